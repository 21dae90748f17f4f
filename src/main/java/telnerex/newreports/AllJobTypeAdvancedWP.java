/*
 * A wizard page that stacks an advanced-options page under one of two other pages. The constructor
 * used decides which of them is present: a view-type page with its header text, or a job-type page
 * with its own header. The field for the other page stays null, and getComponentsPanel skips null
 * fields, so only the pages that were given appear.
 */
package telnerex.newreports;

import telnerex.components.Utilities;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class AllJobTypeAdvancedWP   extends WizardPage 
{   
   /**
    * Package-visible and null unless set by the matching constructor; never reassigned after
    * construction.
    */
   ReportViewTypeOptionWP  reportViewType = null;
   ReportJobAdvancedOptionsWP advancedOptionWP = null;
   ReportAllJobTypeWP jobType = null;
   
   public AllJobTypeAdvancedWP(ReportViewTypeOptionWP _reportViewType, ReportJobAdvancedOptionsWP _advancedOptionWP, Wizard _wizard){
      super(_wizard);
      reportViewType = _reportViewType;
      advancedOptionWP = _advancedOptionWP;
      helpUtil.setHeaderText(NewreportsStringBank.How_do_you_like_to_view_the_report9.getI18n());
      helpUtil.setFooterText("");
      addComponents();
   }
   
   public AllJobTypeAdvancedWP(ReportAllJobTypeWP _jobType, ReportJobAdvancedOptionsWP _advancedOptionWP, Wizard _wizard){
      super(_wizard);
      jobType = _jobType;
      advancedOptionWP = _advancedOptionWP;
      helpUtil.setHeaderText(NewreportsStringBank.What_is_the_job_type9.getI18n());
      helpUtil.setFooterText("");
      addComponents();
   }
   
   public JPanel getComponentsPanel()
   {
      JPanel mainPanel = new JPanel(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      
      if(jobType != null){
         // The job-type or view-type page is anchored WEST and stretched horizontally with
         // 10-pixel insets.
         mainPanel.add(jobType, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
               0, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(10, 10, 10, 10)));
      }
      if(reportViewType != null){
         mainPanel.add(reportViewType, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
            0, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(10, 10, 10, 10)));
      }
      if(advancedOptionWP != null){
         // The advanced options sit anchored EAST without fill, with a wider right inset of 24, so
         // they keep their natural size at the right edge.
         mainPanel.add(advancedOptionWP, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
            0, 1, 1, 0, GridBagConstraints.EAST,GridBagConstraints.NONE, new Insets(10, 10, 10, 24)));
      }
      return mainPanel;
   }
}
