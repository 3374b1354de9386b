/*
 * Runs ping as a child process and streams its output into PingWorker one line at a time. The ping
 * thread only grows worker.results and posts small PingController tasks to the service's
 * eventHandler. The main thread then reads results and updates the page. Every run posts mode 2
 * first and mode 4 last, even when the process fails to start, so the page always returns to the
 * Exec state.
 */
package app.ping;

import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.belterix.monitor.AlarmFragment;
import app.belterix.monitor.AlarmSettings;
import app.belterix.monitor.ItemsAdapter;
import app.belterix.monitor.PingWorker;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One run of the system ping command. Mode 0 is the run itself, posted on the worker's "ping"
 * thread; the other modes are its steps posted on the main thread: 1 shows the results in the
 * ping list, 2 enables the update box, 3 follows a new output line, 4 ends the run. The page
 * (worker.fragment) is read at each step, since it may be built after the run started.
 */
public final class PingController implements Runnable {
    public final PingWorker worker;
    public final int mode;
    public Object process;

    public PingController(PingWorker worker) {
        // Mode 0 builds and runs the ping command when run() is called.
        this(worker, 0);
    }

    public PingController(PingWorker worker, int mode) {
        this.worker = worker;
        this.mode = mode;
    }

    /**
     * Shows the current results in the ping list and scrolls to the last line, on the main
     * thread.
     */
    public final void refresh() {
        // Each call posts a fresh mode-1 task, so several refreshes can queue; each one shows
        // whatever results holds when it runs.
        worker.service.eventHandler.post(new PingController(worker, 1));
    }

    @Override
    public final void run() {
        // Read once per run(). Every step except the end step treats a null page as nothing to do.
        AlarmFragment fragment = (AlarmFragment) worker.fragment;
        switch (mode) {
            case 1: {
                if (fragment == null) {
                    return;
                }
                ItemsAdapter adapter = fragment.pingListBinder.getAdapter2();
                // The adapter gets the same array reference. That array stays unchanged, since the
                // ping thread never edits an array in place but swaps in a grown copy.
                adapter.items = (String[]) worker.results;
                adapter.notifyDataSetChanged();
                ((LinearLayoutManager) fragment.pingListBinder.attributes).scrollToPosition(adapter.items.length - 1);
                return;
            }
            case 2: {
                if (fragment != null) {
                    fragment.pingCheckListener.enablePingTranscript();
                }
                return;
            }
            case 3: {
                // A new line is shown only while the update box is checked; an unchecked box
                // freezes the list.
                if (fragment != null && ((CheckBox) fragment.pingCheckListener.checkBox).isChecked()) {
                    refresh();
                }
                return;
            }
            case 4: {
                // Cleared here rather than on the ping thread, so the button label and the
                // Exec/Break choice (made from pingController) change together.
                worker.pingController = null;
                if (fragment != null) {
                    ((Button) fragment.dialogListener.view).setText("Exec");
                    // The update box works only while a controller exists (PingCheckListener
                    // refreshes through it), so it is enabled again by the next run.
                    ((CheckBox) fragment.pingCheckListener.checkBox).setEnabled(false);
                }
                return;
            }
            default: {
                // The same command that CellInfoHolder.setPingCommand shows: -c is left out when
                // the count is 0, so ping runs until Break or the deadline.
                AlarmSettings settings = worker.settings;
                List<String> command = new ArrayList<>();
                command.add("ping");
                // For example, count 4, interval 1, timeout 2, deadline 10 and host h give ping -c
                // 4 -i 1 -W 2 -w 10 h; with count 0 the -c 4 pair is absent.
                if (settings.pingCount != 0) {
                    command.add("-c");
                    command.add(String.valueOf(settings.pingCount));
                }
                command.add("-i");
                command.add(String.valueOf(settings.pingInterval));
                command.add("-W");
                command.add(String.valueOf(settings.pingTimeout));
                command.add("-w");
                command.add(String.valueOf(settings.pingDeadline));
                command.add(settings.pingHost);

                // A new run starts with an empty result list.
                worker.results = new String[0];
                // Posted before the process starts, so the update box is enabled even if start()
                // then throws.
                worker.service.eventHandler.post(new PingController(worker, 2));
                try {
                    // stderr is merged, so ping's own error messages show as output lines.
                    Process ping = new ProcessBuilder(command).redirectErrorStream(true).start();
                    // Kept on this task, the one running on the ping thread; the step tasks posted
                    // later are new objects whose process stays null.
                    this.process = ping;
                    BufferedReader reader = new BufferedReader(new InputStreamReader(ping.getInputStream()));
                    String line;
                    // Break (killall -SIGINT ping) makes ping print its statistics and exit, which
                    // ends this loop.
                    while ((line = reader.readLine()) != null) {
                        String[] old = (String[]) worker.results;
                        // Each line copies the whole array; for example, the fifth line copies
                        // four entries into a new array of five.
                        String[] grown = Arrays.copyOf(old, old.length + 1);
                        grown[old.length] = line;
                        worker.results = grown;
                        // One mode-3 task per line; whether it refreshes is decided on the main
                        // thread from the checkbox at that moment.
                        worker.service.eventHandler.post(new PingController(worker, 3));
                    }
                    // Reached only after the output stream closes; it waits for ping to exit
                    // before the end step is posted.
                    ping.waitFor();
                } catch (Exception e) {
                    // The command could not run or the thread was interrupted; the run just ends.
                }
                // Outside the try, so the end step is posted after both a normal exit and an
                // exception.
                worker.service.eventHandler.post(new PingController(worker, 4));
            }
        }
    }
}
