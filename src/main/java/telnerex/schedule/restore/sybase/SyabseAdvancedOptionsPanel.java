/*
 * Builds the advanced Sybase restore export options form over the task's Sybase restore option
 * object, creating each checkbox and the text field from a property name string through the
 * inherited BindingPanel helpers. The extra parameters text field is enabled only while the "use
 * additional export parameters" checkbox is selected. The layout is a heading label, then a nested
 * grid panel holding the checkboxes and an indented text field, then filler.
 */
package telnerex.schedule.restore.sybase;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.ida.common.Utils;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.TMMsg.SybaseRstOption;
import telnerex.schedule.CVTask;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SyabseAdvancedOptionsPanel extends BindingPanel implements SybaseRstOption.Fields {

    public SyabseAdvancedOptionsPanel(CVTask task) {
        super(task.getRestoreOptions().getSybaseRstOption());

        // "Include triggers" checkbox
        final JCheckBox includeTriggersCb = createCheckBox("includeTriggers");
        // "Include constraints" checkbox
        final JCheckBox includeConstraintsCb = createCheckBox("includeConstraints");
        // "Include indexes" checkbox
        final JCheckBox includeIndexesCb = createCheckBox("includeIndexes");
        // "Include stored procedures" checkbox
        final JCheckBox includeStoredProceduresCb = createCheckBox("includeStoredProcedures");

        // "Use additional export parameters" checkbox
        final JCheckBox useAdditionalExportParametersCb = createCheckBox("useAdditionalExportParameters");
        // "Additional export parameters" text field
        final JTextField additionalExportParameterTf = createTextField("additionalExportParameter");
        additionalExportParameterTf.setColumns(50);
        // Sets the starting state from the checkbox's current value before any click, so a task
        // loaded with the option off opens with the field disabled.
        additionalExportParameterTf.setEnabled(useAdditionalExportParametersCb.isSelected());
        // Re-syncs on every toggle; only the enabled state changes, so text typed earlier stays in
        // the field while it is disabled.
        useAdditionalExportParametersCb.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    additionalExportParameterTf.setEnabled(useAdditionalExportParametersCb.isSelected());
                }
            });

        JPanel checkBoxesPanel = new JPanel(new GridBagLayout());
        // The heading goes on this panel itself, above the nested panel, not inside it.
        Utils.addRow(this, new JLabel(OracleStringBank.Export_Options.getI18n()), true);
        Utils.addRow(checkBoxesPanel, includeTriggersCb, true);
        Utils.addRow(checkBoxesPanel, includeConstraintsCb, true);
        Utils.addRow(checkBoxesPanel, includeIndexesCb, true);
        Utils.addRow(checkBoxesPanel, includeStoredProceduresCb, true);
        Utils.addRow(checkBoxesPanel, useAdditionalExportParametersCb, true);

        // The text field is added with its own constraints instead of addRow so the left inset of
        // 35 indents it under its checkbox; REMAINDER ends the row after it.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(10, 35, 6, 20);
        checkBoxesPanel.add(additionalExportParameterTf, constraints);

        Utils.addRow(this, checkBoxesPanel);
        // Called last, after every row has been added.
        Utils.fillRemaining(this);
    }
}
