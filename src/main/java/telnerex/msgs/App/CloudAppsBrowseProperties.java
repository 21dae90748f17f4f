package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudAppsBrowseProperties Java Class definition</p>
*/

@Id(8002468)
@TagId(30)
public class CloudAppsBrowseProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLOUD_APP_INSTANCE_PROPS = "cloudAppInstanceProps";
        String INSTANCE = "instance";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CloudAppInstanceProps = new BinaryFieldDef(Fields.CLOUD_APP_INSTANCE_PROPS, "", "", 514259932, "CloudAppsInstance", 0, 0, 0, false, false, false, true, 0, 13165967, false, false);
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
    }

    protected CloudAppsInstance  cloudAppInstanceProps = null;
    protected InstanceEntity  instance = null;

    public CloudAppsBrowseProperties()
    {
    }

   /**
    *Gets the value of the 'CloudAppInstanceProps' property.
    */ 
    public CloudAppsInstance getCloudAppInstanceProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudAppInstanceProps();
        }
        else{
            return cloudAppInstanceProps;
        }
    }

   /**
    *Gets the value of the 'CloudAppInstanceProps' property.
    */      
    public CloudAppsInstance getCloudAppInstanceProps()
    {
        if(cloudAppInstanceProps == null)
        {
            cloudAppInstanceProps = new CloudAppsInstance();
        }
        return cloudAppInstanceProps;
    }

   /**
    *Sets the value of the 'CloudAppInstanceProps' property.
    */   
    public void setCloudAppInstanceProps(CloudAppsInstance cloudAppInstanceProps)
    {
        CloudAppsInstance _oldCloudAppInstanceProps = this.cloudAppInstanceProps;
        this.cloudAppInstanceProps = cloudAppInstanceProps;
        firePropertyChange(Fields.CLOUD_APP_INSTANCE_PROPS, _oldCloudAppInstanceProps, this.cloudAppInstanceProps); 
    }

   /**
    *Gets the value of the 'Instance' property.
    */ 
    public InstanceEntity getInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstance();
        }
        else{
            return instance;
        }
    }

   /**
    *Gets the value of the 'Instance' property.
    */      
    public InstanceEntity getInstance()
    {
        if(instance == null)
        {
            instance = new InstanceEntity();
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(InstanceEntity instance)
    {
        InstanceEntity _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDAPPSBROWSEPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLOUD_APP_INSTANCE_PROPS);
        allFields.add(Fields.INSTANCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDAPPSBROWSEPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CloudAppInstanceProps);
        fDefList.add(FieldDefs.Instance);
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
            case 7:
                if (id == 13165967)
                    return FieldDefs.CloudAppInstanceProps;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1479829)
                    return FieldDefs.Instance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8002468;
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
            case 7:
                if (id == 13165967)
                        return this.cloudAppInstanceProps;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1479829)
                        return this.instance;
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
            case 7:
                if (id == 13165967)
                {
                    this.cloudAppInstanceProps = (CloudAppsInstance)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1479829)
                {
                    this.instance = (InstanceEntity)value;
                    return;
                }
        }
    }
}
