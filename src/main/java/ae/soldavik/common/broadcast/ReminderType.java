/*
 * Names five reminder kinds, each with a fixed type string; the static block builds the entries
 * list from values() and creates Companion as an AlarmTypeCompanion given null.
 */
package ae.soldavik.common.broadcast;

import kotlin.enums.EnumEntries;

public enum ReminderType {
   STANDARD_PRAYER("StandardPrayer"),
   AFTER_ADHAN_REMINDER("AfterAdhanReminder"),
   BEFORE_ADHAN_REMINDER("BeforeAdhanReminder"),
   SPECIAL_PRAYER("BrideNia"),
   NIGHT_PRAYER("SelviDor");

   private static final EnumEntries ENTRIES;
   public static final AlarmTypeCompanion Companion;
   /**
    * For three constants this is the name in camel case; SPECIAL_PRAYER and NIGHT_PRAYER carry
    * words that differ from their names.
    */
   private final String type;

   static {
      ReminderType[] values = values();
      Companion = new AlarmTypeCompanion(null);
      ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values);
   }

   private ReminderType(String type) {
      this.type = type;
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public final String getType() {
      return this.type;
   }
}
