package telnerex.cvmmInst.dialog;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.StoragePoolNode;
import telnerex.mediamanagement.treenode.StoragePoolsNode;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.net.DeviceControllerPathItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionListener;

public class AddRemoteHostDialog extends PDialog implements ActionListener, ListSelectionListener, ListCollectorListener, BrowseString, NetBrowseString, ObserverEx {

	MMDDDeviceNode deviceNode;

	// [ static flags
	public static boolean editConfig = false;
	// ]

	// [ static members
	protected static IdNameItem libItem = null;

	protected static IdNameItem storagePool = null;
	// ]

	private int iAzureOrigCredType = 0;
	
	private CloudStorageClassPanel storageClassPanel;

	// [ static members
	protected static Vector m_controllerData;
	private static Vector originalDevicePaths = new Vector();
	// ]

	// [ combo box indexes of the Azure authentication types
	private int iAzureDefaultIndex = 0;
	private int iIAMADIndex = 1;
	private int iIAMVMIndex = 2;
	private int iIAMADCMIndex = 3;
	// ]

	private boolean bHpStoreOnce = false;
	
	protected boolean showSavedUserCredentials = false;
	protected UserCredentialComboPanel userCredentialComboPanel;
	protected UserCredentialComponentsSupplier userCredentialComponents;
	protected CredentialEntity         userCredential                 = new CredentialEntity();

	// [ initialized members
	protected ArrayList<IdNameItem> licensedMAList;
	protected ArrayList<IdNameItem> unlicensedMAList;

	// ]

	// [ components
	// Labels
	JSLabel userNameLabel  = new JSLabel();
	JSLabel userPasswordLabel = new JSLabel();
	JSLabel userCredentialLabel = new JSLabel(Dialog2StringBank.Credential.getI18n());
	JSLabel appIDTextLabel = new JSLabel();
	JSLabel azureTenantIDTextLabel = new JSLabel();
	// Text
	NameTextField userNameTextField = new NameTextField(255.0);
	NameTextField appIDTextField = new NameTextField(255.0);
	NameTextField azureTenantIDTextField = new NameTextField(255.0);
	JPasswordField userPasswordTextField = new JPasswordField();
	protected final JTextField txtLibName = new JTextField(15);

	// Combo
	SComboBox deviceTypeComboBox  = new SComboBox();
	SComboBox authTypeGoogleComboBox = new SComboBox();
	SComboBox authTypeAzureComboBox = new SComboBox();
	SComboBox authTypeAWSComboBox = new SComboBox();

	// Panel
	JPanel    theInfoPanel        = new JPanel();

	// ]

	protected static boolean isMAVersionGreaterThanFR28 = false;


	/**
	 * refresh StoragePool node in control panel after it changed
	 */
	protected void refreshStoragePoolNode() {
		refreshStoragePoolNode(storagePool);
	}

	private void refreshStoragePoolNode(IdNameItem sPool) {
		// The node is looked up by name; if no child of that name exists, nothing is refreshed.
		StoragePoolNode lstStNode = (StoragePoolNode)StoragePoolsNode.instance(getContext()).getChildOfName(sPool.getName());
		if (lstStNode != null) {
			lstStNode.refresh(sPool.getId());
		}
	}

	// does nothing in AddRemoteHostDialog
	public boolean isLaunchedFromStoragePoolCreation() {
		return false;
	}

	@Override
	public void dispose() {
		// [ clear static objects
		editConfig = false;
		storagePool = null;
		libItem = null;
		// ]
		super.dispose();
	}

