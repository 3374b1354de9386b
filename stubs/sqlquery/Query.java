// Stand-in for an androidx.sqlite internal (SupportSQLiteQuery): only the members this code implements.
package sqlquery;

import sqlprogram.Program;

public interface Query {
    String getSql();

    void bindTo(Program statement);
}
