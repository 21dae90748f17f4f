package telnerex.ida.common.subclient.control;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.subclient.ContentPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.backup.BackupStringBank;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.path.StringPathListCellRenderer;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.App.ClientAppType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.FollowMountPointsMode;
import telnerex.msgs.App.SubclientSymbolicLinkContent;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkResp;
import telnerex.msgs.EVGui.SymbolicLinkContent;
import telnerex.net.GUIMessage;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.SubClientNode;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ContentPanel extends SubclientGenericPanel implements ActionListener,
        IMiningSelectionListener, ExBrowseString, ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface {
    protected ContentPanelData data;
    protected SortedListModel contentListModel;
    protected SList contentList;
    protected SList localContentList;
    protected javax.swing.JButton deleteBtn;
    protected javax.swing.JButton browseContentButton;
    protected javax.swing.JButton symbolicLinkDiscover;
    protected javax.swing.JButton addContentButton;
    protected javax.swing.JButton editContentButton;
    protected javax.swing.JButton uncUserBt;
    protected javax.swing.JButton meditechBt;

    private JRadioButton subclientContent;
    private JRadioButton customSubclientContent;
    protected javax.swing.JCheckBox symbolicLinkCb;
    protected javax.swing.JCheckBox m_backupSystemStateCb;
    protected javax.swing.JCheckBox m_backupSystemStateOnFullBackupOnlyCb;
    protected javax.swing.JCheckBox discoverMachineInformation;
    protected javax.swing.JCheckBox bkp_files_qualify_for_archivingCb;
    protected javax.swing.JCheckBox enableAppleDoubleSupportCb;
    protected javax.swing.JCheckBox backupOCS;
    protected javax.swing.JCheckBox backupAsObjects;
    protected javax.swing.JCheckBox enableOpenvmsBackupDate;
    protected TogglePanel ocsUserNamePanel;
    protected JSLabel cOfS;                     // Content Of SubClient
    protected JSLabel eNewC;                    // Enter New Content
    protected FSTextField txtContent = null;
    protected MiningInfoSelectionPanel miningInfoSelectionPanel;
    protected CVTabbedPane tabbedPane;

    protected DiscoverSymbolicLinkResp res;
    protected int hideBackupSystemStateOnFullOptionForBrowseRecovery;

    protected String ntUser = "";
    private boolean isDiscoverMachineInformationAdded = false;
    protected boolean isCaseSensitive = false;
    protected boolean isISeriesClient = false;

    public static String SEPARATOR = "\\";
    private boolean defaultContentforWindowsPresent = false;
    private ISeriesContentPanel iSeriesContentPanel;
    private boolean isMediTechBackupset = false;
    private JCheckBox useGPFSSnapShot;
    private JCheckBox collectACL;
    private boolean isDistributedWinFS = false;
    IClient client = null;

    private Object userCredential;
    private boolean isArchiveRulesSelected = false;

    private boolean bShowBackupSystemStateWithFullOption = true;

    private boolean isFileArchivingSupported;

    private JSLabel    noteContentWithFQDNLb;

    private JCheckBox followMountPointCb;
    private JSLabel followMountPointLb;
    private SComboBox followMountPointCBx;
    private JSLabel followMountPointNoteLb;

    /**
     * Combo entry pairing a follow-mount-points mode with its display text. Equality and hash use
     * the display text only, so two entries with the same text are equal even if their modes
     * differ.
     */
    private static class FollowMountPointsModeData{
        public FollowMountPointsMode id;
        public String name;

        public FollowMountPointsModeData(final FollowMountPointsMode id, final String name){
            this.id = id;
            this.name = name;
        }

        @Override
        public String toString(){
            // Never returns null, so the hash and equality below can always call methods on the
            // result.
            return name == null ? "": name;
        }

        @Override
        public int hashCode(){
            // Hashes the display text whenever it is non-empty, to stay consistent with equals();
            // an empty text falls back to identity hash.
            if (toString()!=null && ! toString().isEmpty())
                return toString().hashCode();
            return super.hashCode();
        }

        @Override
        public boolean equals(Object obj){
            // Entries with equal display text compare equal. The combo selection below relies on
            // this when it passes a freshly built entry.
            if (!(obj instanceof FollowMountPointsModeData))
                return false;
            FollowMountPointsModeData dataOther = (FollowMountPointsModeData) obj;
            return toString().equals(dataOther.toString());
        }
    }

    @Override
    public void constructUI() {

        // Reduced to 0 or 1 so that later code only needs to test for 1.
        hideBackupSystemStateOnFullOptionForBrowseRecovery = CommCellRuntimeContext.instance(
                getContext()).getBrowseRecoveryOptions().getHideBackupSystemStateOnFullOption() == 1 ? 1 : 0;

        // SEPARATOR is static, so each panel built here overwrites the value seen by every other
        // instance and caller.
        SEPARATOR = compositeData.getGenericData().getSubClientNode().getSeparator().trim();
        isCaseSensitive = compositeData.getGenericData().getSubClientNode().isCaseSensitive();
        // An IBM SP node gets the same iSeries layout as an iSeries client.
        isISeriesClient = (Utilities.isISeriesClient(getContext(), applicationId, clientId) || SubClientDataHelper
                .isIbmSPNode(getCompositeData()));

        //set the content list renderer
        if (SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode()))
        {
            // When the subclient has a policy, collect the paths already in the data so the
            // renderer can mark them apart from paths added later.
            Object[] tracelogs = new Object[]{"1"};
            Logger.instance().println(tracelogs);
            java.util.ArrayList<String> preScannedPaths = new ArrayList<>();
            java.util.List actData = data.getAllStringPath();
            if (null != actData && actData.size() > 0) {
                for (int i = 0; i < actData.size(); i++) {
                    StringPath volOp = (StringPath) actData.get(i);
                    // Null entries are skipped, so the renderer's list can be shorter than the
                    // content list.
                    if (volOp != null) {
                        preScannedPaths.add(volOp.getPath());
                    }
                }
            }
            contentList.setCellRenderer(new StringPathListCellRenderer(applicationId, preScannedPaths));
        }
        else
        {
            contentList.setCellRenderer(new StringPathListCellRenderer(applicationId));
        }

        // With a subclient policy, Delete and Edit stay enabled only while every selected
        // StringPath is local content; one non-local selection disables both. An empty selection
        // leaves them enabled. Edge subclients always get both disabled.
        contentList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                if(SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode())) {
                    int[] selectedIndices =  contentList.getSelectedIndices();
                    boolean isDeleteEnbled = true;
                    for(int i=0; i < selectedIndices.length ; i++){
                        // Entries that are not StringPath never affect the enabled state.
                        if(contentList.getModel() != null
                                && contentList.getModel().getElementAt(selectedIndices[i]) instanceof StringPath){
                            StringPath stringPath = (StringPath)contentList.getModel().getElementAt(selectedIndices[i]);
                            if(stringPath != null && !stringPath.isLocalContent()) {
                                isDeleteEnbled = false;
                                break;
                            }
                        }
                    }
                    if(!compositeData.getGenericData().isEdgeSubClient()) {
                        deleteBtn.setEnabled(isDeleteEnbled);
                        editContentButton.setEnabled(isDeleteEnbled);
                    }
                    else {
                        deleteBtn.setEnabled(false);
                        editContentButton.setEnabled(false);
                    }
                }
            }
        });

        txtContent = newTextField();

        if(applicationId == 0x5b){
            // For this application id the content field takes a different form. Paths are built
            // with "\\" as separator, and validation accepts only \\name, optionally followed by
            // \X: or \X:\ (for example \\host-1\C:\).
            txtContent = new FSTextField() {
                private static final long serialVersionUID = 4615972423937721944L;

                protected StringPath newStringPath(String path) {
                    return new StringPath(path, "\\", 1, true);
                }
                public boolean validatePath(String path, String value) {
                    // In the Java literal, eight backslashes become two literal backslashes in the
                    // regex, so the path must start with two backslashes.
                    return path.matches("\\\\\\\\[-\\d\\w]+(\\\\[a-zA-Z][:][\\\\]?)?");
                }
            };

        }

        // Content data is loaded before any component below reads the list model or the data
        // flags.
        intContentData();

        // add content panel
        JPanel contentPane = new JPanel();
        JScrollPane contentSP = new JScrollPane();
        java.util.List<JComponent> pnContentButtonsList = new ArrayList<>();


        // SDM-like agents and application 48 skip this whole layout and take the setContentPane
        // branch at the end.
        if (! GUIMessage.isSDMLikeIDA(applicationId) && applicationId != 48) {
            // TimeFinder subclients and application 0x6a use their own content pane instead of the
            // generic layout below.
            if (SubClientDataHelper.isTimeFinder(compositeData.getGenericData().getSubClientNode()) || (0x6a == applicationId)) { 
                setTFContentPane();
            }
            else {

                contentPane.setLayout(new GridBagLayout());

                ClientNode clientNode = SubClientDataHelper.getClientNode(compositeData.getGenericData().getSubClientNode());

                 // The FQDN note is shown only for Nutanix AFS and Qumulo clients.
                 if(clientNode!=null && clientNode.getClient()!=null && (clientNode.getClient().getClientAppType() == ClientAppType.NUTANIX_AFS ||
                         clientNode.getClient().getClientAppType() == ClientAppType.QUMULO))
                    Utils.addRow(contentPane,noteContentWithFQDNLb);


                if (isISeriesClient) {

                    JPanel panelForRadioBtnPane = new JPanel();
                    panelForRadioBtnPane.setLayout(new BoxLayout(panelForRadioBtnPane, BoxLayout.Y_AXIS));

                    subclientContent = new JRadioButton(StringBank.SubclientContentForIseries.getI18n());
                    customSubclientContent = new JRadioButton(StringBank.CustomSubclientContent.getI18n());
                    // The custom-content setting in the data is made to match the stored flag
                    // before the radio buttons show it.
                    data.setIBMCustomContent(data.isCustomSubclientFlag());
                    if (data.isCustomSubclientFlag()) {
                        customSubclientContent.setSelected(true);
                    } else {
                        subclientContent.setSelected(true);
                    }

                    backupAsObjects = new JCheckBox(StringBank.Backup_As_Objects.getI18n());

                    // When Backup As Objects is turned on while the sync option is SyncLib_Sync,
                    // the user is asked to confirm. Yes (0) switches the sync option to Lib_Sync
                    // and clears sync-all-libraries. Any other answer unticks the box.
                    // Sync-library add is always stored as the inverse of the box.
                    backupAsObjects.addActionListener(e -> {
                        fireDataChange(true);
                        if (backupAsObjects.isSelected() && getCompositeData().getSyncPanelData().getSaveWhileActiveOption().equals(StringBank.SyncLib_Sync.getI18n())) {
                            int option = Utilities.showYesNoMessage(StringBank.Backup_As_Object_Warning.getI18n(), "");
                            if (option == 0) {
                                getCompositeData().getSyncPanelData().setSaveWhileActiveOption(StringBank.Lib_Sync.getI18n());
                                getCompositeData().getSyncPanelData().setSyncAllLibForBackup(false);
                                getCompositeData().getSyncPanelData().fireUpdate(true);
                            } else {
                                backupAsObjects.setSelected(false);
                            }
                        }
                        data.setAddSyncLib(!backupAsObjects.isSelected());
                    });

                    // setSelected does not fire action events, so restoring the stored value here
                    // does not raise the confirmation dialog.
                    backupAsObjects.setSelected(data.isBackupAsObjects());

                    enableDisableBackupAsObjects();

                    iSeriesContentPanel = new ISeriesContentPanel(getCompositeData());
                    iSeriesContentPanel.setComboState(data.getCustomSubclientContentFlag());
                    // Content owned by the iSeries panel is removed from the generic list model so
                    // it is not listed twice.
                    iSeriesContentPanel.removeContent(contentListModel);

                    ButtonGroup group = new ButtonGroup();
                    group.add(subclientContent);
                    group.add(customSubclientContent);

                    // Only non-default subclients get the standard/custom radio choice. The
                    // default subclient shows the iSeries panel alone.
                    if (!compositeData.getGenericData().isDefault()) {
                        JPanel panelForSubclientContentRadioBtn = new JPanel();
                        panelForSubclientContentRadioBtn.setLayout(new BoxLayout(panelForSubclientContentRadioBtn, BoxLayout.X_AXIS));
                        panelForSubclientContentRadioBtn.add(subclientContent);
                        panelForSubclientContentRadioBtn.add(Box.createHorizontalGlue());

                        JPanel panelForIseriesContentComboTree = new JPanel();
                        panelForIseriesContentComboTree.setLayout(new BoxLayout(panelForIseriesContentComboTree, BoxLayout.X_AXIS));

                        panelForRadioBtnPane.add(panelForSubclientContentRadioBtn);
                        panelForIseriesContentComboTree.add(Box.createHorizontalStrut(20));
                        panelForRadioBtnPane.add(panelForIseriesContentComboTree);
                        panelForIseriesContentComboTree.add(iSeriesContentPanel);
                        Utils.addRow(contentPane, panelForRadioBtnPane);
                    }
                    else {
                        Utils.addRow(contentPane, iSeriesContentPanel);
                    }
                }

                javax.swing.JComponent sideToSideGlue = null;
                GridBagConstraints sideToSideGlueLayout = new java.awt.GridBagConstraints();
                sideToSideGlueLayout.gridwidth = java.awt.GridBagConstraints.REMAINDER;
                sideToSideGlueLayout.weightx = 1.0;
                sideToSideGlueLayout.fill = java.awt.GridBagConstraints.HORIZONTAL;
                sideToSideGlueLayout.anchor = java.awt.GridBagConstraints.WEST;
                sideToSideGlueLayout.insets = new Insets(15, 15, 0, 20);
                // The "content of subclient" label is added for every application except 38,
                // unless it is an iSeries default subclient.
                if(38 != applicationId  || (isISeriesClient && compositeData.getGenericData().isDefault()))
                    contentPane.add(cOfS, sideToSideGlueLayout);

                // update components
                contentList.setVisibleRowCount(4);
                localContentList.setVisibleRowCount(4);
                contentSP.getViewport().add(contentList);
                contentSP.setPreferredSize(new Dimension(200, 200));
                deleteBtn.setText(StringBank.DELETE.getI18n());
                deleteBtn.addActionListener(this);
                browseContentButton.setText(StringBank.BROWSE.getI18n());
                browseContentButton.addActionListener(this);
                browseContentButton.setEnabled(getBrowseBtnState());

                // For NAS turbo backupsets on version 10 or newer clients, Browse is disabled. It
                // is turned back on only for application 29 on an indexing-V2 client whose OS type
                // is not 16, or is 16 with multinode NetApp backup enabled.
                if (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                    browseContentButton.setEnabled(false);
                    if((client != null && ((Client) client).isIndexingV2() && ((client.getOsType() != 16 || client.getOsType() == 16 && Utilities.isMultinodeBackupForNetappEnabled()))) && compositeData.getApplicationId() == 29) {
                        browseContentButton.setEnabled(true);
                    }
                }
                // Ticking the symbolic-link box shows the discovered link contents in the list.
                // Unticking restores the original contents. Discover is usable only while the box
                // is ticked.
                symbolicLinkCb.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent itemEvent) {
                        boolean state = itemEvent.getStateChange() == ItemEvent.SELECTED;
                        symbolicLinkDiscover.setEnabled(state);
                        if(state)
                            addSymbolicContents();
                        else
                            setOriginalContents();
                    }
                });
                addContentButton.setText(CommonStringBank.Add_Paths.getI18n());
                addContentButton.addActionListener(this);
                editContentButton.setText(CommonStringBank.Edit_Paths.getI18n());
                editContentButton.addActionListener(this);

                pnContentButtonsList.add(deleteBtn);
                pnContentButtonsList.add(browseContentButton);
                pnContentButtonsList.add(addContentButton);
                // Edit Paths is offered only to version 10 or newer clients.
                if(ClientsUtil.getInstance(	getContext()).is10OrMoreRecentClient(clientId)){
                    pnContentButtonsList.add(editContentButton);
                }
                if (GUIMessage.isUnixFileSystem(applicationId) &&
                        ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientId)) {
                    symbolicLinkDiscover.setToolTipText(StringBank.symbolicLinkDiscovery.getI18n());
                    symbolicLinkDiscover.addActionListener(this);
                    symbolicLinkDiscover.setMnemonic('i');
                    symbolicLinkDiscover.setEnabled(symbolicLinkCb.isSelected());
                    // The stored subclient symbolic-link contents are rebuilt into a discovery
                    // response, so saved links can be shown without running discovery again.
                    List<SubclientSymbolicLinkContent> symLinkCont = data.getSymbolicLinkContentList();
                    if(symLinkCont != null) {
                        List<SymbolicLinkContent> symbolicLinkContentList = new ArrayList();
                        for(SubclientSymbolicLinkContent linkContent:symLinkCont) {
                            SymbolicLinkContent symbolicLinkContent = new SymbolicLinkContent();
                            symbolicLinkContent.setPath(linkContent.getPath());
                            symbolicLinkContent.setSymbolicLinks(linkContent.getSymbolicLinks());
                            symbolicLinkContentList.add(symbolicLinkContent);
                        }
                        res = new DiscoverSymbolicLinkResp();
                        res.setContents(symbolicLinkContentList);
                        // The rebuilt contents are put in the list only when the box is already
                        // ticked at load time.
                        if(symbolicLinkCb.isSelected())
                            addSymbolicContents();
                    }
                }
                if(isMediTechBackupset) {
                    meditechBt.addActionListener(this);
                    // An empty label is added before the button as a spacer in the button column.
                    pnContentButtonsList.add(new JLabel());
                    pnContentButtonsList.add(meditechBt);
                }
                // The UNC/impersonation user button applies to application 1, Windows file system,
                // content index, NAS and distributed Windows FS. Unix file system gets it only
                // when impersonation is enabled and the application is not 64.
                if (1 == applicationId || GUIMessage.isW2KFileSystemAppType(applicationId) ||
                        (GUIMessage.isUnixFileSystem(applicationId) &&
                                Utilities.isImpersonationEnabledForUnixFsSubclient(getContext(),clientId) && applicationId != 64)
                        || GUIMessage.isContentIndexAppType(applicationId) || GUIMessage.isNasAppType(applicationId) || isDistributedWinFS) {
                    // add the right side user button
                    ntUser = data.getUserId();
                    uncUserBt.addActionListener(this);
                    // With a credential object the button is always enabled. Otherwise it is
                    // enabled when the user id is null or non-empty, and disabled only for an
                    // empty id.
                    if (userCredential != null)
                        uncUserBt.setEnabled(true);
                    else
                        uncUserBt.setEnabled(ntUser == null || ntUser.length() != 0);
                    final JButton temp = uncUserBt;
                    // Unix file system always enables the button, whatever the checks above
                    // decided.
                    if (GUIMessage.isUnixFileSystem(applicationId))
                        uncUserBt.setEnabled(true);
                    // Four empty labels push the user button further down the button column, apart
                    // from the path buttons.
                    pnContentButtonsList.add(new JLabel());
                    pnContentButtonsList.add(new JLabel());
                    pnContentButtonsList.add(new JLabel());
                    pnContentButtonsList.add(new JLabel());
                    pnContentButtonsList.add(temp);
                }
                // An empty label keeps the button column spacing for application 78 and public
                // folders.
                if (78 == applicationId ||
                        GUIMessage.isXPublicFolderAppType(applicationId))
                    pnContentButtonsList.add(new JLabel());

                if(isISeriesClient) {
                    if (!compositeData.getGenericData().isDefault()) {

                        JPanel panelForUC = new JPanel();
                        panelForUC.setLayout(new BoxLayout(panelForUC, BoxLayout.X_AXIS));

                        JPanel contentPaneForCustomSubclientButton = new JPanel();
                        contentPaneForCustomSubclientButton.setLayout(new BoxLayout(contentPaneForCustomSubclientButton, BoxLayout.X_AXIS));

                        JPanel panelForUCOfSCText = new JPanel();
                        panelForUCOfSCText.setLayout(new BoxLayout(panelForUCOfSCText, BoxLayout.X_AXIS));

                        JPanel empty = new JPanel(new GridBagLayout());
                        Utils.addRow(empty, customSubclientContent, backupAsObjects, 13, 17, 0, 0, 0, true);
                        Utils.addRow(contentPane, empty);
                        panelForUC.add(Box.createHorizontalStrut(25));
                        panelForUC.add(cOfS);
                        Utils.addRow(contentPane, panelForUC);
                        contentPaneForCustomSubclientButton.add(Box.createHorizontalStrut(25));
                        contentPaneForCustomSubclientButton.add(contentSP);
                        Utils.addRow(contentPane, contentPaneForCustomSubclientButton, pnContentButtonsList.toArray(new JComponent[0]));

                        JLabel noteForCustonContent = new JLabel(StringBank.ISeriesContentMessage.getI18n());
                        panelForUCOfSCText.add(Box.createHorizontalStrut(25));
                        panelForUCOfSCText.add(noteForCustonContent);
                        Utils.addRow(contentPane, panelForUCOfSCText);

                        // Sets the initial enabled state from the stored radio choice. With custom
                        // content, the path buttons and the custom list are usable and the iSeries
                        // panel is not.
                        if (subclientContent.isSelected()) {
                            setCustomContentState(iSeriesContentPanel, contentPaneForCustomSubclientButton, subclientContent.isSelected(), pnContentButtonsList);
                        }
                        else {
                            if (pnContentButtonsList != null) {
                                for (int i = 0; i < pnContentButtonsList.size(); i++) {
                                    Object comp = pnContentButtonsList.get(i);
                                    if (comp != null && comp instanceof JComponent)
                                        ((JComponent) comp).setEnabled(customSubclientContent.isSelected());
                                }
                            }
                            data.setAddSyncLib(!backupAsObjects.isSelected());
                            iSeriesContentPanel.enableDisableComponents(subclientContent.isSelected());
                            iSeriesContentPanel.selectComponents(false);
                            Utilities.disableComponent(contentPaneForCustomSubclientButton, subclientContent.isSelected());
                        }

                        // Going back to standard content also clears the selection and the custom
                        // paths entered so far.
                        subclientContent.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent ae) {
                                setCustomContentState(iSeriesContentPanel, contentPaneForCustomSubclientButton, subclientContent.isSelected(), pnContentButtonsList);
                                if (contentList != null)
                                    contentList.clearSelection();
                                clearContent();
                            }
                        });

                        // Choosing custom content enables the path buttons, records the choice in
                        // the data and recomputes the Backup As Objects state before sync-library
                        // add is stored.
                        customSubclientContent.addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent ae) {
                                if (pnContentButtonsList != null) {
                                    for (int i = 0; i < pnContentButtonsList.size(); i++) {
                                        Object comp = pnContentButtonsList.get(i);
                                        if (comp != null && comp instanceof JComponent)
                                            ((JComponent) comp).setEnabled(customSubclientContent.isSelected());
                                    }
                                }
                                data.setIBMCustomContent(customSubclientContent.isSelected());
                                iSeriesContentPanel.enableDisableComponents(subclientContent.isSelected());
                                iSeriesContentPanel.selectComponents(false);
                                enableDisableBackupAsObjects();
                                data.setAddSyncLib(!backupAsObjects.isSelected());
                                Utilities.disableComponent(contentPaneForCustomSubclientButton, subclientContent.isSelected());
                            }
                        });
                    }
                    else {
                        // The default iSeries subclient has no custom list, so the label is hidden
                        // and sync libraries are never added.
                        cOfS.setVisible(false);
                        data.setAddSyncLib(false);
                    }
                }
                else {
                    Utils.addRow(contentPane, contentSP, pnContentButtonsList.toArray(new JComponent[0]));
                }

                // input path panel
                StringPath strPath = newStringPath("");
                eNewC.setText(CommonStringBank.Enter_new_content.getI18n());
                if (applicationId == 0x5b) {
                    eNewC.setText(CommonStringBank.dialog_SubClientPropertyDialog_key196.getI18n());
                }
                String wildcard = "";
                // The wildcard hint is shown only when the path type supports wildcards, the
                // application is not 0x5b, the client is version 5.9 or newer, and the subclient
                // is not the default one.
                if (strPath.isSupportsWildCard() && 
                    applicationId != 0x5b
                    && ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(clientId) && !compositeData.getGenericData().isDefault()) {
                        wildcard = "<html>" + "<font color='#ff000000'>*</font>"
                            + CommonStringBank.dialog_SubClientPropertyDialog_wildcards1.getI18n() + "</html>";
                }
                // The flag is reset on every build. An existing checkbox is reused, so its
                // listener is attached only once.
                isDiscoverMachineInformationAdded = false;
                if (discoverMachineInformation == null) {
                    discoverMachineInformation = new JCheckBox(CommonStringBank.collect_Storage_Info.getI18n(),
                            getCompositeData().getAdvancedOptionsPanelData().getCatalogAdditional());
                    discoverMachineInformation.addActionListener(this);
                }
                if (!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                    discoverMachineInformation.setText(CommonStringBank.SRM_Data_Collection.getI18n());
                }
                // The storage-info checkbox is placed here only for pre-10 file-system-like
                // clients with the advanced option installed, excluding SharePoint documents and
                // applications 82 and 35.
                if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) == false
                        && GUIMessage.isFileSystemLikeIDA(applicationId)
                        && SubClientDataHelper.isFSadvancedOptionInstalledOnFileSystemAgent(getContext(), clientId, applicationId) && !GUIMessage.isSharePointDoc(applicationId) && applicationId != 82 && applicationId != 35) {
                    Utils.addRow(contentPane, null, discoverMachineInformation);
                    isDiscoverMachineInformationAdded = true;
                }

                addOnlyBackupFilesCheckBox(contentPane);

                // System state options appear only where system state backup is supported and file
                // archiving is not.
                if (!SubClientDataHelper
                        .isFileArchivingSupported(compositeData.getGenericData().getSubClientNode())
                        && SubClientDataHelper.isSystemStateBackupSupported(compositeData
                        .getGenericData().getSubClientNode())) {
                    final JSLabel noteMessageLB = new JSLabel(CommonStringBank.Backup_System_State_Full_Backup_note.getI18n());
                    if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                        // Version 10 or newer clients get the full-backup-only option nested under
                        // the system state box. The update conditions registered must match the
                        // checkboxes actually shown.
                        if(bShowBackupSystemStateWithFullOption) {
                            TogglePanel backupSystemStatePanel = new TogglePanel(m_backupSystemStateCb);
                            LayoutUtils.addRow(backupSystemStatePanel, m_backupSystemStateOnFullBackupOnlyCb);
                            LayoutUtils.addRow(backupSystemStatePanel, noteMessageLB);
                            noteMessageLB.setEnabled(m_backupSystemStateOnFullBackupOnlyCb.isSelected());
                            Utils.addRow(contentPane, backupSystemStatePanel, true);
                            data.putUpdateCondition("backupSystemState", true);
                            data.putUpdateCondition("backupSystemStateOnFullBackupOnly", true);
                        } else {
                            Utils.addRow(contentPane, m_backupSystemStateCb, true);
                            data.putUpdateCondition("backupSystemState", true);
                        }
                    }
                    else {
                        Utils.addRow(contentPane, null,  m_backupSystemStateCb);
                        data.putUpdateCondition("backupSystemState", true);
                    }
                    // The full-backup-only box is usable only while system state itself is ticked.
                    if(m_backupSystemStateCb.isSelected()) {
                        m_backupSystemStateOnFullBackupOnlyCb.setEnabled(true);
                    } else {
                        m_backupSystemStateOnFullBackupOnlyCb.setEnabled(false);
                    }
                    // Hidden, not removed, so its value is still kept when browse-recovery options
                    // hide it.
                    if(hideBackupSystemStateOnFullOptionForBrowseRecovery == 1) {
                        m_backupSystemStateOnFullBackupOnlyCb.setVisible(false);
                    } else {
                        m_backupSystemStateOnFullBackupOnlyCb.setVisible(true);
                    }

                    m_backupSystemStateOnFullBackupOnlyCb.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent event) {
                            noteMessageLB.setEnabled(m_backupSystemStateOnFullBackupOnlyCb.isSelected());
                            // Changes are propagated only while the data allows updates, so
                            // programmatic changes during load do not mark the page dirty.
                            if(data.fireUpdate) {
                                fireDataChange(true);
                            }
                        }
                    });

                    m_backupSystemStateCb.addActionListener(new ActionListener()
                    {
                        public void actionPerformed(ActionEvent e) {
                            noteMessageLB.setEnabled(m_backupSystemStateOnFullBackupOnlyCb.isSelected() && m_backupSystemStateCb.isSelected());
                            // For the default subclient the General tab is told whether to show
                            // its system-state warning.
                            if(compositeData.getGenericData().getSubClientNode().isDefault()) {
                                compositeData.fireViewChanged(SubClientFactory.General.name(),
                                        "disableSystemStateWarning", !m_backupSystemStateCb.isSelected());
                            }
                            m_backupSystemStateOnFullBackupOnlyCb.setEnabled(m_backupSystemStateCb.isSelected());
                            // When system state is enabled, full-backup-only is ticked
                            // automatically if that option is shown at all.
                            m_backupSystemStateOnFullBackupOnlyCb.setSelected(bShowBackupSystemStateWithFullOption && m_backupSystemStateCb.isSelected());
                            // Only one subclient under the same parent may back up system state.
                            // Enabling it while another already has it shows an error and reverts
                            // both boxes. Disabling it when no other subclient has it shows a
                            // warning.
                            SubClientNode sysStSubclient = SubClientDataHelper.getSubClientWithSystemState(SubClientDataHelper.getParent(compositeData.getGenericData().getSubClientNode()),
                                    compositeData.getGenericData().getSubClientNode());
                            if (m_backupSystemStateCb.isSelected())
                            {
                                if (sysStSubclient!=null) {
                                    Utilities.showErrorMessage(MessageFormat.format(CommonStringBank.dialog_SubClientPropertyDialog_key195.getI18n(), sysStSubclient));
                                    m_backupSystemStateCb.setSelected(false);
                                    m_backupSystemStateOnFullBackupOnlyCb.setEnabled(false);
                                    m_backupSystemStateOnFullBackupOnlyCb.setSelected(false);
                                }
                            }
                            else if(sysStSubclient==null){
                                Utilities.showWarningMessage(CommonStringBank.dialog_SubClientPropertyDialog_key205.getI18n());
                            }
                        }
                    });
                }

                if((SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId))
                        || (SubClientDataHelper.isRulesTabSupported(compositeData.getGenericData().getSubClientNode(), getCompositeData()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId))) {

                    if (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode())) {
                        // The archiving-qualification box is added for NAS turbo backupsets, or
                        // for rules-tab subclients with the advanced option installed.
                        Utils.addRow(contentPane, bkp_files_qualify_for_archivingCb,true);
                    }
                    else if (SubClientDataHelper.isFSadvancedOptionInstalledOnFileSystemAgent(getContext(), clientId, applicationId)) {
                        Utils.addRow(contentPane, bkp_files_qualify_for_archivingCb,true);
                    }

                    bkp_files_qualify_for_archivingCb.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent event) {
                            if (bkp_files_qualify_for_archivingCb.isSelected()) {
                                Utilities.showWarningMessage(FsdmStringBank.only_backupfiles_warning.getI18n());
                            }
                        }
                    });


                    // Without file archiving support, the box follows the archive-rules selection
                    // once the rules tab exists. Before that it is forced off and disabled.
                    if(!SubClientDataHelper.isFileArchivingSupported(compositeData.getSubClientNode())) {
                        if(isRulesTabIsCreated())
                           bkp_files_qualify_for_archivingCb.setEnabled(isArchiveRulesSelected);
                        else {
                            bkp_files_qualify_for_archivingCb.setSelected(false);
                            bkp_files_qualify_for_archivingCb.setEnabled(false);
                        }
                    }
                }

                if(clientNode != null && GUIMessage.isUnixFileSystem(applicationId) &&
                        !ClientsUtil.getInstance(getContext()).isMacClient(clientNode.getId()) && applicationId != 64 && ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(clientNode.getId()) && !isISeriesClient) {
                    Utils.addRow(contentPane, null, enableAppleDoubleSupportCb);
                }

                if((GUIMessage.isUnixFileSystem(applicationId) || compositeData.getGenericData()
                        .getSubClientNode().getType() == DistributedClusterType.UXFS) && !GUIMessage.isOpenVMS(applicationId)
                        && ClientsUtil.getInstance( getContext() ).is90OrMoreRecentClient( clientNode.getId() )) {
                    Utils.addRow(contentPane, symbolicLinkCb, symbolicLinkDiscover);
                }
                // Application 63 and OpenVMS keep the AppleDouble box but disabled.
                if(63 == applicationId || GUIMessage.isOpenVMS(applicationId)) {
                    enableAppleDoubleSupportCb.setEnabled(false);
                }
                if(Utilities.isOpenVmsClient(getContext(),  applicationId, clientId)) {
                    enableOpenvmsBackupDate = createCheckBox("openvmsBackupDate");
                    enableOpenvmsBackupDate.setText(StringBank.OPENVMS_BACKUP_DATE.getI18n());
                    Utils.addRow(contentPane, null,  enableOpenvmsBackupDate);
                }
                if (GUIMessage.isW2KFileSystemAppType(applicationId)) {
                    backupOCS = createCheckBox("ocsEnabled");
                    backupOCS.setText(CommonStringBank.Backup_Office_Communications_Server.getI18n());
                    backupOCS.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            //check if it is allowed
                            if(backupOCS.isSelected()==true) {
                                // Like system state, only one subclient per parent may have OCS
                                // enabled. Enabling it while another has it reverts with an error,
                                // and disabling it when none other has it warns.
                                SubClientNode sc = SubClientDataHelper.getSubClientWithOCSEnabled(
                                        SubClientDataHelper.getParent(compositeData.getGenericData().getSubClientNode()),
                                        compositeData.getGenericData().getSubClientNode());
                                if(sc!=null) {
                                    Utilities.showErrorMessage(MessageFormat.format(CommonStringBank.dialog_SubClientPropertyDialog_key207.getI18n(), sc));
                                    backupOCS.setSelected(false);
                                }
                            }
                            else {
                                SubClientNode sc = SubClientDataHelper.getSubClientWithOCSEnabled(
                                        SubClientDataHelper.getParent(compositeData.getGenericData().getSubClientNode()),
                                        compositeData.getGenericData().getSubClientNode());
                                if(sc==null) {
                                    Utilities.showWarningMessage(CommonStringBank.dialog_SubClientPropertyDialog_key208.getI18n());
                                }
                            }
                        }

                    });

                    // The OCS panel is built for every Windows file system subclient but is added
                    // only when the application node has OCS enabled and the client is version 8
                    // or newer.
                    ocsUserNamePanel = new TogglePanel(backupOCS,getOCSUserNamePanel());
                    //Check if CommCell has OCS enabled
                    if(((ApplicationNode)compositeData.getGenericData()
                            .getSubClientNode().getParent().getParent()).isOCSEnabled()
                            && ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(clientId))
                        Utils.addRow(contentPane, ocsUserNamePanel);
                }
                // The mining tab is added only for version 9 clients of application types where
                // mining applies.
                if (ClientsUtil.getInstance(getContext()).is90Client(clientId) && SubClientDataHelper.isMiningApplicableForAppType(applicationId)) {
                    miningInfoSelectionPanel = new MiningInfoSelectionPanel(this);
                    tabbedPane.add(StringBank.MINING_ARCHIVE_1, miningInfoSelectionPanel);
                    Utils.fillRemaining(contentPane);
                }

                final ClientNode clientNode1 = SubClientDataHelper.getClientNode(getContext(),clientId);

                int cdrFlag = 0;

                if( clientNode1 != null && clientNode1.isContainsCDRAgent() ){
                    cdrFlag = 1;
                }

                setMnemonic();

                if (isISeriesClient && compositeData.getGenericData().isDefault()) {
                    LayoutUtils.fillRemaining(contentPane);
                }

                if (64 == applicationId && compositeData.getGenericData()
                    .getSubClientNode().getType() == DistributedClusterType.GPFS) {
                    useGPFSSnapShot.setSelected(data.isUseGPFSSnapshot());
                    useGPFSSnapShot.addActionListener(e -> {
                        if (data.fireUpdate) {
                            fireDataChange(true);
                        }
                    });
                    Utils.addRow(contentPane, useGPFSSnapShot);
                }

                if (isCloudACLApplicable()) {
                    collectACL = createCheckBox("collectACL");
                    collectACL.setText(CloudConnectorStringBank.Collect_Acl.getI18n());
                    collectACL.setToolTipText(CloudConnectorStringBank.Collect_Acl_Tip.getI18n());
                    Utils.addRow(contentPane, collectACL);
                    LayoutUtils.fillRemaining(contentPane);
                }

                if (isSubclientLevelfollowMountPointSupported()){
                    // In follow-schedule mode a combo replaces the checkbox. Selecting a new entry
                    // works because entries are equal by display text.
                    if (data.getFollowMountPointMode() == FollowMountPointsMode.FOLLOW_MOUNT_POINTS_FOLLOW_SCHEDULE){
                        followMountPointLb = new JSLabel(BackupStringBank.Follow_Mount_Points.getI18n());

                        followMountPointCBx = new SComboBox(getFollowMountPointsModeComboModel());
                        followMountPointCBx.addActionListener(this);

                        followMountPointNoteLb = new JSLabel(getNoteString(CommonStringBank.Follow_Mount_Points_Follow_Schedule_Disabling.getI18n()));

                        final JPanel followMountPointPnl = new JPanel(new GridBagLayout());
                        LayoutUtils.addRow(followMountPointPnl, new JComponent[]{followMountPointLb, followMountPointCBx}, 0, false);
                        LayoutUtils.addRow(followMountPointPnl, new JComponent[]{followMountPointNoteLb}, 0, true);

                        LayoutUtils.addRow(contentPane, followMountPointPnl);

                        FollowMountPointsModeData inheritFollowMountPointsMode =
                                new FollowMountPointsModeData(FollowMountPointsMode.FOLLOW_MOUNT_POINTS_FOLLOW_SCHEDULE, CommonStringBank.Inherit_From_Schedule.getI18n());
                        followMountPointCBx.setSelectedItem(inheritFollowMountPointsMode);
                    } else {
                        followMountPointCb = new JCheckBox(BackupStringBank.Follow_Mount_Points.getI18n());
                        followMountPointCb.addActionListener(this);

                        LayoutUtils.addRow(contentPane, followMountPointCb, true);

                        // The box starts ticked for mode ON and for every new subclient, whatever
                        // the stored mode.
                        followMountPointCb.setSelected(
                                data.getFollowMountPointMode() == FollowMountPointsMode.FOLLOW_MOUNT_POINTS_ON ||
                                        getCompositeData().isNewSubClient());
                    }
                }

                // The assembled pane is added to this panel only after all optional rows are in
                // place.
                Utils.addRow(this, contentPane, true, true);
                Utils.fillRemaining(this);

                disableContentPanelForRecoveryDirector();

            }
        } else {
            setContentPane(contentPane);
        }
        // Evaluated after the layout, so it sees the content as loaded and adjusted above.
        defaultContentforWindowsPresent = isDefaultContentforWindowsSet();
    }
}
