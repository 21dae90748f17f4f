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
* <p>Description: GetClientPropertiesResponse Java Class definition</p>
*/

@Id(4853525)
@TagId(30)
public class GetClientPropertiesResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_PROPERTIES = "clientProperties";
        String ERRORS = "errors";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientProperties = new BinaryFieldDef(Fields.CLIENT_PROPERTIES, "", "", 511888185, "ClientInfo", 0, 0, 0, true, false, false, true, 0, 3693406, false, false);
        BinaryFieldDef Errors = new BinaryFieldDef(Fields.ERRORS, "", "", 518941403, "GenericEntityResponse", 0, 0, 0, true, false, false, true, 0, 13987691, false, false);
    }

    protected List<ClientInfo>  clientProperties = null;
    protected List<GenericEntityResponse>  errors = null;

    public GetClientPropertiesResponse()
    {
    }

   /**
    *Gets the value of the 'ClientProperties' property.
    */ 
    public List<ClientInfo> getClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientProperties();
        }
        else{
            return clientProperties;
        }
    }

   /**
    *Gets the value of the 'ClientProperties' property.
    */      
    public List<ClientInfo> getClientProperties()
    {
        if(clientProperties == null)
        {
            clientProperties = new ArrayList<ClientInfo>();
        }
        return clientProperties;
    }

   /**
    *Sets the value of the 'ClientProperties' property.
    */   
    public void setClientProperties(List<ClientInfo> clientProperties)
    {
        List<ClientInfo> _oldClientProperties = this.clientProperties;
        this.clientProperties = clientProperties;
        firePropertyChange(Fields.CLIENT_PROPERTIES, _oldClientProperties, this.clientProperties); 
    }

   /**
    *Gets the value of the 'Errors' property.
    */ 
    public List<GenericEntityResponse> getErrors(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrors();
        }
        else{
            return errors;
        }
    }

   /**
    *Gets the value of the 'Errors' property.
    */      
    public List<GenericEntityResponse> getErrors()
    {
        if(errors == null)
        {
            errors = new ArrayList<GenericEntityResponse>();
        }
        return errors;
    }

   /**
    *Sets the value of the 'Errors' property.
    */   
    public void setErrors(List<GenericEntityResponse> errors)
    {
        List<GenericEntityResponse> _oldErrors = this.errors;
        this.errors = errors;
        firePropertyChange(Fields.ERRORS, _oldErrors, this.errors); 
    }

   /**
    *Gets the names of the fields declared in the GETCLIENTPROPERTIESRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_PROPERTIES);
        allFields.add(Fields.ERRORS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLIENTPROPERTIESRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientProperties);
        fDefList.add(FieldDefs.Errors);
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
            case 1:
                if (id == 13987691)
                    return FieldDefs.Errors;
            case 6:
                if (id == 3693406)
                    return FieldDefs.ClientProperties;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4853525;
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
            case 1:
                if (id == 13987691)
                        return this.errors;
            case 6:
                if (id == 3693406)
                        return this.clientProperties;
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
            case 1:
                if (id == 13987691)
                {
                    this.errors = (List)value;
                    return;
                }
            case 6:
                if (id == 3693406)
                {
                    this.clientProperties = (List)value;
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
