/*
 * Welcome page that shows a localized introduction in a read-only text area, sets the help header
 * and footer, and moves focus to the Next button when started.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class AppCfWelcomeWP extends WizardPage {

	public AppCfWelcomeWP(Wizard wiz) {
		super(wiz);

		String lsHeader = WizardStringBank.Configuration_Wizard.getI18n();
		String lsFooter = StringBank.CLICK_NEXT_TO_CONTINUE_1.getI18n();

		helpUtil = new HelpUtility();
		helpUtil.setHeaderText(lsHeader);
		helpUtil.setFooterText(lsFooter);

		addComponents();
	}

	public JPanel getComponentsPanel() {
		String s = WizardStringBank.wizard_AppCfWelcomeWP_key5.getI18n();

		JPanel panel = new JPanel();
		GridBagLayout gridBag = new GridBagLayout();
		panel.setLayout(gridBag);
		GridBagConstraints constraints = new GridBagConstraints();
		panel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));

		// The text area is disabled and non-editable, so it cannot be changed. Its disabled text
		// color is set to the label foreground so it is not greyed out, and making it non-opaque
		// lets the panel background show through.
		Font f = new Font("Frame", Font.PLAIN, 12);
		JTextArea textpane = new JTextArea();
		textpane.setText(s);
		textpane.setOpaque(false);
		textpane.setEnabled(false);
		textpane.setEditable(false);
		textpane.setFont(f);
		textpane.setDisabledTextColor(UIManager.getColor("Label.foreground"));
		gridBag.setConstraints(textpane, Utilities.getConstraints(constraints, -1, -1, 0, 0, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(24, 6, 24, 24)));
		panel.add(textpane);

		return panel;
	}

	public void setFocus() {
		wizard.nextBtn.requestFocus();
	}

	JSLabel JLabel1 = new JSLabel();

	JSLabel JLabel2 = new JSLabel();

	JSLabel JLabel3 = new JSLabel();

	/**
	 * The base start runs first, then focus moves to Next.
	 */
	public void start(WizardController prev, WizardController next) {
		super.start(prev, next);
		wizard.setNextFocus();
	}
}
