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
* <p>Description: SPDataFreedupPrediction Java Class definition</p>
*/

@Id(3972123)
@TagId(50)
public class SPDataFreedupPrediction extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASOF = "asof";
        String SP_COPY = "spCopy";
        String DATA_WRITTEN_SIZEIN_MB = "dataWrittenSizeinMB";
        String JOBS_COUNT = "jobsCount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Asof = new BinaryFieldDef(Fields.ASOF, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3003785, false, false);
        BinaryFieldDef SpCopy = new BinaryFieldDef(Fields.SP_COPY, "", "", 854370194, "SpCopy", 0, 0, 0, false, false, false, true, 0, 8895346, false, false);
        BinaryFieldDef DataWrittenSizeinMB = new BinaryFieldDef(Fields.DATA_WRITTEN_SIZEIN_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 398888, false, false);
        BinaryFieldDef JobsCount = new BinaryFieldDef(Fields.JOBS_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3983961, false, false);
    }

    protected Long  asof = null;
    protected SpCopy  spCopy = null;
    protected Long  dataWrittenSizeinMB = null;
    protected String  jobsCount = null;

    public SPDataFreedupPrediction()
    {
    }

   /**
    *Gets the value of the 'Asof' property.
    */ 
    public Long getAsof(boolean checkNull)
    {
        if(checkNull)
        {
            return getAsof();
        }
        else{
            return asof;
        }
    }

   /**
    *Gets the value of the 'Asof' property.
    */      
    public long getAsof()
    {
        if(asof == null)
        {
            asof = 0L;
        }
        return asof;
    }

   /**
    *Sets the value of the 'Asof' property.
    */   
    public void setAsof(long asof)
    {
        Long _oldAsof = this.asof;
        this.asof = asof;
        firePropertyChange(Fields.ASOF, _oldAsof, this.asof); 
    }

   /**
    *Gets the value of the 'SpCopy' property.
    */ 
    public SpCopy getSpCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpCopy();
        }
        else{
            return spCopy;
        }
    }

   /**
    *Gets the value of the 'SpCopy' property.
    */      
    public SpCopy getSpCopy()
    {
        if(spCopy == null)
        {
            spCopy = new SpCopy();
        }
        return spCopy;
    }

   /**
    *Sets the value of the 'SpCopy' property.
    */   
    public void setSpCopy(SpCopy spCopy)
    {
SpCopy _oldSpCopy = this.spCopy;
        this.spCopy = spCopy;
        firePropertyChange(Fields.SP_COPY, _oldSpCopy, this.spCopy); 
    }

   /**
    *Gets the value of the 'DataWrittenSizeinMB' property.
    */ 
    public Long getDataWrittenSizeinMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataWrittenSizeinMB();
        }
        else{
            return dataWrittenSizeinMB;
        }
    }

   /**
    *Gets the value of the 'DataWrittenSizeinMB' property.
    */      
    public long getDataWrittenSizeinMB()
    {
        if(dataWrittenSizeinMB == null)
        {
            dataWrittenSizeinMB = 0L;
        }
        return dataWrittenSizeinMB;
    }

   /**
    *Sets the value of the 'DataWrittenSizeinMB' property.
    */   
    public void setDataWrittenSizeinMB(long dataWrittenSizeinMB)
    {
        Long _oldDataWrittenSizeinMB = this.dataWrittenSizeinMB;
        this.dataWrittenSizeinMB = dataWrittenSizeinMB;
        firePropertyChange(Fields.DATA_WRITTEN_SIZEIN_MB, _oldDataWrittenSizeinMB, this.dataWrittenSizeinMB); 
    }

   /**
    *Gets the value of the 'JobsCount' property.
    */ 
    public String getJobsCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobsCount();
        }
        else{
            return jobsCount;
        }
    }

   /**
    *Gets the value of the 'JobsCount' property.
    */      
    public String getJobsCount()
    {
        if(jobsCount == null)
        {
            jobsCount = "";
        }
        return jobsCount;
    }

   /**
    *Sets the value of the 'JobsCount' property.
    */   
    public void setJobsCount(String jobsCount)
    {
        String _oldJobsCount = this.jobsCount;
        this.jobsCount = jobsCount;
        firePropertyChange(Fields.JOBS_COUNT, _oldJobsCount, this.jobsCount); 
    }

   /**
    *Gets the names of the fields declared in the SPDATAFREEDUPPREDICTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASOF);
        allFields.add(Fields.SP_COPY);
        allFields.add(Fields.DATA_WRITTEN_SIZEIN_MB);
        allFields.add(Fields.JOBS_COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPDATAFREEDUPPREDICTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Asof);
        fDefList.add(FieldDefs.SpCopy);
        fDefList.add(FieldDefs.DataWrittenSizeinMB);
        fDefList.add(FieldDefs.JobsCount);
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
                if (id == 3983961)
                    return FieldDefs.JobsCount;
            case 5:
                if (id == 3003785)
                    return FieldDefs.Asof;
            case 6:
                if (id == 8895346)
                    return FieldDefs.SpCopy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 398888)
                    return FieldDefs.DataWrittenSizeinMB;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3972123;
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
            case 1:
                if (id == 3983961)
                        return this.jobsCount;
            case 5:
                if (id == 3003785)
                        return this.asof;
            case 6:
                if (id == 8895346)
                        return this.spCopy;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 398888)
                        return this.dataWrittenSizeinMB;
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
                if (id == 3983961)
                {
                    this.jobsCount = (String)value;
                    return;
                }
            case 5:
                if (id == 3003785)
                {
                    this.asof = (Long)value;
                    return;
                }
            case 6:
                if (id == 8895346)
                {
                    this.spCopy = (SpCopy)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 398888)
                {
                    this.dataWrittenSizeinMB = (Long)value;
                    return;
                }
        }
    }
}
