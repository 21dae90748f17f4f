package telnerex.msgs.web.Api;

/**
 * Three operation kinds, each bound to a fixed integer from 0 to 2 that getEnumValue returns.
 */
public enum StoragePoolDependentOperationType
{
    DEFAULT (0),
    CREATECOPY (1),
    CREATEPlAN (2);

    int value;
    StoragePoolDependentOperationType(int enumValue){
        this.value = enumValue;
    }
    public int getEnumValue() {
        return value;
    }
}
