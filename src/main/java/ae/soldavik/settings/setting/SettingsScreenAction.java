package ae.soldavik.settings.setting;

import ae.soldavik.ui_model.user.device_preference.SyderioPreference;
import ae.soldavik.ui_model.user.device_preference.LocationModel;
import app.language.Language;
import app.prayer.config.PrayerCalculationModel;
import s9.a_2;
import s9.c_2;
import s9.e_2;
import s9.g_2;
import user.UserInfo;
import weather.WeatherTempUnit;

// Restarts the settings screen composable with the arguments it was first called with.
public final class SettingsScreenAction implements e_2 {
    /**
     * Fields mirror the parameters of settingsScreenContent one for one; the order here, in the
     * constructor and in the call below must stay identical.
     */
    public final boolean darkTheme;
    public final boolean rtl;
    public final O1.D_2 stateA;
    public final UserInfo stateB;
    /**
     * Many callbacks share the a_2 type, so swapping two of them still compiles but sends clicks
     * to the wrong handler.
     */
    public final a_2 callbackA;
    public final a_2 callbackB;
    public final LocationModel stateC;
    public final Language stateD;
    public final a_2 callbackC;
    public final a_2 callbackD;
    public final PrayerCalculationModel stateE;
    public final c_2 callbackE;
    public final a_2 callbackF;
    public final a_2 onPrayerMethodClick;
    public final a_2 onMadhabClick;
    public final a_2 onLatitudeClick;
    public final a_2 onDayLightClick;
    public final a_2 onHijriCorrectionClick;
    public final a_2 onLanguageClick;
    public final a_2 onTempUnitClick;
    public final boolean automaticCalculation;
    public final c_2 onAutomaticCalculationToggle;
    public final c_2 onSelviDorReminderToggle;
    public final SyderioPreference stateF;
    public final SyderioPreference stateG;
    public final g_2 callbackG;
    public final e_2 callbackH;
    /**
     * appVersion, syderioTone and compassTone are passed as given; this class does no formatting.
     */
    public final String appVersion;
    public final String syderioTone;
    public final String compassTone;
    public final a_2 onSyderioToneClick;
    public final a_2 onCompassToneClick;
    public final a_2 onSelviDorClick;
    public final a_2 onAccountClick;
    public final WeatherTempUnit tempUnit;
    public final a_2 onPrivacyPolicyClick;
    public final a_2 onTermsClick;
    public final a_2 onShareClick;
    public final a_2 onRateClick;
    /**
     * The four changed ints are captured at construction and passed back unchanged on each
     * restart; nothing here recomputes them.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Every argument is stored as given with no checks, so a null here reaches
     * settingsScreenContent as null.
     */
    public SettingsScreenAction(boolean darkTheme, boolean rtl, O1.D_2 stateA, UserInfo stateB, a_2 callbackA, a_2 callbackB,
            LocationModel stateC, Language stateD, a_2 callbackC, a_2 callbackD, PrayerCalculationModel stateE, c_2 callbackE,
            a_2 callbackF, a_2 onPrayerMethodClick, a_2 onMadhabClick, a_2 onLatitudeClick, a_2 onDayLightClick,
            a_2 onHijriCorrectionClick, a_2 onLanguageClick, a_2 onTempUnitClick, boolean automaticCalculation,
            c_2 onAutomaticCalculationToggle, c_2 onSelviDorReminderToggle, SyderioPreference stateF,
            SyderioPreference stateG, g_2 callbackG, e_2 callbackH, String appVersion, String syderioTone, String compassTone,
            a_2 onSyderioToneClick, a_2 onCompassToneClick, a_2 onSelviDorClick, a_2 onAccountClick, WeatherTempUnit tempUnit,
            a_2 onPrivacyPolicyClick, a_2 onTermsClick, a_2 onShareClick, a_2 onRateClick,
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

    /**
     * Called with a composer and an Integer; the composer is cast unchecked, so any other type
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h2.m_2 composer = (h2.m_2) composerArg;
        // The second argument must be a non-null Integer; it is forwarded last, after the four
        // captured changed values.
        int force = (Integer) changedArg;
        // Adding a screen parameter means adding a field, a constructor argument and an argument
        // here, all at the same position.
        return SettingsScreenKt.settingsScreenContent(darkTheme, rtl, stateA, stateB, callbackA, callbackB, stateC, stateD,
                callbackC, callbackD, stateE, callbackE, callbackF, onPrayerMethodClick, onMadhabClick, onLatitudeClick,
                onDayLightClick, onHijriCorrectionClick, onLanguageClick, onTempUnitClick, automaticCalculation,
                onAutomaticCalculationToggle, onSelviDorReminderToggle, stateF, stateG, callbackG, callbackH, appVersion,
                syderioTone, compassTone, onSyderioToneClick, onCompassToneClick, onSelviDorClick, onAccountClick, tempUnit,
                onPrivacyPolicyClick, onTermsClick, onShareClick, onRateClick, changed, changed1, changed2, changed3,
                composer, force);
    }
}
