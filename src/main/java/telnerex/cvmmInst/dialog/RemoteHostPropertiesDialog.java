/*
 * Edits an existing remote-host storage device. The constructor reads the controller node's packed
 * connection string, host[@suffix]//credential parts[!!proxy[:port][@proxyUser]]. From it the
 * constructor decides which rows to build, and then fills and shows or hides those rows according
 * to the device type and the credential layout it finds. okButtonActionPerformed validates the
 * form and re-encodes it in the same layout. It sends only changed values through
 * GUIMMServer.setNetworkSharingFolder, passing this dialog, and update reads the asynchronous
 * reply, closes on success and clears bOKPressed. A fixed marker text in the password fields lets
 * the OK handler tell an untouched stored password from a new one. The saved-credential combo
 * enables or disables the manual credential fields.
 */
package telnerex.cvmmInst.dialog;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.cvmmInst.treenode.MMDDVolumeNode;
import telnerex.dialog.Dialog2StringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Observable;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * Acts as ActionListener for its own field events and receives server replies and status events
 * through update.
 */
public class RemoteHostPropertiesDialog extends MMPropertyDialog implements ActionListener, BrowseString, NetBrowseString, ObserverEx
{
	// Container references
	MMDDVolumeNode   controllerNode = null;
	/**
	 * The device being edited; the constructor takes its first child as controllerNode, whose user
	 * name, mount path and credential hold the stored settings.
	 */
	MMDDDeviceNode   deviceNode = null ;

	// GUI Components

	NameTextField userNameTextField=new NameTextField(255);
	/**
	 * These three fields carry the three-part credential layout used when isOAuth2 and
	 * showOldSettingsForGCP are both set; OK joins them with |-|.
	 */
	NameTextField projectIDTextField=new NameTextField(255);
	NameTextField serviceAccountEMailTextField=new NameTextField(255);
	NameTextField p12FilenameTextField=new NameTextField(255);
	/**
	 * Fields for the five-part credential of device types 26 and 28; compartment is part one and
	 * is the only one shown when a saved credential is configured.
	 */
	NameTextField tenancyOCIDTextField=new NameTextField(255);
	NameTextField userOCIDTextField=new NameTextField(255);
	NameTextField fingerprintTextField=new NameTextField(255);
	NameTextField compartmentNameTextField=new NameTextField(255);
	NameTextField pemFilenameTextField=new NameTextField(255);

	/**
	 * Set when a password field holds anything other than the marker text, either on Enter in the
	 * password field or during OK; nothing in this class sets them back to false.
	 */
	boolean isPasswordModified = false;
	boolean isProxyPasswordModified = false;
	/**
	 * Decided in the constructor from the shape of the stored credential part; it changes both
	 * which rows are built and how OK encodes the user part.
	 */
	boolean isOAuth2 = false;

	JPasswordField userPasswordTextField=new JPasswordField();
	NameTextField networkMountPathTextField=new NameTextField(255);
	NameTextField deviceNameTextField=new NameTextField(63, "");
	NameTextField serverTextField=new NameTextField(255);
	NameTextField proxyTextField=new NameTextField(255);
	/**
	 * Created by initStorageClass; it must exist before the constructor parses the host suffix,
	 * because that parsing calls updateStorageClass on it.
	 */
	private CloudStorageClassPanel storageClassPanel;

	SComboBox authTypeAzureComboBox = new SComboBox();
	JSLabel authTypeAzureLabel = new JSLabel();

	/**
	 * Ids stored in the authentication combo items; the combo model sorts its items, so the index
	 * fields below record where each id actually ended up.
	 */
	private final int DefaultID = 0;
	private static final int IAMADID= 1;
	private  static final int IAMVMID=2;
	private  static final int IAMADCMID=3;

	/**
	 * Defaults that the constructor's scan overwrites; iIAMADCMIndex keeps 3 when saved
	 * credentials are disabled, since that item is then never added.
	 */
	private int iDefaultIndex = 0; 
	private int iIAMADIndex = 1;
	private int iIAMVMIndex = 2;
	private int iIAMADCMIndex = 3;

	NameTextField appIDTextField=new NameTextField(255);
	NameTextField tenantIDTextField=new NameTextField(255);

	NameTextField authURLTextField=new NameTextField(255);
	JSLabel appIDTextLabel=new JSLabel();
	JSLabel tenantIDTextLabel=new JSLabel();
	JSLabel authURLLabel = new JSLabel();
	JPanel theInfoPanel=new JPanel();

	JCheckBox proxyCheckBox = new JCheckBox(CvmmInstStringBank.PROXY_SERVER.getI18n());
	TogglePanel proxyPanel = new TogglePanel(proxyCheckBox);
	NameTextField proxyUserNameTextField=new NameTextField(255);
	JPasswordField proxyUserPasswordTextField=new JPasswordField();
	NumericTextField proxyPortTextField = new NumericTextField();
	JSLabel arnLabel=new JSLabel();
	NameTextField arnTextField=new NameTextField(255);

	JCheckBox internalURLCheckBox = new JCheckBox();
	JCheckBox regionCheckBox = new JCheckBox();
	NameTextField regionTextField=new NameTextField(255);

	/**
	 * Marker in the credential part for role-based access without a user: host//IAM or
	 * host//arn|-|IAM for types 2 and 53, and user|-|IAM for type 3.
	 */
	private final String sIAM  = new String("IAM");
	final String sArnLabel = CvmmInstStringBank.ARN_ROLE.getI18n();
	/**
	 * Set just before a request is sent and cleared by update after it reads the reply's items;
	 * while it is set, OK presses return at once.
	 */
	boolean bOKPressed = false;

	private boolean showSavedUserCredentials=false;
	private UserCredentialComboPanel userCredentialComboPanel = new UserCredentialComboPanel();
	private UserCredentialComponentsSupplier userCredentialComponents;
	JSLabel userCredentialLabel = new JSLabel(Dialog2StringBank.Credential.getI18n());

	/**
	 * For device type 3 at most one of these is set by the constructor, chosen by the credential
	 * shape: two parts ending in IAM, two other parts, or three parts.
	 */
	boolean bAzureVMIAM = false;
	boolean bAzureADIAM = false;
	boolean bAzureADCMIAM = false;

	/**
	 * Set for types 2 and 53 when the credential part is IAM; OK then skips the user-name checks
	 * and writes IAM itself.
	 */
	boolean bIAM = false;
	
	/**
	 * Set when the first parse finds three credential parts outside types 33 and 3; it keeps the
	 * project, e-mail and key-file rows and their validation.
	 */
	boolean showOldSettingsForGCP=false;



