/*
 * Packs one of four actions and its two arguments into a no-argument function that can run later.
 * The tag chooses which routine invoke calls and how it casts param1 and param2, while index is
 * passed to every routine.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.domain.manager.location.LocationManager2
import ae.soldavik.domain.manager.location.SavePreferredLocation
import ae.soldavik.dialog.report_error.ImageItemContent
import ae.soldavik.mylocation.list.invokeItemClicked
import ae.soldavik.ui_model.user.device_preference.LocationModel

// Runs one of several callbacks, chosen by tag, with the stored arguments
class ActionInvoker(
    private val index: Int,
    private val tag: Int,
    private val param1: Any?,
    private val param2: Any?,
    ) : () -> Any? {

        /**
         * Sets tag 1 for image removal: param1 is the removal callback and param2 the image list.
         */
        constructor(
            onRemove: (Int) -> Unit,
            updatedImages: MutableList<Int>,
            index: Int
        ) : this(index, 1, onRemove, updatedImages)

        /**
         * Sets tag 2 for saving a location: param1 is the location manager and param2 the finish
         * callback.
         */
        constructor(
            index: Int,
            locationManager: LocationManager2,
            onFinish: () -> Unit
        ) : this(index, 2, locationManager, onFinish)

        override fun invoke(): Any? {
            // Tags 0 and 3 or above can only come from the primary constructor; every tag other
            // than 0, 1 and 2 goes to the item-click branch.
            return when(tag){
                // The reference's element is read when invoke runs, so a value stored after
                // construction is the one passed.
                0 -> getRemainingTimeMillis((param1 as kotlin.jvm.internal.Ref.ObjectRef<Pair<String, String>?>).element, param2 as androidx.compose.runtime.MutableLongState, index)
                1 -> ImageItemContent.removeImageAt(param1 as (Int) -> Unit, param2 as MutableList<Int>, index)
                2 -> SavePreferredLocation.finishSavingLocation(index, param1 as LocationManager2, param2 as () -> Unit)
                else -> invokeItemClicked(param1 as (Int, LocationModel) -> Unit, index, param2 as LocationModel)
            }
        }

}
