package ae.soldavik.settings.reminder.night_prayer;

import s9.f_2;

public final class SelviDorComposables {
    public static final SelviDorComposables INSTANCE = new SelviDorComposables();

    /**
     * Created once when the class loads and shared by every getter call.
     */
    private static f_2 lambda_1 = new p2.a_2(-766639349, SelviDorLabelContent.INSTANCE, false);

    public final f_2 getLambda_1$settings_productionRelease() {
        return lambda_1;
    }
}
