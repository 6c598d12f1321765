/*
 * Carries every argument of one settings screen call so the screen can be composed again with the
 * same inputs. The constructor copies each argument into a final field of the same name. invoke
 * receives a Composer and an Integer and passes all the fields, in constructor order, plus those
 * two to SettingsScreenKt.settingsScreenContent. Nothing is changed on the way, so the screen gets
 * the same state objects, callbacks and strings as on the first call.
 */
package ae.soldavik.settings.setting;

import ae.soldavik.ui_model.user.device_preference.SyderioPreference;
import ae.soldavik.ui_model.user.device_preference.LocationModel;
import app.language.Language;
import app.prayer.config.PrayerCalculationModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import user.UserInfo;
import weather.WeatherTempUnit;

// Restarts the settings screen composable with the arguments it was first called with.
public final class SettingsScreenAction implements Function2 {
    /**
     * darkTheme and rtl are forwarded as fixed booleans, so a change of theme or direction only
     * takes effect through a new action built from a new call.
     */
    public final boolean darkTheme;
    public final boolean rtl;
    /**
     * The same LazyListState object is handed back, so the scroll position it holds carries over
     * into the screen that is composed again.
     */
    public final androidx.compose.foundation.lazy.LazyListState stateA;
    /**
     * stateB to stateG hold the references passed in, and reassigning a variable in the caller
     * does not change what this action forwards.
     */
    public final UserInfo stateB;
    /**
     * Many callbacks share the Function0 type, so swapping two of them still compiles but sends clicks
     * to the wrong handler.
     */
    public final Function0 callbackA;
    public final Function0 callbackB;
    public final LocationModel stateC;
    public final Language stateD;
    public final Function0 callbackC;
    public final Function0 callbackD;
    public final PrayerCalculationModel stateE;
    /**
     * callbackE, onAutomaticCalculationToggle and onSelviDorReminderToggle are the one-argument
     * callbacks; what they receive is decided inside settingsScreenContent.
     */
    public final Function1 callbackE;
    public final Function0 callbackF;
    public final Function0 onPrayerMethodClick;
    public final Function0 onMadhabClick;
    public final Function0 onLatitudeClick;
    public final Function0 onDayLightClick;
    public final Function0 onHijriCorrectionClick;
    public final Function0 onLanguageClick;
    public final Function0 onTempUnitClick;
    /**
     * Holds the flag value as it was at construction.
     */
    public final boolean automaticCalculation;
    public final Function1 onAutomaticCalculationToggle;
    public final Function1 onSelviDorReminderToggle;
    public final SyderioPreference stateF;
    public final SyderioPreference stateG;
    /**
     * callbackG takes four arguments and callbackH takes two; both are forwarded untouched, like
     * every other callback.
     */
    public final Function4 callbackG;
    public final Function2 callbackH;
    /**
     * appVersion, syderioTone and compassTone are passed as given; this class does no formatting.
     */
    public final String appVersion;
    public final String syderioTone;
    public final String compassTone;
    public final Function0 onSyderioToneClick;
    public final Function0 onCompassToneClick;
    public final Function0 onSelviDorClick;
    public final Function0 onAccountClick;
    public final WeatherTempUnit tempUnit;
    public final Function0 onPrivacyPolicyClick;
    public final Function0 onTermsClick;
    public final Function0 onShareClick;
    public final Function0 onRateClick;
    /**
     * changed to changed3 are the change bitmasks from the original call; they go back unmodified
     * and in this order, after the last callback and before the composer.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * The argument order here must match the field list and the order used in invoke, because
     * invoke forwards fields by position to settingsScreenContent.
     */
    public SettingsScreenAction(boolean darkTheme, boolean rtl, androidx.compose.foundation.lazy.LazyListState stateA, UserInfo stateB, Function0 callbackA, Function0 callbackB,
            LocationModel stateC, Language stateD, Function0 callbackC, Function0 callbackD, PrayerCalculationModel stateE, Function1 callbackE,
            Function0 callbackF, Function0 onPrayerMethodClick, Function0 onMadhabClick, Function0 onLatitudeClick, Function0 onDayLightClick,
            Function0 onHijriCorrectionClick, Function0 onLanguageClick, Function0 onTempUnitClick, boolean automaticCalculation,
            Function1 onAutomaticCalculationToggle, Function1 onSelviDorReminderToggle, SyderioPreference stateF,
            SyderioPreference stateG, Function4 callbackG, Function2 callbackH, String appVersion, String syderioTone, String compassTone,
            Function0 onSyderioToneClick, Function0 onCompassToneClick, Function0 onSelviDorClick, Function0 onAccountClick, WeatherTempUnit tempUnit,
            Function0 onPrivacyPolicyClick, Function0 onTermsClick, Function0 onShareClick, Function0 onRateClick,
            int changed, int changed1, int changed2, int changed3) {
        this.darkTheme = darkTheme;
        this.rtl = rtl;
        this.stateA = stateA;
        this.stateB = stateB;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.stateE = stateE;
        this.callbackE = callbackE;
        this.callbackF = callbackF;
        this.onPrayerMethodClick = onPrayerMethodClick;
        this.onMadhabClick = onMadhabClick;
        this.onLatitudeClick = onLatitudeClick;
        this.onDayLightClick = onDayLightClick;
        this.onHijriCorrectionClick = onHijriCorrectionClick;
        this.onLanguageClick = onLanguageClick;
        this.onTempUnitClick = onTempUnitClick;
        this.automaticCalculation = automaticCalculation;
        this.onAutomaticCalculationToggle = onAutomaticCalculationToggle;
        this.onSelviDorReminderToggle = onSelviDorReminderToggle;
        this.stateF = stateF;
        this.stateG = stateG;
        this.callbackG = callbackG;
        this.callbackH = callbackH;
        this.appVersion = appVersion;
        this.syderioTone = syderioTone;
        this.compassTone = compassTone;
        this.onSyderioToneClick = onSyderioToneClick;
        this.onCompassToneClick = onCompassToneClick;
        this.onSelviDorClick = onSelviDorClick;
        this.onAccountClick = onAccountClick;
        this.tempUnit = tempUnit;
        this.onPrivacyPolicyClick = onPrivacyPolicyClick;
        this.onTermsClick = onTermsClick;
        this.onShareClick = onShareClick;
        this.onRateClick = onRateClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The Integer is unboxed, so a null second argument throws NullPointerException; the value
        // becomes the final int argument.
        int force = (Integer) changedArg;
        // Whatever settingsScreenContent returns becomes the result of invoke.
        return SettingsScreenKt.settingsScreenContent(darkTheme, rtl, stateA, stateB, callbackA, callbackB, stateC, stateD,
                callbackC, callbackD, stateE, callbackE, callbackF, onPrayerMethodClick, onMadhabClick, onLatitudeClick,
                onDayLightClick, onHijriCorrectionClick, onLanguageClick, onTempUnitClick, automaticCalculation,
                onAutomaticCalculationToggle, onSelviDorReminderToggle, stateF, stateG, callbackG, callbackH, appVersion,
                syderioTone, compassTone, onSyderioToneClick, onCompassToneClick, onSelviDorClick, onAccountClick, tempUnit,
                onPrivacyPolicyClick, onTermsClick, onShareClick, onRateClick, changed, changed1, changed2, changed3,
                composer, force);
    }
}
