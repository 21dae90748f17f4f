package telnerex.cvmmInst.dialog;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.SharedMountPathData;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.mediamanagement.treenode.MountPathNode;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.GetMetallicStorageInfoResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.StoragePoolEntity;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.event.ListSelectionListener;

public class AddRemoteHostDialog extends PDialog implements
ActionListener,
ListSelectionListener, ListCollectorListener, BrowseString,
NetBrowseString, ObserverEx
{
    MMDDDeviceNode deviceNode;
	static SharedMountPathData m_deviceData;
    private static MountPathNode mPathNode = null;
	private static Vector originalDevicePaths = new Vector();
	
	NameTextField userNameTextField = new NameTextField(255.0);
	NameTextField projectIDTextField = new NameTextField(255.0);
	NameTextField serviceAccountEMailTextField = new NameTextField(255.0);
	NameTextField p12FilenameTextField = new NameTextField(255.0);
	JPasswordField userPasswordTextField = new JPasswordField();
	CategorizedMediaAgentComboBox mediaAgentComboBox = new CategorizedMediaAgentComboBox();
    SComboBox deviceTypeComboBox = new SComboBox();

	SComboBox authTypeGoogleComboBox = new SComboBox();
	JPanel theNewGoogleBucketPanel = new JPanel();
	
	JSLabel userNameLabel = new JSLabel();
	JSLabel userPasswordLabel = new JSLabel();
	
	JSLabel projectIDLabel = new JSLabel();
	JSLabel serviceAccountEMailLabel = new JSLabel();
	JSLabel p12FilenameLabel = new JSLabel();
	
	final String sGooglePassphrase = CvmmInstStringBank.CertificatePassword_colon.getI18n();

	public static boolean editConfig = false;
	protected static IdNameItem libItem = null;
    protected static IdNameItem storagePool = null;
	private CloudStorageClassPanel storageClassPanel;
    protected static Vector m_controllerData;
	protected static JDialog parent;
	private static String remotehosttitle  =  CvmmInstStringBank.Add_Remote_Host.getI18n();

	private boolean bHpStoreOnce = false;


	protected boolean showSavedUserCredentials;
	protected UserCredentialComboPanel userCredentialComboPanel;
	protected UserCredentialComponentsSupplier userCredentialComponents;
	protected CredentialEntity userCredential = new CredentialEntity();
	
	private boolean showOldSettingsForGCP;
	
	protected static boolean isMAVersionGreaterThanFR28 ;

	/**
	 * Creates the dialog used to edit an existing remote host mount path.
	 */
    public static AddRemoteHostDialog createNewRemoteHostDialogforEdit(JDialog p, IContext context,
            MMDDDeviceNode nd, MountPathNode mpath, SharedMountPathData deviceDataObj, Vector controllerDataVector,
            Vector paths) {
        
        // These statics are shared by every instance and stay set after the dialog closes; each
        // factory overwrites only what it sets, so values like storagePool can carry over from an
        // earlier call.
        AddRemoteHostDialog.parent = p;
        mPathNode = mpath;
		m_deviceData = deviceDataObj;
        editConfig = true;
        m_controllerData = controllerDataVector;
		originalDevicePaths = paths;
        // Metallic storage is checked before the device type, so a metallic node never reaches the
        // DataDomain Boost branch whatever its type.
        if ((mPathNode != null) && (nd.isMetallicStorage())) {
			return getDialogForMetallic(context, nd);
		}
		else if ((mPathNode != null) &&
				((300 == nd.getDeviceType()) || (58 == nd.getDeviceType()))) {
			return new AddDataDomainBoostDialog(nd, true, null, remotehosttitle, null);
		}

		return new AddRemoteHostDialog(nd, editConfig, null, remotehosttitle, null);
	}


    /**
     * Returns null when the mount path has no metallic storage info, so callers of the edit
     * factory must handle a null dialog.
     */
    private static AddRemoteHostDialog getDialogForMetallic(IContext context, MMDDDeviceNode nd) {
		// The library entity built here is not passed on; only the stored response decides whether
		// a dialog is made.
		MagneticLibraryNode libNode = mPathNode.getLibraryNode();
		LibraryEntity libEntity = new LibraryEntity();

        if (null == libNode) {
            libEntity = null;
        } else {
            libEntity.setLibraryId(libNode != null ? libNode.getActualId() : 0);
            libEntity.setLibraryName(libNode != null ? libNode.getName() : "");
        }
		
		GetMetallicStorageInfoResp resp = mPathNode.getMetallicStorageInfoResp();

        if (resp == null)
            return null;

        return new CreateMetallicCloudDialog(nd, true, null,
                CvmmInstStringBank.Add_Metallic_Cloud_Storage.getI18n(), null, resp);
    }

    public static AddRemoteHostDialog createNewRemoteHostDialog(IContext context, IdNameItem libItem, StoragePoolEntity spEntity) {
        return createNewRemoteHostDialog(context, libItem, spEntity, false);
    }

    public static AddRemoteHostDialog createNewRemoteHostDialog(IContext context, IdNameItem libItem, StoragePoolEntity spEntity, boolean isMetallicStorage) {
        AddRemoteHostDialog.libItem = libItem;
        // A null storage pool leaves any pool stored by an earlier call in place.
        if (spEntity != null) {
            AddRemoteHostDialog.storagePool = new IdNameItem(spEntity.getStoragePoolId(), spEntity.getStoragePoolName());
        }
		// Placeholder node with address 0 and type -1; the real device type comes from the type
		// combo box, since editConfig is not set here.
		MMDDDeviceNode nd = new MMDDDeviceNode(context, "Dummy", -1);
		nd.setDeviceName(CvmmInstStringBank.RemoteHostDevice.getI18n());
		nd.setObjectAddress(0L);
		nd.setDeviceType(-1);
		nd.setMetallicStorage(isMetallicStorage);
		
		MediaAgentsNode maNode = MediaAgentsNode.instance(context);
		List allMAsCol = maNode.getAllMediaAgentsFullList();
		List allMAs = new ArrayList();
		int servicePackLevel;
		for (Object obj : allMAsCol) {
			MediaAgentNode maObj = (MediaAgentNode) obj;
			IdNameItem item = maObj.getIdNameItem();
			// Only media agents on service pack 20 or later are offered for metallic storage; for
			// example, an agent at level 19 is skipped.
			if (isMetallicStorage) {
				// Metallic storage needs media agents on service pack 20 or later
				servicePackLevel = Utilities.getServicePackNumber(context, item.getId());
				if (servicePackLevel < 20)
                    continue;
            }
			allMAs.add(item);
		}

        if (isMetallicStorage) {
            LibraryEntity libEntity = new LibraryEntity();
            // With no library item, an empty LibraryEntity is sent to the metallic lookup.
            if (AddRemoteHostDialog.libItem != null) {
                libEntity.setLibraryId(AddRemoteHostDialog.libItem.getId());
                libEntity.setLibraryName(AddRemoteHostDialog.libItem.getName());
            }
            GetMetallicStorageInfoResp resp = Utilities.getMetallicInformation(context, libEntity);
            // A failed metallic lookup yields no dialog, so callers must handle null.
            if (resp == null)
                return null;

            String spEntityName = spEntity != null ? spEntity.getStoragePoolName() : null;
            return new CreateMetallicCloudDialog(nd, true, allMAs,
                    CvmmInstStringBank.Add_Metallic_Cloud_Storage.getI18n(), spEntityName, resp);

        }
		return new AddRemoteHostDialog(nd, true, allMAs,remotehosttitle, null);
	}


	public static AddRemoteHostDialog createNewHPStoreOnceDialog(IContext context, IdNameItem libItem, StoragePoolEntity spEntity) {
        AddRemoteHostDialog.libItem = libItem;
        if (spEntity != null) {
            AddRemoteHostDialog.storagePool = new IdNameItem(spEntity.getStoragePoolId(), spEntity.getStoragePoolName());
        }
	    // Type 59 is used for both the node id and the device type; every media agent is listed
	    // without a version filter.
	    MMDDDeviceNode nd = new MMDDDeviceNode( context, "Dummy", 59);
	    nd.setDeviceName(CvmmInstStringBank.RemoteHostDevice.getI18n());
	    nd.setObjectAddress(0L);
	    nd.setDeviceType(59);
		
		MediaAgentsNode maNode = MediaAgentsNode.instance(context);
		List allMAsCol = maNode.getAllMediaAgentsFullList();
		List allMAs = new ArrayList();
		for (Object obj : allMAsCol) {
			MediaAgentNode maObj = (MediaAgentNode) obj;
			allMAs.add(maObj.getIdNameItem());
		}

	    return new AddRemoteHostDialog(nd, true, allMAs, CvmmInstStringBank.Add_HP_StoreOnce_Storage.getI18n(),null);
	}

	public static AddRemoteHostDialog createNewDDBoostDialog(IContext context, IdNameItem libItem, StoragePoolEntity spEntity)
    {
        AddRemoteHostDialog.libItem = libItem;
        if (spEntity != null) {
            AddRemoteHostDialog.storagePool = new IdNameItem(spEntity.getStoragePoolId(), spEntity.getStoragePoolName());
        }
            MMDDDeviceNode nd = new MMDDDeviceNode( context, "Dummy", 300);
            nd.setDeviceName(CvmmInstStringBank.RemoteHostDevice.getI18n());
            nd.setObjectAddress(0L);
            nd.setDeviceType(300);
            
            MediaAgentsNode maNode = MediaAgentsNode.instance(context);
            List allMAsCol = maNode.getAllMediaAgentsFullList();
            List allMAs = new ArrayList();
            for (Object obj : allMAsCol) {
                    MediaAgentNode maObj = (MediaAgentNode) obj;
                    allMAs.add(maObj.getIdNameItem());
            }
            return new AddDataDomainBoostDialog(nd, true, allMAs, CvmmInstStringBank.Add_DataDomain_Boost_Storage.getI18n(),null);
    }

	

	/**
	 * Puts the label in a fixed-width left column and lets the component fill the rest of the row
	 * (REMAINDER width, weight 1); topSeparation is the vertical gap above both.
	 */
	protected void addRow(java.awt.Container mainPanel, java.awt.GridBagConstraints c, JSLabel label, JComponent component, int topSeparation) {
		mainPanel.add(label, Utilities.getConstraints(c, -1, -1, 1, 1, 0, 0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(topSeparation,15,0,10)));
		mainPanel.add(component, Utilities.getConstraints(c, -1, -1, java.awt.GridBagConstraints.REMAINDER, 1, 1, 0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(topSeparation,0,0,15)));
	}


	public void mediaAgentChangeAction() {
		// In edit mode the type comes from the node, not the combo box, because the type cannot
		// change while editing.
		IdNameItem devTypeItem = editConfig ? 
				 new IdNameItem(deviceNode.getDeviceType(), deviceNode.getDeviceName())
				: (IdNameItem) deviceTypeComboBox.getSelectedItem();
		// With no type selected, the Oracle and Google controls are left unchanged, but the OK
		// button state is still updated.
		if ( devTypeItem != null) {
			// Refreshes the shared version flag before the Google controls read it.
			isMAVersionGreaterThanFR28 = isMAversionGreaterThan28() ;
            // Types 26 and 28 use the Oracle Cloud layout.
            hideControlsForOracleCloud(26 == devTypeItem.getId() || 28 == devTypeItem.getId());
			googleAuthTypeChangeAction();
		}
		// OK stays disabled until at least one media agent exists and one is selected.
		okButton.setEnabled( mediaAgentComboBox.getModel().getSize() != 0 && mediaAgentComboBox.getSelectedItem() != null);
	}
	
	public void googleAuthTypeChangeAction() {
        // The type is not checked for null here, so callers must make sure a type is available.
        IdNameItem devTypeItem = getDeviceTypeItem();

        // Index 1 of the terms array holds the password label text for this device type.
        String[] termsStringArray = MMDDDeviceNode.getRemoteHostTermString(devTypeItem.getId());
        String passwordLabel = (termsStringArray[1]);
        userPasswordLabel.setText(passwordLabel);
        // Type 19 shows the Google auth choice: a service account hides the user name and relabels
        // the password field as the certificate passphrase.
        if (devTypeItem.getId() == 19) {
            hideGoogleServiceAccountAttributes(false);
            boolean isGoogleServiceAccount = isGoogleServiceAccount();
            userNameLabel.setVisible(!isGoogleServiceAccount);
            userNameTextField.setVisible(!isGoogleServiceAccount);
            // The password field stays usable for a service account even when the user name field
            // is disabled.
            userPasswordTextField.setEnabled(isGoogleServiceAccount || userNameTextField.isEnabled());
            userPasswordLabel.setText(isGoogleServiceAccount ? sGooglePassphrase : passwordLabel);
            if (isGoogleServiceAccount) {
                // When editing, the stored showOldSettingsForGCP decides whether project, email
                // and key file fields show; when adding, they show only if the media agent is not
                // newer than FR28.
                if (editConfig) {
                    hideGoogleServiceAccountAttributes(showOldSettingsForGCP);
                } else {
                    hideGoogleServiceAccountAttributes(!isMAversionGreaterThan28() );
                }
            }
            storageClassPanel.enableDisableStorageClass(isGoogleServiceAccount);
        }

        // The new bucket panel appears only when adding a type 19 or 20 device.
        theNewGoogleBucketPanel.setVisible(!editConfig &&
                (19 == devTypeItem.getId() || 20 == devTypeItem.getId()));
    }

	protected void updateCredentials() {
		IdNameItem devTypeItem = getDeviceTypeItem();
        // Does nothing unless saved credentials are enabled and a device type is known.
        if (devTypeItem == null ||
                !showSavedUserCredentials) {
			return;
		}
		int deviceType = devTypeItem.getId();
		int credentialType = getCredentialType(deviceType);
		// The saved credential list is reloaded when the credential type changed or entries
		// already exist, but only when there is a library or this is an edit; the selection is
		// cleared first so no credential of another type stays selected.
		if ( ( null != userCredentialComponents.getUserCredentialInfo().getCredentialType() && credentialType != userCredentialComponents.getUserCredentialInfo().getCredentialType().getEnumValue()
				|| userCredentialComboPanel.doElementsExists())
				&& (libItem != null || editConfig)) {
			userCredentialComponents.getUserCredentialInfo().setUserCredential(new IdNameItem());
			userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(credentialType));
			UserCredentialsManagerServiceProvider.populateData(this, getContext(), userCredentialComponents.getDataPopulator(),
					ListPropertyLevels.ListOnly, 0, userCredentialComponents.getUserCredentialInfo().getCredentialType());
		} else {
			userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(credentialType));
		}
		
		userCredentialComponents.setUserCredentialEntity(userCredential);
		userCredentialComponents.repopulateCredentialsGUI(CredentialType.getEnumByValue(credentialType), (IdNameItem) userCredentialComponents.getUserCredentialInfo().getUserCredential(), false );
        }

    protected IdNameItem getDeviceTypeItem() {
        // Add mode reads the combo box; edit mode and HP StoreOnce read the fixed type from the
        // node.
        return !editConfig && !bHpStoreOnce ?
                (IdNameItem) deviceTypeComboBox.getSelectedItem() :
                new IdNameItem(deviceNode.getDeviceType(), deviceNode.getDeviceName());
    }

    /**
     * Passing true shows the service account fields (project ID, email, key file); passing false
     * hides them.
     */
    private void hideGoogleServiceAccountAttributes(boolean isServiceAcctGCP) {
            projectIDLabel.setVisible(isServiceAcctGCP);
            serviceAccountEMailLabel.setVisible(isServiceAcctGCP);
            p12FilenameLabel.setVisible(isServiceAcctGCP);

            projectIDTextField.setVisible(isServiceAcctGCP);
            serviceAccountEMailTextField.setVisible(isServiceAcctGCP);
            p12FilenameTextField.setVisible(isServiceAcctGCP);
    }
	
	private boolean isGoogleServiceAccount() {
		IdNameItem item = ((IdNameItem) authTypeGoogleComboBox.getSelectedItem());
		// Auth item id 1 means service account; no selection counts as not a service account.
		return (null != item) && (1 == item.getId());
	}
}
