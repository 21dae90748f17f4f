/*
 * Supplies the panels and titles for a data verification task dialog built on TaskPanelFactory:
 * the main dialog has one general tab, and the advanced dialog has alert, scalable resource
 * allocation and reader media agent tabs. createPanel keeps the panels it builds in fields, and
 * the validation, update and enable methods use those fields, so the matching tabs must have been
 * created first. updateCVTaskWithUserInput copies the general panel into the task, then sets the
 * auxiliary copy job time range and job count according to whether scalable resources are
 * selected.
 */
package telnerex.schedule.admin.archive;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Application;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.TMMsg.AuxcopyOption;
import telnerex.oldschedule.OldscheduleStringBank;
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

public class RunDataVerificationFromStoreFactory extends TaskPanelFactory{
    private final static Enum GENERAL = StringBank.GENERAL;
    protected LinkedHashMap<String,JComponent> advancedTabs = null;
    private RunDataVerificationFromStorePanel generalPanel = null;
    private ScalableResourceAllocationPanel scalablePanel;
    private ReaderMediaAgentsPanel readerMediaAgentsPanel;
    
    public RunDataVerificationFromStoreFactory(CVTask task){
        super(task);
    }
    
    /**
     * Each call builds a new general panel or a new scalable panel and replaces the stored one,
     * while the reader media agents panel is built once and reused. Any other tab falls through to
     * the superclass.
     */
    public JComponent createPanel(Enum num) {
        if(num.equals(GENERAL))return getGeneralPanel();
        if(num.equals(ALERT))return new AlertPanel(task,trigger, 6);
        if(num == BackupTaskPanelFactory.SCALABLE_RESOURCE_ALLOCATION) return scalablePanel = new ScalableResourceAllocationPanel(task,trigger, true, true);
        if(num == BackupTaskPanelFactory.READER_MEDIAAGENTS) {
        	if(readerMediaAgentsPanel == null) {
        		readerMediaAgentsPanel = new ReaderMediaAgentsPanel(task,trigger);
        	}
        	return readerMediaAgentsPanel;
        }
      return super.createPanel(num);
    }
    
    public String getMainTitle(){
        // Both titles fill the entity's storage policy name into a localized MessageFormat
        // pattern.
        return MessageFormat.format(OldscheduleStringBank.Data_Verification_for7__10012.getI18n(), task.getEntity().getStoragePolicyName());
    }
    

    public String getAdvancedTitle(){
        return MessageFormat.format(OldscheduleStringBank.Advanced_Options_for_Data_Verification.getI18n(), task.getEntity().getStoragePolicyName());
    }
    
    @Override
    public List<Enum> getMainTabs() {
        List<Enum> tabs = new ArrayList<Enum>();
        tabs.add(GENERAL);
        return tabs;
    }

    private JPanel getGeneralPanel() {
        generalPanel = new RunDataVerificationFromStorePanel(task);
        return generalPanel;
    }  
    
    
    public List<Enum> getAdvancedTabs() {
        ArrayList<Enum> tabList = new ArrayList<Enum>();
        tabList.add(ALERT);
        tabList.add(BackupTaskPanelFactory.SCALABLE_RESOURCE_ALLOCATION);
        tabList.add(BackupTaskPanelFactory.READER_MEDIAAGENTS);
        return tabList;
    }
    
    @Override
    public boolean isAdvancedSupported() {
        return true;
    }

    @Override
    public boolean isUserInputValid() {
        // Needs generalPanel, which exists only after createPanel(GENERAL). On failure, that
        // panel's validation messages are added to the result model.
        createValidationResultModel();
        if(!generalPanel.isValidUserInput()){
            getValidationResultModel().addValidationMessages(generalPanel);
            return false;
        }
        return true;
    }

    /**
     * Both advanced panels must have been created. The reader panel is checked only when the
     * scalable panel passes.
     */
    public boolean isUserInputValidInAdvancedDialog() {
        boolean returncode = true;
        if(!scalablePanel.isUserInputValid()){
        	returncode = false;
        }else if(!readerMediaAgentsPanel.isUserInputValid()){
        	returncode = false;
        }
        return returncode;
    }

    public void updateCVTaskWithUserInput() {
        // The general panel may not exist yet; if it is missing, its update is skipped, but
        // updateScalableResourceOptions still reads it once the scalable tab exists.
        if (generalPanel != null)
            generalPanel.updateCVTask();
        
        updateScalableResourceOptions();
    }
    
    /**
     * Does nothing until the scalable tab has been created. With scalable resources selected, the
     * range takes the panel's from and to times in the CommServe time zone plus the panel's job
     * count. Otherwise the range runs from 0 to Integer.MAX_VALUE and the job count is 0.
     */
    public void updateScalableResourceOptions() {
        if(scalablePanel == null){
            return;
        }
        AuxcopyOption auxcopyJobOption  = task.getBackupOpts().getMediaOpt().getAuxcopyJobOption();
        CVTimeRange jobsTimeRange = new CVTimeRange();
        
        if(generalPanel.isScalableResourceSelected()){ 
            jobsTimeRange.setFromTime(scalablePanel.getFromTime());
            jobsTimeRange.setToTime(scalablePanel.getToTime());
            jobsTimeRange.setTimeZoneName(Application.commServerTimeZone.getID());
            auxcopyJobOption.setJobsTimeRange(jobsTimeRange);
            auxcopyJobOption.setTotalJobsToProcess(scalablePanel.getTotalJobsToProcess());
            // checkAndReset gets the option after the new range and job count are set on it.
            scalablePanel.checkAndReset(auxcopyJobOption);
        } else {
            jobsTimeRange.setFromTime(0);
            jobsTimeRange.setToTime(Integer.MAX_VALUE);
            auxcopyJobOption.setJobsTimeRange(jobsTimeRange);
            auxcopyJobOption.setTotalJobsToProcess(0);   
        }
    }
    

    /**
     * indexOfTab returns -1 for a missing title, and the index > 0 test also skips a tab at
     * position 0. The scalable tab is only disabled when not selected, while the reader tab is
     * removed when group selection is not supported.
     */
    public void enableDisableComponents() {
        if(!generalPanel.isScalableResourceSelected()){
            int index = getAdvancedTabbedPane().indexOfTab(BackupStringBank.Scalable_Resource_Allocation.getI18n());
            if(index > 0)
                getAdvancedTabbedPane().setEnabledAt(index, false);
        }
        if (!Utilities.isShowMediaAgentGroupSelectionSupported()) {
			int index = getAdvancedTabbedPane().indexOfTab(
					BackupStringBank.Reader_MediaAgents.getI18n());
			if (index > 0)
				getAdvancedTabbedPane().remove(index);
		}
    }

}
