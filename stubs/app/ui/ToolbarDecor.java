// Stand-in for an appcompat internal (DecorToolbar): ToolbarDecorWrapper implements it; no members are used.
package app.ui;

public interface ToolbarDecor {
}
