/*
 * Edits one output column of a custom SQL query: the dialog builds a QueryOutputPanel bound to the
 * given column and lays it into its center panel. The column name, friendly name, data type and
 * the filter and primary-key flags go through the panel's binding model, which shares the dialog's
 * Trigger. The three alert-related checkboxes instead bind straight to the column's
 * additional-details object. Pressing OK runs the panel's validation first and commits the trigger
 * only when it passes, while Cancel flushes the trigger before closing.
 */
package telnerex.controlpanel.customquery;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.beans.PropertyAdapter;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;

import telnerex.alert.AlertStringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.msgs.App.LMDataType;
import telnerex.msgs.App.QueryOuputColumn;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * 
 * This is a dialog where we input the details (namely column name, additional
 * details) for a given column from the SQL query.
 * 
 * @see QueryOuputColumn
 * 
 * 
 */
public class QueryOutputDialog extends PropertyDialog2 {
    /**
     * Shared with the panel's binding model so that OK can commit, and Cancel can flush, every
     * buffered model tied to it in one call.
     */
    Trigger trigger = new Trigger();
    IContext context;
    QueryOutputPanel columnPanel;
    QueryOuputColumn column;
    /**
     * Other columns of the query, scanned by isUserInputValid to reject a name or friendly name
     * that is already taken.
     */
    private List<QueryOuputColumn> columns;
    /**
     * These three flags are read only while the panel builds its checkboxes, so they must be set
     * before initComponents runs in the constructor.
     */
    boolean isRuleAssociatedWithAlert;
    boolean isAlertRecipientAlreadySet;
    boolean queryReturnsHtmlOutput;

    /**
     * Constructor for the dialog
     * 
     * @param context
     *            the ui context
     * @param dialog
     *            the dialog which creates its instance
     * @param entity
     *            the entity this dialog needs to modify
     * @param column
     *            the column whose details we will be inputting
     * @param columns
     *            the list of columns to be used for checking duplicate names
     * @param isRuleAssociatedWithAlert
     *            do we have an alert associated with the rule or not?
     * @param isAlertRecipientAlreadySet
     *            is alert recipient already set for some other column?
     * @param queryReturnsHtmlOutput
     *            does the query return HTML formatted output?
     */
    public QueryOutputDialog(IContext context, JDialog dialog, Enum entity,
            QueryOuputColumn column, List<QueryOuputColumn> columns,
            boolean isRuleAssociatedWithAlert,
            boolean isAlertRecipientAlreadySet,boolean queryReturnsHtmlOutput) {
        super(context, dialog, entity, true);
        this.context = context;
        this.column = column;
        this.columns = columns;
        this.isRuleAssociatedWithAlert = isRuleAssociatedWithAlert;
        this.isAlertRecipientAlreadySet = isAlertRecipientAlreadySet;
        this.queryReturnsHtmlOutput=queryReturnsHtmlOutput;
        initComponents();
    }

    /**
     * Creates the panel only after the constructor has stored the column and the flags it reads,
     * then packs so the dialog sizes itself to the panel.
     */
    private void initComponents() {
        JPanel mainPanel = getCenterPanel();
        mainPanel.setLayout(new GridBagLayout());
        columnPanel = new QueryOutputPanel(context, column, trigger);
        LayoutUtils.addRow(mainPanel, columnPanel);
        pack();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent ae) {
        // On invalid input the inherited actionCommand is cleared and the method returns before
        // the superclass OK handling, so nothing is committed.
        if (!columnPanel.isUserInputValid()) {
            actionCommand = null;
            return;
        }
        // Committing only after validation succeeds means a rejected edit never reaches the column
        // through the trigger-bound fields.
        trigger.triggerCommit();
        super.okButtonActionPerformed(ae);
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent ae) {
        // Flushing discards the pending values of the trigger-bound fields. The alert checkboxes
        // are not tied to the trigger, so their changes are not undone here.
        trigger.triggerFlush();
        super.cancelButtonActionPerformed(ae);
    }

    /**
     * 
     * A UI panel where I will input the table column details
     * 
     * 
     */
    class QueryOutputPanel extends BindingPanel implements QueryOuputColumn.Fields {
        /**
         * Bound to "columnName"; it is the field checked for emptiness, surrounding spaces, inner
         * spaces and duplicates.
         */
        JTextField name;
        /**
         * Bound to "columnFriendlyName"; validated for emptiness, surrounding spaces and
         * duplicates, but inner spaces are allowed.
         */
        JTextField names;
        JComboBox typeFormatCombo;
        JComboBox dataTypeCombo;
        JComboBox defaultOpTypeCombo;

