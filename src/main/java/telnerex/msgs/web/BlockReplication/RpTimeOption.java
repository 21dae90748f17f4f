/*
 * Three options, each tied to a fixed integer code from 0 to 2 that getEnumValue returns.
 */
package telnerex.msgs.web.BlockReplication;

public enum RpTimeOption {

    Closest(0),
    EarliestAfter(1),
    LatestBefore(2);

    int value;

    RpTimeOption(int enumVal) {
        this.value = enumVal;
    }
    public int getEnumValue() {
        return value;
    }

}
