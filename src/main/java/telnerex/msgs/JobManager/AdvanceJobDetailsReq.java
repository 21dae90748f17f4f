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
* <p>Description: AdvanceJobDetailsReq Java Class definition</p>
*/

@Id(14081367)
@TagId(19)
public class AdvanceJobDetailsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_DETAILS_NEEDED = "jobDetailsNeeded";
        String COMM_CELL_ID = "commCellId";
        String JOB_ID = "jobId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobDetailsNeeded = new BinaryFieldDef(Fields.JOB_DETAILS_NEEDED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2014170, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
    }

    protected Integer  jobDetailsNeeded = null;
    protected Integer  commCellId = null;
    protected Integer  jobId = null;

    public AdvanceJobDetailsReq()
    {
    }

   /**
    *Gets the value of the 'JobDetailsNeeded' property.
    */ 
    public Integer getJobDetailsNeeded(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobDetailsNeeded();
        }
        else{
            return jobDetailsNeeded;
        }
    }

   /**
    *Gets the value of the 'JobDetailsNeeded' property.
    */      
    public int getJobDetailsNeeded()
    {
        if(jobDetailsNeeded == null)
        {
            jobDetailsNeeded = 0;
        }
        return jobDetailsNeeded;
    }

   /**
    *Sets the value of the 'JobDetailsNeeded' property.
    */   
    public void setJobDetailsNeeded(int jobDetailsNeeded)
    {
        Integer _oldJobDetailsNeeded = this.jobDetailsNeeded;
        this.jobDetailsNeeded = jobDetailsNeeded;
        firePropertyChange(Fields.JOB_DETAILS_NEEDED, _oldJobDetailsNeeded, this.jobDetailsNeeded); 
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */ 
    public Integer getCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellId();
        }
        else{
            return commCellId;
        }
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */      
    public int getCommCellId()
    {
        if(commCellId == null)
        {
            commCellId = 0;
        }
        return commCellId;
    }

   /**
    *Sets the value of the 'CommCellId' property.
    */   
    public void setCommCellId(int commCellId)
    {
Integer _oldCommCellId = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, _oldCommCellId, this.commCellId); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Integer getJobId(boolean checkNull)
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
    public int getJobId()
    {
        if(jobId == null)
        {
            jobId = 0;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(int jobId)
    {
        Integer _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the names of the fields declared in the ADVANCEJOBDETAILSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_DETAILS_NEEDED);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.JOB_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADVANCEJOBDETAILSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobDetailsNeeded);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.JobId);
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
                if (id == 2014170)
                    return FieldDefs.JobDetailsNeeded;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14081367;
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
                if (id == 2014170)
                        return this.jobDetailsNeeded;
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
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
                if (id == 2014170)
                {
                    this.jobDetailsNeeded = (Integer)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
