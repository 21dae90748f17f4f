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
* <p>Description: AddAllVServerResp Java Class definition</p>
*/

@Id(2739529)
@TagId(30)
public class AddAllVServerResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String V_SERVER_LIST = "VServerList";
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VServerList = new BinaryFieldDef(Fields.V_SERVER_LIST, "", "", 512125785, "vServer", 0, 0, 0, true, false, false, true, 0, 13427575, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorMessage = new BinaryFieldDef(Fields.ERROR_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12053727, false, false);
    }

    protected List<vServer>  VServerList = null;
    protected Integer  errorCode = null;
    protected String  errorMessage = null;

    public AddAllVServerResp()
    {
    }

   /**
    *Gets the value of the 'VServerList' property.
    */ 
    public List<vServer> getVServerList(boolean checkNull)
    {
        if(checkNull)
        {
            return getVServerList();
        }
        else{
            return VServerList;
        }
    }

   /**
    *Gets the value of the 'VServerList' property.
    */      
    public List<vServer> getVServerList()
    {
        if(VServerList == null)
        {
            VServerList = new ArrayList<vServer>();
        }
        return VServerList;
    }

   /**
    *Sets the value of the 'VServerList' property.
    */   
    public void setVServerList(List<vServer> VServerList)
    {
List<vServer> _oldVServerList = this.VServerList;
        this.VServerList = VServerList;
        firePropertyChange(Fields.V_SERVER_LIST, _oldVServerList, this.VServerList); 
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
    *Gets the names of the fields declared in the ADDALLVSERVERRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.V_SERVER_LIST);
        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_MESSAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADDALLVSERVERRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VServerList);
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
            case 3:
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 5:
                if (id == 13427575)
                    return FieldDefs.VServerList;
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
        return 2739529;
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
            case 3:
                if (id == 10268693)
                        return this.errorCode;
            case 5:
                if (id == 13427575)
                        return this.VServerList;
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
            case 3:
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
            case 5:
                if (id == 13427575)
                {
                    this.VServerList = (List)value;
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
