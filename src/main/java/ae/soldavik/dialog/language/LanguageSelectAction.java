/*
 * Click handler for one language row: it stores the language's code in the shared selection state,
 * then launches a LanguageSelectionDelay coroutine in the given scope that carries
 * onLanguageSelected and the language.
 */
package ae.soldavik.dialog.language;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.language.AppLanguage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LanguageSelectAction implements Function0 {
    final AppLanguage language;
    final CoroutineScope coroutineScope;
    final MutableState currentLanguageCodeDelegate;
    final Function1 onLanguageSelected;

    @Override
    public Object invoke() {
        performSelect();
        // Returns Unit.INSTANCE, so callers expecting a Kotlin () -> Unit get no other value.
        return Unit.INSTANCE;
    }

    public final void performSelect() {
        // Written synchronously, so the row's state changes even if coroutineScope is already
        // cancelled and the coroutine never starts its body.
        currentLanguageCodeDelegate.setValue(language.getLanguageCode());
        // Reports the choice from a coroutine so the selection state updates first
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LanguageSelectionDelay(onLanguageSelected, language, null));
    }

    public LanguageSelectAction(AppLanguage appLanguage, CoroutineScope coroutineScope, MutableState mutableState, Function1 onLanguageSelected) {
        this.language = appLanguage;
        this.coroutineScope = coroutineScope;
        this.currentLanguageCodeDelegate = mutableState;
        this.onLanguageSelected = onLanguageSelected;
    }
}
