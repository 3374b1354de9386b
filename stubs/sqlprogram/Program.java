// Stand-in for an androidx.sqlite internal (SupportSQLiteProgram): only the members this code calls.
package sqlprogram;

public interface Program {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    /**
     * Value comes first, unlike SupportSQLiteProgram's bindString(index, value).
     */
    void bindString(String value, int index);
}
