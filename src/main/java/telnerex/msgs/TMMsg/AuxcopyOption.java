package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AuxcopyOption Java Class definition</p>
*/

@Id(4259310)
@TagId(12)
public class AuxcopyOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALL_COPIES = "allCopies";
        String MAX_NUMBER_OF_STREAMS = "maxNumberOfStreams";
        String USE_MAXIMUM_STREAMS = "useMaximumStreams";
        String JOBS_TIME_RANGE = "jobsTimeRange";
        String TOTAL_JOBS_TO_PROCESS = "totalJobsToProcess";
        String MEDIA_AGENTS = "mediaAgents";
        String CLIENT_GROUPS = "clientGroups";
        String USE_SCALLABLE_RESOURCE_MANAGEMENT = "useScallableResourceManagement";
        String AUTO_COPY = "autoCopy";
        String MEDIA_AGENT = "mediaAgent";
        String PROXIES = "proxies";
        String IGNORE_DATA_VERIFICATION_FAILED_JOBS = "ignoreDataVerificationFailedJobs";
        String USE_MOST_RECENT_BACKUP_FOR_AUXCOPY = "useMostRecentBackupForAuxcopy";
        String WAIT_FOR_ALL_PARALLEL_COPY_RESOURCES = "waitForAllParallelCopyResources";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AllCopies = new BinaryFieldDef(Fields.ALL_COPIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11755476, false, false);
        BinaryFieldDef MaxNumberOfStreams = new BinaryFieldDef(Fields.MAX_NUMBER_OF_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11485135, false, false);
        BinaryFieldDef UseMaximumStreams = new BinaryFieldDef(Fields.USE_MAXIMUM_STREAMS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10565658, false, false);
        BinaryFieldDef JobsTimeRange = new BinaryFieldDef(Fields.JOBS_TIME_RANGE, "", "", 308844349, "CVTimeRange", 0, 0, 0, false, false, false, true, 0, 11760314, false, false);
        BinaryFieldDef TotalJobsToProcess = new BinaryFieldDef(Fields.TOTAL_JOBS_TO_PROCESS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14417626, false, false);
        BinaryFieldDef MediaAgents = new BinaryFieldDef(Fields.MEDIA_AGENTS, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, true, false, false, true, 0, 7536402, false, false);
        BinaryFieldDef ClientGroups = new BinaryFieldDef(Fields.CLIENT_GROUPS, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, true, false, false, true, 0, 292223, false, false);
        BinaryFieldDef UseScallableResourceManagement = new BinaryFieldDef(Fields.USE_SCALLABLE_RESOURCE_MANAGEMENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13171317, false, false);
        BinaryFieldDef AutoCopy = new BinaryFieldDef(Fields.AUTO_COPY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12161476, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef Proxies = new BinaryFieldDef(Fields.PROXIES, "", "", 214912876, "Proxies", 0, 0, 0, false, false, false, true, 0, 9877388, false, false);
        BinaryFieldDef IgnoreDataVerificationFailedJobs = new BinaryFieldDef(Fields.IGNORE_DATA_VERIFICATION_FAILED_JOBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7848554, false, false);
        BinaryFieldDef UseMostRecentBackupForAuxcopy = new BinaryFieldDef(Fields.USE_MOST_RECENT_BACKUP_FOR_AUXCOPY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16315735, false, false);
        BinaryFieldDef WaitForAllParallelCopyResources = new BinaryFieldDef(Fields.WAIT_FOR_ALL_PARALLEL_COPY_RESOURCES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11671420, false, false);
    }

    protected Boolean  allCopies = null;
    protected Integer  maxNumberOfStreams = null;
    protected Boolean  useMaximumStreams = null;
    protected CVTimeRange  jobsTimeRange = null;
    protected Integer  totalJobsToProcess = null;
    protected List<MediaAgentEntity>  mediaAgents = null;
    protected List<ClientGroupEntity>  clientGroups = null;
    protected Boolean  useScallableResourceManagement = null;
    protected Boolean  autoCopy = null;
    protected MediaAgentEntity  mediaAgent = null;
    protected Proxies  proxies = null;
    protected Boolean  ignoreDataVerificationFailedJobs = null;
    protected Boolean  useMostRecentBackupForAuxcopy = null;
    protected Boolean  waitForAllParallelCopyResources = null;

    public AuxcopyOption()
    {
    }

   /**
    *Gets the value of the 'AllCopies' property.
    */ 
    public Boolean getAllCopies(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllCopies();
        }
        else{
            return allCopies;
        }
    }

   /**
    *Gets the value of the 'AllCopies' property.
    */      
    public boolean getAllCopies()
    {
        if(allCopies == null)
        {
            allCopies = false;
        }
        return allCopies;
    }

   /**
    *Sets the value of the 'AllCopies' property.
    */   
    public void setAllCopies(boolean allCopies)
    {
        Boolean _oldAllCopies = this.allCopies;
        this.allCopies = allCopies;
        firePropertyChange(Fields.ALL_COPIES, _oldAllCopies, this.allCopies); 
    }

   /**
    *Gets the value of the 'MaxNumberOfStreams' property.
    */ 
    public Integer getMaxNumberOfStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxNumberOfStreams();
        }
        else{
            return maxNumberOfStreams;
        }
    }

   /**
    *Gets the value of the 'MaxNumberOfStreams' property.
    */      
    public int getMaxNumberOfStreams()
    {
        if(maxNumberOfStreams == null)
        {
            maxNumberOfStreams = 0;
        }
        return maxNumberOfStreams;
    }

   /**
    *Sets the value of the 'MaxNumberOfStreams' property.
    */   
    public void setMaxNumberOfStreams(int maxNumberOfStreams)
    {
        Integer _oldMaxNumberOfStreams = this.maxNumberOfStreams;
        this.maxNumberOfStreams = maxNumberOfStreams;
        firePropertyChange(Fields.MAX_NUMBER_OF_STREAMS, _oldMaxNumberOfStreams, this.maxNumberOfStreams); 
    }

   /**
    *Gets the value of the 'UseMaximumStreams' property.
    */ 
    public Boolean getUseMaximumStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseMaximumStreams();
        }
        else{
            return useMaximumStreams;
        }
    }

   /**
    *Gets the value of the 'UseMaximumStreams' property.
    */      
    public boolean getUseMaximumStreams()
    {
        if(useMaximumStreams == null)
        {
            useMaximumStreams = false;
        }
        return useMaximumStreams;
    }

   /**
    *Sets the value of the 'UseMaximumStreams' property.
    */   
    public void setUseMaximumStreams(boolean useMaximumStreams)
    {
        Boolean _oldUseMaximumStreams = this.useMaximumStreams;
        this.useMaximumStreams = useMaximumStreams;
        firePropertyChange(Fields.USE_MAXIMUM_STREAMS, _oldUseMaximumStreams, this.useMaximumStreams); 
    }

   /**
    *Gets the value of the 'JobsTimeRange' property.
    */ 
    public CVTimeRange getJobsTimeRange(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobsTimeRange();
        }
        else{
            return jobsTimeRange;
        }
    }

   /**
    *Gets the value of the 'JobsTimeRange' property.
    */      
    public CVTimeRange getJobsTimeRange()
    {
        if(jobsTimeRange == null)
        {
            jobsTimeRange = new CVTimeRange();
        }
        return jobsTimeRange;
    }

   /**
    *Sets the value of the 'JobsTimeRange' property.
    */   
    public void setJobsTimeRange(CVTimeRange jobsTimeRange)
    {
        CVTimeRange _oldJobsTimeRange = this.jobsTimeRange;
        this.jobsTimeRange = jobsTimeRange;
        firePropertyChange(Fields.JOBS_TIME_RANGE, _oldJobsTimeRange, this.jobsTimeRange); 
    }

   /**
    *Gets the value of the 'TotalJobsToProcess' property.
    */ 
    public Integer getTotalJobsToProcess(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalJobsToProcess();
        }
        else{
            return totalJobsToProcess;
        }
    }

   /**
    *Gets the value of the 'TotalJobsToProcess' property.
    */      
    public int getTotalJobsToProcess()
    {
        if(totalJobsToProcess == null)
        {
            totalJobsToProcess = 0;
        }
        return totalJobsToProcess;
    }

   /**
    *Sets the value of the 'TotalJobsToProcess' property.
    */   
    public void setTotalJobsToProcess(int totalJobsToProcess)
    {
        Integer _oldTotalJobsToProcess = this.totalJobsToProcess;
        this.totalJobsToProcess = totalJobsToProcess;
        firePropertyChange(Fields.TOTAL_JOBS_TO_PROCESS, _oldTotalJobsToProcess, this.totalJobsToProcess); 
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */ 
    public List<MediaAgentEntity> getMediaAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgents();
        }
        else{
            return mediaAgents;
        }
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */      
    public List<MediaAgentEntity> getMediaAgents()
    {
        if(mediaAgents == null)
        {
            mediaAgents = new ArrayList<MediaAgentEntity>();
        }
        return mediaAgents;
    }

   /**
    *Sets the value of the 'MediaAgents' property.
    */   
    public void setMediaAgents(List<MediaAgentEntity> mediaAgents)
    {
        List<MediaAgentEntity> _oldMediaAgents = this.mediaAgents;
        this.mediaAgents = mediaAgents;
        firePropertyChange(Fields.MEDIA_AGENTS, _oldMediaAgents, this.mediaAgents); 
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */ 
    public List<ClientGroupEntity> getClientGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroups();
        }
        else{
            return clientGroups;
        }
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */      
    public List<ClientGroupEntity> getClientGroups()
    {
        if(clientGroups == null)
        {
            clientGroups = new ArrayList<ClientGroupEntity>();
        }
        return clientGroups;
    }

   /**
    *Sets the value of the 'ClientGroups' property.
    */   
    public void setClientGroups(List<ClientGroupEntity> clientGroups)
    {
        List<ClientGroupEntity> _oldClientGroups = this.clientGroups;
        this.clientGroups = clientGroups;
        firePropertyChange(Fields.CLIENT_GROUPS, _oldClientGroups, this.clientGroups); 
    }

   /**
    *Gets the value of the 'UseScallableResourceManagement' property.
    */ 
    public Boolean getUseScallableResourceManagement(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseScallableResourceManagement();
        }
        else{
            return useScallableResourceManagement;
        }
    }

   /**
    *Gets the value of the 'UseScallableResourceManagement' property.
    */      
    public boolean getUseScallableResourceManagement()
    {
        if(useScallableResourceManagement == null)
        {
            useScallableResourceManagement = false;
        }
        return useScallableResourceManagement;
    }

   /**
    *Sets the value of the 'UseScallableResourceManagement' property.
    */   
    public void setUseScallableResourceManagement(boolean useScallableResourceManagement)
    {
        Boolean _oldUseScallableResourceManagement = this.useScallableResourceManagement;
        this.useScallableResourceManagement = useScallableResourceManagement;
        firePropertyChange(Fields.USE_SCALLABLE_RESOURCE_MANAGEMENT, _oldUseScallableResourceManagement, this.useScallableResourceManagement); 
    }

   /**
    *Gets the value of the 'AutoCopy' property.
    */ 
    public Boolean getAutoCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoCopy();
        }
        else{
            return autoCopy;
        }
    }

   /**
    *Gets the value of the 'AutoCopy' property.
    */      
    public boolean getAutoCopy()
    {
        if(autoCopy == null)
        {
            autoCopy = false;
        }
        return autoCopy;
    }

   /**
    *Sets the value of the 'AutoCopy' property.
    */   
    public void setAutoCopy(boolean autoCopy)
    {
        Boolean _oldAutoCopy = this.autoCopy;
        this.autoCopy = autoCopy;
        firePropertyChange(Fields.AUTO_COPY, _oldAutoCopy, this.autoCopy); 
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public MediaAgentEntity getMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgent();
        }
        else{
            return mediaAgent;
        }
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */      
    public MediaAgentEntity getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new MediaAgentEntity();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(MediaAgentEntity mediaAgent)
    {
        MediaAgentEntity _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'Proxies' property.
    */ 
    public Proxies getProxies(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxies();
        }
        else{
            return proxies;
        }
    }

   /**
    *Gets the value of the 'Proxies' property.
    */      
    public Proxies getProxies()
    {
        if(proxies == null)
        {
            proxies = new Proxies();
        }
        return proxies;
    }

   /**
    *Sets the value of the 'Proxies' property.
    */   
    public void setProxies(Proxies proxies)
    {
        Proxies _oldProxies = this.proxies;
        this.proxies = proxies;
        firePropertyChange(Fields.PROXIES, _oldProxies, this.proxies); 
    }

   /**
    *Gets the value of the 'IgnoreDataVerificationFailedJobs' property.
    */ 
    public Boolean getIgnoreDataVerificationFailedJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getIgnoreDataVerificationFailedJobs();
        }
        else{
            return ignoreDataVerificationFailedJobs;
        }
    }

   /**
    *Gets the value of the 'IgnoreDataVerificationFailedJobs' property.
    */      
    public boolean getIgnoreDataVerificationFailedJobs()
    {
        if(ignoreDataVerificationFailedJobs == null)
        {
            ignoreDataVerificationFailedJobs = false;
        }
        return ignoreDataVerificationFailedJobs;
    }

   /**
    *Sets the value of the 'IgnoreDataVerificationFailedJobs' property.
    */   
    public void setIgnoreDataVerificationFailedJobs(boolean ignoreDataVerificationFailedJobs)
    {
        Boolean _oldIgnoreDataVerificationFailedJobs = this.ignoreDataVerificationFailedJobs;
        this.ignoreDataVerificationFailedJobs = ignoreDataVerificationFailedJobs;
        firePropertyChange(Fields.IGNORE_DATA_VERIFICATION_FAILED_JOBS, _oldIgnoreDataVerificationFailedJobs, this.ignoreDataVerificationFailedJobs); 
    }

   /**
    *Gets the value of the 'UseMostRecentBackupForAuxcopy' property.
    */ 
    public Boolean getUseMostRecentBackupForAuxcopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseMostRecentBackupForAuxcopy();
        }
        else{
            return useMostRecentBackupForAuxcopy;
        }
    }

   /**
    *Gets the value of the 'UseMostRecentBackupForAuxcopy' property.
    */      
    public boolean getUseMostRecentBackupForAuxcopy()
    {
        if(useMostRecentBackupForAuxcopy == null)
        {
            useMostRecentBackupForAuxcopy = false;
        }
        return useMostRecentBackupForAuxcopy;
    }

   /**
    *Sets the value of the 'UseMostRecentBackupForAuxcopy' property.
    */   
    public void setUseMostRecentBackupForAuxcopy(boolean useMostRecentBackupForAuxcopy)
    {
        Boolean _oldUseMostRecentBackupForAuxcopy = this.useMostRecentBackupForAuxcopy;
        this.useMostRecentBackupForAuxcopy = useMostRecentBackupForAuxcopy;
        firePropertyChange(Fields.USE_MOST_RECENT_BACKUP_FOR_AUXCOPY, _oldUseMostRecentBackupForAuxcopy, this.useMostRecentBackupForAuxcopy); 
    }

   /**
    *Gets the value of the 'WaitForAllParallelCopyResources' property.
    */ 
    public Boolean getWaitForAllParallelCopyResources(boolean checkNull)
    {
        if(checkNull)
        {
            return getWaitForAllParallelCopyResources();
        }
        else{
            return waitForAllParallelCopyResources;
        }
    }

   /**
    *Gets the value of the 'WaitForAllParallelCopyResources' property.
    */      
    public boolean getWaitForAllParallelCopyResources()
    {
        if(waitForAllParallelCopyResources == null)
        {
            waitForAllParallelCopyResources = false;
        }
        return waitForAllParallelCopyResources;
    }

   /**
    *Sets the value of the 'WaitForAllParallelCopyResources' property.
    */   
    public void setWaitForAllParallelCopyResources(boolean waitForAllParallelCopyResources)
    {
        Boolean _oldWaitForAllParallelCopyResources = this.waitForAllParallelCopyResources;
        this.waitForAllParallelCopyResources = waitForAllParallelCopyResources;
        firePropertyChange(Fields.WAIT_FOR_ALL_PARALLEL_COPY_RESOURCES, _oldWaitForAllParallelCopyResources, this.waitForAllParallelCopyResources); 
    }

   /**
    *Gets the names of the fields declared in the AUXCOPYOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALL_COPIES);
        allFields.add(Fields.MAX_NUMBER_OF_STREAMS);
        allFields.add(Fields.USE_MAXIMUM_STREAMS);
        allFields.add(Fields.JOBS_TIME_RANGE);
        allFields.add(Fields.TOTAL_JOBS_TO_PROCESS);
        allFields.add(Fields.MEDIA_AGENTS);
        allFields.add(Fields.CLIENT_GROUPS);
        allFields.add(Fields.USE_SCALLABLE_RESOURCE_MANAGEMENT);
        allFields.add(Fields.AUTO_COPY);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.PROXIES);
        allFields.add(Fields.IGNORE_DATA_VERIFICATION_FAILED_JOBS);
        allFields.add(Fields.USE_MOST_RECENT_BACKUP_FOR_AUXCOPY);
        allFields.add(Fields.WAIT_FOR_ALL_PARALLEL_COPY_RESOURCES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AUXCOPYOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AllCopies);
        fDefList.add(FieldDefs.MaxNumberOfStreams);
        fDefList.add(FieldDefs.UseMaximumStreams);
        fDefList.add(FieldDefs.JobsTimeRange);
        fDefList.add(FieldDefs.TotalJobsToProcess);
        fDefList.add(FieldDefs.MediaAgents);
        fDefList.add(FieldDefs.ClientGroups);
        fDefList.add(FieldDefs.UseScallableResourceManagement);
        fDefList.add(FieldDefs.AutoCopy);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.Proxies);
        fDefList.add(FieldDefs.IgnoreDataVerificationFailedJobs);
        fDefList.add(FieldDefs.UseMostRecentBackupForAuxcopy);
        fDefList.add(FieldDefs.WaitForAllParallelCopyResources);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 2:
                if (id == 7536402)
                    return FieldDefs.MediaAgents;
            case 3:
                if (id == 292223)
                    return FieldDefs.ClientGroups;
            case 4:
                if (id == 7848554)
                    return FieldDefs.IgnoreDataVerificationFailedJobs;
                if (id == 11760314)
                    return FieldDefs.JobsTimeRange;
            case 5:
                if (id == 16315735)
                    return FieldDefs.UseMostRecentBackupForAuxcopy;
                if (id == 11485135)
                    return FieldDefs.MaxNumberOfStreams;
            case 6:
                if (id == 12161476)
                    return FieldDefs.AutoCopy;
                if (id == 11755476)
                    return FieldDefs.AllCopies;
                if (id == 14417626)
                    return FieldDefs.TotalJobsToProcess;
            case 7:
                if (id == 13171317)
                    return FieldDefs.UseScallableResourceManagement;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9877388)
                    return FieldDefs.Proxies;
                if (id == 10565658)
                    return FieldDefs.UseMaximumStreams;
                    case 0:
                if (id == 11671420)
                    return FieldDefs.WaitForAllParallelCopyResources;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4259310;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 15937921)
                        return this.mediaAgent;
            case 2:
                if (id == 7536402)
                        return this.mediaAgents;
            case 3:
                if (id == 292223)
                        return this.clientGroups;
            case 4:
                if (id == 7848554)
                        return this.ignoreDataVerificationFailedJobs;
                if (id == 11760314)
                        return this.jobsTimeRange;
            case 5:
                if (id == 16315735)
                        return this.useMostRecentBackupForAuxcopy;
                if (id == 11485135)
                        return this.maxNumberOfStreams;
            case 6:
                if (id == 12161476)
                        return this.autoCopy;
                if (id == 11755476)
                        return this.allCopies;
                if (id == 14417626)
                        return this.totalJobsToProcess;
            case 7:
                if (id == 13171317)
                        return this.useScallableResourceManagement;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9877388)
                        return this.proxies;
                if (id == 10565658)
                        return this.useMaximumStreams;
                    case 0:
                if (id == 11671420)
                        return this.waitForAllParallelCopyResources;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 15937921)
                {
                    this.mediaAgent = (MediaAgentEntity)value;
                    return;
                }
            case 2:
                if (id == 7536402)
                {
                    this.mediaAgents = (List)value;
                    return;
                }
            case 3:
                if (id == 292223)
                {
                    this.clientGroups = (List)value;
                    return;
                }
            case 4:
                if (id == 7848554)
                {
                    this.ignoreDataVerificationFailedJobs = (Boolean)value;
                    return;
                }
                if (id == 11760314)
                {
                    this.jobsTimeRange = (CVTimeRange)value;
                    return;
                }
            case 5:
                if (id == 16315735)
                {
                    this.useMostRecentBackupForAuxcopy = (Boolean)value;
                    return;
                }
                if (id == 11485135)
                {
                    this.maxNumberOfStreams = (Integer)value;
                    return;
                }
            case 6:
                if (id == 12161476)
                {
                    this.autoCopy = (Boolean)value;
                    return;
                }
                if (id == 11755476)
                {
                    this.allCopies = (Boolean)value;
                    return;
                }
                if (id == 14417626)
                {
                    this.totalJobsToProcess = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13171317)
                {
                    this.useScallableResourceManagement = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9877388)
                {
                    this.proxies = (Proxies)value;
                    return;
                }
                if (id == 10565658)
                {
                    this.useMaximumStreams = (Boolean)value;
                    return;
                }
                    case 0:
                if (id == 11671420)
                {
                    this.waitForAllParallelCopyResources = (Boolean)value;
                    return;
                }
        }
    }
}
