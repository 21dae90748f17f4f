/*
 * Runs a five-page backup setup wizard: client selection, backup content, schedule, options and
 * summary. next() and finish() move their work onto a shared thread pool. doNext builds each
 * following page only on its first visit and records visits in m_visited, which decides where the
 * link panel may jump. On finish, the old scheduler path builds and saves a TemplateItem schedule
 * policy, while the new path creates or modifies one server task that covers every gathered
 * subclient; both then push storage policy and content onto each subclient by driving its property
 * dialog in code. Mail and user e-mail settings are updated next, and the user is offered an
 * immediate full or incremental backup.
 */
package telnerex.wizard;

import telnerex.alert.AlertServerObject;
import telnerex.alert.AlertUtils;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.controlpanel.MailServerSettingsDialog;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertCriteria;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.alert.model.ReportingCriteria;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.OSubClientPropertyDialog;
import telnerex.dialog.OracleInstancePropertyDialog;
import telnerex.dialog.OracleNTInstancePropertyDialog;
import telnerex.dialog.SqlSubClientPropertyDialog;
import telnerex.features.iisconfig.MsgSendConfigInfo;
import telnerex.features.security.activedir.GalaxyAndExternalUsersCollection;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.oracle.ArchiveLogBackupOptions;
import telnerex.ida.oracle.ArchiveLogDeleteOptions;
import telnerex.ida.oracle.ArchiveLogMessageItem;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.sharepointV2.SharePointV2SubClientPropertyDialog;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.ida.sql.CVSqlSubclientPropertyDialog;
import telnerex.ida.sql.SqlInstanceObject;
import telnerex.ida.sql.SqlSubClientNode;
import telnerex.ida.xChange.db.XdbSubClientPropertyDialog;
import telnerex.ida.xChange.mailbox.XmbSubClientPropertyDialog;
import telnerex.ida.xChange.pb.XPBSubClientPropertyDialog;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubtaskEntity;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.GetTaskDetailReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.ModifyTaskReq;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOpType;
import telnerex.msgs.TMMsg.TaskOperationReq;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.AuxCopyTemplateAction;
import telnerex.oldschedule.SchedulePoliciesNode;
import telnerex.oldschedule.SchedulePolicyNode;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TemplateAction;
import telnerex.oldschedule.TemplateItem;
import telnerex.oldschedule.TemplateMessanger;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.UserNode;
import telnerex.treenode.UsersNode;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Supplies the page sequence and navigation rules to DefaultWizardController, and receives
 * link-panel clicks through actionPerformed.
 */
public class EZBackupWizard extends DefaultWizardController implements ActionListener, CommCellAware
{
	/**
	 * Context passed to every singleton lookup here, such as users, devices, policies, alerts and
	 * the GUI server.
	 */
	private IContext m_context;
	public IContext getContext() {
		return m_context;
	}
	/**
	 * Creates the user collection that the alert builders use to resolve the current user as the
	 * alert recipient; the constructor calls it before any page exists.
	 */
	public void initCommCellAwareFields() {
		m_galaxyAndExternalUsersCollectionLoader = new GalaxyAndExternalUsersCollection(getContext(), null);
	}

	public static final int JOB_FAILURE_FLAG = 1;
	public static final int JOB_SUCCESS_FLAG = 2; 
	
	/**
	 * Both strings are resolved once, when the class is initialized, so a locale change after that
	 * is not reflected in them.
	 */
	public static final String MY_BACKUPSET = WizardStringBank.My_Backup_Set.getI18n();
	public static final String MY_SUBCLIENT = WizardStringBank.My_Subclient.getI18n();

	private EZClientSelectionWP m_clientSelectionWP;
	private EZBackupContentSelectionWP m_backupContentSelectionWP;
	private EZBackupScheduleWP m_scheduleWP;
	private EZBackupOptionsWP m_backupOptionsWP;
	private EZBackupSummaryWP m_summaryWP;
	/**
	 * Id of the client for which the later pages were last built. It starts at 0, so the first
	 * pass through page 0 builds them for any selected client whose id is not 0.
	 */
	private int m_clientSelected;
	private Wizard3 m_tmpWiz;

