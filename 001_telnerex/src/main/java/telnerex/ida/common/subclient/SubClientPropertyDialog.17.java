package telnerex.ida.common.subclient;
import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.dialog.UncChangeSiteAccountDialog;
import telnerex.features.filerManagement.NASFilerMangement;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.RulesPanel;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkReq;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkResp;
import telnerex.msgs.EVGui.SymbolicLinkContent;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.treenode.SubClientNode;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class SubClientPropertyDialog extends PDialog implements PipelineObserver,ExBrowseString,ChangeSiteAccountInterface,TFStringPathInputDialog.BrowseContentInterface,GetBrowseClientInterface,IMiningSelectionListener,ItemListener
{
    private JButton showVolumesButton = new JButton(CommonStringBank.show_Volumes.getI18n());
    private JButton symbolicLinkDiscover = new Utilities.NonDefaultButton(StringBank.DISCOVER_1.getI18n());
    JButton alternateAddBt = new Utilities.NonDefaultButton(StringBank.ADD.getI18n());
    JButton alternateEditBt = new Utilities.NonDefaultButton(StringBank.EDIT.getI18n());

    protected JCheckBox enableOnepassCB;
    protected JCheckBox useDirectDbAccessCh = new JCheckBox(CommonStringBank.Use_direct_database_access.getI18n());
    protected SnapProxyPanel snapProxyPanel ;
    protected JTextArea multipleContentTextArea;
    private Vector<StringPath> invalidFilters = new Vector();
    private boolean fromFilterBrowse = false;
    private boolean isEditButtonClicked;
    NASFilerMangement globalFiler = null;
    protected JCheckBox useBlockLevelBackupCB = new JCheckBox(DialogStringBank.Use_Block_level_backup.getI18n());
    protected JCheckBox enableMetaDataCollectionCB = new JCheckBox(DialogStringBank.Enable_metadata_collection.getI18n());
    private JComboBox m_sqlClientList = new JComboBox();
    private JPanel stubRetentionPanel;
    protected JButton uncUserBt = new Utilities.NonDefaultButton(CommonStringBank.As_User.getI18n());

    /**
     * Shows the dialog for entering several paths, one per line.
     * @param title
     * @param active
     * @param listen
     * @param text
     * @return the entered paths, or null
     */
    private Vector<StringPath> showStringPathsDialog(String title, EventObject active,
            boolean listen, String text)
    {
        StringPathsInputDialog dialog = StringPathsInputDialog.getDialog(subClientNode.getAppId(), title, active);
        dialog.setText(text);
        // Wildcards and the caller link are set only when listen is true. The extra accept flag
        // and app id are passed only for Exchange-type apps.
        if( listen ){
            dialog.setWildCardEnabled(true);
            dialog.setCaller(this);
            if (validateExchangeType(subClientNode.getAppId())) {
                dialog.setAcceptW(listen);
                dialog.setAppId(subClientNode.getAppId());
            }
        }
        // For this app id a path must look like \\computer\drive: with an optional trailing
        // backslash. While retListModel is nonzero (a filter list is being edited), anything may
        // follow the drive, and the pattern error text is cleared.
        if( subClientNode.getAppId() == 91){
            dialog.setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?");
            dialog.setAllowedPatternError(CommonStringBank.Path_should_follow_12929computername29drive291.getI18n());
            if(retListModel != 0)
            {
                dialog.setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?.*");
                dialog.setAllowedPatternError(null);
            }
        }
        // For W2K file-system app types, entries must be wrapped in braces, except for the include
        // filter list (retListModel 2). This check comes last, so it overrides the pattern set
        // above.
        if(GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId()) && (retListModel != 2))
            dialog.setAllowedPattern("\\{.*\\}");
        return (dialog.getValidPaths());
    }

    protected String getETitle()
    {
        return StringBank.PLEASE_ENTER_FILE_1.getI18n();
    }

    protected String getEETitle()
    {
        return CommonStringBank.Please_enter_file26folder6.getI18n();
    }

    protected void uncAction()
    {
        UncChangeSiteAccountDialog uncd=new UncChangeSiteAccountDialog(getContext(),this);
        uncd.setVisible(true);
        // When the account dialog is cancelled for a NAS turbo backup set, the pending UNC paths
        // are taken back out of the content list. The loop runs backwards over uncPaths while
        // removing them from the model.
        if(uncd.getActionCommand()==BasicJDialog.CANCEL)
        {
            if(isNasTurboBackupset())
            {
                for(int i=uncPaths.size()-1;i>=0;i--)
                {
                    contentListModel.removeElement(uncPaths.get(i));
                }
            }
        }
        contentPanel.validate();
        contentPanel.repaint(10);
    }
    /**
     * ntUser starts empty rather than null, because addContentt calls length() on it. password
     * stays null until setPassword is called.
     */
    protected String ntUser = "", password = null;
    private DiscoverSymbolicLinkResp res;
    String ocsUserName;
    String ocsPassword;

    @Override
    public void setAccount(String sa)
    {
        this.ntUser = sa;
    }

    public void setPassword(String passw) {
        this.password = passw;
    }

    public String getSiteAccount()
    {
        return ntUser;
    }

    /**
     * Returns false when no path is entered, when a UNC-NT_ path is left without an account, or
     * when the user declines the wildcard confirmation. The wildcard flag is set only if wildcards
     * are allowed and the last part really is a wildcard.
     */
    private boolean addContentt()
    {
        StringPath path = txtContent.getPath();
        if (path == null) {
            return false;
        }
        // UNC paths first ask for a site account. An empty ntUser afterwards means none was given,
        // so the path is rejected.
        if (path.getPath().startsWith("UNC-NT_")) {
            handleUncContent();
            if (ntUser.length() == 0) {
                uncUserBt.setEnabled(false);
                return false;
            }
        }
        // a path that does not end in a wildcard needs confirmation when wildcards are allowed
        if (isWildCardsAllowed && !path.lastPartIsWildCard()
                && JOptionPane.showConfirmDialog(this, CommonStringBank.dialog_SubClientPropertyDialog_key177.getI18n(),
                        StringBank.WARNING.getI18n(), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return false;
        }
        path.setWildCard(isWildCardsAllowed && path.lastPartIsWildCard());
        addContentAction(path);
        return true;
    }

    /**
     * Only Unix file systems recompute the content paths and reattach the model, so the discovered
     * link entries show up in the list.
     */
    private void validateContentListModelForUnixFs()
    {
        if (GUIMessage.isUnixFileSystem(getAppTypeId())) {
            ((ContentListModel) contentListModel).computePaths();
            contentList.setModel((ContentListModel) contentListModel);
            contentList.revalidate();
            contentList.repaint();
        }
    }

    /**
     * The event source picks the action. An event that matches none of the branches goes to
     * PDialog, so controls built by the parent keep working.
     */
    @Override
    public void actionPerformed(ActionEvent ae){
        StringPath temp = null;
        fromFilterBrowse = false;
        Object[] o;
        String contentString = "";
        // Editing several selected entries joins them with newlines, with no trailing newline, so
        // the multi-line editor shows one path per line.
        if (ae.getSource() == editContentButton) {
            o = contentList.getSelectedValues();
            if (o.length == 0) {
                return;
            }
            for (int i = 0; i < o.length; i++) {
                contentString = contentString + o[i].toString();
                if (i < o.length - 1) {
                    contentString = contentString + '\n';
                }
            }
            multipleContentTextArea = new JTextArea();
            multipleContentTextArea.setText(contentString);
            addMultipleContent(new Dimension(300, 120), new Dimension(375, 120), true);
        } else if (ae.getSource() == addContentButton) {
            addMultipleContent(new Dimension(300, 120), new Dimension(375, 120), false);
        } else if (ae.getActionCommand().equals("...")) {
            browseContentTFAction();
        } else if (ae.getSource() == alternateAddBt) {
            emcAddAction();
        } else if (ae.getSource() == alternateEditBt) {
            emcEditAction();
        } else if (ae.getSource() == uncUserBt) {
            uncAction();
        } else if (ae.getSource() == deleteBtn) {
            deleteContentAction();
        } else if (ae.getSource() == browseContentButton) {
            browseContentAction();
        } else if (ae.getSource() == symbolicLinkDiscover) {
            discoverSymbolicLinksAction();
        } else if (ae.getSource() == eAddButton) {
            // retListModel is set before the dialog opens because showStringPathsDialog picks its
            // allowed pattern from it.
            retListModel = 1;
            fromFilterBrowse = false;
            Vector<StringPath> retPaths = showStringPathsDialog(StringBank.PLEASE_ENTER_FILE_FOLDER_PATTERNS_WITH_NEW_LINE_AS_A_SEPERATOR.getI18n(),
                    ae, true, "");
            if (retPaths == null) {
                return;
            }
            // invalidFilters is cleared before setFilters so the error dialog lists only entries
            // rejected in this batch.
            invalidFilters.clear();
            this.setFilters(retPaths);
            if (invalidFilters.size() > 0) {
                ShowFiltersErrorInfoDialog();
            }
        } else if (ae.getSource() == eEditButton) {
            String src = "";
            temp = null;
            Object obj = excludeFiltersList.getSelectedValue();
            if (obj != null) {
                src = obj.toString();
            }
            if (validateExchangeType(this.getAppTypeId())) {
                temp = showStringPathDialog(StringBank.PLEASE_ENTER_FILE_FOLDER.getI18n(), ae, true, src);
                isEditButtonClicked = true;
            } else {
                temp = showStringPathDialog(getETitle(), ae, true, src);
            }
            if (temp == null) {
                return;
            }
            //For Remove the Filter from Exclude Filter List
            if (validateExchangeType(subClientNode.getAppId())) {
                if (obj != null && (!isPathExistInContents(temp.toString()))) {
                    exludeFiltersListModel.removeElement(obj);
                }
            } else {
                if (obj != null) {
                    exludeFiltersListModel.removeElement(obj);
                }
            }
            // Filter entries are always stored as wildcard paths, whatever the user typed.
            temp.setWildCard(true);
            retListModel = 1;
            setSrcPath(temp);
        } else if (ae.getSource() == eBrowseButton) {
            filterEBrowseAction();
        } else if (ae.getSource() == eDeleteButton) {
            Object obj = excludeFiltersList.getSelectedValue();
            if (obj == null) {
                return;
            }
            exludeFiltersListModel.removeElement(obj);
            // cleanDelete gets 1 to mark the exclude list, matching the retListModel value used
            // for that list.
            cleanDelete((StringPath) obj, 1);
        } else if (ae.getSource() == eeAddButton) {
            retListModel = 2;
            fromFilterBrowse = false;
            Vector<StringPath> retPaths = showStringPathsDialog(CommonStringBank.dialog_SubClientPropertyDialog_key219.getI18n(),
                    ae, true, "");
            if (retPaths == null) {
                return;
            }
            invalidFilters.clear();
            this.setFilters(retPaths);
            if (invalidFilters.size() > 0) {
                ShowFiltersErrorInfoDialog();
            }
        } else if (ae.getSource() == eeEditButton) {
            temp = null;
            String src = "";
            Object obj = includeFiltersList.getSelectedValue();
            if (obj != null) {
                src = obj.toString();
            }
            if (validateExchangeType(this.getAppTypeId())) {
                temp = showStringPathDialog(StringBank.PLEASE_ENTER_FILE_FOLDER.getI18n(), ae, true, src);
            } else {
                temp = showStringPathDialog(getEETitle(), ae, true, src);
            }
            if (temp == null) {
                return;
            }
            if (obj != null) {
                includeFiltersListModel.removeElement(obj);
            }
            temp.setWildCard(true);

            retListModel = 2;
            setSrcPath(temp);
        } else if (ae.getSource() == eeBrowseButton) {
            filterBrowseAction();
        } else if (ae.getSource() == eeDeleteButton) {
            Object obj = includeFiltersList.getSelectedValue();
            if (obj == null) {
                return;
            }
            includeFiltersListModel.removeElement(obj);
        } else if (ae.getSource() == preScanBrowseButton) {
            preScanBrowseAction();
        } else if (ae.getSource() == postBackupBrowseButton) {
            postBackupBrowseAction();
        } else if (ae.getSource() == postScanBrowseButton) {
            postScanBrowseAction();
        } else if (ae.getSource() == preBackupBrowseButton) {
            preBackupBrowseAction();
        } else if (ae.getSource() == preSnapBrowseButton) {
            preSnapBrowseAction();
        } else if (ae.getSource() == postSnapBrowseButton) {
            postSnapBrowseAction();
        } else if (ae.getSource() == libSyncCheckPointBrowseButton) {
            libSyncChkPointBrowseAction();
        } else if (ae.getSource() == storagePolicyCombo) {
            // The warning appears only when an existing, editable subclient (id > 0, app id not
            // 10) moves to a storage policy other than its current data archive group.
            if (!storagePolicyCombo.getSelectedItem().toString().equals(subClientNode.getDataArchiveGroup().getName())) {
              if (isEditable && (subClientNode.getId()>0)&&  (subClientNode.getAppId()!=10) ) {
                    Utilities.showMessage(this, StringBank.CHANGING_STORAGE_POLICY_1.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
                }
            }
        } else if (ae.getSource() == advanceBut) {
            advancedAction();
        } else if (ae.getSource() == createFilerBut) {
            createFilerAction();
        } else if (ae.getSource() == showVolumesButton) {
            showVolumeAction();
        } else if (ae.getSource() == enableMetaDataCollectionCB) {
            Utilities.showWarningMessage(DialogStringBank.Enable_metadata_collection_warning.getI18n());
            // Same rule as for the block-level box: job options are disabled only when block level
            // is on and metadata collection is off.
            if (!enableMetaDataCollectionCB.isSelected() && useBlockLevelBackupCB.isSelected()) {
                if (jobOptionsPanel != null) {
                    Utilities.disableComponent(jobOptionsPanel, true);
                }
            } else {
                if (jobOptionsPanel != null) {
                    Utilities.disableComponent(jobOptionsPanel, false);
                }
            }
        } else if (ae.getSource() == useBlockLevelBackupCB) {
            // On Unix clients, block-level backup needs the client to be a media agent; otherwise
            // the box is cleared again. Content that conflicts with itself (addedPath equals
            // conflictPath) is collected and deleted after the conflict dialog is shown on the
            // Content tab.
            if (useBlockLevelBackupCB.isSelected()) {
                if (ClientsUtil.getInstance(getContext()).isUnixClient(this.subClientNode.getClientId())) {
                    if (!ClientsUtil.getInstance(getContext()).isMediaAgent(this.subClientNode.getClientId())) {
                        Utilities.showErrorMessage(DialogStringBank.Block_level_backup_MA_warning.getI18n());
                        useBlockLevelBackupCB.setSelected(false);
                    } else {
                        Vector v = new Vector();
                        for (int i = 0; i < this.contentListModel.size(); i++) {
                            if (this.contentListModel.get(i) instanceof StringPath) {
                                BlocklevelContentValidator.validateContents(this.subClientNode, (StringPath) contentListModel.get(i));
                            }
                        }
                        // Conflictingcontent is a static list filled by validateContents. Its
                        // entries stay there between calls unless the validator clears them.
                        if (!BlocklevelContentValidator.Conflictingcontent.isEmpty()) {
                            for (int i = 0; i < BlocklevelContentValidator.Conflictingcontent.size(); i++) {
                                if (BlocklevelContentValidator.Conflictingcontent.get(i) instanceof ConflictContentUtils) {
                                    ConflictContentUtils tobedeletePath = (ConflictContentUtils) BlocklevelContentValidator.Conflictingcontent.get(i);
                                    if (tobedeletePath != null && tobedeletePath.addedPath != null && tobedeletePath.addedPath.equals(tobedeletePath.conflictPath)) {
                                        StringPath pathToDelete = ((ContentListModel) contentListModel).findStringPath(tobedeletePath.addedPath);
                                        if (pathToDelete != null) {
                                            v.add(pathToDelete);

                                        }
                                    }
                                }
                            }
                            super.goToTab(this.tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
                            showConflictPathsDialog();
                            this.deleteContentAction(v.toArray());
                        }

                        setVssAndQsnapOptionsForBlockLevelBackup(true);
                        if(snapProxyPanel != null){
                            snapProxyPanel.setBlockLevelBackupTicked(true);
                        }                        Utilities.showWarningMessage(DialogStringBank.Block_level_backup_Change_warning.getI18n());
                    }
                }

                // Job options stay disabled while block-level backup is on without metadata
                // collection. Turning block level off also clears metadata collection and enables
                // them again.
                if (!enableMetaDataCollectionCB.isSelected()) {
                    if (jobOptionsPanel != null) {
                        Utilities.disableComponent(jobOptionsPanel, true);
                    }
                }

            } else {
                enableMetaDataCollectionCB.setSelected(false);
                if (jobOptionsPanel != null) {
                    Utilities.disableComponent(jobOptionsPanel, false);
                }
                
                setVssAndQsnapOptionsForBlockLevelBackup(false);
                if(snapProxyPanel != null){
                    snapProxyPanel.setBlockLevelBackupTicked(false);
                }
                Utilities.showWarningMessage(DialogStringBank.Block_level_backup_Change_warning.getI18n());
            }

        }else if(ae.getSource() == enableOnepassCB){
               
                    int stubRuleTabIndex = -1;
                    // Clients of version 10 or later keep stub rules on their own tab; older
                    // clients use the general rules tab. The tab is enabled only while OnePass is
                    // selected. Clearing OnePass also turns off all rules and hides stub
                    // retention.
                    if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(this.subClientNode.getClientId()))
                        stubRuleTabIndex = tabbedPane.indexOfTab(TabNames.STUB_RULES);
                    else
                        stubRuleTabIndex = tabbedPane.indexOfTab(TabNames.RULES);
                    if(stubRuleTabIndex > -1){
                        tabbedPane.setEnabledAt(stubRuleTabIndex,enableOnepassCB.isSelected());
                    }
                    if(!enableOnepassCB.isSelected()){
                        rulesPanel.getCkEnableAllRules().setSelected(false);
                    }
                    // stubRetentionPanel is not created in this class. A null panel here would
                    // throw when the OnePass box is toggled.
                    stubRetentionPanel.setVisible(enableOnepassCB.isSelected());

            }
        else if (ae.getSource() == useDirectDbAccessCh) {
            // The SQL client list can be used only while direct database access is checked.
            if (m_sqlClientList != null) {
                if (useDirectDbAccessCh.isSelected()) {
                    m_sqlClientList.setEnabled(true);
                } else {
                    m_sqlClientList.setEnabled(false);
                }
            }
        }else {
            super.actionPerformed(ae);
        }
    }

 /**
  * The filer dialog is shown before the existing filers are requested. If the dialog is modal, the
  * request runs only after it closes.
  */
 public void createFilerAction(){
         globalFiler = new NASFilerMangement(getContext());
         globalFiler.setVisible(true);
         sendRequestForExistingFilers();
 }



   private void discoverSymbolicLinksAction() {
        DiscoverSymbolicLinkReq req = new DiscoverSymbolicLinkReq();
        req.setClient(ClientsUtil.getClientEntity(subClientNode.getClientId(), "", ""));
        req.setPath(getUnDiscoveredPaths());
        // Nothing to discover: no server call is made and the current list is left as it is.
        if (req.getPath().size() == 0) {
            return;
        }
        XMLServerObject xs = XMLServerObject.getInstance(subClientNode.getContext());
        try {
            res = (DiscoverSymbolicLinkResp) xs.requestServer(req);
            // Earlier link entries are stripped before the new response is merged. Running
            // discover twice therefore replaces the previous links instead of adding duplicates.
            setOriginalContents();
            addSymbolicContents();
            return;
        } catch (RemoteException ex) {
            Utilities.showErrorMessage(ex.getMessage());
        }
    }

    private void addSymbolicContents() {
        if (res == null || res.getContents().size() == 0) {
            return;
        }
        // Each response entry names a content path and the links found for it. A link equal to its
        // own path is skipped, so a path never lists itself as a discovered link. Paths that are
        // no longer in the model (findStringPath returns null) are dropped silently.
        for (SymbolicLinkContent content : (List<SymbolicLinkContent>) (List) res.getContents()) {
            StringPath actualStringPath = ((ContentListModel) contentListModel).findStringPath(content.getPath());
            Vector<StringPath> symbolic = new Vector();
            for (String symbol : (List<String>) (List) content.getSymbolicLinks()) {
                if (content.getPath().equals(symbol)) {
                    continue;
                }
                StringPath stringPath = new StringPath(symbol, "/", 1, false);
                stringPath.setSymbolicLink(true);
                symbolic.add(stringPath);
            }
            // The path is removed and re-added rather than changed in place, so the sorted model
            // places it again and fires its change events with the discovered links attached.
            if (actualStringPath != null) {
                contentListModel.removeElement(actualStringPath);
                actualStringPath.setDiscoveredPaths(symbolic);
                contentListModel.addElement(actualStringPath);
            }
        }
        this.validateContentListModelForUnixFs();
    }

    private void setOriginalContents() {
        // Builds a fresh model that keeps only the entries not marked as links, and carries the
        // Unix flag over from the app type. The list is then pointed at it, because
        // contentListModel is replaced by a new object.
        SortedListModel temp = new ContentListModel();
        ((ContentListModel) temp).setUnix(GUIMessage.isUnixAppType(subClientNode.getAppId()));
        ContentListModel previous = ((ContentListModel) contentListModel);
        for (int j = 0; j < previous.getSize(); j++) {
            if (!(((StringPath) previous.getElementAt(j)).isSymbolicLink())) {
                temp.addElement(previous.getElementAt(j));
            }
        }
        contentListModel = ((ContentListModel) temp);
        contentList.setModel(contentListModel);
        contentList.invalidate();
        contentList.validate();
    }

    /**
     * Sends only real content paths to the server, never the link entries added by an earlier
     * discovery. An empty result makes discoverSymbolicLinksAction return without a request.
     */
    private List<String> getUnDiscoveredPaths() {
        String[] o = new String[contentListModel.size()];
        List<String> strings = new ArrayList();
        for (int i = 0; i < o.length; i++) {
            if (!(((StringPath) contentListModel.get(i)).isSymbolicLink())) {
                strings.add(((StringPath) contentListModel.get(i)).toString());
            }
        }
        return strings;
    }


    /**
     * Shows which list the last path dialog fed: -1 none, 1 exclude filters, 2 include filters.
     * showStringPathsDialog reads it, so it must be set before that dialog is opened.
     */
    public int retListModel=-1;
    Vector<StringPath> uncPaths;
    protected SubClientNode subClientNode = null;
    protected boolean isEditable = false;
    protected JPanel contentPanel = new JPanel();
    protected SortedListModel contentListModel = new ContentListModel();
    protected SList contentList = new SList(contentListModel);
    protected JButton addContentButton = new Utilities.NonDefaultButton();
    protected JButton editContentButton = new Utilities.NonDefaultButton();
    protected JButton deleteBtn = new Utilities.NonDefaultButton();
    FSTextField txtContent = null;
    protected JButton browseContentButton = new Utilities.NonDefaultButton();
    protected SComboBox storagePolicyCombo = new SComboBox(storagePolicyCM);
    protected JButton advanceBut = new Utilities.NonDefaultButton();
    /**
     * excluding Filter Panel
     */
    protected SortedListModel exludeFiltersListModel = new SortedListModel();
    protected SList excludeFiltersList = new SList(exludeFiltersListModel);
    protected JButton eAddButton = new Utilities.NonDefaultButton();
    protected JButton eEditButton = new Utilities.NonDefaultButton();
    protected JButton eBrowseButton = new Utilities.NonDefaultButton();
    protected JButton eDeleteButton = new Utilities.NonDefaultButton();
    SortedListModel includeFiltersListModel = new SortedListModel();
    SList includeFiltersList = new SList(includeFiltersListModel);
    protected JButton eeAddButton = new Utilities.NonDefaultButton();
    protected JButton eeEditButton = new Utilities.NonDefaultButton();
    protected JButton eeBrowseButton = new Utilities.NonDefaultButton();
    protected JButton eeDeleteButton = new Utilities.NonDefaultButton();
    protected JButton preBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    protected JButton postBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    protected JButton preScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    protected JButton postScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    protected JButton preSnapBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    protected JButton postSnapBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    protected JButton libSyncCheckPointBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    private boolean isWildCardsAllowed = false;
    protected RulesPanel rulesPanel;
    protected JButton createFilerBut = new JButton(CommonStringBank.Create_Filer.getI18n());

    private JPanel jobOptionsPanel = new JPanel(new GridBagLayout());

}
