/*
 * Wizard page that places up to three option panels in one grid. Which panels are present depends
 * on the constructor used: the view-type panel or the job-type panel, plus the advanced options
 * panel. getComponentsPanel adds only the non-null ones, from top to bottom.
 */
package telnerex.reports;

import telnerex.components.Utilities;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class AllJobTypeAdvancedWP extends WizardPage
{
	/**
	 * Of reportViewType and jobType, each constructor sets only one; the other stays null and is
	 * skipped in getComponentsPanel.
	 */
	ReportViewTypeOptionWP reportViewType = null;
	ReportJobAdvancedOptionsWP advancedOptionWP = null;
	ReportAllJobTypeWP jobType= null;
	
    /**
     *  This constructor is used to create wizard page -ReportViewType selection and ReportsViewAdvancedOptions 
     *	@param  reportViewType ReportViewTypeOptionWP
     *	@param  advancedOptionWP ReportJobAdvancedOptionsWP
     *	@param  wiz Wizard 
     *	
     */
    public AllJobTypeAdvancedWP(ReportViewTypeOptionWP reportViewType, 
   								 ReportJobAdvancedOptionsWP advancedOptionWP, Wizard wiz)
	{
		// The panel fields are assigned before addComponents() is called, and only the header text
		// differs between the two constructors.
		super(wiz);
        this.reportViewType = reportViewType;
        this.advancedOptionWP = advancedOptionWP;
		helpUtil.setHeaderText(ReportsStringBank.How_do_you_like_to_view_the_report9.getI18n());
		helpUtil.setFooterText("");	
		addComponents();
    }
	
	public AllJobTypeAdvancedWP(ReportAllJobTypeWP jobType, 
								 ReportJobAdvancedOptionsWP advancedOptionWP, Wizard wiz)
	{
		super(wiz);
		this.jobType= jobType;
		this.advancedOptionWP = advancedOptionWP;
		helpUtil.setHeaderText(ReportsStringBank.What_is_the_job_type9.getI18n());
		helpUtil.setFooterText("");	
		addComponents();
	}

	/**
	 * Adds a fresh set of panels to a new GridBagLayout panel on each call, reusing one
	 * constraints object that Utilities.getConstraints fills for each add.
	 */
	public JPanel getComponentsPanel()
    {
        JPanel jpan = new JPanel(new GridBagLayout());
				        
		GridBagConstraints gBC = new GridBagConstraints();

		if (jobType!= null)
		{
			jpan.add(jobType, Utilities.getConstraints(gBC, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
									 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
									 new Insets(10, 10, 10, 10)));
		}
		if (reportViewType != null)
		{
			jpan.add(reportViewType, Utilities.getConstraints(gBC, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
									 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
									 new Insets(10, 10, 10, 10)));
		}
		if (advancedOptionWP != null)
		{
			// The advanced options panel uses an EAST anchor with no fill, a wider right inset,
			// and 0.0 where the panels above pass 1.0.
			jpan.add(advancedOptionWP, Utilities.getConstraints(gBC, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
									 0, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, 
									 new Insets(10, 10, 10, 24)));
		}
		return jpan;
	}	
}