	/** 
	 * this method takes care of enabling the complete
	 * User Credential configuration or just enabling
	 * user name and password depending on user's 
	 * selection of device type and authentication type
	 */
	private void toggleFieldsVisiblity() {
		IdNameItem selectedDeviceItem = null;
		// In edit mode the device combo is not used; the type and name come from the device node.
		if (editConfig) {
			selectedDeviceItem = new IdNameItem(deviceNode.getDeviceType(), deviceNode.getDeviceName());
		} else {
			selectedDeviceItem = (IdNameItem) deviceTypeComboBox.getSelectedItem();
		}
		IdNameItem selectedAuthItem = null;
		if(null != selectedDeviceItem){
			if (2 == selectedDeviceItem.getId() || 53 == selectedDeviceItem.getId()) {
				selectedAuthItem = (IdNameItem) authTypeAWSComboBox.getSelectedItem();
			} else if(19 == selectedDeviceItem.getId()) {
				selectedAuthItem = (IdNameItem)authTypeGoogleComboBox.getSelectedItem();
			} else if(3 == selectedDeviceItem.getId()) {
					selectedAuthItem = (IdNameItem)authTypeAzureComboBox.getSelectedItem();
				}

		}
		boolean canHide = canHideCredential(selectedDeviceItem, selectedAuthItem, bHpStoreOnce);
		userCredentialLabel.setVisible(!canHide);
		userCredentialComboPanel.setVisible(!canHide);

		// This is for Google service account
		if(selectedDeviceItem != null && 19 == selectedDeviceItem.getId()) {
			if(selectedAuthItem != null && selectedAuthItem.getId() == 1) {
				userPasswordLabel.setVisible(true);
				userPasswordTextField.setVisible(true);
				txtLibName.setMinimumSize(new Dimension(50, 30));
			}
		}

		if (showSavedUserCredentials && !canHide) {
			boolean adSelected     = (null != selectedAuthItem) && (3 == selectedAuthItem.getId());
			userNameLabel.setVisible((adSelected));
			userNameTextField.setVisible((adSelected));
			userPasswordLabel.setVisible(false);
			userPasswordTextField.setVisible(false);

			if (editConfig) {
				appIDTextLabel.setVisible(false);
				appIDTextField.setVisible(false);
				azureTenantIDTextLabel.setVisible(false);
				azureTenantIDTextField.setVisible(false);

				// Azure device type
				if (null != selectedDeviceItem && 3 == selectedDeviceItem.getId()){
					selectedAuthItem   = (IdNameItem) authTypeAzureComboBox.getSelectedItem();
					boolean iamvmSelected = false;
					adSelected            = false;
					boolean iamadCMSeleced = false;
					if ((null != selectedAuthItem) && (2 == selectedAuthItem.getId())){
						iamvmSelected = true;
					}

					if ((null != selectedAuthItem) && (1 == selectedAuthItem.getId())){
						adSelected = true;
					}

					if ((null != selectedAuthItem) && (3 == selectedAuthItem.getId())){
						iamadCMSeleced = true;
					}

					// User name only for the IAM authentication types, app and tenant IDs only for IAM AD
					userNameLabel.setVisible((iamvmSelected || adSelected || iamadCMSeleced));
					userNameTextField.setVisible((iamvmSelected || adSelected || iamadCMSeleced));
					appIDTextLabel.setVisible(adSelected);
					appIDTextField.setVisible(adSelected);
					azureTenantIDTextLabel.setVisible(adSelected);
					azureTenantIDTextField.setVisible(adSelected);

					// The password row is shown again for IAM AD even though it was hidden just
					// above for saved credentials.
					if (!userPasswordLabel.isVisible()&& adSelected) {
						userPasswordLabel.setVisible(adSelected);
						userPasswordTextField.setVisible(adSelected);
					}
				}

				// With no stored credential (id 0 or less), defaults are shown; otherwise the
				// stored credential is loaded back into the panel.
				if (userCredential.getCredentialId() <= 0 && !IsMediaAgentDeleted()){
					if (null != selectedDeviceItem && 3 == selectedDeviceItem.getId() &&
							null != selectedAuthItem && 3 == selectedAuthItem.getId()) {
						userCredentialComponents.getUserCredentialInfo().setImpersonateUser(true);
					} else if (!(selectedDeviceItem != null && 19 == selectedDeviceItem.getId()
								&& selectedAuthItem.getId() == 1)) {
						// Show the complete panel when non "Useraccess" credential is selected.
						userCredentialComponents.getUserCredentialInfo().setImpersonateUser(true);
						userNameLabel.setVisible(true);
						userNameTextField.setVisible(true);
						userPasswordLabel.setVisible(true);
						userPasswordTextField.setVisible(true);
					}
				} else {
					if (3 != selectedDeviceItem.getId() ||
							0 == iAzureOrigCredType || iAzureOrigCredType == selectedAuthItem.getId()) {
						userCredentialComponents.setUserCredentialEntity(userCredential);
					}

					userCredentialComponents.getUserCredentialInfo().setImpersonateUser(false);
				}
			}
		}

	}

