/*
 * Shows the schedules, schedule policies or saved reports of one tree node in a table and turns
 * the user's actions on the selected rows into task requests sent through XMLServerObject. The
 * constructor builds the model from the ScheduleContext, creates the actions and then wires
 * listeners in initUI. refresh and loadFeature run load on a SwingWorker; load fills the model
 * through loadFromServer and rebuilds its rows, and each model change calls enableActions to set
 * every action's enabled state from the selection. Editing and creating pass through loadDetails,
 * which fills a task from the server, then createOrModifyTask, which works on a copy and opens a
 * dialog chosen by task type and operation, then createModifyTaskServer, which sends a create or
 * modify request. The isCloning field is shared by clonePolicy, getCopyOfCVTask and the policy
 * dialog call.
 */
package telnerex.schedule;

import com.jidesoft.grid.DefaultGroupRow;
import com.jidesoft.swing.JideButton;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.operationwindow.OperationWindowDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.filter.CVFilter;
import telnerex.components.filter.CVTableFilterPanel;
import telnerex.components.filter.FilterUtils;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.ActionType;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.CVDockableFrameManager;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.TableFeature;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.util.Logger;
import telnerex.dialog.NewReportChooserDialog;
import telnerex.dialog.NewReportChooserDialog1;
import telnerex.features.finmonths.CalendarCache;
import telnerex.features.logMonitoring.LMUtils;
import telnerex.features.logMonitoring.LMWizardDialog;
import telnerex.features.pushinstall.GalaxyPushInstall;
import telnerex.features.summary.ExplorerNodeFeature;
import telnerex.features.summary.SummaryFeature;
import telnerex.features.summary.TableLayoutSaveHandler;
import telnerex.frame.BaseFrame;
import telnerex.frame.FrameLoader;
import telnerex.frame.UIPersistenceUtils;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.onetouch.config.OneTouchWizard;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.jobmanager.AdminJobHistoryFilterDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.jobmanager.WorkflowJobHistoryFilterDialog;
import telnerex.menu.MainMenuBar;
import telnerex.msgs.Api.TableFilterType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubtaskEntity;
import telnerex.msgs.CvEntities.TaskEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.GetTaskDetailReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.InitFromType;
import telnerex.msgs.TMMsg.ModifyTaskReq;
import telnerex.msgs.TMMsg.OptionFilter;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.RepeatPattern;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptCommonOptions;
import telnerex.msgs.TMMsg.SubTask;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.Task;
import telnerex.msgs.TMMsg.TaskFlags;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOpType;
import telnerex.msgs.TMMsg.TaskOperationReq;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.ccm.SetupMonitorCommCellPropertyDialog;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.externaldataprocessor.ExternalDataProcessorDialog;
import telnerex.schedule.policy.PolicyDialog;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.wizard.VSARestoreController;
import telnerex.schedule.restore.vm.wizard.VSARestoreDialog;
import telnerex.snrconfig.ReplicationSubClientNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.PoliciesNode;
import telnerex.wizard.CCMImportWizardController;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * This class displays list of schedules
 */
