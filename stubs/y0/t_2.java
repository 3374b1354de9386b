// Stand-in for a Room internal (SQLiteCopyOpenHelper, package-private in Room): hands every call on to the helper it wraps.
package y0;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

public final class t_2 implements SupportSQLiteOpenHelper {
    private final SupportSQLiteOpenHelper delegate;

    /**
     * Only keeps the delegate, while Room's SQLiteCopyOpenHelper copies the prepackaged database
     * from asset or file before first open.
     */
    public t_2(Context context, String assetPath, File file, int version, SupportSQLiteOpenHelper delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
