/*
 * Holds fixed integer item identifiers for Sybase IQ instance settings, such as server name,
 * install paths, user names, passwords, version and flags, plus one code for failed connectivity.
 */
package telnerex.ida.sybase;

public class SybaseIQConstants {

    public static final int SYBASEIQ_DATA_BACKUP_STREAMS_ITEM = 14020;
    public static final int SYBASEIQ_DATABASE_ITEM = 14238;
    public static final int SYBASE_IQ_CATALOGDUMPPATH_ITEM = 14236;
    public static final int SYBASEIQ_SERVER_NAME_ITEM = 14301;
    public static final int SYBASEIQ_HOME_ITEM = 14229; //Sybase IQ Install location
    public static final int SYBASEIQ_ASIQ_ITEM = 14231;
    public static final int SYBASEIQ_OCS_ITEM = 14230;
    public static final int SYBASEIQ_CATDBSPACE_FULL_PATH_ITEM = 14232;
    public static final int SYBASEIQ_SA_USER_ITEM = 14302;
    public static final int SYBASEIQ_SA_PASSWORD_ITEM = 14303;
    public static final int SYBASEIQ_UNIX_USER_ITEM = 14304;
    public static final int SYBASEIQ_NT_USER_NAME_ITEM = 14206;
    public static final int SYBASEIQ_NT_PASSWORD_ITEM = 14207;
    public static final int SYBASEIQ_VERSION_ITEM = 14234;
    public static final int SYBASEIQ_INSTANCE_FLAGS_ITEM = 14235;
    /**
     * Unlike the item identifiers, this value lies outside the 14000 range.
     */
    public static final int SYBASEIQ_FAILED_CONNECTIVITY = 4444;
    public static final int SYBASE_IQ_MAINSTOREPATH_ITEM = 14233;

    /**
     * The private constructor keeps the class from being instantiated; it serves only as a holder
     * for these constants.
     */
    private SybaseIQConstants() {
    }
}
