/*
 * Contract for mapping an entity type to a database table. It binds fields into ContentValues,
 * reads an entity back through a CursorReader, and gets or sets its row id. It also supplies the
 * table name and a list of index columns.
 */
package unnamed;

import android.content.ContentValues;

import java.util.List;

public interface EntityMapper<T> {
    void bindValues(T t, ContentValues contentValues);

    Object extract(CursorReader cursorReader);

    String getTableName();

    Long getRowId(T t);

    List<IndexColumn> getIndices();

    void setRowId(Long l, T t);

    public static final class IndexColumn {

        public final String name;
        public final int position;

        public IndexColumn(String str, int i, ConstructorMarker marker) {
            this.name = str;
            this.position = i;
        }

        /**
         * A column equals another IndexColumn with the same name and position, or a String equal
         * to its name, e.g. a column named "id" equals the string "id".
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof IndexColumn) {
                IndexColumn indexColumn = (IndexColumn) obj;
                return indexColumn.name.equals(this.name) && indexColumn.position == this.position;
            } else if (obj instanceof String) {
                return this.name.equals(obj);
            } else {
                return super.equals(obj);
            }
        }

        /**
         * Hashes only the name, so columns sharing a name but not a position land in the same
         * bucket, consistent with equals.
         */
        @Override
        public final int hashCode() {
            return this.name.hashCode() * 37;
        }
    }
}
