// Stand-in for an unidentified library interface that ScreenBinder implements: no members are used.
package k2;

public interface c_2 {
}
