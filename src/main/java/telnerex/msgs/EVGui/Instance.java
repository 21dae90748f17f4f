package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.CloudAppsInstance;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Instance Java Class definition</p>
*/

@Id(15792309)
@TagId(50)
public class Instance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String CLOUD_APPS_INSTANCE = "cloudAppsInstance";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef CloudAppsInstance = new BinaryFieldDef(Fields.CLOUD_APPS_INSTANCE, "", "", 514259932, "CloudAppsInstance", 0, 0, 0, false, false, false, true, 0, 14859260, false, false);
    }

    protected String  name = null;
    protected CloudAppsInstance  cloudAppsInstance = null;

    public Instance()
    {
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'CloudAppsInstance' property.
    */ 
    public CloudAppsInstance getCloudAppsInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudAppsInstance();
        }
        else{
            return cloudAppsInstance;
        }
    }

   /**
    *Gets the value of the 'CloudAppsInstance' property.
    */      
    public CloudAppsInstance getCloudAppsInstance()
    {
        if(cloudAppsInstance == null)
        {
            cloudAppsInstance = new CloudAppsInstance();
        }
        return cloudAppsInstance;
    }

   /**
    *Sets the value of the 'CloudAppsInstance' property.
    */   
    public void setCloudAppsInstance(CloudAppsInstance cloudAppsInstance)
    {
        CloudAppsInstance _oldCloudAppsInstance = this.cloudAppsInstance;
        this.cloudAppsInstance = cloudAppsInstance;
        firePropertyChange(Fields.CLOUD_APPS_INSTANCE, _oldCloudAppsInstance, this.cloudAppsInstance); 
    }

   /**
    *Gets the names of the fields declared in the INSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.CLOUD_APPS_INSTANCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.CloudAppsInstance);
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
                if (id == 14859260)
                    return FieldDefs.CloudAppsInstance;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15792309;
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
                if (id == 14859260)
                        return this.cloudAppsInstance;
            case 7:
                if (id == 3373707)
                        return this.name;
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
                if (id == 14859260)
                {
                    this.cloudAppsInstance = (CloudAppsInstance)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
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
