package app.session.invoke;

import A2.Y_2;

import I1.w_2;

import M1.j_2;

import N1.r0_2;

import app.ui.u_2;
import app.ui.z_2;

import h2.m_2;

import s9.a_2;
import s9.e_2;
import s9.f_2;

import t2.q_2;

/**
 * Holds twelve captured values. invoke passes them, followed by the two call arguments, to
 * AppFilledButtonRecompose.
 */
public final class ParamsInvoker implements e_2 {

    public final a_2 httpClient;
    public final q_2 request;
    public final boolean retryEnabled;
    public final Y_2 timeout;
    public final u_2 cookieJar;
    public final z_2 dispatcher;
    public final w_2 cache;
    public final r0_2 eventListener;
    public final j_2 interceptors;
    public final f_2 proxy;
    public final int connectTimeout;
    public final int readTimeout;

    public ParamsInvoker(a_2 httpClient, q_2 request, boolean retryEnabled, Y_2 timeout, u_2 cookieJar, z_2 dispatcher, w_2 cache, r0_2 eventListener, j_2 interceptors, f_2 proxy, int connectTimeout, int readTimeout) {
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
        // o must be an m_2, otherwise ClassCastException.
        m_2 $this$Buttons = (m_2) o;
        // i must be a non-null Integer. A null fails unboxing with NullPointerException.
        int intValue = (Integer) i;
        return AppFilledButtonRecompose.AppFilledButtonRecompose(httpClient, request, retryEnabled, timeout, cookieJar, dispatcher, cache, eventListener, interceptors, proxy, connectTimeout, readTimeout, $this$Buttons, intValue);
    }
}
