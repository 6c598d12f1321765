package ae.soldavik.dialog.qibla_sound;

// Holds the class name used as a lazy class key.
public final class QiblaSoundClassKeysAlt {
    static QiblaSoundViewModel keepFieldType;
    /**
     * Must stay identical to the string in QiblaSoundClassKeys.
     */
    public static String lazyClassKeyName = "ae.soldavik.dialog.qibla_sound.QiblaSoundViewModel";
}
