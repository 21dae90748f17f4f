/*
 * Turns a pair-abort reason code into display text for the monitor and log viewer. A static map,
 * filled once when the class loads, ties codes 1 to 23 to localized messages. getErrorString looks
 * a code up in it and adds a localized "error code" text: a known code gets both, an unknown code
 * gets only the code text, and code 0 gets an empty string.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.ida.filerepl.FilereplStringBank;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * The String displayed in Monitor window and log viewer to show the meaning of
 * driver error code.
 */
public class PairAbortErrorMessageMapping
{
    /**
     * Code 0 means that no reason was given. It is not in the map, and getErrorString returns an
     * empty string for it.
     */
    public static final int INVALID_REASON = 0;

    public static final int USER = 1;

    public static final int THROTTELING = 2;

    public static final int DISK_FULL = 3;

    public static final int KERNEL_ERROR = 4;

    public static final int COMMSERV_CONNECT = 5;

    public static final int DESTINATION_CONNECT = 6;

    public static final int RESYNCH_REQUIRED = 7;

    public static final int FILTER_CHANGE = 8;

    public static final int MOVE_IN = 9;

    public static final int SNAP_FAILURE = 10;// apply to src

    // map for driver initiated abort.

    private static final int DEST_WRITE_ERROR = 11;// Destination cannot write Logs

    private static final int DEST_ABORT_REQUEST = 12;// Destination requests an abort

    private static final int DEST_DISK_FULL_ABORT_REQUEST = 13;// Destination disk full abort request

    private static final int CLUSTER_FAILOVER = 14;

    private static final int KERNEL_NON_PAGED_MEMORY = 15;

    private static final int KERNEL_PAGED_MEMORY = 16;

    private static final int KERNEL_CHUNK_ERROR = 17; // Driver could not create a journal file

    private static final int KERNEL_VOLUME_DISMOUNT = 18; // Monitored volume inaccessible

    private static final int KERNEL_LOG_VOLUME_DISMOUNT = 19; // Log volume inaccessible

    private static final int DEST_CLIENT_FAILOVER = 20; // Destination client failed over

    private static final int DDR_WBA_CLUSTER_FAILOVER = 21; // Cluster failover for DDR job

    private static final int MISSING_USN_ERROR = 22;

    /**
     * 23 is mapped like any other reason, so it gets its own message and is not treated as a
     * bound.
     */
    public static final int MAX_ABORT = 23;

    public static final String USER_STR = FilereplStringBank.User_Interrupted_Replication_on_Pair_from_GUI
            .getI18n();

    public static final String THROTTELING_STR = FilereplStringBank.No_disk_space_detected_by_the_source
            .getI18n();

    public static final String DISK_FULL_STR = FilereplStringBank.Driver_reported_the_disk_full_error
            .getI18n();

    public static final String KERNEL_ERROR_STR = FilereplStringBank.Driver_detected_problem_monitoring_the_folder
            .getI18n();

    public static final String COMMSERV_CONNECT_STR = FilereplStringBank.Unable_to_connect_to_CommServe
            .getI18n();

    public static final String DESTINATION_CONNECT_STR = FilereplStringBank.ida_filerepl_monitor_PairAbortErrorMessageMapping_key29
            .getI18n();

    public static final String RESYNCH_REQUIRED_STR = FilereplStringBank.ida_filerepl_monitor_PairAbortErrorMessageMapping_key30
            .getI18n();

    public static final String FILTER_CHANGE_STR = FilereplStringBank.User_modified_filters_for_the_pair_or_repset6
            .getI18n();

    public static final String MOVE_IN_STR = FilereplStringBank.ida_filerepl_monitor_PairAbortErrorMessageMapping_key32
            .getI18n();

    private static final String SNAP_FAILURE_STR = FilereplStringBank.Failed_to_take_snapshot_on_the_monitored_volume6
            .getI18n();

    private static final String DEST_WRITE_ERROR_STR = FilereplStringBank.Destination_Logs_cannot_be_written_to_the_disk6
            .getI18n();

    private static final String DEST_ABORT_REQUEST_STR = FilereplStringBank.ida_filerepl_monitor_PairAbortErrorMessageMapping_key35
            .getI18n();

    private static final String DEST_DISK_FULL_ABORT_REQUEST_STR = FilereplStringBank.ida_filerepl_monitor_PairAbortErrorMessageMapping_key36
            .getI18n();

    private static final String CLUSTER_FAILOVER_STR = FilereplStringBank.ida_filerepl_monitor_PairAbortErrorMessageMapping_key37
            .getI18n();

    private static final String KERNEL_NON_PAGED_MEMORY_STR = FilereplStringBank.ida_filerepl_monitor_PairAbortErrorMessageMapping_key38
            .getI18n();

