/*
 * Runnable that calls show(false) on its ControllerHost when type is 0, and hide() for any other
 * type.
 */
package app.ui;

public final class ControllerRunnable implements Runnable {

    public final ControllerHost owner;
    public final int type;

    public ControllerRunnable(ControllerHost owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (type) {
            default: {
                owner.hide();
                break;
            }
            case 0: {
                owner.show(false);
            }
        }
    }
}
