/*
 * Job detail dialog for send-log-files jobs, with the events and media buttons hidden. It shows
 * General, Progress and Attempts tabs. The two get…DisplayProperties methods create the label
 * fields, and updateFrame then fills those labels from the job on each refresh. A return code of 0
 * closes the dialog instead of refreshing it.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;

import java.util.ArrayList;

public class SendLogFilesJobDetailDialog extends JobDetailDialog
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructor. Hides the events and media buttons.
     */
    public SendLogFilesJobDetailDialog( CXJob aJob, String jobListCtxt)
    {
        super(aJob, jobListCtxt);
        viewEventsBt.setVisible(false);
        viewMediaBt.setVisible(false);
        pack();
    }
    
    /**
     * Adds panels specific to the selected job type.
     */
    protected void addPanelsForJobType()
    {
        tabbedPane.add(StringBank.GENERAL.getI18n(), initGeneralPanel());
        tabbedPane.add(StringBank.PROGRESS_1.getI18n(), initProgressPanel());
        tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), initAttemptsPanel());
    }

    /**
     * Compares titles ignoring case and returns the first matching index, or -1 when no tab has
     * that title. For example, "general" finds the General tab.
     */
    public int getTabIndex(String tstr)
    {
    	for(int i=0; i< tabbedPane.getTabCount(); i++)
    	{
    		if(tabbedPane.getTitleAt(i).equalsIgnoreCase(tstr))
    		{
    			return i;
    		}
    	}
    	
    	return -1;
    }
    
    /**
     * Gets the properties that should be displayed in the General panel.
     * @return  An array of EntityLabels.
     */
    protected EntityLabel[] getGeneralPanelDisplayProperties()
    {
        int jobTypeId = aJob.getJobTypeName().getId();
        EntityLabel[] propsToDisplay;
        ArrayList<EntityLabel> arrayList = new ArrayList<EntityLabel>();
        // add common labels
        arrayList.add(JOB_ID = new EntityLabel(StringBank.JOB_ID2.getI18n()));
        arrayList.add(START_TIME = new EntityLabel(StringBank.START_TIME_COLON.getI18n()));
        arrayList.add(USER_NAME = new EntityLabel(StringBank.USER_NAME.getI18n()));
        entityLabels.add(USER_NAME);
        arrayList.add(JOB_STARTED_FROM = new EntityLabel(StringBank.JOB_STARTED_FROM_COLON_1.getI18n()));
        arrayList.add(USER_DESCRIPTION = new EntityLabel(StringBank.DESCRIPTION_1.getI18n()));

        propsToDisplay = (EntityLabel[])arrayList.toArray(new EntityLabel[0]);
        return propsToDisplay;
    }
    
    /**
     * Gets the properties that should be displayed in the Progress panel.
     * @return  An array of EntityLabels.
     */
    protected EntityLabel[] getProgressPanelDisplayProperties()
    {

        EntityLabel[] propsToDisplay;
        ArrayList<EntityLabel> arrayList = new ArrayList<EntityLabel>();
        arrayList.add(JOB_STATUS = new EntityLabel(StringBank.STATE_2.getI18n()));
        arrayList.add(ELAPSED_TIME = new EntityLabel(StringBank.ELAPSED_TIME_COLON_1.getI18n()));
        arrayList.add(PERCENTAGE_COMPLETE = new EntityLabel(StringBank.PERCENT_COMPLETE_COLON_1.getI18n()));

        //add labels which are not specific to job type
        
        arrayList.add(REASON_FOR_JOBDELAY = new EntityLabel(StringBank.REASON_FOR_DELAY_1.getI18n()));
        propsToDisplay = (EntityLabel[])arrayList.toArray(new EntityLabel[0]);
        return propsToDisplay;

    }
    
    /**
      * Refreshes the displayed job values; closes the dialog when the return code is 0.
      */ 
     public synchronized void updateFrame(int returnCode) 
     {

          // A return code of 0 disposes the dialog and skips every update below.
          if(returnCode == 0)
          {
            dispose();
            return;
          }
          // Once attempts have finished loading, the attempts table's empty-view text is cleared
          // (when that panel exists) and the busy cursor is reset.
          if(!aJob.isJobAttemptLoading()) 
          {
            if(attemptsPanel != null)
            {
              attemptsPanel.getNTable().setNoItemsToDisplayStringOnViewport("");
            }             
            resetFullBusyCursor();
          }
          setEntityLabelJob(entityLabels, aJob);
          
          setValue(JOB_ID, aJob.getJobIdDisplayString());
          
          setValue(START_TIME, aJob.getStartedTime());
          
          setValue(USER_NAME, aJob.getUser());

          setValue(JOB_STARTED_FROM, aJob.getInitiatedByName());
          
          setValue(USER_DESCRIPTION, aJob.getDescription());

          setValue(JOB_STATUS, aJob.getJobStatus().getName());

          setValue(ELAPSED_TIME, aJob.getDuration());

          // The percentage is shown with a "%" suffix, so 45 is displayed as "45%".
          setValue(PERCENTAGE_COMPLETE, Integer.toString(aJob.getPercentDone())+"%");
         
          setValue(REASON_FOR_JOBDELAY, aJob.getPendingCause());
           
		 updateAttempts(aJob);
                 
    }
    
    /**
     * These fields are assigned only inside the get…DisplayProperties methods and are null until
     * those methods have run.
     */
    private EntityLabel
        JOB_ID, 
        START_TIME,
        USER_NAME,
        JOB_STARTED_FROM,
        USER_DESCRIPTION,
        JOB_STATUS,
        ELAPSED_TIME, 
        PERCENTAGE_COMPLETE,
        REASON_FOR_JOBDELAY;
}
