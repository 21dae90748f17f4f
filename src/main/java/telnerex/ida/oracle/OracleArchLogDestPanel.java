/*
 * Builds and manages the Swing controls for an Oracle subclient's archive-log options: log backup
 * and deletion checkboxes, all-versus-instance radio buttons, two editable lists of destination
 * paths, and a stream-count field. The constructor that takes an OSubClientNode creates the
 * components and wires the listeners. createLogsBackupPanel then lays them out, choosing rows by
 * application id and client version, and records the device stream count that updateStream later
 * uses as a limit. updateViewfromSubclient loads control state from the node, and the add and
 * delete buttons edit the node's destination lists directly. The getters let the enclosing dialog
 * read the chosen values back.
 */
package telnerex.ida.oracle;

import telnerex.TelnerexStringBank;
import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.oraclerac.RACInstanceStreamPanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeNode;

/**
 *
 * OracleArchLogDestPanel displays Archive Log destination parameters
 *
 */
public class OracleArchLogDestPanel extends JPanel implements ActionListener, ItemListener {
	/**
	 * Heads the toggle panel that holds the backup-destination list; isUserInputValid rejects it
	 * being checked while that list is empty.
	 */
	private JCheckBox uiSelectArchiveLogDestinationsCb; //Specify ArchiveLog folder
	/**
	 * itemStateChanged keeps these two mutually exclusive: checking one unchecks the other.
	 */
	private JCheckBox archiveSpaceDelete, archiveSpaceDeleteAll;
	/**
	 * Heads backupArchiveLogTogglePanel; when unchecked, getBackupLogOption returns
	 * NO_BKP_ARCHIVE_LOG_ALL whatever the radio buttons show.
	 */
	private JCheckBox backupLog;

	/**
	 * Always refilled from the node's delete-destination list, so a selected row index is also
	 * that entry's index in the node's list.
	 */
	private SList uiArchiveLogDeleteDestSlist;
	/**
	 * Per actionPerformed, the Bt1 pair edits backup destinations and the Bt2 pair edits delete
	 * destinations.
	 */
	private JButton uiAddBt1, uiDeleteBt1;
	private JButton uiAddBt2, uiDeleteBt2;

	/**
	 * Created in createLogsBackupPanel, so it is null until that method runs.
	 */
	private TogglePanel backupArchiveLogTogglePanel;

	SortedComboBoxModel archiveStorageModel = new SortedComboBoxModel();
	public SComboBox archiveStorageCombo = new SComboBox(archiveStorageModel);

	/**
	 * Put in one ButtonGroup in createLogsBackupPanel and mapped to BKP_ARCHIVE_LOG_ALL and
	 * BKP_ARCHIVE_LOG_INSTANCE.
	 */
	private JRadioButton backupLogAll, backupInstanceAll;
	/**
	 * When unchecked, getIndexStream and getLogThresholdValue return -1 instead of the field
	 * value.
	 */
	private JCheckBox logThresholdCh;
	
	private JCheckBox disableSwitchCurrentLog, useRmanLogBackup;
	private JNumericTextField indexStreamTf;
	/**
	 * Built only when the application id is 80; otherwise getLogStreamAllocated returns an empty
	 * map.
	 */
	private RACInstanceStreamPanel logStreamPanel;

	private JCheckBox uiDeleteArchiveLogFilesCb;
	private SList uiArchiveLogBackupDestSlist;

	/**
	 * Owns the destination lists and flags this panel reads and mutates in place.
	 */
	private OSubClientNode subClientNode;
	/**
	 * Set from the archive device's stream count in createLogsBackupPanel, and left at 0 when the
	 * instance has no index archive group; updateStream uses it as a floor for the field's
	 * maximum.
	 */
	private int archiveLogStreamsCountForOracleRAC;

	/**
	 * Added to the layout only for SAP application types where is90OrMoreRecentClient holds.
	 */
	private JCheckBox archiveLogSecondCopyCb = new JCheckBox(DialogStringBank.Archive_log_Second_Copy.getI18n());
	
	/**
	 * Values exchanged with the node through getBackupLogOption and used to restore the radio
	 * buttons.
	 */
	private static final int BKP_ARCHIVE_LOG_INSTANCE = 2;
	private static final int BKP_ARCHIVE_LOG_ALL = 1;
	private static final int NO_BKP_ARCHIVE_LOG_ALL = 0;


