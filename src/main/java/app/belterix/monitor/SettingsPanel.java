/*
 * Builds the settings screen inside the activity's settings container and ties its controls to the
 * running service's settings, reached through MainActivity.service. The constructor inflates the
 * layout, loads each control from those settings, and only then attaches its listener. It also
 * adds a settings row to the navigation drawer. The radio groups, stream spinner and volume bar
 * write their changes straight into the shared settings. The drawer row swaps the pager for this
 * panel, and the ringtone button opens a dialog whose listener the activity keeps.
 */
package app.belterix.monitor;

import android.media.AudioManager;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.MyService;
import com.torvirix.belterix.R;

public final class SettingsPanel
    implements android.view.View.OnClickListener, android.widget.SeekBar.OnSeekBarChangeListener,
    android.widget.AdapterView.OnItemSelectedListener,
    android.widget.RadioGroup.OnCheckedChangeListener
{

  /**
   * owner is used as the activity (FragmentActivity, MainActivity and Context) and attributes as
   * its LayoutInflater.
   */
  public final app.ui.ScreenBinder host;
  public final android.view.ViewGroup settingsContainer;
  public final android.widget.SeekBar volumeBar;
  /**
   * The groups are kept so onCheckedChanged can tell by id which one fired.
   */
  public final android.widget.RadioGroup volumeGroup;
  public final android.widget.RadioGroup speedGroup;
  /**
   * A generated id for the drawer row, which lets onClick tell it apart from the ringtone button.
   */
  public final int drawerItemId;

  public SettingsPanel(app.ui.ScreenBinder host) {
    this.host = host;
    Object ctx = host.owner;

    settingsContainer = (android.view.ViewGroup) ((androidx.fragment.app.FragmentActivity) ctx)
        .findViewById(R.id.settingsConteiner);

    // Stays hidden until the drawer row is clicked; ShowPagerListener hides it again.
    settingsContainer.setVisibility(android.view.View.GONE);

    settingsContainer.addView(
        ((android.view.LayoutInflater) host.attributes).inflate(R.layout.activity_settings, null));

    settingsContainer.findViewById(R.id.chooseRingtone)
        .setOnClickListener((android.view.View.OnClickListener) this);

    volumeBar = (android.widget.SeekBar) settingsContainer.findViewById(R.id.volume);
    // Values are set before listeners are attached, so loading them does not write back into the
    // settings or change the device volume.
    volumeBar.setProgress(((MainActivity) ctx).service.settings.volume);
    volumeBar.setOnSeekBarChangeListener((android.widget.SeekBar.OnSeekBarChangeListener) this);

    android.widget.Spinner types = (android.widget.Spinner) settingsContainer
        .findViewById(R.id.audioStream);

    types.setAdapter(android.widget.ArrayAdapter.createFromResource((android.content.Context) ctx,
        R.array.audiostream, android.R.layout.simple_spinner_dropdown_item));

    // Streams map to positions 0, 1 and 2 for music, ring and alarm, the same order onItemSelected
    // reads back; any other stored stream leaves the selection unchanged.
    switch (((MainActivity) ctx).service.settings.audioStream) {
      case AudioManager.STREAM_MUSIC:
        types.setSelection(0);
        break;
      case AudioManager.STREAM_RING:
        types.setSelection(1);
        break;
      case AudioManager.STREAM_ALARM:
        types.setSelection(2);
        break;
    }

    types.setOnItemSelectedListener((android.widget.AdapterView.OnItemSelectedListener) this);

    android.widget.CompoundButton cbDbm = (android.widget.CheckBox) settingsContainer
        .findViewById(R.id.cbAltDbm);

    android.widget.CompoundButton cbSpeed = (android.widget.CheckBox) settingsContainer
        .findViewById(R.id.cbShowSpeed);

    android.widget.CompoundButton cbShowDbm = (android.widget.CheckBox) settingsContainer
        .findViewById(R.id.cbShowDbm);

    android.widget.CompoundButton cbKScreen = (android.widget.CheckBox) settingsContainer
        .findViewById(R.id.cbKeepScreenOn);

    android.widget.CompoundButton cbKLoc = (android.widget.CheckBox) settingsContainer
        .findViewById(R.id.cbKeepLocationOn);

    cbDbm.setChecked(((MainActivity) ctx).service.settings.dbmAlternative);
    cbSpeed.setChecked(((MainActivity) ctx).service.settings.trafficEnabled);
    cbShowDbm.setChecked(((MainActivity) ctx).service.settings.dbmNotificationUpdate);
    cbKScreen.setChecked(((MainActivity) ctx).service.settings.keepScreenOn);
    cbKLoc.setChecked(((MainActivity) ctx).service.settings.keepLocationOn);

    // Each box gets its own ToggleListener with mode 1 and this panel.
    cbDbm.setOnCheckedChangeListener(new ToggleListener(1, this));
    cbSpeed.setOnCheckedChangeListener(new ToggleListener(1, this));
    cbShowDbm.setOnCheckedChangeListener(new ToggleListener(1, this));
    cbKScreen.setOnCheckedChangeListener(new ToggleListener(1, this));
    cbKLoc.setOnCheckedChangeListener(new ToggleListener(1, this));

    volumeGroup = (android.widget.RadioGroup) settingsContainer.findViewById(R.id.rgVolume);

    // The bar is editable only with a predefined volume, and onCheckedChanged keeps this in step
    // later.
    if (((MainActivity) ctx).service.settings.volumePredefined) {
      volumeGroup.check(R.id.rbPredefinedVolume);
      volumeBar.setEnabled(true);
    } else {
      volumeGroup.check(R.id.rbCurrentVolume);
      volumeBar.setEnabled(false);
    }

    volumeGroup.setOnCheckedChangeListener(this);

    speedGroup = (android.widget.RadioGroup) settingsContainer.findViewById(R.id.rgSpeedMode);

    // speedMode 1 and 2 check the mobile and total buttons; any other value checks nothing here.
    switch (((MainActivity) ctx).service.settings.speedMode) {
      case 1: {
        speedGroup.check(R.id.rbSpeedMobile);
        break;
      }
      case 2: {
        speedGroup.check(R.id.rbSpeedTotal);
        break;
      }
    }

    speedGroup.setOnCheckedChangeListener(this);

    android.view.View drawerRow =
        ((android.view.LayoutInflater) host.attributes).inflate(R.layout.drawer_listview_item, null);

    // generateViewId gives an id that cannot clash with resource ids, so it never matches
    // chooseRingtone.
    drawerItemId = android.view.View.generateViewId();
    drawerRow.setId(drawerItemId);

    drawerRow.setLayoutParams(new android.widget.TableRow.LayoutParams(
        android.view.ViewGroup.LayoutParams.MATCH_PARENT,
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT));

    ((android.widget.TextView) drawerRow.findViewById(R.id.tvName))
        .setText(R.string.drawerTabSettings);

    ((android.widget.LinearLayout) ((android.app.Activity) ctx).findViewById(R.id.drawerTabs))
        .addView(drawerRow);

    drawerRow.setOnClickListener(this);
  }

  @Override
  public final void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
    Object ctx = host.owner;

    // Both radio groups share this listener: the group's id picks the setting, and a checked id
    // outside the listed cases changes nothing.
    if (group.getId() == volumeGroup.getId()) {
      switch (checkedId) {
        case R.id.rbCurrentVolume: {
          ((MainActivity) ctx).service.settings.volumePredefined = false;
          volumeBar.setEnabled(false);
          break;
        }
        case R.id.rbPredefinedVolume: {
          ((MainActivity) ctx).service.settings.volumePredefined = true;
          volumeBar.setEnabled(true);
          break;
        }
      }
    } else if (group.getId() == speedGroup.getId()) {
      switch (checkedId) {
        case R.id.rbSpeedMobile: {
          ((MainActivity) ctx).service.settings.speedMode = 1;
          break;
        }
        case R.id.rbSpeedTotal: {
          ((MainActivity) ctx).service.settings.speedMode = 2;
          break;
        }
      }
    }
  }

  @Override
  public final void onClick(android.view.View v) {
    int id = v.getId();

    // The drawer row hides the pager, shows the settings and closes the drawer.
    if (id == drawerItemId) {
      Object ctx = host.owner;

      ((androidx.fragment.app.FragmentActivity) ctx).findViewById(R.id.viewPager)
          .setVisibility(android.view.View.GONE);
      settingsContainer.setVisibility(android.view.View.VISIBLE);

      ((androidx.drawerlayout.widget.DrawerLayout) ((androidx.fragment.app.FragmentActivity) ctx)
          .findViewById(R.id.drawerLayout)).closeDrawers();
    }

    if (id == R.id.chooseRingtone) {
      Object ctx = host.owner;

      android.view.View content = ((android.view.LayoutInflater) ((android.content.Context) ctx)
          .getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE)).inflate(
              R.layout.alert_dialog_ringtone, null);

      // One DialogClickListener with mode 7 serves both buttons and holds the dialog.
      android.app.Dialog builder = new android.app.AlertDialog.Builder((android.content.Context) ctx)
          .setView(content).create();

      android.view.View btnSystem = content.findViewById(R.id.btnRingtoneSystem);
      android.view.View btnCustom = content.findViewById(R.id.btnRingtoneCustom);

      app.ui.DialogClickListener dialogListener = new app.ui.DialogClickListener(7, this, builder);
      btnSystem.setOnClickListener(dialogListener);
      btnCustom.setOnClickListener(dialogListener);
      // The activity hands the picked tone back to this panel through the listener's target.
      ((MainActivity) ctx).ringtonePicker = dialogListener;

      builder.show();
    }
  }

  @Override
  public final void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view,
      int pos, long id) {
    int stream;

    // Positions map back to streams in the constructor's order, and an unknown position stores
    // Integer.MAX_VALUE.
    switch (pos) {
      case 0: {
        stream = AudioManager.STREAM_MUSIC;
        break;
      }
      case 1: {
        stream = AudioManager.STREAM_RING;
        break;
      }
      case 2: {
        stream = AudioManager.STREAM_ALARM;
        break;
      }
      default: {
        stream = Integer.MAX_VALUE;
        break;
      }
    }

    Object ctx = host.owner;

    // Only a real change is stored and followed by a mode 2 RefreshTask on the worker handler, so
    // reselecting the same stream does nothing.
    if (stream != ((MainActivity) ctx).service.settings.audioStream) {
      MyService svc = ((MainActivity) ctx).service;
      svc.settings.audioStream = stream;

      svc.workerHandler.post(new RefreshTask(this, 2));
    }
  }

  @Override
  public final void onNothingSelected(android.widget.AdapterView<?> parent) {}

  @Override
  public final void onProgressChanged(android.widget.SeekBar seekBar, int progress,
      boolean fromUser) {
    // The volume is stored first, so it is kept even when a later audio call throws, and any
    // exception is swallowed. The device volume changes on every progress change, whether made by
    // the user or not.
    try {
      Object ctx = host.owner;

      ((MainActivity) ctx).service.settings.volume = progress;

      android.media.AudioManager audioManager = (android.media.AudioManager) ((android.content.Context) ctx)
          .getSystemService(android.content.Context.AUDIO_SERVICE);

      // Only the currently chosen stream is adjusted; other streams keep their volumes.
      int streamType = ((MainActivity) ctx).service.settings.audioStream;
      int maxVolume = audioManager.getStreamMaxVolume(streamType);

      // Progress is taken as a share of 100 with integer division, so a maximum of 15 at progress
      // 50 sets 15 * 50 / 100 = 7; flag 0 shows no volume UI.
      audioManager.setStreamVolume(streamType, maxVolume * progress / 100, 0);

      // A stream still muted after the set is raised one step.
      if (audioManager.isStreamMute(streamType)) {
        audioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_RAISE, 0);
      }
    } catch (Exception e) {
    }
  }

  @Override
  public final void onStartTrackingTouch(android.widget.SeekBar seekBar) {}

  @Override
  public final void onStopTrackingTouch(android.widget.SeekBar seekBar) {}
}
