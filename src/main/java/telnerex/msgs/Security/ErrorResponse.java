package telnerex.msgs.Security;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ErrorResponse Java Class definition</p>
*/

@Id(2552393)
@TagId(78)
public class ErrorResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESPONSE = "response";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Response = new BinaryFieldDef(Fields.RESPONSE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11998273, false, false);
    }

    protected String  response = null;

    public ErrorResponse()
    {
    }

   /**
    *Gets the value of the 'Response' property.
    */ 
    public String getResponse(boolean checkNull)
    {
        if(checkNull)
        {
            return getResponse();
        }
        else{
            return response;
        }
    }

   /**
    *Gets the value of the 'Response' property.
    */      
    public String getResponse()
    {
        if(response == null)
        {
            response = "";
        }
        return response;
    }

   /**
    *Sets the value of the 'Response' property.
    */   
    public void setResponse(String response)
    {
        String _oldResponse = this.response;
        this.response = response;
        firePropertyChange(Fields.RESPONSE, _oldResponse, this.response); 
    }

   /**
    *Gets the names of the fields declared in the ERRORRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESPONSE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ERRORRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Response);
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
                if (id == 11998273)
                    return FieldDefs.Response;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2552393;
    }

    public int getTagIdValue() 
    {
        return 78;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 11998273)
                        return this.response;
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
                if (id == 11998273)
                {
                    this.response = (String)value;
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
