package network

import okhttp3.Interceptor

/**
 * The app's OkHttp interceptor type: the clients built in NetworkModule take one, and
 * network3.NetworkInterceptor (which adds the Authorization header) is the one bound.
 */
abstract class BaseInterceptor : Interceptor
