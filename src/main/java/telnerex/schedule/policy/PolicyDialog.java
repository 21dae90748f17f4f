/*
 * Modal dialog for creating, editing or cloning a schedule policy, built around a CVTask.
 * Construction titles the dialog and adds General, Associations, Alert and Security tabs, with
 * Associations left out for edge drive tasks. It wires the two main panels together and, for a new
 * policy only, adds tab and backup level listeners. OK first runs validateInput across the tabs,
 * checks for duplicate names against the list given to showDialog and may warn before a
 * client-level change. It then saves security changes before the inherited OK handling. The static
 * showDialog methods parent the dialog to the active window, block until it closes and return its
 * action command.
 */
package telnerex.schedule.policy;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.client.ClientNode;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.ObjectCache;
import telnerex.dialog.PDialog;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.SaveAsScriptDialog;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@SuppressWarnings("unchecked")
public class PolicyDialog extends PDialog implements AlertChangeListener
{
	private PolicyEntityPanel policyEntityPanel;

	/**
	 * Names of existing policies that validate uses to reject duplicates; null turns the check
	 * off.
	 */
	private ArrayList nameList;

	/**
	 * Name the policy had on opening; keeping that name is not a duplicate. It is null when
	 * cloning.
	 */
	private String selectedName;

	/**
	 * Shared with SchedulePolicyPanel: triggerCommit before validation pushes buffered edits
	 * through, and triggerFlush on cancel discards them.
	 */
	private Trigger trigger = new Trigger();

	private JButton saveAsScriptButton;

	private CVTask task;

	protected SecurityPanelXML securityPanelXML = null;
	
	protected SecurityPanelNew securityPanelNew = null;

	/**
	 * Set by the cloning showDialog; OK then clears the task's create-as value.
	 */
	private boolean isCloning;

	public PolicyDialog(IContext context, JFrame parentFrame, CVTask copyTask)
	{
		super(context, parentFrame, true);
		init(copyTask);
	}

	public PolicyDialog(IContext context, JDialog parentDialog, CVTask copyTask)
	{
		super(context, parentDialog, true);

		init(copyTask);
	}

	/**
	 * Order matters: the task must be stored before the title and tabs read it, and listeners
	 * attach only after initUI has created the panels they call.
	 */
	private void init(CVTask copyTask)
	{
		this.task = copyTask;

		setDefautForBackupOptions();

		if (task.getTask().getIsEditing())
		{
			setTitle(task.getTask().getTaskName());
		} else
		{
			setTitle(PolicyStringBank.newSchedulePolicy);
		}

		initUI(copyTask);
		if (!task.getTask().getIsEditing())
		{
			initListeners();
		}

		pack();
	}

	/**
	 * Wraps the TaskInfo in a new CVTask with a null group context for the AlertPanel; changeAlert
	 * calls this again to rebuild the tab.
	 */
	private AlertPanel getAlertPanel(TaskInfo copyTask)
	{
		CVTask taskTemp;
		
		taskTemp = new CVTask(getContext(), copyTask,(AppGroupContext)null,null);
		
		return new AlertPanel(taskTemp,null);
	}

	SchedulePolicyPanel schedulePolicyPanel = null;

