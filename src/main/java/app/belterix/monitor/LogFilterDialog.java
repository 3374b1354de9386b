/*
 * Builds the log filter dialog from R.layout.alert_dialog_log_filter and ties its controls to the
 * filters held in the service's CellDataStore. Both spinners start with the single option "All".
 * When the stored operator or generation filter is something else, the full list is loaded and the
 * spinner is moved to the stored name, with a preset flag set so FilterSpinnerListener ignores the
 * selection event this causes. The date button opens a DateRangeDialog, and two switches show
 * whether the data type and event filters are set.
 */
package app.belterix.monitor;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;

import com.torvirix.belterix.MyService;
import com.torvirix.belterix.R;

/**
 * Dialog for filtering the cell data log by network operator, generation,
 * network type, cell ID, and date range.
 */
public final class LogFilterDialog {

    public final AlertDialog alertDialog;
    public final LogFragment parent;
    /**
     * Set just before a restoring setSelection and cleared by the next operator onItemSelected,
     * which then applies nothing.
     */
    public boolean operatorPreset;
    public boolean generationPreset;
    /**
     * The operator spinner's selection indexes this array; FilterTouchListener replaces it on
     * touch, and the constructor replaces it when a stored filter is restored.
     */
    public String[] operatorNames;
    public final OptionListAdapter operatorAdapter;
    public String[] generationNames;
    public final OptionListAdapter generationAdapter;
    public final Spinner operatorSpinner;
    public final Spinner generationSpinner;

    public LogFilterDialog(LogFragment parent) {
        this.parent = parent;
        this.operatorNames = new String[]{"All"};
        this.generationNames = new String[]{"All"};

        final LayoutInflater inflater = (LayoutInflater) parent.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.alert_dialog_log_filter, null);

        this.alertDialog = new AlertDialog.Builder(parent.context)
                .setView(view)
                .setTitle(R.string.flFilterTitle)
                .create();

        // Initialize the date range picker
        final DateRangeDialog dateRangeDialog = new DateRangeDialog();
        dateRangeDialog.context = parent.context;
        final Button datePicker = view.findViewById(R.id.datePicker);
        datePicker.setOnClickListener(new DatePickerClickListener(this, dateRangeDialog));

        // Populate the operator filter spinner
        operatorSpinner = view.findViewById(R.id.spOperatorFilter);
        operatorAdapter = new OptionListAdapter(this, 1);
        operatorSpinner.setAdapter(operatorAdapter);
        operatorSpinner.setOnTouchListener(new FilterTouchListener(0, this));
        // Selects the current position without animation before any item-selected listener is
        // attached.
        operatorSpinner.setSelection(operatorSpinner.getSelectedItemPosition(), false);
        operatorSpinner.setOnItemSelectedListener(new FilterSpinnerListener(this));

        MyService service = parent.service;

        // The loop has no break, so if a name appears more than once the last match is selected.
        // Example: a stored filter found at index 3 selects position 3 and sets operatorPreset. If
        // the name is not found, no selection is made and operatorPreset stays false.
        if (!service.cellDataStore.operatorFilter.equals("All")) {
            operatorNames = service.cellDataStore.getNetworkOperators();
            for (int i = 0; i < operatorNames.length; i++) {
                if (operatorNames[i].equals(service.cellDataStore.operatorFilter)) {
                    operatorPreset = true;
                    operatorSpinner.setSelection(i);
                }
            }
        }

        // Populate the generation filter spinner
        generationSpinner = view.findViewById(R.id.spGenerations);
        generationAdapter = new OptionListAdapter(this, 0);
        generationSpinner.setAdapter(generationAdapter);
        generationSpinner.setOnTouchListener(new FilterTouchListener(0, this));
        generationSpinner.setSelection(generationSpinner.getSelectedItemPosition(), false);
        generationSpinner.setOnItemSelectedListener(new FilterSpinnerListener(this));

        if (!service.cellDataStore.generationFilter.equals("All")) {
            generationNames = service.cellDataStore.getGenerations();
            for (int i = 0; i < generationNames.length; i++) {
                if (generationNames[i].equals(service.cellDataStore.generationFilter)) {
                    generationPreset = true;
                    generationSpinner.setSelection(i);
                }
            }
        }

        // Network type filter toggle, checked while a filter is set
        Switch networkTypes = view.findViewById(R.id.filterNetworkTypes);
        networkTypes.setChecked(!service.cellDataStore.dataTypeFilter.equals("All"));
        networkTypes.setOnCheckedChangeListener(new ToggleListener(0, this));

        // Cell ID filter toggle, checked while a filter is set
        Switch cidData = view.findViewById(R.id.filterCid);
        cidData.setChecked(!service.cellDataStore.eventFilter.equals("All"));
        cidData.setOnCheckedChangeListener(new ToggleListener(0, this));
    }
}
