// Stand-in for an unidentified library internal held by CellInfoHolder kind 0: used only as a type.
package app.ui;

public final class ReferenceTracker {
}
