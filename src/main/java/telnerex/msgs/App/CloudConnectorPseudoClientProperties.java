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
* <p>Description: CloudConnectorPseudoClientProperties Java Class definition</p>
*/

@Id(11183380)
@TagId(30)
public class CloudConnectorPseudoClientProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE_TYPE = "instanceType";
        String INSTANCE = "instance";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstanceType = new BinaryFieldDef(Fields.INSTANCE_TYPE, "", "", 519418166, "CloudAppsInstanceType", 0, 0, 0, false, true, false, false, 0, 542063, false, false);
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 513675575, "InstanceInformation", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
    }

    protected CloudAppsInstanceType  instanceType = null;
    protected InstanceInformation  instance = null;

    public CloudConnectorPseudoClientProperties()
    {
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */ 
    public CloudAppsInstanceType getInstanceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceType();
        }
        else{
            return instanceType;
        }
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */      
    public CloudAppsInstanceType getInstanceType()
    {
        return instanceType;
    }

   /**
    *Sets the value of the 'InstanceType' property.
    */   
    public void setInstanceType(CloudAppsInstanceType instanceType)
    {
        CloudAppsInstanceType _oldInstanceType = this.instanceType;
        this.instanceType = instanceType;
        firePropertyChange(Fields.INSTANCE_TYPE, _oldInstanceType, this.instanceType); 
    }

   /**
    *Gets the value of the 'Instance' property.
    */ 
    public InstanceInformation getInstance(boolean checkNull)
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
    public InstanceInformation getInstance()
    {
        if(instance == null)
        {
            instance = new InstanceInformation();
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(InstanceInformation instance)
    {
        InstanceInformation _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDCONNECTORPSEUDOCLIENTPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE_TYPE);
        allFields.add(Fields.INSTANCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDCONNECTORPSEUDOCLIENTPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstanceType);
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
            case 3:
                if (id == 542063)
                    return FieldDefs.InstanceType;
            case 7:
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
        return 11183380;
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
                if (id == 542063)
                        return this.instanceType;
            case 7:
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
            case 3:
                if (id == 542063)
                {
                    this.instanceType = (CloudAppsInstanceType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1479829)
                {
                    this.instance = (InstanceInformation)value;
                    return;
                }
        }
    }
}
