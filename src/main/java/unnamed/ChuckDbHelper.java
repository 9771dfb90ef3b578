package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ChuckDbHelper extends SQLiteOpenHelper {

  public ChuckDbHelper(Context c) {
    super(c, "chuck.db", null, 3);
  }

  @Override public final void onCreate(SQLiteDatabase db) {
    EntityRegistry registry = (EntityRegistry) new MutableItemList(AppContext.getInstance()).registry;
    registry.enabled = true;
    TableManager.Writer writer = new TableManager.Writer(db);
    Iterator iterator = Collections.unmodifiableSet(registry.entityClasses).iterator();
    while (iterator.hasNext()) {
      EntityConverter converter = registry.getEntityConverter((Class) iterator.next());
      // Each entity class is mapped by its converter to a table name and column list, so
      // registering an entity is enough to get its table.
      TableManager.createTable(writer, converter.getTable(), converter.getColumns());
    }
  }

  @Override public final void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
    EntityRegistry registry = (EntityRegistry) new MutableItemList(AppContext.getInstance()).registry;
    registry.enabled = true;
    TableManager.Writer writer = new TableManager.Writer(db);
    Iterator iterator = Collections.unmodifiableSet(registry.entityClasses).iterator();
    while (iterator.hasNext()) {
      EntityConverter converter = registry.getEntityConverter((Class) iterator.next());
      String table = converter.getTable();
      List columns = converter.getColumns();
      String sql = StringUtils.concat("pragma table_info('", table, "')");
      Cursor cursor = writer.database.rawQuery(sql, null);
      try {
        // A table without column info does not exist yet
        if (cursor.getCount() == 0) {
          TableManager.createTable(writer, table, columns);
        } else {
          TableManager.updateTable(writer, table, cursor, columns);
        }
      } finally {
        // Closed in finally, so the cursor is released even when createTable or updateTable
        // throws.
        cursor.close();
      }
    }
  }

}
