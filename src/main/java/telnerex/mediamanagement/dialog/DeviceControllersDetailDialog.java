/*
 * Edits several device controller rows of one mount path at once. The rows arrive as vectors in
 * m_controllerData and are shown in a table, and one shared set of controls applies to all of
 * them: access type, share type, local or network path, credentials, writer limit and the
 * preferred flag. init builds the widgets and then the layout, whose initPathSelectionPanel
 * unpacks each row into parallel vectors and matches it against devicePaths by media agent id to
 * pick up the controller id, accessibility and credential. addDataToModel then sets initial
 * selections from what that pass found. saveChanges turns the shared choices into one
 * MMDevicePathInfo per row, writes them back into the matching DeviceControllerPathItem entries
 * and asks the parent DynamicMountPathDetailDialog to reload its table.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.FSTextField;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.SharedMountPathData;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.EVGui.MMDevicePathInfo;
import telnerex.net.DeviceControllerPathItem;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.table.MyAbstractTableModel;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumn;

/**
 * Multi-row variant of DeviceControllerDetailDialog; rows are read by the index layout of the
 * table columns, and the parent is cast to DynamicMountPathDetailDialog without a check in
 * initPathSelectionPanel and saveChanges.
 */
@SuppressWarnings("serial")
public class DeviceControllersDetailDialog extends DeviceControllerDetailDialog
{
    private NTable deviceControllerTable;
    private MyAbstractTableModel deviceControllerTableModel;

    private JButton localBrowseButton;
    private JButton networkBrowseButton;

    private JSLabel shareType;

    private Container mainPanel;

    private JPanel buttonPanel;
    /**
     * Set by checkMoreThanOnePrefered when an unselected row of the parent's mount path table
     * already has access value 12 or 14; for non data-server transports it keeps the share type
     * selector visible.
     */
    private boolean moreThanOnePreferred = false;

    /**
     * Parallel per-row lists filled in initPathSelectionPanel: index i of mediaAgents, paths,
     * accesses, accessTypeVals, enabledList, transportTypes and accessibles belongs to row i of
     * m_controllerData. userNames skips rows with an empty user name, and controllerIds and
     * controllerNames grow once per matching device path, so these three need not have one entry
     * per row.
     */
    private Vector<IdDisplayNameNameItem> mediaAgents;
    /**
     * saveChanges reads this by row index, so it expects exactly one matching device path per row.
     */
    private Vector<Integer> controllerIds;
    private Vector<String> controllerNames;
    /**
     * Per-row accessibility, starting as notAvailable and replaced by the matching device path's
     * deviceaccessible value; the share type listener resets every entry to notAvailable.
     */
    private Vector<Integer> accessibles;
    private Vector<String> userNames;
    private Vector<String> paths;
    private Vector<String> accesses;
    private Vector<Integer> accessTypeVals;
    private Vector<Boolean> enabledList;
    private Vector<String> transportTypes;

    /**
     * All arguments are handed to the superclass; the widgets are created in init.
     */
    public DeviceControllersDetailDialog(JDialog parent, IContext context, Vector data, SharedMountPathData m_deviceData,
            Vector devicePaths, int maxWriterValue, boolean isNewMountPath)
    {
        super(parent, context, data, m_deviceData, devicePaths, maxWriterValue, isNewMountPath);
    }

    /**
     * Order matters: initComponents creates the vectors and buttons that initLayout uses.
     * initLayout, through getDetailPanel and initPathSelectionPanel, sets credential,
     * transportType and the row vectors that addDataToModel reads, so swapping the steps would
     * read empty or unset state.
     */
    @Override
    public void init()
    {
        initComponents();
        initLayout();
        addDataToModel();
        addListeners();
    }

