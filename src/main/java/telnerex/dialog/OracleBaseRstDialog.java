/*
 * Builds and drives an Oracle restore options dialog. Check boxes, destination and catalog fields
 * are loaded from an OracleRstTask, edited by the user, and written back into that same task by
 * updateTask before the task is submitted, scheduled or saved as a script. Slow lookups (database
 * browse, destination client lists, instance status) run as shared thread-pool jobs. They report
 * back through two counters: one keeps the busy cursor up, and one holds an OK press until status
 * arrives. Advanced, duplicate, redirect and time dialogs are created on first use, kept for reuse
 * and released in dispose.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.MediaPredictionMessageSender;
import telnerex.components.RestoreAdditionButtonPane;
import telnerex.components.SetCopyPrecedenceInterface;
import telnerex.components.SetPrePostInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionInterface;
import telnerex.databrowse.TimeCollectDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.oracle.OConfigPanel;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.ORedirectItem;
import telnerex.ida.oracle.OStatus;
import telnerex.ida.oracle.OracleDuplDialog;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestorePrePostDialog;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.oldschedule.restore.RestoreOptionDialog;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.OracleRstTask;
import telnerex.wizard.RestoreAdditionalField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Acts as its own listener for buttons, check boxes, the destination combo and password focus. It
 * also serves as the callback target that the copy precedence, pre/post, time and media dialogs
 * use to push values back.
 */
public class OracleBaseRstDialog extends PropertyDialog2 implements ItemListener,
		BrowseOptionInterface, SetCopyPrecedenceInterface, SetPrePostInterface,
		MediaPredictionMessageSender, FocusListener, CommCellAware

