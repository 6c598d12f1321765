/*
 * Reports whether the debug.layout system property is true, reading it by reflection through
 * SystemProperties.getBoolean with false as the default.
 */
package app.accessibility.support;

import java.lang.reflect.Method;

public final class LayoutDebugFlag implements j9.g_2, f3.m_2 {

	public static final LayoutDebugFlag INSTANCE = new LayoutDebugFlag();
	public static final LayoutDebugFallback fallback = new LayoutDebugFallback();

	public static final boolean isLayoutDebugEnabled() {
		Class cls = ReflectionCache.systemPropertiesClass;
		boolean enabled = false;
		try {
			// The class and method are cached in ReflectionCache after the first lookup. If
			// forName throws, the class stays null and the next call retries. If only
			// getDeclaredMethod throws, the class is cached but the method stays null, and later
			// calls return false.
			if (ReflectionCache.systemPropertiesClass == null) {
				ReflectionCache.getBooleanMethod = (ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties"))
						.getDeclaredMethod("getBoolean", String.class, boolean.class);
			}
			Method method = ReflectionCache.getBooleanMethod;
			Boolean flag = null;
			Object invoke;
			if (method != null) {
				invoke = method.invoke(null, "debug.layout", Boolean.FALSE);
			} else {
				invoke = null;
			}
			// A null or non-Boolean result from invoke leaves enabled false.
			if (invoke instanceof Boolean) {
				flag = (Boolean) invoke;
			}
			if (flag != null) {
				enabled = flag;
			}
		} catch (Exception exception) {
			// system properties not reachable: treat as disabled
		}
		return enabled;
	}
}
