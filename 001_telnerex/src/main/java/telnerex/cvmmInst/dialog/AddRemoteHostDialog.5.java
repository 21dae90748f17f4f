package telnerex.cvmmInst.dialog;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import java.awt.event.ActionListener;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.event.ListSelectionListener;

public class AddRemoteHostDialog
             extends PDialog
              implements ActionListener
                         , ListSelectionListener
                         , ListCollectorListener
                         , BrowseString
                         , NetBrowseString
			, ObserverEx
			{
        NameTextField serverTextField           = new NameTextField(255);
    NameTextField          userNameTextField       = new NameTextField(255);
    NameTextField          projectIDTextField      = new NameTextField(255);
    NameTextField          serviceAccountEMailTextField = new NameTextField(255);
    NameTextField          p12FilenameTextField    = new NameTextField(255);
    NameTextField          tenancyOCIDTextField        = new NameTextField(255);
    NameTextField          userOCIDTextField           = new NameTextField(255);
    NameTextField          fingerprintTextField        = new NameTextField(255);
    NameTextField          compartmentNameTextField    = new NameTextField(255);
    NameTextField          pemFilenameTextField        = new NameTextField(255);
    NameTextField          awsC2PURLTextField          = new NameTextField(255);
    NameTextField          awsCertificateFilenameTextField = new NameTextField(255);
	JSLabel compartmentNameLabel = new JSLabel();
	
	NameTextField          appIDTextField          = new NameTextField(255);
    NameTextField          tenantIDTextField          = new NameTextField(255);
    NameTextField          azureTenantIDTextField          = new NameTextField(255);
    NameTextField          authURLTextField          = new NameTextField(255);
    JSLabel          appIDTextLabel          = new JSLabel();
    JSLabel          tenantIDTextLabel          = new JSLabel();
    JSLabel          azureTenantIDTextLabel          = new JSLabel();
    JSLabel          authURLLabel          = new JSLabel();
    
    JPasswordField         userPasswordTextField   = new JPasswordField();
    NameTextField          networkMountPathTextField = new NameTextField(255);
    NameTextField          proxyTextField = new NameTextField(255);
    SComboBox authTypeGoogleComboBox      = new SComboBox();
    SComboBox authTypeAzureComboBox      = new SComboBox();
    SComboBox authTypeAWSComboBox      = new SComboBox();
    JPanel theNewGoogleBucketPanel     = new JPanel();
    SComboBox bucketListComboBox      = new SComboBox();
    JButton bucketDetectButton      = new JButton(CvmmInstStringBank.DETECT.getI18n());
    JButton bucketVerifyButton      = new JButton(CvmmInstStringBank.Verify.getI18n());
    JCheckBox proxyCheckBox                = new JCheckBox(CvmmInstStringBank.PROXY_SERVER.getI18n());
    NameTextField proxyUserNameTextField          = new NameTextField(255);
    NumericTextField proxyPortTextField          = new NumericTextField();
    JPasswordField proxyUserPasswordTextField   = new JPasswordField();
    JCheckBox      internalURLCheckBox       = new JCheckBox();
    JCheckBox      regionCheckBox = new JCheckBox();
    NameTextField regionTextField = new NameTextField(255);

    // labels whose text changes with the device type
	JSLabel          userNameLabel           = new JSLabel();
    JSLabel          userPasswordLabel       = new JSLabel();
    JSLabel          networkMountPathLabel   = new JSLabel();
    JSLabel          authTypeLabel   = new JSLabel();
    
    JSLabel          authTypeAzureLabel   = new JSLabel();
    JSLabel          authTypeAWSLabel   = new JSLabel();
 
    JSLabel          awsC2PURLLabel        = new JSLabel();
    JSLabel          awsCertificateFilenameLabel        = new JSLabel();
    JSLabel          arnLabel        = new JSLabel();
	NameTextField    arnTextField          = new NameTextField(255);
    final String sGooglePassphrase=CvmmInstStringBank.CertificatePassword_colon.getI18n();
	private int iAzureOrigCredType=0;
	public static boolean editConfig = false;
	private final String sIAM = new String("IAM");
	
    private CloudStorageClassPanel storageClassPanel ;
    protected static Vector m_controllerData;

    private int iGoogleDefaultIndex = 0;
    private int iAzureDefaultIndex = 0;
    private int iOAuthIndex = 1;
    private int iAWSDefaultIndex = 0;
    private int iIAMIndex = 1;
    private int iIAMADIndex = 1;
    private int iIAMVMIndex = 2;
    private int iIAMADCMIndex = 3;
    private int iAssumeRoleIndex = 2;
    private int iIAMAssumeRoleIndex = 3;
    private int iC2PIndex = 4;


    protected boolean showSavedUserCredentials = false;

    protected UserCredentialComboPanel userCredentialComboPanel;
    protected UserCredentialComponentsSupplier userCredentialComponents;
    protected CredentialEntity userCredential = new CredentialEntity();

     private boolean showOldSettingsForGCP;
     protected static boolean isMAVersionGreaterThanFR28;

    public void deviceTypeChangeAction(boolean bReloadEditSettings) {

    	IdNameItem itemDevType = getDeviceTypeItem();

    	if (null == itemDevType) {
			pack();
			return;
    	}
        String str = null;
        String strUsername, strPassword, strNetworkMountPath;
        String host = null;
        String networkMountPath = null;
        String openstackTenantName = null;
		boolean isGoogleServiceAccount = false;
        boolean isAWSIAM = false;
        boolean isAWSArn = false;
        boolean isAWSC2P = false;
        boolean isAzureModel = false;
        boolean isAzureVMIAM = false;
        boolean isAzureCredentialManager = false;

        int deviceID = itemDevType.getId();
        String[] strExtendPropertyString = MMDDDeviceNode.getRemoteHostTermString(deviceID);


        strUsername = strExtendPropertyString[0];
        strPassword = strExtendPropertyString[1];
        strNetworkMountPath = strExtendPropertyString[3];

		// Device 20 always uses a service account: it forces the flag, hides those attributes and
		// later selects the OAuth index in the Google combo.
		if (20 == deviceID) {
			isGoogleServiceAccount = true;
		}
		hideGoogleServiceAccountAttributes(20 == deviceID);
		storageClassPanel.populateStorageClass(deviceID);

        if(!editConfig){
            host = strExtendPropertyString[4];
        }else{
            networkMountPath = (String)m_controllerData.get(1);
            str = (String)m_controllerData.get(2);

            if(null != str){
                String controllerMusterArray[], murmurArray[];
                // The limit -1 keeps trailing empty fields, so a proxy part that is present but
                // empty still yields a second element and turns the proxy checkbox on.
                controllerMusterArray = str.split("!!", -1);
                String controllerMuster = controllerMusterArray[0];

                //sort out proxy settings
                if(controllerMusterArray.length > 1){
                    proxyCheckBox.setSelected(true);
                    // The proxy part is the last "!!" field; text before its first '@' is
                    // host[:port], text after it is user:password.
                    murmurArray = controllerMusterArray[controllerMusterArray.length-1].split("@",-1);

                    String proxyUserServiceNetURLString = murmurArray[0];
                    String proxyUserServiceNetURLStringArr[] = proxyUserServiceNetURLString.split(":", -1);

                    if(proxyUserServiceNetURLStringArr.length > 1 && proxyUserServiceNetURLStringArr[proxyUserServiceNetURLStringArr.length - 1].matches("[0-9]+")){
                        proxyTextField.setText(proxyUserServiceNetURLString.substring(0, proxyUserServiceNetURLString.length()-(proxyUserServiceNetURLStringArr[proxyUserServiceNetURLStringArr.length - 1].length()) - 1));
                        proxyPortTextField.setText(proxyUserServiceNetURLStringArr[proxyUserServiceNetURLStringArr.length - 1]);
                    }else{
                        proxyTextField.setText(murmurArray[0]);
                    }
                    if(murmurArray.length > 1){
                        String ppp = murmurArray[1];
                        murmurArray = ppp.split(":", -1);

                        proxyUserNameTextField.setText(murmurArray[0]);
                        // The stored proxy password is never loaded; a fixed placeholder fills the
                        // field so it does not look empty.
                        proxyUserPasswordTextField.setText("9876543210");
                    }
                }

                int intI = controllerMuster.lastIndexOf("//"); 
                 while(intI>0){// skip "//" that follows a ':'
                	if(controllerMuster.charAt(intI-1)==':')
                	 {intI = controllerMuster.lastIndexOf("//", intI-1);}
                	 else break;
                }
                // A separator at index 0 or 1 leaves no usable host, so the whole text is shown as
                // the user name instead.
                if (intI > 1) {
                    str = controllerMuster.substring(intI + 2);
                    host = controllerMuster.substring(0, intI);
                    //Strip storage class if applicable
                    if(2 == deviceID || 32 == deviceID  ||  24 == deviceID || 26 == deviceID ||  23 == deviceID ||   15 == deviceID && null != host){
                        int ii = 0; // default storage class
                        String s2 = host;
                        String s2splitarr[] = s2.split("@", -1);
                        if(null != s2splitarr  && s2splitarr.length > 1){
                            // Removes the last "@" field and its '@' from the host, e.g.
                            // "s3.host@2" becomes "s3.host" with storage class 2; a non-numeric
                            // suffix makes parseInt throw NumberFormatException.
                            host = host.substring(0, (host.length() - s2splitarr[s2splitarr.length - 1].length() - 1));
                            ii = Integer.parseInt(s2splitarr[s2splitarr.length - 1]);
                        }
                        storageClassPanel.updateStorageClass(ii); //storage class in host
                    }
                    
                   // This runs after the storage-class strip, so for devices that match both
                   // checks the region field is the next-to-last '@' field in the stored text.
                   if(ShowIntenalURL(deviceID) && null != host){
                        boolean bUseInternalURL = false;
                        String intU = null;
                        String s2 = host;
                        String s2splitarr[] = s2.split("@", -1);
                        if(null != s2splitarr  && s2splitarr.length > 1){
                            host = host.substring(0, (host.length() - s2splitarr[s2splitarr.length - 1].length() - 1));

                            intU = s2splitarr[s2splitarr.length - 1];
                            //figure out internal URL selected/not.
                            if(intU.length() > 0){
                            	// A leading or trailing '+' on the region field marks the internal
                            	// URL; what remains, if not empty, is the region name.
                            	if ('+' == intU.charAt(0)) {
                            		intU = intU.substring(1);
                            		bUseInternalURL = true;
                            	}
                            	
                            	if (intU.length() > 0 && '+' == intU.charAt(intU.length() - 1)) {
                            		bUseInternalURL = true;
                            		if(intU.length() > 1){
			                            // This removes two characters, the trailing '+' and the
			                            // one before it, e.g. "abc+" becomes "ab"; a lone "+"
			                            // becomes empty.
			                            intU = intU.substring(0, intU.length() - 2);
                            		}
                            		else{
                            			intU = "";
                            		}                                	
                            	}
                            	if (intU.length() > 0) {
									openstackTenantName = intU;                            		
                            	}
                            }
                        }
                        internalURLCheckBox.setSelected(bUseInternalURL);

                        // region name, if any, follows the '@' in the host
                        regionCheckBox.setSelected(null != openstackTenantName);

                        if(null != openstackTenantName)
                            regionTextField.setText(openstackTenantName);

                        regionTextField.setEnabled(regionCheckBox.isSelected());
                    }
					if((19 == deviceID || 20 == deviceID) && null != host){
                        // For Google devices the default class is 9, and only the first character
                        // of the suffix is parsed, so "@3x" gives 3.
                        int ii = 9; // default storage class for google
                        String s2 = host;
                        String s2splitarr[] = s2.split("@", -1);
                        if(null != s2splitarr  && s2splitarr.length > 1){
                            host = host.substring(0, (host.length() - s2splitarr[s2splitarr.length - 1].length() - 1));
                            ii = Integer.parseInt(s2splitarr[s2splitarr.length - 1].substring(0,1));
                        }
						storageClassPanel.updateStorageClass(ii); //storage class in host
					}
					// Azure, device 3, also defaults to class 9 but parses the whole suffix.
					if(( 3 == deviceID ) && null != host){
                        int ii = 9; // default storage class
                        String s2 = host;
                        String s2splitarr[] = s2.split("@", -1);
                        if(null != s2splitarr  && s2splitarr.length > 1){
                            host = host.substring(0, (host.length() - s2splitarr[s2splitarr.length - 1].length() - 1));
                            ii = Integer.parseInt(s2splitarr[s2splitarr.length - 1]);
                        }
						storageClassPanel.updateStorageClass(ii); //storage class in host
					}
                    
                    // The credential part is split on the literal "|-|"; the field count then
                    // tells which authentication model was saved for the device type.
                    String[] strAry = str.split("\\|-\\|", -1);
					if(33 == deviceID)
					{
						// Device 33 expects exactly three fields; fewer throw
						// ArrayIndexOutOfBoundsException.
						userNameTextField.setText(strAry[0]);
                        tenantIDTextField.setText(strAry[1]);
						authURLTextField.setText(strAry[2]);
					}
					else if (19 == deviceID || 20 == deviceID )
					{
						// Three fields mean a service account with project ID, e-mail and P12
						// file; on device 19 this also marks the older GCP settings.
						if (3 == strAry.length) {
							isGoogleServiceAccount = true;
							projectIDTextField.setText(strAry[0]);
							serviceAccountEMailTextField.setText(strAry[1]);
							p12FilenameTextField.setText(strAry[2]);
                            if(19 == deviceID){
                                showOldSettingsForGCP = true;
                            }
						}
						else if (1 == strAry.length) {
							// A single field counts as a service account only when it equals the
							// ID of the current user credential.
							isGoogleServiceAccount = (userCredential.getCredentialId() + "").equals(strAry[0]);
						}
					}
					else if( 26 == deviceID || 28 == deviceID){

						if ( 0 < strAry.length){
							compartmentNameTextField.setText(strAry[0]);
						}
						// The Oracle compartment is always the first field; the OCIDs, fingerprint
						// and PEM file are filled only when all five fields are there.
						if (5 == strAry.length) {
							tenancyOCIDTextField.setText(strAry[1]);
							userOCIDTextField.setText(strAry[2]);
							fingerprintTextField.setText(strAry[3]);
							pemFilenameTextField.setText(strAry[4]);
						}
					}
                    else {
                        if(2 == deviceID || 53 == deviceID){
                            boolean isC2P = true;
                            if(2 == strAry.length){
                                // check C2P or AssumeRole
                                if(0 == strAry[0].indexOf("arn:aws")){
                                    arnTextField.setText(strAry[0]);
                                    str = strAry[1]; //userName
                                    isAWSArn = true;
                                    isC2P = false;
                                }

                                if(isC2P){
                                    awsC2PURLTextField.setText(strAry[0]);
                                    awsCertificateFilenameTextField.setText(strAry[1]);
                                    isAWSC2P = true;
                                }
                            }

                            // Only the text before the first ':' is compared with "IAM", so
                            // "IAM:..." also selects IAM; it also runs after the ARN case, so ARN
                            // plus IAM is possible.
                            String[] AWSStrAry = str.split(":", -1);
                            if(null != AWSStrAry){
                                str = AWSStrAry[0];
                            }

                            if(str.equals(sIAM)){
                                isAWSIAM = true;
                            }
                        }else if(3 == deviceID){
                            if(2 == strAry.length){
                                // check IAM
                                if(strAry[1].equals(sIAM)){
                                    isAzureVMIAM = true;
                                    str = strAry[0];
                                }else if(showSavedUserCredentials){
                                    isAzureCredentialManager = true;
                                    str = strAry[0];
                                }
                            }else if(3 == deviceID && 3 == strAry.length){
                                //check AAD
                                isAzureModel = true;
								populateAzureAuthenticationModel(isAzureModel);
                                str = strAry[0];
                                appIDTextField.setText(strAry[1]);
                                azureTenantIDTextField.setText(strAry[2]);
                             }
                        }
                        userNameTextField.setText(str);
                    }
                } else {
                    userNameTextField.setText(controllerMuster);
                }
            }
        }



        userNameLabel.setText(strUsername);
        userPasswordLabel.setText(strPassword);
        networkMountPathLabel.setText(strNetworkMountPath);

        if (null != host) {
            serverTextField.setText(host);
        }
        userNameTextField.setEnabled( ( MMDDDeviceNode.HasNoUserPassword(deviceID))? false : true);
        
        // IAM-based authentication has no stored password to mask
        if(editConfig && !isAWSIAM && !isAzureVMIAM){
	        // A fixed placeholder masks the stored password in edit mode; IAM logins have no
	        // password field to fill.
	        userPasswordTextField.setText("9876543210");
	    }

        if (null != networkMountPath) {
            networkMountPathTextField.setText(networkMountPath);
        }

		boolean isAWS = 2 == deviceID || 53 == deviceID;
		boolean isOracle = 26 == deviceID || 28 == deviceID;

		userPasswordLabel.setVisible(!isAWSIAM && !isAzureVMIAM);
		userPasswordTextField.setVisible(!isAWSIAM && !isAzureVMIAM);

		arnLabel.setVisible(isAWS && isAWSArn);
		arnTextField.setVisible(isAWS && isAWSArn);

		appIDTextLabel.setVisible(isAzureModel);
		appIDTextField.setVisible(isAzureModel);

		azureTenantIDTextLabel.setVisible(isAzureModel);
		azureTenantIDTextField.setVisible(isAzureModel);

		tenantIDTextLabel.setVisible(33 == deviceID);
		tenantIDTextField.setVisible(33 == deviceID);
		authURLLabel.setVisible(33 == deviceID);
		authURLTextField.setVisible(33 == deviceID);
		
		awsC2PURLLabel.setVisible(isAWS && isAWSC2P);
		awsC2PURLTextField.setVisible(isAWS && isAWSC2P);
		awsCertificateFilenameLabel.setVisible(isAWS && isAWSC2P);
		awsCertificateFilenameTextField.setVisible(isAWS && isAWSC2P);
		

        if (14 == deviceID) {
            internalURLCheckBox.setText(CvmmInstStringBank.UseInternalURL.getI18n());
        }
        
        if (5 == deviceID || 21 == deviceID || 22 == deviceID) {
            internalURLCheckBox.setText(CvmmInstStringBank.UseServiceNetURL.getI18n());
        }

        internalURLCheckBox.setVisible(ShowIntenalURL(deviceID));
        regionCheckBox.setVisible(ShowIntenalURL(deviceID));
        regionTextField.setVisible(ShowIntenalURL(deviceID));

        userPasswordTextField.setEnabled( (MMDDDeviceNode.HasNoUserPassword( deviceID ) )? false : true);
		networkMountPathLabel.setVisible(!MMDDDeviceNode.HasNoBucket(deviceID));
		networkMountPathTextField.setVisible(!MMDDDeviceNode.HasNoBucket(deviceID));

		bucketVerifyButton.setVisible(!MMDDDeviceNode.HasNoBucket(deviceID));
		bucketListComboBox.setVisible(!editConfig && !MMDDDeviceNode.HasNoBucket(deviceID));
		bucketDetectButton.setVisible(!editConfig && !MMDDDeviceNode.HasNoBucket(deviceID));

		bucketListComboBox.removeAllItems();
		// The Google combo is set even when it is hidden, so the selected index still matches the
		// saved model.
		int iGoogleAuthType = isGoogleServiceAccount || (20 == deviceID) ? iOAuthIndex : iGoogleDefaultIndex;
		authTypeLabel.setVisible(19 == deviceID);
		authTypeGoogleComboBox.setVisible(19 == deviceID);
		authTypeGoogleComboBox.setSelectedIndex(iGoogleAuthType);
		
		authTypeAWSLabel.setVisible(isAWS);
		authTypeAWSComboBox.setVisible(isAWS);
		if(authTypeAWSComboBox.isVisible()){
			// The priority is IAM plus ARN first, then C2P, then IAM, then ARN, then default; the
			// index fields must match the combo's item order.
			authTypeAWSComboBox.setSelectedIndex(isAWSIAM && isAWSArn ? iIAMAssumeRoleIndex : (isAWSC2P ? iC2PIndex : ( isAWSIAM ? iIAMIndex : (isAWSArn ? iAssumeRoleIndex : iAWSDefaultIndex))));
		}

		authTypeAzureLabel.setVisible(3 == deviceID);
		authTypeAzureComboBox.setVisible(3 == deviceID);
		if(authTypeAzureComboBox.isVisible()){
		    // The Azure order is credential manager, then VM IAM, then AD app, then default,
		    // checked in that order.
		    authTypeAzureComboBox.setSelectedIndex(isAzureCredentialManager ? iIAMADCMIndex : (isAzureVMIAM ? iIAMVMIndex: ( isAzureModel ? iIAMADIndex : iAzureDefaultIndex ) ) );
		}
		theNewGoogleBucketPanel.setVisible(!editConfig && (19 == deviceID || 20 == deviceID));

		compartmentNameLabel.setVisible(isOracle);
		compartmentNameTextField.setVisible(isOracle);
		// This static flag is refreshed before the Oracle controls are hidden or shown.
		isMAVersionGreaterThanFR28 = isMAversionGreaterThan28();
		hideControlsForOracleCloud(isOracle);

		// The user name is hidden for AWS IAM, AWS C2P, Oracle and Google service accounts, unless
		// an Azure model or VM IAM flag is set.
		userNameLabel.setVisible(((isAWS && isAWSIAM) || isOracle || (isAWS && isAWSC2P) || isGoogleServiceAccount)  && !isAzureModel && !isAzureVMIAM? false : true);
		userNameTextField.setVisible(((isAWS && isAWSIAM) || isOracle || (isAWS && isAWSC2P) || isGoogleServiceAccount)  && !isAzureModel && !isAzureVMIAM? false : true);
        if (isOracle)
        {
            userPasswordLabel.setText(sGooglePassphrase);
        }
		if (deviceID == 19 || (deviceID == 20 && ! editConfig)) {
    		storageClassPanel.enableDisableStorageClass(isGoogleServiceAccount);	
		}
   
        // Azure reloads the credential panel on every call, other devices only when asked, and
        // only when saved credentials are on and the panel is visible.
        if((bReloadEditSettings || 3 == deviceID) && showSavedUserCredentials && userCredentialComboPanel.isVisible()) {

                int iAuthType = getCredentialType(deviceID);
                if(isAzureCredentialManager){
                    iAuthType = CredentialType.AZUREACCOUNT.getEnumValue();
                }

    		// The first credential type seen is kept as the original; a later different type
    		// repopulates with a null selection, so no earlier credential is picked again.
    		if(0 == iAzureOrigCredType){
    		    iAzureOrigCredType = iAuthType;
    		}
	    	

        userCredentialComponents.setInitialCredentialType(CredentialType.getEnumByValue(iAuthType));
                if(iAzureOrigCredType != iAuthType){                
                    userCredentialComponents.repopulateCredentialsGUI(CredentialType.getEnumByValue(iAuthType),null);
			}else{
		                 userCredentialComponents.repopulateCredentialsGUI(CredentialType.getEnumByValue(iAuthType));
			}
             userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(iAuthType));
            }
        pack();
        }
}