	public boolean getArchiveLogSecondCopyCb() {
		return archiveLogSecondCopyCb.isSelected();
	}

	public void setArchiveLogSecondCopyCb(boolean s) {
		this.archiveLogSecondCopyCb.setSelected(s);
	}

	public boolean getArchiveLogSecondCopyCbEnabled() {
		return archiveLogSecondCopyCb.isEnabled();
	}

	public void setArchiveLogSecondCopyCbEnabled(boolean s) {
		this.archiveLogSecondCopyCb.setEnabled(s);
	}
	
	/**
	 * initComponents must run before addListeners, because addListeners dereferences the fields it
	 * creates.
	 */
	public OracleArchLogDestPanel(OSubClientNode subClientNode) {
		super(new GridBagLayout());
		this.subClientNode = subClientNode;

		// call initialize method
		initComponents();

		// attach listener
		addListeners();
	}

	/**
	 * Leaves every component not created at its declaration null; the null-guarded getters then
	 * return false, or 0 for getBackupLogOption.
	 */
	public OracleArchLogDestPanel() {
		super();
	}

	// add listeners to the components on this panel
	private void addListeners() {
		uiAddBt1.addActionListener(this);
		uiAddBt2.addActionListener(this);
		uiDeleteBt1.addActionListener(this);
		uiDeleteBt2.addActionListener(this);
		// An ActionListener fires only on user clicks, not on setSelected, so loading the checkbox
		// in updateViewfromSubclient does not raise the delete warning.
		uiDeleteArchiveLogFilesCb.addActionListener(this);
		// Item listeners also fire on programmatic setSelected, so values loaded from the node run
		// the same rules in itemStateChanged.
		backupLog.addItemListener(this);
		logThresholdCh.addItemListener(this);
		archiveSpaceDelete.addItemListener(this);
		archiveSpaceDeleteAll.addItemListener(this);
		
		useRmanLogBackup.addItemListener(this);
	}

	// initialize all components
	private void initComponents(){
		// Only creates the components; their placement happens in createLogsBackupPanel.
		uiSelectArchiveLogDestinationsCb = new JCheckBox(OracleStringBank.Select_ArchiveLog_Destinations_for_Backup.getI18n());
		uiArchiveLogDeleteDestSlist = new SList();
		uiArchiveLogDeleteDestSlist.setVisibleRowCount(2);
		uiAddBt1 = new JButton(StringBank.ADD.getI18n());
		uiDeleteBt1 = new JButton(StringBank.DELETE.getI18n());
		uiAddBt2 = new JButton(StringBank.ADD.getI18n());
		uiDeleteBt2 = new JButton(StringBank.DELETE.getI18n());

		uiDeleteArchiveLogFilesCb = new JCheckBox(OracleStringBank.Select_ArchiveLog_Destinations_for_Delete.getI18n());
		uiArchiveLogBackupDestSlist = new SList();
		uiArchiveLogBackupDestSlist.setVisibleRowCount(2);

		archiveSpaceDelete = new JCheckBox(DialogStringBank.Archive_Delete.getI18n());
		archiveSpaceDeleteAll = new JCheckBox(DialogStringBank.Archive_Delete_All.getI18n());
		backupLog = new JCheckBox(" "+DialogStringBank.Backup_Archive_Log.getI18n());
		// backupLogAll and logThresholdCh start selected, and those states stand until the node's
		// values are applied.
		backupLogAll = new JRadioButton(DialogStringBank.Backup_Archive_Log_All.getI18n(), true);
		backupInstanceAll = new JRadioButton(DialogStringBank.Backup_Instance_Archive_Log.getI18n());
		logThresholdCh = new JCheckBox(DialogStringBank.Log_threshold_streams.getI18n(), true);
		disableSwitchCurrentLog = new JCheckBox(DialogStringBank.Disable_Switch_Current_Log.getI18n());
		
		useRmanLogBackup = new JCheckBox(DialogStringBank.useRmanLogBackup.getI18n());

		// Starts showing "01"; updateStream later resets its minimum, maximum and value.
		indexStreamTf = new JNumericTextField("01", 3, new NumericDocument(1L, 2L));
	}

	//Disables UI components
	protected void setEditable(boolean b) {
		backupLog.setEnabled(false);
		archiveSpaceDelete.setEnabled(false);
		archiveSpaceDeleteAll.setEnabled(false);
		disableSwitchCurrentLog.setEnabled(false);

		useRmanLogBackup.setEnabled(false);
		indexStreamTf.setEnabled(false);
	}

