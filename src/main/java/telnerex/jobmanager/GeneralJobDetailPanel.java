/*
 * Builds a two-column form of caption and value rows describing one job, then fills the values
 * from a CXJob on each setData call. The constructor decides which rows exist from the
 * hidden-caption set, the jobType argument, the job's own type and the data-analytics flag, and it
 * queries the server for the DV2 setting on data-verification jobs. setData writes the texts and
 * turns visibility on or off for rows the constructor added directly. A SwingWorker started from
 * the constructor can later switch the policy labels to the storage-pool entity type, and the
 * dv2Simplified field links the constructor's server query to setData's phase counting.
 */
package telnerex.jobmanager;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.AdminStringBank;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * This class represents the UI to show the general details of a job.
 * @see  CXJob
 */
final class GeneralJobDetailPanel extends JPanel implements CommCellAware
{
    // Context used to access the CommCell
    private IContext context;
    /**
     * Returns the stored context; the field initializers and the constructor pass it to every
     * EntityLabel, the DelayReasonPane, the storage policy lookup and the server request.
     */
    public IContext getContext()
    {
        return context;
    }

    /**
     * These captions do two jobs: they are shown as row labels, and addItem(String, ...) looks
     * them up in the hidden set, so a caller hides a row by passing the same localized string.
     */
    public static final String LBL_REASON_FOR_DELAY = StringBank.REASON_FOR_DELAY_1.getI18n();
    public static final String LBL_JOB_STARTED_FROM = StringBank.JOB_STARTED_FROM_COLON_1.getI18n();
    public static final String LBL_USER_NAME = Utils.JOB_STARTED_BY;
    public static final String LBL_LAST_UPDATE_TIME = StringBank.LAST_TIME_COLON_1.getI18n();
    public static final String LBL_PERCENT_COMPLETE = StringBank.PERCENT_COMPLETE_COLON_1.getI18n();
    public static final String LBL_STATUS = StringBank.STATUS2.getI18n();
    public static final String LBL_PRIORITY = StringBank.PRIORITY_COLON_1.getI18n();
    public static final String LBL_START_TIME = StringBank.START_TIME_1.getI18n();
    public static final String LBL_COMPLETE_TIME = JobmanagerStringBank.Estimated_Completion_Time7.getI18n();
    public static final String LBL_TOTAL_DATA_TO_PROCESS = JobmanagerStringBank.Total_Data_to_Process7.getI18n();
    public static final String LBL_TOTAL_SIZE = JobmanagerStringBank.Total_Data_Processed.getI18n();
    public static final String LBL_DST_MEDIA_AGENT = JobmanagerStringBank.Destination_MediaAgent7.getI18n();
    public static final String LBL_SRC_MEDIA_AGENT = JobmanagerStringBank.Source_MediaAgent7.getI18n();
    public static final String LBL_ANALYTICS_MEDIA_AGENT = JobmanagerStringBank.DataAnalytics_MediaAgent7.getI18n();
    public static final String LBL_POLICY_COPY = JobmanagerStringBank.Storage_Policy_Copy7.getI18n();
    public static final String LBL_JOB_ID = StringBank.JOB_ID2.getI18n();
    public static final String LBL_OPERATION = StringBank.OPERATION_COLON_1.getI18n();
    public static final String LBL_STORAGE_POLICY = StringBank.STORAGE_POLICY2.getI18n();
    public static final String LBL_TOT_PRUNABLE = JobmanagerStringBank.Total_Prunable_Records_to_Replay.getI18n();
    public static final String LBL_REPLAYED = JobmanagerStringBank.Number_of_Replayed_Records.getI18n();
    public static final String LBL_FAILED = JobmanagerStringBank.Number_of_Failed_Records.getI18n();
    public static final String LBL_PENDING = JobmanagerStringBank.Number_of_Pending_Records.getI18n();
    public static final String LBL_REPLAYING = JobmanagerStringBank.Number_of_Replaying_Records.getI18n();
    
    /**
     * MessageFormat pattern for the percent row; setData passes the value as a string, so a
     * percent done of 45 shows as "45%".
     */
    private static final String MSG_PERCENT_DONE = "{0}%";
    /**
     * setData picks one of the two throughput patterns via Utilities.isThroughPutInMbps() and
     * fills it with a number formatted to two decimals.
     */
    private static final String THROUGHPUT_FORMAT = JobmanagerStringBank._10012_GB26hr.getI18n();
    private static final String THROUGHPUT_FORMAT_MB_SECONDS =JobmanagerStringBank.MB_Sec.getI18n(); 
    /**
     * Each panel has its own formatter for the default locale; setData fixes it at exactly two
     * fraction digits, so 12.3456 becomes "12.35" and 7 becomes "7.00".
     */
    private NumberFormat numberFormatter = NumberFormat.getInstance();
    private static final String LBL_DATA_TRANSFERRED_ON_NETWORK=JobmanagerStringBank.Transferrred_Size7_Colon.getI18n();
    public static final String LBL_RECONSTRUCTED= StringBank.RECONSTRUCTED.getI18n();
    
    
    private JSLabel valReconstructed;
    // Value for the general attributes to be displayed in the UI
    private JSLabel valJobId;
    private JSLabel valOperation;
    /**
     * Filled by addEntityLabels with the policy, policy copy and user labels; setData passes the
     * job to every entry through setEntityLabelJob.
     */
    ArrayList<EntityLabel> entityLabels = new ArrayList<EntityLabel>();
    private EntityLabel valPolicy;
    private EntityLabel valPolicyCopy;
    /**
     * FlowLayout with zero gaps keeps the comma separators next to the agent names;
     * setMediaAgentName clears and rebuilds both panels on every setData.
     */
    JPanel valSrcMediaAgentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel valDstMediaAgentPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    private JSLabel valTotalSizeLabel;
    private JSLabel valTotalSize;
    private JSLabel valTotalDataToCopyLabel;
    private JSLabel valTotalDataToCopy;
   
