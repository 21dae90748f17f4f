package telnerex.cte.alert;

import telnerex.cte.CteStringBank;

/**
 * Names of the alert notification types. TABNAMES is indexed by the bit number of a notification
 * type (Email 1, Pager 2, SNMP 4, Event Viewer 8, Run Command 16, Output to Disk 512, RSS Feeds
 * 1024, Console Alerts 8192, SCOM 32768, Workflow 65536, as the notification panels are built);
 * bits that name no notification type hold ZERO.
 */
public final class AlertConstants {

    public static final String ZERO = "0";

    public static final String EMAIL = CteStringBank.E15Mail26Pager.getI18n();
    public static final String PAGER = CteStringBank.Pager.getI18n();
    public static final String SNMP = CteStringBank.SNMP.getI18n();
    public static final String EVENTVIEWER = CteStringBank.Event_Viewer.getI18n();
    public static final String RUNCMD = CteStringBank.Run_Command.getI18n();
    public static final String OUTPUT_TO_DISK = CteStringBank.Output_to.getI18n();
    public static final String RSSFEEDS = CteStringBank.Rss_Feeds.getI18n();
    public static final String LIVEFEEDS = CteStringBank.Live_Feeds.getI18n();
    public static final String SCOM = CteStringBank.SCOM.getI18n();
    public static final String WORKFLOW = CteStringBank.WORKFLOW.getI18n();

    /** Added to the Email (bit 0x40000) or Console Alerts (bit 0x80000) name when it runs an action. */
    public static final String NT_ACTION = CteStringBank.ACTION.getI18n();
    public static final String RUN_DATA_ARCHIVER = CteStringBank.Run_Data_Archiver.getI18n();

    public static final String[] TABNAMES = {
        EMAIL, PAGER, SNMP, EVENTVIEWER, RUNCMD, ZERO, ZERO, ZERO, ZERO,
        OUTPUT_TO_DISK, RSSFEEDS, ZERO, ZERO, LIVEFEEDS, ZERO, SCOM, WORKFLOW
    };

    private AlertConstants() {
    }
}
