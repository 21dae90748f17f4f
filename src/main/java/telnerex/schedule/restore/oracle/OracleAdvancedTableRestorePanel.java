/*
 * Builds a Swing panel of advanced Oracle table restore options, with an export section bound to
 * the task's table restore option and an import section bound, through the inner panel, to the
 * task's Oracle restore option. initUI runs from the constructor and first asks whether the source
 * is a pluggable database and whether the source client passes the version check, since those two
 * answers decide which rows appear. The inner panel creates every import control and stores it in
 * the outer fields, so they are set before outside code calls loadViewFromModel,
 * updateModelFromView or isUserInputValid. updateModelFromView and isUserInputValid also read the
 * pluggable flag set in initUI.
 */
package telnerex.schedule.restore.oracle;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.Utils;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.TMMsg.ImportToWhere;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.msgs.TMMsg.OracleTableRstOption;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class OracleAdvancedTableRestorePanel extends BindingPanel implements OracleTableRstOption.Fields
{

    private JRadioButton uiDoNotImportRb;
    private JRadioButton uiImportToSourceRb;
    private JRadioButton uiImportToAnotherRb;
    private JSLabel uiSelectImportDbLb;
    private JTextField uiImportDbTf;
    private JSLabel uiSelectImportClientLb;
    private JComboBox uiImportClientsCombo;
    private JCheckBox uiDropTableCb;
    private CVTask task;
    /**
     * Set once in initUI; it changes which controls are laid out and where updateModelFromView
     * takes the import client and database from.
     */
    private boolean isPDBInstance;

    public OracleAdvancedTableRestorePanel(CVTask task)
    {
        // The superclass binds the controls made by createCheckBox and createTextField here to the
        // table restore option object, using the property names passed in.
        super(task.getRestoreOptions().getOracleOpt().getOracleTableRstOption());

        this.task = task;
        initUI();
    }

    private void initUI()
    {
        isPDBInstance = OracleRestoreOptionsHelper.isOraclePlugDb(
                ClientsNode.instance(task.getContext()), task.getSourceAppId());
        
        // Export options are offered only to clients that pass this check; older clients go to the
        // else branch, which forces the export flags off.
        if (ClientsUtil.getInstance(task.getContext()).
                is90OrMoreRecentClient(task.getSourceAppId().getClientId()))
        {
            final JCheckBox useDataPump = createCheckBox("useDataPump");
            
            // A pluggable database always uses Data Pump, so the box is shown ticked and cannot be
            // cleared.
            if (isPDBInstance)
            {
                useDataPump.setSelected(true);
                useDataPump.setEnabled(false);
            }

            final JCheckBox includeTriggersCb = createCheckBox("includeTriggers");
            final JCheckBox includeConstraintsCb = createCheckBox("includeConstraints");
            final JCheckBox includeIndexesCb = createCheckBox("includeIndexes");
            final JCheckBox includeGrantsCb = createCheckBox("includeGrants");
            final JCheckBox includeStoredProceduresCb = createCheckBox("includeStoredProcedures");

            final JCheckBox useAddParamsCb = createCheckBox("useAdditionalExportParameters");
            final JTextField additionalExportParamTf = createTextField("additionalExportParameter");

            Utils.addRow(this, new JLabel(OracleStringBank.Export_Options.getI18n()), new JSeparator(), true);
            
            Utils.addRow(this, useDataPump, true);

            Utils.addRow(this, includeTriggersCb, true);
            Utils.addRow(this, includeConstraintsCb, true);
            Utils.addRow(this, includeIndexesCb, true);
            Utils.addRow(this, includeGrantsCb, true);
            Utils.addRow(this, includeStoredProceduresCb, true);
            // The additional export parameter field is placed inside a toggle panel headed by its
            // checkbox, not added straight to this panel.
            TogglePanel tp = new TogglePanel(useAddParamsCb);

            tp.setLayout(new GridBagLayout());

            Utils.addRow(tp, additionalExportParamTf, true);

            Utils.addRow(this, tp, true);

            // Stored procedures can only be included when Data Pump is used
            ActionListener al = new ActionListener()
                    {
                        // Reads only the checkbox states and never the event, which is why the
                        // call below can pass null.
                        public void actionPerformed(ActionEvent e)
                        {
                            includeStoredProceduresCb.setEnabled(useDataPump.isSelected());

                            if (!useDataPump.isSelected())
                            {
                                includeStoredProceduresCb.setSelected(false);
                            }
                        }
                    };
            useDataPump.addActionListener(al);

            // Runs the listener once so the stored procedures box starts in step with the initial
            // Data Pump state; with Data Pump off it is disabled and unticked.
            al.actionPerformed(null);
            if(!isPDBInstance)
            {
                Utils.addRow(this, new JLabel(OracleStringBank.Import_Options.getI18n()), new JSeparator(), true);
            }
            // Called before the import rows are added, so it acts only on the export rows added so
            // far.
            if( isPDBInstance)
            {
                Utilities.disableComponent(this, true);
                
            }
            new OracleImportOptionsPanel(task,this,isPDBInstance);
            
        }
        else
        {
            // The export controls are not shown for these clients, so their flags are cleared here
            // rather than left at whatever the option object held.
            task.getRestoreOptions().getOracleOpt().getOracleTableRstOption().setUseDataPump(false);
            task.getRestoreOptions().getOracleOpt().getOracleTableRstOption().setIncludeTriggers(false);
            task.getRestoreOptions().getOracleOpt().getOracleTableRstOption().setIncludeConstraints(false);
            task.getRestoreOptions().getOracleOpt().getOracleTableRstOption().setIncludeIndexes(false);
            task.getRestoreOptions().getOracleOpt().getOracleTableRstOption().setIncludeGrants(false);
            Utils.addRow(this, new JLabel(OracleStringBank.Import_Options.getI18n()), new JSeparator(), true);
            new OracleImportOptionsPanel(task,this,isPDBInstance);
        }

        Utils.fillRemaining(this);

    }
    
    /**
     * Adds its import controls to the panel passed in, not to itself, and writes them into the
     * outer class's fields.
     */
    private class OracleImportOptionsPanel extends BindingPanel implements OracleRstOption.Fields
    {
        /**
         * Shadows the outer flag and holds the same value, passed in by the constructor.
         */
        boolean isPDBInstance = false;
        public OracleImportOptionsPanel(CVTask task,JPanel importPanel,boolean isPDBInstance)
        {
            super(task.getRestoreOptions().getOracleOpt());
            this.isPDBInstance = isPDBInstance;
            initUI(importPanel);
        }

        private void initUI(JPanel panel)
        {
            // All three buttons bind to the same property, each with its own ImportToWhere value.
            uiDoNotImportRb = createRadioButton("importToWhere", ImportToWhere.DO_NOT_IMPORT);
            uiImportToSourceRb = createRadioButton("importToWhere", ImportToWhere.IMPORT_TO_SOURCE);
            uiImportToAnotherRb = createRadioButton("importToWhere", ImportToWhere.IMPORT_TO_ANOTHER);
            uiImportDbTf= createTextField("importDatabase");
            uiDropTableCb = createCheckBox("dropTable");
            uiImportDbTf.setColumns(25);

            // Sets the starting state from the bound selection; the listener below keeps it
            // updated afterwards.
            uiDropTableCb.setEnabled(!uiDoNotImportRb.isSelected());
            uiSelectImportClientLb= new JSLabel(OracleStringBank.Select_a_Client7.getI18n());
            uiImportClientsCombo = new JComboBox();
            // Sizes the combo from this short string instead of from its items, so long client
            // names do not widen the layout.
            uiImportClientsCombo.setPrototypeDisplayValue("AAAAA");
            uiSelectImportDbLb= new JSLabel(OracleStringBank.Select_Import_Database7.getI18n());
            
            layoutImportPanel(panel);
           Utils.addRow(this,panel);

            uiDoNotImportRb.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent e)
                {
                    uiDropTableCb.setEnabled(!uiDoNotImportRb.isSelected());
                }
            });
        }
       
        private void layoutImportPanel(JPanel panel)
        {
            // On a pluggable database only the drop table box is laid out; the radio buttons,
            // database field and client combo are created but never added. The box is enabled
            // outright because the do-not-import button it normally follows is not shown.
            if(isPDBInstance )
            {   
                uiDropTableCb.setEnabled(true);
                GridbagHelper.addCheckBox(panel, uiDropTableCb);
                
            } else 
            {
                GridbagHelper.addCheckBox(panel, uiDoNotImportRb);

                GridbagHelper.addCheckBox(panel, uiImportToSourceRb);

                // The database and client rows are grouped in their own panel, added as a second
                // row under the import-to-another button.
                JPanel tp = new JPanel(new GridBagLayout());
                LayoutUtils.addRow(tp, uiSelectImportDbLb, uiImportDbTf, true);
                LayoutUtils.addRow(tp, uiSelectImportClientLb, uiImportClientsCombo, true);
                GridbagHelper.addTwoRows(panel, uiImportToAnotherRb, tp);
                GridbagHelper.addCheckBox(panel, uiDropTableCb);              

            }
        }
        
    }
    
    /**
     * Enables the database label and field and the client label and combo only while
     * import-to-another is selected; callers can register a listener through
     * addImportToDifferentDBOptionListener to invoke it on each change.
     */
    public void enableDisableImportToDifferentDBBasedControls()
    {
        JComponent components[] = {uiSelectImportDbLb,uiImportDbTf,uiSelectImportClientLb,uiImportClientsCombo};
        for (JComponent obj : components)
        {
            obj.setEnabled(uiImportToAnotherRb.isSelected());
        }
    }
    
    public void addImportToDifferentDBOptionListener(ItemListener listener)
    {
        uiImportToAnotherRb.addItemListener(listener);
    }
    
    @SuppressWarnings("unchecked")
    public void loadViewFromModel(OracleRestoreOptionsData model,OracleRestoreOptionsHelper helper,List<IdNameItem> links)
    {
        // Replaces the combo's whole item list on every call with the destination clients that the
        // helper derives from the links.
        uiImportClientsCombo.setModel(new DefaultComboBoxModel(helper.getDestinationClientsForTableRestore(links).toArray()));

        // For a new task the first link is preselected, for example links A and B select A; with
        // no links, or when editing, the client saved in the model is selected if there is one.
        if(!model.isEditing())
        {
            if(links != null && links.size() > 0)
            {
                uiImportClientsCombo.setSelectedItem(links.get(0));
            }
            else
            {
                setDestinationClient(model);
            }
        }
        else
        {
            setDestinationClient(model);
        }
    }

    private void setDestinationClient(OracleRestoreOptionsData model)
    {
        if(model.getImportDbClient() != null)
        {
            // Builds a new item from the saved client's id and name rather than looking it up in
            // the combo's list.
            uiImportClientsCombo.setSelectedItem(new IdNameItem(model.getImportDbClient().getClientId(),model.getImportDbClient().getClientName()));
        }
    }

    public void updateModelFromView(OracleRestoreOptionsData model)
    {
        // Nothing is written unless import-to-another is selected; the other choices leave the
        // import client and database as they were.
        if (uiImportToAnotherRb.isSelected())
        {
            // On a pluggable database the client combo is never laid out, so the import client and
            // database are copied from the model's destination client and instance.
            if(isPDBInstance )
            {
                model.setImportDbClient(new IdNameItem(model.getDestinationClientItem().getClientId(),
                        model.getDestinationClientItem().getClientName()));
                model.setImportDatatabase(model.getDestinationInstance().getInstanceName()) ;
            }else
            {
                model.setImportDbClient((IdNameItem) uiImportClientsCombo.getSelectedItem());
           }
        }        
    }
    @Override
    public boolean isUserInputValid()
    {
        if(isPDBInstance == false)
        {
            // Fails only when import-to-another is chosen and the database field is empty; for
            // example an empty field shows the error at that field and returns false, and any
            // other case, including every pluggable database, returns true.
            if (uiImportToAnotherRb != null && uiImportDbTf != null && uiImportToAnotherRb.isSelected() && uiImportDbTf.getText().length() == 0)
            {
                    Utilities.showErrorMessage(uiImportDbTf, OracleStringBank.Select_Oracle_Instance_Name.getI18n());
                    return false;                
            }
            
        }
        return true;
    }
}
