/*
 * Enum of four notification kinds with integer codes 1 to 4, plus a table built once at class load
 * so a stored code can be turned back into its constant.
 */
package ae.soldavik.prayerqibla.handler;

import java.util.HashMap;
import java.util.Map;

public enum NotificationType {
    Alarm(1), Iqama(2), Adhan(3), Tahajjud(4);


    private static Map<Integer, NotificationType> map = new HashMap<Integer, NotificationType>();

    static
    {
        for (NotificationType prayerType : NotificationType.values())
        {
            map.put(prayerType.value, prayerType);
        }
    }
    private final int value;

    private NotificationType( int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }



    /**
     * Returns null for any code without a constant, such as 0 or 5, since the table holds only 1
     * to 4.
     */
    public static NotificationType forValue(int value)
    {
        return map.get(value);
    }

}
