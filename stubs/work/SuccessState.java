// Stand-in for a WorkManager internal (Operation.State.SUCCESS): used only as a type.
package work;

import core.State;

public final class SuccessState extends State {
}