	private void initUI(CVTask copyTask)
	{
		// Group context built from the task's app group and shared by the General and Associations
		// panels and the tree filter.
		IGroupContext context = AppGroupContext.createContext(getContext(), 
				new GenericEntity(),copyTask.getTaskInfo().getAppGroup(),true);

		this.schedulePolicyPanel = new SchedulePolicyPanel(copyTask, context, trigger, this);
		this.policyEntityPanel = new PolicyEntityPanel(copyTask.getTaskInfo(), context,  
				new PolicyEntityTreeFilter(copyTask, context), true, getContext(), this);		
		this.policyEntityPanel.setScheduleModifyCacheHelper(copyTask.getScheduleModifyCacheHelper());
		this.policyEntityPanel.setIsFromPolicyLevel();
		if (task.isPolicy())
		{			
			this.policyEntityPanel.setIsAssociationChangesCheckRequired(task.getSendOnlyModifiedData());			
			// For existing backup policies, cache the group associations so that
			// only differential association data is computed.
			if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP && !task.isNew()) 
			{
				// Both arguments are true here, since the enclosing check guarantees a backup
				// subtask on an existing policy.
				this.policyEntityPanel.createAssociationCacheKey(task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP,!task.isNew());				
			}
			else
			{
				// for other nodes we set only the flag
				if (task.getScheduleModifyCacheHelper() != null)
				{				
					// Non-backup or new policies get no association cache, only the editing flag,
					// which is false for a new task.
					task.getScheduleModifyCacheHelper().setIsEditing(!task.isNew());
				}
			}
		}		
		addTab(PolicyStringBank.General.getI18n(), this.schedulePolicyPanel);	
		// Connects the General panel to the Associations panel's listener, so both panels must
		// exist before this line.
		schedulePolicyPanel.setListener(policyEntityPanel.getListener());		
		if (isGroupLevelAssociationChangeCheckRequired())
		{
			// The cache is built only when the console setting asks for confirmation of
			// group-level association changes on an existing backup policy.
			this.policyEntityPanel.createAssociationCache();
		}
		// Edge drive policies have no associations tab.
		if(!task.getTask().getTaskFlags().getIsEdgeDrive())
			addTab(PolicyStringBank.Associations.getI18n(), this.policyEntityPanel);
		
		addTab(PolicyStringBank.Alert.getI18n(), getAlertPanel(copyTask.getTaskInfo()));
		
		// Alert panel is disabled for SRM report, content index and index copy policies
		if(copyTask.getTaskInfo().getTask().getPolicyType() == PolicyType.SRM_REPORT
				|| copyTask.getTaskInfo().getTask().getPolicyType() == PolicyType.CONTENT_INDEX_SUBCLIENT
				|| copyTask.getTaskInfo().getTask().getPolicyType() == PolicyType.INDEX_COPY)
			tabbedPane.setEnabledAt(tabbedPane.indexOfTab(PolicyStringBank.Alert.getI18n()),false);
		
		// The help button's parent is taken as the button row where the save-as-script button is
		// placed.
		JComponent buttonPanel = (JComponent)helpButton.getParent();
		
		if (!task.getTask().getIsEditing())
		{		
			// Only dialogs for non-editing tasks get the save-as-script button.
			createSASButton(buttonPanel);
		}
		
		// Security tab
		if (Utilities.isNewSecurityEnabled())
		{
			securityPanelNew = new SecurityPanelNew(getContext(),null, task.getTask().getSecurityAssociations(), task.getTask().getTaskSecurity(),this);
			addTab(StringBank.SECURITY, securityPanelNew);
		}
		else
		{
			securityPanelXML = new SecurityPanelXML(getContext(), task.getTask().getTaskSecurity(), task.getEntity());
			securityPanelXML.setEditable(true);
			addTab(StringBank.SECURITY, securityPanelXML);
		}

