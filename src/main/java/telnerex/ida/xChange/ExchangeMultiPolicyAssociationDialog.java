/*
 * Builds a dialog that associates one email configuration policy with a list of auto-discovered
 * mailbox sources (databases or AD groups) under a subclient. The constructor turns the caller's
 * policy label into an edit type, and initUI then builds a two-column contents table over the node
 * list plus a policies tab that lays out one combo of matching policies. When OK is pressed,
 * actionPerformed checks that the table is not empty and puts the selected policy into a list. It
 * then sends a SetEmailAutoDiscoverAssocReq with the subclient identity and one discover entry per
 * node, and shows any server error. refreshContent can later swap the table rows.
 */
package telnerex.ida.xChange;

import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.ExchangeUserMailBoxNode.EditType;
import telnerex.ida.xChange.op.ExchangeOnePassAutoDiscoverNode;
import telnerex.ida.xChange.op.ExchangeOnePassUIContants;
import telnerex.msgs.CvEntities.ConfigurationPolicyEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.EmailAssociationsResp;
import telnerex.msgs.Ida.EmailConfigurationPolicies;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailDiscoverInfo;
import telnerex.msgs.Ida.EmailPolicyType;
import telnerex.msgs.Ida.SetEmailAutoDiscoverAssocReq;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.NTableModel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.table.TableColumnExt;

public class ExchangeMultiPolicyAssociationDialog extends PDialog implements ExchangeOnePassUIContants {   

    /**
     * Localized header names; ContentsTableModel.getValueAt picks a column's value by comparing
     * against these same strings, so the two must stay in step.
     */
    private final String[] columns = new String[]{
        StringBank.NAME.getI18n(),
        StringBank.TYPE.getI18n()
    };    
    /**
     * One model per policy kind; actionPerformed reads each model's selected item, but only the
     * one matching editType ends up in the request.
     */
    SortedComboBoxModel bkpComboModel = new SortedComboBoxModel();
    SortedComboBoxModel archComboModel = new SortedComboBoxModel();
    SortedComboBoxModel retComboModel = new SortedComboBoxModel();
    SortedComboBoxModel journalComboModel = new SortedComboBoxModel();    
    CommNetTreeNode subclientNode;    
    ConfigurationPolicy backupPolicy;
    ConfigurationPolicy archPolicy;
    ConfigurationPolicy retPolicy;
    ConfigurationPolicy journalPolicy; 
    boolean enableAutoDiscover;
    JCheckBox autoDiscoverChk;
    EditType editType;
    /**
     * The same Vector instance becomes the table model's data in initTable and is iterated again
     * on OK to build one discover entry per node.
     */
    Vector<ExchangeOnePassAutoDiscoverNode> listOfNodes = null;

    /**
     * policyName is compared with the localized Backup, Archiving and Retention labels; for
     * example, passing the Retention label gives Ret_Policy, which shows the retention combo. If
     * it matches none, editType stays null, and the switch in initPolicyTab throws
     * NullPointerException on a null enum, so callers must pass one of those labels.
     */
    public ExchangeMultiPolicyAssociationDialog(CommNetTreeNode node, Vector<ExchangeOnePassAutoDiscoverNode> listOfNodes, String policyName,  CommNetTreeNode subclientNode) {
        super(node,  BaseFrame.instance());
        this.subclientNode = subclientNode;        
                
        if (policyName.equals(XChangeStringBank.Backup_Policy.getI18n())) {
            editType = EditType.Bkp_Policy;
        } else if (policyName.equals(XChangeStringBank.Archiving_Policy.getI18n())) {
            editType = EditType.Arch_Policy;
        } else if (policyName.equals(XChangeStringBank.Retention_Policy.getI18n())) {
            editType = EditType.Ret_Policy;
        }
        this.listOfNodes = listOfNodes;        
        initUI();
    }    

