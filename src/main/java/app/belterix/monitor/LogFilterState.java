/*
 * Holds one log filter's on/off flag and its operator, network-type and generation choices, with
 * no behavior of its own.
 */
package app.belterix.monitor;

public final class LogFilterState {
	public boolean enabled;
	public String operatorName;
	public int dataType;
	public int voiceType;
	public int generation;
}
