/*
 * Names four log data types whose codes 1, 2, 4 and 8 each occupy a separate bit.
 */
package telnerex.msgs.web.LogMonitoring;

public enum DataTypeEntity {
    AUDIT(1),
    ALERTS(2),
    EVENTS(4),
    JOBHISTORY(8);
    public int getEnumValue() {
        return value;
    }
    int value;
    DataTypeEntity(int enumVal) {
        value = enumVal;
    }
}
