package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CanDDBMoveRunResp Java Class definition</p>
*/

@Id(2380408)
@TagId(10)
public class CanDDBMoveRunResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONVERT_TO_CONFIG_ONLY = "convertToConfigOnly";
        String ERROR_MSG = "errorMsg";
        String JOB_TYPE_RUNNING = "jobTypeRunning";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConvertToConfigOnly = new BinaryFieldDef(Fields.CONVERT_TO_CONFIG_ONLY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15036476, false, false);
        BinaryFieldDef ErrorMsg = new BinaryFieldDef(Fields.ERROR_MSG, "", "", 168895609, "ErrorMsg", 0, 0, 0, false, false, false, true, 0, 3588185, false, false);
        BinaryFieldDef JobTypeRunning = new BinaryFieldDef(Fields.JOB_TYPE_RUNNING, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14069032, false, false);
    }

    protected Integer  convertToConfigOnly = null;
    protected ErrorMsg  errorMsg = null;
    protected Integer  jobTypeRunning = null;

    public CanDDBMoveRunResp()
    {
    }

   /**
    *Gets the value of the 'ConvertToConfigOnly' property.
    */ 
    public Integer getConvertToConfigOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getConvertToConfigOnly();
        }
        else{
            return convertToConfigOnly;
        }
    }

   /**
    *Gets the value of the 'ConvertToConfigOnly' property.
    */      
    public int getConvertToConfigOnly()
    {
        if(convertToConfigOnly == null)
        {
            convertToConfigOnly = 0;
        }
        return convertToConfigOnly;
    }

   /**
    *Sets the value of the 'ConvertToConfigOnly' property.
    */   
    public void setConvertToConfigOnly(int convertToConfigOnly)
    {
        Integer _oldConvertToConfigOnly = this.convertToConfigOnly;
        this.convertToConfigOnly = convertToConfigOnly;
        firePropertyChange(Fields.CONVERT_TO_CONFIG_ONLY, _oldConvertToConfigOnly, this.convertToConfigOnly); 
    }

   /**
    *Gets the value of the 'ErrorMsg' property.
    */ 
    public ErrorMsg getErrorMsg(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorMsg();
        }
        else{
            return errorMsg;
        }
    }

   /**
    *Gets the value of the 'ErrorMsg' property.
    */      
    public ErrorMsg getErrorMsg()
    {
        if(errorMsg == null)
        {
            errorMsg = new ErrorMsg();
        }
        return errorMsg;
    }

   /**
    *Sets the value of the 'ErrorMsg' property.
    */   
    public void setErrorMsg(ErrorMsg errorMsg)
    {
        ErrorMsg _oldErrorMsg = this.errorMsg;
        this.errorMsg = errorMsg;
        firePropertyChange(Fields.ERROR_MSG, _oldErrorMsg, this.errorMsg); 
    }

   /**
    *Gets the value of the 'JobTypeRunning' property.
    */ 
    public Integer getJobTypeRunning(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobTypeRunning();
        }
        else{
            return jobTypeRunning;
        }
    }

   /**
    *Gets the value of the 'JobTypeRunning' property.
    */      
    public int getJobTypeRunning()
    {
        if(jobTypeRunning == null)
        {
            jobTypeRunning = 0;
        }
        return jobTypeRunning;
    }

   /**
    *Sets the value of the 'JobTypeRunning' property.
    */   
    public void setJobTypeRunning(int jobTypeRunning)
    {
        Integer _oldJobTypeRunning = this.jobTypeRunning;
        this.jobTypeRunning = jobTypeRunning;
        firePropertyChange(Fields.JOB_TYPE_RUNNING, _oldJobTypeRunning, this.jobTypeRunning); 
    }

   /**
    *Gets the names of the fields declared in the CANDDBMOVERUNRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONVERT_TO_CONFIG_ONLY);
        allFields.add(Fields.ERROR_MSG);
        allFields.add(Fields.JOB_TYPE_RUNNING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CANDDBMOVERUNRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConvertToConfigOnly);
        fDefList.add(FieldDefs.ErrorMsg);
        fDefList.add(FieldDefs.JobTypeRunning);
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
                if (id == 14069032)
                    return FieldDefs.JobTypeRunning;
            case 5:
                if (id == 3588185)
                    return FieldDefs.ErrorMsg;
            case 6:
                if (id == 15036476)
                    return FieldDefs.ConvertToConfigOnly;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2380408;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 14069032)
                        return this.jobTypeRunning;
            case 5:
                if (id == 3588185)
                        return this.errorMsg;
            case 6:
                if (id == 15036476)
                        return this.convertToConfigOnly;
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
                if (id == 14069032)
                {
                    this.jobTypeRunning = (Integer)value;
                    return;
                }
            case 5:
                if (id == 3588185)
                {
                    this.errorMsg = (ErrorMsg)value;
                    return;
                }
            case 6:
                if (id == 15036476)
                {
                    this.convertToConfigOnly = (Integer)value;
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
