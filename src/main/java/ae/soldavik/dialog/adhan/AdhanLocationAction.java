/*
 * Builds the contents of a lazy list for one of three screens, chosen by an int selector, and is
 * passed where a LazyColumn content lambda is expected. invoke() takes the list scope and hands
 * it, after the five stored slots, to the matching builder. The slots are untyped and their
 * meaning shifts with the selector, so the field names only fit the adhan branch. The layout for
 * each branch is traced below.
 */
package ae.soldavik.dialog.adhan;

import ae.soldavik.onboarding.syderio.SyderioUiKt;
import ae.soldavik.onboarding.location.LocationScreenKt;
import ae.soldavik.onboarding.location.LocationUiState;

import functions.AthkarUpdateCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import lazy.LazyListItemsProvider;

import runtime.AthkarState;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

public final class AdhanLocationAction implements Function1 {
    // Selects which list builder runs.
    public final int $arity;
    public final Object $data;
    public final boolean $showAdhanOff;
    public final Object $adhanOffChecked;
    public final Object $updateList;
    public final Object $showReminderPermissionRequiredState;

    /**
     * General constructor. Selector 0 expects an AthkarState, then three MutableStates in the
     * later object slots, and 1 matches the layout of the other constructor. Any other value
     * expects a Modifier, a Function0, a LocationUiState and a String in the last slot.
     */
    public AdhanLocationAction(Object $data, boolean $showAdhanOff, Object $adhanOffChecked, Object $updateList, Object $showReminderPermissionRequiredState, int arity) {
        this.$arity = arity;
        this.$data = $data;
        this.$showAdhanOff = $showAdhanOff;
        this.$adhanOffChecked = $adhanOffChecked;
        this.$updateList = $updateList;
        this.$showReminderPermissionRequiredState = $showReminderPermissionRequiredState;
    }

    /**
     * Fixes $arity at 1 for the syderio items. $data is the Modifier, $adhanOffChecked the list,
     * $updateList a String, and the last slot the update callback.
     */
    public AdhanLocationAction(boolean $showAdhanOff, Modifier $data, List $adhanOffChecked, String $updateList, AthkarUpdateCallback $showReminderPermissionRequiredState) {
        this.$arity = 1;
        this.$showAdhanOff = $showAdhanOff;
        this.$data = $data;
        this.$adhanOffChecked = $adhanOffChecked;
        this.$updateList = $updateList;
        this.$showReminderPermissionRequiredState = $showReminderPermissionRequiredState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The incoming argument must be the list scope, and every branch passes it last to its
        // builder.
        LazyListItemsProvider $this$LazyColumn = (LazyListItemsProvider) obj;
        switch (this.$arity) {
            case 0:
                MutableState showReminderPermissionRequiredState = (MutableState) this.$showReminderPermissionRequiredState;
                return AdhanListContentKt.buildAdhanList((AthkarState) this.$data, this.$showAdhanOff, (MutableState) this.$adhanOffChecked, (MutableState) this.$updateList, showReminderPermissionRequiredState, $this$LazyColumn);
            case 1:
                AthkarUpdateCallback updateCallback = (AthkarUpdateCallback) this.$showReminderPermissionRequiredState;
                return SyderioUiKt.buildSyderioItems(this.$showAdhanOff, (Modifier) this.$data, (List) this.$adhanOffChecked, (String) this.$updateList, updateCallback, $this$LazyColumn);
            default:
                // In this branch the last slot carries a String rather than state or a callback.
                String date = (String) this.$showReminderPermissionRequiredState;
                return LocationScreenKt.buildLocationItems((Modifier) this.$data, this.$showAdhanOff, (Function0) this.$adhanOffChecked, (LocationUiState) this.$updateList, date, $this$LazyColumn);
        }
    }
}
