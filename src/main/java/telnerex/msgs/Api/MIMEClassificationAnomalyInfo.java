package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MIMEClassificationAnomalyInfo Java Class definition</p>
*/

@Id(9514167)
@TagId(118)
public class MIMEClassificationAnomalyInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ID = "jobId";
        String COUNT = "count";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef Count = new BinaryFieldDef(Fields.COUNT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10965263, false, false);
    }

    protected Long  jobId = null;
    protected Long  count = null;

    public MIMEClassificationAnomalyInfo()
    {
    }

   /**
    *Initializes a new instance of the MIMECLASSIFICATIONANOMALYINFO class using the data from an existing MIMECLASSIFICATIONANOMALYINFO object.
    */   
    public MIMEClassificationAnomalyInfo(MIMEClassificationAnomalyInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.jobId = existingObject.jobId;

        this.count = existingObject.count;

    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Long getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public long getJobId()
    {
        if(jobId == null)
        {
            jobId = 0L;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(long jobId)
    {
        Long _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'Count' property.
    */ 
    public Long getCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getCount();
        }
        else{
            return count;
        }
    }

   /**
    *Gets the value of the 'Count' property.
    */      
    public long getCount()
    {
        if(count == null)
        {
            count = 0L;
        }
        return count;
    }

   /**
    *Sets the value of the 'Count' property.
    */   
    public void setCount(long count)
    {
        Long _oldCount = this.count;
        this.count = count;
        firePropertyChange(Fields.COUNT, _oldCount, this.count); 
    }

   /**
    *Gets the names of the fields declared in the MIMECLASSIFICATIONANOMALYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MIMECLASSIFICATIONANOMALYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.Count);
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
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 3:
                if (id == 10965263)
                    return FieldDefs.Count;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9514167;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 3:
                if (id == 10965263)
                        return this.count;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
            case 3:
                if (id == 10965263)
                {
                    this.count = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
