// Stand-in for an unidentified library type taken by an unused ScreenBinder constructor: used only as a type.
package x2;

public final class c_2 {
}
