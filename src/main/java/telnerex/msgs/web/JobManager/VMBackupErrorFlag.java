/*
 * Defines VM backup error flags as distinct powers of two, so several can share one mask, e.g. 1 |
 * 4 = 5 for the quiesce and metadata flags.
 */
package telnerex.msgs.web.JobManager;

public enum VMBackupErrorFlag {
    VM_GUEST_QUIESCE_ERROR_FLAG(1),
    VM_UNSUPPORTED_DISK_ERROR_FLAG(2),
    VM_METADATA_COLLECTION_ERROR_FLAG(4),
    VM_NETWORK_CONFIG_ERROR_FLAG(8)

    ;

    int value = 0;

    VMBackupErrorFlag(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }

}