	/**
	 * One flag per page index, sized after the pages are registered. doNext sets the flag of the
	 * page it reaches, and actionPerformed only jumps to flagged pages.
	 */
	private final boolean[] m_visited;
	/**
	 * Incremental level given to Oracle incremental actions and to Oracle immediate incremental
	 * runs.
	 */
	private static final int BK_INCR_LEVEL_FOR_ORACLE = 1;
	/**
	 * Static, so it is shared by every wizard instance. It is cleared when a wizard is constructed
	 * and at the end of doFinish. modifySubclientContent checks it to tell the SQL and Oracle
	 * dialogs whether a subclient is new.
	 */
	private static List<Integer> newlyAddedSubclients = new ArrayList<Integer>();
	/**
	 * Duplicate ids are kept, which does not change the contains checks that read this list.
	 */
	public static void addSubclient(int id) {
		newlyAddedSubclients.add(id);
	}
	/**
	 * Order matters here: the context and the user loader are set up before the pages are created,
	 * and the pages are registered in display order before m_visited is sized from them. Only then
	 * is the client page started with the preselected client and the wizard window shown.
	 */
	public EZBackupWizard(IContext context, int selectedClientId, String selectedClientName, Wizard3 tmpWiz)
	{
		super(tmpWiz);
		m_context=context;
		initCommCellAwareFields();
		m_context=context;
		m_tmpWiz=tmpWiz;
		wizard.setWizardController(this);
		wizard.setTitle(WizardStringBank.EZ_Backup_Wizard.getI18n());
		Dimension dim = new Dimension(1090, 600);
		wizard.setSize(dim);
		m_clientSelectionWP = new EZClientSelectionWP(wizard, null);
		m_backupContentSelectionWP = new EZBackupContentSelectionWP(wizard);
		m_scheduleWP = new EZBackupScheduleWP(wizard);
		m_backupOptionsWP = new EZBackupOptionsWP(getContext(), wizard);
		m_summaryWP = new EZBackupSummaryWP(wizard);
		// Add wizard panels in the correct sequence:
		controllers.clear();
		controllers.addElement(m_clientSelectionWP);
		controllers.addElement(m_backupContentSelectionWP);
		controllers.addElement(m_scheduleWP);
		controllers.addElement(m_backupOptionsWP );
		controllers.addElement(m_summaryWP );
		// Sized from controllers after all five pages were added, so indexes 0 to 4 match the page
		// order above.
		m_visited = new boolean[controllers.size()];
		
		((Wizard3)wizard).refreshLinksPanel(controllers,this);
		((Wizard3)wizard).resetLinkFont(0);
		
		start(this, this);
		m_clientSelectionWP.init(selectedClientId, selectedClientName);
		m_tmpWiz.setVisble(true);
		// Starts this wizard with no subclients marked as newly added.
		newlyAddedSubclients.clear();
	}
	/**
	 * The action command is the 1-based page number from the link panel. A jump sets currentIndex
	 * one past the target and calls back(), whose button cases are keyed by that value. For
	 * example, link "1" gives selectedIndex 0 and currentIndex 1, and case 1 of back() then
	 * disables Back.
	 */
	public void actionPerformed(ActionEvent ev) {
		int selectedIndex = Integer.parseInt(ev.getActionCommand()) -1;		
		if(selectedIndex==currentIndex)
			return;
		
		// Page 0 can always be reached. Any other page only if doNext has already reached it;
		// otherwise an error message is shown and nothing moves.
		if(selectedIndex == 0){
			currentIndex = 1;
			back();
		} else if (m_visited [selectedIndex]) {
			currentIndex = selectedIndex + 1;
			back();
		} else {
			Utilities.showErrorMessage(WizardStringBank.wizard_EZBackupWizard_key11.getI18n());
		}
	}
	/**
	 * Runs doNext on a pool thread, so the server calls made while a page is built do not block
	 * the caller.
	 */
	public void next() {
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				doNext();
			}
		});
	}
	
	/**
	 * One CVTask per subclient, gathered on page 1 under the new scheduler. Entry 0 also serves as
	 * m_ezTask, the task that is sent to the server.
	 */
	private List<CVTask> m_task = new ArrayList<CVTask>();
	private CVTask m_ezTask = null;
	/**
	 * Set only from a CreateTaskResp, so it keeps its earlier value when an existing task is
	 * modified. showImmediateDialog uses it to request task details.
	 */
	int taskId;
	/**
	 * Kept in the same order as m_task; showImmediateDialog pairs the two lists by position.
	 */
	List<CommNetTreeNode> subClient;
	/**
	 * Switches on the page being left. Each case validates it, builds the next page once (guarded
	 * by m_visited) and calls super.next(). A failed validation returns early, so neither the
	 * index nor the visited flags change.
	 */
	public void doNext() {

		try {
			// Chooses between building old scheduler policies and building new scheduler tasks. It
			// is read again at every step, not cached.
			Boolean isOldSch = UserPreferences.instance().isOldScheduler();
			switch (currentIndex) {
			case 0: // moving from client selection page
				if (!m_clientSelectionWP.validateInput())
					return;

				setBusy(true);
				// Choosing a different client makes every later page stale. For example, pick
				// client 5, go on to the schedule page, come back and pick client 7: flags 1 to 4
				// are cleared, and each of those pages is built again on its next visit.
				int client_selected_id = m_clientSelectionWP.getSelectedClient().getId();
				if (client_selected_id != m_clientSelected) {
					for (int i = 1; i < m_visited.length; i++)
						m_visited[i] = false;
				}
				// The IDAs, backup task items and content page are rebuilt only when the client
				// differs from the one last built for, and m_clientSelected then records the new
				// client.
				if (!m_visited[1] && (client_selected_id != m_clientSelected)) {
					m_clientSelectionWP.updateIDAs(false);
					m_clientSelectionWP.createBackupTasks();
					m_clientSelectionWP.updateBackupTask();
					m_backupContentSelectionWP.init(m_clientSelectionWP);
					m_clientSelected = m_clientSelectionWP.getSelectedClient().getId();
				}
				// Back becomes usable once the wizard has left page 0.
				wizard.setBackBtnEnabled(true);
				setBusy(false);
				super.next();
				break;
			case 1: // moving to schedule page
				// If the schedule page was already built and the content was edited, the backup
				// task items are rebuilt before validation, so the later pages see the new
				// content.
				if (m_visited[2] && m_backupContentSelectionWP.isDirty()) {
					m_clientSelectionWP.createBackupTasks();
					m_clientSelectionWP.updateBackupTask();
				}
				// Validation runs against the client page, because the content choices are checked
				// against that client's backup tasks.
				if (!m_backupContentSelectionWP.validateInput(m_clientSelectionWP))
					return;
				// The schedule page is set up only on its first visit; returning here later keeps
				// the user's schedule edits.
				if (!m_visited[2]) {
					setBusy(true);
					
					if (isOldSch) {
						m_scheduleWP.init(m_clientSelectionWP);
					} else {
						// Each subclient kind the client page created is added only if non-null;
						// the SQL, CV SQL and Oracle collections add all of their nodes.
						subClient = new ArrayList<CommNetTreeNode>();
						
						if(m_clientSelectionWP.getMySubclient()!= null)
							subClient.add(m_clientSelectionWP.getMySubclient());
						if(m_clientSelectionWP.getMySharepointDocSubclient()!= null)
							subClient.add(m_clientSelectionWP.getMySharepointDocSubclient());
						if(m_clientSelectionWP.getMyXmbSubclient()!= null)
							subClient.add(m_clientSelectionWP.getMyXmbSubclient());
						if(m_clientSelectionWP.getMyXdbSubclient()!= null)
							subClient.add(m_clientSelectionWP.getMyXdbSubclient());
						if(m_clientSelectionWP.getMySPDBSubclient()!= null)
							subClient.add(m_clientSelectionWP.getMySPDBSubclient());
						if(m_clientSelectionWP.getMyCVSQLSubclients()!= null)
							for(CVSqlSubclientNode node : m_clientSelectionWP.getMyCVSQLSubclients())
								subClient.add(node);
						if(m_clientSelectionWP.getMySQLSubClientNodes()!= null)
							for(SqlSubClientNode node : m_clientSelectionWP.getMySQLSubClientNodes())
								subClient.add(node);
						if(m_clientSelectionWP.getMyOracleSubClients()!= null)
							for(OSubClientNode node : m_clientSelectionWP.getMyOracleSubClients())
								subClient.add(node);
						if(m_clientSelectionWP.getMyExchPubFolderDocSubclient()!= null)
							subClient.add(m_clientSelectionWP.getMyExchPubFolderDocSubclient());
						if(m_clientSelectionWP.getMyExchWebFolderDocSubclient()!= null)
							subClient.add(m_clientSelectionWP.getMyExchWebFolderDocSubclient());
						if(m_clientSelectionWP.getMyExchPubFolderArchiverSubclient()!= null)
							subClient.add(m_clientSelectionWP.getMyExchPubFolderArchiverSubclient());
						// Each subclient becomes its own task flagged as an EZ operation. With no
						// subclient at all, the get(0) below throws, the catch block prints it,
						// and the page does not advance.
						for(CommNetTreeNode eachSubClient: subClient) {
							CVTask task = BackupTaskUtil.createTask(eachSubClient);
							task.getTaskInfo().getTask().getTaskFlags().setIsEZOperation(true); 
							m_task.add(task);
						}
						
						//we need to set some attributes here for backup task
						m_ezTask = m_task.get(0);
						// The schedule page is set up from the first task, so the schedule the
						// user edits is kept on that task.
						m_scheduleWP.init(m_clientSelectionWP,m_ezTask);
					}
					setBusy(false);
				}
				super.next();
				break;
			case 2: // moving to backup options
				
				// The schedule must be accepted before both schedule panels copy their data, and
				// the name check runs after that copy.
				if (!m_scheduleWP.updateSchedule())
					return;
				m_scheduleWP.schedpanel.populateData();
				m_scheduleWP.schedpanelIncr.populateData();
				//check for the schedule name
				if (!m_scheduleWP.validateInput())
					return;
				m_task.get(0).getTask().setTaskName(m_scheduleWP.getTemplateName());
				// The options page is built once, from all the backup task items of the client
				// page.
				if (!m_visited[3]) {
					setBusy(true);
					m_backupOptionsWP.init(m_clientSelectionWP.getBackupTasks().elements());
					setBusy(false);
				}
				super.next();
				break;
			case 3: // moving to summary
				// A rejected option set leaves the wizard on the options page.
				if (!m_backupOptionsWP.updateBackupOptions(m_clientSelectionWP))
					return;
				setBusy(true);
				m_summaryWP.setAlert(m_backupOptionsWP.isAlertSet());
				m_summaryWP.init(m_clientSelectionWP, m_scheduleWP,m_backupContentSelectionWP, m_task.get(0));
				// The summary is the last page, so Next is switched off and Finish on. The case
				// then falls through to default, which only breaks.
				wizard.setNextBtnEnabled(false);
				wizard.setFinishBtnEnabled(true);
				wizard.setHelpBtnEnabled(false);
				setBusy(false);
				super.next();
			default:
				break;
			}
		} catch (Exception e) {
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
		// Marks the page now current as reached and highlights its link.
		m_visited[currentIndex] = true;
		((Wizard3)wizard).resetLinkFont(currentIndex);
	}

	/**
	 * Runs doFinish on a pool thread; any exception it throws is logged, and the wizard stays
	 * open.
	 */
	public void finish() {
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				try {
					doFinish();
				} catch (Exception expFinishNow) {
					Logger.instance().println(expFinishNow.getMessage());
					expFinishNow.printStackTrace();
				}
			}
		});
	}

	/**
	 * Saves either the schedule policy (old scheduler) or the server task (new scheduler). It then
	 * updates every subclient, updates mail settings if an alert was requested, and offers an
	 * immediate backup before closing the wizard.
	 */
	public void doFinish() {
		setBusy(true);
		// Old scheduler path: an existing template is sent with setTemplate and a new one with
		// addTemplate. Both report through the observer that Utils.waitFor blocks on.
		if (UserPreferences.instance().isOldScheduler()) {
			IdNameItem holderItem = new IdNameItem();
			ResponseItemObserver ro = new ResponseItemObserver(m_context, holderItem);
			// if template already exists use that id.
			int templateId;
			TemplateItem currentTemplateItem;
			if (m_scheduleWP.getTemplateItem() != null) {
				currentTemplateItem = modifyOrCreateTemplateItem(m_scheduleWP.getTemplateItem());
				TemplateMessanger.instance().setTemplate(currentTemplateItem, ro);
			} else {
				currentTemplateItem = modifyOrCreateTemplateItem(null);
				TemplateMessanger.instance().addTemplate(currentTemplateItem, ro);
			}
			Utils.waitFor(ro);

			// The observer's holder id must be 1 for success; any other value is treated as
			// failure, with its name shown as the error text, and the wizard stays open.
			if ((1 != holderItem.getId())) {
				Utilities.showErrorMessage(wizard, holderItem.getName());
				setBusy(false);
				return;
			}
			// A template built new carries id -1 from modifyOrCreateTemplateItem, unless the add
			// has replaced it.
			templateId = currentTemplateItem.templateIdName.getId();
			// should policy be enabled by default
			if (m_scheduleWP.isScheduleSet()) {
				if (!currentTemplateItem.isEnabled() && (templateId > 0)) {
					int[] policy_id = { templateId };
					new SchedulePolicyNode(currentTemplateItem).disableSchedulePolicyAction(policy_id);
				}
			} else {
				// When no schedule was set, an enabled policy gets the disable action, which first
				// needs a real id.
				if (currentTemplateItem.isEnabled()) {
					int maxId = templateId;
					// An id of -1 means the new policy's id is unknown. The policies are reloaded
					// and the largest child id is taken. For example, children 4, 9 and 12 move
					// maxId from -1 to 12.
					if (maxId == -1) {
						SchedulePoliciesNode spn = SchedulePoliciesNode.instance(getContext());
						spn.refresh(null);
						List policies = spn.getChildrens();
						if (policies != null && policies.size() > 0) {
							for (CommNetTreeNode policy : (List<CommNetTreeNode>) policies) {
								int id = policy.getId();
								// Schedule policy with maxId number will
								// be the
								// one we just created. So condition is >=
								if (id >= maxId) {
									maxId = id;
								}
							}
						}
					}

					// The found id is written back into the template before the action runs, so
					// the node built from it refers to the saved policy.
					int[] policy_id = { maxId };
					currentTemplateItem.templateIdName.setId(maxId);
					new SchedulePolicyNode(currentTemplateItem).disableSchedulePolicyAction(policy_id);
				}
			}
			
			Logger.instance().println("Schedule set. Now updating sub clients.");
			// Subclient content is changed only after the policy is saved; the policies node is
			// then reloaded so the tree shows the saved policy.
			updateDefaultSubClients();
			Logger.instance().println("Sub clients updated.");
			// reload Schedule Policies Node
			SchedulePoliciesNode policiesNode = SchedulePoliciesNode.instance(getContext());
			policiesNode.refresh(null);
		} else {
			
			// New scheduler path: once the subclients are updated, every task's entity is attached
			// to m_ezTask, so a single server task covers all of them.
			Logger.instance().println("Schedule set. Now updating sub clients.");
			updateDefaultSubClients();
			List<GenericEntity> subClientEntityList = new ArrayList<GenericEntity> ();
			for(CVTask task: m_task) {
				subClientEntityList.add(task.getEntity());
			}
			m_ezTask.getTaskInfo().setAssociations(subClientEntityList);
			//check whether we need to create a new ez task or need to modify a existing one.
			//here we are trying to getting the existing ez tasks
			List<TaskInfo> existTask = CommCellRuntimeContext.instance(getContext()).getGUIServer().getEzSchedulePolicies(true);
			List<IdIdIdNameItem> ezTaskList = new ArrayList<IdIdIdNameItem> ();
			if (null != existTask)
				for (TaskInfo curr : new Vector<TaskInfo>(existTask))
					ezTaskList.add(new IdIdIdNameItem(curr.getTask().getTaskId(),(int)curr.getTask().getAlert().getAlertId(), ((GenericEntity) curr.getAssociations().get(0)).getClientId(),curr.getTask().getTaskName()));
			
			// The schedule page's template name is the key used to pick an existing task to
			// overwrite.
			createModifyTaskServer(m_ezTask, ezTaskList, m_scheduleWP.getTemplateName());
		}

		//enable mail server settings.
		if(m_scheduleWP.isAlertMe())
			updateMailServerParams();

		setBusy(false);

		// The run-now prompt still uses the wizard as its parent and the page state, so it comes
		// before dispose; the static subclient list is then emptied for the next wizard.
		showImmediateDialog();
		wizard.dispose();
		newlyAddedSubclients.clear();
	}
	public int getTaskId() {
		return taskId;
	}
	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}
	/**
	 * Fills in the task and alert ids from any existing task whose name equals the schedule name,
	 * or whose client matches. The loop doesn't stop at a match, so the last match wins. For
	 * example, entries A (task 10, same client) and then B (task 11, same name) leave task id 11.
	 * A positive id then sends ModifyTaskReq, and anything else sends CreateTaskReq.
	 */
	private boolean createModifyTaskServer(CVTask task, List<IdIdIdNameItem> ezTaskList, String sheduler)
	{
		for(int i=0; i < ezTaskList.size(); i++)
		{
			IdIdIdNameItem existTask = ezTaskList.get(i);
			//check whether this is a new task or existing one
			if(existTask.toString().equals(sheduler))
			{
				//this is the task we selected to override
				task.getTask().setTaskId(existTask.id1);
				task.getTask().getAlert().setAlertId(new Long(existTask.id2));
			}else
			if(task.getEntity().getClientId() == existTask.id3)
			{
				//we got a task with same association, so we will be modifying this
				task.getTask().setTaskId(existTask.id1);
				task.getTask().getAlert().setAlertId(new Long(existTask.id2));				
			}
		}
		// Must run before the request is built, because creating an alert writes the new alert id
		// into m_ezTask's task info.
		createOrUpdateAlertsNew(task);
		Object responseObj;
		try
		{
			Object requestObj;
			if(task.getTask().getTaskId() > 0)// we will be modifying the existing task
			{
				ModifyTaskReq modifyTaskReq = new ModifyTaskReq();
				modifyTaskReq.setTaskInfo(task.getTaskInfo());
				requestObj = modifyTaskReq;
			}
			else // createTaskPolicy
			{
				CreateTaskReq createTaskReq= new CreateTaskReq();
				createTaskReq.setTaskInfo(task.getTaskInfo());
				requestObj = createTaskReq;
			}
			// Only a CreateTaskResp carries a new task id. A RemoteException is shown to the user,
			// and the method returns false.
			responseObj = XMLServerObject.getInstance(getContext()).requestServer(requestObj);	
			if(responseObj instanceof CreateTaskResp)
				setTaskId(((CreateTaskResp)responseObj).getTaskId());
			return true;		
		}catch(RemoteException ex)
		{
			Utilities.showErrorMessage(ex.getMessage());
			return false;
		}
	}
	/**
	 * A new task, or an existing task with no alert, gets a new alert only if one was requested.
	 * An existing alert is modified only when the user changed the alert option and still wants
	 * it; in every other case nothing is sent.
	 */
	private void createOrUpdateAlertsNew(CVTask task)
	{
		//if this is a new task, then in case alert required create one
		if( 0 >= task.getTask().getTaskId())
		{
			//it is a new task
			if(m_scheduleWP.isAlertMe())
				createOrModifyAlert(false);
		}
		else if(0 >= task.getTask().getAlert().getAlertId())
		{
			//no alert set for the existing task yet
			if(m_scheduleWP.isAlertMe())
				createOrModifyAlert(false);
		}else if(m_scheduleWP.isAlertChanged() &&  m_scheduleWP.isAlertMe() )
		{
			//user changed the alert option, so modify the existing alert
			createOrModifyAlert(true);
		}
		
	}