    /**
     * tabbedPane, dialogTable and the tab order matter: initTable must run before the contents
     * panel is filled, and initPolicyTab adds the policies tab that is then looked up by title.
     */
    private void initUI() {        
        setTitle(XChangeStringBank.Create_New_Assoc);
        JPanel contentsTab = new JPanel(new GridBagLayout());
        JPanel otherTab = new JPanel(new GridBagLayout());
        
        initTable();      
        
        LayoutUtils.addRow(contentsTab, dialogTable);
        LayoutUtils.fillRemaining(contentsTab, dialogTable);        

        CVTabbedPane tabbedPane = getTabbedPane();
        tabbedPane.addTab(StringBank.CONTENT.getI18n(), contentsTab);        
        initPolicyTab();
        
        // indexOfTab returns -1 when no tab has that title, so the selection change is guarded
        // rather than risking an invalid index.
        int policyTabIndex = tabbedPane.indexOfTab(StringBank.POLICIES_1.getI18n());        
        if (policyTabIndex != -1) {
            tabbedPane.setSelectedIndex(policyTabIndex);
        }

        LayoutUtils.addRow(otherTab, new JCheckBox(XChangeStringBank.Enable_IMAP.getI18n()));
        LayoutUtils.addRow(otherTab, new JCheckBox(XChangeStringBank.Enable_Reply.getI18n()));
        LayoutUtils.fillRemaining(otherTab);

        getContentPane().add(tabbedPane);        
        pack();
    }    

    /**
     * Fills the four combo models from the shared policy list and lays out only the label and
     * combo that fit editType, followed by a settings note.
     */
    private void initPolicyTab() {
        JPanel panel = new JPanel(new GridBagLayout());        
        Vector policiesList = ExchangeManagementPoliciesNode.getInstance(getContext()).getPoliciesList();
        
        // Each combo starts with an entry for policy id 0
        ConfigurationPolicy noBkpPolicy = new ConfigurationPolicy();
        // Every placeholder gets a fresh entity with policy id 0 and the email policy type of its
        // combo, so each combo's first choice stands for no real policy of that kind.
        ConfigurationPolicyEntity configEntity = new ConfigurationPolicyEntity();
        configEntity.setPolicyId(0);
        noBkpPolicy.setPolicyEntity(configEntity);                
        noBkpPolicy.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.ARCHIVE);
        ExchangePolicyNode noBkpItem = new ExchangePolicyNode(noBkpPolicy, getContext());
        bkpComboModel.addElement(noBkpItem);

