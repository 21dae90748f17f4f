/*
 * Builds and drives the Swing editor for a task's schedule pattern: one radio button per pattern
 * kind, a card panel with that kind's options, a panel for one-time date and time or recurring
 * start time, and an advanced-options dialog for recurrence range, repeat interval and time zone.
 * Loading goes through populateGUI, which copies a Pattern into the widgets and clicks the
 * matching button so actionPerformed shows the right card and controls. Saving goes through
 * populate, which reads the widgets back into a Pattern. validateSchedule then checks that Pattern
 * and shows a message on the first failing rule. Every lookup of the form
 * schedulePatterns[X.getId()] depends on initPanels giving each SchedulePatterns an id equal to
 * its index in schedulePatternArray. Edge-drive tasks build only the automatic pattern, so each
 * method tests that case first.
 */
package telnerex.schedule;

import telnerex.bizdata.ClientsUtil;
import telnerex.clientgroup.smartgroup.CreateAsDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.INotifier;
import telnerex.components.ScheduleAdvancedOptions;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.CheckBoxPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.dialog.PropertyDialogEx;
import telnerex.features.finmonths.CalendarCache;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.CreateAsAccountInfo;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.Credentials;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.AutomaticSchedulePattern;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.CheckTaskNameExists;
import telnerex.msgs.TMMsg.DaysToRun;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.RepeatPattern;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TModifyOperationType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ScheduleAdvancedOptionsDialog;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.policy.SelfBinder;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

import org.jdesktop.swingx.JXCollapsiblePane;

/**
 * Implements ActionListener so that every pattern radio button and the exceptions button report to
 * actionPerformed. The exceptions button is handled first and returns early, and the pattern
 * buttons fall through to the card and visibility logic.
 */
public class SchedulePatternPanel1 extends JPanel implements ActionListener, ChangeTimeZoneInterface, SelfBinder, CommCellAware {

	@Override
	public void initCommCellAwareFields() {
		// The constructor calls this after initPanels and before initCustomCalendarControls,
		// because that method and populateGUI's weekly branch read the default calendar id and
		// name from this cache.
		calendarCache = CalendarCache.getInstance(getContext());
	}

	/**
	 * Padded with spaces on both sides so it reads as a joining word between the repeat-interval
	 * chooser and the end-time chooser in repeatPanel.
	 */
	private static final String _UNTIL_ = " "+ScheduleStringBank.until.getI18n()+" ";

	private static final String RANGE_OF_RECURRENCE = ScheduleStringBank.Range_of_recurrence.getI18n();

	private static final String OPTIONS_DESELECTED = ScheduleStringBank.OPTIONS_DESELECTED.getI18n();

	private static final String SELECT_DATE_AND_TIME_OF_ONE_TIME_JOB = ScheduleStringBank.Select_date_and_time_of_one_time_job.getI18n();

	/**
	 * Shown after the occurrence count in the "end after N" option of the recurrence range.
	 */
	private static final String _TIME_S_ = " " + ScheduleStringBank.time3s4.getI18n();

	private static final String START_TIME = StringBank.START_TIME.getI18n();

	private static final String START_DATE = StringBank.START_1.getI18n();
	
	/**
	 * Static, so it is shared by every instance. Each actionPerformed ends by setting it from the
	 * automatic button's state, which means the panel that handled the last click decides what the
	 * static isAutomaticSchedule() returns.
	 */
	private static boolean isAutomaticSchedule = false;

	private JScrollPane scrollPane = null;
	
	/**
	 * Created in both the edge-drive and the normal branch of initPanels, so it is the one
	 * descriptor that is never null after construction.
	 */
	private SchedulePatterns AUTOMATIC_SCHEDULES;

	final private IContext context;

	/**
	 * Pattern descriptors whose ids follow creation order in initPanels. In edge-drive mode all of
	 * them stay null. EACH_BACKUP exists only for replication tasks, and CONTINUOUS exists only
	 * for non-replication backup or admin tasks, so callers null-check those two before use.
	 */
	private SchedulePatterns EACH_BACKUP,ONE_TIME, DAILY, WEEKLY, MONTHLY, YEARLY, EVERY, CONTINUOUS;

	/**
	 * Unit labels for repeatChooser, indexed by radio button position. For the standard order
	 * ONE_TIME, DAILY, WEEKLY, MONTHLY, YEARLY, AUTOMATIC, EVERY, clicking button 2 (Weekly) gives
	 * units[2], the week label. The constructor replaces this array when the button list changes.
	 */
	private String[] units = {
			StringBank.NA.getI18n(),
			ScheduleStringBank.Day3s4.getI18n(),
			ScheduleStringBank.Week3s4.getI18n(),
			ScheduleStringBank.Month3s4.getI18n(),
			ScheduleStringBank.Year3s4.getI18n(),
			StringBank.NA.getI18n(),
			ScheduleStringBank.Week3s4.getI18n()

	};

	/**
	 * Shifted by one place compared with units, because replication puts EACH_BACKUP at index 0.
	 * DAILY therefore sits at index 2, which holds the day label.
	 */
	private final String[] replicationUnits = {
			StringBank.NA.getI18n(),
			StringBank.NA.getI18n(),
			ScheduleStringBank.Day3s4.getI18n(),
			ScheduleStringBank.Week3s4.getI18n(),
			ScheduleStringBank.Month3s4.getI18n(),
			ScheduleStringBank.Year3s4.getI18n(),
			StringBank.NA.getI18n(),
			ScheduleStringBank.Week3s4.getI18n()
	};

	private final JButton advOption = new JButton(OPTIONS_DESELECTED);


	/**
	 * Holds one card per pattern, keyed by the pattern's display name. actionPerformed shows the
	 * card whose name equals the clicked button's action command, so both must come from the same
	 * getName() value.
	 */
	private final JPanel varyingOptionPanel = new JPanel(new CardLayout());

	/**
	 * Captured in createTimePatternPanel after the constructor has added every card.
	 * actionPerformed reuses its width when it sets a new height and falls back to a fixed width
	 * while it is still null.
	 */
	private Dimension varyingOptionPanelPreferedSize = null;

	private final JPanel timePanel = new JPanel(new GridBagLayout());

	private final JCheckBox repeatTime = new JCheckBox(ScheduleStringBank.Repeat_every.getI18n());

	/**
	 * The "every N units" count, limited to the range 1 to Integer.MAX_VALUE and starting at "01".
	 * populate writes it to freq_recurrence_factor.
	 */
	private final JNumericTextField repeatChooser = new JNumericTextField("01",
			new NumericDocument(1L, Integer.MAX_VALUE), ScheduleStringBank.Days3s4.getI18n());

	private final JComponent everyLabel = new JSLabel(StringBank.EVERY.getI18n());

	private final JSLabel startDateTimeLabel = new JSLabel(
			SELECT_DATE_AND_TIME_OF_ONE_TIME_JOB);
	/**
	 * One-time date and time. They are shown only while the One Time button is selected, and
	 * populate reads them into active_start_date and active_start_time.
	 */
	private final TimeChooser onceStartDate = new TimeChooser(1);
	private final HourChooser onceStartTime = new HourChooser();


	/**
	 * Interval and end time of the within-day repeat used by the daily, weekly, monthly and yearly
	 * patterns. populateRepeat fills them and validateSchedule checks the interval.
	 */
	private final HourMinComponent repeatTimeHourMinChooser = new HourMinComponent(0);
	private final HourChooser endTimeHourChooser = new HourChooser();

	/**
	 * Start time for recurring patterns. It is hidden at first and made visible by actionPerformed
	 * for daily, weekly, monthly and yearly.
	 */
	private final HourChooser startTimeChooser = new HourChooser();

	private final TimeZonePanel tz = new TimeZonePanel(true);

	private CalendarCache calendarCache = null;

	/**
	 * Indexes used throughout ReoccuranceRangePanel: 0 is never end (selected by default), 1 is
	 * end after a number of occurrences, and 2 is end by a date.
	 */
	private final JToggleButton[] endDateOption = { new JRadioButton(ScheduleStringBank.Never_End.getI18n(),
			true), new JRadioButton(ScheduleStringBank.End_After.getI18n()),
	new JRadioButton(ScheduleStringBank.End_By.getI18n()) };

	private final ReoccuranceRangePanel reccurenceRangePanel = new ReoccuranceRangePanel();

	private CheckBoxPanel repeatPanel;

	/**
	 * Its CTEAction targets this panel, so the click arrives in actionPerformed. There it opens
	 * either the exception editor or the advanced options dialog, depending on the policy type.
	 */
	private final JButton advancedButton = new JButton(new CTEAction(ScheduleStringBank.Exceptions.getI18n(), this));

	/**
	 * Created lazily by getAdvancedOptions. populateGUI replaces it with a fresh instance whenever
	 * it loads a weekly pattern.
	 */
	private ScheduleAdvancedOptions advancedOptions = null;

	/**
	 * Stays at 1 only until initCustomCalendarControls, which the constructor always runs, sets it
	 * from the pattern or from the cache's default.
	 */
	private int weeklyCalendarId = 1;
	private String weeklycalendarname;

	private JPanel repeat;

	protected JSLabel nameLb = new JSLabel(ScheduleStringBank.Schedule_Name
			.getI18n());
	
	protected JTextField nameTf = new JTextField();

	/**
	 * These localized strings serve both as the combo items and as the keys of eventPanelMap. The
	 * combo listener looks panels up by the selected item, so both must use the same strings.
	 */
	String[] eventStrings ={ ScheduleStringBank.On_A_Schedule.getI18n(), ScheduleStringBank.At_Startup.getI18n() };



	protected JSLabel beginTaskLb = new JSLabel(ScheduleStringBank.Begin_the_task.getI18n());

	protected JComboBox eventTypeCombo = new JComboBox(eventStrings);

	/**
	 * Static, so a listener registered here receives pattern-change events fired by every instance
	 * of this panel.
	 */
	protected static EventListenerList listenerList = new EventListenerList();

	private final CVTask task;

	JPanel advOptionPanel = null;

	/**
	 * Eight hours in seconds (8 × 3600 = 28800). It is the repeat interval shown when a pattern
	 * has no subday interval.
	 */
	private final int repeatTimeDefault = 8 * 60 * 60;

	private final int lastRepeatTimeSelected = 8 * 60 * 60;
	
	private JRadioButton selectedButton;
	
	/**
	 * Parallel to schedulePatternArray: button i stands for pattern i, and code reaches it through
	 * the pattern's id.
	 */
	private final JRadioButton[] schedulePatterns;

	private JPanel everyTempPanel = new JPanel(new VerticalFlowLayout());

	/**
	 * Embedded in the Every pattern's options to pick weekdays. The WEEKLY card uses
	 * logmonitoringWeeklySchedulePanel, a separate instance.
	 */
	private WeeklySchedulePanel weeklySchedulePanel;
	
	private WeeklySchedulePanel logmonitoringWeeklySchedulePanel; 

	JPanel startAndEndTimePanel = new JPanel(new GridBagLayout());

	/**
	 * Start time, repeat interval and end time used only by the Every pattern. populateForEverySP
	 * writes them to the pattern.
	 */
	private final HourChooser startTimeChooserForEverySP = new HourChooser();

	private final HourMinComponent repeatTimeHourMinChooserForEverySP = new HourMinComponent(true);
	private final HourChooser endTimeHourChooserForEverySP = new HourChooser();

	/**
	 * One hour in seconds (3600), the Every interval used before the user has chosen one.
	 */
	private final int repeatTimeDefaultForEverSP = 1 * 60 * 60;

	/**
	 * Remembers the last Every interval saved by populateForEverySP. populateGUI shows it again
	 * when it loads an Every pattern whose subday interval is 0.
	 */
	private int lastRepeatTimeSelectedForEverySP = 1 * 60 * 60;
	
	private final SchedulePatterns[] schedulePatternArray;
	
	private JSeparator vSeparator;
	
	/**
	 * Used only for send-log-files tasks: the combo switches between the schedule panel and
	 * startUpPanel, and currentPanel tracks which one is visible.
	 */
	Map<String, JPanel> eventPanelMap = new HashMap<>();
	JPanel currentPanel;
	/**
	 * Set from the combo's default item when the field is initialised, so populate sees a value
	 * even if the combo is never changed.
	 */
	String eventType = (String)eventTypeCombo.getSelectedItem();
	EventPanel startUpPanel;

	/**
	 * Computed first in the constructor, because initPanels passes it to AutomaticSchedulePanel.
	 */
	boolean isFromSendLogFiles;

	private JPanel timePatternPanel;
	
	private DummySchedulePanel dummySchedulePanel;

	/**
	 * Built on the first click of the exceptions button for monitoring policies. Cancelling the
	 * advanced options dialog clears it, so the next click rebuilds it from the stored pattern.
	 */
	private ScheduleExceptionPanel scheduleExceptionPanel;
	
	private JPanel createAsPanel;
	
	CreateAsAccountInfo createAsAccountInfo = new CreateAsAccountInfo();
	
	/**
	 * Raised when the run-as change button is pressed. populateData copies createAsAccountInfo
	 * into the task only while it is set.
	 */
	boolean changeUserBtnClicked = false;
	
	/**
	 * Set by isAutomaticScheduleEnabled when synthetic full alone allows the automatic schedule.
	 * The backup-level listener uses it to hide the automatic button again and then clears it.
	 */
	private boolean automaticWasAllowedOnSynthFullSelectionForAnyAgent = false;

	private boolean isFileSystemLiveSync = false;

    private boolean isSQLLiveSync = false;
	

