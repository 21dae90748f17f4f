/*
 * Lets the user choose a local or network (UNC) folder for a task's dump folder and, for a network
 * folder, an impersonation account. The constructor stores the options, and init lays out the
 * controls and then calls setTask to load the saved folder and account into them. The radio
 * buttons enable or clear the account controls. The browse dialog calls back into setSrcPath.
 * isUserInputValid checks the entries and writes the folder and account back into the same options
 * object. ntUser and ntPassword hold the account between the change-user dialog, setTask and
 * validation.
 */
package telnerex.schedule.admin.ccm;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.msgs.TMMsg.CCMCommmonOptions;
import telnerex.msgs.TMMsg.PathLocationType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.newreports.NewreportsStringBank;
import telnerex.schedule.admin.AdminStringBank;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class CCMPathSettingsPanel extends BindingPanel implements CCMCommmonOptions.Fields, NetBrowsePath,
		ActionListener  
{
	private IContext context;
	/**
	 * Set by BrowseAction just before its dialog opens and read by setSrcPath, so only a
	 * shared-path browse writes into the text field.
	 */
	private int m_sourceIdForBrowse = 0;
	
	public final int BROWSE_SHARED_PATH  = 0;
	public final int BROWSE_RESTORE_PATH = 1;
	
	CCMCommmonOptions options;
	TaskOperationType opType;
	
	JTextField answerFile;
	
	public CCMPathSettingsPanel(CCMCommmonOptions options, TaskOperationType opType, IContext context ) {
		 super(options);
		 this.options = options;		 
		 this.opType = opType;
		 this.context = context;
		 init();
	}
	
	/**
	 * Records which field it browses for, then opens a ClientBrowseDialog with this panel as the
	 * callback target. For the shared path, the dialog's fourth argument depends on whether the
	 * local radio button is selected.
	 */
	private class BrowseAction extends AbstractAction {
		private String title;
		private int browseSourceId;
		boolean folderOnly =false;

		public BrowseAction(  String title, int browseSourceId) {
			super(StringBank.BROWSE.getI18n());
			this.title = title;
			this.browseSourceId = browseSourceId;
		}

		public void actionPerformed(ActionEvent e) {
			m_sourceIdForBrowse = browseSourceId;
			ClientBrowseDialog dlg = null;
			if(m_sourceIdForBrowse == BROWSE_SHARED_PATH){
				
				if (localRb.isSelected()) {
					dlg = new ClientBrowseDialog(getContext(), false, 0, 0, AdminStringBank.Browse_Shared_Location.getI18n(), true,
							CCMPathSettingsPanel.this, "", 0 );
				} else {
					dlg = new ClientBrowseDialog(getContext(), false, 0, 1024, AdminStringBank.Browse_Shared_Location.getI18n(), true,
							CCMPathSettingsPanel.this, "", 0 );
				}
			}
			else{
				dlg = new ClientBrowseDialog(getContext(), false, 0, 1024, AdminStringBank.Browse_Restore_Location.getI18n(), true,
							CCMPathSettingsPanel.this, "", 0 );
			}
			dlg.enableWriteMode();
			dlg.setVisible(true);
		}
	}

	/**
	 * Field initializers run after super(options) but before the constructor body, so these
	 * controls already exist when init() runs. Both radio buttons use the "pathType" key, each
	 * with a different PathLocationType value.
	 */
	JRadioButton localRb  = createRadioButton("pathType", PathLocationType.LOCAL); //$NON-NLS-1$
	JSLabel userAccountLabel = new JSLabel(StringBank.IMPERSONATE_USER_COLON.getI18n());
	JSLabel userAccountLabelValue = new JSLabel();
	JRadioButton sharedRb = createRadioButton("pathType", PathLocationType.NETWORK); //$NON-NLS-1$
	JButton changeUserButton = new JButton(NewreportsStringBank.User_Name26Password.getI18n());
	FSTextField sharedPath;
	/**
	 * The action carries source id 0, which is BROWSE_SHARED_PATH. init also adds this panel as a
	 * listener, but actionPerformed has no branch for this button.
	 */
	JButton browseButton = new JButton(new BrowseAction(StringBank.BROWSE_DOTS_1.getI18n(), 0));
	private String ntPassword;
	private String ntUser;

	/**
	 * This will initialize the content panel.
	 */
	private void init() {
		String labelToUse = null;
		setLayout(new GridBagLayout());
		
		JPanel upperPanel = new JPanel(new GridBagLayout());
		// The browse button takes the change-user button's minimum size so the two buttons in the
		// right-hand column match.
		changeUserButton.setPreferredSize(changeUserButton.getMinimumSize());
		browseButton.setMinimumSize(new Dimension(changeUserButton.getMinimumSize()));
		browseButton.setPreferredSize(new Dimension(changeUserButton.getMinimumSize()));
		browseButton.addActionListener(this);
		changeUserButton.addActionListener(this);
		
		sharedPath = FSTextField.getTextField(-1);
		sharedPath.setErrorString(StringBank.Invalid_Shared_Path.getI18n());
		JSLabel specifyAClientLabel = new JSLabel(CteStringBank.Impersonate_User7.getI18n());
		JPanel paleSpecifyAClientLabelHolder = new JPanel(new GridBagLayout());
				
		LayoutUtils.fillHorizontal(userAccountLabelValue);
		LayoutUtils.fillHorizontal(sharedPath);
		
		// CCM_CAPTURE gets the export-folder label, and every other operation type gets the
		// import-folder label.
		if(opType == TaskOperationType.CCM_CAPTURE) {
			labelToUse = StringBank.Default_Export_Folder.getI18n();
		} else {
			labelToUse = StringBank.Default_Import_Folder.getI18n();
		}
		
		LayoutUtils.addRow(upperPanel, new JComponent[]{localRb,sharedRb} , 0);
		// Local is selected before the listeners are attached, so no event fires for this default.
		// setTask may then switch to shared.
		localRb.setSelected(true);
		localRb.addActionListener(this);
		sharedRb.addActionListener(this);
		LayoutUtils.addRow(upperPanel,new JComponent[]{new JSLabel(StringBank.IMPERSONATE_USER_COLON.getI18n()), userAccountLabelValue,changeUserButton}, 0, false);
		specifyAClientLabel.setLabelFor(paleSpecifyAClientLabelHolder);
		LayoutUtils.addRow(upperPanel,new JComponent[]{new JSLabel(labelToUse), sharedPath,browseButton}, 0);
		if(opType == TaskOperationType.CCM_CAPTURE) {
			LayoutUtils.addRow(upperPanel, new JComponent[] {
				new JSeparator(JSeparator.HORIZONTAL)},0, true);
		}
		LayoutUtils.addRow(this,null, upperPanel, 13,true,0);
		LayoutUtils.fillRemaining(this);
		
		// Runs last, because setOutputLocation needs sharedPath, the radio buttons and
		// changeUserButton to exist.
		setTask(options);
	}
	
	
	/**
	 * Choosing local disables the account controls and discards any chosen account. Choosing
	 * shared re-enables them but restores nothing.
	 */
	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() == changeUserButton) {
			changeNTUserAction();
		} else if (evt.getSource() == localRb) {
			userAccountLabel.setEnabled(false);
			userAccountLabelValue.setEnabled(false);
			changeUserButton.setEnabled(false);
			ntUser = null;
			userAccountLabelValue.setText("");
			ntPassword = null;
			sharedPath.setEnabled(true);
			browseButton.setEnabled(true);	
		}else if (evt.getSource() == sharedRb) {
			userAccountLabel.setEnabled(true);
			userAccountLabelValue.setEnabled(true);
			changeUserButton.setEnabled(true);		
			sharedPath.setEnabled(true);
			browseButton.setEnabled(true);
		}
	}

	/**
	 * Cancel leaves the current account unchanged. "No user" clears it. Otherwise the name is
	 * shown in the label and the password is kept in memory.
	 */
	public void changeNTUserAction() {
		ChangeBackupAccountDialog dialog = new ChangeBackupAccountDialog(
				getContext(), ntUser);
		dialog.setVisible(true);
		if (dialog.isCancelled()) {
			return;
		}
		if (dialog.isNoUserOptionSelected()) {
			ntUser = null;
			userAccountLabelValue.setText(UTF8String.emptyString);
			ntPassword = null;
		} else {
			ntUser = dialog.getUserName();
			userAccountLabelValue.setText(dialog.getUserName());
			ntPassword = dialog.getPassword();
		}
	}

	private IContext getContext() {
		return context;
	}
	
	
	/**
	 * Empty strings are turned into null and stored that way, so callers only need to test for
	 * null.
	 */
	public String getUserName() {
		if(ntUser != null && ntUser.length() == 0) {
			ntUser = null;
		}
		return ntUser;
	}
	public String getUserPassword() {
		if(ntPassword != null && ntPassword.length() == 0) {
			ntPassword = null;
		}
		return ntPassword;
	}
	
	public void setSrcPath(Object object) {
		if (m_sourceIdForBrowse == BROWSE_SHARED_PATH) {
			sharedPath.setText(object.toString());
		} 
	}
	
	/**
	 * Checked in order. A shared path must start with two backslashes, so "\\srv\dump" passes and
	 * "C:\dump" fails with an error. In local mode, empty text is accepted without touching
	 * options, and text that FSTextField cannot resolve fails without a message. The account is
	 * copied only when both name and password are present.
	 */
	public boolean isUserInputValid() {
		if(sharedRb.isSelected()  && (!sharedPath.getText().startsWith("\\\\"))){
			Utilities.showErrorMessage(this, StringBank.Invalid_Shared_Path.getI18n(), StringBank.ERROR.getI18n());
			return false;
		}
		if(localRb.isSelected()){
			if(sharedPath.getText().equals(""))
				return true;
			if(getOutputLocation() == null )
				return false;
		} 
		options.setDumpFolder(getOutputLocation());
		if (getUserName() != null && getUserPassword() != null){
			options.getUserAccount().setUserName(getUserName());
			options.getUserAccount().setPassword(getUserPassword().getBytes());	
		}
		return true;
	}
	
	/**
	 * Shared mode takes the raw text. Local mode takes FSTextField's parsed path, which may be
	 * null. An empty result becomes null.
	 */
	private String getOutputLocation() {
		
		String path = null;
		if(sharedRb.isSelected()) {
			path = sharedPath.getText();
		} else {
			StringPath stringPath = sharedPath.getPath();		
			if (stringPath != null) {
				path = stringPath.toString();
			}
		}
		if (path != null && path.length() == 0) {
			path = null;
		}		
		return path;
	}
	
	/**
	 * A non-empty location starting with "\\" selects the shared button. setSelected does not fire
	 * an ActionEvent, so actionPerformed does not run here. An empty location clears the field.
	 */
	public void setOutputLocation(String location) {
		if (( location != null)&& (location.length() > 0)) {
			sharedPath.setText(location);
			if( location.startsWith("\\\\")) {
				sharedRb.setSelected(true);
			} else {
				changeUserButton.setEnabled(false);
			}
		} else {
			if(localRb.isSelected()){
				changeUserButton.setEnabled(false);
			}
			sharedPath.setText(UTF8String.emptyString);
		}				
	}
	
	public void setUserName(String userName) {
		if ( userName != null ) {	
			userAccountLabelValue.setText(userName);
		}
	}
	
	/**
	 * The account is loaded only when the stored folder selected shared mode. The getters called
	 * with false are tested for null before the plain getters are read.
	 */
	void setTask(CCMCommmonOptions options) {
		setOutputLocation(options.getDumpFolder());
		if ( sharedRb.isSelected() ) {
			if(options.getUserAccount().getUserName(false) != null)
			{
				setUserName(options.getUserAccount().getUserName());
				ntUser = options.getUserAccount().getUserName();
			}
			if(options.getUserAccount().getPassword(false) != null)
				ntPassword = options.getUserAccount().getPassword().toString();
		}
	}	
}