		// Any change to the General panel's value property marks the agent as changed. Without
		// such a change, validateInput stops an existing policy that allows agent selection
		// without clearing associations.
		this.schedulePolicyPanel.addPropertyChangeListener("value", new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				policyEntityPanel.isNew = task.isNew();
				policyEntityPanel.setAgentChanged(true);				
			}
		});
	}
	
	private void initListeners()
	{
		tabbedPane.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				// On every tab switch, the Associations view is reset to its default if that tab
				// is selected. Returning to the General tab reloads the association data with
				// filtering off, then turns filtering back on.
				setAssociationTabDefaultScreeen();
				if (tabbedPane.getSelectedIndex() == 0)
				{					
					if (policyEntityPanel != null)
					{
						policyEntityPanel.setFilterRequired(false);
					}					
					policyEntityPanel.populateData();	
					policyEntityPanel.setFilterRequired(true);
				}				
			}
		});
		
		// A backup level change rebuilds the Associations panel; for SRM jobs policies its
		// components are removed first.
		task.getJob().getOptions().getBackupOpts().addPropertyChangeListener("backupLevel", new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				if (policyEntityPanel != null && task.getTask().getPolicyType() == PolicyType.SRM_JOBS)
				{		
					policyEntityPanel.removeAll();
				}
				policyEntityPanel.init();	
				policyEntityPanel.doLayout();
			}
		});
	}
	
	private void createSASButton(JComponent buttonPanel)
	{
		saveAsScriptButton = new JButton(CommonStringBank.SAVE_AS_SCRIPT.getI18n());
		saveAsScriptButton.setIcon(ImageManager.getInstance().getIcon(saveAsScriptIcon));
		// The button row is switched to FlowLayout and the help button is re-added last, so the
		// order becomes save-as-script, then help.
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.remove(helpButton);
		buttonPanel.add(saveAsScriptButton);				
		// The enabled state comes from Utilities.isAllowSaveAsScriptForAdminOnly.
		saveAsScriptButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
		buttonPanel.add(helpButton);
		saveAsScriptButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				showSASDialog();
			}
		});		
	}
	
	private static final String saveAsScriptIcon = "saveAsScript";
	
	/**
	 * Runs the same validation as OK; on failure it clears the action command and shows nothing.
	 */
	private void showSASDialog()
	{		
		if (!validateInput())
		{
			this.actionCommand = null;
			return;
		}
		
		SaveAsScriptDialog dlg = 
			new SaveAsScriptDialog(getContext(), task.getTaskInfo(), CommonStringBank.SAVE_AS_SCRIPT.getI18n());
		dlg.setVisible(true);
		
		// Confirming closes the policy dialog; cancelling clears the script set on the task.
		if (dlg.isOkClicked())
		{
			dispose();
		}	
		else
		{
			task.getTask().setScript(null);
		}
	}

	/**
	 * Selects the tab titled Associations and resets it to its default view, showing a wait cursor
	 * that the finally block restores even if a call throws.
	 */
	private void setAssociationTab()
	{
		if (tabbedPane == null)
		{
			return;
		}

		int tabcount = tabbedPane.getTabCount();
		String assocLabel = PolicyStringBank.Associations.getI18n();

		for (int i = 0; i < tabcount; i++)
		{
			String title = tabbedPane.getTitleAt(i);

			if (!assocLabel.equals(title))
				continue;

			try
			{
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				tabbedPane.setSelectedIndex(i);
				policyEntityPanel.setDefaultTab();// Calling this method to make default position as Tree View
			} finally
			{
				setCursor(Cursor.getDefaultCursor());
			}

			break;
		}
	}
	
	/**
	 * Unlike setAssociationTab, this does not change the selection; it resets the Associations
	 * view only when that tab is already the selected one.
	 */
	private void setAssociationTabDefaultScreeen()
	{
		if (tabbedPane == null)
		{
			return;
		}

		int tabcount = tabbedPane.getTabCount();
		String assocLabel = PolicyStringBank.Associations.getI18n();

		for (int i = 0; i < tabcount; i++)
		{
			String title = tabbedPane.getTitleAt(tabbedPane.getSelectedIndex());

			if (!assocLabel.equals(title))
				continue;

			try
			{
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));				
				policyEntityPanel.setDefaultTab();// Calling this method to make default position as Tree View
			} finally
			{
				setCursor(Cursor.getDefaultCursor());
			}

			break;
		}
	}

	/**
	 * Checks tabs in order and stops at the first failure: the General panel's own data check,
	 * then name uniqueness. Any SelfBinder tab must report its data set after populateData, or the
	 * Associations tab is shown.
	 */
	private boolean validateInput()
	{
		// Validate all input
		for (int i = 0; i < getTabbedPane().getTabCount(); i++)
		{
			Component comp = getTabbedPane().getComponent(i);
			if (comp instanceof SchedulePolicyPanel)
			{
				// Commits buffered edits so that validateData and the name check see the current
				// values.
				trigger.triggerCommit();
				if (!((SchedulePolicyPanel) comp).validateData())
				{
					return false;
				}
				if (!validate(((SchedulePolicyPanel) comp),((SchedulePolicyPanel) comp).getSchedulePolicyName())) 
				{
					return false;
				}
			}
			if (comp instanceof SelfBinder)
			{
				SelfBinder binder = (SelfBinder) comp;
				binder.populateData();

				if (binder.isDataSet() == false)
				{
					setAssociationTab();
					return false;
				}
			}
		}

		// Association validation is skipped for workflow policies and plan associations
		if (task.getTask().getPolicyType() != PolicyType.WORKFLOW && !policyEntityPanel.isPlanAssociation())
		{
			
			// For example, an existing policy that permits agent selection without clearing
			// associations fails here until the agent is changed, and the Associations tab is
			// shown.
			if (!task.isNew() && policyEntityPanel != null && policyEntityPanel.allowAgentSelectionWithoutClearingAssociations()
					&& policyEntityPanel.isAgentChanged() == false)
			{
				setAssociationTab();
				return false;
			}		
			// With group-level confirmation on, the Associations panel must accept the client
			// group selection, or OK is refused.
			if(isGroupLevelAssociationChangeCheckRequired() && policyEntityPanel.isClientGroupSelectionAccepted() == false)
			{
				return false;
			}
		}
		
		return true;
	}

	public void okButtonActionPerformed(ActionEvent e)
	{
		if (!validateInput())
		{
			this.actionCommand = null;
			return;
		}
		
		// Client level warning message if association exists.
		boolean isWarningNeeded = (Boolean) Utilities.getConsoleSettingKeyValue(
				"bEnableClientLevelSchedulePolicyWarning", false);
		// The console setting defaults to false, so the warning appears only when it is enabled,
		// the context is a ClientNode and the task has associated objects.
		if(isWarningNeeded && getContext() instanceof ClientNode &&
			task.getTask().getAssociatedObjects()>0)
		{
			int choice = Utilities.showYesNoMessage(MessageFormat.format(ScheduleStringBank.Modifying_Schedule_Policy_Can_Affect_Entitys.getI18n(),
					task.getTask().getAssociatedObjects()), StringBank.WARNING.getI18n(), 2);
			// Any answer but Yes skips the security saving and the inherited OK handling.
			if(choice != JOptionPane.YES_OPTION)
			{
				return;
			}
		}
		
		if(isCloning)
		{
			// reset the clone name
			task.getTask().setCreateAs(null);
		}
		
		if (Utilities.isNewSecurityEnabled())
		{
			// Unchanged new-style security sends no security associations, because they are set to
			// null on the task.
			if (securityPanelNew.hasChanged())
				securityPanelNew.saveChanges();
			else
				task.getTask().setSecurityAssociations(null);
		}
		else
		{
			if (securityPanelXML != null)
			{
				securityPanelXML.saveChanges();
			}
		}
		
		// Runs last, after all validation and security saving.
		super.okButtonActionPerformed(e);
	}

	public void cancelButtonActionPerformed(ActionEvent e)
	{
		// Discards uncommitted buffered edits before the inherited cancel handling.
		trigger.triggerFlush();
		super.cancelButtonActionPerformed(e);
	}

	private  boolean isGroupLevelAssociationChangeCheckRequired()
	{
		// The console setting defaults to false; the check also requires an existing backup
		// policy.
		boolean isEnabled = (Boolean)Utilities.getConsoleSettingKeyValue("bEnableConfirmMessageForSpGroupLevelAssociationChange", false);
		if(isEnabled && task != null && !task.isNew() && 
				task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP)
		{
			return true;
		}
		return false;
	}

	public static String showDialog(CVTask copyTask, ArrayList list, String name, IContext context)
	{
		// A JDialog active window becomes the parent; any other window is cast to JFrame.
		Window window = Utilities.getActiveWindow();
		PolicyDialog dialog = null;

		if (window instanceof JDialog)
		{
			JDialog parent = (JDialog) window;
			dialog = new PolicyDialog(context, parent, copyTask);
		} else
		{
			JFrame parent = (JFrame) window;
			dialog = new PolicyDialog(context, parent, copyTask);
		}
		dialog.setSchedulesModelAndRow(list, name);
		dialog.setVisible(true);
		// Removes the SPC_NODE_FOR_SCHEDULE_POLICY_AUX_COPY entry from ObjectCache once the modal
		// dialog has closed.
		ObjectCache.remove("SPC_NODE_FOR_SCHEDULE_POLICY_AUX_COPY");
		return dialog.actionCommand;
	}

	/**
	 * Cloning variant: the name list is copied, and when cloning the old name is null, so the new
	 * name must differ from every listed name.
	 */
	public static String showDialog(CVTask copyTasktask, java.util.List list, boolean isCloning, IContext context)
	{
		Window window = Utilities.getActiveWindow();
		PolicyDialog dialog = null;
		
		String name = copyTasktask.getTask().getTaskName();

		if (window instanceof JDialog)
		{
			JDialog parent = (JDialog) window;
			dialog = new PolicyDialog(context, parent, copyTasktask);
		} else
		{
			JFrame parent = (JFrame) window;
			dialog = new PolicyDialog(context, parent, copyTasktask);
		}
		
		if(isCloning)
		{
			name = null;
			dialog.setIsCloning(true);
		}
		
		dialog.setSchedulesModelAndRow(new ArrayList(list), name);
		dialog.setVisible(true);
		ObjectCache.remove("SPC_NODE_FOR_SCHEDULE_POLICY_AUX_COPY");
		return dialog.actionCommand;
	}
	
	
	private void setIsCloning(boolean isCloning)
	{
		this.isCloning = isCloning;
	}

	private void loadGroupAssociations(int associationType)
	{
	}

	public void setDefautForBackupOptions()
	{
	}

	public void setSchedulesModelAndRow(ArrayList list, String oldName)
	{
		nameList = list;
		selectedName = oldName;
	}

	/**
	 * Returns true when there is no list or the name equals the original name. Otherwise the first
	 * exact match in the list shows an error and returns false; for example, renaming A to B fails
	 * if B is listed.
	 */
	public boolean validate(SchedulePolicyPanel panel, String sName)
	{
		if (nameList == null)
		{
			return true;
		}

		if (selectedName != null && selectedName.equals(sName))
		{
			return true;
		}

		for (String element : (ArrayList<String>)nameList)
		{
			if (sName != null && sName.equals(element))
			{
				Utilities.showErrorMessage(MessageFormat.format(ScheduleStringBank.Schedulepolicywithnamealreadyexists.getI18n(), sName));
				return false;
			}
		}

		return true;
	}

	public Enum getTitleEnum()
	{
		return PolicyStringBank.newSchedulePolicy;
	}

	/**
	 * Always clears the task's alert. If an Alert tab exists, it re-enables that tab except for
	 * SRM report policies and swaps in a newly built AlertPanel.
	 */
	@Override
	public void changeAlert(TaskInfo taskInfo_) {
		
	    
	    taskInfo_.getTask().setAlert(null);
		int indexOfTab=tabbedPane.indexOfTab(PolicyStringBank.Alert.getI18n());
		if(indexOfTab != -1){
			if(taskInfo_.getTask().getPolicyType() == PolicyType.SRM_REPORT)
				tabbedPane.setEnabledAt(indexOfTab, false);
			else
				tabbedPane.setEnabledAt(indexOfTab, true);
			
			AlertPanel alertPanel = getAlertPanel(taskInfo_);
	        
			tabbedPane.setComponentAt(indexOfTab,alertPanel);
		}
		
		
	}
	/**
	 * Delegates to the Associations panel.
	 */
	public List<GenericEntity> getAssoc()
	{
		return policyEntityPanel.getAssoc();
	}
	public CVTask getCVTask()
	{
		return task;
	}
}