    private JSLabel valStartTime;
    private JSLabel valCompleteTime;
    private JSLabel valCompleteTimeLabel;
    private JSLabel valPriority;
    private JSLabel valStatus;
    private JSLabel valPercentComplete;
    /**
     * Created here instead of in the constructor because setData sets its text whether or not its
     * row was added.
     */
    private JSLabel valAverageThroughput = new JSLabel();
    private JSLabel valLastJobUpdateTime;
    private EntityLabel valUserName;
    private JSLabel valJobStartedFrom;
    private JSLabel valDataTransferredOnNetwork;
    /**
     * Shown inside a titled scroll pane, either as the last row that fills the remaining space or
     * through getJobPendingReasonPanel.
     */
    private DelayReasonPane valPendingReason;
    /**
     * Raw set of caption strings; addItem(String, ...) skips any row whose caption is in it, and
     * duplicate entries collapse.
     */
    private Set fieldsToHide;
    /**
     * The constructor does not place this panel; a caller shows it through addDescriptionPanel or
     * getDescriptionPanel, and setData updates its text either way.
     */
    private DescriptionPanel descriptionPanel = new DescriptionPanel();
    /**
     * Holds a placeholder until the constructor replaces it for jobType 13 or 104, so setData can
     * call setVisible on it without a null check.
     */
    private JSLabel dataTransferredOnNetworkLb = new JSLabel();
    
    /**
     * In the prune-record rows the fields ending in Value hold the captions and the plain fields
     * hold the numbers; setData shows the rows only in the prune records phase.
     */
    private JSLabel valTotalPrunable;
    private JSLabel valTotalPrunableValue;
    private JSLabel valGacpName;
    
    private JSLabel valReplayed;
    private JSLabel valReplayedValue;
    private JSLabel valFailed;
    private JSLabel valFailedValue;
    private JSLabel valPending;
    private JSLabel valPendingValue;
    private JSLabel valReplaying;
    private JSLabel valReplayingValue;
    /**
     * Set once by the constructor; together with job type 103 it decides whether the policy rows
     * are built and whether setData fills them.
     */
    private boolean isDataAnalytics;
    
    /**
     * Caption and number pairs for the item counters; setData fills them only for job type 61 and
     * hides them for every other type.
     */
    private JSLabel valProcessed;
    private JSLabel valItemsProcessed;
    private JSLabel valPushed;
    private JSLabel valItemsPushed;
    private JSLabel valSkipped;
    private JSLabel valItemsSkipped;
    
    /**
     * Schedule rows added by every constructor call; setData shows each pair only when the job
     * returns a non-empty name for it.
     */
    JSLabel jSchedulePolicyNameVal = new JSLabel();
    JSLabel jSchedulePolicyName = new JSLabel(StringBank.Schedule_Name.getI18n());
    JSLabel jSchedulePolicyVal = new JSLabel();
    JSLabel jSchedulePolicy = new JSLabel(StringBank.Schedule_Policy.getI18n());
    
    
    /**
     * Built during field initialization so they exist before the constructor runs; the constructor
     * adds them and setData fills them only for job type 113.
     */
    EntityLabel valClientName = new EntityLabel(getContext(), true, EntityType.CLIENT_ENTITY);   
    EntityLabel valBackupset = new EntityLabel(getContext(), true, EntityType.BACKUPSET_ENTITY);   
    EntityLabel valSubclient = new EntityLabel(getContext(), true, EntityType.SUBCLIENT_ENTITY);    
    
    /**
     * Delegates with no hidden captions, no job and jobType -1, so none of the checks on the
     * jobType argument match.
     */
    public GeneralJobDetailPanel(IContext context)
    {
        this(context, new String[0], null);
    }

    /**
     * Uses jobType -1, so the rows gated on the jobType argument (network transfer, throughput,
     * scalable allocation) are not added.
     */
    public GeneralJobDetailPanel(IContext context, String hidden[],CXJob job)
    {
        this(context, hidden, -1,job);
    }
    
    /**
     * Same as the previous constructor, but it passes the data-analytics flag on.
     */
    public GeneralJobDetailPanel(IContext context, String hidden[], boolean isDataAnalytics,CXJob job)
    {
        this(context, hidden, -1,isDataAnalytics,job);
    }
    
    /**
     * Passes false for the data-analytics flag, so the policy, copy, source agent and size rows
     * follow only the job type.
     */
    public GeneralJobDetailPanel(IContext context, String hidden[], int jobType, CXJob job)
    {
        this(context, hidden, jobType,false,job);
    }

