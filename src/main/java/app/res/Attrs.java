/*
 * Holds two constant int arrays of attribute IDs, shared as static fields.
 */
package app.res;

public abstract class Attrs {

    public static final int[] groupAttrs = {16842931, 2130968853, 2130968854, 2130968855, 2130968858, 2130968859, 2130968860};
    public static final int[] pairAttrs = {2130968847, 2130968955};

}
