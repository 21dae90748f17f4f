/*
 * Builds the Swing tabs of a schedule dialog titled for reclaiming unused space on a storage
 * policy. It offers a general tab, plus alert, scalable resource allocation and reader media agent
 * tabs in the advanced dialog. createPanel maps each tab id to a panel and keeps the general,
 * scalable and reader panels in fields that validation and updating read later.
 * updateCVTaskWithUserInput writes the general options, the job time range and the job count into
 * the task's auxcopy option. enableDisableComponents disables or removes advanced tabs that the
 * current choices or platform support rule out.
 */
package telnerex.schedule.admin.archive;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Application;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.TMMsg.AuxcopyOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.backup.BackupTaskPanelFactory;
import telnerex.schedule.backup.ReaderMediaAgentsPanel;
import telnerex.schedule.backup.ScalableResourceAllocationPanel;
import telnerex.schedule.common.AlertPanel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class RunDDBDefragmentationFromStoreFactory extends TaskPanelFactory {

    private final static Enum GENERAL = StringBank.GENERAL;
    protected LinkedHashMap<String, JComponent> advancedTabs = null;
    private RunDDBDefragmentationFromStorePanel generalPanel = null;
    private ScalableResourceAllocationPanel scalablePanel;
    private ReaderMediaAgentsPanel readerMediaAgentsPanel;

    public RunDDBDefragmentationFromStoreFactory(CVTask task) {
        super(task);
    }

    public JComponent createPanel(Enum tabId) {
        if (tabId.equals(GENERAL)) {
            return getGeneralPanel();
        } else if (tabId.equals(ALERT)) {
            return new AlertPanel(task, trigger, 77);
        } else if(tabId == BackupTaskPanelFactory.SCALABLE_RESOURCE_ALLOCATION) {
            // Each call replaces the stored scalable panel, so the update and validation methods
            // use the latest one.
            scalablePanel = new ScalableResourceAllocationPanel(task , trigger, true , true);
            return scalablePanel;
        } else if (tabId == BackupTaskPanelFactory.READER_MEDIAAGENTS) {
            // Unlike the scalable panel, the reader panel is built once and returned again on
            // later calls, so earlier selections in it are kept.
            if (readerMediaAgentsPanel == null) {
                readerMediaAgentsPanel = new ReaderMediaAgentsPanel(task, trigger);
            }
            return readerMediaAgentsPanel;
        }
        return super.createPanel(tabId);
    }


    public String getMainTitle() {
        return MessageFormat.format( MediamanagementStringBank.reclaim_unused_space_for.getI18n(),
                                    task.getEntity().getStoragePolicyName());
    }

    public String getAdvancedTitle() {
        return MessageFormat.format( MediamanagementStringBank.Advanced_Options.getI18n(),
                                    task.getEntity().getStoragePolicyName());
    }


    public List<Enum> getMainTabs() {
        List list = new ArrayList();
        list.add(GENERAL);
        return list;
    }

    private JPanel getGeneralPanel() {
        // A new general panel replaces the stored one each time, and the validation, update and
        // enable methods all depend on it.
        generalPanel = new RunDDBDefragmentationFromStorePanel(task);
        return generalPanel;
    }
    

    public List<Enum> getAdvancedTabs() {
        // No media tab is offered here. The advanced tabs are always alert, scalable resource
        // allocation and reader media agents, in that order.
        ArrayList list = new ArrayList();       
        list.add(ALERT);
        list.add(BackupTaskPanelFactory.SCALABLE_RESOURCE_ALLOCATION);
        list.add(BackupTaskPanelFactory.READER_MEDIAAGENTS);
        return list;
    }

    public boolean isAdvancedSupported() {
        return true;
    }

    @Override
    public boolean isUserInputValid() {
        // Only the general panel takes part in validating the main dialog. Its messages go into
        // the newly created model, and the first failure returns false.
        createValidationResultModel();
        if (!generalPanel.isValidUserInput()) {
            getValidationResultModel().addValidationMessages(generalPanel);
            return false;
        }
        return true;
    }
    public boolean isUserInputValidInAdvancedDialog() {
        boolean result = true;
        // Both advanced panels are read without null checks, so both tabs must have been created
        // first. The reader panel is still validated after the scalable check fails.
        if(!scalablePanel.isUserInputValid()) result = false;
        if(!readerMediaAgentsPanel.isUserInputValid()) {
            result = false;
        }
        return result;
    }

    public void updateCVTaskWithUserInput() {
        if (generalPanel != null)
            generalPanel.updateCVTask();
        // Does nothing further unless the scalable tab was built, but it reads generalPanel when
        // it was.
        updateScalableResourceOptions();
    }

    public void updateScalableResourceOptions() {

        if(scalablePanel != null) {
            AuxcopyOption opt = task.getBackupOpts().getMediaOpt().getAuxcopyJobOption();
            CVTimeRange range = new CVTimeRange();
            // When the option is chosen, the time window, server time zone id and job count are
            // copied from the scalable panel.
            if(generalPanel.isScalableResourceSelected()) {
                range.setFromTime(scalablePanel.getFromTime());
                range.setToTime(scalablePanel.getToTime());
                range.setTimeZoneName(Application.commServerTimeZone.getID());
                opt.setJobsTimeRange(range);
                opt.setTotalJobsToProcess(scalablePanel.getTotalJobsToProcess());
                // do checks for time window
                scalablePanel.checkAndReset(opt);
            } else {
                // Otherwise the range becomes 0 to Integer.MAX_VALUE and the total becomes 0,
                // replacing any window set earlier.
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
            int selectedIndex =
                    getAdvancedTabbedPane().indexOfTab(
                    BackupStringBank.Scalable_Resource_Allocation.getI18n());
            // Index 0 and the -1 returned for a missing title both leave the tab as it is.
            if(selectedIndex > 0)
                getAdvancedTabbedPane().setEnabledAt(selectedIndex, false);
        }
        // When media agent group selection is unsupported, the reader tab is removed outright
        // rather than disabled, so it no longer appears in the dialog.
        if (!Utilities.isShowMediaAgentGroupSelectionSupported()) {
            //Remove Reader Media Agent Group tab
            int selectedIndex = getAdvancedTabbedPane().indexOfTab(
                             BackupStringBank.Reader_MediaAgents.getI18n());
            if(selectedIndex > 0)
                getAdvancedTabbedPane().remove(selectedIndex);
        }
    }

}
