package telnerex.cvmmInst.dialog;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.SharedMountPathData;
import telnerex.mediamanagement.dialog.DynamicMountPathDetailDialog;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.MMDevicePathInfo;
import telnerex.net.DeviceControllerPathItem;
import telnerex.net.IdNameItem;
import telnerex.net.NameNameItem;
import telnerex.net.ObserverEx;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionListener;

public class AddRemoteHostDialog extends PDialog implements ActionListener,
        ListSelectionListener, ListCollectorListener, BrowseString, NetBrowseString, ObserverEx {
    MMDDDeviceNode deviceNode;
    static SharedMountPathData m_deviceData;
    private Vector devicePathInfoList = new Vector();
    private static Vector originalDevicePaths = new Vector();
    NameTextField serverTextField = new NameTextField(255.0);
    NameTextField userNameTextField = new NameTextField(255.0);
    NameTextField projectIDTextField = new NameTextField(255.0);
    NameTextField serviceAccountEMailTextField = new NameTextField(255.0);
    NameTextField p12FilenameTextField = new NameTextField(255.0);
    NameTextField awsC2PURLTextField = new NameTextField(255.0);
    NameTextField awsCertificateFilenameTextField = new NameTextField(255.0);
    NameTextField appIDTextField = new NameTextField(255.0);
    NameTextField tenantIDTextField = new NameTextField(255.0);
    NameTextField azureTenantIDTextField = new NameTextField(255.0);
    NameTextField authURLTextField = new NameTextField(255.0);
    JPasswordField userPasswordTextField = new JPasswordField();
    NameTextField networkMountPathTextField = new NameTextField(255.0);
    NameTextField proxyTextField = new NameTextField(255.0);
    SComboBox authTypeAzureComboBox = new SComboBox();
    SComboBox authTypeAWSComboBox = new SComboBox();
    SComboBox theNewGoogleStorageComboBox = new SComboBox();
    SComboBox theGoogleBucketAllRegionsLocationComboBox = new SComboBox();
    JCheckBox proxyCheckBox = new JCheckBox(CvmmInstStringBank.PROXY_SERVER.getI18n());
    NameTextField proxyUserNameTextField = new NameTextField(255.0);
    NumericTextField proxyPortTextField = new NumericTextField();
    JPasswordField proxyUserPasswordTextField = new JPasswordField();
    JCheckBox internalURLCheckBox = new JCheckBox();
    JCheckBox regionCheckBox = new JCheckBox();
    NameTextField regionTextField = new NameTextField(255.0);
    NameTextField arnTextField = new NameTextField(255.0);
    public static boolean editConfig = false;
    private final String sIAM = new String("IAM");
    private CloudStorageClassPanel storageClassPanel;
    public static final String sDummyUserForCred = new String("__CVCRED__");
    public static final String sDummyIDForCred = new String("__CVCREDID__");
    protected static Vector m_controllerData;
    protected static JDialog parent;
    int maxWriterValue = -2;
    protected JRadioButton maxAllowedWriters = new JRadioButton(StringBank.MAXIMUM_ALLOWED_WRITERS_1.getI18n());
    JNumericTextField maxSwitchField;
    protected JCheckBox prefrredCB = new JCheckBox(StringBank.Preferred_MountPath.getI18n());
    private JCheckBox wanConnectionCB = new JCheckBox(CvmmInstStringBank.WAN_CONNENCTION.getI18n());
    protected SComboBox accessComboBox = new SComboBox(new Object[]{DialogStringBank.Read26Write.getI18n(), DialogStringBank.Read.getI18n()}, false);
    protected boolean showSavedUserCredentials = false;
    protected UserCredentialComboPanel userCredentialComboPanel;
    protected CredentialEntity userCredential = new CredentialEntity();

    public void reloadLibraries() {

        // Library reloading is queued on the Swing event thread so the tree nodes are updated from
        // that thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                LibrariesNode.instance(getContext()).loadLibraries();
                LibrariesNode.instance(getContext()).refresh();
            }
        });

    }


    protected boolean saveCloudforEdit() {
        MMDevicePathInfo tempMMDevInfo = new MMDevicePathInfo();
        int selectedIndex = ((IdDisplayNameNameItem) m_controllerData.get(0)).getId();
        String mediaAgentNodeIDandName = ((IdDisplayNameNameItem) m_controllerData.get(0)).getName();
        String mediaAgentNodeDisplayName = ((IdDisplayNameNameItem) m_controllerData.get(0)).getDisplayName();
        String MADetails = (String) m_controllerData.get(2);

        IdName theNode = new IdName();
        theNode.setId(selectedIndex);
        theNode.setName(mediaAgentNodeIDandName);
        tempMMDevInfo.setMediaAgent(theNode);
        int oldDeviceControllerId = 0;
        int selectedMountPathIndex = 0;
        String selectedAccessType = (String) accessComboBox.getSelectedItem();
        int credId = 0;
        // Read/write maps to access type 6 and read-only maps to 4. The flag bits set below are
        // added on top of these base values.
        if (selectedAccessType.equalsIgnoreCase(DialogStringBank.Read26Write.getI18n())) {
            tempMMDevInfo.setAccessType(6L);
        } else {
            tempMMDevInfo.setAccessType(4L);
        }
        // Read-only paths get 0 writers. For read/write, -1 stands for the maximum allowed
        // writers, otherwise the number typed in the field is used.
        if (tempMMDevInfo.getAccessType() != 4L) {
            if (maxAllowedWriters.isSelected()) {
                maxWriterValue = -1;
            } else {
                maxWriterValue = maxSwitchField.getInt();
            }
            tempMMDevInfo.setNumWriters(Long.valueOf(maxWriterValue));

        } else if (tempMMDevInfo.getAccessType() == 4L) {
            tempMMDevInfo.setNumWriters(0L);
            maxWriterValue = 0;

        }
        // preferred mount path flag (8) and WAN connection flag (256)
        tempMMDevInfo.setAccessType(Utilities.setFlagInLong(Utilities.setFlagInLong(tempMMDevInfo.getAccessType(), 8L, prefrredCB.isSelected()), 256L, wanConnectionCB.isSelected()));

        // Scans the existing paths for the entry whose media agent id matches the selected one and
        // takes its controller id and credential id. If there is no match, the values from the
        // last entry scanned are kept, and an empty list leaves them at 0.
        if (originalDevicePaths != null) {
            for (int i = 0; i < originalDevicePaths.size(); i++) {
                DeviceControllerPathItem item = (DeviceControllerPathItem) originalDevicePaths.elementAt(i);
                oldDeviceControllerId = item.deviceControllerId;
                selectedMountPathIndex = item.MAClientId;
                credId = item.credential.getCredentialId();
                if (selectedMountPathIndex == selectedIndex) {
                    break;
                }
            }
        }
        // A controller id of 0 means no existing controller was found for this media agent, so the
        // path is added rather than updated.
        if (0 == oldDeviceControllerId) {
            tempMMDevInfo.setOpType(DynamicMountPathDetailDialog.MM_CONTROLLER_ADD);
        } else {
            tempMMDevInfo.setOpType(DynamicMountPathDetailDialog.MM_CONTROLLER_UPDATE);
        }
        String nPath = networkMountPathTextField.getText();
        tempMMDevInfo.setPath(nPath);
        // The protocol type is set to the same value as the controller id.
        tempMMDevInfo.setProtocolType(oldDeviceControllerId);
        tempMMDevInfo.setDeviceControllerId(oldDeviceControllerId);
        tempMMDevInfo.setDeviceId(m_deviceData.getDeviceAliasName().getId());

        tempMMDevInfo.setEnabled(((Boolean) m_controllerData.get(5)).booleanValue() ? 1L : 0L);
        // Metallic devices that come with media agent details reuse the stored user string through
        // setMetallicUserInfo instead of building one from the form.
        if (MADetails == null || !deviceNode.isMetallicDevice()) {
            try {

                String userName = null;
                IdNameItem idNameItemAWS = (IdNameItem) authTypeAWSComboBox.getSelectedItem();
                IdNameItem idNameItemAzure = (IdNameItem) authTypeAzureComboBox.getSelectedItem();
                // For device types 2 and 53, AWS auth ids 1 and 3 send the literal "IAM". Id 3
                // prefixes it with the ARN and the "|-|" separator.
                if ((2 == deviceNode.getDeviceType() || 53 == deviceNode.getDeviceType()) &&
                        (1 == idNameItemAWS.getId() || 3 == idNameItemAWS.getId())) {
                    userName = sIAM;
                    if (3 == idNameItemAWS.getId()) {
                        userName = arnTextField.getText().trim() + "|-|" + userName;
                    }
                } else {
                    boolean bCredPresenet = false;
                    if(showSavedUserCredentials && userCredentialComboPanel.isVisible())
                        bCredPresenet = isCredentialIdValid((IdNameItem) userCredentialComboPanel.getSelectedItem());

                    if(userNameTextField.isVisible()) userName = userNameTextField.getText();
                    // A valid saved credential replaces any typed user name with the dummy user
                    // marker, which tells the receiver to use the saved credential.
                    if (bCredPresenet) {
                        userName = sDummyUserForCred;
                    }


                    // These branches run after the credential substitution, so they can wrap or
                    // replace the dummy marker with fields specific to each device type.
                    if ((2 == deviceNode.getDeviceType() || 53 == deviceNode.getDeviceType()) && 2 == idNameItemAWS.getId()) {
                        userName = arnTextField.getText().trim() + "|-|" + userName;
                    } else if ((2 == deviceNode.getDeviceType() || 53 == deviceNode.getDeviceType()) && 4 == idNameItemAWS.getId()) {
                        String ak = awsC2PURLTextField.getText().trim();
                        String sk = awsCertificateFilenameTextField.getText().trim();

                        userName = ak + "|-|" + sk;
                    } else if (3 == deviceNode.getDeviceType() && 0 != idNameItemAzure.getId()) {
                        userName = userNameTextField.getText().trim();
                        if (2 == idNameItemAzure.getId())
                            userName = userName + "|-|" + sIAM;
                        else if (1 == idNameItemAzure.getId()) {
                            userName = userName + "|-|" + appIDTextField.getText() + "|-|" + azureTenantIDTextField.getText();
                        } else if( showSavedUserCredentials)
                            userName = userName + "|-|" + sDummyIDForCred;
                    } else if (26 == deviceNode.getDeviceType() || 28 == deviceNode.getDeviceType()) {
                        userName = getUsernameForOracle();
                    } else if (33 == deviceNode.getDeviceType()) {
                        userName = userNameTextField.getText().trim();

                        userName = userName + "|-|" + tenantIDTextField.getText() + "|-|" + authURLTextField.getText();
                    } else if (isGoogleServiceAccount()) {
                        if (isSendUsernameOldwayForGoogle())
                            userName = projectIDTextField.getText() + "|-|" + serviceAccountEMailTextField.getText() + "|-|" + p12FilenameTextField.getText();
                        else
                            userName = sDummyIDForCred;
                    }

                }


                StringBuilder mapServer = new StringBuilder();
                String serverString = serverTextField.getText().trim();
                // For these device types a storage class id above 0 is appended as "@id". For
                // example, class 5 turns "srv" into "srv@5".
                if (2 == deviceNode.getDeviceType() || 32 == deviceNode.getDeviceType() || 24 == deviceNode.getDeviceType() || 26 == deviceNode.getDeviceType() || 23 == deviceNode.getDeviceType() || 15 == deviceNode.getDeviceType()) {
                    IdNameItem cComboItem = storageClassPanel.getStorageClass();
                    if (cComboItem.getId() > 0)
                        serverString += "@" + Integer.toString(cComboItem.getId());
                }
                if (19 == deviceNode.getDeviceType() || 20 == deviceNode.getDeviceType()) {
                    IdNameItem cComboItem = storageClassPanel.getStorageClass();
                    int storageClass = cComboItem.getId();
                    // When editing, class 9 is not appended for device types 19 and 20. The bucket
                    // location suffix "#" plus the class id plus the location is added only when
                    // creating a new path, and only if a location is selected.
                    if (!editConfig || 9 != storageClass)
                        serverString += "@" + Integer.toString(storageClass);
                    if (!editConfig) {
                        IdNameItem oSCItem = (IdNameItem) theNewGoogleStorageComboBox.getSelectedItem();
                        NameNameItem oItem = null;
                        oItem = (NameNameItem) theGoogleBucketAllRegionsLocationComboBox.getSelectedItem();
                        if (null != oItem)
                            serverString += "#" + Integer.toString(oSCItem.getId()) + oItem.getName1();
                    }
                }
                if (3 == deviceNode.getDeviceType()) {
                    // For device type 3, storage class 9 is the default and is left out of the
                    // server string.
                    int nDefaultStorageClass = 9;
                    int storageClass = storageClassPanel.getStorageClass().getId();
                    if (nDefaultStorageClass != storageClass)
                        serverString += "@" + Integer.toString(storageClass);
                }
                // Appends "@", then "+" if the internal URL box is checked, then the region text
                // if region is checked. For example, both checked with region "r1" gives "@+r1".
                if (ShowIntenalURL(deviceNode.getDeviceType()) && (internalURLCheckBox.isSelected() || regionCheckBox.isSelected())) {
                    serverString += "@" +
                            (internalURLCheckBox.isSelected() ? "+" : "") +
                            (regionCheckBox.isSelected() ? regionTextField.getText().trim() : "");
                }
                if(showSavedUserCredentials && userCredentialComboPanel.isVisible()) {
                    IdNameItem cred = (IdNameItem)userCredentialComboPanel.getSelectedItem();
                    // Validation fails in three cases: an existing path had a credential but the
                    // new selection is invalid; neither the old path nor the new selection has a
                    // credential; or Azure auth id 3 on device type 3 has no valid credential. The
                    // method returns false before anything is recorded.
                    if((credId > 0 && !isCredentialIdValid(cred)) ||
                            (credId ==0 && cred.getId() == 0) ||
                            3 == deviceNode.getDeviceType() && idNameItemAzure.getId() == 3 && !isCredentialIdValid(cred)
                            )

                    {
                        Utilities.showErrorMessage(this, StringBank.UserCredentialValidationMessage.getI18n());
                        userCredentialComboPanel.requestFocus();
                        return false;
                    }
                    if(isCredentialIdValid(cred)) {
                        CredentialEntity cre = new CredentialEntity();
                        cre.setCredentialId(cred.getId());
                        cre.setCredentialName(cred.getName());
                        tempMMDevInfo.setSavedCredential(cre);
                        //add dummy user that will trigger usage of saved credential
                        // if no username used
                        if(userName == null || userName.isEmpty()) userName = sDummyUserForCred;
                    }
                }


                // The user string is built as server, "//", user name, then optionally "!!" proxy
                // host[:port] "@" proxy user. For example "host@3//key|-|IAM!!proxy:8080@bob". The
                // separators are parsed as a unit, so their order must not change.
                mapServer.append(serverString).append("//");

                mapServer.append(userName);
                if (proxyCheckBox.isSelected()) {
                    serverString = proxyTextField.getText().trim();
                    String szPort = proxyPortTextField.getText();
                    if (serverString.length() > 0 && szPort != null && szPort.length() > 0) {
                        serverString += ":" + szPort;
                    }
                    mapServer.append("!!").append(serverString).append("@").append(proxyUserNameTextField.getText());
                }
                tempMMDevInfo.setUserName(mapServer.toString());
                String sz = new String((proxyUserPasswordTextField.getPassword()));
                // Same placeholder rule as the main password: the proxy password is set only when
                // the field no longer holds "9876543210".
                if (!sz.equals("9876543210"))
                    tempMMDevInfo.setProxyPassword(sz.getBytes("UTF-8"));

                // A password field still holding the placeholder "9876543210" is not sent, so an
                // unchanged stored password is left as it is; only a value the user actually typed
                // is encoded as UTF-8 and set.
                if (!new String(userPasswordTextField.getPassword()).equals("9876543210")) {
                    tempMMDevInfo.setPassword(new String(userPasswordTextField.getPassword()).getBytes("UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else{
           setMetallicUserInfo(tempMMDevInfo, MADetails);
        }

        // The old entry for this media agent is removed before the new one is appended, so the
        // list holds at most one entry per media agent after an edit. This assumes a node with
        // this name exists under the media agents node.
        MediaAgentNode mediaAgentnewNode = (MediaAgentNode) MediaAgentsNode.instance(getContext()).getChildOfName(mediaAgentNodeIDandName);
        for (int i = 0; i < originalDevicePaths.size(); ++i) {
            if (((DeviceControllerPathItem) originalDevicePaths.get(i)).MAClientId == mediaAgentnewNode.getId()) {
                originalDevicePaths.removeElementAt(i);
                break;
            }
        }
        // The accumulated device info is stored alongside the refreshed list entry, and the parent
        // dialog's table is reloaded from that shared static list.
        this.devicePathInfoList.add(tempMMDevInfo);
        DeviceControllerPathItem newItem = new DeviceControllerPathItem();
        newItem.deviceControllerId = oldDeviceControllerId;
        newItem.deviceControllerActive = mediaAgentnewNode.getActivityControll();
        newItem.deviceControllerEnabled = (int) tempMMDevInfo.getEnabled();
        newItem.MAClientId = selectedIndex;
        newItem.MAClientName = mediaAgentNodeIDandName;
        newItem.MADisplayName = mediaAgentNodeDisplayName;
        newItem.deviceControllerPath = nPath;
        newItem.deviceControllerUser = tempMMDevInfo.getUserName();
        newItem.readWriteAccess = (int) tempMMDevInfo.getAccessType();
        newItem.maxWriter = maxWriterValue;
        newItem.credential = tempMMDevInfo.getSavedCredential();
        originalDevicePaths.addElement(newItem);


        // The parent dialog is expected to be a DynamicMountPathDetailDialog; any other type fails
        // the cast.
        DynamicMountPathDetailDialog sharedPathDialog = (DynamicMountPathDetailDialog) parent;
        sharedPathDialog.reloadMountPathTable();
        sharedPathDialog.validate();

        return true;
    }

    private void setMetallicUserInfo(MMDevicePathInfo tempMMDevInfo, String MVNodeInfo) {
        // Anything from "!!" onward (the old proxy part) is cut off, and the proxy part is rebuilt
        // from the current form. A "!!" at index 0 is not cut.
        if(MVNodeInfo.indexOf("!!") > 0){
            MVNodeInfo = MVNodeInfo.substring(0, MVNodeInfo.indexOf("!!") );
        }
        StringBuilder userNameBuffer = new StringBuilder(MVNodeInfo);
        userNameBuffer.append(getProxyStrForEdit());
        tempMMDevInfo.setUserName(userNameBuffer.toString());
        try {
            if (proxyCheckBox.isSelected()) {
                String sz = new String((proxyUserPasswordTextField.getPassword()));
                if (!sz.equals("9876543210"))
                    tempMMDevInfo.setProxyPassword(sz.getBytes("UTF-8"));
            }
            tempMMDevInfo.setSavedCredential(userCredential);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
