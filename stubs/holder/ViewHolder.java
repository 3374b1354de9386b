// Stand-in for an unidentified holder read only by DialogClickListener's dead mode 6: only the members that code reads.
package holder;

public final class ViewHolder {
    public Object binder;
}
