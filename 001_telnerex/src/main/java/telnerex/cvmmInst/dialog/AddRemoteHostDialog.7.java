package telnerex.cvmmInst.dialog;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.treenode.MountPathNode;
import telnerex.net.IdNameItem;
import telnerex.net.NameNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JPasswordField;
import javax.swing.event.ListSelectionListener;

public class AddRemoteHostDialog extends PDialog implements ActionListener, ListSelectionListener, ListCollectorListener, BrowseString, NetBrowseString, ObserverEx {

	NameTextField serverTextField = new NameTextField(255);
	NameTextField userNameTextField = new NameTextField(255);
	NameTextField projectIDTextField = new NameTextField(255);
	NameTextField serviceAccountEMailTextField = new NameTextField(255);
	NameTextField p12FilenameTextField = new NameTextField(255);
	
	NameTextField tenancyOCIDTextField = new NameTextField(255);
	NameTextField userOCIDTextField = new NameTextField(255);
	NameTextField fingerprintTextField = new NameTextField(255);
	NameTextField compartmentNameTextField = new NameTextField(255);
	NameTextField pemFilenameTextField = new NameTextField(255);
	
	NameTextField awsC2PURLTextField = new NameTextField(255);
	NameTextField awsCertificateFilenameTextField = new NameTextField(255);
	NameTextField appIDTextField = new NameTextField(255);
	NameTextField tenantIDTextField = new NameTextField(255);
	NameTextField azureTenantIDTextField = new NameTextField(255);
	NameTextField authURLTextField = new NameTextField(255);
	
	JPasswordField userPasswordTextField = new JPasswordField();
	NameTextField networkMountPathTextField = new NameTextField(255);

	NameTextField proxyTextField = new NameTextField(255);
	
	CategorizedMediaAgentComboBox mediaAgentComboBox = new CategorizedMediaAgentComboBox();
	SComboBox deviceTypeComboBox = new SComboBox(); 

	SComboBox authTypeAzureComboBox = new SComboBox(); 

	SComboBox authTypeAWSComboBox = new SComboBox(); 
	
	SComboBox theNewGoogleStorageComboBox = new SComboBox(); 
	SComboBox theGoogleBucketAllRegionsLocationComboBox = new SComboBox();
	
	SComboBox bucketListComboBox = new SComboBox();

	
	JCheckBox proxyCheckBox = new JCheckBox(CvmmInstStringBank.PROXY_SERVER.getI18n());
	
	NameTextField proxyUserNameTextField = new NameTextField(255);
	NumericTextField proxyPortTextField = new NumericTextField();
	JPasswordField proxyUserPasswordTextField = new JPasswordField();
	
	JCheckBox internalURLCheckBox = new JCheckBox();
	
	JCheckBox regionCheckBox = new JCheckBox();
	NameTextField regionTextField = new NameTextField(255);

	NameTextField arnTextField = new NameTextField(255);

	MMDDDeviceNode deviceNode;
	private static MountPathNode mPathNode = null;
	boolean bOKPressed = false;
	boolean bConfig = false;
	public static boolean editConfig = false;
	
	protected static IdNameItem storagePool = null;
	private final String sIAM = new String ("IAM");
	private CloudStorageClassPanel storageClassPanel;
	public final static String sDummyUserForCred = new String("__CVCRED__");
	public final static String sDummyIDForCred = new String("__CVCREDID__");
	protected static Vector m_controllerData;
	protected boolean useNewProtocol;
	private boolean bHpStoreOnce = false;
	protected boolean showSavedUserCredentials = false;
	protected UserCredentialComboPanel userCredentialComboPanel;
	
	protected static boolean isMAVersionGreaterThanFR28;
	
