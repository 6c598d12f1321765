/*
 * Sets BaseErrorHandler's gson field after construction. injectMembers builds the Lazy, and
 * injectGson only assigns it.
 */
package network3;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Members injector of BaseErrorHandler: sets the lazily created Gson that reads server error
 * bodies.
 */
public final class GsonInjector implements MembersInjector<BaseErrorHandler> {
   private final Provider gsonProvider;

   public GsonInjector(Provider gsonProvider) {
      this.gsonProvider = gsonProvider;
   }

   public static MembersInjector<BaseErrorHandler> create(Provider gsonProvider) {
      return new GsonInjector(gsonProvider);
   }

   public static MembersInjector<BaseErrorHandler> create(javax.inject.Provider gsonProvider) {
      return new GsonInjector(Providers.asDaggerProvider(gsonProvider));
   }

   public static void injectGson(BaseErrorHandler instance, Lazy<Gson> gson) {
      instance.gson = gson;
   }

   @Override
   public void injectMembers(BaseErrorHandler instance) {
      // DoubleCheck.lazy defers the provider call until the first get and then returns that same
      // Gson on later gets. A handler that never reads an error body therefore never builds a
      // Gson.
      injectGson(instance, DoubleCheck.lazy(this.gsonProvider));
   }
}
