/*
 * A Swing panel that lists cloud-information monitoring policies in a table and lets the user add,
 * edit and delete them through Add, Edit and Delete buttons. The policies live in one list,
 * monitoringPolicyColumns, that the table model wraps directly, so each reload clears and refills
 * that same list and then refreshes the model. Add and Edit open a
 * MonitoringPolicyGlobalMonitoringDialog; Delete asks for confirmation and sends a delete request
 * through LMUtils. After any change that goes through, the list is fetched again and a row is
 * reselected, while a selection listener keeps the Edit and Delete buttons in step with the table
 * selection.
 */
package telnerex.features.logMonitoring;

import telnerex.authenticator.AuthenticatorStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.customquery.AbstractQueryTableModel;
import telnerex.controlpanel.customquery.NameEditor;
import telnerex.controlpanel.customquery.QueryCheckBox;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.DataCapturingOptions;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.Operation;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

class CloudPolicyConfigurationPanel extends JPanel implements ActionListener {

    JButton columnAdd = new JButton(StringBank.ADD.getI18n());

    JButton columnEdit = new JButton(StringBank.EDIT.getI18n());

    JButton columnDelete = new JButton(StringBank.DELETE.getI18n());

    NTable cloudPolicyTable;

    CloudTemplateTableModel cloudPolicyTableModel;

    /**
     * The table model keeps this exact list instance, so it must only be changed in place (clear,
     * addAll); assigning a new list would leave the table showing stale rows.
     */
    List<MonitoringPolicy> monitoringPolicyColumns;

     DataCapturingOptions dataCapturingOptions;

    private final IContext context;

    /**
     * Single-element list holding CLOUD_INFORMATION; each new policy created in addColumnAction
     * gets it as its monitoring types.
     */
    List<MonitoringType> monitoringType;

    List<TemplateEntity> templatesList;

    public CloudPolicyConfigurationPanel(IContext context) {
        super(new GridBagLayout());
        this.context = context;
        init();
    }

