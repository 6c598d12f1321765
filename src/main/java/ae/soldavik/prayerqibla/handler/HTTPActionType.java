/*
 * Enum of the four HTTP request verbs, each carrying a fixed integer code from 1 to 4.
 */
package ae.soldavik.prayerqibla.handler;

public enum HTTPActionType {
    GET(1), POST(2), PUT(3), DELETE(4);

    private final int value;

    private HTTPActionType( int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


}
