/*
 * Dagger members injector for ApiClientBase that writes a NetworkInterceptor into the instance's
 * networkInterceptor field after construction. injectMembers asks the provider on each call and
 * casts the result. The static injectNetworkInterceptor makes the same assignment for a component
 * that already holds the interceptor.
 */
package network;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import network3.NetworkInterceptor;

/**
 * Members injector of ApiClientBase: sets the interceptor that adds the API headers and query
 * parameters.
 */
public final class NetworkInjector implements MembersInjector<ApiClientBase> {
   private final Provider networkInterceptorProvider;

   public NetworkInjector(Provider networkInterceptorProvider) {
      this.networkInterceptorProvider = networkInterceptorProvider;
   }

   public static MembersInjector<ApiClientBase> create(Provider networkInterceptorProvider) {
      return new NetworkInjector(networkInterceptorProvider);
   }

   public static MembersInjector<ApiClientBase> create(javax.inject.Provider networkInterceptorProvider) {
      return new NetworkInjector(Providers.asDaggerProvider(networkInterceptorProvider));
   }

   public static void injectNetworkInterceptor(ApiClientBase instance, NetworkInterceptor networkInterceptor) {
      // A direct write from another class, so this field cannot be private in ApiClientBase.
      instance.networkInterceptor = networkInterceptor;
   }

   @Override
   public void injectMembers(ApiClientBase instance) {
      injectNetworkInterceptor(instance, (NetworkInterceptor) this.networkInterceptorProvider.get());
   }
}
