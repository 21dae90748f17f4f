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
* <p>Description: TrackingJobs Java Class definition</p>
*/

@Id(8163277)
@TagId(96)
public class TrackingJobs extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOBS = "jobs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Jobs = new BinaryFieldDef(Fields.JOBS, "", "", 1611334511, "TrackingJobsNode", 0, 0, 0, true, false, false, true, 0, 3267670, false, false);
    }

    protected List<TrackingJobsNode>  jobs = null;

    public TrackingJobs()
    {
    }

   /**
    *Gets the value of the 'Jobs' property.
    */ 
    public List<TrackingJobsNode> getJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobs();
        }
        else{
            return jobs;
        }
    }

   /**
    *Gets the value of the 'Jobs' property.
    */      
    public List<TrackingJobsNode> getJobs()
    {
        if(jobs == null)
        {
            jobs = new ArrayList<TrackingJobsNode>();
        }
        return jobs;
    }

   /**
    *Sets the value of the 'Jobs' property.
    */   
    public void setJobs(List<TrackingJobsNode> jobs)
    {
List<TrackingJobsNode> _oldJobs = this.jobs;
        this.jobs = jobs;
        firePropertyChange(Fields.JOBS, _oldJobs, this.jobs); 
    }

   /**
    *Gets the names of the fields declared in the TRACKINGJOBS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOBS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TRACKINGJOBS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Jobs);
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
                if (id == 3267670)
                    return FieldDefs.Jobs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8163277;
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
            case 0:
                if (id == 3267670)
                        return this.jobs;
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
            case 0:
                if (id == 3267670)
                {
                    this.jobs = (List)value;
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
