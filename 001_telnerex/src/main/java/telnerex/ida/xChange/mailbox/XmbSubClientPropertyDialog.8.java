package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.IncludeExcludeListPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.subclient.OverrideIndexCyclesPanel;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.GUIMessage;
import telnerex.table.NTableModel;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Property dialog for an Exchange mailbox subclient. It receives browse results through
 * setSrcPath, and retListModel selects which field a result lands in.
 */
public class XmbSubClientPropertyDialog extends PDialog implements BrowseString, PipelineObserver, ActionListener, ItemListener, IMiningSelectionListener {


    XmbSubClientNode subClientNode = null;

    NewBackupSetDialog newBackupSetDialog = null;
    
    XmbConfigurationDialog configDialog = null;
    //MB Advanced Tab Items
    JSLabel stubRetentionTime = new JSLabel(StringBank.STUB_RETENTION_TIME_1.getI18n());
    /**
     * Every numeric field here uses a NumericDocument that caps input at 2147483647
     * (Integer.MAX_VALUE), so a typed value always fits in an int. A field with a lower bound of 0
     * accepts zero.
     */
    JNumericTextField stubRetentionTf = new JNumericTextField("0", new NumericDocument(0L, 2147483647L)); 
    /**
     * The retention field for this mode starts at 730 days, unlike the plain and reference-copy
     * PST fields, which start at 0.
     */
    JNumericTextField stubRetentionTfForTurbo = new JNumericTextField("730", new NumericDocument(0L, 2147483647L));
    JNumericTextField stubRetentionTfForRefCopyPST = new JNumericTextField("0", new NumericDocument(0L, 2147483647L));
    JSLabel createIndex = new JSLabel(StringBank.CREATE_NEW_INDEX_EVERY_1.getI18n());
    JSLabel createIndex2 = new JSLabel(StringBank.CREATE_NEW_INDEX_EVERY_1.getI18n());
    JNumericTextField indexTf = new JNumericTextField("0", new NumericDocument(0L, 2147483647L));
    JNumericTextField indexTf2 = new JNumericTextField("0", new NumericDocument(0L, 2147483647L));
    JRadioButton preserveStub = new JRadioButton(StringBank.PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED.getI18n());
    JRadioButton preserveStubForRefCopyPST = new JRadioButton(StringBank.PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED.getI18n());
    JRadioButton pruneStub = new JRadioButton(StringBank.PRUNE_STUB_1.getI18n());
    JRadioButton replaceMessageWithStubRbForTurbo = new JRadioButton(XChangeStringBank.Create_Stubs.getI18n());
    JRadioButton deleteTheMessageRbForTurbo = new JRadioButton(XChangeStringBank.Delete_Emails.getI18n());
    JCheckBox pruneStubChkForTurbo = new JCheckBox(XChangeStringBank.Remove_old_stubs.getI18n());
    JCheckBox pruneStubForRefCopyPST = new JCheckBox(StringBank.PRUNE_STUB_1.getI18n());
    JRadioButton archiveTimeRb = new JRadioButton(XChangeStringBank.ARCHIVE_TIME.getI18n());
    JRadioButton receivedTimeRb = new JRadioButton(XChangeStringBank.After_message_received.getI18n());
    JCheckBox removeOldMessagesChk = new JCheckBox(XChangeStringBank.remove_old_mesaages.getI18n());


    JCheckBox endUserPruneMessagesChk = new JCheckBox(XChangeStringBank.Prune_Message_End_User_Erase.getI18n());

    private JRadioButton foreverRetainDataRb = new JRadioButton(XChangeStringBank.Retain_Indefinitely_Exchange.getI18n(),true);
    private JRadioButton retainDataAfterRb = new JRadioButton(XChangeStringBank.Cleanup_items_older_than.getI18n());
    private JRadioButton deleteImmeRb = new JRadioButton(XChangeStringBank.If_deleted_on_source.getI18n());
    

    /**
     * The lower bound here is 1, not 0, so the field cannot hold zero days. The default of 1825
     * days is five 365-day years.
     */
    JNumericTextField retainDataTfForTurbo = new JNumericTextField("1825", new NumericDocument(1L, 2147483647L));
    JSLabel days1ForVerionsTurbo = new JSLabel(StringBank.DAYS2.getI18n());

    JSLabel archiveLabel = new JSLabel(StringBank.ARCHIVE_OPERATIONS.getI18n());
    JSLabel archiveLabel2 = new JSLabel(StringBank.ARCHIVE_OPERATIONS.getI18n());

