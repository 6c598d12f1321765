/*
 * Groups a heading, a nullable switch value, a highlight flag that defaults to false and a list of
 * ExpListChildItem children, and can find a child by tag. The no-argument constructor starts with
 * an empty ArrayList; the other constructors and setExpListChildItems keep the caller's list
 * itself, not a copy.
 */
package ae.soldavik.prayerqibla.model;

import java.util.ArrayList;
import java.util.List;

public class ExpListGroupItem {

    private Boolean isSwitchOn;

    private String heading;

    private List<ExpListChildItem> expListChildItems = new ArrayList<>();

    boolean reverseTextHightlight = false;

    public ExpListGroupItem() {
    }

    /**
     * Returns the first child, in list order, whose non-null tag equals the argument ignoring
     * case, or null when none match, the argument is null or the list is empty. A null list given
     * to a constructor or setter makes this loop throw NullPointerException.
     */
    public ExpListChildItem getChildWithTag(String tag){
        ExpListChildItem child = null;
        for(ExpListChildItem item:expListChildItems){
            if(item.getTag()!=null &&  item.getTag().equalsIgnoreCase(tag)){
                child = item;break;
            }
        }
        return child;
    }

    public List<ExpListChildItem> getExpListChildItems() {
        return expListChildItems;
    }

    public String getHeading() {
        return heading;
    }

    public Boolean getSwitchOn() {
        return isSwitchOn;
    }

    public boolean isReverseTextHightlight() {
        return reverseTextHightlight;
    }

    public void setExpListChildItems(List<ExpListChildItem> expListChildItems) {
        this.expListChildItems = expListChildItems;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setReverseTextHightlight(boolean reverseTextHightlight) {
        this.reverseTextHightlight = reverseTextHightlight;
    }

    public void setSwitchOn(Boolean switchOn) {
        isSwitchOn = switchOn;
    }

    public ExpListGroupItem(String heading, List<ExpListChildItem> expListChildItems, Boolean isSwitchOn) {
        this.heading = heading;
        this.expListChildItems = expListChildItems;
        this.isSwitchOn = isSwitchOn;
    }

    public ExpListGroupItem(String heading, List<ExpListChildItem> expListChildItems, Boolean isSwitchOn, boolean reverseTextHightlight) {
        this.heading = heading;
        this.expListChildItems = expListChildItems;
        this.isSwitchOn = isSwitchOn;
        this.reverseTextHightlight = reverseTextHightlight;
    }
}
