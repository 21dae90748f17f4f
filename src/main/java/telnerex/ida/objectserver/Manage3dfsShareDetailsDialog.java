/*
 * Builds the dialog for creating or viewing a 3DFS share on a subclient or backup set, backed by
 * one shared TDFSShareInfo object. A constructor creates the widgets with initComponents and, when
 * editing, fills and locks them with setValuesInUI. showDialog then lays them out through
 * addComponents and createButtonPanel and returns the OK flag. Both OK and save-as-script first
 * run validateUserInput, which copies every widget value into shareInfo through updateModelValues
 * before checking anything. Save-as-script passes that shareInfo to a
 * SaveAsScriptPropertiesDialog, with this dialog as its listener, whose saveAsScriptAction sends a
 * Set3DFSSharePropsReq.
 */
package telnerex.ida.objectserver;

import com.jidesoft.combobox.ListExComboBox;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.Set3DFSSharePropsReq;
import telnerex.msgs.App.TDFSProtocol;
import telnerex.msgs.App.TDFSSPType;
import telnerex.msgs.App.TDFSShareInfo;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.common.SaveAsScriptPropertiesDialog;
import telnerex.schedule.common.SaveasScriptListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * Implements SaveasScriptListener so the save-as-script dialog opened from addComponents can call
 * back into saveAsScriptAction.
 */
public class Manage3dfsShareDetailsDialog extends PropertyDialog implements SaveasScriptListener {

    private static final long serialVersionUID = 1L;
    /**
     * Holds the snapshot time in Unix seconds; it is disabled whenever the forever checkbox is
     * selected.
     */
    private TimeChooser m_timeChooser;
    /**
     * Set only after validation passes in okButtonActionPerformed, and returned by showDialog.
     */
    private boolean isOkButtonPressed = false;
    private boolean isEditing = false;
    /**
     * Calendar.getTime().getTime() yields epoch milliseconds whatever the time zone, so dividing
     * by 1000 gives seconds, e.g. 1,700,000,000,000 ms becomes 1,700,000,000.
     */
    private int snapshotTime = (int) (Calendar.getInstance(Application.commServerTimeZone).getTime().getTime() / 1000L);
    private JTextField shareNameTf;
    private ListExComboBox nfsCombo;
    private ListExComboBox maCombo;
    JCheckBox foreverCheckbox;
    /**
     * Remembers the user's forever choice while a Windows server forces the checkbox off, so that
     * manage3DFSServerChange can restore it.
     */
    boolean currentForeverValue = true;
    JCheckBox aclCheckbox;
    /**
     * Same role as currentForeverValue, for the ACL checkbox; also updated by the ACL checkbox's
     * own listener.
     */
    boolean currentAclValue = false;
    JCheckBox showDeleted;
    JRadioButton isReadOnly;
    JRadioButton readOrWirte;
    private JPanel messagePanel = new JPanel(new BorderLayout());
    private ListExComboBox protocolCombo;
    private JNumericTextField copyPrecedenceNtf;
    private int copyPrecedence = 0;
    private NFSListOperationPanel nfsClientsPanel;
    private TDFSShareInfo shareInfo;
    private SubClientEntity scEntity;
    private BackupSetEntity bkpSetEntity;
    private EntityType entityType;
    /**
     * Read from a console key in both constructors; it decides whether the protocol row and its
     * listener are added at all.
     */
    private Boolean isSMBSupportEnabled = false;
    /**
     * Changed only by the protocol combo's listener; updateModelValues and validateUserInput use
     * it to choose between SMB and NFS client handling.
     */
    private Boolean isSMBSelected = false;
    /**
     * The IPv4 and IPv6 unspecified addresses, written as the client list whenever SMB is
     * selected.
     */
    private List<String> defaultValue = new ArrayList<>(Arrays.asList("0.0.0.0", "::"));

