/*
 * Names four connector request kinds with codes 1 to 4, which getEnumValue returns.
 */
package telnerex.msgs.web.LogMonitoring;

public enum LogStreamingConnectorGetReqType {
    STATUS(1),
    LIST(2),
    POLICY(3),
    TEMPLATE(4);
    public int getEnumValue() {
        return value;
    }
    int value;
    LogStreamingConnectorGetReqType(int enumVal) {
        value = enumVal;
    }
}