	/** 
	 * In edit mode Rather than getting the device selected
	 * from the combo box we will be getting the device
	 * type from the MMDDDeviceNode
	 *
	 * @return the device type. 
	 * */
	private int getDeviceType() {
		// 40 is the default when not editing and no library node can be resolved; in edit mode the
		// type always comes from the device node.
		int deviceType = 40;
		if (editConfig) {
			deviceType = deviceNode.getDeviceType();
		} else {
			if (libItem != null) {
				MagneticLibraryNode mNode = (MagneticLibraryNode)LibrariesNode.instance(getContext()).getChildOfId(libItem.getId());
				// On a miss the libraries node is populated once and the lookup is retried; if it
				// still fails the default is returned.
				if (mNode == null) {
					LibrariesNode.instance(getContext()).populate();
					mNode = (MagneticLibraryNode)LibrariesNode.instance(getContext()).getChildOfId(libItem.getId());
				}
				if (mNode != null) {
					deviceType = mNode.getDeviceType();
				}
			}
		}
		return deviceType;
	}

	/*
	 * Static method to check if the credentials can be hidden
	 */
	public static  boolean canHideCredential(IdNameItem selectedDeviceItem, IdNameItem selectedAuthItem, boolean isHPOnce) {
		boolean hideCredential = false;
		if(selectedDeviceItem != null) {
			// For ids 2 and 53, auth ids 1, 3 and 4 hide the credential panel.
			if (2 == selectedDeviceItem.getId() || 53 == selectedDeviceItem.getId()) {
				if (null != selectedAuthItem &&
						(1 == selectedAuthItem.getId())) {
					hideCredential = true;
				}

				if (null != selectedAuthItem &&
						(3 == selectedAuthItem.getId())) {
					hideCredential = true;
				}

				if (null != selectedAuthItem &&
						(4 == selectedAuthItem.getId())) {
					hideCredential = true;
				}
			} else if(19 == selectedDeviceItem.getId()) {
				if(null != selectedAuthItem &&
						(1 == selectedAuthItem.getId())) {
					// For Google (19) with auth id 1, credentials are hidden only on media agents
					// not newer than FR28.
					if (!isMAVersionGreaterThanFR28) {
						hideCredential = true;
						}
					}
            } else if(3 == selectedDeviceItem.getId()) {
			 // Azure IAM VM or IAM AD
			 if(null != selectedAuthItem &&
					(2 == selectedAuthItem.getId() ||
					 1 == selectedAuthItem.getId())) {
				 hideCredential = true;
				 }
            }
        }
		// These device ids and any HP StoreOnce device always hide the credential panel, whatever
		// authentication type is selected; ids 28 and 26 do so only when the media agent is not
		// newer than FR28.
		if (isHPOnce || (null != selectedDeviceItem &&

				( (33 == selectedDeviceItem.getId()) ||
						(51 == selectedDeviceItem.getId()) ||
						(54 == selectedDeviceItem.getId()) ||
						(52 == selectedDeviceItem.getId()) ||

						// only for MAs not newer than FR28
						(!isMAVersionGreaterThanFR28 && (28 == selectedDeviceItem.getId() ||
								26 == selectedDeviceItem.getId()))  ||

						(25 == selectedDeviceItem.getId()) ||
						(22 == selectedDeviceItem.getId()) ||
						(21 == selectedDeviceItem.getId()) ||
						(59 == selectedDeviceItem.getId()) ||
						(20 == selectedDeviceItem.getId())
						)))
		{
			hideCredential = true;
		}
		return hideCredential;
	}

	protected void setCurrentlyUsedCredential() {
		if (originalDevicePaths != null) {
			// The first controller entry is taken as the library's media agent; this needs
			// m_controllerData to hold at least one IdNameItem before the call.
			int nlibMAId = ((IdNameItem)m_controllerData.get(0)).getId();
			for (int i = 0; i < originalDevicePaths.size(); ++i) {
				DeviceControllerPathItem pathItem = (DeviceControllerPathItem)originalDevicePaths.elementAt(i);
			    // The credential is replaced on every pass, so if no path matches the library's
			    // first controller the last path's credential is kept; with no paths the field is
			    // left unchanged.
			    userCredential = new CredentialEntity(pathItem.credential);
				if (pathItem.MAClientId == nlibMAId) {
					return;
				}
			}
		}
	}

