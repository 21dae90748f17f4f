package telnerex.frame;

import telnerex.newreports.treenode.JobSummaryReportTreeNode;

// opens the job summary report dialog through the owning frame
class JobSummaryDialogRunnable implements Runnable
{
	   private final RibbonMenuFrame frame;

	   JobSummaryDialogRunnable(RibbonMenuFrame frame) {
		   this.frame = frame;
	   }

	   /**
	    * Passes the report node class so the frame knows which dialog to open.
	    */
	   public void run(){
		   frame.createDialogInAnotherThread(JobSummaryReportTreeNode.class);		   
	   }
}
