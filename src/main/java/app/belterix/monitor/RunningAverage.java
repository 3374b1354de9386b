/*
 * Keeps a running mean of dBm readings; Integer.MAX_VALUE is skipped, and average holds
 * 2147483648.0f until the first valid reading.
 */
package app.belterix.monitor;

public final class RunningAverage {

	public long sum;
	public int count;
	public float average = 2147483648.0f;

	public void add(int dbm) {
		if (dbm == Integer.MAX_VALUE) {
			return;
		}
		if (average == 2147483648.0f)
			average = 0.0f;
			sum += dbm;
			// Every valid reading adds to sum whether or not the average was just reset, e.g. -80
			// then -90 gives -85.0.
			average = (float) sum / (++count);
	}
}
