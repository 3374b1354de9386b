// Stand-in for the Google Mobile Ads SDK IVideoController: only the members this app calls.
package e2;

public interface x1_2 {
    void I2(v2_2 callbacks);
}