    /**
     * Rows are appended in the order of the add calls below. Two job types are read: the jobType
     * argument gates the transfer, throughput and scalable allocation rows, while job.getJobType()
     * gates the policy, client, size, DDB and reconstruction rows.
     */
    public GeneralJobDetailPanel(IContext context, String[] hidden, int jobType,boolean isDataAnalytics, CXJob job)
    {
        this.isDataAnalytics = isDataAnalytics;
        fieldsToHide = new HashSet();
        // Copies the hidden captions into the set; the order of the loop does not matter because
        // only membership is tested.
        for (int i=hidden.length-1;i>=0;i--)
            fieldsToHide.add(hidden[i]);

        setLayout(new GridBagLayout());
        
        valJobId = new JSLabel();
        addItem(LBL_JOB_ID, valJobId);

        valOperation = new JSLabel();
        addItem(LBL_OPERATION, valOperation);		
        // The policy row exists for job type 103 or for any job that is not data analytics;
        // setData tests the same condition before it writes to valPolicy.
        if(job.getJobType() == 103 || !isDataAnalytics)
        {
        	valPolicy = new EntityLabel(getContext(), true, EntityType.STORAGE_POLICY_ENTITY);   
        	addItem(LBL_STORAGE_POLICY, valPolicy);
        }
        // Created even when its row is not added, because setEntityLabelType, addEntityLabels and
        // setData all use it.
        valPolicyCopy = new EntityLabel(getContext(), true, EntityType.STORAGE_POLICY_COPY_ENTITY);

        // Runs after both policy labels exist, because the worker's finished step writes to them.
        setEntityLabelType(job);
        if(!isDataAnalytics)
        {
	        addItem(LBL_POLICY_COPY, valPolicyCopy); 
	        addItem(LBL_SRC_MEDIA_AGENT, valSrcMediaAgentPanel);
        }
        
        // Type 113 jobs get client, backup set and subclient rows built from the labels created
        // during field initialization.
        if(job.getJobType() == 113)
        {
        	
        	addItem(StringBank.CLIENT_COMPUTER.getI18n(), valClientName); 
        	addItem(StringBank.BACKUP_SET2.getI18n(), valBackupset);
        	addItem(StringBank.SUBCLIENT2.getI18n(), valSubclient);
        }
        
        addItem(LBL_DST_MEDIA_AGENT, valDstMediaAgentPanel);        

        // The size rows are added with add() instead of addItem so the caption label stays in a
        // field that setData can hide or rename; these rows do not check the hidden set.
        GridBagConstraints gbc = LayoutUtils.getLeftConstraints();

        valTotalSizeLabel = new JSLabel(LBL_TOTAL_SIZE);
        valTotalSize = new JSLabel();
        if((!isDataAnalytics) && (job.getJobType() != 113))
        {
        gbc.insets.top = 5;
        gbc.insets.bottom = 0;
        add(valTotalSizeLabel, gbc);
        gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
        add(valTotalSize, gbc);
        }
        
        valDataTransferredOnNetwork = new JSLabel();
        // Checks the jobType argument, not the job's own type; setData later hides this pair again
        // when the job's transfer size is zero.
        if(jobType == 13 || jobType == 104 )
        {
            dataTransferredOnNetworkLb = new JSLabel(LBL_DATA_TRANSFERRED_ON_NETWORK);
            addItem(dataTransferredOnNetworkLb, valDataTransferredOnNetwork, false); 
        }
       

        // Built even when not added, because setData writes to these labels unconditionally.
        valTotalDataToCopyLabel = new JSLabel(LBL_TOTAL_DATA_TO_PROCESS);
        valTotalDataToCopy = new JSLabel();
        if((!isDataAnalytics) && (job.getJobType() != 113))
        {
        gbc = LayoutUtils.getLeftConstraints();
        gbc.insets.top = 5;
        gbc.insets.bottom = 0;
        add(valTotalDataToCopyLabel, gbc);
        gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
        add(valTotalDataToCopy, gbc);
        }
        valPercentComplete = new JSLabel();
        addItem(LBL_PERCENT_COMPLETE, valPercentComplete);
        
        if(!isDataAnalytics)
        {
	        if(jobType == 13 || jobType == 104 )
	        {
	            // Throughput row only for jobType 13 or 104 outside data analytics;
	            // valAverageThroughput still gets its text in setData when the row is absent.
	            addItem(JobmanagerStringBank.Average_Throughput7.getI18n(), valAverageThroughput);    	
	        }
        }
      

        valStartTime = new JSLabel();
        addItem(LBL_START_TIME, valStartTime);

        // Completion time is added directly so setData can hide both label and value for job types
        // 80 and 131; the hidden set does not apply to this row.
        gbc = LayoutUtils.getLeftConstraints();
        gbc.insets.top = 5;
        gbc.insets.bottom = 0;
        valCompleteTimeLabel = new JSLabel(LBL_COMPLETE_TIME);
        add(valCompleteTimeLabel, gbc);
        valCompleteTime = new JSLabel();
        gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
        add(valCompleteTime, gbc);

        valPriority = new JSLabel();
        addItem(LBL_PRIORITY, valPriority);

        valStatus = new JSLabel();
        addItem(LBL_STATUS, valStatus);        
        
        valLastJobUpdateTime = new JSLabel();
        addItem(LBL_LAST_UPDATE_TIME, valLastJobUpdateTime);
                    
        // Created even when the setting disables the row, because entityLabels and setData
        // reference it.
        valUserName = new EntityLabel(getContext(), true, EntityType.USER_ENTITY);
        if(Utilities.isJobStartByEnabled())
            addItem(LBL_USER_NAME, valUserName);

        valJobStartedFrom = new JSLabel();
        addItem(LBL_JOB_STARTED_FROM, valJobStartedFrom);
        
        // The scroll pane is built here but added only at the end of the constructor, and only if
        // the delay-reason caption is not hidden.
        valPendingReason = new DelayReasonPane(getContext());  
        JScrollPane s = new JScrollPane(valPendingReason);
        s.setPreferredSize(DelayReasonPane.PREFERRED_DIM);
        s.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(LBL_REASON_FOR_DELAY), s.getBorder()));


        // Runs after valPolicy, valPolicyCopy and valUserName are assigned; a label that was never
        // assigned would be stored as null.
        addEntityLabels();
        
        
        // Schedule name and schedule policy pairs; setData decides their visibility per job.
        gbc = LayoutUtils.getLeftConstraints();
        gbc.insets.top = 5;
        gbc.insets.bottom = 0;
        this.add(jSchedulePolicyName, gbc);
        
        
        gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
        this.add(jSchedulePolicyNameVal, gbc);
        
        gbc = LayoutUtils.getLeftConstraints();
        gbc.insets.top = 5;
        gbc.insets.bottom = 0;
        this.add(jSchedulePolicy, gbc);
        
        
        gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
        this.add(jSchedulePolicyVal, gbc);

        // Prune record counters
    	valTotalPrunable = new JSLabel();
    	// Prune counters are added visible here; setData hides all ten labels and then shows them
    	// again only in the prune records phase.
    	gbc = LayoutUtils.getLeftConstraints();
        gbc.insets.top = 5;
        gbc.insets.bottom = 0;
        valTotalPrunableValue = new JSLabel(LBL_TOT_PRUNABLE);
        this.add(valTotalPrunableValue, gbc);
        
        gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
        this.add(valTotalPrunable, gbc);
          
        
        gbc = LayoutUtils.getLeftConstraints();
        gbc.insets.top = 5;
        gbc.insets.bottom = 0;
        valReplayedValue = new JSLabel(LBL_REPLAYED);
        this.add(valReplayedValue, gbc);
        
        gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
        valReplayed = new JSLabel();
        this.add(valReplayed, gbc);
        
        gbc = LayoutUtils.getLeftConstraints();
        gbc.insets.top = 5;
        gbc.insets.bottom = 0;
        valReplayingValue = new JSLabel(LBL_REPLAYING);
        this.add(valReplayingValue, gbc);
        
        gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
        valReplaying = new JSLabel();
        this.add(valReplaying, gbc);
       
        gbc = LayoutUtils.getLeftConstraints();
        gbc.insets.top = 5;
        gbc.insets.bottom = 0;
        valPendingValue = new JSLabel(LBL_PENDING);
        this.add(valPendingValue, gbc);
        
        gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
        valPending = new JSLabel();
        this.add(valPending, gbc);
        
        gbc = LayoutUtils.getLeftConstraints();
        gbc.insets.top = 5;
        gbc.insets.bottom = 0;
        valFailedValue = new JSLabel(LBL_FAILED);
        this.add(valFailedValue, gbc);
        
        gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
        valFailed = new JSLabel();
        this.add(valFailed, gbc);
                   
        // Item counters
        gbc = LayoutUtils.getLeftConstraints();
        // Item counters for job type 61; setData hides all six labels for other types.
        gbc.insets.top = 5;
        gbc.insets.bottom = 0;
        valItemsProcessed = new JSLabel(JobmanagerStringBank.Total_Items_Processed7.getI18n());
        this.add(valItemsProcessed, gbc);
        
        gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
        valProcessed = new JSLabel();
        this.add(valProcessed, gbc);
        
        gbc = LayoutUtils.getLeftConstraints();
        gbc.insets.top = 5;
        gbc.insets.bottom = 0;
        valItemsPushed = new JSLabel(JobmanagerStringBank.Items_Pushed7.getI18n());
        this.add(valItemsPushed, gbc);
        
        gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
        valPushed = new JSLabel();
        this.add(valPushed, gbc);
        
        gbc = LayoutUtils.getLeftConstraints();
        gbc.insets.top = 5;
        gbc.insets.bottom = 0;
        valItemsSkipped = new JSLabel(JobmanagerStringBank.Items_Skipped7.getI18n());
        this.add(valItemsSkipped, gbc);
        
        gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
        valSkipped = new JSLabel();
        this.add(valSkipped, gbc);        
        
        // Scalable resource allocation row for the listed jobType arguments; for example, jobType
        // 31 with isUsingScalableOption() false shows No, and 106 or 131 always show Yes.
        if(jobType == 106 ||
               jobType == 31 ||
               jobType == 80 ||
               jobType == 131 ||
               jobType == 141  ) {

            String scImplActive = StringBank.NO.getI18n();
            if (jobType == 106 ||
                    jobType == 131 ||
                    job.isUsingScalableOption())
                scImplActive = StringBank.YES.getI18n();

            gbc = LayoutUtils.getLeftConstraints();
            gbc.insets.top = 5;
            gbc.insets.bottom = 0;
            this.add(new JSLabel(StringBank.Use_Scalable_Resource_Allocation.getI18n() +":"), gbc);

            gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
            this.add(new JSLabel(scImplActive), gbc);
        }

        // DDB name row; the type is read both through getJobTypeName().getId() and through
        // getJobType().
        if(( job.getJobTypeName().getId() == 80)||(job.getJobType()== 131) ) {
            gbc = LayoutUtils.getLeftConstraints();
            gbc.insets.top = 5;
            gbc.insets.bottom = 0;
            this.add(new JSLabel(StringBank.DDB_Name.getI18n()), gbc);

            gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
            // The store name pattern gets the store item's name and id as its two arguments.
            this.add(new JSLabel(MessageFormat.format(StringBank.StoreName.getI18n(), job.getSidbStoreItem().getName(), job.getSidbStoreItem().getId())), gbc);
        }
        // Data-verification jobs get DDB name, verification type and data-verification type rows.
        if(job != null && job.isDDbDataVerificationJob())
        {
            gbc = LayoutUtils.getLeftConstraints();
            gbc.insets.top = 5;
            gbc.insets.bottom = 0;
            this.add(new JSLabel(StringBank.DDB_Name.getI18n()), gbc);

            gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
            this.add(new JSLabel(MessageFormat.format(StringBank.StoreName.getI18n(), job.getSidbStoreItem().getName(), job.getSidbStoreItem().getId())), gbc);

            // Bit 0x0001 of the verification flags picks the full label; without it the
            // incremental label is shown.
            String verificationType = ((job.getDataVerificationFlags() & 0x0001) > 0)? StringBank.FULL.getI18n() : StringBank.INCREMENTAL.getI18n();
            gbc = LayoutUtils.getLeftConstraints();
            gbc.insets.top = 5;
            gbc.insets.bottom = 0;
            this.add(new JSLabel(StringBank.VerificationType.getI18n()), gbc);

            gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
            this.add(new JSLabel(verificationType), gbc);

            // Flags are tested in order 0x0004, 0x0008, 0x0020, so with both 0x0004 and 0x0008 set
            // the quick label wins; with none of these bits the default label stays.
            String dataVerificationType = StringBank.DDB_AND_DATA_VERIFICATION.getI18n();
            if ((job.getDataVerificationFlags() & 0x0004) > 0) {
                // Makes a blocking server request in the constructor and must come before
                // isDv2Simplified() is read; if the request fails the field keeps its initial
                // true.
                loadMMConfig();
                if(isDv2Simplified())
                {
                    dataVerificationType = AdminStringBank.QUICK_DDB_VERIFICATION.getI18n();
                }
                else
                {
                    dataVerificationType = StringBank.QUICK_DDB_VERIFICATION.getI18n();
                }
            }else if((job.getDataVerificationFlags() & 0x0008)>0){
                dataVerificationType= StringBank.DDB_VERIFICATION.getI18n();
            }
            else if ((job.getDataVerificationFlags() & 0x0020) > 0) {
                dataVerificationType = StringBank.SpaceReclamation.getI18n();
            }


            gbc = LayoutUtils.getLeftConstraints();
            gbc.insets.top = 5;
            gbc.insets.bottom = 0;
            this.add(new JSLabel(StringBank.DataVerificationType.getI18n()), gbc);

            gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
            this.add(new JSLabel(dataVerificationType), gbc);
        }
        
        // Adds the global secondary copy policy row for types 31, 13, 104 or dash jobs; elsewhere
        // valGacpName stays null.
        if(job.getJobType()== 31 || job.getJobType()== 13 ||  job.getJobType()== 104 || job.isDvDashJob()){
        	valGacpName = new JSLabel(); 
            addItem(JobmanagerStringBank.GlobalSecondaryCopyPolicy.getI18n(),valGacpName); 
        }
        // The reconstruction row shows the ON label only when getReconstructdedupDB() returns 1;
        // any other value gives OFF.
        if(job.getJobType()== 80 || job.getJobType()== 131)
        {
        	String string = StringBank.Reconstructed_DDB_OFF_Label.getI18n();
        	if (job.getReconstructdedupDB() == 1)
        	{
        		string = StringBank.Reconstructed_DDB_ON_Label.getI18n();
        	}
        	valReconstructed = new JSLabel(string);
        	addItem(LBL_RECONSTRUCTED, valReconstructed);
        }
        // Show the delay reason pane unless that field is hidden
        if (!fieldsToHide.contains(LBL_REASON_FOR_DELAY))
        {
            // Placed after all other rows so the delay-reason pane takes the remaining space at
            // the bottom.
            LayoutUtils.fillRemaining(this,  s);
        }

    }

    /**
     * Skips the lookup for a null or blank policy name, so both labels keep their policy entity
     * types.
     */
    private void setEntityLabelType(CXJob job)
    {
        if (job.getStoragePolicy() != null && job.getStoragePolicy().trim().length() != 0) {
            new SwingWorker() {
                // Placeholder node with id 0 and the raw policy name; if the lookup throws,
                // finished() works with this placeholder.
                DeviceNode dNode = new DeviceNode(GeneralJobDetailPanel.this.getContext(), new IdNameItem(0, job.getStoragePolicy()));

                @Override
                public Object construct() {
                    try {
                        // The name is trimmed for the lookup; the exception is printed and not
                        // rethrown.
                        dNode = (DeviceNode) DevicesNode.instance(GeneralJobDetailPanel.this.getContext()).getStoragePolicyByName(job.getStoragePolicy().trim());
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                    return dNode;
                }

                @Override
                public void finished() {
                    // valPolicy is null when its row was not built, hence the check; the copy
                    // label always exists, so only the pool test applies to it.
                    if (valPolicy != null && dNode.IsStoragePool())
                        valPolicy.setEntityType(EntityType.STORAGE_POOL_ENTITY);
                    if (dNode.IsStoragePool())
                        valPolicyCopy.setEntityType(EntityType.STORAGE_POOL_ENTITY);
                }
            }.start();
        }
    }

    /**
     * The order fixes the order in which setEntityLabelJob hands the job to the labels.
     */
    private void addEntityLabels()
    {
        entityLabels.add(valPolicy);
        entityLabels.add(valPolicyCopy);
        entityLabels.add(valUserName);
    }
    
    /**
     * Adds the pending-reason scroll pane as a full-width row, using the addItem(JComponent)
     * layout.
     */
    public void addJobPendingReason()
    {
    	addItem(getJobPendingReasonPanel());
    }
  
    public void addDescriptionPanel()
    {
        // Lets the description panel take whatever space is left below the existing rows.
        LayoutUtils.fillRemaining(this, descriptionPanel);
    }

    /**
     * Fill remaining space with the component argument.
     */
    public void fillRemaining(JComponent comp)
    {
        LayoutUtils.fillRemaining(this, comp);
    }

    /**
     * Full-width row: it starts at column 0, spans the remaining columns, stretches horizontally
     * and is indented 15 pixels on the left.
     */
    public void addItem(JComponent c)
    {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.insets.left = 15;
        gbc.insets.right = 10;
        gbc.insets.top = 5;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        add(c, gbc);
    }

    public void addItem(String label, JComponent valComp)
    {
        // Rows added this way are checked against the hidden set.
        addItem(label, valComp, false);
    }

    public void addItem(String label, JComponent valComp, boolean vertical)
    {
        // Hidden captions return before any component is added, so the value component is never
        // placed in the panel.
        if (fieldsToHide.contains(label))
            return;
        JSLabel lbl = new JSLabel(label);
        addItem(lbl, valComp, vertical);
    }

    private void addItem(JSLabel l, JComponent valComp, boolean vertical)
    {
        // Same insets as the rows the constructor adds directly, so all rows line up.
        GridBagConstraints gbc = LayoutUtils.getLeftConstraints();
        gbc.insets.top = 5;
        gbc.insets.bottom = 0;
        add(l, gbc);
        gbc = LayoutUtils.getRightConstraintsLeftAlign(GridBagConstraints.NORTH, true, 5, 5);
        add(valComp, gbc);
    }

    /*
     * Fills the labels with the values of the given job.
     */
    public void setData(CXJob job)
    {
        set(valJobId, job.getJobIdDisplayString());
        set(valOperation, job.getJobTypeName().getName());
        // Same condition as in the constructor, so valPolicy is known to exist before it is
        // written.
        if(job.getJobType()== 103 || !isDataAnalytics)
        {
        	// Passes the job to the policy, copy and user labels before their texts are set.
        	setEntityLabelJob(entityLabels, job);
        	set(valPolicy, job.getDataArchiveGroup().getName());
        	valPolicy.setJob(job);

        	set(valPolicyCopy, job.getArchiveGroupCopy());
        }

        // Matches the constructor's type 113 rows; the client, backup set and subclient labels get
        // both text and job.
        if(job.getJobType() == 113)
        {
        	set(valClientName, job.getClient().getName());        	
        	set(valBackupset, job.getBackupSet().getName());
        	set(valSubclient, job.getSubClient().getName());
        	
        	valClientName.setJob(job);
        	valBackupset.setJob(job);
        	valSubclient.setJob(job);
        }

        // Rebuilds the source agent panel even when its row was not added for data analytics.
        setMediaAgentName(job, valSrcMediaAgentPanel, job.getSrcMaName(), EntityLabel.entityType.SOURCE);

        setMediaAgentName(job, valDstMediaAgentPanel, job.getDestMaName(), EntityLabel.entityType.DESTINATION);

        set(valTotalSize, Utilities.getUnitDisplayString(job.getAuxCopyTotalSize()));      
        set(valTotalDataToCopy, Utilities.getUnitDisplayString(job.getTotalDataToCopy()));      

        set(valStartTime, job.getStartedTime() );
       
        // Completion time is not computed for types 80 and 131, which are hidden further down.
        if (job.getJobType() != 80 && job.getJobType() != 131)
        {
            // For type 53, an aux copy size below 2E09 shows the text of
            // RelativeEstimatedTimeToComplete(-1L) instead of the job's own estimate.
            if (job.getJobType() == 53) {
                if (job.getAuxCopyTotalSize() < 2E09)
                    set(valCompleteTime, new RelativeEstimatedTimeToComplete(-1L).toString());
                else
                    set(valCompleteTime, job.formattedCompletionTime());
            }
            else {
                // An estimate given in days that exceeds 90 is replaced by a fixed label; for
                // example, 120 days shows the above-90-days text, while 30 days shows the
                // formatted estimate.
                if(job.formattedCompletionTime().contains(StringBank.DAYS2.getI18n())) {
                    if(job.getTimeToCompleteInDays() > 90)
                        set(valCompleteTime, JobmanagerStringBank.Above_90_Days.getI18n());
                    else
                        set(valCompleteTime, job.formattedCompletionTime());
                }
                else {
                    set(valCompleteTime, job.formattedCompletionTime());
                }
            }
        }
            
        set(valPriority, String.valueOf(job.getPriority()));
        set(valStatus, job.getJobStatus().getName());

        String percentDone = String.valueOf(job.getPercentDone());
        set(valPercentComplete, MessageFormat.format(MSG_PERCENT_DONE, percentDone));
        
        // Re-applied on every call so the shared formatter gives exactly two decimals for both
        // throughput units.
        numberFormatter.setMaximumFractionDigits(2);
        numberFormatter.setMinimumFractionDigits(2);
        String data = Utilities.isThroughPutInMbps()
                ? MessageFormat.format(THROUGHPUT_FORMAT_MB_SECONDS,numberFormatter.format(job.getAverageThroughputInMbps()))
                : MessageFormat.format(THROUGHPUT_FORMAT,numberFormatter.format(job.getAverageThroughput()));
        // Sets the text directly instead of through set(), so the label is updated on every call.
        valAverageThroughput.setText(data);

        set(valLastJobUpdateTime, job.getFormattedLastJobUpdateTime());
        
        set(valUserName, job.getUser());
        set(valJobStartedFrom, job.getInitiatedByName());
       
        valPendingReason.setJob(job);
        // The job goes to the pane before the pending text does.
        valPendingReason.setText(job.getPendingCause());
        descriptionPanel.setDescription(job.getDescription());
        set(valDataTransferredOnNetwork,Utilities.getUnitDisplayString(job.getTransferSize()));
        
        // For types 13 and 104 the transfer pair shows only when the transfer size is nonzero; for
        // other types its visibility is left unchanged.
        if(job.getJobType() == 13 || job.getJobType() == 104 )
        {
            boolean bTempFlag = job.getTransferSize() != 0;
            dataTransferredOnNetworkLb.setVisible(bTempFlag);
            valDataTransferredOnNetwork.setVisible(bTempFlag);
        }
      
        // Hides every prune row first so a panel reused for another job does not keep rows from an
        // earlier call; they come back only below.
        valTotalPrunable.setVisible(false);
        valReplayed.setVisible(false);        
        valReplaying.setVisible(false);
        valPending.setVisible(false);
        valFailed.setVisible(false);
        
        valTotalPrunableValue.setVisible(false);
        valReplayedValue.setVisible(false);        
        valReplayingValue.setVisible(false);
        valPendingValue.setVisible(false);
        valFailedValue.setVisible(false);
        // Shown only for type 80 or 131 in a phase named "prune records", compared without case.
        if((job.getJobType() == 80||job.getJobType() == 131) && job.getCurrentPhase().equalsIgnoreCase("prune records") )
        {
        	//prune records phase
	        valTotalPrunable.setVisible(true);
	        valReplayed.setVisible(true);        
	        valReplaying.setVisible(true);
	        valPending.setVisible(true);
	        valFailed.setVisible(true);
        
	        valTotalPrunableValue.setVisible(true);
	        valReplayedValue.setVisible(true);        
	        valReplayingValue.setVisible(true);
	        valPendingValue.setVisible(true);
	        valFailedValue.setVisible(true);
	        
	        set(valTotalPrunable, Long.toString(job.getTotalRecords()));
	        set(valReplayed, Long.toString(job.getReplayedRecords()));        
	        set(valReplaying, Long.toString(job.getReplayingRecords()));            
	        set(valPending, Long.toString(job.getPendingRecords()));            
	        set(valFailed, Long.toString(job.getFailedRecords()));
	        
	        // In the prune phase the size rows are hidden instead, and this method never shows
	        // them again.
	        valTotalSize.setVisible(false);
	        valTotalSizeLabel.setVisible(false);        
	        valTotalDataToCopy.setVisible(false);
	        valTotalDataToCopyLabel.setVisible(false);
        }
        
        // Types 80 and 131 never show completion time; nothing in setData sets these labels
        // visible again.
        if(job.getJobType() == 80|| job.getJobType() == 131)
        {
        	valCompleteTime.setVisible(false);
            valCompleteTimeLabel.setVisible(false);
        }
   
        if(job.isDDbDataVerificationJob())
        {
            // The phase pattern takes two arguments, the current phase and the total number of
            // phases.
            String strPhase = JobmanagerStringBank.Number_Of_Phases.getI18n();
            int totalPhases = 0;
    
            // The number of phases depends on the verification flags
            if((job.getDataVerificationFlags() & 0x0008) > 0 || ((job.getDataVerificationFlags() & 0x0004) > 0 && !isDv2Simplified()))
            {
              // Bit 0x0008, or 0x0004 without the simplified mode, gives one phase; 0x0010, or
              // 0x0004 in simplified mode, gives two; 0x0020 gives three; otherwise the total
              // stays 0.
              totalPhases = 1;    
            }
            else if((job.getDataVerificationFlags() & 0x0010) > 0 || ((job.getDataVerificationFlags() & 0x0004) > 0 && isDv2Simplified()))
            {
              totalPhases = 2;   
            }
            else if((job.getDataVerificationFlags() & 0x20) > 0)
            {
              totalPhases = 3;
            }
            
            // The branch decides the units: blocks and volumes show raw counts, the data branch
            // shows unit strings, and each branch renames the captions to match.
            if((job.getDataVerificationFlags() & 0x0008) > 0 || ((job.getDataVerificationFlags() & 0x0004) > 0 && !isDv2Simplified())
                    || job.getJobPhaseItem() == 1 )
            {
                set(valTotalSize, job.getAuxCopyTotalSize() +"");
                set(valTotalDataToCopy, job.getTotalDataToCopy()+"" );
                
                valTotalSizeLabel.setText(JobmanagerStringBank.Total_Blocks_Processed.getI18n());
                valTotalDataToCopyLabel.setText(JobmanagerStringBank.Total_Blocks_to_Process7.getI18n());
                
                Object arr[] = {1, totalPhases};
                // The phase text is appended to the current completion text; when the completion
                // branch above has just rewritten the base text, the set() comparison includes the
                // old suffix, so the suffix does not pile up over calls.
                valCompleteTime.setText(valCompleteTime.getText() + MessageFormat.format(strPhase, arr));
            }
            else if((job.getJobPhaseItem() == 2 && (job.getDataVerificationFlags() & 0x0010) > 0 ) ||
                    ((job.getDataVerificationFlags() & 0x0004) > 0 && isDv2Simplified()))
            {
                set(valTotalSize, Utilities.getUnitDisplayString(job.getAuxCopyTotalSize()));
                set(valTotalDataToCopy, Utilities.getUnitDisplayString(job.getTotalDataToCopy())   );
                
                valTotalSizeLabel.setText(JobmanagerStringBank.Total_Data_Processed.getI18n());
                valTotalDataToCopyLabel.setText(JobmanagerStringBank.Total_Data_to_Process7.getI18n());
                
                Object arr[] = {2, totalPhases};
                valCompleteTime.setText(valCompleteTime.getText() + MessageFormat.format(strPhase, arr));
               
            }
            else if(job.getJobPhaseItem() == 3)
            {
                set(valTotalSize, job.getAuxCopyTotalSize() +"");
                set(valTotalDataToCopy, job.getTotalDataToCopy()+"" );
                
                valTotalSizeLabel.setText(JobmanagerStringBank.Total_Volumes_Processed.getI18n());
                valTotalDataToCopyLabel.setText(JobmanagerStringBank.Total_Volumes_to_Process7.getI18n());
                
                Object arr[] = {2, totalPhases};
                valCompleteTime.setText(valCompleteTime.getText() + MessageFormat.format(strPhase, arr));
            }
            else if(job.getJobPhaseItem() == 4 && (job.getDataVerificationFlags() & 0x0020) > 0)
            {
                set(valTotalSize, job.getAuxCopyTotalSize() +"");
                set(valTotalDataToCopy, job.getTotalDataToCopy()+"" );
                
                valTotalSizeLabel.setText(JobmanagerStringBank.Total_Chunks_Processed.getI18n());
                valTotalDataToCopyLabel.setText(JobmanagerStringBank.Total_Chunks_to_Process7.getI18n());
                
                Object arr[] = {3, totalPhases};
                valCompleteTime.setText(valCompleteTime.getText() + MessageFormat.format(strPhase, arr));
            }
        }

        // Processed is the sum of indexed and skipped items, so 90 indexed and 10 skipped show 100
        // processed.
        if(job.getJobType() == 61)
        {
            set(valProcessed,String.valueOf(job.getContentIndexedItems() + job.getNumOfSkipped()));
            set(valPushed,String.valueOf(job.getContentIndexedItems()));
            set(valSkipped,String.valueOf(job.getNumOfSkipped()));
        }
        else
        {
            valItemsProcessed.setVisible(false);
            valProcessed.setVisible(false);
            valItemsPushed.setVisible(false);
            valPushed.setVisible(false);
            valItemsSkipped.setVisible(false);
            valSkipped.setVisible(false);
        }

        // The schedule name pair appears only when the job's policy name is non-null and
        // non-empty; otherwise both labels are hidden.
        if(job.getPolicyName()!=null && !job.getPolicyName().isEmpty())
        {
            set(jSchedulePolicyNameVal,job.getPolicyName());
            jSchedulePolicyNameVal.setVisible(true);
            jSchedulePolicyName.setVisible(true);
        }
        else
        {
            jSchedulePolicyNameVal.setVisible(false);
            jSchedulePolicyName.setVisible(false);
        }

        // Same rule for the schedule policy pair.
        if(job.getSchedulePolicy()!=null && !job.getSchedulePolicy().isEmpty())
        {
            set(jSchedulePolicyVal,job.getSchedulePolicy());
            jSchedulePolicyVal.setVisible(true);
            jSchedulePolicy.setVisible(true);
        }
        else
        {
            jSchedulePolicyVal.setVisible(false);
            jSchedulePolicy.setVisible(false);
        }

        if(valGacpName != null && job.getJobType() == 31 || job.getJobType()== 13 || job.getJobType()== 104 || job.isDvDashJob())
        {
        	 set(valGacpName, job.getGacpName()); 
        }

        
        // The visibility changes above alter the layout, so the panel is laid out again and
        // repainted.
        this.revalidate();
        this.repaint();
        
    }
    
    /**
     * A comma-separated name gives one clickable label per agent with "," labels between them; for
     * example, "ma1,ma2" yields ma1, a comma, then ma2. Parts are not trimmed, so "ma1, ma2" gives
     * " ma2".
     */
    private void setMediaAgentName(final CXJob job, JPanel mediaAgentPanel, String mediaAgentName, EntityLabel.entityType type){
    	
    	// Clears the previous labels so repeated setData calls do not add to them.
    	mediaAgentPanel.removeAll();
    	if (mediaAgentName.contains(",")){
    		String[] maStrings = mediaAgentName.split(",");
    		int i = 0;
    		for(String mediaAgent: maStrings){
    			// Each label gets a cloned job holding only its own agent name, so the label's job
    			// refers to that one agent.
    			CXJob newJob = (CXJob)job.clone();
    			if (type == EntityLabel.entityType.SOURCE){
					newJob.setSrcMaName(mediaAgent);
				}
				else if(type == EntityLabel.entityType.DESTINATION){
					newJob.setDestMaName(mediaAgent);
				}
    			EntityLabel entityLabel = new EntityLabel(getContext(), true, EntityType.MEDIAAGENT_ENTITY);
    			set(entityLabel, mediaAgent);
    			mediaAgentPanel.add(entityLabel);
    			// No separator follows the last name; i moves forward only when a separator is
    			// added.
    			if(i != maStrings.length-1){
    				mediaAgentPanel.add(new JLabel(","));
    				++i;
    			}
    			entityLabel.setJob(newJob, type);

    		}
    	}
    	else {
    		// A name without a comma gets one label bound to the original job.
    		EntityLabel singleEntityLabel = new EntityLabel(getContext(), true, EntityType.MEDIAAGENT_ENTITY);
    		set(singleEntityLabel, mediaAgentName);
    		mediaAgentPanel.add(singleEntityLabel);
    		singleEntityLabel.setJob(job, type);
    	}
    	// Children changed, so the panel is laid out again.
    	mediaAgentPanel.revalidate();
	}


	/**
	 * Passes the same job to every label in the list, in list order.
	 */
	private void setEntityLabelJob(ArrayList<EntityLabel> entityLabels,
			CXJob job) {

		for (EntityLabel entityLabel : entityLabels) {
			entityLabel.setJob(job);
		}
	}

	/**
	 * Returns early when the text is unchanged, so an equal value causes no update; labels that
	 * are EntityLabel are updated through the EntityLabel type.
	 */
	private void set(JSLabel l, String value)
    {
        if (l.getText().equals(value))
            return;
        if (l instanceof EntityLabel)
            ((EntityLabel)l).setText(value);
        else
            l.setText(value);
    }
    
    /**
     * Returns whatever the description panel holds at the moment of the call.
     */
    public String getDescription()
    {
        return descriptionPanel.getDescription();
    }

    /**
     * Fixes height at 100 pixels with width 0, so the layout chooses the width.
     */
    public DescriptionPanel getDescriptionPanel()
    {
        descriptionPanel.setPreferredSize(new Dimension(0, 100));
        descriptionPanel.setMinimumSize(new Dimension(0, 100));
        return descriptionPanel;
    }
    
    /**
     * Each call wraps the same delay-reason pane in a new scroll pane; in Swing a component has
     * one parent, so adding the new pane moves the delay pane out of any earlier one.
     */
    public JComponent getJobPendingReasonPanel()
    {
        JScrollPane s = new JScrollPane(valPendingReason);
        s.setPreferredSize(DelayReasonPane.PREFERRED_DIM);
        s.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(LBL_REASON_FOR_DELAY), s.getBorder()));
    	return s;
    }

    /**
     * Starts as true; only loadMMConfig changes it, and only when the server answers with error
     * code 0 and the parameter is present.
     */
    boolean dv2Simplified = true;

    public boolean isDv2Simplified()
    {
        return dv2Simplified;
    }

    public void setDv2Simplified(boolean dv2Simplified)
    {
        this.dv2Simplified = dv2Simplified;
    }

    /**
     * Sends a blocking request for one configuration parameter; a RemoteException is printed and
     * leaves the flag unchanged.
     */
    private void loadMMConfig()
    {
        MMConfigsParamReq reqParam = new MMConfigsParamReq();
        reqParam.getParamReqList().add("MMS2_RUN_DV2_SIMPLIFIED");
        MMConfigsParamResp resp = null;
        try
        {
            resp = (MMConfigsParamResp)XMLServerObject.getInstance(getContext()).requestServer(reqParam);
        } catch (RemoteException e)
        {
            e.printStackTrace();
        }

        // A null response or a nonzero error code leaves dv2Simplified as it was.
        if(resp != null && resp.getError().getErrorCode() == 0)
        {
            // The response list is cast through a raw List to reach MMConfigsParam elements.
            for(MMConfigsParam param : (List<MMConfigsParam>) (List) resp.getParamRespList())
            {
                if(param.getName().equals("MMS2_RUN_DV2_SIMPLIFIED"))
                {
                    // A value above 0 turns the simplified mode on; 0 or a negative value turns it
                    // off.
                    setDv2Simplified((param.getValue() > 0));
                }
            }
        }
    }

}
