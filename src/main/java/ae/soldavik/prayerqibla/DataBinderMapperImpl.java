/*
 * Builds the data binding object for an inflated layout root, covering eleven layouts of this app.
 * A static table maps each R.layout id to a small positive local constant. getDataBinder switches
 * on that constant and checks that the root view's tag equals the expected "layout/<name>_0"
 * string before it builds the binding class. Layout ids that are not in the table yield null.
 * collectDependencies adds the androidx base-adapters mapper as a further mapper.
 */
package ae.soldavik.prayerqibla;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.PrayerActionBarBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 11 and must stay positive and distinct. getDataBinder treats 0, the
     * value SparseIntArray.get returns for a missing key, as a layout this mapper does not handle.
     */
    private static final int LAYOUT_ACTIVITYNEARBYMOSQUES = 1;

    private static final int LAYOUT_ACTIVITYNEARBY = 2;

    private static final int LAYOUT_ACTIVITYPRAYERSTEPS = 3;

    private static final int LAYOUT_FRAGMENTADKARDURATIONPICKER = 4;

    private static final int LAYOUT_FRAGMENTADKARTIMEPICKER = 5;

    private static final int LAYOUT_FRAGMENTNEARBY = 6;

    private static final int LAYOUT_FRAGMENTREPORTTIMEERROR = 7;

    private static final int LAYOUT_ITEMMOSQUES = 8;

    private static final int LAYOUT_ITEMNEARBYMOSQUES = 9;

    private static final int LAYOUT_ITEMPRAYERSTEPS = 10;

    private static final int LAYOUT_PRAYERACTIONBAR = 11;

    /**
     * The capacity of 11 matches the eleven puts below, so the table is filled once when the class
     * loads and is only read after that.
     */
    private static final SparseIntArray sIntArray = new SparseIntArray(11);

    static {
        // Keys are resource ids and values are the local constants. A layout added here also needs
        // a case in getDataBinder, or its lookups fall through to the null return.
        sIntArray.put(ae.soldavik.prayerqibla.R.layout.activity_near_by_mosques, LAYOUT_ACTIVITYNEARBYMOSQUES);
        sIntArray.put(ae.soldavik.prayerqibla.R.layout.activity_nearby, LAYOUT_ACTIVITYNEARBY);
        sIntArray.put(ae.soldavik.prayerqibla.R.layout.activity_prayer_steps, LAYOUT_ACTIVITYPRAYERSTEPS);
        sIntArray.put(ae.soldavik.prayerqibla.R.layout.fragment_adkar_duration_picker, LAYOUT_FRAGMENTADKARDURATIONPICKER);
        sIntArray.put(ae.soldavik.prayerqibla.R.layout.fragment_adkar_time_picker, LAYOUT_FRAGMENTADKARTIMEPICKER);
        sIntArray.put(ae.soldavik.prayerqibla.R.layout.fragment_near_by, LAYOUT_FRAGMENTNEARBY);
        sIntArray.put(ae.soldavik.prayerqibla.R.layout.fragment_report_time_error, LAYOUT_FRAGMENTREPORTTIMEERROR);
        sIntArray.put(ae.soldavik.prayerqibla.R.layout.item_mosques, LAYOUT_ITEMMOSQUES);
        sIntArray.put(ae.soldavik.prayerqibla.R.layout.item_nearby_mosques, LAYOUT_ITEMNEARBYMOSQUES);
        sIntArray.put(ae.soldavik.prayerqibla.R.layout.item_prayer_steps, LAYOUT_ITEMPRAYERSTEPS);
        sIntArray.put(ae.soldavik.prayerqibla.R.layout.prayer_action_bar, LAYOUT_PRAYERACTIONBAR);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a one-element list holding the androidx base-adapters mapper, the only
        // dependency declared here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Resolves the resource id to a local constant. For example, R.layout.item_mosques gives 8
        // (LAYOUT_ITEMMOSQUES), while an id that is not in the table gives 0 and goes straight to
        // the null return.
        int localizedLayoutId = sIntArray.get(layoutId);
        if(localizedLayoutId > 0) {
            // A mapped layout whose root has no tag is rejected with a RuntimeException instead of
            // returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string and builds that layout's binding. Any other
            // tag throws IllegalArgumentException, which names the layout and echoes the received
            // tag. For example, local id 8 needs the tag "layout/item_mosques_0" to get an
            // ItemMosquesBindingImpl.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYNEARBYMOSQUES: {
                    if("layout/activity_near_by_mosques_0".equals(tag)) {
                        return new databinding.ActivityNearByMosquesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_near_by_mosques is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNEARBY: {
                    if("layout/activity_nearby_0".equals(tag)) {
                        return new databinding.ActivityNearbyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_nearby is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRAYERSTEPS: {
                    if("layout/activity_prayer_steps_0".equals(tag)) {
                        return new databinding.ActivityPrayerStepsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_prayer_steps is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADKARDURATIONPICKER: {
                    if("layout/fragment_adkar_duration_picker_0".equals(tag)) {
                        return new databinding.FragmentAdkarDurationPickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_adkar_duration_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADKARTIMEPICKER: {
                    if("layout/fragment_adkar_time_picker_0".equals(tag)) {
                        return new databinding.FragmentAdkarTimePickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_adkar_time_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEARBY: {
                    if("layout/fragment_near_by_0".equals(tag)) {
                        return new databinding.FragmentNearByBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_near_by is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREPORTTIMEERROR: {
                    if("layout/fragment_report_time_error_0".equals(tag)) {
                        return new databinding.FragmentReportTimeErrorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_report_time_error is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMOSQUES: {
                    if("layout/item_mosques_0".equals(tag)) {
                        return new databinding.ItemMosquesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mosques is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNEARBYMOSQUES: {
                    if("layout/item_nearby_mosques_0".equals(tag)) {
                        return new databinding.ItemNearbyMosquesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nearby_mosques is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPRAYERSTEPS: {
                    if("layout/item_prayer_steps_0".equals(tag)) {
                        return new databinding.ItemPrayerStepsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_prayer_steps is invalid. Received: " + tag);
                }
                case  LAYOUT_PRAYERACTIONBAR: {
                    if("layout/prayer_action_bar_0".equals(tag)) {
                        return new PrayerActionBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for prayer_action_bar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in the table, because each of the eleven mapped
        // cases either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sIntArray.get(layoutId);
        // For a mapped layout, only the first view's tag is checked. No binding is built in this
        // overload, so it returns null whenever it does not throw.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