    /**
     * The console key must be read before initComponents, and setValuesInUI needs the widgets that
     * initComponents creates.
     */
    public Manage3dfsShareDetailsDialog(IContext context, SubClientEntity scEntity, TDFSShareInfo sharInfo, boolean isEditing) {
        super(context);
        this.shareInfo = sharInfo;
        this.scEntity = scEntity;
        this.entityType = EntityType.SUBCLIENT_ENTITY;
        this.isEditing = isEditing;
        isSMBSupportEnabled = Utilities.isConsoleKeyEnabled("bEnableSMBSupportFor3DFS");
        initComponents();
        if (this.isEditing) {
            this.setValuesInUI();
        }
    }

    /**
     * Marks the entity as a backup set, which raises the service-pack floor in get3dfsServerList
     * and makes saveAsScriptAction attach bkpSetEntity instead of a subclient.
     */
    public Manage3dfsShareDetailsDialog(IContext context, BackupSetEntity bkpSetEntity, TDFSShareInfo sharInfo, boolean isEditing) {
        super(context);
        this.shareInfo = sharInfo;
        this.bkpSetEntity = bkpSetEntity;
        this.entityType = EntityType.BACKUPSET_ENTITY;
        this.isEditing = isEditing;
        isSMBSupportEnabled = Utilities.isConsoleKeyEnabled("bEnableSMBSupportFor3DFS");
        initComponents();
        if (this.isEditing) {
            this.setValuesInUI();
        }
    }

    /**
     * Looks up the chosen server among all media agents by name. On Windows it forces forever and
     * ACL off and disables them; on other systems it re-enables them with the remembered values.
     * With no name match, nothing changes.
     */
    private void manage3DFSServerChange(IdNameItem nfsServer) {
        // No server to choose from (empty combo)
        if (nfsServer == null) {
            return;
        }
        Vector mas = MediaAgentsNode.instance(getContext()).getAllMediaAgents();
        String name = nfsServer.getName();
        for (int j = 0, size = mas.size(); j < size; j++) {
            MediaAgentNode node = (MediaAgentNode)mas.get(j);
            if(name.equals(node.getName())) {
                if (GUIMessage.isWindowsOS(node.getOSType().getId())) {
                    // The prior value is saved only while the box is still enabled. For example,
                    // forever is ticked on a Linux server, then Windows server A saves true and
                    // forces it off. Windows server B leaves the saved true untouched, and
                    // returning to Linux restores true.
                    if (foreverCheckbox.isEnabled()) {
                        currentForeverValue = foreverCheckbox.isSelected();
                    }
                    foreverCheckbox.setSelected(false);
                    foreverCheckbox.setEnabled(false);
                    if (aclCheckbox.isEnabled()) {
                        currentAclValue = aclCheckbox.isSelected();
                    }
                    aclCheckbox.setSelected(false);
                    aclCheckbox.setEnabled(false);
                } else {
                    foreverCheckbox.setEnabled(true);
                    foreverCheckbox.setSelected(currentForeverValue);
                    aclCheckbox.setEnabled(true);
                    aclCheckbox.setSelected(currentAclValue);
                }
                // The time chooser is disabled exactly when forever ends up selected.
                Utilities.disableComponent(m_timeChooser, foreverCheckbox.isSelected());
                break;
            }
        }
    }

