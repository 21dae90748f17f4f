/*
 * Builds and runs the Informix restore options dialog. The user picks a destination client, a
 * restore mode, physical and logical parts, boot and ONCONFIG files, a copy ID and a browsed set
 * of items, and the dialog writes these into an InformixRstTask that it then submits or schedules.
 * The constructor lays out the controls and starts background jobs that browse content, fetch the
 * instance status and load destination clients. Button actions run on new threads and are
 * dispatched by source, and updateTask copies widget state into the task before any advanced,
 * schedule, media or submit step. Two synchronized counters drive the busy cursor and hold back an
 * early OK until the status has arrived.
 */
package telnerex.ida.informix;

import telnerex.commcell.CommCellAware;
import telnerex.components.MediaPredictionMessageSender;
import telnerex.components.RestoreAdditionButtonPane;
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
import telnerex.dialog.PropertyDialog2;
import telnerex.dialog.SqlScheduleDialog;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestorePrePostDialog;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.oldschedule.restore.RestoreOptionDialog;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.RestoreAdditionalField;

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
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class InformixBaseRstDialog extends PropertyDialog2
		implements ItemListener, BrowseOptionInterface, SetPrePostInterface, MediaPredictionMessageSender, CommCellAware {

	// commcellAware fields:
	private IContext context;

	/**
	 * Must run before initG, which registers listeners and buttons on the pane; the constructor
	 * sets context first because the pane is built from getContext().
	 */
	public void initCommCellAwareFields() {
		additionButtonPane = new RestoreAdditionButtonPane(getContext(), false);
	}

	@Override
	public IContext getContext() {
		return context;
	}

	// end commcellAware.

	RestoreAdditionButtonPane additionButtonPane = null;

	/**
	 * Runs when the addition pane fires an action. It hands the pane a prediction request keyed on
	 * the task's source client, app type and instance, with backup set, option and times left at
	 * zero.
	 */
	protected void addtionButtonPaneAction() {

		RestoreOptionsItem item = new RestoreOptionsItem(getContext());
		item.srcClientId = task.getClientId().getId();
		item.appTypeId = task.getAppTypeId().getId();
		item.instanceId = task.getInstanceId().getId();
		item.backupSetId = 0;

		item.option = 0;
		item.refTime = 0;

		item.fromTime = 0;
		item.copyPrecedence = copyPrecedence;

		additionButtonPane.setPredictionParams(item, null, null);

	}

	/**
	 * Pre/post items, user and password are held here until updateTask copies them into the task;
	 * the setters below store the values given to this dialog.
	 */
	IdNameItem preItem = null;
	IdNameItem postItem = null;
	IdNameItem m_prepostUser = new IdNameItem(0, "");
	String m_prepostPassword = UTF8String.emptyString;

	/**
	 * Opens the pre/post dialog seeded with the current values, passing this dialog as the
	 * SetPrePostInterface that receives the choices.
	 */
	protected void prePostAction() {
		(new RestorePrePostDialog(preItem, postItem, m_prepostUser, m_prepostPassword, getAppTypeID(), this))
				.setVisible(true);
	}

	JButton prePostButton = new Utilities.NonDefaultButton(RestoreOptionDialog.PRE_POST_BT);

	public void setPostItem(IdNameItem postItem) {
		this.postItem = postItem;
	}

	public void setPreItem(IdNameItem preItem) {
		this.preItem = preItem;
	}

	/**
	 * Both the primary and secondary client IDs return the task's source client, not the
	 * destination chosen in the combo.
	 */
	public int getPrimaryClientId() {
		return task.getClientId().getId();
	}

	public int getSecondaryClientId() {
		return task.getClientId().getId();
	}

	public boolean runPostWhenFail = false;

	public boolean getRunPostWhenFail() {
		return runPostWhenFail;
	}

	public void setRunPostWhenFail(boolean flag) {
		runPostWhenFail = flag;
	}

	/** set prepost user */
	public void setPrePostUser(IdNameItem idNameItem) {
		m_prepostUser = idNameItem;
	}

	/** set prepost password */
	public void setPrePostPassword(String password) {
		m_prepostPassword = password;
	}

	private int copyPrecedence = 0;

	/**
	 * Restore mode code written to the task. It is -1 only until initG's first radio selection
	 * fires itemStateChanged, which maps each grouped button to a code (1 for serial whole-system,
	 * 6 for entire instance, 7 for partial).
	 */
	private int m_iRestoreMode = -1;

	InformixRstTask task = null;
	InformixRstDialog advancedDialog = null;
	/**
	 * Marker string handed to the browse panel; getRestoreSub builds it lazily, and initG rebuilds
	 * it each time it runs.
	 */
	static String RESTORE_SUB = null;

	JSLabel destLb = new JSLabel(StringBank.DESTINATION_CLIENT_2.getI18n());
	SortedComboBoxModel destModel = new SortedComboBoxModel();
	SComboBox destCombo = new SComboBox(destModel);

	JPanel contentPn = new JPanel();
	JButton browseBt = new JButton(StringBank.NEW_BROWSE.getI18n());
	InfConfigPanel browsePanel = null;

	JSLabel browseLb = new JSLabel();
	JButton scheButton = new Utilities.NonDefaultButton(StringBank.SCHEDULE.getI18n());
	JButton advancedBt = new Utilities.NonDefaultButton(StringBank.ADVANCED.getI18n());

	JRadioButton wholeSystemRestParallel = new JRadioButton(
			InformixStringBank.Whole_System_Restore_3Parallel4.getI18n());
	JRadioButton wholeSystemRestSerial = new JRadioButton(InformixStringBank.Whole_System_Restore_3Serial4.getI18n());
	JRadioButton wholeSystemPhysicalRest = new JRadioButton(InformixStringBank.Whole_System_Physical_Restore.getI18n());
	JRadioButton wholeSystemLogicalRest = new JRadioButton(InformixStringBank.Whole_System_Logical_Restore.getI18n());
	JRadioButton partialWarmRest = new JRadioButton(InformixStringBank.Partial_Warm_Restore.getI18n());
	JRadioButton partialPhysicalRest = new JRadioButton(
			InformixStringBank.Critical_Dbspace_cold_Restore.getI18n());
	JRadioButton entireInstanceRestore = new JRadioButton(InformixStringBank.Entire_Instance_Restore.getI18n());
	JRadioButton partialRestore = new JRadioButton(InformixStringBank.Partial_Restore.getI18n());
	JSLabel restoreModeLb = new JSLabel(InformixStringBank.Restore_Mode7.getI18n());

	JCheckBox restoreEmergencyBootFile = new JCheckBox(
			InformixStringBank.Restore_Emergency_Boot_File_3ixbar4.getI18n());
	JCheckBox restoreOnConfigFile = new JCheckBox(InformixStringBank.Restore_ONCONFIG_File.getI18n());
	JCheckBox physical = new JCheckBox(InformixStringBank.Physical.getI18n());
	JCheckBox logical = new JCheckBox(InformixStringBank.Logical.getI18n());
	/**
	 * Accepts values 1 to 100 through its NumericDocument and stays disabled until copyIdCheckBox
	 * is selected.
	 */
	JNumericTextField copyId = new JNumericTextField("1", new NumericDocument(1L, 100L));
	JSLabel numberOfStreams = new JSLabel();
	JCheckBox copyIdCheckBox = new JCheckBox(InformixStringBank.Copy_ID.getI18n());
	JSLabel numberofStreamsLb = new JSLabel(InformixStringBank.Number_of_restore_streams7.getI18n() + " ");

	/**
	 * Holds only the serial whole-system, entire-instance and partial buttons, which are the ones
	 * laid out and toggled by enableOrdisableRestoreModes.
	 */
	ButtonGroup restoreModeGroup = new ButtonGroup();

	/**
	 * Zone used to format the browse label and passed to the time and advanced dialogs; the zone
	 * they return is taken back through setTimeZone.
	 */
	private TimeZone tZ = TimeZonePanel.browseTimeZone;

	public void setTimeZone(TimeZone tz) {
		tZ = tz;
	}

	/**
	 * Returns the shared marker, creating a one-character string on the first call.
	 */
	public static String getRestoreSub() {
		if (RESTORE_SUB == null) {
			RESTORE_SUB = (new Character((char) 18)).toString();
		}
		return RESTORE_SUB;
	}

	/**
	 * Binds the dialog to the task's context. If the task is not restorable, it disposes at once;
	 * otherwise it builds the controls and starts three background jobs: browsing content, reading
	 * the instance status and loading destination clients. Help and placement are set in both
	 * cases.
	 */
	public InformixBaseRstDialog(InformixRstTask task) {
		super(task.getContext());
		this.context = task.getContext();
		initCommCellAwareFields();

		this.context = task.getContext();
		this.task = task;
		if (!task.isRestorable()) {
			this.dispose();
		} else {
			initG();
			init();
			isInit = true;
			browseAction();
			getStatus();
			getDestinationClients();
		}
		createHelpBroker(Utilities.INFORMIXHELPMODULE);
		setCurrentID("english-en-us-informix-NO_TOCHEADINGS.txt-RestoreOptionsDialog");
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Becomes true only after the constructor's first init() call, so code in init() sees false on
	 * that first call.
	 */
	boolean isInit = false;

	// hook for subclasses, called after the dialog is built and after the advanced dialog closes
	protected void init() {
	}

	/**
	 * A time of 0 shows the latest-view text and leaves any earlier tooltip in place. Any other
	 * value goes through TimeChooser, is printed as a short date and time in tZ with the zone ID
	 * appended, and the full text is also used as the tooltip.
	 */
	protected void setBrowseLb(int time) {
		if (time == 0) {
			browseLb.setText(InformixStringBank.The_latest_Database_View7.getI18n());
		} else {
			TimeChooser tc = new TimeChooser();
			tc.setTime(time);
			dateFormat.setTimeZone(tZ);
			String s = dateFormat.format(tc.getTime().getTime());
			browseLb.setText(InformixStringBank.The_Database_View_as_of7.getI18n() + " " + s + " "
					+ tZ.getID());
			browseLb.setToolTipText(browseLb.getText());
		}
	}

	/**
	 * Style 3 for both date and time is DateFormat.SHORT; setBrowseLb resets the zone to tZ before
	 * each use.
	 */
	DateFormat dateFormat = DateFormat.getDateTimeInstance(3, 3);

	/**
	 * Builds the whole dialog. Listeners are registered before the first radio and checkbox
	 * selections, so those selections run itemStateChanged and set m_iRestoreMode and the browse
	 * panel state; browsePanel must therefore exist first. The task's stored mode 6, 7 or 1 picks
	 * the matching button, and any other value falls back to entire-instance restore.
	 */
	protected void initG() {
		setTitle(InformixStringBank.Informix_Restore_Options_for_Client7.getI18n() + " " + task.getClientId().toString()
				+ "  " + StringBank.SID_1.getI18n() + " " + task.getInstanceId().toString());

		RESTORE_SUB = (new Character((char) 18)).toString();
		browsePanel = new InfConfigPanel(getContext(), task.getClientId(), task.getAppTypeId(),
				task.getInstanceId(), RESTORE_SUB, new Vector(), false);
		restoreModeGroup.add(wholeSystemRestSerial);
		restoreModeGroup.add(entireInstanceRestore);
		restoreModeGroup.add(partialRestore);
		wholeSystemRestParallel.addItemListener(this);
		wholeSystemRestSerial.addItemListener(this);
		wholeSystemPhysicalRest.addItemListener(this);
		wholeSystemLogicalRest.addItemListener(this);
		partialWarmRest.addItemListener(this);
		partialPhysicalRest.addItemListener(this);
		entireInstanceRestore.addItemListener(this);
		partialRestore.addItemListener(this);
		physical.addItemListener(this);
		logical.addItemListener(this);
		physical.setSelected(true);
		logical.setSelected(true);
		if (task.getRestoreMode() == 6) {
			entireInstanceRestore.setSelected(true);
		} else if (task.getRestoreMode() == 7) {
			partialRestore.setSelected(true);
		} else if (task.getRestoreMode() == 1) {
			wholeSystemRestSerial.setSelected(true);
		} else {
			entireInstanceRestore.setSelected(true);
		}
		// Copy ID starts disabled; updateTask sends -1 instead of this value unless the copy ID
		// box is checked.
		copyId.setInt(0);
		copyId.setEnabled(false);
		numberOfStreams.setText(Integer.toString(task.getNumberofStreams()));
		restoreEmergencyBootFile.addItemListener(this);
		restoreOnConfigFile.addItemListener(this);
		copyIdCheckBox.addItemListener(this);

		scheButton.addActionListener(this);
		advancedBt.addActionListener(this);
		browseBt.addActionListener(this);
		destCombo.addItemListener(this);
		refresh.addActionListener(this);

		additionButtonPane.addActionListener(this);
		additionButtonPane.setDestClientId(task.getClientId().getId());
		additionButtonPane.setSrcClientId(task.getClientId().getId());

		// The pre/post button is added only for app types that support restore pre/post commands.
		if (GUIMessage.isRestorePrePostSupported(task.getAppTypeId().getId())) {
			additionButtonPane.add(prePostButton);
			prePostButton.addActionListener(this);
			prePostButton.setMnemonic('P');
		}

		int clientId = task.getClientId().getId();
		int appTypeId = task.getAppTypeId().getId();

		additionButtonPane.addChangePriorityButton(this, clientId, appTypeId);

		additionButtonPane.addStartSuspendedButton(this);

		// Each content row uses four cells: left, right, right-button and a REMAINDER cell that
		// ends the row. Blank panels fill unused cells so the columns stay aligned.
		GridBagConstraints gbc_left = new GridBagConstraints();
		gbc_left.anchor = GridBagConstraints.WEST;
		gbc_left.weightx = 0.3;
		gbc_left.insets = new Insets(3, 5, 3, 5);

		GridBagConstraints gbc_right = new GridBagConstraints();
		gbc_right.anchor = GridBagConstraints.WEST;
		gbc_right.weightx = 0.3;
		gbc_right.insets = new Insets(3, 5, 3, 5);

		GridBagConstraints gbc_rightButton = new GridBagConstraints();
		gbc_rightButton.anchor = GridBagConstraints.EAST;
		gbc_rightButton.weightx = 0.3;
		gbc_rightButton.insets = new Insets(3, 5, 3, 5);

		GridBagConstraints gbc_rb3 = new GridBagConstraints();
		gbc_rb3.gridwidth = GridBagConstraints.REMAINDER;
		gbc_rb3.anchor = GridBagConstraints.EAST;
		gbc_rb3.fill = GridBagConstraints.HORIZONTAL;
		gbc_rb3.insets = new Insets(3, 5, 3, 10);

		contentPn.setBorder(BorderFactory.createEtchedBorder());

		contentPn.setLayout(new GridBagLayout());
		contentPn.add(restoreModeLb, gbc_left);
		contentPn.add(new JPanel(), gbc_right);// blank space
		contentPn.add(new JPanel(), gbc_rightButton);// blank space
		contentPn.add(advancedBt, gbc_rb3);// advance button

		contentPn.add(entireInstanceRestore, gbc_left);
		contentPn.add(physical, gbc_right);
		contentPn.add(new JPanel(), gbc_rightButton);// blank space
		contentPn.add(new JPanel(), gbc_rb3);// blank space

		contentPn.add(wholeSystemRestSerial, gbc_left);
		contentPn.add(logical, gbc_right);
		contentPn.add(new JPanel(), gbc_rightButton);
		contentPn.add(new JPanel(), gbc_rb3);

		contentPn.add(partialRestore, gbc_left);
		contentPn.add(new JPanel(), gbc_right);
		contentPn.add(statusLb, gbc_rightButton);
		contentPn.add(refresh, gbc_rb3);

		// browse view label and browse panel span the rest of the content panel
		gbc_left.insets = new Insets(3, 5, 1, 10);
		gbc_left.gridwidth = GridBagConstraints.REMAINDER;
		gbc_left.weightx = 0.9;
		contentPn.add(browseLb, gbc_left);

		// The browse panel spans three columns and fills both ways, while the browse button takes
		// the row's last cell, anchored at the bottom right.
		gbc_left.gridwidth = 3;
		gbc_left.fill = GridBagConstraints.BOTH;
		contentPn.add(browsePanel, gbc_left);
		gbc_rb3.anchor = GridBagConstraints.SOUTHEAST;
		contentPn.add(browseBt, gbc_rb3);
		browsePanel.setPreferredSize(new Dimension(438, 193));
		browsePanel.setMinimumSize(new Dimension(438, 193));

		GridBagConstraints gbc_middleInput = new GridBagConstraints();
		gbc_middleInput.gridwidth = GridBagConstraints.REMAINDER;
		gbc_middleInput.weightx = 1.0;
		gbc_middleInput.anchor = GridBagConstraints.WEST;
		gbc_middleInput.insets = new Insets(12, 10, 6, 20);

		JPanel middlePn = getCenterPanel();
		middlePn.setLayout(new GridBagLayout());
		Box box = new Box(BoxLayout.X_AXIS);
		box.add(destLb);
		box.add(Box.createHorizontalStrut(15));
		box.add(destCombo);
		middlePn.add(box, gbc_middleInput);

		gbc_middleInput.insets = new Insets(6, 10, 6, 20);
		gbc_middleInput.fill = GridBagConstraints.BOTH;
		middlePn.add(contentPn, gbc_middleInput);

		GridBagConstraints gbc_input = new GridBagConstraints();
		gbc_input.anchor = GridBagConstraints.WEST;
		gbc_input.insets = new Insets(2, 10, 2, 10);

		GridBagConstraints gbc_middleButton = new GridBagConstraints();
		gbc_middleButton.gridwidth = GridBagConstraints.REMAINDER;
		gbc_middleButton.weightx = 1.0;
		gbc_middleButton.anchor = GridBagConstraints.WEST;
		gbc_middleButton.insets = new Insets(2, 10, 2, 20);

		middlePn.add(restoreEmergencyBootFile, gbc_input);
		Box copyIdBx = new Box(BoxLayout.X_AXIS);// this is for Copy ID Box
		copyIdBx.add(copyIdCheckBox);
		copyIdBx.add(Box.createHorizontalStrut(10));
		copyIdBx.add(copyId);
		middlePn.add(copyIdBx, gbc_middleButton);

		middlePn.add(restoreOnConfigFile, gbc_input);
		Box box2 = new Box(BoxLayout.X_AXIS);
		box2.add(numberofStreamsLb);
		box2.add(Box.createHorizontalStrut(10));
		box2.add(numberOfStreams);
		middlePn.add(box2, gbc_middleButton);

		gbc_middleButton.anchor = GridBagConstraints.EAST;
		middlePn.add(additionButtonPane, gbc_middleButton);

		JPanel middleblankPn = new JPanel();
		gbc_middleButton.insets = new Insets(2, 2, 2, 2);
		gbc_middleButton.weighty = 1.0;
		gbc_middleButton.fill = GridBagConstraints.BOTH;

		middlePn.add(middleblankPn, gbc_middleButton);

		destCombo.setPreferredSize(new Dimension(156, 24));

		copyId.setPreferredSize(new Dimension(48, 20));
		copyId.setMinimumSize(new Dimension(48, 20));
		// Replaces the inherited button row so Schedule sits between Cancel and Help.
		m_buttonPanel.removeAll();
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(scheButton);
		m_buttonPanel.add(helpButton);
		pack();
	}

	/**
	 * Handles every combo, radio and checkbox change. A destination whose name differs from the
	 * task's updates the task and reloads status, while the addition pane is updated only on
	 * selection events. Whole-system or entire-instance modes lock the browse panel with
	 * everything selected; partial modes unlock it and clear the selection unless the task already
	 * holds a partial list. Unchecking logical resets the logical log number to 1, and unchecking
	 * both physical and logical disables the three mode buttons until either is checked again.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		boolean b = false;
		if (e.getStateChange() == ItemEvent.SELECTED) {
			b = true;
		}
		if (source == destCombo) {
			if (!destCombo.getSelectedItem().toString().equals(task.getDestClientId().toString())) {
				task.setDestClientId((IdNameItem) destCombo.getSelectedItem());
				getStatus();
			}
			if (b) {
				additionButtonPane.setDestClientId(((IdNameItem) destCombo.getSelectedItem()).getId());
			}
		}
		if (b) {
			if (source == wholeSystemRestParallel || source == wholeSystemRestSerial
					|| source == wholeSystemPhysicalRest || source == wholeSystemLogicalRest
					|| source == entireInstanceRestore) {
				browsePanel.setEnabled(false);
				browsePanel.selectAll(true);
			}
			if (source == partialWarmRest || source == partialPhysicalRest || source == partialRestore) {
				browsePanel.setEnabled(true);
				if (!task.getPatial()) {
					browsePanel.selectAll(false);
				}
			}
			if (source == wholeSystemRestParallel) {
				m_iRestoreMode = InformixStaticData.WHOLESYSTEMRESTOREPARALLEL;
			}
			if (source == wholeSystemRestSerial) {
				m_iRestoreMode = 1;
			}
			if (source == wholeSystemPhysicalRest) {
				m_iRestoreMode = InformixStaticData.WHOLESYSTEMPHYSICALRESTORE;
			}
			if (source == wholeSystemLogicalRest) {
				m_iRestoreMode = InformixStaticData.WHOLESYSTEMLOGICALRESTORE;
			}
			if (source == partialWarmRest) {
				m_iRestoreMode = InformixStaticData.PARTIALWARMRESTORE;
			}
			if (source == partialPhysicalRest) {
				m_iRestoreMode = InformixStaticData.PARTIALPHYSICALRESTORE;
			}
			if (source == entireInstanceRestore) {
				m_iRestoreMode = 6;
			}
			if (source == partialRestore) {
				m_iRestoreMode = 7;
			}
			if (source == copyIdCheckBox) {
				copyId.setEnabled(true);
			}
			if (source == physical || source == logical) {
				enableOrdisableRestoreModes(true);
			}
		} else {
			if (source == logical) {
				task.setLogicalLogNumber(1);
			}
			if (source == physical || source == logical) {
				checkForRestoreMode();
			}
			if (source == copyIdCheckBox) {
				copyId.setEnabled(false);
			}
		}
	}

	protected void checkForRestoreMode() {
		boolean physicalSelected = physical.isSelected();
		boolean logicalSelected = logical.isSelected();
		if (!physicalSelected && !logicalSelected) {
			enableOrdisableRestoreModes(false);
		}

	}

	protected void enableOrdisableRestoreModes(boolean isEnable) {
		wholeSystemRestSerial.setEnabled(isEnable);
		entireInstanceRestore.setEnabled(isEnable);
		partialRestore.setEnabled(isEnable);
	}

	TimeCollectDialog timeDialog = null;

	/**
	 * Restore time last used for browsing, 0 for the latest view; advancedAction compares it with
	 * the task's time to decide whether to browse again.
	 */
	int browseTime = 0;

	/**
	 * Pushes the current choices into the task without the minimum check, so the advanced dialog
	 * starts from them. Afterwards, a changed restore time triggers a new browse in the returned
	 * zone; with the same time, only the label is redrawn when the zone differs. init() is then
	 * called again.
	 */
	protected void advancedAction() {
		updateTask(false);
		advancedDialog = new InformixRstDialog(task);
		advancedDialog.setTimeZone(tZ);
		advancedDialog.setVisible(true);
		TimeZone tz = advancedDialog.getTimeZone();
		if (task.getRestoreTime() != browseTime) {
			setTimeZone(tz);
			browseAction();
		} else if (!tZ.toString().equals(advancedDialog.getTimeZone().getID().toString())) {
			setTimeZone(tz);
			setBrowseLb(browseTime);
		}
		init();
	}

	/**
	 * Copies widget state into the task and returns true. With ifMin set, it first requires
	 * makeMin and returns false without touching the task when that check fails. An unchecked copy
	 * ID box is sent as -1.
	 */
	protected boolean updateTask(boolean ifMin) {
		if (ifMin) {
			if (!makeMin()) {
				return false;
			}
		}

		task.setRestoreEmergencyBootFile(restoreEmergencyBootFile.isSelected());
		task.setRestoreOnConfigFile(restoreOnConfigFile.isSelected());
		task.setRestoreMode(m_iRestoreMode);
		task.setSrcPath(browsePanel.getContentList());
		task.setLogical(logical.isSelected());
		task.setPhysical(physical.isSelected());
		if (!copyIdCheckBox.isSelected()) {
			task.setCopyId(-1);
		} else {
			task.setCopyId(copyId.getInt());
		}

		task.setPreItem(preItem);
		task.setPostItem(postItem);
		task.setRunPostWhenFail(runPostWhenFail);

		// set username and password
		task.setPrePostUser(m_prepostUser);
		task.setPrePostPassword(m_prepostPassword);

		task.setUseDefaultPriority(additionButtonPane.useDefaultPriority());
		task.setNewPriority(additionButtonPane.getNewPriority());
		task.setStartJobInSuspendedState(additionButtonPane.startJobInSuspendedState());
		return true;
	}

	/**
	 * Each action runs on its own new thread, so the caller returns at once while the handler
	 * waits on any dialog it opens.
	 */
	public void actionPerformed(final ActionEvent e) {
		new Thread() {
			public void run() {
				actionPerformedInNewThread(e);
			}
		}.start();
	}

	/**
	 * Dispatches by event source; sources not handled here, such as OK and Cancel, go to the base
	 * dialog.
	 */
	public void actionPerformedInNewThread(ActionEvent e) {
		if (e.getSource() == scheButton) {
			scheduleAction(e);
		} else if (e.getSource() == browseBt) {
			// When the panel holds a partial selection, the user must accept the partial warning
			// before browsing again; declining ends the action.
			if (!browsePanel.isEmpty() && !browsePanel.isEntire()) {
				if (!InformixRstDialog.showPartialWarning()) {
					return;
				}
			}
			// The time dialog is built once and kept across closes until dispose. After it closes,
			// browseAction reloads the panel from the task's restore source and time.
			if (timeDialog == null) {
				timeDialog = new TimeCollectDialog(getContext(), this);
				timeDialog.setDisposeOnClose(false);
			}
			timeDialog.setTimeZone(tZ);
			timeDialog.setVisible(true);
			browseAction();
		} else if (e.getSource() == advancedBt) {
			advancedAction();
		} else if (e.getSource() == prePostButton) {
			prePostAction();
		} else if (e.getSource() == additionButtonPane) {
			addtionButtonPaneAction();
		} else if (e.getSource() == refresh) {
			refreshAction();
		} else {
			super.actionPerformed(e);
		}
	}

	/**
	 * Requires the minimum selection. On success the dialog hides, the schedule dialog is shown
	 * with the task, and this dialog is disposed afterwards; otherwise the error message appears.
	 */
	protected void scheduleAction(ActionEvent e) {
		if (updateTask(true)) {
			setVisible(false);
			(new SqlScheduleDialog(task, task.getAppTypeId().getId())).setVisible(true);
			dispose();
		} else {
			showError();
		}

	}

	protected void showError() {
		Utilities.showErrorMessage(InformixStringBank.informix_InformixBaseRstDialog_key22.getI18n());
	}

	/**
	 * Releases the advanced and time dialogs if they were created, then the browse panel, before
	 * the base dispose.
	 */
	public void dispose() {
		if (advancedDialog != null) {
			advancedDialog.dispose();
			advancedDialog = null;
		}
		if (timeDialog != null) {
			timeDialog.dispose();
			timeDialog = null;
		}
		browsePanel.dispose();
		super.dispose();
	}

	public void cancelButtonActionPerformed(ActionEvent evt) {
		setVisible(false);
		dispose();
	}

	/**
	 * Sends a media listing request for the current choices, skipping the minimum check.
	 */
	public void sendListMedia() {
		if (updateTask(false)) {
			task.sendListMedia();
		}
	}

	/**
	 * Waits for the instance status first: if it has not arrived, startEnd2 records the request
	 * and the status job calls this method again later. Then, with the minimum selection met, a
	 * warning of kind 1 or 2 from InfStatus needs OK to continue. The addition pane's encryption
	 * password is attached, the task is submitted and the base handler runs.
	 */
	public void okButtonActionPerformed(ActionEvent evt) {
		if (!startEnd2(true)) {
			return;
		}
		if (updateTask(true)) {
			IdNameItem item = InfStatus.getRestoreWarning(status, task);
			if (item.getId() == 1) {
				if (Utilities.showOKCancelMessage(item.toString(), StringBank.WARNING.getI18n(),
						JOptionPane.CANCEL_OPTION) == JOptionPane.CANCEL_OPTION) {
					return;
				}
			} else if (item.getId() == 2) {
				if (Utilities.showOKCancelMessage(item.toString(), StringBank.WARNING.getI18n(),
						JOptionPane.CANCEL_OPTION) == JOptionPane.CANCEL_OPTION) {
					return;
				}
			}

			RestoreAdditionalField additionalField = new RestoreAdditionalField();
			additionalField.encrytionPass = additionButtonPane.getEncrytionPass();
			task.setRestoreAdditionalField(additionalField);

			task.submit();
			super.okButtonActionPerformed(evt);
		} else {
			showError();
		}
	}

	/**
	 * True when at least one of physical, logical, emergency boot file or ONCONFIG file is
	 * checked; for example, all four unchecked gives false, and OK then shows the error.
	 */
	protected boolean makeMin() {
		boolean full = false;
		if (physical.isSelected() || logical.isSelected() || restoreEmergencyBootFile.isSelected()
				|| restoreOnConfigFile.isSelected()) {
			full = true;
		}
		return full;
	}

	public GregorianCalendar getGTime() {
		return new GregorianCalendar();
	}

	/**
	 * Keeps the restore source and time consistent: a zero time turns source 1 into 0, and a
	 * non-zero time turns source 0 into 1; other source values stay as they are. It reads the zone
	 * from timeDialog, so that dialog must already exist.
	 */
	public void setFromTime(int fromTime, int mode, GregorianCalendar calendar) {
		int mode1 = task.getRestoreFrom();
		if (fromTime == 0) {
			if (mode1 == 1) {
				task.setRestoreFrom(0);
			}
		} else {
			if (mode1 == 0) {
				task.setRestoreFrom(1);
			}
		}
		task.setRestoreTime(fromTime);
		setTimeZone(timeDialog.getTimeZone());
	}

	public final int getAppTypeID() {
		return getAppType();
	}

	public int getAppType() {
		return task.getAppTypeId().getId();
	}

	IdNameItem status = null;
	JPanel statusPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	JSLabel statusLb = new JSLabel();
	JButton refresh = new Utilities.NonDefaultButton(StringBank.REFRESH.getI18n());

	/**
	 * Source 0 browses at time 0, the latest view; any other source uses the task's restore time.
	 * The label updates at once, while the panel load runs on the shared pool under the
	 * busy-cursor counter with markOldData's list. Afterwards it selects all unless partial
	 * restore is chosen; for partial, it clears the selection only when the task holds no partial
	 * list.
	 */
	public void browseAction() {
		if (task.getRestoreFrom() != 0) {
			browseTime = task.getRestoreTime();
		} else {
			browseTime = 0;
		}

		setBrowseLb(browseTime);
		startEnd(true);
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				browsePanel.setBrowse(0 | 1, browseTime, markOldData());
				if (partialRestore.isSelected()) {
					if (!task.getPatial()) {
						browsePanel.selectAll(false);
					}
				} else {
					browsePanel.selectAll(true);
				}
				startEnd(false);
			}
		});
	}

	/**
	 * Loads restore clients matching the instance name on the shared pool. It selects the entry
	 * named like the task's destination, or like the source client when no destination is set, and
	 * falls back to the first entry when none matches. Setting the model's selection fires the
	 * combo's item listener from initG.
	 */
	protected void getDestinationClients() {
		startEnd(true);
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				Vector destV = ClientsNode.instance(getContext()).getRestoreClientsWithMatchInstanceName(
						task.getAppTypeId().getId(), task.getInstanceId().toString());
				Object selectItem = null;
				String selectName = task.getClientId().toString();
				if (task.getDestClientId() != null) {
					selectName = task.getDestClientId().toString();
				}
				for (int k = 0; k < destV.size(); k++) {
					Object o = destV.elementAt(k);
					destModel.addElement(o);
					String dName = o.toString();
					if (dName.equals(selectName)) {
						selectItem = o;
					}
				}
				if (selectItem == null) {
					selectItem = destModel.getElementAt(0);
				}
				destModel.setSelectedItem(selectItem);
				startEnd(false);
			}
		});
	}

	/**
	 * Selection to mark again after a browse: the task's stored list when the task is partial, the
	 * panel's list when the panel is not fully selected, otherwise null.
	 */
	protected Vector markOldData() {
		if (task.getPatial()) {
			return task.getSrcPath();
		} else if (!browsePanel.isEntire()) {
			return browsePanel.getContentList();
		} else {
			return null;
		}
	}

	/**
	 * Count of background jobs holding the busy cursor.
	 */
	private int outStandingWait = 0;

	/**
	 * Counts overlapping busy periods so the cursor resets only when the last job ends. For
	 * example, the constructor starts the browse and destination loads, the count reaches 2, and
	 * the cursor returns only after both call startEnd(false).
	 */
	protected synchronized void startEnd(boolean wait) {
		if (wait) {
			outStandingWait++;
			setBusyCursor();
		} else {
			outStandingWait--;
			if (outStandingWait == 0) {
				resetCursor();
			}
		}
	}

	/**
	 * 0 while status is pending with no OK waiting, positive once OK was pressed during the wait,
	 * -1 once status has arrived.
	 */
	private int outStandingStatus = 0;

	/**
	 * Returns true only when OK may go ahead. Trace: getStatus sets 0, and OK before the status
	 * raises it to 1 and returns false. The status job then calls with false, sees 1, sets -1 and
	 * reruns okButtonActionPerformed(null), whose call now sees -1 and returns true. If status
	 * comes first, the false call just sets -1, and a later OK passes at once.
	 */
	protected synchronized boolean startEnd2(boolean wait) {
		if (wait) {
			if (outStandingStatus < 0) {
				return true;
			}
			outStandingStatus++;
			setBusyCursor();
		} else {
			if (outStandingStatus > 0) {
				resetCursor();
				outStandingStatus = -1;
				okButtonActionPerformed(null);
			}
			outStandingStatus = -1;
		}
		return false;
	}

	/**
	 * Resets the OK gate to 0 and shows a waiting text. On the shared pool it then finds the
	 * instance node under the destination client and app type by instance name, stores its status
	 * for the OK warning check, opens the gate and re-enables Refresh.
	 */
	protected void getStatus() {
		outStandingStatus = 0;
		statusLb.setText(" " + StringBank.GETTING_STATUS_DOT_1.getI18n() + "   ");
		refresh.setEnabled(false);
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				InfInstanceNode node = (InfInstanceNode) ClientsNode.instance(getContext())
						.getChildOfId(task.getDestClientId().getId()).getChildOfId(task.getAppTypeId().getId())
						.getChildOfName(task.getInstanceId().getName());
				status = node.getOStatus();
				statusLb.setText(" " + StringBank.STATUS2.getI18n() + " " + status.toString()
						+ "   ");
				startEnd2(false);
				refresh.setEnabled(true);
			}
		});
	}

	/**
	 * Works like getStatus but asks the node to refresh its status and uses the busy-cursor
	 * counter instead of the OK gate; the instance is matched by the ID item's string form rather
	 * than its name.
	 */
	protected void refreshAction() {
		startEnd(true);
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				InfInstanceNode node = (InfInstanceNode) ClientsNode.instance(getContext())
						.getChildOfId(task.getDestClientId().getId()).getChildOfId(task.getAppTypeId().getId())
						.getChildOfName(task.getInstanceId().toString());
				status = node.refreshStatus();
				statusLb.setText(" " + StringBank.STATUS2.getI18n() + " " + status.toString()
						+ "   ");
				startEnd(false);
			}
		});
	}

	/**
	 * no extended instance restore options for this dialog, always null
	 */
	public RestoreTaskExtendedOptions getExtendedOptions() {
		return null;
	}

	/**
	 * no separate system restore client for this dialog, always 0
	 */
	public int getClientId() {
		return 0;
	}

}
