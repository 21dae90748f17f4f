/*
 * Wizard page that collects a recurring backup schedule: which weekdays run a full backup and
 * which run an incremental one, a start time for each, a schedule name, and optional e-mail alerts
 * on job success or failure. Two paths are chosen by UserPreferences.isOldScheduler(). On the old
 * path, init(parentWP) builds its own day checkboxes and hour choosers, fills them from the
 * subclient's existing schedule policy, and updateSchedule turns them into ScheduleViewItem
 * objects. On the new path, init(parentWP, task) splits the task's first subtask into a full and
 * an incremental copy and lays out the day boxes and start-time widgets of two
 * SchedulePatternPanel1 panels. Both paths share the alert widgets and the ckFullArr/ckDiffArr
 * arrays, which hold nulls until an init method builds the days panel, so an init call must come
 * before validateInput, updateSchedule or the is...SchSet queries.
 */
package telnerex.wizard;

import telnerex.CX;
import telnerex.alert.AlertServerObject;
import telnerex.alert.AlertUtils;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertCriteria;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.alert.model.ICriteria;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Application;
import telnerex.features.security.activedir.GalaxyAndExternalUsersCollection;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.DaysToRun;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TemplateAction;
import telnerex.oldschedule.TemplateItem;
import telnerex.oldschedule.TemplateMessanger;
import telnerex.schedule.CVTask;
import telnerex.schedule.SchedulePatternPanel1;
import telnerex.schedule.TaskPanelFactory;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.UserNode;
import telnerex.treenode.UsersNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class EZBackupScheduleWP extends WizardPage2
{
	/**
	 * Looks up the root browser node for the wizard's context; the constructor calls this before
	 * any panel is built because getEmailOptionsPanel reads the node's alertMailServer.
	 */
	public void initCommCellAwareFields() {
		csNode = CommNetBrowserRootNode.instance(getContext());
	}
	
	/**
	 * Selects which checkbox array clearDays and getDaysOfWeekSelected work on: FULL uses
	 * ckFullArr, INCR uses ckDiffArr.
	 */
	private enum BackupType
	{
		FULL,
		INCR;
	};

	private EZSchedulePanel panelFull = new EZSchedulePanel();
	private EZSchedulePanel panelIncr = new EZSchedulePanel();

	CommNetBrowserRootNode csNode = null;	
	JCheckBox
		cbFull = new JCheckBox(StringBank.FULL.getI18n()),
		cbIncr = new JCheckBox(WizardStringBank._24html25Incremental2624br25Transaction_Log2426html25.getI18n());


	/**
	 * Full and incremental schedules of the old path, loaded from a matching template by
	 * setDefaults and rebuilt by updateSchedule, which sets them to null when no day is ticked for
	 * that type.
	 */
	ScheduleViewItem  sviFull;
	ScheduleViewItem  sviIncr;

	
	private JCheckBox ckSetSchedule = new JCheckBox(WizardStringBank.Set_a_recurring_schedule.getI18n(), true);
	private JTextField tfSchedulePolicy = new JTextField();
	/**
	 * Template whose id matched the subclient's schedule policy in setDefaults; stays null when no
	 * policy is associated or no template id matched.
	 */
	private TemplateItem templateItem;

	private JCheckBox cbAlertMe = new JCheckBox(WizardStringBank.Alert_me_via_e15mail.getI18n());
	private JSLabel lblEmailAlert = new JSLabel();
	/**
	 * Filled by setCVAdminEmail and tested by checkEmail; starts as an empty string.
	 */
	private String email = new String();
	/**
	 * Current user's e-mail captured at construction; updateSchedule compares the address field
	 * against it to decide whether to ask about changed alert parameters.
	 */
	private String origEmailId;
	private String origEmailServer;


	public EZBackupScheduleWP(Wizard parent)
	{
		super(parent);
		initCommCellAwareFields();
		// Pre-fills the alert address with the current user's e-mail, so an unchanged address
		// later skips the confirmation prompt in updateSchedule.
		GalaxyAndExternalUsersCollection users= new GalaxyAndExternalUsersCollection(getContext(), BaseFrame.instance());

		origEmailId = users.getEmailIdOfCurrentUser();

		txtEmailId.setText(origEmailId);
	}
	public boolean isScheduleSet()
	{		
		return ckSetSchedule.isSelected();
	}

	/**
	 * True only when the recurring schedule box and at least one incremental day are ticked; an
	 * init call must have filled ckDiffArr first. isFullSchSet below does the same for ckFullArr.
	 */
	public boolean isIncrSchSet()
	{
		if (!isScheduleSet())
			return false;
		for (int i = 0; i < ckDiffArr.length; i++)
		{
			if (ckDiffArr[i].isSelected())
				return true;
		}
		return false;
	}

	public boolean isFullSchSet()
	{
		if (!isScheduleSet())
			return false;
		for (int i = 0; i < ckFullArr.length; i++)
		{
			if (ckFullArr[i].isSelected())
				return true;
		}
		return false;
	}


	/**
	 * Finds the selected subclient's schedule policy id by trying each subclient kind in a fixed
	 * order and keeping the first non-zero id; zero means no policy. With no policy the name field
	 * gets a default "My Schedules for <client>" text. Otherwise the matching template fills the
	 * name, the enabled state, the day boxes, the start times and the alert boxes. The plain
	 * subclient is populated, with its parent node, before its id is read.
	 */
	private void setDefaults(EZClientSelectionWP parent)
	{
		
		int schedule = 0;

		if (parent.getMySubclient() != null)
		{
			SubClientNode subclient = parent.getMySubclient();
			((CommNetTreeNode) subclient.getParent()).populate();
			subclient.populateAll();
			schedule = subclient.getMySchedulePolicy();
		}

		if (schedule == 0 && parent.getMySharepointDocSubclient() != null)
		{
			schedule = parent.getMySharepointDocSubclient()
					.getMySchedulePolicy();
		}

		if (schedule == 0 && parent.getMyXmbSubclient() != null)
			schedule = parent.getMyXmbSubclient().getMySchedulePolicy();

		if (schedule == 0 && parent.getMyXdbSubclient() != null)
			schedule = parent.getMyXdbSubclient().getMySchedulePolicy();

		if (schedule == 0 && parent.getMySPDBSubclient() != null)
			schedule = parent.getMySPDBSubclient().getMySchedulePolicy();

		if (schedule == 0 && parent.getMySQLSubclients() != null)
		{
			// For SQL and Oracle only the first subclient in the list is consulted; an empty list
			// leaves the id at zero, so later kinds are still tried.
			List allSQLSubclientNodes = parent.getMySQLSubclients();
			if (!allSQLSubclientNodes.isEmpty())
				schedule = ((CVSqlSubclientNode) allSQLSubclientNodes.get(0)).getMySchedulePolicy();
		}

		if (schedule == 0 && parent.getMyOracleSubClients() != null)
		{
			List allOracleSubclientNodes = parent.getMyOracleSubClients();
			if (!allOracleSubclientNodes.isEmpty())
				schedule = ((OSubClientNode) allOracleSubclientNodes.get(0))
						.getMySchedulePolicy();
		}

		if (schedule == 0 && parent.getMyExchPubFolderDocSubclient() != null)
			schedule = parent.getMyExchPubFolderDocSubclient()
					.getMySchedulePolicy();

		if (schedule == 0 && parent.getMyExchWebFolderDocSubclient() != null)
			schedule = parent.getMyExchWebFolderDocSubclient()
					.getMySchedulePolicy();

		if (schedule == 0 && parent.getMyExchPubFolderArchiverSubclient() != null)
			schedule = parent.getMyExchPubFolderArchiverSubclient()
					.getMySchedulePolicy();

		if (schedule == 0)
		{
			System.out.println("Not currently associated with a Schedule Policy, client name: " +parent.getSelectedClient());
			String name  = WizardStringBank.My_Schedules_for.getI18n() +" " +parent.getSelectedClient().getName();
			tfSchedulePolicy.setText(name);
		} else
		{
			// Linear search over all known templates by id, stopped by the break after the first
			// match; with no match the page keeps its previous values and templateItem stays null.
			Vector templates = TemplateMessanger.instance().getTemplates();
			for (int i = 0; i < templates.size(); i++)
			{				
				TemplateItem item = (TemplateItem) templates.get(i);
				if (item.templateIdName.getId() != schedule)
					continue;

				boolean updateFull = true, updateIncr = true;

				templateItem = item;
				tfSchedulePolicy.setText(item.templateIdName.getName());
				item.getDetail();
				ckSetSchedule.setSelected(item.isEnabled());
				for (int j = 0; j < item.actions.size(); j++)
				{
					TemplateAction a = (TemplateAction) item.actions.get(j);
					// Option bit 1 marks a full-backup action and bit 2 an incremental one; the
					// full test comes first, so an action with both bits is taken as full only.
					if ((a.taskItem.getOptions() & 1) != 0)
					{
						sviFull = a.scheduleItem;
						clearDays(BackupType.FULL);
						updateFull = false;
						updateDaysPanel(sviFull.values[1], ckFullArr);
						// values[9] holds seconds after midnight, the form updateSchedule stores;
						// dividing by 60 gives minutes, then /60 and %60 split them into hour and
						// minute. Example: 73800 s gives 1230 min, which is 20:30.
						int start= sviFull.values[9]/60;
						GregorianCalendar c = new GregorianCalendar(1980,1,1,start/60, start%60);
						fullHourChooser.setTime(c);
					} else
					if ((a.taskItem.getOptions() & 2) != 0)
					{
						sviIncr = a.scheduleItem;
						clearDays(BackupType.INCR);
						updateIncr = false;
						updateDaysPanel(sviIncr.values[1], ckDiffArr);
						int start= sviIncr.values[9]/60;
						GregorianCalendar c = new GregorianCalendar(1980,1,1,start/60, start%60);
						incrHourChooser.setTime(c);
					}
				}

				// An enabled template with no full action clears the full day boxes, dropping the
				// defaultDays ticks; a disabled template leaves them as they are. The same holds
				// for incremental below.
				if (updateFull && item.isEnabled())
					clearDays(BackupType.FULL);

				if (updateIncr && item.isEnabled())
					clearDays(BackupType.INCR);

				IdNameItem ialert = item.getAlert();
				// An alert id of 0 means no alert is attached; otherwise the alert is fetched by
				// name and its criteria tick the alert boxes.
				if (ialert != null && ialert.getId() != 0)
				{
					Alert alert;
					AlertListItem ali = AlertUtils.getInstance(getContext()).getAlertListItem(3);
					ali.setAlertName(ialert);
					alert = AlertServerObject.getInstance(getContext()).requestAlert(ali);
					setupAlertInfo(alert);
				}

				break;
			}
		}
	}

	@Override
	public IContext getContext()
	{
		return wizard.getContext();
	}


	private void clearDays(BackupType  type)
	{
		JCheckBox[] picker = type == BackupType.FULL ? ckFullArr : ckDiffArr;
		for (int k = 0; k < picker.length; k++)
			picker[k].setSelected(false);
	}

	/**
	 * Ticks the failure box for criterion id 3 and the success box for id 1; other ids and null
	 * criteria are ignored, and boxes are never cleared here. setSelected fires no ActionEvent, so
	 * the getAlertPanel listeners do not run and the e-mail fields keep their enabled state.
	 */
	private void setupAlertInfo(Alert alert)
	{
		List  criteria = alert.getCriteria();
		if (criteria != null)
		{
			for (Iterator it = criteria.iterator(); it.hasNext();)
			{
				AlertCriteria ac = (AlertCriteria) it.next();
				ICriteria icriteria = ac.getCriteria();
				if (icriteria == null)
					continue;

				int critId = icriteria.getCriterta().getId();
				if (critId == 3)
					ckAlertForFailure.setSelected(true);
				else
				if (critId == 1)
					ckAlertForSuccess.setSelected(true);
			}
		}
	}

	// Day mask: bit 0 is Sunday, bits 1..6 are Monday..Saturday.
	private void updateDaysPanel(int mask, JCheckBox[] picker)
	{
		// Row index 0 is the first row (Monday in getDaysPanel), so rows 0..5 read bits 1..6 and
		// row 6 (Sunday) reads bit 0. Example: mask 0x22 ticks rows 0 and 4, Monday and Friday.
		picker[0].setSelected(2 == (mask & 2));
		picker[1].setSelected(4 == (mask & 4));
		picker[2].setSelected(8 == (mask & 8));
		picker[3].setSelected(0x10 == (mask & 0x10));
		picker[4].setSelected(0x20 == (mask & 0x20));
		picker[5].setSelected(0x40 == (mask & 0x40));
		picker[6].setSelected(1 == (mask & 1));
	}

	/**
	 * Default start time of 20:00, given to both hour choosers by either init method; the calendar
	 * is static, so every instance of the page shares it.
	 */
	private static final GregorianCalendar gCalendar = new GregorianCalendar(1980,1,1,20,0);
	SchedulePatternPanel1 schedpanel, schedpanelIncr;
	
	/**
	 * Builds the old-path layout and only then calls setDefaults; the order matters because
	 * getSchedulePanel creates the checkboxes in ckFullArr and ckDiffArr that setDefaults writes
	 * into.
	 */
	public void init(EZClientSelectionWP parentWP)
	{
		
		fullHourChooser.setTime(gCalendar);
		incrHourChooser.setTime(gCalendar);
		TogglePanel g1 = new TogglePanel(ckSetSchedule);
		g1.add(getSchedulePanel());
		
		this.setLayout(new BorderLayout(5,5));
		// Clears any components left by an earlier init, so a repeat call does not add a second
		// copy of the page.
		this.removeAll();
		
		tfSchedulePolicy.setPreferredSize(new Dimension(200,20));

		JPanel jp = new JPanel(new GridBagLayout());		
		
		JPanel jn = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.fill = GridBagConstraints.WEST;
		c.insets= new Insets(1,0,1,5);
		jn.add(new JSLabel(WizardStringBank.Schedule_Name7.getI18n()), c);
		
		c = new GridBagConstraints();
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		// The large right inset keeps the name field narrower than its row.
		c.insets= new Insets(1,0,1,205);
		jn.add(tfSchedulePolicy, c);
		
		Utils.addRow(jp, jn);
		Utils.fillRemaining(jp, new JScrollPane(g1));		
				
		
		
		add(EZAvailableOptionsWP.getHeaderPanel(WizardStringBank.Select_Schedule.getI18n()), BorderLayout.NORTH);
		add(jp, BorderLayout.CENTER);
		
		setDefaults(parentWP);
	}
	
	
	JCheckBox fullCh = new JCheckBox(StringBank.FULL.getI18n(),true);
	JCheckBox incrCh = new JCheckBox(StringBank.INCREMENTAL.getI18n(), true);
	
	CVTask task1, task2;
	
	/**
	 * New-path setup: the task's first subtask is copied twice and the subtask list becomes [full
	 * copy, incremental copy]. Only the first copy is set to BackupLevel.FULL; the second keeps
	 * the original's level. Two CVTask objects are built over the same task info, one per subtask,
	 * and each gets a schedule pattern panel. Those panels must exist before getNewSchedulePanel
	 * runs, because it reads them.
	 */
	public void init(EZClientSelectionWP parentWP, CVTask task)
	{	
		SubTaskInfo info = new SubTaskInfo((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0));
		SubTaskInfo infoIncr = new SubTaskInfo((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0));
		
		List  al = new ArrayList();
		al.add(info);		
		al.add(infoIncr);	
		
		task.getTaskInfo().setSubTasks(al);
		
		
		 info.getOptions().getBackupOpts().setBackupLevel(BackupLevel.FULL);
			
		task1 = new CVTask(getContext(),task.getTaskInfo(),task.getAppGroupContext(),info);
		task2 = new CVTask(getContext(),task.getTaskInfo(),task.getAppGroupContext(),infoIncr);
		
		JPanel TaskPanel =  new JPanel(new BorderLayout());
		
		schedpanel = (SchedulePatternPanel1)TaskPanelFactory.createFactory(task1).createPanel(TaskPanelFactory.SCHEDULE_PATTERN);
		schedpanelIncr = (SchedulePatternPanel1)TaskPanelFactory.createFactory(task2).createPanel(TaskPanelFactory.SCHEDULE_PATTERN);	
		
		task.getTask().setTaskType(TaskType.SCHEDULE_POLICY);
		
		fullHourChooser.setTime(gCalendar);
		incrHourChooser.setTime(gCalendar);
		
		final TogglePanel panel = new TogglePanel(ckSetSchedule);
		
		panel.setBorder(BorderFactory.createTitledBorder(""));
		
		
		
		// On each toggle of the recurring schedule box, the e-mail fields are enabled only when
		// the schedule is on and at least one alert box is ticked.
		ckSetSchedule.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
					Utils.setContentsEnabled(panel, !ckSetSchedule.isSelected(), new Component[]{ckSetSchedule});
				boolean enabled = ckSetSchedule.isSelected() &&
					(ckAlertForFailure.isSelected() || ckAlertForSuccess.isSelected());
				txtEmailId.setEnabled(enabled);
				txtEmailServer.setEnabled(enabled);
				
			}
		});
	
		
		panel.setLayout(new GridBagLayout());			
		
		String schedName = WizardStringBank.My_Schedules_for.getI18n() +" " +parentWP.getSelectedClient().getName();
		// When this console flag is set, the name uses the instance name of the backup task item
		// stored under the name of the first entry in the parent's getiDAList model, not the
		// client name.
		if(CX.ConsoleParams.isVMWareEZScreens)
		{	
			telnerex.net.IdNameItem idName = (telnerex.net.IdNameItem)parentWP.getiDAList().getModel().getElementAt(0);
			schedName = WizardStringBank.My_Schedules_for.getI18n() +" " ;
			EZBackupTaskItem item = (EZBackupTaskItem) parentWP.getBackupTasks().get(idName.getName());
			schedName = schedName + item.getVirtaulServerInstanceInfo().getAppId().getInstanceName();			
		}
		
		tfSchedulePolicy.setText(schedName);
		
		LayoutUtils.addRow(panel, new JSLabel(WizardStringBank.Schedule_Name7.getI18n()),tfSchedulePolicy, true);
		
		LayoutUtils.addRow(panel, getNewSchedulePanel(),true);		
		
		TaskPanel.add(panel, BorderLayout.NORTH);
		
		add(TaskPanel);
		
	}
	
	
	/**
	 * Requires at least one of fullCh and incrCh to be ticked; both start ticked.
	 */
	boolean isBackupScheduleValid()
	{
		if(!fullCh.isSelected() && !incrCh.isSelected())
		{	
			Utilities.showErrorMessage(WizardStringBank.Select_atleast_one_backupType.getI18n());
			return false;
		}
		
		return true;
	}
	
	
	/**
	 * Builds the localized text piece by piece: failure first, then the "and" word only when
	 * failure was already added, then success, then "to" and the address. Example with both
	 * ticked: Alert_to_be_sent_for, Job_Failure, and, Job_Success, to, address. With neither
	 * ticked, the whole text becomes Not_Set.
	 */
	public String getAlertSummary()
	{	
		StringBuilder  sb= new StringBuilder(WizardStringBank.Alert_to_be_sent_for.getI18n() +" ");
		boolean alertSet=false;
		if(ckAlertForFailure.isSelected())
		{	
			sb.append(" "+ WizardStringBank.Job_Failure.getI18n());
			alertSet = true;
		}
		
		if(ckAlertForSuccess.isSelected())
		{
			if(alertSet)
				sb.append(" "+ WizardStringBank.and.getI18n());
			
			sb.append(" "+ WizardStringBank.Job_Success.getI18n());
			alertSet = true;
		}
		
		if(alertSet)
			sb.append(" "+ WizardStringBank.to.getI18n() +" "+txtEmailId.getText());
		else
			sb = new StringBuilder(WizardStringBank.Not_Set.getI18n());
		
		
		return sb.toString();
	}
	

	/**
	 * Old-path body: the days grid, the start-time row and the alert box in one GridBagLayout; its
	 * getDaysPanel call is what fills ckFullArr and ckDiffArr with new checkboxes.
	 */
	private JPanel getSchedulePanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		
		panel.add(getDaysPanel(), Utilities.getConstraints(constraints,0,1,1,3,0.0,0.0,GridBagConstraints.NORTHWEST,0, insets));
		
		JPanel jpBackupTime = getBackupTimePanel();
		JPanel alertPanel = getAlertPanel();

		jpBackupTime.setPreferredSize(size);
		alertPanel.setPreferredSize(new Dimension(380,150));
		
		panel.add(jpBackupTime, Utilities.getConstraints(constraints,0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,0, insets));
		panel.add(alertPanel, Utilities.getConstraints(constraints,1,0,1,2,0.0,0.0,GridBagConstraints.NORTHWEST,0, insets));		
		
		return panel;

	}
	
	
	/**
	 * Same arrangement as getSchedulePanel, but the widgets come from schedpanel and
	 * schedpanelIncr, so init(parentWP, task) must have created those panels first.
	 */
	private JPanel getNewSchedulePanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		
		panel.add(getNewDaysPanel(), Utilities.getConstraints(constraints,0,1,1,3,0.0,0.0,GridBagConstraints.NORTHWEST,0, insets));
		
		JPanel jpBackupTime = getNewBackupTimePanel();
		JPanel alertPanel = getAlertPanel();

		jpBackupTime.setPreferredSize(size);
		alertPanel.setPreferredSize(new Dimension(380,150));
		
		panel.add(jpBackupTime, Utilities.getConstraints(constraints,0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,0, insets));
		panel.add(alertPanel, Utilities.getConstraints(constraints,1,0,1,2,0.0,0.0,GridBagConstraints.NORTHWEST,0, insets));		
		
		return panel;
	}
	
	

	/**
	 * One constraints object is reused by every Utilities.getConstraints call on this page.
	 */
	private GridBagConstraints constraints = new GridBagConstraints();
	private Dimension size = new Dimension(380,60);

	/**
	 * Full and incremental day boxes, index 0 to 6 in row order; getDaysPanel replaces them with
	 * new boxes, and getNewDaysPanel with the pattern panels' boxes.
	 */
	private JCheckBox[] ckFullArr = new JCheckBox[7];
	private JCheckBox[] ckDiffArr = new JCheckBox[7];	

	private HourChooser incrHourChooser = new HourChooser();	
	private HourChooser fullHourChooser = new HourChooser();

	private JCheckBox ckAlertForFailure = new JCheckBox(WizardStringBank.Job_Failure.getI18n());
	private JCheckBox ckAlertForSuccess = new JCheckBox(WizardStringBank.Job_Success.getI18n());
	private JTextField txtEmailId = new JTextField(25);
	private JTextField txtEmailServer = new JTextField();
	
	/**
	 * Set when either alert box is clicked, or when the user accepts changed alert parameters in
	 * updateSchedule.
	 */
	private boolean alertChanged = false;
	

	/**
	 * Alert boxes sit above the e-mail fields; clicking either box marks alertChanged and enables
	 * the e-mail fields only while at least one box is ticked.
	 */
	private JPanel getAlertPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());		
		final JPanel emailPanel = getEmailOptionsPanel();
		
		LayoutUtils.addRow(panel,new JComponent[]{ckAlertForSuccess, ckAlertForFailure} , true);
		
		JPanel ret = new JPanel(new GridBagLayout());		
		ret.setBorder(BorderFactory.createTitledBorder(WizardStringBank.Alert_Configuration.getI18n()));
		LayoutUtils.addRow(ret, panel, true);
		LayoutUtils.addRow(ret, emailPanel, true);

		
		
		ckAlertForSuccess.addActionListener(
				new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						alertChanged = true;
						Utils.setContentsEnabled(emailPanel, ckAlertForSuccess.isSelected() ||
								ckAlertForFailure.isSelected(), null);
					}
				}
			);
		ckAlertForFailure.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					alertChanged = true;
					Utils.setContentsEnabled(emailPanel, ckAlertForSuccess.isSelected() ||
							ckAlertForFailure.isSelected(), null);
				}
			}
		);
		
			
		
		return ret;
	}


	private JPanel getEmailOptionsPanel()
	{		
		// The server field is replaced by a new one pre-filled with the root node's alert mail
		// server; listeners read the field when they fire, so they use this new one.
		txtEmailServer = new JTextField(csNode.alertMailServer, 25);		
		
		JPanel panel = new JPanel(new GridBagLayout());
		
		final Dimension dim = new Dimension(200, 20);
		final Insets insets = new Insets(2, 2, 2, 2);
				
		
		Utilities.setAllSizes(txtEmailId, dim);
		Utilities.setAllSizes(txtEmailServer, dim);
		
		
		LayoutUtils.addRow(panel, new JSLabel(WizardStringBank.Send_E15mail_To7.getI18n()), txtEmailId, true);
		LayoutUtils.addRow(panel, new JSLabel(WizardStringBank.Email_Server7.getI18n()), txtEmailServer, true);
		
		// Both fields start disabled; only the alert box listeners and the schedule box listener
		// turn them on.
		txtEmailId.setEnabled(false);		
		txtEmailServer.setEnabled(false);
		
		return panel;
	}
	
	
	
	/**
	 * Places the start-time widgets of the two schedule pattern panels side by side;
	 * getStartTimeUI must return HourChooser instances for these casts to work.
	 */
	private JPanel getNewBackupTimePanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		final Dimension dim = new Dimension(85, 20);

		HourChooser 
			fCp = (HourChooser) schedpanel.getStartTimeUI(),
			iCp = (HourChooser) schedpanelIncr.getStartTimeUI();
					
		// 72000 seconds after midnight = 20:00
		fCp.setTimeForSchedule(72000);
		iCp.setTimeForSchedule(72000);
		
		// 85 + 25 makes these widgets 110 wide, compared with 85 in getBackupTimePanel.
		dim.width += 25;
		Utilities.setAllSizes(fCp, dim);
		Utilities.setAllSizes(iCp, dim);

		panel.setBorder(BorderFactory.createTitledBorder(""));		
		
		JSLabel fullLbl = new JSLabel(WizardStringBank.Full7.getI18n());
		JSLabel incrLbl= new JSLabel(WizardStringBank.Incremental7.getI18n());
		
		Utils.addRow(panel, new JComponent[]{fullLbl, fCp, new JSeparator(SwingConstants.VERTICAL), incrLbl, iCp }, false);

		return panel;
	}
	

	

	/**
	 * Old-path time row built from the page's own hour choosers, which setDefaults writes and
	 * updateSchedule reads.
	 */
	private JPanel getBackupTimePanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		final Dimension dim = new Dimension(85, 20);

		HourChooser fCp = fullHourChooser,
				  iCp = incrHourChooser;

		Utilities.setAllSizes(fCp, dim);
		Utilities.setAllSizes(iCp, dim);

		panel.setBorder(BorderFactory.createTitledBorder(""));
		
		
		JSLabel fullLbl = new JSLabel(WizardStringBank.Full7.getI18n());
		JSLabel incrLbl= new JSLabel(WizardStringBank.Incremental7.getI18n());
		
		Utils.addRow(panel, new JComponent[]{fullLbl, fCp, new JSeparator(SwingConstants.VERTICAL), incrLbl, iCp }, false);

		return panel;
	}
	
	

	/**
	 * Row labels run from Monday first to Sunday last, matching the bit order in updateDaysPanel
	 * and getDaysOfWeekSelected.
	 */
	static final String[] days= 
	{				
		StringBank.MONDAY_1.getI18n(), 
		StringBank.TUESDAY_1.getI18n(), 
		StringBank.WEDNESDAY_1.getI18n(), 
		StringBank.THURSDAY_1.getI18n(), 
		StringBank.FRIDAY_1.getI18n(), 
		StringBank.SATURDAY_1.getI18n(), 
		StringBank.SUNDAY_1.getI18n()
	};
	
	/**
	 * Mnemonic for each row label, in the same order as days; Thursday and Sunday use other
	 * letters of their names (r, u), so they do not clash with Tuesday and Saturday.
	 */
	char[] mnems= new char[]{'M','T','W','r','F','S','u'};
			
	private Insets insets = new Insets(5, 15, 5, 15);

	/**
	 * Initial ticks per row as {full, incremental}, used by both days panels: full on the fifth
	 * row (Friday) only, incremental on the first four, nothing on the last two.
	 */
	private boolean[][] defaultDays = new boolean[][]
	{	
		{false, true},
		{false, true},
		{false, true},
		{false, true},
		{true, false},
		{false, false},  
		{false, false}
	};

	private boolean dirty;
	
	
	/**
	 * Takes over the week checkboxes of the two pattern panels, so ticks made here are ticks on
	 * those panels' own boxes. Each box's text moves to a separate row label and is cleared from
	 * the box, and the defaultDays ticks overwrite whatever the boxes held.
	 */
	private JPanel getNewDaysPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		
		panel.setPreferredSize(new Dimension(380,300));
		
		panel.setBorder(BorderFactory.createTitledBorder(""));		
		
		panel.add(new JSLabel(""), Utilities.getConstraints(constraints, 0,0,1,1,0.0,0.0,GridBagConstraints.WEST,0,insets));
		panel.add(new JSLabel(StringBank.FULL.getI18n()), Utilities.getConstraints(constraints, -1,0,1,1,0.0,0.0,GridBagConstraints.CENTER,0,insets));
		panel.add(new JSLabel(WizardStringBank._24html25Incremental2624br25Transaction_Log2426html25.getI18n()), Utilities.getConstraints(constraints, -1,0,1,1,0.0,0.0,GridBagConstraints.CENTER,0,insets));
		
		ckFullArr = schedpanel.getWeeksCheckBoxes();
		ckDiffArr = schedpanelIncr.getWeeksCheckBoxes();

		for (int i = 0; i < 7; i++)
		{
			JSLabel lbl = new JSLabel(ckFullArr[i].getText());
			
			ckFullArr[i].setSelected(defaultDays[i][0]);		
			ckFullArr[i].setText("");
			lbl.setDisplayedMnemonic(mnems[i]);
			lbl.setLabelFor(ckFullArr[i]);
					
			ckDiffArr[i].setSelected(defaultDays[i][1]);
			ckDiffArr[i].setText("");
						
			panel.add(lbl, Utilities.getConstraints(constraints, 0,i+1,1,1,0.0,0.0,GridBagConstraints.WEST,0,insets));
			panel.add(ckFullArr[i], Utilities.getConstraints(constraints, -1,i+1,1,1,0.0,0.0,GridBagConstraints.CENTER,0,insets));
			panel.add(ckDiffArr[i], Utilities.getConstraints(constraints, -1,i+1,1,1,0.0,0.0,GridBagConstraints.CENTER,0,insets));
		}
		return panel;
	}

	/**
	 * Creates fresh checkboxes for each weekday row; the row label's mnemonic moves focus to that
	 * row's full box.
	 */
	private JPanel getDaysPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setPreferredSize(new Dimension(380,300));
		
		panel.setBorder(BorderFactory.createTitledBorder(""));		
		
		panel.add(new JSLabel(""), Utilities.getConstraints(constraints, 0,0,1,1,0.0,0.0,GridBagConstraints.WEST,0, insets));
		panel.add(new JSLabel(StringBank.FULL.getI18n()), Utilities.getConstraints(constraints, -1,0,1,1,0.0,0.0,GridBagConstraints.CENTER,0, insets));
		panel.add(new JSLabel(WizardStringBank._24html25Incremental2624br25Transaction_Log2426html25.getI18n()), Utilities.getConstraints(constraints, -1,0,1,1,0.0,0.0,GridBagConstraints.CENTER,0, insets));
		
		for (int i = 0; i < 7; i++)
		{
			JSLabel lbl = new JSLabel(days[i]);
			ckFullArr[i] = new JCheckBox();
			ckFullArr[i].setSelected(defaultDays[i][0]);
			lbl.setDisplayedMnemonic(mnems[i]);
			lbl.setLabelFor(ckFullArr[i]);
			
			ckDiffArr[i] = new JCheckBox();
			ckDiffArr[i].setSelected(defaultDays[i][1]);

			panel.add(lbl, Utilities.getConstraints(constraints, 0,i+1,1,1,0.0,0.0,GridBagConstraints.WEST,0, insets));

			panel.add(ckFullArr[i], Utilities.getConstraints(constraints, -1,i+1,1,1,0.0,0.0,GridBagConstraints.CENTER,0, insets));
			panel.add(ckDiffArr[i], Utilities.getConstraints(constraints, -1,i+1,1,1,0.0,0.0,GridBagConstraints.CENTER,0, insets));
		}
		return panel;
	}

	/**
	 * True when either alert box is ticked; updateSchedule uses this to decide whether to check
	 * the address and server.
	 */
	public boolean isAlertMe()
	{
		return ckAlertForFailure.isSelected() || ckAlertForSuccess.isSelected();
		
	}

	/**
	 * Old path: requires a non-empty name (spaces count as text) and at least one ticked day in
	 * either column, whether or not the recurring box is ticked. New path: a weekly full pattern
	 * with no day in either pattern fails, and subtasks whose pattern names no weekday are dropped
	 * from the list. Both paths then require a non-blank address and server when an alert box is
	 * ticked.
	 */
	@Override
	public boolean validateInput()
	{
		if(UserPreferences.instance().isOldScheduler()){
		if (tfSchedulePolicy.getText().length() == 0)
		{
			Utilities.showErrorMessage(WizardStringBank.Enter_a_name_for_the_schedule.getI18n());
			tfSchedulePolicy.requestFocus();
			return false;
		}

		boolean isSelection = false;
		for (int i = 0; i < ckDiffArr.length; i++)
		{
			if (ckDiffArr[i].isSelected())
			{
				isSelection = true;
				break;
			}
		}
		if (isSelection == false)
		{
			for (int i = 0; i < ckFullArr.length; i++)
				if (ckFullArr[i].isSelected())
				{
					isSelection = true;
					break;
				}
		}

		if (!isSelection)
		{
			Utilities.showErrorMessage(WizardStringBank.wizard_EZBackupScheduleWP_key39.getI18n());
			return false;
		}
		
		return true;
		}else{
			// Index 0 holds the full subtask and index 1 the incremental one, as init(parentWP,
			// task) arranged them.
			Pattern fullPattern = ((SubTaskInfo) task1.getTaskInfo().getSubTasks().get(0)).getPattern();
			Pattern incrPattern = ((SubTaskInfo) task1.getTaskInfo().getSubTasks().get(1)).getPattern();
			
			
			if(fullPattern.getFreq_type() == FreqType.Weekly && !isAtleastOneDayOfTheWeekIsSelected(fullPattern) && !isAtleastOneDayOfTheWeekIsSelected(incrPattern)){
				Utilities.showErrorMessage(WizardStringBank.wizard_EZBackupScheduleWP_key39.getI18n());
				return false;
			}
			
			if(!isAtleastOneDayOfTheWeekIsSelected(fullPattern))
				task1.getTaskInfo().getSubTasks().remove(0);
			
			if(!isAtleastOneDayOfTheWeekIsSelected(incrPattern))
				task1.getTaskInfo().getSubTasks().remove(1);
		}

		if (ckAlertForFailure.isSelected() || ckAlertForSuccess.isSelected())
		{
			String emailAddr = txtEmailId.getText().trim();
			String emailServer = txtEmailServer.getText().trim();

			if (emailAddr.equals(""))
			{
				Utilities.showErrorMessage(WizardStringBank.wizard_EZBackupScheduleWP_key40.getI18n());
				return false;
			}
			else  if (emailServer.equals(""))
			{
				Utilities.showErrorMessage(WizardStringBank.wizard_EZBackupScheduleWP_key41.getI18n());
				return false;
			}
		}
		return true;
	}
	
	/**
	 * True when the pattern's days-to-run has any of the seven weekdays set.
	 */
	private boolean isAtleastOneDayOfTheWeekIsSelected(Pattern pattern){
		
		DaysToRun daysToRun = pattern.getDaysToRun();
		
		return daysToRun.getSunday()||daysToRun.getMonday() || daysToRun.getTuesday()
				|| daysToRun.getWednesday() || daysToRun.getThursday() || daysToRun.getFriday()
				|| daysToRun.getSaturday();
	}

	/**
	 * Old path: turns each column's ticks into a ScheduleViewItem, or null when the column is
	 * empty, then fails if the recurring box is ticked and both columns are empty. Both paths then
	 * check alerts: an unchanged address and server return true at once; otherwise the user is
	 * asked to confirm.
	 */
	public boolean updateSchedule()
	{
		if(UserPreferences.instance().isOldScheduler()){
		
		long now = System.currentTimeMillis();

		// Example: Monday and Friday ticked in the full column give 2 | 0x20 = 0x22.
		int bitFlag = getDaysOfWeekSelected(BackupType.FULL);
		if (bitFlag != 0)
		{
			ScheduleViewItem item = new ScheduleViewItem();
			item.setTimeZone(Application.commServerTimeZone);
			item.setType(3);

			Calendar fc = fullHourChooser.getTime();
			// values[5] combines hour and minute through ScheduleViewItem.getSeconds, while
			// values[9] below holds the chooser's seconds after midnight, e.g. 72000 for 20:00;
			// setDefaults reads back only values[1] and values[9].
			item.values[5] = ScheduleViewItem.getSeconds(fc.get(Calendar.HOUR_OF_DAY), 20) +
							ScheduleViewItem.getSeconds(fc.get(Calendar.MINUTE),21);
			item.values[1] = bitFlag;
			// The current time in whole seconds since the epoch, cast to int.
			item.values[8] = (int) (now / 1000);

			item.values[9] = fullHourChooser.getSecondsAfterMidnight();

			item.setCustomCalendar(new telnerex.net.IdNameItem(1, ""));
			sviFull = item;
		}
		else
			sviFull = null;


		bitFlag = getDaysOfWeekSelected(BackupType.INCR);
		if (bitFlag != 0)
		{
			ScheduleViewItem item = new ScheduleViewItem();
			item.setTimeZone(Application.commServerTimeZone);
			item.setType(3);

			Calendar fc = incrHourChooser.getTime();
			item.values[5] = ScheduleViewItem.getSeconds(fc.get(Calendar.HOUR_OF_DAY), 20) +
							ScheduleViewItem.getSeconds(fc.get(Calendar.MINUTE),21);
			item.values[1] = bitFlag;
			item.setCustomCalendar(new telnerex.net.IdNameItem(1, ""));
			item.values[8] = (int) (now / 1000);
			item.values[9] = incrHourChooser.getSecondsAfterMidnight();
			sviIncr = item;
		}
		else
			sviIncr = null;


		// bitFlag now holds the incremental mask, so this fails only when both columns are empty;
		// the items above are built even when the recurring box is unticked.
		if (ckSetSchedule.isSelected() && bitFlag == 0 && getDaysOfWeekSelected
			(BackupType.FULL) == 0)
		{
			Utilities.showErrorMessage(WizardStringBank.wizard_EZBackupScheduleWP_key44.getI18n());
			return false;
		}
	}
		if(isAlertMe())
		{
			String emailAddr = txtEmailId.getText().trim();
			String emailServer = txtEmailServer.getText().trim();
			
			// An unchanged address and server skip the prompt and leave alertChanged as it was.
			if(emailAddr.equals(origEmailId) && emailServer.equals(csNode.alertMailServer))
				return true;
			else{	
			int	ret = Utilities.showYesNoMessage(wizard, WizardStringBank.wizard_EZBackupScheduleWP_key48.getI18n(), WizardStringBank.Alert_Parameters_changed6.getI18n());
			// A result of 1 from the yes/no prompt keeps the user on the page; any other result
			// accepts the change and sets alertChanged.
			if(ret == 1)
				return false;
			else
				alertChanged = true;
			}
		}


		

		return true;
	}

	/**
	 * Inverse of updateDaysPanel: rows 0..5 set bits 1..6 and row 6 sets bit 0. Example: only the
	 * last row ticked gives 1; all seven rows give 0x7F.
	 */
	private int getDaysOfWeekSelected(BackupType type)
	{
		JCheckBox[] picker = type == BackupType.FULL ? ckFullArr :
			ckDiffArr;
		int bitFlag = 0;
		
		if (picker[0].isSelected())
			bitFlag |= 2;
		if (picker[1].isSelected())
			bitFlag |= 4;
		if (picker[2].isSelected())
			bitFlag |= 8;
		if (picker[3].isSelected())
			bitFlag |= 0x10;
		if (picker[4].isSelected())
			bitFlag |= 0x20;
		if (picker[5].isSelected())
			bitFlag |= 0x40;
		if (picker[6].isSelected())
			bitFlag |= 1;

		return bitFlag;
	}

	public ScheduleViewItem getFullSchedule()
	{
		return sviFull;
	}

	public ScheduleViewItem getIncrSchedule()
	{
		return sviIncr;
	}

	public String getTemplateName()
	{
		return tfSchedulePolicy.getText();
	}

	public TemplateItem getTemplateItem()
	{
		return templateItem;
	}

	/**
	 * Stores in email the address of the user whose id is 1 among the populated users node's
	 * children; email keeps its previous value when no such user is found.
	 */
	private void setCVAdminEmail()
	{
		UsersNode root = UsersNode.instance(getContext());
		root.populate();
		int size = root.getLogicalChildCount();
		for (int i = 0; i < size; i++)
		{
			if (root.getLogicalChildAt(i) instanceof UserNode)
			{
				UserNode user = ((UserNode) root.getLogicalChildAt(i));
				if (user.getId() == 1)
				{
					email = user.getEmail();
					break;
				}

			}
		}
	}


	/**
	 * Shows the missing-address text when email is empty; a non-empty email leaves the label as it
	 * was.
	 */
	private void checkEmail()
	{
		if (email.length() <= 0)
			lblEmailAlert.setText(WizardStringBank.wizard_EZBackupScheduleWP_key11.getI18n());
	}

	private void alertMessage()
	{
		if (!cbAlertMe.isSelected())
			lblEmailAlert.setText(WizardStringBank.wizard_EZBackupScheduleWP_key12.getI18n());
	}

	/**
	 * Failure maps to bit 1 and success to bit 2, so both give 3; these differ from the criterion
	 * ids 3 and 1 read in setupAlertInfo.
	 */
	public int getAlertFlag()
	{
		int alertFlag = 0;
		if (ckAlertForFailure.isSelected())
			alertFlag |= 1;
		if (ckAlertForSuccess.isSelected())
			alertFlag |= 2;
		return alertFlag;
	}
	
	public String getAlertEmailId(){
		return txtEmailId.getText();
	}
	
	public String getAlertEmailServer(){
		return txtEmailServer.getText();
	}

	@Override
	public String getMainTitle()
	{
		return WizardStringBank.Set_Recurring_Schedule.getI18n();
	}

	public boolean isDirty()
	{
		return dirty;
	}
	
	public boolean isAlertChanged(){
		return alertChanged;
	}
}
