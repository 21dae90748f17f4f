/*
 * Collects the options for a DB2 restore job in a four-tab dialog and writes them into the
 * DB2RstTask given to the constructor. The constructor copies the media, library, drive pool and
 * copy settings from the task, then builds the tabs with setPanel1 to setPanel4 in tab order. Item
 * events keep dependent controls enabled or disabled. Action events run on a new thread and go
 * through actionPerformedInNewThread, which handles browsing, redirect, refresh, scheduling and
 * copy precedence. OK and Schedule both call updateTask, which checks the input with makeMin and
 * then copies every control's value into the task before it is submitted or scheduled.
 */
package telnerex.ida.db2.restore;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.RestoreAdditionButtonPane;
import telnerex.components.SetCopyPrecedenceInterface;
import telnerex.components.StringBank;
import telnerex.components.SuspendJobAtStartAction;
import telnerex.components.SuspendJobAtStartListener;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseOptionInterface;
import telnerex.databrowse.TimeCollectDialog;
import telnerex.dialog.CopyPrecedenceDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.SqlScheduleDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.DB2BackupImagesPane;
import telnerex.ida.db2.DB2ConfigPanel;
import telnerex.ida.db2.DB2RedirectDatas;
import telnerex.ida.db2.DB2RedirectDialog;
import telnerex.ida.db2.Db2StringBank;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ChangePriorityAction;
import telnerex.oldschedule.ChangePriorityInterface;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.DB2RstTask;
import telnerex.wizard.RestoreAdditionalField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class DB2RestoreOptionDialog extends PDialog
        implements BrowseOptionInterface, ItemListener, BrowseString, SetCopyPrecedenceInterface, ChangePriorityInterface,
        SuspendJobAtStartListener
{

    /**
     * Builds the backup-image pane and the extra button pane with getContext(), which this class
     * overrides to return CommCellAware.OLD_SCHEDULE. The constructor calls this after the field
     * initializers have run, so the null initial values below do not overwrite these panes. It
     * must run before setPanel2 uses selectPane and before the constructor sets the source client
     * on additionButtonPane.
     */
    public void initCommCellAwareFields() {
		selectPane = new DB2BackupImagesPane(getContext(), Db2StringBank.Available_Images7.getI18n(),
				Db2StringBank.Selection7.getI18n());
		additionButtonPane = new RestoreAdditionButtonPane(getContext(), false);
	}
    /**
     * Supplies the encryption button for the button row and the password that
     * okButtonActionPerformed copies into RestoreAdditionalField.
     */
    RestoreAdditionButtonPane additionButtonPane = null;
	/**
	 * The job being edited; updateTask writes every accepted value into it, and submit or the
	 * schedule dialog consumes it.
	 */
	DB2RstTask task = null;
	/**
	 * Single-character string built from a control code and passed to DB2ConfigPanel as its second
	 * argument in setPanel1.
	 */
	public static final String RESTORE_SUB = new Character((char) 0x12).toString();

	/**
	 * Schedule validates and hands the task to SqlScheduleDialog; Advanced opens
	 * CopyPrecedenceDialog. The constructor adds both to the button row.
	 */
	protected JButton scheduleBt = new JButton( StringBank.SCHEDULE.getI18n() );
	protected JButton advancedBt = new Utilities.NonDefaultButton( StringBank.ADVANCED.getI18n() );

	/**
	 * Taken from task.getCopyId() in the constructor and changed through setCopyId, the
	 * SetCopyPrecedenceInterface setter. CopyPrecedenceDialog receives this dialog and the current
	 * value. updateTask writes it back with task.setCopyId.
	 */
	private int copyPrecedence = 0;	
    public int getCopyId() {
        return copyPrecedence;
    }
    public void setCopyId(int copyPrecedence) {
        this.copyPrecedence = copyPrecedence;
    }
    /**
     * Delegates to getAppType, so both names give the task's application type id.
     */
    public int getAppTypeID()
    {
        return getAppType();
    }


	/**
	 * Source and destination tab, index 0 for goToTab and addIDForTab.
	 */
	private JPanel panel1 = new JPanel();
	/**
	 * When cleared, updateTask calls setRestoreData(false), stores empty source paths and
	 * timestamps, and skips the image and subset checks in makeMin.
	 */
	protected JCheckBox restoreDataCb = new JCheckBox( StringBank.RESTORE_DATA_1.getI18n() );
	/**
	 * Created in setPanel1 around restoreDataCb, because its contents are built there.
	 */
	private TogglePanel restoreDataPane;
	/**
	 * The three restore-type buttons share one ButtonGroup; updateTask maps them to restore type
	 * 0, 1 and 2.
	 */
	private JRadioButton fullRb = new JRadioButton( Db2StringBank.Entire_Database.getI18n());
	private JRadioButton partRb = new JRadioButton( Db2StringBank.Database_Subset.getI18n());
	private JRadioButton historyRb = new JRadioButton( Db2StringBank.History_Files.getI18n());
	private JSLabel tableViewLb = new JSLabel( Db2StringBank.Choose_from_the_current_database_view.getI18n());
	/**
	 * Created in setPanel1 from the task's app id item. It holds the database view whose content
	 * list defines a subset restore.
	 */
	private DB2ConfigPanel browsePanel = null;
	private JButton refreshBt = new JButton( StringBank.REFRESH.getI18n());
	private JButton advanced1Bt = new JButton( Db2StringBank.Redirect.getI18n());	
	/**
	 * The client list is filled by a background job in populateDestClient. Choosing a client
	 * refills the instance list through itemStateChanged.
	 */
	private JSLabel destClientLb = new JSLabel(StringBank.DESTINATION_COMPUTER_1.getI18n() + " ");	
	private SortedComboBoxModel destClientModel = new SortedComboBoxModel();	
	private SComboBox destClientCombo = new SComboBox(destClientModel);	
	/**
	 * Rebuilt by populateDestInstance each time a different destination client is selected.
	 */
	private JSLabel destInstanceLb = new JSLabel(Db2StringBank.Destination_Instance7.getI18n() + " ");	
	private SortedComboBoxModel destInstanceModel = new SortedComboBoxModel();	
	private SComboBox destInstanceCombo = new SComboBox(destInstanceModel);	
	/**
	 * Preset to the task's id name at the end of setPanel1; makeMin rejects it when blank after
	 * trimming.
	 */
	private JSLabel dbNameLb = new JSLabel( Db2StringBank.Target_Database_Name7.getI18n() + " ");
	private JTextField dbNameTf = new JTextField();
	/**
	 * Filled by typing or by a client browse on the destination client (TARGET_PATH_RET).
	 */
	private JSLabel targetPathLb = new JSLabel(Db2StringBank.Target_Database_Path7.getI18n() + " ");
	private JTextField targetPathTf = new JTextField();
	private JButton targetPathBt = new JButton( StringBank.BROWSE.getI18n());

	/**
	 * Restore arguments tab, index 1.
	 */
	private JPanel panel2 = new JPanel();
	private JRadioButton onlineRb = new JRadioButton( Db2StringBank.Online_Restore.getI18n());
	private JRadioButton offlineRb = new JRadioButton( Db2StringBank.Offline_Restore.getI18n());
	/**
	 * Buffer count and size start at 2 and 1024 and are read with getInt in updateTask.
	 */
	private JSLabel numberOfBuffersLb = new JSLabel(Db2StringBank.Number_of_Buffers7.getI18n() + " ");
	private JNumericTextField numberOfBuffersTf = new JNumericTextField( "2", new NumericDocument(1L,
			1000L));
	private JSLabel bufferSizeLb = new JSLabel(Db2StringBank.Buffer_Size7.getI18n() + " ");
	private JNumericTextField bufferSizeTf = new JNumericTextField( "1024", new NumericDocument(
			8L, 10000L));
	/**
	 * Backup-image chooser; its selection becomes the task's timestamps, and makeMin requires at
	 * least one image when data is restored.
	 */
	protected DB2BackupImagesPane selectPane = null;
	/**
	 * The report file path can be typed or returned by a browse with code REPORT_RET.
	 */
	private JSLabel reportLb = new JSLabel( Db2StringBank.Report_File7.getI18n());
	private JTextField reportTf = new JTextField();
	private JButton browse2Bt = new JButton( StringBank.BROWSE.getI18n());

	/**
	 * Log files tab, index 2.
	 */
	private JPanel panel3 = new JPanel();
	/**
	 * Selected in the constructor before its item listener is added, so that default does not run
	 * itemStateChanged.
	 */
	protected JCheckBox restoreLogCb = new JCheckBox( Db2StringBank.Restore_Log_Files.getI18n());
	/**
	 * TogglePanel headed by restoreLogCb, holding the all-logs, point-in-time and LSN choices.
	 */
	private TogglePanel restoreLogPane = new TogglePanel(restoreLogCb );
	private JRadioButton allLogRb = new JRadioButton( Db2StringBank.All_Log_Files.getI18n());
	private JRadioButton byTimeRb = new JRadioButton( Db2StringBank.By_Point_in_Time.getI18n());
	/**
	 * Nested toggle for the time range; its start and end checkboxes are enabled from byTimeRb in
	 * itemStateChanged.
	 */
	private TogglePanel byTimePane = new TogglePanel(byTimeRb);
	private JCheckBox timeStartCb = new JCheckBox( StringBank.START_2.getI18n());
	private TimeChooser timeStartChooser = new TimeChooser(true);
	private JCheckBox timeEndCb = new JCheckBox( StringBank.END_1.getI18n());
	private TimeChooser timeEndChooser = new TimeChooser(true);
	private JRadioButton byLSNRb = new JRadioButton( StringBank.BY_LSN_1.getI18n());
	/**
	 * Nested toggle for the LSN range, handled like the time range through checkByLSN.
	 */
	private TogglePanel byLSNPane = new TogglePanel(byLSNRb);
	private JCheckBox LSNStartCb = new JCheckBox( StringBank.START_2.getI18n());
	private JNumericTextField LSNStartTf = new JNumericTextField( "1", new NumericDocument(1L, 1000L));
	private JCheckBox LSNEndCb = new JCheckBox( StringBank.END_1.getI18n());
	private JNumericTextField LSNEndTf = new JNumericTextField( "1", new NumericDocument(1L, 1000L));
	/**
	 * Declared with the log fields but placed on the roll-forward tab by setPanel4. updateTask
	 * reads it only when roll-forward is selected.
	 */
	private JCheckBox useLogDir = new JCheckBox(Db2StringBank.Alternate_Log_Path7.getI18n());
	private JTextField logDirTf = new JTextField();
	private JButton browse3Bt = new JButton( StringBank.BROWSE.getI18n());

	/**
	 * Roll-forward tab, index 3.
	 */
	private JPanel panel4 = new JPanel();
	/**
	 * Turning this on forces rfPendingCb checked and disabled; turning it off only re-enables
	 * rfPendingCb.
	 */
	protected JCheckBox rfCb = new JCheckBox(
			Db2StringBank.Roll15forward_3Reapply_the_Logs4.getI18n());
	private TogglePanel rfPane = new TogglePanel(rfCb);
	private JRadioButton toEndRb = new JRadioButton( Db2StringBank.To_the_End_of_the_Logs.getI18n());
	private JRadioButton toTimeRb = new JRadioButton(
			Db2StringBank.To_a_Point_in_Time7.getI18n());
	/**
	 * Enabled only while roll-forward is on and "to a point in time" is chosen. updateTask reads
	 * it only in that case.
	 */
	private TimeChooser toTimeChooser = new TimeChooser(true);
	/**
	 * The overflow directory can be typed or returned by a browse with code RF_OVER_RET.
	 */
	private JSLabel rfOverLb = new JSLabel(Db2StringBank.Overflow_Directory7.getI18n());
	private JTextField rfOverTf = new JTextField();
	private JButton browse4Bt = new JButton( StringBank.BROWSE.getI18n());
	/**
	 * updateTask writes this whether or not roll-forward is on.
	 */
	private JCheckBox rfPendingCb = new JCheckBox(Db2StringBank.Leave_in_Roll15forward_Pending_State.getI18n());

	/**
	 * Builds the whole dialog from the task. The task must already carry a client id name, because
	 * the constructor and setPanel1 read it without a null check.
	 */
	public DB2RestoreOptionDialog(DB2RstTask task)
	{
		super(task.getContext());
        // Creates selectPane and additionButtonPane, which setPanel2 and the button row need.
        initCommCellAwareFields();
        initCommCellAwareFields();

		// The media agent, copy id, drive pool and library are held in fields so their setters can
		// change them, and updateTask writes them back to the task.
		this.task = task;
		mediaAgent = task.getMediaAgent();
		copyPrecedence = this.task.getCopyId();
		drivePool = this.task.getDrivePool();
		library = this.task.getLibrary();

		setTitle( Db2StringBank.DB2_Restore_Options.getI18n());

		panel1.setBorder(BorderFactory.createEmptyBorder(12, 12, 16, 12));
		panel2.setBorder(BorderFactory.createEmptyBorder(12, 24, 16, 24));
		panel3.setBorder(BorderFactory.createEmptyBorder(7, 12, 10, 12));
		panel4.setBorder(BorderFactory.createEmptyBorder(12, 24, 16, 24));

		// Shared preferred sizes keep the numeric fields, buttons and time choosers the same
		// width.
		Dimension dimension = new Dimension(60, 25);
		numberOfBuffersTf.setPreferredSize(dimension);
		bufferSizeTf.setPreferredSize(dimension);
		LSNStartTf.setPreferredSize(dimension);
		LSNEndTf.setPreferredSize(dimension);

		// Each button listed here is registered with PDialog's selfActionListener.
		Dimension dimension1 = new Dimension(88, 24);
		refreshBt.setPreferredSize(dimension1);
		refreshBt.addActionListener(selfActionListener);
		advanced1Bt.setPreferredSize(dimension1);
		advanced1Bt.addActionListener(selfActionListener);

		browse2Bt.setPreferredSize(dimension1);
		targetPathBt.setPreferredSize(dimension1);
		browse2Bt.addActionListener(selfActionListener);
		targetPathBt.addActionListener(selfActionListener);
		browse3Bt.setPreferredSize(dimension1);
		browse3Bt.addActionListener(selfActionListener);
		browse4Bt.setPreferredSize(dimension1);
		browse4Bt.addActionListener(selfActionListener);
		scheduleBt.setPreferredSize(dimension1);
		scheduleBt.addActionListener(selfActionListener);
		advancedBt.setPreferredSize(dimension1);
		advancedBt.addActionListener(selfActionListener);
		
		// OK, Cancel and Help come from PDialog and are resized to match the other buttons.
		okButton.setPreferredSize(dimension1);
		cancelButton.setPreferredSize(dimension1);
		helpButton.setPreferredSize(dimension1);

		Dimension dimension2 = new Dimension(300, 24);
		timeStartChooser.setPreferredSize(dimension2);
		timeEndChooser.setPreferredSize(dimension2);
		toTimeChooser.setPreferredSize(dimension2);

		// The groups make each set of radio buttons exclusive. The defaults are offline restore,
		// all log files and roll forward to the end of the logs.
		ButtonGroup group = new ButtonGroup();
		group.add(fullRb);
		group.add(partRb);
		group.add(historyRb);
		ButtonGroup group1 = new ButtonGroup();
		group1.add(onlineRb);
		group1.add(offlineRb);
		offlineRb.setSelected(true);
		ButtonGroup group2 = new ButtonGroup();
		group2.add(allLogRb);
		group2.add(byTimeRb);
		group2.add(byLSNRb);
		allLogRb.setSelected(true);
		ButtonGroup group3 = new ButtonGroup();
		group3.add(toEndRb);
		group3.add(toTimeRb);
		toEndRb.setSelected(true);
		// Disabled because toEndRb is the default; only an action event on toEndRb, toTimeRb or
		// rfCb re-enables it.
		toTimeChooser.setEnabled(false);
		toTimeRb.addActionListener(selfActionListener);
		toEndRb.addActionListener(selfActionListener);
		rfCb.addActionListener(selfActionListener);
		// Restoring logs starts selected, so makeMin's rule that at least one of data, logs or
		// roll-forward is chosen holds by default.
		restoreLogCb.setSelected(true);

		// Tabs are added in the order 0 to 3 that goToTab in makeMin and addIDForTab rely on. Each
		// setPanel call fills its tab right after the tab is added.
		tabbedPane.add( Db2StringBank.Source_14_Destination.getI18n(), panel1);
		setPanel1();
		tabbedPane.add( Db2StringBank.Restore_Arguments.getI18n(), panel2);
		setPanel2();
		tabbedPane.add( StringBank.LOG_FILES_1.getI18n(), panel3);
		setPanel3();
		tabbedPane.add( Db2StringBank.Roll15Forward.getI18n(), panel4);
		setPanel4();
		
		// Runs after setPanel1, which has already read the same task client id; the encryption
		// button pane needs the source client.
		additionButtonPane.setSrcClientId(this.task.getClientIdName().getId());

		// Help is removed and added again so it stays last after Schedule, Advanced and the
		// encryption button.
		buttonPane.remove(helpButton);
		buttonPane.add(scheduleBt);
		buttonPane.add(advancedBt);
		buttonPane.add(additionButtonPane.getEncryptionButton());
		buttonPane.add(helpButton);

		// The listeners are added after the defaults above are set, so those defaults do not
		// trigger itemStateChanged.
		restoreLogCb.addItemListener(this);

		byTimeRb.addItemListener(this);
		timeStartCb.addItemListener(this);
		timeEndCb.addItemListener(this);

		byLSNRb.addItemListener(this);
		LSNStartCb.addItemListener(this);
		LSNEndCb.addItemListener(this);
		

		// Help ids are mapped per tab index and share the suffix returned by
		// getHelpModuleExtension.
		createHelpBroker(Utilities.DB2HELPMODULE);

		String s = Utilities.getHelpModuleExtension(37);

		addIDForTab(0, "english-en-us-" + s + "-NO_TOCHEADINGS.txt-RestoreOptions(SourceandDestination)");
		addIDForTab(1, "english-en-us-" + s + "-NO_TOCHEADINGS.txt-RestoreOptions(RestoreArguments)");
		addIDForTab(2, "english-en-us-" + s + "-NO_TOCHEADINGS.txt-RestoreOptions(LogFiles)");
		addIDForTab(3, "english-en-us-" + s + "-NO_TOCHEADINGS.txt-RestoreOptions(Roll-Forward)");

		// Sizes the dialog to its contents after all four tabs are filled.
		pack();
	}
	
	/**
	 * Lays out the roll-forward tab. The rfPane toggle holds the end-or-time choice, the overflow
	 * directory and the alternate log path; the pending checkbox and a filler label sit below it.
	 * Where -1 and 0 are used as positions and spans they are GridBagConstraints.RELATIVE and
	 * REMAINDER, so each 0-width item ends its row.
	 */
	private void setPanel4()
	{
		panel4.setLayout( new GridBagLayout() );
		GridBagConstraints gridbagconstraints = Utilities.getConstraints( new GridBagConstraints() , -1, -1, 0, 1, (double)1, (double)0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 8, 0) );
		// The filler label below has weighty 1 and takes up spare height, which keeps the pane and
		// the checkbox at the top.
		panel4.add(rfPane, gridbagconstraints);
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 11, 0, 0) );
		panel4.add(rfPendingCb, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 1, (double)1, (double)1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0) );
		panel4.add(new JSLabel(), gridbagconstraints);

		// Each text field spans the rest of its row minus one cell (-1), leaving the following
		// Browse button to end the row.
		rfPane.setLayout( new GridBagLayout() );
		gridbagconstraints = Utilities.getConstraints( new GridBagConstraints() , -1, -1, 0, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0) );
		rfPane.add(toEndRb, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0) );
		rfPane.add(toTimeRb, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 5, 0) );
		rfPane.add(toTimeChooser, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0) );
		rfPane.add(rfOverLb, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, -1, 1, (double)1, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 24, 0, 10) );
		rfPane.add(rfOverTf, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0) );
		rfPane.add(browse4Bt, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0) );
		rfPane.add(useLogDir, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, -1, 1, (double)1, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 24, 0, 10) );
		rfPane.add(logDirTf, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0) );
		rfPane.add(browse3Bt, gridbagconstraints);
			
		// The listener is added before setSelected below so that selection runs itemStateChanged,
		// which checks and disables rfPendingCb.
		rfCb.addItemListener(this);
		
		// setSelected fires an item event but no action event, so the action handler that drives
		// toTimeChooser does not run here.
		rfCb.setSelected(true);
		// Repeats the constructor's disable, because the setSelected above causes no action event
		// that would set the chooser.
		toTimeChooser.setEnabled(false);		
	}
		
	/**
	 * Lays out the log files tab: the all-logs button, then the time-range and LSN-range
	 * sub-panels, each two rows high, with filler labels absorbing spare space.
	 */
	private void setPanel3()
	{
		panel3.setLayout( new GridBagLayout() );
		GridBagConstraints gridbagconstraints = Utilities.getConstraints( new GridBagConstraints() , -1, -1, 0, 1, (double)1, (double)0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 8, 0) );
		panel3.add(restoreLogPane, gridbagconstraints);
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 1, (double)1, (double)1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0) );
		panel3.add(new JSLabel(), gridbagconstraints);
		
		// allLogRb is indented by 11 pixels so it lines up with the toggle headers of the nested
		// panes.
		restoreLogPane.setLayout( new GridBagLayout() );
		gridbagconstraints = Utilities.getConstraints( new GridBagConstraints() , -1, -1, 0, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 11, 0, 0) );
		restoreLogPane.add(allLogRb, gridbagconstraints);			
		// byTimePane and byLSNPane are TogglePanels headed by their radio buttons, which makes
		// them look like siblings of allLogRb.
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 2, (double)1, (double)1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 3, 0) );
		restoreLogPane.add(byTimePane, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 2, (double)1, (double)1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 5, 0) );
		restoreLogPane.add(byLSNPane, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 1, (double)1, (double)1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0) );
		restoreLogPane.add(new JSLabel(), gridbagconstraints);

		// Each row pairs a checkbox with its chooser; the checkbox uses a relative width, and the
		// chooser ends the row.
		byTimePane.setLayout( new GridBagLayout() );
		gridbagconstraints = Utilities.getConstraints( new GridBagConstraints() , -1, -1, -1, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0) );
		byTimePane.add(timeStartCb, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 1, (double)1, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0) );
		byTimePane.add(timeStartChooser, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, -1, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0) );
		byTimePane.add(timeEndCb, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 1, (double)1, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0) );
		byTimePane.add(timeEndChooser, gridbagconstraints);			

		// The LSN rows end with empty labels that take the horizontal slack, so the numeric fields
		// keep their preferred width.
		byLSNPane.setLayout( new GridBagLayout() );
		gridbagconstraints = Utilities.getConstraints( new GridBagConstraints() , -1, -1, -1, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 10) );
		byLSNPane.add(LSNStartCb, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, -1, 1, (double)1, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0) );
		byLSNPane.add(LSNStartTf, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 1, (double)1, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0) );
		byLSNPane.add(new JSLabel(), gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, -1, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10) );
		byLSNPane.add(LSNEndCb, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, -1, 1, (double)1, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0) );
		byLSNPane.add(LSNEndTf, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , -1, -1, 0, 1, (double)1, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0) );
		byLSNPane.add(new JSLabel(), gridbagconstraints);
	}
	
	/**
	 * Lays out the restore arguments tab on an explicit grid: the online and offline buttons with
	 * the buffer fields in rows 0 and 1, the image pane across five columns in rows 2 and 3, and
	 * the report file row in row 4.
	 */
	private void setPanel2()
	{
		panel2.setLayout( new GridBagLayout() );
		GridBagConstraints gridbagconstraints = Utilities.getConstraints( new GridBagConstraints() , 0, 0, 2, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10) );
		panel2.add(onlineRb, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , 2, 0, 2, 1, (double)0, (double)0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10) );
		panel2.add(numberOfBuffersLb, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , 4, 0, 0, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0) );
		panel2.add(numberOfBuffersTf, gridbagconstraints);
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , 0, 1, 2, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 0, 0, 10) );
		panel2.add(offlineRb, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , 2, 1, 2, 1, (double)0, (double)0,
				GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(8, 0, 0, 10) );
		panel2.add(bufferSizeLb, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , 4, 1, 0, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(8, 0, 0, 0) );
		panel2.add(bufferSizeTf, gridbagconstraints);
		
		// The titled border is set before adding the pane so the pack() call in the constructor
		// accounts for it.
		selectPane.setBorder(new TitledBorder( Db2StringBank.Select_Backup_Images.getI18n()));
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , 0, 2, 5, 2, (double)1, (double)1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(8, 0, 8, 0) );
		panel2.add(selectPane, gridbagconstraints);

		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , 0, 4, 1, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10) );
		panel2.add(reportLb, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , 1, 4, 3, 1, (double)1, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10) );
		panel2.add(reportTf, gridbagconstraints);			
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , 4, 4, 1, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0) );
		panel2.add(browse2Bt, gridbagconstraints);
		
		// Gives the image pane the task after layout; its selection and incremental flag are read
		// back in updateTask.
		selectPane.setTask(task);
	}

	/**
	 * Builds the source and destination tab. It also loads the initial database view, applies the
	 * task's restore type and starts filling the destination clients, in that order.
	 */
	private void setPanel1()
	{
		// Uses the task's app id item, RESTORE_SUB, an empty vector and false; setBrowse later
		// loads the contents.
		browsePanel = new DB2ConfigPanel(task.getSelfAppIdItem(), RESTORE_SUB, new Vector<>(), false);
		restoreDataCb.setSelected( true);
		restoreDataPane = new TogglePanel(restoreDataCb );			

		// The client and agent ids fall back to 0 when the task has no item, so the priority
		// action is still built.
		int clientId = 0;
		IdNameItem tempClientIdItem = task.getClientIdName();
		if ( tempClientIdItem != null)
			clientId = tempClientIdItem.getId();
		int selfId = 0;
		IdNameItem tempAgentIdItem = task.getAppTypeIdItem();
		if ( tempAgentIdItem != null)
			selfId = tempAgentIdItem.getId();
		
                    // ChangePriorityAction gets this dialog twice, as parent and as
                    // ChangePriorityInterface, so it reports back through setUseDefaultPriority
                    // and setNewPriority.
                    ChangePriorityAction changePriorityAction = new ChangePriorityAction(this, StringBank.CHANGE_PRIORITY_1.getI18n(), 
				clientId, selfId, 5, this);
			JButton dbtnChangePriority = new JButton(changePriorityAction);
			
			// This dialog is the SuspendJobAtStartListener, so the chosen state comes back through
			// setStartJobInSuspendedState.
			SuspendJobAtStartAction suspendJobAtStart = new SuspendJobAtStartAction(getContext(),this,SuspendJobAtStartAction.DEFAULT_TITLE,this);
		    JButton dbtnStartSuspended = new JButton(suspendJobAtStart);

		JPanel browsePane = new JPanel( new BorderLayout() );
		browsePane.add(tableViewLb, BorderLayout.NORTH);
		browsePane.add(browsePanel, BorderLayout.CENTER);
		JPanel tempPanel = new JPanel( new FlowLayout(FlowLayout.LEFT, 10, 10) );
		// The button column has a fixed 100 by 100 preferred size inside the EAST slot of the
		// browse pane.
		tempPanel.setPreferredSize(new Dimension(100, 100));
		tempPanel.add(refreshBt);
		tempPanel.add(advanced1Bt);
		tempPanel.add(dbtnChangePriority);
		tempPanel.add(dbtnStartSuspended);
		browsePane.add(tempPanel, BorderLayout.EAST);

		restoreDataPane.setLayout( new GridBagLayout() );
		GridBagConstraints gridbagconstraints = Utilities.getConstraints( new GridBagConstraints() , 0, 0, 1, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 10) );
		restoreDataPane.add(fullRb, gridbagconstraints);
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , 1, 0, 1, 1, (double)0, (double)0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 10) );
		restoreDataPane.add(partRb, gridbagconstraints);
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , 2, 0, 1, 1, (double)0, (double)0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0) );
		restoreDataPane.add(historyRb, gridbagconstraints);
		// The browse pane spans all three restore-type columns and takes all spare space in the
		// toggle.
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , 0, 1, 3, 2, (double)1, (double)1, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(8, 0, 8, 0) );
		restoreDataPane.add(browsePane, gridbagconstraints);

		// Utils.addRow stacks the restore toggle and the three label-field pairs. The target path
		// row is then placed by hand at grid row 6 with a Browse button.
		panel1.setLayout( new GridBagLayout() );
		Utils.addRow(panel1, null, restoreDataPane, true);
		Utils.addRow(panel1, destClientLb, destClientCombo, true);
		Utils.addRow(panel1, destInstanceLb, destInstanceCombo, true);
		Utils.addRow(panel1, dbNameLb, dbNameTf, true);
	
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , 0, 6, 1, 1, (double)0, (double)0,
				GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(10, 15, 0, 0) );
		panel1.add(targetPathLb, gridbagconstraints);
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , 1, 6, 2, 1, (double)1, (double)0,
			GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 0, 0) );
		panel1.add(targetPathTf, gridbagconstraints);
		gridbagconstraints = Utilities.getConstraints( gridbagconstraints , 3, 6, 1, 1, (double)0, (double)0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(10, 15, 0, 10) );
		panel1.add(targetPathBt, gridbagconstraints);

		fullRb.setMnemonic('E');
		partRb.setMnemonic('D');
		historyRb.setMnemonic('H');
		fullRb.addItemListener(this);
		partRb.addItemListener(this);
		historyRb.addItemListener(this);

		// The first load passes true, so markOldData supplies the task's saved source paths as the
		// prior selection.
		browseAction(task.getBrowseTime(), true);
		
		// Restore type 0 selects Entire Database, and any other value selects Database Subset. The
		// item listeners are already attached, so this runs restoreTypeSelected and sets
		// browsePanel's state.
		if ( task.getRestoreType() == 0)
			fullRb.setSelected( true);		
		else
			partRb.setSelected( true);
		
		restoreDataCb.setMnemonic('R');
		restoreDataCb.addActionListener(selfActionListener);
		refreshBt.setMnemonic('F');
		advanced1Bt.setMnemonic('A');
		destClientLb.setDisplayedMnemonic('S');
		destClientLb.setLabelFor(destClientCombo);
		// The listener is registered before populateDestClient, so the default selection made by
		// that background job reaches itemStateChanged and fills the instance list.
		destClientCombo.addItemListener(this);
		// Returns at once; the clients are added to the model later from the shared thread pool.
		populateDestClient();
		destInstanceLb.setDisplayedMnemonic('I');
		destInstanceLb.setLabelFor(destInstanceCombo);		
		dbNameLb.setDisplayedMnemonic('T');
		dbNameLb.setLabelFor(dbNameTf);		
		targetPathLb.setDisplayedMnemonic('G');
		targetPathLb.setLabelFor(targetPathTf);
		
		// The target database name defaults to the task's own id name; the user can edit it.
		dbNameTf.setText(task.getIdName().toString());
	}

	/**
	 * Keeps dependent controls in step with checkboxes, radio buttons and the destination combo.
	 * Select events handle the combo, the restore type and the roll-forward lock. Both select and
	 * deselect events handle the log range controls.
	 */
	public void itemStateChanged(ItemEvent e)
	{
	 	Object source = e.getSource();
		if (e.getStateChange() == ItemEvent.SELECTED)
		{
			// The combo fires an event for the newly selected item; a null selection is ignored.
			if (source == destClientCombo)
			{
				if (destClientCombo.getSelectedItem() != null)
				{
					int currId = ((CommNetTreeNode) destClientCombo.getSelectedItem()).getId();
	                // Refills the instance list only when the client id changes. For example, with
	                // selectedDestClientId 0, selecting client 7 fills the list; selecting client
	                // 7 again leaves it, including the user's instance choice.
	                if(currId != selectedDestClientId)
	                {
	                    selectedDestClientId = currId;
	                    populateDestInstance();
	                }
				}
			}
			else if(source == fullRb || source == partRb || source == historyRb)
			{
				restoreTypeSelected();
			}
				
			// Roll-forward forces "leave in pending state" on and locks it.
			if (source == rfCb && rfCb.isSelected() )
			{
				rfPendingCb.setSelected(true);
				rfPendingCb.setEnabled(false);
			}
		}
		// Deselect
		else
		{
			// Clearing roll-forward only unlocks rfPendingCb; it stays checked until the user
			// changes it.
			if(source == rfCb)
				if(!rfCb.isSelected()) 
						rfPendingCb.setEnabled(true);					
		}
		
		// Turning log restore on or off enables or disables only the checkboxes of the mode now
		// chosen. With all logs chosen, nothing changes here.
		if(source == restoreLogCb)
		{
			// Running checkByPIT or checkByLSN afterwards makes each chooser or field follow its
			// checkbox's new enabled state.
			if (byTimeRb.isSelected())
			{
				timeStartCb.setEnabled(restoreLogCb.isSelected());
				timeEndCb.setEnabled(restoreLogCb.isSelected());
				checkByPIT();
			}
			else if(byLSNRb.isSelected())
			{
				LSNStartCb.setEnabled(restoreLogCb.isSelected());
				LSNEndCb.setEnabled(restoreLogCb.isSelected());
				checkByLSN();
			}
		}
		else if(source == byTimeRb)
		{
			// Radio buttons fire for both selection and deselection. Choosing LSN therefore
			// deselects byTimeRb and disables its checkboxes and choosers here.
			timeStartCb.setEnabled(byTimeRb.isSelected());
			timeEndCb.setEnabled(byTimeRb.isSelected());
			checkByPIT();
		}
		else if(source == byLSNRb)
		{
			LSNStartCb.setEnabled(byLSNRb.isSelected());
			LSNEndCb.setEnabled(byLSNRb.isSelected());
			checkByLSN();
		}
		else if(source == timeStartCb || source == timeEndCb)
			checkByPIT();
		else if(source == LSNStartCb || source == LSNEndCb)
			checkByLSN();
	}

	/**
	 * A time chooser is enabled only when its checkbox is both enabled and checked. For example, a
	 * checked start box stays checked but its chooser goes disabled once By LSN is chosen.
	 */
	private void checkByPIT()
	{
		timeStartChooser.setEnabled((timeStartCb.isEnabled() && timeStartCb.isSelected()));
		timeEndChooser.setEnabled((timeEndCb.isEnabled() && timeEndCb.isSelected()));
	}

	/**
	 * Same rule as checkByPIT, applied to the two LSN number fields.
	 */
	private void checkByLSN()
	{
		LSNStartTf.setEnabled((LSNStartCb.isEnabled() && LSNStartCb.isSelected()));
		LSNEndTf.setEnabled((LSNEndCb.isEnabled() && LSNEndCb.isSelected()));
	}

    /**
     * Client id for which the instance list was last built; 0 until the first selection.
     */
    private int selectedDestClientId = 0;
	/**
	 * Codes stored in intRet before a client browse, telling setSrcPath which text field gets the
	 * result. They are compared as whole values.
	 */
	private static final int REPORT_RET = 1;
	private static final int LOG_RET = 2;
	private static final int RF_OVER_RET = 4;
	private static final int TARGET_PATH_RET = 8;

	/**
	 * Handles each action event on a new thread, so browse calls and nested dialogs do not block
	 * the caller.
	 */
	public void actionPerformed(final ActionEvent e)
	{
		// Each event gets its own thread, so the handling of two quick clicks can overlap.
		new Thread()
		{
			public void run()
			{
				actionPerformedInNewThread(e);
			}
		}.start();
	}

	/**
	 * Routes an action event by its source. Any source not matched here, such as OK, Cancel or
	 * Help, goes to PDialog.actionPerformed.
	 */
	public void actionPerformedInNewThread(ActionEvent e)
	{
		Object source = e.getSource();
		if ( source == refreshBt)
			refreshAction();
		else if ( source == browse4Bt)
		{
			// Each browse button sets intRet before browsing, because the result arrives later
			// through setSrcPath, which reads intRet to choose the field.
			intRet = RF_OVER_RET;
			browseAction(Db2StringBank.Browsing_for_1Overflow_Directory1666.getI18n());
		}
		else if ( source == browse3Bt)
		{
			intRet = LOG_RET;
			browseAction(Db2StringBank.Browsing_for_1Alternate_Log_Path1666.getI18n());
		}
		else if ( source == browse2Bt)
		{
			intRet = REPORT_RET;
			browseAction(Db2StringBank.Browsing_for_1Report_File1666.getI18n());
		}
		else if ( source == targetPathBt)
		{
			intRet = TARGET_PATH_RET;
			browseAction(Db2StringBank.Browsing_for_1Target_Database_Path1666.getI18n());
		}
		else if ( source == toEndRb || source == toTimeRb || source == rfCb)
		{
			// The chooser follows toTimeRb only while roll-forward is on; when rfCb is cleared the
			// chooser keeps its current state.
			if(rfCb.isSelected())
				toTimeChooser.setEnabled(toTimeRb.isSelected());
		}
		else if ( source == advanced1Bt)
			advancedAction();
		else if ( source == restoreDataCb)
		{
			// When data restore is turned back on, the browse panel is reset to the state for the
			// chosen restore type.
			if (restoreDataCb.isSelected() )
				restoreTypeSelected();
		}
		else if (source == scheduleBt)
			scheduleAction(e);
		else if (source == advancedBt )
        {
            // The copy precedence dialog runs as a job in the shared pool. It gets this dialog and
            // the current copyPrecedence.
            ThreadPoolManager.runJobInSharedInstance(new Runnable()
            {
                public void run()
                {
                    CopyPrecedenceDialog dialog = new CopyPrecedenceDialog(getContext(), DB2RestoreOptionDialog.this,
                            copyPrecedence, getAppType());
                    dialog.setVisible(true);
                }
            });

        }
		else
			super.actionPerformed(e);
	}

	/**
	 * Starts a client file browse, with the result delivered to setSrcPath. Every code set by the
	 * browse buttons uses the destination client, which must be selected.
	 */
	private void browseAction(String message)
	{
		// Paths on the destination side are browsed on the selected destination client.
		int srcId = 0;
		switch(intRet) {
		case DB2RestoreOptionDialog.REPORT_RET:
		case DB2RestoreOptionDialog.LOG_RET:
		case DB2RestoreOptionDialog.RF_OVER_RET:
		case DB2RestoreOptionDialog.TARGET_PATH_RET:
			srcId = ((CommNetTreeNode)destClientCombo.getSelectedItem()).getId();
			break;
		// Reached only if intRet holds none of the four codes; it then browses the task's source
		// client.
		default:
			srcId = task.getClientIdName().getId();
		}
		// This dialog is passed as the BrowseString callback.
		ClientsNode.instance(getContext()).clientBrowse(srcId, message, this);
	}
    
    /**
     * The context used for the panes and dialogs created here, including the two built in
     * initCommCellAwareFields.
     */
    @Override
    public IContext getContext() {
        return CommCellAware.OLD_SCHEDULE;
    }

	/**
	 * Last browse target code; 0 until a browse button is pressed.
	 */
	private int intRet = 0;

	/**
	 * Callback for a client browse. A null result is ignored, and the text goes to the field
	 * chosen by intRet. An intRet outside the four codes changes nothing.
	 */
	public void setSrcPath(Object obj)
	{
		if (obj == null)
			return;

		switch (intRet)
		{
        case REPORT_RET:
            reportTf.setText(obj.toString());
            break;
        case LOG_RET:
            logDirTf.setText(obj.toString());
            break;
        case RF_OVER_RET:
            rfOverTf.setText(obj.toString());
            break;
        case TARGET_PATH_RET:
            targetPathTf.setText(obj.toString());
            break;
		}
	}

	/**
	 * Stays null until the Redirect button is used; updateTask treats null as no redirect.
	 */
	private DB2RedirectDatas redirectDatas = null;

	/**
	 * Lazily creates the redirect data from the task on first use and reuses it afterwards, so
	 * settings survive reopening the redirect dialog.
	 */
	private DB2RedirectDatas getRedirectDatas()
	{
		if (redirectDatas == null)
			redirectDatas = new DB2RedirectDatas(task);
		return redirectDatas;
	}

	/**
	 * Stores the chosen destination client in the task first, so redirect data built from the task
	 * sees it. It requires a destination client to be selected.
	 */
	private void advancedAction()
	{
		task.setDestClient(((CommNetTreeNode) destClientCombo.getSelectedItem()).getIdNameItem());
		new DB2RedirectDialog(getRedirectDatas()).setVisible(true);
	}

	/**
	 * Opens the point-in-time dialog for the database view, seeded with the task's time zone. It
	 * then stores whatever time zone the dialog holds when setVisible returns, and disposes of it.
	 */
	private void refreshAction()
	{
		TimeCollectDialog timecollectdialog = new TimeCollectDialog(getContext(), this);
		timecollectdialog.setTimeZone(task.getTimeZone());
		timecollectdialog.setVisible(true);
		task.setTimeZone(timecollectdialog.getTimeZone());
		timecollectdialog.dispose();
	}

	/**
	 * BrowseOptionInterface callback with a new browse time. An unchanged time is ignored.
	 * Otherwise the time is stored and the view reloaded, keeping the current subset selection
	 * (flag false). For example, with task time 0, a callback of 0 returns and a callback of 5000
	 * reloads.
	 */
	public void setFromTime(int browseTime, int nAppId, GregorianCalendar gregoriancalendar)
	{
		if (browseTime == task.getBrowseTime())
			return;

		task.setBrowseTime(browseTime);
		browseAction(browseTime, false);
	}

	/**
	 * Stores a changed from-time in the task without reloading the view.
	 */
	public void setFromTime2(int nFromTime, int nAppId, GregorianCalendar gregoriancalendar)
	{
		if (nFromTime == task.getFromTime())
			return;

		task.setFromTime(nFromTime);
	}

	/**
	 * Returns a new calendar set to the current time on each call.
	 */
	public GregorianCalendar getGTime()
    {
        return new GregorianCalendar();
    }

	
	/**
	 * Reads the application type id from the task on each call.
	 */
	public int getAppType()
	{
		return task.getAppTypeID();
	}

	/**
	 * Applies the restore type to the browse panel. Entire selects everything and locks it; subset
	 * unlocks it and keeps the current choice; history clears everything and locks it.
	 */
	private void restoreTypeSelected()
	{
		if ( fullRb.isSelected() )
		{
			browsePanel.setAllSelected(true);
			browsePanel.setEnabled(false);
		}
		else if ( partRb.isSelected() )
			browsePanel.setEnabled(true);
		else if ( historyRb.isSelected() )
		{
			browsePanel.setAllSelected(false);
			browsePanel.setEnabled(false);
		}
	}

	/**
	 * Rebuilds the instance list for the selected destination client and preselects the instance
	 * whose name matches the task's instance.
	 */
	private void populateDestInstance()
	{
		CommNetTreeNode temp = (CommNetTreeNode) destClientCombo.getSelectedItem();
		if ( temp == null)
			return;

		// The client node must have a child with the task's app type id, because that child is
		// used without a null check.
		int selfId = task.getAppTypeIdItem().getId();
		// Instances are read from the child node for this application type under the chosen
		// client.
		CommNetTreeNode parent = (CommNetTreeNode) temp.getChildOfId(selfId);
		// The child is populated only while isVirgin reports that it is still unloaded, so later
		// client switches reuse the loaded children.
		if ( parent.isVirgin() )
			parent.populate();

		// Clears the previous client's instances before adding the new ones.
		destInstanceModel.removeAllElements();
		CommNetTreeNode defaultTemp = null;
		// When no instance name matches, the selection is set to null, and makeMin then asks for a
		// destination instance.
		String defaultName = task.getInstanceIdItem().toString();
		for ( int i = 0; i < parent.getRowCount(); i++)
		{
			CommNetTreeNode logicalNode = (CommNetTreeNode) parent.getLogicalChildAt(i);
			destInstanceModel.addElement(logicalNode);
			if ( logicalNode.toString().equals(defaultName))
                defaultTemp = logicalNode;
		}
		// Setting the selection after the loop means the last instance with the matching name
		// wins.
		destInstanceModel.setSelectedItem(defaultTemp);
	}

	/**
	 * Fills the destination client list on the shared thread pool from ClientsNode's restore
	 * clients for the task's app type. The model is not cleared first, so each call adds to it;
	 * setPanel1 calls it once.
	 */
	private void populateDestClient()
	{
		ThreadPoolManager.runJobInSharedInstance(new Runnable()
		{
			public void run()
			{
				Vector<?> v = ClientsNode.instance(getContext()).getRestoreClients(task.getAppTypeIdItem()
						.getId());
				Object defaultTemp = null;
				// The default is the client whose name matches the task's source client; with no
				// match the selection is null.
				String defaultName = task.getClientIdName().toString();
				for ( int i = 0; i < v.size(); i++)
				{
					Object temp = v.elementAt(i);
					destClientModel.addElement(temp);
					if ( temp.toString().equals(defaultName))
						defaultTemp = temp;
				}
				// Selecting the default fires the combo's item event, which fills the instance
				// list for that client.
				destClientModel.setSelectedItem(defaultTemp);
			}
		});
	}

	/**
	 * Shows the view time in the label, then asks browsePanel to load the view at that time with
	 * the prior selection from markOldData.
	 */
	private void browseAction(int time, boolean flag)
	{
		setBrowseLb(time);

		// The flags argument is the constant 1, and time 0 means the latest view.
		browsePanel.setBrowse(
				(0 | 1),
				time, markOldData(flag));
	}

	/**
	 * Chooses the selection to carry into a reload of the database view.
	 */
	private Vector markOldData(boolean userFlag)
	{
		// On the first load (true) the task's saved source paths are used.
		if ( userFlag == true)
			return task.getSrcPaths();
		else
		{
			// On a reload, a subset keeps its current content list, and an entire selection passes
			// null.
			if (!browsePanel.isEntire())
				return browsePanel.getContentList();
			else
				return null;
		}
	}

	/**
	 * A time of 0 shows the latest-view text. Any other time is formatted in the task's time zone,
	 * followed by the zone id.
	 */
	protected void setBrowseLb(int nTime)
	{
		// The latest-view branch sets no tooltip, so a tooltip from an earlier timed view stays.
		if (nTime == 0)
			tableViewLb.setText( Db2StringBank.The_latest_Database_View7.getI18n());
		else
		{
			// A temporary TimeChooser turns the stored integer time into a calendar for
			// formatting.
			TimeChooser timecombo = new TimeChooser();
			timecombo.setTime(nTime);
			// The shared formatter gets the task's zone each time, since the zone can change
			// through refreshAction.
			dateFormat.setTimeZone(task.getTimeZone());
			String temp = dateFormat.format(timecombo.getTime().getTime());
			tableViewLb.setText( Db2StringBank.The_Database_View_as_of7.getI18n() + " " + temp + " "
					+ task.getTimeZone().getID());
			// The tooltip repeats the label text so a long label can still be read.
			tableViewLb.setToolTipText(tableViewLb.getText());
		}
	}

	/**
	 * Short date and time format in the default locale, used only by setBrowseLb.
	 */
	DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    /**
     * Priority from ChangePriorityAction through setNewPriority, copied to the task in updateTask.
     */
    private int m_newPriority;
	

	/**
	 * Validates and fills the task; on failure the dialog stays open with the error shown. On
	 * success the encryption password is attached and the task submitted before PDialog handles
	 * OK.
	 */
	public void okButtonActionPerformed(ActionEvent e)
	{
		if (updateTask() )
		{
		    // The extra field is rebuilt on each OK from the encryption pane's current password.
		    RestoreAdditionalField additionalField = new RestoreAdditionalField();
		    additionalField.encrytionPass = additionButtonPane.getEncrytionPass();
			task.setRestoreAdditionalField(additionalField );
			// Submission happens before the dialog closes, so the task already holds every value
			// from updateTask.
			task.submit();
			super.okButtonActionPerformed(e);
		}
	}

	/**
	 * Same validation as OK, but the filled task goes to SqlScheduleDialog instead of being
	 * submitted.
	 */
	private void scheduleAction(ActionEvent e)
	{	
		if (updateTask() )
		{
			// The options dialog is hidden before the schedule dialog opens, then closed through
			// PDialog's OK handling.
			setVisible(false);
			new SqlScheduleDialog(task, task.getAppTypeID()).setVisible(true);
			super.okButtonActionPerformed(e);
		}
	}

	/**
	 * Validating form of updateTask, used by OK and Schedule.
	 */
	protected boolean updateTask()
	{
		return updateTask(true);
	}
	
	/**
	 * Copies the dialog into the task, running makeMin first when flag is true. With flag false,
	 * the destination combos must still hold selections, because they are cast and read without a
	 * check.
	 */
	protected boolean updateTask(boolean flag)
	{
		// Returning false leaves the task untouched, since makeMin runs before any setter.
		if (flag)
		{
			if (makeMin() == false)
				return false;
		}
		
		// With data restore on, the default 2 stands unless subset or entire is selected. When it
		// is off, the restore type is not written.
		if(restoreDataCb.isSelected()) {
			// 0 = entire database, 1 = database subset, 2 = history files
			int restoreType = 2;
			if (partRb.isSelected() )
				restoreType = 1;
			else if (fullRb.isSelected() )
				restoreType = 0;
				
			task.setRestoreType(restoreType);
		}
		else
		{
			// Marks the data part off; the source paths and timestamps below are then set empty.
			task.setRestoreData(false);
		}
		
		// Requires both combos to have selections; makeMin checks this when validation runs.
		task.setDestClient(((CommNetTreeNode) destClientCombo.getSelectedItem()).getIdNameItem());
		task.setDestInstance(((CommNetTreeNode) destInstanceCombo.getSelectedItem()).getIdNameItem());
		task.setTargetDb(dbNameTf.getText().trim());
		task.setTargetPath(targetPathTf.getText().trim());

		if(restoreDataCb.isSelected()) {
			// Redirect data is used only when the Redirect dialog was opened, redirect is on, and
			// history files are not chosen. It is given the subset flag and the content list, or
			// false and null for an entire restore.
			if (redirectDatas != null && redirectDatas.isRedirect() && historyRb.isSelected() == false)
			{
				boolean partRestoreFlag = false;
				Vector<?> contentList = null;
				if (partRb.isSelected() == true)
				{
					partRestoreFlag = true;
					contentList = browsePanel.getContentList();
				}
		
				task.setSrcPaths(redirectDatas.getSrcPaths(partRestoreFlag, contentList));
			}
			else
			{
				// Without redirect, a subset uses the browse panel's list, other types use an
				// empty list, and redirect is turned off in the task.
				if (partRb.isSelected() )
					task.setSrcPaths(browsePanel.getContentList());
				else
					task.setSrcPaths(new Vector<>());
				task.setRedirect(false);
			}
		}
		else
			task.setSrcPaths(new Vector<>());
		
		// The restore arguments are written regardless of the data checkbox.
		task.setOnline(onlineRb.isSelected() );		
		task.setReportFile(reportTf.getText().trim());
		task.setBuffers(numberOfBuffersTf.getInt() );
		task.setBufferSize(bufferSizeTf.getInt());

		// Images and the incremental flag come from selectPane only for a data restore; otherwise
		// an empty timestamp array is stored.
		if(restoreDataCb.isSelected()) {			
			task.setTimeStamps(selectPane.getSelection());
			task.setRestIncr(selectPane.isRestIncr());
		}
		else
			task.setTimeStamps(new Object[0]);

		// The log mode flags are rewritten on every call, so switching from time to LSN clears the
		// time flag.
		task.setRestLogs(restoreLogCb.isSelected());
		if ( restoreLogCb.isSelected() )
		{
			// Start and end values are written only for checked bounds; an unchecked bound leaves
			// the task's earlier value in place with its flag false.
			task.setLogTime(byTimeRb.isSelected());

			if (byTimeRb.isSelected() )
			{
				// The Unix times come from the choosers even if the user never changed them.
				task.setLogTimeStart(timeStartCb.isSelected() );
				if (timeStartCb.isSelected() )
					task.setLogStartTime(timeStartChooser.getUnixTime());

				task.setLogTimeEnd(timeEndCb.isSelected());
				if (timeEndCb.isSelected() )
					task.setLogEndTime(timeEndChooser.getUnixTime() );
			}

			// The LSN bounds follow the same pattern as the time bounds.
			task.setLogLSN(byLSNRb.isSelected());
			if (byLSNRb.isSelected() )
			{
				task.setLogLSNStart(LSNStartCb.isSelected());
				if (LSNStartCb.isSelected() )
					task.setLSNStartNum( LSNStartTf.getInt() );

				task.setLogLSNEnd(LSNEndCb.isSelected());
				if (LSNEndCb.isSelected() )
					task.setLSNEndNum(LSNEndTf.getInt() );
			}
		}

		// The pending flag is written before the roll-forward flag and whether or not roll-forward
		// is on.
		task.setRollForwardPending(rfPendingCb.isSelected());		
		task.setRollForward(rfCb.isSelected() );
		// The alternate log path, overflow directory and target time are written only with
		// roll-forward on.
		if ( rfCb.isSelected() )
		{
			task.setUseAlternateLogFile(useLogDir.isSelected() );
			if (useLogDir.isSelected() )
				task.setAlternateLogFile(logDirTf.getText().trim());

			task.setRollForwardDir(rfOverTf.getText().trim());

			task.setRFToEnd(toEndRb.isSelected());
			// A point-in-time target is stored only when "to the end of the logs" is not selected.
			if ( toEndRb.isSelected() == false)
				task.setRollForwardTime(toTimeChooser.getUnixTime());
		}

		// The copy, library, drive pool and media agent values come from this dialog's fields,
		// seeded from the task in the constructor.
		task.setCopyId(getCopyId() );
		task.setLibrary(library);
		task.setDrivePool(drivePool);
		task.setMediaAgent(mediaAgent);
                    // The priority and suspend settings come from the callbacks of the
                    // change-priority and suspend-at-start actions.
                    task.setUseDefaultPriority(useDefaultPriority());
                    task.setNewPriority(getNewPriority());
		task.setStartJobInSuspendedState(startJobInSuspendedState());


		// Every path that reaches this point returns true; validation failures return earlier.
		return true;
	}


	/**
	 * Checks the input in a fixed order. The first failure shows the relevant tab, shows a message
	 * and returns false, so the user sees one error at a time.
	 */
	private boolean makeMin() {
		// At least one of data, logs or roll-forward must be chosen.
		if ((!restoreDataCb.isSelected() && !rfCb.isSelected() && !restoreLogCb.isSelected())) {
			super.goToTab(1);
			Utilities.showErrorMessage(Db2StringBank.dialog_DB2RestoreOptionDialog_key411.getI18n());
			return false;
		} 
		
		if(restoreDataCb.isSelected()) {
			// An entire-database restore cannot be online. The message is shown over the source
			// tab, and the dialog then moves to the arguments tab where the online choice is made.
			if(fullRb.isSelected() && onlineRb.isSelected()){
				super.goToTab(0);
				Utilities.showErrorMessage(Db2StringBank.dialog_DB2RestoreOptionDialog_key41.getI18n());
				super.goToTab(1);
				return false;
			}
			else if (partRb.isSelected() && browsePanel.getContentList().size() == 0) {
				super.goToTab(0);
				Utilities.showErrorMessage(Db2StringBank.dialog_DB2RestoreOptionDialog_key42.getI18n());
				return false;
			} 
		} 
		
		// The destination client, the instance and a non-blank target name are checked in that
		// order, all on tab 0.
		if (destClientCombo.getSelectedItem() == null) {
			super.goToTab(0);
			Utilities.showErrorMessage(Db2StringBank.Need_to_select_1Destination_Computer16.getI18n());
			return false;			
		} else if (destInstanceCombo.getSelectedItem() == null) { 
			super.goToTab(0);
			Utilities.showErrorMessage(Db2StringBank.Need_to_select_1Destination_Instance16.getI18n());
			return false;
		} else if ( dbNameTf.getText().trim().length() == 0) {
			super.goToTab(0);
			Utilities.showErrorMessage(Db2StringBank.Need_to_select_1Target_Database_Name16.getI18n());
			return false;
		}
		
		// A data restore needs at least one backup image selected on tab 1.
		if(restoreDataCb.isSelected()) {
			if ( selectPane.getSelection().length == 0) {
				super.goToTab(1);
				Utilities.showErrorMessage(Db2StringBank.Need_to_select_1Backup_Images16.getI18n());
				return false;
			}
		}
		
		// Only when both time bounds are checked, a start later than the end is rejected; equal
		// times pass. For example, start 100 and end 100 pass, while start 200 and end 100 fail.
		if ( restoreLogCb.isSelected() ) {
			if ( byTimeRb.isSelected() && timeStartCb.isSelected()
					&& timeEndCb.isSelected()
					&& timeStartChooser.getUnixTime() > timeEndChooser.getUnixTime() ) {
				super.goToTab(2);
				Utilities.showErrorMessage(Db2StringBank.dialog_DB2RestoreOptionDialog_key47.getI18n());
				return false;
			} else if ( byLSNRb.isSelected()  && LSNStartCb.isSelected()
					&& LSNEndCb.isSelected()
					&& LSNStartTf.getInt() > LSNEndTf.getInt() ) {
				// The LSN bounds follow the same rule, so start 5 with end 3 fails and start 3
				// with end 3 passes.
				super.goToTab(2);
				Utilities.showErrorMessage(Db2StringBank.dialog_DB2RestoreOptionDialog_key48.getI18n());
				return false;
			}
		}
		
		return true;
	}

    /**
     * ChangePriorityInterface setter; the value is copied to the task by updateTask.
     */
    public void setUseDefaultPriority( boolean m_useDefaultPriority )
    {
      this.m_useDefaultPriority = m_useDefaultPriority;
    }

    /**
     * Stays true until the change-priority action reports otherwise.
     */
    private boolean  m_useDefaultPriority  = true;
    
    public void setNewPriority( int m_newPriority )
    {
        this.m_newPriority = m_newPriority;

    }

    public boolean useDefaultPriority()
    {
        return m_useDefaultPriority;
    }

    public int getNewPriority()
    {
        return m_newPriority;
    }
    
    /**
     * Defaults to false and is changed through the SuspendJobAtStartListener setter below.
     */
    private boolean  startJobInSuspendedState  = false;
    public void setStartJobInSuspendedState( boolean startSuspended )
    {
        startJobInSuspendedState = startSuspended;
    }
    public boolean startJobInSuspendedState()
    {
        return startJobInSuspendedState;
    }

   /**
    * Created once with the dialog and handed out by getExtendedOptions.
    */
   private RestoreTaskExtendedOptions extendedOptions = new RestoreTaskExtendedOptions();
	/**
	 * Media settings seeded from the task in the constructor, changed through the setters below,
	 * and written back in updateTask.
	 */
	private int mediaAgent;
	private int library;
	private int drivePool;

	public void setMediaAgent(int mediaAgent2) {
		this.mediaAgent = mediaAgent2;
	}

	public int getMediaAgent() {
		return this.mediaAgent;
	}

	public int getDrivePool() {
		return drivePool;
	}

	public void setDrivePool(int drivePool2) {
		this.drivePool = drivePool2;
		
	}

	public int getLibrary() {
		return library;
	}

	public void setLibrary(int library2) {
		this.library = library2;
	}

	/**
	 * Returns the same instance created with the dialog on every call.
	 */
	public RestoreTaskExtendedOptions getExtendedOptions() {
		return extendedOptions ;
	}
	public int getClientId(){
        return 0;
    }
}
