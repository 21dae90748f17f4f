/*
 * Builds the Swing tabs of a data verification schedule dialog for a storage policy task. The main
 * dialog has a general tab, and the advanced dialog adds media, alert and scalable resource
 * allocation tabs. createPanel maps each tab id to a panel and keeps the general, media and
 * scalable panels in fields so that the validation and update methods can read them later.
 * Building the media panel reads the general panel's copy choices, so the general tab has to be
 * created first. updateCVTaskWithUserInput writes the general options, the job time range and the
 * job count back into the task.
 */
package telnerex.schedule.admin.archive;

import telnerex.components.StringBank;
import telnerex.cte.util.Application;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.TMMsg.AuxcopyOption;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.oldschedule.OldscheduleStringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.backup.BackupTaskPanelFactory;
import telnerex.schedule.backup.ScalableResourceAllocationPanel;
import telnerex.schedule.common.AlertPanel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class ArchiveTaskPanelFactory extends TaskPanelFactory {
    private final static Enum GENERAL = StringBank.GENERAL;
    private final static Enum MEDIA = StringBank.MEDIA_1;

    protected LinkedHashMap<String, JComponent> advancedTabs = null;
    private ArchiveCheckOptionPanel generalPanel = null;
    private AdvancedArchiveCheckPanel advancedArchiveCheckPanel = null;
    private ScalableResourceAllocationPanel scalablePanel;
    /**
     * One holder is shared with the advanced panel for the life of the factory, and getMediaPanel
     * refills its fields from the general panel each time the media tab is built.
     */
    PropertyList pList = new PropertyList();

    public ArchiveTaskPanelFactory(CVTask task) {
        super(task);
    }

    public JComponent createPanel(Enum tabId) {
        if (tabId.equals(GENERAL)) {
            return getGeneralPanel();
        } else if (tabId.equals(MEDIA)) {
            return getMediaPanel();
        } else if (tabId.equals(ALERT)) {
            return new AlertPanel(task, trigger, 6);
        }else if(tabId == BackupTaskPanelFactory.SCALABLE_RESOURCE_ALLOCATION) {
            // Each call replaces the stored scalable panel, so validation and updates always read
            // the most recently built one.
            scalablePanel = new ScalableResourceAllocationPanel(task , trigger , true , false);
           return scalablePanel;
        }
        return super.createPanel(tabId);
    }


    public String getMainTitle() {
        return MessageFormat.format(OldscheduleStringBank.Data_Verification_for7__10012.getI18n(),
                                    task.getEntity().getStoragePolicyName());
    }

    public String getAdvancedTitle() {
        return MessageFormat.format(OldscheduleStringBank.Advanced_Options_for_Data_Verification.getI18n(),
                                    task.getEntity().getStoragePolicyName());
    }


    public List<Enum> getMainTabs() {
        List list = new ArrayList();
        list.add(GENERAL);
        return list;
    }

    private JPanel getGeneralPanel() {
        // A new general panel replaces the stored one on every call, and getMediaPanel,
        // isUserInputValid and the update methods all read this field.
        generalPanel = new ArchiveCheckOptionPanel(task);
        return generalPanel;
    }

    private JPanel getMediaPanel() {
        // This dereferences generalPanel, so the general tab must already exist when the media tab
        // is built.
        pList.isallCopiesSelected = generalPanel.isAllCopiesSelected();
        pList.isSelectCopySelected = generalPanel.isSelectCopySelected();
        pList.isEmptySelectaCopy = generalPanel.isEmptySelectaCopy();
        // The advanced panel is created once and reused, but its default selections are reapplied
        // every time the tab is built, after the copy flags above have been refreshed.
        if (advancedArchiveCheckPanel == null) {
            advancedArchiveCheckPanel = new AdvancedArchiveCheckPanel(task, trigger, pList);
        }
        advancedArchiveCheckPanel.setDefaultSelections();
        return advancedArchiveCheckPanel;
    }

    public List<Enum> getAdvancedTabs() {
        ArrayList list = new ArrayList();
        // Media tab only when no DDB verification level is set and the policy is not a data verification policy
        if (null == task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().getDdbVerificationLevel(false)
                && task.getTask().getPolicyType() != PolicyType.DATA_VERIFICATION)
            list.add(MEDIA );
        // The alert and scalable resource tabs are listed in every case, after the optional media
        // tab.
        list.add(ALERT);
        list.add(BackupTaskPanelFactory.SCALABLE_RESOURCE_ALLOCATION);
        return list;
    }

    public boolean isAdvancedSupported() {
        return true;
    }

    @Override
    public boolean isUserInputValid() {
        // Only the general panel is checked for the main dialog, and its messages go into the
        // model that was just created.
        createValidationResultModel();
        if (!generalPanel.isValidUserInput()) {
            getValidationResultModel().addValidationMessages(generalPanel);
            return false;
        }
        return true;
    }

    public boolean isUserInputValidInAdvancedDialog() {
        boolean result = true;
        // The media panel is null when the media tab was never built, for example when a DDB
        // verification level excluded it, so it is skipped in that case.
        if (this.advancedArchiveCheckPanel != null && !this.advancedArchiveCheckPanel.isUserInputValid() ){
            validationResultModel.addValidationMessages(this.advancedArchiveCheckPanel);
            result = false;
        }           
        // The scalable panel is read without a null check, so the scalable tab must have been
        // created before this runs. The media messages are recorded before this check.
        if(!scalablePanel.isUserInputValid()) result = false;
        return result;
    }

    public static class PropertyList {

        public boolean isallCopiesSelected;
        public boolean isSelectCopySelected;
        public boolean isEmptySelectaCopy;
        /**
         * Starts true. Nothing in this class changes it.
         */
        public boolean isActionCancelled = true;
    }

    public void updateCVTaskWithUserInput() {
        if (generalPanel != null)
            generalPanel.updateCVTask();
        // Runs even when the general panel is null, but it does nothing unless the scalable tab
        // was built.
        updateScalableResourceOptions();
    }

    public void updateScalableResourceOptions() {

        if(scalablePanel != null) {
            AuxcopyOption opt = task.getBackupOpts().getMediaOpt().getAuxcopyJobOption();
            CVTimeRange range = new CVTimeRange();
            // When scalable resources are chosen, the window and job count come from the scalable
            // panel, and the time zone is the id of the application's server zone.
            if(generalPanel.isScalableResourceSelected()) {
                range.setFromTime(scalablePanel.getFromTime());
                range.setToTime(scalablePanel.getToTime());
                range.setTimeZoneName(Application.commServerTimeZone.getID());
                opt.setJobsTimeRange(range);
                opt.setTotalJobsToProcess(scalablePanel.getTotalJobsToProcess());
                // do checks for time window
                scalablePanel.checkAndReset(opt);
            } else {
                // Otherwise the range is widened to 0 through Integer.MAX_VALUE (2147483647) and
                // the job total is set to 0, which overwrites any earlier window.
                range.setFromTime(0);
                range.setToTime(Integer.MAX_VALUE);
                opt.setJobsTimeRange(range);
                opt.setTotalJobsToProcess(0);
            }
        }
    }

    @Override
    public void enableDisableComponents() {
        if(generalPanel.isScalableResourceSelected() == false ) {
            // The tab is found by its localized title. indexOfTab returns -1 when no tab has that
            // title, and the check below skips that case and also index 0.
            int selectedIndex =
                    getAdvancedTabbedPane().indexOfTab(
                    BackupStringBank.Scalable_Resource_Allocation.getI18n());
            if(selectedIndex > 0)
                getAdvancedTabbedPane().setEnabledAt(selectedIndex, false);
        }
    }  


}