	/**
	 * Builds the form and fills it from controllerNode.getUserName(), which it parses in two
	 * passes. The first pass chooses which rows to add. The second pass, with any proxy tail
	 * removed, fills them. Several rows are added regardless of the type, and their visibility is
	 * settled only after parsing.
	 */
	public RemoteHostPropertiesDialog(MMDDDeviceNode  deviceNode)
	{
		super(deviceNode,
			  CVMMInstDialog.instance(deviceNode.getContext()),
			  CvmmInstStringBank.Remote_Host_Folder_Properties.getI18n(),
			  true // Prevent background processing
			  );

		this.deviceNode = deviceNode;
		// Assumes the device node has at least one child; the volume node at index 0 supplies the
		// stored connection string, mount path and credential.
		this.controllerNode = (MMDDVolumeNode)deviceNode.getChildAt(0);

		// Make the dialog non-resizable
		setResizable(false);

		/**************************************************************************/
		// Create a new contentpane to display the dialog

		// Remove any components that were previously added
		contentPane.removeAll();

		// Set the GridBagLayout
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		// Set the starting size for the dialog
		setPreferredSize(new Dimension(450, 760));

		// Set relative label component height, statistical size, and location
		Dimension sz = new Dimension(150, 24);

		// Device type 59 gets its own title and a shorter window; its proxy panel is also left out
		// further down.
		if( 59 == deviceNode.getDeviceType() )
		{
			setTitle( CvmmInstStringBank.Edit_HP_StoreOnce_Storage.getI18n() );
			setPreferredSize(new Dimension(450, 340));
		}

		// Disk Device Friendly Name
		deviceNameTextField.setPreferredSize(sz);
		deviceNameTextField.setText(deviceNode.getDeviceName());
		deviceNameTextField.setEnabled( deviceNode.isConfigured() );
		deviceNameTextField.setEditable( deviceNode.isConfigured() );
		JSLabel headerLabel = new JSLabel(StringBank.DEVICE_NAME_1.getI18n());
		headerLabel.setLabelFor(deviceNameTextField);
		headerLabel.setDisplayedMnemonic('N');
		addRow(contentPane, gbc, headerLabel, deviceNameTextField, 20);

		// Host Type
		JSLabel hostTypeValueLabel = new JSLabel(MMDDDeviceNode.getDeviceTypeString(deviceNode.getDeviceType()));
		JSLabel hostTypeLabel = new JSLabel(CvmmInstStringBank.HOST_TYPE.getI18n());
		addRow(contentPane, gbc, hostTypeLabel, hostTypeValueLabel, 10);

		// Per-type label texts: index 0 names the user field, 1 the password field and 3 the
		// bucket or folder field; index 2 is not read here.
		final String[] term = MMDDDeviceNode.getRemoteHostTermString(deviceNode.getDeviceType());

		String userNameTerm = term[0];
		String pswdNameTerm = term[1];
		String bucketTerm   = term[3];
		showSavedUserCredentials = Utilities.isCloudLibUserCredentialsEnabled();

		String userName = controllerNode.getUserName();
		// Splitting with limit -1 keeps empty trailing parts, so the part count reflects the
		// stored layout; if no separator is found below, the whole string counts as the credential
		// parts.
		String userInfo[] = userName.split("\\|-\\|", -1);

		int iIndex = userName.lastIndexOf("//");
		while( 0 < iIndex && ':' == userName.charAt(iIndex-1) )
			iIndex = userName.lastIndexOf("//", iIndex-1);
		// The credential part is taken only when the separator lies past index 1. In this first
		// pass the last part still carries any !!proxy tail, e.g. AB//U|-|T!!P gives U and T!!P.
		if( 1 < iIndex )
		{
			userInfo = userName.substring(iIndex+2).split("\\|-\\|", -1);
		}

		boolean bTenantInfo = ( 33 == deviceNode.getDeviceType() );
		boolean bOracleCloud = ( ( 26 == deviceNode.getDeviceType() ) || ( 28 == deviceNode.getDeviceType() ) );
		
		// Three parts normally mean the three-field key layout, but type 33 uses three parts for
		// user, tenant and auth URL and type 3 for its application form. A single part counts as
		// OAuth2 only when it equals the configured credential id as text, e.g. "42" with
		// credential id 42.
		if( ( 3 == userInfo.length ) && ( !bTenantInfo ) && (3 != deviceNode.getDeviceType()) )
		{
			this.isOAuth2 = true;
			showOldSettingsForGCP = true;
		}
		else if( 1 == userInfo.length )
		{
			this.isOAuth2 = ( ""+controllerNode.getCredential().getCredentialId() ).equals(userInfo[0]);
		}

		// OAuth2 and types 26/28 authenticate with a key file, so the password row is labelled as
		// the certificate password.
		if( this.isOAuth2 || bOracleCloud ) pswdNameTerm = CvmmInstStringBank.CertificatePassword_colon.getI18n();

		theInfoPanel = new JPanel(new GridBagLayout());
		theInfoPanel.setBorder(new TitledBorder(CvmmInstStringBank.Access_Information.getI18n()));

		SortedComboBoxModel defaultModel = new  SortedComboBoxModel();

		defaultModel.addElement(new IdNameItem(DefaultID,CvmmInstStringBank.Use_Access_Secret_Keys.getI18n()));
		// The credential-manager mode is offered only when saved credentials are enabled, which
		// also decides whether its index is ever found.
		if ( showSavedUserCredentials )
		{
			defaultModel.addElement(new IdNameItem(IAMADCMID,CvmmInstStringBank.Use_AZURE_IAM_AD_CM.getI18n()));
		}
		defaultModel.addElement(new IdNameItem(IAMVMID,CvmmInstStringBank.Use_AZURE_IAM_VM.getI18n()));
		defaultModel.addElement(new IdNameItem(IAMADID,CvmmInstStringBank.Use_AZURE_IAM_AD.getI18n()));


		authTypeAzureComboBox.setModel(defaultModel);

		// Because the model is sorted, list positions need not follow the addElement order;
		// scanning by id gives the indices that the type-3 parsing later selects.
		for(int x=0; x<authTypeAzureComboBox.getItemCount(); x++)
		{
			IdNameItem currItem = (IdNameItem)authTypeAzureComboBox.getItemAt(x) ;
			if (currItem.getId() == DefaultID)
				iDefaultIndex = x;
			else if (currItem.getId() == IAMADID)
				iIAMADIndex = x ;
			else  if (currItem.getId() == IAMVMID)
				iIAMVMIndex = x ;
			else  if (currItem.getId() == IAMADCMID)
				iIAMADCMIndex = x ;

		}


		// The combo only displays the mode found in the stored string; it is disabled here and
		// never enabled, so the mode cannot be switched in this dialog.
		authTypeAzureComboBox.setSelectedIndex(iDefaultIndex);
		authTypeAzureComboBox.setEnabled(false);

		authTypeAzureLabel.setText(CvmmInstStringBank.Authentication.getI18n());
		authTypeAzureComboBox.setPreferredSize(sz);
		// The authentication row exists only for type 3, the only type whose parsing selects a
		// mode.
		if ( 3 == deviceNode.getDeviceType() )
		{
			addRow(theInfoPanel, gbc, this.authTypeAzureLabel, this.authTypeAzureComboBox, 10);
		}

		this.serverTextField.setPreferredSize(sz);
		this.serverTextField.setEnabled(true);
		headerLabel = new JSLabel( ( 59 == deviceNode.getDeviceType() ) ?
				CvmmInstStringBank.StoreOnce_Host.getI18n() :
					CvmmInstStringBank.Service_Host.getI18n() );
		headerLabel.setLabelFor(this.serverTextField);
		headerLabel.setDisplayedMnemonic('S');
		addRow(theInfoPanel, gbc, headerLabel, this.serverTextField, 10);

		// The credential record type defaults to device type plus 100, e.g. 119 for type 19. Type
		// 19 with OAuth2 uses the service-account type instead, and the two-part non-IAM form of
		// type 3 later switches it to AZUREACCOUNT.
		int nCredRecordType = (int) deviceNode.getDeviceType() + 100 ;

		if (( 19 == deviceNode.getDeviceType() && isOAuth2 ))
		{
			nCredRecordType =  CredentialType.GOOGLE_SERVICE_ACCOUNT.getEnumValue();

		}

		// The credential row and its selection listener exist only when saved credentials are
		// enabled; visibility is decided later by canHideCredential.
		if ( showSavedUserCredentials )
		{
			addRow(theInfoPanel, gbc, this.userCredentialLabel, this.userCredentialComboPanel, 10);
			addUserCredentialActionListener(); 
		}

		// Application and tenant rows are built for every type-3 device and hidden later unless
		// the three-part application form is found.
		if ( 3 == deviceNode.getDeviceType() )
		{
			this.appIDTextLabel.setPreferredSize(sz);
			this.appIDTextLabel.setEnabled(true);
			this.appIDTextLabel = new JSLabel(CvmmInstStringBank.ApplicationID.getI18n());
			this.appIDTextLabel.setLabelFor(this.appIDTextField);
			this.appIDTextLabel.setDisplayedMnemonic('A');
			addRow(theInfoPanel, gbc, this.appIDTextLabel, this.appIDTextField, 10);

			this.tenantIDTextLabel.setPreferredSize(sz);
			this.tenantIDTextLabel.setEnabled(true);
			this.tenantIDTextLabel = new JSLabel(CvmmInstStringBank.TenantID.getI18n());
			this.tenantIDTextLabel.setLabelFor(this.tenantIDTextField);
			this.tenantIDTextLabel.setDisplayedMnemonic('T');
			addRow(theInfoPanel, gbc, this.tenantIDTextLabel, this.tenantIDTextField, 10);
		}

		userNameTextField.setPreferredSize(sz);
		userNameTextField.setEnabled(true);
		JSLabel userNameLabel = new JSLabel(userNameTerm);
		userNameLabel.setLabelFor(userNameTextField);
		userNameLabel.setDisplayedMnemonic('U');
		// The user row is left out for OAuth2, for types 26/28 and for types that MMDDDeviceNode
		// reports as having no user and password.
		if( !isOAuth2   && ( false==bOracleCloud ) && false == MMDDDeviceNode.HasNoUserPassword(deviceNode.getDeviceType()) )
			addRow(theInfoPanel, gbc, userNameLabel, userNameTextField, 10);

		if( isOAuth2 && showOldSettingsForGCP )
		{
		    headerLabel = new JSLabel(CvmmInstStringBank.Project_ID.getI18n());
		    headerLabel.setLabelFor(this.serverTextField);
		    headerLabel.setDisplayedMnemonic('R');
		    addRow(theInfoPanel, gbc, headerLabel, this.projectIDTextField, 10);

		    headerLabel = new JSLabel(CvmmInstStringBank.Service_Account_EMail.getI18n());
		    headerLabel.setLabelFor(this.serverTextField);
		    headerLabel.setDisplayedMnemonic('E');
		    addRow(theInfoPanel, gbc, headerLabel, this.serviceAccountEMailTextField, 10);

		    headerLabel = new JSLabel(CvmmInstStringBank.P12_Key_Filename.getI18n());
		    headerLabel.setLabelFor(this.serverTextField);
		    headerLabel.setDisplayedMnemonic('K');
		    addRow(theInfoPanel, gbc, headerLabel, this.p12FilenameTextField, 10);
		}
		else if( bTenantInfo )
		{
			this.tenantIDTextLabel.setPreferredSize(sz);
			this.tenantIDTextLabel.setEnabled(true);
			this.tenantIDTextLabel = new JSLabel(CvmmInstStringBank.TenantID.getI18n());
			this.tenantIDTextLabel.setLabelFor(this.tenantIDTextField);
			this.tenantIDTextLabel.setDisplayedMnemonic('T');
			addRow(theInfoPanel, gbc, this.tenantIDTextLabel, this.tenantIDTextField, 10);

			this.authURLTextField.setPreferredSize(sz);
			this.authURLTextField.setEnabled(true);
			this.authURLLabel = new JSLabel(CvmmInstStringBank.AuthenticationURL.getI18n());
			this.authURLLabel.setLabelFor(this.authURLTextField);
			this.authURLLabel.setDisplayedMnemonic('U');
			addRow(theInfoPanel, gbc, this.authURLLabel, this.authURLTextField, 10);
		}
		else if( bOracleCloud )
		{
			CredentialEntity cred = this.controllerNode.getCredential();			
			if (null != cred && cred.getCredentialId() > 0)
			{
				headerLabel = new JSLabel(CvmmInstStringBank.ORACLE_BAREMETAL_Compartment_Name.getI18n());
				headerLabel.setLabelFor(this.serviceAccountEMailTextField);
				headerLabel.setDisplayedMnemonic('U');
				addRow(theInfoPanel, gbc, headerLabel, this.compartmentNameTextField, 10);
			}
			else
			{
				tenancyOCIDTextField.setPreferredSize(sz);
				tenancyOCIDTextField.setEnabled(true);
				headerLabel = new JSLabel(CvmmInstStringBank.ORACLE_BAREMETAL_Tenancy_OCID.getI18n());
				headerLabel.setLabelFor(this.projectIDTextField);
				headerLabel.setDisplayedMnemonic('T');
				addRow(theInfoPanel, gbc, headerLabel, this.tenancyOCIDTextField, 10);

				userOCIDTextField.setPreferredSize(sz);
				userOCIDTextField.setEnabled(true);
				headerLabel = new JSLabel(CvmmInstStringBank.ORACLE_BAREMETAL_User_OCID.getI18n());
				headerLabel.setLabelFor(this.serviceAccountEMailTextField);
				headerLabel.setDisplayedMnemonic('U');
				addRow(theInfoPanel, gbc, headerLabel, this.userOCIDTextField, 10);

				fingerprintTextField.setPreferredSize(sz);
				fingerprintTextField.setEnabled(true);
				headerLabel = new JSLabel(CvmmInstStringBank.ORACLE_BAREMETAL_Fingerprint.getI18n());
				headerLabel.setLabelFor(this.serviceAccountEMailTextField);
				headerLabel.setDisplayedMnemonic('U');
				addRow(theInfoPanel, gbc, headerLabel, this.fingerprintTextField, 10);

				compartmentNameTextField.setPreferredSize(sz);
				compartmentNameTextField.setEnabled(true);
				headerLabel = new JSLabel(CvmmInstStringBank.ORACLE_BAREMETAL_Compartment_Name.getI18n());
				headerLabel.setLabelFor(this.serviceAccountEMailTextField);
				headerLabel.setDisplayedMnemonic('U');
				addRow(theInfoPanel, gbc, headerLabel, this.compartmentNameTextField, 10);

				pemFilenameTextField.setPreferredSize(sz);
				pemFilenameTextField.setEnabled(true);
				headerLabel = new JSLabel(CvmmInstStringBank.PEM_Key_Filename.getI18n());
				headerLabel.setLabelFor(this.p12FilenameTextField);
				headerLabel.setDisplayedMnemonic('M');
				addRow(theInfoPanel, gbc, headerLabel, this.pemFilenameTextField, 10);
			}
		}

		userPasswordTextField.setPreferredSize(sz);
		userPasswordTextField.setEnabled(true);
		JSLabel passwordLabel = new JSLabel(pswdNameTerm);
		passwordLabel.setLabelFor(userPasswordTextField);
		passwordLabel.setDisplayedMnemonic('P');
		if( false == MMDDDeviceNode.HasNoUserPassword(deviceNode.getDeviceType()))
			addRow(theInfoPanel, gbc, passwordLabel, userPasswordTextField, 10);

		// The ARN row is always added; its label becomes the CAP URL text when that form is
		// parsed, and its visibility is set once parsing is done.
		arnLabel = new JSLabel(sArnLabel);
		arnLabel.setLabelFor(arnTextField);
		arnLabel.setDisplayedMnemonic('A');
		addRow(theInfoPanel, gbc, arnLabel, arnTextField, 10);

		// Folder Path
		networkMountPathTextField.setPreferredSize(sz);
		networkMountPathTextField.setEnabled(true);
		headerLabel = new JSLabel(bucketTerm);
		headerLabel.setLabelFor(networkMountPathTextField);
		headerLabel.setDisplayedMnemonic('M');
		// Types that MMDDDeviceNode reports as having no bucket get no folder row, though the
		// field is still filled from the mount path.
		if(  MMDDDeviceNode.HasNoBucket(deviceNode.getDeviceType())==false)
			addRow(theInfoPanel, gbc, headerLabel, networkMountPathTextField, 10);

		// Must run before the host-suffix parsing below, which calls updateStorageClass on the
		// panel this creates.
		initStorageClass();
		storageClassPanel.populateStorageClass(deviceNode.getDeviceType());
		
		/** INTERNAL URL Checkbox**/
		internalURLCheckBox.setSelected(false);
		// Added for every type and hidden later unless ShowIntenalURL is true for the type; the
		// same check decides whether OK writes the region suffix.
		LayoutUtils.addRow(theInfoPanel, internalURLCheckBox, false );

		if (AddRemoteHostDialog.ShowIntenalURL(deviceNode.getDeviceType()))
		{
			regionCheckBox.setText(CvmmInstStringBank.Region.getI18n());
			theInfoPanel.add(regionCheckBox, Utilities.getConstraints(gbc,  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 15, 0, 10 ) ));
			theInfoPanel.add(regionTextField, Utilities.getConstraints(gbc,  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 0, 0, 15 ) ));
			regionCheckBox.setSelected(false);
			// The region field starts disabled; actionPerformed and the suffix parsing keep it
			// enabled only while the region box is checked.
			regionTextField.setEnabled(regionCheckBox.isSelected());
		}

		contentPane.add(theInfoPanel, Utilities.getConstraints(gbc,  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 5, 0, 5 )));

		proxyCheckBox.setSelected(false);

		this.proxyTextField.setPreferredSize(sz);
		this.proxyTextField.setEnabled(true);
		headerLabel = new JSLabel(CvmmInstStringBank.Proxy.getI18n());
		headerLabel.setLabelFor(this.proxyTextField);
		headerLabel.setDisplayedMnemonic('X');
		addRow(proxyPanel, gbc, headerLabel, this.proxyTextField, 0);

		// The port accepts 0 to 65535 or an empty field; an empty port leaves :port off the proxy
		// host that OK encodes.
		this.proxyPortTextField.setMinValue(0);
		this.proxyPortTextField.setMaxValue(65535);
		this.proxyPortTextField.setAllowAllowEmptyField(true);
		this.proxyPortTextField.setPreferredSize(sz);
		this.proxyPortTextField.setHorizontalAlignment(JTextField.LEFT);
		this.proxyPortTextField.setEnabled(true);
		headerLabel = new JSLabel(CvmmInstStringBank.Port7.getI18n());
		headerLabel.setLabelFor(this.proxyPortTextField);
		headerLabel.setDisplayedMnemonic('T');
		addRow(proxyPanel, gbc, headerLabel, this.proxyPortTextField, 10);

		// Add Proxy User Name
		proxyUserNameTextField.setPreferredSize(sz);
		proxyUserNameTextField.setEnabled(true);
		headerLabel = new JSLabel(StringBank.USER_NAME.getI18n());
		headerLabel.setLabelFor(userNameTextField);
		headerLabel.setDisplayedMnemonic('S');
		addRow(proxyPanel, gbc, headerLabel, proxyUserNameTextField, 10);

		// Add Proxy User Password
		proxyUserPasswordTextField.setPreferredSize(sz);
		proxyUserPasswordTextField.setEnabled(true);
		headerLabel = new JSLabel(StringBank.PASSWORD.getI18n());
		headerLabel.setLabelFor(userPasswordTextField);
		headerLabel.setDisplayedMnemonic('A');
		addRow(proxyPanel, gbc, headerLabel, proxyUserPasswordTextField, 10);

		if( 59 != deviceNode.getDeviceType() )
		{
			contentPane.add(proxyPanel, Utilities.getConstraints(gbc,  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 5, 0, 5 )));
		}

		// Add Ok/Cancel/Help buttons to the pane
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		contentPane.add(buttonPanel, Utilities.getConstraints(gbc,  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 15, 5, 5, 5 )));
		okButton.setDefaultOn(true);
		// Enter in the password field reaches actionPerformed, which records a password change;
		// proxy checkbox events go on to the base class handler.
		this.userPasswordTextField.addActionListener(this);
		this.proxyCheckBox.addActionListener(this);

		/**************************************************************************/

		// Set the text fields using the device node information
		// Set the UNC Path
		setSrcPath(controllerNode.getMountPath());

		/**************************************************************************/
		// Process the username/password/domain information
		// Get control node username and break apart the domain/username
		// according to the specified format

		this.proxyCheckBox.setSelected(false);
		// Splits off the proxy tail: H//U!!P:8080@pu leaves H//U for the parsing below and gives
		// proxy host P, port 8080 and proxy user pu. Only the first and last pieces are read when
		// !! appears more than once.
		String[] strProxy = userName.split("!!", -1);
		if (strProxy.length > 1)
		{
			userName = strProxy[0];
			this.proxyCheckBox.setSelected(true);

			String[] strProxyUserInfo = strProxy[strProxy.length-1].split("@", -1);
			String strProxyAddr = strProxyUserInfo[0];

			String[] strProxyHostInfo = strProxyAddr.split(":", -1);
			// A trailing all-digit piece after the last colon is taken as the port; P:8080 gives P
			// and 8080, while P or P:abc stays whole as the host.
			if( 1 < strProxyHostInfo.length && strProxyHostInfo[strProxyHostInfo.length-1].matches("[0-9]+") )
			{
				this.proxyTextField.setText(strProxyAddr.substring(0, strProxyAddr.length() - strProxyHostInfo[strProxyHostInfo.length-1].length() - 1));
				this.proxyPortTextField.setText( strProxyHostInfo[strProxyHostInfo.length-1]);
			}
			else
				this.proxyTextField.setText(strProxyUserInfo[0]);

			if (strProxyUserInfo.length > 1)
			{
				this.proxyUserNameTextField.setText(strProxyUserInfo[1]);
				// A stored proxy password is shown as the marker text; OK sends a proxy password
				// only when the field no longer holds it.
				this.proxyUserPasswordTextField.setText("0987654321");
			}
		}

		/**************************************************************************/

		// Process the domain and username

		boolean bAwsArn = false;
		boolean bCapURL = false;

		// Second pass on the string without its proxy tail, using the same search as the first
		// pass.
		iIndex = userName.lastIndexOf("//");
		while( 0 < iIndex && ':' == userName.charAt(iIndex-1) )
			iIndex = userName.lastIndexOf("//", iIndex-1);
		if( 1 < iIndex )
		{
			// Split the credentials part from the host part
			String server = userName.substring(iIndex+2);
			userName  = userName.substring(0, iIndex);

			// For these types the host may end in @N, the storage class id: H@2 gives host H and
			// class 2, and with no suffix class 0 is selected. Only the last @ piece is removed.
			if (2 == deviceNode.getDeviceType() ||
					32 == deviceNode.getDeviceType() ||
					24 == deviceNode.getDeviceType() ||
					26 == deviceNode.getDeviceType() ||
					23 == deviceNode.getDeviceType() ||
					15 == deviceNode.getDeviceType())
			{
				String[] temp = userName.split("@", -1);
				int storageClassId = 0;
				if (null != temp && temp.length > 1)
				{
					userName = userName.substring(0, userName.length() - (temp[temp.length - 1]).length() -1);
					storageClassId =  Integer.parseInt(temp[temp.length-1]);
				}
				storageClassPanel.updateStorageClass(storageClassId);
			}
			else  if (AddRemoteHostDialog.ShowIntenalURL(deviceNode.getDeviceType()))
			{
				// A + at either end of the suffix marks the internal URL option, and the rest is
				// the region. @+R and @R+ give internal URL with region R, @+ gives internal URL
				// only and @R gives region R only. An empty region becomes null so the region box
				// stays unchecked.
				String[] temp = userName.split("@", -1);

				boolean bInternalURL= false;
				String sRegion = null;
				
				if (null != temp && temp.length > 1)
				{
					userName = userName.substring(0, userName.length() - (temp[temp.length - 1]).length() -1);
					sRegion = temp[temp.length-1];
					if( 0 < sRegion.length() )
					{
						if( '+' == sRegion.charAt(0) )
						{
							sRegion = sRegion.substring(1);
							bInternalURL = true;
						}
						if( 0 < sRegion.length() && '+' == sRegion.charAt(sRegion.length()-1) )
						{
							bInternalURL = true;
							if( 1 < sRegion.length() )
								sRegion = sRegion.substring(0, sRegion.length()-1);
							else
								sRegion = "";
						}
					}
					if( 0 == sRegion.length() ) sRegion = null;
				}

				this.internalURLCheckBox.setSelected(bInternalURL);
				this.regionCheckBox.setSelected(null != sRegion);
				if (null != sRegion ) this.regionTextField.setText(sRegion);
				this.regionTextField.setEnabled(regionCheckBox.isSelected());
			}
			else if (3 == deviceNode.getDeviceType() )
			{
				String[] temp = userName.split("@", -1);
				// Type 3 defaults to class 9 when there is no suffix, the same id that OK leaves
				// out for this type.
				int storageClassId = 9;
				if (null != temp && temp.length > 1)
				{
					userName = userName.substring(0, userName.length() - (temp[temp.length - 1]).length() -1);
					storageClassId =  Integer.parseInt(temp[temp.length-1]);
				}

				this.storageClassPanel.updateStorageClass(storageClassId);
			}
			else if (19 == deviceNode.getDeviceType() || 20 == deviceNode.getDeviceType())
			{
				String[] temp = userName.split("@", -1);
				// Types 19 and 20 read only the first character of the suffix, so @34 gives class
				// 3; the class control is enabled only for OAuth2.
				int storageClassId = 9;
				if (null != temp && temp.length > 1)
				{
					userName = userName.substring(0, userName.length() - (temp[temp.length - 1]).length() -1);
					storageClassId =  Integer.parseInt(temp[temp.length-1].substring(0,1));
				}
				storageClassPanel.updateStorageClass(storageClassId);
				storageClassPanel.enableDisableStorageClass(isOAuth2);
			}
			// The host field gets the host with any suffix removed.
			serverTextField.setText(userName);

			// Third split, this time of the credential part alone, whose layout is interpreted per
			// form below.
			userInfo = server.split("\\|-\\|", -1);
			if( this.isOAuth2 )
			{
				// Any other part count leaves the three key fields empty, and OK then rejects them
				// if they are required.
				if( 3 == userInfo.length )
				{
				    this.projectIDTextField.setText(userInfo[0]);
					this.serviceAccountEMailTextField.setText(userInfo[1]);
					this.p12FilenameTextField.setText(userInfo[2]);
				}
			}
			else if( bOracleCloud )
			{
				// Compartment Name only, or
				// Compartment, Tenancy, User, Finger Print, PEM Location
				if (userInfo.length > 0 )
				{
					this.compartmentNameTextField.setText(userInfo[0]);
				}

				// One part fills only the compartment; five parts fill compartment, tenancy, user,
				// fingerprint and key file in that order.
				if( 5 == userInfo.length )
				{
					this.tenancyOCIDTextField.setText(userInfo[1]);
					this.userOCIDTextField.setText(userInfo[2]);
					this.fingerprintTextField.setText(userInfo[3]);
					this.pemFilenameTextField.setText(userInfo[4]);
				}
			}
			else if( bTenantInfo )
			{
				this.userNameTextField.setText(userInfo[0]);
				this.tenantIDTextField.setText(userInfo[1]);
				this.authURLTextField.setText(userInfo[2]);
			}
			else
			{
				// For types 2 and 53, two parts mean an ARN plus user when the first starts with
				// arn:aws, and otherwise a CAP URL plus user, which also relabels the user and
				// password rows. The remaining user part equal to IAM means role-based access with
				// no user.
				if (2 == deviceNode.getDeviceType() ||
					53 == deviceNode.getDeviceType())
				{
					if ((2 == userInfo.length))
					{
						if (0 == userInfo[0].indexOf("arn:aws"))
						{
							bAwsArn = true;
						}
						else
						{
							bCapURL = true;
							arnLabel.setText(CvmmInstStringBank.Use_CAP_URL.getI18n());
							userNameLabel.setText(CvmmInstStringBank.IRON_MOUNTAIN_Username.getI18n());
							passwordLabel.setText(CvmmInstStringBank.IRON_MOUNTAIN_Password.getI18n());
						}
						arnTextField.setText(userInfo[0]);
						server = userInfo[1];
					}
					if (server.equals(sIAM))
						bIAM = true;
				}
				else if (3 == deviceNode.getDeviceType())
				{
					// Type 3 forms: user|-|IAM selects VM access; user|-|anything else selects the
					// credential-manager form; user|-|app|-|tenant selects the application form.
					// Each one also selects the matching combo entry.
					if ((2 == userInfo.length) )
					{
						if (userInfo[1].equals(sIAM))
						{
							server = userInfo[0];
							bAzureVMIAM = true;
							authTypeAzureComboBox.setSelectedIndex(iIAMVMIndex);
						}
						else
						{
							server = userInfo[0];
							bAzureADCMIAM = true;
							nCredRecordType = CredentialType.AZUREACCOUNT.getEnumValue();
							authTypeAzureComboBox.setSelectedIndex(iIAMADCMIndex);
						}
					}
					else if ((3 == userInfo.length))
					{
						server = userInfo[0];
						appIDTextField.setText(userInfo[1]);
						tenantIDTextField.setText(userInfo[2]);
						bAzureADIAM = true;
						authTypeAzureComboBox.setSelectedIndex(iIAMADIndex);
					}
				}
				// The first credential part, or the whole part for the other forms, goes to the
				// user field.
				userNameTextField.setText(server);
			}
		}
		else
			userNameTextField.setText(userName);

		// The last argument is true when no credential is configured; the record type decides
		// which saved credentials are listed.
		userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, CredentialType.getEnumByValue(nCredRecordType), controllerNode.getCredential().getCredentialId() == 0 );

		if (showSavedUserCredentials)
		{
			userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());
			// Loads the saved credentials of this record type as a plain list, then applies the
			// record type again to the supplier.
			UserCredentialsManagerServiceProvider.populateData(this, getContext(), userCredentialComponents.getDataPopulator(), ListPropertyLevels.ListOnly, 0, userCredentialComponents.getUserCredentialInfo().getCredentialType());
			userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(nCredRecordType));
		}

		CredentialEntity cred = this.controllerNode.getCredential();
		if( (26 == deviceNode.getDeviceType() ||
			 28 == deviceNode.getDeviceType()) &&
			 cred.getCredentialId() > 0)
		{
			// Sets a shared flag on AddRemoteHostDialog for types 26/28 when a credential is
			// configured.
			AddRemoteHostDialog.setIsCredApplicableForOracleCloud(true);
		}

		// The per-type default comes from AddRemoteHostDialog; OAuth2 on type 19 forces the
		// credential combo to show, while IAM, CAP URL, other OAuth2, VM and application forms
		// hide it.
		boolean canHideCredential = AddRemoteHostDialog.canHideCredential(new IdNameItem(deviceNode.getDeviceType(),""), null, false);

		if( isOAuth2  && (19 == deviceNode.getDeviceType()) )
		{
			canHideCredential=false;
		}
		else if (bIAM || bCapURL || isOAuth2 || bAzureVMIAM || bAzureADIAM )
		{
			canHideCredential=true;
		}

		if (showSavedUserCredentials && !canHideCredential)
		{
			userCredentialLabel.setVisible(true);
			userCredentialComboPanel.setVisible(true);
		}
		else
		{
			userCredentialLabel.setVisible(false);
			userCredentialComboPanel.setVisible(false);
		}

		appIDTextLabel.setVisible( bAzureADIAM );
		appIDTextField.setVisible( bAzureADIAM   );
		tenantIDTextLabel.setVisible(bTenantInfo || bAzureADIAM );
		tenantIDTextField.setVisible(bTenantInfo || bAzureADIAM );
		// The user row shows when no saved credential is in use and access is not IAM, or for any
		// of the three type-3 modes.
		userNameLabel.setVisible(((!showSavedUserCredentials || cred.getCredentialId() <= 0) && !bIAM) || bAzureADIAM  || bAzureVMIAM || bAzureADCMIAM  );
		userNameTextField.setVisible(((!showSavedUserCredentials || cred.getCredentialId() <= 0) && !bIAM) || bAzureADIAM  || bAzureVMIAM || bAzureADCMIAM  );

		// IAM and VM access carry no password, so those rows hide.
		passwordLabel.setVisible( !bIAM && !bAzureVMIAM );
		userPasswordTextField.setVisible( !bIAM && !bAzureVMIAM );
		arnLabel.setVisible(bAwsArn || bCapURL);
		arnTextField.setVisible(bAwsArn || bCapURL);

		if( 14 == deviceNode.getDeviceType() )
			internalURLCheckBox.setText(CvmmInstStringBank.UseInternalURL.getI18n());
		if ((5 == deviceNode.getDeviceType()) || (21 == deviceNode.getDeviceType()) ||
			(22 == deviceNode.getDeviceType()))
			internalURLCheckBox.setText(CvmmInstStringBank.UseServiceNetURL.getI18n());

		internalURLCheckBox.setVisible(AddRemoteHostDialog.ShowIntenalURL(deviceNode.getDeviceType()));
		regionCheckBox.setVisible(AddRemoteHostDialog.ShowIntenalURL(deviceNode.getDeviceType()));
		regionTextField.setVisible(AddRemoteHostDialog.ShowIntenalURL(deviceNode.getDeviceType()));


		// This reads as: a user name is present, or type 26/28, or OAuth2. The marker then stands
		// in the password field, and OK treats it as an unchanged stored password.
		if (!(userNameTextField.getText().length() <= 0 && !bOracleCloud) || isOAuth2 ) userPasswordTextField.setText("0987654321");
		regionCheckBox.addActionListener(this);

		/**************************************************************************/

		pack();

		/**************************************************************************/

		createHelpBroker( Utilities.MAINHELPMODULE );
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-RemoteHostProperties");

		// Center the dialog within the parent
		setLocationRelativeTo(CVMMInstDialog.instance(getContext()));

		/**************************************************************************/
		if (cred.getCredentialId() > 0)
		{
			userCredentialComponents.setUserCredentialEntity(cred);
			userCredentialComponents.getUserCredentialInfo().setImpersonateUser(false);
			userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());

			userNameLabel.setVisible( this.bAzureADCMIAM );
			userNameTextField.setVisible( this.bAzureADCMIAM );
			passwordLabel.setVisible(false);
			userPasswordTextField.setVisible(false);
		}
		else
		{
			userCredentialComponents.getUserCredentialInfo().setImpersonateUser(true);
		}

		return ;
	}

	/**
	 * Adds one labelled row: the label takes one non-stretching cell, and the component takes the
	 * rest of the line and stretches. RELATIVE placement puts it after earlier components, so rows
	 * appear in call order; topOverride sets the gap above the row.
	 */
	private void addRow(Container pane, GridBagConstraints gbc, JSLabel label, JComponent comp, int topOverride ){

		pane.add(label, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( topOverride, 15, 0, 10 )));

		pane.add(comp, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( topOverride, 0, 0, 15 )));

	}

	// Set the text in the appropriate component
	public void setSrcPath(Object text)
	{
		// OK later compares the untrimmed field text with the stored mount path to decide whether
		// to send a new path.
		networkMountPathTextField.setText(text.toString());
	}

	/**
	 * A password written here that differs from the marker text makes OK treat it as modified.
	 */
	public void setUserInfo(final String userName, final String password)
	{
		userNameTextField.setText(userName);
		userPasswordTextField.setText(password);
	}

	public String getUserName()
	{
		return userNameTextField.getText();
	}

	public String getUserPassword()
	{
		// Returns the marker text unchanged when the user has not edited the password.
		return new String(userPasswordTextField.getPassword());
	}

	/**
	 * The region box toggles the region field and Enter in the password field records password
	 * changes; every other source, including the proxy checkbox, goes to the base handler.
	 */
	@Override
	public void actionPerformed(ActionEvent evt){


		Object src = evt.getSource();
		if(src.equals(regionCheckBox))
		{
			regionTextField.setEnabled(regionCheckBox.isSelected());
		}
		else  if(src.equals(userPasswordTextField))
		{
			passwordActionPerfromed();
		}
		else
		{
			super.actionPerformed(evt);
		}
	}

	/**
	 * Each password field is compared with the marker text; any other content, empty included,
	 * sets the matching flag.
	 */
	public void passwordActionPerfromed()
	{
		if (!(new String(userPasswordTextField.getPassword())).equals("0987654321"))
			isPasswordModified = true;

		if (!(new String(proxyUserPasswordTextField.getPassword())).equals("0987654321"))
			isProxyPasswordModified = true;
	}

	/**
	 * Validates in a fixed order and stops at the first failure with a message and focus on the
	 * offending field. It then encodes host, credential and proxy into the layout the constructor
	 * parses. Unchanged values are sent as null, and when nothing changed the base OK handler runs
	 * instead of a server request.
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent evt)
	{

		String proxyHost = null;
		String proxyUser = null;
		String proxyPwd = null;
		Object proxyPort = null;
		String userName = null;
		String userPassword = null;
		int nCredentialId=0;
		boolean bUseCredential = true;
		IdNameItem userCredentialSelItem =(IdNameItem) userCredentialComboPanel.getSelectedItem();
		// A credential counts as usable unless the combo is visible and its selected id is 0 or
		// below or Integer.MAX_VALUE.
		if ( showSavedUserCredentials  && userCredentialComboPanel.isVisible() )
			bUseCredential = ( userCredentialSelItem.getId() > 0 ) && ( userCredentialSelItem.getId() != Integer.MAX_VALUE );

		// Repeated OK presses during a pending request return here.
		if (bOKPressed) return;

		// Validate the entered information
		boolean bModified = true;

		// An unchanged name skips both name validation and the duplicate check and is sent as
		// null.
		if( deviceNameTextField.getText().equals(deviceNode.getDeviceName()) )
			bModified = false;

		if( ( bModified ) && ( false == Utilities.isNameValid(deviceNameTextField, CvmmInstStringBank.Disk_Device.getI18n())) )
		{
			deviceNameTextField.requestFocus();
			return;
		}
		if( bModified )
		{
			// Checks every sibling's device name; the node being edited still has its old name,
			// which differs from the new one, so it cannot match itself. Siblings of other node
			// types give null, which never matches.
			for(int i = 0 ; i < deviceNode.getParent().getChildCount() ; ++i)
			{
				String strDeviceName = null;
				final CommNetTreeNode node = (CommNetTreeNode)deviceNode.getParent().getChildAt(i);
				if(node instanceof MMDDDeviceNode)
				{
					strDeviceName = ((MMDDDeviceNode)node).getDeviceName();
				}
				if(deviceNameTextField.getText().equals(strDeviceName))
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.A_Disk_device_with_this_name_already_exists6.getI18n());
					deviceNameTextField.requestFocus();
					return;
				}
			}
		}

		// Server information
		String userInputHost = serverTextField.getText().trim();

		if (userInputHost.length() <= 0)
		{
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_server_information.getI18n());
			serverTextField.requestFocus();
			return;
		}

		// Appends @id for a positive storage class, except id 9 on types 19, 20 and 3, which those
		// types assume when no suffix is present. Host H with class 2 becomes H@2, and class 9 on
		// type 3 leaves H.
		if (this.storageClassPanel.isStorageClassSuported(this.deviceNode.getDeviceType()))
		{
			IdNameItem selItem = this.storageClassPanel.getStorageClass();
			if ( 0 < selItem.getId() &&
				 (9 != selItem.getId() || (
						  ( 19 != this.deviceNode.getDeviceType() ) &&
						  ( 20 != this.deviceNode.getDeviceType() ) &&
						  ( 3 != this.deviceNode.getDeviceType() )
				 )) )
				userInputHost += "@"+Integer.toString(selItem.getId());
		}
		else if	(AddRemoteHostDialog.ShowIntenalURL(this.deviceNode.getDeviceType()))
		{
			// A checked region box needs a region.
			if( this.regionCheckBox.isSelected() && 0 == this.regionTextField.getText().trim().length() )
			{
				Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_region_information.getI18n());
				this.regionTextField.requestFocus();
				return;
			}
			
			// Internal URL with region R gives H@+R, internal URL alone gives H@+, and region R
			// alone gives H@R, matching the constructor's parsing.
			if( this.internalURLCheckBox.isSelected() || this.regionCheckBox.isSelected() )
				userInputHost += "@"+(this.internalURLCheckBox.isSelected()?"+":"")+(this.regionCheckBox.isSelected()?this.regionTextField.getText().trim():"");
		}
		
		/**************************************************************************/
		// Domain and/or user name

		if( this.isOAuth2 )
		{
			userName = AddRemoteHostDialog.sDummyIDForCred;
			if( bUseCredential && (false == showOldSettingsForGCP) )
			{
				if( userCredentialSelItem.getId() == 0 )
				{
					Utilities.showErrorMessage(this,	StringBank.UserCredentialValidationMessage.getI18n());
					userCredentialComboPanel.requestFocus();
					return;
				}
			}
			else
			{
				final String userInputProject = this.projectIDTextField.getText().trim();
				if( userInputProject.length() <= 0 )
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					this.projectIDTextField.requestFocus();
					return;
				}
				final String userInputServiceEmail = this.serviceAccountEMailTextField.getText().trim();
				if( userInputServiceEmail.length() <= 0 )
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					this.serviceAccountEMailTextField.requestFocus();
					return;
				}
				final String userInputP12Key = this.p12FilenameTextField.getText().trim();
				if( userInputP12Key.length() <= 0 )
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					this.p12FilenameTextField.requestFocus();
					return;
				}

				userName = userInputProject + "|-|" + userInputServiceEmail + "|-|" + userInputP12Key;
			}
		}
		else if( 26 == this.deviceNode.getDeviceType() || 28 == this.deviceNode.getDeviceType() )
		{
			final String userInputCompartmentName = this.compartmentNameTextField.getText().trim();

			// With a configured credential the user part is compartment|-|credential marker and
			// the selected id is always sent; otherwise the four remaining fields are required and
			// joined after the compartment.
			CredentialEntity cred = this.controllerNode.getCredential();
			if (null != cred && cred.getCredentialId() > 0)
			{
				if( userCredentialSelItem.getId() == 0 )
				{
					Utilities.showErrorMessage(this,	StringBank.UserCredentialValidationMessage.getI18n());
					userCredentialComboPanel.requestFocus();
					return;
				}
				
				nCredentialId = userCredentialSelItem.getId();
				userName = userInputCompartmentName + "|-|" + AddRemoteHostDialog.sDummyIDForCred;
			}
			else
			{
				final String userInputTenancyOCID = this.tenancyOCIDTextField.getText().trim();
				if( userInputTenancyOCID.length() <= 0 )
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					this.tenancyOCIDTextField.requestFocus();
					return;
				}
				final String userInputUserOCID = this.userOCIDTextField.getText().trim();
				if( userInputUserOCID.length() <= 0 )
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					this.userOCIDTextField.requestFocus();
					return;
				}
				final String userInputFingerPrint = this.fingerprintTextField.getText().trim();
				if( userInputFingerPrint.length() <= 0 )
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					this.fingerprintTextField.requestFocus();
					return;
				}
				final String userInputPEMLocation = this.pemFilenameTextField.getText().trim();
				if( userInputPEMLocation.length() <= 0 )
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					this.pemFilenameTextField.requestFocus();
					return;
				}
				userName = userInputCompartmentName + "|-|" + userInputTenancyOCID + "|-|" + userInputUserOCID + "|-|" + userInputFingerPrint + "|-|" + userInputPEMLocation ;
			}
		}
		else if ( ( 2 != this.deviceNode.getDeviceType() && 53 != this.deviceNode.getDeviceType() ) || !bIAM )
		{
			if (userNameTextField.isVisible())
				userName = userNameTextField.getText().trim();

			// A missing user name is accepted for type 59 and whenever a saved credential with an
			// id other than 0 and Integer.MAX_VALUE is selected. userName stays null when the user
			// field is hidden.
			if ((userName == null || userName.length() <= 0) && 59 != this.deviceNode.getDeviceType()  &&
				 (userCredentialSelItem.getId()  ==  Integer.MAX_VALUE ||  userCredentialSelItem.getId() == 0 ) )
			{
				Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
				if ( userNameTextField.isVisible() )
				{
					userNameTextField.requestFocus();
				}
				else if (showSavedUserCredentials && userCredentialComboPanel.isVisible() )
				{
					userCredentialComboPanel.requestFocus();
				}
				return;
			}

			// With a usable credential the typed name is replaced by the dummy user marker; the
			// branches below may rebuild the user part.
			if (bUseCredential)
				userName = AddRemoteHostDialog.sDummyUserForCred;

			// A visible ARN row gives arn|-|user, where user is the dummy marker when a credential
			// is used; the ARN is required.
			if ((( 2 == this.deviceNode.getDeviceType() ) || ( 53 == this.deviceNode.getDeviceType() )) && this.arnTextField.isVisible())
			{
				userName = arnTextField.getText().trim();
				if (userName.length() <= 0)
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					this.arnTextField.requestFocus();
					return;
				}

				if (bUseCredential)
					userName = userName +  "|-|" + AddRemoteHostDialog.sDummyUserForCred;
				else
					userName = userName + "|-|" + userNameTextField.getText().trim();
			}
			else if (3 == deviceNode.getDeviceType() && ( (bAzureADCMIAM  && showSavedUserCredentials && userCredentialComboPanel.isVisible()) || bAzureVMIAM ) )
			{
				userName = userNameTextField.getText().trim();

				String param = (bAzureVMIAM)? sIAM: AddRemoteHostDialog.sDummyIDForCred;
				userName =  userName +  "|-|" + param;
			}
			else if (3 == deviceNode.getDeviceType() && bAzureADIAM )
			{
				userName = userNameTextField.getText().trim();
				if (this.appIDTextField.getText().trim().length() <= 0)
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					this.appIDTextField.requestFocus();
					return;
				}
				if (this.tenantIDTextField.getText().trim().length() <= 0)
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					this.tenantIDTextField.requestFocus();
					return;
				}

				// Application form: user|-|application id|-|tenant id, with both ids required.
				userName =  userName +  "|-|" + appIDTextField.getText().trim() + "|-|" + tenantIDTextField.getText().trim() ;

			}
			else if( 33 == deviceNode.getDeviceType() )
			{
				userName = userNameTextField.getText().trim();
				String tenantID  = tenantIDTextField.getText().trim();
				if (tenantID.length() <= 0)
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					tenantIDTextField.requestFocus();
					return;
				}

				String authURL = authURLTextField.getText().trim();

				if (authURL.length() <= 0)
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					authURLTextField.requestFocus();
					return;
				}

				// Type 33 writes user|-|tenant|-|auth URL; tenant and URL are required.
				userName = userName + "|-|" + tenantID + "|-|"  + authURL;
			}
			// nCredentialId is set only when the selection differs from the configured credential,
			// so keeping the current one sends no credential change; id 0 is rejected.
			if (showSavedUserCredentials && userCredentialComboPanel.isVisible() )
			{
				if ( userCredentialSelItem.getId()  !=  Integer.MAX_VALUE &&  userCredentialSelItem.getId() > 0 )
				{
					int nConfiguredCredential = controllerNode.getCredential().getCredentialId();;
					if (userCredentialSelItem.getId() != nConfiguredCredential)
					{
						nCredentialId = userCredentialSelItem.getId();
					}
					if (userName == null || userName.isEmpty())
					{
						userName = AddRemoteHostDialog.sDummyUserForCred;
					}
				}
				else if ( userCredentialSelItem.getId()  == 0 )
				{
					Utilities.showErrorMessage(this,	StringBank.UserCredentialValidationMessage.getI18n());
					userCredentialComboPanel.requestFocus();
					return;
				}
			}
		}
		else
		{
			// IAM access sends IAM, or arn|-|IAM when the ARN row is shown.
			userName = sIAM;
			if (arnTextField.isVisible())
			{
				final String userInputArn = arnTextField.getText().trim();
				if (userInputArn.length() <= 0)
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					this.arnTextField.requestFocus();
					return;
				}
				userName = userInputArn + "|-|" + userName;
			}
		}

		/**************************************************************************/

		// Concatenate the host and user information
		String hostname = userInputHost + "//" + userName;

		if (!(new String(userPasswordTextField.getPassword())).equals("0987654321"))
			isPasswordModified = true;

		// A password left as the marker stays null, which the server call receives as no password
		// change.
		if (isPasswordModified)
			userPassword = new String(userPasswordTextField.getPassword());

		if (this.proxyCheckBox.isSelected())
		{
			proxyHost = this.proxyTextField.getText().trim();
			if (proxyHost.length() <= 0)
			{
				Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_proxy_server_information.getI18n());
				this.proxyTextField.requestFocus();
				return;
			}

			proxyUser = this.proxyUserNameTextField.getText().trim();
			proxyPwd = (new String(this.proxyUserPasswordTextField.getPassword())).trim();

			// With no proxy user the proxy password is dropped. With a user, the marker means
			// unchanged and becomes null, while changed text must not be empty.
			if (proxyUser.length() > 0)
			{
				if (!proxyPwd.equals("0987654321"))
					isProxyPasswordModified = true;

				if (isProxyPasswordModified)
				{
					if (0 == proxyPwd.length())
					{
						Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_proxy_server_information.getI18n());
						this.proxyUserPasswordTextField.requestFocus();
						return;
					}
				}
				else
					proxyPwd = null;
			}
			else
				proxyPwd = null;
		}

		// Proxy P with port 8080 and user pu appends !!P:8080@pu; the proxy password is passed
		// separately.
		if ((proxyHost != null) && (proxyHost.length() > 0))
		{
			proxyPort = this.proxyPortTextField.getText();
			if ((proxyPort != null) && (((String)proxyPort).length() > 0))
				proxyHost += ":" + (String)proxyPort;

			hostname += "!!" + proxyHost;

			if (proxyUser != null && proxyUser.length() > 0)
				hostname += "@" + proxyUser;
		}

		// When neither password changed and the encoded string equals the stored one, proxy part
		// included, hostname becomes null so the connection string is not sent.
		if ((userPassword == null) && (hostname.equals(controllerNode.getUserName())) && (proxyPwd == null))
			hostname = null;

		String networkMountPath = networkMountPathTextField.getText().toString().trim() ;

		if (networkMountPath.length() == 0)
		{
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
			networkMountPathTextField.requestFocus();
			return;
		}
		// An unchanged path is sent as null and skips the confirmation below.
		if ((networkMountPathTextField.getText().toString()).equals(this.controllerNode.getMountPath()))
		{
			networkMountPath = null;
		}
		// Show a message dialog informing the user that
		// data protection for all volumes on the server
		// will be interrupted while the new server information is written.
		String statusMessage = CvmmInstStringBank.cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key6.getI18n() + CvmmInstStringBank.cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key7.getI18n();

		// Confirmation is asked only when the path changes; any answer other than 0 cancels with
		// nothing sent.
		if ((networkMountPath != null) && (Utilities.showYesNoMessage(this, statusMessage, StringBank.CONFIRM.getI18n()) != 0))
			return;

		// Send the request to modify the Network Sharing information
		// Check to see if the device name changed.
		// Use the MMServer object to send the message and set the cursor to busy
		String changedDeviceName = null;
		if( bModified)
		{
			changedDeviceName = deviceNameTextField.getText();
		}
		// Set before both paths; update clears it when the reply has been read.
		bOKPressed = true;
		// Nothing to change: the base handler runs and no request is made.
		if( changedDeviceName == null && hostname == null && networkMountPath == null && userPassword == null && proxyPwd == null && nCredentialId <= 0)
			super.okButtonActionPerformed( evt );
		else
		{
			setFullBusyCursor();
			CVMMInstDialog.instance(getContext()).setFullBusyCursor();
			RuntimeContext.instance().setProgress(0);
			CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

			// Null values mean unchanged. The 3 passed here is the operation id that update checks
			// in the reply, and this dialog is passed with the request.
			GUIMMServer.instance(getContext()).setNetworkSharingFolder( CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
					deviceNode.getDeviceType(), changedDeviceName, networkMountPath, hostname, userPassword,
					proxyPwd, null, -1, deviceNode.getObjectAddress(), controllerNode.getObjectAddress(),
					3, this, nCredentialId);
		}

	}

	//This function adds storage class components to information panel
	//Create storage class object and populate all available storage class
	private void initStorageClass()
	{
		// Builds the storage class panel for this device type and adds its label and combo row,
		// then the panel itself, using fresh constraints.
		storageClassPanel= new CloudStorageClassPanel(this.deviceNode.getDeviceType());
		addRow(theInfoPanel, new GridBagConstraints(), storageClassPanel.getStorageClassComboBoxLabel(), storageClassPanel.getStorageClassComboBox(), 10);
		theInfoPanel.add(storageClassPanel, Utilities.getConstraints(new GridBagConstraints(),  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 0, 5, 0, 5 )));
	}

	@Override
	public IContext getContext()
	{
		// The context comes from the device node, so it is available before construction finishes.
		return	deviceNode.getContext();
	}
	//Implement the necessary items for the Observer interface
	@Override
	public void update(Observable o, Object arg)
	{

		// Handles only message type 9. Subtype 1024 is the reply to OK, and subtype 11055 carries
		// status events whose text goes to the main dialog's status line.
		int operationId=-1;
		GUIMessageIterator guiMessageIterator = (GUIMessageIterator)arg;
		int type = guiMessageIterator.getType();

		switch( type )
		{
		case 9:
			int subType = guiMessageIterator.getSubType();
			int itemCounter= 0;
			Object[] obj = new Object[1];
			obj[0] = "noOfItems=" + guiMessageIterator.getNoOfItems();
			Logger.instance().println(obj);
			int responseId = -1;
			if (subType == 1024)
			{
				CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
				try
				{
					while( guiMessageIterator.next() )
					{
						// Item 4001 carries the operation id, and it must come before item 2051
						// for the checks below to see operation 3.
						if (guiMessageIterator.getItemType() == 4001)
						{
							operationId = guiMessageIterator.readInt();
							obj[0] = "operationId=" + operationId;
							Logger.instance().println(obj);

						}
						else if (guiMessageIterator.getItemType() == 2051)
						{
							// Item 2051 carries the response id followed by message text; the busy
							// cursors and progress are reset whatever the outcome.
							responseId = guiMessageIterator.readInt();
							obj[0] = "responseId=" + responseId;
							Logger.instance().println(obj);

							String tmpErrorMsg = Utilities.tokenize(guiMessageIterator.getUTFString());

							resetFullBusyCursor();
							CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
							RuntimeContext.instance().getStatusBar().setProgress(0);

							// Success refreshes the device node and hides the dialog, disposing it
							// only when disposeOnClose is set.
							if (operationId == 3 && responseId == 1)
							{
								// Update the device name in the device node that is being edited
								// And tell the tree for repaint of that node
								deviceNode.gumRefresh();

								if (disposeOnClose)
								{
									setVisible(false);
									dispose();
								}
								else
									setVisible(false);
							}
							else if (operationId == 3 && responseId == 0)
							{
								Utilities.showErrorMessage(this, tmpErrorMsg);
								continue;
							}
							else
							{
								if (responseId == 0)
								{
									Utilities.showErrorMessage(this, tmpErrorMsg);
								}
							}
						}//end-if
					}//end-while
					// Reached once all items are read, allowing OK again, e.g. after an error
					// reply.
					bOKPressed=false;

				}

				catch (IOException ioe)
				{
					ioe.printStackTrace();
				}

			}
			else if (subType == 11055)
			{
				try
				{
					while( guiMessageIterator.next() )
					{
						if (guiMessageIterator.getItemType() == 11102)
						{
							// The int read here overwrites type, which is not read again after the
							// switch.
							type = guiMessageIterator.readInt();
							String eventMsg = guiMessageIterator.getUTFString();
							obj[itemCounter] = "Status= " + eventMsg;
							RuntimeContext.instance();
							Logger.instance().println(obj);
							CVMMInstDialog.instance(getContext()).setStatusMessage(eventMsg);
						}
					}
				}
				catch (IOException ioe)
				{
					ioe.printStackTrace();
				}

			}
			break;

		}//end-switch

		return;
	}

	/**
	 * A real saved credential (id not 0 and not Integer.MAX_VALUE) disables manual entry; the user
	 * field stays editable only for the type-3 credential-manager form. Otherwise the fields are
	 * enabled, with application and tenant ids limited to the forms that use them.
	 */
	private void toggleUsernamePasswordAccess(IdNameItem userCredentialSelItem)
	{
		if (userCredentialSelItem.getId()  !=  Integer.MAX_VALUE &&  userCredentialSelItem.getId() != 0)
		{
			userNameTextField.setEnabled(bAzureADCMIAM);
			userPasswordTextField.setEnabled(false);
			appIDTextField.setEnabled(false);
			tenantIDTextField.setEnabled(false);
		}
		else
		{
			userNameTextField.setEnabled(true);
			userPasswordTextField.setEnabled(true);
			appIDTextField.setEnabled(bAzureADIAM);
			tenantIDTextField.setEnabled(33 == deviceNode.getDeviceType() || bAzureADIAM);
		}

	}

	/**
	 * Reads the selection when the event fires and defers the field toggling with invokeLater, so
	 * it runs after the current event has been handled.
	 */
	private void addUserCredentialActionListener()
	{
		ActionListener listener = e -> {
			IdNameItem userCredentialSelItem =(IdNameItem) userCredentialComboPanel.getSelectedItem();
			SwingUtilities.invokeLater(() -> toggleUsernamePasswordAccess(userCredentialSelItem));
		};

		userCredentialComboPanel.addActionlistener(listener);

	}
}
