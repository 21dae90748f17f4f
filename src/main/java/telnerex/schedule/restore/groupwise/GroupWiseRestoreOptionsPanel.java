/*
 * Builds the general tab for a GroupWise restore on top of the XChangeDB options panel. The tab
 * holds a destination-client combo, an in-place radio button, and a different-path toggle with a
 * path field and browse button. initialize loads the static messages and the path field before
 * calling super.initialize(). Client selection pushes the chosen client into data and turns off
 * in-place restore for Unix clients. isUserInputValid delegates to makeMin, and
 * updateDataWithUserInput writes the in-place flag and destination path into data.
 */
package telnerex.schedule.restore.groupwise;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseStringImpl;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.UnixFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.Utils;
import telnerex.ida.groupwise.GroupwiseStringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.DbRestoreOptionsData;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.xchangedb.XChangeDBRestoreOptionsPanel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * General options for GroupWise restore options.
 */
public class GroupWiseRestoreOptionsPanel extends XChangeDBRestoreOptionsPanel{

	/**
	 * These static strings are reassigned from the string banks on every initialize call, so all
	 * instances share the latest values.
	 */
	public static String IN_PLACE_RESTORE;
	public static String OUT_PLACE_RESTORE;
	private static String WARNING_MESSAGE;
	private static String DESTINATION_PATH_EMPTY_MESSAGE;
	private static String DESTINATION_VALID_MESSAGE;
	/**
	 * Destination path field, created in initialize; read by makeMin and getDestPath and filled by
	 * browse.
	 */
	private FSTextField textField;
	/**
	 * In-place choice; when selected, makeMin skips path validation and getDestPath returns null.
	 */
	private JRadioButton restoreToSamePathRB;

	
	public GroupWiseRestoreOptionsPanel(CVTask task, DbRestoreOptionsData data, TaskDialog dialog){
		super(task, data, dialog);
	}
	
