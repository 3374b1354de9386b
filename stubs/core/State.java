// Stand-in for a WorkManager internal (Operation.State): used as the base of the state types.
package core;

public class State {
}
