/*
 * Lays out Oracle archive log options under a supplied selection panel: a checkbox for instance
 * archive logs, a checkbox-guarded list of destinations with Add and Delete buttons, and an
 * additional panel taken from the selection panel. Values move in through
 * updateViewWithArchiveLogOptions and back out through updateArchiveLogOptions, while Add, Delete
 * and checkbox handling is left to listeners the caller registers. The destinations list and its
 * buttons are enabled only while the destinations checkbox is selected, and which checkboxes are
 * visible depends on whether the options are backup or delete options.
 */
package telnerex.ida.oracle;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.SList;

import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

/**
 * The UI panel for showing the Oracle archive log backup and delete options.
 */
public class ArchiveLogBackupDeleteOptionsPanel extends JPanel{
	
	/**
	 * Localized texts are resolved once, when the class is initialized.
	 */
	private static final String DELETE_INSTANCE_ARCHIVE_LOG = OracleStringBank.Delete_Instance_Archive_Log.getI18n();
	private static final String DELETE_BACKED_UP_ARCHIVELOG_FILES = OracleStringBank.Delete_backed_up_Archivelog_files.getI18n();

	private static final String DELETE = StringBank.DELETE.getI18n();
	private static final String ADD = StringBank.ADD.getI18n();
	
	
	private static final String SELECT_ARCHIVE_LOG_DESTINATIONS = OracleStringBank.Select_ArchiveLog_destinations.getI18n();

	/**
	 * Supplied by the caller; it is laid out first and also supplies the panel added at the
	 * bottom.
	 */
	private ArchiveLogSelectionPanel archiveLogSelectionPanel;

	private JCheckBox uiSelectArchiveLogDestinationsCb;

	private SList uiArchiveLogDestinationsSlist;
	private JButton uiAddBt;
	private JButton uiDeleteBt;

	private JCheckBox uiDeleteArchiveLogFilesCb;
	private JCheckBox uiBackupInstanceArchiveLogCb;

	/**
	 * @param archiveLogSelectionPanel, Default archive log selection panel
	 */
	public ArchiveLogBackupDeleteOptionsPanel(
			ArchiveLogSelectionPanel archiveLogSelectionPanel) {
		super(new GridBagLayout());
		this.archiveLogSelectionPanel = archiveLogSelectionPanel;
		initPanel();
	}

	private void initPanel() {
		// Components must exist before layoutPanel adds them.
		initComponents();
		layoutPanel();
	}

	private void initComponents() {

		uiSelectArchiveLogDestinationsCb = new JCheckBox(
				SELECT_ARCHIVE_LOG_DESTINATIONS);

		uiArchiveLogDestinationsSlist = new SList();
		uiArchiveLogDestinationsSlist.setVisibleRowCount(2);

		uiAddBt = new JButton(ADD);
		uiDeleteBt = new JButton(DELETE);

		uiDeleteArchiveLogFilesCb = new JCheckBox(DELETE_BACKED_UP_ARCHIVELOG_FILES);
		uiBackupInstanceArchiveLogCb = new JCheckBox(DELETE_INSTANCE_ARCHIVE_LOG);
	}

	private void layoutPanel() {
		// Rows are added top to bottom in call order.
		GridbagHelper.addPanel(this, archiveLogSelectionPanel);

		GridbagHelper.addCheckBox(this, uiBackupInstanceArchiveLogCb);

		GridbagHelper.addLabelListAndButtons(this,
				uiSelectArchiveLogDestinationsCb,
				new JScrollPane(uiArchiveLogDestinationsSlist), new JButton[] {
						uiAddBt, uiDeleteBt });

		GridbagHelper.addPanel(this, new JSeparator());

		GridbagHelper.addPanel(this,
				archiveLogSelectionPanel.addArchiveLogAdditionalPanel());
	}

	public void setArchiveLogFileDestinations(String[] archiveLogDestinations) {
		uiArchiveLogDestinationsSlist.setListData(archiveLogDestinations);		
	}

	public void setAddListener(ActionListener listener) {
		uiAddBt.addActionListener(listener);
	}
	
	/**
	 * @return selected Oracle archive log destinations index
	 */
	public int getSelectedArchiveLogDestinationsIndex(){
		// Returns -1 when nothing is selected, as with any Swing list.
		return uiArchiveLogDestinationsSlist.getSelectedIndex();
	}
	
	public void setDeleteListener(ActionListener listener) {
		uiDeleteBt.addActionListener(listener);
	}

