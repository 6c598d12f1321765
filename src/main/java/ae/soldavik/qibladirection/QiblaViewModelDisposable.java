/*
 * Ties the view model's onDestroy to the moment its Compose disposable effect leaves composition.
 */
package ae.soldavik.qibladirection;

import androidx.compose.runtime.DisposableEffectResult;
public final class QiblaViewModelDisposable implements DisposableEffectResult {
    final QiblaDirectionViewModel $viewModel;

    public QiblaViewModelDisposable(QiblaDirectionViewModel qiblaDirectionViewModel) {
        this.$viewModel = qiblaDirectionViewModel;
    }

    @Override
    public void dispose() {
        this.$viewModel.onDestroy();
    }
}
