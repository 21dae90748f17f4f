package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: JobThrottleSettings Java Class definition</p>
*/

@Id(9727786)
@TagId(30)
public class JobThrottleSettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_JOB_THROTTLE_ENABLED_AT_CS = "isJobThrottleEnabledAtCS";
        String IS_JOB_THROTTLE_ENABLED = "isJobThrottleEnabled";
        String EXCLUDE_IMMIDIATE_JOBS = "excludeImmidiateJobs";
        String DATA_THRESHOLD = "dataThreshold";
        String LOG_THRESHOLD = "logThreshold";
        String SWEEP_THRESHOLD = "sweepThreshold";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsJobThrottleEnabledAtCS = new BinaryFieldDef(Fields.IS_JOB_THROTTLE_ENABLED_AT_CS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10573831, false, false);
        BinaryFieldDef IsJobThrottleEnabled = new BinaryFieldDef(Fields.IS_JOB_THROTTLE_ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15905284, false, false);
        BinaryFieldDef ExcludeImmidiateJobs = new BinaryFieldDef(Fields.EXCLUDE_IMMIDIATE_JOBS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2338921, false, false);
        BinaryFieldDef DataThreshold = new BinaryFieldDef(Fields.DATA_THRESHOLD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4658145, false, false);
        BinaryFieldDef LogThreshold = new BinaryFieldDef(Fields.LOG_THRESHOLD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16502151, false, false);
        BinaryFieldDef SweepThreshold = new BinaryFieldDef(Fields.SWEEP_THRESHOLD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5234399, false, false);
    }

    protected Integer  isJobThrottleEnabledAtCS = null;
    protected Integer  isJobThrottleEnabled = null;
    protected Integer  excludeImmidiateJobs = null;
    protected Integer  dataThreshold = null;
    protected Integer  logThreshold = null;
    protected Integer  sweepThreshold = null;

    public JobThrottleSettings()
    {
    }

   /**
    *Gets the value of the 'IsJobThrottleEnabledAtCS' property.
    */ 
    public Integer getIsJobThrottleEnabledAtCS(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsJobThrottleEnabledAtCS();
        }
        else{
            return isJobThrottleEnabledAtCS;
        }
    }

   /**
    *Gets the value of the 'IsJobThrottleEnabledAtCS' property.
    */      
    public int getIsJobThrottleEnabledAtCS()
    {
        if(isJobThrottleEnabledAtCS == null)
        {
            isJobThrottleEnabledAtCS = 0;
        }
        return isJobThrottleEnabledAtCS;
    }

   /**
    *Sets the value of the 'IsJobThrottleEnabledAtCS' property.
    */   
    public void setIsJobThrottleEnabledAtCS(int isJobThrottleEnabledAtCS)
    {
        Integer _oldIsJobThrottleEnabledAtCS = this.isJobThrottleEnabledAtCS;
        this.isJobThrottleEnabledAtCS = isJobThrottleEnabledAtCS;
        firePropertyChange(Fields.IS_JOB_THROTTLE_ENABLED_AT_CS, _oldIsJobThrottleEnabledAtCS, this.isJobThrottleEnabledAtCS); 
    }

   /**
    *Gets the value of the 'IsJobThrottleEnabled' property.
    */ 
    public Integer getIsJobThrottleEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsJobThrottleEnabled();
        }
        else{
            return isJobThrottleEnabled;
        }
    }

   /**
    *Gets the value of the 'IsJobThrottleEnabled' property.
    */      
    public int getIsJobThrottleEnabled()
    {
        if(isJobThrottleEnabled == null)
        {
            isJobThrottleEnabled = 0;
        }
        return isJobThrottleEnabled;
    }

   /**
    *Sets the value of the 'IsJobThrottleEnabled' property.
    */   
    public void setIsJobThrottleEnabled(int isJobThrottleEnabled)
    {
        Integer _oldIsJobThrottleEnabled = this.isJobThrottleEnabled;
        this.isJobThrottleEnabled = isJobThrottleEnabled;
        firePropertyChange(Fields.IS_JOB_THROTTLE_ENABLED, _oldIsJobThrottleEnabled, this.isJobThrottleEnabled); 
    }

   /**
    *Gets the value of the 'ExcludeImmidiateJobs' property.
    */ 
    public Integer getExcludeImmidiateJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeImmidiateJobs();
        }
        else{
            return excludeImmidiateJobs;
        }
    }

   /**
    *Gets the value of the 'ExcludeImmidiateJobs' property.
    */      
    public int getExcludeImmidiateJobs()
    {
        if(excludeImmidiateJobs == null)
        {
            excludeImmidiateJobs = 0;
        }
        return excludeImmidiateJobs;
    }

   /**
    *Sets the value of the 'ExcludeImmidiateJobs' property.
    */   
    public void setExcludeImmidiateJobs(int excludeImmidiateJobs)
    {
        Integer _oldExcludeImmidiateJobs = this.excludeImmidiateJobs;
        this.excludeImmidiateJobs = excludeImmidiateJobs;
        firePropertyChange(Fields.EXCLUDE_IMMIDIATE_JOBS, _oldExcludeImmidiateJobs, this.excludeImmidiateJobs); 
    }

   /**
    *Gets the value of the 'DataThreshold' property.
    */ 
    public Integer getDataThreshold(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataThreshold();
        }
        else{
            return dataThreshold;
        }
    }

   /**
    *Gets the value of the 'DataThreshold' property.
    */      
    public int getDataThreshold()
    {
        if(dataThreshold == null)
        {
            dataThreshold = 0;
        }
        return dataThreshold;
    }

   /**
    *Sets the value of the 'DataThreshold' property.
    */   
    public void setDataThreshold(int dataThreshold)
    {
        Integer _oldDataThreshold = this.dataThreshold;
        this.dataThreshold = dataThreshold;
        firePropertyChange(Fields.DATA_THRESHOLD, _oldDataThreshold, this.dataThreshold); 
    }

   /**
    *Gets the value of the 'LogThreshold' property.
    */ 
    public Integer getLogThreshold(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogThreshold();
        }
        else{
            return logThreshold;
        }
    }

   /**
    *Gets the value of the 'LogThreshold' property.
    */      
    public int getLogThreshold()
    {
        if(logThreshold == null)
        {
            logThreshold = 0;
        }
        return logThreshold;
    }

   /**
    *Sets the value of the 'LogThreshold' property.
    */   
    public void setLogThreshold(int logThreshold)
    {
        Integer _oldLogThreshold = this.logThreshold;
        this.logThreshold = logThreshold;
        firePropertyChange(Fields.LOG_THRESHOLD, _oldLogThreshold, this.logThreshold); 
    }

   /**
    *Gets the value of the 'SweepThreshold' property.
    */ 
    public Integer getSweepThreshold(boolean checkNull)
    {
        if(checkNull)
        {
            return getSweepThreshold();
        }
        else{
            return sweepThreshold;
        }
    }

   /**
    *Gets the value of the 'SweepThreshold' property.
    */      
    public int getSweepThreshold()
    {
        if(sweepThreshold == null)
        {
            sweepThreshold = 0;
        }
        return sweepThreshold;
    }

   /**
    *Sets the value of the 'SweepThreshold' property.
    */   
    public void setSweepThreshold(int sweepThreshold)
    {
        Integer _oldSweepThreshold = this.sweepThreshold;
        this.sweepThreshold = sweepThreshold;
        firePropertyChange(Fields.SWEEP_THRESHOLD, _oldSweepThreshold, this.sweepThreshold); 
    }

   /**
    *Gets the names of the fields declared in the JOBTHROTTLESETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_JOB_THROTTLE_ENABLED_AT_CS);
        allFields.add(Fields.IS_JOB_THROTTLE_ENABLED);
        allFields.add(Fields.EXCLUDE_IMMIDIATE_JOBS);
        allFields.add(Fields.DATA_THRESHOLD);
        allFields.add(Fields.LOG_THRESHOLD);
        allFields.add(Fields.SWEEP_THRESHOLD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBTHROTTLESETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsJobThrottleEnabledAtCS);
        fDefList.add(FieldDefs.IsJobThrottleEnabled);
        fDefList.add(FieldDefs.ExcludeImmidiateJobs);
        fDefList.add(FieldDefs.DataThreshold);
        fDefList.add(FieldDefs.LogThreshold);
        fDefList.add(FieldDefs.SweepThreshold);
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
                if (id == 2338921)
                    return FieldDefs.ExcludeImmidiateJobs;
                if (id == 10573831)
                    return FieldDefs.IsJobThrottleEnabledAtCS;
                if (id == 16502151)
                    return FieldDefs.LogThreshold;
            case 4:
                if (id == 15905284)
                    return FieldDefs.IsJobThrottleEnabled;
            case 5:
                if (id == 4658145)
                    return FieldDefs.DataThreshold;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 5234399)
                    return FieldDefs.SweepThreshold;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9727786;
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
                if (id == 2338921)
                        return this.excludeImmidiateJobs;
                if (id == 10573831)
                        return this.isJobThrottleEnabledAtCS;
                if (id == 16502151)
                        return this.logThreshold;
            case 4:
                if (id == 15905284)
                        return this.isJobThrottleEnabled;
            case 5:
                if (id == 4658145)
                        return this.dataThreshold;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5234399)
                        return this.sweepThreshold;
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
                if (id == 2338921)
                {
                    this.excludeImmidiateJobs = (Integer)value;
                    return;
                }
                if (id == 10573831)
                {
                    this.isJobThrottleEnabledAtCS = (Integer)value;
                    return;
                }
                if (id == 16502151)
                {
                    this.logThreshold = (Integer)value;
                    return;
                }
            case 4:
                if (id == 15905284)
                {
                    this.isJobThrottleEnabled = (Integer)value;
                    return;
                }
            case 5:
                if (id == 4658145)
                {
                    this.dataThreshold = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5234399)
                {
                    this.sweepThreshold = (Integer)value;
                    return;
                }
        }
    }
}
