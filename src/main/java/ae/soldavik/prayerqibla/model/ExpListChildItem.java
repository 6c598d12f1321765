package ae.soldavik.prayerqibla.model;

/**
 * A row of the settings list: its heading, its sub-heading (the setting's value), its switch (null: a row that
 * opens something, with an arrow) and the tag the settings screen knows it by. A frozen switch waits for the
 * server's answer.
 */
public class ExpListChildItem {

    private final String heading;

    private String subHeading;

    private Boolean isSwitchOn;

    private boolean switchFreezed;

    private final String tag;

    public ExpListChildItem(String heading, String subHeading, Boolean isSwitchOn, String tag) {
        this.heading = heading;
        this.subHeading = subHeading;
        this.isSwitchOn = isSwitchOn;
        this.tag = tag;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public Boolean getSwitchOn() {
        return isSwitchOn;
    }

    public void setSwitchOn(Boolean switchOn) {
        isSwitchOn = switchOn;
    }

    public void setSwitchFreezed(boolean switchFreezed) {
        this.switchFreezed = switchFreezed;
    }

    public String getTag() {
        return tag;
    }
}
