/*
 * Lists SignalR connection states with integer codes 0 to 9, read back through getEnumValue.
 */
package telnerex.msgs.web.WebReport;

public enum SignalRConnectionStatus {

    success(0),
    failed(1),
    disconnect(2),
    reconnect(3),
    connect(4),
    broadcast(5),
    refresh(6),
    processing(7),
    submitted(8),
    isalive(9)
    ;

    int value;

    SignalRConnectionStatus(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }

}
