// Stand-in for a Google Mobile Ads SDK code listener: only the members this app calls.
package app.events;

public interface CodeReceiver {
    void receive(int code);
}
