/*
 * Panel editing a log backup rule: a checkbox for converting to full after a number of log
 * backups, and a spinner holding that number. The rule goes in and out as an IdIdItem whose first
 * id is the checkbox as 1 or 0 and whose second id is the count. isChanged compares the current
 * pair with the one captured at construction.
 */
package telnerex.ida.sql;

import telnerex.cte.component.JSLabel;
import telnerex.ida.common.Utils;
import telnerex.net.IdIdItem;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class LogBackupRulesPanel extends JPanel {

    private JCheckBox convertToFullCb;
    private JSpinner spinner;
    private IdIdItem initialStateItem;

    public LogBackupRulesPanel(IdIdItem ruleIdIdItem) {

        // Default 24, range 0 to 200, step 1; the integer arguments make the model hold Integer
        // values, which getRuleIdIdItem relies on when it casts.
        SpinnerNumberModel model = new SpinnerNumberModel(24, 0, 200, 1);

        spinner = new JSpinner(model);
        convertToFullCb = new JCheckBox(SqlStringBank.Convert_to_Full_after.getI18n(), true);
        convertToFullCb.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED){
                    spinner.setEnabled(true);
                } else {
                    spinner.setEnabled(false);
                }
            }
        });
        // The checkbox starts selected, so only a stored first id of 0 fires the listener and
        // disables the spinner; a null rule keeps the defaults (1, 24).
        if (ruleIdIdItem != null) {
            spinner.setValue(ruleIdIdItem.getSecondId());
            boolean enabled = ruleIdIdItem.getFirstId() != 0;
            convertToFullCb.setSelected(enabled);
        }
        setLayout(new GridBagLayout());

        Utils.addRow(this, new JComponent[]{convertToFullCb, spinner,
                new JSLabel(SqlStringBank.Log_Backups.getI18n())}, true);
        setPreferredSize(new Dimension(400, 60));

        // Captured after the stored rule is applied, so isChanged stays false until the user edits
        // something.
        initialStateItem = getRuleIdIdItem();
    }

    public IdIdItem getRuleIdIdItem(){
        int firstId = convertToFullCb.isSelected() ? 1 : 0;
        int secondId = (Integer) spinner.getValue();
        return new IdIdItem(firstId, secondId);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling unchecks the box, which disables the spinner through the listener and sets the
        // rule's first id to 0; e.g. an initial (1, 24) becomes (0, 24), so isChanged turns true.
        if (!enabled) convertToFullCb.setSelected(false);
        else spinner.setEnabled(convertToFullCb.isSelected());
        super.setEnabled(enabled);
    }

    public boolean isChanged(){
        return !initialStateItem.equals(getRuleIdIdItem());
    }
}
