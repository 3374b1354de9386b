// Stand-in for an unidentified library callback that CellInfoHolder implements: no members are used.
package callbacks;

public interface ResultCallback {
}