	@Override
	public void okButtonActionPerformed(ActionEvent evt) {
		String szGlobalAddDeviceInput = null;
		String szPassword =  null; // password specified (or empty) by user
		int iCredentialId = 0;
		String szBucket = UTF8String.emptyString;
		String szProxyPassword = null;

		int iDeviceType = deviceNode.getDeviceType();

		// Guards against a second submission; the flag is set only after every check has passed
		// and is cleared again only on the edit paths that abort or fail.
		if (bOKPressed) {
			return;
		}
		
		// Host and credential fields are collected only when the device type is -1, when editing,
		// for HP StoreOnce, or for types 300 and 58; for every other type szGlobalAddDeviceInput
		// stays null and any proxy text is appended to "null".
		if ((-1 != deviceNode.getDeviceType()) && (!editConfig && !bHpStoreOnce && (300 != deviceNode.getDeviceType()) && (58 != deviceNode.getDeviceType()))) {
			// Nothing to collect for this device
		} else {
			// Server Host Name/IP address
			String theServerHostName = serverTextField.getText().trim();
			if (theServerHostName.length() <= 0) {
				Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_server_information.getI18n());
				serverTextField.requestFocus();
				return;
			}

			// When editing, the type stays the one read from the device node; otherwise it comes
			// from the type combo box, except for HP StoreOnce, which keeps the node's type.
			if (!editConfig) {
				if (bHpStoreOnce) {
					iDeviceType = deviceNode.getDeviceType();
				} else {
					iDeviceType = ((IdNameItem)deviceTypeComboBox.getSelectedItem()).getId();
				}
			}

			if (!editConfig && 53 == iDeviceType)
			{
			     if (0 != Utilities.showConfirmMessage(CvmmInstStringBank.Confirm_Glacier.getI18n(), StringBank.Cloud_Configuration.getI18n(), 3, 0))
				{
			          return ;
				}
			}

			if (2 == iDeviceType || 32 == iDeviceType || 24 == iDeviceType || 26 == iDeviceType || 23 == iDeviceType || 15 == iDeviceType) {
				IdNameItem  selectedStorageClass =  storageClassPanel.getStorageClass() ;
				
				// A storage class id of zero or less adds nothing to the host; for example class 5
				// turns "host" into "host@5".
				if (selectedStorageClass.getId()  > 0)
				{
					theServerHostName += "@" + Integer.toString(selectedStorageClass.getId());					
				}
			} else if (19 == iDeviceType || 20 == iDeviceType) {
				int iStorageClassId = storageClassPanel.getStorageClass().getId(); 
				// While editing, class 9 is left off the host string; for a new device the class
				// is always appended.
				if ( !editConfig || (9 != iStorageClassId) )  {
					theServerHostName += "@" + Integer.toString(iStorageClassId);
				}
				
				if (!editConfig) {
					// New Google storage: append the storage id and the selected location, if any
					int iGoogleStorageId = ((IdNameItem)theNewGoogleStorageComboBox.getSelectedItem()).getId();
					// this could be a 'named item' ie type, location
					NameNameItem nniLocation = (NameNameItem)theGoogleBucketAllRegionsLocationComboBox.getSelectedItem();
					// The location suffix is added only when a location is selected; for example
					// storage id 2 with location "X" appends "#2X" after the class suffix.
					if (null != nniLocation) {
					    theServerHostName += "#" + Integer.toString(iGoogleStorageId) + nniLocation.getName1();
					} 
				}
			} else if (3 == iDeviceType) {
				// Class 9 is never appended for type 3, whether adding or editing.
				int iLibraryId = 9;
				int iValue = storageClassPanel.getStorageClass().getId();
				if ( iLibraryId != iValue )  {
					theServerHostName += "@" + Integer.toString(iValue);
				}
			} 
			
			if (ShowIntenalURL(iDeviceType) ) {
				if ( (regionCheckBox.isSelected()) && (regionTextField.getText().trim().length() == 0)) {
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_region_information.getI18n());
					regionTextField.requestFocus();
					return;
				}
				
				// Adds one more "@" segment: "+" marks the internal URL, then the trimmed region
				// text; for example both boxes set with region "r1" append "@+r1".
				if ( (internalURLCheckBox.isSelected()) || (regionCheckBox.isSelected())) {
					theServerHostName += "@" + (internalURLCheckBox.isSelected()?"+":"") + (regionCheckBox.isSelected()?regionTextField.getText().trim():"");
				}
			}
			
			String szUserName;
			
