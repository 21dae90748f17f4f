/*
 * Swing panel that lists VPN client rules in a two-column table and lets the user add, edit,
 * remove and reorder them. The constructor builds the layout, fills the model from the given list
 * and then wires the button and selection listeners. Add and edit open a VPNClientConfigDialog and
 * write its result into the model only when the dialog was not cancelled. getVPNClients returns
 * the model's data, so the caller gets back the order shown after any moves. setEnabled switches
 * the table and all five buttons together.
 */
package telnerex.controlpanel;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.VpnClientRules;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class VPNClientRulesPanel extends JPanel {
    private NTable vpnRulesTable;
    private VPNClientRuleTableModel vpnRuleModel;
    private JButton addBtn, removeBtn, upBtn, editBtn, downBtn;

    private IContext context;
    private PDialog parent;
    
    private List<VpnClientRules> vpnClients;
    
    public VPNClientRulesPanel(IContext context, PDialog parent, List<VpnClientRules> vpnClients) {
        this.context = context;
        this.parent = parent;
        this.vpnClients = vpnClients;
        init();
        
        installListeners();
    }

    private void init() {
        this.setLayout(new GridBagLayout());
        
        Vector columnNames = new Vector();
        columnNames.add(ControlpanelStringBank.condition.getI18n());
        columnNames.add(ControlpanelStringBank.vpnRouter.getI18n());
        Vector data = new Vector();

        try {
            vpnRuleModel = new VPNClientRuleTableModel(context, columnNames, data);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        vpnRulesTable = new NTable(vpnRuleModel);
        vpnRulesTable.getTable().getTableHeader().setReorderingAllowed(false);
        
        // Rows are added in list order, so the first rule in vpnClients becomes the top row; one
        // change notification follows all the adds.
        for(VpnClientRules rules : vpnClients){
            vpnRuleModel.addRow(rules);
        }
        vpnRuleModel.fireTableDataChanged();        
        
        // buttons to the right of the rule table
        upBtn = new JButton(Utilities.getIcon("up_16.gif"));
        downBtn = new JButton(Utilities.getIcon("down_16.gif"));
        
        JPanel rightBtns = new JPanel( new GridBagLayout() );
        LayoutUtils.addRow(rightBtns, new JPanel(), true);
        LayoutUtils.addRow(rightBtns, upBtn, true );

        LayoutUtils.addRow(rightBtns, downBtn, true );
        LayoutUtils.addRow(rightBtns, new JPanel(), true );

        // panel to contain the table and its buttons
        JPanel tableAndBtns = new JPanel( new BorderLayout() );
        tableAndBtns.add( vpnRulesTable, BorderLayout.CENTER );
        tableAndBtns.add( rightBtns,    BorderLayout.EAST   );
        
        // buttons
        addBtn = new JButton( StringBank.ADD.getI18n() );

        removeBtn = new JButton( StringBank.REMOVE.getI18n() );

        editBtn = new JButton( StringBank.EDIT.getI18n() );

        // panel to contain the buttons
        JPanel btnPnl = new JPanel( new FlowLayout( FlowLayout.CENTER ) );
        JComponent[] btns = { addBtn, removeBtn, editBtn };
        LayoutUtils.addRow(btnPnl, btns, false);
        
        // now add all the panels to this panel
        LayoutUtils.addRow(this, tableAndBtns, true, true);
        LayoutUtils.addRow(this, btnPnl, true, false);
        setBorder(BorderFactory.createTitledBorder(ControlpanelStringBank.rules.getI18n()));        
    }

    private void installListeners() {
        // add a rule
       addBtn.addActionListener( new ActionListener() {
           
           public void actionPerformed(ActionEvent e) {
               VPNClientConfigDialog addDlg = new VPNClientConfigDialog( context, parent, true, ControlpanelStringBank.vpnClientConfiguration.getI18n() );
               addDlg.setResizable( false );
               addDlg.setVisible( true );
               if ( !addDlg.isCancelled() )
                   addToTable( addDlg.getVPNClientConfigInfo() );
           }
       });

       removeBtn.addActionListener( new ActionListener() {
           public void actionPerformed( ActionEvent ae ) {

               // Removes one row per click; when the table becomes empty, Remove and Edit are
               // disabled, and the selection listener below turns Remove back on at the next
               // selection change.
               if(vpnRulesTable.getSelectedRowCount()==0)
                   return;

               vpnRuleModel.removeRow(vpnRulesTable.getSelectedRow());

               if(vpnRuleModel.getRowCount()==0) {
                   removeBtn.setEnabled(false);
                   editBtn.setEnabled(false);
               }
           }
       });
       
        // edit a rule
       editBtn.addActionListener( new ActionListener() {
           public void actionPerformed( ActionEvent e ) {

               if(vpnRulesTable.getSelectedRowCount()==0) return;

               // The same index from getUnsortedSelectedRow is used both to read the rule and to
               // write the dialog's result back, so the edit lands in the row it was opened from.
               int tableId = vpnRulesTable.getUnsortedSelectedRow();

               VpnClientRules rCfg = vpnRuleModel.getSelectedRowAt(tableId);
               VPNClientConfigDialog editDlg = new VPNClientConfigDialog( context, parent, true, rCfg, ControlpanelStringBank.vpnClientConfiguration.getI18n() );
               editDlg.setResizable( false );
               editDlg.setVisible( true );

               if ( !editDlg.isCancelled() ) {
                   rCfg = editDlg.getVPNClientConfigInfo();
                   vpnRuleModel.setValueAt(rCfg, tableId, 0);   // update the table
               }
           }
       });

       upBtn.addActionListener( new ActionListener() {
           public void actionPerformed(ActionEvent e) {
               int[] indices = vpnRulesTable.getSelectedRowIndexesFromView();
               
               // The selection is treated as the span from its first to its last index and moved
               // up one row as a block, staying selected; any span that includes row 0 is ignored.
               // E.g. selecting rows 2 to 4 leaves rows 1 to 3 selected.
               if(indices.length==0) return;

               if((indices[0] - 1 < 0) || (indices[indices.length-1] - 1 < 0)){
                   return;
               }
               vpnRuleModel.moveRow(indices[0], indices[indices.length-1], indices[0] - 1);
               vpnRulesTable.setRowSelectionInterval(indices[0] - 1, indices[indices.length-1] - 1);
           }
       });

       downBtn.addActionListener( new ActionListener() {
           public void actionPerformed(ActionEvent e) {
               int[] indices = vpnRulesTable.getSelectedRowIndexesFromView();
               
               if(indices.length==0) return;

               // Rejected when the last selected row is already the bottom row: with 5 rows,
               // selecting 3 to 4 gives 4 + 1 = 5 >= 5 and does nothing, while 1 to 2 moves down
               // and leaves 2 to 3 selected.
               if((indices[0] + 1 >= vpnRuleModel.getRowCount()) ||
                       (indices[indices.length-1] + 1 >= vpnRuleModel.getRowCount())){
                   return;
               }

               vpnRuleModel.moveRow(indices[0], indices[indices.length-1], indices[0] + 1);
               vpnRulesTable.setRowSelectionInterval(indices[0] + 1, indices[indices.length-1] + 1);
           }
       });

       vpnRulesTable.addListSelectionListener( new ListSelectionListener() {        
           public void valueChanged(ListSelectionEvent lse) {
               // Edit is enabled only for exactly one selected row and keeps its previous state
               // when nothing is selected; Remove is enabled on every selection change.
               int rowCount = vpnRulesTable.getSelectedRowCount();
               if(rowCount>1) editBtn.setEnabled(false);
               else if(rowCount==1) editBtn.setEnabled(true);
               removeBtn.setEnabled(true);
           }
       });
       
    }

    /**
     * Called only when the add dialog was not cancelled; unlike the initial fill in init, no
     * separate fireTableDataChanged follows here.
     */
    protected void addToTable(VpnClientRules cfg) {
        vpnRuleModel.addRowNFresh(cfg);
    }

    public List<VpnClientRules> getVPNClients() {
        return vpnRuleModel.getData();
    }

    /**
     * Disabling turns off the table and every button, while enabling turns Remove and Edit back on
     * whatever the selection or row count.
     */
    @Override
    public void setEnabled(boolean enabled){
        Utilities.disableComponent(vpnRulesTable, !enabled);
        vpnRulesTable.getTable().setEnabled(enabled);
        addBtn.setEnabled(enabled);
        removeBtn.setEnabled(enabled);
        editBtn.setEnabled(enabled);
        upBtn.setEnabled(enabled);
        downBtn.setEnabled(enabled);
    }

}
