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
* <p>Description: CustomProviderType Java Class definition</p>
*/

@Id(8954620)
@TagId(30)
public class CustomProviderType extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROVIDER_TYPE_ID = "providerTypeId";
        String ATTRIBUTES = "attributes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProviderTypeId = new BinaryFieldDef(Fields.PROVIDER_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4107078, false, false);
        BinaryFieldDef Attributes = new BinaryFieldDef(Fields.ATTRIBUTES, "", "", 517316634, "CustomProviderAttribute", 0, 0, 0, true, false, false, true, 0, 2992471, false, false);
    }

    protected Integer  providerTypeId = null;
    protected List<CustomProviderAttribute>  attributes = null;

    public CustomProviderType()
    {
    }

   /**
    *Gets the value of the 'ProviderTypeId' property.
    */ 
    public Integer getProviderTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProviderTypeId();
        }
        else{
            return providerTypeId;
        }
    }

   /**
    *Gets the value of the 'ProviderTypeId' property.
    */      
    public int getProviderTypeId()
    {
        if(providerTypeId == null)
        {
            providerTypeId = 0;
        }
        return providerTypeId;
    }

   /**
    *Sets the value of the 'ProviderTypeId' property.
    */   
    public void setProviderTypeId(int providerTypeId)
    {
        Integer _oldProviderTypeId = this.providerTypeId;
        this.providerTypeId = providerTypeId;
        firePropertyChange(Fields.PROVIDER_TYPE_ID, _oldProviderTypeId, this.providerTypeId); 
    }

   /**
    *Gets the value of the 'Attributes' property.
    */ 
    public List<CustomProviderAttribute> getAttributes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttributes();
        }
        else{
            return attributes;
        }
    }

   /**
    *Gets the value of the 'Attributes' property.
    */      
    public List<CustomProviderAttribute> getAttributes()
    {
        if(attributes == null)
        {
            attributes = new ArrayList<CustomProviderAttribute>();
        }
        return attributes;
    }

   /**
    *Sets the value of the 'Attributes' property.
    */   
    public void setAttributes(List<CustomProviderAttribute> attributes)
    {
        List<CustomProviderAttribute> _oldAttributes = this.attributes;
        this.attributes = attributes;
        firePropertyChange(Fields.ATTRIBUTES, _oldAttributes, this.attributes); 
    }

   /**
    *Gets the names of the fields declared in the CUSTOMPROVIDERTYPE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROVIDER_TYPE_ID);
        allFields.add(Fields.ATTRIBUTES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CUSTOMPROVIDERTYPE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProviderTypeId);
        fDefList.add(FieldDefs.Attributes);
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
                if (id == 2992471)
                    return FieldDefs.Attributes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4107078)
                    return FieldDefs.ProviderTypeId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8954620;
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
                if (id == 2992471)
                        return this.attributes;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4107078)
                        return this.providerTypeId;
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
                if (id == 2992471)
                {
                    this.attributes = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4107078)
                {
                    this.providerTypeId = (Integer)value;
                    return;
                }
        }
    }
}
