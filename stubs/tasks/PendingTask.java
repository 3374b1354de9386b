// Stand-in for a Google Play services tasks internal (Task): used only as a type.
package tasks;

public final class PendingTask {
}
