package telnerex.client;

import java.util.HashMap;
import java.util.Map;

import telnerex.components.StringBank;
import telnerex.ida.recdir.RDQrSubClientData;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.reports.ReportsStringBank;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.snrconfig.ReplicationSubClientNode;
import telnerex.snrconfig.SnrconfigStringBank;

/**
 * The texts of the Quick Recovery (QR) agent screens, in the QR wording or, when the console runs
 * in the OSSV mode, in the OSSV (Open System Snapvault) wording. The mode is switched on with the
 * system property telnerex.ossv.ui=true. Also holds values handed from one screen to the next.
 */
public class OSSVMigrationUtil
{
    /** System property that turns on the OSSV wording of the QR screens. */
    public static final String OSSV_UI_PROPERTY = "telnerex.ossv.ui";

    private static final Map<String, Object> dataMap = new HashMap<String, Object>();

    private OSSVMigrationUtil()
    {
    }

    /** Whether the QR screens are shown in the OSSV wording and layout. */
    public static boolean isUIChangeNeeded()
    {
        return Boolean.getBoolean(OSSV_UI_PROPERTY);
    }

    public static boolean isOSSVChangeToBeAppliedToBackupPanel()
    {
        return isUIChangeNeeded();
    }

    public static boolean isOSSVChangeToBeAppliedToNDMPHostDialogProps()
    {
        return isUIChangeNeeded();
    }

    /**
     * Whether the node is shown in the OSSV wording: a replication subclient that copies through
     * OSSV, or any node when the console runs in the OSSV mode.
     */
    public static boolean isOSSVNode(Object node)
    {
        if (isUIChangeNeeded())
            return true;
        if (node instanceof ReplicationSubClientNode)
        {
            return ((ReplicationSubClientNode) node).getSubclientData() != null
                    && ((ReplicationSubClientNode) node).getSubclientData().isOssvSubclient();
        }
        return false;
    }

    public static synchronized void putData(String key, Object value)
    {
        dataMap.put(key, value);
    }

    public static synchronized Object getData(String key)
    {
        return dataMap.get(key);
    }

    public static synchronized Object removeData(String key)
    {
        return dataMap.remove(key);
    }

    /** The title key of the creation job history filter dialog; its text takes the node name as {0}. */
    public static Enum getBkpJobHistoryFilterDialog()
    {
        return isUIChangeNeeded() ? JobmanagerStringBank.dialog_BackupJobHistoryFilterDialog_key25
                : JobmanagerStringBank.QR_BackupJobHistoryFilterDialog;
    }

    /** The job details text; it takes the job id as {0}. */
    public static String getJobDetailDialogTitle()
    {
        return isUIChangeNeeded() ? JobmanagerStringBank.dialog_BackupJobDetailDialog_key48.getI18n()
                : JobmanagerStringBank.dialog_BackupJobDetailDialog_key47.getI18n();
    }

    public static String getCreationJobDetailDialogTitle()
    {
        return isUIChangeNeeded() ? OSSVStringBank.OSSV_Agent_Volume_Creation_Job_Details.getI18n()
                : JobmanagerStringBank.Quick_Recovery_Agent_Volume_Creation_Job_Details.getI18n();
    }

    public static String getVolumesLabelForBkHistoryJobDetail()
    {
        return isUIChangeNeeded() ? OSSVStringBank.OSSV_Agent_Volumes7.getI18n()
                : JobmanagerStringBank.Quick_Recovery_Agent_Volumes7.getI18n();
    }

    public static String getVolumeCreationLabelForDataProtectionDialog()
    {
        return isUIChangeNeeded() ? OSSVStringBank.Replicate_baselines.getI18n()
                : JobmanagerStringBank.Quick_Recovery_Agent_Volume_Creations.getI18n();
    }

    public static String getScheduleOSSVVolWithIncUpdatesCreationError()
    {
        return isUIChangeNeeded() ? OSSVStringBank.OSSV_Incremental_Changes_Need_Destination_Volumes.getI18n()
                : BackupStringBank.schedule_backup_qr_QRBackupPresenter_key2.getI18n();
    }

    public static String getScheduleOSSVVolCreationError()
    {
        return isUIChangeNeeded() ? OSSVStringBank.OSSV_Baseline_Cannot_Be_Scheduled_With_Destinations.getI18n()
                : BackupStringBank.schedule_backup_qr_QRBackupPresenter_key3.getI18n();
    }

    public static String getQRVolCreationNotEnabledError()
    {
        return isUIChangeNeeded() ? OSSVStringBank.OSSV_Volume_Creation_Not_Enabled.getI18n()
                : OSSVStringBank.QR_Volume_Creation_Not_Enabled.getI18n();
    }

    public static String getQRVolCreationNotEnabledErrorTitle()
    {
        return isUIChangeNeeded() ? OSSVStringBank.Create_OSSV_Volume.getI18n()
                : SnrconfigStringBank.Create_QR_Volume3s4.getI18n();
    }

    /** The error shown when the subclient's volumes are incrementally updated by other subclients. */
    public static String getSubclientConfigErrorMessage(RDQrSubClientData qrSubData)
    {
        return isUIChangeNeeded() ? OSSVStringBank.OSSV_Subclient_Volumes_Already_Incrementally_Replicated.getI18n()
                : RecdirStringBank.ida_recdir_RDQrSubClientConfigPanel_key18.getI18n();
    }

    public static String getOperationsTypeString()
    {
        return isUIChangeNeeded() ? OSSVStringBank.OSSV_Volume_Creation5.getI18n()
                : ReportsStringBank.QR_Volume_Creation5.getI18n();
    }

    public static String getQRPolicyString()
    {
        return isUIChangeNeeded() ? OSSVStringBank.OSSV_Agent_Policy.getI18n() : StringBank.QR_POLICY.getI18n();
    }

    public static String getVolumeCreationString()
    {
        return isUIChangeNeeded() ? StringBank.QR_VOLUME_CREATION.getI18n()
                : ReportsStringBank.QR_Volume_Creation.getI18n();
    }

    public static String getVolumeRecoveryString()
    {
        return isUIChangeNeeded() ? OSSVStringBank.OSSV_Volume_Recovery.getI18n()
                : ReportsStringBank.QR_Volume_Recovery.getI18n();
    }

    public static String getVolRecoverySummaryRepString()
    {
        return isUIChangeNeeded() ? OSSVStringBank.OSSV_Volume_Recovery_Job_Summary_Report.getI18n()
                : ReportsStringBank.QR_Volume_Recovery_Job_Summary_Report.getI18n();
    }

    public static String getVolCreationHistoryRepString()
    {
        return isUIChangeNeeded() ? OSSVStringBank.OSSV_Volume_Creation_Job_Summary_Report.getI18n()
                : ReportsStringBank.QR_Volume_Creation_Job_Summary_Report.getI18n();
    }

    public static String getQRCreationString()
    {
        return isUIChangeNeeded() ? OSSVStringBank.OSSVCreation.getI18n() : ReportsStringBank.QRCreation.getI18n();
    }
}
