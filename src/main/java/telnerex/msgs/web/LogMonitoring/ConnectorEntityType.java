/*
 * Defines two connector entity kinds, each with a fixed integer code that getEnumValue returns.
 */
package telnerex.msgs.web.LogMonitoring;

public enum ConnectorEntityType {
    SYSLOG(1),
    WEBHOOK(2);
    public int getEnumValue() {
        return value;
    }
    int value;
    ConnectorEntityType(int enumVal) {
        value = enumVal;
    }
}
