// Stand-in for an androidx.sqlite internal (SupportSQLiteOpenHelper): used only as a type.
package b1;

public interface d_2 {
}