	private void enableDisableUsernamePasswordFields(IdNameItem selectedUserCredentialId) {
		// Both 0 and Integer.MAX_VALUE count as no saved credential chosen, so the manual user
		// name and password fields are enabled only then.
		boolean enable = (selectedUserCredentialId.getId() == Integer.MAX_VALUE || selectedUserCredentialId.getId() == 0);
		userNameTextField.setEnabled(enable);
		userPasswordTextField.setEnabled(enable);
 
		appIDTextField.setEnabled(enable);
		azureTenantIDTextField.setEnabled(enable);

		// Azure authentication
		if (!enable && authTypeAzureComboBox.isVisible()) {

			IdNameItem selectedAuthItem = (IdNameItem) authTypeAzureComboBox.getSelectedItem();
			boolean iamvmSelected = false;
			boolean adSelected = false;
			boolean iamadCMSelected = false;
			if ((null != selectedAuthItem) && (2 == selectedAuthItem.getId())){
				iamvmSelected = true;
			}

			if ((null != selectedAuthItem) && (1 == selectedAuthItem.getId())){
				adSelected = true;
			}

			if ((null != selectedAuthItem) && (3 == selectedAuthItem.getId())){
				iamadCMSelected = true;
			}
			// Enabled only for the Azure IAM authentication types.
            userNameTextField.setEnabled((iamvmSelected || adSelected || iamadCMSelected));
		}
	}

	private void addUserCredentialActionListener() {
		ActionListener actionListener = event -> {
			IdNameItem selectedUserCredentialId = (IdNameItem) userCredentialComboPanel.getSelectedItem();
			// The enable state is applied after the current event has finished, so it follows any
			// visibility changes made by other listeners on the same selection.
			SwingUtilities.invokeLater(() -> {
				enableDisableUsernamePasswordFields(selectedUserCredentialId);
            });
        };
        userCredentialComboPanel.addActionlistener(actionListener);
	}

	/*
	 * This is to validate the user access components which comprises
	 * of choice box for user access credentials along with username
	 * and password. AND the standard user Name and password fields 
	 * which still hangs around in the scenario of disk, dedup, and
	 * in virtualization password less libs
	 */
	private boolean validateUserAccessComponent(String deviceDispName) {
		deviceDispName = deviceDispName.trim();
		boolean emptyFieldsFound = false;
		IdNameItem selectedUserCredentialId = (IdNameItem) userCredentialComboPanel.getSelectedItem();
		// An empty display name is an error only when saved credentials are not shown, or, in edit
		// mode, when no valid saved credential is selected; an HP StoreOnce device skips this
		// check.
		if (deviceDispName.length() <= 0 && !bHpStoreOnce ) {
			if (!showSavedUserCredentials) {
				emptyFieldsFound = true;
			} else if(!isCredentialIdValid(selectedUserCredentialId) && editConfig) {
				emptyFieldsFound = true;
			}
		}
		if (emptyFieldsFound) {
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
			return false;
		}
		return true;
	}