	// action listener
	public void actionPerformed(ActionEvent ae) {
		// Only a click that turns the box on is checked; if the warning is declined the box is
		// unchecked again, which fires no further action event.
		if(ae.getSource() == uiDeleteArchiveLogFilesCb && uiDeleteArchiveLogFilesCb.isSelected()) {
			if(!showArchiveLogDestinationDeleteWarningMessage()){
				uiDeleteArchiveLogFilesCb.setSelected(false);
			}
		} else if(ae.getSource() == uiAddBt1) {
			actionBackupAddClicked();
		} else if(ae.getSource() == uiAddBt2) {
			actionDeleteAddClicked();
		} else if(ae.getSource() == uiDeleteBt1) {
			actionBackupDeleteClicked();
		} else if(ae.getSource() == uiDeleteBt2) {
			actionDeleteDeleteClicked();
		}
	}

	// Adds the chosen log destination to the backup Archive Log destinations
	protected void actionBackupAddClicked() {
		// Offers the instance's known log destinations in an editable combo, so the user may also
		// type a new path; null, empty or blank input is ignored.
		JPanel panel = new JPanel();
		JComboBox logDestsComboBox = new JComboBox(subClientNode.getInstanceNode().getLogDestinations().toArray());
		logDestsComboBox.setEditable(true);
		panel.setLayout(new BorderLayout(5, 5));
		panel.add(logDestsComboBox, BorderLayout.NORTH);

		if(JOptionPane.OK_OPTION == JOptionPane.showConfirmDialog(this,panel,OracleStringBank.Select_an_ArchiveLog_file_destination.getI18n(),JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE)){
			String selectedLogDest = (String)logDestsComboBox.getSelectedItem();
			if(selectedLogDest == null || selectedLogDest.trim().length() <=0 ) return;

			// Stores the trimmed path only when it is absent, so adding "  /arch1 " twice leaves
			// one "/arch1" entry.
			if (!subClientNode.getBackupArchiveLogDestinations().contains(selectedLogDest.trim())) {
				subClientNode.getBackupArchiveLogDestinations().add(selectedLogDest.trim());
			}
			// The list is refilled from the node so its order matches the node's list for later
			// index-based removal.
			uiArchiveLogBackupDestSlist.setListData(subClientNode.getBackupArchiveLogDestinations().toArray());
		}
	}

	// Adds the chosen log destination to the Delete Archive Log Files destinations
	protected void actionDeleteAddClicked() {
		// Same flow as actionBackupAddClicked, but for the delete-destination list and its dialog
		// title.
		JPanel panel = new JPanel();
		JComboBox logDestsComboBox = new JComboBox(subClientNode.getInstanceNode().getLogDestinations().toArray());
		logDestsComboBox.setEditable(true);
		panel.setLayout(new BorderLayout(5, 5));
		panel.add(logDestsComboBox, BorderLayout.NORTH);

		if(JOptionPane.OK_OPTION == JOptionPane.showConfirmDialog(this, panel, OracleStringBank.Select_Archive_Destination_file_for_deletion.getI18n(), JOptionPane.OK_CANCEL_OPTION,JOptionPane.PLAIN_MESSAGE)){
			String selectedLogDest = (String)logDestsComboBox.getSelectedItem();
			if(selectedLogDest == null || selectedLogDest.trim().length() <=0 ) return;

			if (!subClientNode.getDeleteArchiveLogDestinations().contains(selectedLogDest.trim())) {
				subClientNode.getDeleteArchiveLogDestinations().add(selectedLogDest.trim());
			}
			uiArchiveLogDeleteDestSlist.setListData(subClientNode.getDeleteArchiveLogDestinations().toArray());
		}
	}

	// Delete button clicked for backup destinations
	protected void actionBackupDeleteClicked() {
		// With no row selected the index is -1 and nothing changes; otherwise the entry at that
		// position is removed from the node, and the list is refilled.
		int selectedIdx = uiArchiveLogBackupDestSlist.getSelectedIndex();
		if(selectedIdx < 0) {
			return;
		}
		subClientNode.getBackupArchiveLogDestinations().remove(selectedIdx);
		uiArchiveLogBackupDestSlist.setListData(subClientNode.getBackupArchiveLogDestinations().toArray());
	}

