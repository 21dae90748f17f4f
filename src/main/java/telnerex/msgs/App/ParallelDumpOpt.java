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
* <p>Description: ParallelDumpOpt Java Class definition</p>
*/

@Id(12313592)
@TagId(30)
public class ParallelDumpOpt extends CTEProcessingModel implements CVClass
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
        BinaryFieldDef Jobs = new BinaryFieldDef(Fields.JOBS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3267670, false, false);
    }

    protected Integer  jobs = null;

    public ParallelDumpOpt()
    {
    }

   /**
    *Gets the value of the 'Jobs' property.
    */ 
    public Integer getJobs(boolean checkNull)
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
    public int getJobs()
    {
        if(jobs == null)
        {
            jobs = 0;
        }
        return jobs;
    }

   /**
    *Sets the value of the 'Jobs' property.
    */   
    public void setJobs(int jobs)
    {
        Integer _oldJobs = this.jobs;
        this.jobs = jobs;
        firePropertyChange(Fields.JOBS, _oldJobs, this.jobs); 
    }

   /**
    *Gets the names of the fields declared in the PARALLELDUMPOPT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOBS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PARALLELDUMPOPT object.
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
        return 12313592;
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
                    this.jobs = (Integer)value;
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
