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
* <p>Description: UnageJobInfo Java Class definition</p>
*/

@Id(15914885)
@TagId(10)
public class UnageJobInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COPY_ID = "copyId";
        String JOB_ID = "jobId";
        String COMMCELL_ID = "commcellId";
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef CommcellId = new BinaryFieldDef(Fields.COMMCELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11270185, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorMessage = new BinaryFieldDef(Fields.ERROR_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12053727, false, false);
    }

    protected Integer  copyId = null;
    protected Long  jobId = null;
    protected Integer  commcellId = null;
    protected Integer  errorCode = null;
    protected String  errorMessage = null;

    public UnageJobInfo()
    {
    }

   /**
    *Gets the value of the 'CopyId' property.
    */ 
    public Integer getCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyId();
        }
        else{
            return copyId;
        }
    }

   /**
    *Gets the value of the 'CopyId' property.
    */      
    public int getCopyId()
    {
        if(copyId == null)
        {
            copyId = 0;
        }
        return copyId;
    }

   /**
    *Sets the value of the 'CopyId' property.
    */   
    public void setCopyId(int copyId)
    {
Integer _oldCopyId = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, _oldCopyId, this.copyId); 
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
    *Gets the value of the 'CommcellId' property.
    */ 
    public Integer getCommcellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellId();
        }
        else{
            return commcellId;
        }
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */      
    public int getCommcellId()
    {
        if(commcellId == null)
        {
            commcellId = 0;
        }
        return commcellId;
    }

   /**
    *Sets the value of the 'CommcellId' property.
    */   
    public void setCommcellId(int commcellId)
    {
Integer _oldCommcellId = this.commcellId;
        this.commcellId = commcellId;
        firePropertyChange(Fields.COMMCELL_ID, _oldCommcellId, this.commcellId); 
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */ 
    public Integer getErrorCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorCode();
        }
        else{
            return errorCode;
        }
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */      
    public int getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = 0;
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(int errorCode)
    {
        Integer _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the value of the 'ErrorMessage' property.
    */ 
    public String getErrorMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorMessage();
        }
        else{
            return errorMessage;
        }
    }

   /**
    *Gets the value of the 'ErrorMessage' property.
    */      
    public String getErrorMessage()
    {
        if(errorMessage == null)
        {
            errorMessage = "";
        }
        return errorMessage;
    }

   /**
    *Sets the value of the 'ErrorMessage' property.
    */   
    public void setErrorMessage(String errorMessage)
    {
        String _oldErrorMessage = this.errorMessage;
        this.errorMessage = errorMessage;
        firePropertyChange(Fields.ERROR_MESSAGE, _oldErrorMessage, this.errorMessage); 
    }

   /**
    *Gets the names of the fields declared in the UNAGEJOBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.COMMCELL_ID);
        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_MESSAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UNAGEJOBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.CommcellId);
        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorMessage);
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
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 5:
                if (id == 11270185)
                    return FieldDefs.CommcellId;
            case 6:
                if (id == 4239216)
                    return FieldDefs.CopyId;
            case 7:
                if (id == 12053727)
                    return FieldDefs.ErrorMessage;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15914885;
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
                if (id == 633272)
                        return this.jobId;
            case 3:
                if (id == 10268693)
                        return this.errorCode;
            case 5:
                if (id == 11270185)
                        return this.commcellId;
            case 6:
                if (id == 4239216)
                        return this.copyId;
            case 7:
                if (id == 12053727)
                        return this.errorMessage;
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
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
            case 5:
                if (id == 11270185)
                {
                    this.commcellId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 4239216)
                {
                    this.copyId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 12053727)
                {
                    this.errorMessage = (String)value;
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