{
	/**
	 * Set from the task in the constructor before any component that needs a context is built.
	 */
	private IContext context;

	/**
	 * Needs context to be set already and must run before initG, which adds listeners and buttons
	 * to this pane.
	 */
	public void initCommCellAwareFields()
	{
		
		additionButtonPane = new RestoreAdditionButtonPane(this.getContext(),false);		
	}
																	
	public IContext getContext()
	{
		return this.context;
	}
	
	/**
	 * Alternates on each focus gain of the password field, so that only every other gain opens the
	 * retype dialog.
	 */
	boolean ignore = false;

	/**
	 * Last value returned by the retype dialog; it is passed back in as the starting text the next
	 * time the dialog opens.
	 */
	String connectString2 = null;

	/**
	 * Media agent, drive pool and library ids. They are seeded from the task in initG, changed
	 * through the setters by other dialogs, and copied back to the task in updateTask.
	 */
	private int mediaAgent, drivePool, library;

	/**
	 * The password field is not editable, so typing happens in RetypePasswordDialog. The first
	 * gain sets ignore and opens the dialog. The next gain clears ignore and, for the password
	 * field, moves focus on to the host field instead of reopening the dialog.
	 */
	public void focusGained(FocusEvent fe)
	{
		if (ignore)
		{
			ignore = false;
			if (fe.getSource() == catalogConnectTf2)
				catalogConnectTf3.requestFocus();
			return;
		}
		ignore = !ignore;

		if (fe.getSource() == catalogConnectTf2)
		{
			// A null result keeps whatever text the field already had.
			connectString2 = new RetypePasswordDialog(this.getContext(), connectString2).getText();
			if (connectString2 != null)
				catalogConnectTf2.setText(connectString2);
		}
	}

	public void focusLost(FocusEvent fe)
	{
	}

	RestoreAdditionButtonPane additionButtonPane = null;

	/**
	 * Builds a prediction request scoped to the task's client, app type and instance. Backup set,
	 * option and times are left at zero, and only copy precedence is carried over from this
	 * dialog.
	 */
	protected void addtionButtonPaneAction()
	{
		RestoreOptionsItem item = new RestoreOptionsItem(this.getContext());
		item.srcClientId = this.task.getClient().getId();
		item.appTypeId = this.task.getAppType().getId();
		item.instanceId = this.task.getInst().getId();
		item.backupSetId = 0;
		item.option = 0;
		item.refTime = 0;
		item.fromTime = 0;
		item.copyPrecedence = this.copyPrecedence;

		additionButtonPane.setPredictionParams(item, null, null);
	}

	IdNameItem preItem = null;

	IdNameItem postItem = null;

	IdNameItem m_prepostUser = new IdNameItem(0, "");

	String m_prepostPassword = UTF8String.emptyString;

	/**
	 * Hands the current pre/post items, user and password to the pre/post dialog, which reports
	 * changes back through the setters below.
	 */
	protected void prePostAction()
	{
		RestorePrePostDialog prePostDialog = new RestorePrePostDialog(preItem, postItem,
				m_prepostUser, m_prepostPassword,this.task.getClientBrowseAppTypeId(),
				this);
		prePostDialog.setVisible(true);
	}

	/**
	 * Added to the addition pane only when pre/post is supported for the app type; clicks are
	 * matched by action command rather than source.
	 */
	JButton prePostButton = new Utilities.NonDefaultButton(RestoreOptionDialog.PRE_POST_BT);

	public void setPostItem(IdNameItem m_postItem)
	{
		this.postItem = m_postItem;
	}

	public void setPreItem(IdNameItem m_preItem)
	{
		this.preItem = m_preItem;
	}

	/**
	 * Id of the task's source client.
	 */
	public int getPrimaryClientId()
	{
		return this.task.getClient().getId();
	}

	public int getSecondaryClientId()
	{
		return this.task.getClient().getId();
	}

	/**
	 * Copied into the task by updateTask along with the pre and post items.
	 */
	public boolean runPostWhenFail = false;

	public boolean getRunPostWhenFail()
	{
		return runPostWhenFail;
	}

	public void setRunPostWhenFail(boolean value)
	{
		runPostWhenFail = value;
	}

	public void setPrePostUser(IdNameItem postUser)
	{
		m_prepostUser = postUser;
	}

	public void setPrePostPassword(String postPass)
	{
		m_prepostPassword = postPass;
	}

	/**
	 * Zero means no precedence is set; setCopyId both stores the value and refreshes copyLabel.
	 */
	private int copyPrecedence = 0; // default

	OracleRstTask task = null;

	OracleRstDialog advancedDialog = null;

	OracleDuplDialog duplicateDialog = null;

	ORedirectDialog redirectDialog = null;

	/**
	 * Cached single-character string, filled lazily by getRestoreSub and overwritten in initG.
	 */
	static String RESTORE_SUB = null;

	JSLabel destLb = new JSLabel(StringBank.DESTINATION_CLIENT_2.getI18n());

	SortedComboBoxModel destModel = new SortedComboBoxModel();

	SComboBox destCombo = new SComboBox(destModel);

	/**
	 * The three catalog fields form a user / password @ connect string. They are enabled only when
	 * the task uses a catalog, and makeMin requires all three then.
	 */
	JSLabel catalogConnectLb1 = new JSLabel(DialogStringBank.Catalog_Connect7.getI18n());

	JTextField catalogConnectTf1 = new JTextField();

	JSLabel catalogConnectLb2 = new JSLabel("/", SwingConstants.RIGHT);

	JPasswordField catalogConnectTf2 = new JPasswordField();

	JSLabel catalogConectLb3 = new JSLabel("@", SwingConstants.RIGHT);

	JTextField catalogConnectTf3 = new JTextField();

	/**
	 * Holds the restore item check boxes, the advanced and redirect buttons, and the browse area
	 * in a three-column grid.
	 */
	JPanel contentPn = new JPanel(); // with etched border

	JCheckBox controlFileCb = new JCheckBox(StringBank.RESTORE_CONTROL_FILE_1.getI18n());

	JCheckBox spFileCb = new JCheckBox(StringBank.RESTORE_SP_FILE_1.getI18n());

	JCheckBox logCb = new JCheckBox(StringBank.RESTORE_ARCHIVE_LOG_1.getI18n());

	JCheckBox recoverCb = new JCheckBox(StringBank.RECOVER.getI18n());

	JCheckBox dataCb = new JCheckBox(StringBank.RESTORE_DATA_1.getI18n());

	JCheckBox duplicateCb = new JCheckBox(DialogStringBank.Duplicate_DB.getI18n());

	JButton browseBt = new JButton(StringBank.NEW_BROWSE.getI18n());

	JButton redirectBt = new JButton(DialogStringBank.Redirect.getI18n());

	OConfigPanel browsePanel = null;

	JSLabel browseLb = new JSLabel();

	JButton scheButton = new Utilities.NonDefaultButton(StringBank.SCHEDULE.getI18n());

	JButton saveAsButton = new Utilities.NonDefaultButton(StringBank.SAVE_AS.getI18n());

	JButton advancedBt = new Utilities.NonDefaultButton(StringBank.ADVANCED.getI18n());

	JSLabel streamLb = new JSLabel(
			DialogStringBank.Number_of_streams_to_use_for_restore7.getI18n());

	/**
	 * Loaded from and stored to the task's restore stream count.
	 */
	JNumericTextField streamTf = new JNumericTextField("1", new NumericDocument(1, 10));

	JSLabel copyLabel = new JSLabel(StringBank.RESTORE_COPY_PRECEDENCE_1.getI18n() + " ");

	JButton changePrecedenceBt = new JButton(StringBank.CHANGE_DOT_1.getI18n());

	/**
	 * Time zone used to label and request point-in-time browses; child dialogs start with it and
	 * may hand back a new one.
	 */
	private TimeZone tZ = TimeZonePanel.browseTimeZone;

	public void setTimeZone(SimpleTimeZone newTimezone)
	{
		tZ = newTimezone;
	}

	/**
	 * Builds the string from a fixed character code once and then returns the cached copy.
	 */
	public static String getRestoreSub()
	{
		if (RESTORE_SUB == null)
		{
			Character cha = new Character((char) 0x12);
			RESTORE_SUB = cha.toString();
		}
		return RESTORE_SUB;
	}

	/**
	 * The order matters. Context and the addition pane must exist before initG builds the layout.
	 * isInit is set after init so that the first browse re-marks the task's saved source paths.
	 * Status is fetched last, and an OK press waits for it.
	 */
	public OracleBaseRstDialog(OracleRstTask rsTask)
	{
		super(rsTask.getContext());
		context = rsTask.getContext();
		initCommCellAwareFields();
		context = rsTask.getContext();
		context = rsTask.getContext();
		this.task = rsTask;
		// A non-restorable task gets no layout, browse or status fetch; only help and placement
		// are set up.
		if (!task.isRestorable())
			dispose();
		else
		{
			initG();
			init();
			isInit = true;
			browseAction();
			getStatus();
		}
		createHelpBroker(Utilities.ORACLEHELPMODULE);
		setCurrentID("english-en-us-Oracle-nt-NO_TOCHEADINGS.txt-RestoreOptionsDialog");
		setLocationRelativeTo(BaseFrame.instance());
	}

	boolean isInit = false;

	/**
	 * Loads the task's options into the controls. Listeners are already attached by initG, so each
	 * setSelected applies the exclusivity rules in this order. For example, if both archive log
	 * and recover are true, setting recover clears log; if duplicate is true, setting it last
	 * clears every other item.
	 */
	protected void init()
	{
		controlFileCb.setSelected(task.getControlFile());
		spFileCb.setSelected(task.getSPFile());
		logCb.setSelected(task.getArchiveLog());
		recoverCb.setSelected(task.getRecover());
		dataCb.setSelected(task.getRestoreData());
		duplicateCb.setSelected(task.getDuplicate());
		streamTf.setInt(task.getRestoreStream());
		getDestinationClients();
	}

	/**
	 * Zero means the latest view. Any other value is formatted in the current zone and followed by
	 * the zone id. For example, a non-zero time shows the short date and time, then the id of tZ.
	 */
	void setBrowseLb(int time)
	{
		if (time == 0)
			browseLb.setText(DialogStringBank.The_latest_Database_View7.getI18n());
		else
		{
			TimeChooser tc = new TimeChooser();
			tc.setTime(time);
			dateFormat.setTimeZone(tZ);
			String str = dateFormat.format(tc.getTime().getTime());
			browseLb.setText(DialogStringBank.The_Database_View_as_of7.getI18n() + " " + str
					+ " " + tZ.getID());
			browseLb.setToolTipText(browseLb.getText());
		}
	}

	DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

	/**
	 * Lays out the destination and catalog row, the item grid with browse area, the streams and
	 * status row, and the copy precedence and addition buttons row. It then rebuilds the bottom
	 * button panel and attaches all listeners.
	 */
	protected void initG()
	{
		this.setTitle(DialogStringBank.Oracle_Restore_Options_for_Client7.getI18n() + " "
				+ task.getClient().toString() + "  " + StringBank.SID_1.getI18n() + " "
				+ task.getInst().toString());
		JPanel mainPn = getCenterPanel();
		mainPn.setLayout(new GridBagLayout());
		RESTORE_SUB = new Character((char) 0x12).toString();
		// The browse panel is created with the cached restore string and an empty list;
		// browseAction fills it later.
		browsePanel = new OConfigPanel(this.getContext(), task.getClient(), task.getAppType(), task
				.getInst(),
				OracleBaseRstDialog.getRestoreSub(), new Vector<Object>(), false, 0);
		GridBagConstraints cons = new GridBagConstraints();
		cons.gridwidth = GridBagConstraints.REMAINDER;
		cons.weightx = 1;
		cons.fill = GridBagConstraints.HORIZONTAL;
		cons.insets = new Insets(7, 15, 7, 20);

		Box pn1 = new Box(BoxLayout.X_AXIS);
		mainPn.add(pn1, cons);
		pn1.add(destLb);
		pn1.add(Box.createHorizontalStrut(7));
		pn1.add(destCombo);
		pn1.add(Box.createHorizontalStrut(10));
		pn1.add(Box.createHorizontalGlue());
		pn1.add(catalogConnectLb1);
		pn1.add(Box.createHorizontalStrut(7));
		pn1.add(catalogConnectTf1);
		pn1.add(catalogConnectLb2);
		pn1.add(catalogConnectTf2);
		pn1.add(catalogConectLb3);
		pn1.add(catalogConnectTf3);

		destCombo.setPreferredSize(new Dimension(156, 24));
		catalogConnectTf1.setPreferredSize(new Dimension(60, 24));
		catalogConnectTf2.setPreferredSize(new Dimension(60, 24));
		catalogConnectTf2.addFocusListener(this);
		catalogConnectTf2.setEditable(false);
		catalogConnectTf3.setPreferredSize(new Dimension(60, 24));

		contentPn.setBorder(BorderFactory.createEtchedBorder());
		mainPn.add(contentPn, cons);
		contentPn.setLayout(new GridBagLayout());

		GridBagConstraints cons1 = new GridBagConstraints();
		cons1.anchor = GridBagConstraints.WEST;
		cons1.insets = new Insets(7, 15, 7, 10);
		GridBagConstraints cons2 = new GridBagConstraints();
		cons2.anchor = GridBagConstraints.WEST;
		cons2.weightx = 1;
		cons2.insets = new Insets(7, 10, 7, 10);
		GridBagConstraints cons3 = new GridBagConstraints();
		cons3.gridwidth = GridBagConstraints.REMAINDER;
		cons3.anchor = GridBagConstraints.EAST;
		cons3.insets = new Insets(7, 10, 7, 20);

		// Rows in contentPn: cons1 opens a row, cons2 takes the spare width, and cons3 ends the
		// row at the right edge.
		contentPn.add(controlFileCb, cons1);
		contentPn.add(spFileCb, cons2);
		// The SP file option is enabled only when the task's major version is above 8.
		spFileCb.setEnabled(task.getVersion().getMajorVersion() > 8); // the
																		// oracle
																		// version
																		// is
																		// larger
																		// than
																		// 8
		contentPn.add(advancedBt, cons3);

		contentPn.add(logCb, cons1);
		contentPn.add(duplicateCb, cons2);
		contentPn.add(redirectBt, cons3);
		redirectBt.setPreferredSize(advancedBt.getPreferredSize());

		contentPn.add(dataCb, cons1);
		contentPn.add(recoverCb, cons2);
		// An empty panel fills the third cell so this row ends like the two above it.
		contentPn.add(new JPanel(), cons3);// for occuping one row

		cons1.weightx = 1;
		cons1.gridwidth = GridBagConstraints.REMAINDER;
		contentPn.add(browseLb, cons1);
		cons1.weighty = 1;
		cons1.fill = GridBagConstraints.BOTH;
		// The browse panel spans the two left columns and takes the extra height; the browse
		// button sits at the bottom right of the remaining column.
		cons1.gridwidth = 2;
		contentPn.add(browsePanel, cons1);
		cons3.fill = GridBagConstraints.NONE;
		cons3.anchor = GridBagConstraints.SOUTHEAST;
		contentPn.add(browseBt, cons3);
		browsePanel.setPreferredSize(new Dimension(438, 193));
		browsePanel.setMinimumSize(new Dimension(438, 193));

		Box pn2 = new Box(BoxLayout.X_AXIS);

		mainPn.add(pn2, cons);

		pn2.add(streamLb);
		pn2.add(Box.createHorizontalStrut(7));
		pn2.add(streamTf);
		streamTf.setPreferredSize(new Dimension(40, 24));
		streamTf.setMinimumSize(new Dimension(40, 24));
		streamTf.setMaximumSize(new Dimension(40, 24));

		pn2.add(new JPanel());

		pn2.add(Box.createHorizontalGlue());

		pn2.add(new JPanel());
		pn2.add(statusLb);
		pn2.add(Box.createHorizontalStrut(4));
		pn2.add(refresh);
		refresh.addActionListener(this);

		Box pn3 = new Box(BoxLayout.X_AXIS);
		mainPn.add(pn3, cons);
		pn3.add(copyLabel);
		// Sets the label text as well as the stored precedence.
		setCopyId(task.getCopyId());
		mediaAgent = task.getMediaAgent();
		drivePool = task.getDrivePool();
		library = task.getLibrary();
		changePrecedenceBt.addActionListener(this);
		pn3.add(Box.createHorizontalStrut(7));
		pn3.add(changePrecedenceBt);
		pn3.add(Box.createHorizontalGlue());
		additionButtonPane.addActionListener(this);
		additionButtonPane.setDestClientId(task.getDestClient().getId());
		additionButtonPane.setSrcClientId(task.getClient().getId());
		pn3.add(additionButtonPane);

		if (GUIMessage.isRestorePrePostSupported(task.getAppType().getId()))
		{
			additionButtonPane.add(prePostButton);
			prePostButton.addActionListener(this);
			prePostButton.setMnemonic('P');
		}
		additionButtonPane.addChangePriorityButton(this, task.getClient().getId(), task
				.getAppType().getId());
		additionButtonPane.addStartSuspendedButton(this);

		// for occuping all the rest of the space
		cons.weighty = 1;
		cons.fill = GridBagConstraints.BOTH;
		mainPn.add(new JPanel(), cons);

		mediaAgent = task.getMediaAgent();

		// The default button set is replaced with OK, cancel, schedule and help in that order.
		m_buttonPanel.removeAll();
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(scheButton);
		m_buttonPanel.add(helpButton);
		scheButton.addActionListener(this);
		saveAsButton.addActionListener(this);

		advancedBt.addActionListener(this);
		browseBt.addActionListener(this);

		redirectBt.addActionListener(this);

		destCombo.addItemListener(this);
		controlFileCb.addItemListener(this);
		spFileCb.addItemListener(this);
		dataCb.addItemListener(this);
		duplicateCb.addItemListener(this);
		logCb.addItemListener(this);
		recoverCb.addItemListener(this);
		pack();
	}

	/**
	 * Keeps the restore items consistent. Duplicate excludes every other item, and archive log and
	 * recover exclude each other. Selecting data, control file or SP file clears duplicate.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		Object source = e.getSource();

		boolean seled = (e.getStateChange() == ItemEvent.SELECTED);

		if (source == this.destCombo)
		{
			// Only the selection event is acted on, so the deselect event of a combo change does
			// not trigger a second update.
			if (seled)
			{
				setCatalogConnectEnabled();
				additionButtonPane.setDestClientId(task.getDestClient().getId());
			}
		}
		else if (source == dataCb)
		{
			if (this.dataCb.isSelected())
				this.duplicateCb.setSelected(false);
			// The redirect button follows data here and duplicate below. When duplicate is
			// selected it clears data, which re-enters this method and disables redirect; the call
			// after the clearing then enables it again.
			redirectBt.setEnabled(dataCb.isSelected());
			setPartialRbEnabled();
		}
		else if (source == this.controlFileCb)
		{
			if (this.controlFileCb.isSelected())
				this.duplicateCb.setSelected(false);
		}
		else if (source == this.spFileCb)
		{
			if (this.spFileCb.isSelected())
				this.duplicateCb.setSelected(false);
		}
		else if (source == this.duplicateCb)
		{
			if (this.duplicateCb.isSelected())
			{
				this.dataCb.setSelected(false);
				this.logCb.setSelected(false);
				this.controlFileCb.setSelected(false);
				this.spFileCb.setSelected(false);
				this.recoverCb.setSelected(false);
			}
			redirectBt.setEnabled(duplicateCb.isSelected());
			setPartialRbEnabled();
			// Duplicate and normal restores use different destination client lists.
			getDestinationClients();
		}
		else if (source == this.logCb)
		{
			if (this.logCb.isSelected())
			{
				this.recoverCb.setSelected(false);
				this.duplicateCb.setSelected(false);
			}
			setPartialRbEnabled();
		}
		else if (source == this.recoverCb)
		{
			if (this.recoverCb.isSelected())
			{
				this.logCb.setSelected(false);
				this.duplicateCb.setSelected(false);
			}
		}
	}

	/**
	 * Browsing is enabled only when data or recover is selected.
	 */
	void setPartialRbEnabled()
	{

		boolean rs = dataCb.isSelected() | recoverCb.isSelected();

		browseBt.setEnabled(rs);
		browsePanel.setEnabled(rs);

	}

	TimeCollectDialog timeDialog = null;

	/**
	 * Restore time used by the last browse; zero means the latest view.
	 */
	int browseTime = 0;

	/**
	 * Returns the items to re-mark after a browse, or null for none. The first call after
	 * construction returns the task's saved source paths if the task is partial and clears isInit.
	 * Later calls return the panel's current selection when it is not the entire database. Neither
	 * data nor recover selected always gives null.
	 */
	Vector markOldData()
	{
		if (this.recoverCb.isSelected() || this.dataCb.isSelected())
		{
			if (isInit)
			{
				isInit = false;
				if (task.getPatial())
					return task.getSrcPath();
			}
			else if (!browsePanel.isEntire())
			{
				return browsePanel.getContentList();
			}
		}
		return null;

	}

	private void redirectAction()
	{
		// Created once and reused, so redirect items edited earlier stay in place between
		// openings.
		if (redirectDialog == null)
		{
			redirectDialog = new ORedirectDialog(task);
		}
		redirectDialog.setVisible(true);
	}

	/**
	 * Saves current choices without validation so the advanced dialog sees them. A changed restore
	 * time triggers a new browse, a changed zone alone only relabels, and init reloads the check
	 * boxes from the task afterwards.
	 */
	void advancedAction()
	{
		updateTask(false);
		if (advancedDialog == null)
		{
			advancedDialog = new OracleRstDialog(task);
			advancedDialog.setDisposeOnClose(false);
		}
		advancedDialog.setTimeZone(tZ);
		advancedDialog.setVisible(true);
		SimpleTimeZone ret = advancedDialog.getTimeZone();
		if (task.getRestoreTime() != browseTime)
		{
			setTimeZone(ret);
			browseAction();
		}
		else if (!tZ.toString().equals(advancedDialog.getTimeZone().getID().toString()))
		{
			setTimeZone(ret);
			setBrowseLb(browseTime);
		}
		init();
	}

	/**
	 * Works like advancedAction but shares the redirect dialog with the duplicate dialog. Redirect
	 * items set in either place are the ones updateTask reads. It refetches destination clients
	 * because the duplicate target name may have changed.
	 */
	void duplicateAction()
	{
		updateTask(false);
		if (redirectDialog == null)
		{
			redirectDialog = new ORedirectDialog(task);
		}
		if (duplicateDialog == null)
		{
			duplicateDialog = new OracleDuplDialog(task, redirectDialog);
			duplicateDialog.setDisposeOnClose(false);
		}
		duplicateDialog.setTimeZone(tZ);
		duplicateDialog.setVisible(true);
		SimpleTimeZone ret = duplicateDialog.getTimeZone();
		if (task.getRestoreTime() != browseTime)
		{
			setTimeZone(ret);
			browseAction();
		}
		else if (!tZ.toString().equals(duplicateDialog.getTimeZone().getID().toString()))
		{
			setTimeZone(ret);
			setBrowseLb(browseTime);
		}
		getDestinationClients();
	}

	/**
	 * Copies the dialog's state into the task and returns true. With all set, makeMin must pass
	 * first and a failure returns false without touching the task. Callers that only open a
	 * sub-dialog pass false.
	 */
	boolean updateTask(boolean all)
	{
		if ((all && !makeMin()))
			return false;

		task.setCatalogConnect1(catalogConnectTf1.getText());
		task.setCatalogConnect2(new String(catalogConnectTf2.getPassword()));
		task.setCatalogConnect3(catalogConnectTf3.getText());
		task.setControlFile(controlFileCb.isSelected());
		task.setSPFile(spFileCb.isSelected());
		task.setArchiveLog(logCb.isSelected());
		task.setRecover(recoverCb.isSelected());
		task.setRecoverEnable(recoverCb.isEnabled());
		task.setRestoreData(dataCb.isSelected());
		// The partial flag is recomputed only when data or recover is selected; otherwise the
		// earlier value stays in the task.
		if (dataCb.isSelected() || recoverCb.isSelected())
		{
			task.setPatial(!browsePanel.isEntire());
		}
		if (task.getPatial())
		{
			task.setRecoverFrom(0);
		}
		// Source paths are kept only for a partial data or recover restore. && binds before ||, so
		// either neither item is selected or the restore is not partial.
		if (!recoverCb.isSelected() && !dataCb.isSelected() || !task.getPatial())
			task.setSrcPath(null);
		else
			task.setSrcPath(browsePanel.getContentList());
		task.setDuplicate(duplicateCb.isSelected());
		// Stays empty when neither data nor duplicate is selected or the redirect dialog was never
		// opened, which clears the task's redirect items.
		Vector v = new Vector();
		if (dataCb.isSelected() || duplicateCb.isSelected())
		{
			if (redirectDialog != null)
			{
				v = redirectDialog.getRedirectItems();
				if (task.getPatial())// add the redirectinfo into the list that
				// is according to the restore datafile
				// contained in the tablespaces
				{
					// The first path component of each source path is taken as the tablespace
					// name. The split is on backslash when the browse app type id is 1 and on
					// slash otherwise.
					String separator;
					if (task.getClientBrowseAppTypeId() == 1)
					{
						separator = "\\";
					}
					else
					{
						separator = "/";
					}
					Vector vs = new Vector();
					for (int i = 0; i < task.getSrcPath().size(); i++)
					{
						StringTokenizer techa = new StringTokenizer(task.getSrcPath().elementAt(i)
								.toString(), separator);
						if (techa.hasMoreTokens())
						{
							String tableSpaceName = techa.nextToken();

							// Scanning from the end allows removal while looping. Each matched
							// item is moved out of v, so it can be collected only once. For
							// example, with paths USERS/a and SYSTEM and items for USERS, TEMP and
							// SYSTEM, the result holds the USERS and SYSTEM items and drops TEMP.
							for (int j = v.size() - 1; j >= 0; j--) // to
							// check
							// all
							// redirect
							{
								ORedirectItem item = (ORedirectItem) v.elementAt(j);
								if (item.tableSpace.equals(tableSpaceName))
								{
									vs.addElement(item);
									v.remove(j);
								}
							}

						}
					}
					v = vs;
				}
			}
		}
		task.setRestoreStream(streamTf.getInt());
		task.setCopyId(getCopyId());
		task.setLibrary(library);
		task.setMediaAgent(mediaAgent);
		task.setDrivePool(drivePool);

		task.setPreItem(preItem);
		task.setPostItem(postItem);
		task.setRunPostWhenFail(runPostWhenFail);
		task.setPrePostUser(m_prepostUser);
		task.setPrePostPassword(m_prepostPassword);
		task.setRedirectItems(v);
		task.setUseDefaultPriority(additionButtonPane.useDefaultPriority());
		task.setNewPriority(additionButtonPane.getNewPriority());
		task.setStartJobInSuspendedState(additionButtonPane.startJobInSuspendedState());

		return true;
	}

	public int getCopyId()
	{
		return copyPrecedence;
	}

	/**
	 * Zero shows the no-precedence text. A value that Utilities reports as sparse shows 1000 less
	 * with the selective tag, so 1002 shows as 2. Any other value shows as is, with the
	 * synchronized tag.
	 */
	public void setCopyId(int copyId)
	{
		copyPrecedence = copyId;
		String s;
		if (copyPrecedence == 0)
		{
			s = Utilities.NO_PRECEDENCE_STRING;
		}
		else
		{
			if (Utilities.isSparseCopyPrecedence(copyPrecedence))
			{
				s = Integer.toString(copyPrecedence - 1000) + " "
						+ StringBank.SELECTIVE_BRACKET_1.getI18n();
			}
			else
			{
				s = Integer.toString(copyPrecedence) + " "
						+ DialogStringBank._3Synchronized4.getI18n();
			}
		}
		copyLabel.setText(StringBank.RESTORE_FROM_COPY_PRECEDENCE_1.getI18n() + " " + s);

	}

	/**
	 * Passes the event straight to the handler on the calling thread.
	 */
	public void actionPerformed(ActionEvent e)
	{
		actionPerformedInNewThread(e);
	}

	public void actionPerformedInNewThread(ActionEvent e)
	{
		if (e.getSource() == scheButton)
		{
			scheduleAction(e);
		}
		else if (e.getSource() == browseBt)
		{
			// Browsing again with a partial selection shown gives the user a chance to cancel,
			// since the new browse replaces that selection.
			if ((dataCb.isSelected() || recoverCb.isSelected()) && !browsePanel.isEmpty()
					&& !browsePanel.isEntire())
			{
				if (!OracleRstDialog.showPartialWarning())
					return;
			}
			if (timeDialog == null)
			{
				timeDialog = new TimeCollectDialog(this.getContext(), this);
				timeDialog.setDisposeOnClose(false);
			}
			timeDialog.setTimeZone(tZ);
			timeDialog.setVisible(true);
			// Runs after the time dialog has been shown; setFromTime has stored any new time and
			// zone in the task.
			browseAction();
		}
		else if (e.getSource() == redirectBt)
		{
			redirectAction();
		}
		else if (e.getSource() == advancedBt)
		{
			if (this.duplicateCb.isSelected())
				duplicateAction();
			else
				advancedAction();
		}
		else if (e.getActionCommand().equalsIgnoreCase(RestoreOptionDialog.PRE_POST_BT))
		{
			prePostAction();
		}
		else if (e.getSource() == refresh)
		{
			refreshAction();
		}
		else if (e.getSource() == saveAsButton)
		{
			saveAsAction();
		}
		else if (e.getSource() == changePrecedenceBt)
		{
			// The copy precedence dialog is opened from a separate thread and reports the choice
			// back through setCopyId.
			new Thread()
			{
				public void run()
				{
					CopyPrecedenceDialog d = new CopyPrecedenceDialog(OracleBaseRstDialog.this
							.getContext(), OracleBaseRstDialog.this,
							OracleBaseRstDialog.this.copyPrecedence, getAppTypeID());
					d.setVisible(true);
				}
			}.start();
		}
		else if (e.getSource() == additionButtonPane)
		{
			addtionButtonPaneAction();
		}

		else
		{
			super.actionPerformed(e);
		}
	}

	/**
	 * Validates and stores first. The dialog is hidden while saving and shown again if the script
	 * was not saved.
	 */
	protected void saveAsAction()
	{
		if (updateTask(true))
		{
			setVisible(false);
			SqlScheduleDialog scheduleDialog = new SqlScheduleDialog(task, task.getAppType()
					.getId());
			if (scheduleDialog.saveAsScript())
			{
				dispose();
			}
			else
			{
				setVisible(true);
			}
		}

	}

	/**
	 * After the schedule dialog is shown, this dialog is disposed whatever the outcome.
	 */
	void scheduleAction(ActionEvent event)
	{
		if (updateTask(true))
		{
			setVisible(false);
			SqlScheduleDialog scheduleDialog = new SqlScheduleDialog(task, task.getAppType()
					.getId());
			scheduleDialog.setVisible(true);
			dispose();
		}
	}

	/**
	 * Child dialogs are disposed and nulled so that a later use would build fresh ones; the browse
	 * panel is released before the window itself.
	 */
	public void dispose()
	{
		if (advancedDialog != null)
		{
			advancedDialog.dispose();
			advancedDialog = null;
		}
		if (duplicateDialog != null)
		{
			duplicateDialog.dispose();
			duplicateDialog = null;
		}
		if (redirectDialog != null)
		{
			redirectDialog.dispose();
			redirectDialog = null;
		}
		if (timeDialog != null)
		{
			timeDialog.dispose();
			timeDialog = null;
		}
		browsePanel.dispose();
		super.dispose();
	}

	public void cancelButtonActionPerformed(ActionEvent e)
	{
		setVisible(false);
		dispose();
	}

	/**
	 * Stores current choices without validation, then asks the task to send its media list.
	 */
	public void sendListMedia()
	{
		if (updateTask(false))
			task.sendListMedia();
	}

	/**
	 * If the status fetch is still running, startEnd2 records the press and returns false, and the
	 * press is replayed when status arrives. Warning id 1 asks yes/no and stops on answer 1; id 2
	 * asks OK/cancel and stops on answer 2. Any other id submits directly.
	 */
	public void okButtonActionPerformed(ActionEvent e)
	{
		if (!startEnd2(true))
			return;

		if (updateTask(true))
		{
			IdNameItem warningItem = OStatus.getRestoreWarning(status, task);
			if (warningItem.getId() == 1)
			{
				int ans = Utilities.showYesNoMessage(this, warningItem.toString(),
						StringBank.WARNING.getI18n());
				if (ans == 1)
					return;
			}
			else if (warningItem.getId() == 2)
			{
				int ans = Utilities.showOKCancelMessage(this, warningItem.toString(),
						StringBank.WARNING.getI18n(), 2);
				if (ans == 2)
					return;
			}
			// The encryption password from the addition pane travels with the submitted task.
			RestoreAdditionalField raf = new RestoreAdditionalField();
			raf.encrytionPass = this.additionButtonPane.getEncrytionPass();
			task.setRestoreAdditionalField(raf);
			task.submit();
			super.okButtonActionPerformed(e);
			return;
		}
	}

	/**
	 * Copies a changed combo choice into the task, matched by display name, and refetches status
	 * for the new client. It warns when the advanced dialog holds a different destination while a
	 * restore tag or control path is set, then enables the catalog fields only when the task uses
	 * a catalog.
	 */
	void setCatalogConnectEnabled()
	{
		boolean seled = !task.getNoCatalog();
		if (!task.getDestClient().toString().equals(this.destCombo.getSelectedItem().toString()))
		{
			task.setDestClient((IdNameItem) this.destCombo.getSelectedItem());
			getStatus();
		}
		if (advancedDialog != null
				&& advancedDialog.getDestClient().getId() != task.getDestClient().getId()
				&& (task.getRestoreTag().length() != 0 || task.getControlPath().length() != 0))
			Utilities
					.showInfoMessage(
							DialogStringBank.dialog_OracleBaseRstDialog_key17.getI18n(),
							StringBank.WARNING.getI18n());
		// When the fields are currently disabled, their text is cleared before they may be
		// re-enabled, so stale values do not reappear.
		if (catalogConnectTf1.isEnabled() == false)
		{
			catalogConnectTf1.setText("");
			catalogConnectTf2.setText("");
			catalogConnectTf3.setText("");
		}
		this.catalogConnectLb1.setEnabled(seled);
		this.catalogConnectTf1.setEnabled(seled);
		this.catalogConnectLb2.setEnabled(seled);
		this.catalogConnectTf2.setEnabled(seled);
		this.catalogConectLb3.setEnabled(seled);
		this.catalogConnectTf3.setEnabled(seled);
	}

	/**
	 * Validates before submit, schedule or save. The first check applies only to major versions
	 * above 8. It fails when no item is ticked and no database reset is set, or when data or
	 * recover is ticked with an empty browse panel. Duplicate needs a duplicate target or standby
	 * option. An enabled catalog needs all three parts, with a trimmed user and host and a
	 * non-empty password.
	 */
	boolean makeMin()
	{
		if (!controlFileCb.isSelected() && task.getVersion().getMajorVersion() > 8
				&& !spFileCb.isSelected()
				&& !logCb.isSelected()
				&& !duplicateCb.isSelected()
				&& (!dataCb.isSelected() && !recoverCb.isSelected() || (dataCb.isSelected() || recoverCb
						.isSelected())
						&& browsePanel.isEmpty()) && !task.getResetDataBase())
		{
			Utilities.showErrorMessage(DialogStringBank.Please_select_restore_items6.getI18n());
			return false;
		}

		if (duplicateCb.isSelected() && !(task.getDuplicateTo() || task.getDuplicateStandby()))
		{
			Utilities.showErrorMessage(DialogStringBank.dialog_OracleBaseRstDialog_key102
					.getI18n());
			return false;
		}
		if(catalogConnectLb1.isEnabled()  && (catalogConnectTf1.getText().trim().length() == 0 || catalogConnectTf2.getPassword().length == 0 || catalogConnectTf3
				.getText().trim().length() == 0)) 	
		{
			Utilities.showErrorMessage(DialogStringBank.Please_enter_the_Catalog_Connect6.getI18n());
			catalogConnectTf1.requestFocus();
			return false;
		}
		return true;
	}

	/**
	 * Returns a new calendar set to the current time.
	 */
	public GregorianCalendar getGTime()
	{
		return new GregorianCalendar();
	}

	/**
	 * Stores the time chosen in the time dialog. Zero switches a restore-from value of 1 back to
	 * 0, and a non-zero time switches 0 to 1. Other restore-from values stay as they are. The zone
	 * is read from timeDialog, so this relies on that dialog having been created.
	 */
	public void setFromTime(int value, int timeZone, GregorianCalendar cd)
	{
		int recoverFrom = task.getRestoreFrom();
		if (value == 0)
		{ // to last time
			if (recoverFrom == 1)
				task.setRestoreFrom(0);
		}
		else
		{
			if (recoverFrom == 0)
				task.setRestoreFrom(1);
		}
		task.setRestoreTime(value);
		setTimeZone(timeDialog.getTimeZone());
	}

	public final int getAppTypeID()
	{
		return getAppType();
	}

	public int getAppType()
	{
		return task.getAppType().getId();
	}

	/**
	 * Latest instance status, filled by the status job and read by the OK handler for restore
	 * warnings.
	 */
	IdNameItem status = null;

	JPanel statusPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

	JSLabel statusLb = new JSLabel();

	JButton refresh = new Utilities.NonDefaultButton(StringBank.REFRESH.getI18n());

	/**
	 * Picks the task's restore time when restore-from is non-zero and otherwise the latest view.
	 * It updates the label and browses in the background, holding the busy cursor until the job
	 * ends.
	 */
	public void browseAction()
	{
		if (task.getRestoreFrom() != 0)
		{
			browseTime = task.getRestoreTime();
		}
		else
		{
			browseTime = 0;
		}

		setBrowseLb(browseTime);
		startEnd(true);
		ThreadPoolManager.runJobInSharedInstance(new Runnable()
				{
			public void run()
			{
				// browse and fetch data
				browsePanel.setBrowse(0 | 1, browseTime, markOldData());
				startEnd(false);
			}
				});
	}

	/**
	 * Caches of destination lists; only non-empty lists are cached.
	 */
	Vector destinationClients = null;

	Vector duplicateClients = null;

	/**
	 * Duplicate target name the duplicate list was fetched for; getStatus also uses it to find the
	 * target instance.
	 */
	String duplicateDB = null;

	/**
	 * In duplicate mode, reuses the cached list only when the target name matches, ignoring case,
	 * and otherwise fetches clients for that name. Normal mode fetches once and keeps the first
	 * non-empty list. The model is refilled, and the entry matching the task's destination is
	 * selected, or the source client when no destination is set; otherwise the first entry is
	 * selected.
	 */
	void getDestinationClients()
	{
		startEnd(true);
		ThreadPoolManager.runJobInSharedInstance(new Runnable()
				{
			public void run()
			{
				Vector vs = null;
				if (duplicateCb.isSelected())
				{
					if (duplicateClients != null && duplicateDB != null
							&& duplicateDB.equalsIgnoreCase(task.getDuplicateToName()))
						vs = duplicateClients;
					else
						vs = ClientsNode.instance(getContext())
								.getDuplicateClientsWithMatchInstanceNameAndOs(task.getClient(), task
										.getAppType().getId(), task.getDuplicateToName());

					if ((duplicateClients == null || duplicateDB == null || !duplicateDB
							.equalsIgnoreCase(task.getDuplicateToName()))
							&& vs.size() > 0)
						duplicateClients = vs;
					duplicateDB = task.getDuplicateToName();
				}
				else
				{
					if (destinationClients == null)
					{
						vs = ClientsNode.instance(getContext())
								.getRestoreClientsWithMatchInstanceNameAndOs(task.getClient()
										.getId(), task.getAppType().getId(), task.getInst()
										.toString());

					}
					else
					{
						vs = destinationClients;
					}
					if (destinationClients == null && vs.size() > 0)
						destinationClients = vs;
				}
				Object deft = null;
				String dest = task.getDestClient() != null ? task.getDestClient().toString() : task
						.getClient().toString();
				destModel.removeAllElements();
				for (int i = 0; i < vs.size(); i++)
				{
					Object client = vs.elementAt(i);
					destModel.addElement(client);
					if (deft == null && client.toString().equals(dest))
						deft = client;
				}
				if (deft == null)
					deft = destModel.getElementAt(0);
				destModel.setSelectedItem(deft);
				startEnd(false);
			}
				});
	}

	/**
	 * Count of running background jobs; the cursor is reset only when it falls back to zero. For
	 * example, the constructor starts the client list and browse jobs, giving 2, and the cursor
	 * clears after both end.
	 */
	private int outStandingWait = 0;

	synchronized void startEnd(boolean start)
	{
		if (start)
		{
			outStandingWait++;
			setBusyCursor();
		}
		else
		{
			outStandingWait--;
			if (outStandingWait == 0)
				resetCursor();
		}
	}

	/**
	 * State of the status fetch for OK handling: 0 means running with no OK pending, a positive
	 * value means an OK press is waiting, and -1 means status has arrived.
	 */
	private int outStandingStatus = 0;

	/**
	 * Called with true by OK, it returns true only once status is in; otherwise it records the
	 * press and shows the busy cursor. Called with false by the status job, it marks status as
	 * arrived and, if a press was waiting, replays OK, which now proceeds. This branch always
	 * returns false.
	 */
	synchronized boolean startEnd2(boolean start)
	{
		if (start)
		{
			if (outStandingStatus < 0)
				return true;
			outStandingStatus++;
			setBusyCursor();
		}
		else
		{
			if (outStandingStatus > 0)
			{
				resetCursor();
				// Set before the replay so the nested OK call sees the status as arrived and does
				// not wait again.
				outStandingStatus = -1;
				okButtonActionPerformed(null);
			}
			outStandingStatus = -1;
		}
		return false;
	}

	/**
	 * Resets the OK gate and disables refresh until the job ends. The job repopulates the
	 * destination client's app node and reads the instance status. The instance is looked up by
	 * the source instance name, or in duplicate mode by the duplicate name with the source name as
	 * fallback. Duplicate mode without a target name leaves status unchanged.
	 */
	void getStatus()
	{
		outStandingStatus = 0;
		statusLb.setText(" " + StringBank.GETTING_STATUS_DOT_1.getI18n() + "   ");
		refresh.setEnabled(false);
		ThreadPoolManager.runJobInSharedInstance(new Runnable()
				{
			public void run()
			{
				if (!duplicateCb.isSelected())
				{
					// Locate the client node based on selected client ID
					CommNetTreeNode clientNode
						= ClientsNode.instance(getContext()).getChildOfId(task.getDestClient().getId());
					CommNetTreeNode appNode = clientNode.getChildOfId(task.getAppType().getId());
					appNode.repopulate();

					OInstanceNode instance = (OInstanceNode) appNode.getChildOfName(task.getInst()
							.toString());
					status = instance.getOStatus();

					statusLb.setText(" " + StringBank.STATUS2.getI18n() + " " + status.toString()
							+ "   ");
				}
				else if (duplicateDB != null && !duplicateDB.equals(""))
				{
					// Syncs the destination from the combo first, so the status is read from the
					// client the user picked.
					if (!task.getDestClient().toString().equals(
							destCombo.getSelectedItem().toString()))
					{
						task.setDestClient((IdNameItem) destCombo.getSelectedItem());
					}
					// Locate the client node based on selected client ID
					CommNetTreeNode clientNode
					        = ClientsNode.instance(getContext()).getChildOfId(task.getDestClient().getId());

					CommNetTreeNode appNode = clientNode.getChildOfId(task.getAppType().getId());
					appNode.repopulate();
					OInstanceNode instance=(OInstanceNode)appNode.getChildOfName(duplicateDB);
					if (instance == null)
					{
						instance=(OInstanceNode)appNode.getChildOfName(task.getInst().toString());
					}	
					status = instance.getOStatus();
					statusLb.setText(" " + StringBank.STATUS2.getI18n() + " "
						+ status.toString() + "   ");
				}

				// Releases a waiting OK press even when no status was read.
				startEnd2(false);
				refresh.setEnabled(true);
			}
				});
	}

	void refreshAction()
	{
		getStatus();
	}

	/**
	 * Called back by other dialogs; the value reaches the task on the next updateTask.
	 */
	public void setMediaAgent(int media)
	{
		mediaAgent = media;
	}

	public int getMediaAgent()
	{
		return mediaAgent;
	}

	public int getLibrary()
	{
		return library;
	}

	public void setLibrary(int lib)
	{
		library = lib;
	}

	public int getDrivePool()
	{
		return drivePool;
	}

	public void setDrivePool(int drive)
	{
		drivePool = drive;
	}
	
	public RestoreTaskExtendedOptions getExtendedOptions()
	{
	  return null;
	}
	
	public int getClientId()
	{
		return 0;
	}
}
