/*
 * Acts as a zero-argument function whose invoke() result is picked by the index fixed at
 * construction, so one class can back many different lambdas. Depending on the index, it returns
 * the analytics logger, kotlin.Unit, a new Compose snapshot state with a starting value, a boxed
 * float, a password-visibility state, or a new SimpleDateFormat in Locale.US. Cases 5, 6, 17 and
 * 18 also write a debug log line before returning Unit. LocalAnalyticsHelperKt builds it with
 * index 0 as the default factory of its composition local.
 */
package ae.soldavik.analytics;

import ae.soldavik.design_system.components.textFields.TextFieldsKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.text.SimpleDateFormat;
import java.util.Locale;
import logging.AppLog;

public final class AnalyticsSwitchProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Expected range is 0 to 28. Any other value, negative included, falls to the default branch
     * and returns the general UI date format ("dd MMM, yyyy").
     */
    public final int index;

    public AnalyticsSwitchProvider(final int index) {
        // The index is final, so every invoke() on one instance takes the same branch.
        this.index = index;
    }

    /**
     * Returns Object because the branches yield unrelated types, so callers must cast to what
     * their index produces. For example, index 8 gives an int state and index 13 a long state,
     * both starting at zero.
     */
    @Override
    public final Object invoke() {
        Object obj;
        switch (this.index) {
            case 0:
                // Goes through LocalAnalyticsHelperKt.provideAnalyticsLogger, which builds a new
                // AnalyticsEventLoggerImpl on every call; nothing is cached here.
                obj = LocalAnalyticsHelperKt.provideAnalyticsLogger();
                break;
            case 1:
                obj = kotlin.Unit.INSTANCE;
                break;
            case 2:
                obj = kotlin.Unit.INSTANCE;
                break;
            case 3:
                // structuralEqualityPolicy treats writing an equal value as no change, so setting
                // false again does not invalidate readers. Each call makes a separate state
                // object.
                obj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 4:
                obj = kotlin.Unit.INSTANCE;
                break;
            case 5:
                // Logs at debug level, then returns Unit like the plain no-op cases.
                AppLog.d("Live Location LocationPermission onPermissionGranted"); obj = kotlin.Unit.INSTANCE;
                break;
            case 6:
                AppLog.d("Live Location LocationPermission onLocationEnabled"); obj = kotlin.Unit.INSTANCE;
                break;
            case 7:
                obj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 8:
                obj = SnapshotIntStateKt.mutableIntStateOf(0);
                break;
            case 9:
                // Starts as null, so readers must handle null until a value is written.
                obj = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 10:
                obj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 11:
                obj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 12:
                obj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 13:
                obj = SnapshotLongStateKt.mutableLongStateOf(0L);
                break;
            case 14:
                obj = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 15:
                obj = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 16:
                obj = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 17:
                AppLog.d("NotificationPermission rememberPermissionState -returned onPermissionDenied"); obj = kotlin.Unit.INSTANCE;
                break;
            case 18:
                AppLog.d("NotificationPermission rememberPermissionState -returned onPermissionPermanentlyDenied "); obj = kotlin.Unit.INSTANCE;
                break;
            case 19:
                obj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 20:
                // The only Boolean state in this switch that starts as true.
                obj = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 21:
                obj = kotlin.Unit.INSTANCE;
                break;
            case 22:
                obj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                break;
            case 23:
                // Returns a boxed Float 0.0 rather than a state holder, so the caller gets a plain
                // value it cannot observe.
                obj = 0.0f;
                break;
            case 24:
                obj = TextFieldsKt.rememberPasswordVisibleState();
                break;
            case 25:
                obj = kotlin.Unit.INSTANCE;
                break;
            case 26:
                // Each date case builds a new SimpleDateFormat per call, so no instance is shared;
                // SimpleDateFormat keeps mutable state while formatting. Locale.US keeps MMM month
                // names in English whatever the device locale.
                obj = new SimpleDateFormat("dd/MMM/yyyy", Locale.US);
                break;
            case 27:
                obj = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                break;
            case 28:
                obj = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
                break;
            default:
                obj = new SimpleDateFormat("dd MMM, yyyy", Locale.US);
                break;
        }
        return obj;
    }
}