    /**
     * Both index-cycle panels share the same kind of label and field layout and differ only in
     * their last argument, 100 versus 300. Each panel owns its own label and field instance, so
     * the two must not be swapped or shared.
     */
    OverrideIndexCyclesPanel overrideIndexCyclesPanel = new OverrideIndexCyclesPanel(createIndex, indexTf, archiveLabel, 100);
    
    OverrideIndexCyclesPanel overrideIndexCyclesPanel2 = new OverrideIndexCyclesPanel(createIndex2, indexTf2, archiveLabel2, 300);  
 

    JCheckBox infinite = new JCheckBox("Infinite /");

    //Mailbox-filter option
    JSLabel includeFilterLb = new JSLabel(XChangeStringBank.Include_Attachment_Filter7.getI18n());
    JSLabel excludeFilterLb = new JSLabel(XChangeStringBank.Exclude_Attachment_Filter7.getI18n());
    ControlledTextField excludeFilterStringTx = new ControlledTextField(32);
    ControlledTextField includeFilterStringTx = new ControlledTextField(32);

    /**
     * These characters are held for checking typed names and paths. The array is public, so
     * outside code can read or change it.
     */
    public char[] invalidCharacters = { '/', '\\', ':', '"', '<', '>', '|' };

    IncludeExcludeListPanel includeExcludePanel = null;

    JCheckBox useTimeAndSize = new JCheckBox(XChangeStringBank.Use_either_Age_or_Size_rule.getI18n());

    JCheckBox useModifiedTime = new JCheckBox(XChangeStringBank.Use_Sent26Received_time_for_Age_rule.getI18n());
    JCheckBox donotCreateStub = new JCheckBox(XChangeStringBank.Do_not_create_stub.getI18n());


    //Archive Mailboxes JCheckBox
    JCheckBox backupArchiveMailbox = new JCheckBox(XChangeStringBank.backupArchiveMailbox.getI18n());

    //Archive operation items

    JCheckBox onlineMailbox = new JCheckBox(XChangeStringBank.onlineMailbox.getI18n());
    JCheckBox archiveMailbox = new JCheckBox(XChangeStringBank.archiveMailbox.getI18n());
    JCheckBox backupDisabledMailboxChk = new JCheckBox(XChangeStringBank.BackupDisabledMailbox.getI18n());
    private JRadioButton bkp_emails_qualify_for_archivingCb = new JRadioButton(XChangeStringBank.backup_Only_emails_that_qualify_for_archiving.getI18n());
    private JRadioButton bkp_all_emails_Cb = new JRadioButton(XChangeStringBank.Backup_All_Emails.getI18n());
    JCheckBox pst = new JCheckBox(XChangeStringBank.PST.getI18n());
    JCheckBox archiveEverything = new JCheckBox(XChangeStringBank.archiveEverything.getI18n());
    JCheckBox deleteArchiveMessage = new JCheckBox(XChangeStringBank.dialog_XmbSubClientPropertyDialog_key1018.getI18n());

    JPanel JPanel1 = new JPanel();
    JSLabel JLabel1 = new JSLabel();
    JSLabel JLabel83 = new JSLabel(StringBank.SUBCLIENT_NAME2.getI18n());
    JCheckBox JCheckBox1 = new JCheckBox(XChangeStringBank.Make_this_the_default_subclient.getI18n());
    JSLabel JLabel2 = new JSLabel();
    JSLabel JLabel3 = new JSLabel();
    JSLabel JLabel4 = new JSLabel();
    JSLabel JLabel5 = new JSLabel();
    JSLabel JLabel6 = new JSLabel();


    JPanel JPanel2 = new JPanel();
    JRadioButton JRadioButton1 = new JRadioButton();
    JRadioButton JRadioButton2 = new JRadioButton();
    JSLabel JLabel7 = new JSLabel();
    JSLabel JLabel8 = new JSLabel();
    JSLabel JLabel9 = new JSLabel();
    JSLabel JLabel10 = new JSLabel();
    JSLabel JLabel11 = new JSLabel();
    JSLabel JLabel12 = new JSLabel();
    JPanel JPanel3 = new JPanel();
    JSLabel JLabel13 = new JSLabel();
    JTextField JTextField1 = new JTextField();
    NameTextField JTextField81 = new NameTextField(128.0, "");
    JSLabel JLabel14 = new JSLabel();
    JTextField JTextField2 = new JTextField();
    JPanel JPanel4 = new JPanel();
    JSLabel JLabel15 = new JSLabel();

