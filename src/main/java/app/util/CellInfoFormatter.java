package app.util;

/** The app's cell-info helpers: permissions, network generations, operators, bands and signal. */
public final class CellInfoFormatter {
}
