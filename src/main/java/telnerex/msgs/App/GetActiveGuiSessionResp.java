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
* <p>Description: GetActiveGuiSessionResp Java Class definition</p>
*/

@Id(11913287)
@TagId(30)
public class GetActiveGuiSessionResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String SESSION_GUID = "sessionGuid";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 518941403, "GenericEntityResponse", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef SessionGuid = new BinaryFieldDef(Fields.SESSION_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10703423, false, false);
    }

    protected GenericEntityResponse  error = null;
    protected String  sessionGuid = null;

    public GetActiveGuiSessionResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericEntityResponse getError(boolean checkNull)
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
    public GenericEntityResponse getError()
    {
        if(error == null)
        {
            error = new GenericEntityResponse();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericEntityResponse error)
    {
        GenericEntityResponse _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'SessionGuid' property.
    */ 
    public String getSessionGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getSessionGuid();
        }
        else{
            return sessionGuid;
        }
    }

   /**
    *Gets the value of the 'SessionGuid' property.
    */      
    public String getSessionGuid()
    {
        if(sessionGuid == null)
        {
            sessionGuid = "";
        }
        return sessionGuid;
    }

   /**
    *Sets the value of the 'SessionGuid' property.
    */   
    public void setSessionGuid(String sessionGuid)
    {
String _oldSessionGuid = this.sessionGuid;
        this.sessionGuid = sessionGuid;
        firePropertyChange(Fields.SESSION_GUID, _oldSessionGuid, this.sessionGuid); 
    }

   /**
    *Gets the names of the fields declared in the GETACTIVEGUISESSIONRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.SESSION_GUID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETACTIVEGUISESSIONRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.SessionGuid);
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
                if (id == 10703423)
                    return FieldDefs.SessionGuid;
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
        return 11913287;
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
                if (id == 10703423)
                        return this.sessionGuid;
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
                if (id == 10703423)
                {
                    this.sessionGuid = (String)value;
                    return;
                }
            case 4:
                if (id == 12898824)
                {
                    this.error = (GenericEntityResponse)value;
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
