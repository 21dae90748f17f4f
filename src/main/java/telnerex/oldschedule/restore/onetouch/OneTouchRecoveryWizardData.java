package telnerex.oldschedule.restore.onetouch;

import telnerex.components.StringBank;
import telnerex.msgs.ResponseFile.ResponseFileBean;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;

/**
 * What the one touch recovery wizard collects: the backup set and the browse request it starts
 * from, the job chosen, how the client is rebuilt, and which data is restored: none but the root
 * volume, the data of the latest backup, or the data of the last backup before a time.
 */
public class OneTouchRecoveryWizardData
{
    private static final int DO_NOT_RESTORE_DATA_OTHER_THAN_ON_ROOT = 0;
    private static final int RESTORE_FROM_LATEST_BACKUP = 1;
    private static final int RESTORE_FROM_BACKUP_BEFORE_DATE = 2;

    private RestoreOptionsItem restoreOptionsItem = null;
    private RestoreBrowseRequest restoreBrowseRequest = null;
    private OneTouchJob selectedJob = null;
    private ResponseFileBean responseFileBean = null;
    private boolean recoverAllVolumeGroups = false;
    private String preserveExistingVolumeGroups = null;
    private boolean automaticClientReboot = false;
    private int dataRestoreMode = DO_NOT_RESTORE_DATA_OTHER_THAN_ON_ROOT;
    private int unixTimeForBackupSelection = 0;

    public RestoreOptionsItem getRestoreOptionsItem()
    {
        return restoreOptionsItem;
    }

    public void setRestoreOptionsItem(RestoreOptionsItem restoreOptionsItem)
    {
        this.restoreOptionsItem = restoreOptionsItem;
    }

    public RestoreBrowseRequest getRestoreBrowseRequest()
    {
        return restoreBrowseRequest;
    }

    public void setRestoreBrowseRequest(RestoreBrowseRequest restoreBrowseRequest)
    {
        this.restoreBrowseRequest = restoreBrowseRequest;
    }

    public OneTouchJob getSelectedJob()
    {
        return selectedJob;
    }

    public void setSelectedJob(OneTouchJob selectedJob)
    {
        this.selectedJob = selectedJob;
    }

    /**
     * The response file the wizard pages fill in; made when first asked for.
     */
    public ResponseFileBean getResponseFileBean()
    {
        if (responseFileBean == null)
            responseFileBean = new ResponseFileBean();
        return responseFileBean;
    }

    public boolean isRecoverAllVolumeGroups()
    {
        return recoverAllVolumeGroups;
    }

    public void setRecoverAllVolumeGroups(boolean recoverAllVolumeGroups)
    {
        this.recoverAllVolumeGroups = recoverAllVolumeGroups;
    }

    /**
     * The restore options carry this choice as text, "true" or "1" when it is set.
     */
    public boolean isPreserveExistingVolumeGroups()
    {
        return preserveExistingVolumeGroups != null
                && (preserveExistingVolumeGroups.trim().equalsIgnoreCase("true")
                        || preserveExistingVolumeGroups.trim().equals("1"));
    }

    public void setPreserveExistingVolumeGroups(String preserveExistingVolumeGroups)
    {
        this.preserveExistingVolumeGroups = preserveExistingVolumeGroups;
    }

    public boolean isAutomaticClientReboot()
    {
        return automaticClientReboot;
    }

    public void setAutomaticClientReboot(boolean automaticClientReboot)
    {
        this.automaticClientReboot = automaticClientReboot;
    }

    public boolean isDoNotRestoreDataOtherThanOnRoot()
    {
        return dataRestoreMode == DO_NOT_RESTORE_DATA_OTHER_THAN_ON_ROOT;
    }

    public void setDoNotRestoreDataOtherThanOnRoot()
    {
        dataRestoreMode = DO_NOT_RESTORE_DATA_OTHER_THAN_ON_ROOT;
    }

    public boolean isRestoreFromLatestBackup()
    {
        return dataRestoreMode == RESTORE_FROM_LATEST_BACKUP;
    }

    public void setRestoreFromLatestBackup()
    {
        dataRestoreMode = RESTORE_FROM_LATEST_BACKUP;
    }

    public boolean isRestoreFromBackupBeforeDate()
    {
        return dataRestoreMode == RESTORE_FROM_BACKUP_BEFORE_DATE;
    }

    public void setRestoreFromBackupBeforeDate()
    {
        dataRestoreMode = RESTORE_FROM_BACKUP_BEFORE_DATE;
    }

    public int getUnixTimeForBackupSelection()
    {
        return unixTimeForBackupSelection;
    }

    public void setUnixTimeForBackupSelection(int unixTimeForBackupSelection)
    {
        this.unixTimeForBackupSelection = unixTimeForBackupSelection;
    }

    /**
     * The job chosen, as the summary page shows it: its id, start and end time.
     */
    public String getSummaryDescription()
    {
        if (selectedJob == null)
            return "";
        return StringBank.JOB_ID2.getI18n() + " " + selectedJob.getJobId() + "\n"
                + StringBank.START_TIME.getI18n() + ": " + selectedJob.getStartTime() + "\n"
                + StringBank.END_TIME.getI18n() + ": " + selectedJob.getEndTime();
    }
}
