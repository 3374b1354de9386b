// Stand-in for an androidx.sqlite internal (SupportSQLiteOpenHelper.Factory, under its shrunk name): only the members ScreenBinder implements.
package b1;

public interface c_2 {
    d_2 a(b_2 configuration);
}