        JLabel decimalPlacesLbl = new JSLabel(LMStringBank.Decimal_Places.getI18n());
        JNumericTextField decimalPlacesTf;

        public QueryOutputPanel(IContext context, QueryOuputColumn column,
                Trigger triggerChannel) {
            super(column, triggerChannel);
            init();
        }

        private void init() {
            setBorder(new TitledBorder(
                    ControlpanelStringBank.Please_enter_output_column_details
                            .getI18n()));

            // The string converter keeps a non-String model value out of the text field and
            // ignores null writes.
            name = UIFactory.createTextField(createEntityToStringConverter(getBindingModel().getModel(
                    "columnName")), false);
            name.requestFocusInWindow();
            LayoutUtils.addRow(this,
                    new JSLabel(LMStringBank.column_name_1.getI18n()),
                    (JComponent) name, true);

            dataTypeCombo = BasicComponentFactory.createComboBox(
                    new SelectionInList(QueryUtils.getDataTypeModel(),
                            model.getModel("lmDataType")),
                    UIFactory.getI18nListCellRenderer());
            // The prototype string fixes the combo's preferred width, so it does not resize with
            // the selected data type's label.
            dataTypeCombo.setPrototypeDisplayValue("xxxxxxxxxxxxxxxxxxxxxx");
            LayoutUtils.addRow(this,
                    new JSLabel(LMStringBank.column_data_type_1.getI18n()),
                    dataTypeCombo, true);
            
            names = UIFactory.createTextField(createEntityToStringConverter(getBindingModel().getModel(
                    "columnFriendlyName")), false);
            names.requestFocusInWindow();
            LayoutUtils.addRow(this,
                    new JSLabel(ControlpanelStringBank.column_name_friendly.getI18n()),
                    (JComponent) names, true);

            JCheckBox isColumnFilterable = UIFactory.createCheckBox(model.getModel("isColumnFilterable"),
                    ControlpanelStringBank.Filter_Support.getI18n());
            JCheckBox primaryKey = UIFactory.createCheckBox(model.getModel("isPrimaryKey"),
                    ControlpanelStringBank.Primary_Key.getI18n());
            // These adapters wrap the column's additional-details bean directly rather than the
            // trigger-buffered binding model, so ticking a box changes that bean at once.
            PropertyAdapter includeInAlertModel = new PropertyAdapter(QueryOutputDialog.this.column.getColumnAdditionalDetails(),
                    "includeInAlertOutput");
            PropertyAdapter alertRecipientStatusModel = new PropertyAdapter(QueryOutputDialog.this.column.getColumnAdditionalDetails(),
                    "isAlertRecipient");
            PropertyAdapter allowTextDataModel = new PropertyAdapter(QueryOutputDialog.this.column.getColumnAdditionalDetails(),
            		"textData");

            JCheckBox includeColumnInAlert = BasicComponentFactory.createCheckBox(includeInAlertModel,
            		ControlpanelStringBank.Column_included_alert.getI18n());            
            JCheckBox isStatusRecipientBox = BasicComponentFactory.createCheckBox(alertRecipientStatusModel,
                    AlertStringBank.AlertRecipient.getI18n());
            JCheckBox isAllowTextDate = BasicComponentFactory.createCheckBox(
            		allowTextDataModel,AlertStringBank.TextData.getI18n());
         
            // The recipient checkbox is disabled only when the rule has an alert and no other
            // column is already the recipient. In every other combination it stays enabled.
            if (isRuleAssociatedWithAlert && !isAlertRecipientAlreadySet) {
                isStatusRecipientBox.setEnabled(false);
            }

            // the text data option is only offered for HTML output; otherwise the last slot stays empty
            JComponent[] rowComponents = new JComponent[5];
            rowComponents[0] = isColumnFilterable;
            rowComponents[1] = primaryKey;
            rowComponents[2] = includeColumnInAlert;
            rowComponents[3] = isStatusRecipientBox;
            if(queryReturnsHtmlOutput){
                rowComponents[4] = isAllowTextDate;
            }
            LayoutUtils.addRow(this, rowComponents, false);
            LayoutUtils.fillRemaining(this);

            dataTypeCombo.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    LMDataType dt = (LMDataType) dataTypeCombo.getSelectedItem();
                }
            });

        }

        /**
         * Wraps a model value so text fields see either a String or null. Reading returns the
         * subject only when it is a String, so an Integer, for example, shows as null.
         */
        public ValueModel createEntityToStringConverter(ValueModel vm) {
        	ValueModel um =  new AbstractConverter(vm) {
        		public Object convertFromSubject(Object subjectValue) {
        			if (subjectValue instanceof String) {
        				return (String) subjectValue;
        			} else {
        				return null;
        			}
        		}

        		// A null write is dropped, so the subject keeps its previous value instead of
        		// being cleared.
        		@Override
        		public void setValue(Object newValue) {
        			if (newValue != null) {
        				subject.setValue((String) newValue);
        			}
        		}
        	};
        	return um;
        }
         
        
        /**
         * Checks if the dialog has valid user input or not. Bad input includes
         * no input, or duplicate names
         */
        @Override
        public boolean isUserInputValid() {
            // Checks run in a fixed order and stop at the first failure, each showing one error.
            // The order is: empty name, surrounding spaces, inner spaces, empty friendly name,
            // surrounding spaces on the friendly name, then duplicates.
            if (name.getText().isEmpty()) {
                final Object[] params =
                        new Object[] { LMStringBank.Column.getI18n() };
                Utilities.showErrorMessage(this, MessageFormat.format(
                        LMStringBank.Empty_Name_Error_Message.getI18n(), params));
                return false;
            }

            if (name.getText().length() != name.getText().trim().length()) {
                final Object[] params =
                        new Object[] { LMStringBank.Column.getI18n() };
                Utilities.showErrorMessage(this, MessageFormat.format(
                        LMStringBank.No_leading_and_trailing_spaces_allowed_.getI18n(), params));
                return false;
            }
            
           
            // Only the column name is tested for inner spaces. "Total Count" is rejected here,
            // while the friendly name "Total Count" passes.
            if (containsWhiteSpace(name.getText().trim())) {
                final Object[] params =
                        new Object[] { LMStringBank.Column.getI18n() };
                Utilities.showErrorMessage(this, MessageFormat.format(
                        ControlpanelStringBank.No_spaces_allowed_.getI18n(), params));
                return false;
            }

            if (names.getText().isEmpty()) {
                final Object[] params =
                        new Object[] { ControlpanelStringBank.Column_friendly_name.getI18n() };
                Utilities.showErrorMessage(this, MessageFormat.format(
                        LMStringBank.Empty_Name_Error_Message.getI18n(), params));
                return false;
            }

            if (names.getText().length() != names.getText().trim().length()) {
                final Object[] params =
                        new Object[] { ControlpanelStringBank.Column_friendly_name.getI18n() };
                Utilities.showErrorMessage(this, MessageFormat.format(
                        LMStringBank.No_leading_and_trailing_spaces_allowed_.getI18n(), params));
                return false;
            }
            
            // check for duplicate names
            for (QueryOuputColumn tmp : columns) {
                // The match ignores case, so "total" clashes with an existing "TOTAL". Within each
                // listed column the name is compared before the friendly name, and the first clash
                // found is the one reported.
                if (tmp.getColumnName().equalsIgnoreCase(name.getText())) {
                    final Object[] params =
                            new Object[] { LMStringBank.Column.getI18n() };
                    Utilities.showErrorMessage(this, MessageFormat.format(
                            LMStringBank.duplicate_name_error_message.getI18n(), params));
                    return false;
                } else if (tmp.getColumnFriendlyName().equalsIgnoreCase(names.getText())) {
                    final Object[] params =
                            new Object[] { ControlpanelStringBank.Column_friendly_name.getI18n() };
                    Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.duplicate_name_error_message.getI18n(), params));
                    return false;
                }
            }

          return true;
        }
        
        /**
         * Looks only for the plain space character, so a tab or other whitespace does not count. A
         * null argument returns false.
         */
        public boolean containsWhiteSpace(final String testCode){
            if(testCode != null){
                for(int i = 0; i < testCode.length(); i++){
                    char tmpStr = testCode.charAt(i);
                    if( tmpStr == ' '){
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
