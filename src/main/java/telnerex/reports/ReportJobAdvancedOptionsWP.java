/*
 * Shows a single Advanced button as a wizard page. Without a wizard the button is centred with no
 * gaps; inside a wizard it is right-aligned with 24-pixel horizontal and 12-pixel vertical gaps.
 * Callers enable or disable it through enableAdvancedOptions and give it focus through setFocus.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class ReportJobAdvancedOptionsWP extends WizardPage implements
		ActionListener {
	
	JButton advanceButton = new JButton(StringBank.ADVANCED.getI18n());
	AllJobsHistoryReportController controller = null;

	public ReportJobAdvancedOptionsWP(AllJobsHistoryReportController controller,
			Wizard parent) {
		super(parent);
		
		// The controller is stored before init runs, so it is already set when the button is
		// built.
		this.controller = controller;
		
		init();
	}

	private void init() {
		advanceButton.addActionListener(this);
		advanceButton.setMnemonic('p');
		if (wizard == null) {
			setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
			add(advanceButton);
		} else {
			setLayout(new FlowLayout(FlowLayout.RIGHT, 24, 12));
			add(advanceButton);
		}
	}

	public void setFocus() {
		if (advanceButton != null) {
			advanceButton.requestFocus();
		}
	}

	public void actionPerformed(ActionEvent e) {

	}
	
	public void enableAdvancedOptions(boolean enable)
	{
		advanceButton.setEnabled(enable);
	}

}