	/**
	 * @param archiveLogOptions
	 */
	public void updateViewWithArchiveLogOptions(ArchiveLogOptions archiveLogOptions) {
		uiSelectArchiveLogDestinationsCb.setSelected(archiveLogOptions
				.isArchiveLogDestinationsSelected());
		// The destinations collection is copied into an array, so later changes to it do not show
		// until the list data is set again.
		uiArchiveLogDestinationsSlist.setListData(archiveLogOptions
				.getArchiveLogDestinations().toArray(new String[] {}));
		uiDeleteArchiveLogFilesCb.setSelected(archiveLogOptions
				.isDeleteBackedupArchiveLog());
		
		// Backup options hide the instance archive log checkbox; delete options hide the
		// delete-backed-up checkbox. Neither is made visible again here, so a hidden box stays
		// hidden.
		if(!archiveLogOptions.isBackupOptions()) {
			uiDeleteArchiveLogFilesCb.setVisible(false);
		}
		if(archiveLogOptions.isBackupOptions()) {
			uiBackupInstanceArchiveLogCb.setVisible(false);
		}
		uiBackupInstanceArchiveLogCb.setSelected(archiveLogOptions.isBackupInstanceArchiveLog()); 
	}

	/**
	 * @param options
	 */
	public void updateArchiveLogOptions(ArchiveLogOptions options) {
		// Destinations themselves are not written back; only the three checkbox states are.
		options
				.setArchiveLogDestinationsSelected(uiSelectArchiveLogDestinationsCb
						.isSelected());
		options.setDeleteBackedupArchiveLog(uiDeleteArchiveLogFilesCb.isSelected());
		options.setBackupInstanceArchiveLog(uiBackupInstanceArchiveLogCb.isSelected());
	}
	
	/**
	 * @param enabled
	 */
	public void enableArchiveLogDestinationsOptions(boolean enabled) {

		uiSelectArchiveLogDestinationsCb.setEnabled(enabled);
		// Disabling also clears the checkbox, so the list and buttons below become disabled too.
		if (!enabled) {
			uiSelectArchiveLogDestinationsCb.setSelected(false);
		}
		
		uiArchiveLogDestinationsSlist.setEnabled(uiSelectArchiveLogDestinationsCb.isSelected());
		uiAddBt.setEnabled(uiSelectArchiveLogDestinationsCb.isSelected());
		uiDeleteBt.setEnabled(uiSelectArchiveLogDestinationsCb.isSelected());
	}
	
	/**
	 * @param enabled
	 */
	public void enableDeleteArchiveLogOption(boolean enabled) {
		uiDeleteArchiveLogFilesCb.setEnabled(enabled);
		// A disabled delete option is also cleared, so a later updateArchiveLogOptions writes
		// false.
		if (!uiDeleteArchiveLogFilesCb.isEnabled()) {
			uiDeleteArchiveLogFilesCb.setSelected(false);
		}
	}
	
	/**
	 * Enables the list for selecting archive log destinations
	 */
	public void enableSelectArcLogList(boolean enabled) {

		// The list and buttons follow the destinations checkbox's selected state.
		uiArchiveLogDestinationsSlist.setEnabled(uiSelectArchiveLogDestinationsCb.isSelected());
		uiAddBt.setEnabled(uiSelectArchiveLogDestinationsCb.isSelected());
		uiDeleteBt.setEnabled(uiSelectArchiveLogDestinationsCb.isSelected());
	}

	/**
	 * Adds the select archive log destinations listener 
	 * @param listener
	 */
	public void addSelectArcLogChkListener(ItemListener listener) {
		uiSelectArchiveLogDestinationsCb.addItemListener(listener);
	}
	
	/**
	 * @return true if Selct archive log destinations check box is selected
	 */
	public boolean isSelectArcLogSelected() {
		return uiSelectArchiveLogDestinationsCb.isSelected();
	}
	
	/**
	 * @return if delete Archive log files check box is selected
	 */
	public boolean isDeleteArchiveLogOptionSelected() {
		return uiDeleteArchiveLogFilesCb.isSelected();
	}
	
	/**
	 * Adds delete backed up archive log files option listener 
	 * @param listener
	 */
	public void addDeleteArchiveLogFilesOptionListener(ItemListener listener) {
		uiDeleteArchiveLogFilesCb.addItemListener(listener);
	}
	
	public void hideBackupInstanceLogOption(){
		// Hides the instance archive log checkbox whatever type of options was last shown.
		uiBackupInstanceArchiveLogCb.setVisible(false);
	}
	
}