    /**
     * Only creates and sizes widgets; layout happens later in addComponents, so setValuesInUI can
     * fill them in between.
     */
    private void initComponents() {
        int textBoxPrefWidth = 260;
        shareNameTf = new JTextField();
        shareNameTf.setPreferredSize(new Dimension(textBoxPrefWidth, shareNameTf.getPreferredSize().height));

        m_timeChooser = new TimeChooser(new GregorianCalendar(), 1, true);
        m_timeChooser.setUnixTime(snapshotTime);

        isReadOnly = new JRadioButton(Dialog2StringBank.Read_Only.getI18n());
        isReadOnly.setSelected(true);
        readOrWirte = new JRadioButton(Dialog2StringBank.Read_And_Write.getI18n());
        // The group makes the two options mutually exclusive, with read-only selected by default.
        ButtonGroup bg = new ButtonGroup();
        bg.add(isReadOnly);
        bg.add(readOrWirte);

        List colHeaderList = new ArrayList();
        colHeaderList.add(Dialog2StringBank.Network_Clients.getI18n());
        // Seeds the client list from shareInfo, so shareInfo must be non-null here even for a new
        // share.
        this.nfsClientsPanel = new NFSListOperationPanel(this.shareInfo.getNfsClients(), colHeaderList, IdaStringBank.Client_Placeholder.getI18n(), true);
        this.nfsClientsPanel.setBorder(BorderFactory.createTitledBorder(Dialog2StringBank.Network_Clients.getI18n()));

        // Starts with the NFS-eligible server list; the protocol listener replaces these items
        // when the protocol changes.
        List<IdNameItem> mediaAgents = get3dfsServerList(false);
        nfsCombo = new ListExComboBox(mediaAgents.toArray(new IdNameItem[0]));
        nfsCombo.setPreferredSize(new Dimension(textBoxPrefWidth, nfsCombo.getPreferredSize().height));

        List<IdNameItem> indexingMediaAgents = getIndexingServerList();
        maCombo = new ListExComboBox(indexingMediaAgents.toArray(new IdNameItem[0]));
        maCombo.setPreferredSize(new Dimension(textBoxPrefWidth, nfsCombo.getPreferredSize().height));

        // The document limits input to 0 through Integer.MAX_VALUE, and the field starts at "0".
        copyPrecedenceNtf = new JNumericTextField("" + copyPrecedence, new NumericDocument(0L, (long) Integer.MAX_VALUE));
        copyPrecedenceNtf.setColumns(6);

        foreverCheckbox = new JCheckBox(Dialog2StringBank.Forever_share.getI18n());
        aclCheckbox = new JCheckBox(Dialog2StringBank.Enable_ACL.getI18n());
        showDeleted = new JCheckBox(Dialog2StringBank.Show_deleted.getI18n());

        List<IdNameItem> protocolIds = getProtocolList();
        protocolCombo = new ListExComboBox(protocolIds.toArray(new IdNameItem[0]));
        protocolCombo.setPreferredSize(new Dimension(textBoxPrefWidth, protocolCombo.getPreferredSize().height));

        // status panel
        Border border = BorderFactory.createRaisedBevelBorder();
        Border border1 = BorderFactory.createLoweredBevelBorder();
        messagePanel.setBorder(BorderFactory.createCompoundBorder(border, border1));
    }

    /**
     * The label becomes visible only if createButtonPanel finds a positive share status and adds
     * messagePanel.
     */
    public void setStatusMessage(String messageStr) {
        messagePanel.add(new JLabel(messageStr), BorderLayout.WEST);
    }

