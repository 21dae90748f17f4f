package telnerex.ida.xChange.mailbox;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.globalfilter.GlobalFilterPath;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineConfigDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.subclient.InvalidFilters;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.net.CvGuiCommError;
import telnerex.net.GUIMessage;
import telnerex.net.GetGlobalFilters;
import telnerex.net.IdNameItem;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.table.NTableModel;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class XmbSubClientPropertyDialog extends PDialog implements BrowseString,PipelineObserver,ActionListener,ItemListener,IMiningSelectionListener
{
    // file filter
    private JComboBox includeCommcellFiltersCombo = new JComboBox<>(commcellFilterValues);
    JSLabel incrStoragePolicy = new JSLabel(StringBank.INCREMENTAL_STORAGE_POLICY_1.getI18n());
    JSLabel incrStoragePolicyVal = new JSLabel();
    private Vector<InvalidFilters> invalidFilters = new Vector();
    PrePostUserPanel impersonationPanel = null;

    JCheckBox diskSpace = new JCheckBox(XChangeStringBank.Used_disk_space.getI18n());
    JCheckBox mailBoxSize = new JCheckBox(XChangeStringBank.Mailbox_Quotas.getI18n());
    JNumericTextField diskSpaceTf = new JNumericTextField("0",new NumericDocument(0,100));
    JNumericTextField mailboxSizeTf = new JNumericTextField("0",new NumericDocument(0,100));
    JNumericTextField mailboxMinSizeTf = new JNumericTextField("0",new NumericDocument(0,100));
    JNumericTextField stubRetentionTf = new JNumericTextField("0", new NumericDocument(0, 0x7fffffff));
    JNumericTextField stubRetentionTfForTurbo = new JNumericTextField("730",new NumericDocument(0,0x7fffffff));
    JRadioButton preserveStub = new JRadioButton(StringBank.PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED.getI18n());
    JRadioButton preserveStubForRefCopyPST =new JRadioButton(StringBank.PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED.getI18n());
    JRadioButton pruneStub = new JRadioButton(StringBank.PRUNE_STUB_1.getI18n());
    JCheckBox pruneStubChkForTurbo = new JCheckBox(XChangeStringBank.Remove_old_stubs.getI18n());
    JCheckBox pruneStubForRefCopyPST = new JCheckBox(StringBank.PRUNE_STUB_1.getI18n());

    JRadioButton archiveTimeRb = new JRadioButton(XChangeStringBank.ARCHIVE_TIME.getI18n());
    JRadioButton receivedTimeRb = new JRadioButton(XChangeStringBank.After_message_received.getI18n());
    
    JCheckBox removeOldMessagesChk = new JCheckBox(XChangeStringBank.remove_old_mesaages.getI18n());
    JCheckBox endUserPruneMessagesChk = new JCheckBox(XChangeStringBank.Prune_Message_End_User_Erase.getI18n());
    
    JTextField JTextField1 = new JTextField();
    NameTextField JTextField81 = new NameTextField(128, "");
    JTextField JTextField2 = new JTextField();
    SComboBox SComboBox1 = null;
    JButton JButton1 = new Utilities.NonDefaultButton();
    NTable SList1 = null;
    NTableModel tableModel = null;
    JButton JButton2 = new Utilities.NonDefaultButton();
    JSLabel totalLb = new JSLabel();
    SortedListModel noDirsListModel = new SortedListModel();
    SList SList2 = new SList(noDirsListModel);
    SortedListModel noFilesListModel = new SortedListModel();
    SList SList3 = new SList(noFilesListModel);
    JButton btnAddMailboxes = new Utilities.NonDefaultButton();
    JButton JButton4 = new Utilities.NonDefaultButton();
    JButton JButton6 = new Utilities.NonDefaultButton();
    JButton JButton7 = new Utilities.NonDefaultButton();
    JButton JButton9 = new Utilities.NonDefaultButton();
    XmbSubClientNode subClientNode = null;
    Vector data = null;
    Vector pipelineVector = null;
    int retListModel=0;

    private boolean isEditable = false;

    JCheckBox mailBoxSizeBasedOnBackupMediaChk = new JCheckBox(XChangeStringBank.Mailbox_Quotas_Based_on_Backup_Media.getI18n());
    JNumericTextField stopArchivingSizeTf = new JNumericTextField("10240",new NumericDocument(0,0x7fffffff));
    public JPanel fastPanel;

    private void setTotalLb() {
        String totalInboxStr = MessageFormat.format(XChangeStringBank.Total7_10012_mailbox3es46
                                .getI18n(), new Integer(data.size()));

        totalLb.setText(totalInboxStr);
    }

    public void refreshContent() {
        data = subClientNode.getData();
        tableModel.reconstructTable(data);
        int fourthColumn=3;
        // Hides the fourth column from the view only; the model still holds it. The check keeps a
        // second refresh from removing a column that is already gone, or from failing when the
        // table has three columns or fewer.
        if (SList1.getTable().getColumnCount()>fourthColumn) {
            SList1.getTable().removeColumn(SList1.getTable().getColumnModel().getColumn(fourthColumn));
        }
        setTotalLb();
    }

    private void deleteNoDirAction()
    {
        Object currentObj = SList2.getSelectedValue();
        if (currentObj != null) {
            noDirsListModel.removeElement(currentObj);
        }
    }
    private void browseNoDirAction() {
        retListModel = 0;

        // Walks three levels up from the subclient node to the client node. This cast fails if the
        // tree nesting changes.
        ClientNode cNode = (ClientNode)(ClientNode)subClientNode.getParent().getParent().getParent();
        String title = MessageFormat.format(XChangeStringBank
                                    .Browsing_filters_for_10012.getI18n(),
                                    subClientNode.toString());

        // 1025: browse type passed to the client browse dialog
        if (isComplianceSubclient()) {
            if (subClientNode.getParent() instanceof XmbBackupSetNode) {
                ClientBrowseDialog dlg = new ClientBrowseDialog( true, this, cNode, 0, 1025, subClientNode.getBackupSetId(), title, false, subClientNode.getAppType().getId());
                dlg.setVisible(true);
            }
        } else {

            ClientBrowseDialog dlg = new ClientBrowseDialog( true, this, cNode, 0, 1025, 0, title, false, subClientNode.getAppType().getId());
            dlg.setVisible(true);
        }
    }
    
    private void addNoFileAction(ActionEvent evt)
    {
        String title = XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1035.getI18n();

        if(is10OMailbox()) {
            title = XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1035_Eg.getI18n();
        }
        
        StringPathsInputDialog dlg = StringPathsInputDialog.getDialog(subClientNode.getAppType().getId(), title, evt);
            
        dlg.setText("");
        
        boolean isExArchiver = false;
        if(GUIMessage.isXchangeDataMigrator(subClientNode.getAppType().getId())
            || GUIMessage.isExchangeMailboxAppType(subClientNode.getAppType().getId())
            || GUIMessage.isExMbContentIndexAppType(subClientNode.getAppType().getId())
            || GUIMessage.isArchiver(subClientNode.getAppType().getId()))
        {
            isExArchiver = true; 
        }
        if(isExArchiver)
        {
            dlg.setWildCardEnabled(true);  // enable wild card filter
            dlg.setCaller(this);
        }
        // A null result means the input dialog returned no paths, so the filter list and the
        // invalid filter list are both left as they were.
        Vector<StringPath> validFilterStr = dlg.getValidPaths();
        if(validFilterStr ==  null){
            return;
        }
        
        // The list is cleared before each add so the warning shows only the patterns rejected in
        // this round. It is filled through the caller set on the input dialog, which is this
        // dialog.
        invalidFilters.clear();
        setFilters(validFilterStr);
        
        // The warning dialog opens only when at least one entered pattern was reported invalid.
        // The valid ones have already been added by then.
        if (invalidFilters.size() > 0 ) {     
            ShowFiltersErrorInfoDialog();
        }
    }

    private void setFilters(Vector<StringPath> pathVec) 
    {
        // A pattern is added only when no entry in the exclude list has the same text. Duplicates
        // within one batch are dropped too, because each add is visible to the next check.
        for (int i=0;  i < pathVec.size();i++) {
            StringPath fv = pathVec.get(i);
            String pathStr = fv.toString();
            if (folderValidation(SList3, pathStr)==false) {
                noFilesListModel.addElement(fv);
            }
        }
    }

    private void ShowFiltersErrorInfoDialog()
    {    
        java.lang.Object[] columnNames = {XChangeStringBank.Filter_Pattern.getI18n(),
                                          StringBank.ERROR.getI18n()};

        MyAbstractTableModel model = new MyAbstractTableModel(columnNames, 0);
        Class[] columnClasses = { String.class, String.class};
        model.setColumnClassArray(columnClasses);

        NTable table = new NTable(model);
        table.setPreferredSize(new Dimension(400,100));
        table.getTable().getTableHeader().setReorderingAllowed(false);  

        Vector data = null;
        for (int i=0; i<invalidFilters.size(); i++) {
            InvalidFilters filter = (InvalidFilters)invalidFilters.get(i);
            data = new Vector(2);
            data.add(filter.getFilter());
            data.add(filter.getErrorStr());
            model.addRow(data);
        }

        final String dialogTitle = XChangeStringBank.Add_Filter_Patterns_Warning.getI18n();
        final String message = Utilities.wrapStringInHtml(Utilities.insertHtmlBreaks(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1039.getI18n()));

        final PDialog dlg = new PDialog(getContext(), this, dialogTitle, true );
        JPanel section = new JPanel( new GridBagLayout() );
        dlg.add(section);

        // Instructions label for Pattern Table
        LayoutUtils.addRow(section,
                           new JSLabel(message),
                           true);
      
        // Result table of requested files
        LayoutUtils.addRow(section, table, true);

        LayoutUtils.addRow(section, new JSeparator(), true);

        dlg.removeHelpButton();
        dlg.setSize(400,300);
        dlg.pack();
        dlg.setVisible(true);
    }

    /**
     * Returns true when the list already holds an entry whose toString equals the text exactly,
     * with case counting. A null list counts as no match, and null elements are skipped.
     */
    private boolean folderValidation(SList currentList, String str) {
        if (currentList == null) 
            return false;

        int size = currentList.getModel().getSize();
        for( int i = 0; i < size  ; i++) {
            if (currentList.getModel().getElementAt(i) == null)
                continue;
            String tempString = currentList.getModel().getElementAt(i).toString();
            if ( tempString.equals( str ) ) {
                return true;
            }
        }
        return false;
    }
    
    private void editFileAction(ActionEvent evt)
    {    
        // Runs only when a non-empty entry is selected. Unlike the add path, the content index app
        // type does not turn on wildcards here.
        if (SList3.getSelectedValue() != null && SList3.getSelectedValue().toString().length() > 0) {
            String title = XChangeStringBank.Enter_a_Path.getI18n();
            StringPathInputDialog dlg = StringPathInputDialog.getDialog(getContext(), subClientNode.getAppType().getId(), title, evt);
            dlg.setText(SList3.getSelectedValue().toString());

            boolean isExArchiver = false;
            if(GUIMessage.isXchangeDataMigrator(subClientNode.getAppType().getId())
                || GUIMessage.isExchangeMailboxAppType(subClientNode.getAppType().getId())
                || GUIMessage.isArchiver(subClientNode.getAppType().getId()))
            {
                isExArchiver = true; 
            }
            if(isExArchiver)
            {
                dlg.setWildCardEnabled(true);  // enable wild card filter
                dlg.setCaller(this);
            }
            
            StringPath backupPath = dlg.getPath();
            String filterStr = backupPath.toString();
            // The old entry is replaced only when the edited text is new. If it matches any entry,
            // including the selected one unchanged, the list stays as it is.
            if (folderValidation(SList3, filterStr)==false) {
                // The entry is removed by index and the new one is added afterwards, so the sorted
                // model can place the new entry.
                noFilesListModel.removeElementAt(SList3.getSelectedIndex());
                noFilesListModel.addElement(backupPath);
            }
        }
    }

    private void deleteNoFileAction()
    {
        Object currentObj = SList3.getSelectedValue();
        if (currentObj != null) {
            noFilesListModel.removeElement(currentObj);
        }
    }
    
    private void advancedAction() {

        // Assumes an item is selected. A null selection throws here.
        DeviceNode deviceNode = (DeviceNode)(DeviceNode)SComboBox1.getSelectedItem();
        deviceNode.populate();
        boolean modelXchange = false;
        
        // modelXchange is true when the archive group picked in the dialog differs by name from
        // the one the subclient is saved with.
        if(!subClientNode.getArchiveGroup().getName().equals(getArchiveGroup().getName())) {
            modelXchange = true;
        }
        PipelineConfigDialog pcDlg = new PipelineConfigDialog(deviceNode, subClientNode.toString(), subClientNode.getClient().getId(), subClientNode.getAppType().getId(), subClientNode.getInstanceId(), subClientNode.getBackupSet().getId(), subClientNode.getId(), modelXchange, this);
        pcDlg.setVisible(true);

    }


    /**
     * Each call appends one whole vector as a single element, so repeated configurations pile up
     * rather than replace each other.
     */
    public void setPipelineVector(Vector vector) {
        if (pipelineVector == null) {
            pipelineVector = new Vector();
        }
        pipelineVector.addElement(vector);
    }

    /**
     * This observer callback does nothing in this dialog.
     */
    public void sendPipelineInfo(int encType, int encRef, int sourceId)  {}

    protected void addGlobalFiltersToLocalFilters() {
        try {
            GetGlobalFilters gf = GetGlobalFilters.getGlobalFilters(getContext());
            // Picks which global filter set to merge. DMA types split into archiver and data
            // migrator sets. App type 105 gets its own set, and everything else gets the general
            // set.
            if (GUIMessage.isDMA(subClientNode.getAppType().getId())) {
                if (GUIMessage.isArchiver(subClientNode.getAppType().getId())) {
                    addGlobalFilters(noDirsListModel, gf.getXDAExcludeFilters());
                    addGlobalFilters(noFilesListModel, gf.getXDAExcludePattrenFilters());
                }
                else {
                    addGlobalFilters(noDirsListModel, gf.getXDMExcludeFilters());
                    addGlobalFilters(noFilesListModel, gf.getXDMExcludePattrenFilters());
                }
            }else if (subClientNode.getAppType().getId()==105) {
                addGlobalFilters(noDirsListModel, gf.getCIForExchangeExcludeFilters());
                addGlobalFilters(noFilesListModel, gf.getCIForExchangeExcludePatternFilters());
            }else{
                addGlobalFilters(noDirsListModel, gf.getXChangeExcludeFilters());
                addGlobalFilters(noFilesListModel, gf.getXChangeExcludePatternFilters());
            }
        } catch(CvGuiCommError e) {
            e.printStackTrace();
        }
    }

    private void addGlobalFilters(SortedListModel model, String[] filters) {
        String path;
        GlobalFilterPath gPath;
        // A null filter array adds nothing. Entries already present, as compared by the model's
        // contains, are skipped, so calling this again does not duplicate them.
        for (int i = 0; filters != null && i < filters.length; i++) {
            path = filters[i];                
            gPath = new GlobalFilterPath(path);  
            if (!model.contains(gPath)) {
                model.addElement(gPath);
            }
        }
    }

    protected void removeGlobalFiltersFromLocalFilters(SortedListModel model) {
        // Walks backwards so that removing by index does not shift the elements still to be
        // checked. Only GlobalFilterPath entries go; filters the user typed stay.
        for (int i = model.size() - 1; i >= 0; i--) {
            if (model.elementAt(i) instanceof GlobalFilterPath) {
                model.removeElementAt(i);
            }
        }
    }

    private void initIncludeGlobalFiltersCb() {
        // The listener is attached before the initial selection is set. That way setting the
        // stored state also runs include or exclude once to sync the lists.
        includeCommcellFiltersCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                includeOrExcludeCommCellFilters();                 
            }
        });
        includeCommcellFiltersCombo.setSelectedIndex(subClientNode.getGlobalFilterStateItem());
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        
        
        if (e.getSource() == SComboBox1) {
            // Warns only when an existing, saved (id > 0) non-DMA subclient in an editable dialog
            // changes its storage policy. Inside the warning the isDMA test is therefore always
            // false, so the second message is the one shown.
            if (!SComboBox1.getSelectedItem().toString().
                equals(subClientNode.getArchiveGroup().getName()) &&
                isEditable && subClientNode.getId() > 0 &&
                !GUIMessage.isDMA(subClientNode.getAppType().getId())) {
                Utilities.showMessage(this, 
                    GUIMessage.isDMA(subClientNode.getAppType().getId()) ?  
                    XChangeStringBank.dialog_XmbSubClientPropertyDialog_key63.getI18n() :
                    XChangeStringBank.dialog_XmbSubClientPropertyDialog_key64.getI18n(), 
                    StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
            }
            IdNameItem incrSP = ((DeviceNode)SComboBox1.getSelectedItem()).getIncrementalSP();
            // An incremental storage policy id of 0 means none is set, so the label and its value
            // are hidden.
            if (incrSP.getId() != 0) {
                incrStoragePolicyVal.setText(incrSP.getName());
                incrStoragePolicyVal.setVisible(true);
                incrStoragePolicy.setVisible(true);
            } else {
                incrStoragePolicyVal.setVisible(false);
                incrStoragePolicy.setVisible(false);
            }
        } else if (e.getSource() == JButton1) {
            // Advanced and configure run on the shared thread pool instead of the event thread.
            // advancedAction populates the device node first.
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                                                      @Override
                                                      public void run() {
                                                          advancedAction();
                                                      }
                                                      });

        } else if (e.getSource() == JButton2) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                                                      @Override
                                                      public void run() {
                                                          configureAction();
                                                      }
                                                      });

        } 
        else if (e.getSource() == btnAddMailboxes) {
            browseNoDirAction();
        } else if (e.getSource() ==  JButton4) {
            deleteNoDirAction();
        } else if (e.getSource() == JButton6) {            
            addNoFileAction(e);            
        } else if (e.getSource() == JButton7) {
            deleteNoFileAction();
        } else if (e.getSource() == JButton9) {
            editFileAction(e);
        } else if (e.getSource() == preserveStub) {
            // The preserve and prune radio handlers mirror each other. The retention field and the
            // time basis buttons are usable only while pruning is chosen.
            stubRetentionTf.setEnabled(!preserveStub.isSelected());
            archiveTimeRb.setEnabled(!preserveStub.isSelected());
            receivedTimeRb.setEnabled(!preserveStub.isSelected());
        } else if (e.getSource() == pruneStub) {
            stubRetentionTf.setEnabled(pruneStub.isSelected());
            archiveTimeRb.setEnabled(pruneStub.isSelected());
            receivedTimeRb.setEnabled(pruneStub.isSelected());
        } else if (e.getSource() == preserveStubForRefCopyPST) {
            stubRetentionTf.setEnabled(!preserveStubForRefCopyPST.isSelected());
        } else if (e.getSource() == pruneStubForRefCopyPST) {
            stubRetentionTf.setEnabled(pruneStubForRefCopyPST.isSelected());
        } else if (e.getSource() == diskSpace) {
            diskSpaceTf.setEnabled(diskSpace.isSelected());
        }else if(e.getSource()==mailBoxSize){
            mailboxSizeTf.setEnabled(mailBoxSize.isSelected());
            mailboxMinSizeTf.setEnabled(mailBoxSize.isSelected());
        } 
        else if(e.getSource() == mailBoxSizeBasedOnBackupMediaChk) {
            stopArchivingSizeTf.setEnabled(mailBoxSizeBasedOnBackupMediaChk.isSelected());
            enableCustomMessageQuotaTab(mailBoxSizeBasedOnBackupMediaChk.isSelected());
        }
        else if (e.getSource() == pruneStubChkForTurbo) {            
            archiveTimeRb.setEnabled(pruneStubChkForTurbo.isSelected());
            receivedTimeRb.setEnabled(pruneStubChkForTurbo.isSelected());
            // The turbo retention field stays enabled while either stub pruning or old message
            // removal is checked. Both handlers test both boxes so that unchecking one does not
            // disable it for the other.
            stubRetentionTfForTurbo.setEnabled(pruneStubChkForTurbo.isSelected() || removeOldMessagesChk.isSelected());
        } else if (e.getSource() == removeOldMessagesChk) {
            // The warning shows only on checking, not on unchecking.
            if (removeOldMessagesChk.isSelected()) {
                Utilities.showWarningMessage(XChangeStringBank.Old_Messages_Warning.getI18n());
            }
            stubRetentionTfForTurbo.setEnabled(removeOldMessagesChk.isSelected() || pruneStubChkForTurbo.isSelected());
        } else if (e.getSource() == endUserPruneMessagesChk) {
            if (endUserPruneMessagesChk.isSelected()) {
                Utilities.showWarningMessage(XChangeStringBank.Retention_Prune_Erase_Warning.getI18n());
            }
        } else {
            // Sources not handled here go to PDialog, which covers its own buttons.
            super.actionPerformed(e);
        }
    }

    /**
     * Sets the first focus based on the tab selected
     * @param tab index of tab currently being displayed.
     */
    @Override
    public void setFirstFocusForTab(int tab) {
        // Tab 0 focuses the name field and tab 3 the pre-backup field. Other tabs keep the default
        // focus.
        switch (tab) {
            case 0: {
                JTextField81.requestFocus();
                break;
            }
            case 3: {
                JTextField1.requestFocus();
                break;
            }
            default: {
                break;
            }
        }
    }

    public String getPreBackup() {
        return JTextField1.getText().trim();
    }

    public String getPostBackup() {
        return JTextField2.getText().trim();
    }

    /**
     * Passes when both pre and post commands are blank. Otherwise it needs a user from the
     * impersonation panel that has a non-zero id or a non-empty name.
     */
    public boolean validatePrePost() {
        String validatePre = getPreBackup();
        String validatePost = getPostBackup();
        
        if ( validatePre.length() == 0 && validatePost.length() == 0)  {
            return true;
        } else {
            // Check Pre & Post user name and password
            
            IdNameItem idNameItem = impersonationPanel.getUserIdNameItem();
            if ( ! (idNameItem.getId() == 0 && idNameItem.getName().length() == 0)  ) {
                
                return true;
            }
        }
        
        return false;
    }

}
