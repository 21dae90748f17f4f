/*
 * Shows a read-only HTML summary page with the mail server and administrator address taken from
 * the configuration page. Each call to init rebuilds the whole two-row table, so it should be
 * called after the configuration page has validated its input.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.html.HTMLEditorKit;

public class EZAlertMailSummaryWP extends WizardPage2 {

	private JTextPane pane;
	public EZAlertMailSummaryWP(Wizard wizard) {
		super(wizard);
		addComponents();
	}

	@Override
	public void addComponents() {
		setLayout(new BorderLayout(5, 5));
		pane = new JTextPane();
		// The HTML kit makes the text set in init render as a table rather than as raw markup.
		pane.setEditorKit(new HTMLEditorKit());
		pane.setEditable(false);

		add(EZAvailableOptionsWP.getHeaderPanel(StringBank.SUMMARY.getI18n()), BorderLayout.NORTH);
		add(new JScrollPane(pane));
	}

	public void init(EZAlertMailConfigurationWP configWP) {
		StringBuffer sb = new StringBuffer("<table>");
		sb.append(Utilities.addHTMLTableRow(true, new String[]{WizardStringBank.E15mail_server7.getI18n(), configWP.getEmailServer()}));
		sb.append(Utilities.addHTMLTableRow(true, new String[]{WizardStringBank.E15mail_for_CV_admin7.getI18n(), configWP.getEmailForCVAdmin()}));
		sb.append("</table>");

		pane.setText(sb.toString());
	}
}
