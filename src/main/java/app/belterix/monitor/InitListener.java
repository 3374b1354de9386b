package app.belterix.monitor;

/** Listens for the end of the ads SDK's initialization; the app has nothing to do then. */
public final class InitListener {
}
