/*
 * Lets the user add, edit and remove ESX servers in a table and returns the resulting list. The
 * constructor keeps the caller's list as original and builds the table over the result of
 * Utilities.clone, without the password and operation-type fields as columns and with a filter for
 * rows whose operation type is DELETE. The Add, Edit and Remove buttons report to actionPerformed,
 * which works on the model's list: new entries carry ADD, edited ones become MODIFY, and removed
 * ones are either dropped or marked DELETE. showInDialog shows the panel and, on OK, returns the
 * model's original data; otherwise it returns the caller's list.
 */
package telnerex.ida.idas.vmw;

import com.jidesoft.filter.AbstractFilter;
import com.jidesoft.filter.Filter;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.events.TableAction;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.ESXServer;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Panel to configure the ESX Server List.
 *
 */
public class ESXServerConfigurationPanel extends JPanel implements ActionListener{
    private CVTableModel<ESXServer> tableModel;
    private NTable table;
    private List<ESXServer> original;
    /**
     * Used to pick the vendor-specific wording for titles, labels and messages.
     */
    private VSVendor vendorType;

    /**
     * @param val val
     * @param vendor VMWare or XenServer
     * @throws Exception Exception
     */
    public ESXServerConfigurationPanel(List<ESXServer> val, VSVendor vendor) throws Exception {
        super(new GridBagLayout());

        original = val;
        vendorType = vendor;
        // From here val is the result of Utilities.clone, and the table is built over it, while
        // original still holds the caller's list for the non-OK path of showInDialog.
        val = Utilities.clone(val);
        List columns = ESXServer.getAllFields();
        columns.remove("password");
        columns.remove("opType");
        // Matches rows whose op type is DELETE; it is handed to the table model as its filter,
        // while Remove leaves such rows in the data list.
        AbstractFilter deleteFilter = new  AbstractFilter() {
            public boolean isValueFiltered(Object e) {
                return ((ESXServer)e).getOpType() == OperationType.DELETE;
            }
        };
        
        tableModel = new CVTableModel<ESXServer>(ESXServer.class, columns, val, new Filter[]{deleteFilter});

        table = new NTable(tableModel,2);
        
        LayoutUtils.addRow(this, 
                table, 
                new JButton[]{ new JButton(new TableAction(table.getTable(), 
                                                           StringBank.ADD.getI18n(), 
                                                           this)),
                               new JButton(new TableAction(table.getTable(), 
                                                           1, 
                                                           StringBank.EDIT.getI18n(), 
                                                           this)),
                               new JButton(new TableAction(table.getTable(), 
                                                           2, 
                                                           StringBank.REMOVE.getI18n(), 
                                                           this))});
    }

    /**
     * @param e e
     */
    public void actionPerformed(ActionEvent e) {
        // Add and Edit share one dialog loop; edit decides whether a new server or the selected
        // row is shown.
        final boolean edit = (e.getActionCommand() == StringBank.EDIT.getI18n());
        if (e.getActionCommand() == StringBank.ADD.getI18n() ||
            edit) {
            ESXServer esxServer = new ESXServer();
            esxServer.setOpType(OperationType.ADD);
            if(edit){    
                // The dialog is bound to the selected row object itself, not a copy; the unsorted
                // index maps the view selection to the data list.
                esxServer = tableModel.getDatas().get(table.getUnsortedSelectedRow());
            }
            ESXServerPanel duePanel = new ESXServerPanel(esxServer);
            String helpFile = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ConfigureESXServer";
                
                // The dialog is shown again after each rejected entry. The loop ends on a
                // successful add, on any OK in edit mode with a non-empty user name, or on a
                // dialog result other than OK.
                while(PropertyDialog.showInDialog(ESXServerConfigurationPanel.this, 
                                                  duePanel, 
                                                  IdasStringBank.Add_ESXServer.getVendorSpecificString(vendorType), 
                                                  helpFile) == PropertyDialog.OK) {                
                String pwd = esxServer.getPassword() == null ? "" : new String(esxServer.getPassword());
                // An empty user name is rejected in both modes, and the dialog reopens.
                if(esxServer.getUserName().equals("")){
                    JOptionPane.showMessageDialog(this, IdasStringBank.User_name_cannot_be_empty.getI18n());
                    continue;
                } 
                if (!edit){
                    // An empty server name shows a message and, with no break, the loop shows the
                    // dialog again.
                    if(esxServer.getServerName().equals("")){
                        JOptionPane.showMessageDialog(this, IdasStringBank.ESXServer_name_cannot_be_empty.getVendorSpecificString(vendorType));                        
                    }else {                  
                        boolean duplicate_yn = false; 
                        // The exact, case-sensitive name is compared with every entry of the data
                        // list, including rows Remove marked DELETE, which stay in that list.
                        for(ESXServer temp: tableModel.getDatas()){
                            if(temp.getServerName().equals(esxServer.getServerName())){
                                duplicate_yn = true;                                
                            }
                        }
                        if(!duplicate_yn){    
                            tableModel.getDatas().add(esxServer);
                            tableModel.setDatas(tableModel.getDatas());
                            break;
                        } else {
                            JOptionPane.showMessageDialog(this, MessageFormat.format(IdasStringBank.ESXServer_with_name_221001222_already_exists.getVendorSpecificString(vendorType), esxServer.getServerName()));
                        }
                    }
                } else {
                    // Edited rows become MODIFY whatever their previous op type, including rows
                    // still marked ADD.
                    esxServer.setOpType(OperationType.MODIFY);
                    break;
                }
            }
        } else if (e.getActionCommand() == StringBank.REMOVE.getI18n()) {
            // The indices are in unsorted data order, which getRows uses to return the selected
            // servers.
            int[] sel = table.getUnsortedSelectedRows();
            if (sel.length == 0) {
                return;
            }
            for (ESXServer tace : tableModel.getRows(sel)) {
                // A server still marked ADD is dropped from the list. Any other server stays in
                // the list and is marked DELETE, so getEXSServers still hands it back.
                if (tace.getOpType() == OperationType.ADD) {
                    tableModel.getDatas().remove(tace);
                } else {
                    tace.setOpType(OperationType.DELETE);
                }
            }
            // The row count is read before the data is reset, so the deleted-rows event spans from
            // 0 to the count the table held before the removal.
            int rows = tableModel.getRowCount();
            tableModel.setDatas(tableModel.getDatas());
            tableModel.fireTableRowsDeleted(0, rows);
        }
    }

