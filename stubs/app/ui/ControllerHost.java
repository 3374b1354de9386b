// Stand-in for an appcompat internal (TooltipCompatHandler, package-private in appcompat): only the members this code calls.
package app.ui;

public final class ControllerHost {
    /**
     * Shows no tooltip here. TooltipCompatHandler's show and hide open and close its tooltip
     * popup.
     */
    public void show(boolean fromTouch) {
    }

    public void hide() {
    }
}
