package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CN2DataCollectionPolicyInfo Java Class definition</p>
*/

@Id(13140303)
@TagId(50)
public class CN2DataCollectionPolicyInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_DC_ENABLED = "isDCEnabled";
        String DC_STARTING_AT = "dcStartingAt";
        String CONFIGURATION_INTERVAL = "configurationInterval";
        String HISTORY_INTERVAL = "historyInterval";
        String JOBS_INTERVAL = "jobsInterval";
        String EVENTS_INTERVAL = "eventsInterval";
        String MEDIA_INTERVAL = "mediaInterval";
        String VT_ACTION_INTERVAL = "vtActionInterval";
        String CC_NUMBER = "ccNumber";
        String CC_CLIENT_NAME = "ccClientName";
        String INTERFACE_NAME = "interfaceName";
        String FILE_REPS_INTERVAL = "fileRepsInterval";
        String RESOURCE_VIEW_INTERVAL = "resourceViewInterval";
        String SRM_INTERVAL = "srmInterval";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsDCEnabled = new BinaryFieldDef(Fields.IS_DC_ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3112920, false, false);
        BinaryFieldDef DcStartingAt = new BinaryFieldDef(Fields.DC_STARTING_AT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7171698, false, false);
        BinaryFieldDef ConfigurationInterval = new BinaryFieldDef(Fields.CONFIGURATION_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1861595, false, false);
        BinaryFieldDef HistoryInterval = new BinaryFieldDef(Fields.HISTORY_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8804729, false, false);
        BinaryFieldDef JobsInterval = new BinaryFieldDef(Fields.JOBS_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7171899, false, false);
        BinaryFieldDef EventsInterval = new BinaryFieldDef(Fields.EVENTS_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2097406, false, false);
        BinaryFieldDef MediaInterval = new BinaryFieldDef(Fields.MEDIA_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1938633, false, false);
        BinaryFieldDef VtActionInterval = new BinaryFieldDef(Fields.VT_ACTION_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 681849, false, false);
        BinaryFieldDef CcNumber = new BinaryFieldDef(Fields.CC_NUMBER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14355401, false, false);
        BinaryFieldDef CcClientName = new BinaryFieldDef(Fields.CC_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11072886, false, false);
        BinaryFieldDef InterfaceName = new BinaryFieldDef(Fields.INTERFACE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12523364, false, false);
        BinaryFieldDef FileRepsInterval = new BinaryFieldDef(Fields.FILE_REPS_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3849719, false, false);
        BinaryFieldDef ResourceViewInterval = new BinaryFieldDef(Fields.RESOURCE_VIEW_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7242168, false, false);
        BinaryFieldDef SrmInterval = new BinaryFieldDef(Fields.SRM_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7223507, false, false);
    }

    protected Integer  isDCEnabled = null;
    protected Integer  dcStartingAt = null;
    protected Integer  configurationInterval = null;
    protected Integer  historyInterval = null;
    protected Integer  jobsInterval = null;
    protected Integer  eventsInterval = null;
    protected Integer  mediaInterval = null;
    protected Integer  vtActionInterval = null;
    protected String  ccNumber = null;
    protected String  ccClientName = null;
    protected String  interfaceName = null;
    protected Integer  fileRepsInterval = null;
    protected Integer  resourceViewInterval = null;
    protected Integer  srmInterval = null;

    public CN2DataCollectionPolicyInfo()
    {
    }

   /**
    *Gets the value of the 'IsDCEnabled' property.
    */ 
    public Integer getIsDCEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDCEnabled();
        }
        else{
            return isDCEnabled;
        }
    }

   /**
    *Gets the value of the 'IsDCEnabled' property.
    */      
    public int getIsDCEnabled()
    {
        if(isDCEnabled == null)
        {
            isDCEnabled = 0;
        }
        return isDCEnabled;
    }

   /**
    *Sets the value of the 'IsDCEnabled' property.
    */   
    public void setIsDCEnabled(int isDCEnabled)
    {
        Integer _oldIsDCEnabled = this.isDCEnabled;
        this.isDCEnabled = isDCEnabled;
        firePropertyChange(Fields.IS_DC_ENABLED, _oldIsDCEnabled, this.isDCEnabled); 
    }

   /**
    *Gets the value of the 'DcStartingAt' property.
    */ 
    public Integer getDcStartingAt(boolean checkNull)
    {
        if(checkNull)
        {
            return getDcStartingAt();
        }
        else{
            return dcStartingAt;
        }
    }

   /**
    *Gets the value of the 'DcStartingAt' property.
    */      
    public int getDcStartingAt()
    {
        if(dcStartingAt == null)
        {
            dcStartingAt = 0;
        }
        return dcStartingAt;
    }

   /**
    *Sets the value of the 'DcStartingAt' property.
    */   
    public void setDcStartingAt(int dcStartingAt)
    {
        Integer _oldDcStartingAt = this.dcStartingAt;
        this.dcStartingAt = dcStartingAt;
        firePropertyChange(Fields.DC_STARTING_AT, _oldDcStartingAt, this.dcStartingAt); 
    }

   /**
    *Gets the value of the 'ConfigurationInterval' property.
    */ 
    public Integer getConfigurationInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigurationInterval();
        }
        else{
            return configurationInterval;
        }
    }

   /**
    *Gets the value of the 'ConfigurationInterval' property.
    */      
    public int getConfigurationInterval()
    {
        if(configurationInterval == null)
        {
            configurationInterval = 0;
        }
        return configurationInterval;
    }

   /**
    *Sets the value of the 'ConfigurationInterval' property.
    */   
    public void setConfigurationInterval(int configurationInterval)
    {
        Integer _oldConfigurationInterval = this.configurationInterval;
        this.configurationInterval = configurationInterval;
        firePropertyChange(Fields.CONFIGURATION_INTERVAL, _oldConfigurationInterval, this.configurationInterval); 
    }

   /**
    *Gets the value of the 'HistoryInterval' property.
    */ 
    public Integer getHistoryInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getHistoryInterval();
        }
        else{
            return historyInterval;
        }
    }

   /**
    *Gets the value of the 'HistoryInterval' property.
    */      
    public int getHistoryInterval()
    {
        if(historyInterval == null)
        {
            historyInterval = 0;
        }
        return historyInterval;
    }

   /**
    *Sets the value of the 'HistoryInterval' property.
    */   
    public void setHistoryInterval(int historyInterval)
    {
        Integer _oldHistoryInterval = this.historyInterval;
        this.historyInterval = historyInterval;
        firePropertyChange(Fields.HISTORY_INTERVAL, _oldHistoryInterval, this.historyInterval); 
    }

   /**
    *Gets the value of the 'JobsInterval' property.
    */ 
    public Integer getJobsInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobsInterval();
        }
        else{
            return jobsInterval;
        }
    }

   /**
    *Gets the value of the 'JobsInterval' property.
    */      
    public int getJobsInterval()
    {
        if(jobsInterval == null)
        {
            jobsInterval = 0;
        }
        return jobsInterval;
    }

   /**
    *Sets the value of the 'JobsInterval' property.
    */   
    public void setJobsInterval(int jobsInterval)
    {
        Integer _oldJobsInterval = this.jobsInterval;
        this.jobsInterval = jobsInterval;
        firePropertyChange(Fields.JOBS_INTERVAL, _oldJobsInterval, this.jobsInterval); 
    }

   /**
    *Gets the value of the 'EventsInterval' property.
    */ 
    public Integer getEventsInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getEventsInterval();
        }
        else{
            return eventsInterval;
        }
    }

   /**
    *Gets the value of the 'EventsInterval' property.
    */      
    public int getEventsInterval()
    {
        if(eventsInterval == null)
        {
            eventsInterval = 0;
        }
        return eventsInterval;
    }

   /**
    *Sets the value of the 'EventsInterval' property.
    */   
    public void setEventsInterval(int eventsInterval)
    {
        Integer _oldEventsInterval = this.eventsInterval;
        this.eventsInterval = eventsInterval;
        firePropertyChange(Fields.EVENTS_INTERVAL, _oldEventsInterval, this.eventsInterval); 
    }

   /**
    *Gets the value of the 'MediaInterval' property.
    */ 
    public Integer getMediaInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaInterval();
        }
        else{
            return mediaInterval;
        }
    }

   /**
    *Gets the value of the 'MediaInterval' property.
    */      
    public int getMediaInterval()
    {
        if(mediaInterval == null)
        {
            mediaInterval = 0;
        }
        return mediaInterval;
    }

   /**
    *Sets the value of the 'MediaInterval' property.
    */   
    public void setMediaInterval(int mediaInterval)
    {
        Integer _oldMediaInterval = this.mediaInterval;
        this.mediaInterval = mediaInterval;
        firePropertyChange(Fields.MEDIA_INTERVAL, _oldMediaInterval, this.mediaInterval); 
    }

   /**
    *Gets the value of the 'VtActionInterval' property.
    */ 
    public Integer getVtActionInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getVtActionInterval();
        }
        else{
            return vtActionInterval;
        }
    }

   /**
    *Gets the value of the 'VtActionInterval' property.
    */      
    public int getVtActionInterval()
    {
        if(vtActionInterval == null)
        {
            vtActionInterval = 0;
        }
        return vtActionInterval;
    }

   /**
    *Sets the value of the 'VtActionInterval' property.
    */   
    public void setVtActionInterval(int vtActionInterval)
    {
        Integer _oldVtActionInterval = this.vtActionInterval;
        this.vtActionInterval = vtActionInterval;
        firePropertyChange(Fields.VT_ACTION_INTERVAL, _oldVtActionInterval, this.vtActionInterval); 
    }

   /**
    *Gets the value of the 'CcNumber' property.
    */ 
    public String getCcNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcNumber();
        }
        else{
            return ccNumber;
        }
    }

   /**
    *Gets the value of the 'CcNumber' property.
    */      
    public String getCcNumber()
    {
        if(ccNumber == null)
        {
            ccNumber = "";
        }
        return ccNumber;
    }

   /**
    *Sets the value of the 'CcNumber' property.
    */   
    public void setCcNumber(String ccNumber)
    {
        String _oldCcNumber = this.ccNumber;
        this.ccNumber = ccNumber;
        firePropertyChange(Fields.CC_NUMBER, _oldCcNumber, this.ccNumber); 
    }

   /**
    *Gets the value of the 'CcClientName' property.
    */ 
    public String getCcClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcClientName();
        }
        else{
            return ccClientName;
        }
    }

   /**
    *Gets the value of the 'CcClientName' property.
    */      
    public String getCcClientName()
    {
        if(ccClientName == null)
        {
            ccClientName = "";
        }
        return ccClientName;
    }

   /**
    *Sets the value of the 'CcClientName' property.
    */   
    public void setCcClientName(String ccClientName)
    {
        String _oldCcClientName = this.ccClientName;
        this.ccClientName = ccClientName;
        firePropertyChange(Fields.CC_CLIENT_NAME, _oldCcClientName, this.ccClientName); 
    }

   /**
    *Gets the value of the 'InterfaceName' property.
    */ 
    public String getInterfaceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getInterfaceName();
        }
        else{
            return interfaceName;
        }
    }

   /**
    *Gets the value of the 'InterfaceName' property.
    */      
    public String getInterfaceName()
    {
        if(interfaceName == null)
        {
            interfaceName = "";
        }
        return interfaceName;
    }

   /**
    *Sets the value of the 'InterfaceName' property.
    */   
    public void setInterfaceName(String interfaceName)
    {
        String _oldInterfaceName = this.interfaceName;
        this.interfaceName = interfaceName;
        firePropertyChange(Fields.INTERFACE_NAME, _oldInterfaceName, this.interfaceName); 
    }

   /**
    *Gets the value of the 'FileRepsInterval' property.
    */ 
    public Integer getFileRepsInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileRepsInterval();
        }
        else{
            return fileRepsInterval;
        }
    }

   /**
    *Gets the value of the 'FileRepsInterval' property.
    */      
    public int getFileRepsInterval()
    {
        if(fileRepsInterval == null)
        {
            fileRepsInterval = 0;
        }
        return fileRepsInterval;
    }

   /**
    *Sets the value of the 'FileRepsInterval' property.
    */   
    public void setFileRepsInterval(int fileRepsInterval)
    {
        Integer _oldFileRepsInterval = this.fileRepsInterval;
        this.fileRepsInterval = fileRepsInterval;
        firePropertyChange(Fields.FILE_REPS_INTERVAL, _oldFileRepsInterval, this.fileRepsInterval); 
    }

   /**
    *Gets the value of the 'ResourceViewInterval' property.
    */ 
    public Integer getResourceViewInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourceViewInterval();
        }
        else{
            return resourceViewInterval;
        }
    }

   /**
    *Gets the value of the 'ResourceViewInterval' property.
    */      
    public int getResourceViewInterval()
    {
        if(resourceViewInterval == null)
        {
            resourceViewInterval = 0;
        }
        return resourceViewInterval;
    }

   /**
    *Sets the value of the 'ResourceViewInterval' property.
    */   
    public void setResourceViewInterval(int resourceViewInterval)
    {
        Integer _oldResourceViewInterval = this.resourceViewInterval;
        this.resourceViewInterval = resourceViewInterval;
        firePropertyChange(Fields.RESOURCE_VIEW_INTERVAL, _oldResourceViewInterval, this.resourceViewInterval); 
    }

   /**
    *Gets the value of the 'SrmInterval' property.
    */ 
    public Integer getSrmInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrmInterval();
        }
        else{
            return srmInterval;
        }
    }

   /**
    *Gets the value of the 'SrmInterval' property.
    */      
    public int getSrmInterval()
    {
        if(srmInterval == null)
        {
            srmInterval = 0;
        }
        return srmInterval;
    }

   /**
    *Sets the value of the 'SrmInterval' property.
    */   
    public void setSrmInterval(int srmInterval)
    {
        Integer _oldSrmInterval = this.srmInterval;
        this.srmInterval = srmInterval;
        firePropertyChange(Fields.SRM_INTERVAL, _oldSrmInterval, this.srmInterval); 
    }

   /**
    *Gets the names of the fields declared in the CN2DATACOLLECTIONPOLICYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_DC_ENABLED);
        allFields.add(Fields.DC_STARTING_AT);
        allFields.add(Fields.CONFIGURATION_INTERVAL);
        allFields.add(Fields.HISTORY_INTERVAL);
        allFields.add(Fields.JOBS_INTERVAL);
        allFields.add(Fields.EVENTS_INTERVAL);
        allFields.add(Fields.MEDIA_INTERVAL);
        allFields.add(Fields.VT_ACTION_INTERVAL);
        allFields.add(Fields.CC_NUMBER);
        allFields.add(Fields.CC_CLIENT_NAME);
        allFields.add(Fields.INTERFACE_NAME);
        allFields.add(Fields.FILE_REPS_INTERVAL);
        allFields.add(Fields.RESOURCE_VIEW_INTERVAL);
        allFields.add(Fields.SRM_INTERVAL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CN2DATACOLLECTIONPOLICYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsDCEnabled);
        fDefList.add(FieldDefs.DcStartingAt);
        fDefList.add(FieldDefs.ConfigurationInterval);
        fDefList.add(FieldDefs.HistoryInterval);
        fDefList.add(FieldDefs.JobsInterval);
        fDefList.add(FieldDefs.EventsInterval);
        fDefList.add(FieldDefs.MediaInterval);
        fDefList.add(FieldDefs.VtActionInterval);
        fDefList.add(FieldDefs.CcNumber);
        fDefList.add(FieldDefs.CcClientName);
        fDefList.add(FieldDefs.InterfaceName);
        fDefList.add(FieldDefs.FileRepsInterval);
        fDefList.add(FieldDefs.ResourceViewInterval);
        fDefList.add(FieldDefs.SrmInterval);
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
            case 0:
                if (id == 3112920)
                    return FieldDefs.IsDCEnabled;
            case 1:
                if (id == 14355401)
                    return FieldDefs.CcNumber;
            case 3:
                if (id == 1938633)
                    return FieldDefs.MediaInterval;
            case 4:
                if (id == 12523364)
                    return FieldDefs.InterfaceName;
            case 5:
                if (id == 1861595)
                    return FieldDefs.ConfigurationInterval;
            case 6:
                if (id == 2097406)
                    return FieldDefs.EventsInterval;
                if (id == 11072886)
                    return FieldDefs.CcClientName;
            case 7:
                if (id == 7223507)
                    return FieldDefs.SrmInterval;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7171698)
                    return FieldDefs.DcStartingAt;
                if (id == 7242168)
                    return FieldDefs.ResourceViewInterval;
            case 9:
                if (id == 681849)
                    return FieldDefs.VtActionInterval;
                if (id == 3849719)
                    return FieldDefs.FileRepsInterval;
                if (id == 7171899)
                    return FieldDefs.JobsInterval;
                if (id == 8804729)
                    return FieldDefs.HistoryInterval;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13140303;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3112920)
                        return this.isDCEnabled;
            case 1:
                if (id == 14355401)
                        return this.ccNumber;
            case 3:
                if (id == 1938633)
                        return this.mediaInterval;
            case 4:
                if (id == 12523364)
                        return this.interfaceName;
            case 5:
                if (id == 1861595)
                        return this.configurationInterval;
            case 6:
                if (id == 2097406)
                        return this.eventsInterval;
                if (id == 11072886)
                        return this.ccClientName;
            case 7:
                if (id == 7223507)
                        return this.srmInterval;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7171698)
                        return this.dcStartingAt;
                if (id == 7242168)
                        return this.resourceViewInterval;
            case 9:
                if (id == 681849)
                        return this.vtActionInterval;
                if (id == 3849719)
                        return this.fileRepsInterval;
                if (id == 7171899)
                        return this.jobsInterval;
                if (id == 8804729)
                        return this.historyInterval;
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
            case 0:
                if (id == 3112920)
                {
                    this.isDCEnabled = (Integer)value;
                    return;
                }
            case 1:
                if (id == 14355401)
                {
                    this.ccNumber = (String)value;
                    return;
                }
            case 3:
                if (id == 1938633)
                {
                    this.mediaInterval = (Integer)value;
                    return;
                }
            case 4:
                if (id == 12523364)
                {
                    this.interfaceName = (String)value;
                    return;
                }
            case 5:
                if (id == 1861595)
                {
                    this.configurationInterval = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2097406)
                {
                    this.eventsInterval = (Integer)value;
                    return;
                }
                if (id == 11072886)
                {
                    this.ccClientName = (String)value;
                    return;
                }
            case 7:
                if (id == 7223507)
                {
                    this.srmInterval = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7171698)
                {
                    this.dcStartingAt = (Integer)value;
                    return;
                }
                if (id == 7242168)
                {
                    this.resourceViewInterval = (Integer)value;
                    return;
                }
            case 9:
                if (id == 681849)
                {
                    this.vtActionInterval = (Integer)value;
                    return;
                }
                if (id == 3849719)
                {
                    this.fileRepsInterval = (Integer)value;
                    return;
                }
                if (id == 7171899)
                {
                    this.jobsInterval = (Integer)value;
                    return;
                }
                if (id == 8804729)
                {
                    this.historyInterval = (Integer)value;
                    return;
                }
        }
    }
}
