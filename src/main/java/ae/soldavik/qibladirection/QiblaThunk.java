/*
 * A no-argument callback that asks the screen helpers about the Qibla view model. classId 0 checks
 * for an Arabic locale, and any other id fetches the compass tone resource.
 */
package ae.soldavik.qibladirection;

import kotlin.jvm.functions.Function0;
public final class QiblaThunk implements Function0 {
    public final int classId;
    public final QiblaDirectionViewModel viewModel;

    public QiblaThunk(QiblaDirectionViewModel qiblaDirectionViewModel, int i) {
        this.classId = i;
        this.viewModel = qiblaDirectionViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return QiblaDirectionScreenKt.isArabicLocale(this.viewModel);
            default:
                return QiblaDirectionScreenKt.getCompassToneRes(this.viewModel);
        }
    }
}
