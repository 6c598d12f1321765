package ae.soldavik.onboarding.adhan;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * RowScope content lambda drawing the Next label: NextButton, or NextButtonFallback when
 * fallback is set. Wrapped by AdhanLambdaHolderOne and AdhanLambdaHolderTwo.
 */
public final class AdhanNextButtonLambda implements Function3<RowScope, Composer, Integer, Unit> {
    private final boolean fallback;

    public AdhanNextButtonLambda(boolean fallback) {
        this.fallback = fallback;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        if (fallback) {
            NextButtonFallbackKt.NextButtonFallback(scope, composer, changed.intValue());
        } else {
            NextButtonKt.NextButton(scope, composer, changed.intValue());
        }
        return Unit.INSTANCE;
    }
}
