/*
 * Shows a modal dialog with a tool's name, its parameter string and a two-column table of argument
 * names and values, where only the value column is editable. The argument list passed to the
 * constructor is the table's backing data, and edits are written straight into its ArgNameValue
 * objects, so the caller reads the results from its own list once the dialog closes. The
 * constructor stores the arguments, tool name and parameter text before building the UI, because
 * the inner panel reads them while it is built. Pressing OK passes through a validity check before
 * the base dialog handles it.
 */
package telnerex.controlpanel.usability;

import telnerex.components.StringBank;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.logMonitoring.AbstractLMTableModel;
import telnerex.msgs.App.ArgNameValue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;

public class ParametersInputDialog extends PropertyDialog2 {
    List<ArgNameValue> args = null;
    private String actualCommand;
    private String parameter;
    public ParametersInputDialog(IContext context, Frame parent,
                                 String title, List<ArgNameValue> args, String actualCommand, String parameter) {
        // The constructor calls the base dialog with true as its last argument.
        super(context, parent, title, true);
        this.args = args;
        this.actualCommand = actualCommand;
        this.parameter = parameter;
        // Must run after the three assignments above, because ParametersInputPanel.init reads
        // args, actualCommand and parameter from this dialog.
        initComponents();
    }

    private void initComponents() {
        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());

        LayoutUtils.addRow(centerPanel,
                new ParametersInputPanel());
        LayoutUtils.fillRemaining(centerPanel);
        pack();
    }


    /**
     * Returns true for every input, so the check in okButtonActionPerformed never stops the
     * dialog.
     */
    public boolean isUserInputValid() {
        return true;
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        if (!isUserInputValid()) {
            return;
        }
        super.okButtonActionPerformed(e);
    }


    public class ParametersInputPanel extends JPanel {
        private NTable parametersTable;

        public ParametersInputPanel() {
            super(new GridBagLayout());
            init();
        }

        private void init() {            
            // The header strings added here double as column identifiers: the getColumn calls
            // below look up the value column by the same VALUE_1 text, so the two must stay equal.
            List columnNames = new ArrayList();
            columnNames.add(DialogStringBank.Parameter.getI18n());
            columnNames.add(StringBank.VALUE_1.getI18n());

            parametersTableModel = new ParameterTableModel(
                    columnNames, args );
            parametersTable = new NTable(parametersTableModel);
            parametersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            parametersTable.setNumberOfRowsVisible(5);
            // This Swing client property makes the table stop editing when focus leaves it, so a
            // value typed just before pressing OK still reaches setValueAt.
            parametersTable.getTable().putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
            parametersTable.getTable().setShowGrid(true);
            parametersTable.getTable().setCellSelectionEnabled(true);
            parametersTable.setHighlighterOn(false);
            parametersTable.getTable().setRowHeight(26);
            // A plain text-field editor that starts on a single click instead of the default
            // double click.
            DefaultCellEditor dce = new DefaultCellEditor(new JTextField());
            dce.setClickCountToStart(1);
            parametersTable.getTable().getColumn(StringBank.VALUE_1.getI18n()).setCellEditor(dce);

            // One borderless text field is reused to render every value cell, so the value column
            // looks like the editor. The renderer only sets its text from value.toString() and
            // ignores the selection and focus flags.
            final JTextField lbl = new JTextField() ;
            lbl.setBorder(null);
            parametersTable.getTable().getColumn(StringBank.VALUE_1.getI18n()).
                    setCellRenderer(new DefaultTableCellRenderer(){

                @Override
                public Component getTableCellRendererComponent( JTable table, Object value,
                            boolean isSelected, boolean hasFocus, int row, int column) {

                    lbl.setText( value.toString() );

                    return lbl;
                }
            });

            // The tool name and the raw parameter string are shown read-only above the table, each
            // with its own label.
            LayoutUtils.addRow(this,new JComponent[]{new JSLabel(ControlpanelStringBank.Tool_name_1.getI18n()),
                new JSLabel(actualCommand)},true);
            LayoutUtils.addRow(this,new JComponent[]{new JSLabel(ControlpanelStringBank.Parameters_1.getI18n()),
                new JSLabel(parameter)},true);

            LayoutUtils.fillRemaining(this,parametersTable);
        }
        /**
         * This initializer runs after super() but before the constructor calls init(), so it does
         * not wipe out the model that init() creates.
         */
        ParameterTableModel parametersTableModel = null;

        /**
         * Table model over the same ArgNameValue list, where each row is one argument. Column 0 is
         * the name and column 1 is the value.
         */
        class ParameterTableModel extends AbstractLMTableModel {
            private List<ArgNameValue> commands;

            public ParameterTableModel(List<String> columns, List<ArgNameValue> commands) {
                super(columns, commands);
                // A private reference is kept so that getValueAt and setValueAt can reach the
                // ArgNameValue objects directly.
                this.commands = commands;
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                ArgNameValue oNvp = commands.get(rowIndex);

                switch (columnIndex) {

                    case 0: return oNvp.getName();
                    case 1: return oNvp.getValue();
                    default: return null;
                }
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // Names are fixed, and only the value column can be edited.
                if ( columnIndex == 0 )
                    return false;
                return true;
            }

            @Override
            public Class<?> getColumnClass(int column) {
                if ( column== 1)
                    return Boolean.class;

                return super.getColumnClass(column);
            }

            @Override
            public void setValueAt(Object value, int rowIndex, int columnIndex) {
                ArgNameValue oNvp = commands.get(rowIndex);
                // An edited value is stored as its string form on the shared ArgNameValue. Any
                // other column goes to the superclass.
                if ( columnIndex == 1 ) {
                   oNvp.setValue( value.toString() );
                } else
                   super.setValueAt(value, rowIndex, columnIndex);
            }
        }
    }

        /**
         * Argument variant that carries an isEmpty flag. When the flag is set, getArgNameValue
         * overwrites its own value with UTF8String.emptyString before returning itself, so reading
         * it changes the object.
         */
        public static class ArgNameValueEx extends ArgNameValue {
            boolean isEmpty = false;
            public boolean getIsEmpty(){
                return isEmpty;
            }

            public void setIsEmpty(boolean isEmpty){
                this.isEmpty = isEmpty;
            }

            public ArgNameValue getArgNameValue(){
                if (getIsEmpty()){
                   setValue(UTF8String.emptyString);
                }
                return this;
            }
        }
 }