	// Delete button cliked for delete destinations
	protected void actionDeleteDeleteClicked() {
		// Mirrors actionBackupDeleteClicked for the delete destinations.
		int selectedIdx = uiArchiveLogDeleteDestSlist.getSelectedIndex();
		if(selectedIdx < 0) {
			return;
		}
		subClientNode.getDeleteArchiveLogDestinations().remove(selectedIdx);
		uiArchiveLogDeleteDestSlist.setListData(subClientNode.getDeleteArchiveLogDestinations().toArray());
	}

	/**
	 * To update subclient data
	 */
	public void updateData() {
		// Copies the node's own destination-selected flags into its flags option and stores it
		// back; this panel's checkboxes are not read here.
		OracleSubclientFlagsOption oracleSubclientFlagsOption = subClientNode.getOracleSubclientFlagsOption();
		oracleSubclientFlagsOption.setBackupArchLogDestUsed(subClientNode.isBackupArchiveLogDestinationsSelected());
		oracleSubclientFlagsOption.setDeleteArchLogDestUsed(subClientNode.isDeleteArchiveLogDestinationsSelected());
		subClientNode.setOracleSubclientFlagsOption(oracleSubclientFlagsOption);
	}

	/**
	 * To update data in GUI
	 */
	public void updateViewfromSubclient() {
		// Pushes the node's stored values into every control; the item listeners react to these
		// changes as they are made.
		uiSelectArchiveLogDestinationsCb.setSelected(subClientNode.getOracleSubclientFlagsOption().isBackupArchLodgestUsed());
		uiDeleteArchiveLogFilesCb.setSelected(subClientNode.getOracleSubclientFlagsOption().isDeleteArchLogDestUsed());

		uiArchiveLogBackupDestSlist.setListData(subClientNode.getBackupArchiveLogDestinations().toArray());
		uiArchiveLogDeleteDestSlist.setListData(subClientNode.getDeleteArchiveLogDestinations().toArray());

		backupLog.setSelected(subClientNode.getBackupArchiveLog());

		archiveSpaceDelete.setSelected(subClientNode.getDeleteLog());
		archiveSpaceDeleteAll.setSelected(subClientNode.getDeleteLogAll());
		disableSwitchCurrentLog.setSelected(subClientNode.getDisableSwitchCurrentLog());
		useRmanLogBackup.setSelected(subClientNode.getUseRmanLogBackup());

		// Enable for all RMAN backups for both new and existing subclients
		archiveSpaceDeleteAll.setEnabled(backupLog.isSelected() && (!subClientNode.isSnapOptionEnabled() || subClientNode.getUseRmanLogBackup()));

		// updated the first time
		if(!isEditingSubclient()){
			backupLog.setSelected(true);
			archiveSpaceDelete.setEnabled(true);
			archiveSpaceDeleteAll.setEnabled(true);

			if ( ClientsUtil.getInstance(subClientNode.getContext()).is11OrMoreRecentClient(subClientNode.getClientId()) &&  !GUIMessage.isSAPApptype(subClientNode.getAppId())) 
			{
				disableSwitchCurrentLog.setSelected(true);
			}
		}

		// A stored index stream of 0 unchecks the threshold box, and its listener then disables
		// indexStreamTf.
		logThresholdCh.setSelected(subClientNode.getIndexStream() > 0);

	}

	public boolean isUserInputValid() {
		// The backup check runs first, so when both lists are empty only the backup error is
		// shown.
		if(uiSelectArchiveLogDestinationsCb.isSelected() && uiArchiveLogBackupDestSlist.getModel().getSize() == 0) {

			Utilities.showErrorMessage(this, DialogStringBank.ArchiveLog_ArchiveLog_file_destination_path.getI18n());
			return false;
		}

		if(uiDeleteArchiveLogFilesCb.isSelected() && uiArchiveLogDeleteDestSlist.getModel().getSize() == 0) {

			Utilities.showErrorMessage(this, DialogStringBank.ArchiveLog_ArchiveLog_file_delete_destination_path.getI18n());
			return false;
		}
		return true;
	}