	private void initStorageClass(int libId) {
		storageClassPanel = new CloudStorageClassPanel(libId);
		addRow(theInfoPanel, new GridBagConstraints(), storageClassPanel.getStorageClassComboBoxLabel(), storageClassPanel.getStorageClassComboBox(), 10);
		LayoutUtils.fillRemaining(storageClassPanel);
		theInfoPanel.add(storageClassPanel, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 5, 0, 5)));
	}

	private boolean isCredentialIdValid(IdNameItem selectedUserCredentialId) {

		if(selectedUserCredentialId == null ) {
			return false;
		}

		// An ID of 0 or less or the maximum int value is considered an invalid credential selection.

		return !((selectedUserCredentialId.getId() <= 0) || (selectedUserCredentialId.getId() == Integer.MAX_VALUE));
	}

	/**
	 * The AD entry (id 1) is added only when isADEnabled; ids 0, 2 and 3 are always present.
	 */
	private void populateAzureAuthenticationModel(boolean isADEnabled){
		SortedComboBoxModel azureAuthModel = new SortedComboBoxModel();		

		// Access Key
		azureAuthModel.addElement(new IdNameItem(0,
				CvmmInstStringBank.Use_Access_Secret_Keys.getI18n()));

		// Azure IAM AD
		if(isADEnabled){
			azureAuthModel.addElement(new IdNameItem(1,
				CvmmInstStringBank.Use_AZURE_IAM_AD.getI18n()));
		}

		// Azure IAM VM
		azureAuthModel.addElement(new IdNameItem(2,
				CvmmInstStringBank.Use_AZURE_IAM_VM.getI18n()));

		// Azure IAM AD CM
		azureAuthModel.addElement(new IdNameItem(3,
				CvmmInstStringBank.Use_AZURE_IAM_AD_CM.getI18n()));

		authTypeAzureComboBox.setModel(azureAuthModel);

		// Indexes are found by id after the model is set, because leaving out the AD entry shifts
		// the positions of the later entries.
		for(int azurAuthIndex = 0; azurAuthIndex < authTypeAzureComboBox.getItemCount(); azurAuthIndex++){
			IdNameItem item = (IdNameItem)authTypeAzureComboBox.getItemAt(azurAuthIndex);
			if(0 == item.getId()){
				iAzureDefaultIndex = azurAuthIndex;
			}else if(1 == item.getId()){
				iIAMADIndex = azurAuthIndex;
			}else if(2 == item.getId()){
				iIAMVMIndex = azurAuthIndex;
			}else if(3 == item.getId()) {
				iIAMADCMIndex = azurAuthIndex;
			}
		}
	}

	protected Vector getControllerData() {
		return m_controllerData;
	}

	public static void setIsCredApplicableForOracleCloud(boolean isVerGreaterThanFR28) {
		// Static, so the flag applies to every instance and to canHideCredential until it is set
		// again.
		AddRemoteHostDialog.isMAVersionGreaterThanFR28 = isVerGreaterThanFR28;
	}

	protected int getCredentialType(int credentialTypePK) {
		// Device type 19 maps to the Google service account type only when isGoogleServiceAccount
		// holds; otherwise it falls through to the offset of 100.
		if(credentialTypePK == 19 && isGoogleServiceAccount()) {
			return CredentialType.GOOGLE_SERVICE_ACCOUNT.getEnumValue();
		}
		else if(credentialTypePK == 26) {
			credentialTypePK = 28;
		}
		else if(credentialTypePK == 300 || credentialTypePK == 58) {
			return CredentialType.STORAGE_ARRAY_ACCOUNT.getEnumValue();
		}
		// other device types map to the credential type offset by 100
		return (credentialTypePK + 100);
	}

	protected SortedComboBoxModel getComboModel() {
		// Licensed entries come first, then unlicensed, each group led by its id -1 header item,
		// so the combo shows the two groups in that order.
		SortedComboBoxModel comboBoxModel = new SortedComboBoxModel(false);
		comboBoxModel.addAll(getLicensedMAList().toArray());
		comboBoxModel.addAll(getUnlicensedMAList().toArray());
		return comboBoxModel;
	}

	public List<IdNameItem> getLicensedMAList()
	{
		// Each call inserts another header item at index 0 when the list is non-empty, so calling
		// this twice yields two headers; getComboModel relies on it being called once per model
		// build.
		if(licensedMAList.size() > 0 ){
			//Add information message that shows licensed Media Agent
			licensedMAList.add(0, new IdNameItem(-1, CvmmInstStringBank.Active_Media_Agent.getI18n()));
		}
		return licensedMAList;
	}

	public List<IdNameItem> getUnlicensedMAList()
	{
		// Same rule as the licensed list: every call prepends a further header item with id -1
		// whenever the list has entries.
		if(unlicensedMAList.size() > 0 ){
			//Add information message that shows unlicensed Media Agent
			unlicensedMAList.add(0, new IdNameItem(-1, CvmmInstStringBank.Inactive_Media_Agent.getI18n()));
		}
		return unlicensedMAList;
	}

	protected void addMediaAgentToList(MediaAgentNode newMANode , IdNameItem MA_IdNameItem){
		if(newMANode == null){
			return;
		}
		if(newMANode.isUnlicensed()){
			unlicensedMAList.add(MA_IdNameItem);
		}else{
			licensedMAList.add(MA_IdNameItem);
		}
	}
}
