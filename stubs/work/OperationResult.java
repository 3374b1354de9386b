// Stand-in for a WorkManager internal (Operation): only the members this code reads.
package work;

import core.State;

public interface OperationResult {
    State INITIAL_STATE = new State();
}
