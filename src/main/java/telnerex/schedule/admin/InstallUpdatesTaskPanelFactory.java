/*
 * Supplies the tabs, panels, titles and validation for the install-updates and uninstall task
 * dialog. Main tabs depend on the subtask operation type and on where the update was invoked;
 * advanced tabs are always start-up, job retry and alert. createPanel keeps references to the
 * panels it builds, and the validation and update methods work only on those, so tabs must be
 * created before they are validated or written back. setGroupID must be called before the dialog
 * builds the options panel.
 */
package telnerex.schedule.admin;

import telnerex.components.StringBank;
import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.features.pushinstall.UninstallPackages;
import telnerex.msgs.TMMsg.InstallUpdatesJobType;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.PatchInstallType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.treenode.SoftwareInstallation;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class InstallUpdatesTaskPanelFactory extends TaskPanelFactory {
	
	/**
	 * Identity keys compared with == in createPanel, so they must be the same enum constants that
	 * getMainTabs returns.
	 */
	private static final Enum INSTALL_UPDATES = AdminStringBank.General;
	
	private static final Enum UNINSTALL_SOFTWARE = StringBank.UnInstall_Software;

	private StartupPanel startupPanel;
	
	private JobRetryPanel jobretryPanel;

	private InstallUpdateOptionsPanel installUpdateOptionsPanel;

	private UninstallPackages uninstallOptions;
	
	/**
	 * Remains -1 unless setGroupID is called; it is passed to the options panel when that panel is
	 * built.
	 */
	private int groupID =  -1;
	
	public InstallUpdatesTaskPanelFactory(CVTask task) {
		super(task);
	}

	
	public List<Enum> getAdvancedTabs() {
		List list = new ArrayList();
		list.add(START_UP);
		list.add(JOB_RETRY);
		list.add(ALERT);
		return list;
	}

	
	/**
	 * An uninstall from the CommCell level shows both the general and the uninstall tabs; an
	 * uninstall from any other level shows only the uninstall tab; all other operations show only
	 * the general tab.
	 */
	public List<Enum> getMainTabs() {
		List list = new ArrayList();
		// GENERAL
		if (isGeneralTabSupported()) {
			list.add(INSTALL_UPDATES);
		}
		if (task.getJob().getSubTask().getOperationType()==TaskOperationType.UNINSTALL_CLIENT) {
			//UNINSTALL SOFTWARE
			list.add(UNINSTALL_SOFTWARE);
		}
		return list;
	}
	
	/**
	 * Returns false only for an uninstall invoked from a level other than the CommCell.
	 */
	private boolean isGeneralTabSupported() {
		InvokedFrom source = task.getJob().getOptions().getAdminOpts().getUpdateOption().getInvokeLevel();
		if (task.getJob().getSubTask().getOperationType()==TaskOperationType.UNINSTALL_CLIENT &&
				source == InvokedFrom.COMMCELL) {
			return true;
		}  else if (task.getJob().getSubTask().getOperationType()!=TaskOperationType.UNINSTALL_CLIENT){
			return true;
		}
		return false;
	}


	
	public boolean isAdvancedSupported() {
		return true;
	}


	
	public JComponent createPanel(Enum type) {
		if (type == INSTALL_UPDATES) {
			installUpdateOptionsPanel = new InstallUpdateOptionsPanel(task, this.groupID);
			return installUpdateOptionsPanel;
		} else if (type == START_UP) {
			startupPanel = new StartupPanel(task, trigger, false);
			return startupPanel;
		} else if (type == JOB_RETRY) {
			jobretryPanel = new JobRetryPanel(task, trigger);
			return jobretryPanel;
		} else if (type == ALERT) {
			// alert level differs for uninstall and install/upgrade jobs
			if (task.getJob().getSubTask().getOperationType() == TaskOperationType.UNINSTALL_CLIENT) {
				// The alert panel gets a different category value for uninstall jobs than for
				// every other operation.
				return new AlertPanel(task, trigger, 67);
			}  else {
				return new AlertPanel(task, trigger, 68);
			}
		} else if (type == UNINSTALL_SOFTWARE) {
			uninstallOptions = new UninstallPackages(SoftwareInstallation.UNINSTALL_SOFTWARE, task);
			return uninstallOptions.getContentPanel();	
		} else {
			return super.createPanel(type);
		}
	}

	
	public String getMainTitle() {
		return getTitleFromJobType() + " " + AdminStringBank.Options.getI18n();
	}

	
	public String getAdvancedTitle() {
		return AdminStringBank.Advanced.getI18n() + getTitleFromJobType();
	}

	/**
	 * Checks are in priority order: the reinstall install type wins first; install or upgrade both
	 * give the upgrade title; undo gives remove-update; with all three flags false the title is
	 * uninstall.
	 */
	private String getTitleFromJobType() {
		InstallUpdatesJobType installUpdatesJobType = (task.getJob().getOptions().getAdminOpts().getUpdateOption())
				.getInstallUpdatesJobType();
		
		if (installUpdatesJobType.getInstallType() == PatchInstallType.RE_INSTALL_CLIENT)
			return SoftwareInstallation.REINSTALL_SOFTWARE;
		else if (installUpdatesJobType.getUpgradeClients() || installUpdatesJobType.getInstallUpdates()) {
			return SoftwareInstallation.UPGRADE_SOFTWARE;
		} else if (installUpdatesJobType.getUndoUpdates()) {
			return SoftwareInstallation.REMOVE_UPDATE;
		} else if (!((installUpdatesJobType.getUndoUpdates())&(installUpdatesJobType.getUpgradeClients())&(installUpdatesJobType.getInstallUpdates()))){
			return SoftwareInstallation.UNINSTALL_SOFTWARE;
		}else{
			return ""; 
		}
	}

	
	public boolean isUserInputValid() {

		boolean isInputValid = true;
		
		// A new result model each time, so messages from an earlier failed attempt are dropped.
		validationResultModel = new CVValidationResultModel();
			if (installUpdateOptionsPanel != null) {
				if (!installUpdateOptionsPanel.isUserInputValid()) {
					validationResultModel.addValidationMessages(installUpdateOptionsPanel);
					 isInputValid = false;
				}
			}
			if (uninstallOptions != null) {
				isInputValid = uninstallOptions.isUserInputValid();
			} 
		return isInputValid;
	}


	
	/**
	 * Relies on createPanel having built both the job-retry and start-up panels. Both are always
	 * checked, so messages from both panels are collected in one pass.
	 */
	public boolean isUserInputValidInAdvancedDialog() {
		boolean isInputValid = true;
		
		validationResultModel = new CVValidationResultModel();
		
		if (!jobretryPanel.isUserInputValid()) {
			isInputValid = false;
			
			validationResultModel.addValidationMessages(jobretryPanel);
		}
	
		if (!startupPanel.isUserInputValid()) {
			isInputValid = false;
			
			validationResultModel.addValidationMessages(startupPanel);
		}
		return isInputValid;
	}
	
	public void setGroupID(int groupID) {
		this.groupID = groupID;
	}

	
	
	public void updateCVTaskWithUserInput() {
		// Only panels that were actually built are written back, so tabs the user never opened
		// leave the task unchanged.
		if (installUpdateOptionsPanel != null) {
			installUpdateOptionsPanel.updateCVTask();
		}
		if (uninstallOptions != null) {
			uninstallOptions.updateCVTask();
		}
	}

}