    /**
     * Create the UI component to add, edit, delete LM_CLOUD policy 
     */
    private void init() 
    {
        JPanel rightUserButtonPanel = new JPanel(new VerticalFlowLayout(0, 10, 10, true, false));
        JPanel label = new JPanel(new VerticalFlowLayout(0, 15, 5, true, false));
        
        label.add(new JSLabel());
        
        columnAdd.addActionListener(this);
        columnEdit.addActionListener(this);
        columnDelete.addActionListener(this);
        
        // Must exist before loadCloudTemplateDetais runs below, because that method clears and
        // refills it; the 10 is only an initial capacity.
        monitoringPolicyColumns = new ArrayList<MonitoringPolicy>(10);
        List<String> tableColumns = new ArrayList<String>();

        tableColumns.add(LMStringBank.monitoring_Policy_Names.getI18n());
        tableColumns.add(LMStringBank.Cloud_Name.getI18n());
        tableColumns.add(AuthenticatorStringBank.username.getI18n());
        tableColumns.add(LMStringBank.Proxy_Internet_Gateway.getI18n());

        // Runs while cloudPolicyTableModel is still null, so the refresh inside is skipped; the
        // model is then built over the already filled list.
        loadCloudTemplateDetais();

        cloudPolicyTableModel = new CloudTemplateTableModel(tableColumns, monitoringPolicyColumns);
        cloudPolicyTable = new NTable(cloudPolicyTableModel);
        cloudPolicyTable.setSorting(false);
        // Needs the table to exist because it reads its selection model; with nothing selected
        // yet, Edit and Delete start disabled.
        enableDisableButtons();
        cloudPolicyTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e) 
            {
                enableDisableButtons();
            }
        });
        
        monitoringType = new ArrayList<MonitoringType>(1);
        monitoringType.add(MonitoringType.CLOUD_INFORMATION);
        templatesList = LMUtils.getTemplateEntitiesList(MonitoringType.CLOUD_INFORMATION, context);

        // Column indices here match the switch cases in CloudTemplateTableModel: three text
        // columns and a boolean gateway column at index 3.
        TableColumnModel tcm = cloudPolicyTable.getActualTable().getColumnModel();
        tcm.getColumn(0).setCellEditor(new NameEditor());
        tcm.getColumn(1).setCellEditor(new NameEditor());
        tcm.getColumn(2).setCellEditor(new NameEditor());
        tcm.getColumn(3).setCellEditor(new QueryCheckBox());
        
        ListWithButtons list = new ListWithButtons("", cloudPolicyTable, new JButton[]{columnAdd, columnEdit, columnDelete});
        list.setScrollPaneSize(new Dimension(500, 250));
        rightUserButtonPanel.add(list);
        // Replaces the GridBagLayout set in the constructor; the plain add of the table below
        // therefore goes to the BorderLayout centre.
        setLayout(new BorderLayout());
        add(label, BorderLayout.NORTH);
        add(cloudPolicyTable);
        add(rightUserButtonPanel, BorderLayout.EAST);
        JPanel info = new JPanel();        
        JLabel note = new JLabel("");
        note.setPreferredSize(new Dimension(20, 4));
        info.add(note);
        add(info, BorderLayout.SOUTH);
    }

    private void enableDisableButtons() 
    {
       
        if (cloudPolicyTable.getSelectionModel().isSelectionEmpty()) 
        {
            columnDelete.setEnabled(false);
            columnEdit.setEnabled(false);
        } 
        else 
        {
            // For example, with three rows selected this is false, so Delete stays enabled but
            // Edit is disabled; one row enables both.
            boolean singleMonitorTypeSelected = !(cloudPolicyTable.getSelectedRowCount() > 1);
            columnDelete.setEnabled(true);
            columnEdit.setEnabled(singleMonitorTypeSelected);
        }
    }

    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == columnAdd) 
        {
            addColumnAction();
        } 
        else if (ae.getSource() == columnEdit) 
        {
            editColumnAction();
        } 
        else if (ae.getSource() == columnDelete) 
        {
            deleteColumnAction();
        }
    }

    private void deleteColumnAction() 
    {
        // Row index in model order, used directly as an index into monitoringPolicyColumns; it is
        // negative when nothing is selected.
        int index = cloudPolicyTable.getUnsortedSelectedRow();
        if (index < 0 || index > cloudPolicyTable.getTable().getRowCount()) {
            return;
        }
        
        MonitoringPolicy curCapturingOpt = (MonitoringPolicy) monitoringPolicyColumns.get(index);
        int option = Utilities.showYesNoMessage(BaseFrame.instance(), MessageFormat.format(LMStringBank.clould_policy_delete_confirm_message.getI18n(), curCapturingOpt.getMonitoringPolicyName()), LMStringBank.delete_clould_policy.getI18n());

        // Only an explicit NO_OPTION cancels; any other result goes on to send the delete.
        if (option == JOptionPane.NO_OPTION) {
            return;
        }
        LMUtils.sendMonitoringPolicyOperationReq(context, Operation.DELETE, curCapturingOpt);
        loadCloudTemplateDetais();
        
        // The reload shrinks the list by one, so if the last row was deleted the selection moves
        // up: with 3 rows and index 2 deleted, 2 rows remain and index 1 is selected.
        if (index >= cloudPolicyTable.getTable().getRowCount()) {
            index--;
        }
        cloudPolicyTable.getTable().getSelectionModel().setSelectionInterval(index, index);
    }

    private void editColumnAction()
    {
        // Edit is enabled only for a single selected row, so this index names exactly one policy.
        int index = cloudPolicyTable.getUnsortedSelectedRow();

        MonitoringPolicy clouldPolicy = (MonitoringPolicy) monitoringPolicyColumns.get(index);
        // A copy, so removing the edited policy leaves the shared list untouched; the dialog
        // receives every other configured policy.
        List<MonitoringPolicy> userConfiguredCapturingOptions = new ArrayList<MonitoringPolicy>(monitoringPolicyColumns);

        userConfiguredCapturingOptions.remove(clouldPolicy);

        MonitoringPolicyGlobalMonitoringDialog addMonitoringDialog = new MonitoringPolicyGlobalMonitoringDialog(context, null, LMStringBank.Edit_Cloud_Policy, clouldPolicy, userConfiguredCapturingOptions, true) {

            // Returns the enum constant's name rather than its translated text.
            public String getDialogClassName() {
                return LMStringBank.Edit_Cloud_Policy.name();
            }
        };
        addMonitoringDialog.setVisible(true);
        if (addMonitoringDialog.isOkButtonClicked())
        {
            loadCloudTemplateDetais();
            // Reselects the same position in the freshly loaded list.
            cloudPolicyTable.getTable().getSelectionModel().setSelectionInterval(index, index);
        }
    }

    private void addColumnAction() {
        // A new policy starts with the cloud monitoring type and the template list fetched in
        // init.
        MonitoringPolicy clouldPolicy = new MonitoringPolicy();
        clouldPolicy.setMonitoringTypes(monitoringType);
        clouldPolicy.setLMTemplates(templatesList);
        // The new policy is not yet in the list, so the dialog is given all existing policies
        // unchanged.
        MonitoringPolicyGlobalMonitoringDialog addMonitoringDialog = new MonitoringPolicyGlobalMonitoringDialog(context, null, LMStringBank.Add_Cloud_Policy, clouldPolicy, monitoringPolicyColumns, false) {

            public String getDialogClassName() {
                return LMStringBank.Add_Cloud_Policy.name();
            }
        };
        addMonitoringDialog.setVisible(true);
        if (addMonitoringDialog.isOkButtonClicked()) {
            loadCloudTemplateDetais();
            // Selects the last row of the reloaded table.
            cloudPolicyTable.getTable().getSelectionModel().setSelectionInterval(cloudPolicyTable.getTable().getRowCount() - 1, cloudPolicyTable.getTable().getRowCount() - 1);
        }
    }
    
    public void loadCloudTemplateDetais()
    {
        // The fetch runs synchronously on the calling thread, so the wait cursor shows until
        // LMUtils returns and is then reset.
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        monitoringPolicyColumns.clear();   
        monitoringPolicyColumns.addAll(LMUtils.getCloudTemplatePolicies(context, true));
        this.setCursor(Cursor.getDefaultCursor());
        
        // Null only during init, before the model is built.
        if (cloudPolicyTableModel != null) {
           cloudPolicyTableModel.refresh();
        }
    }
    
    public boolean isUserInputValid ()
    {
        // Shows an error and returns false when no cloud policy is defined; any non-empty list
        // passes.
        if(monitoringPolicyColumns.size() == 0)
        {
            Utilities.showErrorMessage(this, LMStringBank.Please_define_cloud_policies.getI18n());
            return false;
        }
        return true;
    }
    
    /**
     * Reads and writes the panel's shared policy list directly rather than keeping its own copy,
     * so reloads in the panel appear after refresh.
     */
    class CloudTemplateTableModel extends AbstractQueryTableModel
    {
        private final List<MonitoringPolicy> monitoringPolicyColumnList;

        public CloudTemplateTableModel(List<String> attrList, List<MonitoringPolicy> monitoringPolicyColumns)
        {
            super(attrList, monitoringPolicyColumns);
            monitoringPolicyColumnList = monitoringPolicyColumns;
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) 
        {        
            MonitoringPolicy clouldPolicy = monitoringPolicyColumnList.get(rowIndex);
            
            switch (columnIndex) 
            {
                case 0: 
                    return clouldPolicy.getMonitoringPolicyName();
                    
                case 1: 
                    // The second column reads the name held in the policy's cloud details, not the
                    // policy's own name shown in column 0.
                    return clouldPolicy.getDataCapturingOptions().getCloudDetails().getMonitoringPolicyName();

                case 2:                    
                    return clouldPolicy.getDataCapturingOptions().getCloudDetails().getUserInfo().getUserName();
                    
                 case 3:
                    return clouldPolicy.getDataCapturingOptions().getCloudDetails().getInternetGateway();

                default: 
                    // Any column beyond the four known ones shows an empty string.
                    return new String();
            }              
        }

        @Override
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            MonitoringPolicy clouldPolicy = monitoringPolicyColumnList.get(rowIndex);
            
            switch (columnIndex) 
            {
                case 0: 
                    clouldPolicy.setMonitoringPolicyName((String) aValue);
                    break;
                    
                case 1: 
                    clouldPolicy.getDataCapturingOptions().getCloudDetails().setMonitoringPolicyName((String) aValue);
                    break;

                case 2:                    
                    clouldPolicy.getDataCapturingOptions().getCloudDetails().getUserInfo().setUserName((String) aValue);
                    break;
                    
                case 3:
                    // Parsed from the value's text: "true" in any letter case gives true, anything
                    // else such as "yes" gives false.
                    Boolean igValue = new Boolean(aValue.toString());
                    clouldPolicy.getDataCapturingOptions().getCloudDetails().setInternetGateway(igValue);
                    break;
                default: 
            }
            // Stores back the same object already at this row, after its fields were changed in
            // place.
            monitoringPolicyColumnList.set(rowIndex, clouldPolicy);
        }

        public Class getColumnClass(int columnIndex) {
            switch (columnIndex) {
                case 0: return String.class;
                case 1: return String.class;
                case 2: return String.class;
                case 3: return Boolean.class;
                // Unknown columns are also reported as Boolean, matching column 3.
                default: return Boolean.class;
            }
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            // Every cell is read-only in the table; changes to a policy go through the Add and
            // Edit dialogs instead.
            return false;
        }
   
    }
    
    /**
     * Clears the table and the shared policy list and drops both references, so the panel cannot
     * be used again after this call.
     */
    public void dispose()
    {
        cloudPolicyTable.clearup();
        monitoringPolicyColumns.clear();
        cloudPolicyTableModel = null;
        cloudPolicyTable= null;
    }
}
