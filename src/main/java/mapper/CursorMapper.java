package mapper;

import android.database.Cursor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes one object of a model class per row of a cursor: each field takes the column of its own name, where the
 * cursor has one. The cursor is read from its first row and left open.
 */
public class CursorMapper {

    public <T> List<T> toList(Cursor cursor, Class<T> type) {
        List<T> list = new ArrayList<>();
        try {
            if (cursor.moveToFirst()) {
                do {
                    T item = type.getDeclaredConstructor().newInstance();
                    for (Field field : type.getDeclaredFields()) {
                        int column = cursor.getColumnIndex(field.getName());
                        if (column < 0 || cursor.isNull(column) || Modifier.isStatic(field.getModifiers())) continue;
                        field.setAccessible(true);
                        field.set(item, value(cursor, column, field.getType()));
                    }
                    list.add(item);
                } while (cursor.moveToNext());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot map rows to " + type.getName(), e);
        }
        return list;
    }

    private static Object value(Cursor cursor, int column, Class<?> type) {
        if (type == int.class || type == Integer.class) return cursor.getInt(column);
        if (type == long.class || type == Long.class) return cursor.getLong(column);
        if (type == double.class || type == Double.class) return cursor.getDouble(column);
        if (type == float.class || type == Float.class) return cursor.getFloat(column);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(column) != 0;
        return cursor.getString(column);
    }
}
