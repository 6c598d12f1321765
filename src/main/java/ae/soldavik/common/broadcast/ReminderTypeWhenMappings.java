/*
 * Fills one int array at class load, sized to the number of ReminderType constants, with a case
 * number for each constant.
 */
package ae.soldavik.common.broadcast;

// Maps ReminderType ordinals to the case numbers of switches over it.
public abstract class ReminderTypeWhenMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Slots never assigned stay 0, which matches no case. With the declared order,
      // STANDARD_PRAYER at ordinal 0 gets 4, ordinals 1, 2 and 3 get 1, 2 and 3, and NIGHT_PRAYER
      // at ordinal 4 gets 5.
      int[] mapping = new int[ReminderType.values().length];
      try {
         // Each assignment has its own catch, so a constant absent at run time loses only its own
         // slot instead of failing class initialization.
         mapping[ReminderType.AFTER_ADHAN_REMINDER.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[ReminderType.BEFORE_ADHAN_REMINDER.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[ReminderType.SPECIAL_PRAYER.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[ReminderType.STANDARD_PRAYER.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[ReminderType.NIGHT_PRAYER.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