	protected void initialize() {
		IN_PLACE_RESTORE = RestoreStringBank.Restore_to_same_paths.getI18n();
		OUT_PLACE_RESTORE = RestoreStringBank.Destination_folder.getI18n();
		// The warning text joins two bank entries and is shown each time the in-place radio is
		// chosen.
		WARNING_MESSAGE = RestoreStringBank.ida_groupwise_GWIDA_key4.getI18n() + RestoreStringBank.ida_groupwise_GWIDA_key5.getI18n();
		DESTINATION_PATH_EMPTY_MESSAGE = RestoreStringBank.Destination_path_is_empty.getI18n();  
		DESTINATION_VALID_MESSAGE = GroupwiseStringBank.Destination_Valid_Message.getI18n();
		this.textField = FSTextField.getTextField(12);
		super.initialize();
	}
	/**
	 * Lays out the client row, the in-place radio and a toggle panel with the destination
	 * controls, then applies the multi-source lock and any values from an edited task.
	 */
	protected void initRestoreInfoPanel(JPanel panel){
		final JSLabel destination = new JSLabel(OUT_PLACE_RESTORE);
		final JButton browseBut = new JButton(StringBank.BROWSE.getI18n());
		
		this.selectClientCMB.setPreferredSize(new Dimension(170, 22));
		this.textField.setPreferredSize(this.selectClientCMB.getPreferredSize());
		// Different-client and different-path start selected, so a new task defaults to an
		// out-of-place restore.
		this.restoreDifferentClientRB.setSelected(true);
		restoreToSamePathRB = new JRadioButton(IN_PLACE_RESTORE, false);
		JRadioButton restoreToDiffPathRB = new JRadioButton(RestoreStringBank.Restore_to_Different_Path.getI18n(), true);
		ButtonGroup bg = new ButtonGroup();
		bg.add(this.restoreToSamePathRB);
		bg.add(restoreToDiffPathRB);
		// Selecting in-place shows the warning and disables the destination label, field and
		// browse button; the else branch re-enables them.
		restoreToSamePathRB.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				if(restoreToSamePathRB.isSelected()){
					showWarning();
					textField.setEnabled(false);
					destination.setEnabled(false);
					browseBut.setEnabled(false);
				} else {
					textField.setEnabled(true);
					destination.setEnabled(true);
					browseBut.setEnabled(true);
				}
			}
		});
		
		browseBut.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				browse(textField);
			}
		});
		
		// Reacts only to SELECTED events, so the DESELECTED event of the previous item does not
		// update data twice.
		this.selectClientCMB.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent ev) {
				if(ev.getStateChange() == ItemEvent.SELECTED){
					selectClientCMB.getSelectedItem();
					enableDisableRestoreToSameClient();
				}
			}
		});
		
		Utils.addRowNoFillLeftAligned(panel, selectClientLb, this.selectClientCMB);
		Utils.addRowNoFillLeftAligned(panel, null, restoreToSamePathRB);
		TogglePanel tpl = new TogglePanel(restoreToDiffPathRB);
		tpl.setLayout(new GridBagLayout());
		Utils.addRowNoFillLeftAligned(tpl, destination, this.textField);
		Utils.addRow(tpl, null, browseBut, GridBagConstraints.EAST);
		Utils.addRow(panel, null, tpl, true);
		
		// With more than one source path, the client and path choices are locked and in-place is
		// forced. The listener is invoked by hand because setSelected does not fire an
		// ActionEvent; the listener ignores its event, so null is accepted.
		if(srcPaths != null && srcPaths.size()>1){
			selectClientLb.setEnabled(false);
			selectClientCMB.setEnabled(false);
			restoreToSamePathRB.setEnabled(false);
			restoreToDiffPathRB.setEnabled(false);
			restoreToSamePathRB.setSelected(true);
			restoreToSamePathRB.getActionListeners()[0].actionPerformed(null);
		}
		// Editing restores the saved client, the in-place flag and only the first saved
		// destination path; an empty path list leaves the field blank.
		if(task.isEditing()){
			setSelectedDestClient(task.getRestoreOptions().getDestination().getDestClient().getClientId());
			restoreToSamePathRB.setSelected(task.getRestoreOptions().getDestination().getInPlace());
			restoreToDiffPathRB.setSelected(!task.getRestoreOptions().getDestination().getInPlace());
			List l = task.getRestoreOptions().getDestination().getDestPath();
			if(l.size()>0) {
				this.textField.setText((String)l.get(0));	
			}	
		}	
	}
	/**
	 * Returns early with no selection or a null item; otherwise it stores the client in data, and
	 * a Unix client cannot use in-place restore.
	 */
	public void enableDisableRestoreToSameClient(){
		ClientNode node;
		int index = this.selectClientCMB.getSelectedIndex();

		if(index < 0) return;
		if(((node = (ClientNode)this.selectClientCMB.getSelectedItem()) == null)) {
			return;	
		}

		data.setDestinationClient(node);
		if(node.isUnixOS()){
			this.restoreToSamePathRB.setEnabled(false);
		} else {
			this.restoreToSamePathRB.setEnabled(true);
		}
	}	
	private void showWarning(){
		Utilities.showWarningMessage(this, WARNING_MESSAGE);
	}
	
	public boolean isUserInputValid(){
		return this.makeMin();
	}
	
	/**
	 * Validates only for out-of-place restores. A blank path after trimming shows an error and
	 * takes focus. A path containing "/" is checked as a Unix path by a new UnixFSTextField, for
	 * example "/opt/gw". Any other path is checked with "\\" separators by the field itself, for
	 * example "D:\gw".
	 */
	protected boolean makeMin(){
		if(!restoreToSamePathRB.isSelected()){
			if (this.textField.getText().trim().equals("")) {
				Utilities.showErrorMessage(this, DESTINATION_PATH_EMPTY_MESSAGE);
				this.textField.grabFocus();
				return false;
			} else {
				if(this.textField.getText().contains("/")){
					if (!new UnixFSTextField("/", 1).validatePath(textField.getText().trim(), "/"))
					{
						Utilities.showErrorMessage(this, DESTINATION_VALID_MESSAGE);
						return false;
					}
				} else if (!this.textField.validatePath(textField.getText().trim(), "\\")){
					Utilities.showErrorMessage(this, DESTINATION_VALID_MESSAGE);
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Runs the parent update first, then adds the in-place flag and the destination path, which is
	 * null for in-place.
	 */
	public void updateDataWithUserInput() {
		super.updateDataWithUserInput();
		data.setInPlaceRestore(restoreToSamePathRB.isSelected());	
		data.setDestPath(getDestPath());
	}
	/**
	 * Lists restore clients for the data's app type and preselects the source client by id; if
	 * none matches, the combo keeps its default selection.
	 */
	protected SComboBox newSComboBox() {
		Vector clients = ClientsNode.instance(getContext()).getRestoreClients(data.getAppTypeId());
		SComboBox fromWhere = new SComboBox(clients);
		for (int i = 0; i < clients.size(); i++) {
			CommNetTreeNode cli = (CommNetTreeNode) clients.elementAt(i);
			if (cli.getId() == data.getSrcClientId()) {
				fromWhere.setSelectedItem(cli);
				break;
			}
		}
		fromWhere.setPreferredSize(new Dimension(260, 26));
		return fromWhere;
	}
	
	/**
	 * Selects the first item whose id matches; with no match, the current selection stays.
	 */
	private void setSelectedDestClient(int clientId){
		for(int i=0; i<this.selectClientCMB.getItemCount(); i++){
			if(((CommNetTreeNode)this.selectClientCMB.getItemAt(i)).getId() == clientId){
				this.selectClientCMB.setSelectedIndex(i);
				break;
			}
		}
	}
	/**
	 * Opens a write-mode folder browser on the selected client, with the client name in the title
	 * (empty when none). The chosen path goes back into field through BrowseStringImpl, and app ID
	 * 12 is used when no client is selected.
	 */
	private void browse(JTextField field){

		boolean isFilesystemCommand = true;		
		ClientNode cn = (ClientNode)this.selectClientCMB.getSelectedItem();
		String title = MessageFormat.format(RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(), new Object[]{cn != null ? cn.toString() : ""});
		int iAppID =12;
		if (cn != null){
			iAppID = this.getFileSysAppId(cn);
		}
		ClientBrowseDialog cbd = new ClientBrowseDialog(false, new BrowseStringImpl(this.taskDialog, field),
				cn, 0, 1025,
				0, 0, 
				title, isFilesystemCommand, iAppID, false, this.taskDialog);
		cbd.enableWriteMode();
		cbd.setVisible(true);
	}
	/**
	 * A client reporting -1 is mapped to file system app ID 1.
	 */
	private int getFileSysAppId(ClientNode cn){
		int fileSysAppId = cn.getFileSysAppId();
			if (fileSysAppId == -1) {
				fileSysAppId =1;
		}
		return fileSysAppId;
	}
	/**
	 * Returns the untrimmed text, even though makeMin validates the trimmed form.
	 */
	private String getDestPath(){
		if(!restoreToSamePathRB.isSelected())	
			return this.textField.getText();
		else
			return null;
	}
}
