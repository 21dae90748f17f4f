package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StorageDevice Java Class definition</p>
*/

@Id(291985)
@TagId(30)
public class StorageDevice extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_BACKUP_STORAGE_POLICY = "dataBackupStoragePolicy";
        String LOG_BACKUP_STORAGE_POLICY = "logBackupStoragePolicy";
        String SOFTWARE_COMPRESSION = "softwareCompression";
        String COMMAND_LINE_STORAGE_POLICY = "commandLineStoragePolicy";
        String THROTTLE_NETWORK_BANDWIDTH = "throttleNetworkBandwidth";
        String DE_DUPLICATION_OPTIONS = "deDuplicationOptions";
        String DATA_PATH = "dataPath";
        String OVERRIDE_DATA_PATH = "overrideDataPath";
        String OVERRIDE_INCREMENTAL_DATA_PATH = "overrideIncrementalDataPath";
        String B_RESET_SUB_CLIENT_DATA_SP = "BResetSubClientDataSP";
        String DATA_PATH_OPERATION_TYPE = "dataPathOperationType";
        String NETWORK_AGENTS = "networkAgents";
        String APPLICABLE_READ_SIZE = "applicableReadSize";
        String PERFORMANCE_MODE = "performanceMode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataBackupStoragePolicy = new BinaryFieldDef(Fields.DATA_BACKUP_STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 14697697, false, false);
        BinaryFieldDef LogBackupStoragePolicy = new BinaryFieldDef(Fields.LOG_BACKUP_STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 894727, false, false);
        BinaryFieldDef SoftwareCompression = new BinaryFieldDef(Fields.SOFTWARE_COMPRESSION, "", "", 516161862, "Compression", 0, 0, 0, false, true, false, false, 0, 13427007, false, false);
        BinaryFieldDef CommandLineStoragePolicy = new BinaryFieldDef(Fields.COMMAND_LINE_STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 12736494, false, false);
        BinaryFieldDef ThrottleNetworkBandwidth = new BinaryFieldDef(Fields.THROTTLE_NETWORK_BANDWIDTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1398125, false, false);
        BinaryFieldDef DeDuplicationOptions = new BinaryFieldDef(Fields.DE_DUPLICATION_OPTIONS, "", "", 510159253, "DeduplicationDetails", 0, 0, 0, false, false, false, true, 0, 1345009, false, false);
        BinaryFieldDef DataPath = new BinaryFieldDef(Fields.DATA_PATH, "", "", 505443136, "SubclientApptoDataPath", 0, 0, 0, true, false, false, true, 0, 10543855, false, false);
        BinaryFieldDef OverrideDataPath = new BinaryFieldDef(Fields.OVERRIDE_DATA_PATH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5232347, false, false);
        BinaryFieldDef OverrideIncrementalDataPath = new BinaryFieldDef(Fields.OVERRIDE_INCREMENTAL_DATA_PATH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6022525, false, false);
        BinaryFieldDef BResetSubClientDataSP = new BinaryFieldDef(Fields.B_RESET_SUB_CLIENT_DATA_SP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9500581, false, false);
        BinaryFieldDef DataPathOperationType = new BinaryFieldDef(Fields.DATA_PATH_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 8951442, false, false);
        BinaryFieldDef NetworkAgents = new BinaryFieldDef(Fields.NETWORK_AGENTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1739228, false, false);
        BinaryFieldDef ApplicableReadSize = new BinaryFieldDef(Fields.APPLICABLE_READ_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10017654, false, false);
        BinaryFieldDef PerformanceMode = new BinaryFieldDef(Fields.PERFORMANCE_MODE, "", "", 504815059, "PerformanceMode", 0, 0, 0, false, false, false, true, 0, 8660467, false, false);
    }

    protected StoragePolicyEntity  dataBackupStoragePolicy = null;
    protected StoragePolicyEntity  logBackupStoragePolicy = null;
    protected Compression  softwareCompression = null;
    protected StoragePolicyEntity  commandLineStoragePolicy = null;
    protected Integer  throttleNetworkBandwidth = null;
    protected DeduplicationDetails  deDuplicationOptions = null;
    protected List<SubclientApptoDataPath>  dataPath = null;
    protected Boolean  overrideDataPath = null;
    protected Boolean  overrideIncrementalDataPath = null;
    protected Boolean  BResetSubClientDataSP = null;
    protected ListOperationType  dataPathOperationType = null;
    protected Integer  networkAgents = null;
    protected Long  applicableReadSize = null;
    protected PerformanceMode  performanceMode = null;

    public StorageDevice()
    {
    }

   /**
    *Gets the value of the 'DataBackupStoragePolicy' property.
    */ 
    public StoragePolicyEntity getDataBackupStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataBackupStoragePolicy();
        }
        else{
            return dataBackupStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'DataBackupStoragePolicy' property.
    */      
    public StoragePolicyEntity getDataBackupStoragePolicy()
    {
        if(dataBackupStoragePolicy == null)
        {
            dataBackupStoragePolicy = new StoragePolicyEntity();
        }
        return dataBackupStoragePolicy;
    }

   /**
    *Sets the value of the 'DataBackupStoragePolicy' property.
    */   
    public void setDataBackupStoragePolicy(StoragePolicyEntity dataBackupStoragePolicy)
    {
        StoragePolicyEntity _oldDataBackupStoragePolicy = this.dataBackupStoragePolicy;
        this.dataBackupStoragePolicy = dataBackupStoragePolicy;
        firePropertyChange(Fields.DATA_BACKUP_STORAGE_POLICY, _oldDataBackupStoragePolicy, this.dataBackupStoragePolicy); 
    }

   /**
    *Gets the value of the 'LogBackupStoragePolicy' property.
    */ 
    public StoragePolicyEntity getLogBackupStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogBackupStoragePolicy();
        }
        else{
            return logBackupStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'LogBackupStoragePolicy' property.
    */      
    public StoragePolicyEntity getLogBackupStoragePolicy()
    {
        if(logBackupStoragePolicy == null)
        {
            logBackupStoragePolicy = new StoragePolicyEntity();
        }
        return logBackupStoragePolicy;
    }

   /**
    *Sets the value of the 'LogBackupStoragePolicy' property.
    */   
    public void setLogBackupStoragePolicy(StoragePolicyEntity logBackupStoragePolicy)
    {
        StoragePolicyEntity _oldLogBackupStoragePolicy = this.logBackupStoragePolicy;
        this.logBackupStoragePolicy = logBackupStoragePolicy;
        firePropertyChange(Fields.LOG_BACKUP_STORAGE_POLICY, _oldLogBackupStoragePolicy, this.logBackupStoragePolicy); 
    }

   /**
    *Gets the value of the 'SoftwareCompression' property.
    */ 
    public Compression getSoftwareCompression(boolean checkNull)
    {
        if(checkNull)
        {
            return getSoftwareCompression();
        }
        else{
            return softwareCompression;
        }
    }

   /**
    *Gets the value of the 'SoftwareCompression' property.
    */      
    public Compression getSoftwareCompression()
    {
        return softwareCompression;
    }

   /**
    *Sets the value of the 'SoftwareCompression' property.
    */   
    public void setSoftwareCompression(Compression softwareCompression)
    {
        Compression _oldSoftwareCompression = this.softwareCompression;
        this.softwareCompression = softwareCompression;
        firePropertyChange(Fields.SOFTWARE_COMPRESSION, _oldSoftwareCompression, this.softwareCompression); 
    }

   /**
    *Gets the value of the 'CommandLineStoragePolicy' property.
    */ 
    public StoragePolicyEntity getCommandLineStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommandLineStoragePolicy();
        }
        else{
            return commandLineStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'CommandLineStoragePolicy' property.
    */      
    public StoragePolicyEntity getCommandLineStoragePolicy()
    {
        if(commandLineStoragePolicy == null)
        {
            commandLineStoragePolicy = new StoragePolicyEntity();
        }
        return commandLineStoragePolicy;
    }

   /**
    *Sets the value of the 'CommandLineStoragePolicy' property.
    */   
    public void setCommandLineStoragePolicy(StoragePolicyEntity commandLineStoragePolicy)
    {
        StoragePolicyEntity _oldCommandLineStoragePolicy = this.commandLineStoragePolicy;
        this.commandLineStoragePolicy = commandLineStoragePolicy;
        firePropertyChange(Fields.COMMAND_LINE_STORAGE_POLICY, _oldCommandLineStoragePolicy, this.commandLineStoragePolicy); 
    }

   /**
    *Gets the value of the 'ThrottleNetworkBandwidth' property.
    */ 
    public Integer getThrottleNetworkBandwidth(boolean checkNull)
    {
        if(checkNull)
        {
            return getThrottleNetworkBandwidth();
        }
        else{
            return throttleNetworkBandwidth;
        }
    }

   /**
    *Gets the value of the 'ThrottleNetworkBandwidth' property.
    */      
    public int getThrottleNetworkBandwidth()
    {
        if(throttleNetworkBandwidth == null)
        {
            throttleNetworkBandwidth = 0;
        }
        return throttleNetworkBandwidth;
    }

   /**
    *Sets the value of the 'ThrottleNetworkBandwidth' property.
    */   
    public void setThrottleNetworkBandwidth(int throttleNetworkBandwidth)
    {
        Integer _oldThrottleNetworkBandwidth = this.throttleNetworkBandwidth;
        this.throttleNetworkBandwidth = throttleNetworkBandwidth;
        firePropertyChange(Fields.THROTTLE_NETWORK_BANDWIDTH, _oldThrottleNetworkBandwidth, this.throttleNetworkBandwidth); 
    }

   /**
    *Gets the value of the 'DeDuplicationOptions' property.
    */ 
    public DeduplicationDetails getDeDuplicationOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeDuplicationOptions();
        }
        else{
            return deDuplicationOptions;
        }
    }

   /**
    *Gets the value of the 'DeDuplicationOptions' property.
    */      
    public DeduplicationDetails getDeDuplicationOptions()
    {
        if(deDuplicationOptions == null)
        {
            deDuplicationOptions = new DeduplicationDetails();
        }
        return deDuplicationOptions;
    }

   /**
    *Sets the value of the 'DeDuplicationOptions' property.
    */   
    public void setDeDuplicationOptions(DeduplicationDetails deDuplicationOptions)
    {
        DeduplicationDetails _oldDeDuplicationOptions = this.deDuplicationOptions;
        this.deDuplicationOptions = deDuplicationOptions;
        firePropertyChange(Fields.DE_DUPLICATION_OPTIONS, _oldDeDuplicationOptions, this.deDuplicationOptions); 
    }

   /**
    *Gets the value of the 'DataPath' property.
    */ 
    public List<SubclientApptoDataPath> getDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataPath();
        }
        else{
            return dataPath;
        }
    }

   /**
    *Gets the value of the 'DataPath' property.
    */      
    public List<SubclientApptoDataPath> getDataPath()
    {
        if(dataPath == null)
        {
            dataPath = new ArrayList<SubclientApptoDataPath>();
        }
        return dataPath;
    }

   /**
    *Sets the value of the 'DataPath' property.
    */   
    public void setDataPath(List<SubclientApptoDataPath> dataPath)
    {
List<SubclientApptoDataPath> _oldDataPath = this.dataPath;
        this.dataPath = dataPath;
        firePropertyChange(Fields.DATA_PATH, _oldDataPath, this.dataPath); 
    }

   /**
    *Gets the value of the 'OverrideDataPath' property.
    */ 
    public Boolean getOverrideDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideDataPath();
        }
        else{
            return overrideDataPath;
        }
    }

   /**
    *Gets the value of the 'OverrideDataPath' property.
    */      
    public boolean getOverrideDataPath()
    {
        if(overrideDataPath == null)
        {
            overrideDataPath = false;
        }
        return overrideDataPath;
    }

   /**
    *Sets the value of the 'OverrideDataPath' property.
    */   
    public void setOverrideDataPath(boolean overrideDataPath)
    {
        Boolean _oldOverrideDataPath = this.overrideDataPath;
        this.overrideDataPath = overrideDataPath;
        firePropertyChange(Fields.OVERRIDE_DATA_PATH, _oldOverrideDataPath, this.overrideDataPath); 
    }

   /**
    *Gets the value of the 'OverrideIncrementalDataPath' property.
    */ 
    public Boolean getOverrideIncrementalDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideIncrementalDataPath();
        }
        else{
            return overrideIncrementalDataPath;
        }
    }

   /**
    *Gets the value of the 'OverrideIncrementalDataPath' property.
    */      
    public boolean getOverrideIncrementalDataPath()
    {
        if(overrideIncrementalDataPath == null)
        {
            overrideIncrementalDataPath = false;
        }
        return overrideIncrementalDataPath;
    }

   /**
    *Sets the value of the 'OverrideIncrementalDataPath' property.
    */   
    public void setOverrideIncrementalDataPath(boolean overrideIncrementalDataPath)
    {
        Boolean _oldOverrideIncrementalDataPath = this.overrideIncrementalDataPath;
        this.overrideIncrementalDataPath = overrideIncrementalDataPath;
        firePropertyChange(Fields.OVERRIDE_INCREMENTAL_DATA_PATH, _oldOverrideIncrementalDataPath, this.overrideIncrementalDataPath); 
    }

   /**
    *Gets the value of the 'BResetSubClientDataSP' property.
    */ 
    public Boolean getBResetSubClientDataSP(boolean checkNull)
    {
        if(checkNull)
        {
            return getBResetSubClientDataSP();
        }
        else{
            return BResetSubClientDataSP;
        }
    }

   /**
    *Gets the value of the 'BResetSubClientDataSP' property.
    */      
    public boolean getBResetSubClientDataSP()
    {
        if(BResetSubClientDataSP == null)
        {
            BResetSubClientDataSP = false;
        }
        return BResetSubClientDataSP;
    }

   /**
    *Sets the value of the 'BResetSubClientDataSP' property.
    */   
    public void setBResetSubClientDataSP(boolean BResetSubClientDataSP)
    {
        Boolean _oldBResetSubClientDataSP = this.BResetSubClientDataSP;
        this.BResetSubClientDataSP = BResetSubClientDataSP;
        firePropertyChange(Fields.B_RESET_SUB_CLIENT_DATA_SP, _oldBResetSubClientDataSP, this.BResetSubClientDataSP); 
    }

   /**
    *Gets the value of the 'DataPathOperationType' property.
    */ 
    public ListOperationType getDataPathOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataPathOperationType();
        }
        else{
            return dataPathOperationType;
        }
    }

   /**
    *Gets the value of the 'DataPathOperationType' property.
    */      
    public ListOperationType getDataPathOperationType()
    {
        return dataPathOperationType;
    }

   /**
    *Sets the value of the 'DataPathOperationType' property.
    */   
    public void setDataPathOperationType(ListOperationType dataPathOperationType)
    {
        ListOperationType _oldDataPathOperationType = this.dataPathOperationType;
        this.dataPathOperationType = dataPathOperationType;
        firePropertyChange(Fields.DATA_PATH_OPERATION_TYPE, _oldDataPathOperationType, this.dataPathOperationType); 
    }

   /**
    *Gets the value of the 'NetworkAgents' property.
    */ 
    public Integer getNetworkAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkAgents();
        }
        else{
            return networkAgents;
        }
    }

   /**
    *Gets the value of the 'NetworkAgents' property.
    */      
    public int getNetworkAgents()
    {
        if(networkAgents == null)
        {
            networkAgents = 0;
        }
        return networkAgents;
    }

   /**
    *Sets the value of the 'NetworkAgents' property.
    */   
    public void setNetworkAgents(int networkAgents)
    {
        Integer _oldNetworkAgents = this.networkAgents;
        this.networkAgents = networkAgents;
        firePropertyChange(Fields.NETWORK_AGENTS, _oldNetworkAgents, this.networkAgents); 
    }

   /**
    *Gets the value of the 'ApplicableReadSize' property.
    */ 
    public Long getApplicableReadSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicableReadSize();
        }
        else{
            return applicableReadSize;
        }
    }

   /**
    *Gets the value of the 'ApplicableReadSize' property.
    */      
    public long getApplicableReadSize()
    {
        if(applicableReadSize == null)
        {
            applicableReadSize = 0L;
        }
        return applicableReadSize;
    }

   /**
    *Sets the value of the 'ApplicableReadSize' property.
    */   
    public void setApplicableReadSize(long applicableReadSize)
    {
        Long _oldApplicableReadSize = this.applicableReadSize;
        this.applicableReadSize = applicableReadSize;
        firePropertyChange(Fields.APPLICABLE_READ_SIZE, _oldApplicableReadSize, this.applicableReadSize); 
    }

   /**
    *Gets the value of the 'PerformanceMode' property.
    */ 
    public PerformanceMode getPerformanceMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getPerformanceMode();
        }
        else{
            return performanceMode;
        }
    }

   /**
    *Gets the value of the 'PerformanceMode' property.
    */      
    public PerformanceMode getPerformanceMode()
    {
        if(performanceMode == null)
        {
            performanceMode = new PerformanceMode();
        }
        return performanceMode;
    }

   /**
    *Sets the value of the 'PerformanceMode' property.
    */   
    public void setPerformanceMode(PerformanceMode performanceMode)
    {
        PerformanceMode _oldPerformanceMode = this.performanceMode;
        this.performanceMode = performanceMode;
        firePropertyChange(Fields.PERFORMANCE_MODE, _oldPerformanceMode, this.performanceMode); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEDEVICE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_BACKUP_STORAGE_POLICY);
        allFields.add(Fields.LOG_BACKUP_STORAGE_POLICY);
        allFields.add(Fields.SOFTWARE_COMPRESSION);
        allFields.add(Fields.COMMAND_LINE_STORAGE_POLICY);
        allFields.add(Fields.THROTTLE_NETWORK_BANDWIDTH);
        allFields.add(Fields.DE_DUPLICATION_OPTIONS);
        allFields.add(Fields.DATA_PATH);
        allFields.add(Fields.OVERRIDE_DATA_PATH);
        allFields.add(Fields.OVERRIDE_INCREMENTAL_DATA_PATH);
        allFields.add(Fields.B_RESET_SUB_CLIENT_DATA_SP);
        allFields.add(Fields.DATA_PATH_OPERATION_TYPE);
        allFields.add(Fields.NETWORK_AGENTS);
        allFields.add(Fields.APPLICABLE_READ_SIZE);
        allFields.add(Fields.PERFORMANCE_MODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEDEVICE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataBackupStoragePolicy);
        fDefList.add(FieldDefs.LogBackupStoragePolicy);
        fDefList.add(FieldDefs.SoftwareCompression);
        fDefList.add(FieldDefs.CommandLineStoragePolicy);
        fDefList.add(FieldDefs.ThrottleNetworkBandwidth);
        fDefList.add(FieldDefs.DeDuplicationOptions);
        fDefList.add(FieldDefs.DataPath);
        fDefList.add(FieldDefs.OverrideDataPath);
        fDefList.add(FieldDefs.OverrideIncrementalDataPath);
        fDefList.add(FieldDefs.BResetSubClientDataSP);
        fDefList.add(FieldDefs.DataPathOperationType);
        fDefList.add(FieldDefs.NetworkAgents);
        fDefList.add(FieldDefs.ApplicableReadSize);
        fDefList.add(FieldDefs.PerformanceMode);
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
                if (id == 9500581)
                    return FieldDefs.BResetSubClientDataSP;
            case 2:
                if (id == 8951442)
                    return FieldDefs.DataPathOperationType;
            case 4:
                if (id == 10017654)
                    return FieldDefs.ApplicableReadSize;
                if (id == 12736494)
                    return FieldDefs.CommandLineStoragePolicy;
            case 5:
                if (id == 1398125)
                    return FieldDefs.ThrottleNetworkBandwidth;
                if (id == 6022525)
                    return FieldDefs.OverrideIncrementalDataPath;
                if (id == 10543855)
                    return FieldDefs.DataPath;
            case 7:
                if (id == 894727)
                    return FieldDefs.LogBackupStoragePolicy;
                if (id == 5232347)
                    return FieldDefs.OverrideDataPath;
                if (id == 8660467)
                    return FieldDefs.PerformanceMode;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13427007)
                    return FieldDefs.SoftwareCompression;
                if (id == 14697697)
                    return FieldDefs.DataBackupStoragePolicy;
            case 8:
                if (id == 1739228)
                    return FieldDefs.NetworkAgents;
            case 9:
                if (id == 1345009)
                    return FieldDefs.DeDuplicationOptions;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 291985;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 9500581)
                        return this.BResetSubClientDataSP;
            case 2:
                if (id == 8951442)
                        return this.dataPathOperationType;
            case 4:
                if (id == 10017654)
                        return this.applicableReadSize;
                if (id == 12736494)
                        return this.commandLineStoragePolicy;
            case 5:
                if (id == 1398125)
                        return this.throttleNetworkBandwidth;
                if (id == 6022525)
                        return this.overrideIncrementalDataPath;
                if (id == 10543855)
                        return this.dataPath;
            case 7:
                if (id == 894727)
                        return this.logBackupStoragePolicy;
                if (id == 5232347)
                        return this.overrideDataPath;
                if (id == 8660467)
                        return this.performanceMode;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13427007)
                        return this.softwareCompression;
                if (id == 14697697)
                        return this.dataBackupStoragePolicy;
            case 8:
                if (id == 1739228)
                        return this.networkAgents;
            case 9:
                if (id == 1345009)
                        return this.deDuplicationOptions;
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
                if (id == 9500581)
                {
                    this.BResetSubClientDataSP = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 8951442)
                {
                    this.dataPathOperationType = (ListOperationType)value;
                    return;
                }
            case 4:
                if (id == 10017654)
                {
                    this.applicableReadSize = (Long)value;
                    return;
                }
                if (id == 12736494)
                {
                    this.commandLineStoragePolicy = (StoragePolicyEntity)value;
                    return;
                }
            case 5:
                if (id == 1398125)
                {
                    this.throttleNetworkBandwidth = (Integer)value;
                    return;
                }
                if (id == 6022525)
                {
                    this.overrideIncrementalDataPath = (Boolean)value;
                    return;
                }
                if (id == 10543855)
                {
                    this.dataPath = (List)value;
                    return;
                }
            case 7:
                if (id == 894727)
                {
                    this.logBackupStoragePolicy = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 5232347)
                {
                    this.overrideDataPath = (Boolean)value;
                    return;
                }
                if (id == 8660467)
                {
                    this.performanceMode = (PerformanceMode)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13427007)
                {
                    this.softwareCompression = (Compression)value;
                    return;
                }
                if (id == 14697697)
                {
                    this.dataBackupStoragePolicy = (StoragePolicyEntity)value;
                    return;
                }
            case 8:
                if (id == 1739228)
                {
                    this.networkAgents = (Integer)value;
                    return;
                }
            case 9:
                if (id == 1345009)
                {
                    this.deDuplicationOptions = (DeduplicationDetails)value;
                    return;
                }
        }
    }
}
