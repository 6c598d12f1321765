package ae.soldavik.dialog.qibla_sound;

// Holds the class name used as a lazy class key.
public final class QiblaSoundClassKeys {
    static QiblaSoundViewModel keepFieldType;
    /**
     * Must stay identical to the string in QiblaSoundClassKeysAlt.
     */
    public static String lazyClassKeyName = "ae.soldavik.dialog.qibla_sound.QiblaSoundViewModel";
}
