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
* <p>Description: GetSubClientPropertiesResponse Java Class definition</p>
*/

@Id(6731529)
@TagId(30)
public class GetSubClientPropertiesResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_CLIENT_PROPERTIES = "subClientProperties";
        String ERRORS = "errors";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubClientProperties = new BinaryFieldDef(Fields.SUB_CLIENT_PROPERTIES, "", "", 515565913, "SubClientInfo", 0, 0, 0, true, false, false, true, 0, 3792318, false, false);
        BinaryFieldDef Errors = new BinaryFieldDef(Fields.ERRORS, "", "", 518941403, "GenericEntityResponse", 0, 0, 0, true, false, false, true, 0, 13987691, false, false);
    }

    protected List<SubClientInfo>  subClientProperties = null;
    protected List<GenericEntityResponse>  errors = null;

    public GetSubClientPropertiesResponse()
    {
    }

   /**
    *Gets the value of the 'SubClientProperties' property.
    */ 
    public List<SubClientInfo> getSubClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientProperties();
        }
        else{
            return subClientProperties;
        }
    }

   /**
    *Gets the value of the 'SubClientProperties' property.
    */      
    public List<SubClientInfo> getSubClientProperties()
    {
        if(subClientProperties == null)
        {
            subClientProperties = new ArrayList<SubClientInfo>();
        }
        return subClientProperties;
    }

   /**
    *Sets the value of the 'SubClientProperties' property.
    */   
    public void setSubClientProperties(List<SubClientInfo> subClientProperties)
    {
        List<SubClientInfo> _oldSubClientProperties = this.subClientProperties;
        this.subClientProperties = subClientProperties;
        firePropertyChange(Fields.SUB_CLIENT_PROPERTIES, _oldSubClientProperties, this.subClientProperties); 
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
    *Gets the names of the fields declared in the GETSUBCLIENTPROPERTIESRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_CLIENT_PROPERTIES);
        allFields.add(Fields.ERRORS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSUBCLIENTPROPERTIESRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubClientProperties);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3792318)
                    return FieldDefs.SubClientProperties;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6731529;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3792318)
                        return this.subClientProperties;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3792318)
                {
                    this.subClientProperties = (List)value;
                    return;
                }
        }
    }
}
