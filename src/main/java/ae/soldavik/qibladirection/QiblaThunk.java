package ae.soldavik.qibladirection;

import s9.a_2;

public final class QiblaThunk implements a_2 {
    public final int classId;
    public final QiblaDirectionViewModel viewModel;

    public QiblaThunk(QiblaDirectionViewModel qiblaDirectionViewModel, int i) {
        this.classId = i;
        this.viewModel = qiblaDirectionViewModel;
    }

    @Override
    public final Object invoke() {
        // classId 0 calls isArabicLocale, and every other value calls getCompassToneRes.
        switch (this.classId) {
            case 0:
                return QiblaDirectionScreenKt.isArabicLocale(this.viewModel);
            default:
                return QiblaDirectionScreenKt.getCompassToneRes(this.viewModel);
        }
    }
}