    /**
     * Linear search for the first item whose id matches; if none matches, the current selection
     * stays as it is.
     */
    private void setComboSelection(int id, JComboBox<IdNameItem> combo) {
        for (int i = 0; i < combo.getItemCount(); i++) {
            if (combo.getItemAt(i).getId() == id) {
                combo.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Copies shareInfo into the widgets and then disables them, so an existing share is shown
     * read-only. Integer.parseInt throws NumberFormatException if the stored copy precedence is
     * not numeric.
     */
    private void setValuesInUI() {
        if (shareInfo != null) {
            shareNameTf.setText(shareInfo.getShareName());
            copyPrecedenceNtf.setIntValue(Integer.parseInt(shareInfo.getCopyPrecedence()));
            foreverCheckbox.setSelected(shareInfo.getIsForeverShare());
            showDeleted.setSelected(shareInfo.getShowDeleted());
            aclCheckbox.setSelected(shareInfo.getAcl());
            isReadOnly.setSelected(shareInfo.getIsReadOnly());
            foreverCheckbox.setSelected(shareInfo.getIsForeverShare());
            // Uses the same Unix-time unit that getSnapTime returns and updateModelValues writes
            // back.
            m_timeChooser.setUnixTime(shareInfo.getToTime().getTime());
            setComboSelection(shareInfo.getTdfsServer().getMediaAgentId(), nfsCombo);
            setComboSelection(shareInfo.getIndexingServer().getMediaAgentId(), maCombo);
            setComboSelection(shareInfo.getProtocol().getEnumValue(), protocolCombo);

            // Disabling the name field also tells addComponents, through shareNameTf.isEnabled(),
            // to skip the initial server check that would re-enable the checkboxes.
            shareNameTf.setEnabled(false);
            copyPrecedenceNtf.setEnabled(false);
            foreverCheckbox.setEnabled(false);
            showDeleted.setEnabled(false);
            aclCheckbox.setEnabled(false);
            isReadOnly.setEnabled(false);
            foreverCheckbox.setEnabled(false);
            m_timeChooser.setEnabled(false);
            nfsCombo.setEnabled(false);
            maCombo.setEnabled(false);
            protocolCombo.setEnabled(false);
            // SMB shares have no client list to show.
            if(shareInfo.getProtocol() == TDFSProtocol.SMB) {
                nfsClientsPanel.setVisible(false);
            }
        }
    }

    public boolean showDialog() {
        initDialog();
        setVisible(true);
        return isOkButtonPressed;
    }

    private void initDialog() {
        // Clears the content pane before the components are laid out again.
        this.contentPane.removeAll();
        this.contentPane.setLayout(new BorderLayout());
        addComponents();
        createButtonPanel();
        this.setSize(new Dimension(480, 650));
        this.setLocationRelativeTo(BaseFrame.getInstance());
    }

    /**
     * Builds the form rows and wires the listeners that link server, protocol, forever and ACL
     * choices.
     */
    private void addComponents() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createEmptyBorder(15, 15, 0, 0));

        LayoutUtils.addRow(panel, new JLabel(Dialog2StringBank.Share_name.getI18n()), shareNameTf);
        if (isSMBSupportEnabled) {
            LayoutUtils.addRow(panel, new JLabel(Dialog2StringBank.Protocol_Type.getI18n()), protocolCombo);
        }
        // Reacts to server changes only while NFS is the selected protocol; under SMB the protocol
        // listener handles the Windows check instead.
        final ActionListener nfsActionListener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (((IdNameItem)protocolCombo.getSelectedItem()).getId() == TDFSProtocol.NFS.getEnumValue()) {
                    manage3DFSServerChange((IdNameItem)nfsCombo.getSelectedItem());
                }
            }
        };
        LayoutUtils.addRow(panel, new JLabel(Dialog2StringBank.Network_Storage_Server.getI18n()), nfsCombo, false);
        LayoutUtils.addRow(panel, new JLabel(Dialog2StringBank.Browse_MA.getI18n()), maCombo, false);
        LayoutUtils.addRow(panel, new JComponent[]{new JLabel(StringBank.COPY_PRECEDENCE_1.getI18n()), copyPrecedenceNtf, showDeleted}, 15);
        LayoutUtils.addRow(panel, new JComponent[]{aclCheckbox}, 15, false, 10);

