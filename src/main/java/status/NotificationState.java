/*
 * Unlike NotificationContent it is mutable: only owner is set once, and the other four fields can
 * be overwritten in place.
 */
package status;

/**
 * The last state the alarm notification was built for. The Java defaults (unknown types, not
 * alarming, presence mode) match the notification the service starts with.
 */
public final class NotificationState {
    public final Object owner;
    public int dataNetworkType;
    public int voiceNetworkType;
    public boolean alarming;
    public boolean modeGone;

    public NotificationState(Object owner) {
        this.owner = owner;
    }
}
