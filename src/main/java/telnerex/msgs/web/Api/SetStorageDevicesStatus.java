package telnerex.msgs.web.Api;

/**
 * Five status constants, each bound to a fixed integer from 0 to 4 that getEnumValue returns.
 */
public enum SetStorageDevicesStatus
{
    NOT_PROCESSED (0),
    SUCCESS (1),
    PARTIAL (2),
    WARNING (3),
    ERROR (4);

    int value;
    SetStorageDevicesStatus(int enumValue){
        this.value = enumValue;
    }
    public int getEnumValue() {
        return value;
    }
}