	/**
	 * The order of steps matters. The flags come first because initPanels reads them, and the
	 * cache comes next because calendar setup reads it. The pattern array must exist before any
	 * button is made, and the widgets must exist before populateGUI clicks a button.
	 */
	public SchedulePatternPanel1(final CVTask task) {
		super(new BorderLayout());
		this.task = task;
		this.context = task.getContext();
		// Wraps this panel. showInDialog adds the scroll pane rather than the panel, and
		// actionPerformed changes only its vertical scroll-bar policy.
		scrollPane = new JScrollPane(this,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// Tests only the first subtask's operation type. A task with no subtasks is treated as not
		// sending log files.
		isFromSendLogFiles = (task.getTaskInfo().getSubTasks() != null && task.getTaskInfo().getSubTasks().size()>0 && 
				((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType().getEnumValue() == TaskOperationType.SEND_LOG_FILES.getEnumValue());
        
        // File-system tasks whose operation is site replication are flagged here. populate then
        // writes a frequency interval of 0 for their each-backup pattern.
        if(GUIMessage.isFileSystemIDA(task.getSourceAppId().getApplicationId()))
        {
            if(task.getJob().getSubTask().getOperationType() == TaskOperationType.SITE_REPLICATION) {

                isFileSystemLiveSync = true;

            }
        }

        // SQL Server site replication counts as live sync only when the console key is enabled as
        // well. The flag changes the each-backup panel and keeps its card visible.
        if(GUIMessage.isSqlServerAppType(task.getSourceAppId().getApplicationId())) {
            if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SITE_REPLICATION
                    && Utilities.isConsoleKeyEnabled("bShowSqlDelayLiveSync")) {
                isSQLLiveSync = true;
            }
        }
		initPanels();
        initCommCellAwareFields();
		
		// The replication order puts EACH_BACKUP first and leaves out EVERY and CONTINUOUS. EVERY
		// still gets id 7 in initPanels, which is past the end of this seven-entry array, so later
		// code checks EVERY.getId() against schedulePatterns.length.
		boolean isReplication = RestoreTaskUtil.isReplicationTask(task);

		if(isReplication) {
			schedulePatternArray = new SchedulePatterns[] {
					EACH_BACKUP,ONE_TIME, DAILY, WEEKLY, MONTHLY, YEARLY,
					AUTOMATIC_SCHEDULES};
			this.units = replicationUnits; 
		}
		else{
			// Edge-drive tasks get a one-entry array, so units[0] is the only label that is used.
			if(task.getTask().getTaskFlags().getIsEdgeDrive()) {
				schedulePatternArray = new SchedulePatterns[] {
						AUTOMATIC_SCHEDULES};
			}
			else if (CONTINUOUS != null) {
				// With CONTINUOUS present the array has eight entries, so units is replaced with
				// eight labels and the continuous button at index 7 gets the not-applicable label.
				schedulePatternArray = new SchedulePatterns[]{ONE_TIME, DAILY, WEEKLY, MONTHLY, YEARLY,
						AUTOMATIC_SCHEDULES, EVERY, CONTINUOUS};
				this.units = new String[]{
						StringBank.NA.getI18n(),
						ScheduleStringBank.Day3s4.getI18n(),
						ScheduleStringBank.Week3s4.getI18n(),
						ScheduleStringBank.Month3s4.getI18n(),
						ScheduleStringBank.Year3s4.getI18n(),
						StringBank.NA.getI18n(),
						ScheduleStringBank.Week3s4.getI18n(),
						StringBank.NA.getI18n()
				};
			}
			else
				schedulePatternArray = new SchedulePatterns[]{ONE_TIME, DAILY, WEEKLY, MONTHLY, YEARLY,
						AUTOMATIC_SCHEDULES, EVERY};
		}

		schedulePatterns = new JRadioButton[schedulePatternArray.length];


		for(int i=0;i<schedulePatternArray.length;i++) {

			// The button's name is the pattern's name. createSPButtonsPanel matches it by text,
			// and actionPerformed uses the action command to choose the card.
			schedulePatterns[i] = new JRadioButton(new CTEAction(schedulePatternArray[i].getName(), this));

			// Replication tasks keep the One Time button in the array but hide it, so the indexes
			// still match the ids.
			if(isReplication && schedulePatternArray[i]==ONE_TIME)
				schedulePatterns[i].setVisible(false);

			// Log monitoring, custom-query and dashboard-search tasks register only the Every,
			// Daily and Weekly cards. createSPButtonsPanel offers only those three buttons for the
			// same operations.
			if((task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN
					&& task.getJob().getSubTask().getOperationType() == TaskOperationType.LOG_MONITORING)
					|| task.getJob().getSubTask().getOperationType() == TaskOperationType.CUSTOM_QUERY_EXEC
					|| task.getJob().getSubTask().getOperationType() == TaskOperationType.LM_DASH_SEARCH_OPERATION)
			{
				if(schedulePatternArray[i].getName().equalsIgnoreCase(ScheduleStringBank.Every.getI18n())
						|| schedulePatternArray[i].getName().equalsIgnoreCase(StringBank.DAILY_1.getI18n())
						|| schedulePatternArray[i].getName().equalsIgnoreCase(StringBank.WEEKLY_1.getI18n()))
				{
					varyingOptionPanel.add(schedulePatternArray[i].getName(), schedulePatternArray[i].getPanel());
				}
			}
			else if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN &&
					(task.getJob().getSubTask().getOperationType() == TaskOperationType.CCM_MERGE
					|| task.getJob().getSubTask().getOperationType() == TaskOperationType.CCM_CAPTURE)
					&& schedulePatternArray[i].getName().equalsIgnoreCase(ScheduleStringBank.One_Time.getI18n())) 
				continue;

			else
			{
				varyingOptionPanel.add(schedulePatternArray[i].getName(), schedulePatternArray[i].getPanel());
			}

            // Content indexing from a policy hides the automatic button.
            // isAutomaticScheduleEnabled also returns false for this operation.
            if(task.getJob().getSubTask().getOperationType() == TaskOperationType.CONTENT_INDEX_FROM_POLICY) {
                if (schedulePatternArray[i] == AUTOMATIC_SCHEDULES) {
                    schedulePatterns[i].setVisible(false);
                }
            }

		}
		
		JLabel label = new JLabel();
		label.setText(CommonStringBank.Run_As7.getI18n());
		final JLabel createAsUserLabel = new JLabel();
		JButton changeUserBtn = new JButton(StringBank.CHANGE.getI18n());
		
		// The run-as label shows the stored user when its id is non-zero, otherwise the stored
		// group when its id is non-zero. Failing both, the check below falls back to the logged-in
		// user's name from the runtime context.
		if(task.getTaskInfo() != null && task.getTaskInfo().getTask(false) != null && task.getTaskInfo().getTask().getCreateAs(false) != null) {
			if(task.getTaskInfo().getTask().getCreateAs().getUser().getUser().getUserId() != 0) {
				createAsUserLabel.setText(task.getTaskInfo().getTask().getCreateAs().getUser().getUser().getUserName());
				createAsUserLabel.setIcon(ImageManager.getInstance().getIcon("usersNodeIcon"));
			}
			else if(task.getTaskInfo().getTask().getCreateAs().getUserGroup().getUserGroupId() != 0) {
				createAsUserLabel.setText(task.getTaskInfo().getTask().getCreateAs().getUserGroup().getUserGroupName());
				createAsUserLabel.setIcon(ImageManager.getInstance().getIcon("userGroupsNodeIcon"));
			}
		}

		if(createAsUserLabel.getText().isEmpty()) {
			createAsUserLabel.setText(CommCellRuntimeContext.instance(this.context).getUserName());
			createAsUserLabel.setIcon(ImageManager.getInstance().getIcon("usersNodeIcon"));
		}
		// The CreateAsDialog result is stored in createAsAccountInfo only when the dialog ends
		// with OK. The flag is raised before the dialog opens, whatever its outcome.
		changeUserBtn.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				changeUserBtnClicked = true;
				CreateAsDialog dialog = new CreateAsDialog(context, CommonStringBank.Run_As7);
	            dialog.setVisible(true);             
	            if (dialog.getActionCommand() != null && dialog.getActionCommand() == CreateAsDialog.OK){
	                GenericEntity selectedEntity = dialog.getSelectedItem();
	                // Any entity that is not a user is treated as a user group.
	                if(selectedEntity.get_type_() == telnerex.msgs.CvEntities.EntityType.USER_ENTITY) {
	                	Credentials currentuser = new Credentials();
		        		telnerex.msgs.CvEntities.UserEntity ue = new telnerex.msgs.CvEntities.UserEntity();
		        		ue.set_type_(telnerex.msgs.CvEntities.EntityType.USER_ENTITY);
		        		ue.setUserId(selectedEntity.getUserId());
		        		ue.setUserName(selectedEntity.getUserName());
		        		currentuser.setUser(ue);
		        		try {
							// The password is encoded as UTF-8 bytes. Every Java platform must
							// support UTF-8, so the catch branch is not expected to run.
							currentuser.setPassword(dialog.getPassword().getBytes("UTF-8"));
						} catch (UnsupportedEncodingException e1) {
							e1.printStackTrace();
						}
		        		createAsAccountInfo.setUser(currentuser);
	                }
	                else {
	                	telnerex.msgs.CvEntities.UserGroupEntity ge = new telnerex.msgs.CvEntities.UserGroupEntity();
	                	ge.set_type_(telnerex.msgs.CvEntities.EntityType.USERGROUP_ENTITY);
	                	ge.setUserGroupId(selectedEntity.getUserGroupId());
	                	ge.setUserGroupName(selectedEntity.getUserGroupName());
	                	createAsAccountInfo.setUserGroup(ge);
	                }
	            }
	            dialog.dispose();
			}
		});
		
		createAsPanel = new JPanel(new GridBagLayout());
		// Keeps the label in step with createAsAccountInfo: a "user" change shows the user's name
		// and icon, and a "userGroup" change shows the group's name and icon.
		this.createAsAccountInfo.addPropertyChangeListener(new PropertyChangeListener() {
			
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if(evt.getPropertyName().equals("user")) {
					createAsUserLabel.setText(((Credentials)evt.getNewValue()).getUser().getUserName());
					createAsUserLabel.setIcon(ImageManager.getInstance().getIcon("usersNodeIcon"));
				}
				if(evt.getPropertyName().equals("userGroup")) {
					createAsUserLabel.setText(((telnerex.msgs.CvEntities.UserGroupEntity)evt.getNewValue()).getUserGroupName());
					createAsUserLabel.setIcon(ImageManager.getInstance().getIcon("userGroupsNodeIcon"));
				}
			}
		});
		
		// One grid row: the caption, then the name label stretching to take the spare width, then
		// the change button ending the row through REMAINDER.
		GridBagConstraints c = new GridBagConstraints();
		c.anchor=GridBagConstraints.WEST;
		c.insets = new Insets(15,20,0,10);
		createAsPanel.add(label, c);
		
		GridBagConstraints c1 = new GridBagConstraints();
		c1.weightx=1;
		c1.anchor=GridBagConstraints.WEST;
		c1.fill=GridBagConstraints.HORIZONTAL;
		c1.insets = new Insets(15,10,0,10);
		createAsPanel.add(createAsUserLabel, c1);
		
		GridBagConstraints c2 = new GridBagConstraints();
		c2.gridwidth=GridBagConstraints.REMAINDER;
		c2.anchor=GridBagConstraints.EAST;
		c2.fill=GridBagConstraints.HORIZONTAL;
		c2.insets = new Insets(15,10,0,20);
		createAsPanel.add(changeUserBtn, c2);
		
		// Backup subtasks pass true when they reset the time zone from the schedule, and every
		// other subtask type passes false.
		if(task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP)
			tz.restTimeZoneFromSchedule(true);
		else
			tz.restTimeZoneFromSchedule(false);

		// A job without a pattern gets a default one. For a new synthetic-full task, the default
		// becomes the automatic schedule when that is allowed, otherwise weekly.
		if (task.getJob().getPattern(false) == null) {
			task.getJob().setPattern(
					CommonTaskUtil.createPattern(task));
			
			if(task.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL) {//For Synthetic full Automatic Schedule will be enabled.
				if(isAutomaticScheduleEnabled() && (!task.isEditing()))
					task.getJob().getPattern().setFreq_type(FreqType.Automatic_Schedule);
				else
					task.getJob().getPattern().setFreq_type(FreqType.Weekly);
			}
		}	

		// Keeps the pattern in step with the backup level after construction. Switching to
		// synthetic full selects and shows the automatic pattern. Switching away selects weekly
		// and hides the automatic button if synthetic full alone had allowed it.
		task.getBackupOpts().addPropertyChangeListener(new PropertyChangeListener() {
			
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				if(evt.getPropertyName().equals("backupLevel")) {//For Synthetic full Automatic Schedule will be enabled.
					// The flag is checked as well, because it was set by an earlier
					// isAutomaticScheduleEnabled call and stays true until the level leaves
					// synthetic full.
					if(isAutomaticScheduleEnabled() || automaticWasAllowedOnSynthFullSelectionForAnyAgent) {
						if(task.getBackupOpts().getBackupLevel().equals(BackupLevel.SYNTHETIC_FULL)) {
							task.getJob().getPattern().setFreq_type(FreqType.Automatic_Schedule);
							schedulePatterns[AUTOMATIC_SCHEDULES.getId()].setVisible(true);
						}
						else {
							if(automaticWasAllowedOnSynthFullSelectionForAnyAgent) {
								schedulePatterns[AUTOMATIC_SCHEDULES.getId()].setVisible(false);
								automaticWasAllowedOnSynthFullSelectionForAnyAgent = false;
							}
								task.getJob().getPattern().setFreq_type(FreqType.Weekly);
						}
						// Passing true makes populateGUI click the button for the new frequency
						// type, so the cards and controls update straight away.
						SchedulePatternPanel1.this.populateGUI(task.getJob().getPattern(), true);
					}
				}
			}
		} );

		// The calendar must be set before populateGUI, whose weekly branch overrides it.
		// setSelectedButton runs last so it records the button that populateGUI clicked.
		initCustomCalendarControls(task.getJob().getPattern());
		initGUI();
		populateGUI(task.getJob().getPattern(), true);
		nameTf.setText(task.getJob().getSubTask().getSubTaskName());
		setSelectedButton();
		Utils.setMnemonic(this);
	}


	
	/**
	 * Gives ids from a single counter in creation order. The constructor's arrays list the
	 * descriptors in that same order, so each id equals the button index.
	 */
	private void initPanels() {
		int id = 0;
		
		boolean isEdgeDrive = this.task.getTask().getTaskFlags().getIsEdgeDrive();
		if(isEdgeDrive) {
			// Edge drive builds only the automatic pattern with id 0. Every other descriptor and
			// both weekly panels except weeklySchedulePanel stay null.
			AUTOMATIC_SCHEDULES = new SchedulePatterns(id++, ScheduleStringBank.AutomaticSchedule.getI18n(), FreqType.Automatic_Schedule, new AutomaticSchedulePanel(isScheduleForWBA(), isEntryFromInstallUpdates(), isFromSendLogFiles, isEntryFromUpgradeSoftware(), isEdgeDrive, task));
		}
		else {
			
			if (RestoreTaskUtil.isReplicationTask(task)) {

				// For replication, each backup comes first with id 0 and the After_Job_Completes
				// frequency. Its panel receives the SQL live-sync flag.
				EACH_BACKUP = new SchedulePatterns(
						id++, ScheduleStringBank.Each_Backup
								.getI18n(), FreqType.After_Job_Completes,
						new DummySchedulePanel(context,
								FreqType.After_Job_Completes,isSQLLiveSync));
			}
			
			ONE_TIME = new SchedulePatterns(
					id++, ScheduleStringBank.One_Time
							.getI18n(), FreqType.One_Time,
					new DummySchedulePanel(context,
							FreqType.One_Time));
			
			// Kept in a field so getDummySchedulePanel can return the Daily card.
			dummySchedulePanel = new DummySchedulePanel(
					context, FreqType.Daily);

			DAILY = new SchedulePatterns(
					id++, StringBank.DAILY_1.getI18n(),
					FreqType.Daily, dummySchedulePanel);
			// The WEEKLY card, built with the flag set to true. getWeeklySchedulePanel returns
			// this instance.
			logmonitoringWeeklySchedulePanel = new WeeklySchedulePanel(context,
					true);
			WEEKLY = new SchedulePatterns(
					id++, StringBank.WEEKLY_1.getI18n(),
					FreqType.Weekly, logmonitoringWeeklySchedulePanel);

			MONTHLY = new SchedulePatterns(
					id++, StringBank.MONTHLY_1.getI18n(),
					FreqType.Monthly, new MonthlyYearlySchedulePanel(context,
							false));

			YEARLY = new SchedulePatterns(
					id++, ScheduleStringBank.Yearly.getI18n(),
					FreqType.Yearly, new MonthlyYearlySchedulePanel(context,
							true));
			AUTOMATIC_SCHEDULES = new SchedulePatterns(
					id++, ScheduleStringBank.AutomaticSchedule.getI18n(),
					FreqType.Automatic_Schedule, new AutomaticSchedulePanel(isScheduleForWBA(), isEntryFromInstallUpdates(), isFromSendLogFiles, isEntryFromUpgradeSoftware(), isEdgeDrive, task));


			EVERY = new SchedulePatterns(
					id++, ScheduleStringBank.Every.getI18n(),
					FreqType.Every, new DummySchedulePanel(context, FreqType.Every));
			// Continuous needs a backup or admin subtask on a non-replication task. It reuses
			// After_Job_Completes, which populateGUI maps back to it when it exists.
			if(!isEdgeDrive && (this.task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP
					|| task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN) && !RestoreTaskUtil.isReplicationTask(this.task)){
				CONTINUOUS = new SchedulePatterns(
						id++, ScheduleStringBank.Continuous.getI18n(),
						FreqType.After_Job_Completes, new ContinuousSchedulePanel(context, task));
			}
		}

		// Built even for edge drive, because createAdvancedPatternOptionPanel embeds its panel in
		// everyTempPanel.
		weeklySchedulePanel = new WeeklySchedulePanel(context, false);
		
		// The notifier is attached only when the weekly card shows its custom calendar. Edge drive
		// leaves that card null, which the null check covers.
		if (logmonitoringWeeklySchedulePanel != null && logmonitoringWeeklySchedulePanel.isCustomCalendarVisible()) {
			logmonitoringWeeklySchedulePanel.getCustomCalendar()
					.setINotifier(new WINotifer());
		}
	}

	/**
	 * Receives changes from the weekly card's custom calendar. Values that are not a Pattern, or
	 * that lack a calendar id or name, are ignored. Otherwise the id and name become the weekly
	 * calendar used by populate.
	 */
	private class WINotifer implements INotifier {
		@Override
		public void notifyChanges(Object newValue) {
			if (!(newValue instanceof Pattern))
				return;
			Pattern pattern = (Pattern) newValue;
			if (pattern.getCalendar(false) != null
					&& pattern.getCalendar().getCalendarId(false) != null
					&& pattern.getCalendar().getCalendarName(false) != null)
				setWeeklyCalendarId(pattern.getCalendar().getCalendarId(),
						pattern.getCalendar().getCalendarName());
		}
	}

	/**
	 * The first block copies the pattern's own calendarId into its calendar object, so the second
	 * block sees it. The second block sets both the final id and the name, from that calendar
	 * object or from the cache's default.
	 */
	private void initCustomCalendarControls(Pattern patern) {
		if (patern.getCalendarId(false) == null) {
			setWeeklyCalendarId(calendarCache.getDefaultCalendarId(),
					calendarCache.getDefaultCalendarIdName().getName());
		} else {
			patern.getCalendar().setCalendarId(patern.getCalendarId());
			setWeeklyCalendarId(patern.getCalendarId());
		}

		if (patern.getCalendar(false) != null
				&& patern.getCalendar().getCalendarId(false) != null) {
			setWeeklyCalendarId(patern.getCalendar().getCalendarId(), patern
					.getCalendar().getCalendarName());
		}else
			setWeeklyCalendarId(calendarCache.getDefaultCalendarId(),
					calendarCache.getDefaultCalendarIdName().getName());
	}

	/**
	 * Replaces the constructor's BorderLayout with a GridBagLayout. It then stacks the name row or
	 * event combo, the buttons beside the time panel, the optional run-as row, and filler rows.
	 */
	private void initGUI() {

		setLayout(new GridBagLayout());

		advOptionPanel = createAdvancedPatternOptionPanel();

		JPanel mainPanel = new JPanel(new GridBagLayout());

		// Send-log-files tasks get a "begin the task" combo. It chooses between the normal
		// schedule panel and a startup panel that needs no timing.
		if(task.getTaskInfo() != null && task.getTaskInfo().getSubTasks(false) != null 
				&& task.getTaskInfo().getSubTasks().size()>0 && 
				((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType().getEnumValue() == TaskOperationType.SEND_LOG_FILES.getEnumValue())
		{//Show different schedule panels for Send Log Files
			LayoutUtils.addRow(mainPanel,
					beginTaskLb, eventTypeCombo, true);

			// Hides the current panel and shows the one mapped to the selected item. eventType is
			// updated here, and populate reads it to choose Smart_Schedule.
			eventTypeCombo
					.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
							currentPanel.setVisible(false);
							eventType = (String)eventTypeCombo.getSelectedItem();
							currentPanel = eventPanelMap.get(eventType);
							currentPanel.setVisible(true);
						}
					});

			JPanel settingsPanel = new JPanel(new GridBagLayout());
			settingsPanel.setBorder(BorderFactory.createEtchedBorder());

			// Replaces the etched border set just above with a titled one.
			settingsPanel.setBorder(BorderFactory
					.createTitledBorder(ScheduleStringBank.Settings.getI18n()));

			JPanel taskpanelPanel = new JPanel(new GridBagLayout());

			LayoutUtils.addRow(taskpanelPanel,
					createSPButtonsPanel(),
					createTimePatternPanel(), true);

			// Both panels are inserted at index 0, so startUpPanel ends up first. It hides itself
			// in its constructor, so the schedule panel is the one shown at first.
			settingsPanel.add(taskpanelPanel,0);
			taskpanelPanel.setVisible(true);
			startUpPanel = new EventPanel();
			settingsPanel.add(startUpPanel,0);
			LayoutUtils.fillRemaining(settingsPanel);
			LayoutUtils.addRow(mainPanel, settingsPanel, true);

			eventPanelMap.put(ScheduleStringBank.On_A_Schedule.getI18n(), taskpanelPanel);
			eventPanelMap.put(ScheduleStringBank.At_Startup.getI18n(), startUpPanel);

			// Matches the combo's default item, whose key maps to taskpanelPanel.
			currentPanel = taskpanelPanel;

		} else {
			//The schedule name is not shown for query tasks
			boolean isQueryTask=(task.getTaskInfo().getSubTasks() != null && task.getTaskInfo().getSubTasks().size()>0 && 
				((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType().getEnumValue() == TaskOperationType.CUSTOM_QUERY_EXEC.getEnumValue());
			
			if (!isQueryTask)
				LayoutUtils.addRow(mainPanel, nameLb, nameTf, true);
			LayoutUtils.addRow(mainPanel, createSPButtonsPanel(),
					createTimePatternPanel(), true);
		}

		// Only report tasks show the run-as row.
		if (task.getTaskInfo() != null
				&& task.getTaskInfo().getSubTasks(false) != null
				&& task.getTaskInfo().getSubTasks().size() > 0
				&& ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0))
						.getSubTask().getOperationType().getEnumValue() == TaskOperationType.REPORT
						.getEnumValue()) {
			createAsPanel.setVisible(true);
			LayoutUtils.addRow(mainPanel, new JComponent[] { createAsPanel }, 10,
					true);
		}
		
		LayoutUtils.fillRemaining(mainPanel);
		LayoutUtils.addRow(this, mainPanel, true);
		LayoutUtils.fillRemaining(this);

		// Replication tasks never show the advanced options button.
		if (RestoreTaskUtil.isReplicationTask(task)) {
			advOption.setEnabled(false);
			advOption.setVisible(false);
		}

		advOption.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				
				
				final String helpId;
				
				// Cancel reloads the widgets from the stored pattern without clicking a button or
				// restoring start times. It drops the exception editor so the next click rebuilds
				// it.
				PropertyDialog.CancelListener cancelListener = new PropertyDialog.CancelListener() {

					public boolean cancelClicked() {
						final Pattern pattern =	task.getJob().getPattern();
						populateGUI(pattern, false);
						scheduleExceptionPanel = null;
						return true;
					}
				};

				PropertyDialog.OkListener okListener = new PropertyDialog.OkListener() {
					// OK writes the widgets into the job's current pattern in place and lets the
					// dialog close.
					public boolean okClicked() {
						populate(task.getJob().getPattern());
						
						return true;
					}
				};

				
				// Restore subtasks get their own help topic id, and every other type shares the
				// general one.
				if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.RESTORE) {
					helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-Restore_Advanced_Schedule_Options";
				} else {
					helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-Advanced_Schedule_Options";
				}

				PropertyDialog dialog = PropertyDialog.createDialog(
						SchedulePatternPanel1.this, advOptionPanel,
						ScheduleStringBank.Advanced_Schedule_Options.getI18n(),
						helpId, okListener);

				dialog.setCancleListener(cancelListener);

				dialog.setVisible(true);

			}
		});


	}

	/**
	 * Changes only the enclosing window's height, to its preferred height. Position and width are
	 * kept, and nothing happens when the panel has no window yet.
	 */
	protected void resizeWindow() {

		Window w = SwingUtilities.getWindowAncestor(SchedulePatternPanel1.this);

		if (w == null)
			return;

		Rectangle b = w.getBounds();

		w.getLocation();

		b.height = (int) w.getPreferredSize().height;

		w.setBounds(b);

		w.validate();

	}

	public void setAdvancedOptionsVisible(boolean b) {
		advOption.setVisible(b);

	}

	/**
	 * Builds the contents of the advanced options dialog. The recurrence range comes first, then
	 * the Every-pattern repeat block, then the time zone.
	 */
	private JPanel createAdvancedPatternOptionPanel() {

		JXCollapsiblePane advOptionPanel = new JXCollapsiblePane();
		advOptionPanel.setLayout(new GridBagLayout());

		JPanel repeatLayout = new JPanel(new FlowLayout(FlowLayout.LEFT));

		repeatLayout.add(everyLabel);
		repeatLayout.add(repeatChooser);
		repeatLayout.add(advancedButton);


		// The checkbox turns on the interval chooser, the "until" label and the end-time chooser
		// as one row.
		repeatPanel = new ScheduleTogglePanel(repeatTime, repeatTimeHourMinChooser, new JSLabel(_UNTIL_),
				endTimeHourChooser);

		repeatTimeHourMinChooser.setTime(repeatTimeDefault);

		// Swing keeps one parent per component, so adding repeatLayout to everyTempPanel below
		// moves it there, and repeat is left holding only repeatPanel.
		repeat = new JPanel(new VerticalFlowLayout());

		repeat.setBorder(BorderFactory.createTitledBorder(ScheduleStringBank.Repeat.getI18n()));

		repeat.add(repeatLayout);
		repeat.add(repeatPanel);

		LayoutUtils.addRow(advOptionPanel, reccurenceRangePanel, true);

		everyTempPanel.add(repeatLayout);

		everyTempPanel.setBorder(BorderFactory.createTitledBorder(ScheduleStringBank.Repeat.getI18n()));
		everyTempPanel.add(weeklySchedulePanel.getPanel());

		initStartAndEndTimePanel();

		everyTempPanel.add(startAndEndTimePanel);

		Utils.addRow(advOptionPanel, everyTempPanel, true);
		LayoutUtils.addRow(advOptionPanel, null, tz, true);

		// Runs from initGUI before createSPButtonsPanel selects a default. At construction these
		// checks therefore see no selection and hide everyTempPanel. Later clicks reset the
		// visibility in actionPerformed.
		if (!task.getTask().getTaskFlags().getIsEdgeDrive()) {
			if (schedulePatterns[ONE_TIME.getId()].isSelected()) {
				reccurenceRangePanel.setVisible(false);
				repeat.setVisible(false);
			}

			// Replication arrays are shorter than EVERY's id, so the bounds check avoids indexing
			// past the end.
			if(EVERY.getId() < schedulePatterns.length)
				if (schedulePatterns[EVERY.getId()].isSelected())
					repeatPanel.setVisible(false);

			if (RestoreTaskUtil.isReplicationTask(task)) {
				everyTempPanel.setVisible(false);
			}

			if(EVERY.getId() < schedulePatterns.length)
				everyTempPanel.setVisible(schedulePatterns[EVERY.getId()].isSelected());
		}

		LayoutUtils.fillRemaining(advOptionPanel);

		return advOptionPanel;
	}

	private void initStartAndEndTimePanel() {
		// Sets the server time zone on the recurring start-time chooser, not on the Every choosers
		// this method lays out.
		startTimeChooser.setTimeZone(Application.commServerTimeZone);

		LayoutUtils.addRow(startAndEndTimePanel, new JComponent[] {
				new JSLabel(StringBank.START_TIME.getI18n()),
				startTimeChooserForEverySP,
				new JSLabel(StringBank.END_TIME.getI18n()),
				endTimeHourChooserForEverySP }, true);
		LayoutUtils.fillRemaining(startAndEndTimePanel);
	}

	public ScheduleAdvancedOptions getAdvancedOptions() {
		if (advancedOptions == null)
			advancedOptions = new ScheduleAdvancedOptions();
		return advancedOptions;
	}

	/**
	 * Puts the offered buttons into one ButtonGroup, so at most one can be selected. The task kind
	 * decides which buttons appear and which one is selected by default.
	 */
	private JPanel createSPButtonsPanel() {
		JPanel buttonsPanel = new JPanel(new VerticalFlowLayout(0, 2, 2,
				true, false));

		ButtonGroup group = new ButtonGroup();

		// Edge drive adds its single automatic button only when automatic scheduling is enabled,
		// and leaves the panel empty otherwise.
		if(task.getTask().getTaskFlags().getIsEdgeDrive()) {
			if(isAutomaticScheduleEnabled()) {
				schedulePatterns[AUTOMATIC_SCHEDULES.getId()].setVisible(true);
				for(final JRadioButton radioButton : schedulePatterns) {
					buttonsPanel.add(radioButton);
					group.add(radioButton);

				}
			}
		}
		else {
			// Simplified operations offer only Daily and Weekly, with Daily selected.
			if (task.getTask().getTaskFlags().getIsEZOperation()) 
			{
				buttonsPanel.add(schedulePatterns[DAILY.getId()]);		
				group.add(schedulePatterns[DAILY.getId()]);
				buttonsPanel.add(schedulePatterns[WEEKLY.getId()]);		
				group.add(schedulePatterns[WEEKLY.getId()]);
				schedulePatterns[DAILY.getId()].setSelected(true);
			}
			else if((task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN &&
					task.getJob().getSubTask().getOperationType() == TaskOperationType.LOG_MONITORING)
					|| task.getJob().getSubTask().getOperationType() == TaskOperationType.CUSTOM_QUERY_EXEC 
					|| task.getJob().getSubTask().getOperationType() == TaskOperationType.LM_DASH_SEARCH_OPERATION)
			{
				buttonsPanel.add(schedulePatterns[EVERY.getId()]);
				group.add(schedulePatterns[EVERY.getId()]);
				buttonsPanel.add(schedulePatterns[DAILY.getId()]);
				group.add(schedulePatterns[DAILY.getId()]);
				buttonsPanel.add(schedulePatterns[WEEKLY.getId()]);
				group.add(schedulePatterns[WEEKLY.getId()]);
				schedulePatterns[EVERY.getId()].setSelected(true);
			}
			else if((task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN) &&
					(task.getJob().getSubTask().getOperationType() == TaskOperationType.CCM_MERGE 
					|| task.getJob().getSubTask().getOperationType() == TaskOperationType.CCM_CAPTURE))
			{
				// CCM merge and capture offer every button except One Time. Automatic and Every
				// are hidden and Daily is selected.
				for(final JRadioButton radioButton : schedulePatterns){
					if(!radioButton.getText().equals(ScheduleStringBank.One_Time.getI18n())){
						buttonsPanel.add(radioButton);
						group.add(radioButton);
					}
				}
				schedulePatterns[AUTOMATIC_SCHEDULES.getId()].setVisible(false);
				schedulePatterns[EVERY.getId()].setVisible(false);
				schedulePatterns[DAILY.getId()].setSelected(true);
			}
			else {
				// Automatic and Every are hidden before the buttons are added. Automatic is shown
				// again if enabled, while Every stays hidden in this branch. Replication starts on
				// each backup and other tasks start on One Time.
				schedulePatterns[AUTOMATIC_SCHEDULES.getId()].setVisible(false);
				if(EVERY.getId() < schedulePatterns.length)
					schedulePatterns[EVERY.getId()].setVisible(false);
				for(final JRadioButton radioButton : schedulePatterns) {
					buttonsPanel.add(radioButton);
					group.add(radioButton);

				}
				if(isAutomaticScheduleEnabled())
					schedulePatterns[AUTOMATIC_SCHEDULES.getId()].setVisible(true);

				if (RestoreTaskUtil.isReplicationTask(task)) {
					schedulePatterns[EACH_BACKUP.getId()].setSelected(true);
				} else {
					schedulePatterns[ONE_TIME.getId()].setSelected(true);
				}
			}
		}

		return buttonsPanel;
	}
	
	/**
	 * The panel shown for "at startup": a notice that no timing is needed, plus a startup
	 * RepeatPanel. populate reads that RepeatPanel into the pattern.
	 */
	private class EventPanel extends JPanel {
		EventPanel() {
			init();
		}
		
		RepeatPanel repeatPanel = null;
		
		public RepeatPanel getRepeatPanel() {
			return repeatPanel;
		}

		private void init() {
			setLayout(new GridBagLayout());
			
			LayoutUtils.addRow(this, new JLabel(ScheduleStringBank.No_additional_settings_required.getI18n()));
			
			repeatPanel = new RepeatPanel(
					context,true,RepeatPanel.SchType.Startup);
			
			LayoutUtils.addRow(this,repeatPanel);
			
			setVisible(false);
		}
		
	}

	/**
	 * Lays out the one-time date and time, the recurring start time, the Every interval and the
	 * card panel. Sizes are tuned to the user font setting.
	 */
	private JPanel createTimePatternPanel() {

		timePatternPanel = new JPanel(new GridBagLayout());

		startTimeChooser.setVisible(false);
		GridBagConstraints c = LayoutUtils.getLeftConstraints();

		// Doubles the default left inset so the start label sits further in.
		c.insets.left = c.insets.left + c.insets.left;

		timePanel.add(startDateTimeLabel, c);
		onceStartDate.showHours(false);

		LayoutUtils.addRow(timePanel, onceStartDate, true);
		
		// Chooser height is 20, or 22 when the user font is 14 or larger.
		int x = 20;
		if(telnerex.cte.component.Utilities.userDefinedFont >= 14)
			x = x + 2;
		
		onceStartTime.setPreferredSize(new Dimension(160, x));
		onceStartTime.setMinimumSize(new Dimension(160, x));
		LayoutUtils.addRow(timePanel, null, onceStartTime, GridBagConstraints.EAST);
		timePanel.setMinimumSize(new Dimension(timePanel.getPreferredSize().width,	200));

		JSLabel label = new JSLabel("                     ");
		// Width is 120 by default, 140 for fonts 12 to 14, and 145 for a font just above 14 up to
		// 15. A font of 13 therefore gives a start-time chooser of 140 by 20, and a font of 15
		// gives 145 by 22.
		int width = 120;
		if (telnerex.cte.component.Utilities.userDefinedFont == 0)
			width = 120;
		else if(telnerex.cte.component.Utilities.userDefinedFont > 14 && telnerex.cte.component.Utilities.userDefinedFont <= 15)
			width = width + 25;
		else if(telnerex.cte.component.Utilities.userDefinedFont >= 12 && telnerex.cte.component.Utilities.userDefinedFont <= 14)
			width = width + 20;
		
		startTimeChooser.setPreferredSize(new Dimension(width, x));
		startTimeChooser.setMinimumSize(new Dimension(width, x));

		label.setPreferredSize(new Dimension(20, 20));
		LayoutUtils.addRow(timePanel, startTimeChooser, label, true);
		LayoutUtils
				.addRow(timePanel, repeatTimeHourMinChooserForEverySP, label, true);
		repeatTimeHourMinChooserForEverySP.setVisible(false);
		repeatTimeHourMinChooserForEverySP.setTime(repeatTimeDefaultForEverSP);

		LayoutUtils.addRow(timePatternPanel, timePanel);

		LayoutUtils.addRow(timePatternPanel, varyingOptionPanel);

		if (!task.getTask().getTaskFlags().getIsEZOperation()) {
			JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT));
			p.add(advOption);
			LayoutUtils.addRow(timePatternPanel, null, p, GridBagConstraints.WEST);
		}
		JPanel temp = new JPanel(new BorderLayout());
		vSeparator = new JSeparator(JSeparator.VERTICAL);
		temp.add(vSeparator, BorderLayout.WEST);
		temp.add(timePatternPanel);

		// Read after every card has been added, so the card layout reports the size of its largest
		// card.
		varyingOptionPanelPreferedSize = varyingOptionPanel.getPreferredSize();

		return temp;

	}

	public void actionPerformed(ActionEvent e) {

		Object source = e.getSource();

		if (source == advancedButton) {
			// Monitoring policies edit exceptions. The editor is built once from the pattern's
			// repeat entries flagged as exceptions and then shown again on later clicks.
			if(task.getTask().getPolicyType() == PolicyType.MONITORING_POLICY) {
				if(scheduleExceptionPanel == null) {
					//populate exceptions here
					scheduleExceptionPanel = new ScheduleExceptionPanel(context);
					List list =	task.getJob().getPattern().getRepeatPattern();
					List<ScheduleExceptionPanel.ScheduleException> exceptions = new ArrayList<ScheduleExceptionPanel.ScheduleException>();
					for (Object o : list) {
						RepeatPattern pattern = (RepeatPattern) o;
						if(!pattern.getException())
							continue;
						ScheduleExceptionPanel.ScheduleException exception = new ScheduleExceptionPanel.ScheduleException(pattern);
						exceptions.add(exception);
					}
					
					ScheduleExceptionPanel.ScheduleException[] exceptionsArray = exceptions.toArray(new ScheduleExceptionPanel.ScheduleException[exceptions.size()]);
					
					scheduleExceptionPanel.setExceptions(exceptionsArray);
				}
				scheduleExceptionPanel.setVisible(true);				
			}
			else {
				// Other policies use the advanced options dialog. After setVisible returns, its
				// chosen custom calendar id and name become the weekly calendar.
				ScheduleAdvancedOptionsDialog dlg = new ScheduleAdvancedOptionsDialog(
						getAdvancedOptions(), getWeeklyCalendarId());
				dlg.setVisible(true);
				setWeeklyCalendarId(dlg.getSelectedCustomCalendarId(), dlg.getSelectedCustomCalendarName());
				setWeeklyCalendarId(dlg.getSelectedCustomCalendarId());
			}
			return;
		}

		final String command = e.getActionCommand();

		// Each pattern click starts from a visible time panel and a fixed card height before the
		// branches below hide parts of it.
		timePanel.setVisible(true);
		timePanel.setMinimumSize(new Dimension(timePanel.getPreferredSize().width,	200));
		// The default card height is 190. When the weekly card shows a custom calendar it is 228
		// for weekly and 220 for monthly, plus 15 for fonts of 14 or larger. Weekly with font 14
		// therefore gives 243.
		int height = 190;
		if (logmonitoringWeeklySchedulePanel != null
				&& logmonitoringWeeklySchedulePanel.isCustomCalendarVisible()) {
			if (schedulePatterns[WEEKLY.getId()].isSelected())
				height = 228;
			else if (schedulePatterns[MONTHLY.getId()].isSelected())
				height = 220;
			if(telnerex.cte.component.Utilities.userDefinedFont >= 14)
				height = height + 15;			
		}

		varyingOptionPanel
				.setPreferredSize(new Dimension(
						varyingOptionPanelPreferedSize != null ? (int) varyingOptionPanelPreferedSize
								.getWidth()
								: 494, height));

		varyingOptionPanel.setVisible(true);

		((CardLayout) varyingOptionPanel.getLayout()).show(
				varyingOptionPanel, command);

		// The edge-drive branch handles only the automatic button. It loads the automatic options,
		// hides the timing controls, allows vertical scrolling and enlarges the card to 550 high.
		if(task.getTask().getTaskFlags().getIsEdgeDrive()) {
			if(schedulePatterns[AUTOMATIC_SCHEDULES.getId()].isSelected()) {
				
					scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
				
					AUTOMATIC_SCHEDULES.getSchedulePattern().updateData(task.getCommonOpts().getAutomaticSchedulePattern(false));
					
					
					startTimeChooser.setVisible(false);
					startDateTimeLabel.setVisible(false);
					onceStartDate.setVisible(false);
					onceStartTime.setVisible(false);
					advOption.setVisible(false);
					timePanel.setVisible(false);
					
					schedulePatterns[AUTOMATIC_SCHEDULES.getId()].requestFocus();
					
					varyingOptionPanel
					.setPreferredSize(new Dimension(
							varyingOptionPanelPreferedSize != null ? (int) varyingOptionPanelPreferedSize
									.getWidth()
									: 550, 550));
			}
		}
		
		else {
			// Repeat, the recurrence range and the "every N" count are hidden for One Time. The
			// count and its label are also hidden for Yearly.
			repeat
				.setVisible(!schedulePatterns[ONE_TIME.getId()].isSelected());
	
			repeatChooser.setVisible(!schedulePatterns[ONE_TIME.getId()]
					.isSelected()
					&& !schedulePatterns[YEARLY.getId()].isSelected());
			everyLabel.setVisible(!schedulePatterns[ONE_TIME.getId()].isSelected()
					&& !schedulePatterns[YEARLY.getId()].isSelected());
	
			// The exceptions button is shown only for Weekly and, when it exists, Every.
			advancedButton.setVisible(schedulePatterns[WEEKLY.getId()].isSelected() 
					|| (EVERY.getId() < schedulePatterns.length && schedulePatterns[EVERY.getId()].isSelected()));
	
			reccurenceRangePanel.setVisible(!schedulePatterns[ONE_TIME.getId()]
					.isSelected());
			repeatPanel.setVisible(!schedulePatterns[ONE_TIME.getId()]
					.isSelected());
			
			// Overrides the line above whenever Every exists: repeatPanel is then hidden only for
			// Every. For One Time its containing repeat block is already hidden.
			if(EVERY.getId() < schedulePatterns.length)
				repeatPanel.setVisible(!schedulePatterns[EVERY.getId()].isSelected());
	
			advOption.setVisible(true);
			advOption.setEnabled(true);
			
			if(EVERY.getId() < schedulePatterns.length) {
				weeklySchedulePanel.setVisible(schedulePatterns[EVERY.getId()].isSelected());
				startAndEndTimePanel.setVisible(schedulePatterns[EVERY.getId()].isSelected());
				repeatTimeHourMinChooserForEverySP.setVisible(schedulePatterns[EVERY.getId()].isSelected());
				everyTempPanel.setVisible(schedulePatterns[EVERY.getId()].isSelected());
			}
			
			scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			
			if(vSeparator != null)
				vSeparator.setVisible(true);
	
			// Tests the event source rather than the selection, so this branch runs only for a
			// click on the Every button itself.
			if(EVERY.getId() < schedulePatterns.length && schedulePatterns[EVERY.getId()] == source) {
				
				schedulePatterns[EVERY.getId()].requestFocus();
				
				startTimeChooser.setVisible(false);
				startDateTimeLabel.setVisible(false);
				onceStartDate.setVisible(false);
				onceStartTime.setVisible(false);
	
				// New tasks with no stored end time get a default end of 11:59 PM.
				if (!task.isEditing()
						&& task.getJob().getPattern().getActive_end_time() == 0) {
					setEndTimeHourChooserDefaultValue(endTimeHourChooserForEverySP);
				}
	
			} else if (schedulePatterns[ONE_TIME.getId()].isSelected()) {
	
				startDateTimeLabel.setText(SELECT_DATE_AND_TIME_OF_ONE_TIME_JOB);
				startDateTimeLabel.setVisible(true);
				onceStartDate.setVisible(true);
				onceStartTime.setVisible(true);
				startTimeChooser.setVisible(false);
				// One Time has no card of its own, so the card panel is hidden.
				varyingOptionPanel.setVisible(false);
	
				schedulePatterns[ONE_TIME.getId()].requestFocus();
	
				
			} else if (schedulePatterns[AUTOMATIC_SCHEDULES.getId()].isSelected()) {
				
				// Restores the card panel's original preferred size, replacing the height set
				// above.
				varyingOptionPanel
				.setPreferredSize(varyingOptionPanelPreferedSize);
			
				scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
				
				AUTOMATIC_SCHEDULES.getSchedulePattern().updateData(task.getCommonOpts().getAutomaticSchedulePattern(false));
	
				
				startTimeChooser.setVisible(false);
				startDateTimeLabel.setVisible(false);
				onceStartDate.setVisible(false);
				onceStartTime.setVisible(false);
				advOption.setVisible(false);
				timePanel.setVisible(false);
				
				schedulePatterns[AUTOMATIC_SCHEDULES.getId()].requestFocus();
	
			} else if (EACH_BACKUP !=null &&  schedulePatterns[EACH_BACKUP.getId()].isSelected()) {
				timePanel.setVisible(false);
                if(!isSQLLiveSync){
                    varyingOptionPanel.setVisible(false);
                }

				advOption.setVisible(false);
				advOption.setEnabled(false);
				if(vSeparator != null && !isSQLLiveSync)
					vSeparator.setVisible(false);
	
			} else if (CONTINUOUS != null &&  schedulePatterns[CONTINUOUS.getId()].isSelected()) {
				startDateTimeLabel.setVisible(false);
				onceStartDate.setVisible(false);
				onceStartTime.setVisible(false);
				startTimeChooser.setVisible(false);
				timePanel.setVisible(false);
				varyingOptionPanel.setVisible(true);
				advOption.setVisible(false);
				advOption.setEnabled(false);
				if(vSeparator != null)
					vSeparator.setVisible(false);
					// Continuous shows only its small card at a fixed 300 by 60.
					varyingOptionPanel
							.setPreferredSize(new Dimension(300, 60));
			}
			else {
	
				// Daily, Weekly, Monthly and Yearly share this branch, with Yearly as the fallback
				// for focus. Only Daily sets the default end time for new tasks.
				if (schedulePatterns[DAILY.getId()].isSelected()) {
					schedulePatterns[DAILY.getId()].requestFocus();
					if (!task.isEditing()
							&& task.getJob().getPattern().getActive_end_time() == 0) {
						setEndTimeHourChooserDefaultValue(endTimeHourChooser);
					}
				} else if (schedulePatterns[WEEKLY.getId()].isSelected()) {
					schedulePatterns[WEEKLY.getId()].requestFocus();
					
				} else if (schedulePatterns[MONTHLY.getId()].isSelected()) {
					schedulePatterns[MONTHLY.getId()].requestFocus();
				}
				else {
					schedulePatterns[YEARLY.getId()].requestFocus();
				}
	
				onceStartDate.setVisible(false);
				onceStartTime.setVisible(false);
				startDateTimeLabel.setText(START_TIME);
				startTimeChooser.setVisible(true);
				startDateTimeLabel.setVisible(true);
	
			}
		}
		// Only a pattern button matches the source. It sets the count's unit label from the same
		// index, then tells the static listeners about the new frequency type.
		for (int i = 0; i < schedulePatterns.length; i++) {
			if (schedulePatterns[i] == source) {
				repeatChooser.setUnit(units[i]);
				fireSchedulePatternChangeEvent(schedulePatterns[i], schedulePatternArray[i].getFreqType());
				break;
			}
		}
		
		setAutomaticSchedule(schedulePatterns[AUTOMATIC_SCHEDULES.getId()].isSelected());
		
		resetRepeatValue();
	}

	/**
	 * Overloads that set both the id and the name, or the id alone while keeping the last name.
	 * populate writes both into the pattern's calendar.
	 */
	private void setWeeklyCalendarId(int weeklyCalendarId, String weeklycalendarname) {
		this.weeklyCalendarId = weeklyCalendarId;
		this.weeklycalendarname = weeklycalendarname;
	}

	private void setWeeklyCalendarId(int weeklyCalendarId) {
		this.weeklyCalendarId = weeklyCalendarId;
	}

	private int getWeeklyCalendarId() {
		return weeklyCalendarId;
	}
	
	private String getWeeklyCalendarName() {
		return weeklycalendarname;
	}


	/**
	 * With populateTime false, start times, the weekly and Every day selections, and the final
	 * button click are skipped. Cancelling the advanced dialog uses that mode to restore the other
	 * fields only.
	 */
	public void populateGUI(final Pattern pattern, final boolean populateTime) {
		
		// Ids 1000 and 1001 select default time-zone slots 0 and 1. Any other id is looked up as a
		// real zone.
		if (pattern.getTimeZone().getTimeZoneID() == 1000)
			tz.setDefaultTimeZone(0);
		else if (pattern.getTimeZone().getTimeZoneID() == 1001)
			tz.setDefaultTimeZone(1);
		else
			tz.setSelectedTimeZone(Application.instance().getTimzone(pattern.getTimeZone().getTimeZoneID()));
		

		JRadioButton panelToSelect = null;
		
		if(task.getTask().getTaskFlags().getIsEdgeDrive()) {
			if(pattern.getFreq_type() == FreqType.Automatic_Schedule) {
				panelToSelect = schedulePatterns[AUTOMATIC_SCHEDULES.getId()];
				AUTOMATIC_SCHEDULES.getSchedulePattern().updateData(task.getCommonOpts().getAutomaticSchedulePattern());
			}
		}
		else {
			// Shared setup for every non-one-time pattern: count, start time, recurrence range and
			// within-day repeat.
			if (pattern.getFreq_type() != FreqType.One_Time) {

				// A stored count of 0 is shown as 1 and written back into the pattern as 1.
				if (pattern.getFreq_recurrence_factor() == 0) {
					repeatChooser.setIntValue(1);
					pattern.setFreq_recurrence_factor(1);
				} else
					repeatChooser.setIntValue(pattern.getFreq_recurrence_factor());
	
				if (populateTime)
					startTimeChooser.setSecondsAfterMidnight(pattern.getActive_start_time());
	
				reccurenceRangePanel.populateReoccurance(pattern);
	
				populateRepeat(pattern);
	
			}
	
			if (pattern.getFreq_type() == FreqType.One_Time) {
				panelToSelect = schedulePatterns[ONE_TIME.getId()];
	
				// A one-time pattern with no start date leaves the choosers at their defaults.
				if (pattern.getActive_start_date() > 0) {
					
					onceStartDate.setTimeForSchedule(pattern.getActive_start_date());
					onceStartTime.setSecondsAfterMidnight(pattern.getActive_start_time());
				}
	
			} else if (pattern.getFreq_type() == FreqType.Daily) {
				panelToSelect = schedulePatterns[DAILY.getId()];
	
				DAILY.getSchedulePattern().populate(pattern);
	
			} else if (pattern.getFreq_type() == FreqType.Weekly) {
				panelToSelect = schedulePatterns[WEEKLY.getId()];
	
				if (populateTime)
					WEEKLY.getSchedulePattern().populate(pattern);
	
	
				// The pattern stores 1-based skip values and the options hold 0-based ids, so 1 is
				// subtracted here and populate adds it back. A skipOccurence of 3 becomes first id
				// 2 and is saved again as 3.
				advancedOptions = new ScheduleAdvancedOptions();
	
				advancedOptions.setFirstId(pattern.getSkipOccurence() - 1);
	
				advancedOptions.setSecondId(pattern.getSkipDayNumber() - 1);
				
				// The calendar object supplies the id and name. The pattern's own calendarId, or
				// the default id, then overrides the id while the name is kept.
				if (pattern.getCalendar(false) != null && pattern.getCalendar().getCalendarId(false) != null)
					setWeeklyCalendarId(pattern.getCalendar().getCalendarId(), pattern.getCalendar().getCalendarName());
				else
					setWeeklyCalendarId(calendarCache.getDefaultCalendarId(), calendarCache.getDefaultCalendarIdName().getName());
				
				
				if (pattern.getCalendarId(false) == null) {
					setWeeklyCalendarId(calendarCache.getDefaultCalendarId());
				} else {
					setWeeklyCalendarId(pattern.getCalendarId());
				}
	
			} else if (pattern.getFreq_type() == FreqType.Monthly || pattern.getFreq_type() == FreqType.Monthly_Relative) {
				panelToSelect = schedulePatterns[MONTHLY.getId()];
	
				MONTHLY.getSchedulePattern().updateData(pattern);
	
			} else if (pattern.getFreq_type() == FreqType.Yearly || pattern.getFreq_type() == FreqType.Yearly_Relative) {
				panelToSelect = schedulePatterns[YEARLY.getId()];
	
				YEARLY.getSchedulePattern().updateData(pattern);
	
			}
			else if (pattern.getFreq_type() == FreqType.Automatic_Schedule) {
				panelToSelect = schedulePatterns[AUTOMATIC_SCHEDULES.getId()];
				AUTOMATIC_SCHEDULES.getSchedulePattern().updateData(task.getCommonOpts().getAutomaticSchedulePattern());
				
			}
			else if (pattern.getFreq_type() == FreqType.Every) {
				panelToSelect = schedulePatterns[EVERY.getId()];
	
				if (populateTime)
					weeklySchedulePanel.populate(pattern);
	
				// An Every pattern without an end time gets the 11:59 PM default. One without an
				// interval shows the last interval saved in this session, or one hour at first.
				if (pattern.getActive_end_time() == 0) {
					setEndTimeHourChooserDefaultValue(endTimeHourChooserForEverySP);
				} else
					endTimeHourChooserForEverySP.setSecondsAfterMidnight(pattern.getActive_end_time());
	
				if (pattern.getFreq_subday_interval() > 0) {
					repeatTimeHourMinChooserForEverySP.setTime(pattern.getFreq_subday_interval());
				} else {
					repeatTimeHourMinChooserForEverySP.setTime(lastRepeatTimeSelectedForEverySP);
				}
				
				if (populateTime)
					startTimeChooserForEverySP.setSecondsAfterMidnight(pattern.getActive_start_time());
			}
	
			// After_Job_Completes maps to each backup for replication and to continuous where it
			// exists. The two are never built together.
			if (RestoreTaskUtil.isReplicationTask(task)) {
				if (pattern.getFreq_type() == FreqType.After_Job_Completes
						) {
					panelToSelect = schedulePatterns[EACH_BACKUP.getId()];
					EACH_BACKUP.getSchedulePattern().populate(pattern);
				}
			}
			if (CONTINUOUS != null) {
				if (pattern.getFreq_type() == FreqType.After_Job_Completes
						) {
					panelToSelect = schedulePatterns[CONTINUOUS.getId()];
					CONTINUOUS.getSchedulePattern().updateData(pattern);
				}
			}
		}
		
		// The click runs actionPerformed, which shows the right card and controls for the loaded
		// pattern.
		if (populateTime && panelToSelect != null) {
			panelToSelect.doClick();
		}
	}

	private void populateRepeat(final Pattern pattern) {

		// The repeat checkbox is ticked only when the pattern has a subday interval. Without
		// repeat and without an end time, the end chooser gets the 11:59 PM default, and otherwise
		// it shows the stored end time.
		repeatTime.setSelected(pattern.getFreq_subday_interval() > 0);

		if (!repeatTime.isSelected() && pattern.getActive_end_time() == 0) {
			setEndTimeHourChooserDefaultValue(endTimeHourChooser);
		} else
			endTimeHourChooser.setSecondsAfterMidnight(pattern.getActive_end_time());

		if (pattern.getFreq_subday_interval() > 0) {
			repeatTimeHourMinChooser.setTime(pattern.getFreq_subday_interval());
		} else
			repeatTimeHourMinChooser.setTime(repeatTimeDefault);

	}

	/**
	 * Uses today's calendar with hour 11 PM, minute 59 and seconds cleared.
	 */
	private void setEndTimeHourChooserDefaultValue(
			HourChooser endTimeHourChooser) {
		GregorianCalendar startTime = new GregorianCalendar();
		startTime.set(Calendar.HOUR, 11);
		startTime.set(Calendar.AM_PM, Calendar.PM);
		startTime.set(Calendar.MINUTE, 59);
		startTime.clear(Calendar.SECOND);
		endTimeHourChooser.setTime(startTime);
	}

	private void populateRepeatWithinDayChooser(final Pattern pattern) {
	}

	/**
	 * Writes the selected pattern into the given Pattern in place. Edge drive, startup and
	 * automatic return early, skipping the time-zone step at the end. The automatic return also
	 * skips the description.
	 */
	public void populate(final Pattern pattern) {
		
		// Policy tasks log this subtask in the modify cache helper, as a modify when editing and
		// as an add otherwise.
		if(task.isPolicy() && task.getScheduleModifyCacheHelper() != null)
			task.getScheduleModifyCacheHelper().addTasks(task.getJob().getSubTask().getSubTaskId(), task.isEditing() ? TModifyOperationType.MODIFY : TModifyOperationType.ADD, null);
		
		if(task.getTask().getTaskFlags().getIsEdgeDrive()) {
			if(schedulePatterns[AUTOMATIC_SCHEDULES.getId()].isSelected()) {
				pattern.setFreq_type(FreqType.Automatic_Schedule);
				AUTOMATIC_SCHEDULES.getSchedulePattern().populate(task.getCommonOpts().getAutomaticSchedulePattern());
				setSelectedButton();
			}
			return;//Edge Drive only offers the automatic schedule
		}
		else {
			// The startup choice for sending log files is saved as Smart_Schedule from the startup
			// repeat panel, with no other timing.
			if(task.getTaskInfo().getSubTasks() != null && task.getTaskInfo().getSubTasks().size()>0 && 
					((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType().getEnumValue() == TaskOperationType.SEND_LOG_FILES.getEnumValue()
					&& eventType.equals(ScheduleStringBank.At_Startup.getI18n()))
			{
				pattern.setFreq_type(FreqType.Smart_Schedule);
				startUpPanel.getRepeatPanel().updatePattern(pattern);
				setSelectedButton();
				pattern.setDescription(SchedulePattern.getDisplayString(pattern, task));
				return;//no need to proceed beyond this if condition hence return from other schedule patterns. 
			}

			if (schedulePatterns[ONE_TIME.getId()].isSelected()) {
				pattern.setFreq_type(FreqType.One_Time);
				pattern.setActive_start_date(onceStartDate.getOnlyDateTime());
				pattern.setActive_start_time(onceStartTime.getSecondsAfterMidnight());

			} else {

				if(schedulePatterns[AUTOMATIC_SCHEDULES.getId()].isSelected()) {
					pattern.setFreq_type(FreqType.Automatic_Schedule);
					AUTOMATIC_SCHEDULES.getSchedulePattern().populate(task.getCommonOpts().getAutomaticSchedulePattern());
					setSelectedButton();
					return;//no need to proceed beyond this if condition hence return from other schedule patterns. 
				}
				// A count that cannot be read leaves the pattern's earlier recurrence factor
				// unchanged.
				try {
					pattern.setFreq_recurrence_factor(repeatChooser.getInt());
				} catch (Exception repeatUntilExc) {

				}
				pattern.setActive_start_time(startTimeChooser
						.getSecondsAfterMidnight());
				populateRepeatWithinDayChooser(pattern);

				// Writes the start date and the end rule from the recurrence range.
				reccurenceRangePanel.getReccurance(pattern);

				if (schedulePatterns[DAILY.getId()].isSelected()) {
					DAILY.getSchedulePattern().updateData(pattern);
					pattern.setFreq_type(FreqType.Daily);
				} else if (RestoreTaskUtil.isReplicationTask(task) && schedulePatterns[EACH_BACKUP.getId()].isSelected()) {


                    // File-system live sync writes a frequency interval of 0, and SQL live sync
                    // lets its panel write its own options.
                    if(isFileSystemLiveSync){
                        // for Live Sync set interval to 0
                        pattern.setFreq_interval(0);
                    }

                    if(isSQLLiveSync){
                        EACH_BACKUP.getSchedulePattern().updateData(pattern);
                    }

					pattern.setFreq_type(FreqType.After_Job_Completes);
					// The recurrence factor takes the numeric value of the After_Job_Completes
					// enum.
					pattern.setFreq_recurrence_factor(FreqType.After_Job_Completes
							.getEnumValue());

				} else if (schedulePatterns[WEEKLY.getId()].isSelected()) {
					// Weekly also writes the chosen calendar id and name and the skip values,
					// converted back from 0-based option ids.
					WEEKLY.getSchedulePattern().updateData(pattern);
					pattern.setCalendarId(getWeeklyCalendarId());
					pattern.getCalendar().setCalendarId(getWeeklyCalendarId());
					pattern.getCalendar().setCalendarName(getWeeklyCalendarName());
					pattern.setSkipOccurence(getAdvancedOptions().getFirstId() + 1);

					pattern.setSkipDayNumber(getAdvancedOptions().getSecondId() + 1);

				} else if (schedulePatterns[MONTHLY.getId()].isSelected()) {

					pattern.setFreq_type(FreqType.Monthly);
					MONTHLY.getSchedulePattern().populate(pattern);

				} else if (schedulePatterns[YEARLY.getId()].isSelected()) {

					pattern.setFreq_type(FreqType.Yearly);
					YEARLY.getSchedulePattern().populate(pattern);

				}
				else if (CONTINUOUS!=null && schedulePatterns[CONTINUOUS.getId()].isSelected()) {
					pattern.setFreq_type(FreqType.After_Job_Completes);
					CONTINUOUS.getSchedulePattern().populate(pattern);
				} else if (schedulePatterns[EVERY.getId()].isSelected()) {
					populateForEverySP(pattern);
					
					// Exceptions are written only when the exception editor has been opened.
					// Otherwise the pattern's repeat entries are left as they are.
					if (scheduleExceptionPanel!= null && task.getTask().getPolicyType() == PolicyType.MONITORING_POLICY) {
						pattern.setFreq_type(FreqType.Every);

						ScheduleExceptionPanel.ScheduleException[] exceptionsArray = scheduleExceptionPanel.getExceptions();
						
						List exceptions = new ArrayList<>();
						
						if(exceptionsArray!=null) {
							for(ScheduleExceptionPanel.ScheduleException repeatPattern : exceptionsArray)
								exceptions.add(repeatPattern);
						}
						
						pattern.setRepeatPattern(exceptions);
					}
				}
			}
		}
		
		// Only a CVTimezone selection is saved. The special ids 1000 and 1001 get fixed localized
		// names, and other zones get an id from RestoreTaskUtil and the zone's own ID as name.
		if (tz.getSelectedTimeZone() instanceof CVTimezone) {
			if (((CVTimezone) tz.getSelectedTimeZone()).getTZId() == 1000 || ((CVTimezone) tz.getSelectedTimeZone()).getTZId() == 1001) {
				CVTimeZone zone = new CVTimeZone();
				zone.setTimeZoneID(((CVTimezone) tz.getSelectedTimeZone()).getTZId());
				zone.setTimeZoneName(((CVTimezone) tz.getSelectedTimeZone()).getTZId() == 1000 ? CteStringBank.CommServe_Time_Zone.getI18n() : CteStringBank.Client_Time_Zone.getI18n());
				zone.set_type_(EntityType.TIME_ZONE);
				pattern.setTimeZone(zone);
			} else {
				CVTimeZone zone = new CVTimeZone();
				zone.setTimeZoneID(RestoreTaskUtil.getTimeZoneId(((CVTimezone)tz.getSelectedTimeZone())));
				zone.setTimeZoneName(((CVTimezone)tz.getSelectedTimeZone()).getID());
				zone.set_type_(EntityType.TIME_ZONE);
				pattern.setTimeZone(zone);
			}
			pattern.setTzId(((CVTimezone) tz.getSelectedTimeZone()).getTZId());
		}
		setSelectedButton();
		pattern.setDescription(SchedulePattern.getDisplayString(pattern, task));

	}

	/**
	 * Records the chosen interval first, so populateGUI can show it again for an Every pattern
	 * without one.
	 */
	private void populateForEverySP(final Pattern pattern) {
		lastRepeatTimeSelectedForEverySP = repeatTimeHourMinChooserForEverySP
				.getTime();

		weeklySchedulePanel.updateData(pattern);

		pattern.setFreq_type(FreqType.Every);

		pattern.setCalendarId(getWeeklyCalendarId());
		pattern.getCalendar().setCalendarId(getWeeklyCalendarId());
		pattern.getCalendar().setCalendarName(getWeeklyCalendarName());
		pattern.setSkipOccurence(getAdvancedOptions().getFirstId() + 1);

		pattern.setSkipDayNumber(getAdvancedOptions().getSecondId() + 1);

		pattern.setActive_start_time(startTimeChooserForEverySP
				.getSecondsAfterMidnight());

		pattern.setFreq_subday_interval(repeatTimeHourMinChooserForEverySP
				.getTime());

		pattern.setActive_end_time(endTimeHourChooserForEverySP
				.getSecondsAfterMidnight());

	}

	/**
	 * Checks the job's pattern in a fixed order and returns false at the first failure after
	 * showing its message. The monthly day warning alone does not block.
	 */
	public boolean validateSchedule(final CVTask cvTask) {

		Pattern p = cvTask.getJob().getPattern();

		if (p.getFreq_type() != FreqType.One_Time) {

			// With a within-day repeat, the end must be later than the start. A start of 28800
			// (08:00) with the same end fails.
			if (isRepeatSelected(p)) {
				if (p.getActive_end_time() <= p.getActive_start_time()) {
					Utilities
							.showErrorMessage(
									this,
									ScheduleStringBank.wizard_SCDayTimeChooserWP_key12.getI18n());
					return false;

				}

			}

		}

		// Uses the task's automatic pattern. When both bandwidth limits are enabled, the maximum
		// must exceed the minimum.
		if (p.getFreq_type() == FreqType.Automatic_Schedule) {
			
			AutomaticSchedulePattern automaticSchedulePattern = task.getCommonOpts().getAutomaticSchedulePattern();
			
			if(automaticSchedulePattern.getMinNetworkBandwidth().getEnabled() && automaticSchedulePattern.getMaxNetworkBandwidth().getEnabled())
				if(automaticSchedulePattern.getMaxNetworkBandwidth().getThreshold() <= automaticSchedulePattern.getMinNetworkBandwidth().getThreshold()) {

					Utilities.showErrorMessage(this, ScheduleStringBank.Automatic_Schedule_BandwidthError.getI18n());

					return false;
				}
			
			
			//When the hour parts of the Min and Max Backup intervals are equal, compare the minute parts.
			if(automaticSchedulePattern.getMinBackupInterval() == automaticSchedulePattern.getMaxBackupInterval()) {
				// A minimum of 2 h 30 min with a maximum of 2 h 15 min fails here. The hour check
				// further down catches a minimum of 3 h against a maximum of 2 h.
				if (automaticSchedulePattern.getMinBackupIntervalMinutes() > automaticSchedulePattern
						.getMaxBackupIntervalMinutes()) {

					String errorMsg = MessageFormat.format(
							ScheduleStringBank.Automatic_Schedule_MinutesError
									.getI18n(),
							ScheduleStringBank.Max_Backup_Interval.getI18n(),
							ScheduleStringBank.Min_Backup_Interval.getI18n());

					Utilities.showErrorMessage(this, errorMsg);

					return false;

				}
			}

		}

		if (p.getFreq_type() == FreqType.Monthly) {

			// A monthly day above 28 only warns, since some months are shorter, and validation
			// goes on.
			if (p.getFreq_interval() > 28)
				Utilities
						.showMessage(
								this,
								StringBank.ON_MONTHS_1.getI18n(),
								StringBank.WARNING.getI18n(),
								JOptionPane.WARNING_MESSAGE);

		}

		if (p.getFreq_type() == FreqType.Daily) {
			if (p.getFreq_recurrence_factor() <= 0) {
				Utilities
						.showErrorMessage(
								this,
								ScheduleStringBank.Please_enter_the_number_of_days_for_this_schedule
										.getI18n(), StringBank.WARNING.getI18n());
				return false;
			}

		}

		// Weekly and Every need a positive interval and at least one weekday.
		if (p.getFreq_type() == FreqType.Weekly || p.getFreq_type() == FreqType.Every) {

			if (p.getFreq_interval() <= 0) {
				Utilities
						.showErrorMessage(
								this,
								ScheduleStringBank.dialog_ScheduleDetailDialog_key12
										.getI18n(), StringBank.ERROR.getI18n());
				return false;

			}

			if (isAtleastOneDayOfTheWeekIsSelected(p) == false) {
				Utilities
						.showErrorMessage(
								this,
								ScheduleStringBank.Please_select_the_days_for_this_schedule
										.getI18n());
				return false;

			}

		}

		if (p.getFreq_type() == FreqType.Automatic_Schedule) {
			
			AutomaticSchedulePattern automaticSchedulePattern = task.getCommonOpts().getAutomaticSchedulePattern();

			if (automaticSchedulePattern.getMinBackupInterval() > automaticSchedulePattern
					.getMaxBackupInterval()) {

				Utilities
						.showErrorMessage(
								this,
								ScheduleStringBank.Minimum_lessthan_maimum
										.getI18n());
				return false;
			}
			
		}

		// An end date, when set, must not come before the start date.
		if (p.getActive_end_date(false) != null && p.getActive_end_date() > 0) {

			if (p.getActive_start_date() > p.getActive_end_date()) {
				Utilities
						.showErrorMessage(
								this,
								ScheduleStringBank.dialog_ScheduleDetailDialog_key14
								.getI18n(),
								StringBank.WARNING.getI18n());

				return false;
			}

		}

		if (repeatTimeHourMinChooser.getTime() <= 0 && repeatTime.isSelected()) {
			Utilities.showErrorMessage(
					this,
					ScheduleStringBank.Repeat_interval_cannot_be_06.getI18n(),
					StringBank.WARNING.getI18n());
			return false;
		}

		// The Every interval is checked whatever pattern is selected, so it must stay positive.
		if (repeatTimeHourMinChooserForEverySP.getTime() <= 0) {
			Utilities.showErrorMessage(this, ScheduleStringBank.Repeat_interval_cannot_be_06.getI18n(), StringBank.WARNING.getI18n());
			return false;
		}
		
		// Non-policy replication from virtual-server or file-system agents also asks the server
		// whether the schedule name is already taken.
		if (!cvTask.isPolicy() && RestoreTaskUtil.isReplicationTask(cvTask)
				&&
				(GUIMessage.isVirtualServerIDA(cvTask.getSourceAppId().getApplicationId()) 
						|| GUIMessage.isFileSystemIDA(cvTask.getSourceAppId().getApplicationId()))) {
			
			return checkForDuplicateScheduleName(cvTask);
		}
		
		return true;
	}

	/**
	 * An empty name, or an unchanged name while editing, passes without asking the server. A
	 * RemoteException, or a GenericResp with a non-zero code and a message, fails after showing
	 * the message. Any other response passes.
	 */
	private boolean checkForDuplicateScheduleName(CVTask inTask) {
		
		if(this.nameTf.getText().trim().length() == 0)
			return true; 
			
		if(inTask.isEditing() && inTask.getJob().getSubTask().getSubTaskName().equalsIgnoreCase(this.nameTf.getText().trim()))
			return true;
		
		CheckTaskNameExists serverTaskInfo = null;

		Object serverResponse = null;
		
		serverTaskInfo = new CheckTaskNameExists();
			
			telnerex.msgs.CvEntities.SubtaskEntity subtaskEntity = new telnerex.msgs.CvEntities.SubtaskEntity();
			subtaskEntity.setSubtaskName(this.nameTf.getText().trim());
			
			serverTaskInfo.setSubTask(subtaskEntity);
		
			serverTaskInfo.setTaskType(TaskType.SCHEDULE);
		
		try {
			serverResponse = XMLServerObject.getInstance(context)
					.requestSPFromServer(serverTaskInfo);
		} catch (RemoteException e1) {
			Utilities.showErrorMessage(BaseFrame.instance(), e1.getMessage());
			return false;
		}
		
		if (

				(serverResponse != null)
				&& (serverResponse instanceof telnerex.msgs.Ida.GenericResp)
				&& (((telnerex.msgs.Ida.GenericResp) serverResponse)
						.getErrorCode() != 0)
				&& (((telnerex.msgs.Ida.GenericResp) serverResponse)
						.getErrorMessage().length() > 0)) {
			
			Utilities.showErrorMessage(BaseFrame.instance(), ((telnerex.msgs.Ida.GenericResp) serverResponse).getErrorMessage());
			return false;
		}

		return true;
	}

	/**
	 * Modal dialog used by showInDialog. Its OK button saves and validates before closing.
	 */
	class DialogContainer extends PropertyDialogEx {
		public DialogContainer(final JFrame parent, final String title) {
			super(parent, title, true);
			init(contentPane);
		}

		public DialogContainer(final JDialog parent, final String title) {
			super(parent, title, true);
			init(contentPane);
		}

		/** Adds the advanced option button after the buttons the base dialog placed. */
		protected void init(final Container contentPane) {
			// Swing keeps one parent per component, so adding advOption here moves it out of the
			// time-pattern panel and into the button bar.
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));

			buttonPane.add(Box.createHorizontalStrut(20));
			buttonPane.add(advOption);

			buttonPane.doLayout();

		}

		/**
		 * Fills a new Pattern and sets it on the job before validating, so the job keeps it even
		 * when validation fails. On failure the dialog stays open.
		 */
		@Override
		public void okButtonActionPerformed(ActionEvent ae) {
			
			Pattern p = new Pattern();
			populate(p);
			task.getJob().setPattern(p);
			if (!validateSchedule(task)) {				
				return;
			}				
			super.okButtonActionPerformed(ae);
		}
	}


	/**
	 * True when at least one of the seven weekdays is ticked.
	 */
	private boolean isAtleastOneDayOfTheWeekIsSelected(final Pattern p) {

		DaysToRun daysToRun = p.getDaysToRun();
		return (daysToRun.getSunday() || daysToRun.getMonday()
				|| daysToRun.getTuesday() || daysToRun.getWednesday()
				|| daysToRun.getThursday() || daysToRun.getFriday() || daysToRun
				.getSaturday());

	}

	/**
	 * Fills a new pattern from the UI and validates it; for policies the
	 * schedule name must also be unique.
	 */
	public boolean isUserInputValid() {
		Pattern p = new Pattern();
		populate(p);
		// Replaces the job's pattern with the new one, unlike populateData, which fills the
		// existing pattern in place.
		task.getJob().setPattern(p);
		if (!validateSchedule(task))
			return false;
		if(task.isPolicy()) {
			return !checkForExistingScheduleName();
		}	
		else
			return true;
	}


	/**
	 * Returns true, after showing a message, when another subtask already has the trimmed name,
	 * compared without regard to case. An empty name and subtasks without names never count. When
	 * editing, the task's own subtask is skipped.
	 */
	private boolean checkForExistingScheduleName() { 


		if(this.nameTf.getText().trim().length() == 0)
			return false;

		List subtasks = task.getTaskInfo().getSubTasks();

		int current_subtaskId = task.getJob().getSubTask().getSubTaskId();

		for(Iterator it=subtasks.iterator();it.hasNext();) {

			SubTaskInfo si = (SubTaskInfo) it.next();

			if(si.getSubTask().getSubTaskName().length() == 0 )
				continue;

			if(task.isEditing()) {

				if(si.getSubTask().getSubTaskId() == current_subtaskId)
					continue;

				if(si.getSubTask().getSubTaskName().equalsIgnoreCase(this.nameTf.getText().trim())) {

					Utilities.showErrorMessage(ScheduleStringBank.Duplicate_shcedule_name.getI18n());
					return true;

				}

			}
			else {

				if(si.getSubTask().getSubTaskName().equalsIgnoreCase(this.nameTf.getText().trim())) {

					Utilities.showErrorMessage(ScheduleStringBank.Duplicate_shcedule_name.getI18n());
					return true;

				}

			}


		}


		return false;
	}

	/**
	 * Start date and end rule of the recurrence. It remembers the last end date and count so that
	 * switching options and reloading keeps them.
	 */
	class ReoccuranceRangePanel extends JPanel {

		private final TimeChooser startDateChooser = new TimeChooser(
				2);

		private final TimeChooser endDateChooser = new TimeChooser(
				2);

		private final String durationEndTimesDefault = "05";

		/**
		 * Occurrence count for "end after", limited to 1 to Integer.MAX_VALUE and starting at
		 * "05".
		 */
		private final JNumericTextField durationEndTimesField = new JNumericTextField(
				durationEndTimesDefault,
				new NumericDocument(1L, Integer.MAX_VALUE));

		private int lastEndDateSelected;

		private String lastEndTimesSelected = durationEndTimesDefault;

		public ReoccuranceRangePanel() {
			super(new GridBagLayout());
			setBorder(javax.swing.BorderFactory
					.createTitledBorder(RANGE_OF_RECURRENCE));
			ButtonGroup group = new ButtonGroup();
			for (JToggleButton button : endDateOption)
				group.add(button);

			ScheduleTogglePanel durationEndTimesPanel = new ScheduleTogglePanel(
					endDateOption[1], durationEndTimesField, new JSLabel(
							_TIME_S_));
			endDateChooser.showHours(false);
			ScheduleTogglePanel endDatePanel = new ScheduleTogglePanel(
					endDateOption[2], endDateChooser);

			// Widens the end-date chooser by 30 pixels from its preferred width.
			Dimension dimension = endDateChooser.getPreferredSize();
			dimension.width += 30;
			endDateChooser.setPreferredSize(dimension);

			JPanel endRangePanel = new JPanel(new VerticalFlowLayout(
					0,
					0, 0, true, false));
			endRangePanel.add(endDateOption[0]);
			endRangePanel.add(endDatePanel);
			endRangePanel.add(durationEndTimesPanel);

			startDateChooser.showHours(false);

			LayoutUtils.addRow(this, new JSLabel(START_DATE),
					startDateChooser, true);
			LayoutUtils.addRowLeftAlign(this, null, endRangePanel, GridBagConstraints.WEST,
					false, 0, 5);

		}

		/**
		 * An end date takes precedence over an occurrence count. With neither, "never" is selected
		 * and the remembered count and date are shown again.
		 */
		private void populateReoccurance(final Pattern pattern) {

			if (pattern.getActive_start_date() > 0) {
				startDateChooser.setTimeForSchedule(pattern.getActive_start_date());
			}

			if (pattern.getActive_end_date(false) != null
					&& pattern.getActive_end_date() > 0) {
				endDateOption[2].setSelected(true);
				endDateChooser.setTimeForSchedule(pattern.getActive_end_date());
			} else if (pattern.getActive_end_occurence() > 0) {
				endDateOption[1].setSelected(true);
				durationEndTimesField.setText(String.valueOf(pattern
						.getActive_end_occurence()));
				endDateChooser.setTimeForSchedule(lastEndDateSelected);
			} else {
				endDateOption[0].setSelected(true);
				durationEndTimesField.setText(lastEndTimesSelected);

				if(lastEndDateSelected != 0)
					endDateChooser.setTimeForSchedule(lastEndDateSelected);
			}

		}

		/**
		 * "End after" writes the count and clears the end date. "End by" writes the date and keeps
		 * any count, which populateReoccurance then outranks. "Never" clears the date and sets the
		 * count to 0.
		 */
		public void getReccurance(final Pattern pattern) {
			pattern.setActive_start_date(startDateChooser.getOnlyDateTime());

			if (endDateOption[1].isSelected()) {
				pattern.setActive_end_occurence(Integer
						.parseInt(durationEndTimesField.getText()));
				Utilities.setNull("active_end_date", pattern);

			} else if (endDateOption[2].isSelected()) {
				pattern.setActive_end_date(endDateChooser.getOnlyDateTime());

			} else if (endDateOption[0].isSelected()) {
				Utilities.setNull("active_end_date", pattern);
				pattern.setActive_end_occurence(0);
			}

			// Remembered whichever option was chosen, so populateReoccurance can show them again
			// later.
			lastEndDateSelected = endDateChooser.getOnlyDateTime();

			lastEndTimesSelected = durationEndTimesField.getText();

		}

	}

	/**
	 * Applies a time-zone change to the three start-time choosers. The end-time choosers are left
	 * as they are.
	 */
	public void setTimeZone(final TimeZone timeZone) {

		onceStartTime.setTimeZone(timeZone);
		startTimeChooser.setTimeZone(timeZone);
		startTimeChooserForEverySP.setTimeZone(timeZone);

	}

	public boolean isDataSet() {

		return true;
	}

	/**
	 * Writes the widgets into the job's existing pattern and stores the trimmed schedule name. A
	 * cloned task also gets the name on its nested subtask.
	 */
	public void populateData() {

		Pattern pattern = task.getJob().getPattern();

		populate(pattern);

		task.getJob().getSubTask().setSubTaskName(this.nameTf.getText().trim());

		if(task.isCloning())		
			task.getJob().getSubTask().getSubTask().setSubTaskName(this.nameTf.getText().trim());

		boolean isAutomaticSchedule = (task.getJob().getPattern().getFreq_type() == FreqType.Automatic_Schedule);

		// Synthetic full on a data-protection policy or schedule task, with an automatic pattern,
		// turns automatic copy on and incremental runs off. Any other combination turns automatic
		// copy off.
		boolean isSynthFullSet = (task.getTask() != null && (task.isPolicy() || task
				.getTask().getTaskType() == TaskType.SCHEDULE)
				&& task.getTask().getPolicyType() == PolicyType.DATA_PROTECTION
				&& task.getJob().getOptions(false)!=null && task.getJob().getOptions().getBackupOpts(false) != null
				&& task.getJob().getOptions().getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL);

		if (isAutomaticSchedule && isSynthFullSet) {
			task.getBackupOpts().getDataOpt().setAutoCopy(true);
			task.getBackupOpts().setRunIncrementalBackup(false);
		} else {
			task.getBackupOpts().getDataOpt().setAutoCopy(false);
		}
		
		// The run-as account is stored only after the change button has been used.
		if(changeUserBtnClicked && task.getTaskInfo()!=null) {
			task.getTaskInfo().getTask().setCreateAs(createAsAccountInfo);
		}
	}

	/**
	 * Shows this panel, through its scroll pane at 720 by 400, in a modal dialog owned by the
	 * component's window. It returns the dialog's last action.
	 */
	public String showInDialog(final Component parentComponent, final String title) {

		Window window = SwingUtilities.windowForComponent(parentComponent);

		final DialogContainer dc;
		if (window instanceof JDialog) {
			dc = new DialogContainer((JDialog) window, title);
		} else {
			dc = new DialogContainer((JFrame) window, title);
		}

		scrollPane.setPreferredSize(new Dimension(720, 400));

		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		dc.getContentPane().add(scrollPane);
		dc.pack();

		dc.setVisible(true);

		return dc.getLastAction();

	}

	/**
	 * Opens the advanced options dialog as if its button had been pressed.
	 */
	public void doClick() {
		advOption.doClick();

	}

	/**
	 * Returns the shared start-time chooser after forcing its preferred width to 100. Adding it to
	 * another container moves it out of this panel.
	 */
	public JComponent getStartTimeUI() {
		Dimension d = startTimeChooser.getPreferredSize();
		d.width = 100;
		startTimeChooser.setPreferredSize(d);
		return startTimeChooser;
	}

	public JCheckBox[] getWeeksCheckBoxes() {
		return ((WeeklySchedulePanel) WEEKLY.getSchedulePattern())
				.getWeekOption();
	}

	public IContext getContext() {
		return this.task.getContext();

	}

	/**
	 * Records the first selected button. If none is selected, the previous record stays.
	 */
	private void setSelectedButton() {
		for (JRadioButton button : schedulePatterns) {
			if (button.isSelected()) {
				selectedButton = button;
				return;
			}
		}
	}


	/**
	 * Sets the count back to 1 whenever a button has been recorded and the array holds any other
	 * button.
	 */
	private void resetRepeatValue() {

		if (selectedButton != null) {
			for (JRadioButton button : schedulePatterns) {
				if (selectedButton != button) {

					repeatChooser.setIntValue(1);
				}

			}

		}

	}
	
	/**
	 * Returns the application id of the group context's entity, or -1 when there is no task,
	 * context or entity.
	 */
	private int getAPPId()
	{
		if(task!=null && task.getAppGroupContext()!=null && task.getAppGroupContext().getEntity()!=null)
			return task.getAppGroupContext().getEntity().getApplicationId();
		else 
			return -1;		
	}
	
	/**
	 * Policy tasks pass when the group context holds only app type 107. Others pass when the
	 * entity's application id is in the workstation agent group. A missing context or entity gives
	 * false.
	 */
	private boolean isScheduleForWBA()
	{
		if(task!=null && task.getAppGroupContext()!=null &&  task.getAppGroupContext().getEntity()!=null)
		{
			 if(this.task.isPolicy() && task.getAppGroupContext().isOnlyThisApptypeExists(107))
				 return true;				
			 else			
				return AppTypes.APPGRP_WORKSTATION_Agent.isIdExists(task.getAppGroupContext().getEntity().getApplicationId());
		}
		else
			return false;
			
	}
	/**
	 * True for admin install-updates subtasks whose options flag installing updates.
	 * isEntryFromUpgradeSoftware below makes the same checks but ends on the upgrade-clients flag.
	 */
	private boolean isEntryFromInstallUpdates() {
		if(task.getJob().getSubTask(false)!=null && task.getJob().getSubTask().getSubTaskType(false)!=null && task.getJob().getSubTask().getOperationType(false)!=null 
				&& task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN 
				&& task.getJob().getSubTask().getOperationType() == TaskOperationType.INSTALL_UPDATES
				&& task.getJob().getOptions(false)!=null
				&& task.getJob().getOptions().getAdminOpts(false)!=null
				&& task.getJob().getOptions().getAdminOpts().getUpdateOption(false)!= null
				&& task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType(false) != null
				&& task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType().getInstallUpdates())
			return true;
		else 
			return false;
	}
	private boolean isEntryFromUpgradeSoftware() {
		if(task.getJob().getSubTask(false)!=null && task.getJob().getSubTask().getSubTaskType(false)!=null && task.getJob().getSubTask().getOperationType(false)!=null 
				&& task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN 
				&& task.getJob().getSubTask().getOperationType() == TaskOperationType.INSTALL_UPDATES
				&& task.getJob().getOptions(false)!=null
				&& task.getJob().getOptions().getAdminOpts(false)!=null
				&& task.getJob().getOptions().getAdminOpts().getUpdateOption(false)!= null
				&& task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType(false) != null
				&& task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType().getUpgradeClients())
			return true;
		else 
			return false;
	}	

    /**
     * The first matching branch decides, and three later overrides can still turn the result off.
     * Calling it can set automaticWasAllowedOnSynthFullSelectionForAnyAgent as a side effect.
     */
    private boolean isAutomaticScheduleEnabled() {
        boolean autoScheduleenabled = false;
        boolean noAutoSCheduleOnSinglePass = false;
        boolean noAutoSCheduleOnAppLevelDisk = false;

         // App id 81 with any level except incremental, and app ids 77 or 59 on a subclient not
         // named "transaction logs", each raise a flag that blocks only the last branch below.
         if(task.getAppGroupContext().isIdExists(81)
                 && task.getJob().getOptions().getBackupOpts().getBackupLevel() != BackupLevel.INCREMENTAL)
            noAutoSCheduleOnSinglePass = true;

        if(task.getEntity() != null && (task.getAppGroupContext().isIdExists(77) || task.getAppGroupContext().isIdExists(59))) {
            if (!task.getEntity().getSubclientName().equalsIgnoreCase("transaction logs"))
                noAutoSCheduleOnAppLevelDisk = true;
        }

        boolean isSyntheticFullSelected = (task.getJob().getOptions(false)!=null && task.getJob().getOptions().getBackupOpts(false) != null
                && task.getJob().getOptions().getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL);

        if ((task.getJob().getSubTask(false)!=null && task.getJob().getSubTask().getSubTaskType(false)!=null) && 
                (task.getJob().getSubTask().getSubTaskType() == SubTaskType.BACKUP
                || task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN)) {
            // Clients that fail is90OrMoreRecentClient are refused. So are clients that pass
            // isLessThan110Client while the group context holds the new automatic-schedule group.
            if (task.getAppGroupContext().getEntity() != null && task.getAppGroupContext().getEntity().getClientId() != 0
                    && !ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(task.getAppGroupContext().getEntity().getClientId())) {
                autoScheduleenabled = false;
            } else if (task.getAppGroupContext().getEntity() != null && task.getAppGroupContext().getEntity().getClientId() != 0 && ClientsUtil.getInstance(getContext()).isLessThan110Client(task.getAppGroupContext().getEntity().getClientId()) && task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_NEW_AUTOMATIC_SCHEDULE_SUPPORTED)) {
                autoScheduleenabled = false;
            } else if (task.getJob().getSubTask(false)!=null && task.getJob().getSubTask().getSubTaskType(false)!=null && task.getJob().getSubTask().getOperationType(false)!=null && task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN
                    && task.getJob().getSubTask().getOperationType() == TaskOperationType.INSTALL_UPDATES 
                    && task.getJob().getOptions(false)!=null
                    && task.getJob().getOptions().getAdminOpts(false)!=null
                    && task.getJob().getOptions().getAdminOpts().getUpdateOption(false)!= null
                    && task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType(false) != null
                    && (task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType().getInstallUpdates() || task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType().getUpgradeClients()))
            {
                autoScheduleenabled = true;
            } else if (task.getTask() != null && task.getTask().getPolicyType() == PolicyType.DATA_PROTECTION && (isSyntheticFullSelected || (task.getAppGroupContext() != null && task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_AUTOMATIC_SCHEDULE_SUPPORTED)))) {
                autoScheduleenabled = true;
                //if any of the selected agent is of integrated version and there is a synthetic full selected, set the flag to true
                if((task.getAppGroupContext() == null || !task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_AUTOMATIC_SCHEDULE_SUPPORTED)) && isSyntheticFullSelected) {
                	automaticWasAllowedOnSynthFullSelectionForAnyAgent = true;
                }
            } else if (task.isPolicy() && task.getTask() != null && task.getTask().getPolicyType() != PolicyType.DATA_PROTECTION) {
                autoScheduleenabled = false;
            } else if (!task.isPolicy() && task.getJob().getSubTask(false)!=null && task.getJob().getSubTask().getSubTaskType(false)!=null && task.getJob().getSubTask().getSubTaskType() != SubTaskType.ADMIN && task.getAppGroupContext() != null
                    && task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_AUTOMATIC_SCHEDULE_SUPPORTED) && !isSyntheticFullSelected && !BackupTaskUtil.isSqlAnalysisServer(task)) {
                autoScheduleenabled = true;

                if(noAutoSCheduleOnAppLevelDisk|| noAutoSCheduleOnSinglePass)
                    autoScheduleenabled = false;
            }
        }
        else {
            autoScheduleenabled = false;
        }

		// Workflow admin tasks, content indexing from a policy and continuous schedules are
		// refused whatever the branches above decided.
		if(task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN 
				&& task.getJob().getSubTask().getOperationType() == TaskOperationType.WORK_FLOW) {
			autoScheduleenabled = false;
		}

        if(task.getJob().getSubTask().getOperationType() == TaskOperationType.CONTENT_INDEX_FROM_POLICY){
            autoScheduleenabled = false;
        }

        if(AdminTaskUtil.isContinousSchedule(task)){
            autoScheduleenabled = false;
        }
        
        return autoScheduleenabled;
    }
	
	public static boolean isAutomaticSchedule() {
		return isAutomaticSchedule;
	}

	public void setAutomaticSchedule(boolean isAutomaticSchedule) {
		// Writes the static field shared by every instance, even though it is called through an
		// instance.
		this.isAutomaticSchedule = isAutomaticSchedule;
	}

	/**
	 * Only plain monthly, weekly, yearly and daily patterns ask their panel whether repeat is
	 * chosen. Relative variants and every other type return false, which skips the end-after-start
	 * check.
	 */
	private boolean isRepeatSelected(Pattern pat) {
		SchedulePatternAware spa = null;
		if(pat.getFreq_type() == FreqType.Monthly) {
			spa = MONTHLY.getSchedulePattern();
		}else if(pat.getFreq_type() == FreqType.Weekly) {
			spa = WEEKLY.getSchedulePattern();
		}else if(pat.getFreq_type() == FreqType.Yearly) {
			spa = YEARLY.getSchedulePattern();
		}else if(pat.getFreq_type() == FreqType.Daily) {
			spa = DAILY.getSchedulePattern();
		}else {
			return false;
		}		
		
		return spa.isRepeatChosen();
	}

	public void updateScheduleName(String scheduleName) {
		nameTf.setText(scheduleName);
	}

	 /**
     * Appends a SchedulePatternChangeEventListener to the list of listeners.
     * @param spcel the SchedulePatternChangeEventListener.
     */
    public static void addSchedulePatternEventListener(SchedulePatternChangeEventListener spcel) {
        listenerList.add(SchedulePatternChangeEventListener.class, spcel);
    }

    /**
     * Removes a SchedulePatternChangeEventListener from the list of listeners.
     */
    public static void removeSchedulePatternEventListener(SchedulePatternChangeEventListener spcel) {
        listenerList.remove(SchedulePatternChangeEventListener.class, spcel);
    }

    /**
     * Notifies all the registered SchedulePatternChangeEventListeners of a change in SchedulePattern
     */
    protected void fireSchedulePatternChangeEvent(JComponent jobject, FreqType type) {
        if (listenerList == null) {
            return;
        }
        if (listenerList.getListenerCount(SchedulePatternChangeEventListener.class) > 0) {
            SchedulePatternChangeEventListener[] listeners = (SchedulePatternChangeEventListener[]) listenerList.getListeners(SchedulePatternChangeEventListener.class);

            // Each listener gets its own event built from the clicked button and its frequency
            // type.
            for (int counter = 0; counter < listeners.length; counter++) {
                ((SchedulePatternChangeEventListener) listeners[counter]).schedulePatternChanged(
                        new SchedulePatternChangeEvent(jobject, type));
            }
        }
    }
    
    public DummySchedulePanel getDummySchedulePanel() {
		return dummySchedulePanel;
	}
    
    /**
     * Returns the WEEKLY card's panel, not the one used by the Every pattern, and it is null for
     * edge drive.
     */
    public WeeklySchedulePanel getWeeklySchedulePanel() {
		return logmonitoringWeeklySchedulePanel;
	}
}
