// Stand-in for a WorkManager internal (TaskExecutor, under its shrunk name): ScreenBinder implements it; no members are used.
package v1;

public interface a {
}