        ConfigurationPolicy noArchPolicy = new ConfigurationPolicy();
        ConfigurationPolicyEntity configEntity2 = new ConfigurationPolicyEntity();
        configEntity2.setPolicyId(0);
        noArchPolicy.setPolicyEntity(configEntity2);                
        noArchPolicy.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.CLEANUP);
        ExchangePolicyNode noArchItem = new ExchangePolicyNode(noArchPolicy, getContext());
        archComboModel.addElement(noArchItem);
        
        ConfigurationPolicy noRetPolicy = new ConfigurationPolicy();
        ConfigurationPolicyEntity configEntity3 = new ConfigurationPolicyEntity();
        configEntity3.setPolicyId(0);
        noRetPolicy.setPolicyEntity(configEntity3);                
        noRetPolicy.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.RETENTION);
        ExchangePolicyNode noRetItem = new ExchangePolicyNode(noRetPolicy, getContext());
        retComboModel.addElement(noRetItem);
        
        ConfigurationPolicy noJournalPolicy = new ConfigurationPolicy();
        ConfigurationPolicyEntity configEntity4 = new ConfigurationPolicyEntity();
        configEntity4.setPolicyId(0);
        noJournalPolicy.setPolicyEntity(configEntity4);
        noJournalPolicy.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.JOURNAL);
        ExchangePolicyNode noJournalItem = new ExchangePolicyNode(noJournalPolicy, getContext());  
        journalComboModel.addElement(noJournalItem);

                
        // Routing is by email policy type: ARCHIVE goes to the backup combo, CLEANUP to the
        // archiving combo, RETENTION to retention and JOURNAL to journal; nodes of any other type
        // are dropped. Each element is cast to ExchangePolicyNode, so the list must hold only
        // those.
        for (int i = 0; i < policiesList.size(); i++) {
            ExchangePolicyNode nd = (ExchangePolicyNode) policiesList.get(i);
            if (nd.getEmailPolicyType() == EmailPolicyType.ARCHIVE) {
                bkpComboModel.addElement(nd);
            } else if (nd.getEmailPolicyType() == EmailPolicyType.CLEANUP) {
                archComboModel.addElement(nd);
            } else if (nd.getEmailPolicyType() == EmailPolicyType.RETENTION) {
                retComboModel.addElement(nd);
            } else if (nd.getEmailPolicyType() == EmailPolicyType.JOURNAL) {
                journalComboModel.addElement(nd);
            }
        }
        SComboBox backupPolicies = new SComboBox(bkpComboModel);        
        JSLabel backupLabel = new JSLabel(XChangeStringBank.Backup_Policy.getI18n());

        SComboBox archPolicies = new SComboBox(archComboModel);        
        JSLabel archiveLabel = new JSLabel(XChangeStringBank.Archiving_Policy.getI18n());

        SComboBox journalPolicies = new SComboBox(journalComboModel);        
        JSLabel journalLabel = new JSLabel(XChangeStringBank.Journal_Policy.getI18n());

        SComboBox retPolicies = new SComboBox(retComboModel);        
        JSLabel retLabel = new JSLabel(XChangeStringBank.Retention_Policy.getI18n());
        
        // Only one label and combo pair is placed in the panel; any editType other than the first
        // three branches, Ret_Policy included, gets the retention row.
        if (editType == EditType.Bkp_Policy) {
            LayoutUtils.addRow(panel, backupLabel, backupPolicies, true);
        } else if (editType == EditType.Arch_Policy) {
            LayoutUtils.addRow(panel, archiveLabel, archPolicies, true);
        } else if (editType == EditType.Jounral_Policy) {
            LayoutUtils.addRow(panel, journalLabel, journalPolicies, true);
        } else {
            LayoutUtils.addRow(panel, retLabel, retPolicies, true);
        }           
          
        JSLabel descLabel = new JSLabel(XChangeStringBank.Settings_Change_Note.getI18n());
        LayoutUtils.addRow(panel, descLabel, true);

        tabbedPane.addTab(StringBank.POLICIES_1.getI18n(), panel);


        LayoutUtils.fillRemaining(panel);

        // Hides the labels and combos of the other kinds; only the row chosen above was added to
        // the panel, so this just keeps the unused components invisible.
        switch (editType) {
            case Bkp_Policy:
                archiveLabel.setVisible(false);
                retLabel.setVisible(false);
                archPolicies.setVisible(false);
                retPolicies.setVisible(false);
                break;
            case Arch_Policy:                
                backupLabel.setVisible(false);
                retLabel.setVisible(false);
                backupPolicies.setVisible(false);
                retPolicies.setVisible(false);
                break;
            case Ret_Policy:                
                archiveLabel.setVisible(false);                
                backupLabel.setVisible(false);
                archPolicies.setVisible(false);
                backupPolicies.setVisible(false);
                journalLabel.setVisible(false);                
                journalPolicies.setVisible(false);
                break;
            case Jounral_Policy:                
                retLabel.setVisible(false);                
                retPolicies.setVisible(false);
                break;
        }        
                
    }    

    /**
     * Builds the Name and Type columns, backs the table with listOfNodes and installs a renderer
     * for the first column.
     */
    private void initTable() {       
        Vector columnNames = new Vector();
        columnNames.addAll(Arrays.asList(columns)); 
        
        tableModel = new ContentsTableModel(columnNames, new Vector());
        tableModel.setData(listOfNodes);
        dialogTable = new NTable(tableModel);
        dialogTable.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {

            @Override
            public Component getTableCellRendererComponent(JTable table,
                    Object value, boolean isSelected, boolean hasFocus,
                    int row, int column) {
                Component c = super.getTableCellRendererComponent(table,
                        value, isSelected, hasFocus, row, column);   
                // Italic text applies only when the cell value itself is an auto-discover node in
                // column 0; String values, which the model returns, keep the default font.
                if(column==0 && value instanceof ExchangeOnePassAutoDiscoverNode){
                    ExchangeOnePassAutoDiscoverNode node = (ExchangeOnePassAutoDiscoverNode)value;
                    ((JLabel)c).setText(node.toString());
                    c.setFont(getFont().deriveFont(Font.ITALIC));                    
                }
                return c;
            }
        });
        
        
        // Removes the first column whose header equals the mailbox-store label, ignoring case, and
        // also marks it hidden when it is a SwingX TableColumnExt.
        Enumeration e = dialogTable.getTable().getColumnModel().getColumns();
        while (e.hasMoreElements()) {
            TableColumn tc = (TableColumn) e.nextElement();
            if (tc.getHeaderValue().toString().equalsIgnoreCase(StringBank.MAILBOX_STORE_1.getI18n())) {
                dialogTable.getTable().getColumnModel().removeColumn(tc);                
                if(tc instanceof TableColumnExt){
                    ((TableColumnExt)tc).setVisible(false);
                }
                // Iteration stops right after the column model is changed, so only one matching
                // column is ever removed.
                break;
            }
        }
    }   

    /**
     * Only the OK button gets special handling here; other sources go straight to the superclass
     * handler.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == okButton) {
            if (!isUserInputValid()) {
                return;
            }
            setFullBusyCursor();
            List<ConfigurationPolicy> polList = new ArrayList<ConfigurationPolicy>();
            
            ExchangePolicyNode bkpItem = (ExchangePolicyNode) bkpComboModel.getSelectedItem();
            ExchangePolicyNode archItem = (ExchangePolicyNode) archComboModel.getSelectedItem();
            ExchangePolicyNode retItem = (ExchangePolicyNode) retComboModel.getSelectedItem();
            ExchangePolicyNode journalItem = (ExchangePolicyNode) journalComboModel.getSelectedItem();            

            ConfigurationPolicy selectedBkpPolicy = null;
            ConfigurationPolicy selectedArchPolicy = null;
            ConfigurationPolicy selectedRetPolicy = null;
            ConfigurationPolicy selectedJournalPolicy = null;
            
            // For backup or archiving edits both combos are read, but only the one matching
            // editType goes into polList, so the list holds at most one policy. For example, with
            // Arch_Policy and policy P chosen, polList becomes just [P]. If the id-0 placeholder
            // is still selected, that placeholder's policy is what gets sent.
            if (editType == EditType.Bkp_Policy || editType == EditType.Arch_Policy) {
                if (bkpItem != null) {
                    selectedBkpPolicy = bkpItem.getPolicy();                    
                    if(editType == EditType.Bkp_Policy){
                        polList.add(selectedBkpPolicy);
                    }
                }

                if (archItem != null) {
                    selectedArchPolicy = archItem.getPolicy();                    
                    if(editType == EditType.Arch_Policy){
                        polList.add(selectedArchPolicy);
                    }
                }             
            }  else if (editType == EditType.Jounral_Policy) {
                if(journalItem != null){
                    selectedJournalPolicy = journalItem.getPolicy();
                    polList.add(selectedJournalPolicy);
                }                                    
            } else if (editType == EditType.Ret_Policy) {
                if(retItem != null){
                    selectedRetPolicy = retItem.getPolicy();
                    polList.add(selectedRetPolicy);
                }                                    
            }
             
                                           
            tableModel.getData();
            
            SetEmailAutoDiscoverAssocReq req = new SetEmailAutoDiscoverAssocReq();
            
            // Copies the client, application, instance, backup set and subclient ids and names
            // from the subclient node's entity into a new SubClientEntity for the request.
            CvEntity ce = subclientNode.getEntity();
            SubClientEntity subClientEntity = new SubClientEntity();
   
            subClientEntity.setClientId(ce.getClientId());
            subClientEntity.setClientName(ce.getClientName());
            subClientEntity.setApplicationId(ce.getApplicationId());
            subClientEntity.setAppName(ce.getAppName());
            subClientEntity.setInstanceId(ce.getInstanceId());
            subClientEntity.setInstanceName(ce.getInstanceName());
            subClientEntity.setBackupsetId(ce.getBackupsetId());
            subClientEntity.setBackupsetName(ce.getBackupsetName());
            subClientEntity.setSubclientId(ce.getSubclientId());
            subClientEntity.setSubclientName(ce.getSubclientName());            
            
            req.setSubclientEntity(subClientEntity);
            req.getPolicies().setEmailPolicies(polList);                   
            // The request carries the current user taken from the runtime context of this dialog's
            // context.
            req.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(getContext()).getUserEntity());            
            
            // Adds one EmailDiscoverInfo per table node. A DATABASE node carries a one-element
            // database list, an ADGROUPS node a one-element AD group list, and any other type
            // carries only its discover type.
            for(ExchangeOnePassAutoDiscoverNode nd :listOfNodes){    
                EmailDiscoverInfo discoverInfo = new EmailDiscoverInfo();                       
                EmailDiscoverByType discoverType = nd.getDiscoverType();
                EmailConfigurationPolicies selected = new EmailConfigurationPolicies();                 
                selected.setEmailPolicies(polList);                
                List dbList = new ArrayList();                
                List adList = new ArrayList();             
                discoverInfo.setDiscoverByType(discoverType);
                if(discoverType == EmailDiscoverByType.DATABASE){   
                    dbList.add(nd.getDatabaseInfo());                
                    discoverInfo.setDatabases(dbList);
                }else if(discoverType == EmailDiscoverByType.ADGROUPS){                
                    adList.add(nd.getADInfo());    
                    discoverInfo.setAdGroups(adList);
                }                          
                req.getEmailDiscoverinfo().add(discoverInfo);
            }
            
            // The busy cursor is reset on both paths. On RemoteException the error is shown and
            // logged, and the method returns without passing the event to the superclass.
            Object resp = null;
            try{
                resp = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
                resetFullBusyCursor();
            }
            catch(RemoteException ex){
                resetFullBusyCursor();
                Utilities.showErrorMessage(BaseFrame.instance(),ex.getMessage());
                Logger.instance().println(ex);
                ex.printStackTrace();        
                return;
            }
            // An error is shown, and the superclass handler skipped, only when the response is
            // EmailAssociationsResp with a nonzero code and a non-empty message. A nonzero code
            // with an empty message, or a response of another type, falls through like a success.
            if (resp instanceof EmailAssociationsResp){
                if (!(((EmailAssociationsResp)resp).getResp().getErrorCode() == 0) && ((EmailAssociationsResp)resp).getResp().getErrorMessage().length() > 0) {            
                    Utilities.showErrorMessage(BaseFrame.instance(), ((EmailAssociationsResp)resp).getResp().getErrorMessage());
                    return;
                }
            }
        }

        // Reached by every non-OK event and by each OK press that passes validation and gets no
        // reported server error.
        super.actionPerformed(e);    

    }

    /**
     * Returns false, after showing the empty-associations message, when the table has no rows; any
     * non-empty table passes.
     */
    public boolean isUserInputValid() {        
        bkpComboModel.getSelectedItem();
        archComboModel.getSelectedItem();        
        retComboModel.getSelectedItem();
        
        Vector data = tableModel.getData();
        
        if (data.size() == 0) {
            Utilities.showErrorMessage(LMStringBank.empty_associations_error.getI18n());
            return (false);
        }
        
        return (true);
    }

    /**
     * Replaces the model's rows with vec (stored by reference) and fires a full data change. The
     * check after that then drops the fourth view column, once per call, whenever more than three
     * columns are shown.
     */
    public void refreshContent(Vector vec) {        
        tableModel.setData(vec);
        tableModel.fireTableDataChanged();
        if(dialogTable.getTable().getColumnCount()>3){
            dialogTable.getTable().removeColumn(dialogTable.getTable().getColumnModel().getColumn(3));
        }
    }

    /**
     * Holds auto-discover nodes as rows and works out each cell from the column's header text, not
     * from its index.
     */
    private class ContentsTableModel extends NTableModel {

        public ContentsTableModel(Vector cn, Vector dt) {
            super(cn, dt);
        }

        protected void setData(Vector vec) {
            // Stores the caller's Vector itself, so later changes to that Vector show up in the
            // table once a data-change event fires.
            data = vec;
        }

        @Override
        public int getColumnCount() {
            // The count comes from the header names given to the constructor, which is two here;
            // with no names it is zero.
            if (columnNames != null) {
                return (columnNames.size());
            }

            return (0);
        }

        @Override
        public int getRowCount() {
            return (data.size());
        }

        @Override
        public Object getValueAt(int row, int col) {
            // Each row must be an auto-discover node, or the cast fails. The Name column gives the
            // node's toString, Type gives the enum name of its discover type, and any other header
            // gives null.
            ExchangeOnePassAutoDiscoverNode node = (ExchangeOnePassAutoDiscoverNode) data.elementAt(row);
            String colName = (String) columnNames.get(col);
            if (colName.equals(StringBank.NAME.getI18n())) {                
              return(node.toString());
            } else if (colName.equals(StringBank.TYPE.getI18n())) {
                return (node.getDiscoverType().name());
            } 
           
            return (null);
        }

        @Override
        public Class getColumnClass(int col) {
            // Every column reports String, which fits the values getValueAt returns.
            return (String.class);           
        }

        public Vector getData() {
            return (data);
        }       
    }
    ExchangeOnePassConfigurationDialog configDialog = null;
    JSLabel totalLb = new JSLabel();
    /**
     * dialogTable and tableModel stay null until initTable runs from the constructor, and
     * refreshContent and isUserInputValid rely on both.
     */
    NTable dialogTable = null;
    ContentsTableModel tableModel = null;
}
