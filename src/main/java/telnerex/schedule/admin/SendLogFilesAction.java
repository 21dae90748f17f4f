/*
 * Builds and submits a send-log-files task from one of four starting points: a client tree node, a
 * single job id, an array of jobs, or a job plus an application-type or pair id. Each constructor
 * records its inputs and a Type. actionPerformed creates the task through AdminTaskUtil and fills
 * its SendLogFilesOption according to that Type. It then shows the task dialog and submits only
 * when the user confirms. A static flag, set by callers before the action fires, makes a
 * successful submission show a message with the new job id and offer to open the job controller;
 * actionPerformed clears that flag when it finishes.
 */
package telnerex.schedule.admin;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureFactory;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.JobControllerFrame;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.jobmanager.columnsview.JobControllerColumnsViews;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.SendLogFilesOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class SendLogFilesAction extends XMLAction
{
    private static final long serialVersionUID = 1L;
    
    private IContext context;

    /**
     * Selects which branch of actionPerformed fills the options; CLIENT is the default and the
     * only type that reads treeNode.
     */
    enum Type { CLIENT, JOB, APP_TYPE, PAIR  };

	private CommNetTreeNode treeNode = null ;
	private int jobId = 0 ;
	/**
	 * Sent as the application type id for APP_TYPE or as the pair id for PAIR; ignored by the
	 * other types.
	 */
	private int appId_pairId = 0 ;
	private Type type = Type.CLIENT ;
	/**
	 * When non-empty, JOB mode sends every element's job id; a one-element array also prefills the
	 * flag, client and description from that job.
	 */
	private CXJob[] jobs = null;
	/**
	 * Static, so all instances share it; callers arm it through the setter and actionPerformed
	 * resets it to false, so it applies to one run only.
	 */
	private static boolean triggeredFromGettingStarted = false ;
	
	public static boolean isTriggeredFromGettingStarted()
	{
		return triggeredFromGettingStarted;
	}

	public static void setTriggeredFromGettingStarted(
			boolean triggeredFromGettingStarted)
	{
		SendLogFilesAction.triggeredFromGettingStarted = triggeredFromGettingStarted;
	}

	public SendLogFilesAction( IContext context, CommNetTreeNode treeNode )
    {
        super( AdminStringBank.SendLogFiles.getI18n() );
        this.context = context;
        this.treeNode = treeNode ;
        this.type = Type.CLIENT ;
    }
	
	/**
	 * Single-job form: jobs stays null, so actionPerformed falls back to setJobid(jobId).
	 */
	public SendLogFilesAction( IContext context, int jobId )
    {
        super( AdminStringBank.SendLogFiles.getI18n() );
        this.context = context;
        this.jobId = jobId ;
        this.type = Type.JOB ;
    }
	
	/**
	 * Multi-job form: jobId stays 0, so an empty array ends up calling setJobid with 0.
	 */
	public SendLogFilesAction( IContext context, CXJob[] jobs )
    {
        super( AdminStringBank.SendLogFiles.getI18n() );
        this.context = context;
        this.jobs = jobs ;
        this.type = Type.JOB ;
    }
	
	/**
	 * isPair chooses PAIR or APP_TYPE, and that choice decides whether appId_pairId is sent as a
	 * pair id or as an app type id.
	 */
	public SendLogFilesAction( IContext context, int jobId, boolean isPair, int appId_pairId )
    {
        super( AdminStringBank.SendLogFiles.getI18n() );
        this.context = context;
        this.jobId = jobId ;
        if (isPair)
        	this.type = Type.PAIR ;
        else
        	this.type = Type.APP_TYPE ;
        
        this.appId_pairId = appId_pairId ;
    }

	public void actionPerformed(ActionEvent e) 
	{
	    Object updateTaskResponse = null ;
	    
		GenericEntity entity = new GenericEntity();
        entity.setCommCellId( getContext().getCommCellId() );
        CVTask task = AdminTaskUtil.createSendLogFilesTask(getContext(), entity, treeNode);
        
        // The options object belongs to the task's job, so every setting made below reaches both
        // the dialog and the submission.
        SendLogFilesOption sendLogOpts = task.getJob().getOptions().getAdminOpts().getSendLogFilesOption();
        
        // A single selected job prefills the options from that job
        if (jobs != null && jobs.length==1)
        {
	        CXJob job = jobs[0];
	        // The job type id is reused as the options flag; when it is 35, the
	        // failed-clients-only preference is also applied.
	        int subtaskType = job.getJobTypeName().getId();
	        
	        sendLogOpts.setFlag( subtaskType );
	        
	        ClientEntity client = new ClientEntity() ;
	        client.setClientId(job.getClient().getId());
	        client.setClientName(job.getClient().getName());
	        sendLogOpts.getClients().add(client);
	        
	        if (subtaskType == 35 )
	        {
	            if (Utilities.isSendLogsOfFailedClientsOnly())
	            	sendLogOpts.setFailedClientsOnly(true);
	        }
	        
	        // The job's failure reason becomes the default email description.
	        sendLogOpts.setEmailDescription(job.getJobFailReason());
        }
        
		if (type	== Type.CLIENT)
		{
			if (treeNode != null )
			{
				sendLogOpts.setComputersSelected(true);
				
				// Only a positive id is added as a client; with id 0, only the computers-selected
				// flag is set.
				if (treeNode.getId() > 0)
				{
					ClientEntity client = new ClientEntity() ;
					client.setClientId(treeNode.getId());
					client.setClientName(treeNode.getIdNameItem().getName());
					sendLogOpts.getClients().add(client);				
				}
			}
		}
		else if (type	== Type.JOB)
		{
		    // A one-element array reaches this loop too, so its id goes into multiJobIds on top of
		    // the prefill above; each id is boxed as a Long.
		    if (jobs != null && jobs.length > 0)
		    {
		        for(int count=0; count < jobs.length; count++)
		        {
		            sendLogOpts.getMultiJobIds().add(Long.valueOf(jobs[count].getJobId()));
		        }
		    }
		    else
		    {
		        sendLogOpts.setJobid( jobId );
		    }
		}
		else if (type	== Type.APP_TYPE)
		{
			sendLogOpts.setJobid( jobId ) ;
			sendLogOpts.setAppTypeId(appId_pairId ) ;
		}
		else if (type	== Type.PAIR)
		{
			sendLogOpts.setJobid( jobId ) ;		
			sendLogOpts.setPairid( appId_pairId ) ;
		}

		// Submission happens only on OK; on cancel, updateTaskResponse stays null and the
		// follow-up below is skipped.
		if (TaskDialog.showDialog(TaskPanelFactory.createFactory(task)) == TaskDialog.OK)
		{
		    try 
		    {
                updateTaskResponse = submitTask(task);
            } 
		    catch (RemoteException e1) 
		    {	    
		        Utilities.showErrorMessage(e1.getMessage());
		        // A failed submission disarms the follow-up; updateTaskResponse is also still null
		        // here.
		        triggeredFromGettingStarted=false;
            }
		}
		
		// The follow-up needs the flag, a response and at least one job id; the response is cast
		// to CreateTaskResp and only its first job id is used.
		if (triggeredFromGettingStarted && updateTaskResponse!=null && ((CreateTaskResp)updateTaskResponse).getJobIds().size()>0 )
		{
		    final String jobId = ((CreateTaskResp)updateTaskResponse).getJobIds().get(0);
            // Deferred to the event queue, so the message box appears after actionPerformed has
            // returned.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    try
                    {                      
                       final Object[] options = { StringBank.OK.getI18n() };
                       if ( JOptionPane.showOptionDialog(BaseFrame.instance(),
                                                        FeatureStringBank.GALAXY_GALAXYPUSHINSTALL_DIALOG_MSG1_STARTUP_PAGE.getI18n()+jobId+FeatureStringBank.GALAXY_GALAXYPUSHINSTALL_DIALOG_MSG2_STARTUP_PAGE.getI18n(),
                                                        FeatureStringBank.GALAXY_GALAXYPUSHINSTALL_DIALOG_TITLE_STARTUP_PAGE.getI18n(),
                                                        JOptionPane.DEFAULT_OPTION,
                                                        JOptionPane.INFORMATION_MESSAGE,
                                                        null,
                                                        options,
                                                        options[0])==JOptionPane.OK_OPTION)
                        {
                           JobControllerFrame frame = new JobControllerColumnsViews().createJobControllerFrame(JobmanagerStringBank.Show_All_Jobs.getI18n(), null );
                           FeatureFactory.getFactory().showFeature( frame.createFeature(), true );
                           // The response gives the job id as a String; a non-numeric value throws
                           // into the catch below.
                           frame.setSelectedJob(Integer.parseInt(jobId));
                        }
                    } 
                    catch (Exception e) 
                    {
                        // This runs after actionPerformed has already reset the flag, so it only
                        // repeats that reset.
                        triggeredFromGettingStarted=false;
                    }
                }
            }); 
		}
		// Reset on every completed run, so a later invocation that was not armed does not show the
		// follow-up.
		triggeredFromGettingStarted=false;
	}

    public IContext getContext()
    {
        return context;
    }	
}
