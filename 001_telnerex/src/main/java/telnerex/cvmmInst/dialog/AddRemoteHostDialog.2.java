package telnerex.cvmmInst.dialog;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.CredentialInfo;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.ObjectCache;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.mediamanagement.dialog.DynamicMountPathDetailDialog;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.NameNameItem;
import telnerex.net.ObserverEx;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionListener;

public class AddRemoteHostDialog extends PDialog implements ActionListener, 
	ListSelectionListener, ListCollectorListener, BrowseString, NetBrowseString
	,ObserverEx
{   
	MMDDDeviceNode deviceNode;
	NameTextField serverTextField = new NameTextField(255.0);
	NameTextField userNameTextField = new NameTextField(255.0);
	NameTextField projectIDTextField = new NameTextField(255.0);
	NameTextField serviceAccountEMailTextField = new NameTextField(255.0);
	NameTextField p12FilenameTextField = new NameTextField(255.0);
	NameTextField tenancyOCIDTextField = new NameTextField(255.0);
	NameTextField userOCIDTextField = new NameTextField(255.0);
	NameTextField fingerprintTextField = new NameTextField(255.0);
	NameTextField compartmentNameTextField = new NameTextField(255.0);
	NameTextField pemFilenameTextField = new NameTextField(255.0);
	NameTextField awsC2PURLTextField = new NameTextField(255.0);
	NameTextField awsCertificateFilenameTextField = new NameTextField(255.0);
	NameTextField appIDTextField = new NameTextField(255.0);
	NameTextField tenantIDTextField = new NameTextField(255.0);
	NameTextField azureTenantIDTextField = new NameTextField(255.0);
	NameTextField authURLTextField = new NameTextField(255.0);
	JSLabel appIDTextLabel = new JSLabel();
	JSLabel tenantIDTextLabel = new JSLabel();
	JSLabel azureTenantIDTextLabel = new JSLabel();
	JSLabel authURLLabel = new JSLabel();
	JPasswordField userPasswordTextField = new JPasswordField();
	NameTextField networkMountPathTextField = new NameTextField(255.0);
	NameTextField proxyTextField = new NameTextField(255.0);
	CategorizedMediaAgentComboBox mediaAgentComboBox = new CategorizedMediaAgentComboBox();
	SComboBox deviceTypeComboBox = new SComboBox();
	SComboBox authTypeGoogleComboBox = new SComboBox();
	SComboBox authTypeAzureComboBox = new SComboBox();
	SComboBox authTypeAWSComboBox = new SComboBox();
	JPanel theInfoPanel = new JPanel();
	JPanel theNewGoogleBucketPanel = new JPanel();
	JSLabel theNewGoogleStorageTypeLabel = new JSLabel();
	SComboBox theNewGoogleStorageComboBox = new SComboBox();
	JSLabel theGoogleBucketAllRegionsLocationLabel = new JSLabel();
	SComboBox theGoogleBucketAllRegionsLocationComboBox = new SComboBox();
	SComboBox bucketListComboBox = new SComboBox();
	JButton bucketDetectButton = new JButton(CvmmInstStringBank.DETECT.getI18n());
	JButton bucketVerifyButton = new JButton(CvmmInstStringBank.Verify.getI18n());
	SortedComboBoxModel buckeListModel = new SortedComboBoxModel();
	JCheckBox proxyCheckBox = new JCheckBox(CvmmInstStringBank.PROXY_SERVER.getI18n());
	TogglePanel proxyPanel = new TogglePanel(proxyCheckBox);
	NameTextField proxyUserNameTextField = new NameTextField(255.0);
	NumericTextField proxyPortTextField = new NumericTextField();
	JPasswordField proxyUserPasswordTextField = new JPasswordField();
	JCheckBox internalURLCheckBox = new JCheckBox();

	JCheckBox regionCheckBox = new JCheckBox();
	NameTextField regionTextField = new NameTextField(255.0);
	
	JSLabel serverLabel = new JSLabel();
	JSLabel userNameLabel = new JSLabel();
	JSLabel userPasswordLabel = new JSLabel();
	JSLabel networkMountPathLabel = new JSLabel();
	JSLabel proxyLabel = new JSLabel();
	JSLabel proxyUserNameLabel = new JSLabel();
	JSLabel proxyUserPasswordLabel = new JSLabel();
	JSLabel authTypeLabel = new JSLabel();
	JSLabel authTypeAzureLabel = new JSLabel();
	JSLabel authTypeAWSLabel = new JSLabel();
	JSLabel projectIDLabel = new JSLabel();
	JSLabel serviceAccountEMailLabel = new JSLabel();
	JSLabel p12FilenameLabel = new JSLabel();
	JSLabel tenancyOCIDLabel = new JSLabel();
	JSLabel userOCIDLabel = new JSLabel();
	JSLabel fingerprintLabel = new JSLabel();
	JSLabel compartmentNameLabel = new JSLabel();
	JSLabel pemFilenameLabel = new JSLabel();
	JSLabel awsC2PURLLabel = new JSLabel();
	JSLabel awsCertificateFilenameLabel = new JSLabel();
	JSLabel arnLabel = new JSLabel();
	NameTextField arnTextField = new NameTextField(255.0);

	JPanel regularContentPanel = new JPanel(new java.awt.GridBagLayout());
	JPanel advancedContentPanel = new JPanel(new java.awt.GridBagLayout());
	JSLabel userCredentialLabel = new JSLabel(Dialog2StringBank.Credential.getI18n());
	protected final JTextField txtLibName = new JTextField(15);

	/**
	* Invoke to construct an AddRemoteHostDialog.
	*
	* @param deviceNode The device that needs to be modified.
	* @param bConfig the true for configuration mode
	* @param mediaattached List of attached media agents
	*/
	public AddRemoteHostDialog(MMDDDeviceNode deviceNode, boolean bConfig, List<IdNameItem> mediaattached, String title, String libraryName)
	{
		super(deviceNode, BaseFrame.instance(), title, true);
		
		// The flag is set only for device type 59. It decides the title, whether the proxy panel
		// is added, whether the bucket combo is editable, and whether most listeners are
		// registered.
		bHpStoreOnce = (59 == deviceNode.getDeviceType());
		this.deviceNode = deviceNode;
		
		boolean bReloadCredentialKey = false;
		// Without an existing library item the dialog starts in new-library mode. Edit mode clears
		// this flag below, whatever libItem holds.
		boolean bNewLibMode = (libItem == null);
		
		//First create the UserCredentialComboPanel
		CredentialInfo userCredentialInfo = new CredentialInfo();
		userCredentialInfo.setFromCredentialManager(true);
		userCredentialComboPanel = new UserCredentialComboPanel(userCredentialInfo);
		
		licensedMAList = new ArrayList<>();
		unlicensedMAList = new ArrayList<>();

		if (editConfig)
		{
			// Edit
			setTitle(StringBank.Edit_Remote_Host.getI18n());
			setCurrentlyUsedCredential();
			addUserCredentialActionListener();
			// An empty name in controller slot 2 means the media agent is treated as deleted.
			setIsMediaAgentDeleted(((String)m_controllerData.get(2)).length() == 0);
			// The credential key is reloaded only when no saved credential is attached (id 0) and
			// the media agent still exists.
			bReloadCredentialKey = (userCredential.getCredentialId() == 0) && !this.IsMediaAgentDeleted();
			bNewLibMode = false;
			isMAVersionGreaterThanFR28 = isMAversionGreaterThan28();
		}

		if (bHpStoreOnce)
		{
			setTitle( editConfig ? CvmmInstStringBank.Edit_HP_StoreOnce_Storage.getI18n() : CvmmInstStringBank.Add_HP_StoreOnce_Storage.getI18n());
		}
			
		useNewProtocol = (mediaattached != null);
		this.bConfig = bConfig;
		regularContentPanel.setLayout(new java.awt.GridBagLayout());
		advancedContentPanel.setLayout(new java.awt.GridBagLayout());
		tabbedPane.setBorder(BorderFactory.createEmptyBorder(0,10,10,10));
		regularContentPanel.setBorder(BorderFactory.createEmptyBorder(0,10,10,10));
		advancedContentPanel.setBorder(BorderFactory.createEmptyBorder(0,10,10,10));
		tabbedPane.addTab(StringBank.GENERAL.getI18n(), regularContentPanel);

		java.awt.GridBagConstraints gBC = new java.awt.GridBagConstraints();
		java.awt.Dimension comboBoxSize = new java.awt.Dimension(180, 24);
		// This stays 2 when the user picks the type from the combo (device type -1). It then only
		// chooses the default label terms at 318.
		int deviceType = 2;

		// bound the size of the popup list
		deviceTypeComboBox.setMaximumRowCount(40);
		mediaAgentComboBox.setMaximumRowCount(20);
		theNewGoogleStorageComboBox.setMaximumRowCount(20);
		authTypeAWSComboBox.setMaximumRowCount(10);
		theGoogleBucketAllRegionsLocationComboBox.setMaximumRowCount(20);
		bucketListComboBox.setMaximumRowCount(20);

		// -------------------------------
		// show remote host details
		// -------------------------------
		if( !editConfig )
		{
			JSLabel deviceNameLabel = new JSLabel(StringBank.DEVICE_NAME_1.getI18n());
			JSLabel deviceIDLabel = new JSLabel(deviceNode.getDeviceName());

			if(useNewProtocol)
			{
					addRow(regularContentPanel, gBC, (new JSLabel(StringBank.NAME_1.getI18n())), txtLibName, 10);
					if(libItem != null)
					{
						setTitle(StringBank.ADD_MOUNT_PATH_1.getI18n());
						txtLibName.setText(libItem.getName());
						txtLibName.setEnabled(false);
					}
					else if(libraryName != null)
					{
						// The library name is the given name plus the suffix "Library", for
						// example "Cloud" becomes "CloudLibrary". The field is then locked.
						txtLibName.setText( libraryName + "Library" );
						txtLibName.setEnabled(false);
					}
			}

			addRow(regularContentPanel, gBC, deviceNameLabel, deviceIDLabel, 	10);

			deviceType = 2;
			// A node type of -1 means the type is not fixed yet. The user chooses it, and the item
			// with id 3 is preselected.
			if( -1 == deviceNode.getDeviceType() )
			{
				deviceTypeComboBox.setPreferredSize(comboBoxSize);
				JSLabel serverTypeLabel = new JSLabel(CvmmInstStringBank.SERVER_TYPE.getI18n());
				addRow(regularContentPanel, gBC, serverTypeLabel, deviceTypeComboBox, 10);
				SortedComboBoxModel comboModel = deviceNode.GetTypeModel();
				deviceTypeComboBox.setModel(comboModel);
				deviceTypeComboBox.setSelectedItem(new IdNameItem( 3, MMDDDeviceNode.getDeviceTypeString( 3 ) ) );
			}
			else
			{
				deviceType = deviceNode.getDeviceType();
				JSLabel hostType = new JSLabel(MMDDDeviceNode.getDeviceTypeString(deviceType));
				JSLabel libTypeLabel = new JSLabel(CvmmInstStringBank.HOST_TYPE.getI18n());
				addRow(regularContentPanel, gBC, libTypeLabel, hostType, 10);
			}


			// Media Agents
			if( !deviceNode.isMetallicStorage() )
			mediaAgentComboBox.setPreferredSize(comboBoxSize);

			JSLabel mediaAgentLabel = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
			addRow(regularContentPanel, gBC, mediaAgentLabel, mediaAgentComboBox, 10);

			if( mediaattached == null )
			{
				// Used when no attached list is given. Candidates come from the tree's selected
				// media agents. Only version 13 or later, non-NetWare agents that are not already
				// on this device are kept.
				ArrayList<MMMediaAgentNode> arrSelAgents = (ArrayList<MMMediaAgentNode>) ((CVMMInstDialog)CVMMInstDialog.instance(getContext())).getRootNode().getSelectedMediaAgents();
				for (MMMediaAgentNode maNode : arrSelAgents)
				{
					// Add only v13 MAs
					MediaAgentNode mediaNode = MediaAgentsNode.instance(getContext()).getMediaAgentById(maNode.getId());
					if( mediaNode.getVersionID() >= 13 && ( !GUIMessage.isNetwareOS(maNode.getOSType()) && deviceNode.findMediaAgent(maNode.getIdNameItem().getName(),false) == false ) )
					{
						addMediaAgentToList( mediaNode, maNode.getIdNameItem() );
					}	
				}
				mediaAgentComboBox.setModel(this.getComboModel());
				mediaAgentComboBox.setSelectedItem(null);
			}
			else
			{
				// The cached default media agent is preselected only if it appears in the attached
				// list. Otherwise nothing is selected.
				MediaAgentNode defaultMANode =  (MediaAgentNode) ObjectCache.get("DEFAULT_MA_FOR_REMOTE_HOST_DIALOG");
				IdNameItem defaultMA = null;

				for (IdNameItem ma : mediaattached)
				{
					addMediaAgentToList( MediaAgentsNode.instance(getContext()).getMediaAgentById(ma.getId()), ma);
					
					if( defaultMANode != null && defaultMANode.getIdNameItem().equals(ma) )
					{
						defaultMA = ma;
					}	
				}
				mediaAgentComboBox.setModel(this.getComboModel());
				if( defaultMA != null )
				{
					mediaAgentComboBox.setSelectedItem(defaultMA);
				}
				else{
					mediaAgentComboBox.setSelectedItem(null);
				}
			}
			// Items with a negative id cannot stay selected. Choosing one moves the selection to
			// the next index.
			mediaAgentComboBox.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e){
					if(((IdNameItem)mediaAgentComboBox.getSelectedItem()).getId() < 0){
						mediaAgentComboBox.setSelectedIndex(mediaAgentComboBox.getSelectedIndex()+1);
					}
				} // end of itemStateChanged
			});

		}
		else
		{
			deviceType = deviceNode.getDeviceType();

			JSLabel hostType = new JSLabel(MMDDDeviceNode.getDeviceTypeString(deviceType));
			JSLabel libTypeLabel = new JSLabel(CvmmInstStringBank.HOST_TYPE.getI18n());
			addRow(regularContentPanel, gBC, libTypeLabel, hostType, 10);

			String MAName = ((IdNameItem)m_controllerData.get(0)).getName();
			mediaAgentNameLabel.setText(MAName);

			deviceType = deviceNode.getDeviceType();
			// In edit mode the node type is set to -1 for the rest of setup, so the access panel
			// at 338 and the advanced tab at 750 are both built. The saved value is written back
			// at 815.
			deviceNode.setDeviceType(-1);
			addRow(regularContentPanel, gBC, new JSLabel(StringBank.MEDIA_AGENT2.getI18n()), mediaAgentNameLabel, 10);
		}

		// Only entries 0, 1, 3 and 4 of the term array are used here: user name, password, mount
		// path and server labels.
		String [] foo = MMDDDeviceNode.getRemoteHostTermString(deviceType);
		String LABEL_USERNAME = foo[0];
		String LABEL_PASSWORD = foo[1];
		String LABEL_NETWORKMOUNTPATH = foo[3];
		String LABEL_SERVER = foo[4];
		
		String LABEL_PROJECT_ID = CvmmInstStringBank.Project_ID.getI18n();
		String LABEL_SERVICE_ACCOUNT_EMAIL = CvmmInstStringBank.Service_Account_EMail.getI18n();
		String LABEL_P12_FILENAME = CvmmInstStringBank.P12_Key_Filename.getI18n();
		
		String LABEL_ARN_ROLE = CvmmInstStringBank.ARN_ROLE.getI18n();
		
		CredentialType credentialType = null;
		// A credential type is known only when editing or adding to an existing library. Otherwise
		// it stays null and the supplier gets just the default type.
		if (editConfig || libItem != null)
		{
			credentialType = CredentialType.getEnumByValue(getCredentialType(getDeviceType()));
		}
		userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, credentialType, bNewLibMode, CredentialType.getEnumByValue(getCredentialType(getDeviceType())),bReloadCredentialKey);
		
		// Show the access information panel
		if( -1 == deviceNode.getDeviceType() || bHpStoreOnce )
		{
			theInfoPanel = new JPanel( new java.awt.GridBagLayout());
	
			//whether saved user credentials are enabled
	        showSavedUserCredentials = Utilities.isCloudLibUserCredentialsEnabled();
			        
	      	theInfoPanel.setBorder( new TitledBorder( CvmmInstStringBank.Access_Information.getI18n() ) ) ;

			theNewGoogleBucketPanel = new JPanel(new GridBagLayout());
			theNewGoogleBucketPanel.setBorder(new TitledBorder(CvmmInstStringBank.Storage_Class_Location_Settings.getI18n()));
			
			SortedComboBoxModel theTheNewGoogleBucketAuthModel = new SortedComboBoxModel();
			theTheNewGoogleBucketAuthModel.addElement(new IdNameItem(0, CvmmInstStringBank.Access_Secret_Key.getI18n()) );
			theTheNewGoogleBucketAuthModel.addElement(new IdNameItem(1, CvmmInstStringBank.OAuth_Service_Account.getI18n()) );
			authTypeGoogleComboBox.setModel( theTheNewGoogleBucketAuthModel );
			
			//get the default index for google 
			for( int i = 0; i < authTypeGoogleComboBox.getItemCount(); i++ )
			{
				IdNameItem theItem = (IdNameItem)authTypeGoogleComboBox.getItemAt(i);
				
				if( 0 == theItem.getId() )
					iGoogleDefaultIndex = i;
				else if( 1 == theItem.getId() )
					iOAuthIndex = i;
			}
			authTypeGoogleComboBox.setSelectedIndex(iGoogleDefaultIndex);
			
			authTypeLabel.setText(CvmmInstStringBank.Authentication.getI18n());
			authTypeGoogleComboBox.setPreferredSize( comboBoxSize );
			
			// add Azure authentication
			populateAzureAuthenticationModel(false);

			authTypeAzureComboBox.setSelectedIndex(iAzureDefaultIndex);
			authTypeAzureLabel.setText(CvmmInstStringBank.Authentication.getI18n());
			authTypeAzureComboBox.setPreferredSize( comboBoxSize );

			
			//add AWS authentication
			SortedComboBoxModel theAWSAuthModel = new SortedComboBoxModel();
			theAWSAuthModel.addElement(new IdNameItem(0, CvmmInstStringBank.Use_Access_Secret_Keys.getI18n()));
			theAWSAuthModel.addElement(new IdNameItem(1, CvmmInstStringBank.Use_AWS_IAM_Role_Policy.getI18n()));
			theAWSAuthModel.addElement(new IdNameItem(2, CvmmInstStringBank.Use_Assume_Role_Policy.getI18n()));
			theAWSAuthModel.addElement(new IdNameItem(3, CvmmInstStringBank.Use_IAM_Assume_Role_Policy.getI18n()));
			theAWSAuthModel.addElement(new IdNameItem(4, CvmmInstStringBank.Use_C2S_Access_Portal.getI18n()));
			authTypeAWSComboBox.setModel( theAWSAuthModel );
			
			//get the default index for aws
			for( int i = 0; i < authTypeAWSComboBox.getItemCount(); i++ )
			{
				IdNameItem theItem = (IdNameItem)authTypeAWSComboBox.getItemAt(i);
				
				if( 0 == theItem.getId() )
					iAWSDefaultIndex = i;
				else if(1 == theItem.getId() )
					iIAMIndex = i;
				else if(2 == theItem.getId() )
					iAssumeRoleIndex = i;
				else if(3 == theItem.getId() )
					iIAMAssumeRoleIndex = i;
				else if(4 == theItem.getId() )
					iC2PIndex = i;
			}
			
			authTypeAWSComboBox.setSelectedIndex(iAWSDefaultIndex);
			
			authTypeAWSLabel.setText(CvmmInstStringBank.Authentication.getI18n());
			authTypeAWSComboBox.setPreferredSize( comboBoxSize );
			addRow(theInfoPanel, gBC, authTypeAWSLabel, authTypeAWSComboBox, 10);


			// ----------------- Host Name -------------------
			serverTextField.setPreferredSize( comboBoxSize );
			serverTextField.setEnabled(true);
			// The field is prefilled with the server term from the label strings. The user
			// overwrites it.
			serverTextField.setText(LABEL_SERVER);
			serverLabel = new JSLabel( bHpStoreOnce ? (CvmmInstStringBank.StoreOnce_Host.getI18n()) : (CvmmInstStringBank.Service_Host.getI18n()));
			serverLabel.setLabelFor(serverTextField);
			serverLabel.setDisplayedMnemonic('S');

			addRow(theInfoPanel, gBC, serverLabel, serverTextField, 	10);
			//----------------Azure Authentication--------------
           			  
			addRow(theInfoPanel, gBC, authTypeAzureLabel, authTypeAzureComboBox, 	10);
			//----------------Google Authentication--------------
                     addRow(theInfoPanel, gBC, authTypeLabel, authTypeGoogleComboBox, 10);
			
			// --------------Google Project Id----
			
			projectIDTextField.setPreferredSize( comboBoxSize );
			projectIDTextField.setEnabled(true);
			projectIDLabel = new JSLabel( LABEL_PROJECT_ID );
			projectIDLabel.setLabelFor(projectIDTextField);
            projectIDLabel.setDisplayedMnemonic('R');
			addRow(theInfoPanel, gBC, projectIDLabel, projectIDTextField, 	10);

			// --------------Service Account E-Mail----
			
			serviceAccountEMailTextField.setPreferredSize( comboBoxSize );
			serviceAccountEMailTextField.setEnabled(true);
			serviceAccountEMailLabel = new JSLabel( LABEL_SERVICE_ACCOUNT_EMAIL );
			serviceAccountEMailLabel.setLabelFor(serviceAccountEMailTextField);
            serviceAccountEMailLabel.setDisplayedMnemonic('E');
			addRow(theInfoPanel, gBC, serviceAccountEMailLabel, serviceAccountEMailTextField, 	10);
			
			// --------------P12 Filename----
			
			p12FilenameTextField.setPreferredSize( comboBoxSize );
			p12FilenameTextField.setEnabled(true);
			p12FilenameLabel = new JSLabel( LABEL_P12_FILENAME );
			p12FilenameLabel.setLabelFor(p12FilenameTextField);
            p12FilenameLabel.setDisplayedMnemonic('K');
			addRow(theInfoPanel, gBC, p12FilenameLabel, p12FilenameTextField, 	10);
			
			// --------------Oracle Bare Metal Tenancy OCID----

			tenancyOCIDTextField.setPreferredSize( comboBoxSize );
			tenancyOCIDTextField.setEnabled(true);
			tenancyOCIDLabel = new JSLabel( CvmmInstStringBank.ORACLE_BAREMETAL_Tenancy_OCID.getI18n() );
			tenancyOCIDLabel.setLabelFor(projectIDTextField);
	        tenancyOCIDLabel.setDisplayedMnemonic('T');
			addRow(theInfoPanel, gBC, tenancyOCIDLabel, tenancyOCIDTextField, 	10);

			// --------------Oracle Bare Metal User OCID----
			userOCIDTextField.setPreferredSize( comboBoxSize );
			userOCIDTextField.setEnabled(true);
			userOCIDLabel = new JSLabel( CvmmInstStringBank.ORACLE_BAREMETAL_User_OCID.getI18n() );
			userOCIDLabel.setLabelFor(serviceAccountEMailTextField);
	        userOCIDLabel.setDisplayedMnemonic('U');
			addRow(theInfoPanel, gBC, userOCIDLabel, userOCIDTextField, 	10);

			// --------------Oracle Bare Metal Key Fingerprint----
			fingerprintTextField.setPreferredSize( comboBoxSize );
			fingerprintTextField.setEnabled(true);
			fingerprintLabel = new JSLabel( CvmmInstStringBank.ORACLE_BAREMETAL_Fingerprint.getI18n() );
			fingerprintLabel.setLabelFor(serviceAccountEMailTextField);
	        fingerprintLabel.setDisplayedMnemonic('U');
			addRow(theInfoPanel, gBC, fingerprintLabel, fingerprintTextField, 	10);
			
			// --------------Oracle Bare Metal Compartment Name----
            compartmentNameTextField.setPreferredSize( comboBoxSize );
            compartmentNameTextField.setEnabled(true);
            compartmentNameLabel = new JSLabel( CvmmInstStringBank.ORACLE_BAREMETAL_Compartment_Name.getI18n() );
            compartmentNameLabel.setLabelFor(serviceAccountEMailTextField);
            compartmentNameLabel.setDisplayedMnemonic('U');
            addRow(theInfoPanel, gBC, compartmentNameLabel, compartmentNameTextField,   10);
				
			// --------------Oracle Baremetal PEM Filename----
			
			pemFilenameTextField.setPreferredSize( comboBoxSize );
			pemFilenameTextField.setEnabled(true);
			pemFilenameLabel = new JSLabel( CvmmInstStringBank.PEM_Key_Filename.getI18n() );
			pemFilenameLabel.setLabelFor(p12FilenameTextField);
            pemFilenameLabel.setDisplayedMnemonic('M');
			addRow(theInfoPanel, gBC, pemFilenameLabel, pemFilenameTextField, 	10);
				
			//display saved user credential option if enabled
			if (showSavedUserCredentials )
			{
				addRow(theInfoPanel, gBC, userCredentialLabel, userCredentialComboPanel, 10);
			}
			// ------------AppID---------
			appIDTextLabel.setPreferredSize( comboBoxSize );
			appIDTextLabel.setEnabled(true);
			appIDTextLabel = new JSLabel( CvmmInstStringBank.ApplicationID.getI18n());
			appIDTextLabel.setLabelFor(appIDTextField);
            appIDTextLabel.setDisplayedMnemonic('A');
			addRow(theInfoPanel, gBC, appIDTextLabel, appIDTextField, 	10);

			// ----------------Azure TenantID -------------------
			azureTenantIDTextLabel.setPreferredSize( comboBoxSize );
			azureTenantIDTextLabel.setEnabled(true);
			azureTenantIDTextLabel = new JSLabel( CvmmInstStringBank.TenantID.getI18n());
			azureTenantIDTextLabel.setLabelFor(azureTenantIDTextField);
            azureTenantIDTextLabel.setDisplayedMnemonic('T');
			addRow(theInfoPanel, gBC, azureTenantIDTextLabel, azureTenantIDTextField, 	10);

			// ----------------User Name -------------------
			userNameTextField.setPreferredSize( comboBoxSize );
			userNameTextField.setEnabled(true);
			userNameLabel = new JSLabel( LABEL_USERNAME );
			userNameLabel.setLabelFor(userNameTextField);
			userNameLabel.setDisplayedMnemonic('U');
			addRow(theInfoPanel, gBC, userNameLabel, userNameTextField, 10);
			// -------------TenantID-------------------
			tenantIDTextLabel.setPreferredSize( comboBoxSize );
			tenantIDTextLabel.setEnabled(true);
			tenantIDTextLabel = new JSLabel( CvmmInstStringBank.TenantID.getI18n());
			tenantIDTextLabel.setLabelFor(tenantIDTextField);
	        tenantIDTextLabel.setDisplayedMnemonic('T');
			addRow(theInfoPanel, gBC, tenantIDTextLabel, tenantIDTextField, 10);
			
			// ----------------AuthenticationURL
			authURLTextField.setPreferredSize( comboBoxSize );
			authURLTextField.setEnabled(true);
			// Azure authentication defaults to this public login endpoint.
			authURLTextField.setText("https://login.microsoftonline.com");
			authURLLabel = new JSLabel( CvmmInstStringBank.AuthenticationURL.getI18n());
			authURLLabel.setLabelFor(authURLTextField);
            authURLLabel.setDisplayedMnemonic('U');
			addRow(theInfoPanel, gBC, authURLLabel, authURLTextField, 	10);
				
			//---------------C2S Access Portal URL---------
				
			awsC2PURLLabel = new JSLabel(CvmmInstStringBank.Use_CAP_URL.getI18n() );
			awsC2PURLLabel.setLabelFor(awsC2PURLTextField);
            awsC2PURLLabel.setDisplayedMnemonic('C');
			addRow(theInfoPanel, gBC, awsC2PURLLabel, awsC2PURLTextField, 	10);
				
			//---------------Certificate File Name---------
			
			awsCertificateFilenameLabel = new JSLabel(CvmmInstStringBank.IRON_MOUNTAIN_Username.getI18n() );
			awsCertificateFilenameLabel.setLabelFor(awsCertificateFilenameTextField);
            awsCertificateFilenameLabel.setDisplayedMnemonic('F');
			addRow(theInfoPanel, gBC, awsCertificateFilenameLabel, awsCertificateFilenameTextField, 	10);
			
			// ----------------Password -------------------
			userPasswordTextField.setPreferredSize( comboBoxSize );
			userPasswordTextField.setEnabled(true);
			userPasswordLabel = new JSLabel( LABEL_PASSWORD );
			userPasswordLabel.setLabelFor(userPasswordTextField);
            userPasswordLabel.setDisplayedMnemonic('P');
			addRow(theInfoPanel, gBC, userPasswordLabel, userPasswordTextField, 10);
				
			// ------------------ARN ------------------
			arnLabel = new JSLabel( LABEL_ARN_ROLE );
			arnLabel.setLabelFor(arnTextField);
            arnLabel.setDisplayedMnemonic('A');
			addRow(theInfoPanel, gBC, arnLabel, arnTextField, 	10);

			// ---------------Network Mount Path -------------------
			if( editConfig )
			{
				networkMountPathTextField.setPreferredSize( comboBoxSize );
				networkMountPathTextField.setEnabled(true);
				networkMountPathLabel = new JSLabel( LABEL_NETWORKMOUNTPATH );
				networkMountPathLabel.setLabelFor(networkMountPathTextField);
                networkMountPathLabel.setDisplayedMnemonic('M');
			
				// add it to panel
				theInfoPanel.add(networkMountPathLabel, Utilities.getConstraints (gBC,  -1, -1, 1, 1,
							0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
							new Insets( 10, 15, 0, 10)));

				theInfoPanel.add(networkMountPathTextField, Utilities.getConstraints(gBC, -1, -1, 1, 1,
							0.7, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
							new Insets( 10, 0, 0, 10)));

				// A grid width of 0 (REMAINDER) ends the row, so the button is the last cell.
				theInfoPanel.add(bucketVerifyButton, Utilities.getConstraints(gBC, -1, -1, 0, 1,
							0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
							new Insets( 10, 0, 0, 15)));
			}
			else
			{
				// Bucket names may be typed in directly except for type 59, which allows only
				// detected entries.
				if( !bHpStoreOnce )
					bucketListComboBox.setEditable(true);
					
				bucketListComboBox.setModel(buckeListModel);
				bucketListComboBox.setPreferredSize( comboBoxSize );

				theInfoPanel.add(networkMountPathLabel, Utilities.getConstraints(gBC, -1, -1, 1, 1,
							0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
							new Insets( 10, 15, 0, 10)));


				theInfoPanel.add(bucketListComboBox, Utilities.getConstraints(gBC, -1, -1, 1, 1,
							0.7, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
							new Insets( 10, 0, 0, 10)));

				theInfoPanel.add(bucketDetectButton, Utilities.getConstraints(gBC, -1, -1, 0, 1,
							0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
							new Insets( 10, 0, 0, 15)));
			}
			
			initStorageClass( deviceType );
			
			internalURLCheckBox.setSelected(false);
			LayoutUtils.addRow(theInfoPanel, internalURLCheckBox, false);
			
			regionCheckBox.setText(CvmmInstStringBank.Region.getI18n());
			theInfoPanel.add(regionCheckBox, Utilities.getConstraints(gBC, -1, -1, 1, 1,
					0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets( 10, 15, 0, 10)));
			theInfoPanel.add(regionTextField, Utilities.getConstraints(gBC, -1, -1, 0, 1,
					1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
					new Insets( 10, 0, 0, 15)));
			// The region field follows the checkbox and starts disabled.
			regionCheckBox.setSelected(false);
			regionTextField.setEnabled(regionCheckBox.isSelected());

			SortedComboBoxModel theNewGoogleStorageClassModel = new SortedComboBoxModel();
			// With sorting off, items keep their insertion order. Index 1 below is therefore the
			// item with id 2 (Nearline), not Standard.
			theNewGoogleStorageClassModel.setSortFlag(false);
			theNewGoogleStorageClassModel.addElement(new IdNameItem(0, CvmmInstStringBank.Standard.getI18n()) );

			theNewGoogleStorageClassModel.addElement(new IdNameItem( 2, CvmmInstStringBank.GoogleNearline.getI18n()) );
			theNewGoogleStorageClassModel.addElement(new IdNameItem( 3, CvmmInstStringBank.GoogleColdline.getI18n()) );
			theNewGoogleStorageClassModel.addElement(new IdNameItem( 6, CvmmInstStringBank.AzureArchive.getI18n()) );
			
			theNewGoogleStorageComboBox.setModel( theNewGoogleStorageClassModel );
			// For example, the four items are ids 0, 2, 3 and 6, so index 1 selects id 2.
			theNewGoogleStorageComboBox.setSelectedIndex(1);
			theNewGoogleStorageTypeLabel.setText(CvmmInstStringBank.AWSStorageClass.getI18n());
			theNewGoogleStorageComboBox.setPreferredSize( comboBoxSize );
			addRow(theNewGoogleBucketPanel, gBC, theNewGoogleStorageTypeLabel, theNewGoogleStorageComboBox, 	10);

			
			SortedComboBoxModel theNewGoogleBucketAllRegionsLocationModel = new SortedComboBoxModel();
			theNewGoogleBucketAllRegionsLocationModel.setSortFlag(false);
			// The multi-region and dual-region entries come first, so index 0 at 682 selects the
			// US multi-region location.
			theNewGoogleBucketAllRegionsLocationModel.addElement(new NameNameItem(pUS.getKey(), pUS.getValue() +" "+ CvmmInstStringBank.Multi_Regions.getI18n()));
			theNewGoogleBucketAllRegionsLocationModel.addElement(new NameNameItem(pEU.getKey(), pEU.getValue() +" "+ CvmmInstStringBank.Multi_Regions.getI18n()));
			theNewGoogleBucketAllRegionsLocationModel.addElement(new NameNameItem(pASIA.getKey(), pASIA.getValue() +" "+ CvmmInstStringBank.Multi_Regions.getI18n()));
			theNewGoogleBucketAllRegionsLocationModel.addElement(new NameNameItem(pDualUS.getKey(), pDualUS.getValue() + " " + CvmmInstStringBank.Dual_Regions.getI18n() ));
			theNewGoogleBucketAllRegionsLocationModel.addElement(new NameNameItem(pDualEU.getKey(), pDualEU.getValue() + " " + CvmmInstStringBank.Dual_Regions.getI18n() ));
			theNewGoogleBucketAllRegionsLocationModel.addElement(new NameNameItem(pDualAsia.getKey(), pDualAsia.getValue() + " " + CvmmInstStringBank.Dual_Regions.getI18n() ));
			// all google storage regions
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pNA_NE1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pNA_NE2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pUS_C1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pUS_E1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pUS_E4));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pUS_W1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pUS_W2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pUS_W3));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pUS_W4));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pSA_E1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pSA_W1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pEU_C2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pEU_N1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pEU_W1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pEU_W2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pEU_W3));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pEU_W4));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pEU_W6));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_E1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_E2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_NE1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_NE2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_NE3));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_S1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_S2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_SE1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_SE2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pAustralia_SE1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pAustralia_SE2));

			theGoogleBucketAllRegionsLocationComboBox.setModel( theNewGoogleBucketAllRegionsLocationModel );
			theGoogleBucketAllRegionsLocationComboBox.setSelectedIndex(0);
			theGoogleBucketAllRegionsLocationLabel.setText(CvmmInstStringBank.Location.getI18n());
			theGoogleBucketAllRegionsLocationComboBox.setPreferredSize( comboBoxSize );

			addRow(theNewGoogleBucketPanel, gBC, theGoogleBucketAllRegionsLocationLabel, theGoogleBucketAllRegionsLocationComboBox, 	10);

			// The storage class and location panel only applies when a new bucket can be created,
			// so it is not shown when editing.
			if(!editConfig)
				theInfoPanel.add(theNewGoogleBucketPanel, Utilities.getConstraints(gBC, -1, -1, 0, 1,	1.0, 0.0,
											GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 5, 0, 5)));

			regularContentPanel.add(theInfoPanel, Utilities.getConstraints(gBC, -1, -1, 0, 1,
						1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 5, 0, 5)));
			// --------------------
			// advanced tab panel
			// -------------------
			
			// ---------------- Proxy server option ---------------
			proxyCheckBox.setSelected(false);
			
			// ---------------- Proxy server Name -------------------
			proxyTextField.setPreferredSize( comboBoxSize );
			proxyTextField.setEnabled(true);
			proxyLabel = new JSLabel( CvmmInstStringBank.Proxy.getI18n());
			proxyLabel.setLabelFor(proxyTextField);
            proxyLabel.setDisplayedMnemonic('X');
			addRow(proxyPanel, gBC, proxyLabel, proxyTextField, 	0);
			
			// ---------------- Proxy server Port -------------------
			proxyPortTextField.setMinValue(0);
			// Valid ports are 0 through 65535. An empty field is allowed when no port is given.
			proxyPortTextField.setMaxValue(65535);
			proxyPortTextField.setAllowAllowEmptyField(true);
			proxyPortTextField.setPreferredSize( comboBoxSize );
			proxyPortTextField.setHorizontalAlignment( SwingConstants.LEFT );
			proxyPortTextField.setEnabled(true);
			

			proxyLabel = new JSLabel( CvmmInstStringBank.Port7.getI18n() );
			proxyLabel.setLabelFor(proxyPortTextField);
            proxyLabel.setDisplayedMnemonic('T');
			addRow(proxyPanel, gBC, proxyLabel, proxyPortTextField, 	10);
			
			// ----------------Proxy User Name -------------------
			proxyUserNameTextField.setPreferredSize( comboBoxSize );
			proxyUserNameTextField.setEnabled(true);
			proxyUserNameLabel = new JSLabel( StringBank.USER_NAME.getI18n() );
			proxyUserNameLabel.setLabelFor(userNameTextField);
            proxyUserNameLabel.setDisplayedMnemonic('S');
			addRow(proxyPanel, gBC, proxyUserNameLabel, proxyUserNameTextField, 	10);
			
			// ----------------Proxy Password -------------------
			proxyUserPasswordTextField.setPreferredSize( comboBoxSize );
			proxyUserPasswordTextField.setEnabled(true);
			proxyUserPasswordLabel = new JSLabel( StringBank.PASSWORD.getI18n() );
			proxyUserPasswordLabel.setLabelFor(userPasswordTextField);
            proxyUserPasswordLabel.setDisplayedMnemonic('A');
			addRow(proxyPanel, gBC, proxyUserPasswordLabel, proxyUserPasswordTextField, 	10);
				
			
			if( !bHpStoreOnce )
			{
				advancedContentPanel.add(proxyPanel, Utilities.getConstraints(gBC, -1, -1, 0, 1,
											1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 5, 0, 5)));
			}

			//
			// show advanced options only when editing
			//
			if( editConfig && (deviceNode.getDeviceType() == -1) )
			{
				tabbedPane.addTab(StringBank.ADVANCED.getI18n(), advancedContentPanel);
				accessTypeVal = ((IdNameItem)m_controllerData.get(3)).getId();
				access = ((IdNameItem)m_controllerData.get(3)).getName();
	
				//
				// convert to integer if the text is published count
				//
				if( ((String)m_controllerData.get(4)).equalsIgnoreCase( DialogStringBank.Max.getI18n()) )
				{
					maxWriterValue = -1;
				}
				else if( ((String)m_controllerData.get(4)).equalsIgnoreCase(StringBank.N_SLASH_A.getI18n()))
				{
					maxWriterValue = 0;
				}
				else
				{
					maxWriterValue = Integer.parseInt((String) m_controllerData.get(4));
				}
	
				buttonGroup.add(maxAllowedWriters);
				buttonGroup.add(specifyWriters);
				
				int tmpWriterCount = 0;
				Integer wCount = new Integer(tmpWriterCount);
				// A count of 0 or less shows 5 in the field. For example, "Max" gives -1, so the
				// field shows 5 and is disabled with "max allowed" selected.
				if (maxWriterValue <= 0)
				{
					wCount = 5;
				} else {
					wCount = maxWriterValue;
				}
				// The field accepts only 1 through 999.
				maxSwitchField = new JNumericTextField( wCount.toString(), new NumericDocument( 1L, 999L));

				// Set Size for the textfield
				java.awt.Dimension pSize = new java.awt.Dimension( 60, 23);
				maxSwitchField.setMinimumSize(pSize);
				maxSwitchField.setPreferredSize(pSize);

				// Set the state
				if (maxWriterValue == -1 || maxWriterValue == 0)
				{
					maxAllowedWriters.setSelected(true);
					maxSwitchField.setEnabled(false); 		
				}
				else
				{
					specifyWriters.setSelected(true);
					maxSwitchField.setEnabled(true);
				}
				
				// After the radio state is set, -1 is replaced by 5 so later code sees a concrete
				// count.
				if(maxWriterValue == -1)
					maxWriterValue = 5; 

				JPanel panel = getDriveAllocaitonPolicyPanel();
				
				// ---------------- Access Type -------------------
				LayoutUtils.addRow(	advancedContentPanel, 
					new JSLabel( DialogStringBank.Access_Type.getI18n() ), 
					accessComboBox, 
					false);
			
				advancedContentPanel.add(panel, Utilities.getConstraints(gBC, -1, -1, 0, 1,
											1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 5, 0, 5)));
	
				// This restores the real device type saved before it was set to -1 at 314.
				deviceNode.setDeviceType(deviceType);
				
				// ---------------- Set as Preferred Check Box -------------------
				LayoutUtils.addRow( advancedContentPanel, prefrredCB, false);
	
				if( bHpStoreOnce )
				{
					LayoutUtils.addRow( advancedContentPanel, wanConnectionCB, false);
				}

				//to set the prefrred check box
				prefrredCB.setSelected((accessTypeVal&8) > 0 );

				if( bHpStoreOnce && (accessTypeVal&0x100) > 0 )
					wanConnectionCB.setSelected(true);
					
				// Choosing Read/Write shows the drive allocation panel, and any other access hides
				// it. If the parent dialog reports read-only device access, the user must confirm.
				// Answering No puts Read back and returns before the panel changes.
				accessComboBox.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent e){
						if(((String)((SComboBox)e.getSource()).getSelectedItem()).equalsIgnoreCase((DialogStringBank.Read26Write.getI18n()))){
							if( (Object) parent instanceof DynamicMountPathDetailDialog ){
								if(((DynamicMountPathDetailDialog)(Object) parent).isCCMReadOnlyDeviceAccess())
								{
									if(Utilities.showYesNoMessage(DialogStringBank.Allow_physical_pruning_of_this_data_No_other_commcells_require_this_data.getI18n() , StringBank.CONFIRM.getI18n()) != 0)
									{
										accessComboBox.setSelectedItem(DialogStringBank.Read.getI18n());
										return;
									}
								}
							}
							panel.setVisible(true);
						}
						else{
							panel.setVisible(false);
						}
					}
				});
	
				// This is set after the listener is registered so the listener sets the panel's
				// initial visibility for the saved access type.
				accessComboBox.setSelectedItem(access);
			}
		} // end of add or edit depend
		
		// The filler takes up the leftover space so the rows stay at the top of each panel.
		LayoutUtils.fillRemaining(theInfoPanel);
		LayoutUtils.fillRemaining(theNewGoogleBucketPanel);
		LayoutUtils.fillRemaining(regularContentPanel);
		LayoutUtils.fillRemaining(advancedContentPanel);

		// When adding, the advanced tab appears only if a storage class panel was built. It never
		// appears for type 59.
		if( storageClassPanel != null && !bHpStoreOnce && !editConfig ) 
			tabbedPane.addTab(StringBank.ADVANCED.getI18n(), advancedContentPanel);


		// Adding Action Listeners
		//
		mediaAgentComboBox.addActionListener(this);
		
		// Type 59 has a fixed device type and no proxy, region or per-cloud auth choices, so those
		// controls get no listeners.
		if( !bHpStoreOnce )
		{
			deviceTypeComboBox.addActionListener(this);
			proxyCheckBox.addActionListener(this);
			regionCheckBox.addActionListener(this);
			authTypeGoogleComboBox.addActionListener( this );
			authTypeAzureComboBox.addActionListener( this );
			authTypeAWSComboBox.addActionListener( this );
			theNewGoogleStorageComboBox.addActionListener(this);
	    }
		
		// The bucket combo and Detect button exist only when adding, and Verify only when editing,
		// so each mode wires its own controls.
		if( !editConfig )
		{
			bucketListComboBox.addActionListener(this);
			bucketDetectButton.addActionListener(this);
			// This runs once up front so fields that depend on the media agent match the initial
			// selection.
			mediaAgentChangeAction();
		}
		else
		{
			bucketVerifyButton.addActionListener(this);
		}

		// When adding to an existing library, the device type comes from that library and cannot
		// be changed.
		if(libItem != null)
		{
			int deviceType1 = getDeviceType();
			deviceTypeComboBox.setSelectedItem(new IdNameItem(deviceType1, MMDDDeviceNode.getDeviceTypeString(deviceType1)));
			deviceTypeComboBox.setEnabled(false);
		}
		// pack the dialog and set up the default properties
		//
		if(showSavedUserCredentials)
        {
        	userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());
            if( !editConfig )
            {
            	UserCredentialsManagerServiceProvider.populateData(this, getContext(), userCredentialComponents.getDataPopulator(), ListPropertyLevels.ListOnly, 0, userCredentialComponents.getUserCredentialInfo().getCredentialType());
            }
            // If the credential record type is still unset, it defaults to S3-compatible.
            if (userCredentialComponents.getCredentialRecordType() == null)
            {
            	userCredentialComponents.setCredentialRecordType(CredentialType.S3_COMPATIBLE);
            }
            
        }
		// The type change step runs after all listeners and fields exist. It decides which fields
		// apply before visibility is toggled.
		deviceTypeChangeAction(false);
		
		if( bHpStoreOnce )
			googleAuthTypeChangeAction();
		
		toggleFieldsVisiblity();
		
		// Packing comes last so the dialog is sized to the fields that are actually visible.
		pack();
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddRemoteHost");
		setLocationRelativeTo(CVMMInstDialog.instance(getContext()) ); 
	}
}
