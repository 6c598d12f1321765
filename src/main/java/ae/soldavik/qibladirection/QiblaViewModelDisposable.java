package ae.soldavik.qibladirection;

import h2.F_2;

public final class QiblaViewModelDisposable implements F_2 {
    final QiblaDirectionViewModel $viewModel;

    public QiblaViewModelDisposable(QiblaDirectionViewModel qiblaDirectionViewModel) {
        this.$viewModel = qiblaDirectionViewModel;
    }

    /**
     * onDestroy runs each time this effect is disposed.
     */
    @Override
    public void dispose() {
        this.$viewModel.onDestroy();
    }
}
