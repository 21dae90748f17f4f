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
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.dialog.PDialog;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.EVGui.ConfigureStorageLibraryReq;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.StorageLibraryInfo;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.NameNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog for adding or editing a remote host / cloud storage library.
 */
public class AddRemoteHostDialog extends PDialog implements ActionListener, ListSelectionListener, ListCollectorListener, BrowseString, NetBrowseString, ObserverEx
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
    JPasswordField userPasswordTextField = new JPasswordField();
    NameTextField networkMountPathTextField = new NameTextField(255.0);
    NameTextField proxyTextField = new NameTextField(255.0);
    CategorizedMediaAgentComboBox mediaAgentComboBox = new CategorizedMediaAgentComboBox();
    SComboBox deviceTypeComboBox = new SComboBox();
    SComboBox authTypeAzureComboBox = new SComboBox();
    SComboBox authTypeAWSComboBox = new SComboBox();
    SComboBox theNewGoogleStorageComboBox = new SComboBox();
    SComboBox theGoogleBucketAllRegionsLocationComboBox = new SComboBox();
    SComboBox bucketListComboBox = new SComboBox();
    JButton bucketVerifyButton = new JButton(CvmmInstStringBank.Verify.getI18n());
    JCheckBox proxyCheckBox = new JCheckBox(CvmmInstStringBank.PROXY_SERVER.getI18n());
    NameTextField proxyUserNameTextField = new NameTextField(255.0);
    NumericTextField proxyPortTextField = new NumericTextField();
    JPasswordField proxyUserPasswordTextField = new JPasswordField();
    JCheckBox internalURLCheckBox = new JCheckBox();
    JCheckBox regionCheckBox = new JCheckBox();
    NameTextField regionTextField = new NameTextField(255.0);
    NameTextField arnTextField = new NameTextField(255.0);
    protected final JTextField txtLibName = new JTextField(15);

    private String getProxyStrForEdit()
    {
        StringBuilder sb = new StringBuilder();
        if (proxyCheckBox.isSelected()) {
            String proxyServer = proxyTextField.getText();
            String portNo = proxyPortTextField.getText();
            // The port is appended only when it is non-empty, so an empty port gives "!!host@user"
            // with no colon after the host.
            if (portNo != null && portNo.length() > 0)
                proxyServer += ":" + portNo;
            sb.append("!!").append(proxyServer).append("@").append(proxyUserNameTextField.getText());
        }
        return sb.toString();
    }

    private boolean saveCloud()
    {
        StorageLibraryInfo theStorageLibraryInfo = new StorageLibraryInfo();
        // When libItem is set, this edits an existing library and keeps its id and name; otherwise
        // the typed name is trimmed and used for a new library (see opType 4 vs 1 below).
        if (libItem != null) {
            theStorageLibraryInfo.setLibraryId(libItem.getId());
            theStorageLibraryInfo.setLibraryName(libItem.getName());
        } else {
            theStorageLibraryInfo.setLibraryName(txtLibName.getText().trim());
        }

        // This assumes a media agent is selected; a null selection would throw a
        // NullPointerException on the next line.
        IdNameItem mr_MediaAgentInfo = (IdNameItem) mediaAgentComboBox.getSelectedItem();

        theStorageLibraryInfo.setMediaAgentId(mr_MediaAgentInfo.getId());
        theStorageLibraryInfo.setMediaAgentName(mr_MediaAgentInfo.getName());
        // With bHpStoreOnce set, the device type is fixed at 59 and the device type combo is
        // ignored.
        int deviceType = 0;
        if (bHpStoreOnce)
            deviceType = 59;
        else
            deviceType = ((IdNameItem) deviceTypeComboBox.getSelectedItem()).getId();

        theStorageLibraryInfo.setServerType(deviceType);

        String sUsername = "NA";
        String sPassword = "NA";
        if (MMDDDeviceNode.HasNoUserPassword(deviceType)) {
            sUsername = "NA";
            sPassword = "NA";
        } else {
            // Both auth-type combos are read for every device type that has credentials, so both
            // must hold a selection here even when only one applies.
            IdNameItem itemAWSAT = (IdNameItem) authTypeAWSComboBox.getSelectedItem();
            IdNameItem itemAzureAT = (IdNameItem) authTypeAzureComboBox.getSelectedItem();
            // For AWS types 2/53 with auth type 1 or 3, the username is the literal "IAM" and no
            // password is sent. For type 3, the ARN is put in front: "arn|-|IAM".
            if ((2 == deviceType || 53 == deviceType)
                    && (1 == itemAWSAT.getId()
                            || 3 == itemAWSAT.getId())) {
                sUsername = sIAM;
                sPassword = "NA";

                if (3 == itemAWSAT.getId()) {
                    String arn = arnTextField.getText().trim();
                    sUsername = arn + "|-|" + sUsername;
                }
            } else {

                // The typed user name is the base value. The branches below either replace it or
                // append "|-|"-separated fields to it, and each layout depends on the device type
                // and auth type.
                sUsername = userNameTextField.getText();
                if (26 == deviceType || 28 == deviceType) {
                    sUsername = getUsernameForOracle();
                } else if ((2 == deviceType || 53 == deviceType)
                        && 4 == itemAWSAT.getId()) {
                    String customHostURL = awsC2PURLTextField.getText().trim();
                    String certFilename = awsCertificateFilenameTextField.getText().trim();
                    sUsername = customHostURL + "|-|" + certFilename;
                } else if ((2 == deviceType || 53 == deviceType)
                        && 2 == itemAWSAT.getId()) {
                    String arn = arnTextField.getText().trim();
                    // With saved credentials, the real user name is replaced by the __CVCRED__
                    // marker after the ARN.
                    if (showSavedUserCredentials) {
                        sUsername = arn + "|-|" + sDummyUserForCred;
                    } else
                        sUsername = arn + "|-|" + sUsername;
                } else if (3 == deviceType && 0 != itemAzureAT.getId()) {
                    // Azure auth 2 appends "|-|IAM". Auth 1 appends the app id and tenant id,
                    // giving "user|-|app|-|tenant". Any other non-zero auth adds the __CVCREDID__
                    // marker, and only when saved credentials are shown.
                    if (2 == itemAzureAT.getId()) {
                        sUsername = sUsername + "|-|" + sIAM;
                    } else if (1 == itemAzureAT.getId()) {
                        sUsername = sUsername + "|-|"
                                + appIDTextField.getText() + "|-|"
                                + azureTenantIDTextField.getText();
                    } else if (showSavedUserCredentials) {
                        sUsername = sUsername + "|-|" + sDummyIDForCred;
                    }
                } else if (33 == deviceType) {
                    sUsername = sUsername + "|-|"
                            + tenantIDTextField.getText() + "|-|"
                            + authURLTextField.getText();
                } else if (isGoogleServiceAccount()) {
                    // A Google service account sends "project|-|email|-|p12file" the older way;
                    // otherwise it sends only the __CVCREDID__ marker.
                    if (isSendUsernameOldwayForGoogle()) {
                        sUsername = projectIDTextField.getText() + "|-|"
                                + serviceAccountEMailTextField.getText()
                                + "|-|"
                                + p12FilenameTextField.getText();
                    } else {
                        sUsername = sDummyIDForCred;
                    }
                }
                // An empty password is sent as "NA" rather than as an empty value.
                sPassword = new String(userPasswordTextField.getPassword());
                if (0 == sPassword.length()) {
                    sPassword = "NA";
                }
            }
        }

        String sNetworkMountPath = "NA";
        if (MMDDDeviceNode.HasNoBucket(deviceType)) {
            sNetworkMountPath = "NA";
        } else {
            // In edit mode, and for types 300 and 58, the path comes from the text field;
            // otherwise it comes from the selected bucket. That bucket selection must not be null,
            // or toString throws.
            if (editConfig) {
                sNetworkMountPath = networkMountPathTextField.getText();
            } else {
                if (300 != deviceType && 58 != deviceType) {
                    sNetworkMountPath = bucketListComboBox.getSelectedItem().toString();
                } else {
                    sNetworkMountPath = networkMountPathTextField.getText();
                }
            }
        }
        theStorageLibraryInfo.setMountPath(sNetworkMountPath);

        // A UTF-8 encoding failure is only printed, and the password is then left unset on the
        // request.
        try {
            theStorageLibraryInfo.setPassword(sPassword.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        StringBuilder sbLoginNamePwd = new StringBuilder();
        String serverName = serverTextField.getText().trim();
        // For these S3-style types, "@classId" is appended only when the chosen storage class id
        // is positive, for example "host@2".
        if (2 == deviceType
                || 32 == deviceType
                || 24 == deviceType
                || 26 == deviceType
                || 23 == deviceType
                || 15 == deviceType) {
            IdNameItem s3ClassItem = storageClassPanel.getStorageClass();
            if (s3ClassItem.getId() > 0) {
                serverName = serverName + "@" + Integer.toString(s3ClassItem.getId());
            }
        }

        // OCI types 19/20 always append the class when adding. When editing, class 9 is left out.
        // A new library also appends "#" followed by the storage id and the region name, for
        // example "host@3#1us".
        if (19 == deviceType || 20 == deviceType) {
            int ociClassId = storageClassPanel.getStorageClass().getId();
            if (!editConfig || 9 != ociClassId) {
                serverName = serverName + "@" + Integer.toString(ociClassId);
            }
            if (!editConfig) {
                int storageId = ((IdNameItem) theNewGoogleStorageComboBox.getSelectedItem()).getId();
                Object endPoint = null;
                NameNameItem nameNameItem = (NameNameItem) theGoogleBucketAllRegionsLocationComboBox.getSelectedItem();
                if (null != nameNameItem) {

                    serverName = serverName + "#" + Integer.toString(storageId) + nameNameItem.getName1();

                }

            }
        }
        if (3 == deviceType) {


            // Azure treats class 9 as the default and does not append it. The initial value of 9
            // is always overwritten by the panel's class.
            int nStorageClassId = 9;


            nStorageClassId = storageClassPanel.getStorageClass().getId();
            if (9 != nStorageClassId) {
                serverName = serverName + "@" + Integer.toString(nStorageClassId);
            }

        }
        // Appends "@" plus "+" when the internal-URL box is checked, followed by the region text
        // when the region box is checked, for example "host@+eu-west".
        if (ShowIntenalURL(deviceType)) {
            if (internalURLCheckBox.isSelected() || regionCheckBox.isSelected()) {
                String intrlStr = "";
                intrlStr += (internalURLCheckBox.isSelected() ? "+" : "");
                intrlStr += (regionCheckBox.isSelected() ? regionTextField.getText().trim() : "");
                serverName = serverName + "@" + intrlStr;
            }
        }

        // The saved credential must be valid before anything is sent; an invalid one moves focus
        // back to the panel and cancels the save. An empty username becomes the __CVCRED__ marker
        // so the login string always has a user part.
        if (showSavedUserCredentials && userCredentialComboPanel.isVisible()) {
            IdNameItem userItem = (IdNameItem) userCredentialComboPanel.getSelectedItem();
            if (!isCredentialIdValid(userItem)) {
                Utilities.showErrorMessage(this, StringBank.UserCredentialValidationMessage.getI18n());
                userCredentialComboPanel.requestFocus();
                return false;
            }
            CredentialEntity userCredentialEntity = new CredentialEntity();
            userCredentialEntity.setCredentialId(userItem.getId());
            userCredentialEntity.setCredentialName(userItem.getName());
            theStorageLibraryInfo.setSavedCredential(userCredentialEntity);
            if (sUsername == null || sUsername.isEmpty())
                sUsername = sDummyUserForCred;
        }
        sbLoginNamePwd.append(serverName).append("//");
        sbLoginNamePwd.append(sUsername);
        if (proxyCheckBox.isSelected()) {
            String proxyServer = proxyTextField.getText().trim();
            String portNo = proxyPortTextField.getText();
            // The port is added only when both the server and the port are non-empty. The trailing
            // ":" after the proxy user is always written, even when there is no proxy password.
            if (proxyServer.length() > 0 && portNo != null && portNo.length() > 0)
                proxyServer += ":" + portNo;
            sbLoginNamePwd.append("!!").append(proxyServer).append("@").append(proxyUserNameTextField.getText()).append(":");
            String proxyPwd = new String(proxyUserPasswordTextField.getPassword());
            // A proxy password made only of whitespace is not sent.
            if (!proxyPwd.trim().equals("")) {
                try {
                    theStorageLibraryInfo.setProxyPassword(proxyPwd.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        theStorageLibraryInfo.setLoginName(sbLoginNamePwd.toString());

        theStorageLibraryInfo.setIsCloud(1);
        ConfigureStorageLibraryReq request = new ConfigureStorageLibraryReq();
        request.setLibrary(theStorageLibraryInfo);
        // opType 4 updates the existing library; opType 1 creates a new one.
        if (libItem != null)
            theStorageLibraryInfo.setOpType(4);
        else
            theStorageLibraryInfo.setOpType(1);
        request.setIsConfigRequired(1);
        try {
            Object response = XMLServerObject.getInstance(getContext()).requestServer(request);
            // Only a GenericResp with a non-zero code counts as a failure. Any other response type
            // is treated as success.
            if (response instanceof GenericResp) {
                GenericResp resp = (GenericResp) response;
                if (0 != resp.getErrorCode()) {
                    throw new Exception(resp.getErrorMessage());
                }
            }
        } catch (Exception ex) {
            Utilities.showErrorMessage(ex.getMessage());
            // Clearing bOKPressed lets the user press OK again after an error.
            bOKPressed = false;
            return false;
        }
        return true;
    }

    public String getTxtLibName()
    {
        return txtLibName.getText();
    }
    boolean bOKPressed = false;
    /**
     * These fields are static, so editConfig and libItem are shared by all instances of the
     * dialog. They must be set before each use, or a value left from the last dialog will be
     * applied.
     */
    public static boolean editConfig = false;
    protected static IdNameItem libItem = null;
    private final String sIAM = new String("IAM");
    private CloudStorageClassPanel storageClassPanel;
    public final static String sDummyUserForCred = new String("__CVCRED__");
    public final static String sDummyIDForCred = new String("__CVCREDID__");
    protected static Vector m_controllerData;
    private boolean bHpStoreOnce = false;
    protected boolean showSavedUserCredentials = false;
    protected UserCredentialComboPanel userCredentialComboPanel;

    /**
     * Without visible tenancy fields, this returns "compartment|-|__CVCREDID__"; otherwise it
     * returns the five OCI fields joined by "|-|".
     */
    private String getUsernameForOracle()
    {
        String sUsername = "";
        String compartmentOCID = compartmentNameTextField.getText().trim();
        sUsername = compartmentOCID + "|-|" + sDummyIDForCred;
        if (tenancyOCIDTextField.isVisible()) {
            String tenancyOCID = tenancyOCIDTextField.getText().trim();
            String userOCID = userOCIDTextField.getText().trim();
            String fingerprint = fingerprintTextField.getText().trim();
            String PEMfile = pemFilenameTextField.getText().trim();
            sUsername = compartmentOCID + "|-|"
                    + tenancyOCID + "|-|"
                    + userOCID + "|-|"
                    + fingerprint + "|-|"
                    + PEMfile;
        }
        return sUsername;
    }

    /**
     * Handles only message type 9. Subtype 1024 carries operation results, and subtype 11055
     * carries progress status text.
     */
    public void update(Observable observable, Object o)
    {
        GUIMessageIterator theMessageIterator = (GUIMessageIterator) o;
        switch (theMessageIterator.getType()) {
            case 9: {
                Object[] messageString = {"noOfItems=" + theMessageIterator.getNoOfItems()};
                Logger.instance().println(messageString);
                if (theMessageIterator.getSubType() == 1024) {

                    if (!editConfig) {
                        CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                    }
                    int opType = -1;
                    try {
                        while (theMessageIterator.next()) {
                            // Item 4001 gives the operation id, and later 2051 items are judged
                            // against it. A 2051 item that arrives before any 4001 is seen with
                            // opType -1.
                            if (theMessageIterator.getItemType() == 4001) {
                                opType = theMessageIterator.readInt();
                                Object[] messageString1 = {"operationId=" + opType};
                                Logger.instance().println(messageString1);
                            } else if (theMessageIterator.getItemType() == 2051) {
                                int iStatus = theMessageIterator.readInt();
                                Object[] messageString2 = {"responseId=" + iStatus};
                                Logger.instance().println(messageString2);
                                String sResponseText = Utilities.tokenize(theMessageIterator.getUTFString());
                                resetFullBusyCursor();
                                if (!editConfig) {
                                    CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                }
                                RuntimeContext.instance().getStatusBar().setProgress(0);
                                // A successful create (op 1 or 16) reloads the tree and closes the
                                // dialog. Only a device node that already has children is
                                // reloaded.
                                if ((opType == 1 || opType == 16) && iStatus > 0) {
                                    CVMMInstDialog.instance(getContext()).getDDRootNode().reloadChildren();
                                    if (deviceNode.getChildCount() != 0) {
                                        deviceNode.reloadChildren();
                                    }

                                    setVisible(false);
                                    if (disposable) {
                                        dispose();
                                    }
                                } else if ((opType == 1 || opType == 16) && iStatus == 0) {
                                    Utilities.showErrorMessage(this, sResponseText);
                                } else if (opType == 50 && iStatus == 1) {
                                    bucketVerifyButton.setEnabled(true);
                                    IdNameItem theSelectedMAInfo =
                                            (IdNameItem) m_controllerData.get(0);
                                    String msg = MessageFormat.format(CvmmInstStringBank.Validate_Device_Successful.getI18n(), new Object[]{networkMountPathTextField.getText(), theSelectedMAInfo.getName()});
                                    Utilities.showInfoMessage(msg);
                                } else if (iStatus == 0) {
                                    bucketVerifyButton.setEnabled(true);
                                    Utilities.showErrorMessage(this, sResponseText);
                                }
                            }
                        }
                        // bOKPressed is reset after every 1024 reply, whatever its outcome, but
                        // not when reading it throws.
                        bOKPressed = false;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (theMessageIterator.getSubType() == 11055) {
                    try {
                        while (theMessageIterator.next()) {

                            if (theMessageIterator.getItemType() == 11102) {
                                // The integer before the status text is read only to move past it;
                                // its value is not used.
                                theMessageIterator.readInt();
                                String strStatus = theMessageIterator.getUTFString();
                                Object[] messageString1 = {"Status= " + strStatus};
                                RuntimeContext.instance();
                                Logger.instance().println(messageString1);
                                CVMMInstDialog.instance(getContext()).setStatusMessage(strStatus);
                            }
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                break;

            }
        }

    }

    public IContext getContext()
    {
        return deviceNode.getContext();
    }

    public String getDialogClassName()
    {
        // Edit mode and HPE add mode each get their own dialog class name, so they are kept apart
        // from the plain add dialog.
        if (editConfig) {
            return StringBank.Edit_Remote_Host.toString();
        } else if (bHpStoreOnce) {
            return "AddRemoteHostDialogHPE";
        } else {
            return super.getDialogClassName();
        }
    }
}
