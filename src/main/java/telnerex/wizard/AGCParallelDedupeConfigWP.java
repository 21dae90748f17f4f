/*
 * A wizard page with one numeric field for the number of partitions, limited to 1..16 by its
 * NumericDocument. The listener methods do nothing and validateInput always accepts, so a bad
 * entry shows up only as -1 from getNoOfPartitions.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AGCParallelDedupeConfigWP extends WizardPage implements ActionListener, ItemListener,CommCellAware {
	private static final long MAX_PARTITIONS = 16;
	private static final long MIN_PARTITIONS = 1;
    WRActionListener	selfActionListener;
    
	public AGCParallelDedupeConfigWP(IContext context, Wizard wizard) {
		super(wizard);       
        // getContext is overridden to return this field, so any call to it during super(wizard)
        // sees null; it becomes valid only from here on.
        this.context = context;
        String strHeaderText, strHelpText;
		strHeaderText = WizardStringBank.wizard_AGCSingleInstDetailsWP_key8.getI18n();
		strHelpText = StringBank.PRESS_NEXT_TO_CONTINUE.getI18n();

		helpUtil = new HelpUtility();
		helpUtil.setHeaderText(strHeaderText);
		helpUtil.setFooterText(strHelpText);
		
		selfActionListener = new WRActionListener(this);
		// addComponents runs after the context and help text are set.
		addComponents();
	}	

	@Override
	public JPanel getComponentsPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createEmptyBorder(24,24,24,24));
		LayoutUtils.addRow(panel, noOfPartitionsLabel, noOfPartitions, new JLabel(),true);
		return panel;
	}
	@Override
	public IContext getContext() {
		return context;
	}

	@Override
	public void itemStateChanged(ItemEvent event) {
	}

	@Override
	public void actionPerformed(ActionEvent e) {
	}
    //returns -1 if not entered correctly 
    public int getNoOfPartitions() {
        try {
			return Integer.parseInt(noOfPartitions.getText());
        } catch (Exception e) {
			return -1;
        }
    }

	@Override
	public boolean validateInput() {		
		return true;
	}

	JSLabel noOfPartitionsLabel = new JSLabel(WizardStringBank.Number_of_db_splits.getI18n());
    /**
     * This initializer runs before the constructor assigns context, and its limits come from the
     * two constants rather than any context lookup.
     */
    JNumericTextField noOfPartitions = new JNumericTextField("1", 
    			new NumericDocument(MIN_PARTITIONS, MAX_PARTITIONS));

	private IContext context;
}