    /**
     * Creates the buttons, the empty per-row vectors and the data table; it must run before
     * initLayout, because initPathSelectionPanel appends into these vectors and places the browse
     * buttons.
     */
    private void initComponents()
    {
        localBrowseButton = new JButton(StringBank.BROWSE_DOTS_1.getI18n());
        networkBrowseButton = new JButton(StringBank.BROWSE_DOTS_1.getI18n());
        shareType = new JSLabel(DialogStringBank.Share_Type1.getI18n());

        mediaAgents = new Vector<IdDisplayNameNameItem>();
        controllerIds = new Vector<Integer>();
        controllerNames = new Vector<String>();
        accessibles = new Vector<Integer>();
        userNames = new Vector<String>();
        paths = new Vector<String>();
        accesses = new Vector<String>();
        accessTypeVals = new Vector<Integer>();
        enabledList = new Vector<Boolean>();
        transportTypes = new Vector<String>();

        // Read once here; it decides which credential layout initPathSelectionPanel builds and
        // whether saveChanges looks at the saved credential combo.
        showSavedUserCredentials = Utilities.isMountPathUserCredentialsEnabled();
        buttonGroup.add(maxAllowedWriters);
        buttonGroup.add(specifyWriters);

        // A missing limit (-1 or 0) shows 5 in the field, e.g. maxWriterValue -1 gives "5" and 8
        // gives "8"; the document is built with bounds 1 and 999.
        maxSwitchField = new JNumericTextField((maxWriterValue < 1) ? "5" : String.valueOf(maxWriterValue), new NumericDocument(1L, 999L));
        cancelButton.setText(StringBank.CLOSE.getI18n());

        // give both combo boxes the same width
        this.populateTransportType();
        // A prototype value makes each combo size itself from that text instead of measuring its
        // items, so both get the same width whatever their entries.
        this.accessComboBox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXX");
        this.shareTypeComboBox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXX");
        // Built here so the table and its data exist before initLayout wraps it in a scroll pane.
        initTableDeviceControllers();
        buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
        buttonPanel.add(m_gridBtPanel);
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);
    }

    /**
     * The local browse button browses straight away; the network one first checks the typed
     * credentials when no saved credential is set.
     */
    private void addListeners()
    {
        localBrowseButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                onBrowse();
            }
        });
        networkBrowseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // A credential id of 0 means typed credentials are in use, so a user name, a
                // non-blank password and a matching verify entry are required. Each failure shows
                // an error and returns without browsing, and an empty user name also moves focus
                // to that field.
                if (credential.getCredentialId() == 0)
                {
                    if (userNameTextField.getText().length() > 0)
                    {
                        final char[] password = userPasswordTextField.getPassword();
                        final char[] verifyPassword = userVerifyPasswordTextField.getPassword();
                        final String sUserPwd = new String(password);
                        final String sVerifyUserPwd = new String(verifyPassword);
                        // The blank test trims, so a password of only spaces is rejected, while
                        // the equality test compares the untrimmed text.
                        if (sUserPwd.trim().length() == 0)
                        {
                            Utilities.showErrorMessage(DialogStringBank.dialog_ChangeBackupAccountDialog_key10.getI18n());
                            return;
                        }
                        else if (!sUserPwd.equals(sVerifyUserPwd))
                        {
                            Utilities.showErrorMessage(StringBank.THE_PASSWORD_ENTRIES_1.getI18n());
                            return;
                        }
                    }
                    else
                    {
                        Utilities.showErrorMessage(StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
                        userNameTextField.requestFocus();
                        return;
                    }
                }
                onBrowse();
            }
        });
    }

    /**
     * Runs after initLayout, so credential and transportType already hold the values taken from
     * the rows and device paths.
     */
    private void addDataToModel()
    {
        userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());
        // A saved credential (id above 0) is loaded into the credential components with
        // impersonation off; otherwise impersonation is switched on for typed credentials.
        if (credential.getCredentialId() > 0)
        {
        	userCredentialComponents.setUserCredentialEntity(credential);
        	userCredentialComponents.getUserCredentialInfo().setImpersonateUser(false);
        }
        else
        {
        	userCredentialComponents.getUserCredentialInfo().setImpersonateUser(true);
        }
        // Looks up the tree node of the first row's media agent; this is null when no child has
        // that id.
        maNode = (MediaAgentNode) MediaAgentsNode.instance(getContext()).getChildOfId(this.getMediaAgent().getId());
        // Non data-server transports select share type index 0, the index for which the share type
        // listener shows the path panels and the preferred box; the three data-server types select
        // index 1.
        if (!transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n()) && !transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n()) && !transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n()) )
        {
            shareTypeComboBox.setSelectedIndex(0);
        }
        else
        {
            shareTypeComboBox.setSelectedIndex(1);

        }

        // set up writer counts
        if (maxWriterValue == -1 || maxWriterValue == 0)
        {
            // -1 and 0 both mean no explicit limit, so the maximum option is chosen and the number
            // field is disabled.
            maxAllowedWriters.setSelected(true);
            maxSwitchField.setEnabled(false);
        }
        else
        {
            specifyWriters.setSelected(true);
            maxSwitchField.setEnabled(true);
        }

        // Example: -1 becomes 5 here while the maximum option stays selected, and saveChanges sets
        // it back to -1 as long as that option is still chosen.
        if (maxWriterValue == -1)
        {
            maxWriterValue = 5;
        }
    }

    /**
     * Stacks the access and share type rows, the controller table, tablePanelHolder, the detail
     * panel and the buttons in one GridBag column of the content pane, then packs the dialog and
     * places it relative to the main frame.
     */
    private void initLayout()
    {
        final GridBagConstraints constraints = new GridBagConstraints();
        mainPanel = this.getContentPane();
        mainPanel.setLayout(new GridBagLayout());

        // Minimum and preferred sizes are both set, so GridBagLayout keeps the number field at 60
        // by 23 even when space is short.
        prefSize = new Dimension(60, 23);
        maxSwitchField.setMinimumSize(prefSize);
        maxSwitchField.setPreferredSize(prefSize);

        // getDetailPanel runs initPathSelectionPanel, which fills the row vectors and sets
        // transportType, so every step after this sees the unpacked rows.
        m_detailPanel = getDetailPanel();
        JPanel shareTypePanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRowNoFillLeftAligned(shareTypePanel, new JSLabel(Dialog2StringBank.Access_TYPE_COLON.getI18n()), accessComboBox);
        LayoutUtils.addRowNoFillLeftAligned(shareTypePanel, shareType, shareTypeComboBox);
        mainPanel.add(shareTypePanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHEAST, 1, new Insets(5, 10, 10, 5)));
        JScrollPane deviceControllerScrollPane = new JScrollPane(deviceControllerTable);
        GridBagConstraints gbc = LayoutUtils.getLeftConstraints(true);
        gbc.insets.right = 20;
        gbc.insets.left = 25;
        // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the scroll pane ends its grid row.
        gbc.gridwidth = 0;
        mainPanel.add(deviceControllerScrollPane, gbc);
        mainPanel.add(this.tablePanelHolder, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, 1, new Insets(5, 10, 10, 5)));
        mainPanel.add(m_detailPanel, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHEAST, 1, new Insets(5, 10, 10, 5)));
        mainPanel.add(buttonPanel, Utilities.getConstraints(constraints, 15, 15, 0, 0, 1.0, 0.0, GridBagConstraints.SOUTHWEST, 1, new Insets(5, 5, 5, 5)));

        pack();
        this.setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * The column order matches the index layout that initPathSelectionPanel reads from each row: 0
     * is the media agent, 1 the path, 2 the user name, 3 the access item, 5 the enabled flag and 8
     * the share type.
     */
    void initTableDeviceControllers()
    {
        Vector deviceControllerColumnNames = new Vector(9);
        deviceControllerColumnNames.add(StringBank.MEDIA_AGENT.getI18n());
        deviceControllerColumnNames.add(StringBank.PATH_1.getI18n());
        deviceControllerColumnNames.add(DialogStringBank.Username.getI18n());
        deviceControllerColumnNames.add(DialogStringBank.Access.getI18n());
        deviceControllerColumnNames.add(new String(StringBank.MAXIMUM_ALLOWED_WRITERS_1.getI18n()));
        deviceControllerColumnNames.add(StringBank.ENABLED_1.getI18n());
        deviceControllerColumnNames.add(DialogStringBank.Device_Controller.getI18n());
        deviceControllerColumnNames.add(StringBank.Accessible.getI18n());
        deviceControllerColumnNames.add(DialogStringBank.Share_Type.getI18n());
        deviceControllerColumnNames.add(DialogStringBank.OS.getI18n());

        deviceControllerTableModel = new MyAbstractTableModel(deviceControllerColumnNames, 0);
        deviceControllerTable = new NTable(deviceControllerTableModel);

        deviceControllerTable.setPreferredSize(new Dimension(665, 250));
        deviceControllerTable.setMaximumSize(new Dimension(465, 450));
        deviceControllerTable.setMinimumSize(new Dimension(450, 150));
        Vector m_controllerData = this.m_controllerData;
        // The rows of m_controllerData are handed to the model under these column names.
        deviceControllerTableModel.setDataVector(m_controllerData, deviceControllerColumnNames);
        // Device Controller and Enabled are removed only from the table's column view; the model
        // keeps every column, so the row vector indices stay unchanged.
        TableColumn deviceControllerColumn = deviceControllerTable.getTable().getColumn(DialogStringBank.Device_Controller.getI18n());
        deviceControllerTable.getTable().removeColumn(deviceControllerColumn);
        TableColumn deviceControllerColumn2 = deviceControllerTable.getTable().getColumn(StringBank.ENABLED_1.getI18n());
        deviceControllerTable.getTable().removeColumn(deviceControllerColumn2);
        deviceControllerTable.getTable().getColumn(StringBank.PATH_1.getI18n());
        deviceControllerTable.getTable().getColumn(DialogStringBank.Share_Type.getI18n());

        deviceControllerTable.fitToData();
        
    }

    /**
     * Builds a fresh GridBag panel and fills it through initPathSelectionPanel.
     */
    @Override
    public JPanel getDetailPanel()
    {
        JPanel detailPanel = new JPanel(new GridBagLayout());

        initPathSelectionPanel(detailPanel);

        return detailPanel;
    }

    /**
     * Creates the path and credential widgets and unpacks every controller row into the per-row
     * vectors. It then lays out the local and network panels by credential mode and sets the
     * initial access, path and radio selections from the first and last rows. The listeners it
     * attaches keep transportType and panel visibility in step with the combos.
     */
    @Override
    void initPathSelectionPanel(JPanel detailPanel)
    {
        userNameTextField = new NameTextField(25);
        userPasswordTextField = new JPasswordField(25);
        userVerifyPasswordTextField = new JPasswordField(25);
        userNameTextField.setPreferredSize(new Dimension(100, 20));
        localPathRadionButton = new JRadioButton(StringBank.LOCAL_PATH_1.getI18n(), true);
        toggleLocalPanel = new TogglePanel(localPathRadionButton);

        networkPathRadionButton = new JRadioButton(StringBank.NETWORK_PATH_1.getI18n());
        toggleNetworkPanel = new TogglePanel(networkPathRadionButton);

        toggleLocalPanel.setLayout(new GridBagLayout());
        toggleNetworkPanel.setLayout(new GridBagLayout());
        final JPanel writerPanel = getDriveAllocaitonPolicyPanel();
        // This is a local group, separate from the inherited buttonGroup that holds the writer
        // radios, so choosing local or network does not deselect a writer option.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(localPathRadionButton);
        buttonGroup.add(networkPathRadionButton);
        // local path components
        localMountPathTextField = new NameTextField(25);
        // Local mount paths are capped at 512 characters.
        localMountPathTextField.setMaximumChars(512);
        LayoutUtils.fillHorizontal(localMountPathTextField);
        LayoutUtils.addRow(toggleLocalPanel, new JComponent[] { new JSLabel(CvmmInstStringBank.Disk_Device7.getI18n()), localMountPathTextField, localBrowseButton }, false);
        networkMountPathTextField = FSTextField.getTextField(1);
        networkMountPathTextField.setColumns(25);

        // collect the per-row values of every controller and match them with the device paths of the same media agent
        for (int i = 0; i < m_controllerData.size(); i++)
        {
            mediaAgents.add((IdDisplayNameNameItem) ((Vector) m_controllerData.get(i)).get(0));
            paths.add((String) ((Vector) m_controllerData.get(i)).get(1));
            // Empty user names are skipped, so userNames only holds rows that have one, and its
            // indices need not match row indices.
            if (!((String) ((Vector) m_controllerData.get(i)).get(2)).isEmpty())
                userNames.add((String) ((Vector) m_controllerData.get(i)).get(2));

            // Index 3 holds an IdNameItem: its name later selects the access combo entry, and its
            // id is the access value that is checked against 12 and 14.
            accesses.add(((IdNameItem) ((Vector) m_controllerData.get(i)).get(3)).getName());

            accessTypeVals.add(((IdNameItem) ((Vector) m_controllerData.get(i)).get(3)).getId());
            enabledList.add((Boolean) ((Vector) m_controllerData.get(i)).get(5));
            transportTypes.add((String) ((Vector) m_controllerData.get(i)).get(8));
            // This is reassigned on every pass, but always to the first row's value, so after the
            // loop transportType is the share type of row 0.
            transportType = transportTypes.get(0);

            // Added first so that accessibles.set(i, ...) below has an entry at index i even when
            // no device path matches.
            accessibles.add(notAvailable);
            if (devicePaths != null)
            {
                for (int j = 0; j < devicePaths.size(); j++)
                {
                    int currentMac = 0;
                    DeviceControllerPathItem deviceControllerPathItem = (DeviceControllerPathItem) devicePaths.elementAt(j);
                    // A device path belongs to row i when its MAClientId equals the row's media
                    // agent id; if several paths match, the last match decides the accessibility
                    // and the credential.
                    if (deviceControllerPathItem.MAClientId == mediaAgents.get(i).getId())
                    {
                        controllerIds.add(deviceControllerPathItem.deviceControllerId);
                        controllerNames.add(deviceControllerPathItem.MAClientName);
                        accessibles.set(i, deviceControllerPathItem.deviceaccessible);
                        // Wraps the credential of the matching path; after the loop credential
                        // holds the one from the last match.
                        credential = new CredentialEntity(deviceControllerPathItem.credential);
                    }
                }
            }
        }

        // Called after the loop because it needs transportType from row 0.
        checkMoreThanOnePrefered();
        if (showSavedUserCredentials)
        {
            savedUserCredentialsPanel.setLayout(new GridBagLayout());
            
            // With a saved credential, only the credential combo row is shown in the network
            // panel. Otherwise both the saved credential panel and the typed user name and
            // password rows are added, so either mode can be chosen.
            if (credential.getCredentialId() > 0)
            {
                LayoutUtils.addRow(0, toggleNetworkPanel, new JComponent[] { new JSLabel(Dialog2StringBank.Credential.getI18n()), userCredentialComboPanel }, 20, true, 10, new int[]{1, 1, 1});
            }
            else
            {
                LayoutUtils.addRow(savedUserCredentialsPanel, userCredentialComboPanel, true);
                LayoutUtils.addRow(toggleNetworkPanel, savedUserCredentialsPanel);
            LayoutUtils.addRow(enterCredentialsPanel, new JSLabel(StringBank.CONNECT_AS_1.getI18n()), userNameTextField, true);
            LayoutUtils.addRow(enterCredentialsPanel, new JSLabel(StringBank.PASSWORD.getI18n()), userPasswordTextField, true);
            LayoutUtils.addRow(enterCredentialsPanel, new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n()), userVerifyPasswordTextField, true);
            LayoutUtils.addRow(toggleNetworkPanel, enterCredentialsPanel);
            }
            savedUserCredentialsRb.addItemListener(this);
            enterCredentialsRb.addItemListener(this);
            // Loads the credentials of the combo's credential type through the data populator of
            // userCredentialComponents.
            UserCredentialsManagerServiceProvider.populateData(this, this.getContext(), userCredentialComponents.getDataPopulator(), ListPropertyLevels.ListOnly, 0, userCredentialComponents.getUserCredentialInfo().getCredentialType());
            if (credential != null)
            {
                savedUserCredentialsRb.setSelected(true);
                enterCredentialsRb.setSelected(false);
            }
        }
        else
        {

            // network path components
            LayoutUtils.addRow(toggleNetworkPanel, new JSLabel(StringBank.CONNECT_AS_1.getI18n()), userNameTextField, true);
            LayoutUtils.addRow(toggleNetworkPanel, new JSLabel(StringBank.PASSWORD.getI18n()), userPasswordTextField, true);
            LayoutUtils.addRow(toggleNetworkPanel, new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n()), userVerifyPasswordTextField, true);
        }
        LayoutUtils.fillHorizontal(networkMountPathTextField);
        LayoutUtils.addRow(toggleNetworkPanel, new JComponent[] { new JSLabel(CvmmInstStringBank.Folder7.getI18n()), networkMountPathTextField, networkBrowseButton }, 20, false);
        LayoutUtils.addRow(detailPanel, toggleLocalPanel);
        LayoutUtils.addRow(detailPanel, toggleNetworkPanel);
        // For non data-server transports the share type selector is hidden unless another row of
        // the mount path table is already preferred.
        if (!transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n()) && !transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n())  && !transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n()))
        {
            if (!moreThanOnePreferred)
            {
                shareTypeComboBox.setVisible(false);
                shareType.setVisible(false);
            }
        }
        // RP store mount paths never show the share type selector.
        if (((DynamicMountPathDetailDialog) parent).isMountPathRPStore())
        {
            shareTypeComboBox.setVisible(false);
            shareType.setVisible(false);
        }
        // Both path panels start hidden; the share type listener below is what shows them, for
        // index 0 only.
        toggleLocalPanel.setVisible(false);
        toggleNetworkPanel.setVisible(false);
        
        shareTypeComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Any share type change marks every row as notAvailable, and saveChanges writes
                // these values into the device path items.
                for (int i = 0; i < accessibles.size(); i++)
                {
                    accessibles.set(i, notAvailable);
                }
                // transportType now follows the displayed text of the selection, so saveChanges
                // compares against the same localized strings.
                transportType = shareTypeComboBox.getSelectedItem().toString();
                // Index 0 shows both path panels and the preferred box; packit then resizes the
                // dialog for the changed contents.
                toggleLocalPanel.setVisible(0 == shareTypeComboBox.getSelectedIndex());
                toggleNetworkPanel.setVisible(0 == shareTypeComboBox.getSelectedIndex());
                prefrredCB.setVisible(0 == shareTypeComboBox.getSelectedIndex());
                packit();
            }
        });      
        LayoutUtils.addRow(detailPanel, writerPanel);
        LayoutUtils.addRow(detailPanel, prefrredCB, false);
        // The preferred box is shown only for non data-server transports, which matches the
        // listener showing it only for share type index 0.
        boolean prefVisible = !transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n()) && !transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n())
                && !transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n());
        prefrredCB.setVisible(prefVisible);
        if (!(transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n()) || transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n())  
                || transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n()))) 
        {
            // Both values contain the 8 bit that saveChanges adds for a preferred path: 12 is 4 |
            // 8 and 14 is 6 | 8, so a row saved as preferred reopens with the box checked.
            if ((accessTypeVals.get(0) == 12) || (accessTypeVals.get(0) == 14))
            {
                prefrredCB.setSelected(true);
            }
        }

        LayoutUtils.fillRemaining(detailPanel);

        accessComboBox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Read/Write shows the writer panel and any other choice hides it. When the parent
                // has read-only device access, the user must confirm the Read/Write choice, and a
                // No answer switches the combo back to Read and returns.
                String selectedAccessType = (String) ((SComboBox) e.getSource()).getSelectedItem();
                if (selectedAccessType.equalsIgnoreCase(DialogStringBank.Read26Write.getI18n()))
                {
                    if (parent instanceof DynamicMountPathDetailDialog && ((DynamicMountPathDetailDialog) parent).isCCMReadOnlyDeviceAccess())
                    {
                        int option = Utilities.showYesNoMessage(DialogStringBank.Allow_physical_pruning_of_this_data_No_other_commcells_require_this_data.getI18n(), StringBank.CONFIRM.getI18n());
                        if (option != JOptionPane.YES_OPTION)
                        {
                            accessComboBox.setSelectedItem(DialogStringBank.Read.getI18n());
                            return;
                        }
                    }
                    writerPanel.setVisible(true);
                    packit();
                }
                else
                {
                    writerPanel.setVisible(false);
                    packit();
                }

            }
        });
        // Set after the listener is attached, so the writer panel visibility follows the first
        // row's access from the start.
        accessComboBox.setSelectedItem(accesses.get(0));
        if (parent instanceof DynamicMountPathDetailDialog && ((DynamicMountPathDetailDialog) parent).isGRCImportedDevice())
        {
            accessComboBox.setEnabled(false);
        }
        // Unix media agents cannot use a network path, so the local path option is forced.
        if (maNode != null && GUIMessage.isUnixOS(maNode.getOSType().getId()))
        {
            networkPathRadionButton.setSelected(false);
            networkPathRadionButton.setEnabled(false);
            localPathRadionButton.setSelected(true);
        }
        else
        {
            networkPathRadionButton.setEnabled(true);
        }
        // There are three starting states. Typed credentials with a user name prefill the last
        // row's path and user name on the network side and put the same fixed text in both
        // password fields. A saved credential prefills the network path and chooses saved mode.
        // Otherwise the local path is chosen, prefilled only for non data-server transports.
        if (credential.getCredentialId() == 0 && !userNames.isEmpty())
        {
            int x = paths.size();
            String uncPath = paths.get(x - 1);
            this.networkMountPathTextField.setText(uncPath);
            userNameTextField.setText(userNames.get(userNames.size() - 1));
            networkPathRadionButton.setSelected(true);
            // saveChanges compares the password field against this exact text and leaves the
            // password out of the path info while it still matches.
            userPasswordTextField.setText("9876543210");
            userVerifyPasswordTextField.setText("9876543210");
            this.enterCredentialsRb.setSelected(true);
            this.savedUserCredentialsRb.setSelected(false);

        }
        else if (credential.getCredentialId() > 0)
        {
            int x = paths.size();
            String uncPath = paths.get(x - 1);
            this.networkMountPathTextField.setText(uncPath);
            networkPathRadionButton.setSelected(true);
            this.enterCredentialsRb.setSelected(false);
            this.savedUserCredentialsRb.setSelected(true);
        }
        else
        {
            if (!(transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n())||transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n())||transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n())))
            {
                int x = paths.size();
                localMountPathTextField.setText(paths.get(x - 1));
            }
            localPathRadionButton.setSelected(true);
        }
    }

    /**
     * Works only for a DynamicMountPathDetailDialog parent and the Regular transport. It scans the
     * rows of the parent's mount path table that are not selected and sets moreThanOnePreferred
     * when any of them has access value 12 or 14; it never sets the flag back to false.
     */
    private void checkMoreThanOnePrefered()
    {
        // flags whether an unselected row of the mount path table already has a preferred access type
        if (parent instanceof DynamicMountPathDetailDialog)
        {
            final NTable mountPathTable = ((DynamicMountPathDetailDialog) parent).getMountPathTable();
            final int[] selectedRows = mountPathTable.getUnsortedSelectedRows();
            // sort the array
            Arrays.sort(selectedRows);
            // The binary search below needs the sorted array; the selected rows are excluded, so
            // only the other rows count.
            if (transportType.equalsIgnoreCase(DialogStringBank.Regular.getI18n()))
            {
                int mountPathTableSize = mountPathTable.getModel().getRowCount();
                for (int i = 0; i < mountPathTableSize; i++)
                {
                    // skip the selected rows
                    if (Arrays.binarySearch(selectedRows, i) < 0)
                    {
                        int accessTypeVal = ((IdNameItem) mountPathTable.getModel().getValueAt(i,
                                indexAccess)).getId();
                        if (accessTypeVal == 12 || accessTypeVal == 14)
                        {
                            moreThanOnePreferred = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Browses on the first row's media agent.
     */
    private void onBrowse()
    {
        onBrowse(getMediaAgent());
    }

    /**
     * Returns 0 when the first row's media agent has no node in the media agent tree.
     */
    private int getSelectedMediaAgentOSType()
    {
        int selectedMAOSType = 0;
        MediaAgentNode maNode = (MediaAgentNode) MediaAgentsNode.instance(getContext()).getChildOfId(this.getMediaAgent().getId());
        if (maNode != null)
        {
            selectedMAOSType = getSelectedMediaAgentOSType(maNode);
        }
        return selectedMAOSType;
    }

    /**
     * Builds one MMDevicePathInfo per controller row from the shared widgets, updates the matching
     * device path items in place and refreshes the parent table. devicePathInfoList is cleared
     * first, so a repeated save replaces earlier results instead of appending to them.
     */
    @Override
    public void saveChanges()
    {
        MMDevicePathInfo devicePathInfo;
        this.devicePathInfoList.clear();
        DynamicMountPathDetailDialog dialog = (DynamicMountPathDetailDialog) parent;
        for (int i = 0; i < m_controllerData.size(); i++)
        {
            devicePathInfo = new MMDevicePathInfo();
            // The same access choice is applied to every row.
            String selectedAccess = (String) this.accessComboBox.getSelectedItem();

            devicePathInfo.getMediaAgent().setId(mediaAgents.get(i).getId());
            devicePathInfo.getMediaAgent().setName(mediaAgents.get(i).getName());
            // A controller id of 0 has no existing controller, so the row is sent as an add; any
            // other id is sent as an update.
            if (controllerIds.get(i) == 0)
            {
                // we need to add...
                devicePathInfo.setOpType(DynamicMountPathDetailDialog.MM_CONTROLLER_ADD);
            }
            else
            {
                devicePathInfo.setOpType(DynamicMountPathDetailDialog.MM_CONTROLLER_UPDATE);
            }
            // Read/Write maps to 6; other choices map to 68 when the parent has read-only device
            // access, else to 4. Only 6 has the 2 bit set (68 is 64 | 4), and that bit decides the
            // writer handling below.
            if (selectedAccess.equalsIgnoreCase(DialogStringBank.Read26Write.getI18n()))
            {
                devicePathInfo.setAccessType(6L);
            }
            else
            {
                if (parent instanceof DynamicMountPathDetailDialog && ((DynamicMountPathDetailDialog) parent).isCCMReadOnlyDeviceAccess())
                    devicePathInfo.setAccessType(68L);
                else
                    devicePathInfo.setAccessType(4L);
            }
            // Credentials are sent only when the network panel is visible and the network option
            // is picked.
            if (toggleNetworkPanel.isVisible() && networkPathRadionButton.isSelected())
            {
                if (enterCredentialsRb.isSelected())
                {
                    try
                    {
                        devicePathInfo.setUserName(userNameTextField.getText());
                        // If the field still holds the fixed text set by initPathSelectionPanel,
                        // no new password was typed, so no password is set.
                        if (!new String(userPasswordTextField.getPassword()).equals("9876543210"))
                            devicePathInfo.setPassword(new String(userPasswordTextField.getPassword()).getBytes("UTF-8"));
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        e.printStackTrace();
                    }
                }
                // In saved mode, a missing selection or one with id 0 shows an error and returns
                // before the table reload, and path infos of earlier rows stay in
                // devicePathInfoList. Otherwise the saved credential goes into the path info, and
                // the user name and password are set to empty values.
                if (showSavedUserCredentials )
                {
                    if ( userCredentialComponents.getUserCredentialInfo() != null && savedUserCredentialsRb.isSelected())
                    {
                        IdNameItem credentialItem = (IdNameItem) userCredentialComboPanel.getSelectedItem();
                        if ( credentialItem == null || credentialItem.getId() == 0) {
                            Utilities.showErrorMessage(StringBank.UserCredentialValidationMessage.getI18n());
                        	return;
                        }
                        else 
                        {
	                        CredentialEntity entity = new CredentialEntity();
	                        entity.setCredentialId(credentialItem.getId());
	                        entity.setCredentialName(credentialItem.getName());
	                        devicePathInfo.setSavedCredential(entity);
	                        userCredentialComponents.getUserCredentialInfo().setUserCredential(credentialItem);
	                        devicePathInfo.setUserName("");
	                        devicePathInfo.setPassword(new String("").getBytes());
                        }
                    }
                }
            }
            // Example: Read/Write gives 6 & 2 = 2, so the limit comes from the radios (-1 for the
            // maximum, or the field value). Read gives 4 & 2 = 0, so the limit is not taken from
            // the radios and is zeroed below.
            if ((devicePathInfo.getAccessType() & 2L) > 0L)
            {
                if (maxAllowedWriters.isSelected())
                {
                    maxWriterValue = -1;
                }
                else
                {
                    maxWriterValue = maxSwitchField.getInt();
                }
            }
            // The parent gets the limit only for write access, otherwise 0.
            dialog.setMaxAllowedWriters(((devicePathInfo.getAccessType() & 2L) > 0L) ? maxWriterValue : 0);

            devicePathInfo.setProtocolType(controllerIds.get(i));
            devicePathInfo.setDeviceControllerId(controllerIds.get(i));
            devicePathInfo.setDeviceId(m_deviceData.getDeviceAliasName().getId());
            devicePathInfo.setEnabled(enabledList.get(i) ? 1L : 0L);
            if ((devicePathInfo.getAccessType() & 2L) > 0L)
            {
                devicePathInfo.setNumWriters((long) maxWriterValue);
            }
            else
            {
                devicePathInfo.setNumWriters(0L);
                // Zeroed so that the device path item below stores 0 writers for read-only rows.
                maxWriterValue =0;
            }
            // Data-server transports add one flag bit to the access value, e.g. Read/Write on the
            // FC type gives 6 | 0x20 = 0x26.
            if (transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n()))
            {
                devicePathInfo.setAccessType((devicePathInfo.getAccessType() | 0x20L));
            }
            else if (transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n()))
            {
                devicePathInfo.setAccessType((devicePathInfo.getAccessType() | 0x10L));
            }else if (transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n()))
            {
                devicePathInfo.setAccessType((devicePathInfo.getAccessType() | 0x80L));
            }
            if (!(transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n()) || transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n())  || transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n())) )
            {
                // Preferred adds the 8 bit, giving 14 from Read/Write or 12 from 4, the values
                // checked when the dialog reopens.
                if ( prefrredCB.isSelected() ) 
                {
                    devicePathInfo.setAccessType((devicePathInfo.getAccessType() | 8L));
                }
            }
            // Device path items whose MAClientId matches row i are rewritten in place before
            // reloadMountPathTable runs.
            for (int j = 0; j < devicePaths.size(); j++)
            {

                final DeviceControllerPathItem deviceControllerPathItem = ((DeviceControllerPathItem) devicePaths.get(j));
                // here we must find the matching index to update
                if (((DeviceControllerPathItem) devicePaths.get(j)).MAClientId == mediaAgents.get(i).getId())
                {
                    deviceControllerPathItem.deviceControllerId = controllerIds.get(i);
                    if (this.maNode != null)
                        deviceControllerPathItem.deviceControllerActive = maNode.getActivityControll();
                    deviceControllerPathItem.deviceControllerEnabled = (int)devicePathInfo.getEnabled();
                    deviceControllerPathItem.MAClientId = mediaAgents.get(i).getId();
                    deviceControllerPathItem.MAClientName = mediaAgents.get(i).getName();
                    // Data-server rows keep their own row path and lose any credential, and the
                    // inherited mountPath is cleared, so the path info gets an empty path.
                    if (transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_IP.getI18n()) || transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_FC.getI18n())  || transportType.equalsIgnoreCase(DialogStringBank.DATA_SERVER_iSCSI.getI18n()) )
                    {
                        deviceControllerPathItem.deviceControllerPath = paths.get(i);
                        mountPath ="";
                        deviceControllerPathItem.credential = null;
                    }
                    else  deviceControllerPathItem.deviceControllerPath = mountPath;

                    devicePathInfo.setPath(mountPath);
                    deviceControllerPathItem.deviceaccessible = accessibles.get(i);

                    // The stored user is the saved credential's name in saved mode and the typed
                    // user name otherwise; a local path stores no user and drops the credential.
                    if (networkPathRadionButton.isSelected())
                    {
                        if (savedUserCredentialsRb.isSelected())
                        {
	                        deviceControllerPathItem.deviceControllerUser = devicePathInfo.getSavedCredential()
	                                .getCredentialName();
	                        deviceControllerPathItem.credential = devicePathInfo.getSavedCredential();
                        }
                        else 
                        {
	                        deviceControllerPathItem.deviceControllerUser = devicePathInfo.getUserName();
                        }
                    }
                    else
                    {
                        deviceControllerPathItem.deviceControllerUser = "";
                        deviceControllerPathItem.credential = null;
                    }
                    // Stores the full access value, including the transport and preferred bits.
                    deviceControllerPathItem.readWriteAccess = (int) devicePathInfo.getAccessType();
                    deviceControllerPathItem.maxWriter = maxWriterValue;
                }
            }
            this.devicePathInfoList.add(devicePathInfo);
        }
        // Reloaded once, after every row has been built.
        dialog.reloadMountPathTable();
        dialog.validate();
    }

    /**
     * Returns the first row's media agent; Vector.get(0) throws ArrayIndexOutOfBoundsException
     * when no rows were loaded.
     */
    private IdDisplayNameNameItem getMediaAgent()
    {
        return mediaAgents.get(0);
    }
}
