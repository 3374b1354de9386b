// Stand-in for a WorkManager internal (Operation.State.FAILURE): only the members this code reads.
package work;

import core.State;

public final class FailureState extends State {
    public Throwable error;
}
