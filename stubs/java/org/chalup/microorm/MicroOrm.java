// Stand-in for MicroOrm (org.chalup.microorm), which the registry does not serve: it reads each row of a cursor
// into a new object of the given class, each column into the field of the same name (strings, numbers and
// booleans, which SQLite keeps as 0/1). Only what the older app calls.
package org.chalup.microorm;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MicroOrm {

    /** Every row of [cursor] from its first, as objects of [type] (which has a no-argument constructor). */
    public <T> List<T> listFromCursor(Cursor cursor, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (!cursor.moveToFirst()) return list;
        do {
            list.add(fromCursor(cursor, type));
        } while (cursor.moveToNext());
        return list;
    }

    private <T> T fromCursor(Cursor cursor, Class<T> type) {
        try {
            T item = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getDeclaredFields()) {
                int column = cursor.getColumnIndex(field.getName());
                if (column < 0 || cursor.isNull(column)) continue;
                field.setAccessible(true);
                Class<?> t = field.getType();
                if (t == String.class) field.set(item, cursor.getString(column));
                else if (t == Integer.class || t == int.class) field.set(item, cursor.getInt(column));
                else if (t == Long.class || t == long.class) field.set(item, cursor.getLong(column));
                else if (t == Double.class || t == double.class) field.set(item, cursor.getDouble(column));
                else if (t == Boolean.class || t == boolean.class) field.set(item, cursor.getInt(column) != 0);
            }
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("can't read " + type.getName() + " from the cursor", e);
        }
    }
}
