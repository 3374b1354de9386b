// Stand-in for the Google Mobile Ads SDK request-configuration source: only the members this app calls.
package app.adsclient;

public final class ConfigSource {
    public boolean forceModeThree;
    public boolean forceModeTwo;
    public boolean forceModeZero;
    public int primaryValue;
    public int secondaryValue;
}
