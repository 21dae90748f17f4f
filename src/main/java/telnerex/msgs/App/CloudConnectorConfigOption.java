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
* <p>Description: CloudConnectorConfigOption Java Class definition</p>
*/

@Id(15969327)
@TagId(30)
public class CloudConnectorConfigOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_CLOUD_CONNECTOR_ENABLED = "isCloudConnectorEnabled";
        String CLOUD_CONNECTOR_SERVICES = "cloudConnectorServices";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsCloudConnectorEnabled = new BinaryFieldDef(Fields.IS_CLOUD_CONNECTOR_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9652095, false, false);
        BinaryFieldDef CloudConnectorServices = new BinaryFieldDef(Fields.CLOUD_CONNECTOR_SERVICES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16039446, false, false);
    }

    protected Boolean  isCloudConnectorEnabled = null;
    protected Integer  cloudConnectorServices = null;

    public CloudConnectorConfigOption()
    {
    }

   /**
    *Gets the value of the 'IsCloudConnectorEnabled' property.
    */ 
    public Boolean getIsCloudConnectorEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCloudConnectorEnabled();
        }
        else{
            return isCloudConnectorEnabled;
        }
    }

   /**
    *Gets the value of the 'IsCloudConnectorEnabled' property.
    */      
    public boolean getIsCloudConnectorEnabled()
    {
        if(isCloudConnectorEnabled == null)
        {
            isCloudConnectorEnabled = false;
        }
        return isCloudConnectorEnabled;
    }

   /**
    *Sets the value of the 'IsCloudConnectorEnabled' property.
    */   
    public void setIsCloudConnectorEnabled(boolean isCloudConnectorEnabled)
    {
        Boolean _oldIsCloudConnectorEnabled = this.isCloudConnectorEnabled;
        this.isCloudConnectorEnabled = isCloudConnectorEnabled;
        firePropertyChange(Fields.IS_CLOUD_CONNECTOR_ENABLED, _oldIsCloudConnectorEnabled, this.isCloudConnectorEnabled); 
    }

   /**
    *Gets the value of the 'CloudConnectorServices' property.
    */ 
    public Integer getCloudConnectorServices(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudConnectorServices();
        }
        else{
            return cloudConnectorServices;
        }
    }

   /**
    *Gets the value of the 'CloudConnectorServices' property.
    */      
    public int getCloudConnectorServices()
    {
        if(cloudConnectorServices == null)
        {
            cloudConnectorServices = 0;
        }
        return cloudConnectorServices;
    }

   /**
    *Sets the value of the 'CloudConnectorServices' property.
    */   
    public void setCloudConnectorServices(int cloudConnectorServices)
    {
        Integer _oldCloudConnectorServices = this.cloudConnectorServices;
        this.cloudConnectorServices = cloudConnectorServices;
        firePropertyChange(Fields.CLOUD_CONNECTOR_SERVICES, _oldCloudConnectorServices, this.cloudConnectorServices); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDCONNECTORCONFIGOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_CLOUD_CONNECTOR_ENABLED);
        allFields.add(Fields.CLOUD_CONNECTOR_SERVICES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDCONNECTORCONFIGOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsCloudConnectorEnabled);
        fDefList.add(FieldDefs.CloudConnectorServices);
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
            case 5:
                if (id == 9652095)
                    return FieldDefs.IsCloudConnectorEnabled;
            case 6:
                if (id == 16039446)
                    return FieldDefs.CloudConnectorServices;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15969327;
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
            case 5:
                if (id == 9652095)
                        return this.isCloudConnectorEnabled;
            case 6:
                if (id == 16039446)
                        return this.cloudConnectorServices;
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
            case 5:
                if (id == 9652095)
                {
                    this.isCloudConnectorEnabled = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 16039446)
                {
                    this.cloudConnectorServices = (Integer)value;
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
