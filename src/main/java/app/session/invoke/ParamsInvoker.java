/*
 * Recomposes an AppFilledButton call. The arguments of one call are captured in the fields, and
 * each invoke with a Composer repeats that call. The first ten fields are passed positionally in
 * declaration order, so their types, not their names, show what each carries. The last two are the
 * changed flags and the default mask.
 */
package app.session.invoke;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds twelve captured values: AppFilledButton's ten arguments, its changed flags and its default
 * mask. invoke recomposes AppFilledButton with them and the composer.
 */
public final class ParamsInvoker implements Function2 {

    public final Function0 httpClient;
    public final Modifier request;
    public final boolean retryEnabled;
    public final Shape timeout;
    public final ButtonColors cookieJar;
    public final ButtonElevation dispatcher;
    public final BorderStroke cache;
    public final PaddingValues eventListener;
    public final MutableInteractionSource interceptors;
    public final Function3 proxy;
    /**
     * Changed flags of the original call. Bit 0 is set on each invoke, not stored here.
     */
    public final int connectTimeout;
    /**
     * Default mask of the original call, passed through unchanged.
     */
    public final int readTimeout;

    public ParamsInvoker(Function0 httpClient, Modifier request, boolean retryEnabled, Shape timeout, ButtonColors cookieJar, ButtonElevation dispatcher, BorderStroke cache, PaddingValues eventListener, MutableInteractionSource interceptors, Function3 proxy, int connectTimeout, int readTimeout) {
        this.httpClient = httpClient;
        this.request = request;
        this.retryEnabled = retryEnabled;
        this.timeout = timeout;
        this.cookieJar = cookieJar;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.eventListener = eventListener;
        this.interceptors = interceptors;
        this.proxy = proxy;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        // o must be a Composer, otherwise ClassCastException.
        Composer $this$Buttons = (Composer) o;
        // The Integer is unboxed but otherwise not used. A null here throws NullPointerException.
        int intValue = (Integer) i;
        // connectTimeout | 1 sets bit 0 before updateChangedFlags runs. With flags 6, the value
        // passed in is 7.
        FilledButtonKt.AppFilledButton(httpClient, request, retryEnabled, timeout, cookieJar, dispatcher, cache, eventListener, interceptors, proxy, $this$Buttons, RecomposeScopeImplKt.updateChangedFlags(connectTimeout | 1), readTimeout);
        return Unit.INSTANCE;
    }
}
