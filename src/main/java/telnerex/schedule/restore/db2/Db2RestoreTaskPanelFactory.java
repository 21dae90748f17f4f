/*
 * Builds the tabs of the DB2 restore task dialog and picks which main and advanced tabs to show
 * from the task's flags: table restore, clone, live sync and a pureScale instance. The constructor
 * reads those flags and looks up the instance node. createDataObject builds the shared
 * Db2RestoreOptionsData that most panels read and write. Panels are created on demand in
 * createPanel and getAdvancedTabs, checked in the two validation methods, and written back to the
 * task by the two update methods. The recover, roll-forward and log files panels share one time
 * zone panel, and the recover and roll-forward times are copied back and forth.
 */
package telnerex.schedule.restore.db2;

import telnerex.components.ComponentsStringBank;
import telnerex.components.PartionStreamElement;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.StickyButton;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.db2.DB2BackupSetNode;
import telnerex.ida.db2.DB2InstanceData;
import telnerex.ida.db2.DB2InstanceNode;
import telnerex.ida.db2.Db2PartitionStreamTableModel;
import telnerex.ida.db2.Db2StringBank;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.DB2RestoreType;
import telnerex.msgs.TMMsg.DB2RstPriority;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.restore.DbRestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class Db2RestoreTaskPanelFactory extends DbRestoreTaskPanelFactory
{

	/**
	 * Created once in getAdvancedTabs and reused afterwards; it is also the source of the time
	 * copied back to the recover panel when advanced input is saved.
	 */
	private DB2RollForwardPanel db2RollForwardPanel;

	private DB2LogFilesPanel db2LogFilesPanel;

	/**
	 * Set to null by resetRedirectPanel after the user edits it, so the next getAdvancedTabs call
	 * builds a new one.
	 */
	private DB2RedirectPanel db2RedirectPanel;

	private DB2RestoreOptionsPanel dB2RestoreOptionsPanel;

	/**
	 * Built together with dB2RestoreOptionsPanel in createRestoreAndRecoverPanel, and only for
	 * non-table restores.
	 */
	private DB2RecoverDBPanel dB2RecoverDBPanel;

	private DB2RedirectStoragePanel dB2StoragePathPanel;

	private DB2AdvancedTableRestorePanel dB2TableAdvancedpanel;

	private DB2TableRestoreArgumentsPanel tableRestoreArgumentPanel;
	
	/**
	 * Stays null until the PRIORITY tab is requested; updateCVTaskWithUserInput uses that null
	 * check to decide whether to write priorities.
	 */
	private JPanel db2RestorePriorityPanel;

	private DB2CloneOptionsPanel cloenOptionsPanel;

	// Only one shared panel will sync with the time panels of the recover,
	// roll-forward and log files tabs.
	private TimeZonePanel tzPanel = new TimeZonePanel(true);

	private static final Enum RESTORE_ARGUMENTS = Db2StringBank.Restore_Arguments;

	private static final Enum REVOCER_DATABASE = Db2StringBank.Recover_Database;

	private static final Enum STORAGE_PATHS = Db2StringBank.StoragePaths;

	private static final Enum PRIORITY=Db2StringBank.Priority;
	
	private static final Enum Table_Options = Db2StringBank.Table_Options;

	private static final Enum RESTORE_OPTIONS = RestoreStringBank.Restore_Options;

	private static final Enum Clone_Options = StringBank.CloneOptions;

	private boolean isTableRerstore = false;

	NTable clientPartTable;

	private DB2InstanceNode db2InstanceNode;
	
	/**
	 * Rebuilt from scratch on every save by updateCVTaskFromPriorityPanel.
	 */
	private List<DB2RstPriority> restorePriorityList; 

	/**
	 * Its row order is what becomes the restore priority; rows are reordered by the arrow buttons
	 * through moveRow.
	 */
	private Db2PartitionStreamTableModel partStreamModel;

	private boolean isClone = false;

	private boolean isLiveSync = false;
	
	public Db2RestoreTaskPanelFactory(CVTask task)
	{
		super(task);
		// Flags read once here drive the tab lists and the titles; live sync means the subtask
		// operation is SITE_REPLICATION.
		this.isTableRerstore = task.getRestoreOptions().getDb2Option().getTableViewRestore();
		this.isLiveSync = task.getJob().getSubTask().getOperationType() == TaskOperationType.SITE_REPLICATION;
		
		// Subclient and backup set ids are zeroed so the lookup finds the instance-level tree node
		// rather than a backup set or subclient node.
		GenericEntity effAppId = new GenericEntity(task.getSourceAppId());
		effAppId.setSubclientId(0);
		effAppId.setBackupsetId(0);
		CommNetTreeNode db2node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(effAppId);
		// If the node is not a DB2 instance node, db2InstanceNode stays null, which hides the
		// priority tab and leaves the priority table empty.
		if (db2node instanceof DB2InstanceNode) {
			this.db2InstanceNode = (DB2InstanceNode) db2node;
		}
	
		this.isClone = task.getRestoreOptions().getDb2Option().getCloneRecovery();
		task.setDialog(getTaskDialog());
	}

	protected void createDataObject()
	{
		// Auto storage is taken from the backup set node through isAutoDb; it later decides
		// whether the storage paths and redirect tabs appear.
		dbRestoreOptionsData = new Db2RestoreOptionsData(task);
		((Db2RestoreOptionsData)dbRestoreOptionsData).setAutoStorageEnabled(this.isAutoDb(task));
		DB2RedirectDatas newDatas = new DB2RedirectDatas((Db2RestoreOptionsData)dbRestoreOptionsData);
		
		// When editing, "redirect all tablespaces" takes precedence: if it is set, the plain
		// redirect flag is forced to false; otherwise the stored redirect flag is kept.
		if(task.isEditing())
		{
			Db2RestoreOptionsData op = (Db2RestoreOptionsData) dbRestoreOptionsData;
			newDatas.setRedirect(op.getRedirectAllTableSpacesSelected()?false:op.isRedirect(), op.getRedirectAllTableSpacesSelected(),
					op.getRedirectAllPaths());
		}
		((Db2RestoreOptionsData)dbRestoreOptionsData).setDb2RedirectData(newDatas);

	}
	public List<Enum> getMainTabs()
	{

		// Order matters because it is the tab order. For example, a new clone task on a pureScale
		// instance gives Clone_Options, SCHEDULE_TYPE, PRIORITY, and a live sync task gives
		// GENERAL, SCHEDULE_TYPE.
		List list = new ArrayList();
		if(isClone)
		{
			list.add(Clone_Options);
		}
		else
		{
			list.add(StringBank.GENERAL);
		}
		// The schedule-type tab is offered only for new tasks, not when editing.
		if (!task.isEditing())
		{
			list.add(SCHEDULE_TYPE);
		}
		// Live sync tasks get no restore, table or priority tabs at all.
		if(!this.isLiveSync)
		{
			if (isTableRerstore)
			{
				list.add(RESTORE_OPTIONS);
				list.add(Table_Options);
			}
			else
			{
				// Clone tasks get neither restore arguments nor recover database tabs.
				if(!isClone)
				{
					list.add(RESTORE_ARGUMENTS);
					list.add(REVOCER_DATABASE);
				}
			}
			if(db2InstanceNode != null) 
			{
				if(db2InstanceNode.getDB2InstanceData().isPureScale())
				{
					list.add(PRIORITY);
				}
			}
		}
		return list;
	}

	public JComponent createPanel(Enum tabName)
	{
		if (tabName == StringBank.GENERAL)
		{
			// Building the general panel also builds the restore arguments and recover panels, so
			// GENERAL must be requested before RESTORE_ARGUMENTS and REVOCER_DATABASE, or those
			// return null.
			createGeneralPanel();
			return generalPanel;
		}
		if (tabName == RESTORE_ARGUMENTS)
		{
			return dB2RestoreOptionsPanel;
		}
		// A new table restore arguments panel is created on each request, replacing the previous
		// reference.
		if (tabName == RESTORE_OPTIONS && isTableRerstore)
		{
			tableRestoreArgumentPanel = new DB2TableRestoreArgumentsPanel(task);
			return tableRestoreArgumentPanel;
		}
		if (tabName == REVOCER_DATABASE)
		{
			return dB2RecoverDBPanel;
		}
		if(tabName == Table_Options)
		{
			dB2TableAdvancedpanel = new DB2AdvancedTableRestorePanel(task);
			// The general panel is linked to the new advanced table panel only if it already
			// exists at this point.
			if(generalPanel != null)
			{
				((DB2SourceAndDestinationRestoreOptionPanel) this.generalPanel).setDb2AdvancedTableRestorePanel(dB2TableAdvancedpanel);
			}
			return dB2TableAdvancedpanel;
		}
		if(tabName == PRIORITY)
		{
			createDB2RestorePriorityPanel(task);
			return db2RestorePriorityPanel;
		}
		if(tabName == Clone_Options)
		{
			cloenOptionsPanel = new DB2CloneOptionsPanel(task);
			return cloenOptionsPanel;
		}
		// Once getAdvancedTabs has filled advancedTabs, any name not matched above is served from
		// that map and never reaches super.createPanel.
		if (this.advancedTabs != null)
		{
			return this.advancedTabs.get(tabName);
		}
		JComponent panel = super.createPanel(tabName);
		// For live sync, the job initiation panel gets the client property
		// "taskDialogIsValidateMainTabsFirst" set to false.
		if(isLiveSync && tabName == SCHEDULE_TYPE)
		{
			getJobInitationPanel().putClientProperty("taskDialogIsValidateMainTabsFirst", Boolean.valueOf(false));
		}
		return panel;
	}

	protected void createGeneralPanel()
	{
		generalPanel = new DB2SourceAndDestinationRestoreOptionPanel(task, (Db2RestoreOptionsData) dbRestoreOptionsData, getTaskDialog());
		createRestoreAndRecoverPanel();
	}

	private void createRestoreAndRecoverPanel()
	{
		// Table restores use their own argument and option panels, so neither of these is built
		// for them.
		if (!isTableRerstore)
		{
			dB2RestoreOptionsPanel = new DB2RestoreOptionsPanel(task, (Db2RestoreOptionsData) dbRestoreOptionsData, getTaskDialog());
			// The recover panel gets the shared tzPanel so its time zone stays in step with the
			// roll-forward and log files tabs.
			dB2RecoverDBPanel = new DB2RecoverDBPanel(task, (Db2RestoreOptionsData) dbRestoreOptionsData, getTaskDialog(), tzPanel);
			if(GUIMessage.isDB2AppType(task.getAppGroupContext().getEntity().getApplicationId()))
			{
				// The listener re-applies the redirect panel's enabled state when the recover
				// choice changes; it is added only for DB2 application types.
				dB2RecoverDBPanel.addRedirectListener(new RedirectListener());
			}
			// Toggling the recover database checkbox resets the destination on the general panel,
			// passing the new selection.
			dB2RecoverDBPanel.getRecoverDbCb().addActionListener(new java.awt.event.ActionListener() {
	            public void actionPerformed(ActionEvent e) {
					if (generalPanel instanceof DB2SourceAndDestinationRestoreOptionPanel)
					{
						( (DB2SourceAndDestinationRestoreOptionPanel) generalPanel).resetDestination(dB2RecoverDBPanel.getRecoverDbCb().isSelected());
					}
	 
	            }
	        });
		}
	}
	
	public List<Enum> getAdvancedTabs()
	{
		// Called first because advancedTabs is written below without a null check.
		super.getAdvancedTabs();
		if (!isTableRerstore)
		{
			if(!isLiveSync)
			{
				// The roll-forward panel is built once; later calls only refresh its time.
				if (db2RollForwardPanel == null)
				{
					// Pass the shared time panel for synching both tabs' time panel.
					db2RollForwardPanel = new DB2RollForwardPanel(task, (Db2RestoreOptionsData) dbRestoreOptionsData, trigger, tzPanel);
					this.advancedTabs.put(ComponentsStringBank.Roll15Forward , db2RollForwardPanel);
				}
				// Each time the advanced tabs are shown, the recover panel's time is pushed into
				// the roll-forward panel; updateCVTaskWithUserInputInAdvancedDialog copies it back
				// the other way.
				if (db2RollForwardPanel != null && dB2RecoverDBPanel!=null)
				{
					// Always sync the time from the recover panel while showing the Advanced Options.
					db2RollForwardPanel.getTimeChooser().setUnixTime(dB2RecoverDBPanel.getTimeChooser().getUnixTime());
				}
			}
			// Log files are offered only when the task is neither live sync nor clone.
			if(!isLiveSync && !isClone)
			{
				if (db2LogFilesPanel == null)
				{
					db2LogFilesPanel = new DB2LogFilesPanel(task, (Db2RestoreOptionsData) dbRestoreOptionsData, trigger, tzPanel);
					this.advancedTabs.put(StringBank.LOG_FILES_1, db2LogFilesPanel);
				}
			}
				
			if ( db2LogFilesPanel != null)
			{
				// The log target is enabled only when data is restored without recovering the
				// database. For example, restoreData true and recoverDb true gives false.
				boolean enable = task.getRestoreOptions().getDb2Option().getRestoreData() && ! task.getRestoreOptions().getDb2Option().getRecoverDb();
				db2LogFilesPanel.updateLogTarget(enable);
				
			}
			// The storage paths panel is created once, and only for auto storage databases that
			// are not partial restores.
			if (dB2StoragePathPanel == null && ((Db2RestoreOptionsData) dbRestoreOptionsData).getAutoStorageEnabled()
					&& ((Db2RestoreOptionsData) dbRestoreOptionsData).getRestoreType() != DB2RestoreType.PARTIALDB)
			{
				this.advancedTabs.put(Db2StringBank.StoragePaths, dB2StoragePathPanel = new DB2RedirectStoragePanel(task, trigger,
						(Db2RestoreOptionsData) dbRestoreOptionsData));
			}
			if (isRedirctTabToShow())
			{
				// A new redirect panel is attached to the main task dialog, and its components are
				// disabled to match the recover checkbox unless snap restore is used.
				if (db2RedirectPanel == null)
				{
					db2RedirectPanel = new DB2RedirectPanel((Db2RestoreOptionsData) dbRestoreOptionsData);
					this.advancedTabs.put(ComponentsStringBank.Redirect, db2RedirectPanel);
					//setting db2RedirectPanel dialog with main dialog.
					db2RedirectPanel.setDialog(super.getTaskDialog());
					if(db2RedirectPanel!=null && dB2RecoverDBPanel!=null)
					{
	
						
						if(GUIMessage.isDB2AppType(task.getAppGroupContext().getEntity().getApplicationId()))
						{
							if(!((Db2RestoreOptionsData)dbRestoreOptionsData).isUseSnapRestore())
							{							
								db2RedirectPanel.disbaleComponents(dB2RecoverDBPanel.isRecoverCheckBoxIsSelected());								
							}
						}
					}
				}
				else
				{
					// For an existing panel, components are first re-enabled and then disabled
					// again if recover is selected, so a cleared recover checkbox leaves them
					// editable.
					db2RedirectPanel.disbaleComponents(false);
					if(!((Db2RestoreOptionsData)dbRestoreOptionsData).isUseSnapRestore())
					{						
						db2RedirectPanel.disbaleComponents(dB2RecoverDBPanel.isRecoverCheckBoxIsSelected());						
					}
				}
				// The tablespace list is refreshed on every call, whether the panel is new or
				// reused.
				db2RedirectPanel.updateTablespaceList();
			}
			((Db2RestoreOptionsData) dbRestoreOptionsData).setAdvancedTabSelected(true);
			
			if(dB2StoragePathPanel != null)
			{
				// Because && binds tighter than ||, this reads (not snap and recover) or partial
				// DB. For example, a snap restore with recover set keeps the tab, while any
				// PARTIALDB restore removes it.
				if ( !((Db2RestoreOptionsData)dbRestoreOptionsData).isUseSnapRestore() && ((Db2RestoreOptionsData)dbRestoreOptionsData).isRecover() || ((Db2RestoreOptionsData)dbRestoreOptionsData).getRestoreType() == DB2RestoreType.PARTIALDB)
				{
					this.advancedTabs.remove(Db2StringBank.StoragePaths);
					dB2StoragePathPanel.setComponentState(false);
				}
				else
				{
					// The panel is put back if an earlier call had removed it.
					if(! this.advancedTabs.containsKey(STORAGE_PATHS))
					{
						this.advancedTabs.put(Db2StringBank.StoragePaths, dB2StoragePathPanel);
					}
				}
				
				// Without snap restore, storage path fields are editable only when not recovering.
				if(!((Db2RestoreOptionsData)dbRestoreOptionsData).isUseSnapRestore())
				{
					dB2StoragePathPanel.setComponentState(!((Db2RestoreOptionsData)dbRestoreOptionsData).isRecover());
				}
			}
		}
		if(this.isLiveSync)
		{
			// Live sync gets a new job retry panel on each call, replacing the earlier map entry.
			this.advancedTabs.put(JOBRETRYTABTITLE ,new JobRetryPanel(task, trigger));
		}
		// The alert panel is added only once, with argument 4.
		if(!this.advancedTabs.containsKey(ALERT))
		{
			this.advancedTabs.put(ALERT ,new AlertPanel(task, trigger, 4));
		}
		return new ArrayList(this.advancedTabs.keySet());
	}

	private boolean isRedirctTabToShow()
	{
		boolean isRedirectTab = false;
		Db2RestoreOptionsData restoreData = ((Db2RestoreOptionsData) dbRestoreOptionsData);
		// Clone tasks never show the redirect tab.
		if(this.isClone)
		{
			isRedirectTab= false;
			return isRedirectTab;
		}
		if(restoreData.getAutoStorageEnabled())
		{
			DB2RedirectDatas redirectDatas = restoreData.getDb2RedirectData();
			// For auto storage, any entry with storage type 0 hides the tab at once; otherwise at
			// least one type 1 entry is needed. For example, types [1,0] give false, [1,2] give
			// true, and an empty list gives false.
			for(int index=0;index < redirectDatas.size();index++)
			{
				DB2RedirectData redirectData = (DB2RedirectData)redirectDatas.elementAt(index);
				if(redirectData.getStorageType() == 0)
				{
					isRedirectTab= false;
					return isRedirectTab;
				}
				else if (redirectData.getStorageType() == 1)
				{
					isRedirectTab= true;
				}
			}
			return isRedirectTab;
		}
		else
		{
			// Non auto storage databases always show the redirect tab.
			isRedirectTab = true;
		}
		return isRedirectTab;
	}
	public boolean isUserInputValidInAdvancedDialog()
	{
		// Only panels that were actually created are checked; the first failure stops the check
		// before the base class validation.
		if (this.db2RollForwardPanel != null && !this.db2RollForwardPanel.isUserInputValid())
		{
			return false;
		}
		if (this.db2LogFilesPanel != null && !this.db2LogFilesPanel.isUserInputValid())
		{
			return false;
		}
		if (this.db2RedirectPanel != null && !this.db2RedirectPanel.isUserInputValid())
		{
			return false;
		}
		if (this.dB2StoragePathPanel != null && !this.dB2StoragePathPanel.isUserInputValid())
		{
			return false;
		}
		return super.isUserInputValidInAdvancedDialog();
	}

	public boolean isUserInputValid()
	{
		// Base validation runs first; then the DB2 panels are checked in a fixed order and the
		// first failure returns false.
		if(!super.isUserInputValid())
		{
			return false;
		}
		if (this.dB2TableAdvancedpanel != null && !this.dB2TableAdvancedpanel.isUserInputValid())
		{
			return false;
		}
		if (this.dB2RecoverDBPanel != null && !this.dB2RecoverDBPanel.isUserInputValid())
		{
			return false;
		}
		if (this.dB2RestoreOptionsPanel != null && !this.dB2RestoreOptionsPanel.isUserInputValid())
		{
			// When the restore arguments are invalid, their tab is brought to the front if the
			// panel sits in a tabbed pane, so the user sees the error.
			Container parent = this.dB2RestoreOptionsPanel.getParent();
			if (parent instanceof JTabbedPane)
			{
				( (JTabbedPane) parent).setSelectedComponent(this.dB2RestoreOptionsPanel);
			}
			return false;
		}
		// For clone tasks the clone panel's result is returned directly, which skips the auxiliary
		// database warning and the restore confirmation below.
		if (this.cloenOptionsPanel != null )
		{
			return this.cloenOptionsPanel.isUserInputValid();
		}
		if(this.generalPanel != null && ((DB2SourceAndDestinationRestoreOptionPanel)this.generalPanel).isAuxiliaryDBSelected())
		{
			int result = Utilities.showYesNoMessage(RestoreStringBank.DB2_DB_AuxiliaryDBRestoreWarning.getI18n(), StringBank.WARNING.getI18n(), 2);
			// 1 is the "No" answer
			if(result==1)
			{
				return false;
			}
		}
		// The final confirmation can still cancel a restore whose input is valid.
		if(this.generalPanel instanceof DB2SourceAndDestinationRestoreOptionPanel)
		{
			if(!((DB2SourceAndDestinationRestoreOptionPanel)generalPanel).showRestoreConfirmation())
			{
				return false;
			}
		}
		
		return true;
	}

	public void updateCVTaskWithUserInput()
	{	
		// Base task fields are written first, then each DB2 panel that was created writes its
		// part.
		super.updateCVTaskWithUserInput();
		if (dB2RestoreOptionsPanel != null)
		{
			dB2RestoreOptionsPanel.updateDataWithUserInput();
		}
		if (this.dB2TableAdvancedpanel != null)
		{
			this.dB2TableAdvancedpanel.updateCVTask();
		}
		if (dB2RecoverDBPanel != null)
		{
			dB2RecoverDBPanel.updateDataWithUserInput();
		}
		if(this.db2RestorePriorityPanel !=null)
		{
			updateCVTaskFromPriorityPanel();
		}
		if (tableRestoreArgumentPanel !=null)
		{
			tableRestoreArgumentPanel.updateCVTask();
		}
		if (cloenOptionsPanel !=null)
		{
			cloenOptionsPanel.updateCVTask();
		}
	}
	
	private void updateCVTaskFromPriorityPanel()
	{
		restorePriorityList = new ArrayList<>();
		
		// Maps each partition client's display name to its client id so table rows, which hold
		// names, can be turned back into ids; a repeated name keeps the last id.
		Map<String, Integer> instanceClientMap = new HashMap<>();
		if(db2InstanceNode!=null)
		{
			DB2InstanceData db2InstanceData = db2InstanceNode.getDB2InstanceData();
			for (int i = 0; i < db2InstanceData.getCleintPartionIds().size(); i++)
			{
				IdIdItem id = (IdIdItem) db2InstanceData.getCleintPartionIds().get(i);
				int clientId = id.getFirstId();
				CommNetTreeNode db2InctanceClientNode = ClientsNode.instance(getContext()).getChildOfId(clientId);
				instanceClientMap.put(db2InctanceClientNode.toString(), clientId);
			}
			
			if(partStreamModel != null)
			{
				// The row index becomes the priority, so the top row is priority 0. For example,
				// rows [A/NODE0001, B/NODE0000] give priorities 0 and 1.
				for(int index=0;index<partStreamModel.getRowCount();index++)
				{
					String clientName = (String)partStreamModel.getValueAt(index, 0);
					IdNameItem nodeInfoItem = (IdNameItem) partStreamModel.getValueAt(index, 1);
					DB2RstPriority restorePriority = new DB2RstPriority();
					restorePriority.setClientId(instanceClientMap.get(clientName));
					restorePriority.setNodeNumber(nodeInfoItem.getId());
					restorePriority.setPriority(index);
					restorePriorityList.add(restorePriority);
				}
				
			}
		}
		// With no instance node, an empty list is stored, replacing any earlier priorities.
		task.getRestoreOptions().getDb2Option().setRestorePriorityList(restorePriorityList);
	}
	
	public void updateCVTaskWithUserInputInAdvancedDialog()
	{
		if (this.db2RollForwardPanel != null)
		{
			// After roll-forward input is saved, its time is copied back into the recover panel to
			// keep both tabs in step.
			this.db2RollForwardPanel.updateRestoreOptionsWithUserInput();
			if(dB2RecoverDBPanel!=null)
				{
				dB2RecoverDBPanel.getTimeChooser().setUnixTime(db2RollForwardPanel.getTimeChooser().getUnixTime());
				}
		}
		if (this.db2LogFilesPanel != null)
		{
			this.db2LogFilesPanel.updateRestoreOptionsWithUserInput();
		}
		if(this.db2RedirectPanel != null)
		{
			this.db2RedirectPanel.updateUserInput();
		}
		super.updateCVTaskWithUserInputInAdvancedDialog();
	}

	public String getTitle(String com)
	{
		// Only the schedule-type tab gets a different label, "job initiation"; other names are
		// returned unchanged.
		if (com.equals(SCHEDULE_TYPE))
		{
			return RestoreStringBank.JOB_INITIATION.getI18n();
		}
		return com;
	}

	public String getMainTitle()
	{
		String restoreOption = Db2StringBank.DB2_Restore_Options.getI18n();;
		// Live sync takes precedence over table restore, which takes precedence over clone.
		if(isLiveSync)
		{
			return Db2StringBank.DB2_Live_Sync_Options.getI18n();
		}
		if (isTableRerstore)
		{
			return Db2StringBank.DB2_Table_Restore_Options.getI18n();
		}
		if(isClone)
		{
			// For clones, the restore-option text inside the title is replaced with the instant
			// clone label; replaceAll treats that text as a regular expression.
			restoreOption = restoreOption.replaceAll(StringBank.RESTORE_OPTION.getI18n(), JobmanagerStringBank.Instant_Clone.getI18n());
		}
		return restoreOption;
	}

	public String getAdvancedTitle()
	{
		if(isLiveSync)
		{
			return Db2StringBank.DB2_Live_Sync_Advanced_Options.getI18n();
		}
		return StringBank.ADVANCED_RESTORE_OPTIONS_1.getI18n();
	}

	public boolean isSchedulable()
	{
		return false;
	}

	private boolean isAutoDb(CVTask task)
	{
		// Only the subclient id is zeroed, so the lookup finds the backup set node; any other node
		// type gives false.
		GenericEntity effAppId = new GenericEntity(task.getSourceAppId());
		effAppId.setSubclientId(0);
		CommNetTreeNode db2node = ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(effAppId);
		if (db2node instanceof DB2BackupSetNode)
		{
			return ( (DB2BackupSetNode) db2node).getDB2BackupSetData().getAutoStorageEnabled();
		}
		return false;
	}
	
	private class RedirectListener implements ItemListener
	{
		public void itemStateChanged(ItemEvent e)
		{
			// Does nothing until the redirect panel exists, and never changes it for snap
			// restores.
			if (db2RedirectPanel!=null && dB2RecoverDBPanel!=null)
			{
				if(! ((Db2RestoreOptionsData)dbRestoreOptionsData).isUseSnapRestore())
				{
					db2RedirectPanel.disbaleComponents(dB2RecoverDBPanel.isRecoverCheckBoxIsSelected());
				}
			}
		}

	}
	
	public void resetRedirectPanel()
	{
		// The reference is dropped only when the panel was modified, so the next getAdvancedTabs
		// call builds a new panel from the option data.
		if(db2RedirectPanel!=null && db2RedirectPanel.isRedirectPanelModified())
		{
			db2RedirectPanel=null;
		}
	}
	
	public void resetRollForwardPanel()
	{
		if(db2RollForwardPanel!=null)
		{
			db2RollForwardPanel.setTimeZoneWithOriginalData();
		}
	}
	
	public void createDB2RestorePriorityPanel(CVTask task) {
		List<PartionStreamElement> clientIdNodeList = new ArrayList<>();
		List<String> clientNameList = new ArrayList<>();
		
		// An existing priority list on the task is shown as saved; otherwise rows come from the
		// instance's client and partition pairs, each with priority 0.
		if(this.dbRestoreOptionsData != null && task.getRestoreOptions().getDb2Option().getRestorePriorityList().size() != 0)
		{
			List<DB2RstPriority> priorityList = task.getRestoreOptions().getDb2Option().getRestorePriorityList();
			for(DB2RstPriority restorePriority : priorityList)
			{
				int clientId = restorePriority.getClientId();
				CommNetTreeNode db2InctanceClientNode = ClientsNode.instance(getContext()).getChildOfId(clientId);
				clientNameList.add(db2InctanceClientNode.toString());

				int node = restorePriority.getNodeNumber();
				String nodeName = "";
				// Node names are "NODE" plus the number padded to four digits. For example, 7
				// gives NODE0007, 42 gives NODE0042 and 120 gives NODE0120; numbers outside 0 to
				// 127 get no row.
				if(node >= 0 && node <= 9)
				{
					nodeName = "NODE000"+node+"";
				}
				else if(node > 9 && node <= 99)
				{
					nodeName = "NODE00"+node+"";
				}
				else if(node > 99 && node <=127)
				{
					nodeName = "NODE0"+node+"";
				}
				else
				{
					continue;
				}
				clientIdNodeList.add(new PartionStreamElement(new IdNameItem(node, nodeName), restorePriority.getPriority()));
			}
		}
		else
		{
			if(db2InstanceNode!=null)
			{
				DB2InstanceData db2InstanceData = db2InstanceNode.getDB2InstanceData();
				for (int i = 0; i < db2InstanceData.getCleintPartionIds().size(); i++)
				{
					IdIdItem id = (IdIdItem) db2InstanceData.getCleintPartionIds().get(i);
					int clientId = id.getFirstId();
					int dbpartitionNumber = id.getSecondId();
					String nodeName = "";
					if(dbpartitionNumber >= 0 && dbpartitionNumber <= 9)
					{
						nodeName = "NODE000"+dbpartitionNumber+"";
					}
					else if(dbpartitionNumber > 9 && dbpartitionNumber <= 99)
					{
						nodeName = "NODE00"+dbpartitionNumber+"";
					}
					else if(dbpartitionNumber > 99 && dbpartitionNumber <=127)
					{
						nodeName = "NODE0"+dbpartitionNumber+"";
					}
					else
					{
						continue;
					}
					CommNetTreeNode db2InctanceClientNode = ClientsNode.instance(getContext()).getChildOfId(clientId);
					clientIdNodeList.add(new PartionStreamElement(new IdNameItem(dbpartitionNumber, nodeName), 0));
					clientNameList.add(db2InctanceClientNode.toString());
				}
			}
		}
		JPanel clientPartitionStream = new JPanel(new BorderLayout());
		this.partStreamModel = new Db2PartitionStreamTableModel(clientIdNodeList,clientNameList);
		this.clientPartTable = new NTable(partStreamModel);
		// Hides the column at index 2 of the table.
		this.clientPartTable.setColumnsVisible(false,2);
		clientPartitionStream.add(clientPartTable, BorderLayout.CENTER);
		// The arrow buttons on the right move the selected row, and the new order is what gets
		// saved as priority.
		clientPartitionStream.add(createUpDownArrowPanel(),BorderLayout.EAST);
		this.db2RestorePriorityPanel = clientPartitionStream;
	}
	
	 private JPanel createUpDownArrowPanel()
	 {
			JPanel editButtonPanel = new JPanel( new BorderLayout());
		     JPanel buttonPanel = new JPanel( new VerticalFlowLayout( 1, 5, 10, true, false ) );
		     // The value given to each button is its direction, which the click handler passes to
		     // moveRow.
		     buttonPanel.add(creatStickyButton(1));
		     buttonPanel.add(creatStickyButton(5));
		     editButtonPanel.add(buttonPanel,BorderLayout.EAST);
		     return editButtonPanel;
	}
	 private StickyButton creatStickyButton(int orien){
		 StickyButton stkButton = new StickyButton(orien){
			  @Override
			  public Dimension getPreferredSize(){
				  // Fixed 18 by 18 size for both arrow buttons.
				  return new Dimension(18,18);
			  }
		
		   };
		stkButton.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				StickyButton stkB = (StickyButton)e.getSource();
				moveRow(stkB.getDirection());
			}
		});
		  return stkButton;
	}
	/**
	 * Converts the table's selected view row to the model row and moves it in the button's
	 * direction within the model.
	 */
	private void moveRow(int dir) {
		((Db2PartitionStreamTableModel)clientPartTable.getModel()).moveRow(clientPartTable.getSelectedRowIndexFromView(), dir, clientPartTable.getTable());
    }
}