    /**
     * Returns the list of ESX servers edited using this configuration panel.
     * @return edited ESX servers.
     */
    public List<ESXServer> getEXSServers() {
        // The returned list includes rows marked DELETE, since Remove keeps those in the data.
        return tableModel.getDatas();
    }

    /**
     * Dialog form bound to one ESXServer through BindingPanel; each field is created from the
     * binding model entry named after the ESXServer property.
     */
    class ESXServerPanel extends BindingPanel implements ESXServer.Fields{
        
        private final String PASSWORD_STR = StringBank.PASSWORD2.getI18n();
        private final String NAME = StringBank.USER_NAME_1.getI18n();
        private final String ESX_SERVER_NAME = IdasStringBank.ESX_Server_Name.getVendorSpecificString(vendorType); 
        private ESXServer esxServer;
        private JPasswordField confirmPassword =new JPasswordField();;
        
        /**
         * @param value
         *            value
         */
        public ESXServerPanel(ESXServer value) {
            super(value);
            esxServer = value;
            initGUI();
        }
        
        private void initGUI() {
            JTextField txtserverName = UIFactory.createTextField(model.getModel("serverName"));
            LayoutUtils.addRow(this, new JSLabel(ESX_SERVER_NAME), txtserverName, true);
            // A non-empty name makes this field read-only, so an existing server's name cannot be
            // changed through this form.
            if(!esxServer.getServerName().equals("")){
                txtserverName.setEditable(false);
            }
            LayoutUtils.addRow(this, new JSLabel(NAME), UIFactory.createTextField(model.getModel("userName")), true);
            LayoutUtils.addRow(this, new JSLabel(PASSWORD_STR), UIFactory.createCVPasswordField(model.getModel("password")), true);
            // The confirmation field is a plain JPasswordField that is not taken from the binding
            // model.
            LayoutUtils.addRow(this, new JSLabel(StringBank.CONFIRM_PASSWORD_2.getI18n()), confirmPassword, true);
            LayoutUtils.fillRemaining(this);
        }        
    }
    /**
     * @param content content
     * @return java.util.List<ESXServer>
     */
    public List<ESXServer> showInDialog(JComponent content) {           
            String helpFile = "english-en-us-main-nt-NO_TOCHEADINGS.txt-ESXServerConfiguration";
            // Shows this panel over content. OK returns the model's original data; any other
            // result returns the list passed to the constructor.
            if (PropertyDialog.showInDialog(content, 
                                            ESXServerConfigurationPanel.this, 
                                            IdasStringBank.ESXServers_Configuration.getVendorSpecificString(vendorType), 
                                            helpFile) == PropertyDialog.OK) {           
                return tableModel.getOriginalData();
            }
            return original;        
    }
    
    public NTable getTable() {
        return table;
    }
}
