/*
 * Builds the wizard's welcome page: a main title and detailed header, then a read-only,
 * word-wrapped text block listing the operations the wizard offers. getDescription assembles that
 * text from localized strings that are resolved once, when the class is initialized, so the page
 * shows them as they were at that time.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.cte.component.LabelLikeTextArea;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class MainWelcomeWP extends WizardPage2{

	public MainWelcomeWP(Wizard2 wizard){
		super(wizard);
		
		String mainTitle = RecdirStringBank.Welcome.getI18n();
		String detailedTitle = RecdirStringBank.Overview_of_the_tasks_performed_by_this_wizard.getI18n();
		setMainTitle(mainTitle);
		setDetailedHeader(detailedTitle);
			
		addComponents();
	}
		 
	public JPanel getComponentsPanel(){
		JPanel panel = new JPanel(new BorderLayout());
				
		JPanel temp = new JPanel(new GridBagLayout());
		// Putting the grid panel in NORTH keeps the text at its preferred height at the top rather
		// than stretching it down the page.
		panel.add(temp, BorderLayout.NORTH);		
		
		// Label
		LabelLikeTextArea text = new LabelLikeTextArea(getDescription());
		// Forty columns set the preferred width, and word wrapping then breaks long items between
		// words rather than mid-word.
		text.setColumns(40);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;		
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;			
		// A full-row, horizontally weighted cell lets the text widen with the page, with 12px
		// above and below, 10px left and 20px right.
		gbc.insets = new Insets(12, 10, 12, 20);
		temp.add(text, gbc);		
		
		return panel;
	}

	
	/**
	 * Returns the header followed by one " - item" line per operation, with newlines only between
	 * lines, e.g. "H:\n - A\n - B" for two items, so there is no trailing blank line.
	 */
	private static String getDescription(){
		String instructions = STR_THE_WIZARD + NEWLINE;
		String[] items = new String[]{STR_CREATE_WORKFLOW, STR_CREATE_SVU, STR_CREATE_QR_POLICY, STR_CREATE_SCRATCH_POOL, 
				STR_EDIT_WORKFLOW, STR_DELETE_WORKFLOW, STR_CREATE_SCHEDULES, STR_RUN_JOB};
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < items.length; i++)
		{
			sb.append(DASH);
			sb.append(items[i]);
			if (i < items.length - 1)
			{
				sb.append(NEWLINE);
			}
		}
		instructions += sb.toString();
		
		return instructions;
	}
	
	
	/**
	 * The header gets a colon appended here, and all of these values are fixed once the class is
	 * initialized.
	 */
	private static final String STR_THE_WIZARD = RecdirStringBank.This_wizard_performs_the_following_operations.getI18n() + ":";
	private static final String STR_CREATE_WORKFLOW = RecdirStringBank.Create_a_Workflow.getI18n();
	private static final String STR_CREATE_SVU = RecdirStringBank.Create_a_Snapshot_Volume_Unit.getI18n();
	private static final String STR_CREATE_QR_POLICY = RecdirStringBank.Create_a_QR_Policy.getI18n();
	private static final String STR_CREATE_SCRATCH_POOL = RecdirStringBank.Create_a_Scratch_Volume_Pool.getI18n();
	private static final String STR_EDIT_WORKFLOW = RecdirStringBank.Edit_a_Workflow.getI18n();
	private static final String STR_DELETE_WORKFLOW = RecdirStringBank.Delete_a_Workflow.getI18n();
	private static final String STR_CREATE_SCHEDULES = RecdirStringBank.Create_schedules_for_a_Workflow.getI18n();
	private static final String STR_RUN_JOB = RecdirStringBank.Run_a_job_for_the_Workflow_immediately.getI18n();
	
	private static final String DASH = " - ";
	private static final String NEWLINE = "\n";
	
}// end of class