public class ViewSchedulesPanel
	extends ExplorerNodeFeature
	implements CommCellAware
{
	/**
	 * Localized labels resolved once, when the class is initialised, and used as the names of the
	 * assign-owner, decouple and add-exception actions.
	 */
	private static final String	ASSIGN_OWNER	= ScheduleStringBank.Assign_Owner.getI18n();
	private static final String	DECOUPLE		= ScheduleStringBank.Decouple.getI18n();
	private static final String	ADD_EXCEPTION	= ScheduleStringBank.AddException.getI18n();

	/**
	 * Model class representing this table
	 */
	protected SchedulesModel		model	= null;

	/**
	 * Set once in the constructor. It supplies the IContext, the app id, the tree node and the
	 * mode flags (policy, calendar, saved report, other report, view schedules) that choose the
	 * model columns, the action sets, the filter type and the messages.
	 */
	private ScheduleContext			scheduleContext;

	/**
	 * Instructs whether to refresh the policies from the server after applying operation action
	 */
	private final boolean			doRefresh	= true;

	/**
	 * Instructs whether the user intended the operation is clonning
	 */
	private boolean					isCloning	= false;

	/**
	 * Created by addFilterComponents only in view-schedules or policy mode and null otherwise,
	 * which is why getFeatureContext and applyContext check it before use.
	 */
	private CVTableFilterPanel		filterPanel;

	/**
	 * Saved table filters fetched for the schedule or schedule-policy filter type and handed to
	 * the filter panel.
	 */
	private java.util.List<CVFilter>	filters;

	/**
	 * Set at the start of enableActions and cleared at the end of getFeatureContext. While it is
	 * set, getFeatureContext skips the deferred restore of the persisted table layout.
	 */
	private boolean isFromEnableAction = false;
	/**
	 * Ensures the deferred table-layout restore in getFeatureContext is scheduled at most once for
	 * this panel.
	 */
	private boolean	isFirst	= true;

	/**
	 * Edit delegates to editAction, which does its work on a shared pool thread.
	 */
	private Action				editButton				= new CTEAction(StringBank.EDIT.getI18n())
															{
																protected void performAction(ActionEvent arg0)
																{
																	editAction();
																}
															};

	private Action				deleteButton			= null;
	private Action				disableButton			= null;
	private Action				enableButton			= null;
	/**
	 * Adds a one-day exception to the selected schedule's repeat pattern for the day of month of
	 * the context date and saves the whole task with a modify request.
	 */
	private Action				addExceptionButton	= new CTEAction(ADD_EXCEPTION)
															{
																protected void performAction(ActionEvent e)
																{
																	// Runs on a shared pool thread because loadDetails
																	// and the modify request both wait on the server.
																	ThreadPoolManager.runJobInSharedInstance(new Runnable() {
																		public void run()
																		{
																			if ( table.getUnsortedSelectedRow() == -1 )
																				return;

																			CVTask cVTask = getSchedule(table
																					.getUnsortedSelectedRow());
																			// Details are reloaded first so the pattern being
																			// extended is the server's current one and not the
																			// summary row's.
																			loadDetails(cVTask);
																			Pattern pattern = cVTask.getJob()
																					.getPattern();
																			RepeatPattern rp = new RepeatPattern();

																			Date date = scheduleContext.getDate();
																			Calendar cal = Calendar.getInstance();
																			cal.setTime(date);
																			// The day is stored as a single bit, with bit 0 for
																			// the first of the month. For the 5th, DAY_OF_MONTH
																			// is 5, so the mask is 1L << 4, which is 16.
																			rp.setOnDayNumber(1l << (cal
																					.get(Calendar.DAY_OF_MONTH) - 1));
																			rp.setException(true);
																			pattern.getRepeatPattern().add(rp);

																			// The modify request carries the full task info,
																			// including the new exception entry. A
																			// RemoteException only shows a message, and the
																			// table is reloaded either way.
																			ModifyTaskReq req = new ModifyTaskReq();
																			req.setTaskInfo(cVTask.getTaskInfo());
																			try
																			{
																				XMLServerObject.getInstance(getContext())
																						.requestServer(req);
																			}
																			catch (RemoteException e1)
																			{
																				Utilities.showErrorMessage(e1.getMessage());
																			}
																			refresh();
																			model.fireTableDataChanged();
																		}
																	});

																}

															};

	/**
	 * executeOperation shows the decouple dialog. After a successful request the table reloads and
	 * the action stays disabled until enableActions next recomputes it.
	 */
	private Action				decoupleButton		= new CTEAction(DECOUPLE)
															{
																protected void performAction(ActionEvent arg0)
																{
																	if ( executeOperation(TaskOpType.DECOUPLE) )
																	{
																		refresh();
																		decoupleButton.setEnabled(false);
																	}
																}
															};

	/**
	 * The run logic is called from a SwingWorker's construct method instead of directly in the
	 * handler, and the returned empty string is ignored.
	 */
	private Action				runButton		= new CTEAction(StringBank.RUN_IMMIDIATE.getI18n())
													{

														protected void performAction(ActionEvent arg0)
														{
															new SwingWorker()
															{
																public Object construct()
																{
																	executeRunOperation();
																	return "";
																}

															}.start();
														}

													};

	private Action					assignOwner		= new CTEAction(ASSIGN_OWNER)
													{

													};

	/**
	 * Created in initCommCellAwareFields together with the other actions that need the context.
	 */
	private Action					addPolicy		= null;
	private Action				modifyPolicy	= new CTEAction(ScheduleStringBank.Modify_Policy.getI18n())
													{
														protected void performAction(ActionEvent arg0)
														{
															modifyPolicy();
														}
													};
	/**
	 * Clones selected policy
	 */
	private Action				clonePolicy	= new CTEAction(ScheduleStringBank.Clone.getI18n())
												{
													protected void performAction(ActionEvent arg0)
													{
														clonePolicy();
													}

												};
	private Action					viewJobs		= new CTEAction(ScheduleStringBank.View_Nobs.getI18n())
													{

														protected void performAction(ActionEvent arg0)
														{
															viewJobs();
														}
													};
	/**
	 * Opens the operation window dialog for the selected schedule policy. enableActions turns it
	 * off while a workflow policy is selected.
	 */
	private Action					operationWindowButton	= new CTEAction(Utilities.getOperationWindowsMenu())
													{
														protected void performAction(ActionEvent arg0)
														{
															operationWindow();
														}
													};
	/**
	 * Sends a run request with the full-sync option. enableActions enables it only for a single,
	 * non-policy site-replication schedule whose source is a file system agent.
	 */
	private Action					forcefullSyncButton		= new CTEAction(
																	ScheduleStringBank.Force_Full_Sync.getI18n())
															{
																protected void performAction(ActionEvent e)
																{
																	executeForceFullSyncOperation();
																}
															};															
	/**
	 * Default action set for the sub-task group returned by getActionGroups, built in
	 * initCommCellAwareFields.
	 */
	private Action[]				actions		= null;

	/**
	 * Toggles rows and columns per association. Grouping is switched off first, and the model flag
	 * is updated before any column check, so only the column change is skipped when the first
	 * association column already has the requested visibility.
	 */
	private Action					assocAction	= new CTEAction(ScheduleStringBank.Association.getI18n(), new ActionListener()
	{
		public void actionPerformed(ActionEvent evt)
		{
			table.setGroupingEnabled(false);
			model.setShowAssociationRows(((AbstractButton) evt.getSource()).isSelected(),scheduleContext.isPolicy());	
			boolean visible = ((AbstractButton) evt.getSource()).isSelected();			
			// Index 0 of the result, the client group column, is used as the marker for whether
			// the whole block is shown.
			int[] assocCols = model.getColumnIndexes(new CVColumn[]{ScheduleColumns.CLIENT_GROUP,ScheduleColumns.CLIENT,
					ScheduleColumns.IDA,ScheduleColumns.INSTANCE,ScheduleColumns.BACKUPSET,ScheduleColumns.SUBCLIENT});			
			if ( table.isColumnVisible(assocCols[0]) == visible ) // no state
																	// change
				return;

			if ( assocCols[0] != -1 )
			{
				table.setColumnsVisible(visible, assocCols);
			}
			afterRefresh();	
		}
	});
	
	/**
	 * Toggles the per-subtask rows and the schedule-name, next-time, pattern, time-zone and type
	 * columns in the same way as the association toggle, using the schedule-name column as the
	 * marker.
	 */
	private Action					subTasksAction		= new CTEAction(ScheduleStringBank.Sub_Tasks.getI18n(), new ActionListener()
	{
		public void actionPerformed(ActionEvent evt)
		{
			table.setGroupingEnabled(false);
			model.setShowSubtasksRows(((AbstractButton) evt.getSource()).isSelected(),scheduleContext.isPolicy());			
			boolean visible = ((AbstractButton) evt.getSource()).isSelected();
			int[] subtaskCols = model.getColumnIndexes(new CVColumn[]{ScheduleColumns.SCHEDULENAME,ScheduleColumns.NEXT_SCHEDULE_TIME,
					ScheduleColumns.PATTERN,ScheduleColumns.TIMEZONE,ScheduleColumns.TYPE});
			if ( table.isColumnVisible(subtaskCols[0]) == visible ) // no state
																	// change
				return;
			if ( subtaskCols[0] != -1 )
			{				
				table.setColumnsVisible(visible, subtaskCols);
			}
			afterRefresh();
		}
	});
	
	
	/**
	 * Adds the search-schedule docking frame if it is not already present. Otherwise the call does
	 * nothing.
	 */
	private Action					filterScheduleAction	= new CTEAction(ScheduleStringBank.Filter_Schedule.getI18n(), new ActionListener()
	{
		public void actionPerformed(ActionEvent evt)
		{
			ensureFrameIsAdded(Feature.FeatureType.SEARCH_SCHEDULE.toString());
		}

	});


	/**
	 * The title is the schedule-policy label in policy mode and the view-schedules label
	 * otherwise.
	 */
	public ViewSchedulesPanel(ScheduleContext scheduleContext)
	{
		this(scheduleContext, scheduleContext.isPolicy() ? ScheduleStringBank.schedulePolicy
				.getI18n() : StringBank.VIEW_SCHEDULES.getI18n());

	}

	public ViewSchedulesPanel(ScheduleContext scheduleContext, String title)
	{
		this(
				scheduleContext,
				title,
				ImageManager.getInstance().getIcon("schedulerIcon12"));

	}


	/**
	 * Order matters here. scheduleContext must be set before the actions are built, the model must
	 * be set before initUI reads its columns, and the actions must exist before initUI's model
	 * listener calls enableActions.
	 */
	public ViewSchedulesPanel(ScheduleContext scheduleContext, String title, ImageIcon icon)
	{
		super(scheduleContext.getContext(), title, icon);
		this.scheduleContext = scheduleContext;
		initCommCellAwareFields();
		setNode(scheduleContext.getContextNode());
		table.setMessageLabelRequired(true); // table message labels on top bar
		table.setModel(model = createModel(scheduleContext));
		// The action bar is left hidden in calendar mode.
		if ( !scheduleContext.isCalendar() )
			table.setActionBarVisible(true); // will contain grouping, find and
												// advance find, popup(New) and
												// filter
		table.setKeepFindOptionOpened(telnerex.cte.component.Utilities.isFindOptionOpted, false);
		
		if ( TableLayoutSaveHandler.isApplicable() )
			table.setITableLayoutSaveHandler(TableLayoutSaveHandler.getInstance());

		initUI();

	}

	/**
	 * The first matching branch wins. Saved reports and other reports get report columns, a
	 * PoliciesNode context gets policy columns, app id 137 gets an ExchangeScheduleModel, and
	 * every other case gets the default columns. The model field is assigned here as well as
	 * returned.
	 */
	protected SchedulesModel createModel(ScheduleContext context)
	{
		if ( context.isSavedReport() )
		{
			model = new SchedulesModel(context.getAppId(), ReportColumns.MY_REPORT_COLUMNS);
		}

		else if ( context.isOtherReport() )
		{
			model = new SchedulesModel(context.getAppId(), ReportColumns.OTHER_REPORT_COLUMNS);
		}
		else if ( context.getContext() instanceof PoliciesNode )
			model = new SchedulesModel(context.getAppId(), ScheduleColumns.POLICY_COLUMNS);
		else if ( context.getAppId().getApplicationId() == 137 )
		{
			model = new ExchangeScheduleModel(context.getAppId());

		}

		else
		{
			model = new SchedulesModel(context.getAppId());

		}

		return model;
	}

	public void initCommCellAwareFields()
	{
		// Builds an empty task typed as a schedule policy. Because of that type, isPolicy holds,
		// so the new task is marked new and set to send only modified data through a fresh cache
		// helper.
		addPolicy = new CTEAction(ScheduleStringBank.Create_Policy.getI18n())
		{

			protected void performAction(ActionEvent e)
			{
				CVTask cVTask = new CVTask(getContext(), new TaskInfo(), (GenericEntity) null, new SubTaskInfo());

				cVTask.getTask().setTaskType(TaskType.SCHEDULE_POLICY);
				if ( cVTask.isPolicy() )
				{
					cVTask.setIsNew(true);
					cVTask.setSendOnlyModifiedData(true);
					cVTask.setScheduleModifyCacheHelper(new ScheduleModifyCacheHelper());
				}

				if ( createOrModifyTask(cVTask) )
				{
					refresh();
				}

			}
		};

		// Classifies the selected rows to pick the confirmation text. Policies together with plain
		// schedules come first, then policies alone, then reports, then plain schedules. For
		// example, one policy row and one saved report row give the policy-only message. An empty
		// selection returns before any prompt.
		deleteButton = new CTEAction(StringBank.DELETE.getI18n())
		{
			protected void performAction(ActionEvent arg0)
			{
				int[] rows = table.getUnsortedSelectedRows();

				boolean all = false;
				boolean someOne = false;
				boolean	report	= false;
				if ( rows.length <= 0 )
					return;
				for (int i = 0; i < rows.length; i++)
				{
					CVTask cVTask = getSchedule(rows[i]);
					if ( cVTask.getTask().getTaskType(false) == TaskType.SCHEDULE_POLICY )
						someOne = true;
					else if ( cVTask.getTask().getTaskType(false) == TaskType.SAVED_REPORT )
					{
						report = true;
					}
					else
						all = true;
				}

				String msg = "";
				if ( someOne && all )
				{
					msg = ScheduleStringBank.Delete_Schedule_And_Schedule_Policy.getI18n();
				}
				else if ( someOne )
				{
					msg = ScheduleStringBank.Delete_Schedule_Policy.getI18n();
				}
				else if(report)
				{
					msg = ScheduleStringBank.Delete_Selected_Report.getI18n();
					
					
				}
				else if ( all )
					msg = ScheduleStringBank.dialog_JobViewDialog_key3.getI18n();

				int ret = Utilities.showYesNoMessage(
						Utilities.getActiveWindow(),
						msg,
						StringBank.CONFIRM_DELETE.getI18n(),
						JOptionPane.YES_NO_OPTION);

				if ( ret != JOptionPane.YES_OPTION )
					return;

				// Every selected row becomes one task entity of a single delete request, and the
				// table reloads only if the request succeeds.
				if ( executeOperation(TaskOpType.DELETE) )
				{
					refresh();
				}
			}
		};

		// Same confirmation scheme as delete, but with no report category: saved reports count as
		// plain schedules.
		disableButton = new CTEAction(StringBank.DISABLE_1.getI18n())
		{
			protected void performAction(ActionEvent arg0)
			{
				int[] rows = table.getUnsortedSelectedRows();

				boolean all = false;
				boolean someOne = false;
				for (int i = 0; i < rows.length; i++)
				{
					CVTask cVtask = getSchedule(rows[i]);
					if ( cVtask.getTask().getTaskType(false) == TaskType.SCHEDULE_POLICY )
						someOne = true;
					else
						all = true;
				}

				String msg = "";
				if ( someOne && all )
				{
					msg = ScheduleStringBank.Disable_Schedule_And_Schedule_Policy.getI18n();
				}
				else if ( someOne )
				{
					msg = ScheduleStringBank.Disable_Schedule_Policy.getI18n();
				}
				else if ( all )
					msg = ScheduleStringBank.Disable_Selected_Schedules.getI18n();

				int ret = Utilities.showYesNoMessage(
						Utilities.getActiveWindow(),
						msg,
						StringBank.Confirm_Disable.getI18n(),
						JOptionPane.YES_NO_OPTION);
				if ( ret != JOptionPane.YES_OPTION )
					return;

				if ( executeOperation(TaskOpType.DISABLE) )
				{
					refresh();
				}
			}
		};
		// Enabling sends the request at once, with no confirmation.
		enableButton = new CTEAction(StringBank.ENABLE_1.getI18n())
		{
			protected void performAction(ActionEvent arg0)
			{
				if ( executeOperation(TaskOpType.ENABLE) )
				{
					refresh();
				}
			}

		};

		// Default actions. Calendar mode below swaps in a set that adds Add Exception and omits
		// force full sync and create policy.
		actions = new Action[]
		{
				editButton,
				deleteButton,
				clonePolicy,
				disableButton,
				enableButton,
				decoupleButton,
				runButton,
				viewJobs,
				forcefullSyncButton, 
				null, addPolicy };
		if ( scheduleContext.isCalendar() )
			actions = new Action[]
			{
					editButton,
					deleteButton,
					addExceptionButton,
					clonePolicy,
					disableButton,
					enableButton,
					decoupleButton,
					runButton,
					viewJobs };
	}

	/**
	 * Only works while the schedule summary menu item is selected. The selected task is filled
	 * with server details before the summary feature shows it.
	 */
	protected void showDetails()
	{
		if ( MainMenuBar.instance().scheduleSummary.isSelected() )
		{
			loadDetails((CVTask) getSelectedRow());
			TaskSummaryFeature.instance().setTask((CVTask) getSelectedRow());
		}
	}

	/**
	 * Dialogs edit this copy so the row's task stays unchanged unless a request is sent. The copy
	 * gets a TaskInfo built from the original and a cloned job. The editing, new, cloning and
	 * cache-helper settings and the VM browse paths are carried over.
	 */
	private CVTask getCopyOfCVTask(CVTask cvTask)
	{

		TaskInfo copyTaskInfo = new TaskInfo(cvTask.getTaskInfo());

		CVTask copy = new CVTask(
				getContext(),
				copyTaskInfo,
				cvTask.getAppGroupContext(),
				(SubTaskInfo) Utilities.clone(cvTask.getJob()),
				true);
		if ( cvTask.isEditing() )
		{
			// For virtual server sources, the vCenter instance client and application fields of
			// the original first subtask are written into the copy's first subtask.
			if ( GUIMessage.isVirtualServerIDA(cvTask.getSourceAppId().getApplicationId()) )
			{
				InstanceEntity copyInstanceEntity = ((SubTaskInfo) copy.getTaskInfo()
						.getSubTasks().get(0))
						.getOptions().getRestoreOptions().getVirtualServerRstOption()
						.getVCenterInstance();

				InstanceEntity entity = ((SubTaskInfo) cvTask.getTaskInfo().getSubTasks().get(0))
						.getOptions().getRestoreOptions().getVirtualServerRstOption()
						.getVCenterInstance();
				copyInstanceEntity.setClientId(entity.getClientId());
				copyInstanceEntity.setClientName(entity.getClientName());
				copyInstanceEntity.setApplicationId(entity.getApplicationId());
				copyInstanceEntity.setAppName(entity.getAppName());

			}
			else if ( cvTask.getEntity().getClientId() == 0 )
			{
				if ( cvTask.getTaskInfo().getAssociations().size() > 0 )
				{
					GenericEntity oldEntity = (GenericEntity) cvTask.getTaskInfo().getAssociations().get(0);
					GenericEntity newEntity = new GenericEntity();

					newEntity.setClientId(oldEntity.getClientId());
					newEntity.setClientName(oldEntity.getClientName());
					newEntity.setApplicationId(oldEntity.getApplicationId());
					newEntity.setAppName(oldEntity.getAppName());
					newEntity.setInstanceId(oldEntity.getInstanceId());
					newEntity.setInstanceName(oldEntity.getInstanceName());
					newEntity.setBackupsetId(oldEntity.getBackupsetId());
					newEntity.setBackupsetName(oldEntity.getBackupsetName());
					newEntity.setSubclientId(oldEntity.getSubclientId());
					newEntity.setSubclientName(oldEntity.getSubclientName());

					newEntity.setClientGroupId(oldEntity.getClientGroupId());
					newEntity.setClientGroupName(oldEntity.getClientGroupName());
					copy.setAppGroupContext(AppGroupContext.createContext(
							getContext(),
							newEntity,
							cvTask.getTaskInfo().getAppGroup(),
							true));
				}

			}
		}

		copy.setVmbrowsePaths(cvTask.getVmbrowsePaths());
		copy.setSendOnlyModifiedData(cvTask.getSendOnlyModifiedData());
		copy.setScheduleModifyCacheHelper(cvTask.getScheduleModifyCacheHelper());
		copy.setIsNew(cvTask.isNew());
		copy.setCloning(cvTask.isCloning());
		// Drop plan related info from the cloned task
		if ( isCloning )
		{
			clearPlan(copy);
		}

		return copy;

	}

	/*
	 * Function to clear all the plan related info
	 */
	private void clearPlan(CVTask cVTask)
	{
		boolean IsServerPlanAssociated = false;
		TaskFlags taskFlags = cVTask.getTask().getTaskFlags(false);
		Boolean b = null;
		if ( taskFlags != null )
		{
			b = taskFlags.getIsServerPlanAssociated(false);
		}
		// Assigning value to flag IsServerPlanAssociated
		if ( b != null && b )
		{
			IsServerPlanAssociated = true;
		}

		if ( IsServerPlanAssociated )
		{

			TaskInfo n_taskInfo = cVTask.getTaskInfo();

			if ( n_taskInfo != null )
			{
				n_taskInfo.setAssociations(null);
				Task n_task = cVTask.getTaskInfo().getTask(false);
				if ( n_task != null )
				{
					n_task.setTaskFlags(null);

					List n_subTasks = n_taskInfo.getSubTasks(false);
					if ( n_subTasks != null && n_subTasks.size() > 0 )
					{
						for (Iterator i = n_subTasks.iterator(); i.hasNext();)
						{
							SubTaskInfo n_subTaskInfo = (SubTaskInfo) i.next();
							if ( n_subTaskInfo != null )
							{
								SubTask n_subTask = n_subTaskInfo.getSubTask(false);
								if ( n_subTask != null )
								{
									n_subTask.setFlags(0);
								}
							}

						}
					}
				}
			}
		}

	}

	/**
	 * Works on a copy and picks an editor by the first matching branch. The result is true after a
	 * successful create or modify request, when the log monitoring wizard reports action 4, and
	 * always for the CCM paths. Branches that open a wizard without a return value (external data
	 * processor, OneTouch, VSA restore) reach the end with retValue null and return false.
	 */
	protected boolean createOrModifyTask(CVTask originalCvTask)
	{
		String retValue = null;
		CVTask cVTask = getCopyOfCVTask(originalCvTask);

		if ( cVTask.getTask().getTaskType() == TaskType.SCHEDULE_POLICY )
		{
			// PolicyDialog receives the name of every loaded row along with the policy.
			java.util.List v = new ArrayList();
			if ( model.getDatas() != null )
			{
				Iterator itr = model.getDatas().iterator();
				while (itr.hasNext())
				{
					CVTask schedule = (CVTask) itr.next();
					v.add(schedule.getTask().getTaskName());
				}
			}

			retValue = PolicyDialog.showDialog(cVTask, v, isCloning, getContext());
		}
		else if ( cVTask.getJob().getOptions().getExternalDataProcessor(false) != null
				&& cVTask.getJob().getOptions().getExternalDataProcessor() )
		{
			ExternalDataProcessorDialog.showDialog(cVTask);
		}
		else if ( cVTask.getJob().getOptions().getAdminOpts(false) != null
				&& (cVTask.getJob().getOptions().getAdminOpts().getClientInstallOption(false) != null)
				&& cVTask.getJob().getSubTask().getOperationType() == TaskOperationType.INSTALL_CLIENT )
		{
			retValue = new GalaxyPushInstall(cVTask).editSchedule();

		}
		else if ( cVTask.getJob().getSubTask().getOperationType() == TaskOperationType.LOG_MONITORING
				&& cVTask.getJob().getOptions().getAdminOpts().getLogMonitoringOption(false) != null )
		{
			// Schedule case
			MonitoringPolicy monitoringPolicy = LMUtils.getMonitoringPolicy(
					cVTask.getContext(),
					cVTask.getJob().getOptions().getAdminOpts().getLogMonitoringOption().getMonitoringPolicyEntity().getPolicyId());
			// The wizard is created with mode 2 for editing this schedule. Only an action result
			// of 4 counts as a change.
			LMWizardDialog dialog = LMUtils.createWizard(cVTask.getContext(), monitoringPolicy, 2);
			dialog.setVisible(true);
			if ( dialog.getActionPerformed() == 4 )
			{
				return true;
			}
			return false;
		}
		else if ( cVTask.getJob().getSubTask().getOperationType() == TaskOperationType.CUSTOM_QUERY_EXEC
				|| cVTask.getJob().getSubTask().getOperationType() == TaskOperationType.LM_DASH_SEARCH_OPERATION )
		{

			// The task is forced to a plain schedule and only its pattern is edited. On OK the
			// edited job replaces subtask 0 and is sent at once, without the shared OK handling
			// below.
			cVTask.getTask().setTaskType(TaskType.SCHEDULE);
			SchedulePatternPanel1 panel = new SchedulePatternPanel1(cVTask);
			String	panelRes	= panel.showInDialog(this,
								CommonStringBank.Schedule_details.getI18n());
			if ( PropertyDialog.OK == panelRes )
			{
				panel.populateData();
				cVTask.getTaskInfo().getSubTasks().set(0, cVTask.getJob());
				return createModifyTaskServer(cVTask);
			}

		}
		else if ( cVTask.getJob().getSubTask().getOperationType() == TaskOperationType.CCM_MERGE )
		{
			// A CCM merge that is neither a robo job nor has ccm flags equal to 4 opens the import
			// wizard. Otherwise the monitor property dialog opens. Either way the method reports
			// true without checking the outcome.
			if ( !(((SubTaskInfo) cVTask.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts()
					.getCcmOption().getCommonOptions().getBRoboJob())
					&& ((SubTaskInfo) cVTask.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts()
							.getCcmOption().getCommonOptions().getCcmflags() != 4 )

				new CCMImportWizardController(cVTask,false);
			else
			{
				new SetupMonitorCommCellPropertyDialog(cVTask).setVisible(true);
			}
			return true;
		}
		else if ( cVTask.getJob().getSubTask().getOperationType() == TaskOperationType.CCM_CAPTURE
				&& (((SubTaskInfo) cVTask.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts()
						.getCcmOption().getCommonOptions().getCcmflags() == 4) )
		{
			new SetupMonitorCommCellPropertyDialog(cVTask).setVisible(true);
			return true;
		}
		else if ( cVTask.getJob().getSubTask().getOperationType() == TaskOperationType.VIRTUALIZE_MACHINE )
		{
			// OneTouchWizard gets the original task, not the copy.
			new OneTouchWizard(originalCvTask, true);
		}
		else if ( cVTask.getSourceAppId() != null
				&& GUIMessage.isVirtualServerIDA(cVTask.getSourceAppId().getApplicationId())
				&& Utilities.isVSARestoreWizardSupported(cVTask) )
		{
			// A site-replication task with an allocation policy, known by a positive id or a
			// non-empty name, is refused with an error and is not opened.
			if ( cVTask.getJob().getSubTask().getOperationType() == TaskOperationType.SITE_REPLICATION )
			{
				java.util.List subtasks = cVTask.getTaskInfo().getSubTasks();
				if ( subtasks.size() > 0 )
				{
					VMAllocationPolicyEntity policyEntity = ((SubTaskInfo) subtasks.get(0))
							.getOptions().getRestoreOptions().getVirtualServerRstOption()
							.getAllocationPolicy();
					if ( policyEntity.getVmAllocPolicyId() > 0 || !policyEntity.getVmAllocPolicyName().isEmpty() )
					{
						Utilities.showErrorMessage(RestoreStringBank.Cannot_Edit_CommandCenter_ReplicationGroup.getI18n());
						return false;
					}
				}
			}
			VSARestoreDialog vSARestoreDialog = new VSARestoreDialog(BaseFrame.instance(),
																	RestoreStringBank.VSA_Restore_Restore_VM
																			.getI18n(),
																	true,
																	800, 460, cVTask);
			VSARestoreController vSARestoreController = new VSARestoreController(
																	BaseFrame
																			.instance(), RestoreStringBank.VSA_Restore_Restore_VM
																			.getI18n());
			// If the instance properties cannot be fetched, an empty info object is used so the
			// wizard still opens.
			VirtaulServerInstanceInfo vSInfo = null;
			try
			{
				vSInfo = VMWIDAContext.getInstanceProperty(cVTask.getSourceAppId());
			}
			catch (RemoteException e)
			{
				vSInfo = new VirtaulServerInstanceInfo();
				e.printStackTrace();
			}
			vSARestoreController.initPageVectors(vSARestoreDialog, cVTask, vSInfo);
			vSARestoreController.addPages();
			vSARestoreDialog.setWizardController(vSARestoreController);
			vSARestoreDialog.setDisposeOnClose(true);
			vSARestoreDialog.setVisible(true);
		}
		else
		{
			retValue = TaskDialog.showDialog(cVTask);
		}

		// On OK, the edited job is written back as subtask 0 for non-policy tasks, except for CCM
		// capture tasks, and then the task is sent to the server.
		if ( retValue != null && retValue.equalsIgnoreCase(TaskDialog.OK) )
		{
			if ( cVTask.getTask().getTaskType() != TaskType.SCHEDULE_POLICY )
			{
				if ( cVTask.getTaskInfo().getSubTasks().size() > 0 )
				{
					if ( ((SubTaskInfo) cVTask.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType() != TaskOperationType.CCM_CAPTURE )
					{
						cVTask.getTaskInfo().getSubTasks().set(0, cVTask.getJob());
					}
				}
			}

			return createModifyTaskServer(cVTask);
		}
		else if ( retValue != null && retValue.equalsIgnoreCase(TaskDialog.CANCEL) )
		{
			return false;
		}

		// Reached when no dialog returned OK or CANCEL. The table is reloaded only when the
		// original task has no subtasks.
		if ( originalCvTask.getTaskInfo().getSubTasks().isEmpty() )
		{
			refresh();
		}

		return false;
	}

	/**
	 * For auxiliary-copy policies, if any association has a positive copy id, every subtask's aux
	 * copy option is set to not all copies. The scan stops at the first such association.
	 */
	private static void prepAuxCopyPolicyBeforeSubmit(CVTask cvTask) 
	{
	if(cvTask.getTask().getTaskType()==TaskType.SCHEDULE_POLICY && cvTask.getTask().getPolicyType()==PolicyType.AUX_COPY)
	{
		Iterator<GenericEntity> assocItr=	cvTask.getTaskInfo().getAssociations().iterator();
		GenericEntity assoc=null;
		while (assocItr.hasNext()) 
		{
			 assoc = (GenericEntity) assocItr.next();
			
			// The nullable read comes first, so getCopyId() is called only when a value is
			// present.
			if(assoc.getCopyId(false)!=null)
			if(assoc.getCopyId()>0)
			{
				Iterator<SubTaskInfo> iiter=cvTask.getTaskInfo().getSubTasks().iterator();
				while (iiter.hasNext()) 
				{
					SubTaskInfo stask = (SubTaskInfo) iiter.next();
					stask.getOptions().getBackupOpts().getMediaOpt().getAuxcopyJobOption().setAllCopies(false);
				}
				break;
			}
		}
	}
		
	}

	/**
	 * A positive task id selects a modify request and any other id a create request, which is how
	 * clones with id 0 are created. On a RemoteException the error is shown, false is returned and
	 * the cache helper is kept.
	 */
	private boolean createModifyTaskServer(CVTask cVTask)
	{
		try
		{

			// Restore preparation is applied only to non-policy tasks that have subtasks and whose
			// first subtask is not a CCM capture.
			if( cVTask.getTask().getTaskType() != TaskType.SCHEDULE_POLICY )
			{
				if( cVTask.getTaskInfo().getSubTasks().size() > 0 )
				{
					if( ((SubTaskInfo)cVTask.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType() != TaskOperationType.CCM_CAPTURE )
					{
						RestoreTaskUtil.prepRestoreTaskBeforeSubmit(cVTask);
					}
				}
			}
			
			prepAuxCopyPolicyBeforeSubmit(cVTask);
			

			Object req;

			if ( cVTask.getTask().getTaskId() > 0 )
			{
				ModifyTaskReq modreq = new ModifyTaskReq();
				// For policies sending only modified data, the cache helper rewrites the task info
				// before it goes out. Modify requests also reset the app group, which create
				// requests do not.
				if ( cVTask.isPolicy() && cVTask.getSendOnlyModifiedData() && cVTask.getScheduleModifyCacheHelper() != null)
				{
					cVTask.getScheduleModifyCacheHelper().updateTasks(cVTask.getTaskInfo());
					cVTask.getScheduleModifyCacheHelper().reSetAppGroup(cVTask.getTaskInfo());
				}
				modreq.setTaskInfo(cVTask.getTaskInfo());
				// For source app id 106, the task's VM browse paths are copied into the first
				// subtask's browse path nodes before sending.
				if ( 106 == cVTask.getSourceAppId().getApplicationId()
						&& (modreq.getTaskInfo().getSubTasks() != null && modreq.getTaskInfo()
								.getSubTasks().size() > 0) )
				{

					RestoreTaskUtil
							.copyBrowsePaths(
									cVTask.getVmbrowsePaths(),
									(List) (((SubTaskInfo) modreq.getTaskInfo().getSubTasks().get(0))
											.getOptions().getVmBrowsePathNodes()));
				}
				req = modreq;
			}
			else
			{
				CreateTaskReq createreq = new CreateTaskReq();
				if ( cVTask.isPolicy() && cVTask.getSendOnlyModifiedData() && cVTask.getScheduleModifyCacheHelper() != null)
				{
					cVTask.getScheduleModifyCacheHelper().updateTasks(cVTask.getTaskInfo());
				}
				createreq.setTaskInfo(cVTask.getTaskInfo());
				if ( 106 == cVTask.getSourceAppId().getApplicationId()
						&& (createreq.getTaskInfo().getSubTasks() != null && createreq.getTaskInfo()
								.getSubTasks().size() > 0) )
				{

					RestoreTaskUtil
							.copyBrowsePaths(
									cVTask.getVmbrowsePaths(),
									(List) (((SubTaskInfo) createreq.getTaskInfo().getSubTasks()
											.get(0)).getOptions().getVmBrowsePathNodes()));
				}
				req = createreq;
			}

			XMLServerObject.getInstance(getContext()).requestServer(req);
			//Clear the schedule cache helper once after creating and modifying the plan/schedule
			if(cVTask.getScheduleModifyCacheHelper()!=null)
			{
				cVTask.getScheduleModifyCacheHelper().clear();
				cVTask.setScheduleModifyCacheHelper(null);
			}
			return true;
		}
		catch (RemoteException e)
		{
			Utilities.showErrorMessage(e.getMessage());
			return false;
		}

	}

	/**
	 * Sends the task's associated groups to the GUI server for the given client group code, with
	 * the fixed leading code 4300 and every other numeric argument 0.
	 */
	private void saveGroupAssociation(int clientGroupCode, CVTask cVTask)
	{
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setAssociations(
				4300,
				clientGroupCode,
				0,
				0,
				0,
				0,
				0,
				0,
				cVTask.getAssociatedGroups(),
				null);
	}
	
	/**
	 * Acts only on a single selected row. The warning names the first subtask. Declining, or any
	 * other selection size, returns false without a request.
	 */
	private boolean executeForceFullSyncOperation()
	{
		int[] rows = table.getUnsortedSelectedRows();
		if ( rows != null && rows.length == 1 )
		{
			CVTask cvTask = getSchedule(rows[0]);
			
			if(Utilities.showYesNoMessage(this,
					MessageFormat.format(ScheduleStringBank.Full_Sync_Warning.getI18n(),((SubTaskInfo) cvTask.getTaskInfo().getSubTasks().get(0)).getSubTask().getSubTaskName()),
					StringBank.CONFIRM.getI18n()) != JOptionPane.YES_OPTION)
			
				return false;

			TaskOperationReq req = new TaskOperationReq();
			req.setOpType(TaskOpType.RUN);

			SubtaskEntity entity = new SubtaskEntity();
			entity.setSubtaskId(cvTask.getJob().getSubTask().getSubTaskId());
			entity.setSubtaskName(cvTask.getJob().getSubTask().getSubTaskName());
			entity.setTaskId(cvTask.getTask().getTaskId());
			entity.setTaskName(cvTask.getTask().getTaskName());
	
			req.getSubtaskEntity().add(entity);
			
			// Run option requesting a full sync
			OptionFilter filter = new OptionFilter();
			filter.setOptionId(681152843L);
			filter.setValue("1");
			req.getRunTaskOptions().getOptions().add(filter);
			return sendRequest(req);
		}
		return false;	
	}

	/**
	 * Runs the first selected row after reloading its details. Non-policy rows go through
	 * executeOperation, which runs every selected row, while policies go through a subtask
	 * selection dialog.
	 */
	public boolean executeRunOperation()
	{

		int[] rows = table.getUnsortedSelectedRows();
		if ( rows.length < 1 )
			return false;

		CVTask task = getSchedule(rows[0]);
		GenericEntity entity = (GenericEntity) model.getEntityForRow(rows[0]);

		loadDetails(task);

		if ( task.getTask().getTaskType() == TaskType.SAVED_REPORT )
		{
			// A saved report is resubmitted as an immediate copy when its onCS option differs from
			// the local setting. For example, if canAcceptFileURLS returns 0, onCSLocal is false,
			// and a report with no onCS value counts as true, so the copy is sent with onCS false
			// and the saved report itself is not run.
			boolean onCSLocal = RuntimeContext.canAcceptFileURLS() > 0;
			boolean onCSReport = true;
			if ( task.getTaskInfo().getSubTasks().size() > 0 )
			{
				RptCommonOptions common = ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0))
						.getOptions().getAdminOpts().getReportOption().getCommonOpt();
				if ( common.getOnCS(false) != null )
				{
					onCSReport = common.getOnCS(false);
				}

			}

			if ( onCSReport != onCSLocal )
			{
				Logger
						.instance()
						.log(
								Logger.INFO,
								this,
								"executeRunOperation",
								new Object[] { "onCS flag is differ from local machine, now re-submitting new run immediate report task." });

				CVTask reportTask = new CVTask(
						getContext(),
						(TaskInfo) Utilities.clone(task.getTaskInfo()),
						task.getAppGroupContext(),
						(SubTaskInfo) Utilities.clone(task.getJob()),
						true);

				reportTask.setVmbrowsePaths(task.getVmbrowsePaths());
				reportTask.getTask().setTaskType(TaskType.IMMEDIATE);
				((SubTaskInfo) reportTask.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts()
						.getReportOption().getCommonOpt().setOnCS(onCSLocal);
				// IMP: for removing createAs node
				reportTask.getTask().setCreateAs(null);

				return runReport(reportTask);
			}
		}
		// Install, update and uninstall runs count their targets as the listed client ids plus,
		// for one group, the children of that group's tree node, or, for several groups, the
		// number of groups. For example, 1 client and one group with 3 children give 4. A
		// GUI-initiated task asks for confirmation when the count is above 1.
		if ( !task.isPolicy() )
		{
			int count = 0;
			String msg = "";
			if ( ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType() != null )
			{
				if ( (((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType() == TaskOperationType.INSTALL_CLIENT)
						|| (((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType() == TaskOperationType.INSTALL_UPDATES)
						|| (((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType() == TaskOperationType.UNINSTALL_CLIENT) )
				{

					java.util.List clientGroups = ((SubTaskInfo) task.getTaskInfo().getSubTasks()
							.get(0)).getOptions().getAdminOpts().getUpdateOption().getClientGroup();
					count = count
							+ ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions()
									.getAdminOpts().getUpdateOption().getClientId().size();
					if ( clientGroups.size() == 1 )
					{
						CommNetTreeNode clientGroupsNode = ClientGroupsNode.instance(task
								.getContext()).getChildOfId((Integer) clientGroups
								.get(0));
						if ( clientGroupsNode != null )
							count += clientGroupsNode.getChildrens().size();
					}
					else if ( clientGroups.size() > 1 )
					{
						count += clientGroups.size();
					}
					msg = MessageFormat
							.format(
									ScheduleStringBank.Run_Immediately_Schedule_Alert.getI18n(),
									((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask()
											.getSubTaskName());
				}
			}
			String title = StringBank.CONFIRM.getI18n();
			// Add display title, alert msg and return false if user says no
			if ( task.getTask().getInitiatedFrom() == InitFromType.GUI && count > 1
					&& (Utilities.showYesNoMessage(msg, title) != JOptionPane.YES_OPTION) )
				return false;
		}
		if ( task.isPolicy() )
		{
			java.util.List selectedSubtasks = new ArrayList();

			SubtaskSelectionDialog dlg = new SubtaskSelectionDialog(task, selectedSubtasks);
			dlg.setVisible(true);
			if ( dlg.isOkClicked() )
			{
				// Pick the entity the run is submitted against
				GenericEntity tent = scheduleContext.getAppId().get_type_() == EntityType.ROOT_ENTITY ? entity
						: scheduleContext.getAppId();

				if ( (scheduleContext.getAppId().get_type_() == EntityType.STORAGE_POLICIES_ENTITY
						|| scheduleContext.getAppId().get_type_() == EntityType.COMMCELL_ENTITY
						|| scheduleContext.getAppId().get_type_() == EntityType.STORAGE_POLICY_ENTITY)
						&& task.getTask().getPolicyType() == PolicyType.DATA_PROTECTION )
					tent = entity;
				else
					tent = tent != null
							&& tent.get_type_() == EntityType.CLIENT_GROUP_ENTITY ? null
							: tent;
				return sendRequest(dlg.prepareTaskOpReq(scheduleContext.isPolicy(), tent));
			}

		}
		else
		{
			return executeOperation(TaskOpType.RUN);
		}
		return false;

	}
	
	/**
	 * A report run is submitted as a new task through a create request. Errors are shown and
	 * reported as false.
	 */
	public boolean runReport(CVTask task)
	{
		try
		{
			CreateTaskReq req = new CreateTaskReq();
			 req.setTaskInfo(task.getTaskInfo());
			XMLServerObject.getInstance(getContext()).requestServer(req);
			return true;
		}
		catch (RemoteException e3)
		{
			Utilities.showErrorMessage(e3.getMessage());
			return false;
		}
	}

	/**
	 * Only policy rows are searched, by exact task name, and the first match is run through the
	 * subtask selection dialog. Returns false when no policy matches or the dialog is not
	 * confirmed.
	 */
	public boolean executeRunOperationFromCommand(String inputTaskName)

	{
		Iterator itr = model.getDatas().iterator();
		while (itr.hasNext())
		{
			CVTask task = (CVTask) itr.next();
			if ( task.isPolicy() )
			{
				if ( task.getTask().getTaskName().equals(inputTaskName) )
				{
					loadDetails(task);
					if ( !task.isPolicy() )
						return executeOperation(TaskOpType.RUN);
					else
					{
						java.util.List selectedSubtasks = new ArrayList();

						SubtaskSelectionDialog dlg = new SubtaskSelectionDialog(
								task,
								selectedSubtasks);
						dlg.setVisible(true);
						if ( dlg.isOkClicked() )
						{
							return sendRequest(dlg.prepareTaskOpReq(task.isPolicy()));
						}
					}

				}
			}

		}
		return false;

	}

	/**
	 * Scans every row, so the last row with the given name is edited. Only schedule policies are
	 * edited, and this path edits the row's own task instead of a copy.
	 */
	public boolean executeEditOperationFromCommand(String inputTaskName)
	{
		CVTask selectedTask = null;
		String retValue = null;

		java.util.List taskName = new ArrayList();
		Iterator itr = model.getDatas().iterator();
		while (itr.hasNext())
		{

			CVTask schedule = (CVTask) itr.next();
			if ( schedule.getTask().getTaskName().equals(inputTaskName) )
			{
				selectedTask = schedule;
			}
			taskName.add(schedule.getTask().getTaskName());
		}

		if ( selectedTask == null )
		{
			return false;
		}

		if ( selectedTask.getTask().getTaskType() == TaskType.SCHEDULE_POLICY )
		{
			selectedTask.getTask().setIsEditing(true);
			loadDetails(selectedTask);
			retValue = PolicyDialog.showDialog(selectedTask, taskName, isCloning, getContext());
		}
		else
			return false;

		if ( retValue != null && retValue.equalsIgnoreCase(TaskDialog.OK) )
		{
			if ( selectedTask.getTask().getTaskType() != TaskType.SCHEDULE_POLICY )
			{
				if ( selectedTask.getTaskInfo().getSubTasks().size() > 0 )
				{
					if ( ((SubTaskInfo) selectedTask.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType() != TaskOperationType.CCM_CAPTURE )
					{
						selectedTask.getTaskInfo().getSubTasks().set(0, selectedTask.getJob());
					}
				}

			}

			return createModifyTaskServer(selectedTask);
		}
		else if ( retValue != null && retValue.equalsIgnoreCase(TaskDialog.CANCEL) )
		{
			return false;
		}

		if ( selectedTask.getTaskInfo().getSubTasks().isEmpty() )
		{
			refresh();
		}
		return false;

	}

	/**
	 * On failure the table is reloaded and the model change is fired on the event thread, directly
	 * if already there and otherwise through invokeLater.
	 */
	private boolean sendRequest(TaskOperationReq req)
	{
		try
		{
			XMLServerObject.getInstance(getContext()).requestServer(req);
			return true;
		}
		catch (RemoteException e)
		{
			Utilities.showErrorMessage(e.getMessage());
			refresh();
			if ( SwingUtilities.isEventDispatchThread() )
				model.fireTableDataChanged();
			else
			{
				SwingUtilities.invokeLater(new Runnable() {
					public void run()
					{
						model.fireTableDataChanged();
					}
				});
			}
			return false;
		}
	}

	/**
	 * Run requests list one subtask entity per selected row. Other operations list task entities.
	 * Both also list the task ids. Decouple additionally needs the single selected row's entity
	 * and a confirmed DecoupleDialog, and otherwise returns false without sending.
	 */
	protected boolean executeOperation(TaskOpType opType)
	{
		// get all selected rows
		int[] rows = table.getUnsortedSelectedRows();
		TaskOperationReq req = new TaskOperationReq();

		for (int i = 0; i < rows.length; i++)
		{
			// get task for a check box row
			CVTask cVTask = getSchedule(rows[i]);
			if ( opType == TaskOpType.RUN )
			{
				SubtaskEntity entity = new SubtaskEntity();
				entity.setSubtaskId(cVTask.getJob().getSubTask().getSubTaskId());
				entity.setSubtaskName(cVTask.getJob().getSubTask().getSubTaskName());
				entity.setTaskId(cVTask.getTask().getTaskId());
				entity.setTaskName(cVTask.getTask().getTaskName());

				req.getSubtaskEntity().add(entity);

			}
			else
			{

				TaskEntity temp = new TaskEntity();
				temp.setTaskId(cVTask.getTask().getTaskId());
				req.getTaskEntities().add(temp);
			}

			req.getTaskIds().add(getSchedule(rows[i]).getTask().getTaskId());
		}
		req.setOpType(opType);

		if ( opType == TaskOpType.DECOUPLE )
		{
			CVTask cVTask = getSchedule(table.getUnsortedSelectedRow());// We are
																		// restricting
																		// selecting
																		// only one
																		// row if
																		// association
																		// is displayed
			req.getEntities().add(cVTask.getAppGroupContext().getEntity());
			DecoupleDialog dialog = new DecoupleDialog(cVTask);
			dialog.setVisible(true);
			if ( dialog.isOkButtonClicked() )
				return sendRequest(req);
		}
		else
			return sendRequest(req);
		return false;
	}

	/**
	 * performs post processing operations after setting contents to the table like fitting column width depending on
	 * the terms loading process into the table(showing/hiding informing message)
	 */
	public void afterRefresh()
	{
		// loadingEnd resets the empty-table message and notifies node listeners, and then the
		// columns are fitted to the loaded data.
		loadingEnd();
		table.fitToData();
	}

	private void initUI()
	{
		// register model enable-disable events to this app
		table.getTable().getModel().addTableModelListener(new TableModelListener() {

			public void tableChanged(TableModelEvent tme)
			{
				try
				{
					enableActions();
					setNumberOfSchedules(table.getFilterModel().getRowCount(), model.getRowCount());
				}

				catch (Exception ex)
				{
					ex.printStackTrace();
				}

			}

		});
		// A double click on the table body starts the same edit as the Edit action.
		table.getTable().addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e)
			{

				if ( e.getSource() == table.getTable() )
				{

					if ( e.getClickCount() == 2 )
					{
						editAction();
					}
				}
			}
		});

		// Cells of type int are drawn from model.getDisplayValue, after converting the view row
		// and column to unsorted model indexes, instead of the raw value.
		table.getTable().setDefaultRenderer(Integer.TYPE, new DefaultTableCellRenderer() {

			public Component getTableCellRendererComponent(
					JTable table,
					Object value,
					boolean isSelected,
					boolean hasFocus,
					int row,
					int column)
			{
				int col = ViewSchedulesPanel.this.table.getUnsortedColumn(column);
				int rworig = ViewSchedulesPanel.this.table.getUnsortedRow(row);

				return super.getTableCellRendererComponent(table, model.getDisplayValue(
						col,
						rworig), isSelected, hasFocus, row, column);
			}

		});
		table.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {

			public Component getTableCellRendererComponent(
					JTable table,
					Object value,
					boolean isSelected,
					boolean hasFocus,
					int row,
					int column)
			{
				// Group rows on the first column show the template icon, and the group whose value
				// is empty is labelled as all schedules with no icon.
				if ( value instanceof DefaultGroupRow )
				{
					DefaultGroupRow dgr = (DefaultGroupRow) value;
					if ( dgr.getConditionColumn(0) == 0 )
					{
						if ( "".equals(dgr.getConditionValueAsString(0)) )
						{
							value = "[All Schedules]";
							setIcon(null);
						}
						else
							setIcon(ImageManager.getInstance().getIcon("backupTemplateIcon12"));
					}
					else
						setIcon(null);

				}
				else
				{
					// Plain rows get the template icon only in model column 0 (or an unmapped
					// column), with a non-empty value, outside report modes.
					if ( table.convertColumnIndexToModel(column) <= 0
							&& (value != null && !value.toString().isEmpty())
							&& !scheduleContext.isSavedReport()
							&& !scheduleContext.isOtherReport() )
						setIcon(ImageManager.getInstance().getIcon("backupTemplateIcon12"));
					else
						setIcon(null);

				}
				// Rows whose task is flagged uninstalled are drawn disabled. Any exception during
				// the lookup counts as not deleted, so rendering goes on.
				boolean isDeleted = false;
				try
				{
					isDeleted = hasClientDeleted(ViewSchedulesPanel.this.table
							.getUnsortedRow(row));
				}
				catch (Exception e1)
				{
					isDeleted = false;
				}
				Component result = super.getTableCellRendererComponent(
						table,
						value,
						isSelected,
						hasFocus,
						row,
						column);
				result.setEnabled(!isDeleted);
				return result;

			}

		});
		// Both toggles and both model flags start from not being in policy mode, so association
		// and subtask rows are shown at first only outside policy mode.
		table.setAction(assocAction, ActionType.Policy_WithAssociation, !scheduleContext.isPolicy());
		table.setAction(subTasksAction, ActionType.Policy_WithSubTasks, !scheduleContext.isPolicy());
		
		model.setShowAssociationRows(!scheduleContext.isPolicy(),scheduleContext.isPolicy());
		model.setShowSubtasksRows(!scheduleContext.isPolicy(),scheduleContext.isPolicy());				
		table.setAction(filterScheduleAction, ActionType.Filter_Schedule);
		addFilterComponents();
		// Column widths come from the model's column definitions, keyed by column id.
		for (CVColumn column : (List<CVColumn>) (List) model.getColumns())
		{
			table.setColumnWidth(column.getId(), column.getWidth());
		}
		table.setHorizontalScrollEnabled(true);

		// Shows the loading message until the first load finishes.
		loadingStart();

	}

	/**
	 * The delete-filter button is disabled while the selected filter's name equals the localized
	 * Show All name. Nothing changes when no filter is selected.
	 */
	private void disableDeleteFilter(JComboBox comboBox, JideButton deleteFilter)
	{
		CVFilter filter = (CVFilter) comboBox.getSelectedItem();
		if ( filter != null )
		{
			deleteFilter.setEnabled(!filter.getTableFilter().getFilterName().equals(ControlpanelStringBank.Show_All.getI18n())); 
		}

	}

	/**
	 * Builds the filter panel with the schedule-policy filter type in policy mode and the schedule
	 * type otherwise. Other modes get no panel.
	 */
	private void addFilterComponents()
	{
		if ( scheduleContext.isViewSchedules()|| scheduleContext.isPolicy() )
		{
			TableFilterType filterType = scheduleContext.isPolicy() ? TableFilterType.SCHEDULEPOLICY:TableFilterType.SCHEDULE;
			filters = FilterUtils.getFilters(getContext(), filterType);
			filterPanel = new CVTableFilterPanel(
					getContext(),
					filterType,
					table,
					filters,
					true,
					null);
		}
	}

	/**
	 * updates component to display messages that next load action is in progress
	 */
	protected void loadingStart()
	{
		table.getScrollPane().setNoItemDisplay(true);
		// The calendar cache is refreshed at the start of every load.
		CalendarCache.getInstance(getContext()).refresh();
		if ( scheduleContext.isSavedReport() || scheduleContext.isOtherReport() )
			table.getScrollPane().setDisplayString(ScheduleStringBank.Please_wait_loading_reports.getI18n());
		else
			table.getScrollPane().setDisplayString(ScheduleStringBank.Please_wait5_loading_schedules666.getI18n());

	}

	public boolean isAssociatonSelected()
	{
		return model.getShowAssociationRows();
	}

	public boolean isSubtasksSelected()
	{
		return model.getShowSubtasksRows();
	}

	/**
	 * Fills the pattern with the visible (filtered) row count as the first argument and the total
	 * row count as the second, for example 3 and 10.
	 */
	public void setNumberOfSchedules(int filterCount, int count)
	{
		String message = MessageFormat.format(
				JobmanagerStringBank.Showing_1_of_2.getI18n(),
				filterCount,
				count);
		table.setTableTitle(message);
	}
	
	/**
	 * Saved reports offer new report, other reports offer nothing, and the rest offer new schedule
	 * policy only to unrestricted users, so restricted users get an array with one null entry.
	 */
	public String[] getPopupStrings()
	{
		if ( scheduleContext.isSavedReport() )
		{
			return new String[] {TableFeature.NEW_REPORT};
		}
		else if ( scheduleContext.isOtherReport() )
			return new String[] {};
		else return new String[]	{	
										RuntimeContext.isNotResctrictedUser() ? 
												TableFeature.NEW_SCHEDULE_POLICY:null
									};
										
	}

	/**
	 * enables or disables action depending on the selection state of the table its rows
	 */
	protected void enableActions()
	{
		// The flag is cleared again by getFeatureContext, which uses it to skip the deferred
		// layout restore.
		isFromEnableAction = true;
		int[] rows = table.getUnsortedSelectedRows();
		boolean hasUnmappedRow = false;
		boolean adminOnlyReport = false;
		boolean run = true;

		boolean policy = false;
		boolean all = false;

		boolean canEdit = true;
		
		boolean multi = true;
		boolean edgeDrive = false;
		boolean inventy = false;
		Set<Integer> taskIds = new HashSet<Integer>();
		// An index of -1 marks a selected view row with no task. Other rows set the policy and
		// schedule flags, collect task ids, and mark edge-drive and inventory-crawl selections if
		// any row has them. canEdit is reassigned on each row, so the last row decides it.
		for (int i = 0; i < rows.length; i++)

		{
			if ( rows[i] == -1 )
			{
				hasUnmappedRow = true;
			}
			else
			{
				CVTask schedule = getSchedule(rows[i]);
				if ( schedule.isPolicy() )
					policy = true;
				else
					all = true;
				taskIds.add(schedule.getTask().getTaskId());
				// With association or subtask rows shown, multi becomes false when the row's task
				// occupies more than one table row. With associations shown, it also becomes false
				// once any policy row has been seen. Enable, disable and delete require multi.
				if ( isAssociatonSelected() || isSubtasksSelected() )
					multi = model.getRowsForTask(schedule.getTask().getTaskId()) > 1 ? false : true;

				if ( isAssociatonSelected()&& policy )
					multi = policy == false ? true : false;

				canEdit = !Utilities.isWebReportSchedule(schedule);
				
				
				
				if ( isAdminOnlyReport(schedule) )
				{
					adminOnlyReport = true;
					canEdit = isAdmin();
				}
				if ( !edgeDrive )
					edgeDrive = schedule.getTask().getTaskFlags().getIsEdgeDrive();
				if ( !inventy )
					inventy = isInventoryCrawl(schedule);
			}
		}
		
		// Run is allowed for schedules alone (admin only if an admin-only report is selected) or
		// for rows of a single policy. For example, two association rows of the same policy share
		// one task id, so run stays on. Policies mixed with schedules turn it off.
		boolean policyAndSched = true;
		if (policy && all)
		{
			policyAndSched = false;
		}
		else if (all && !policy)
		{
			if (adminOnlyReport)
			{
				policyAndSched = isAdmin();
			}
			else
			{
				policyAndSched = true;
			}
		}
		else if (policy && !all)
		{
			if (taskIds.size() > 1)
			{
				policyAndSched = false;
			}
		}

		run = policyAndSched;

		// True only when exactly one row is selected and it has no task.
		boolean hasMultiSelection = (rows.length == 1 && rows[0] == -1);
		boolean hasDeletedClients = hasClientDeleted(rows);
		boolean possibleMultiSelection = rows.length != 0 && !hasDeletedClients && !hasMultiSelection;
		boolean singleSelection = rows.length == 1 && !hasDeletedClients && !hasMultiSelection;

		boolean possibleDisabledSchedules = hasDisabled(rows);
		boolean possibleTemplate = hasTemplates(rows);

		boolean hasRightsForSelectedRows = hasRights(rows) && !hasMultiSelection;

		enableButton.setEnabled(multi && possibleMultiSelection && possibleDisabledSchedules && !hasUnmappedRow);
		if(hasDeletedClients)
		{
			// When a selected task is flagged uninstalled, disable skips the general selection
			// check and needs only multi, an enabled schedule and no unmapped row.
			disableButton.setEnabled(multi && hasEnabled(rows) && !hasUnmappedRow);
		}else
		{
			disableButton.setEnabled(multi && possibleMultiSelection && hasEnabled(rows) && !hasUnmappedRow);
		}
		// For Decouple we are restricting selecting only one row if association is displayed
		decoupleButton.setEnabled(!scheduleContext.isCalendar()&& singleSelection && possibleTemplate && isAssociatonSelected());
		
			// Decouple is further refused when the task has no associations, when its entity names
			// a client or client group without a subclient, or when the entity type is all
			// clients.
			if(decoupleButton.isEnabled())
			{
				CVTask selectedSchedule=getSchedule(table.getUnsortedSelectedRow());
				if(selectedSchedule.getTaskInfo().getAssociations().isEmpty())
					decoupleButton.setEnabled(false);
				if(selectedSchedule.getEntity()!=null&&
						(selectedSchedule.getEntity().getClientId()>0 || selectedSchedule.getEntity().getClientGroupId()>0)
						&&selectedSchedule.getEntity().getSubclientId()<=0)
					
					decoupleButton.setEnabled(false);
				if(selectedSchedule.getEntity()!=null && selectedSchedule.getEntity().get_type_()==EntityType.ALL_CLIENTS)
					decoupleButton.setEnabled(false);
					
			}

		boolean canEdit1 = singleSelection && canEdit;

		editButton.setEnabled(canEdit1);

		if ( canEdit1 && inventy )
			editButton.setEnabled(false);

		viewJobs.setEnabled(singleSelection);

		// Edge-drive and inventory-crawl selections can never be deleted. Otherwise delete follows
		// the multi rule, or is allowed when every selected task is flagged uninstalled.
		if ( edgeDrive || inventy )
			deleteButton.setEnabled(false);
		else
			deleteButton.setEnabled((multi && possibleMultiSelection && !hasUnmappedRow) || areAllClientsDeleted(rows));

		if ( edgeDrive )
		{
			runButton.setEnabled(false);
		}else
		{
			runButton.setEnabled(run && hasRightsForSelectedRows && !hasUnmappedRow);
		}
		forcefullSyncButton.setEnabled(false);
		if ( singleSelection )
		{
			CVTask selectedTask = getSchedule(table.getUnsortedSelectedRow());
			if (selectedTask!=null && isForceFullsyncIsApplicable(selectedTask) )
					forcefullSyncButton.setEnabled(true);
		}
		// When only deletion remains for a selection whose tasks are all flagged uninstalled, run
		// is turned off.
		if ( !(disableButton.isEnabled()) && deleteButton.isEnabled()
				&& areAllClientsDeleted(rows) )
		{
			runButton.setEnabled(false);
		}
		// Assign owner is enabled only for a non-empty selection without run rights, and hasRights
		// currently grants them.
		assignOwner.setEnabled(possibleMultiSelection && !hasRightsForSelectedRows);
		
		if ( edgeDrive || inventy )
			clonePolicy.setEnabled(false);
		else
			clonePolicy.setEnabled(singleSelection);
		
		// The operation window is disabled when a workflow policy appears in the selection before
		// any row without a task.
		if(hasWorkFlowSelected())
		{
			operationWindowButton.setEnabled(false);
		}
		else
		{
			operationWindowButton.setEnabled(true);
		}
		
	}
	/**
	 * checks whether the task is flagged as an eDiscovery inventory crawl
	 */
	private boolean isInventoryCrawl(CVTask task)
	{
		TaskFlags taskFlags = null;

		if ( task != null )
			taskFlags = task.getTask().getTaskFlags(false);

		return taskFlags != null && taskFlags.getIsEdiscovery();
	}
	/*
	 * Condition for showing Force Full Sync Popup.
	 */
	private boolean isForceFullsyncIsApplicable(CVTask task)
	{
		if ( (((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType() == TaskOperationType.SITE_REPLICATION)
				&& !task.isPolicy()
				&& GUIMessage.isFileSystemIDA(task.getSourceAppId().getApplicationId()) )
			return true;
		else
			return false;

	}
	/**
	 * A task counts as admin-only when its first subtask is a report of the CommCell growth type.
	 * Such reports are editable and runnable only by master users.
	 */
	private boolean isAdminOnlyReport(CVTask cvtask)
	{
		boolean adminOnlyReport = false;
		if ( (((SubTaskInfo) cvtask.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType() == TaskOperationType.REPORT) )
		{
			adminOnlyReport = ((SubTaskInfo) cvtask.getTaskInfo().getSubTasks().get(0))
					.getOptions().getAdminOpts().getReportOption().getCommonOpt().getReportType() == ReportType.COMMCELL_GROWTH_REPORT;
		}
		return adminOnlyReport;

	}

	/**
	 * checks whether the current user is a master user
	 * 
	 * @return returns <code>true</code> if master user otherwises <code>false</code>
	 */

	private boolean isAdmin()
	{
		return RuntimeContext.instance().isMasterUser();
	}

	/**
	 * checks if all selected schedules has clients deleted
	 * 
	 * @return returns <code>true</code> all selected schedules has clients deleted otherwise<code>false</code>
	 */

	private boolean areAllClientsDeleted(int[] rows)
	{
		for (int i = 0; i < rows.length; i++)
		{
			if ( rows[i] == -1 )
				return false;
			if ( !(getSchedule(rows[i]).getTask().getTaskFlags().getUninstalled()) )
				return false;
		}
		return true;
	}

	/**
	 * checks if selected schedules contains alerts
	 * 
	 * @return returns <code>true</code> if selected schedules contains alerts otherwise<code>false</code>
	 */
	private boolean isAlertExists(int[] rows)
	{
		for (int i = 0; i < rows.length; i++)
		{
			if ( rows[i] == -1 )
				return false;
			if ( !(getSchedule(rows[i]).getTask().getAlert().getAlertId() > 0) )
				continue;
			else
				return true;
		}
		return false;

	}

	/**
	 * rights check for running selected schedules; currently always granted
	 * 
	 * @return returns <code>true</code>
	 */

	private boolean hasRights(int[] rows)
	{
		return true;
	}

	/**
	 * returns the schedule for the specified row index
	 * 
	 * @return returns CVTask associated with specified index, <code>null</code> for a negative index
	 */
	private CVTask getSchedule(int index)
	{
		if ( index < 0 )
			return null;

		return (CVTask) model.getDatas().get(index);
	}

	/**
	 * checks whether selected schedules have templates
	 * 
	 * @return returns <code>true</code> if selected schedules have templates otherwise <code>false</code>
	 */

	private boolean hasTemplates(int[] rows)
	{
		for (int i = 0; i < rows.length; i++)
		{
			if ( rows[i] == -1 )
				return false;
			if ( (this.getSchedule(rows[i]).getTask().getTaskType() == TaskType.SCHEDULE_POLICY) )
				return true;
		}
		return false;
	}

	/**
	 * Reads the current selection itself and, like the other checks, stops with false at the first
	 * row without a task.
	 */
	private boolean hasWorkFlowSelected()
	{
		int[] rows = this.table.getUnsortedSelectedRows();
		for (int i = 0; i < rows.length; i++)
		{
			if ( rows[i] == -1 )
				return false;
			if ( this.getSchedule(rows[i]).getTask().getPolicyType() == PolicyType.WORKFLOW )
				return true;
		}
		return false;

	}

	/**
	 * checks whther any selected schedules is disabled
	 * 
	 * @return returns <code>true</code> if any selected schedules is disabled otherwise <code>false</code>
	 */
	private boolean hasDisabled(int[] rows)
	{

		for (int i = 0; i < rows.length; i++)
		{
			if ( rows[i] == -1 )
				return false;
			CVTask task = this.getSchedule(rows[i]);
			if ( task.getTask().getTaskFlags().getDisabled() )
				return true;
		}
		return false;
	}

	/**
	 * Varargs so the cell renderer can check a single row. It stops with false at the first row
	 * without a task.
	 */
	private boolean hasClientDeleted(int...rows)
	{

		for (int i = 0; i < rows.length; i++)
		{
			if ( rows[i] == -1 )
				return false;
			CVTask task = this.getSchedule(rows[i]);
			if ( task.getTask().getTaskFlags().getUninstalled() )
				return true;
		}
		return false;
	}

	/**
	 * checks whether selected schedules are enabled
	 * 
	 * @return returns <code>true</code> if selected schedules are enabled otherwise <code>false</code>
	 */
	private boolean hasEnabled(int[] rows)
	{

		for (int i = 0; i < rows.length; i++)
		{
			if ( rows[i] == -1 )
				return true;
			CVTask task = this.getSchedule(rows[i]);
			if ( !task.getTask().getTaskFlags().getDisabled() )
				return true;
		}
		return false;
	}

	/**
	 * loads selected task details for specified task
	 * 
	 * @param task
	 */
	protected synchronized void loadDetails(CVTask task)
	{
		GetTaskDetailReq req = new GetTaskDetailReq();
		req.setTaskId(task.getTask().getTaskId());

		try
		{
			GetTaskDetailResp resp = (GetTaskDetailResp) XMLServerObject.getInstance(getContext())
					.requestServer(req);
			if ( resp == null )
			{
				return;
			}

			// The task's subtasks are replaced by the server's list. The subtask whose id matches
			// the current job passes its options and pattern to the job.
			task.getTaskInfo().getSubTasks().clear(); // Clear SubTaskInfo() which
														// are set while cloning.
			boolean subTasksCopied = false;
			for (Iterator iterator = resp.getTaskInfo().getSubTasks().iterator(); iterator
					.hasNext();)
			{
				SubTaskInfo subTaskInfo = (SubTaskInfo) iterator.next();

				if ( subTaskInfo.getSubTask().getSubTaskId() == task.getJob().getSubTask()
						.getSubTaskId() )
				{
					task.getJob().setOptions(subTaskInfo.getOptions());
					task.getJob().setPattern(subTaskInfo.getPattern(false));
					subTasksCopied = true;
				}
				task.getTaskInfo().getSubTasks().add(subTaskInfo);
			}


			// If no server subtask matches the job's id, the job becomes the first server subtask,
			// when there is one.
			if ( !subTasksCopied )
			{
				List subTasks = task.getTaskInfo().getSubTasks();
				if ( !subTasks.isEmpty() )
				{
					task.setJob((SubTaskInfo) subTasks.get(0));
				}
			}

			task.getTaskInfo().setAssociations(resp.getTaskInfo().getAssociations());
			task.getTaskInfo().setWorkflows(resp.getTaskInfo().getWorkflows(false));
			// For entity app id 106, the first server subtask's VM browse paths are copied into
			// the task's browse path list.
			if ( task.getEntity() != null
					&& 106 == task.getEntity().getApplicationId() )
			{
				RestoreTaskUtil.copyBrowsePaths(
						(List) (((SubTaskInfo) resp.getTaskInfo().getSubTasks().get(0)).getOptions()
								.getVmBrowsePathNodes()),
						task.getVmbrowsePaths());
			}
			task.getTaskInfo().getTask().setTaskSecurity(
					resp.getTaskInfo().getTask().getTaskSecurity());
			task.getTaskInfo().getTask().setTaskFlags(resp.getTaskInfo().getTask().getTaskFlags());
			task.getTaskInfo().getTask().setSecurityAssociations(
					resp.getTaskInfo().getTask().getSecurityAssociations());
			
			task.getTaskInfo().getTask().setAssociatedObjects(resp.getTaskInfo().getTask().getAssociatedObjects());			
			task.getTaskInfo().getTask().setCreateAs(
						resp.getTaskInfo().getTask().getCreateAs());
			

		}
		catch (RemoteException e)
		{
			e.printStackTrace();
		}
	}

	public javax.swing.Action getDeleteAction()
	{
		return deleteButton;
	}

	/**
	 * Matches the action by its localized display name, using exact equality for a few names and
	 * prefix matching for the rest, so name changes in the string banks change which node actions
	 * appear here.
	 */
	private boolean isApplicable(Action action)
	{
		String name = (String) action.getValue(Action.NAME);
		if ( name.equals(StringBank.BACKUP.getI18n()) || name.startsWith(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n())
				|| name.startsWith(StringBank.RECOVER.getI18n())
				|| name.startsWith(StringBank.RETRIEVE.getI18n())
				|| name.startsWith(StringBank.RESTORE.getI18n())
				|| name.startsWith(StringBank.MIGRATE_1.getI18n())
				|| name.startsWith(StringBank.MIGRATE_ALL_SUBCLIENTS_1.getI18n())
				|| name.startsWith(StringBank.ARCHIVE_PRUNING_1.getI18n())
				|| name.startsWith(StringBank.EXPRESS_RECOVERY_BACKUP_1.getI18n())
				|| name.startsWith(StringBank.AUXILIARY_COPY.getI18n())
				|| name.startsWith(StringBank.ARCHIVE_ALL_SUBCLIENTS_1.getI18n())
				|| name.equals(StringBank.ERASE_MIGRATED_DATA.getI18n())
				|| name.equals(XmbBackupSetNode.ERASE_ALL_MIGRATED_DATA)
				|| name.startsWith(StringBank.ARCHIVE_1.getI18n())
				|| name.startsWith(ReplicationSetNode.CREATE_RECOVERY_POINT)
				|| name.startsWith(StringBank.ERASE_BACKUP_DATA_1.getI18n())
				|| name.startsWith(StringBank.ERASE_SELECTIONS.getI18n())
				|| name.startsWith(ScheduleStringBank.Erase_Stubs.getI18n())
				|| name.startsWith(ReplicationSubClientNode.BACKUP) )
			return true;

		return false;
	}

	/**
	 * Returns null when the app id has no tree node, or when a policy or schedule context has no
	 * selected task. The schedule-a-job group holds the node's summary actions that pass
	 * isApplicable.
	 */
	public Map<String, Action[]> getActionGroups()
	{
		Map<String, Action[]> map = new HashMap<String, Action[]>();

		CommNetTreeNode node = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(
				scheduleContext.getAppId());
		if ( node == null )
			return null;
		List<Action> actions = new ArrayList<Action>();
		for (Iterator<Action[]> iterator = SummaryFeature.getActionGroups(node).values().iterator(); iterator
				.hasNext();)
		{
			Action[] array = iterator.next();
			for (int i = 0; i < array.length; i++)
			{
				Action action = array[i];
				if ( isApplicable(action) )
					actions.add(action);
			}
		}

		map.put(ScheduleStringBank.Schedule_A_Job.getI18n(), actions.toArray(new Action[0]));

		if ( scheduleContext.isSavedReport() || scheduleContext.isOtherReport())
		{
			Action[] subActions = { editButton, deleteButton, runButton };
			map.put("Sub tasks", subActions);
		}
		else if ( scheduleContext.isPolicy() )
		{
			int index = table.getUnsortedSelectedRow();
			if ( index == -1 )
				return null;
			CVTask task = this.getSchedule(index);
			if ( task == null )
				return null;

			Action[] subActions = null;
			// Data verification policies get the policy set without the operation window action.
			if ( task.getTask().getPolicyType() == PolicyType.DATA_VERIFICATION )
			{
				subActions = new Action[]
				{ editButton, deleteButton, clonePolicy, disableButton, enableButton, decoupleButton,
						runButton, viewJobs, null, addPolicy };
			}
			else subActions = new Action[]
			{ editButton, deleteButton, clonePolicy, disableButton, enableButton, decoupleButton, runButton, viewJobs, operationWindowButton,
					null, addPolicy };

			map.put("Sub tasks", subActions);
		}
		else
		{
			int index = table.getUnsortedSelectedRow();
			if ( index == -1 )
				return null;

			CVTask task = this.getSchedule(index);
			if ( task == null )
				return null;

			// Schedules with a positive tracking policy id get only edit, delete, enable, disable
			// and run. Others get the default action set.
			if ( task.getJob().getOptions().getAdminOpts().getRunvtPolicyOption().getVTPolicy().getTrackingPolicyId() > 0 )// Tracking policy schedules get
				{																									// a reduced set of actions
				Action[] subActions = { editButton, deleteButton, enableButton, disableButton, runButton};
				map.put("Sub tasks", subActions);
				}
			else
				map.put("Sub tasks", this.actions);
		}

		return map;
	}

	/**
	 * creates specified node's feature
	 * 
	 * @param node
	 * @return returns newly created feature
	 */
	public static Feature createFeature(CommNetTreeNode node)
	{
		// A PoliciesNode gets a schedule-policy context, and every other node a plain schedule
		// context.
		if ( (Object) node instanceof PoliciesNode )
			return new ViewSchedulesPanel(ScheduleContext.createSchedulePolicyContext(node));
		return new ViewSchedulesPanel(ScheduleContext.createContext(node));
	}

	/**
	 * Saves the association and subtask toggles and the selected filter name into the returned
	 * context.
	 */
	public FeatureContext getFeatureContext()
	{
		Context context = super.getFeatureContext().getContext();

		context.setShowAssociation(this.isAssociatonSelected());
		context.setShowSubTasks(this.isSubtasksSelected());
		FeatureContext featureContext = new FeatureContext(this, Feature.FeatureType.SCHEDULE, context);
		if ( featureContext.getContext() != null
				&& filterPanel != null )
		{
			featureContext.getContext().setFilterName(filterPanel.getSelectedFilter());
		}

		if ( table != null )
			table.setShowMatchingRowsOnlyState();

		// Only the first call that does not directly follow enableActions schedules a later
		// restore, on the event thread, of the persisted column layout.
		if ( !isFromEnableAction )
		{
			if ( isFirst )
			{
				isFirst = false;
				SwingUtilities.invokeLater(new Runnable() {
					public void run()
					{
						if ( table != null && table.getTable() != null )
						{
							Context c = UIPersistenceUtils.getCurrentTableState(
									table.getTable(),
									table.getTableColumnLayoutKey());
							if ( c != null )
							{
								UIPersistenceUtils.applyTableInfo(c, table.getTable());
								table.revalidate();
								table.repaint();
							}
						}

					}
				});
			}
		}
		isFromEnableAction = false;
		return featureContext;
	}

	private void ensureFrameIsAdded(String frameName)
	{
		if ( CVDockableFrameManager.getInstance().getDockMgr().getFrame(frameName) != null )
			return;

		CVDockableFrameManager.getInstance().getDockMgr().addFrame(
				new FrameLoader(null).create(frameName));
	}

	/**
	 * In saved-report mode, opens the report chooser that matches the old or new scheduler
	 * preference. Otherwise it creates a new schedule policy with backup defaults through
	 * createOrModifyTask and reloads on success. The base class row is returned in both cases.
	 */
	protected Object createRow()
	{
		CVTask cVTask = new CVTask(
				getContext(),
				new TaskInfo(),
				new GenericEntity(),
				new SubTaskInfo());
		
		if ( scheduleContext != null && scheduleContext.isSavedReport())
		{
			if ( UserPreferences.instance().isOldScheduler() )
			{
				NewReportChooserDialog reportChooserDialog = new NewReportChooserDialog(getContext());
				BaseFrame.instance().resetFullBusyCursor();
				reportChooserDialog.setVisible(true);
			}
			else
			{
				NewReportChooserDialog1 reportChooserDialog = new NewReportChooserDialog1(getContext(),null);
				BaseFrame.instance().resetFullBusyCursor();
				reportChooserDialog.setVisible(true);
			}
		}
		else
		{
			cVTask.getTask().setTaskType(TaskType.SCHEDULE_POLICY);
			BackupTaskUtil.setDefaultsForNewTask(cVTask);
			if ( createOrModifyTask(cVTask) )
			{
				refresh();
			}
		}

		return super.createRow();
	}

	/**
	 * Work runs on a shared pool thread. Inventory crawls and web report schedules are not edited.
	 * Policies switch to sending only modified data before modifyPolicy. Other tasks are marked as
	 * editing and loaded, and on success the reload is posted to the event thread.
	 */
	public void editAction()
	{
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run()
			{
				if ( table.getUnsortedSelectedRow() == -1 )
					return;

				CVTask cVTask = getSchedule(table.getUnsortedSelectedRow());
				
				if(isInventoryCrawl(cVTask))
					return;
				
				if ( cVTask.getTask().getTaskType(false) == TaskType.SCHEDULE_POLICY )

				{
					cVTask.setSendOnlyModifiedData(true);
					cVTask.setScheduleModifyCacheHelper(new ScheduleModifyCacheHelper());
					modifyPolicy();
				}
				else
				{
					if ( Utilities.isWebReportSchedule(cVTask) )
					{
						Logger	.instance()
								.log(Logger.INFO,
										this,
										"editAction",
										new Object[] { "Attempted edit on webreport schedule. Ignoring... \n" });
						return;
					}
					
					cVTask.setEditing(true);
					loadDetails(cVTask);
					if ( createOrModifyTask(cVTask) )
					{
						SwingUtilities.invokeLater(new Runnable() {
							public void run()
							{
								refresh();
							}
						});
					}
				}
			}
		});
	}

	/**
	 * Clears the cloning flag so an edit is never treated as a clone. It then reloads the selected
	 * task and marks it as editing before the dialog runs.
	 */
	private void modifyPolicy()
	{
		isCloning = false;
		CVTask cVTask = getSchedule(table.getUnsortedSelectedRow());
		loadDetails(cVTask);
		// since it is modification of schedule
		cVTask.getTaskInfo().getTask().setIsEditing(true);

		if ( createOrModifyTask(cVTask) )
		{
			refresh();
		}

	}

	/**
	 * load runs on the worker. When it finishes, the model change is fired before afterRefresh
	 * fits the columns and resets the messages.
	 */
	public void refresh()
	{
		loadingStart();

		new SwingWorker()
		{
			public Object construct()
			{
				load();

				return null;

			}

			public void finished()
			{
				model.fireTableDataChanged();
				afterRefresh();
			}

		}.start();

	}

	/**
	 * Same as refresh, except that no model change is fired when the load finishes.
	 */
	public void loadFeature()
	{
		loadingStart();
		new SwingWorker()
		{

			public Object construct()
			{
				load();
				return null;
			}

			public void finished()
			{
				afterRefresh();
			}

		}.start();
	}

	
	/*
	 * Resets the empty table message and notifies node state listeners after a load
	 */
	protected void loadingEnd()
	{
		table.getScrollPane().setDisplayString(ScheduleStringBank.No_items_found.getI18n());
		
		Vector<CommNetTreeNode.CommNetTreeNodeStateChangeListener> nodeStateChangeListeners = (Vector<CommNetTreeNode.CommNetTreeNodeStateChangeListener>) (Vector) CommNetTreeNode.getNodeStateChangeListeners();
		
		for (Iterator<CommNetTreeNode.CommNetTreeNodeStateChangeListener> nodeStateChangeListenerIterator = nodeStateChangeListeners
				.iterator(); nodeStateChangeListenerIterator
				.hasNext();)
		{
			CommNetTreeNode.CommNetTreeNodeStateChangeListener nodeStateChangeListener = (nodeStateChangeListenerIterator
					.next());
			nodeStateChangeListener.stateChanged(null, null, "ADD");

		}
	}

	/**
	 * True while a load runs. Callers of load that find it set wait on this panel's monitor.
	 */
	boolean	loading	= false;

	// refreshes the table with data polled from server
	public void load()
	{
		synchronized (this)
		{
			while (loading)
			{
				try
				{
					Logger
							.instance()
							.log(
									Logger.INFO,
									this,
									"load",
									new Object[] { Thread.currentThread().getName()
											+ " waiting for schedules to load\n" });
					this.wait();
					Logger
							.instance()
							.log(
									Logger.INFO,
									this,
									"load",
									new Object[] { Thread.currentThread().getName()
											+ " out of wait. Returning\n" });
					return;
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}
		}

		loading = true;
		try
		{

			GenericEntity genericEnt = new GenericEntity();
			loadFromServer(genericEnt);
			model.rebuildRows(scheduleContext.isPolicy(), genericEnt);
		}
		catch (Exception e)
		{
			// A failure shows the cause's message, or the exception's own message when there is no
			// cause, in the empty-table area. The finally block clears the flag and wakes every
			// waiting caller.
			table.getScrollPane().setDisplayString(e.getCause()!=null?e.getCause().getMessage():e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			loading = false;
			synchronized (this)
			{
				Logger
						.instance()
						.log(
								Logger.INFO,
								this,
								"load",
								new Object[] { Thread.currentThread().getName()
										+ " notifying waiting threads\n" });
				this.notifyAll();
			}
		}
	}

	/**
	 * Fetches the schedules for the given entity and stores them in the model. load passes the
	 * same entity object to rebuildRows afterwards.
	 */
	protected void loadFromServer(GenericEntity m_genericEntity) throws RemoteException
	{

		java.util.List schedules = scheduleContext.getSchedules(m_genericEntity);
		model.setTableData(schedules);
	}

	/**
	 * Outside policy mode both toggles start as shown, so a saved context that hid them is
	 * restored by clicking the toggle, which also runs its listener. The filter is reselected only
	 * for a non-empty name, and the persisted column layout is applied last.
	 */
	public void applyContext(FeatureContext FeatCtxt)
	{
		if(!scheduleContext.isPolicy() && !FeatCtxt.getContext().isShowAssociation())
		{
			table.getActionSource(ActionType.Policy_WithAssociation).doClick();
		}
		if(!scheduleContext.isPolicy() && !FeatCtxt.getContext().isShowSubTasks())
		{
			table.getActionSource(ActionType.Policy_WithSubTasks).doClick();
		}

		super.applyContext(FeatCtxt);

		if ( null != filterPanel )
		{
			String filterName = FeatCtxt.getContext().getFilterName();
			if ( filterName != null && !filterName.isEmpty() )

			{
				filterPanel.setSelectedFilter(filterName);
			}
		}

		if ( table != null && table.getTable() != null )
		{
			Context c = UIPersistenceUtils.getCurrentTableState(
					table.getTable(),
					table.getTableColumnLayoutKey());
			if ( c != null )
			{
				UIPersistenceUtils.applyTableInfo(c, table.getTable());
				table.revalidate();
				table.repaint();
			}
		}

	}

	/**
	 * Reloads the selected task and builds a new task from a copy of its info. Name, GUID, alert
	 * and disabled state are cleared, and the task id and every subtask id are set to 0, so
	 * createModifyTaskServer sends a create request. The table reloads whatever the dialog result.
	 */
	private void clonePolicy()
	{
		int rowIndex = table.getUnsortedSelectedRow();
		if ( rowIndex == -1 )
			return;
		CVTask origTask = getSchedule(rowIndex);
		loadDetails(origTask);

		TaskInfo info = new TaskInfo((TaskInfo) origTask.getTaskInfo());

		GenericEntity startAppId = null;

		// Non-policy clones start with an empty entity, reuse the original app group context and
		// clear the subtask name.
		if ( origTask.getTask().getTaskType() != TaskType.SCHEDULE_POLICY )
		{
			startAppId = new GenericEntity();
		}

		CVTask cVTask = new CVTask(
				getContext(),
				info,
				startAppId,
				(SubTaskInfo) info.getSubTasks().get(0));
		if ( origTask.getTask().getTaskType() != TaskType.SCHEDULE_POLICY )
		{
			cVTask.setAppGroupContext(origTask.getAppGroupContext());
			cVTask.getJob().getSubTask().setSubTaskName("");
		}

		cVTask.setCloning(true);
		cVTask.getTask().setTaskName("");
		cVTask.getTask().setIsEditing(true);
		cVTask.getTask().setTaskId(0);
		cVTask.getTask().getTaskFlags().setDisabled(false);
		cVTask.getTask().getAlert().setAlertId(0L);
		cVTask.getTask().getAlert().setAlertName(null);
		cVTask.getTask().setGUID("");

		for (Iterator iterator = cVTask.getTaskInfo().getSubTasks().iterator(); iterator.hasNext();)
		{
			SubTaskInfo subTaskInfo = (SubTaskInfo) iterator.next();
			subTaskInfo.getSubTask().setSubTaskId(0);
		}

		// set isCloning property to true; it is reverted to false once the task is submitted
		isCloning = true;

		createOrModifyTask(cVTask);
		refresh();

		isCloning = false;
	}

	private void viewJobs()
	{
		int row = table.getUnsortedSelectedRow();
		if ( row == -1 )
			return;

		CVTask task = getSchedule(row);
		if ( task == null )
			return;

		loadDetails(task);

		SchedulePolicyViewJobsTreeNode viewJobsTreeNode = new SchedulePolicyViewJobsTreeNode(
				getContext(),
				task.getTask().getTaskName());
		viewJobsTreeNode.setTaskId(task.getTask().getTaskId());
		if (!task.isPolicy())
		{
			List subTasks = task.getTaskInfo().getSubTasks();
			if (!subTasks.isEmpty())
			{
				viewJobsTreeNode.setSubTaskId(((SubTaskInfo)subTasks.get(0)).getSubTask()
						.getSubTaskId());
			}
		}
		SubTaskInfo subTaskInfo = task.getJob();
		// Admin subtasks open the workflow or admin job history dialog. Restore and site
		// replication open the restore history dialog, with stub recall hidden for site
		// replication. Backup and SRM open the backup dialog. Any other operation type opens
		// nothing.
		if ( subTaskInfo.getSubTask().getSubTaskType() == SubTaskType.ADMIN )
		{
			if(subTaskInfo.getSubTask().getOperationType()!=null && subTaskInfo.getSubTask().getOperationType()==TaskOperationType.WORK_FLOW)
			{
				WorkflowJobHistoryFilterDialog jobHistoryDialog = new WorkflowJobHistoryFilterDialog(viewJobsTreeNode);
				jobHistoryDialog.setVisible(true);
				
			}
			else
			{
				AdminJobHistoryFilterDialog jobHistoryDialog = new AdminJobHistoryFilterDialog(
						viewJobsTreeNode,false,false);
				jobHistoryDialog.setVisible(true);
			}	
		}
		else
		{
			TaskOperationType opType = subTaskInfo.getSubTask().getOperationType();
			if ( opType == TaskOperationType.RESTORE || opType == TaskOperationType.BACKUP
					|| opType == TaskOperationType.SRM|| opType == TaskOperationType.SITE_REPLICATION )
			{

				// Restore uses action type 2480, and backup, SRM and site replication use 2470.
				viewJobsTreeNode.setActionType(opType == TaskOperationType.RESTORE ? 2480 : 2470);
				if ( opType == TaskOperationType.RESTORE || opType == TaskOperationType.SITE_REPLICATION )
				{
					RestoreJobHistoryFilterDialog jobHistoryDialog = new RestoreJobHistoryFilterDialog(
							viewJobsTreeNode,
							task.getSourceAppId().getClientId(),
							task.getSourceAppId().getApplicationId(),
							task.getSourceAppId().getInstanceId(),
							0, 0);
					jobHistoryDialog.showStubRecall(opType != TaskOperationType.SITE_REPLICATION ? true : false);//No stub recall for site replication
					jobHistoryDialog.setVisible(true);
				}
				else
				{
					// The backup dialog filters by the policy name for policies and by the subtask
					// name for schedules, and uses an empty string when that name is missing.
					String taskName="";
					if(task.isPolicy())
					{
						if(task.getTask()!=null&& task.getTask().getTaskName(false)!=null)
						{
							taskName=task.getTask().getTaskName();
						}
					}	
					else
					{
						if(subTaskInfo!=null&& subTaskInfo.getSubTask(false)!=null && subTaskInfo.getSubTask().getSubTaskName(false)!=null)
						{
							taskName=subTaskInfo.getSubTask().getSubTaskName();						
						}
					}
						
					BackupJobHistoryFilterDialog jobHistoryDialog = new BackupJobHistoryFilterDialog(false,viewJobsTreeNode,task.getSourceAppId().getClientId(),task.getSourceAppId().getApplicationId(),task.getSourceAppId().getInstanceId(),0,0,task.getTask().getTaskFlags().getIsEdgeDrive(false),taskName);			
				    jobHistoryDialog.setVisible(true);		
				    
				}
			}

		}

	}

	/**
	 * Opens the operation window for the selected task as a schedule policy entity, with the
	 * entity type taken from the policy type's enum value.
	 */
	private void operationWindow()
	{
		int row = table.getUnsortedSelectedRow();
		if ( row == -1 )
			return;

		CVTask task = getSchedule(row);
		if ( task == null )
			return;

		loadDetails(task);
		CvEntity entity = new CvEntity(getContext());

		entity.setSchedulePolicyId(task.getTask().getTaskId());
		entity.setSchedulePolicyName(task.getTask().getTaskName());
		entity.setEntityType(task.getTask().getPolicyType().getEnumValue());
		entity.set_type_(EntityType.SCHEDULE_POLICY_ENTITY);
		OperationWindowDialog operationWindowDialog = new OperationWindowDialog(entity);
		operationWindowDialog.setVisible(true);
	}

	/**
	 * The context comes from scheduleContext, which the constructor sets right after the
	 * superclass constructor returns.
	 */
	public IContext getContext()
	{
		return scheduleContext.getContext();
	}


	public SchedulesModel getModel()
	{
		return model;
	}

}
