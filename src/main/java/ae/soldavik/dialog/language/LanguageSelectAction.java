package ae.soldavik.dialog.language;

import C9.A_2;
import C9.D_2;

import util.p_2;

import h2.a0_2;

import app.language.AppLanguage;

import s9.a_2;
import s9.c_2;

public final class LanguageSelectAction implements a_2 {
    final AppLanguage language;
    final A_2 coroutineScope;
    final a0_2 currentLanguageCodeDelegate;
    final c_2 onLanguageSelected;

    @Override
    public Object invoke() {
        performSelect();
        return p_2.a;
    }

    /**
     * Stores the row's language code before scheduling the callback. The next comment relies on
     * that order, so the two lines must stay in this sequence.
     */
    public final void performSelect() {
        LanguageDialogKt.setLanguageCode(currentLanguageCodeDelegate, language.getLanguageCode());
        // Reports the choice from a coroutine so the selection state updates first
        D_2.x(coroutineScope, null, null, new LanguageSelectionDelay(onLanguageSelected, language, null), 3);
    }

    public LanguageSelectAction(AppLanguage appLanguage, A_2 coroutineScope, a0_2 mutableState, c_2 onLanguageSelected) {
        this.language = appLanguage;
        this.coroutineScope = coroutineScope;
        this.currentLanguageCodeDelegate = mutableState;
        this.onLanguageSelected = onLanguageSelected;
    }
}
