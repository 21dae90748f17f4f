package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VirtualAppJobDetailsResp Java Class definition</p>
*/

@Id(15493643)
@TagId(118)
public class VirtualAppJobDetailsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB = "job";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Job = new BinaryFieldDef(Fields.JOB, "", "", 1979904167, "VirtualAppJob", 0, 0, 0, true, false, false, true, 0, 105405, false, false);
    }

    protected List<VirtualAppJob>  job = null;

    public VirtualAppJobDetailsResp()
    {
    }

   /**
    *Gets the value of the 'Job' property.
    */ 
    public List<VirtualAppJob> getJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getJob();
        }
        else{
            return job;
        }
    }

   /**
    *Gets the value of the 'Job' property.
    */      
    public List<VirtualAppJob> getJob()
    {
        if(job == null)
        {
            job = new ArrayList<VirtualAppJob>();
        }
        return job;
    }

   /**
    *Sets the value of the 'Job' property.
    */   
    public void setJob(List<VirtualAppJob> job)
    {
        List<VirtualAppJob> _oldJob = this.job;
        this.job = job;
        firePropertyChange(Fields.JOB, _oldJob, this.job); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALAPPJOBDETAILSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALAPPJOBDETAILSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Job);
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
                if (id == 105405)
                    return FieldDefs.Job;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15493643;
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
            case 5:
                if (id == 105405)
                        return this.job;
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
            case 5:
                if (id == 105405)
                {
                    this.job = (List)value;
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
