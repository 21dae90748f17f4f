package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVTimeRange;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCMCaptureOption Java Class definition</p>
*/

@Id(13689966)
@TagId(12)
public class CCMCaptureOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TIME_RANGE = "timeRange";
        String ISABSOLUTE_OR_RELATIVE_TIME = "isabsoluteOrRelativeTime";
        String LAST_HOURS = "lastHours";
        String STAGING_PATH = "stagingPath";
        String CAPTURE_MEDIA_AGENTS = "captureMediaAgents";
        String COPY_DUMP_TO_REMOTE_CS = "copyDumpToRemoteCS";
        String PRUNE_EXPORTED_DUMP = "pruneExportedDump";
        String USE_JOB_RESULTS_DIR_FOR_EXPORT = "useJobResultsDirForExport";
        String CAPTURE_OPERATION_WINDOW = "captureOperationWindow";
        String CAPTURE_HOLIDAYS = "captureHolidays";
        String CAPTURE_ACTIVITY_CONTROL = "captureActivityControl";
        String CAPTURE_SCHEDULES = "captureSchedules";
        String COPY_DUMP_TO_REMOTE_MA = "copyDumpToRemoteMA";
        String REMOTE_CS_NAME = "remoteCSName";
        String REMOTE_DUMP_DIR = "remoteDumpDir";
        String ENTITIES = "entities";
        String AUTOPICK_CLUSTER = "autopickCluster";
        String CAPTURE_FROM_DB = "captureFromDB";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TimeRange = new BinaryFieldDef(Fields.TIME_RANGE, "", "", 308844349, "CVTimeRange", 0, 0, 0, false, false, false, true, 0, 7319152, false, false);
        BinaryFieldDef IsabsoluteOrRelativeTime = new BinaryFieldDef(Fields.ISABSOLUTE_OR_RELATIVE_TIME, "", "", 201886663, "TimeType", 0, 0, 0, false, true, false, false, 0, 15667261, false, false);
        BinaryFieldDef LastHours = new BinaryFieldDef(Fields.LAST_HOURS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12218905, false, false);
        BinaryFieldDef StagingPath = new BinaryFieldDef(Fields.STAGING_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8346368, false, false);
        BinaryFieldDef CaptureMediaAgents = new BinaryFieldDef(Fields.CAPTURE_MEDIA_AGENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11384812, false, false);
        BinaryFieldDef CopyDumpToRemoteCS = new BinaryFieldDef(Fields.COPY_DUMP_TO_REMOTE_CS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2281146, false, false);
        BinaryFieldDef PruneExportedDump = new BinaryFieldDef(Fields.PRUNE_EXPORTED_DUMP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 185521, false, false);
        BinaryFieldDef UseJobResultsDirForExport = new BinaryFieldDef(Fields.USE_JOB_RESULTS_DIR_FOR_EXPORT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7069264, false, false);
        BinaryFieldDef CaptureOperationWindow = new BinaryFieldDef(Fields.CAPTURE_OPERATION_WINDOW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1601553, false, false);
        BinaryFieldDef CaptureHolidays = new BinaryFieldDef(Fields.CAPTURE_HOLIDAYS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5859457, false, false);
        BinaryFieldDef CaptureActivityControl = new BinaryFieldDef(Fields.CAPTURE_ACTIVITY_CONTROL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2950952, false, false);
        BinaryFieldDef CaptureSchedules = new BinaryFieldDef(Fields.CAPTURE_SCHEDULES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13821974, false, false);
        BinaryFieldDef CopyDumpToRemoteMA = new BinaryFieldDef(Fields.COPY_DUMP_TO_REMOTE_MA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2281438, false, false);
        BinaryFieldDef RemoteCSName = new BinaryFieldDef(Fields.REMOTE_CS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3173089, false, false);
        BinaryFieldDef RemoteDumpDir = new BinaryFieldDef(Fields.REMOTE_DUMP_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8585939, false, false);
        BinaryFieldDef Entities = new BinaryFieldDef(Fields.ENTITIES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 11814849, false, false);
        BinaryFieldDef AutopickCluster = new BinaryFieldDef(Fields.AUTOPICK_CLUSTER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14418314, false, false);
        BinaryFieldDef CaptureFromDB = new BinaryFieldDef(Fields.CAPTURE_FROM_DB, "", "", 216158766, "CommServDBInfo", 0, 0, 0, false, false, false, true, 0, 10519694, false, false);
    }

    protected CVTimeRange  timeRange = null;
    protected TimeType  isabsoluteOrRelativeTime = null;
    protected Integer  lastHours = null;
    protected String  stagingPath = null;
    protected Boolean  captureMediaAgents = null;
    protected Boolean  copyDumpToRemoteCS = null;
    protected Boolean  pruneExportedDump = null;
    protected Boolean  useJobResultsDirForExport = null;
    protected Boolean  captureOperationWindow = null;
    protected Boolean  captureHolidays = null;
    protected Boolean  captureActivityControl = null;
    protected Boolean  captureSchedules = null;
    protected Boolean  copyDumpToRemoteMA = null;
    protected String  remoteCSName = null;
    protected String  remoteDumpDir = null;
    protected List<GenericEntity>  entities = null;
    protected Boolean  autopickCluster = null;
    protected CommServDBInfo  captureFromDB = null;

    public CCMCaptureOption()
    {
    }

   /**
    *Gets the value of the 'TimeRange' property.
    */ 
    public CVTimeRange getTimeRange(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeRange();
        }
        else{
            return timeRange;
        }
    }

   /**
    *Gets the value of the 'TimeRange' property.
    */      
    public CVTimeRange getTimeRange()
    {
        if(timeRange == null)
        {
            timeRange = new CVTimeRange();
        }
        return timeRange;
    }

   /**
    *Sets the value of the 'TimeRange' property.
    */   
    public void setTimeRange(CVTimeRange timeRange)
    {
        CVTimeRange _oldTimeRange = this.timeRange;
        this.timeRange = timeRange;
        firePropertyChange(Fields.TIME_RANGE, _oldTimeRange, this.timeRange); 
    }

   /**
    *Gets the value of the 'IsabsoluteOrRelativeTime' property.
    */ 
    public TimeType getIsabsoluteOrRelativeTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsabsoluteOrRelativeTime();
        }
        else{
            return isabsoluteOrRelativeTime;
        }
    }

   /**
    *Gets the value of the 'IsabsoluteOrRelativeTime' property.
    */      
    public TimeType getIsabsoluteOrRelativeTime()
    {
        return isabsoluteOrRelativeTime;
    }

   /**
    *Sets the value of the 'IsabsoluteOrRelativeTime' property.
    */   
    public void setIsabsoluteOrRelativeTime(TimeType isabsoluteOrRelativeTime)
    {
        TimeType _oldIsabsoluteOrRelativeTime = this.isabsoluteOrRelativeTime;
        this.isabsoluteOrRelativeTime = isabsoluteOrRelativeTime;
        firePropertyChange(Fields.ISABSOLUTE_OR_RELATIVE_TIME, _oldIsabsoluteOrRelativeTime, this.isabsoluteOrRelativeTime); 
    }

   /**
    *Gets the value of the 'LastHours' property.
    */ 
    public Integer getLastHours(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastHours();
        }
        else{
            return lastHours;
        }
    }

   /**
    *Gets the value of the 'LastHours' property.
    */      
    public int getLastHours()
    {
        if(lastHours == null)
        {
            lastHours = 0;
        }
        return lastHours;
    }

   /**
    *Sets the value of the 'LastHours' property.
    */   
    public void setLastHours(int lastHours)
    {
Integer _oldLastHours = this.lastHours;
        this.lastHours = lastHours;
        firePropertyChange(Fields.LAST_HOURS, _oldLastHours, this.lastHours); 
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */ 
    public String getStagingPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingPath();
        }
        else{
            return stagingPath;
        }
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */      
    public String getStagingPath()
    {
        if(stagingPath == null)
        {
            stagingPath = "";
        }
        return stagingPath;
    }

   /**
    *Sets the value of the 'StagingPath' property.
    */   
    public void setStagingPath(String stagingPath)
    {
        String _oldStagingPath = this.stagingPath;
        this.stagingPath = stagingPath;
        firePropertyChange(Fields.STAGING_PATH, _oldStagingPath, this.stagingPath); 
    }

   /**
    *Gets the value of the 'CaptureMediaAgents' property.
    */ 
    public Boolean getCaptureMediaAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaptureMediaAgents();
        }
        else{
            return captureMediaAgents;
        }
    }

   /**
    *Gets the value of the 'CaptureMediaAgents' property.
    */      
    public boolean getCaptureMediaAgents()
    {
        if(captureMediaAgents == null)
        {
            captureMediaAgents = false;
        }
        return captureMediaAgents;
    }

   /**
    *Sets the value of the 'CaptureMediaAgents' property.
    */   
    public void setCaptureMediaAgents(boolean captureMediaAgents)
    {
        Boolean _oldCaptureMediaAgents = this.captureMediaAgents;
        this.captureMediaAgents = captureMediaAgents;
        firePropertyChange(Fields.CAPTURE_MEDIA_AGENTS, _oldCaptureMediaAgents, this.captureMediaAgents); 
    }

   /**
    *Gets the value of the 'CopyDumpToRemoteCS' property.
    */ 
    public Boolean getCopyDumpToRemoteCS(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyDumpToRemoteCS();
        }
        else{
            return copyDumpToRemoteCS;
        }
    }

   /**
    *Gets the value of the 'CopyDumpToRemoteCS' property.
    */      
    public boolean getCopyDumpToRemoteCS()
    {
        if(copyDumpToRemoteCS == null)
        {
            copyDumpToRemoteCS = false;
        }
        return copyDumpToRemoteCS;
    }

   /**
    *Sets the value of the 'CopyDumpToRemoteCS' property.
    */   
    public void setCopyDumpToRemoteCS(boolean copyDumpToRemoteCS)
    {
        Boolean _oldCopyDumpToRemoteCS = this.copyDumpToRemoteCS;
        this.copyDumpToRemoteCS = copyDumpToRemoteCS;
        firePropertyChange(Fields.COPY_DUMP_TO_REMOTE_CS, _oldCopyDumpToRemoteCS, this.copyDumpToRemoteCS); 
    }

   /**
    *Gets the value of the 'PruneExportedDump' property.
    */ 
    public Boolean getPruneExportedDump(boolean checkNull)
    {
        if(checkNull)
        {
            return getPruneExportedDump();
        }
        else{
            return pruneExportedDump;
        }
    }

   /**
    *Gets the value of the 'PruneExportedDump' property.
    */      
    public boolean getPruneExportedDump()
    {
        if(pruneExportedDump == null)
        {
            pruneExportedDump = false;
        }
        return pruneExportedDump;
    }

   /**
    *Sets the value of the 'PruneExportedDump' property.
    */   
    public void setPruneExportedDump(boolean pruneExportedDump)
    {
        Boolean _oldPruneExportedDump = this.pruneExportedDump;
        this.pruneExportedDump = pruneExportedDump;
        firePropertyChange(Fields.PRUNE_EXPORTED_DUMP, _oldPruneExportedDump, this.pruneExportedDump); 
    }

   /**
    *Gets the value of the 'UseJobResultsDirForExport' property.
    */ 
    public Boolean getUseJobResultsDirForExport(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseJobResultsDirForExport();
        }
        else{
            return useJobResultsDirForExport;
        }
    }

   /**
    *Gets the value of the 'UseJobResultsDirForExport' property.
    */      
    public boolean getUseJobResultsDirForExport()
    {
        if(useJobResultsDirForExport == null)
        {
            useJobResultsDirForExport = false;
        }
        return useJobResultsDirForExport;
    }

   /**
    *Sets the value of the 'UseJobResultsDirForExport' property.
    */   
    public void setUseJobResultsDirForExport(boolean useJobResultsDirForExport)
    {
        Boolean _oldUseJobResultsDirForExport = this.useJobResultsDirForExport;
        this.useJobResultsDirForExport = useJobResultsDirForExport;
        firePropertyChange(Fields.USE_JOB_RESULTS_DIR_FOR_EXPORT, _oldUseJobResultsDirForExport, this.useJobResultsDirForExport); 
    }

   /**
    *Gets the value of the 'CaptureOperationWindow' property.
    */ 
    public Boolean getCaptureOperationWindow(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaptureOperationWindow();
        }
        else{
            return captureOperationWindow;
        }
    }

   /**
    *Gets the value of the 'CaptureOperationWindow' property.
    */      
    public boolean getCaptureOperationWindow()
    {
        if(captureOperationWindow == null)
        {
            captureOperationWindow = false;
        }
        return captureOperationWindow;
    }

   /**
    *Sets the value of the 'CaptureOperationWindow' property.
    */   
    public void setCaptureOperationWindow(boolean captureOperationWindow)
    {
        Boolean _oldCaptureOperationWindow = this.captureOperationWindow;
        this.captureOperationWindow = captureOperationWindow;
        firePropertyChange(Fields.CAPTURE_OPERATION_WINDOW, _oldCaptureOperationWindow, this.captureOperationWindow); 
    }

   /**
    *Gets the value of the 'CaptureHolidays' property.
    */ 
    public Boolean getCaptureHolidays(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaptureHolidays();
        }
        else{
            return captureHolidays;
        }
    }

   /**
    *Gets the value of the 'CaptureHolidays' property.
    */      
    public boolean getCaptureHolidays()
    {
        if(captureHolidays == null)
        {
            captureHolidays = false;
        }
        return captureHolidays;
    }

   /**
    *Sets the value of the 'CaptureHolidays' property.
    */   
    public void setCaptureHolidays(boolean captureHolidays)
    {
        Boolean _oldCaptureHolidays = this.captureHolidays;
        this.captureHolidays = captureHolidays;
        firePropertyChange(Fields.CAPTURE_HOLIDAYS, _oldCaptureHolidays, this.captureHolidays); 
    }

   /**
    *Gets the value of the 'CaptureActivityControl' property.
    */ 
    public Boolean getCaptureActivityControl(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaptureActivityControl();
        }
        else{
            return captureActivityControl;
        }
    }

   /**
    *Gets the value of the 'CaptureActivityControl' property.
    */      
    public boolean getCaptureActivityControl()
    {
        if(captureActivityControl == null)
        {
            captureActivityControl = false;
        }
        return captureActivityControl;
    }

   /**
    *Sets the value of the 'CaptureActivityControl' property.
    */   
    public void setCaptureActivityControl(boolean captureActivityControl)
    {
        Boolean _oldCaptureActivityControl = this.captureActivityControl;
        this.captureActivityControl = captureActivityControl;
        firePropertyChange(Fields.CAPTURE_ACTIVITY_CONTROL, _oldCaptureActivityControl, this.captureActivityControl); 
    }

   /**
    *Gets the value of the 'CaptureSchedules' property.
    */ 
    public Boolean getCaptureSchedules(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaptureSchedules();
        }
        else{
            return captureSchedules;
        }
    }

   /**
    *Gets the value of the 'CaptureSchedules' property.
    */      
    public boolean getCaptureSchedules()
    {
        if(captureSchedules == null)
        {
            captureSchedules = false;
        }
        return captureSchedules;
    }

   /**
    *Sets the value of the 'CaptureSchedules' property.
    */   
    public void setCaptureSchedules(boolean captureSchedules)
    {
        Boolean _oldCaptureSchedules = this.captureSchedules;
        this.captureSchedules = captureSchedules;
        firePropertyChange(Fields.CAPTURE_SCHEDULES, _oldCaptureSchedules, this.captureSchedules); 
    }

   /**
    *Gets the value of the 'CopyDumpToRemoteMA' property.
    */ 
    public Boolean getCopyDumpToRemoteMA(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyDumpToRemoteMA();
        }
        else{
            return copyDumpToRemoteMA;
        }
    }

   /**
    *Gets the value of the 'CopyDumpToRemoteMA' property.
    */      
    public boolean getCopyDumpToRemoteMA()
    {
        if(copyDumpToRemoteMA == null)
        {
            copyDumpToRemoteMA = false;
        }
        return copyDumpToRemoteMA;
    }

   /**
    *Sets the value of the 'CopyDumpToRemoteMA' property.
    */   
    public void setCopyDumpToRemoteMA(boolean copyDumpToRemoteMA)
    {
        Boolean _oldCopyDumpToRemoteMA = this.copyDumpToRemoteMA;
        this.copyDumpToRemoteMA = copyDumpToRemoteMA;
        firePropertyChange(Fields.COPY_DUMP_TO_REMOTE_MA, _oldCopyDumpToRemoteMA, this.copyDumpToRemoteMA); 
    }

   /**
    *Gets the value of the 'RemoteCSName' property.
    */ 
    public String getRemoteCSName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoteCSName();
        }
        else{
            return remoteCSName;
        }
    }

   /**
    *Gets the value of the 'RemoteCSName' property.
    */      
    public String getRemoteCSName()
    {
        if(remoteCSName == null)
        {
            remoteCSName = "";
        }
        return remoteCSName;
    }

   /**
    *Sets the value of the 'RemoteCSName' property.
    */   
    public void setRemoteCSName(String remoteCSName)
    {
        String _oldRemoteCSName = this.remoteCSName;
        this.remoteCSName = remoteCSName;
        firePropertyChange(Fields.REMOTE_CS_NAME, _oldRemoteCSName, this.remoteCSName); 
    }

   /**
    *Gets the value of the 'RemoteDumpDir' property.
    */ 
    public String getRemoteDumpDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoteDumpDir();
        }
        else{
            return remoteDumpDir;
        }
    }

   /**
    *Gets the value of the 'RemoteDumpDir' property.
    */      
    public String getRemoteDumpDir()
    {
        if(remoteDumpDir == null)
        {
            remoteDumpDir = "";
        }
        return remoteDumpDir;
    }

   /**
    *Sets the value of the 'RemoteDumpDir' property.
    */   
    public void setRemoteDumpDir(String remoteDumpDir)
    {
        String _oldRemoteDumpDir = this.remoteDumpDir;
        this.remoteDumpDir = remoteDumpDir;
        firePropertyChange(Fields.REMOTE_DUMP_DIR, _oldRemoteDumpDir, this.remoteDumpDir); 
    }

   /**
    *Gets the value of the 'Entities' property.
    */ 
    public List<GenericEntity> getEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntities();
        }
        else{
            return entities;
        }
    }

   /**
    *Gets the value of the 'Entities' property.
    */      
    public List<GenericEntity> getEntities()
    {
        if(entities == null)
        {
            entities = new ArrayList<GenericEntity>();
        }
        return entities;
    }

   /**
    *Sets the value of the 'Entities' property.
    */   
    public void setEntities(List<GenericEntity> entities)
    {
        List<GenericEntity> _oldEntities = this.entities;
        this.entities = entities;
        firePropertyChange(Fields.ENTITIES, _oldEntities, this.entities); 
    }

   /**
    *Gets the value of the 'AutopickCluster' property.
    */ 
    public Boolean getAutopickCluster(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutopickCluster();
        }
        else{
            return autopickCluster;
        }
    }

   /**
    *Gets the value of the 'AutopickCluster' property.
    */      
    public boolean getAutopickCluster()
    {
        if(autopickCluster == null)
        {
            autopickCluster = false;
        }
        return autopickCluster;
    }

   /**
    *Sets the value of the 'AutopickCluster' property.
    */   
    public void setAutopickCluster(boolean autopickCluster)
    {
        Boolean _oldAutopickCluster = this.autopickCluster;
        this.autopickCluster = autopickCluster;
        firePropertyChange(Fields.AUTOPICK_CLUSTER, _oldAutopickCluster, this.autopickCluster); 
    }

   /**
    *Gets the value of the 'CaptureFromDB' property.
    */ 
    public CommServDBInfo getCaptureFromDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaptureFromDB();
        }
        else{
            return captureFromDB;
        }
    }

   /**
    *Gets the value of the 'CaptureFromDB' property.
    */      
    public CommServDBInfo getCaptureFromDB()
    {
        if(captureFromDB == null)
        {
            captureFromDB = new CommServDBInfo();
        }
        return captureFromDB;
    }

   /**
    *Sets the value of the 'CaptureFromDB' property.
    */   
    public void setCaptureFromDB(CommServDBInfo captureFromDB)
    {
        CommServDBInfo _oldCaptureFromDB = this.captureFromDB;
        this.captureFromDB = captureFromDB;
        firePropertyChange(Fields.CAPTURE_FROM_DB, _oldCaptureFromDB, this.captureFromDB); 
    }

   /**
    *Gets the names of the fields declared in the CCMCAPTUREOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TIME_RANGE);
        allFields.add(Fields.ISABSOLUTE_OR_RELATIVE_TIME);
        allFields.add(Fields.LAST_HOURS);
        allFields.add(Fields.STAGING_PATH);
        allFields.add(Fields.CAPTURE_MEDIA_AGENTS);
        allFields.add(Fields.COPY_DUMP_TO_REMOTE_CS);
        allFields.add(Fields.PRUNE_EXPORTED_DUMP);
        allFields.add(Fields.USE_JOB_RESULTS_DIR_FOR_EXPORT);
        allFields.add(Fields.CAPTURE_OPERATION_WINDOW);
        allFields.add(Fields.CAPTURE_HOLIDAYS);
        allFields.add(Fields.CAPTURE_ACTIVITY_CONTROL);
        allFields.add(Fields.CAPTURE_SCHEDULES);
        allFields.add(Fields.COPY_DUMP_TO_REMOTE_MA);
        allFields.add(Fields.REMOTE_CS_NAME);
        allFields.add(Fields.REMOTE_DUMP_DIR);
        allFields.add(Fields.ENTITIES);
        allFields.add(Fields.AUTOPICK_CLUSTER);
        allFields.add(Fields.CAPTURE_FROM_DB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMCAPTUREOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TimeRange);
        fDefList.add(FieldDefs.IsabsoluteOrRelativeTime);
        fDefList.add(FieldDefs.LastHours);
        fDefList.add(FieldDefs.StagingPath);
        fDefList.add(FieldDefs.CaptureMediaAgents);
        fDefList.add(FieldDefs.CopyDumpToRemoteCS);
        fDefList.add(FieldDefs.PruneExportedDump);
        fDefList.add(FieldDefs.UseJobResultsDirForExport);
        fDefList.add(FieldDefs.CaptureOperationWindow);
        fDefList.add(FieldDefs.CaptureHolidays);
        fDefList.add(FieldDefs.CaptureActivityControl);
        fDefList.add(FieldDefs.CaptureSchedules);
        fDefList.add(FieldDefs.CopyDumpToRemoteMA);
        fDefList.add(FieldDefs.RemoteCSName);
        fDefList.add(FieldDefs.RemoteDumpDir);
        fDefList.add(FieldDefs.Entities);
        fDefList.add(FieldDefs.AutopickCluster);
        fDefList.add(FieldDefs.CaptureFromDB);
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
                if (id == 185521)
                    return FieldDefs.PruneExportedDump;
                if (id == 15667261)
                    return FieldDefs.IsabsoluteOrRelativeTime;
            case 2:
                if (id == 2950952)
                    return FieldDefs.CaptureActivityControl;
                if (id == 7319152)
                    return FieldDefs.TimeRange;
                if (id == 11384812)
                    return FieldDefs.CaptureMediaAgents;
            case 3:
                if (id == 1601553)
                    return FieldDefs.CaptureOperationWindow;
            case 4:
                if (id == 10519694)
                    return FieldDefs.CaptureFromDB;
                if (id == 14418314)
                    return FieldDefs.AutopickCluster;
                if (id == 7069264)
                    return FieldDefs.UseJobResultsDirForExport;
                if (id == 13821974)
                    return FieldDefs.CaptureSchedules;
            case 5:
                if (id == 12218905)
                    return FieldDefs.LastHours;
            case 6:
                if (id == 2281146)
                    return FieldDefs.CopyDumpToRemoteCS;
            case 7:
                if (id == 5859457)
                    return FieldDefs.CaptureHolidays;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2281438)
                    return FieldDefs.CopyDumpToRemoteMA;
                if (id == 8346368)
                    return FieldDefs.StagingPath;
            case 9:
                if (id == 11814849)
                    return FieldDefs.Entities;
                if (id == 3173089)
                    return FieldDefs.RemoteCSName;
                if (id == 8585939)
                    return FieldDefs.RemoteDumpDir;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13689966;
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
                if (id == 185521)
                        return this.pruneExportedDump;
                if (id == 15667261)
                        return this.isabsoluteOrRelativeTime;
            case 2:
                if (id == 2950952)
                        return this.captureActivityControl;
                if (id == 7319152)
                        return this.timeRange;
                if (id == 11384812)
                        return this.captureMediaAgents;
            case 3:
                if (id == 1601553)
                        return this.captureOperationWindow;
            case 4:
                if (id == 10519694)
                        return this.captureFromDB;
                if (id == 14418314)
                        return this.autopickCluster;
                if (id == 7069264)
                        return this.useJobResultsDirForExport;
                if (id == 13821974)
                        return this.captureSchedules;
            case 5:
                if (id == 12218905)
                        return this.lastHours;
            case 6:
                if (id == 2281146)
                        return this.copyDumpToRemoteCS;
            case 7:
                if (id == 5859457)
                        return this.captureHolidays;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2281438)
                        return this.copyDumpToRemoteMA;
                if (id == 8346368)
                        return this.stagingPath;
            case 9:
                if (id == 11814849)
                        return this.entities;
                if (id == 3173089)
                        return this.remoteCSName;
                if (id == 8585939)
                        return this.remoteDumpDir;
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
                if (id == 185521)
                {
                    this.pruneExportedDump = (Boolean)value;
                    return;
                }
                if (id == 15667261)
                {
                    this.isabsoluteOrRelativeTime = (TimeType)value;
                    return;
                }
            case 2:
                if (id == 2950952)
                {
                    this.captureActivityControl = (Boolean)value;
                    return;
                }
                if (id == 7319152)
                {
                    this.timeRange = (CVTimeRange)value;
                    return;
                }
                if (id == 11384812)
                {
                    this.captureMediaAgents = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 1601553)
                {
                    this.captureOperationWindow = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 10519694)
                {
                    this.captureFromDB = (CommServDBInfo)value;
                    return;
                }
                if (id == 14418314)
                {
                    this.autopickCluster = (Boolean)value;
                    return;
                }
                if (id == 7069264)
                {
                    this.useJobResultsDirForExport = (Boolean)value;
                    return;
                }
                if (id == 13821974)
                {
                    this.captureSchedules = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 12218905)
                {
                    this.lastHours = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2281146)
                {
                    this.copyDumpToRemoteCS = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 5859457)
                {
                    this.captureHolidays = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2281438)
                {
                    this.copyDumpToRemoteMA = (Boolean)value;
                    return;
                }
                if (id == 8346368)
                {
                    this.stagingPath = (String)value;
                    return;
                }
            case 9:
                if (id == 11814849)
                {
                    this.entities = (List)value;
                    return;
                }
                if (id == 3173089)
                {
                    this.remoteCSName = (String)value;
                    return;
                }
                if (id == 8585939)
                {
                    this.remoteDumpDir = (String)value;
                    return;
                }
        }
    }
}
