package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: KeyManagementServerEntity Java Class definition</p>
*/

@Id(16632328)
@TagId(18)
public class KeyManagementServerEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String KEY_PROVIDER_ID = "keyProviderId";
        String KEY_PROVIDER_NAME = "keyProviderName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef KeyProviderId = new BinaryFieldDef(Fields.KEY_PROVIDER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16688811, false, false);
        BinaryFieldDef KeyProviderName = new BinaryFieldDef(Fields.KEY_PROVIDER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15855643, false, false);
    }

    protected Integer  keyProviderId = null;
    protected String  keyProviderName = null;

    public KeyManagementServerEntity()
    {
    }

   /**
    *Gets the value of the 'KeyProviderId' property.
    */ 
    public Integer getKeyProviderId(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyProviderId();
        }
        else{
            return keyProviderId;
        }
    }

   /**
    *Gets the value of the 'KeyProviderId' property.
    */      
    public int getKeyProviderId()
    {
        if(keyProviderId == null)
        {
            keyProviderId = 0;
        }
        return keyProviderId;
    }

   /**
    *Sets the value of the 'KeyProviderId' property.
    */   
    public void setKeyProviderId(int keyProviderId)
    {
        Integer _oldKeyProviderId = this.keyProviderId;
        this.keyProviderId = keyProviderId;
        firePropertyChange(Fields.KEY_PROVIDER_ID, _oldKeyProviderId, this.keyProviderId); 
    }

   /**
    *Gets the value of the 'KeyProviderName' property.
    */ 
    public String getKeyProviderName(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyProviderName();
        }
        else{
            return keyProviderName;
        }
    }

   /**
    *Gets the value of the 'KeyProviderName' property.
    */      
    public String getKeyProviderName()
    {
        if(keyProviderName == null)
        {
            keyProviderName = "";
        }
        return keyProviderName;
    }

   /**
    *Sets the value of the 'KeyProviderName' property.
    */   
    public void setKeyProviderName(String keyProviderName)
    {
        String _oldKeyProviderName = this.keyProviderName;
        this.keyProviderName = keyProviderName;
        firePropertyChange(Fields.KEY_PROVIDER_NAME, _oldKeyProviderName, this.keyProviderName); 
    }

   /**
    *Gets the names of the fields declared in the KEYMANAGEMENTSERVERENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.KEY_PROVIDER_ID);
        allFields.add(Fields.KEY_PROVIDER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the KEYMANAGEMENTSERVERENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.KeyProviderId);
        fDefList.add(FieldDefs.KeyProviderName);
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
                if (id == 16688811)
                    return FieldDefs.KeyProviderId;
            case 3:
                if (id == 15855643)
                    return FieldDefs.KeyProviderName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16632328;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 16688811)
                        return this.keyProviderId;
            case 3:
                if (id == 15855643)
                        return this.keyProviderName;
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
                if (id == 16688811)
                {
                    this.keyProviderId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 15855643)
                {
                    this.keyProviderName = (String)value;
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
