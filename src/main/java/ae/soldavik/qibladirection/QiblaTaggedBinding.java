/*
 * A no-argument callback that keeps the Qibla view model and a Compose State. Each call computes a
 * bearing from them: classId 0 gives the Qibla bearing, and any other id gives the Makkah bearing.
 */
package ae.soldavik.qibladirection;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
public final class QiblaTaggedBinding implements Function0 {
    public final int classId;
    public final State state;
    public final QiblaDirectionViewModel viewModel;

    /**
     * The selector is passed last but stored first; the state follows the view model.
     */
    public QiblaTaggedBinding(QiblaDirectionViewModel qiblaDirectionViewModel, State state, int i) {
        this.classId = i;
        this.viewModel = qiblaDirectionViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return QiblaDirectionScreenKt.calculateQiblaBearing(this.viewModel, this.state);
            default:
                return QiblaDirectionScreenKt.calculateMakkahBearing(this.viewModel, this.state);
        }
    }
}
