/*
 * Backs an animated expandable settings list in which each group holds child rows, and each child
 * row shows either a navigation arrow or an on/off switch. The adapter keeps two lists.
 * listGroupItems is what the view shows. originalGroupItems is the unfiltered set that filterData
 * rebuilds from and that updateDataList edits. Toggling a switch writes the new state into both
 * the group and the child, redraws the list, and passes the child's tag and the boolean to the
 * AppInterface callback. Text alignment and the arrow direction follow the Arabic flag, which is
 * read once at construction.
 */
package ae.soldavik.prayerqibla.adapters;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.handler.AppInterface;
import ae.soldavik.prayerqibla.model.ExpListChildItem;
import ae.soldavik.prayerqibla.model.ExpListGroupItem;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.AnimatedExpandableListView;
import ae.soldavik.prayerqibla.utility.Utility;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingsAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    private final String TAG = getClass().getSimpleName();

    Typeface typefaceRegular;
    private Context mContext;
    private List<ExpListGroupItem> listGroupItems;

    /**
     * The unfiltered groups, which filterData copies from on every query, so this list must keep
     * every group even while a search narrows the visible list.
     */
    private final List<ExpListGroupItem> originalGroupItems;

    /**
     * Read only in the constructor, so a language switch made later is not reflected until a new
     * adapter is built.
     */
    private boolean isArabic;
    AppInterface settingsAppInterface;

    /**
     * listGroupItems keeps the caller's list object, so filterData and updateDataList clear and
     * add into the caller's list. originalGroupItems is a new list holding the same group objects.
     */
    public SettingsAdapter(Context mContext, List<ExpListGroupItem> listGroupItems, AppInterface settingsAppInterface) {
        this.mContext = mContext;
        typefaceRegular = Utility.getInstance(mContext).getTypefaceRegular();
        isArabic = SessionContext.getInstance().isArabic();
        this.listGroupItems = listGroupItems;
        originalGroupItems = new ArrayList<>();
        originalGroupItems.addAll(listGroupItems);
        this.settingsAppInterface = settingsAppInterface;
    }

    @Override
    public ExpListChildItem getChild(int groupPosition, int childPosititon) {
        return this.listGroupItems.get(groupPosition).getExpListChildItems().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Child rows reuse their views through a ChildHolder stored in the view's tag, so every
     * property set in one branch below must also be set in the other, or a recycled row keeps
     * stale state.
     */
    @Override
    public View getRealChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final ExpListGroupItem expListGroupItem = (ExpListGroupItem) getGroup(groupPosition);
        final ExpListChildItem expListChildItem = (ExpListChildItem) getChild(groupPosition, childPosition);
        ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.row_exp_list_child, parent, false);
            holder.childHeadingTv = (TextView) convertView.findViewById(R.id.exp_list_child_heading);
            holder.childHeadingTv.setTypeface(typefaceRegular);
            holder.childSubHeadingTv = (TextView) convertView.findViewById(R.id.exp_list_child_sub_heading);
            holder.childSubHeadingTv.setTypeface(typefaceRegular);
            holder.arrowImgVw = (ImageView) convertView.findViewById(R.id.exp_list_arrow_imagevw);
            holder.settingsSwitch = (Switch) convertView.findViewById(R.id.exp_list_child_switchView);
            convertView.setTag(holder);

        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // Heading colour from the group: black when the group switch is on and gray when it is off
        // or null; isReverseTextHightlight swaps the two colours.
        if (expListGroupItem.getSwitchOn() != null && expListGroupItem.getSwitchOn()) {
            if (!expListGroupItem.isReverseTextHightlight())
                holder.childHeadingTv.setTextColor(this.mContext.getResources().getColor(R.color.black));
            else
                holder.childHeadingTv.setTextColor(this.mContext.getResources().getColor(R.color.gray_text));
        } else {
            if (!expListGroupItem.isReverseTextHightlight())
                holder.childHeadingTv.setTextColor(this.mContext.getResources().getColor(R.color.gray_text));
            else
                holder.childHeadingTv.setTextColor(this.mContext.getResources().getColor(R.color.black));
        }

        // A null child switch marks a navigation row. INVISIBLE, rather than GONE, keeps the
        // hidden widget's space so both row kinds line up.
        if (expListChildItem.getSwitchOn() == null) {
            holder.arrowImgVw.setVisibility(View.VISIBLE);
            holder.settingsSwitch.setVisibility(View.INVISIBLE);
        } else {
            holder.arrowImgVw.setVisibility(View.INVISIBLE);
            holder.settingsSwitch.setVisibility(View.VISIBLE);
            // Detach the listener of a recycled row so binding the state does not report a change
            holder.settingsSwitch.setOnCheckedChangeListener(null);
            holder.settingsSwitch.setChecked(expListChildItem.getSwitchOn());

            // For switch rows the child's own state overrides the colour chosen from the group
            // above.
            if (holder.settingsSwitch.isChecked()) {
                holder.childHeadingTv.setTextColor(this.mContext.getResources().getColor(R.color.black));
            } else {
                holder.childHeadingTv.setTextColor(this.mContext.getResources().getColor(R.color.gray_text));
            }

            // The group and the child get the same value, so the group colour rule follows the
            // last toggled child. The callback receives a two-element list, for example [tag,
            // true].
            holder.settingsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    getGroup(groupPosition).setSwitchOn(b);
                    getChild(groupPosition, childPosition).setSwitchOn(b);
                    SettingsAdapter.this.notifyDataSetChanged();
                    Log.d(TAG, "childItem.getTag() - " + expListChildItem.getTag());
                    settingsAppInterface.onSuccess(new ArrayList<Serializable>(Arrays.asList(expListChildItem.getTag(), b)));
                }
            });
        }

        if (expListChildItem.getHeading() != null) {
            holder.childHeadingTv.setText(expListChildItem.getHeading());
        } else {
            holder.childHeadingTv.setText("");
        }

        if (expListChildItem.getSubHeading() != null) {
            holder.childSubHeadingTv.setText(expListChildItem.getSubHeading());
        } else {
            holder.childSubHeadingTv.setText("");
        }

        // Without a subheading, the heading keeps its existing params, gains 10/5 margins and is
        // centred vertically. With a subheading, fresh params replace them, which drops a
        // CENTER_VERTICAL rule that a recycled row may carry.
        RelativeLayout.LayoutParams hae_tv_lp = (RelativeLayout.LayoutParams) holder.childHeadingTv.getLayoutParams();
        if (holder.childSubHeadingTv.getText() == null || holder.childSubHeadingTv.getText().toString().equals("")) {
            holder.childSubHeadingTv.setVisibility(View.GONE);
            int horiz_margin = (int) Utility.getInstance(mContext).convertPixelsToDp(10);
            int vert_margin = (int) Utility.getInstance(mContext).convertPixelsToDp(5);
            hae_tv_lp.setMargins(horiz_margin, vert_margin, horiz_margin, vert_margin);
            hae_tv_lp.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            holder.childSubHeadingTv.setVisibility(View.VISIBLE);
            hae_tv_lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            int horiz_margin = (int) Utility.getInstance(mContext).convertPixelsToDp(10);
            int vert_margin = (int) Utility.getInstance(mContext).convertPixelsToDp(5);
            hae_tv_lp.setMargins(horiz_margin, vert_margin, horiz_margin, vert_margin);
        }
        holder.childHeadingTv.setLayoutParams(hae_tv_lp);

        // The arrow is only rotated here, never reset, so it points the other way for
        // right-to-left text.
        if (isArabic) {
            holder.arrowImgVw.setRotation(180);
        }

        // Matching uses the text just displayed, and this runs after the colour rules, so these
        // fixed rows and the tag "settings_offline_maps" are black regardless of any switch state.
        String heading = holder.childHeadingTv.getText().toString();
        if (heading.equalsIgnoreCase(mContext.getString(R.string.settings_change_lang)) ||
                heading.equalsIgnoreCase(mContext.getString(R.string.settings_location)) ||
                heading.equalsIgnoreCase(mContext.getString(R.string.settings_change_temp_format)) ||
                heading.equalsIgnoreCase(mContext.getString(R.string.settings_remind_me_before_iqama)) ||
                heading.equalsIgnoreCase(mContext.getString(R.string.settings_adhan)) ||
                heading.equalsIgnoreCase(mContext.getString(R.string.settings_CompassSound)) ||
                heading.equalsIgnoreCase(mContext.getString(R.string.settings_tutorial)) ||
                heading.equalsIgnoreCase(mContext.getString(R.string.settings_version)) ||
                heading.equalsIgnoreCase(mContext.getString(R.string.settings_share)) ||
                expListChildItem.getTag().equalsIgnoreCase("settings_offline_maps")) {
            holder.childHeadingTv.setTextColor(this.mContext.getResources().getColor(R.color.black));
        }

        // The version row is informational, so its arrow is hidden even though its child switch is
        // null.
        if (heading.equalsIgnoreCase(mContext.getString(R.string.settings_version))) {
            holder.arrowImgVw.setVisibility(View.INVISIBLE);
        }

        // Right gravity for Arabic, left otherwise, set on every bind so recycled rows from the
        // other language do not keep the wrong alignment.
        if (isArabic) {
            if (holder.childSubHeadingTv.getText() != null)
                holder.childSubHeadingTv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            if (holder.childHeadingTv.getText() != null)
                holder.childHeadingTv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            if (holder.childSubHeadingTv.getText() != null)
                holder.childSubHeadingTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            if (holder.childHeadingTv.getText() != null)
                holder.childHeadingTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        return convertView;
    }

    /**
     * Called by the animated list in place of getChildrenCount, so animations can report their own
     * counts.
     */
    @Override
    public int getRealChildrenCount(int groupPosition) {
        return this.listGroupItems.get(groupPosition).getExpListChildItems().size();
    }

    @Override
    public ExpListGroupItem getGroup(int groupPosition) {
        return this.listGroupItems.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listGroupItems.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are plain positions, which change whenever filterData removes groups or children.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ExpListGroupItem groupItem = (ExpListGroupItem) getGroup(groupPosition);
        // Groups reuse their view the same way child rows do, through a GroupHolder in the tag.
        GroupHolder holder;

        if (convertView == null) {
            holder = new GroupHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.row_exp_list_group, parent, false);
            holder.groupHeadingTv = (TextView) convertView.findViewById(R.id.exp_list_group_heading);
            holder.groupHeadingTv.setTypeface(typefaceRegular);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // Concatenating with "" turns a null heading into the text "null" rather than throwing.
        holder.groupHeadingTv.setText(groupItem.getHeading() + "");

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Null or empty newItems clears the visible list. Otherwise, with flag false, the items are
     * appended to both lists. With flag true, the visible list reference is replaced by newItems
     * and originalGroupItems is left as it was. itemTag selects the group to swap for
     * newGroupItem.
     */
    public void updateDataList(List<ExpListGroupItem> newItems, boolean flag, String itemTag, ExpListGroupItem newGroupItem) {

        boolean needNotify = false;
        if (newItems == null || newItems.size() == 0) {
            if (listGroupItems != null) {
                listGroupItems.clear();
                needNotify = true;
            } else {
                needNotify = false;
            }
        } else {
            if (newItems.size() > 0) {
                // Appending requires an existing visible list; when listGroupItems is null the
                // else branch adopts newItems instead.
                if (listGroupItems != null && !flag) {
                    listGroupItems.addAll(newItems);
                    originalGroupItems.addAll(newItems);
                } else {
                    this.listGroupItems = newItems;
                }
                needNotify = true;
            }
        }

        if (needNotify) {
            // Each group in originalGroupItems holding a child whose tag equals itemTag, ignoring
            // case, is replaced in place by newGroupItem. For example, a match in group 2 puts
            // newGroupItem at index 2. Only originalGroupItems changes, so the visible list shows
            // the new group after the next filterData. A null itemTag matches nothing.
            for (int i = 0; i < originalGroupItems.size(); i++) {
                ExpListGroupItem newGrpItem = new ExpListGroupItem();
                ExpListGroupItem expListGroupItem = originalGroupItems.get(i);
                List<ExpListChildItem> expListChildItems = expListGroupItem.getExpListChildItems();
                for (ExpListChildItem expListChildItem : expListChildItems) {
                    if (expListChildItem.getTag().equalsIgnoreCase(itemTag)) {
                        Log.e(TAG, "Child Item updated!");
                        originalGroupItems.remove(i);
                        originalGroupItems.add(i, newGroupItem);
                        // The break ends only the scan of this group's children; the outer loop
                        // goes on to the next index.
                        break;
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * A null query throws from toLowerCase. The returned list is the adapter's own visible list,
     * not a copy.
     */
    public List<ExpListGroupItem> filterData(String query) {
        query = query.toLowerCase();
        listGroupItems.clear();
        Log.d(TAG, "originalGroupItems size - " + originalGroupItems.size());
        // Copying into a temporary list keeps the loop independent of listGroupItems, which was
        // just cleared and is refilled below.
        List<ExpListGroupItem> defListItems = new ArrayList<>();
        defListItems.addAll(originalGroupItems);

        if (query.isEmpty() || query.equalsIgnoreCase("")) {
            listGroupItems.addAll(defListItems);
        } else {
            // Matching is substring and case-insensitive because both sides are lowercased. For
            // example, "Adh" becomes "adh", so a group with children "Adhan" and "Version" yields
            // a new group with only "Adhan". Groups with no matches are left out.
            for (ExpListGroupItem groupItem : defListItems) {
                List<ExpListChildItem> listChildItems = groupItem.getExpListChildItems();
                List<ExpListChildItem> filteredChildItems = new ArrayList<>();
                for (ExpListChildItem childItem : listChildItems) {
                    if (childItem.getHeading().toLowerCase().contains(query)) {
                        filteredChildItems.add(childItem);
                    }
                }
                if (filteredChildItems.size() > 0) {
                    // The group is a new object, but its children are the ones shared with
                    // originalGroupItems. A switch toggled while filtered therefore persists in
                    // the child after the filter clears, while the group-level state set by the
                    // listener lands on this copy.
                    ExpListGroupItem expListGroupItem = new ExpListGroupItem(groupItem.getHeading(), filteredChildItems, groupItem.getSwitchOn(), groupItem.isReverseTextHightlight());
                    listGroupItems.add(expListGroupItem);
                }
            }
        }
        notifyDataSetChanged();
        return listGroupItems;
    }

    /**
     * Views looked up once per inflated row and kept in its tag, so recycled rows skip
     * findViewById.
     */
    private class ChildHolder {
        TextView childHeadingTv, childSubHeadingTv;
        ImageView arrowImgVw;
        Switch settingsSwitch;
    }

    /**
     * Same caching as ChildHolder, for the single heading in a group row.
     */
    private class GroupHolder {
        TextView groupHeadingTv;
    }
}
