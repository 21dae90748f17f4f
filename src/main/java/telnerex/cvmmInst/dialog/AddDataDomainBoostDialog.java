/*
 * Builds the dialog that adds Data Domain Boost storage to a device node, or edits an existing
 * one, on top of a remote-host dialog base. The constructor stores the caller's data and then runs
 * initComponents and layoutDialog, in that order. Add mode fills device type and media agent
 * combos. Edit mode reads stored values from m_controllerData and adds an Advanced tab. Both modes
 * build the access panel through layoutAccessInformation. deviceTypeChangeAction then fills the
 * server, user, mount path and credential fields for the chosen type. The edit layout briefly sets
 * the node's device type to -1, and layoutAdvancedPanel uses that as a signal and restores it.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.CredentialInfo;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.ObjectCache;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.mediamanagement.dialog.DynamicMountPathDetailDialog;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class AddDataDomainBoostDialog extends AddRemoteHostDialog {

    /**
     * Null means media agents come from the tree selection; any non-null list, even an empty one,
     * also sets useNewProtocol, which adds the library name row in add mode.
     */
    List<IdNameItem> maList;
    /**
     * When set and no library item is given, it prefills the locked library name field, e.g. "SP1"
     * becomes "SP1Library".
     */
    String storagePolicyName;
    /**
     * Device type whose term strings layoutAccessInformation reads for its labels: 300 in add
     * mode, the node's own type in edit mode.
     */
    private int iDeviceType = 300;
    /**
     * Passed to UserCredentialComponentsSupplier; true only in edit mode when the stored
     * credential id is 0 and the media agent is not marked deleted.
     */
    private boolean addCustomEntry = false;
    /**
     * True only in add mode with no library item, so the credential list is refilled for a fresh
     * entry.
     */
    private boolean repopulateCredentials = false;

    /**
     * Keeps the node's device type while layoutGeneralPanelEditStorage sets the node to -1;
     * layoutAdvancedPanel writes it back.
     */
    private int iDeviceTypeOriginal = 300;

    /**
     * initComponents must run before layoutDialog, because it creates the media agent lists and
     * the credential panel that the layout code hands to other objects.
     */
    public AddDataDomainBoostDialog(MMDDDeviceNode deviceNode, boolean bConfig, List<IdNameItem> maList, String libraryName, String dynamicStoragePolicyName) {
        super(deviceNode, BaseFrame.instance(), libraryName, true);
        this.maList = maList;
        this.bConfig = bConfig;
        // Set from whether a list was passed, not from its contents.
        useNewProtocol = maList != null ;
        this.deviceNode = deviceNode;
        this.storagePolicyName = dynamicStoragePolicyName;
        this.setTitle(editConfig ? CvmmInstStringBank.Edit_DataDomain_Boost_Storage.getI18n() : CvmmInstStringBank.Add_DataDomain_Boost_Storage.getI18n());
        initComponents();
        layoutDialog();
    }

    /**
     * Creates the empty licensed and unlicensed lists that addMediaAgentToList fills, and a
     * credential combo panel that draws on the credential manager.
     */
    public void initComponents() {
        licensedMAList = new ArrayList<IdNameItem>();
        unlicensedMAList = new ArrayList<IdNameItem>();
        CredentialInfo credentialInfo = new CredentialInfo();
        credentialInfo.setFromCredentialManager(true);
        userCredentialComboPanel = new UserCredentialComboPanel(credentialInfo);

        Dimension hostComboDimension = new Dimension(180, 24);
        Dimension deviceTypeComboDimension = new Dimension(180, 24);
        Dimension bucketTextFieldDimension = new Dimension(180, 24);

        regularContentPanel.setLayout(new GridBagLayout());
        advancedContentPanel.setLayout(new GridBagLayout());

        tabbedPane.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
        regularContentPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
        advancedContentPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
        deviceTypeComboBox.setMaximumRowCount(40);
        mediaAgentComboBox.setMaximumRowCount(20);

        serverTextField.setPreferredSize(hostComboDimension);
        networkMountPathTextField.setPreferredSize(bucketTextFieldDimension);
        deviceTypeComboBox.setPreferredSize(deviceTypeComboDimension);
    }

    /**
     * Only the General tab is added here; the Advanced tab is added by layoutAdvancedPanel in edit
     * mode.
     */
    public void layoutDialog() {
        tabbedPane.addTab(StringBank.GENERAL.getI18n(), regularContentPanel);

        if (editConfig) {
            layoutGeneralPanelEditStorage();
            layoutAdvancedPanel();
        } else {
            layoutGeneralPanelAddStorage();
        }

        LayoutUtils.fillRemaining(theInfoPanel);
        LayoutUtils.fillRemaining(regularContentPanel);
        LayoutUtils.fillRemaining(advancedContentPanel);

        // When adding a mount path to an existing library, the device type comes from that library
        // and cannot be changed.
        if (libItem != null) {
            int deviceType = getDeviceType();
            deviceTypeComboBox.setSelectedItem(new IdNameItem(deviceType, MMDDDeviceNode.getDeviceTypeString(deviceType)));
            deviceTypeComboBox.setEnabled(false);
        }

        // showSavedUserCredentials is set inside layoutAccessInformation, which the general-panel
        // layout above has already run, so this check sees its value.
        if (showSavedUserCredentials) {
            userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());
            if (!editConfig) {
                // Only add mode loads the saved credential list here, for the initial credential
                // type of the supplier.
                UserCredentialsManagerServiceProvider.populateData(this, getContext(), userCredentialComponents.getDataPopulator(), ListPropertyLevels.ListOnly, 0,
                        userCredentialComponents.getUserCredentialInfo().getCredentialType());
            }
            // Falls back to the storage-array account record type when the supplier has none.
            if (userCredentialComponents.getCredentialRecordType() == null)
                userCredentialComponents.setCredentialRecordType(CredentialType.STORAGE_ARRAY_ACCOUNT);
        }
        // With false, this fills the fields for the current type without writing the type back to
        // the node and without reloading credentials.
        deviceTypeChangeAction(false);

        if (editConfig)
            updateCredentials();

        pack();
        createHelpBroker(Utilities.MAINHELPMODULE);

        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddDataDomainBoost");
        setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
    }

    public void layoutGeneralPanelAddStorage() {
        addCustomEntry = false;
        // Credentials are refilled only when the dialog is not tied to an existing library.
        repopulateCredentials = libItem == null;
        GridBagConstraints gbc = new GridBagConstraints();
        Dimension comboBoxDimension = new Dimension(180, 24);
        JSLabel hostLbl = new JSLabel(StringBank.DEVICE_NAME_1.getI18n());
        JSLabel deviceNameValueLabel = new JSLabel(deviceNode.getDeviceName());

        if (useNewProtocol) {
            addRow(regularContentPanel, gbc, new JSLabel(StringBank.NAME_1.getI18n()), txtLibName, 10);
            if (libItem != null) {
                this.setTitle(StringBank.ADD_MOUNT_PATH_1.getI18n());
                txtLibName.setText(libItem.getName());
                txtLibName.setEnabled(false);
            } else if (storagePolicyName != null) {
                txtLibName.setText(storagePolicyName + "Library");
                txtLibName.setEnabled(false);
            }
        }

        addRow(regularContentPanel, gbc, hostLbl, deviceNameValueLabel, 10);
        // Resets the type to 300 so the access labels built below use the default type's terms.
        iDeviceType = 300;
        JSLabel serverTypeLabel = new JSLabel(CvmmInstStringBank.SERVER_TYPE.getI18n());

        addRow(regularContentPanel, gbc, serverTypeLabel, deviceTypeComboBox, 10);
        SortedComboBoxModel ddTypeMD = deviceNode.GetDDBoostTypeModel();
        deviceTypeComboBox.setModel(ddTypeMD);
        deviceTypeComboBox.setSelectedItem(new IdNameItem(300, MMDDDeviceNode.getDeviceTypeString(300)));

        JSLabel msLbl = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
        addRow(regularContentPanel, gbc, msLbl, mediaAgentComboBox, 10);

        // The media agent listeners are attached only after this call, so filling the model does
        // not reach them.
        populateMediaAgent();
        // Skip entries with a negative id by moving to the next item
        mediaAgentComboBox.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (((IdNameItem)mediaAgentComboBox.getSelectedItem()).getId()<0) {
                    mediaAgentComboBox.setSelectedIndex(mediaAgentComboBox.getSelectedIndex()+1);
                }
            }
        });

        mediaAgentComboBox.addActionListener(this);
        deviceTypeComboBox.addActionListener(this);
        deviceTypeComboBox.setEnabled(true);

        // populateMediaAgent leaves the selection null unless a cached default media agent is in
        // the list, so OK usually starts disabled until the user picks one.
        okButton.setEnabled((mediaAgentComboBox.getModel().getSize() == 0|| mediaAgentComboBox.getSelectedItem()==null )?false:true);

        //Access Information panel layout
        layoutAccessInformation();
    }

    /**
     * Reads stored values by position in m_controllerData: 0 is the media agent item, 1 the mount
     * path, 2 the server string, 3 the access type item and 4 the writer count text.
     */
    public void layoutGeneralPanelEditStorage() {
        GridBagConstraints gbc = new GridBagConstraints();
        setCurrentlyUsedCredential();
        // An empty server string at index 2 marks the media agent as deleted, which also turns off
        // addCustomEntry below.
        setIsMediaAgentDeleted(((String) m_controllerData.get(2)).length() == 0);
        addCustomEntry =  userCredential.getCredentialId()==0 && ! IsMediaAgentDeleted();
        repopulateCredentials = false;
        isMAVersionGreaterThanFR28 = isMAversionGreaterThan28();
        iDeviceType = deviceNode.getDeviceType();
        JSLabel deviceTypeLabel = new JSLabel(MMDDDeviceNode.getDeviceTypeString(iDeviceType));
        JSLabel hostLbl = new JSLabel(CvmmInstStringBank.HOST_TYPE.getI18n());
        addRow(regularContentPanel, gbc, hostLbl, deviceTypeLabel, 10);
        // The media agent is shown as a fixed label, since it cannot be changed in edit mode.
        String deviceName = ((IdNameItem) m_controllerData.get(0)).getName();
        mediaAgentNameLabel.setText(deviceName);

        iDeviceTypeOriginal = deviceNode.getDeviceType();
        iDeviceType = deviceNode.getDeviceType();
        mediaAgentComboBox.addActionListener(this);
        deviceTypeComboBox.addActionListener(this);
        bucketVerifyButton.addActionListener(this);
        deviceTypeComboBox.setEnabled(false);

        addRow(regularContentPanel, gbc, new JSLabel(StringBank.MEDIA_AGENT2.getI18n()), mediaAgentNameLabel, 10);

        //Access Information panel layout
        layoutAccessInformation();
        // -1 is the value that layoutAdvancedPanel's guard waits for; without it the Advanced tab
        // would not be built.
        deviceNode.setDeviceType(-1);
    }

    /**
     * Index 3 of the type's term strings gives the mount path label and index 4 gives the default
     * server name.
     */
    public void layoutAccessInformation() {
        GridBagConstraints gbc = new GridBagConstraints();
        String[] deviceTypeStrs = MMDDDeviceNode.getRemoteHostTermString(iDeviceType);
        String bucketLabelText = deviceTypeStrs[3];
        String serverName = deviceTypeStrs[4];

        CredentialType dialogInitialCredentialType = null;
        // An initial credential type is known only for an existing storage or library; otherwise
        // the supplier receives null.
        if(editConfig || libItem!=null) {
            int  newCredentialType  = getCredentialType(getDeviceType());
            dialogInitialCredentialType = CredentialType.getEnumByValue(newCredentialType);
        }

        userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, dialogInitialCredentialType, repopulateCredentials, CredentialType.getEnumByValue(getCredentialType(getDeviceType())), addCustomEntry);

        theInfoPanel = new JPanel(new GridBagLayout());
        // Stored in a field because layoutDialog and deviceTypeChangeAction read it later.
        showSavedUserCredentials = Utilities.isCloudLibUserCredentialsEnabled();
        theInfoPanel.setBorder(new TitledBorder(CvmmInstStringBank.Access_Information.getI18n()));
        serverTextField.setEnabled(true);
        serverTextField.setText(serverName);
        serverLabel = new JSLabel(CvmmInstStringBank.Data_Domain_Host.getI18n());
        serverLabel.setLabelFor(serverTextField);
        serverLabel.setDisplayedMnemonic('S');
        addRow(theInfoPanel, gbc, serverLabel, serverTextField, 10);

        if (showSavedUserCredentials) {
            addRow(theInfoPanel, gbc, userCredentialLabel, userCredentialComboPanel, 10);
        }

        networkMountPathTextField.setEnabled(true);
        networkMountPathLabel = new JSLabel(bucketLabelText);
        networkMountPathLabel.setLabelFor(networkMountPathTextField);
        networkMountPathLabel.setDisplayedMnemonic('M');

        // Edit mode shares the mount path row with the verify button, so the field gets weight 0.7
        // instead of taking the whole remaining width.
        if (editConfig) {
            theInfoPanel.add(networkMountPathLabel, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 0, 10)));
            theInfoPanel.add(networkMountPathTextField, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.7, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 10)));
            theInfoPanel.add(bucketVerifyButton, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 0.1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 15)));
        }
        else {
            theInfoPanel.add(networkMountPathLabel, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 0, 10)));
            theInfoPanel.add(networkMountPathTextField, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 15)));
        }

        regularContentPanel.add(theInfoPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 5)));
    }

    /**
     * Fills the media agent combo either from the tree selection, when maList is null, or from the
     * caller's list, with a cached default preselected.
     */
    public void populateMediaAgent()
    {
        if(maList == null)
        {
            List<MMMediaAgentNode> selectedMAList = (ArrayList<MMMediaAgentNode>) CVMMInstDialog.instance(getContext()).getRootNode().getSelectedMediaAgents();
            for( MMMediaAgentNode node : selectedMAList) {
                MediaAgentNode actualMaNode = MediaAgentsNode.instance(getContext()).getMediaAgentById(node.getId());
                // Skips media agents whose version is below 13, those on NetWare, and those
                // already attached to this device.
                boolean skipMA = actualMaNode.getVersionID() < 13;
                if(skipMA || (GUIMessage.isNetwareOS(node.getOSType())) || deviceNode.findMediaAgent(node.getIdNameItem().getName(), false))
                    continue;

                addMediaAgentToList(actualMaNode, node.getIdNameItem());
            }

            mediaAgentComboBox.setModel(getComboModel());
            // No preselection here, so the OK button stays disabled until a media agent is chosen.
            mediaAgentComboBox.setSelectedItem(null);
        } else {
            // A media agent cached under this key is preselected only if it is in maList.
            MediaAgentNode defaultMA = (MediaAgentNode)ObjectCache.get("DEFAULT_MA_FOR_REMOTE_HOST_DIALOG");
            IdNameItem selectedItem = null;
            for(IdNameItem idName : maList) {
                MediaAgentNode actualMaNode = MediaAgentsNode.instance(getContext()).getMediaAgentById(idName.getId());

                addMediaAgentToList(actualMaNode, idName);

                if (defaultMA != null && defaultMA.getIdNameItem().equals(idName)) {
                    selectedItem = idName;
                }
            }

            mediaAgentComboBox.setModel(getComboModel());

            if (selectedItem != null) {
                mediaAgentComboBox.setSelectedItem(selectedItem);
            } else {
                mediaAgentComboBox.setSelectedItem(null);
            }
        }
    }


    /**
     * Runs its body only while the edit layout has set the node's type to -1; any other value
     * returns at once.
     */
    public void layoutAdvancedPanel() {
        GridBagConstraints gbc = new GridBagConstraints();
        Dimension comboBoxDimension = new Dimension(180, 24);

        if (deviceNode.getDeviceType() != -1)
            return;

        tabbedPane.addTab(StringBank.ADVANCED.getI18n(), advancedContentPanel);
        accessTypeVal = ((IdNameItem) m_controllerData.get(3)).getId();
        access = ((IdNameItem) m_controllerData.get(3)).getName();
        // The writer count text becomes a number: "Max" gives -1, "N/A" gives 0, and any other
        // text is parsed as an integer.
        if (((String) m_controllerData.get(4)).equalsIgnoreCase(DialogStringBank.Max.getI18n())) {
            maxWriterValue = -1;
        } else if (((String) m_controllerData.get(4)).equalsIgnoreCase(StringBank.N_SLASH_A.getI18n())) {
            maxWriterValue = 0;
        } else {
            maxWriterValue = Integer.parseInt((String) m_controllerData.get(4));
        }
        buttonGroup.add(maxAllowedWriters);
        buttonGroup.add(specifyWriters);
        Integer writerCount = new Integer(0);
        // The text field shows 5 when no explicit count is stored, e.g. "Max" gives -1, so the
        // field shows 5, "max allowed" is selected and the field is disabled, while "12" selects
        // "specify" and enables the field with 12.
        if (maxWriterValue <= 0)
            writerCount = (Integer) 5;
        else
            writerCount = maxWriterValue;
        // The field accepts whole numbers from 1 to 999.
        maxSwitchField = new JNumericTextField(writerCount.toString(), new NumericDocument(1L, 999L));
        Dimension writerFieldDimension = new Dimension(60, 23);
        maxSwitchField.setMinimumSize(writerFieldDimension);
        maxSwitchField.setPreferredSize(writerFieldDimension);
        if (maxWriterValue != -1 && maxWriterValue != 0) {
            specifyWriters.setSelected(true);
            maxSwitchField.setEnabled(true);
        } else {
            maxAllowedWriters.setSelected(true);
            maxSwitchField.setEnabled(false);
        }
        // Done after the radio buttons are set, so the "Max" state is still shown while the stored
        // value becomes 5.
        if (maxWriterValue == -1)
            maxWriterValue = 5;
        final JPanel writerPanel = getDriveAllocaitonPolicyPanel();

        LayoutUtils.addRow(advancedContentPanel, new JSLabel(DialogStringBank.Access_Type.getI18n()), accessComboBox, false);
        advancedContentPanel.add(writerPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 5)));

        deviceNode.setDeviceType(iDeviceTypeOriginal);

        LayoutUtils.addRow(advancedContentPanel, prefrredCB, false);
        // Bit 8 of the access type drives the preferred box, e.g. access type 12 has that bit set,
        // so the box is checked.
        prefrredCB.setSelected((accessTypeVal & 8) > 0);

        // Shows the writer panel only for the read/write access option. A parent detail dialog in
        // CCM read-only mode first asks for confirmation, and a refusal reverts the selection to
        // Read.
        accessComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                SComboBox src = (SComboBox) e.getSource();
                String accssCbStr = (String) src.getSelectedItem();
                if (accssCbStr.equalsIgnoreCase(DialogStringBank.Read26Write.getI18n())) {
                    if ((Object) AddRemoteHostDialog.parent instanceof DynamicMountPathDetailDialog && ((DynamicMountPathDetailDialog) (Object) AddRemoteHostDialog.parent).isCCMReadOnlyDeviceAccess()) {
                        int res = Utilities.showYesNoMessage(DialogStringBank.Allow_physical_pruning_of_this_data_No_other_commcells_require_this_data.getI18n(), StringBank.CONFIRM.getI18n());
                        if(res != JOptionPane.YES_OPTION){
                            accessComboBox.setSelectedItem(DialogStringBank.Read.getI18n());
                            return;
                        }
                    }

                    writerPanel.setVisible(true);
                }
                else
                    writerPanel.setVisible(false);
            }
        });
        // Set after the listener is attached so the listener can set the writer panel's first
        // visibility from the stored access type.
        accessComboBox.setSelectedItem(access);
    }

    /**
     * Edit mode uses the node's type. For an existing library it looks the library up,
     * repopulating the libraries node once if it is not found. Otherwise, or if the lookup still
     * fails, it returns 300.
     */
    private int getDeviceType() {

        int deviceType = 300;
        if (editConfig) {
            deviceType = deviceNode.getDeviceType();
        }
        else if (libItem != null) {
            MagneticLibraryNode libNode = (MagneticLibraryNode) (Object) LibrariesNode.instance(getContext()).getChildOfId(libItem.getId());
            if (libNode == null) {
                LibrariesNode.instance(getContext()).populate();
                libNode = (MagneticLibraryNode) (Object) LibrariesNode.instance(getContext()).getChildOfId(libItem.getId());
            }
            if (libNode != null) {
                deviceType = libNode.getDeviceType();
            }
        }
        return deviceType;
    }

    @Override
    public void deviceTypeChangeAction(boolean comboAction) {
        IdNameItem item = getDeviceTypeItem();
        // With no type selected, only the size is updated.
        if (null == item) {
            pack();
            return;
        }

        String serverName = null;
        String deviceTypeStrs[] = MMDDDeviceNode.getRemoteHostTermString(item.getId());
        String mountText = deviceTypeStrs[0];
        String hostText  = deviceTypeStrs[1];
        String bucketLabelText = deviceTypeStrs[3];

        String path = null;
        String server = null;

        if (!editConfig) {
            serverName = deviceTypeStrs[4];
        } else {
            // In edit mode the stored server string may hold "server//user", which is split into
            // the host and user name fields.
            path = (String) m_controllerData.get(1);
            server = (String) m_controllerData.get(2);
            if (server != null) {
                // Find the last "//" separator that is not part of a "://" scheme
                int separator = server.lastIndexOf("//");
                while (separator > 0 && (server.charAt(separator - 1) == ':')) {
                    separator = server.lastIndexOf("//", separator - 1);
                }
                // E.g. "dd01//admin" finds the separator at 4, giving server "dd01" and user
                // "admin"; at least two characters must come before the separator.
                if (separator > 1) {
                    String userName = server.substring(separator + 2);
                    serverName = server.substring(0, separator);
                    userNameTextField.setText(userName);
                } else {
                    userNameTextField.setText(server);
                }
            }
        }

        if (serverName != null) {
            serverTextField.setText(serverName);
        }
        if (path != null) {
            networkMountPathTextField.setText(path);
        }
        // Types that have no bucket hide the mount path label, field and verify button together.
        networkMountPathLabel.setVisible(!MMDDDeviceNode.HasNoBucket(item.getId()));
        networkMountPathTextField.setVisible(!MMDDDeviceNode.HasNoBucket(item.getId()));
        bucketVerifyButton.setVisible(!MMDDDeviceNode.HasNoBucket(item.getId()));

        if (comboAction) {
            // Writes a user-picked type back to the node; the initial call from layoutDialog
            // leaves the node unchanged.
            deviceNode.setDeviceType(((IdNameItem) deviceTypeComboBox.getSelectedItem()).getId());
        }
        
        // Reloads the credential list and record type for the new type only after a user change,
        // and only while saved credentials are shown.
        if(comboAction && showSavedUserCredentials && userCredentialComboPanel.isVisible()) {
            int credentialType = getCredentialType(item.getId());
            userCredentialComponents.setInitialCredentialType(CredentialType.getEnumByValue(credentialType));
            userCredentialComponents.repopulateCredentialsGUI(CredentialType.getEnumByValue(credentialType));
            userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(credentialType));
        }

        pack();
    }
    
}
