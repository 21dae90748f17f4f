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
* <p>Description: LibrarySummaryJobsResp Java Class definition</p>
*/

@Id(6580465)
@TagId(50)
public class LibrarySummaryJobsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOBS_DATA = "jobsData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobsData = new BinaryFieldDef(Fields.JOBS_DATA, "", "", 845020363, "LibrarySummaryJobsData", 0, 0, 0, true, false, false, true, 0, 12592416, false, false);
    }

    protected List<LibrarySummaryJobsData>  jobsData = null;

    public LibrarySummaryJobsResp()
    {
    }

   /**
    *Gets the value of the 'JobsData' property.
    */ 
    public List<LibrarySummaryJobsData> getJobsData(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobsData();
        }
        else{
            return jobsData;
        }
    }

   /**
    *Gets the value of the 'JobsData' property.
    */      
    public List<LibrarySummaryJobsData> getJobsData()
    {
        if(jobsData == null)
        {
            jobsData = new ArrayList<LibrarySummaryJobsData>();
        }
        return jobsData;
    }

   /**
    *Sets the value of the 'JobsData' property.
    */   
    public void setJobsData(List<LibrarySummaryJobsData> jobsData)
    {
        List<LibrarySummaryJobsData> _oldJobsData = this.jobsData;
        this.jobsData = jobsData;
        firePropertyChange(Fields.JOBS_DATA, _oldJobsData, this.jobsData); 
    }

   /**
    *Gets the names of the fields declared in the LIBRARYSUMMARYJOBSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOBS_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIBRARYSUMMARYJOBSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobsData);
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
            case 6:
                if (id == 12592416)
                    return FieldDefs.JobsData;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6580465;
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
            case 6:
                if (id == 12592416)
                        return this.jobsData;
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
            case 6:
                if (id == 12592416)
                {
                    this.jobsData = (List)value;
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
