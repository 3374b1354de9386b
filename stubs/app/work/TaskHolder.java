// Stand-in for a Google Mobile Ads SDK task holder: only the members this app calls.
package app.work;

public final class TaskHolder {
    public Object task;
}
