package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: JobListResponse Java Class definition</p>
*/

@Id(14393148)
@TagId(19)
public class JobListResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOBS = "jobs";
        String TOTAL_RECORDS_WITHOUT_PAGING = "totalRecordsWithoutPaging";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Jobs = new BinaryFieldDef(Fields.JOBS, "", "", 318841757, "Job", 0, 0, 0, true, false, false, true, 0, 3267670, false, false);
        BinaryFieldDef TotalRecordsWithoutPaging = new BinaryFieldDef(Fields.TOTAL_RECORDS_WITHOUT_PAGING, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7856310, false, false);
    }

    protected List<Job>  jobs = null;
    protected Integer  totalRecordsWithoutPaging = null;

    public JobListResponse()
    {
    }

   /**
    *Gets the value of the 'Jobs' property.
    */ 
    public List<Job> getJobs(boolean checkNull)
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
    public List<Job> getJobs()
    {
        if(jobs == null)
        {
            jobs = new ArrayList<Job>();
        }
        return jobs;
    }

   /**
    *Sets the value of the 'Jobs' property.
    */   
    public void setJobs(List<Job> jobs)
    {
        List<Job> _oldJobs = this.jobs;
        this.jobs = jobs;
        firePropertyChange(Fields.JOBS, _oldJobs, this.jobs); 
    }

   /**
    *Gets the value of the 'TotalRecordsWithoutPaging' property.
    */ 
    public Integer getTotalRecordsWithoutPaging(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalRecordsWithoutPaging();
        }
        else{
            return totalRecordsWithoutPaging;
        }
    }

   /**
    *Gets the value of the 'TotalRecordsWithoutPaging' property.
    */      
    public int getTotalRecordsWithoutPaging()
    {
        if(totalRecordsWithoutPaging == null)
        {
            totalRecordsWithoutPaging = 0;
        }
        return totalRecordsWithoutPaging;
    }

   /**
    *Sets the value of the 'TotalRecordsWithoutPaging' property.
    */   
    public void setTotalRecordsWithoutPaging(int totalRecordsWithoutPaging)
    {
        Integer _oldTotalRecordsWithoutPaging = this.totalRecordsWithoutPaging;
        this.totalRecordsWithoutPaging = totalRecordsWithoutPaging;
        firePropertyChange(Fields.TOTAL_RECORDS_WITHOUT_PAGING, _oldTotalRecordsWithoutPaging, this.totalRecordsWithoutPaging); 
    }

   /**
    *Gets the names of the fields declared in the JOBLISTRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOBS);
        allFields.add(Fields.TOTAL_RECORDS_WITHOUT_PAGING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBLISTRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Jobs);
        fDefList.add(FieldDefs.TotalRecordsWithoutPaging);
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
                if (id == 7856310)
                    return FieldDefs.TotalRecordsWithoutPaging;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14393148;
    }

    public int getTagIdValue() 
    {
        return 19;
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
                if (id == 7856310)
                        return this.totalRecordsWithoutPaging;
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
                if (id == 7856310)
                {
                    this.totalRecordsWithoutPaging = (Integer)value;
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