    private static final String KERNEL_PAGED_MEMORY_STR = FilereplStringBank.ida_filerepl_monitor_PairAbortErrorMessageMapping_key39
            .getI18n();

    private static final String KERNEL_CHUNK_ERROR_STR = FilereplStringBank.Driver_Could_Not_Create_Journal_File6
            .getI18n();

    private static final String KERNEL_VOLUME_DISMOUNT_STR = FilereplStringBank.Driver_Detected_Monitored_Volume_is_Inaccessible6
            .getI18n();

    private static final String KERNEL_LOG_VOLUME_DISMOUNT_STR = FilereplStringBank.Driver_Detected_Log_Volume_is_Inaccessible6
            .getI18n();

    private static final String DEST_CLIENT_FAILOVER_STR = FilereplStringBank.Destination_client_failed_over6
            .getI18n();

    private static final String DDR_WBA_CLUSTER_FAILOVER_STR = FilereplStringBank.Cluster_failover_for_DDR_Job6
            .getI18n();

    private static final String MISSING_USN_ERROR_STR = FilereplStringBank.ida_filerepl_monitor_PairAbortErrorMessageMapping_key46
            .getI18n();

    public static final String MAX_ABORT_STR = FilereplStringBank.Maximum_aborted_reason6
            .getI18n();

    /**
     * Filled only in the static block below. A code that is never put, such as 24 or a negative
     * value, gives null on lookup, and getErrorString then shows just the numeric code.
     */
    private static Map<Integer, String> m = new HashMap<Integer, String>();
    /**
     * The static initializer runs in textual order, after every string field above has been set.
     * Moving this block above those fields would fill the map with nulls.
     */
    static
    {
        m.put(USER, USER_STR);
        m.put(THROTTELING, THROTTELING_STR);
        m.put(DISK_FULL, DISK_FULL_STR);
        m.put(KERNEL_ERROR, KERNEL_ERROR_STR);
        m.put(COMMSERV_CONNECT, COMMSERV_CONNECT_STR);
        m.put(DESTINATION_CONNECT, DESTINATION_CONNECT_STR);
        m.put(RESYNCH_REQUIRED, RESYNCH_REQUIRED_STR);
        m.put(FILTER_CHANGE, FILTER_CHANGE_STR);
        m.put(MOVE_IN, MOVE_IN_STR);
        m.put(SNAP_FAILURE, SNAP_FAILURE_STR);

        m.put(DEST_WRITE_ERROR, DEST_WRITE_ERROR_STR);
        m.put(DEST_ABORT_REQUEST, DEST_ABORT_REQUEST_STR);
        m.put(DEST_DISK_FULL_ABORT_REQUEST, DEST_DISK_FULL_ABORT_REQUEST_STR);
        m.put(CLUSTER_FAILOVER, CLUSTER_FAILOVER_STR);
        m.put(KERNEL_NON_PAGED_MEMORY, KERNEL_NON_PAGED_MEMORY_STR);
        m.put(KERNEL_PAGED_MEMORY, KERNEL_PAGED_MEMORY_STR);
        m.put(KERNEL_CHUNK_ERROR, KERNEL_CHUNK_ERROR_STR);
        m.put(KERNEL_VOLUME_DISMOUNT, KERNEL_VOLUME_DISMOUNT_STR);
        m.put(KERNEL_LOG_VOLUME_DISMOUNT, KERNEL_LOG_VOLUME_DISMOUNT_STR);
        m.put(DEST_CLIENT_FAILOVER, DEST_CLIENT_FAILOVER_STR);
        m.put(DDR_WBA_CLUSTER_FAILOVER, DDR_WBA_CLUSTER_FAILOVER_STR);
        m.put(MISSING_USN_ERROR, MISSING_USN_ERROR_STR);

        m.put(MAX_ABORT, MAX_ABORT_STR);
    }

    public static String getErrorString(int errorId)
    {
        if (errorId == INVALID_REASON) { return ""; }

        // The lookup is by boxed Integer, which matches the keys that autoboxing created in the
        // static block.
        String abortStr = m.get(new Integer(errorId));

        // The code is passed as a String, so MessageFormat prints its digits as they are, without
        // locale grouping such as "1,000".
        String errorCodeStr = MessageFormat.format(
                FilereplStringBank.Error_Code7_10012.getI18n(), errorId + "");

        // For example, code 3 gives the disk-full message followed by the code text in
        // parentheses, while an unmapped code such as 99 gives only the code text.
        return abortStr == null ? errorCodeStr : abortStr + " (" + errorCodeStr
                + ")";
    }
}
