/*
 * Wizard controller for the archive summary report, which has a single output page. init builds
 * that page with the format option enabled and the override date/time control visible.
 * verifyValues checks only its path. getCVTaskDetails creates a task through the archive-summary
 * factory and copies the output settings into its common options, and setCVReportTaskItem loads
 * saved options back into the same page. The two enableDisable methods pass flags through to that
 * page.
 */
package telnerex.newreports;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.newreports.treenode.ArchiveSummaryReportTreeNode;
import telnerex.schedule.CVTask;

import javax.swing.JTabbedPane;

public class ArchiveSummaryReportController extends ReportWizardController implements SetReportController{
    
   private ReportOutputWP output= null;
   
   public ArchiveSummaryReportController(IContext context, final ReportType reportType, final ArchiveSummaryReportTreeNode rightPanel, final JTabbedPane tabbedPane)    {
       this(context, reportType, rightPanel, tabbedPane, null);
   }
    
   public ArchiveSummaryReportController(IContext context, final ReportType reportType, final ArchiveSummaryReportTreeNode rightPanel,final JTabbedPane tabbedPane, final CVTask inputTask)    {
      super(context);
      setCvTask(inputTask); 
      
       // Init method
      init(reportType, rightPanel, tabbedPane);
   }
   
   
   private void init(final ReportType reportType, final ArchiveSummaryReportTreeNode rightPanel, final JTabbedPane tabbedPane)
   {              
      // The output page is the only page this controller creates; every other method reads or
      // forwards to it.
      output = new ReportOutputWP(this, wizard);
      output.enableFormatOption();
      output.setVisibleOverrideDateTime(true);
   }
   
   @Override
   public boolean verifyValues() 
   {
        // A failed path check is the only way verification fails for this report.
        if(!output.validatePath()) { 
            return false; 
        } 
      return true;
   } 
   
   @Override
   public  CVTask getCVTaskDetails()
   {
      // Uses the archive-summary task factory instead of the general createTask used by the other
      // report controllers.
      CVTask cvTask = ReportsUtil.createTaskForArchiveSummary(getContext()) ; // create a task
      ReportOption reportOption = cvTask.getReportOption(); // get the report option
      // The following line is to get the ReportOutputWP output.
      reportOption.setCommonOpt(ReportsUtil.setOutputDetails(output,reportOption.getCommonOpt()));
      // Runs after the output details are stored, and receives the task that now carries them in
      // its common options.
      reportOption.setCommonOpt(ReportsUtil.setCommonOptions(cvTask)); 
            
      return cvTask;
   }
   
   @Override
   public void setCVReportTaskItem(ReportOption _reportOption, CVTask _cvtask)  
   {
        // Restoring is delegated entirely to the output page; the task argument is not used.
        output.setCVReportTaskItem(_reportOption);
   }
   public ReportOutputWP getOutputWP(){
        return output;
   }

   public void enableDisableXMLOutputType(boolean b) {
       // Both toggles do nothing while output is null, so they cannot throw before the page
       // exists.
       if( output != null)  {
           output.enableDisableXMLOutputType(b);
       }
   }

    public void enableDisableNewOutFormatsForReports(boolean b)
   {
        if(output != null)
        {
            output.enableDisableNewOutPutFormats(b);
        }
    }
}