			// Username and password are not applicable: send placeholders
			if (MMDDDeviceNode.HasNoUserPassword(iDeviceType)) {
				// The fixed value "NA" fills both fields, so the later password validation sees a
				// value that is not empty.
				szUserName = "NA";
				szPassword = "NA";
			} else {
				// Oracle Cloud
				if (26 == iDeviceType || 28 == iDeviceType) {
					String theCompartmentName = compartmentNameTextField.getText().trim();
					if (!isMAVersionGreaterThanFR28) {
						// Tenancy OCID
						String theTenancyOCID = tenancyOCIDTextField.getText().trim();
						if (theTenancyOCID.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							tenancyOCIDTextField.requestFocus();
							return;
						}

						String theUserOCID = userOCIDTextField.getText().trim();
						if (theUserOCID.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							userOCIDTextField.requestFocus();
							return;
						}

						String theFingerprint = fingerprintTextField.getText().trim();
						if (theFingerprint.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							fingerprintTextField.requestFocus();
							return;
						}

						String thePEM = pemFilenameTextField.getText().trim();
						if (thePEM.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							pemFilenameTextField.requestFocus();
							return;
						}
						
						// Fields are joined with "|-|" in a fixed order: compartment, tenancy,
						// user, fingerprint, PEM file. The compartment name itself may be empty.
						szUserName = theCompartmentName + "|-|" + theTenancyOCID + "|-|" + theUserOCID + "|-|" + theFingerprint + "|-|" + thePEM;
					} else {
						// On newer MediaAgents only the compartment and the credential placeholder
						// id are sent; the OCID fields are not read.
						szUserName = theCompartmentName + "|-|" + sDummyIDForCred;
					}
				} else if (isGoogleServiceAccount()) {
					if (isSendUsernameOldwayForGoogle()) {
						String theProjectID = projectIDTextField.getText().trim();
						if (theProjectID.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							projectIDTextField.requestFocus();
							return;
						}

						String theServiceAccountEMail = serviceAccountEMailTextField.getText().trim();
						if (theServiceAccountEMail.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							serviceAccountEMailTextField.requestFocus();
							return;
						}

						String theP12File = p12FilenameTextField.getText().trim();
						if (theP12File.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							p12FilenameTextField.requestFocus();
							return;
						}

						szUserName = theProjectID + "|-|" + theServiceAccountEMail + "|-|" + theP12File;
					} else {
						// saved credential is used, no password is sent
						szUserName = sDummyIDForCred;
						szPassword = "NA";
					}
				} else {
					IdNameItem  selectedAWSIdPair =  (IdNameItem) authTypeAWSComboBox.getSelectedItem();
					IdNameItem  selectedAzureIdPair =  (IdNameItem) authTypeAzureComboBox.getSelectedItem();
					
					// AWS authentication ids 1 and 3 send "IAM" with a password of "NA"; id 3 also
					// needs an ARN, which is put in front, giving "arn|-|IAM".
					if( ((2 == iDeviceType) || (53 == iDeviceType))
						&& ( (1 == selectedAWSIdPair.getId()) || (3 == selectedAWSIdPair.getId()) ) ) {
						szUserName = sIAM;
						szPassword = "NA"; // password not applicable in IAM
						if (3 == selectedAWSIdPair.getId()) {
							String theArn = arnTextField.getText().trim();
							if (theArn.length() <= 0) {
								Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
								arnTextField.requestFocus();
								return;
							}
							
							szUserName = theArn + "|-|" + szUserName;
						}
					} else if (((2 == iDeviceType) || (53 == iDeviceType)) && (4 == selectedAWSIdPair.getId())) {
						// AWS C2S URL and certificate file
						String theC2SURL = awsC2PURLTextField.getText().trim();
						if (theC2SURL.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							awsC2PURLTextField.requestFocus();
							return;
						}
						
						String theCertificate = awsCertificateFilenameTextField.getText().trim();
						if (theCertificate.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							awsCertificateFilenameTextField.requestFocus();
							return;
						}
						
						szUserName = theC2SURL + "|-|" + theCertificate;
					} else if (3 == iDeviceType && 0 != selectedAzureIdPair.getId()) {
						szUserName = userNameTextField.getText().trim();
						// Because this branch is entered only when the Azure id is not zero, an
						// empty user name always fails here.
						if ((szUserName.length() <= 0) && (!showSavedUserCredentials || (0 != selectedAzureIdPair.getId())))  {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							userNameTextField.requestFocus();
							return;
						}
						
						if (2 == selectedAzureIdPair.getId()) {
						    // IAM based access, no password
						    szUserName += "|-|" + sIAM;
						    szPassword = "NA";
						    
						} else if (1 == selectedAzureIdPair.getId()) {
							String theAppID = appIDTextField.getText().trim();
							if (theAppID.length() <= 0) {
								Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
								appIDTextField.requestFocus();
								return;
							}
							
							String theAzureTenantID = azureTenantIDTextField.getText().trim();
							if (theAzureTenantID.length() <= 0) {
								Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
								azureTenantIDTextField.requestFocus();
								return;
							}
							// The result has the form "user|-|appId|-|tenantId".
							szUserName += "|-|" + appIDTextField.getText().trim();
							szUserName += "|-|" + azureTenantIDTextField.getText().trim();
						} else if (showSavedUserCredentials)  {
						    // Another saved credential is configured
						    szUserName += "|-|" + sDummyIDForCred;
						}							
					} else {
						szUserName = userNameTextField.getText().trim();
					    
					    // This fallback branch also covers AWS id 2 and type 33; their user name
					    // is checked here and then rebuilt or extended just below.
					    if (!validateUserAccessComponent(szUserName)) {
						userNameTextField.requestFocus();
						return;
						}
					}

					// AWS id 2 replaces the user name with "arn|-|user", or with
					// "arn|-|__CVCRED__" when a saved credential is in use.
					if (((2 == iDeviceType) || (53 == iDeviceType)) && (2 == selectedAWSIdPair.getId())) {
						String theUserName = userNameTextField.getText().trim();
						String theArn = arnTextField.getText().trim();
						if (theArn.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							arnTextField.requestFocus();
							return;
						}
						if (showSavedUserCredentials)  {
						    // Another saved credential is configured
						    szUserName = theArn + "|-|" + sDummyUserForCred;
						} else {
						 szUserName = theArn + "|-|" + theUserName;   
						}
					} else if (33 == iDeviceType) {
						String theTenantID = tenantIDTextField.getText().trim();
						if (theTenantID.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							tenantIDTextField.requestFocus();
							return;
						}
						
						String theAuthURL = authURLTextField.getText().trim();
						if (theAuthURL.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							authURLTextField.requestFocus();
							return;
						}
						
					    // Type 33 appends the tenant and auth URL, giving
					    // "user|-|tenant|-|authURL".
					    szUserName += "|-|" + theTenantID + "|-|" + theAuthURL;
					}
				}

				// Only branches that have not already set a placeholder read the password field.
				if (null == szPassword) {
					szPassword = new String(userPasswordTextField.getPassword());
				}
				
				if (!validateUserAccessComponent(szPassword)) {
					userPasswordTextField.requestFocus();
					return;
				}
				
				if (showSavedUserCredentials)  {
				    if (userCredentialComboPanel.isVisible()){
				    IdNameItem selectedCredentialIdName = (IdNameItem) userCredentialComboPanel.getSelectedItem();
				    // A valid saved credential supplies the credential id; an empty user name is
				    // then replaced with the dummy user, so the descriptor never ends with a bare
				    // "//".
				    if(isCredentialIdValid(selectedCredentialIdName) ) {
				        iCredentialId = selectedCredentialIdName.getId();
				        if (szUserName == null || szUserName.isEmpty()) {
				            szUserName = sDummyUserForCred;
				        }
				       
				    }
				    else if ((szUserName == null || szUserName.isEmpty()) || isMAVersionGreaterThanFR28)  {
				        Utilities.showErrorMessage (this, StringBank.UserCredentialValidationMessage.getI18n());
                        userCredentialComboPanel.requestFocus();
                        return ;
				    }
				}
				}
			}

