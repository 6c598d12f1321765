package mapper;

import android.database.Cursor;

import org.chalup.microorm.MicroOrm;

import java.util.List;

/** One object of a model class per row of a cursor (MicroOrm's mapping: each field takes the column of its name). */
public class CursorMapper {

    public <T> List<T> toList(Cursor cursor, Class<T> type) {
        return new MicroOrm().listFromCursor(cursor, type);
    }
}
