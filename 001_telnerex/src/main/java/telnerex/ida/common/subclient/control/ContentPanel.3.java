package telnerex.ida.common.subclient.control;
import telnerex.bizdata.subclient.ContentPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.components.ADPath;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.SimpleUserNamePasswordDialog;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.ContentListModel;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkResp;
import telnerex.msgs.EVGui.SymbolicLinkContent;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ContentPanel extends SubclientGenericPanel implements ActionListener, IMiningSelectionListener, ExBrowseString,
        ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface
{

    protected ContentPanelData data;

    protected JScrollPane mainScrollPane;
    protected SortedListModel contentListModel;

    protected SortedListModel originallistModel;
    protected SList contentList;
    protected SComboBox proxyCombo;
    protected JButton deleteBtn;
    protected JButton browseContentButton;

    protected JButton symbolicLinkDiscover;
    protected JButton addContentButton;
    protected JButton alternateAddBt;
    protected JButton alternateEditBt;
    protected JCheckBox symbolicLinkCb;
    protected JCheckBox bkp_files_qualify_for_archivingCb;
    protected JCheckBox enableAppleDoubleSupportCb;
    protected JCheckBox checkBox;
    protected TogglePanel checkBoxPanel;

    protected JSLabel userNameLabel;
    protected JSLabel cOfS;

    protected DiscoverSymbolicLinkResp res;

    protected OCSUserNameListener changeAccount;
    protected CalendarTogglePanel calenderTogglePanel;
    protected String ocsUserName;
    private boolean isEditable = false;

    public static String SEPARATOR = "\\";

    protected JPanel contentPanel = new JPanel();
    protected PDialog dialog;
    private boolean isArchiveRulesSelected = false;
    private boolean isFileArchivingSupported;

    private boolean isRulesTabIsCreated() {
        if (controllerServiceProvider != null) {
            return controllerServiceProvider.isTabCreated(SubClientFactory.getRulesTabName(getContext(), clientId), true);
        }
        return false;
    }

    protected void setTFContentPane()
    {
        // Application 106 asks for proxies by client as well as application; every other
        // application lists proxies by application alone.
        if(applicationId == 106)
        {
            proxyCombo = new SComboBox(ClientsNode.instance(getContext()).getVSProxyHosts(applicationId, clientId));
        }
        else
            proxyCombo = new SComboBox(ClientsNode.instance(getContext()).getProxyHosts(applicationId));

        IdNameItem proxyHost = data.getProxyHost();
        Object temp = null;

        // The saved proxy is matched to a combo item by display text only when its id is positive;
        // with no match the selection is set to null.
        if(proxyHost.getId() > 0)
            for (int i = 0; i < proxyCombo.getItemCount(); i++)
            {
                Object item = proxyCombo.getItemAt(i);
                if(item.toString().equals(proxyHost.toString()))
                {
                    temp = item;
                    break;
                }
            }
        proxyCombo.setSelectedItem(temp);

        contentPanel.removeAll();
        JSLabel selectProxyLabel = new JSLabel(CommonStringBank.Backup_Host7.getI18n());
        selectProxyLabel.setDisplayedMnemonic('P');
        selectProxyLabel.setLabelFor(proxyCombo);

        deleteBtn.setText(StringBank.DELETE.getI18n());
        alternateAddBt.setMnemonic('A');
        alternateEditBt.setMnemonic('E');
        deleteBtn.setMnemonic('D');

        mainScrollPane.setPreferredSize(new Dimension(260, 200));
        mainScrollPane.getViewport().add(contentList);
        contentList.setVisibleRowCount(4);
        contentPanel.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.anchor = GridBagConstraints.WEST;
        gc.insets = new Insets(20,20,0, 10);
        contentPanel.add(selectProxyLabel,gc);

        GridBagConstraints gc2 = new GridBagConstraints();
        gc2.gridwidth = GridBagConstraints.REMAINDER;
        gc2.weightx = 1;
        gc2.anchor = GridBagConstraints.WEST;
        gc2.fill = GridBagConstraints.HORIZONTAL;
        gc2.insets = new Insets(20,10,0, 20);
        contentPanel.add(proxyCombo, gc2);

        GridBagConstraints cosGC = new GridBagConstraints();
        cosGC.gridwidth = GridBagConstraints.REMAINDER;
        cosGC.weightx = 1;
        cosGC.fill = GridBagConstraints.HORIZONTAL;
        cosGC.anchor = GridBagConstraints.WEST;
        cosGC.insets = new Insets(15,20,0, 20);
        contentPanel.add(cOfS, cosGC);

        //Add mainScrollPane
        GridBagConstraints gc4 = new GridBagConstraints();
        gc4.gridwidth = GridBagConstraints.REMAINDER;
        gc4.weightx = 1;
        gc4.weighty = 1;
        gc4.fill = GridBagConstraints.BOTH;
        gc4.anchor = GridBagConstraints.WEST;
        gc4.insets = new Insets(1,20,0,20);
        contentPanel.add(mainScrollPane, gc4);

        JPanel buttonPanel = new JPanel(new FlowLayout());
        buttonPanel.add(alternateAddBt);
        buttonPanel.add(alternateEditBt);
        buttonPanel.add(deleteBtn);

        GridBagConstraints buttonGC = new GridBagConstraints();
        buttonGC.gridwidth = GridBagConstraints.REMAINDER;
        buttonGC.weightx = 1;
        buttonGC.fill = GridBagConstraints.HORIZONTAL;
        buttonGC.anchor = GridBagConstraints.WEST;
        buttonGC.insets = new Insets(10,20,0,20);
        contentPanel.add(buttonPanel, buttonGC);


        alternateAddBt.addActionListener(this);
        alternateEditBt.addActionListener(this);
        deleteBtn.addActionListener(this);
        proxyCombo.setEnabled(isEditable);

        alternateAddBt.setEnabled(isEditable);

        alternateEditBt.setEnabled(isEditable);
        // Edit always starts disabled here whatever isEditable is; only the selection listener
        // turns it on.
        alternateEditBt.setEnabled(false);
        contentList.addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e)
            {
                // Only the final event of a selection gesture is handled, so a drag does not
                // toggle the button on every step.
                if(e.getValueIsAdjusting())
                    return;

               // When a snapshot volume unit is set, the Edit button keeps its current state and
               // selection changes are ignored.
               if(compositeData.getGenericData().getSnapshotVolumeUnitId()>0)
                    return;


                if(isEditable)
                {
                    if(contentList.getSelectedIndex()>-1)
                    {
                        alternateEditBt.setEnabled(true);
                    }
                    else
                        alternateEditBt.setEnabled(false);
                }
                else
                    alternateEditBt.setEnabled(false);
            }
        });

        proxyCombo.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e)
            {
                // Each proxy change is passed on so the storage policy uses the client of the new
                // proxy.
                setStoragePolicyClientForProxyHost();
            }
        });

        //add label and contentPanel
        Utils.addRow(this, contentPanel, true, true);

        Utils.fillRemaining(this);
    }
    /**
     * Tells the storage device tab which client its storage policy belongs to: the subclient's own
     * client, or for timefinder the selected access node when one is chosen.
     */
    protected void setStoragePolicyClientForProxyHost(){
        //In case of timefinder, the client of the selected access node is sent to the storage policy
        //instead of the client for which the subclient is created.
        IdNameItem ini = new IdNameItem(clientId,"");
        if(SubClientDataHelper.isTimeFinder(compositeData.getGenericData().getSubClientNode()))
        {
            IdNameItem item = getProxyHost();
            if(item !=null)
                ini = item;
        }
        compositeData.fireViewChanged(SubClientFactory.StorageDevice.name(), "SetStoragePolicyClientForProxyHost",ini);
    }


    protected void setContentPane(JPanel panel)
    {
    }

    private IdNameItem getProxyHost() {
        if (proxyCombo != null) {
            try {
                // Any selection that is not a CommNetTreeNode, including no selection, ends up in
                // the catch and gives null, so callers keep the default client.
                return ((CommNetTreeNode)proxyCombo.getSelectedItem()).getIdNameItem();
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    private void setMnemonic() {
        browseContentButton.setMnemonic('B');
        addContentButton.setMnemonic('A');
        deleteBtn.setMnemonic('D');
        symbolicLinkCb.setMnemonic('S');
        enableAppleDoubleSupportCb.setMnemonic('P');

    }

    private void intContentData()
    {
        // The list returned here has the policy paths appended to it directly, so those entries
        // join the panel's content list; nothing here copies it first.
        List contents = data.getAllStringPath();
        if(null != data.getSubclientPolicyPath() && data.getSubclientPolicyPath().size()>0)
            contents.addAll(data.getSubclientPolicyPath());
        int size = 0;
        if (contents != null && contents.size() > 0) {
            size = contents.size();
            // A default subclient whose only content is the bare separator cannot have that entry
            // deleted or symbolic links discovered, so both buttons are disabled.
            if (compositeData.getGenericData().isDefault() && contents.size() == 1) {
                StringPath path = (StringPath) contents.get(0);
                if (SEPARATOR.equals(path.toString())) {
                    deleteBtn.setEnabled(false);
                    symbolicLinkDiscover.setEnabled(false);
                }
            }
        }

        boolean is10OrMoreSharepointCLient = SubClientDataHelper.is10OrMoreSharepointCLient(getContext(), applicationId, clientId);
        // When contents is null or empty, size stays 0 and no rows are added.
        for (int i = 0; i < size; i++) {
            StringPath path = (StringPath) contents.get(i);
            Object strPath = path;

            // For this application each path is kept unchanged in originallistModel and shown as
            // an ADPath split on commas, after the escaped comma form is turned back into a plain
            // comma.
            if(applicationId == 41)
            {
                originallistModel.addElement(strPath);
                contentListModel.addElement(new ADPath(ADPath.replacecvgxCommaWithComma(strPath.toString()), ",", 1, true));
            }
            else
            {
                if(GUIMessage.isFileSystemIDA(applicationId))
                {
                    if (strPath instanceof StringPath) {
                        StringPath switchToWindowsDisplay = (StringPath) strPath;

                        if(null != switchToWindowsDisplay.getPath() && switchToWindowsDisplay.getPath().trim().length() > 0)
                        {
                            // Known user folders are displayed without their leading separator
                            boolean isInNavMap = switchToWindowsDisplay.getPath().substring(1).equals(StringBank.MUSIC.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.PICTURES.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.DESKTOP.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.DOCUMENTS.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(IdaStringBank.DOWNLOADS.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.VIDEOS.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.HOME.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.DROPBOX.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.OneDrive.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.iCloudDrive.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.GoogleDrive.getI18n())
                                    ||  switchToWindowsDisplay.getPath().substring(1).equals(StringBank.EDGEDRIVE.getI18n());

                            // The StringPath object itself is changed, so the entry held in the
                            // data gets the shortened display string too.
                            if(isInNavMap)
                                switchToWindowsDisplay.setString(switchToWindowsDisplay.getPath().substring(1));
                        }
                    }
                }
                else if(GUIMessage.isSharePointDoc(applicationId))
                {
                    boolean is100SharepointSiteCollecBackupset = SubClientDataHelper.is100SharepointSiteCollecBackupset(getContext(),
                                                                    compositeData.getGenericData().getSubClientNode(), clientId, applicationId);
                    // For these SharePoint clients the shown entry is whatever
                    // fetchContentFromXMLandUpdateMap returns, and the base version returns null,
                    // so a subclass must override it or a null row is added.
                    if(is10OrMoreSharepointCLient)
                        strPath = fetchContentFromXMLandUpdateMap(strPath);

                    // "All Folders" is displayed as "All Sites" for site collection backupsets
                    if (path instanceof StringPath
                            && path.toString().equals(StringBank.ALL_FOLDERS.getI18n())
                            && is10OrMoreSharepointCLient && is100SharepointSiteCollecBackupset)
                    {
                        // This renames the original path object, not strPath, so when strPath was
                        // replaced by the fetched value the renamed object is not the one added.
                        path.setString(DialogStringBank.All_Sites.getI18n());
                    }
                }
                contentListModel.addElement(strPath);
            }
        }
    }


    protected Object fetchContentFromXMLandUpdateMap(Object pathVal)
    {
        return null;
    }

    private StringPath newStringPath(String sp)
    {
        return StringPath.getStringPath(compositeData.getGenericData().getSubClientEntity().getApplicationId(), sp, false);
    }

    private boolean getBrowseBtnState() {
        if (GUIMessage.isObjStoreOrContentStore(applicationId)
                || SubClientDataHelper.isWildCardBackupset(compositeData.getGenericData().getSubClientNode())) {
            return false;
        }
        return true;
    }

    private JPanel getOCSUserNamePanel(){
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.setPreferredSize(new Dimension(60,25));
        JButton editButton = new JButton(StringBank.EDIT.getI18n());
        editButton.setPreferredSize(new Dimension(60,10));
        editButton.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e)
            {
                SimpleUserNamePasswordDialog dlg = new SimpleUserNamePasswordDialog(getContext(),Utilities.getActiveWindow(),data.getOcsUserName(), changeAccount);
                dlg.setTitle(CommonStringBank.Office_Communications_Server_Credentials.getI18n());
                dlg.setVisible(true);
            }
        });
        userNameLabel.setText(data.getOcsUserName());
        ocsUserName = data.getOcsUserName();
        panel.add(new JSLabel(StringBank.USER_NAME.getI18n() + "  "), BorderLayout.WEST);

        panel.add(userNameLabel, BorderLayout.CENTER);
        panel.add(editButton, BorderLayout.EAST);
        return panel;
    }


    public void addOnlyBackupFilesCheckBox(JPanel parentPanel)
    {
        if (addOnlyBackupFilesOnAndAfter())
        {
            checkBox = new JCheckBox(IdaStringBank.Only_Backup_Files_On_After.getI18n());
            checkBox.addActionListener(this);
            Date date = null;
            if(data.getBackupFilesOnOrAfterDate() != null && data.getBackupFilesOnOrAfterDate().getTime() != 0)
                date = new Date(data.getBackupFilesOnOrAfterDate().getTime() * 1000L);

            String timeZoneID = data.getBackupFileTimeZoneName();

            calenderTogglePanel = new CalendarTogglePanel(checkBox, date, timeZoneID);
            calenderTogglePanel.addDateChooserActionListener(this);
            calenderTogglePanel.addTimZoneListener(new ChangeTimeZoneInterface()
            {
                public void setTimeZone(TimeZone tz)
                {
                    // The time zone change is reported as a data change only while updates are
                    // turned on, so loading saved values does not mark the panel as changed.
                    if(data.fireUpdate)
                        fireDataChange(true);
                }
            });
            checkBoxPanel = new TogglePanel(checkBox);
            // Without file archiving support, the qualify for archiving box follows the archive
            // rules choice when the Rules tab exists, and is otherwise cleared and disabled.
            if(!SubClientDataHelper.isFileArchivingSupported(compositeData.getSubClientNode()))
            {
                if(isRulesTabIsCreated())
                    bkp_files_qualify_for_archivingCb.setEnabled(isArchiveRulesSelected);
                else
                {
                    bkp_files_qualify_for_archivingCb.setSelected(false);
                    bkp_files_qualify_for_archivingCb.setEnabled(false);
                }
            }


            checkBoxPanel.setLayout(new BorderLayout());
            checkBoxPanel.add(calenderTogglePanel);
            calenderTogglePanel.selectCheckBox(data.getBackupFilesOnOrAfter());
            Utils.addRow(parentPanel, null, checkBoxPanel, true);

            // The date filter is hidden whenever snapshot operations are enabled.
            if(compositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled())
                hideCheckBoxPanel();
            else
                showCheckBoxPanel();
        }
    }


    private boolean addOnlyBackupFilesOnAndAfter() {
        return SubClientDataHelper.addOnlyBackupFilesOnAndAfter(getContext(), clientId, applicationId);
    }

    private void addSymbolicContents() {
        // With no discovery response, or one with no contents, the list is left unchanged.
        if (res == null || res.getContents().size() == 0) {
            return;
        }
        List<SymbolicLinkContent> listSymbolicContent = res.getContents();
        for (SymbolicLinkContent sc : listSymbolicContent) {
            // Only content already in the list gets discovered links; this cast requires the model
            // to be a ContentListModel.
            StringPath contentPath = ((ContentListModel) contentListModel).findStringPath(sc.getPath());
            List<String> listSymb = sc.getSymbolicLinks();
            Vector<StringPath> listStringPath = new Vector<StringPath>();
            for (String str : listSymb) {
                // A link equal to its own content path is skipped so the path is not listed as its
                // own child.
                if (sc.getPath().equals(str)) {
                    continue;
                }

                // Discovered links are built with "/" as separator, so they are treated as Unix
                // style paths.
                StringPath newAdstringPath = new StringPath(str, "/", 1, false);
                newAdstringPath.setSymbolicLink(true);
                listStringPath.add(newAdstringPath);
            }
            if (contentPath != null) {
                // The element is removed and added again so the sorted model places and repaints
                // it after its discovered paths change.
                contentListModel.removeElement(contentPath);
                contentPath.setDiscoveredPaths(listStringPath);
                contentListModel.addElement(contentPath);
            }
        }
        validateContentListModelForUnixFs();
    }

    /**
     * Computed paths are cleared along with the rows so none carry over into the next load.
     */
    private void clearContent() {
        if (contentListModel != null) {
            contentListModel.clear();
            if (contentListModel instanceof ContentListModel) {
                ((ContentListModel) contentListModel).clearcomputedPaths();
            }
        }

        if (contentList != null) {
            contentList.revalidate();
            contentList.repaint();
        }
    }

    /**
     * Builds a new model that keeps only entries not marked as symbolic links, which drops every
     * path added by discovery, and puts it on the list.
     */
    private void setOriginalContents() {
        SortedListModel listModel = new ContentListModel();
        ((ContentListModel) listModel).setUnix((GUIMessage.isUnixAppType(applicationId)));
        ContentListModel contentListModel =
                ((ContentListModel) (this.contentListModel));
        for (int i = 0; i < contentListModel.getSize(); i++) {
            if (!((StringPath) contentListModel.getElementAt(i)).isSymbolicLink()) {
                listModel.addElement(contentListModel.getElementAt(i));
            }
        }
        this.contentListModel = (ContentListModel) (listModel);
        contentList.setModel(this.contentListModel);
        contentList.invalidate();
        contentList.validate();
    }


}
