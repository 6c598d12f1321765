/*
 * Empty marker type implemented by the LoadingState and UnknownState singletons.
 */
package ae.soldavik.profile.login;

public interface LoginState {
}
