/*
 * Wizard page holding a single Advanced button with mnemonic P, plus a reference to an all-jobs
 * history report controller. Without a wizard the button is centered with no gaps; with one it is
 * right-aligned with 24 by 12 pixel gaps. enableAdvancedOptions switches the button on or off.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class ReportJobAdvancedOptionsWP extends WizardPage implements ActionListener
{
	JButton advanceButton = new JButton(StringBank.ADVANCED.getI18n());
	AllJobsHistoryReportController controller=null;

	public ReportJobAdvancedOptionsWP(AllJobsHistoryReportController controller,Wizard wizard)
	{
		super(wizard);
		this.controller = controller;
		init();
	}

	private void init()
	{
		advanceButton.addActionListener(this);
		advanceButton.setMnemonic('p');

		if (wizard == null)
        {
            this.setLayout(new FlowLayout(FlowLayout.CENTER,0,0));
			this.add(advanceButton);
		}
        else
		{
			this.setLayout(new FlowLayout(FlowLayout.RIGHT,24,12));

			this.add(advanceButton);
		}
	}

	public void setFocus()
	{
		if(advanceButton!=null)
		advanceButton.requestFocus();
	}

	public void actionPerformed(ActionEvent event)
	{
	}

	public void enableAdvancedOptions(boolean b)
	{
		advanceButton.setEnabled(b);
	}
}
