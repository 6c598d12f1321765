package ae.soldavik.qibladirection;

import h2.W0_2;
import s9.a_2;

public final class QiblaTaggedBinding implements a_2 {
    public final int classId;
    public final W0_2 state;
    public final QiblaDirectionViewModel viewModel;

    public QiblaTaggedBinding(QiblaDirectionViewModel qiblaDirectionViewModel, W0_2 state, int i) {
        this.classId = i;
        this.viewModel = qiblaDirectionViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Case 0 calls calculateQiblaBearing, and any other id calls calculateMakkahBearing; both
        // get the same view model and state.
        switch (this.classId) {
            case 0:
                return QiblaDirectionScreenKt.calculateQiblaBearing(this.viewModel, this.state);
            default:
                return QiblaDirectionScreenKt.calculateMakkahBearing(this.viewModel, this.state);
        }
    }
}
