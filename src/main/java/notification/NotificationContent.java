/*
 * Immutable: every field is final and set once; title and text are declared Object, but the
 * constructor accepts only Strings.
 */
package notification;

/**
 * The title, text and small icon of one alarm notification update.
 */
public final class NotificationContent {
    public final Object owner;
    public final Object title;
    public final Object text;
    public final int icon;

    public NotificationContent(Object owner, String title, String text, int icon) {
        this.owner = owner;
        this.title = title;
        this.text = text;
        this.icon = icon;
    }
}
