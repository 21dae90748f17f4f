/*
 * Maps each replicate-now operation kind to a fixed integer code, 0 to 2, returned by
 * getEnumValue.
 */
package telnerex.msgs.web.Api;

public enum ReplicateNowOperationType {
    NONE(0),
    BACKUP(1),
    SITE_REPLICATION(2);


    int value;
    
    private ReplicateNowOperationType(int enumVal) {
        this.value = enumVal;
    }
    
    
    public int getEnumValue() {
        return this.value;
    }
    
    
    
}