        // Keeps the remembered ACL value current, so a later switch back from a Windows server
        // restores the user's latest choice.
        aclCheckbox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                currentAclValue = aclCheckbox.isSelected();
            }
        });

        // Applies the stored forever flag before layout so the time chooser starts disabled when
        // it is set.
        foreverCheckbox.setSelected(shareInfo.getIsForeverShare());
        if(foreverCheckbox.isSelected()) {
            Utilities.disableComponent(m_timeChooser, foreverCheckbox.isSelected());
        }
        LayoutUtils.addRow(panel, foreverCheckbox, getSnapTimePanel());
        // Selecting forever forces read-only and locks both access options; clearing it unlocks
        // them. The remembered value and the time chooser's state are updated either way.
        foreverCheckbox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if(foreverCheckbox.isSelected()) {
                    isReadOnly.setSelected(true);
                    isReadOnly.setEnabled(false);
                    readOrWirte.setEnabled(false);
                } else {
                    isReadOnly.setEnabled(true);
                    readOrWirte.setEnabled(true);
                }
                currentForeverValue = foreverCheckbox.isSelected();
                Utilities.disableComponent(m_timeChooser, foreverCheckbox.isSelected());
            }
        });

        // Runs the Windows check for new shares only, because setValuesInUI disabled the name
        // field in edit mode.
        if (shareNameTf.isEnabled()) {
            manage3DFSServerChange((IdNameItem)nfsCombo.getSelectedItem());
        }

        nfsCombo.addActionListener(nfsActionListener);

        // The server listener is detached while the server items are rebuilt, so the selection
        // events from removeAllItems and addItem do not run the server check mid-rebuild. One
        // explicit check follows, and then the listener is reattached.
        if (isSMBSupportEnabled) {
            protocolCombo.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    nfsCombo.removeActionListener(nfsActionListener);
                    nfsCombo.removeAllItems();
                    List<IdNameItem> ids;
                    // The SMB list holds only Windows servers, so the check that follows will
                    // force forever and ACL off.
                    if (((IdNameItem) protocolCombo.getSelectedItem()).getId() == TDFSProtocol.SMB.getEnumValue()) {
                        isSMBSelected = true;
                        ids = get3dfsServerList(true);
                        for(IdNameItem id : ids) {
                            nfsCombo.addItem(id);
                        }
                    } else {
                        isSMBSelected = false;
                        ids = get3dfsServerList(false);
                        for(IdNameItem id : ids) {
                            nfsCombo.addItem(id);
                        }
                    }
                    // The client panel is hidden and disabled for SMB, matching the skipped client
                    // check in validateUserInput.
                    nfsClientsPanel.setVisible(!isSMBSelected);
                    Utilities.disableComponent(nfsClientsPanel, isSMBSelected);
                    manage3DFSServerChange((IdNameItem)nfsCombo.getSelectedItem());
                    nfsCombo.addActionListener(nfsActionListener);
                }
            });
        }
        LayoutUtils.addRow(panel, nfsClientsPanel);
        LayoutUtils.fillRemaining(panel);

        contentPane.add(new JScrollPane(panel), BorderLayout.CENTER);

        // Validation also writes the widget values into shareInfo, so the script dialog receives
        // the current form contents.
        this.saveAsScriptButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (!validateUserInput()) {
                    return;
                }

                SaveAsScriptPropertiesDialog saveAsScriptPropertiesDialog = new SaveAsScriptPropertiesDialog(getContext(), getShareInfo(), ScheduleStringBank.Save_As_Script.getI18n(), Manage3dfsShareDetailsDialog.this);
                saveAsScriptPropertiesDialog.setVisible(true);
            }
        });
    }

    /**
     * Places OK, Cancel and Help at the bottom right of the dialog.
     */
    private void createButtonPanel() {
        JPanel buttonPanel = new JPanel(new BorderLayout());
        JPanel innerPanel = new JPanel();
        this.okButton.setDefaultOn(false);
        innerPanel.add(this.okButton);
        innerPanel.add(this.cancelButton);
        innerPanel.add(this.helpButton);
        buttonPanel.add(innerPanel, BorderLayout.EAST);
        this.contentPane.add(buttonPanel, BorderLayout.SOUTH);

        // A positive status shows the message panel above the buttons and blocks OK.
        if (this.shareInfo.getStatus() > 0) {
            buttonPanel.add(this.messagePanel, BorderLayout.NORTH);
            this.okButton.setEnabled(false);

        }
    }

    protected JPanel getSnapTimePanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel.add(new JSLabel(StringBank.RESTORE_TIME_1.getI18n()));
        panel.add(m_timeChooser);
        return panel;
    }

    /**
     * Writes the widgets into the shared shareInfo in place. Because this runs at the start of
     * validation, shareInfo changes even when validation then fails.
     */
    private void updateModelValues() {
        shareInfo.setShareName(shareNameTf.getText().trim());
        shareInfo.setCopyPrecedence(copyPrecedenceNtf.getText());
        shareInfo.setIsForeverShare(foreverCheckbox.isSelected());
        shareInfo.setShowDeleted(showDeleted.isSelected());
        shareInfo.setAcl(aclCheckbox.isSelected());
        shareInfo.setIsReadOnly(foreverCheckbox.isSelected());
        // Mutates the existing toTime object rather than replacing it.
        shareInfo.getToTime().setTime(m_timeChooser.getUnixTime());
        if(isSMBSelected) {
            // Every SMB save stores the same defaultValue list instance.
            shareInfo.setNfsClients(defaultValue); //Default values for SMB
        }
        if (nfsCombo.getSelectedItem() != null) {
            IdNameItem mediaAgent = (IdNameItem) nfsCombo.getSelectedItem();
            shareInfo.getTdfsServer().setMediaAgentId(mediaAgent.getId());
            shareInfo.getTdfsServer().setMediaAgentName(mediaAgent.getName());
        }
        if (maCombo.getSelectedItem() != null) {
            IdNameItem mediaAgent = (IdNameItem) maCombo.getSelectedItem();
            shareInfo.getIndexingServer().setMediaAgentId(mediaAgent.getId());
            shareInfo.getIndexingServer().setMediaAgentName(mediaAgent.getName());
        }
        // Any protocol id other than NFS's maps to SMB.
        if (protocolCombo.getSelectedItem() != null) {
            if (((IdNameItem) protocolCombo.getSelectedItem()).getId() == TDFSProtocol.NFS.getEnumValue()) {
                shareInfo.setProtocol(TDFSProtocol.NFS);
            } else {
                shareInfo.setProtocol(TDFSProtocol.SMB);
            }
        }
    }

    public TDFSShareInfo getShareInfo() {
        return shareInfo;
    }

    /**
     * Returns the snapshot time in Unix seconds; validateUserInput compares it with the current
     * time.
     */
    public int getSnapTime() {
        return m_timeChooser.getUnixTime();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent evt) {
        // On failure the dialog stays open and isOkButtonPressed stays false.
        if (!validateUserInput()) {
            return;
        }
        isOkButtonPressed = true;
        super.okButtonActionPerformed(evt);
    }

    /**
     * Text fields are always accepted; other components defer to PropertyDialog.
     */
    @Override
    public boolean acceptChanges(Component comp) {
        if (comp instanceof JTextField) {
            return true;
        }
        return super.acceptChanges(comp);
    }

    /**
     * Keeps MediaAgentNode entries with version ID 16 or above and a service pack of at least
     * SP15, or SP16 for a backup set. The SMB case also requires Windows and SP25. For example, a
     * Windows agent at version 16 and SP20 in a subclient appears in the NFS list but not the SMB
     * list.
     */
    private List<IdNameItem> get3dfsServerList(Boolean isSMBCase) {
        Vector mas = MediaAgentsNode.instance(getContext()).getAllMediaAgents();
        List<IdNameItem> MAList = new ArrayList<>();
        MediaAgentNode node = null;
        int size = mas.size();
        for (int j = 0; j < size; ++j) {
            Object obj = mas.get(j);
            // instanceof is already false for null, so this check alone rejects null entries.
            if (obj != null && obj instanceof MediaAgentNode) {
                node = (MediaAgentNode) mas.get(j);
                if(node.getVersionID() >= 16) {
                    String servicePack = "SP15";
                    if (entityType == EntityType.BACKUPSET_ENTITY) {
                        servicePack = "SP16";
                    }
                    if (MediaAgentsNode.instance(getContext()).isServicePackGreaterOrEqual(servicePack, node.getDBFormatSWVersion())) {
                        if(isSMBCase) {
                            if(!GUIMessage.isWindowsOS(node.getOSType().getId())
                                    || !MediaAgentsNode.instance(getContext()).isServicePackGreaterOrEqual("SP25", node.getDBFormatSWVersion())) {
                                continue;
                            }
                        }
                        MAList.add(node.getIdNameItem());
                    }
                }
            }
        }
        return MAList;
    }

    //Indexing servers have a minimum service pack requirement of SP15.
    private List<IdNameItem> getIndexingServerList() {
        Vector mas = MediaAgentsNode.instance(getContext()).getAllMediaAgents();
        List<IdNameItem> MAList = new ArrayList<>();
        MediaAgentNode node = null;
        int size = mas.size();
        for (int j = 0; j < size; ++j) {
            Object obj = mas.get(j);
            if (obj != null && obj instanceof MediaAgentNode) {
                node = (MediaAgentNode) mas.get(j);
                if(node.getVersionID() >= 16 && MediaAgentsNode.instance(getContext()).isServicePackGreaterOrEqual("SP15", node.getDBFormatSWVersion())) {
                    MAList.add(node.getIdNameItem());
                }
            }
        }
        return MAList;
    }

    /**
     * NFS comes first; the item ids are the protocol enum values that setComboSelection and the
     * listeners compare against.
     */
    private List<IdNameItem> getProtocolList() {
        List<IdNameItem> protocolList = new ArrayList<>();
        protocolList.add(new IdNameItem(TDFSProtocol.NFS.getEnumValue(), IdaStringBank.Protocol_NFS.getI18n()));
        protocolList.add(new IdNameItem(TDFSProtocol.SMB.getEnumValue(), IdaStringBank.Protocol_SMB.getI18n()));
        return protocolList;
    }

    @Override
    protected void createAndSetHelpLink() {
        super.createAndSetHelpLink();
        setCurrentID2("english-en-us-universl-NO_TOCHEADINGS.txt-Manage3dfsShareDetailsDialog");
    }

    /**
     * Sends shareInfo with either the subclient or the backup set attached, depending on
     * entityType. The op type is Add3DFSShare in every case.
     */
    @Override
    public void saveAsScriptAction() throws RemoteException {
        Set3DFSSharePropsReq manageShareReq = new Set3DFSSharePropsReq();
        manageShareReq.setShareInfo(getShareInfo());
        // Attach the subclient or backupset entity to the share info
        if (entityType == EntityType.SUBCLIENT_ENTITY) {
            manageShareReq.getShareInfo().setSubclient(scEntity);
        } else {
            manageShareReq.getShareInfo().setBackupSet(bkpSetEntity);
        }
        manageShareReq.setOpType(TDFSSPType.Add3DFSShare);

        XMLServerObject xmlServerObject = XMLServerObject.getInstance(getContext());

        // A null reply ends the method without further action.
        if (xmlServerObject.requestServer(manageShareReq) == null) {
            return;
        }
    }

    /**
     * Checks run in order, and the first failure shows an error and returns false. Only the name
     * and server checks move focus.
     */
    @Override
    public boolean validateUserInput() {
        updateModelValues();
        // Requires at least one character and rejects any of < > * ? | / \ : " $. "share1" passes,
        // while "a/b" fails and so does a name that is only spaces, since it trims to empty.
        if (!shareNameTf.getText().trim().matches("^[^<>*?|/\\\\:\"$]+$")) {
            shareNameTf.requestFocus();
            Utilities.showErrorMessage(this, Dialog2StringBank.Share_name_Error.getI18n());
            return false;
        }
        // An empty combo or an item with an empty name counts as no server chosen.
        if (nfsCombo.getSelectedItem() == null || ((IdNameItem) nfsCombo.getSelectedItem()).getName().isEmpty()) {
            nfsCombo.requestFocus();
            Utilities.showErrorMessage(this, IdaStringBank.File_Server_Error.getI18n());
            return false;
        }
        if (maCombo.getSelectedItem() == null || ((IdNameItem) maCombo.getSelectedItem()).getName().isEmpty()) {
            maCombo.requestFocus();
            Utilities.showErrorMessage(this, IdaStringBank.File_Server_Error.getI18n());
            return false;
        }
        Date now = new Date();
        // Only non-forever shares are checked: with the time now at 1,000 s, a chosen time of
        // 1,060 s is rejected.
        if (!foreverCheckbox.isSelected()) {
            if (getSnapTime() > (int) (now.getTime() / 1000L)) {
                Utilities.showErrorMessage(Dialog2StringBank.Restore_Snapshot_Time.getI18n());
                return false;
            }
        }

        // Client entries are checked only for NFS, since SMB replaces them with defaultValue.
        if(!isSMBSelected) {
            if ((nfsClientsPanel != null) && !nfsClientsPanel.isUserInputValid()) {
                Utilities.showErrorMessage(this, Dialog2StringBank.Network_Clients_Error.getI18n());
                return false;
            }
        }
        return true;
    }
}
