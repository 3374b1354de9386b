// Stand-in for the Google Mobile Ads SDK AdSize: only the members this app calls.
package adsize;

public final class AdSizeSpec {
    public static final AdSizeSpec BANNER = new AdSizeSpec(320, 50);
    public static final AdSizeSpec LARGE_BANNER = new AdSizeSpec(320, 100);
    public static final AdSizeSpec FULL_BANNER = new AdSizeSpec(468, 60);
    public static final AdSizeSpec LEADERBOARD = new AdSizeSpec(728, 90);
    public static final AdSizeSpec MEDIUM_RECTANGLE = new AdSizeSpec(300, 250);
    public static final AdSizeSpec SMART_BANNER = new AdSizeSpec(-1, -2);
    public static final AdSizeSpec WIDE_SKYSCRAPER = new AdSizeSpec(160, 600);
    public static final AdSizeSpec FLUID = new AdSizeSpec(-3, -4);
    public static final AdSizeSpec ICON = new AdSizeSpec(50, 50);

    /**
     * Width and height are dropped here. The library's AdSize keeps them for getWidth and
     * getHeight.
     */
    public AdSizeSpec(int width, int height) {
    }
}
