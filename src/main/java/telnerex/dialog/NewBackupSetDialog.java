/*
 * Creates a new backup set under a client tree node. The dialog collects a name, a storage policy
 * or index engine, and options for each backup set type, then sends one or more subclients to the
 * GUI server. The constructor calls init(), which sets the title, fills the storage combo's model
 * from the device nodes and builds a default subclient. init() stores that subclient in data and
 * under the node, and the constructor then lays out the rows. The OK button validates the name,
 * renames the node and sends the subclients between setSubClientBegin and setSubClientEnd, with
 * this dialog passed as the listener. Replies come back through update(). On a success item,
 * update() disposes the dialog and runs the on-demand, default and fan-in calls using the
 * backupSetId parsed from the reply. dispose() always cancels the node's lock, and the
 * mailbox-record fields persist across update() calls.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.CNBrowser;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.TimeFinderFastTraxFSSubClientInterface;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.NDS.NDSBackupSetNode;
import telnerex.ida.NDS.NDSSubClientNode;
import telnerex.ida.SDM.ServerlessBackupSetNode;
import telnerex.ida.SDM.ServerlessSubClientNode;
import telnerex.ida.activeDirectory.ADBackupSetNode;
import telnerex.ida.activeDirectory.ADSubClientNode;
import telnerex.ida.ci.ContentIndexBackupSetNode;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.ida.nas.NasBackupSetNode;
import telnerex.ida.nas.NasSubClientNode;
import telnerex.ida.netwareFS.NWBackupSetNode;
import telnerex.ida.netwareFS.NWSubClientNode;
import telnerex.ida.timerfinder.TimeFinderW2KBackupSetNode;
import telnerex.ida.unixfs.UnixBackupSetNode;
import telnerex.ida.unixfs.UnixSubClientNode;
import telnerex.ida.xChange.mailbox.ThinXmbMailboxNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbNewBackupSetProblemsHandler;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.ida.xChange.pb.XPBBackupSetNode;
import telnerex.ida.xChange.pb.XPBSubClientNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.Clouds;
import telnerex.msgs.EVGui.FASTCloudListReq;
import telnerex.msgs.EVGui.FASTCloudListResp;
import telnerex.msgs.EVGui.SharePointItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SetSubClientNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TTBackupSetNode;
import telnerex.treenode.TTSubClientNode;
import telnerex.wizard.EZBackupWizard;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

public class NewBackupSetDialog extends PropertyDialog2 implements ObserverEx {

    private final SortedComboBoxModel subclientPoliciesModel = new SortedComboBoxModel();

    /**
     * Added to bg2 only when showAllSPBSets is true. sendSubClients passes its isSelected() to the
     * server however the panel was built, so if the choice panel is never laid out it reads false.
     */
    private final JRadioButton sharepointDocBackupsetRb = new JRadioButton(DialogStringBank.SharePoint_Server_Document.getI18n(), false);

    private final JRadioButton office365Rb = new JRadioButton(StringBank.Office365.getI18n(), false);

    /**
     * Starts selected, so this database choice is what the server gets unless the user picks
     * another button. On-demand sets and clients where isPseudoSharePointCLient() is true force it
     * back to selected.
     */
    private final JRadioButton sharepointDBBackupsetRb = new JRadioButton(DialogStringBank.SharePoint_Server_Database.getI18n(), true);

    private final JRadioButton sharepointSiteCollectionBackupsetRb = new JRadioButton(DialogStringBank.SharePoint_Server_Site_Collection.getI18n());
    /**
     * Laid out only when is90Client is true for the entity's client. On those clients its enabled
     * state tracks sharepointDBBackupsetRb. Its selection is passed to setSubClient whether or not
     * it was shown.
     */
    private final JCheckBox forceUseOfV2APIs = new JCheckBox(DialogStringBank.Force_use_of_V2_APIs.getI18n());
    /**
     * Both flags are set once, before init(), from the entity's client id. They stay false when
     * the node has no entity. init() reads isClient100OrMoreRecent to choose the content path for
     * XPB sets.
     */
    boolean isClient100OrMoreRecent = false;
    boolean isClient110OrMoreRecent = false;
    private final SComboBox cbxSubclientPolicies = new SComboBox(subclientPoliciesModel);
    /**
     * setFanInBackupSet calls makeFanInBackupSet only when this box is selected, after a
     * successful save reply.
     */
    JCheckBox fanInBackupSetChkBox = new JCheckBox(DialogStringBank.FAN_In_Backupset.getI18n());
    /**
     * Written by getAppTypeId() only for BackupSetNode sets, so it stays false for XMB and other
     * node types.
     */
    private boolean onDemand = false;
    JSLabel lblBackupSet = new JSLabel();
    JSLabel JLabel2 = new JSLabel();
    /**
     * okButtonActionPerformed checks isValidText() and getLastRuleIdentifier() on this field
     * before anything is sent to the server.
     */
    NameTextField txtBacksetName = new NameTextField(128.0, "");
    SComboBox storagePolCombo = null;
    /**
     * Hidden for on-demand sets, compliance XMB sets, turbo NAS sets and archiving sets.
     * setDefaultBackupSet reads only isSelected(), and the box starts unchecked.
     */
    JCheckBox ckMakeDefault = new JCheckBox(DialogStringBank.Make_this_the_default_backup_set.getI18n());

    /**
     * Stays null unless the app passes isOnlyWindowsAndUnix, the set is a BackupSetNode that is
     * not on demand, and the client is indexing V2. A null value makes sendSubClients skip the
     * archiving flag and makes update() skip opening archiving properties.
     */
    JCheckBox ckEnableFileArchiving;

    /**
     * When selected, sendSubClients ORs 0x400 into every request's backup set flags.
     */
    JCheckBox chImageBackupSet = new JCheckBox(DialogStringBank.Image_Backup_Set.getI18n());

    /**
     * When selected, sendSubClients ORs 0x800 into every request's backup set flags.
     */
    JCheckBox wildCardContent = new JCheckBox(DialogStringBank.Subclient_content_may_contain_wild_card_entries.getI18n());

    JSLabel JLabel3 = new JSLabel();

    /**
     * Each element is a two-element Vector holding a subclient node and its storage IdNameItem.
     * init() adds the default entry first, and addNewSubClient appends more. sendSubClients walks
     * the entries in order and reads only element 0.
     */
    public Vector data = new Vector();
    private final JSLabel lblClient = new JSLabel();
    private final JSLabel lblIDA = new JSLabel();
    private final JSLabel lblInstance = new JSLabel();
    private final JSLabel lblClientName = new JSLabel();
    private final JSLabel lblIDAName = new JSLabel();
    private final JSLabel lblInstanceName = new JSLabel();
    /**
     * The not-yet-saved node being created. It supplies the context, entity, lock handle and
     * parent tree used throughout. It must be assigned before getContext() or init() runs.
     */
    CommNetTreeNode backupSet = null;
    /**
     * Assigned only when the node's class is exactly XmbBackupSetNode.
     */
    XmbSubClientNode doNotBackupSubClient = null;
    /**
     * Holds whatever refresh() was last given, which may be null.
     */
    Vector doNotBackupVector = null;
    SortedComboBoxModel model = new SortedComboBoxModel();
    XmbNewBackupSetProblemsHandler handler = null;
    /**
     * Filled by setCancelXmbNode in call order and emptied by recoverXmbContent.
     */
    Vector cancelXmbSubClientHolder = new Vector();

    /**
     * path, container, dirName, displayName, storeName and isContentAutoDiscovered build up one
     * mailbox record across type 9 items in update(). They are fields, so a record can span
     * several messages. A non-empty path decides whether the record is kept.
     * isContentAutoDiscovered is never cleared, so its last value carries into the next record.
     */
    String path = UTF8String.emptyString;
    boolean isContentAutoDiscovered = false;
    String container = UTF8String.emptyString;
    String dirName = UTF8String.emptyString;
    String displayName = UTF8String.emptyString;
    String storeName = UTF8String.emptyString;
    /**
     * Read from item 2012 of the save reply. It feeds the on-demand, default, fan-in and warning
     * calls, and stays 0 until a reply carries it.
     */
    private int backupSetId = 0;
    /**
     * Read from item 2013 of the save reply. It is cleared to 0 at the end of every success run.
     */
    private int subclientId = 0;
    /**
     * Written by newBackupSetWarning just before it builds the warning entity.
     */
    private int instanceId = 0;

    /**
     * Builds the dialog for a backup set node that is not yet saved. init() must run before the
     * layout because it creates storagePolCombo and adds the default subclient.
     */
    public NewBackupSetDialog(CommNetTreeNode backupSet) {
        super(backupSet);
        this.backupSet = backupSet;
        CvEntity e = backupSet.getEntity();
        if (e != null) {
            // These flags decide which choice panel rows appear. The version-specific ClientsUtil
            // checks are otherwise repeated inline where needed.
            isClient100OrMoreRecent = ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(e.getClientId());
            isClient110OrMoreRecent = ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(e.getClientId());
        }
        init();

        JPanel centerPanel = getCenterPanel();

        centerPanel.setLayout(new GridBagLayout());
        GridBagConstraints c = null;

        // Keeps the dialog hidden while rows are added and pack() sizes it at the end.
        setVisible(false);

        // Fixes the combo's preferred size at 200 by 20 pixels, which GridBagLayout and pack() use
        // for the value column.
        storagePolCombo.setPreferredSize(new Dimension(200, 20));
        c = new GridBagConstraints();
        // One constraints object is reused for every row. gridx 0 or 1 picks the label or value
        // column, and gridy is bumped once per row, so rows appear in the order they are added.
        c.insets = new Insets(5, 5, 5, 5);

        // Row 1 shows the client and row 2 the agent. Their value labels were already filled by
        // init() from the node's ancestors.
        lblClient.setText(StringBank.CLIENT_COMPUTER2.getI18n());
        c.gridy = 1;
        c.gridx = 0;
        c.anchor = GridBagConstraints.WEST;
        centerPanel.add(lblClient, c);
        c.gridx++;
        centerPanel.add(lblClientName, c);

        c.gridx = 0;
        c.gridy++;
        lblIDA.setText(StringBank.IDATAAGENT2.getI18n());
        centerPanel.add(lblIDA, c);
        c.gridx++;
        centerPanel.add(lblIDAName, c);

        // An extra instance row appears only when the node sits three levels below the client,
        // that is, under an instance.
        if (backupSet.getParent().getParent().getParent() instanceof ClientNode) {
            c.gridx = 0;
            c.gridy++;
            lblInstance.setText(StringBank.INSTANCE2.getI18n());
            centerPanel.add(lblInstance, c);
            c.gridx++;
            centerPanel.add(lblInstanceName, c);
        }

        // True only for a BackupSetNode that supports file archiving. It switches the name label
        // to archive wording, drops the storage row and the default box, and adds a weighted
        // filler row before pack().
        boolean isArchiving = ((backupSet instanceof BackupSetNode) && ((BackupSetNode) backupSet).isFileArchivingSupported());

        // DMA app types always get the archive wording, including the default box text. Other
        // types get it only when isArchiving is true.
        if (GUIMessage.isDMA(getAppTypeId())) {
            ckMakeDefault.setText(DialogStringBank.Make_this_the_default_Archive_Set.getI18n());
            lblBackupSet.setText(DialogStringBank.New_Archive_Set_Name7.getI18n());
        } else {
            lblBackupSet.setText(isArchiving ? DialogStringBank.New_Archive_Set_Name7.getI18n() : DialogStringBank.New_Backup_Set_Name7.getI18n());
        }

        // Alt+N moves focus to the name field through setLabelFor.
        lblBackupSet.setDisplayedMnemonic('N');
        lblBackupSet.setLabelFor(txtBacksetName);
        c.gridx = 0;
        c.gridy++;
        centerPanel.add(lblBackupSet, c);

        c.gridx++;
        c.fill = GridBagConstraints.HORIZONTAL;
        txtBacksetName.setColumns(18);
        centerPanel.add(txtBacksetName, c);

        JSLabel lblStoragePol = null;

        c.gridx = 0;
        c.gridy++;
        // The label is replaced for content index sets so that it matches init(), which fills the
        // same combo with clouds from FASTCloudListResp.
        lblStoragePol = new JSLabel(StringBank.STORAGE_POLICY2.getI18n());
        if (backupSet instanceof ContentIndexBackupSetNode) {
            lblStoragePol = new JSLabel(StringBank.Content_Index_Engine.getI18n());
        }

        // For archiving sets and clients where isPseudoSharePointCLient() is true, neither the
        // label nor the combo is placed. sendSubClients still reads the combo's selected item
        // either way.
        if (!isArchiving && !isPseudoSharePointCLient()) {
                centerPanel.add(lblStoragePol, c);
                c.gridx++;
                centerPanel.add(storagePolCombo, c);
        }

        // The result of this call is discarded; e is used here before the null check on the next
        // statement.
        GUIMessage.isSharePointServer(e.getApplicationId());

        // When Utilities.isShowAllSPBSets() is false, the document and site collection buttons
        // stay out of bg2. Only the database button and, when isClient100OrMoreRecent is true,
        // office365Rb are grouped.
        boolean showAllSPBSets = Utilities.isShowAllSPBSets();
        // The SharePoint backup set type choice is offered only to version 8 or newer clients with
        // a SharePoint document app, excluding app id 89.
        if ((e != null) && ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(e.getClientId()) && GUIMessage.isSharePointDoc(e.getApplicationId())
                && (e.getApplicationId() != 89)) {
            c.gridx = 0;
            c.gridy++;
            // gridwidth 0 is GridBagConstraints.REMAINDER, so the panel spans to the end of its
            // row. weightx 1.0 with horizontal fill lets it take the dialog's width.
            GridBagConstraints gbc1 = new GridBagConstraints(c.gridx, c.gridy, 0, c.gridheight, 1.0, c.weighty, c.anchor, GridBagConstraints.HORIZONTAL,
                    c.insets, c.ipadx, c.ipady);

            // Only buttons added to bg2 exclude one another; the database button is always among
            // them.
            ButtonGroup bg2 = new ButtonGroup();
            bg2.add(sharepointDBBackupsetRb);
            if (showAllSPBSets) {
                bg2.add(sharepointDocBackupsetRb);
            }

            // Site collection and Office 365 types exist only for version 10 or newer clients.
            if (isClient100OrMoreRecent) {
                if (showAllSPBSets) {
                    bg2.add(sharepointSiteCollectionBackupsetRb);
                }
                bg2.add(office365Rb);
            }

            JPanel sharePointBSPane = new JPanel(new GridBagLayout());

            // When the set is not on demand the user picks the type. Clients where
            // isClient100OrMoreRecent is true list the database button first. Next comes either a
            // titled box holding On Premise and office365Rb, or the plain document button. Older
            // clients list document then database, both with their 90Client labels.
            if (!(backupSet instanceof BackupSetNode) || !((BackupSetNode) backupSet).isOnDemand()) {

                if (isClient100OrMoreRecent) {
                    LayoutUtils.addRow(sharePointBSPane, sharepointDBBackupsetRb);

                    // The titled box needs isClient110OrMoreRecent, a client where
                    // isPseudoSharePointCLient() is false, and a parent that is an
                    // XPBApplicationNode.
                    if (isClient110OrMoreRecent && !isPseudoSharePointCLient() && (backupSet.getParent() instanceof XPBApplicationNode)) {

                        JPanel p1 = new JPanel(new GridBagLayout());
                        p1.setBorder(BorderFactory.createTitledBorder(DialogStringBank.SharePoint_Server_Document.getI18n()));
                        sharepointDocBackupsetRb.setText(StringBank.On_Premise.getI18n());

                        if (showAllSPBSets) {
                            LayoutUtils.addRow(p1, sharepointDocBackupsetRb);
                            LayoutUtils.addRow(p1, office365Rb);
                            LayoutUtils.addRow(sharePointBSPane, p1);
                        } else {
                            LayoutUtils.addRow(sharePointBSPane, office365Rb);
                        }
                    } else {
                        LayoutUtils.addRow(sharePointBSPane, sharepointDocBackupsetRb);
                    }

                    if (showAllSPBSets) {
                        LayoutUtils.addRow(sharePointBSPane, sharepointSiteCollectionBackupsetRb);
                    }

                } else {
                    LayoutUtils.addRow(sharePointBSPane, sharepointDocBackupsetRb);
                    LayoutUtils.addRow(sharePointBSPane, sharepointDBBackupsetRb);
                    sharepointDocBackupsetRb.setText(DialogStringBank.SharePoint_Server_Document_90Client.getI18n());
                    sharepointDBBackupsetRb.setText(DialogStringBank.SharePoint_Server_Database_90Client.getI18n());

                    if (ClientsUtil.getInstance(getContext()).is90Client(e.getClientId())) {
                        LayoutUtils.addRow(sharePointBSPane, new JComponent[]{forceUseOfV2APIs}, 35);
                    }
                }
            }

            // On-demand sets show the database type as a fixed label rather than buttons. They
            // select the database button so the server receives that type.
            if ((backupSet instanceof BackupSetNode) && ((BackupSetNode) backupSet).isOnDemand()) {
                if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(e.getClientId())) {
                    LayoutUtils.addRow(sharePointBSPane, new JSLabel(DialogStringBank.SharePoint_Server_Database.getI18n()));
                } else {
                    LayoutUtils.addRow(sharePointBSPane, new JSLabel(DialogStringBank.SharePoint_Server_Database_90Client.getI18n()));
                }

                sharePointBSPane.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Backup_Set_Type.getI18n()));
                sharepointDBBackupsetRb.setSelected(true);

                if (ClientsUtil.getInstance(getContext()).is90Client(e.getClientId())) {
                    LayoutUtils.addRow(sharePointBSPane, new JComponent[]{forceUseOfV2APIs}, 35);
                }

            } else {
                sharePointBSPane.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Choose_Backup_Set_Type.getI18n()));
            }

            // The V2 API option only applies to the database type, so on version 9 clients it
            // follows that radio button's state.
            if (ClientsUtil.getInstance(getContext()).is90Client(e.getClientId())) {
                sharepointDBBackupsetRb.addItemListener(new ItemListener() {

                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        forceUseOfV2APIs.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
                    }
                });

                forceUseOfV2APIs.setEnabled(sharepointDBBackupsetRb.isSelected());
            }

            // Document and site collection buttons are hidden here even if they were added above,
            // and the database choice is forced.
            if (isPseudoSharePointCLient()) {
                sharepointDBBackupsetRb.setSelected(true);
                sharepointDocBackupsetRb.setVisible(false);
                sharepointSiteCollectionBackupsetRb.setVisible(false);
            }

            LayoutUtils.fillRemaining(sharePointBSPane);
            centerPanel.add(sharePointBSPane, gbc1);

        }

        // gridwidth 2 makes each checkbox row span both the label and value columns.
        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 2;

        ckMakeDefault.setMnemonic('M');

        // The default checkbox is hidden for app 78 on version 8 or newer clients.
        if ((!((78 == e.getApplicationId()) && ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(e.getClientId())))) {
            centerPanel.add(ckMakeDefault, c);

            // File archiving is considered only for Windows or Unix apps on a BackupSetNode that
            // is not on demand. Other sets leave ckEnableFileArchiving null.
            if (SubClientDataHelper.isOnlyWindowsAndUnix(getContext(), e.getClientId(), e.getApplicationId())
                    && (backupSet instanceof BackupSetNode) && !((BackupSetNode) backupSet).isOnDemand()) {
                // The cast assumes the data service returns a Client; a null client simply leaves
                // file archiving off.
                Client client = (Client) DataService.getInstance(getContext()).getDataService().getClient(backupSet.getEntity().getClientId());

                boolean isIndexingV2 = (client != null) && client.isIndexingV2();
                if (isIndexingV2) {
                    // The file archiving checkbox is created but never added to the panel;
                    // sendSubClients still reads it whenever it is not null.
                    ckEnableFileArchiving = new JCheckBox(Dialog2StringBank.FileArchiving.getI18n());
                    c.gridx = 0;
                    c.gridy++;
                    c.gridwidth = 2;
                    ckEnableFileArchiving.setSelected(((BackupSetNode) backupSet).isFileArchivingSupported());
                }
            }
        }

        // Turbo NAS sets never show the default box, whatever init() decided.
        if ((this.backupSet instanceof BackupSetNode) && ((BackupSetNode) backupSet).isNasTurboBackupset()) {
            ckMakeDefault.setVisible(false);
        }

        if (isArchiving) {
            ckMakeDefault.setVisible(false);
        }

        // gridy is advanced twice here, leaving one grid row with no component. GridBagLayout
        // gives such a row no height.
        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 2;

        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 2;
        chImageBackupSet.setMnemonic('I');

        // Image backup set is offered only for NAS backup sets whose NDMP capabilities report
        // image support.
        if (NDMPCapabilities.getNDMPCapabilities(backupSet, getClientId()).isImageBackupSupported() && (backupSet instanceof NasBackupSetNode)) {
            centerPanel.add(chImageBackupSet, c);
        }

        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 2;
        // The wildcard box is added only for wildcard-capable app types on clients for which
        // isLessThan100Client is true. On on-demand sets it is shown but disabled, though its
        // state is still read when sending.
        if (GUIMessage.isWildCardSupported(e.getAppTypeIdNameItem().getId())
                && ClientsUtil.getInstance(getContext()).isLessThan100Client(e.getClientId())) {
            centerPanel.add(wildCardContent, c);
            if (backupSet instanceof BackupSetNode) {
                wildCardContent.setEnabled(!((BackupSetNode) backupSet).isOnDemand());
            }
        }

        // Uses the node's own app type rather than getAppTypeId(), so it reaches the same DMA
        // label for BackupSetNode sets.
        if ((backupSet instanceof BackupSetNode) && GUIMessage.isDMA(((BackupSetNode) backupSet).getAppTypeId())) {
            lblBackupSet.setText(DialogStringBank.New_Archive_Set_Name7.getI18n());
        }

        LayoutUtils.fillRemaining(centerPanel, new JPanel());

        // appID stays -1 for node types other than BackupSetNode and XmbBackupSetNode. helpAppId
        // starts from it unless a filer type overrides it below.
        int appID = -1;
        if (backupSet instanceof BackupSetNode) {
            appID = ((BackupSetNode) backupSet).getAppTypeId();
        } else if (backupSet instanceof XmbBackupSetNode) {
            appID = ((XmbBackupSetNode) backupSet).getAppTypeId();
        }

        int helpAppId = appID;
        String helpModuleTitle = null;
        ClientNode c1 = null;

        // When the grandparent is not a ClientNode, the ClassCastException falls back to a lookup
        // by client id.
        try {
            c1 = (ClientNode) backupSet.getParent().getParent();
        } catch (Exception ex) {
            c1 = ClientsNode.instance(getContext()).getClientForId(backupSet.getEntity().getClientId());
        }
        // These filer kinds choose their own help modules in place of the app type id.
        if (c1.isEMCNAS()) {
            helpAppId = 100;
        } else if (c1.isChameleon()) {
            helpAppId = 200;
        } else if (c1.isBLUEARC_FILER_OS()) {
            helpAppId = 300;
        } else if (c1.isHITACHI_FILER_OS()) {
            helpAppId = 500;
        } else if (c1.isDinoStorNAS()) {
            helpAppId = 501;
        } else if (c1.isCenteraNAS()) {
            helpAppId = 502;
        } else if (c1.isGENERIC_FILER_OS()) {
            helpAppId = 400;

        }
        Logger.instance().println("NewBackupSetDialog constructor- BackupSetClass:" + backupSet.getClass() + " appID:" + helpAppId);

        // Title and extension both come from helpAppId. A client matching isEMCNAS() therefore
        // loads module 100's help, whatever the app type.
        helpModuleTitle = Utilities.getHelpModuleTitle(helpAppId);
        String helpModuleExtenstion = Utilities.getHelpModuleExtension(helpAppId);

        createHelpBroker(helpModuleTitle);
        // The topic id embeds the extension. For an extension x it reads
        // english-en-us-x-NO_TOCHEADINGS.txt-BackupSetProperty.
        setCurrentID("english-en-us-" + helpModuleExtenstion + "-NO_TOCHEADINGS.txt-BackupSetProperty");

        // Archiving dialogs get an empty label with weighty 1.0 and gridheight REMAINDER that
        // absorbs extra height. They also get a minimum width of 400 at the dialog's current
        // height.
        if (isArchiving) {
            c.weighty = 1.0;
            c.gridy++;
            c.gridheight = 0;
            centerPanel.add(new JLabel(), c);
            setMinimumSize(new Dimension(400, getHeight()));
        }
        // pack() sizes the dialog from the preferred sizes of all rows before it is centered over
        // the main frame.
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Has a side effect: it refreshes onDemand, which init() reads right after calling it.
     */
    public int getAppTypeId() {
        // Returns 0 for other node types, whereas the constructor and sendSubClients start from
        // -1.
        int appID = 0;
        if (backupSet instanceof BackupSetNode) {
            onDemand = ((BackupSetNode) backupSet).isOnDemand();
            appID = ((BackupSetNode) backupSet).getAppTypeId();
        } else if (backupSet instanceof XmbBackupSetNode) {
            appID = ((XmbBackupSetNode) backupSet).getAppTypeId();
        }
        return appID;
    }

    private void init() {
        // Titles are tried in order: DMA, on-demand isSharePointDoc, NAS app type, then the
        // general case. The NAS branch sets a title only for NasBackupSetNode. In the general
        // case, file archiving overrides both the on-demand and the plain title.
        if (GUIMessage.isDMA(getAppTypeId())) {
            setTitle(DialogStringBank.Create_New_Archive_Set);
        } else if (onDemand && GUIMessage.isSharePointDoc(((BackupSetNode) backupSet).getAppTypeId())) {
            setTitle(DialogStringBank.Create_new_On_Demand_Backup_Set_SPDB);
        } else if (GUIMessage.isNasAppType(getAppTypeId())) {
            if (backupSet instanceof NasBackupSetNode) {
                setTitle(StringBank.NEW_BACKUP_SET);
            }
        } else {
            setTitle(onDemand ? (GUIMessage.isDMA(((BackupSetNode) backupSet).getAppTypeId()) ? DialogStringBank.Create_new_On_Demand_Archive_Set
                    : DialogStringBank.Create_new_On_Demand_Backup_Set) : StringBank.NEW_BACKUP_SET);
            if ((backupSet instanceof BackupSetNode) && ((BackupSetNode) backupSet).isFileArchivingSupported()) {
                setTitle(DialogStringBank.Create_New_Archive_Set);
            }
        }

        // The default box starts hidden for on-demand sets and compliance XMB sets. The
        // constructor hides it further for turbo NAS and archiving sets.
        ckMakeDefault.setVisible(!onDemand);
        if ((backupSet instanceof XmbBackupSetNode) && ((XmbBackupSetNode) backupSet).isComplianceBackupset()) {
            ckMakeDefault.setVisible(false);
        }

        // The GenericEntity carries only the app and client id, which is all getStandardDevices
        // receives. NAS sets on NAS app types use the NDMP device list instead.
        GenericEntity ge = new GenericEntity();
        ge.setApplicationId(backupSet.getEntity().getApplicationId());
        ge.setClientId(backupSet.getEntity().getClientId());

        Vector vt = DevicesNode.instance(getContext()).getStandardDevices(ge);
        int appType = -1;
        if (backupSet instanceof BackupSetNode) {
            appType = ((BackupSetNode) backupSet).getAppTypeId();
        } else if (backupSet instanceof XmbBackupSetNode) {
            appType = ((XmbBackupSetNode) backupSet).getAppTypeId();
        }

        if (GUIMessage.isNasAppType(appType) && (backupSet instanceof NasBackupSetNode)) {
            vt = DevicesNode.instance(getContext()).getNDMPDevices();
        }

        // Storage policies flagged 0x00010000 or 0x40, and migrated ones, are left out; an empty
        // device list gives one "not assigned" entry with id 0.
        if (vt.size() != 0) {
            for (int i = 0; i < vt.size(); i++) {
                DeviceNode listNode = (DeviceNode) vt.get(i);
                // The empty branches drop the entry, and only the final else adds it. For example,
                // flags 0x00010040 are dropped by the first test, 0x00000041 by the third, and
                // 0x00000001 are kept unless the policy is migrated.
                if ((listNode.getArchiveGroupFlags() & 0x00010000) > 0) {
                } else if (listNode.isMigratedStoragepolicy()) {
                } else if ((listNode.getArchiveGroupFlags() & 0x40) > 0) {
                } else {
                    model.addElement(((CommNetTreeNode) vt.elementAt(i)).getIdNameItem());
                }
            }
        } else {
            IdNameItem NAItem = new IdNameItem(0, DialogStringBank.Not_Assigned.getI18n());
            model.addElement(NAItem);
        }

        // For content index sets the combo lists FAST cloud engines in place of storage policies;
        // a remote failure is shown and leaves the list empty.
        if (backupSet instanceof ContentIndexBackupSetNode) {
            // Clears every device entry, including the Not Assigned item, before the clouds are
            // added.
            model.removeAllElements();
            FASTCloudListReq fastCloudListReq = new FASTCloudListReq();
            Object xmlEBackupSiteResp = null;
            try {

                xmlEBackupSiteResp = XMLServerObject.getInstance(getContext()).requestServer(fastCloudListReq);

            } catch (RemoteException remoteException) {
                String strMsg = remoteException.getMessage();
                Utilities.showErrorMessage(strMsg);
            }

            // A null response after a RemoteException, or a response of any other type, adds
            // nothing. Each cloud's entity id is narrowed to int for its IdNameItem.
            if (xmlEBackupSiteResp instanceof FASTCloudListResp) {
                for (int i = 0; i < ((FASTCloudListResp) xmlEBackupSiteResp).getFastClouds().size(); i++) {
                    Clouds fastCloud = (Clouds) ((FASTCloudListResp) xmlEBackupSiteResp).getFastClouds().get(i);
                    IdNameItem NAItem = new IdNameItem((int) fastCloud.getEntityInfo().getId(), fastCloud.getEntityInfo().getName());
                    model.addElement(NAItem);
                }
            }
        }

        // Every backup set type except TimeFinder W2K gets a default subclient with id -1, matched
        // to its node type.
        if (!(backupSet instanceof TimeFinderW2KBackupSetNode)) {
            Object subClient = null;
            IdNameItem defaultItem = null;

            // The BackupSetNode subtypes are tested before the generic SubClientNode fallback.
            // Each one gets the DEFAULT name and id -1.
            if (backupSet instanceof BackupSetNode) {
                if (backupSet instanceof NDSBackupSetNode) {
                    subClient = new NDSSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
                } else if (backupSet instanceof NWBackupSetNode) {
                    subClient = new NWSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
                } else if (backupSet instanceof NasBackupSetNode) {
                    subClient = new NasSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
                } else if (backupSet instanceof UnixBackupSetNode) {
                    subClient = new UnixSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
                } else if (backupSet instanceof ServerlessBackupSetNode) {
                    subClient = new ServerlessSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
                } else if (backupSet instanceof XPBBackupSetNode) {
                    subClient = new XPBSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
                } else if (backupSet instanceof ADBackupSetNode) {
                    subClient = new ADSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
                } else if (backupSet instanceof TTBackupSetNode) {
                    // TT subclients get system state 1 when the set supports system state backup
                    // and -1 when it does not.
                    subClient = new TTSubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
                    ((TTSubClientNode)subClient).setSubClientPropertiesFlags(268435464L); // default subclient property flags
                    ((TTSubClientNode)subClient).setBackupSystemState(((BackupSetNode)backupSet).isSystemStateBackupSupported()?1:-1);
                } else {
                    subClient = new SubClientNode(getContext(), StringBank.DEFAULT.getI18n(), -1);
                    // The generic subclient gets system state 1 for a physical client and -1 for a
                    // virtual one. If the grandparent is not a ClientNode, the cast throws and the
                    // client is found by id instead.
                    try {
                        ((SubClientNode) subClient).setBackupSystemState(((ClientNode) backupSet.getParent().getParent()).isVirtual() ? -1 : 1);
                    } catch (Exception e) {
                        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(backupSet.getEntity().getClientId());
                        ((SubClientNode) subClient).setBackupSystemState(clientNode.isVirtual() ? -1 : 1);
                    }
                }

                // The client record is used only for the turbo NAS test below. With no data
                // service it stays null, which skips that branch.
                IDataService ds = DataService.getInstance(getContext()).getDataService();
                IClient client = null;

                if (ds != null) {
                    client = ds.getClient(backupSet.getEntity().getClientId());
                }

                // Both names take the value returned by getContentNode(); each receives the same
                // defaults. Child 0 holds the storage item, child 1 the second item, child 2 the
                // content paths.
                DefaultMutableTreeNode oldcont = BackupSetNode.getContentNode();
                DefaultMutableTreeNode contentNode = BackupSetNode.getContentNode();

                // The same IdNameItem backs both DeviceNodes under child 0, and it becomes the
                // data entry's second element further down.
                defaultItem = new IdNameItem(-1, "");

                ((DefaultMutableTreeNode) oldcont.getChildAt(0)).add(new DeviceNode(getContext(), defaultItem));
                ((DefaultMutableTreeNode) contentNode.getChildAt(0)).add(new DeviceNode(getContext(), defaultItem));

                IdNameItem secondItem = new IdNameItem(-1, "");

                ((DefaultMutableTreeNode) oldcont.getChildAt(1)).add(new DeviceNode(getContext(), secondItem));
                ((DefaultMutableTreeNode) contentNode.getChildAt(1)).add(new DeviceNode(getContext(), secondItem));

                // Child 2 gets the default content. XPB sets get \MB. Turbo NAS sets on clients
                // past is10OrMoreRecentClient that are indexing V2 get an empty path, and OS type
                // 16 qualifies only with multinode backup enabled. Other non-archiving sets get
                // the node's separator as the root path, and archiving sets get no content entry.
                if (backupSet instanceof XPBBackupSetNode) {
                    if (isClient100OrMoreRecent && GUIMessage.isSharePointServer(backupSet.getEntity().getApplicationId())) {
                        SharePointItem item = new SharePointItem();
                        // SharePoint on version 10 or newer clients uses a SharePointItem with
                        // content path \MB; other XPB sets use a plain string path.
                        item.setContentPath("\\MB");
                        item.setObjectType(1);
                        ((DefaultMutableTreeNode) contentNode.getChildAt(2)).add(new DefaultMutableTreeNode(item));
                        ((DefaultMutableTreeNode) oldcont.getChildAt(2)).add(new DefaultMutableTreeNode(item));
                    } else {
                        ((DefaultMutableTreeNode) oldcont.getChildAt(2)).add(new DefaultMutableTreeNode(
                                StringPath.getStringPath(((BackupSetNode) backupSet).getAppTypeId(), "\\MB", true)));
                        ((DefaultMutableTreeNode) contentNode.getChildAt(2)).add(new DefaultMutableTreeNode(
                                StringPath.getStringPath(((BackupSetNode) backupSet).getAppTypeId(), "\\MB", true)));
                    }
                } else if ((client != null) && (((BackupSetNode) backupSet).isNasTurboBackupset()) && (client.getOsType() != 16
                        || (client.getOsType() == 16 && Utilities.isMultinodeBackupForNetappEnabled())) //multinode enabled for netapp
                        && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(backupSet.getEntity().getClientId()) && ((Client) client).isIndexingV2()) {
                    //Entire volume defaults
                    ((DefaultMutableTreeNode) oldcont.getChildAt(2)).add(new DefaultMutableTreeNode(
                            StringPath.getStringPath(((BackupSetNode) backupSet).getAppTypeId(), "", true)));
                    ((DefaultMutableTreeNode) contentNode.getChildAt(2)).add(new DefaultMutableTreeNode(
                            StringPath.getStringPath(((BackupSetNode) backupSet).getAppTypeId(), "", true)));
                    // Turbo NAS defaults cover the entire volume with an empty path and set
                    // subclient flag 0x80000.
                    long nasSubclientFlags=0L;
                    nasSubclientFlags|=0x80000L;
                    ((SubClientNode)subClient).setSubClientPropertiesFlags(nasSubclientFlags);
                } else if (!((BackupSetNode) backupSet).isFileArchivingSupported()) {
                    ((DefaultMutableTreeNode) oldcont.getChildAt(2)).add(new DefaultMutableTreeNode(
                            StringPath.getStringPath(((BackupSetNode) backupSet).getAppTypeId(), backupSet.getSeparator(), true)));
                    ((DefaultMutableTreeNode) contentNode.getChildAt(2)).add(new DefaultMutableTreeNode(
                            StringPath.getStringPath(((BackupSetNode) backupSet).getAppTypeId(), backupSet.getSeparator(), true)));
                }

                ((SubClientNode) subClient).setContent(oldcont);

                // Windows file system, Unix file system and app 64 use a buffer size of 512.
                if (GUIMessage.isWindowsFileSystemIDA(backupSet.getEntity().getApplicationId())
                        || GUIMessage.isUnixFileSystem(backupSet.getEntity().getApplicationId())
                        || (64 == backupSet.getEntity().getApplicationId())) {
                    ((SubClientNode) subClient).setBufferSize(512);
                }

            } else // XMB
            if (backupSet.getClass() == XmbBackupSetNode.class) {
                // Only the exact XmbBackupSetNode class, not a subclass, takes this branch. Its
                // default has an archive group of id -1, empty content and default flag 1.
                subClient = new XmbSubClientNode(getContext(), -1, StringBank.DEFAULT.getI18n());
                defaultItem = new IdNameItem(-1, "");
                ((XmbSubClientNode) subClient).setArchiveGroup(defaultItem);
                ((XmbSubClientNode) subClient).setContent(new Vector());
                ((XmbSubClientNode) subClient).setDefaultFlag(1);
                // This placeholder subclient is named "Do Not Backup".
                doNotBackupSubClient = new XmbSubClientNode(getContext(), 0, "Do Not Backup");
            }

            // Each data entry holds [subclient, storage item]; sendSubClients reads element 0.
            Vector vt1 = new Vector();
            vt1.addElement(subClient);
            vt1.addElement(defaultItem);
            data.addElement(vt1);
            // Flag 1 marks the entry as the set's default subclient before it is attached to the
            // tree.
            if (subClient instanceof SubClientNode) {
                ((SubClientNode) subClient).setDefaultFlag(1);
            }

            // The same node is added twice; a DefaultMutableTreeNode add of an existing child
            // moves it, so it stays a single child.
            backupSet.add((CommNetTreeNode) subClient);

            if (subClient instanceof SubClientNode) {
                ((SubClientNode) subClient).setDefaultFlag(1);
            }

            backupSet.add((CommNetTreeNode) subClient);

        }

        // Created after the model is filled; the constructor relies on it being non-null.
        storagePolCombo = new SComboBox(model);

        // Directly under an agent, the parent is the agent and the grandparent is the client. One
        // level deeper, the parent is the instance. Any other depth leaves all three value labels
        // empty.
        if (backupSet.getParent().getParent() instanceof ClientNode) {
            lblIDAName.setText(backupSet.getParent().toString());
            lblClientName.setText(backupSet.getParent().getParent().toString());
        } else if (backupSet.getParent().getParent().getParent() instanceof ClientNode) {
            lblIDAName.setText(backupSet.getParent().getParent().toString());
            lblClientName.setText(backupSet.getParent().getParent().getParent().toString());
            lblInstanceName.setText(backupSet.getParent().toString());
        }
    }

    public String getBackupSetName() {
        return txtBacksetName.getText();
    }

    public void setBackupSetName(String backupsetname) {
        if (backupsetname != null) {
            txtBacksetName.setText(backupsetname);
        }
    }

    /**
     * Wakes one thread waiting on this dialog's monitor after storing the content.
     */
    public synchronized void refresh(Vector backupContent) {
        // The field is written inside the monitor, so a waiter woken by notify() sees the new
        // value once it reacquires the lock.
        doNotBackupVector = backupContent;
        try {
            // notify() needs the monitor that synchronized already holds, so it does not throw
            // IllegalMonitorStateException here.
            notify();
        } catch (Exception _e) {
            _e.printStackTrace();
        }
    }

    public void setCancelXmbNode(XmbSubClientNode cancelNode) {
        // Duplicates are kept. Each queued node is drained once by recoverXmbContent.
        cancelXmbSubClientHolder.addElement(cancelNode);
    }

    /**
     * Empties the cancel holder and returns its rows, each with a blank storage item inserted at
     * index 3; each row vector must already hold at least 3 elements.
     */
    public Vector recoverXmbContent() {
        Vector returnVector = new Vector();
        IdNameItem nullStorage = new IdNameItem(0, "");

        // The count is read before the loop, and remove(0) always takes the oldest remaining node,
        // so nodes come back in the order they were queued.
        int cnt = cancelXmbSubClientHolder.size();
        for (int i = 0; i < cnt; i++) {
            CommNetTreeNode currentNode = (CommNetTreeNode) cancelXmbSubClientHolder.remove(0);
            // The node's data must be a Vector of row Vectors with at least getRowCount() rows.
            // Only those rows are padded before all of them are appended.
            Vector vRecover = (Vector) currentNode.getData();

            // we need to add nullStorage to each element
            for (int j = 0; j < currentNode.getRowCount(); j++) {
                ((Vector) vRecover.elementAt(j)).insertElementAt(nullStorage, 3);
            }
            returnVector.addAll(vRecover);
        }
        return (returnVector);
    }

    @Override
    public void okButtonActionPerformed(ActionEvent _e) {
        // NameRule and any unknown rule give the same message. Only NoSpaceRule gets the
        // leading-space message, and the dialog stays open in every case.
        if (!txtBacksetName.isValidText()) {
            if (txtBacksetName.getLastRuleIdentifier().equals("NameRule")) {
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
            } else if (txtBacksetName.getLastRuleIdentifier().equals("NoSpaceRule")) {
                Utilities.showErrorMessage(this, StringBank.NO_LEADING_1.getI18n());
            } else {
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
            }
            return;
        }

        String newName = txtBacksetName.getText();

        // "EZBackups" is a reserved name.
        if (newName.equals("EZBackups")) {
            Utilities.showErrorMessage(this, MessageFormat.format(DialogStringBank.Backup_Set_cannot_have_the_reserved_name_221001222.getI18n(), "EZBackups"));
            return;
        }

        // The check is case-insensitive among sibling nodes and is skipped when the name is
        // unchanged.
        if (!checkNameConflict(newName, backupSet.toString(), (DefaultMutableTreeNode) backupSet.getParent())) {
            return;
        }
        // The busy cursor covers the whole send, and the reset is queued at the end.
        setBusyCursor();
        // Set before sending, because the server calls use the node's name.
        backupSet.setUserObject(newName);

        // Begin and end bracket the send; the reply arrives later through update().
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientBegin(backupSet, this);

        // sendSubClients runs on the event thread between begin and end. Its replies are parsed
        // later in update().
        sendSubClients();

        CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientEnd(backupSet);
        // The reset is queued rather than run now, so it happens only after this event finishes.
        SwingUtilities.invokeLater(() -> resetCursor());
        // Hiding does not dispose, so the dialog stays registered for update(). The lock is
        // released only when dispose() runs.
        setVisible(false);
    }

    /**
     * Returns false on the first sibling match and shows the error over the main frame. For
     * example, the new name Daily conflicts with an existing child named daily.
     */
    private boolean checkNameConflict(String name, String origname, DefaultMutableTreeNode parent) {
        if (!name.equals(origname)) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i).toString().equalsIgnoreCase(name)) {
                    Utilities.showErrorMessage(BaseFrame.instance(), DialogStringBank.Name_conflict6.getI18n());
                    return false;
                }
            }
        }
        return true;
    }

    private void sendSubClients() {
        int appID = -1;
        int clientOS = 0;
        if (backupSet instanceof BackupSetNode) {
            appID = ((BackupSetNode) backupSet).getAppTypeId();
        } else if (backupSet instanceof XmbBackupSetNode) {
            appID = ((XmbBackupSetNode) backupSet).getAppTypeId();
        }

        // Computed once. For W2K file system app types, each subclient's own property flags are
        // ORed into its request below.
        boolean isW2KFsAppType = GUIMessage.isW2KFileSystemAppType(appID);

        SubClientNode subClientNode = null;
        Vector subclientVector = new Vector();

        // Only the exact XmbBackupSetNode class sends one call per entry. With three entries, the
        // calls pass lastSubClient 0, 0 and then 1.
        if (backupSet.getClass() == XmbBackupSetNode.class) {
            XmbSubClientNode xmbsubClient = null;
            int lastSubClient = 0;

            for (int i = 0; i < data.size(); i++) {
                // The server is told which subclient is the last so it can end the batch.
                if (i == data.size() - 1) {
                    lastSubClient = 1;
                }

                xmbsubClient = (XmbSubClientNode) ((Vector) data.elementAt(i)).elementAt(0);
                // Assign archiving information
                xmbsubClient.setArchiveGroup((IdNameItem) storagePolCombo.getSelectedItem());
                // The reference copy lookup is repeated for each entry and sets the flag only when
                // it is true.
                ClientNode cn = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(getClientId());
                boolean isReferenceClient = ((cn != null) && cn.isRefrenceCopyClient());
                if (isReferenceClient) {
                    xmbsubClient.setRefCopyBackup(isReferenceClient);
                }
                // 0x4000 marks a compliance backup set.
                int bsFlags = 0x00000000;
                if ((backupSet instanceof XmbBackupSetNode) && ((XmbBackupSetNode) backupSet).isComplianceBackupset()) {
                    bsFlags |= 0x4000;
                }

                xmbsubClient.setBackupsetPropertiesFlag(bsFlags);
                CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClient(backupSet.getLockHandle(), xmbsubClient, 1, lastSubClient);
            }
        } else {

            // Other sets wrap every entry in a SetSubClientNode and send the whole vector in a
            // single call after the loop.
            for (int i = 0; i < data.size(); i++) {
                subClientNode = (SubClientNode) ((Vector) data.elementAt(i)).elementAt(0);

                // The same combo selection becomes the storage group of every subclient in data.
                subClientNode.setDataArchiveGroup((IdNameItem) storagePolCombo.getSelectedItem());
                SetSubClientNode setSCNode = new SetSubClientNode(1, subClientNode);

                // Windows file system app types send -1 for system state on full backup only.
                if (GUIMessage.isWindowsFileSystemIDA(appID)) {
                    setSCNode.setBackupSystemStateOnFullBackupOnly(-1);
                }
                // The user and password are set only when a password exists, and ntUser is passed
                // as it stands.
                if (subClientNode.password != null) {
                    setSCNode.setUserPassword(subClientNode.ntUser, subClientNode.password);
                }

                if (subClientNode instanceof TimeFinderFastTraxFSSubClientInterface) {
                    setSCNode.setProxyHost(((TimeFinderFastTraxFSSubClientInterface) subClientNode).getProxyHost());

                }

                setSCNode.setNetworkThrottle(subClientNode.getNetworkThrottle());
                setSCNode.setActivityControll(subClientNode.getActivityControll());

                // For example, request flags 0x1 combined with subclient flags 0x80000 give
                // 0x80001.
                if (isW2KFsAppType) {
                    setSCNode.setSubClientPropertiesFlags(setSCNode.getSubClientPropertiesFlags() | subClientNode.getSubClientPropertiesFlags());
                }

                // Backup set properties
                int bsFlags = 0x00000000;
                // The flags are rebuilt for each entry, so every request carries the same value.
                // For example, image plus on-demand gives 0x400 | 4, which is 0x404.
                if (chImageBackupSet.isSelected()) {
                    bsFlags |= 0x400;
                }
                if (wildCardContent.isSelected()) {
                    bsFlags |= 0x800;
                }
                if ((backupSet instanceof BackupSetNode) && ((BackupSetNode) backupSet).isOnDemand()) {
                    bsFlags |= 4;
                }
                // Only an XmbBackupSetNode subclass can match here, since the exact class took the
                // XMB branch above.
                if ((backupSet instanceof XmbBackupSetNode) && ((XmbBackupSetNode) backupSet).isComplianceBackupset()) {
                    bsFlags |= 0x4000;
                }

                setSCNode.setBackupsetPropertiesFlag(bsFlags);

                if ((backupSet instanceof BackupSetNode) && ((BackupSetNode) backupSet).isNasTurboBackupset()) {
                    setSCNode.setTurboNasBackupset(((BackupSetNode) backupSet).isNasTurboBackupset());
                }

                if (isTrueUpOptionsApplicable()) {
                    setSCNode.setTrueUpOptionForFS(true);
                    // True-up runs every 90 days for new indexing V2 file system sets that are not
                    // on demand.
                    setSCNode.setRunTrueUpJobAfterDaysForFS(90);
                }

                // Content index sets send the combo's selected cloud id as the engine id.
                if (backupSet instanceof ContentIndexBackupSetNode) {
                    setSCNode.setCIEngineId(((IdNameItem) storagePolCombo.getSelectedItem()).getId());
                }

                ClientNode cn = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(getClientId());
                boolean isReferenceClient = ((cn != null) && cn.isRefrenceCopyClient());
                if (isReferenceClient) {
                    setSCNode.setRefCopyBackup(isReferenceClient);
                }

                // A null box leaves the request's archiving value as SetSubClientNode sets it.
                if (ckEnableFileArchiving != null) {
                    setSCNode.setFileArchivingSupported(ckEnableFileArchiving.isSelected());
                }

                subclientVector.addElement(setSCNode);
            }
            // The SharePoint type choices go with the whole vector; the unselected radio buttons
            // read false.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClient(backupSet.getLockHandle(), subclientVector, sharepointDocBackupsetRb.isSelected(), forceUseOfV2APIs.isSelected(), false, sharepointSiteCollectionBackupsetRb.isSelected(), office365Rb.isSelected());
        }
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent _e) {
        // Nothing has been sent at this point, and dispose() below releases the backup set lock.
        dispose();
    }

    /**
     * Releases the backup set lock on every close, cancel and success alike.
     */
    @Override
    public void dispose() {
        // The lock is cancelled before the window is torn down. This holds on the success path
        // too, which calls dispose() from update().
        this.backupSet.cancelLock();
        super.dispose();
    }

    @Override
    public void helpButtonActionPerformed(ActionEvent _e) {
        super.helpButtonActionPerformed(_e);
    }

    @Override
    public void update(Observable obs, Object arg) {
        // The cast expects every notification to carry a GUIMessageIterator.
        GUIMessageIterator iter = (GUIMessageIterator) arg;

        // Subtype 8551 carries mailbox content records; every other subtype is treated as the
        // reply to the subclient save sent from okButtonActionPerformed.
        if (iter.getSubType() == 8551) {
            Vector fileInfo = null;
            // Type 7 and type 8 carry no items here, and only type 9 reads the stream.
            switch (iter.getType()) {
                case 7:
                    // This fresh vector is local to this call, so a later type 8 message always
                    // passes null to refresh(); the records gathered under type 9 are not carried
                    // across calls.
                    fileInfo = new Vector();
                    break;
                case 8:
                    refresh(fileInfo);
                    break;
                // Each item's type and size are read first, and the payload follows. Every branch
                // must consume exactly that payload so the next item header lines up.
                case 9:
                    try {
                        int count = iter.getNoOfItems();

                        Logger.instance().println("noOfItems = " + count);
                        while (iter.next()) {
                            int tmpType = iter.getItemType();
                            int tmpSize = iter.getItemSize();
                            Logger.instance().println("Type = " + tmpType + " Size = " + tmpSize);
                            // Item 2052 ends one record: the fields gathered so far become one
                            // ThinXmbMailboxNode, but only when a path was seen, so a record with
                            // no path is dropped.
                            if (tmpType == 2052) {
                                // The end-item carries a 4-byte payload that is skipped without
                                // being read.
                                iter.skip(4);
                                if (path.length() != 0) {
                                    ThinXmbMailboxNode thinNode = new ThinXmbMailboxNode(path, container, dirName, displayName, storeName);
                                    thinNode.setContentAutoDiscovered(isContentAutoDiscovered);
                                    if (fileInfo == null) {
                                        fileInfo = new Vector();
                                    }
                                    fileInfo.addElement(thinNode);
                                    //clear up
                                    path = UTF8String.emptyString;
                                    container = UTF8String.emptyString;
                                    dirName = UTF8String.emptyString;
                                    displayName = UTF8String.emptyString;
                                    storeName = UTF8String.emptyString;
                                }
                            } else if (tmpType == 9444) {
                                // Any value other than 1 reads as false.
                                isContentAutoDiscovered = (iter.readInt() == 1) ? true : false;
                            } else {
                                // Each remaining item is a 4-byte id followed by UTF-8 text, so
                                // the text is size minus 4 bytes; for example, size 20 gives 16
                                // text bytes. A size below 4 makes the array length negative and
                                // throws.
                                int id = iter.readInt();
                                byte[] buf = new byte[tmpSize - 4]; //put the read data inside the buffer
                                iter.readFully(buf); //read the stream and put it inside the buffer
                                String data = UTF8String.newString(buf, 0, tmpSize - 4);
                                Logger.instance().println("Type = " + tmpType + " Size = " + tmpSize + " id = " + id + " Name =  " + data);
                                // Later items of the same type overwrite earlier ones within a
                                // record. Unknown types are logged after their text has been read,
                                // which keeps the stream aligned.
                                if (tmpType == 8539) {
                                    path = data;
                                } else if (tmpType == 8540) {
                                    container = data;
                                } else if (tmpType == 8541) {
                                    dirName = data;
                                } else if (tmpType == 8542) {
                                    displayName = data;
                                } else if (tmpType == 9007) {
                                    storeName = data;
                                } else {
                                    Logger.instance().println("Unreconized type = " + tmpType);
                                }
                            }
                        }
                    } catch (IOException _e) {
                        _e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        } else {
            // For the save reply, types 7 and 8 only bracket the message and carry nothing to
            // read.
            switch (iter.getType()) {
                case 7:
                    break;

                case 8:
                    break;

                case 9:
                    try {
                        // The three items are reset per message, so an end item only sees ids read
                        // earlier in the same message. backupSetId and subclientId are fields and
                        // keep their values.
                        int count = iter.getNoOfItems();
                        Logger.instance().println("noOfItems=" + count);
                        IdNameItem instanceItem = null;
                        IdNameItem backupSetItem = null;
                        IdNameItem subClientItem = null;

                        while (iter.next()) {
                            int type_ = iter.getItemType();
                            int size_ = iter.getItemSize();
                            Logger.instance().println("Received type=" + type_ + "; size=" + size_);
                            // 2052 marks the end of one saved entity; the ids read before it are
                            // handed on together.
                            if (type_ == 2052) {
                                Logger.instance().println("END_ITEM");
                                sendPipelineInfo(instanceItem, backupSetItem, subClientItem);
                            } else if (type_ == 2013) {
                                int id_ = iter.readInt();
                                byte[] buf_ = new byte[size_ - 4]; // put the read data inside the buffer
                                iter.readFully(buf_); // read the stream and put it inside the buffer
                                subClientItem = new IdNameItem(id_, UTF8String.newString(buf_));
                                // Kept in a field so that the queued success run can find the new
                                // subclient.
                                this.subclientId = id_;
                            } else if (type_ == 2012) {
                                int id_ = iter.readInt();
                                this.backupSetId = id_;
                                byte[] buf_ = new byte[size_ - 4]; // put the read data inside the buffer
                                iter.readFully(buf_); // read the stream and put it inside the buffer
                                backupSetItem = new IdNameItem(id_, UTF8String.newString(buf_));
                            } else if (type_ == 2011) {
                                int id_ = iter.readInt();
                                byte[] buf_ = new byte[size_ - 4]; // put the read data inside the buffer
                                iter.readFully(buf_); // read the stream and put it inside the buffer
                                instanceItem = new IdNameItem(id_, UTF8String.newString(buf_));
                                Logger.instance().println("Msg type = " + iter.getSubType() + " INSTANCE_ITEM id = " + id_ + " name = " + UTF8String.newString(buf_));
                            } else if (type_ == 2051) {
                                String strErrorMsg = null;

                                int errcode_ = iter.readInt();
                                byte[] buf_ = new byte[size_ - 4]; // put the read data inside the buffer
                                iter.readFully(buf_); // read the stream and put it inside the buffer
                                strErrorMsg = UTF8String.newString(buf_, 0, size_ - 4);

                                // Code 0 shows the message and refreshes the tree but leaves the
                                // dialog hidden and the lock held. Any other code takes the
                                // success path.
                                if (errcode_ == 0) {
                                    Utilities.showErrorMessage(strErrorMsg);

                                    // The tree refresh goes through the Swing thread because
                                    // update() may run off it.
                                    SwingUtilities.invokeLater(new Runnable() {

                                        @Override
                                        public void run() {
                                            backupSet.gumRefresh();
                                        }

                                    });
                                } else {
                                    // On success the follow-up calls run on the Swing thread after
                                    // the dialog is disposed; they rely on backupSetId already
                                    // being set from item 2012 earlier in the same batch.
                                    SwingUtilities.invokeLater(new Runnable() {

                                        @Override
                                        public void run() {
                                            // dispose() releases the lock before the three
                                            // follow-up calls run. Each of those calls still
                                            // passes backupSet.getLockHandle().
                                            setBusyCursor();
                                            dispose();
                                            // On-demand, default and fan-in run in this order, all
                                            // using the backup set lock handle.
                                            setOnDemandBackupSet();
                                            setDefaultBackupSet();
                                            setFanInBackupSet();

                                            backupSet.gumRefresh();

                                            // with file archiving chosen, open the new subclient's archiving properties
                                            if ((subclientId > 0) && (ckEnableFileArchiving != null) && ckEnableFileArchiving.isSelected()) {
                                                // The new subclient is looked up under the backup
                                                // set's parent by backupSetId, and then by
                                                // subclientId inside that set.
                                                final SubClientNode newSubclientNode = getNewSubClientNode((CommNetTreeNode) backupSet.getParent(), backupSetId, subclientId);
                                                if (newSubclientNode != null) {
                                                    SwingUtilities.invokeLater(() -> {
                                                        setBusyCursor();
                                                        newSubclientNode.setIsArchivingRuleTabAsDefault(true);

                                                        // Windows and Unix file system sets also preselect
                                                        // the default archiving rules before the property
                                                        // dialog opens.
                                                        if (backupSet != null && (GUIMessage.isWindowsFileSystemIDA(backupSet.getEntity().getApplicationId()) || GUIMessage.isUnixFileSystem(backupSet.getEntity().getApplicationId()))) {
                                                            newSubclientNode.setArchivingRulesDefaultSelected(true);
                                                        }
                                                        newSubclientNode.defaultPropertyAction();
                                                        resetCursor();
                                                    });
                                                }
                                            } else if (backupSet.getChildOfName(EZBackupWizard.MY_SUBCLIENT) == null) {
                                                // When archiving is not opened, the warning is
                                                // raised only if the set has no child named
                                                // EZBackupWizard.MY_SUBCLIENT.
                                                newBackupSetWarning();
                                            }

                                            // Reset so a later reply does not reopen an old
                                            // subclient.
                                            subclientId = 0;
                                            resetCursor();

                                        }

                                    });
                                }
                            } else {
                                // Unknown items are skipped by their whole size so the next item
                                // header still lines up.
                                iter.skip(size_);
                                Logger.instance().println("Unreconized type = " + type_);
                            }
                        }
                    } catch (IOException _e) {
                        _e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Finds the subclient by id under the backup set with the given id. It returns null when the
     * backup set has no matching subclient, and also when no backup set matches, since
     * subClientNode is only ever left non-null by an early return.
     */
    public static SubClientNode getNewSubClientNode(CommNetTreeNode backupSetTree, int backupSetId, int subclientId) {
        BackupSetNode backupSetNode = null;
        SubClientNode subClientNode = null;
        // Scans logical children up to getRowCount(). The first BackupSetNode whose id matches
        // ends the search whether or not its subclient is found.
        for (int i = 0; i < backupSetTree.getRowCount(); i++) {
            CommNetTreeNode child = backupSetTree.getLogicalChildAt(i);
            if (child instanceof BackupSetNode) {
                backupSetNode = (BackupSetNode) child;
                if (backupSetNode.getId() == backupSetId) {
                    // The backup set is populated and expanded first so that its new subclient
                    // exists as a child.
                    backupSetNode.populate();
                    CNBrowser.instance().expandNode(backupSetNode, null);
                    for (int j = 0; j < backupSetNode.getRowCount(); j++) {
                        CommNetTreeNode subChild = backupSetNode.getLogicalChildAt(j);
                        if (subChild instanceof SubClientNode) {
                            subClientNode = (SubClientNode) subChild;
                            if (subClientNode.getId() == subclientId) {
                                return subClientNode; //return it if to be set to make file archiving default
                            } else {
                                subClientNode = null;
                            }
                        }
                    }
                    return null;
                }

            }
        }
        return subClientNode;
    }

    /**
     * Only on-demand BackupSetNode sets call makeFSBKOnDemand, using the default instance id and
     * the backupSetId from the reply. Other nodes do nothing.
     */
    private void setOnDemandBackupSet() {
        if (backupSet instanceof BackupSetNode) {
            BackupSetNode node = (BackupSetNode) backupSet;
            if (node.isOnDemand()) {
                CommCellRuntimeContext.instance(getContext()).getGUIServer().makeFSBKOnDemand(backupSet.getLockHandle(), node.getClientId(), node.getAppTypeId(), node.getDefaultInstanceId(), backupSetId, node);
            }
        }
    }

    /**
     * Builds an entity for the new set from the client, app, instance and backupSetId, with 0 as
     * the last value. It copies the client group id from the dialog's entity. For other node
     * types, instanceId keeps its previous value.
     */
    private void newBackupSetWarning() {
        int appID = 0;
        if (backupSet instanceof BackupSetNode) {
            appID = ((BackupSetNode) backupSet).getAppTypeId();
            instanceId = ((BackupSetNode) backupSet).getDefaultInstanceId();
        } else if (backupSet instanceof XmbBackupSetNode) {
            appID = ((XmbBackupSetNode) backupSet).getAppTypeId();
            instanceId = ((XmbBackupSetNode) backupSet).getInstanceId();
        }

        CvEntity ent = new CvEntity(getContext(), getClientId(), appID, instanceId, backupSetId, 0);
        ent.setClientGroupIdForGUI(getCvEntity().getClientGroupIdForGUI());

        ClientsNode.instance(getContext()).setNewSubclientWarning(ent);
    }

    /**
     * Returns 0 for node types other than BackupSetNode and XmbBackupSetNode, so the ClientsNode
     * lookups then search for id 0.
     */
    private int getClientId() {
        if (backupSet instanceof BackupSetNode) {
            return ((BackupSetNode) backupSet).getClientId();
        } else if (backupSet instanceof XmbBackupSetNode) {
            return ((XmbBackupSetNode) backupSet).getClientId();
        }
        return 0;
    }

    private void sendPipelineInfo(IdNameItem instanceItem, IdNameItem backupSetItem, IdNameItem subClientItem) {
    }

    /**
     * add a new subclient to this entry.
     *
     * @param sc - subclient node about to be added
     * @param si - the item stored along with it
     */
    public void addNewSubClient(CommNetTreeNode sc, IdNameItem si) {
        Vector vt = null;
        CommNetTreeNode tmpSC = null;
        // Existing entries are matched by toString(), which compares names. Only a new name gets
        // its parent reset and is added under backupSet. A repeated name is still appended to
        // data, so both entries are sent.
        for (int i = 0; i < data.size(); i++) {
            vt = (Vector) data.get(i);
            if (sc.toString().equals(vt.elementAt(0).toString())) {
                tmpSC = (CommNetTreeNode) vt.get(0);
                break;
            }
        }
        if (tmpSC == null) {
            vt = new Vector();
            vt.addElement(sc);
            vt.addElement(si);
            data.addElement(vt);
            if (sc instanceof TTSubClientNode) {
                ((TTSubClientNode) sc).resetParent();
            } else if (sc instanceof SubClientNode) {
                ((SubClientNode) sc).resetParent();
            } else if (sc instanceof XmbSubClientNode) {
                ((XmbSubClientNode) sc).resetParent();
            }
            backupSet.add(sc);
        } else {
            // This entry reuses no tree node. Both data entries then stand for subclients with the
            // same name.
            vt = new Vector();
            vt.addElement(sc);
            vt.addElement(si);
            data.addElement(vt);
        }
    }

    /**
     * Returns true when the default call was made. The exact XmbBackupSetNode class uses
     * setXmbBackupSetProperty with flag 1, and every other set calls makeFSBKDefault with its
     * default instance id.
     */
    private boolean setDefaultBackupSet() {
        // if the set as default box is checked, make this the default backup set
        if (ckMakeDefault.isSelected()) {
            if (backupSet.getClass() == XmbBackupSetNode.class) {
                CommCellRuntimeContext.instance(getContext()).getGUIServer().setXmbBackupSetProperty(
                        backupSet.getLockHandle(),
                        ((XmbBackupSetNode) backupSet).getClientId(),
                        ((XmbBackupSetNode) backupSet).getAppTypeId(),
                        ((XmbBackupSetNode) backupSet).getInstanceId(),
                        backupSetId, -1,
                        1, // default xmb backupset flag
                        0, null, 0, "", (XmbBackupSetNode) backupSet);
            } else {
                int instanceId = 0;
                if (backupSet instanceof BackupSetNode) {
                    instanceId = ((BackupSetNode) backupSet).getDefaultInstanceId();
                }
                CommCellRuntimeContext.instance(getContext()).getGUIServer().makeFSBKDefault(backupSet.getLockHandle(), ((BackupSetNode) backupSet).getClientId(), ((BackupSetNode) backupSet).getAppTypeId(), instanceId, backupSetId, (BackupSetNode) backupSet);
            }
            return true;
        }
        return (false);
    }

    /**
     * Returns true when the fan-in call was made. The instance id is 0 unless the set is a
     * BackupSetNode.
     */
    private boolean setFanInBackupSet() {
        if (fanInBackupSetChkBox.isSelected()) {
            int instanceId = 0;
            if (backupSet instanceof BackupSetNode) {
                instanceId = ((BackupSetNode) backupSet).getDefaultInstanceId();
            }
            CommCellRuntimeContext.instance(getContext()).getGUIServer().makeFanInBackupSet(backupSet.getLockHandle(), ((BackupSetNode) backupSet).getClientId(), ((BackupSetNode) backupSet).getAppTypeId(),
                    instanceId, backupSetId, (BackupSetNode) backupSet);
            return true;
        }
        return (false);
    }

    @Override
    public void actionPerformed(ActionEvent _e) {
        super.actionPerformed(_e);

    }

    @Override
    public void setFirstFocus() {
        txtBacksetName.requestFocus();
    }

    @Override
    public IContext getContext() {
        // The constructor calls this before init(), which works only because backupSet is assigned
        // first.
        return this.backupSet.getContext();
    }

    @Override
    public CvEntity getCvEntity() {
        return this.backupSet.getEntity();
    }

    /**
     * Assumes the client lookup finds a node; a null node throws.
     */
    private boolean isPseudoSharePointCLient() {
        // Looked up afresh on every call. The constructor calls this at up to three points.
        ClientNode cn = ClientsNode.instance(this.getContext())
                .getClientForId(this.backupSet.getEntity().getClientIdNameItem().getId());
        if (cn.isPseudoSharePoint()) {
            return true;
        }
        return false;
    }

    /**
     * Any exception, such as a non-BackupSetNode cast or a null client, gives false; apps 64 and
     * 38 and saved sets are excluded.
     */
    private boolean isTrueUpOptionsApplicable() {
        return Utilities.resolve(() -> {
            int appID = ((BackupSetNode) backupSet).getAppTypeId();
            // getBackupSetId() <= 0 limits true-up to sets not yet saved. The client must also be
            // indexing V2 and the set not on demand.
            if (GUIMessage.isFileSystemIDA(appID) && appID != 64 && appID != 38 && backupSet.getBackupSetId() <= 0) {
                boolean isOnDemand = ((BackupSetNode) backupSet).isOnDemand();
                Client client = (Client) DataService.getInstance(getContext()).getDataService().getClient(backupSet.getEntity().getClientId());
                return !isOnDemand && client.isIndexingV2();
            }
            return false;
        }, false);
    }
}
