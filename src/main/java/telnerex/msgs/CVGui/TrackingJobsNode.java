package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TrackingJobsNode Java Class definition</p>
*/

@Id(721775)
@TagId(96)
public class TrackingJobsNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ID_L = "jobId_l";
        String JOB_ID_H = "jobId_h";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobId_l = new BinaryFieldDef(Fields.JOB_ID_L, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4597669, false, false);
        BinaryFieldDef JobId_h = new BinaryFieldDef(Fields.JOB_ID_H, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4597665, false, false);
    }

    protected Integer  jobId_l = null;
    protected Integer  jobId_h = null;

    public TrackingJobsNode()
    {
    }

   /**
    *Gets the value of the 'JobId_l' property.
    */ 
    public Integer getJobId_l(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId_l();
        }
        else{
            return jobId_l;
        }
    }

   /**
    *Gets the value of the 'JobId_l' property.
    */      
    public int getJobId_l()
    {
        if(jobId_l == null)
        {
            jobId_l = 0;
        }
        return jobId_l;
    }

   /**
    *Sets the value of the 'JobId_l' property.
    */   
    public void setJobId_l(int jobId_l)
    {
        Integer _oldJobId_l = this.jobId_l;
        this.jobId_l = jobId_l;
        firePropertyChange(Fields.JOB_ID_L, _oldJobId_l, this.jobId_l); 
    }

   /**
    *Gets the value of the 'JobId_h' property.
    */ 
    public Integer getJobId_h(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId_h();
        }
        else{
            return jobId_h;
        }
    }

   /**
    *Gets the value of the 'JobId_h' property.
    */      
    public int getJobId_h()
    {
        if(jobId_h == null)
        {
            jobId_h = 0;
        }
        return jobId_h;
    }

   /**
    *Sets the value of the 'JobId_h' property.
    */   
    public void setJobId_h(int jobId_h)
    {
        Integer _oldJobId_h = this.jobId_h;
        this.jobId_h = jobId_h;
        firePropertyChange(Fields.JOB_ID_H, _oldJobId_h, this.jobId_h); 
    }

   /**
    *Gets the names of the fields declared in the TRACKINGJOBSNODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID_L);
        allFields.add(Fields.JOB_ID_H);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TRACKINGJOBSNODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobId_l);
        fDefList.add(FieldDefs.JobId_h);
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
            case 5:
                if (id == 4597665)
                    return FieldDefs.JobId_h;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 4597669)
                    return FieldDefs.JobId_l;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 721775;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 4597665)
                        return this.jobId_h;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 4597669)
                        return this.jobId_l;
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
            case 5:
                if (id == 4597665)
                {
                    this.jobId_h = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4597669)
                {
                    this.jobId_l = (Integer)value;
                    return;
                }
        }
    }
}
