/*
 * Lets one two-argument function class stand in for several unrelated callbacks, with an int
 * chosen at construction picking the body; SyderioItemUiHost remembers SwitchFunction(0) as its
 * item action. Selectors 0 to 5 cast both arguments and forward them to a handler elsewhere in the
 * program. Selector 6 and every other value handle coroutine-context folding. The file-level
 * suppression lets this file refer to members it could not otherwise see, such as
 * kotlin.coroutines.CombinedContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ae.soldavik.dashboard.syderio_preference

import ae.soldavik.dashboard.main.LocateMeFeedbackPoster
import ae.soldavik.dialog.report_error.FetchFeedbackTypesAction
import ae.soldavik.mylocation.list.onLocationClick
import ae.soldavik.onboarding.adhan.OnboardingAdhanHost
import ae.soldavik.onboarding.syderio.SyderioItemPreviewContent
import ae.soldavik.ui_model.user.device_preference.LocationModel
import operation.AthkarOperation

/** Two-argument function whose body is chosen by [selector]. */
class SwitchFunction(val selector: Int) : (Any?, Any?) -> Any? {

    /**
     * Each branch casts its arguments without checking, so an argument of the wrong type throws
     * ClassCastException. For selectors 1 and 4 the Boolean arrives first but is passed second.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (selector) {
            0 -> SyderioItemUiHost.onSyderioItemAction(first as AthkarOperation, second as Int)
            1 -> {
                val booleanValue = first as Boolean
                LocateMeFeedbackPoster.onLocateMeResult(second as String, booleanValue)
            }
            2 -> FetchFeedbackTypesAction.onTextChanged(first as String, second as String)
            3 -> onLocationClick(first as Int, second as LocationModel)
            4 -> {
                val booleanValue = first as Boolean
                OnboardingAdhanHost.onToggle(second as String, booleanValue)
            }
            5 -> SyderioItemPreviewContent.onSyderioItemAction(first as AthkarOperation, second as Int)
            6 -> {
                // Joins context elements into a comma separated text
                val acc = first as String
                val element = second as kotlin.coroutines.CoroutineContext.Element
                // Example: with acc "" and element E the result is E. With acc "A" it becomes "A,
                // E", so no leading comma appears.
                if (acc.length == 0) element.toString() else "$acc, $element"
            }
            else -> {
                // Adds an element to a context, keeping the interceptor outermost
                val acc = first as kotlin.coroutines.CoroutineContext
                val element = second as kotlin.coroutines.CoroutineContext.Element
                var result: kotlin.coroutines.CoroutineContext = element
                // Removing the element's key first means the new element replaces any element with
                // the same key instead of sitting beside it.
                val remaining = acc.minusKey(element.key)
                val empty = kotlin.coroutines.EmptyCoroutineContext
                // If nothing remains, the element alone is the result.
                if (remaining !== empty) {
                    val interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key
                    val interceptor = remaining.get(interceptorKey) as kotlin.coroutines.ContinuationInterceptor?
                    if (interceptor == null) {
                        result = kotlin.coroutines.CombinedContext(remaining, element)
                    } else {
                        val left = remaining.minusKey(interceptorKey)
                        result = if (left === empty) {
                            kotlin.coroutines.CombinedContext(result, interceptor)
                        } else {
                            // Example: acc holding A and interceptor I, plus element B, gives
                            // CombinedContext(CombinedContext(A, B), I). If acc holds only I, the
                            // result is CombinedContext(B, I).
                            kotlin.coroutines.CombinedContext(kotlin.coroutines.CombinedContext(left, element), interceptor)
                        }
                    }
                }
                result
            }
        }
    }
}