	/**
	 * Returns true without asking when the delete box is unchecked; otherwise any answer other
	 * than NO_OPTION continues to a typed confirmation.
	 */
	public boolean showArchiveLogDestinationDeleteWarningMessage() {
		if(uiDeleteArchiveLogFilesCb.isSelected()) {
			int retVal = Utilities.showConfirmMessage(DialogStringBank.ArchiveLog_ArchiveLog_Destination_delete_message.getI18n(),
					StringBank.WARNING.getI18n(),
					3,
					0);

			if(retVal == JOptionPane.NO_OPTION) return false;

			String msg = DialogStringBank.ArchiveLog_ArchiveLog_Destination_delete_confirm_message.getI18n();
			String temp = new String(DialogStringBank.confirm.getI18n());

			// Fills the message's two placeholders with this panel's toString() and the
			// confirmation word.
			msg = MessageFormat.format(msg, this.toString(), temp);


			// keep asking until the confirmation text matches or the dialog is cancelled
			String input = UTF8String.emptyString;
			// Loops until the typed text equals the confirmation word, ignoring case and
			// surrounding spaces, or until the dialog is cancelled and returns null; any other
			// input, including empty input, shows an error and asks again.
			do{
				input = Utilities.showInputDialog(this.subClientNode.getContext(), BaseFrame.instance(),
						msg, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
						2, 0);


				if (input == null) break;

				if (    input.length() != 0 &&
						input.trim().equalsIgnoreCase(temp))
				{
					break;
				} else {
					Utilities.showErrorMessage( TelnerexStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
				}
			} while (true);

			uiAddBt2.requestFocus();

			// A cancelled dialog yields false, which actionPerformed answers by unchecking the
			// box.
			if ( input==null ) return false;

			return ( input!=null && input.trim().equalsIgnoreCase(temp));

		} else {
			return true;
		}
	}

	public void itemStateChanged(ItemEvent e) {
		Object source =  e.getSource();
		// A backupLog change enables the field only when both backupLog and the threshold box are
		// checked; a threshold change looks at the threshold box alone.
		if (source==backupLog) {
			indexStreamTf.setEnabled(logThresholdCh.isSelected() && backupLog.isSelected());
		}
		else if (source==logThresholdCh) {
			indexStreamTf.setEnabled(logThresholdCh.isSelected());
		}
		else if (source==archiveSpaceDelete) {
			// Unchecking the partner fires its own item event, but a deselection there changes
			// nothing further, so the two handlers do not loop.
			if (archiveSpaceDelete.isSelected()) {
				archiveSpaceDeleteAll.setSelected(false);
			}
		}
		else if (source==archiveSpaceDeleteAll) {
			if (archiveSpaceDeleteAll.isSelected()) {
				archiveSpaceDelete.setSelected(false);
			}
		}

		else if (source==useRmanLogBackup) {
			// Turning RMAN log backup on only enables delete-all; turning it off also unchecks it
			// so no hidden selection remains.
			if (useRmanLogBackup.isSelected()) {
				// Enable for all RMAN backups for both new and existing subclients
				archiveSpaceDeleteAll.setEnabled(true);
			}
			else {
				// Enable for all RMAN backups for both new and existing subclients
				archiveSpaceDeleteAll.setSelected(false);
				archiveSpaceDeleteAll.setEnabled(false); 
			}
		}

	}

	/**
	 * Lets outside code react to backupLog; the null check covers a panel built with the no-arg
	 * constructor.
	 */
	public void addBackupLogCheckItemListener(ItemListener itemListener) {
		if (backupLog!=null) backupLog.addItemListener(itemListener);
	}
	
	
	public void addUseRmanLogBackupItemListener(ItemListener itemListener) {
		if (useRmanLogBackup!=null) useRmanLogBackup.addItemListener(itemListener);
	}
	
	/**
	 ** Creates Panel for 'Log Backup' tab
	 */
	public JPanel createLogsBackupPanel() {
		// Must run after the node-taking constructor; it creates backupArchiveLogTogglePanel and
		// logStreamPanel and sets archiveLogStreamsCountForOracleRAC, which other methods rely on.
		JPanel panel = new JPanel( new GridBagLayout() );

		archiveStorageCombo.setEditable(false);

		// Archive log backup panel
		backupArchiveLogTogglePanel = new TogglePanel(backupLog);
		backupLog.setSelected(subClientNode.getBackupArchiveLog());
		Utils.addRow(panel, null, backupArchiveLogTogglePanel, true);

		// For application id 80 the layout adds the radio buttons, a delete row that includes
		// delete-all only when is11OrMoreRecentClient holds, the threshold row, and the RMAN box
		// when is10OrMoreRecentClient holds.
		if (subClientNode.getAppId()==80) {

			Utils.addRow(backupArchiveLogTogglePanel, backupLogAll, backupInstanceAll, true);

			if ( ClientsUtil.getInstance(subClientNode.getContext()).is11OrMoreRecentClient(subClientNode.getClientId()) ){
				Utils.addRow(backupArchiveLogTogglePanel, new JComponent[] {archiveSpaceDelete, archiveSpaceDeleteAll, disableSwitchCurrentLog}, 20);
			} else {
				Utils.addRow(backupArchiveLogTogglePanel, archiveSpaceDelete, disableSwitchCurrentLog);
			}
			Utils.addRow(backupArchiveLogTogglePanel, logThresholdCh, indexStreamTf);

			if ( ClientsUtil.getInstance(subClientNode.getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
				Utils.addRow(backupArchiveLogTogglePanel, useRmanLogBackup);
			}

		}
		else if ( ClientsUtil.getInstance(subClientNode.getContext()).is11OrMoreRecentClient(subClientNode.getClientId()) &&  !GUIMessage.isSAPApptype(subClientNode.getAppId()) ){
			Utils.addRow(backupArchiveLogTogglePanel, new JComponent[] {archiveSpaceDelete, archiveSpaceDeleteAll}, 20);
			Utils.addRow(backupArchiveLogTogglePanel, new JComponent[] {disableSwitchCurrentLog, useRmanLogBackup}, 20);
		} else if ( ClientsUtil.getInstance(subClientNode.getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
			Utils.addRow(backupArchiveLogTogglePanel, new JComponent[] {archiveSpaceDelete, disableSwitchCurrentLog, useRmanLogBackup}, 20);
		} else {
			Utils.addRow(backupArchiveLogTogglePanel, new JComponent[] {archiveSpaceDelete, disableSwitchCurrentLog}, 20);
		}
		// For SAP types this adds the second-copy box and, where is10OrMoreRecentClient holds, a
		// row with useRmanLogBackup under a different label.
		if (GUIMessage.isSAPApptype(subClientNode.getAppId()) && ClientsUtil.getInstance(subClientNode.getContext()).is90OrMoreRecentClient(subClientNode.getClientId()) ) {

			Utils.addRow(backupArchiveLogTogglePanel, archiveLogSecondCopyCb);
			if(ClientsUtil.getInstance(subClientNode.getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
			if (useRmanLogBackup !=null) {
				Utils.addRow(	backupArchiveLogTogglePanel, new JComponent[] {useRmanLogBackup}, 20);
				useRmanLogBackup.setText(OracleStringBank.Use_Traditional_Backup_For_Logs.getI18n());
			}
			}
		}

		// Archive Destinations  panel
		TogglePanel togglePanel = new TogglePanel(uiSelectArchiveLogDestinationsCb);
		GridbagHelper.addLabelListAndButtons(togglePanel, new JSLabel(),new JScrollPane(uiArchiveLogBackupDestSlist), new JButton[]{uiAddBt1, uiDeleteBt1});
		// For application id 61 neither destination panel is added to the layout, though both are
		// still built.
		if(subClientNode.getAppId() != 61)
			GridbagHelper.addPanel(backupArchiveLogTogglePanel, togglePanel);

		// Archive Destinations for delete panel
		TogglePanel togglePanel1 = new TogglePanel(uiDeleteArchiveLogFilesCb);
		GridbagHelper.addLabelListAndButtons(togglePanel1, new JSLabel(),new JScrollPane(uiArchiveLogDeleteDestSlist), new JButton[]{uiAddBt2, uiDeleteBt2});
		if(subClientNode.getAppId() != 61)
			GridbagHelper.addPanel(backupArchiveLogTogglePanel, togglePanel1);

		int numberOfStreamsFromDeviceView = 0;

		// Walks up from the subclient to its OInstanceNode and reads the instance's index archive
		// group.
		Object archiveLogGrp = ((OInstanceNode)getParentOfClass(subClientNode, OInstanceNode.class)).getIndexArchiveGroup();

		if (archiveLogGrp != null) {
			// Looks up the device whose id is the group's id; if none is found the count stored
			// below is 0.
			DeviceNode deviceNode = (DeviceNode)(Object)DevicesNode.instance(subClientNode.getContext()).getChildOfId(((IdNameItem)archiveLogGrp).getId());
			if (deviceNode != null) {
				numberOfStreamsFromDeviceView = deviceNode.getNoOfStreams();
			}

			archiveLogStreamsCountForOracleRAC = numberOfStreamsFromDeviceView;
		}

		if (subClientNode.getAppId()==80) {
			// Seeds the stream panel with the node's per-instance allocation and caps it at the
			// device's stream count.
			logStreamPanel =  createInstanceStreamPanel(subClientNode.getLogStreamAllocated(),numberOfStreamsFromDeviceView);
			logStreamPanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Number_of_Archive_Log_Backup_Stream.getI18n()));
			Utils.addRow(panel, logStreamPanel);
		}
		logThresholdCh.setSelected(subClientNode.getIndexStream() > 0);
		Utils.fillRemaining(panel);

		// Grouping makes the two radios exclusive; an option other than 1 or 2 calls
		// setSelected(false) on both.
		ButtonGroup grp = new ButtonGroup();
		grp.add(backupLogAll);
		grp.add(backupInstanceAll);
		int option  = subClientNode.getBackupLogOption();
		backupLogAll.setSelected(option == BKP_ARCHIVE_LOG_ALL);
		backupInstanceAll.setSelected(option == BKP_ARCHIVE_LOG_INSTANCE);

		return panel;
	}

	/**
	 * A missing node or a non-positive id counts as a new subclient, which triggers the defaults
	 * in updateViewfromSubclient.
	 */
	private boolean isEditingSubclient() {
		if(subClientNode == null) return false;
		return (subClientNode.getId() > 0);
	}

	/**
	 * With snap enabled both destination boxes are disabled and cleared; otherwise the
	 * backup-destination box is enabled only while backupLog is checked.
	 */
	public void intArchiveDestPanel(boolean isSnapOptionEnabled) {
		if(backupLog.isSelected()) {
			uiSelectArchiveLogDestinationsCb.setEnabled(!isSnapOptionEnabled);
		}
		else {
			uiSelectArchiveLogDestinationsCb.setEnabled(false);
		}
		uiDeleteArchiveLogFilesCb.setEnabled(!isSnapOptionEnabled);
		if(isSnapOptionEnabled) {
			uiSelectArchiveLogDestinationsCb.setSelected(false);
			uiDeleteArchiveLogFilesCb.setSelected(false);
		}
	}
	/**
	 * Passes a copy of the map, so edits in the stream panel reach the node only through
	 * getLogStreamAllocated.
	 */
	private RACInstanceStreamPanel createInstanceStreamPanel(LinkedHashMap instanceStreams,int maxStreamsAllowed) {
		OInstanceNode instanceNode =
			(OInstanceNode) getParentOfClass(subClientNode, OInstanceNode.class);



		RACInstanceStreamPanel panel =
			new RACInstanceStreamPanel(
					instanceNode,
					new LinkedHashMap(instanceStreams),
					maxStreamsAllowed);



		return panel;
	}

	/**
	 * Climbs parent links until a node's class equals the requested class exactly, so subclasses
	 * do not match; returns the node itself if it matches, or null past the root.
	 */
	private static TreeNode getParentOfClass(TreeNode node, Class treenodeClass) {
		if (node!=null && !treenodeClass.equals(node.getClass()))	{
			return getParentOfClass(node.getParent(),treenodeClass);
		}
		return node;
	}

	/**
	 * A reset from a template takes the node's stored stream count, which stays 1 when the node is
	 * null; otherwise it takes the field's current value.
	 */
	public void updateStream(boolean isInResetFromTemplate) {

		int curNoOfStreams = 1;

		if (isInResetFromTemplate) {
			// in that case use subclient value
			if (subClientNode!=null)
				curNoOfStreams = subClientNode.getIndexStream();
		}
		else {
			// in case of value change, use textfield value
			curNoOfStreams = indexStreamTf.getInt();
		}

		indexStreamTf.setMinValue(1);
		// Example: a current value of 6 with 4 device streams gives a maximum of 6; a current
		// value of 3 with 4 device streams gives 4, and the field keeps 3.
		int maxVal = Math.max(curNoOfStreams, archiveLogStreamsCountForOracleRAC);

		indexStreamTf.setMaxValue(maxVal);

		if (isInResetFromTemplate) {
			indexStreamTf.setInt(curNoOfStreams);
		}
		else {
			// make sure its within the range of 1 and max val

			indexStreamTf.setInt(Math.min(curNoOfStreams, maxVal));

		}
	}



	/**
	 * Reports the delete-destinations checkbox; the backup-destinations box is reported by
	 * isSelectArchiveLogDestinationsSelected.
	 */
	public boolean isArchiveLogDestinationSelected() {
		return ((uiDeleteArchiveLogFilesCb != null) && uiDeleteArchiveLogFilesCb.isSelected());
	}

	public boolean isSelectArchiveLogDestinationsSelected() {
		return ((uiSelectArchiveLogDestinationsCb != null) && uiSelectArchiveLogDestinationsCb.isSelected());
	}

	public void enableBackupLog(boolean isEnabled) {
		backupLog.setEnabled(isEnabled);
	}

	public synchronized void setBackupLog(boolean isSelected) {
		backupLog.setSelected(isSelected);
	}

	public boolean isBackupLogSelected() {
		return backupLog!=null && backupLog.isSelected();
	}

	public void setArchiveSpaceDelete(boolean isSelected) {
		archiveSpaceDelete.setSelected(isSelected);
	}
	public boolean isArchiveDeleteSelected() {
		return (archiveSpaceDelete!=null && archiveSpaceDelete.isSelected());
	}

	public void setArchiveSpaceDeleteAll(boolean isSelected) {
		archiveSpaceDeleteAll.setSelected(isSelected);
	}

	public boolean isArchiveDeleteAllSelected() {
		return (archiveSpaceDeleteAll!=null && archiveSpaceDeleteAll.isSelected());
	}

	/**
	 * Disabling also unchecks the box, so a disabled delete-all is never left selected.
	 */
	public void enableDisableArchiveSpaceDeleteAll(boolean isEnabled) {
		if (isEnabled==false) {
			archiveSpaceDeleteAll.setSelected(false);
		}
		archiveSpaceDeleteAll.setEnabled(isEnabled);
	}
	public boolean isDisableSwitchCurrentLog() {
		return disableSwitchCurrentLog.isSelected();
	}

	public boolean isUseRmanLogBackup() {
		return useRmanLogBackup.isSelected();
	}

	public void setUseRmanLogBackup(boolean isSelected) {
		useRmanLogBackup.setSelected(isSelected);
	}

	public void enableDisableSwitchCurrentLog(boolean isEnable) {
		// Acts only where is11OrMoreRecentClient is false, and then enables the box only if
		// requested and backupLog itself is enabled.
		if( !ClientsUtil.getInstance(subClientNode.getContext()).is11OrMoreRecentClient(subClientNode.getClientId()))
			disableSwitchCurrentLog.setEnabled(isEnable && backupLog.isEnabled());
	}

	public void enableDisableUseRmanLogBackup(boolean isEnable) {
		useRmanLogBackup.setEnabled(isEnable);
	}

	public void dataCheckAction(boolean isSnapOptionEnabled) {
		// Under the same client check, enabling snap disables disable-switch-current-log and
		// clears any checked state it had.
		if( !ClientsUtil.getInstance(subClientNode.getContext()).is11OrMoreRecentClient(subClientNode.getClientId())){
			disableSwitchCurrentLog.setEnabled(!isSnapOptionEnabled);
			if ((disableSwitchCurrentLog.isEnabled() == false) &&
					(disableSwitchCurrentLog.isSelected() == true)) {
				disableSwitchCurrentLog.setSelected(false);
			}
		}
	}
	public int getBackupLogOption() {
		if( backupLogAll == null ) return 0;
		// Example: backupLog checked with backupInstanceAll selected returns 2; backupLog
		// unchecked returns 0 regardless of the radios.
		return (!backupLog.isSelected()) ? NO_BKP_ARCHIVE_LOG_ALL : ( backupLogAll.isSelected() ? BKP_ARCHIVE_LOG_ALL : (backupInstanceAll.isSelected() ? BKP_ARCHIVE_LOG_INSTANCE : NO_BKP_ARCHIVE_LOG_ALL));
	}

	public int getIndexStream() {
		// Returns -1 when the threshold box is unchecked; getLogThresholdValue below computes the
		// same result.
		if (!logThresholdCh.isSelected())
			return -1;
		return indexStreamTf.getInt();
	}
	
	public int getLogThresholdValue()
	{
		return (logThresholdCh.isSelected())?indexStreamTf.getInt():-1;
	}
	
	public LinkedHashMap getLogStreamAllocated() {
		// No stream panel exists unless the application id is 80 and createLogsBackupPanel has
		// run, so a new empty map is returned.
		if (logStreamPanel==null)
			return new LinkedHashMap();
		return logStreamPanel.getInstanceStreamCounts();
	}
}