    SortedComboBoxModel comboBoxModel = new SortedComboBoxModel();
    SComboBox SComboBox1 = null;
    JButton JButton1 = new Utilities.NonDefaultButton();
    JSLabel JLabel16 = new JSLabel();
    JSLabel JLabel36 = new JSLabel();
    /**
     * Unlike the fields above, these two start with no text (null) and are capped at 100000.
     */
    NumericTextField JTextField3 = new NumericTextField(null, new NumericDocument(0L, 100000L));
    NumericTextField JTextField33 = new NumericTextField(null, new NumericDocument(0L, 100000L));
    JSLabel JLabel17 = new JSLabel();
    JSLabel JLabel37 = new JSLabel();
    JPanel JPanel5 = new JPanel();
    JSLabel JLabel18 = new JSLabel();
    NTable SList1 = null;
    
    
    
    NTableModel tableModel = null;
    JButton JButton2 = new Utilities.NonDefaultButton();
    JSLabel totalLb = new JSLabel();
    JPanel pnlFilters = new JPanel();
    JSLabel JLabel19 = new JSLabel();
    JSLabel JLabel20 = new JSLabel();
    JScrollPane JScrollPane1 = new JScrollPane();
    SortedListModel noDirsListModel = new SortedListModel();
    SList SList2 = new SList(noDirsListModel);
    JScrollPane JScrollPane2 = new JScrollPane();
    SortedListModel noFilesListModel = new SortedListModel();
    SList SList3 = new SList(noFilesListModel);

    
    JButton btnAddMailboxes = new Utilities.NonDefaultButton();
    JButton JButton4 = new Utilities.NonDefaultButton();
    JButton JButton6 = new Utilities.NonDefaultButton();
    JButton JButton7 = new Utilities.NonDefaultButton();
    JButton JButton8 = new Utilities.NonDefaultButton();
    JButton JButton9 = new Utilities.NonDefaultButton();

    //Data Members
    Vector data = null;
    Vector pipelineVector = null;

    /**
     * Stays false unless some other code sets it.
     */
    boolean sendWithContent = false;

    // Target of a browse result: 3 = pre-backup path, 4 = post-backup path, otherwise an exclusion filter
    int retListModel = 0;
    private JCheckBox embedRecallLinkCb;
    private JTextField owaServerNameTf;

   
	SubClientType subClientType;
    /**
     * Releases the subclient lock only when the dialog was not opened on behalf of a new backup
     * set (newBackupSetDialog is null). subClientNode must then be non-null, or cancelLock throws
     * a NullPointerException. configDialog is cleared before super.dispose() so the dialog holds
     * no reference to it afterward.
     */
    public void dispose()
    {
        // unlock the subclient
    	
        if(newBackupSetDialog == null)  
        {
            subClientNode.cancelLock();

        }        

        configDialog=null;
        super.dispose();
    }

    /**
     * Callback for ClientBrowseDialog. The value of retListModel, set by the browse action that
     * opened the browser, decides the target: 3 fills the pre-backup path field, 4 fills the
     * post-backup path field, and any other value adds an exclusion filter. In that last case bs
     * must be a StringPath, or the cast throws a ClassCastException. If bs is null, bs.toString()
     * throws before the null check is reached.
     */
    public void setSrcPath(Object bs) {
        String input = bs.toString();
        if ( input == null ){
            return;
        }
        switch(retListModel) {
           case 3 :
             JTextField1.setText(input); break;
           case 4 :
             JTextField2.setText(input); break;
           default:
             addFilter((StringPath) bs);
        }               
    }


    /**
     * Adds a browsed path to the exclusion list. "All Mailboxes" (in the current locale) is
     * rejected with an error. A path whose text equals an existing entry is silently ignored, so
     * the list never holds duplicate strings. The check is a linear scan of the list.
     */
    private void addFilter(StringPath bs) {
        String searchString = XChangeStringBank.All_Mailboxes.getI18n();
        if (bs.toString().equals(searchString)) {
            Utilities.showErrorMessage(this,
                                       XChangeStringBank.Cannot_select_1All_Mailboxes1_as_an_exclusion6.getI18n());
            return;
        }

        for (int i = 0; i < noDirsListModel.size(); i++) {
            if (noDirsListModel.getElementAt(i).toString().equals(bs.toString())) {
                return;
            }
        }
        noDirsListModel.addElement(bs);
    }

