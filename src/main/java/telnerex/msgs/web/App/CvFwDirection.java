/*
 * Four direction constants, each carrying a fixed int code from 0 to 3, returned by getEnumValue.
 */
package telnerex.msgs.web.App;

public enum CvFwDirection {
    ONEWAY_TO(0),
    ONEWAY_FROM(1),
    TWOWAY(2),
    NO_NETWORK_ROUTES(3);

    int value;

    private CvFwDirection(int val) {
        value = val;
    }

    public int getEnumValue() {
        return value;
    }
}
