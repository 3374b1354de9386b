// Stand-in for a Kotlin stdlib internal (the cached SDK level of the platform implementations): only the members this code reads.
package app.exception;

public final class SdkLevel {
    public static Integer value;
}
