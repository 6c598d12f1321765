package ae.soldavik.qibladirection;

import h2.G_2;
import s9.c_2;

public final class TaggedQiblaCallback implements c_2 {
    public final int classId;
    public final QiblaDirectionViewModel viewModel;

    public TaggedQiblaCallback(QiblaDirectionViewModel qiblaDirectionViewModel, int i) {
        this.classId = i;
        this.viewModel = qiblaDirectionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 expects a G_2 argument, and any other id expects a String; a mismatched type
        // throws ClassCastException.
        switch (this.classId) {
            case 0:
                return QiblaDirectionScreenKt.registerSensorEffect(this.viewModel, (G_2) obj);
            default:
                return KeepHolderRemover.readRawBytesOnKeepPath(this.viewModel, (String) obj);
        }
    }
}