			if (MMDDDeviceNode.HasNoBucket(iDeviceType)) {
				szBucket = "NA";
			} else {			
				if (editConfig) {
					// Editing, type 300 and type 58 take the mount path text box; the other types
					// take the bucket chosen in the list, or an empty string when none is chosen.
					szBucket = networkMountPathTextField.getText();
				} else {
					if (iDeviceType == 300
						|| (iDeviceType == 58)) {
							szBucket = networkMountPathTextField.getText();
					} else {
						szBucket = (bucketListComboBox.getSelectedItem() != null) ? bucketListComboBox.getSelectedItem().toString() : "";
					}
				}
			
				szBucket = szBucket.trim();
				if (0 == szBucket.length()) {
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					if (editConfig) {
						networkMountPathTextField.requestFocus();
					} else {
						bucketListComboBox.requestFocus();
					}
					return;
				}
			}
			
			// Finally, remove the last '/' from machine name
			if (theServerHostName.lastIndexOf("/") == theServerHostName.length() - 1) {
				theServerHostName = theServerHostName.substring(0, theServerHostName.length() - 1);
			}

			// The descriptor has the form "host[@class][#loc][@region]//user".
			szGlobalAddDeviceInput = theServerHostName + "//" + szUserName;
		}
															
		if (proxyCheckBox.isSelected()) {
			String theProxyServer = proxyTextField.getText().trim();
			if (theProxyServer.length() <= 0) {
				Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_proxy_server_information.getI18n());
				proxyTextField.requestFocus();
				return;
			}
			
			String theProxyUserName = proxyUserNameTextField.getText().trim();
			
			szProxyPassword = new String(proxyUserPasswordTextField.getPassword()).trim();
			
			// A proxy user without a password is rejected; a password without a user is allowed
			// but is passed on separately, not in the descriptor.
			if ((theProxyUserName.length() > 0) && (0 == szProxyPassword.length())) {
				Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_proxy_server_information.getI18n());
				proxyUserPasswordTextField.requestFocus();
				return;
			}

			if (theProxyServer.length() > 0) {
					String szPort = proxyPortTextField.getText().trim();
					if ((null != szPort) && (szPort.length() > 0)) {
						theProxyServer = theProxyServer + ":" + szPort;
					}

					// Proxy data follows "!!", for example "!!proxy:8080@puser".
					szGlobalAddDeviceInput += "!!" + theProxyServer;

					if ( theProxyUserName.length() > 0) {
						szGlobalAddDeviceInput += "@" + theProxyUserName;
					}
			}	
		}



		bOKPressed = true;
		
		// The new protocol saves through saveCloud and then refreshes either the storage pool or
		// the library list. If the save fails, bOKPressed stays true, which blocks any further OK
		// presses.
		if (useNewProtocol) {
			if (saveCloud()) {
				super.okButtonActionPerformed(evt);
				if (storagePool != null) {
					refreshStoragePoolNode(storagePool);
				} else {
					reloadLibraries();
				}
			}

			return ;
		} else {
			if (editConfig) {
				// Changing the mount path of a cloud library needs an extra confirmation; index 1
				// of m_controllerData holds the path used for this comparison.
				if (null != mPathNode.getLibraryNode() && mPathNode.getLibraryNode().isCloudStorage() && !((String) m_controllerData.get(1)).equals(networkMountPathTextField.getText())) {
					if ( 0 != Utilities.showConfirmMessage(StringBank.Update_All_Property.getI18n(), StringBank.Edit_Remote_Host.getI18n(), 3, 0))
				{
					bOKPressed = false;

					return ;
					}	
				} 
	
				if (saveCloudforEdit()) {
					super.okButtonActionPerformed(evt);
				} else {
					bOKPressed = false;
				}
				return ;
			}
						
	
			this.setFullBusyCursor();
			
			CVMMInstDialog.instance(getContext()).setFullBusyCursor();
			
			RuntimeContext.instance();
			RuntimeContext.instance();
			// Resets the shared progress indicator before the request is sent.
			RuntimeContext.setProgress(0) ;
	
			CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
	
			IdNameItem selectedMA =  (IdNameItem) mediaAgentComboBox.getSelectedItem() ;
			
			// Submits the request for the selected MediaAgent; the flag argument is 16 in
			// configuration mode and 1 otherwise, and iCredentialId stays 0 when no saved
			// credential was chosen.
			GUIMMServer.instance(getContext()).setNetworkSharingFolder(
							 				     CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 
									   		     iDeviceType,
									   		     null,									   									   
									   		     szBucket,
									   		     szGlobalAddDeviceInput, 
												 szPassword,												 
												 szProxyPassword,
										   		 selectedMA.getName(),					
										   		 6,																			
										   		 deviceNode.getObjectAddress(),	
										   		 0L,
										   		 bConfig ? 16 : 1,
										   		 CVMMInstDialog.instance(getContext()).getDDRootNode(),
										   		 iCredentialId);
			
			super.okButtonActionPerformed(evt);
		}
	
	}
}
