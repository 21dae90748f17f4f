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
* <p>Description: PerformMultiCellJobOpResp Java Class definition</p>
*/

@Id(16366740)
@TagId(19)
public class PerformMultiCellJobOpResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String ERR_LIST = "errList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 318890472, "Error", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef ErrList = new BinaryFieldDef(Fields.ERR_LIST, "", "", 321353835, "JobError", 0, 0, 0, true, false, false, true, 0, 13136803, false, false);
    }

    protected Error  error = null;
    protected List<JobError>  errList = null;

    public PerformMultiCellJobOpResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public Error getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public Error getError()
    {
        if(error == null)
        {
            error = new Error();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(Error error)
    {
        Error _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'ErrList' property.
    */ 
    public List<JobError> getErrList(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrList();
        }
        else{
            return errList;
        }
    }

   /**
    *Gets the value of the 'ErrList' property.
    */      
    public List<JobError> getErrList()
    {
        if(errList == null)
        {
            errList = new ArrayList<JobError>();
        }
        return errList;
    }

   /**
    *Sets the value of the 'ErrList' property.
    */   
    public void setErrList(List<JobError> errList)
    {
        List<JobError> _oldErrList = this.errList;
        this.errList = errList;
        firePropertyChange(Fields.ERR_LIST, _oldErrList, this.errList); 
    }

   /**
    *Gets the names of the fields declared in the PERFORMMULTICELLJOBOPRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.ERR_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PERFORMMULTICELLJOBOPRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.ErrList);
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
            case 3:
                if (id == 13136803)
                    return FieldDefs.ErrList;
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16366740;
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
            case 3:
                if (id == 13136803)
                        return this.errList;
            case 4:
                if (id == 12898824)
                        return this.error;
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
            case 3:
                if (id == 13136803)
                {
                    this.errList = (List)value;
                    return;
                }
            case 4:
                if (id == 12898824)
                {
                    this.error = (Error)value;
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