    /**
     * Sets retListModel to 3 before opening the browser, so that setSrcPath writes the chosen path
     * into JTextField1. The browser is opened non-modally (first argument false), so the routing
     * value must be in place before setVisible. The great-grandparent of the subclient node is
     * cast to ClientNode, which means the node tree must be client, then a level, then another
     * level, then this subclient.
     */
    private void preBackupBrowseAction() {
        retListModel = 3;
        ClientNode cn = (ClientNode) subClientNode.getParent().getParent().getParent();
        String title = "";
        Object[] args = {
            subClientNode.toString()};

        String titleExtra = "";
        // Both branches open the same browser with the same arguments and differ only in the
        // localized title. In the DMA case, both arms of the archiver test pick the same string.
        if (GUIMessage.isDMA(this.subClientNode.getAppType().getId())) {
        		String titleStr = (GUIMessage.isArchiver(this.subClientNode.getAppType().getId())) 
        				? XChangeStringBank.Browsing_for_Pre15Archive_process_of_10012.getI18n() 
        				: XChangeStringBank.Browsing_for_Pre15Archive_process_of_10012.getI18n();
             title = java.text.MessageFormat.format(titleStr,args);
            new ClientBrowseDialog(false, this, cn, 0,
                                    1025, 0,
                                    title, false,
                                    1).
                setVisible(true);
        } else {
            title = java.text.MessageFormat.format(StringBank.BROWSING_FOR_PREBACKUP_1.
                getI18n(), args);
            new ClientBrowseDialog(false, this, cn, 0,
                                    1025, 0,
                                    title, false,
                                    1).
                setVisible(true);
        }

    }

    /**
     * Mirrors the pre-backup browse action, but uses the value 4, so the result goes to
     * JTextField2 with the post-backup title.
     */
    private void postBackupBrowseAction() {
        retListModel = 4;
        ClientNode cn = (ClientNode) subClientNode.getParent().getParent().getParent();
        String title = "";
        Object[] args = {
            subClientNode.toString()};

        String titleExtra = "";
        if (GUIMessage.isDMA(this.subClientNode.getAppType().getId())) {
        	String titleStr = (GUIMessage.isArchiver(this.subClientNode.getAppType().getId())) 
    				? XChangeStringBank.Browsing_for_Post15Archive_process_of_10012.getI18n() 
    				: XChangeStringBank.Browsing_for_Post15Archive_process_of_10012.getI18n();
             title = java.text.MessageFormat.format(titleStr,args);
            new ClientBrowseDialog(false, this, cn, 0,
                                    1025, 0,
                                    title, false,
                                    1).
                setVisible(true);
        } else {
            title = java.text.MessageFormat.format(StringBank.BROWSING_FOR_POSTBACKUP_1.
                getI18n(), args);
            new ClientBrowseDialog(false, this, cn, 0,
                                    1025, 0,
                                    title, false,
                                    1).
                setVisible(true);
        }

    }

    

    private boolean isEditable = false;
    private JCheckBox optimizeIndexFoxIncrementalBackupCb= new JCheckBox();
    /**
     * The optimize-index checkbox is offered only for Exchange mailbox subclients on version 10
     * clients, or on version 11 and later clients. It is never offered for reference-copy or
     * PST-archiving subclients.
     */
    private boolean isOptimizeCheckBoxAllowed() {
       return (isExchangeMB11OrMoreSubclient() || isExchangeMB10Subclient()) && !isRefCopySubclient() && !isPSTArchivingSubclient();
       
    }
    /**
     * Version 10 clients qualify only when
     * Utilities.isOptimizeIndexCreationForIncrementalBackupAllowed() is also true. The null check
     * on subClientNode runs first, which keeps getAppTypeId and getClientId from being reached
     * with no node.
     */
    private boolean isExchangeMB10Subclient() {
        return Utilities.isOptimizeIndexCreationForIncrementalBackupAllowed() && subClientNode!=null && GUIMessage.isExchangeMailboxAppType(getAppTypeId()) && ClientsUtil.getInstance(getContext()).is10Client(getClientId());
     }
    /**
     * Unlike the version 10 check, no extra global flag is required for version 11 and later
     * mailbox clients.
     */
    private boolean isExchangeMB11OrMoreSubclient() {
        return subClientNode!=null && GUIMessage.isExchangeMailboxAppType(getAppTypeId()) && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId());
    }
    /**
     * The same version test as the mailbox check, but applied to the compliance-archiver app type.
     */
    private boolean isExchangeCA11OrMoreSubclient() {
        return subClientNode!=null && GUIMessage.isExchangeComplainceArchiver(getAppTypeId()) && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId());
    }
}
