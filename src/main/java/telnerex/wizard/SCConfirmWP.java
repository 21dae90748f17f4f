/*
 * Shows a read-only confirmation page with two scrolling text areas, one for a schedule summary
 * and, under a caption, one for job details. The constructor sets the texts and titles, then calls
 * addComponents(true), and getComponentsPanel stacks the two scroll panes and the caption in one
 * column. Callers fill the areas afterwards through setScheduleDetails and setJobDetails, each of
 * which replaces any earlier text.
 */
package telnerex.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.oldschedule.ScheduleViewItem;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class SCConfirmWP extends WizardPage2
{

	public SCConfirmWP(Wizard2 wizardVL)
	{
		super(wizardVL);

		// entriesList is created by its field initializer, which runs after super(wizardVL)
		// returns and before this line, so it is already non-null here; jobList has no initializer
		// and must be built below before it is wrapped.
		entriesList.setEditable(false);

		entriesScrolledList = new JScrollPane(entriesList);
		entriesScrolledList.setPreferredSize(new Dimension(340, 40));
		entriesScrolledList.setMinimumSize(new Dimension(340, 40));

		JLabel2.setText(WizardStringBank.For_the_job7.getI18n());

		jobList = new JTextArea("");
		jobList.setEditable(false);

		jobScrolledList = new JScrollPane(jobList);
		jobScrolledList.setPreferredSize(new Dimension(340, 100));
		jobScrolledList.setMinimumSize(new Dimension(340, 100));

		JLabel3.setText(WizardStringBank.wizard_SCConfirmWP_key3.getI18n());

		WizardStringBank.You_have_configured_the_following_schedule7.getI18n();

		WizardStringBank.wizard_SCConfirmWP_key5.getI18n();

		setMainTitle(WizardStringBank.Confirm_Policy_Criteria_and_Schedule6.getI18n());
		setDetailedHeader(WizardStringBank.wizard_SCConfirmWP_key7.getI18n());

		addComponents(true);

	}

	public JPanel getComponentsPanel()
	{
		JPanel panel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);

		GridBagConstraints constraints = new GridBagConstraints();
		constraints = Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0,
			10, 1, new Insets(20, 10, 0, 10));
		layout.setConstraints(entriesScrolledList, constraints);
		panel.add(entriesScrolledList);

		constraints = Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 0.0,
			10, 1, new Insets(10, 10, 0, 10));
		layout.setConstraints(JLabel2, constraints);
		panel.add(JLabel2);

		constraints = Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0,
			10, 1, new Insets(5, 10, 0, 10));
		layout.setConstraints(jobScrolledList, constraints);
		panel.add(jobScrolledList);

		return panel;

	}

	public String getHelpString()
	{
		String helpString = WizardStringBank.wizard_SCConfirmWP_key8.getI18n();

		return helpString;
	}

	/**
	 * Shows whatever ScheduleViewItem.toString returns; a null argument throws
	 * NullPointerException.
	 */
	public void setScheduleDetails(ScheduleViewItem schArge)
	{
		entriesList.setText(schArge.toString());
	}

	/**
	 * Replaces the whole job text; the area stays non-editable, so the user can scroll it but not
	 * change it.
	 */
	public void setJobDetails(String datString)
	{
		jobList.setText(datString);
	}

	protected JSLabel JLabel1 = new JSLabel();
	protected JSLabel JLabel2 = new JSLabel();
	protected JSLabel JLabel3 = new JSLabel();
	protected JSLabel JLabel4 = new JSLabel();

	protected JTextArea entriesList = new JTextArea("");
	protected JTextArea jobList;
	protected JScrollPane entriesScrolledList;
	protected JScrollPane jobScrolledList;

}
