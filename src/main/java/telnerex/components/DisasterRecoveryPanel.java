/*
 * Lays out two exclusive radio buttons, full and differential, stacked at the top-left of a
 * grid-bag panel. getTaskItem turns the current choice into a disaster recovery task item.
 */
package telnerex.components;

import telnerex.cte.component.JSLabel;
import telnerex.oldschedule.TaskItem;
import telnerex.wizard.DumpDRTaskItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Panel for choosing between a full and a differential disaster recovery backup.
 */
public class DisasterRecoveryPanel extends JPanel {
    JSLabel backupToLabel = new JSLabel(ComponentsStringBank.Backup_To7.getI18n());
    JRadioButton fullIndicator = new JRadioButton();
    JRadioButton differentialIndicator = new JRadioButton();
    JTextField locationField = new JTextField();
    
    public DisasterRecoveryPanel()
    {
        super();
        
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // The same constraints object is reused for each component: REMAINDER puts each one on its
        // own row, and only the insets, weight and fill change between additions.
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The first button gets a larger top inset than the second, which uses 6.
        gridBagConstraints.insets = new Insets(12,15,6,20);
        fullIndicator.setText(StringBank.FULL.getI18n());
        fullIndicator.setMnemonic('F');
        add(fullIndicator, gridBagConstraints);
        differentialIndicator.setText(StringBank.DIFFERENTIAL.getI18n());
        differentialIndicator.setMnemonic('D');
        gridBagConstraints.insets = new Insets(6,15,6,20);
        add(differentialIndicator, gridBagConstraints);
        gridBagConstraints.insets = new Insets(3,3,3,3);
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // The empty panel takes all leftover vertical space (weighty 1, fill BOTH), so the radio
        // buttons stay at the top.
        add(new JPanel(), gridBagConstraints);
        // The group keeps exactly one of full and differential selected.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(fullIndicator);
        buttonGroup.add(differentialIndicator);
        // Full is the default, so getTaskItem yields a full backup item until differential is
        // chosen.
        fullIndicator.setSelected(true);
    }
    
	/**
	 * Passes true when full is selected and false when differential is selected.
	 */
	public TaskItem getTaskItem() {
		return new DumpDRTaskItem(fullIndicator.isSelected());
	}

}
