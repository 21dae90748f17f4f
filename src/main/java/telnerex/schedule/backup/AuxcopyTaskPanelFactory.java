/*
 * Supplies the tabs, panels, titles and validation for the auxiliary-copy task dialog on top of
 * the backup task factory. The main tab is an AuxCopyPanel; the advanced tabs add scalable
 * resource allocation and reader media agents. Validation, enableDisableComponents and the update
 * methods use panels stored by createPanel, so createPanel must run for those tabs first.
 * Scalable-allocation values are copied into the auxcopy option only while the AuxCopyPanel's
 * scalable box is selected.
 */
package telnerex.schedule.backup;

import telnerex.components.Utilities;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.TMMsg.AuxcopyOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.StartupPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;

public class AuxcopyTaskPanelFactory extends BackupTaskPanelFactory {
	
	private final static Enum AUXCOPY_OPTIONS = BackupStringBank.Auxcopy_Options;
	private final static Enum ADV_AUXCOPY_OPTIONS = BackupStringBank.Advanced_Auxcopy_Options;	
	/**
	 * Identifier of the single main tab, shown with the General label.
	 */
	private final static Enum AUXCOPY = BackupStringBank.General;
	private AuxCopyPanel auxCopyPanel;
	private ScalableResourceAllocationPanel scalablePanel;
	private ReaderMediaAgentsPanel readerMediaAgentsPanel;
	
	public AuxcopyTaskPanelFactory(CVTask task) {		
		super(task);
	}
	
	@Override
	public List<Enum> getAdvancedTabs() {
		// The advanced tabs appear in this order.
		return Arrays.asList(START_UP, JOB_RETRY, VAULT_TRACKING, ALERT, SCALABLE_RESOURCE_ALLOCATION, READER_MEDIAAGENTS);
	}

	@Override
	public List<Enum> getMainTabs() {
		// Sets defaults as a side effect before the main tab list is returned.
		setAdvacedTabDefaultValuesBaseonConditions();
		List<Enum> tabs = new ArrayList<Enum>();
		tabs.add(AUXCOPY);
		return tabs;
	}

	@Override
	public JComponent createPanel(Enum identifier) {
		if(identifier == AUXCOPY) {
			// The flag is true unless the task is a policy task.
			auxCopyPanel = new AuxCopyPanel(task, (task.isPolicy() ? false : true));
			return auxCopyPanel;
		} else if (identifier == ALERT) {
			return new AlertPanel(task, trigger, 2);
		} else if (identifier == START_UP) {
			startupPanel = new StartupPanel(task, trigger, true);
			return startupPanel;
		}
		else if (identifier == SCALABLE_RESOURCE_ALLOCATION) {		 
			scalablePanel =  new ScalableResourceAllocationPanel(task, trigger, true,false);
			return scalablePanel;
		}
		else if (identifier== READER_MEDIAAGENTS) {
			// The reader panel is created once and reused, while the other panels are rebuilt on
			// each call.
			if ( readerMediaAgentsPanel == null) {
				readerMediaAgentsPanel = new ReaderMediaAgentsPanel(task,trigger);
			}
			return readerMediaAgentsPanel;
		}
		return super.createPanel(identifier);
	}
	
	 @Override
	    public boolean isAdvancedSupported() {
	        return true;
	    }
	 
	 @Override
		public String getMainTitle() {
			return EnumUtil.getI18n(AUXCOPY_OPTIONS);
		}
		
		@Override
		public String getAdvancedTitle() {
			return EnumUtil.getI18n(ADV_AUXCOPY_OPTIONS);
		}

	@Override
	public boolean isUserInputValid() {
		
		this.createValidationResultModel();
		
		boolean valid = true;
		
		if (!auxCopyPanel.isUserInputValid()) { 
			valid = false;
            // Copies the AuxCopyPanel's messages into the factory's result model.
            getValidationResultModel().addValidationMessages(auxCopyPanel);
		}
		
		return valid;
	}
	
	@Override
	public boolean isUserInputValidInAdvancedDialog() {
		this.createValidationResultModel();
		boolean valid = true;
		
		 // Every advanced panel is checked even after one fails; only the job retry and startup
		 // messages are copied into the model.
		 if (!jobRetryPanel.isUserInputValid()) {
             valid = false;
             getValidationResultModel().addValidationMessages(jobRetryPanel);
         }
		 if (!startupPanel.isUserInputValid()) {
             valid = false;
             getValidationResultModel().addValidationMessages(startupPanel);
         }
		 if (!vtPanel.isUserInputValid()) {
			 valid =false;
		 }
		 if(!this.scalablePanel.isUserInputValid()) {
				valid =false;
		}
		 if(!this.readerMediaAgentsPanel.isUserInputValid()){
			 valid = false;
		 }
		 
		return valid;
	}
	
	@Override
	public void enableDisableComponents() {
		// With scalable allocation off, the tab is disabled. An index of -1 (tab absent) or 0 is
		// left alone.
		if (!auxCopyPanel.isScalableResourceSelected()) {
			int  i = this.getAdvancedTabbedPane().indexOfTab(BackupStringBank.Scalable_Resource_Allocation.getI18n());
			if (i > 0) {
				this.getAdvancedTabbedPane().setEnabledAt(i, false);
			}
		}
		
		// Without media agent group selection, the reader tab is removed instead of disabled.
		if(!Utilities.isShowMediaAgentGroupSelectionSupported())
		{
			int  i = this.getAdvancedTabbedPane().indexOfTab(BackupStringBank.Reader_MediaAgents.getI18n());
			if (i > 0) {
				this.getAdvancedTabbedPane().remove(i);
			}
		}
	}

	
	@Override
	public void updateCVTaskWithUserInputInAdvancedDialog() {
		updateScalableResourceOptions();
		super.updateCVTaskWithUserInputInAdvancedDialog();
	}
	
	@Override
	public void updateCVTaskWithUserInput() {
		updateScalableResourceOptions();
	}
	
	public void updateScalableResourceOptions() {		
		if(scalablePanel != null) {
			AuxcopyOption aux = task.getBackupOpts().getMediaOpt().getAuxcopyJobOption();					
			CVTimeRange range = new CVTimeRange();
			// When selected, the range comes from the panel in the CommServe time zone. Otherwise
			// it becomes 0 to Integer.MAX_VALUE with 0 jobs to process.
			if(auxCopyPanel.isScalableResourceSelected()) {
				
				range.setFromTime(scalablePanel.getFromTime());
				range.setToTime(scalablePanel.getToTime());
				range.setTimeZoneName(Application.commServerTimeZone.getID());
	            aux.setJobsTimeRange(range);
	            aux.setTotalJobsToProcess(scalablePanel.getTotalJobsToProcess());			
	            scalablePanel.checkAndReset(aux);			
			}else{
				range.setFromTime(0);            
	            range.setToTime(Integer.MAX_VALUE);   
				 aux.setJobsTimeRange(range);
		         aux.setTotalJobsToProcess(0);	
			}
		}
	}
	/**
	 * Set the advaced tab default values based on certain conditions
	 */
	private void setAdvacedTabDefaultValuesBaseonConditions() {
		// For a new task (not resubmit or edit), the number of jobs to process defaults to 1000.
		if(!task.isResubmitJob() && !task.isEditing()) {				
			// Runs on every getMainTabs call and overwrites any earlier value for new tasks.
			AuxcopyOption aux = task.getBackupOpts().getMediaOpt().getAuxcopyJobOption();
			aux.setTotalJobsToProcess(1000);
		}		
	}
}
