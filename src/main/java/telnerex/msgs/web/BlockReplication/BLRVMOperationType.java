/*
 * Lists the operation types, each tied to a fixed integer code from 1 to 19 that getEnumValue()
 * returns.
 */
package telnerex.msgs.web.BlockReplication;

public enum BLRVMOperationType {

	TEST_BOOT(1), VSA_FAIL_OVER(2), DELETE(3), PERMANENT_BOOT(4),
    TEST_BOOT_EXTEND(5), MANAGE_TEST_BOOT(6), TEST_FS_MOUNT(7), PERM_FS_MOUNT(8),
    TEST_FSMOUNT_EXTEND(9) , MANAGE_TEST_MOUNT(10), VSA_FAIL_BACK(11), FS_FAIL_OVER(12),
    FS_FAIL_BACK(13), RESUME_VSA_FAILOVER(14), CANCEL_VSA_FAILOVER(15), 
    RESUME_FS_FAILOVER(16), CANCEL_FS_FAILOVER(17), 
    ABORT_VSA_FAILBACK(18), ABORT_FS_FAILBACK(19);

	/**
	 * The code differs from ordinal(): TEST_BOOT has ordinal 0 but value 1, and ABORT_FS_FAILBACK
	 * has ordinal 18 but value 19.
	 */
	int value;
    BLRVMOperationType(int enumVal)
    {
        this.value = enumVal;
    }
    
    public int getEnumValue()
    {
        return this.value;
    }
}