/**
 * Changes the CommCell mail server only when it differs from the stored one, where a null stored
 * value also counts as different. It then updates the current user's e-mail for user names that
 * contain neither a backslash nor "@".
 */
private void updateMailServerParams(){
	CommNetBrowserRootNode rNode=CommNetBrowserRootNode.instance(getContext());
		// if user has changed and alert ids only then server settings has to be updated

		String oldEmailServer=rNode.alertMailServer;

		String newEmailServer=m_scheduleWP.getAlertEmailServer();

		// The root node is updated first, so the configuration below is copied from the current
		// root node settings, with only the mail server changed.
		if (oldEmailServer == null || !oldEmailServer.equals(newEmailServer)) {

			rNode.alertMailServer=newEmailServer;

			MailServerSettingsDialog.ServerConfigurationData confData=new MailServerSettingsDialog.ServerConfigurationData();
			confData.alertMailServer=rNode.alertMailServer;
			confData.helpAliasForBooksOnline=rNode.helpAliasForBooksOnline;
			confData.iisServerNameForBooksOnline=rNode.iisServerNameForBooksOnline;
			confData.iisServerNameForReports=rNode.iisServerNameForReports;
			confData.iisServerPathForReports=rNode.iisServerPathForReports;
			confData.mailServerPort=rNode.mailServerPort;
			confData.useRemoteIISForBooksOnline=rNode.useRemoteIISOptionForBooksOnline;
			confData.useRemoteIISForReports=rNode.useRemoteIISOptionForReports;
			confData.alternateIISWebURL = "";
			// The request fills errList, which is then shown; the root node properties are
			// reloaded in the background afterwards.
			ArrayList errList = new ArrayList();
			MsgSendConfigInfo info=new MsgSendConfigInfo(m_context,confData,errList);
			info.sendRequest();
			Utilities.showErrorMessage(this, errList);
			rNode.loadPropertiesInNewThread();
		}
		//need to update user node email settings
		// read current user name
		String currentSdkUser=CommCellRuntimeContext.instance(getContext()).getUserName();

		// User names with a backslash or "@" skip the e-mail update entirely.
		if (!(currentSdkUser.contains("\\") || currentSdkUser.contains("@"))) {

			//get users root node

			UsersNode uNode=UsersNode.instance(getContext());

			// The users node is filled before the current user's node is looked up by the fixed
			// current-user id.
			uNode.populate();

			UserNode currentSdkNode=(UserNode)uNode.getChildOfId(CommCellRuntimeContext.CURRENT_USER_ID);

			// get users email

			String oldEmailid=currentSdkNode.getEmail();

			String newEmailId=m_scheduleWP.getAlertEmailId();

			// setUser resends every field the user node already holds, plus the new e-mail, and
			// only when that e-mail differs from the stored one or none was stored.
			if (oldEmailid == null || !oldEmailid.equals(newEmailId)) {

				// update new email id in the current user node
				currentSdkNode.setEmail(newEmailId);

				// now perform call edit user.

				CommCellRuntimeContext.instance(getContext()).getGUIServer().setUser(3,

				new IdNameItem(currentSdkNode.getId(), currentSdkNode.getFullName()), currentSdkNode
						.getCurrentPassword(), currentSdkNode.getPassword(), currentSdkNode.getDesc(),

				currentSdkNode.getLoginName(), currentSdkNode.getEmail(),

				currentSdkNode.getAgingRule(),

				0, currentSdkNode.isEnabled() ?

				1 : 0,

				currentSdkNode.getMemberGroups(), currentSdkNode);

			}

		}

	}
	/**
	 * A single Random serves the whole pass; each backup task item draws its own lock handle from
	 * it.
	 */
	private void updateDefaultSubClients() {
		Random randomObj = new Random();
		for (Enumeration e = m_clientSelectionWP.getBackupTasks().elements(); e.hasMoreElements();) {
			EZBackupTaskItem info = (EZBackupTaskItem) e.nextElement();
			modifySubclientContent(info, randomObj);
			Logger.instance().println("Modified subclient for " + info.toString());
		}

	}

	/**
	 * Finds the subclient node or nodes for the item's application, marks them with a random lock
	 * handle, and fills a property dialog in code with the item's storage policy, and for file
	 * systems also the content. It presses OK on that dialog, then waits for the response tagged
	 * with that handle. The checks run in order, and the first one that matches wins.
	 */
	private void modifySubclientContent(EZBackupTaskItem info, Random randomObj) {
		int appId = info.getApplication().getId();
		// Every subclient changed in one call shares this handle, so the single wait at the end
		// covers all of them.
		int lockHandle = randomObj.nextInt();

		if (GUIMessage.isFileSystemIDA(appId)) {
			m_clientSelectionWP.getMySubclient().setLockHandle(lockHandle);
			SubClientPropertyDialog subClientPropertyDialog = EZClientSelectionWP.getClassTypeForDefaultSC(m_clientSelectionWP
					.getMySubclient());
			if (subClientPropertyDialog != null) {
				Vector contentList = new Vector();
				boolean systemState = false;
				// SYSTEM_STATE only sets the checkbox and adds no path. ALL_DRIVES adds the root
				// path "\". An item with id 0 or a file system type adds its own name as a path,
				// and any other item is dropped. For example, ALL_DRIVES and SYSTEM_STATE together
				// give a single root path with the checkbox set.
				for (IdNameItem content : m_backupContentSelectionWP.getContentList()) {
					String contentName = content.getName();
					if (contentName != null && contentName.equals(EZBackupContentSelectionPanel.SYSTEM_STATE))
						systemState = true;
					else if (contentName != null && contentName.equals(EZBackupContentSelectionPanel.ALL_DRIVES))
						contentList.addElement(StringPath.getStringPath(info.getAppIdItem().getApplicationId(), "\\", false));
					else if ((content.getId() == 0) || isFileSystemContents(content.getId())) {
						contentList.addElement(StringPath.getStringPath(info.getAppIdItem().getApplicationId(),
								content.getName(), false));
					}
				}
				// For application id 12, the data stream count is set to 1 before the dialog is
				// committed.
				if (appId == 12)
					subClientPropertyDialog.getTxtNumberOfDataStreams().setText("1"); 
				subClientPropertyDialog.getM_backupSystemStateCb().setSelected(systemState);
				subClientPropertyDialog.newspPanel.m_dataStoragePolicy.setSelectedItem(DevicesNode.instance(getContext())
						.getChildOfId(info.getStoragePolicy().getId()));
				subClientPropertyDialog.setContentListModel(new SortedListModel(contentList));
				// Pressing OK in code is what commits the dialog's values; nothing is saved before
				// this call.
				subClientPropertyDialog.okButtonActionPerformed(null);
			}
		} else if (GUIMessage.isExchangeMailboxAppType(appId)) {
			m_clientSelectionWP.getMyXmbSubclient().setLockHandle(lockHandle);
			XmbSubClientPropertyDialog dlg = new XmbSubClientPropertyDialog(m_clientSelectionWP.getMyXmbSubclient(), true);
			dlg.newspPanel.m_dataStoragePolicy.setSelectedItem(DevicesNode.instance(getContext()).getChildOfId(
					info.getStoragePolicy().getId()));
			dlg.okButtonActionPerformed(null);
		} else if (appId == 69) {
			// Returns before the final wait when this client has no such subclient.
			if(m_clientSelectionWP.getMySPDBSubclient() == null) {
				return;
			}
			m_clientSelectionWP.getMySPDBSubclient().setLockHandle(lockHandle);
			SharePointV2SubClientPropertyDialog dlg = new SharePointV2SubClientPropertyDialog(m_clientSelectionWP.getMySPDBSubclient(), true);
			dlg.newspPanel.m_dataStoragePolicy.setSelectedItem(DevicesNode.instance(getContext()).getChildOfId(
					info.getStoragePolicy().getId()));
			dlg.okButtonActionPerformed(null);
		}else if (GUIMessage.isXchangeDBAppType(appId)) {
			m_clientSelectionWP.getMyXdbSubclient().setLockHandle(lockHandle);
			XdbSubClientPropertyDialog dlg = new XdbSubClientPropertyDialog(m_clientSelectionWP.getMyXdbSubclient(), true);
			dlg.newspPanel.m_dataStoragePolicy.setSelectedItem(DevicesNode.instance(getContext()).getChildOfId(
					info.getStoragePolicy().getId()));
			dlg.okButtonActionPerformed(null);
		} else if (GUIMessage.isSharePointDoc(appId)) {
			m_clientSelectionWP.getMySharepointDocSubclient().setLockHandle(lockHandle);
			XPBSubClientPropertyDialog dlg = new XPBSubClientPropertyDialog(m_clientSelectionWP.getMySharepointDocSubclient(), true);
			dlg.newspPanel.m_dataStoragePolicy.setSelectedItem(DevicesNode.instance(getContext()).getChildOfId(
					info.getStoragePolicy().getId()));
			dlg.okButtonActionPerformed(null);
		} else if(appId == 44 || appId == 55 ) {
			m_clientSelectionWP.getMyExchWebFolderDocSubclient().setLockHandle(lockHandle);
			XPBSubClientPropertyDialog pbDialog = new XPBSubClientPropertyDialog(m_clientSelectionWP.getMyExchWebFolderDocSubclient(), true);
			pbDialog.newspPanel.m_dataStoragePolicy.setSelectedItem(DevicesNode.instance(getContext()).getChildOfId(info.getStoragePolicy().getId()));
			pbDialog.okButtonActionPerformed(null);
		} else if(appId == 82 ) {
			m_clientSelectionWP.getMyExchPubFolderArchiverSubclient().setLockHandle(lockHandle);
			XPBSubClientPropertyDialog pbDialog = new XPBSubClientPropertyDialog(m_clientSelectionWP.getMyExchPubFolderArchiverSubclient(), true);
			pbDialog.newspPanel.m_dataStoragePolicy.setSelectedItem(DevicesNode.instance(getContext()).getChildOfId(info.getStoragePolicy().getId()));
			pbDialog.okButtonActionPerformed(null);
		} else if(appId == 35 ) {
			m_clientSelectionWP.getMyExchPubFolderDocSubclient().setLockHandle(lockHandle);
			XPBSubClientPropertyDialog pbDialog = new XPBSubClientPropertyDialog(m_clientSelectionWP.getMyExchPubFolderDocSubclient(), true);
			pbDialog.newspPanel.m_dataStoragePolicy.setSelectedItem(DevicesNode.instance(getContext()).getChildOfId(info.getStoragePolicy().getId()));
			pbDialog.okButtonActionPerformed(null);
		}else if (GUIMessage.isSqlAppType(appId)) {
			// Every SQL subclient node gets the same storage policy, for both its data and its
			// logs.
			for (SqlSubClientNode subClient : m_clientSelectionWP.getMySQLSubClientNodes()) {
				subClient.setLockHandle(lockHandle);

				SqlSubClientPropertyDialog dlg = new SqlSubClientPropertyDialog(subClient, true);

				CommNetTreeNode selSP = DevicesNode.instance(getContext()).getChildOfId(
						info.getStoragePolicy().getId());
				dlg.getStoragePanel().m_dataStoragePolicy.setSelectedItem(selSP);
				dlg.getStoragePanel().m_logStoragePolicy.setSelectedItem(selSP);  
				dlg.okButtonActionPerformed(null);
			}
		} else if (appId == 81) {
			for (CVSqlSubclientNode subClient : m_clientSelectionWP.getMySQLSubclients()) {
				subClient.setLockHandle(lockHandle);

				CVSqlInstanceNode instance = (CVSqlInstanceNode) subClient.getParent();
				SqlInstanceObject sqlInstanceObj = instance.getInstanceObject();
				// Subclients of type 1 are given a copy of the instance's database subclient list,
				// and all other types a copy of its FFG list.
				Vector contentList = (subClient.getSubclientObject().m_subclientType == 1) ? sqlInstanceObj
						.getDatabaseSubclientsCopy() : sqlInstanceObj.getFFGSubclientsCopy();

				// True only for subclients recorded through addSubclient since this wizard began.
				boolean firstSubclient = newlyAddedSubclients.contains(subClient.getId()) ? true : false;

				CVSqlSubclientPropertyDialog dlg = new CVSqlSubclientPropertyDialog(subClient, contentList, true,
						firstSubclient);

				CommNetTreeNode selSP = DevicesNode.instance(getContext()).getChildOfId(
						info.getStoragePolicy().getId());
				dlg.m_storageDevicePanel.m_dataStoragePolicy.setSelectedItem(selSP);
				dlg.m_storageDevicePanel.m_logStoragePolicy.setSelectedItem(selSP);  
				dlg.okButtonActionPerformed(null);
			}
		} else if (GUIMessage.isOracleAppType(appId)) {
			
			// The Oracle subclient dialog gets the storage policy for data and for archive logs,
			// and then its parent instance dialog gets the same archive log policy.
			for (OSubClientNode subClient : m_clientSelectionWP.getMyOracleSubClients()) {
				subClient.setLockHandle(lockHandle);
				boolean firstSubclient = newlyAddedSubclients.contains(subClient.getId()) ? true : false;
				OSubClientPropertyDialog oSubClientPropertyDialog = new OSubClientPropertyDialog(subClient, true, firstSubclient);
				CommNetTreeNode selSP = DevicesNode.instance(getContext()).getChildOfId(
						info.getStoragePolicy().getId());
				oSubClientPropertyDialog.dataStorageCombo.setSelectedItem(selSP);
				oSubClientPropertyDialog.archiveStorageCombo.setSelectedItem(selSP);
				oSubClientPropertyDialog.okButtonActionPerformed(null);

				OInstanceNode instance = (OInstanceNode) subClient.getParent();
				OracleInstancePropertyDialog oracleInstancePropertyDialog;
				// A browse app type of 1 on the application node uses the plain instance dialog;
				// any other value uses the NT variant.
				if(((OApplicationNode) instance.getParent()).getOracleClientBrowseAppTypeId() == 1)
					oracleInstancePropertyDialog = new OracleInstancePropertyDialog(instance, true);
				else
					oracleInstancePropertyDialog = new OracleNTInstancePropertyDialog((OInstanceNode) subClient.getParent(), true);
				oracleInstancePropertyDialog.setArchLogSP(selSP);
				oracleInstancePropertyDialog.okButtonActionPerformed(null);
			}
		}
		// Blocks until the response for this lock handle arrives, so the caller handles the items
		// one at a time.
		ResponseHandler.instance(info.getContext()).waitForSqn(lockHandle);
	}

	/**
	 * The content id is tested as an application type; any of the three file system checks counts.
	 */
	private boolean isFileSystemContents(int appType) {
		return GUIMessage.isW2KFileSystemAppType(appType) || GUIMessage.isEZUnixAppType(appType) || GUIMessage.isFileSystemIDA(appType); 
	}
	
	/**
	 * Builds a new template or refreshes an existing one from the current wizard state. In both
	 * cases the associations are rebuilt from scratch, the full and incremental actions are
	 * aligned with the schedule page, the alert is settled, and every action's schedule mode is
	 * set to 1.
	 */
	private TemplateItem modifyOrCreateTemplateItem(TemplateItem templateItem) {
		boolean isNewTemplate = true;

		// A new template gets status 1, id -1, the schedule page name, all agent types and type
		// 10. Since 10 is binary 1010, the type test near the end treats its actions as
		// TemplateAction.
		if (null == templateItem) {
			templateItem = new TemplateItem();
			templateItem.status = 1; // new
			templateItem.templateIdName = new IdNameItem(-1, m_scheduleWP.getTemplateName());
			templateItem.appTypeIdName = new IdNameItem(0, WizardStringBank._3All_Agent_Types4.getI18n());
			templateItem.setType(10);
			templateItem.description = WizardStringBank.Generic_Schedule_Policy.getI18n();
		}
		else {
			// An existing template keeps its id and actions, is marked status 3, and takes the
			// schedule page name.
			isNewTemplate = false;
			templateItem.status = 3;
			templateItem.templateIdName.setName(m_scheduleWP.getTemplateName());
		}

		templateItem.setSchedulePolicyFlag(1);

		// The associations are cleared so that only the current backup task items are listed.
		templateItem.associations.clear();
		Map map = m_clientSelectionWP.getBackupTasks();
		Set keys = map.keySet();
		Iterator it = keys.iterator();
		// After the loop this holds the last item in the map, and the actions built below are
		// taken from that item.
		EZBackupTaskItem backupTaskItem = null;
		while(it.hasNext()){
			String contId = (String)it.next();

            backupTaskItem=(EZBackupTaskItem)map.get(contId);
            IdNameItem appItem=backupTaskItem.getApplication();
	        // Oracle items get the archive log backup and delete options before they are
	        // associated.
	        if(null!=appItem && GUIMessage.isOracleAppType(appItem.getId())){
				setOracleOptions(backupTaskItem);
			}
			
            int appId = backupTaskItem.getApplication().getId();
            // Items for application 81 and for Oracle add every subclient that the content map
            // lists under their key. Every other item adds a single association built from its own
            // client, application, instance, backup set and subclient ids.
            if(appId == 81 || GUIMessage.isOracleAppType(appId) ) {
            	Map contentAssMap = m_clientSelectionWP.getContMap();
            	List<SelfAppIdItem> subClientList = (List<SelfAppIdItem>)contentAssMap.get(contId); 
            	Iterator subClientIter = subClientList.iterator();
            	while (subClientIter.hasNext()) {
            		SelfAppIdItem subclient = (SelfAppIdItem) subClientIter.next();
            		templateItem.associations.addElement(subclient);
            	}
            } else {
            	SelfAppIdItem scItem=new SelfAppIdItem(getContext(),
            			backupTaskItem.getClient().getId(),
            			backupTaskItem.getApplication().getId(),
            			backupTaskItem.getInstance().getId(),
            			backupTaskItem.getBackupSet().getId(),
            			backupTaskItem.getSubClient().getId(),
            			backupTaskItem.getSubClient());
            	templateItem.associations.addElement(scItem);
            }
		}
		
		ScheduleViewItem fullSchItem = m_scheduleWP.getFullSchedule();
		ScheduleViewItem incrSchItem = m_scheduleWP.getIncrSchedule();
		// A new template gets a full action with options 1 and an incremental action on a clone
		// with options 512|2, each only when its schedule exists.
		if (isNewTemplate) {
			if (backupTaskItem != null && fullSchItem != null) {
				backupTaskItem.setOptions(1);
				TemplateAction action1 = new TemplateAction(backupTaskItem, fullSchItem);
				templateItem.actions.addElement(action1);
			}
			if (backupTaskItem != null && incrSchItem != null) {
				BackupTaskItem task = (BackupTaskItem) backupTaskItem.clone();
				task.setOptions(512 | 2);
				TemplateAction action2 = new TemplateAction(task, incrSchItem);
				templateItem.actions.addElement(action2);
				if (GUIMessage.isOracleAppType(task.getApplication().getId()))
					task.setIncrementalLevel(EZBackupWizard.BK_INCR_LEVEL_FOR_ORACLE);
			}

		}
		else {
			boolean isfullProcessedAlready = false;
			boolean isfIncProcessedAlready = false;

			// Existing actions are matched by option bits. Options 1 update the full schedule, and
			// options 514 (512|2) update the incremental one, because 514 & 1 is 0 and 514 & 2 is
			// 2. An action that matches neither provided schedule is removed.
			if (!templateItem.actions.isEmpty()) {
				Vector toRemove = new Vector();
				for (Iterator itr = templateItem.actions.iterator(); itr.hasNext();) {
					TemplateAction activeTempAction = (TemplateAction) itr.next();
					BackupTaskItem tmpItem = activeTempAction.taskItem;
					boolean isActionMatched = false;
					if (fullSchItem != null && (tmpItem.getOptions() & 1) != 0) {
						activeTempAction.scheduleItem.values = fullSchItem.values;
						isActionMatched = true;
						isfullProcessedAlready = true;
					}
					if (incrSchItem != null && (tmpItem.getOptions() & 2) != 0) {
						activeTempAction.scheduleItem.values = incrSchItem.values;
						isActionMatched = true;
						isfIncProcessedAlready = true;
						if (GUIMessage.isOracleAppType(tmpItem.getApplication().getId()))
							tmpItem.setIncrementalLevel(EZBackupWizard.BK_INCR_LEVEL_FOR_ORACLE);
					}
					// if action does not match this set of options we will
					// remove it from the
					// template actions
					if (isActionMatched == false) {
						toRemove.add(activeTempAction);
					}
				}
				// Removal waits until the iteration is done, because removing from the vector
				// inside the loop would break the iterator.
				templateItem.actions.removeAll(toRemove);

			}
			// Adds a full or incremental action only if no existing action already took that
			// schedule.
			if (fullSchItem != null && isfullProcessedAlready == false) {
				backupTaskItem.setOptions(1);
				TemplateAction action1 = new TemplateAction(backupTaskItem, fullSchItem);
				templateItem.actions.addElement(action1);
			}
			if (incrSchItem != null && isfIncProcessedAlready == false) {
				BackupTaskItem task = (BackupTaskItem) backupTaskItem.clone();
				task.setOptions(512 | 2);
				TemplateAction action2 = new TemplateAction(task, incrSchItem);
				templateItem.actions.addElement(action2);
				if (GUIMessage.isOracleAppType(task.getApplication().getId()))
					task.setIncrementalLevel(EZBackupWizard.BK_INCR_LEVEL_FOR_ORACLE);
			}
		}
		// For an existing template, a missing alert or one with an id of 0 or less is created if
		// requested. An unchanged choice leaves the alert alone, a changed choice modifies it if
		// still wanted, and otherwise the alert is deleted.
		if (!isNewTemplate) {
			if (templateItem.getAlert() == null || templateItem.getAlert().getId() <= 0) {
				if (m_scheduleWP.isAlertMe()) {
					createAlert(templateItem);
				}
			}
			else if (!m_scheduleWP.isAlertChanged()) {
			}
			else if (m_scheduleWP.isAlertMe()) {
				modifyAlert(templateItem);
			}
			else {
				deleteAlert(templateItem);
			}
		}
		else {
			// A new template gets an alert only when the user asked for one.
			if (m_scheduleWP.isAlertMe() == false) {
			}
			else {
				createAlert(templateItem);
			}
		}
		// Client group associations are cleared, so the template applies only to the subclients
		// listed above.
		templateItem.setClientGroupAssociations(null);
		TemplateAction curr = null;
		for (int ii = 0; ii < templateItem.actions.size(); ii++) {
			// With type bit 2 set, the actions are cast to TemplateAction, and otherwise to
			// AuxCopyTemplateAction; either way, each schedule gets mode 1.
			if ((templateItem.getType() & 2) == 2) {
				curr = (TemplateAction) templateItem.actions.elementAt(ii);
				curr.scheduleItem.setMode(1);
			}
			else {
				AuxCopyTemplateAction currAction = (AuxCopyTemplateAction) templateItem.actions
						.elementAt(ii);
				currAction.scheduleItem.setMode(1);
			}
		}

		return templateItem;
	}
	private void createOrUpdateAlert(TemplateItem item){
		if (item.getAlert() == null || item.getAlert().getId() <= 0) {
			createAlert(item);
		}
		else {
			if (m_scheduleWP.isAlertMe()) {
				modifyAlert(item);
			}
			else {
				deleteAlert(item);
			}
		}
	}
	/**
	 * Clears only the template's own reference to the alert; no server request is made here.
	 */
	private void deleteAlert(TemplateItem item) {
		item.getAlert().setId(0); // reset the alert id
		item.getAlert().setName("");
	}

	/**
	 * Loads the alert named by the template from the server, then reselects its criteria from the
	 * schedule page flags and sets the current user as its recipient. It sends the modification
	 * and points the template at the resulting alert name.
	 */
	private void modifyAlert(TemplateItem item) {

		AlertListItem alertItemList = AlertUtils.getInstance(getContext()).getAlertListItem(3);
		alertItemList.setAlertName(item.getAlert());
		AlertServerObject alertServerObj = AlertServerObject.getInstance(getContext());
		Alert confinedAlert = alertServerObj.requestAlert(alertItemList);
		IdNameItem userItem = CommCellRuntimeContext.instance(getContext()).getUserItem();
		alertItemList.setCreator(userItem);
		List userList = new ArrayList();
		userList.add(m_galaxyAndExternalUsersCollectionLoader.getAlertUser(userItem.getId(), 1, userItem.getName()));
		List criteriaList = confinedAlert.getAllCriteria(true, false);
		// When the flag is 0, the criteria stay as they were fetched. Otherwise, bit 1 selects
		// criteria 3 and bit 2 selects criteria 1, and criteria 14 and 46 are always selected. For
		// example, flag 2 leaves 3 off and 1, 14 and 46 on.
		int eventTypesFlag = m_scheduleWP.getAlertFlag();
		if (eventTypesFlag != 0) {
			for (Iterator i = criteriaList.iterator(); i.hasNext();) {
				AlertCriteria criteria = (AlertCriteria) i.next();
				long criteriaId = criteria.getCriteria().getCriterta().getId();
				if (criteriaId == 3L) {
					criteria.setSelected(1 == (eventTypesFlag & 1));
				} else 	if (criteriaId == 1L) {
					criteria.setSelected(2 == (eventTypesFlag & 2));
				}
				if(criteriaId == 14L || criteriaId == 46L) {
					criteria.setSelected(true);
				}
			}
		}
		confinedAlert.setCriteria(criteriaList);
		confinedAlert.setAlertNotifMsg(false, 1, AlertUtils.getInstance(getContext()).getStandardAlertMsg(confinedAlert), 0);
		alertItemList.setNotifType(1);
		confinedAlert.setJobBasedAlert(true);
		confinedAlert.setUserList(userList);
		confinedAlert.setAlertDetails(alertItemList);
		confinedAlert.setModificationBit(14);
		// Bit 4 is added to whatever status the list item already has; no other status bit is
		// cleared.
		alertItemList.setStatus(alertItemList.getStatus() | 4);
		ReportingCriteria reportingCriteria = new ReportingCriteria(1);
		reportingCriteria.setReportingOptions(1);
		confinedAlert.setReportingCriteria(1, reportingCriteria);
		alertServerObj.modfyAlert(confinedAlert);
		item.setAlert(alertItemList.getAlertName());
	}

	/**
	 * Builds a new job-based alert with the same criteria rules as modifyAlert, names it "<alert
	 * type> - <template name>", creates it on the server and stores its id on the template.
	 */
	private void createAlert(TemplateItem item) {
		AlertListItem alertItemList = AlertUtils.getInstance(getContext()).getAlertListItem(3);
		IdNameItem userItem = CommCellRuntimeContext.instance(getContext()).getUserItem();
		alertItemList.setCreator(userItem);
		List userList = new ArrayList();
		userList.add(m_galaxyAndExternalUsersCollectionLoader.getAlertUser(userItem.getId(), 1, userItem.getName()));
		AlertServerObject alertServerObj = AlertServerObject.getInstance(getContext());
		Alert confinedAlert = new Alert(alertServerObj, alertItemList);
		List criteriaList = confinedAlert.getAllCriteria(true, false);
		
		int eventTypesFlag = m_scheduleWP.getAlertFlag();
		if (eventTypesFlag != 0) {
			for (Iterator i = criteriaList.iterator(); i.hasNext();) {
				AlertCriteria criteria = (AlertCriteria) i.next();
				long criteriaId = criteria.getCriteria().getCriterta().getId();
				if (criteriaId == 3L) {
					criteria.setSelected(1 == (eventTypesFlag & 1));
				} else 	if (criteriaId == 1L) {
					criteria.setSelected(2 == (eventTypesFlag & 2));
				}
				if(criteriaId == 14L || criteriaId == 46L) {
					criteria.setSelected(true);
				}
			}
		}
		confinedAlert.setCriteria(criteriaList);

		confinedAlert.setAlertNotifMsg(false, 1, AlertUtils.getInstance(getContext()).getStandardAlertMsg(confinedAlert), 0);
		alertItemList.setNotifType(1);
		confinedAlert.setJobBasedAlert(true);
		confinedAlert.setUserList(userList);
		confinedAlert.setAlertDetails(alertItemList);
		ReportingCriteria reportingCriteria = new ReportingCriteria(1);
		reportingCriteria.setReportingOptions(1);
		confinedAlert.setReportingCriteria(1, reportingCriteria);
		confinedAlert.setModificationBit(14);
		alertItemList.setStatus(alertItemList.getStatus() | 4);
		alertItemList.setAlertName(new IdNameItem(0, confinedAlert.getAlertDetails().getAlertType() + " - "
				+ m_scheduleWP.getTemplateName()));
		// The value returned by createAlert is negated to give the alert id, so -57 would be
		// stored as 57.
		int newAlertId = -alertServerObj.createAlert(confinedAlert);
		alertItemList.getAlertName().setId(newAlertId);
		item.setAlert(alertItemList.getAlertName());
	}
	/**
	 * Used by the new scheduler path. Modifying reloads the alert named by m_ezTask; creating
	 * builds a new one. In both cases the criteria, recipient and reporting are set as in
	 * createAlert. A created alert's id and name are written into m_ezTask, so the task request
	 * built next carries them.
	 */
	private void createOrModifyAlert(boolean isModified)
	{
		AlertListItem alertItemList = AlertUtils.getInstance(getContext()).getAlertListItem(3);
		IdNameItem userItem = CommCellRuntimeContext.instance(getContext()).getUserItem();
		alertItemList.setCreator(userItem);
		List userList = new ArrayList();
		userList.add(m_galaxyAndExternalUsersCollectionLoader.getAlertUser(userItem.getId(), 1, userItem.getName()));
		if(isModified)
		{
			alertItemList.setAlertName(new telnerex.net.IdNameItem((int)m_ezTask.getTask().getAlert().getAlertId(),m_ezTask.getTask().getAlert().getAlertName()));
		}
		AlertServerObject alertServerObj = AlertServerObject.getInstance(getContext());
		Alert confinedAlert;
		if(isModified)
			confinedAlert = alertServerObj.requestAlert(alertItemList);
		else
			confinedAlert = new Alert(alertServerObj, alertItemList);
		List criteriaList = confinedAlert.getAllCriteria(true, false);
		
		int eventTypesFlag = m_scheduleWP.getAlertFlag();
		if (eventTypesFlag != 0) {
			for (Iterator i = criteriaList.iterator(); i.hasNext();) {
				AlertCriteria criteria = (AlertCriteria) i.next();
				long criteriaId = criteria.getCriteria().getCriterta().getId();
				if (criteriaId == 3L) {
					criteria.setSelected(1 == (eventTypesFlag & 1));
				} else 	if (criteriaId == 1L) {
					criteria.setSelected(2 == (eventTypesFlag & 2));
				}
				if(criteriaId == 14L || criteriaId == 46L) {
					criteria.setSelected(true);
				}
			}
		}
		confinedAlert.setCriteria(criteriaList);

		confinedAlert.setAlertNotifMsg(false, 1, AlertUtils.getInstance(getContext()).getStandardAlertMsg(confinedAlert), 0);
		alertItemList.setNotifType(1);
		confinedAlert.setJobBasedAlert(true);
		confinedAlert.setUserList(userList);
		// On modify, the name loaded from the server replaces the one built from m_ezTask before
		// the details are attached.
		if(isModified)
			alertItemList.setAlertName(confinedAlert.getAlertDetails().getAlertName());
		confinedAlert.setAlertDetails(alertItemList);
		ReportingCriteria reportingCriteria = new ReportingCriteria(1);
		reportingCriteria.setReportingOptions(1);
		confinedAlert.setReportingCriteria(1, reportingCriteria);
		confinedAlert.setModificationBit(14);
		alertItemList.setStatus(alertItemList.getStatus() | 4);
		if(isModified)
			alertServerObj.modfyAlert(confinedAlert);
		else
		{
			// A new alert is named after its alert type plus the current date and time in the
			// CommServe time zone, and the negated return value is its id, as in createAlert.
			alertItemList.setAlertName(new IdNameItem(0, confinedAlert.getAlertDetails().getAlertType() + "-"
					+ DateFormat.getDateTimeInstance().format(
							Calendar.getInstance(Application.commServerTimeZone).getTime())));
			int newAlertId = -alertServerObj.createAlert(confinedAlert);
			alertItemList.getAlertName().setId(newAlertId);
			m_ezTask.getTaskInfo().getTask().getAlert().setAlertId(newAlertId);
			m_ezTask.getTaskInfo().getTask().getAlert().setAlertName(alertItemList.getAlertName().getName());
		}
	}

	private boolean isAuxiliaryCopyPolicy(TemplateItem item) {
		return (item.getType() & 4) == 4;
	}

	/**
	 * Asks whether to back up now, with Full selected by default. Only an answer of 0 runs
	 * anything. The old scheduler submits one backup per item and waits for each; the new one runs
	 * the saved task's matching subtask.
	 */
	private void showImmediateDialog() {
		JPanel content = new JPanel();
		content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
		String msg = WizardStringBank.wizard_EZBackupWizard_key6.getI18n() + " "
				+ m_clientSelectionWP.getSelectedClient().toString()
				+ WizardStringBank._24br2524br25Do_you_want_to_run_a_backup_now9.getI18n();
		content.add(new JSLabel(Utilities.wrapStringInHtml(msg)));

		ButtonGroup bg = new ButtonGroup();
		JRadioButton rdbFull = new JRadioButton(WizardStringBank.Run_Full_backup.getI18n());
		bg.add(rdbFull);
		content.add(rdbFull);
		rdbFull.setSelected(true);
		JRadioButton rdbIncremental = new JRadioButton(WizardStringBank.Run_Incremental_backup.getI18n());
		bg.add(rdbIncremental);
		content.add(rdbIncremental);

		if (Utilities.showOptionDialog(wizard, content, WizardStringBank.Run_now9.getI18n(), 3,
				0) == 0) {
			setBusy(true);
			Boolean isOldSchLocal = UserPreferences.instance().isOldScheduler();
			if (isOldSchLocal) {
				for (Enumeration e = m_clientSelectionWP.getBackupTasks().elements(); e.hasMoreElements();) {

					EZBackupTaskItem info = (EZBackupTaskItem) e.nextElement();

					IdNameItem appItem = info.getApplication();
					// An Oracle item is submitted once per Oracle subclient. Its instance,
					// subclient and backup set are overwritten before each submission, so each run
					// targets a different subclient.
					if ( GUIMessage.isOracleAppType(appItem.getId()) ) {
						for (OSubClientNode subClient : m_clientSelectionWP.getMyOracleSubClients()) {
							OInstanceNode oInstanceNode = (OInstanceNode) subClient.getParent();
							info.setInstance(oInstanceNode.getId(), oInstanceNode.getName());
							info.setSubClient(subClient.getId(), subClient.getName());
							info.setBackupSet(subClient.getBackupSetId(), subClient.getBackupSetName());
							if (appItem != null && GUIMessage.isOracleAppType(appItem.getId())) {
								setOracleOptions(info);
								if(rdbIncremental.isSelected()){
				                    info.setIncrementalLevel(BK_INCR_LEVEL_FOR_ORACLE);
								}
							}
							// The file list is cleared, so the submitted backup uses the
							// subclient's saved content.
							info.setBackupFileList( null);

							// Submit the backup task and wait for the response.
							IdIdNameItem holderItem = new IdIdNameItem();
							ResponseItemObserver ro = new ResponseItemObserver(m_context, holderItem);

							// Full adds option bit 1. Incremental adds bit 2 both to the options
							// and to the incremental job options.
							if (rdbFull.isSelected())
								info.setOptions(info.getOptions() | 1);
							else if (rdbIncremental.isSelected()) {
								info.setOptions(info.getOptions() | 2);
								info.setJobOptionsForIncr(info.getJobOptionsForIncr() | 2);
							}
							CommCellRuntimeContext.instance(getContext()).getGUIServer().backup(
									info.createBackupMessageOptions(), ro);
							Utils.waitFor(ro);

							// A first id of 0 together with a non-null name is treated as a failed
							// submission, and that name is shown.
							if ((0 == holderItem.getFirstId()) && (null != holderItem.getName())) {
								Utilities.showErrorMessage(holderItem.getName());
							}
							setBusy(false);
						}
					} else {
						// Same submission as the Oracle branch, done once for the item itself.
						if (appItem != null && GUIMessage.isOracleAppType(appItem.getId())) {
							setOracleOptions(info);
							if(rdbIncremental.isSelected()){
			                    info.setIncrementalLevel(BK_INCR_LEVEL_FOR_ORACLE);
							}
						}
						info.setBackupFileList( null);

						// Submit the backup task and wait for the response.
						IdIdNameItem holderItem = new IdIdNameItem();
						ResponseItemObserver ro = new ResponseItemObserver(m_context, holderItem);

						if (rdbFull.isSelected())
							info.setOptions(info.getOptions() | 1);
						else if (rdbIncremental.isSelected()) {
							info.setOptions(info.getOptions() | 2);
							info.setJobOptionsForIncr(info.getJobOptionsForIncr() | 2);
						}
						CommCellRuntimeContext.instance(getContext()).getGUIServer().backup(info.createBackupMessageOptions(), ro);
						Utils.waitFor(ro);

						if ((0 == holderItem.getFirstId()) && (null != holderItem.getName())) {
							Utilities.showErrorMessage(holderItem.getName());
						}
						setBusy(false);
					}

				}
			} else {
				// Marks each task, paired by position with the subClient list, as an immediate EZ
				// task at the chosen level.
				int subclientCount = 0;
				for (CommNetTreeNode node : subClient) {
					CVTask task = m_task.get(subclientCount++);
					task.getTaskInfo().getTask().getTaskFlags().setIsEZOperation(true);
					task.getTaskInfo().getTask().setTaskType(TaskType.IMMEDIATE);					
					if (rdbIncremental.isSelected()) {
						task.getBackupOpts().setBackupLevel(BackupLevel.INCREMENTAL);
					} else {
						task.getBackupOpts().setBackupLevel(BackupLevel.FULL);
					}
				}
				// fetch the task details to find the subtask matching the selected backup level
				GetTaskDetailReq taskDetailsRequest = new GetTaskDetailReq();
				taskDetailsRequest.setTaskId(getTaskId());
				try
				{
					Object retObj = XMLServerObject.getInstance(getContext()).requestServer(taskDetailsRequest);
					if(null != retObj && retObj instanceof GetTaskDetailResp )
					{
						GetTaskDetailResp getTaskDetailResp = (GetTaskDetailResp)retObj;
						TaskOperationReq  taskOpReq = new TaskOperationReq();
						taskOpReq.setOpType(TaskOpType.RUN);
						SubtaskEntity subtaskEntity = new SubtaskEntity();
						List<SubTaskInfo> subTaskInfoList = getTaskDetailResp.getTaskInfo().getSubTasks();
						// Incremental takes the first incremental subtask found. Full keeps
						// scanning, so the last full subtask wins.
						for(int i=0; i < subTaskInfoList.size(); i++)
						{
							SubTaskInfo subTask = subTaskInfoList.get(i);
							if(rdbIncremental.isSelected())
							{
								if(subTask.getOptions().getBackupOpts().getBackupLevel().equals(BackupLevel.INCREMENTAL))
								{
										subtaskEntity.setSubtaskId(subTask.getSubTask().getSubTaskId());
										subtaskEntity.setSubtaskName(subTask.getSubTask().getSubTaskName());
										break;
								}
							}else 
							{
								if(subTask.getOptions().getBackupOpts().getBackupLevel().equals(BackupLevel.FULL))
								{
									subtaskEntity.setSubtaskId(subTask.getSubTask().getSubTaskId());
									subtaskEntity.setSubtaskName(subTask.getSubTask().getSubTaskName());
								}	
							}
						}
						// The chosen subtask runs only when one matched, meaning its id is not 0.
						// Otherwise m_ezTask is sent as a one-off job with blank names, after its
						// first subtask is replaced by its job.
						subtaskEntity.setTaskId(getTaskId());
						taskOpReq.getSubtaskEntity().add(subtaskEntity);
						try{
						if(0 != subtaskEntity.getSubtaskId())
							XMLServerObject.getInstance(m_context).requestServer(taskOpReq);
						else
						{
							// no matching subtask, submit the task as an immediate job
							subtaskEntity.setTaskName(UTF8String.emptyString);
							m_ezTask.getTask().setTaskName(UTF8String.emptyString);
							m_ezTask.getTaskInfo().getSubTasks().set(0, m_ezTask.getJob());
							BackupTaskUtil.submitTask(m_ezTask);
						}
						}catch(RemoteException ex)
						{
							Utilities.showErrorMessage(ex.getMessage());
						}
						
					}
				}catch(RemoteException ex)
				{
					Utilities.showErrorMessage(ex.getMessage());
				}
			}
		}
	}

	/**
	 * The switch is keyed by the page being left, before super.back() steps back. Case 1 returns
	 * to the client page, case 4 returns from the summary, and case 5 is only reached when
	 * actionPerformed targets the summary.
	 */
	public void back() {

		switch (currentIndex) {
		case 1:
			// The client page is the first page, so Back is turned off there.
			wizard.setBackBtnEnabled(false);
			wizard.setNextBtnEnabled(true);
			break;
        // Leaving the summary, Next is turned back on and Finish and Help are reset.
        case 4:
			// enable or disable the Finish and Next buttons
			// based on the current page selected
			wizard.setNextBtnEnabled(true);
			wizard.setFinishBtnEnabled(false);
			wizard.setHelpBtnEnabled(true);
			break;
		// Lands on the summary, so its Finish-only buttons are set up as in doNext.
		case 5:
			wizard.setBackBtnEnabled(true);
			wizard.setNextBtnEnabled(false);
			wizard.setFinishBtnEnabled(true);
			wizard.setHelpBtnEnabled(false);
			break;
		default:
			wizard.setBackBtnEnabled(true);
			wizard.setNextBtnEnabled(true);
			break;
		}

		// The link highlight follows the index that super.back() leaves in place.
		super.back();
		((Wizard3)wizard).resetLinkFont(currentIndex);
	}

	/**
	 * Attaches archive log backup options, with select mode 7 and execution on, and delete options
	 * with the same select mode, to the given item.
	 */
	private void setOracleOptions(BackupTaskItem info){
		ArchiveLogBackupOptions arclogBackupOpts = new ArchiveLogBackupOptions(false);
		arclogBackupOpts.setSelectBy(7);
		arclogBackupOpts.setExecuteOperation(true);
		ArchiveLogDeleteOptions arclogDeleteOptions = new ArchiveLogDeleteOptions(false);
		arclogDeleteOptions.setSelectBy(7);
	    info.setOracleArchiveLogBackupOptionsItem (new ArchiveLogMessageItem(arclogBackupOpts));
	    info.setOracleArchiveLogDeleteOptionsItem(new ArchiveLogMessageItem(arclogDeleteOptions));
		
	}

	/**
	 * Field initializers run before the constructor body, so the value that the constructor sets
	 * through initCommCellAwareFields is the one that stays.
	 */
	private GalaxyAndExternalUsersCollection m_galaxyAndExternalUsersCollectionLoader = null;
}
