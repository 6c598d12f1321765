/*
 * Lists the selectable notification sounds, each pairing an English and an Arabic display name
 * with a server key, a file base name and a raw resource id. For every entry except None, the key
 * is the English name with spaces turned into underscores, and the file name is that key in lower
 * case, matching the raw resource's name. ADHAN_EGYPT, for instance, gives "Adhan Egypt",
 * "Adhan_Egypt" and "adhan_egypt" with R.raw.adhan_egypt. The static block builds the entries list
 * from values() and binds Companion to NotificationSoundLookup.INSTANCE.
 */
package ae.soldavik.common.broadcast;

import kotlin.enums.EnumEntries;

import ae.soldavik.R;

public enum AdhanSound {
   /**
    * None carries an empty file name and -1 in place of a resource id, so any caller of
    * getSoundFileName or getSoundFileRes has to handle these values before loading a sound.
    */
   None("None", "لا يوجد", "None", "", -1),
   ADHAN("Adhan", "الأذان", "Adhan", "adhan", R.raw.adhan),
   ADHAN_ABDUL_BASET("Adhan Abdul Baset", "أذان عبدالباسط", "Adhan_Abdul_Baset", "adhan_abdul_baset", R.raw.adhan_abdul_baset),
   ADHAN_EGYPT("Adhan Egypt", "أذان مصر", "Adhan_Egypt", "adhan_egypt", R.raw.adhan_egypt),
   ADHAN_FAJR_MADINA("Adhan Fajr Madina", "أذان الفجر المدينة المنورة", "Adhan_Fajr_Madina", "adhan_fajr_madina", R.raw.adhan_fajr_madina),
   ADHAN_FAJR_MANSOUR_ZAHRANI("Adhan Fajr Mansour Zahrani", "أذان منصور الزهراني", "Adhan_Fajr_Mansour_Zahrani", "adhan_fajr_mansour_zahrani", R.raw.adhan_fajr_mansour_zahrani),
   ADHAN_HALAB("Adhan Halab", "أذان حلب", "Adhan_Halab", "adhan_halab", R.raw.adhan_halab),
   ADHAN_MADINA_1952("Adhan Madina 1952", "أذان المدينة 1952", "Adhan_Madina_1952", "adhan_madina_1952", R.raw.adhan_madina_1952),
   ADHAN_MADINA("Adhan Madina", "أذان المدينة", "Adhan_Madina", "adhan_madina", R.raw.adhan_madina),
   ADHAN_MAKKAH("Adhan Makkah", "أذان مكة", "Adhan_Makkah", "adhan_makkah", R.raw.adhan_makkah),
   ADHAN_SALIMI("Adhan Salimi", "أذان السليمي", "Adhan_Salimi", "adhan_salimi", R.raw.adhan_salimi),
   ADHAN_SHARIF("Adhan Sharif", "أذان شريف", "Adhan_Sharif", "adhan_sharif", R.raw.adhan_sharif),
   LONG_BEEP("Long Beep", "صفير طويل", "Long_Beep", "long_beep", R.raw.long_beep),
   BEEP("Beep", "صفير", "Beep", "beep", R.raw.beep),
   STANDARD("Standard", "معيار", "Standard", "standard", R.raw.standard);

   private static final EnumEntries ENTRIES;
   public static final NotificationSoundLookup Companion;
   private final String arabicName;
   private final String englishName;
   private final String soundFileName;
   private final int soundFileRes;
   private final String soundServerKey;

   static {
      AdhanSound[] values = values();
      Companion = NotificationSoundLookup.INSTANCE;
      ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values);
   }

   /**
    * Arguments arrive as English name, Arabic name, key, file name, resource id, which is not the
    * order the fields are declared in, so a new entry must follow this argument order.
    */
   private AdhanSound(String englishName, String arabicName, String soundServerKey, String soundFileName, int soundFileRes) {
      this.englishName = englishName;
      this.arabicName = arabicName;
      this.soundServerKey = soundServerKey;
      this.soundFileName = soundFileName;
      this.soundFileRes = soundFileRes;
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public final String getArabicName() {
      return this.arabicName;
   }

   public final String getEnglishName() {
      return this.englishName;
   }

   public final String getSoundFileName() {
      return this.soundFileName;
   }

   public final int getSoundFileRes() {
      return this.soundFileRes;
   }

   public final String getSoundServerKey() {
      return this.soundServerKey;
   }
}
