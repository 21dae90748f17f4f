/*
 * Edits a disaster-recovery export settings record in a form: how many metadata backups to keep,
 * the destination folder (local or network share) and its account, VSS use, the storage policy,
 * and optional cloud uploads. initComponents builds the widgets and listeners, constructUI lays
 * them out, and populateFields copies the ExportSettings values into them. isUserInputValid checks
 * the form and updateData writes it back into the same ExportSettings object. The listeners read
 * userPassword and cloudCredentials, which populateFields sets, so they should not fire before
 * populateFields has run.
 */
package telnerex.controlpanel.drbackupxml;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.UncFSTextField;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.msgs.App.ExportSettings;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ExportSettingsPanel extends DRBackupPanels implements NetBrowsePath
{
	private static final long serialVersionUID = 1L;

	/**
	 * Bound to the model's "numberOfMetadata" property, created with the arguments 1 and 99.
	 */
	private JNumericTextField	nFullCyclesField;
	private JRadioButton		useLocalPathRadioButton; // Used to provide 2 modes for the browse window

	private JRadioButton		useNetworkShareRadioButton; // Used to provide 2 modes for the browse window

	private FSTextField			dumpLocation;
	private JButton				dumpLocAction;
	private JSLabel				userAccountLabel;
	private JButton				changeUserButton;
	private SortedComboBoxModel	erComboModel;

	private SortedComboBoxModel	cloudComboModel;
	private SComboBox			erComboBox;
	private SComboBox			cloudComboBox;
	private JCheckBox			drUseVSS;
	/**
	 * The network account taken from the data in populateFields; the change-user dialog edits this
	 * object in place.
	 */
	private UserPassword		userPassword;
	/**
	 * The cloud credentials object from the data; the Telnerex Cloud checkbox listener fills or
	 * clears it.
	 */
	private UserPassword		cloudCredentials;
	/**
	 * The last storage policy the user accepted, kept so the combo listener can compare it with a
	 * new choice and put it back.
	 */
	private DeviceNode			previouslySelectedPolicy;
	private ExportSettings		data;
	private ActionListener		changeNTUserAction;
	private ActionListener      changeCloudCredAction;
	private ActionListener		doBrowseAction;
	/**
	 * Plain-text copy of the password from the change-user dialog, returned by getUserPassword and
	 * used by the credential check; null when no user is set.
	 */
	private String				impersonationPassword;
	/**
	 * Plain-text twin of the cloud credentials password; isUserInputValid checks that it is
	 * non-blank.
	 */
	private String              cloudPassword;
	private JCheckBox           uploadDRcopyToTelnerexCloudCB;
	private JCheckBox           uploadDRcopyToCloudCB;
	private ImageIcon			metallicIcon;
	
	public ExportSettingsPanel(IContext context, ExportSettings model)
	{
		super(context,model);
	}

	@Override
	protected void initComponents()
	{
		// The cast is safe only if the constructor was given an ExportSettings model, which its
		// parameter type ensures.
		data = (ExportSettings) super.getData();
		nFullCyclesField = UIFactory.createNumericTF(super.model.getModel("numberOfMetadata"), 1, 99);
		drUseVSS = new JCheckBox(StringBank.USE_VSS_1.getI18n());
		useLocalPathRadioButton = new JRadioButton(DialogStringBank.Use_Local_Drive.getI18n());
		useNetworkShareRadioButton = new JRadioButton(StringBank.USE_NETWORK_SHARE_1.getI18n());
		dumpLocAction = new Utilities.NonDefaultButton();
		// The separator depends on the CommServe OS, so path handling in the field matches the
		// server's platform.
		dumpLocation = new UncFSTextField(getSeperator(), 1);
		userAccountLabel = new JSLabel(StringBank.USER_NAME.getI18n());
		changeUserButton = new JButton(StringBank.CHANGE_DOT_1.getI18n());
		erComboModel = new SortedComboBoxModel();
		erComboBox = new SComboBox(erComboModel);
		/* Local metadata  credential check box */
		this.uploadDRcopyToTelnerexCloudCB = UIFactory.createCheckBox(super.model.getModel("uploadBackupMetadataToCloud"), Dialog2StringBank.dialog_ExportSettingsPanel_Label1.getI18n());
		/* cloud metadata  credential check box */
		this.uploadDRcopyToCloudCB = UIFactory.createCheckBox(super.model.getModel("uploadBackupMetadataToCloudLib"), Dialog2StringBank.dialog_ExportSettingsPanel_Label2.getI18n());
		cloudComboModel = new SortedComboBoxModel();
		cloudComboBox = new SComboBox(cloudComboModel);
		metallicIcon = ImageManager.getInstance().getIcon("MetallicLogo");
		// Opens the account dialog. Cancel leaves everything as it was. Choosing no user clears
		// the name, the stored password bytes and the plain copy. Any other choice stores the
		// password as UTF-8 bytes and also keeps the plain string. isUserInputValid also calls
		// this to prompt again after a failed credential check.
		changeNTUserAction = new ActionListener()
		{
			public void actionPerformed(ActionEvent arg0)
			{
				ChangeBackupAccountDialog changeBackupUser = new ChangeBackupAccountDialog(context, userPassword.getUserName());
				changeBackupUser.setVisible(true);
				if (changeBackupUser.isCancelled())
					return;

				if (changeBackupUser.isNoUserOptionSelected())
				{
					userPassword.setUserName(UTF8String.emptyString);
					userPassword.setPassword(null);
					impersonationPassword = null;
				}
				else
				{
					userPassword.setUserName(changeBackupUser.getUserName());
					try {
						userPassword.setPassword(changeBackupUser.getPassword().getBytes("UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					impersonationPassword = changeBackupUser.getPassword();
				}
				// Refreshes the label only on the paths that changed the account, so a cancel
				// keeps the old text.
				userAccountLabel.setText(StringBank.USER_NAME.getI18n() + " " + userPassword.getUserName());
			}
		};
		changeUserButton.addActionListener(changeNTUserAction);

		// added for cloud metadata credential check box
		uploadDRcopyToTelnerexCloudCB.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent evt)
			{
				// Ticking writes a fixed marker string into the cloud user name, the password
				// bytes and cloudPassword; unticking clears all three. isUserInputValid then
				// treats the marker as set credentials.
				boolean isSelected = evt.getStateChange() == ItemEvent.SELECTED;
				if(isSelected) {
					// if cloud upload is enabled, set the user name and password as "drbackupEnabled".
					String userNAme = "drbackupEnabled";
					cloudCredentials.setUserName(userNAme);
					try {
						cloudCredentials.setPassword(userNAme.getBytes("UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					cloudPassword = "drbackupEnabled";

				} else {
					cloudCredentials.setUserName(UTF8String.emptyString);
					cloudCredentials.setPassword(null);
					cloudPassword = null;
				}
			}
		});
		uploadDRcopyToCloudCB.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent evt)
			{
				boolean isSelected = evt.getStateChange() == ItemEvent.SELECTED;
				// Keeps the cloud library combo usable only while its upload box is ticked;
				// updateData also reads isEnabled on this combo.
				cloudComboBox.setEnabled(isSelected);
			}
		});
		
		// Local mode and network mode build the browse dialog with different arguments; network
		// mode also passes the network browser root. The panel passes itself as the NetBrowsePath
		// target, and setSrcPath is what writes a chosen path into the folder field.
		doBrowseAction = new ActionListener()
		{

			public void actionPerformed(ActionEvent e)
			{
				ClientBrowseDialog dlgBrowse = null;
				if (useLocalPathRadioButton.isSelected())
				{
					dlgBrowse = new ClientBrowseDialog(context, false, 0, 0, StringBank.COMMCELL_BROWSE_1.getI18n(), true, ExportSettingsPanel.this);
				}
				else
				{
					dlgBrowse = new ClientBrowseDialog(context, false, 0, 1024, StringBank.COMMCELL_BROWSE_1.getI18n(), true, ExportSettingsPanel.this, CommNetBrowserRootNode.instance(context).toString(), 1);
				}
				// Write mode is turned on because the chosen folder is a backup destination.
				dlgBrowse.enableWriteMode();
				dlgBrowse.setVisible(true);
			}
		};
		dumpLocAction.addActionListener(doBrowseAction);
	
	}

	private String getSeperator()
	{
		if (Utilities.isCommServeInstalledOnWindowsOS(context))
			return "\\";
		else
			return "/";
	}

	@Override
	protected void constructUI()
	{
		super.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(5, 10, 5, 10);
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		// Shared 60x24 size for the numeric field and the folder field.
		Dimension dim = new Dimension(60, 24);
		nFullCyclesField.setPreferredSize(dim);
		nFullCyclesField.setMinimumSize(dim);
		// Sizes the combo from a sample string, so its width does not follow the library names.
		cloudComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

		JPanel md_param_panel = new JPanel(new GridBagLayout());
		md_param_panel.setBorder(new TitledBorder(DialogStringBank.Export_Settings.getI18n()));

		JSLabel nFullCyclesLabel = new JSLabel(DialogStringBank.Number_of_full_Metadata_Backups_to_be_retained7.getI18n());
		// Rows in the metadata panel run 0 to 8: retention count, note, folder type label, radio
		// buttons, folder label, folder field with Browse, account label with Change, Telnerex
		// Cloud upload, cloud library upload with its combo.
		md_param_panel.add(nFullCyclesLabel, Utilities.getConstraints(c, 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 12, 5, 10)));
		md_param_panel.add(nFullCyclesField, Utilities.getConstraints(c, 1, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
		md_param_panel.add(new MultilineLabel(DialogStringBank.dialog_ERBackupDialog_key6.getI18n()), Utilities.getConstraints(c, 0, 1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 12, 5, 10)));
		nFullCyclesLabel.setDisplayedMnemonic('N');
		nFullCyclesLabel.setLabelFor(nFullCyclesField.getTextField());

		JSLabel selectionLabel = new JSLabel(DialogStringBank.Backup_Metadata_Destination_folder_type7.getI18n());

		// The group makes the two path modes mutually exclusive; populateFields picks which one
		// starts selected.
		ButtonGroup pathTypeButtonGroup = new ButtonGroup();
		pathTypeButtonGroup.add(useLocalPathRadioButton);
		pathTypeButtonGroup.add(useNetworkShareRadioButton);

		md_param_panel.add(selectionLabel, Utilities.getConstraints(c, 0, 2, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 12, 5, 5)));
		md_param_panel.add(useNetworkShareRadioButton, Utilities.getConstraints(c, 0, 3, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 22, 5, 5)));
		md_param_panel.add(useLocalPathRadioButton, Utilities.getConstraints(c, 1, 3, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 5, 5)));

		JSLabel folderLabel = new JSLabel(DialogStringBank.Back_up_Metadata_to_this_folder7.getI18n());
		md_param_panel.add(folderLabel, Utilities.getConstraints(c, 0, 4, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 12, 5, 5)));

		md_param_panel.add(dumpLocation, Utilities.getConstraints(c, 0, 5, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3, 12, 5, 10)));
		folderLabel.setDisplayedMnemonic('U');
		folderLabel.setLabelFor(dumpLocation);
		dumpLocation.setPreferredSize(dim);
		dumpLocation.setMinimumSize(dim);
		md_param_panel.add(dumpLocAction, Utilities.getConstraints(c, 1, 5, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5)));
		dumpLocAction.setText(StringBank.BROWSE_DOTS_1.getI18n());
		dumpLocAction.setMnemonic('B');
		md_param_panel.add(userAccountLabel, Utilities.getConstraints(c, 0, 6, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 12, 0, 5)));
		
		changeUserButton.setMnemonic('C');
		md_param_panel.add(changeUserButton, Utilities.getConstraints(c, 1, 6, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5)));
		
		// Added for cloud metadata credential components
		md_param_panel.add(this.uploadDRcopyToTelnerexCloudCB, Utilities.getConstraints(c, 0, 7, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 12, 5, 5)));
		// Shares the checkbox's grid cell, with a left inset of the checkbox width plus 15, so the
		// logo sits just right of the checkbox text.
		md_param_panel.add(new JSLabel(this.metallicIcon), Utilities.getConstraints(c, 0, 7, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, this.uploadDRcopyToTelnerexCloudCB.getPreferredSize().width + 15, 5, 5)));
		
		md_param_panel.add(this.uploadDRcopyToCloudCB, Utilities.getConstraints(c, 0, 8, 1, 1, 0.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 12, 0, 5)));
		md_param_panel.add(this.cloudComboBox, Utilities.getConstraints(c, 1, 8, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5)));

		JPanel dr_backup_panel = new JPanel(new GridBagLayout());
		dr_backup_panel.setBorder(new TitledBorder(DialogStringBank.Backup_Settings.getI18n()));

		JSLabel erLabel = new JSLabel(DialogStringBank.dialog_CSParamsDialog_key21.getI18n());
		erLabel.setDisplayedMnemonic('B');
		erLabel.setLabelFor(erComboBox);
		Dimension lDim = new Dimension();
		lDim.width = 265;
		lDim.height = 17;
		erLabel.setMinimumSize(lDim);
		erComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

		// Cleared here so the box has a defined state; populateFields then sets the saved value.
		drUseVSS.setSelected(false);
		Utils.addRow(dr_backup_panel, drUseVSS);
		Utils.addRow(dr_backup_panel, erLabel, true);
		Utils.addRow(dr_backup_panel, erComboBox, true);

		Utils.fillRemaining(md_param_panel);
		Utils.fillRemaining(dr_backup_panel);

		Utils.addRow(this, md_param_panel);
		Utils.addRow(this, dr_backup_panel);
		Utils.fillRemaining(this);
	}

	@Override 
	protected void populateFields()
	{
		drUseVSS.setSelected(data.getIsUseVSS());
		userPassword = data.getNetworkUserAccount();
		cloudCredentials = data.getCloudCredentials();
		userAccountLabel.setText(StringBank.USER_NAME.getI18n() + " " + userPassword.getUserName());
		setERCombo();
		// A saved folder starting with two backslashes (a UNC path such as \\server\share) selects
		// network mode; anything else, including an empty string, selects local mode.
		dumpLocation.setText(data.getBackupMetadataFolder());
		if (data.getBackupMetadataFolder().startsWith("\\\\"))
			useNetworkShareRadioButton.setSelected(true);
		else
			useLocalPathRadioButton.setSelected(true);
		// Network shares can be chosen only when the CommServe runs on Windows.
		useNetworkShareRadioButton.setEnabled(Utilities.isCommServeInstalledOnWindowsOS(context));
		setCloudLibraryCombo();
	}

	/**
	 * Writes the widgets back into the same ExportSettings that populateFields read. The wildcard
	 * setting is always cleared. The storage policy cast expects a selection, which
	 * isUserInputValid checks first.
	 */
	public void updateData()
	{
		data.setIsUseVSS(drUseVSS.isSelected());
		data.setBackupMetadataFolder(dumpLocation.getText());
		data.setWildCardSetting("");
		DeviceNode ern = (DeviceNode) erComboBox.getSelectedItem();
		data.getStoragePolicy().setStoragePolicyId(ern.getId());
		data.getStoragePolicy().setStoragePolicyName(ern.getName());
        // The network account is kept only for a network-share path with a non-empty user name;
        // otherwise it is cleared.
        if (!data.getNetworkUserAccount().getUserName().isEmpty() && !useLocalPathRadioButton.isSelected())
			data.setNetworkUserAccount(userPassword);
		else
			data.setNetworkUserAccount(null);
        
        // The library id and name are rewritten only when the selected id differs from the stored
        // one. When cloud upload is off, id 0 and an empty name are stored.
        if (this.uploadDRcopyToCloudCB.isSelected() && this.cloudComboBox.isEnabled()) {
        	LibraryEntity selectedCloudLibrary = (LibraryEntity)this.cloudComboBox.getSelectedItem();
        	if (this.data.getCloudLibrary().getLibraryId() != selectedCloudLibrary.getLibraryId()) {
        		this.data.getCloudLibrary().setLibraryId(selectedCloudLibrary.getLibraryId());
        		this.data.getCloudLibrary().setLibraryName(selectedCloudLibrary.getLibraryName());
        	}
        } else {
        	this.data.getCloudLibrary().setLibraryId(0);
        	this.data.getCloudLibrary().setLibraryName(""); 
        }
        
	}

	/**
	 * Checks run in order and stop at the first failure, usually after moving focus to the bad
	 * field. An empty folder fails at once, and every other check runs only for a non-empty
	 * folder. A folder the field cannot turn into a path fails with no message.
	 */
	public boolean isUserInputValid()
	{
		if (dumpLocation.getText().length() != 0)
		{
			if (dumpLocation.getPath() == null)
			{
				dumpLocation.requestFocus();
				return false;
			}
			if (useNetworkShareRadioButton.isSelected() && !dumpLocation.getPath().toString().startsWith("\\\\"))
			{
				Utilities.showErrorMessage(this, DialogStringBank.dialog_CSParamsDialog_key41.getI18n());
				dumpLocation.requestFocus();
				return false;
			}
			if (useLocalPathRadioButton.isSelected() && dumpLocation.getPath().toString().startsWith("\\\\"))
			{
				Utilities.showErrorMessage(this, DialogStringBank.dialog_CSParamsDialog_key42.getI18n());
				dumpLocation.requestFocus();
				return false;
			}
			// Credentials are rechecked only when the UNC path differs from the saved folder. For
			// example, with a saved folder of \\a\x, typing \\a\y with no user name shows the
			// error and reopens the account dialog.
			if (!dumpLocation.getPath().toString().equals(String.valueOf(data.getBackupMetadataFolder())) && dumpLocation.getPath().toString().startsWith("\\\\") && !isValidCredentials(getUserName(), getUserPassword()))
			{
				Utilities.showErrorMessage(this, DialogStringBank.dialog_ERBackupDialog_key1.getI18n());
				changeNTUserAction.actionPerformed(new ActionEvent(this, 0, ""));
				return false;
			}

			// Make sure a storage policy is selected
			if ((DeviceNode) erComboBox.getSelectedItem() == null) 
			{
				Utilities.showErrorMessage(this, ControlpanelStringBank.DR_Backup_Storagepolicy_Error_Str.getI18n());
				erComboBox.requestFocus();
				return false;
			}
			
			// added for cloud storage credential check for  backup metadata
			if(this.uploadDRcopyToTelnerexCloudCB.isSelected()) {
				// A Telnerex Cloud upload that was already enabled with the same nonblank user
				// name passes. Otherwise a non-empty user name and password must have been set in
				// this session by ticking the box.
				if((!this.data.getUploadBackupMetadataToCloud() || this.data.getCloudCredentials().getUserName().trim().length() <= 0 || !this.data.getCloudCredentials().getUserName().trim().equals(this.cloudCredentials.getUserName().trim())) &&
				   (this.cloudCredentials == null || this.cloudCredentials.getUserName().trim().isEmpty() || this.cloudPassword == null || this.cloudPassword.trim().isEmpty()))
				{
					Utilities.showErrorMessage(this, Dialog2StringBank.dialog_ExportSettingsPanel_key1.getI18n());
					return false;
				}
			}
			
			// Cloud library upload needs a library chosen; the combo can be empty if no cloud
			// storage libraries were found.
			if(this.uploadDRcopyToCloudCB.isSelected() && this.cloudComboBox.getSelectedItem() == null) {
				Utilities.showErrorMessage(this, Dialog2StringBank.dialog_ExportSettingsPanel_key2.getI18n());
				return false;
			}
			return true;
		}
		Utilities.showErrorMessage(this, DialogStringBank.Please_enter_a_valid_Metadata_Backup_Location.getI18n());
		dumpLocation.requestFocus();
		return false;
	}

	/**
	 * Returns true whenever the user name is non-blank. Otherwise it passes only if the panel's
	 * stored user name differs from the given one and a non-blank password is supplied.
	 */
	private boolean isValidCredentials(String userName, String password)
	{
		return (userName != null && !userName.trim().isEmpty())
				|| (!userPassword.getUserName().trim().equals(userName.trim()) && password != null && !password.trim().isEmpty());
	}

	@Override
	protected ExportSettings getData()
	{
		return data;
	}

	@Override
	public String getPanelName()
	{
		return DialogStringBank.Export_Settings.getI18n();
	}

	/**
	 * Removes the listeners from the buttons before dropping the references, then clears the other
	 * fields.
	 */
	@Override
	protected void releaseResources()
	{
		super.releaseResources();
		data = null;
		drUseVSS = null;
		if (changeUserButton != null)
		{
			changeUserButton.removeActionListener(changeNTUserAction);
			changeUserButton = null;
			changeNTUserAction = null;
		}
		if (dumpLocAction != null)
		{
			dumpLocAction.removeActionListener(doBrowseAction);
			doBrowseAction = null;
			dumpLocAction = null;
		}
		dumpLocation = null;
		erComboModel = null;
		nFullCyclesField = null;
		previouslySelectedPolicy = null;
		useLocalPathRadioButton = null;
		useNetworkShareRadioButton = null;
		userAccountLabel = null;
		userPassword = null;
		cloudComboModel = null;
	}

	public void setSrcPath(Object path)
	{
		dumpLocation.setText(path.toString());
		return;
	}

	/**
	 * Creates an empty UserPassword if none exists yet, so isUserInputValid can read a name before
	 * populateFields has set an account.
	 */
	public String getUserName()
	{
		if (userPassword == null)
			userPassword = new UserPassword();
		return userPassword.getUserName();
	}

	public String getUserPassword()
	{
		return impersonationPassword;
	}

	/**
	 * Fills the policy combo from all devices and selects the saved policy. Devices with Centera
	 * drive pools in their default copy are skipped, even the saved one. A saved policy that is
	 * not an ER policy is added here. ER policies get in only through the flag test below, so no
	 * device is added twice.
	 */
	private void setERCombo()
	{
		IdNameItem erItem = new IdNameItem();
		erItem.setId(data.getStoragePolicy().getStoragePolicyId());
		erItem.setName(data.getStoragePolicy().getStoragePolicyName());
		DevicesNode deviceNode = DevicesNode.instance(context);
		Vector v = deviceNode.getAllDevices();
		DeviceNode currentNode = null;
		for (int i = 0; i < v.size(); i++)
		{
			DeviceNode dn = (DeviceNode) v.elementAt(i);
			if (dn.getHasCenteraDrivePoolsInDefCopy())
				continue;

			if (erItem != null && dn.getId() == erItem.getId())
			{
				currentNode = dn;
				if (!dn.isERPolicy())
				{
					erComboModel.addElement(dn);
				}
			}

			// Only ER policies without any of these archive group flags are listed
			if (((dn.getArchiveGroupFlags() & 0x40) <= 0) && ((dn.getArchiveGroupFlags() & 0x10000) <= 0) && ((dn.getArchiveGroupFlags() & 0x100) <= 0) && ((dn.getArchiveGroupFlags() & 0x4000) <= 0) && dn.isERPolicy())
				erComboModel.addElement(dn);
			
		}

		// currentNode stays null if no device matched the saved id, and previouslySelectedPolicy
		// is then null too, so the first change brings no prompt.
		erComboModel.setSelectedItem(currentNode);
		this.previouslySelectedPolicy = (DeviceNode) currentNode;
		erComboBox.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				DeviceNode erCombo = (DeviceNode) erComboBox.getSelectedItem();
				if (erCombo != null)
				{
					// A prompt appears only when moving from a different ER policy to a non-ER
					// one. Example: with ER policy 3 accepted, choosing non-ER policy 7 asks, and
					// a result of 1 reselects 3. That reselect fires this listener again with an
					// ER policy, so it does not ask again and records 3 once more.
					if (!erCombo.isERPolicy() && previouslySelectedPolicy != null && previouslySelectedPolicy.getId() != erCombo.getId() && previouslySelectedPolicy.isERPolicy())
					{
						int confirm = Utilities.showYesNoMessage(ExportSettingsPanel.this, DialogStringBank.dialog_ERBackupDialog_key7.getI18n(), DialogStringBank.Storage_Policy_Confirmation.getI18n());
						if (confirm == 1)
						{
							// Reselect the previous item
							erComboBox.setSelectedItem(previouslySelectedPolicy);
							return;
						}
					}
					previouslySelectedPolicy = erCombo;
				}
			}
		});
	}
	
	/**
	 * Lists only magnetic libraries that are cloud storage, copying each one's id and name into a
	 * new LibraryEntity. The saved library is selected only when its id is positive and the upload
	 * box is already ticked.
	 */
	private void setCloudLibraryCombo()
	{
		LibraryEntity selectedCloudLibrary = null;
		
		LibrariesNode librariesNode = LibrariesNode.instance(context);
		Vector v = librariesNode.getAllLibraries();
		for (int i = 0; i < v.size(); i++) {
			if (v.get(i) instanceof MagneticLibraryNode) {
				MagneticLibraryNode libraryNode = (MagneticLibraryNode) v.get(i);
				if (libraryNode.isCloudStorage()) {
					LibraryEntity lib = new LibraryEntity();
					lib.setLibraryId(libraryNode.getId());
					lib.setLibraryName(libraryNode.getName());
					this.cloudComboModel.addElement(lib);
					if (this.data.getCloudLibrary() != null && this.data.getCloudLibrary().getLibraryId() > 0 && libraryNode.getId() == this.data.getCloudLibrary().getLibraryId()) {
						selectedCloudLibrary = lib;
					}
				}
			}
		}
		if (selectedCloudLibrary != null && this.uploadDRcopyToCloudCB.isSelected()) {
			this.cloudComboBox.setSelectedItem(selectedCloudLibrary);
		}
		this.cloudComboBox.setEnabled(this.uploadDRcopyToCloudCB.isSelected());
	}
	


}
