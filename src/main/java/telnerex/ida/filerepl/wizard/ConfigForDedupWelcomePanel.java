/*
 * Welcome page of the deduplication wizard, showing one localized introductory message under a
 * fixed localized title.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.cte.component.MultilineLabel;
import telnerex.ida.filerepl.FilereplStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class ConfigForDedupWelcomePanel extends AbstractWizardPanel {
	
	private static final String WELCOME = FilereplStringBank.Welcome.getI18n();
	private static final String LABEL1_TXT = FilereplStringBank.ida_filerepl_Config_For_Dedup_wizard_WelcomeStr.getI18n();
		
	public ConfigForDedupWelcomePanel(){
		super(new BorderLayout());
		initPanel();
	}
	
	private void initPanel(){
		// The label sits in an inner GridBag panel pinned to BorderLayout.NORTH, so it keeps its
		// preferred height at the top instead of stretching over the whole page. The 40-pixel top
		// inset pushes it down from the edge.
		JPanel pnl = new JPanel(new GridBagLayout());
		MultilineLabel label1 = new MultilineLabel(LABEL1_TXT);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(40,20,15,20);
		pnl.add(label1,gbc);
		add(pnl,BorderLayout.NORTH);
	}

	@Override
	public String getTitle() {
		return WELCOME;
	}
}
