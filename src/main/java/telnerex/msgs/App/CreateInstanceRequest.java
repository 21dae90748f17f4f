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
* <p>Description: CreateInstanceRequest Java Class definition</p>
*/

@Id(6447998)
@TagId(30)
public class CreateInstanceRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE_PROPERTIES = "instanceProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstanceProperties = new BinaryFieldDef(Fields.INSTANCE_PROPERTIES, "", "", 513675575, "InstanceInformation", 0, 0, 0, false, false, false, true, 0, 11077544, false, false);
    }

    protected InstanceInformation  instanceProperties = null;

    public CreateInstanceRequest()
    {
    }

   /**
    *Gets the value of the 'InstanceProperties' property.
    */ 
    public InstanceInformation getInstanceProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceProperties();
        }
        else{
            return instanceProperties;
        }
    }

   /**
    *Gets the value of the 'InstanceProperties' property.
    */      
    public InstanceInformation getInstanceProperties()
    {
        if(instanceProperties == null)
        {
            instanceProperties = new InstanceInformation();
        }
        return instanceProperties;
    }

   /**
    *Sets the value of the 'InstanceProperties' property.
    */   
    public void setInstanceProperties(InstanceInformation instanceProperties)
    {
        InstanceInformation _oldInstanceProperties = this.instanceProperties;
        this.instanceProperties = instanceProperties;
        firePropertyChange(Fields.INSTANCE_PROPERTIES, _oldInstanceProperties, this.instanceProperties); 
    }

   /**
    *Gets the names of the fields declared in the CREATEINSTANCEREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATEINSTANCEREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstanceProperties);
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
            case 4:
                if (id == 11077544)
                    return FieldDefs.InstanceProperties;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6447998;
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
            case 4:
                if (id == 11077544)
                        return this.instanceProperties;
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
            case 4:
                if (id == 11077544)
                {
                    this.instanceProperties = (InstanceInformation)value;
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
