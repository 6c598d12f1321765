/*
 * Holds a locale and returns prayer-time names from TimeNameEnum. get accepts only codes 0 to 5,
 * so Imsak (code 6) is reached through getImsak.
 */
package ae.soldavik.prayerqibla.utility.Islamic_Library.prayer;

import java.util.Locale;

public class TimeNames {

	private static TimeNames instance;
	private Locale locale;

	public TimeNames(Locale locale) {
		this.locale = locale;
	}

	public Locale getLocale() {
		return this.locale;
	}

	public String get(int timeType) {
		if (timeType >= 6 || timeType < 0) {
			throw new IllegalArgumentException("Invalid time type: " + timeType);
		}

		return TimeNameEnum.getEnumByString(timeType);
	}

	public String getImsak() {
		return TimeNameEnum.getEnumByString(6);
	}

	public static TimeNames getInstance(Locale locale) {
		// The shared instance is replaced whenever the requested locale differs from the cached
		// one.
		if (instance == null || !(instance.locale.equals(locale))) {
			instance = new TimeNames(locale);
		}

		return instance;
	}

}
