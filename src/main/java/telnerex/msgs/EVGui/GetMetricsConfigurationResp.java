package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetMetricsConfigurationResp Java Class definition</p>
*/

@Id(7868601)
@TagId(50)
public class GetMetricsConfigurationResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PRIVATE_CONFIG = "privateConfig";
        String IS_PUBLIC_ENABLED = "isPublicEnabled";
        String IS_PRIVATE_ENABLED = "isPrivateEnabled";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PrivateConfig = new BinaryFieldDef(Fields.PRIVATE_CONFIG, "", "", 841307781, "PrivateConfig", 0, 0, 0, false, false, false, true, 0, 8791717, false, false);
        BinaryFieldDef IsPublicEnabled = new BinaryFieldDef(Fields.IS_PUBLIC_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12119950, false, false);
        BinaryFieldDef IsPrivateEnabled = new BinaryFieldDef(Fields.IS_PRIVATE_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4774920, false, false);
    }

    protected PrivateConfig  privateConfig = null;
    protected Boolean  isPublicEnabled = null;
    protected Boolean  isPrivateEnabled = null;

    public GetMetricsConfigurationResp()
    {
    }

   /**
    *Gets the value of the 'PrivateConfig' property.
    */ 
    public PrivateConfig getPrivateConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrivateConfig();
        }
        else{
            return privateConfig;
        }
    }

   /**
    *Gets the value of the 'PrivateConfig' property.
    */      
    public PrivateConfig getPrivateConfig()
    {
        if(privateConfig == null)
        {
            privateConfig = new PrivateConfig();
        }
        return privateConfig;
    }

   /**
    *Sets the value of the 'PrivateConfig' property.
    */   
    public void setPrivateConfig(PrivateConfig privateConfig)
    {
        PrivateConfig _oldPrivateConfig = this.privateConfig;
        this.privateConfig = privateConfig;
        firePropertyChange(Fields.PRIVATE_CONFIG, _oldPrivateConfig, this.privateConfig); 
    }

   /**
    *Gets the value of the 'IsPublicEnabled' property.
    */ 
    public Boolean getIsPublicEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPublicEnabled();
        }
        else{
            return isPublicEnabled;
        }
    }

   /**
    *Gets the value of the 'IsPublicEnabled' property.
    */      
    public boolean getIsPublicEnabled()
    {
        if(isPublicEnabled == null)
        {
            isPublicEnabled = false;
        }
        return isPublicEnabled;
    }

   /**
    *Sets the value of the 'IsPublicEnabled' property.
    */   
    public void setIsPublicEnabled(boolean isPublicEnabled)
    {
        Boolean _oldIsPublicEnabled = this.isPublicEnabled;
        this.isPublicEnabled = isPublicEnabled;
        firePropertyChange(Fields.IS_PUBLIC_ENABLED, _oldIsPublicEnabled, this.isPublicEnabled); 
    }

   /**
    *Gets the value of the 'IsPrivateEnabled' property.
    */ 
    public Boolean getIsPrivateEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPrivateEnabled();
        }
        else{
            return isPrivateEnabled;
        }
    }

   /**
    *Gets the value of the 'IsPrivateEnabled' property.
    */      
    public boolean getIsPrivateEnabled()
    {
        if(isPrivateEnabled == null)
        {
            isPrivateEnabled = false;
        }
        return isPrivateEnabled;
    }

   /**
    *Sets the value of the 'IsPrivateEnabled' property.
    */   
    public void setIsPrivateEnabled(boolean isPrivateEnabled)
    {
        Boolean _oldIsPrivateEnabled = this.isPrivateEnabled;
        this.isPrivateEnabled = isPrivateEnabled;
        firePropertyChange(Fields.IS_PRIVATE_ENABLED, _oldIsPrivateEnabled, this.isPrivateEnabled); 
    }

   /**
    *Gets the names of the fields declared in the GETMETRICSCONFIGURATIONRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PRIVATE_CONFIG);
        allFields.add(Fields.IS_PUBLIC_ENABLED);
        allFields.add(Fields.IS_PRIVATE_ENABLED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETMETRICSCONFIGURATIONRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PrivateConfig);
        fDefList.add(FieldDefs.IsPublicEnabled);
        fDefList.add(FieldDefs.IsPrivateEnabled);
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
            case 0:
                if (id == 4774920)
                    return FieldDefs.IsPrivateEnabled;
                if (id == 12119950)
                    return FieldDefs.IsPublicEnabled;
            case 7:
                if (id == 8791717)
                    return FieldDefs.PrivateConfig;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7868601;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4774920)
                        return this.isPrivateEnabled;
                if (id == 12119950)
                        return this.isPublicEnabled;
            case 7:
                if (id == 8791717)
                        return this.privateConfig;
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
            case 0:
                if (id == 4774920)
                {
                    this.isPrivateEnabled = (Boolean)value;
                    return;
                }
                if (id == 12119950)
                {
                    this.isPublicEnabled = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 8791717)
                {
                    this.privateConfig = (PrivateConfig)value;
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
