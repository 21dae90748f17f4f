/*
 * Shows the retention settings page for a storage pool in the wizard by reusing the inherited day
 * and cycles controls and their labels from AGCNosChooserWP inside one titled row.
 * getComponentsPanel builds the layout, and setDefaultValues fills those inherited controls with
 * 30 days and 1 cycle.
 */
package telnerex.wizard;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.VerticalFlowLayout;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class StoragePoolRetentionWP extends AGCNosChooserWP {

	public final int DEFAULT_RETENTION_DAYS = 30;
	public final int DEFAULT_RETENTION_CYCLES = 1;

	/*
	 * Creates new form StoragePoolRetentionWP
	 * @param An instance of wizard object. 
	 * @see Wizard
	 */
	public StoragePoolRetentionWP(Wizard wm, boolean helpWB) {
		super(wm, helpWB, null, WizardStringBank.wizard_AGCNosChooserWP_key14.getI18n());

	}

	@Override
	public JPanel getComponentsPanel() {
		final JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

		final JPanel p0 = new JPanel(new VerticalFlowLayout());
		final JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 2));

		p0.setBorder(new TitledBorder(WizardStringBank.Retention.getI18n()));

		// Adds the inherited controls left to right so each value is followed by its own label.
		p1.add(day);
		p1.add(label4);
		p1.add(cycles);
		p1.add(label5);

		p0.add(p1);

		LayoutUtils.addRow(panel, p0, true);

		return panel;

	}

	/**
	 * Writes the class defaults into the inherited day and cycles controls, overwriting any value
	 * already entered.
	 */
	public void setDefaultValues() {
		day.setInt(DEFAULT_RETENTION_DAYS);
		cycles.setInt(DEFAULT_RETENTION_CYCLES);
	}
}
