package utils;

import android.content.Intent;

import java.io.Serializable;

/**
 * Reads a Serializable extra of an intent as the class its reader expects (null when the intent has none).
 */
public final class IntentExtractor {

    private IntentExtractor() {
    }

    public static <T extends Serializable> T extract(Intent intent, String key, Class<T> type) {
        return type.cast(intent.getSerializableExtra(key));
    }
}
