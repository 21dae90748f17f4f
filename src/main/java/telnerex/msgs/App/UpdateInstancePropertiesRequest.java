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
* <p>Description: UpdateInstancePropertiesRequest Java Class definition</p>
*/

@Id(7108830)
@TagId(30)
public class UpdateInstancePropertiesRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATION = "association";
        String INSTANCE_PROPERTIES = "instanceProperties";
        String NEW_NAME = "newName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Association = new BinaryFieldDef(Fields.ASSOCIATION, "", "", 505284658, "Associations", 0, 0, 0, false, false, false, true, 0, 13163649, false, false);
        BinaryFieldDef InstanceProperties = new BinaryFieldDef(Fields.INSTANCE_PROPERTIES, "", "", 513675575, "InstanceInformation", 0, 0, 0, false, false, false, true, 0, 11077544, false, false);
        BinaryFieldDef NewName = new BinaryFieldDef(Fields.NEW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16304203, false, false);
    }

    protected Associations  association = null;
    protected InstanceInformation  instanceProperties = null;
    protected String  newName = null;

    public UpdateInstancePropertiesRequest()
    {
    }

   /**
    *Gets the value of the 'Association' property.
    */ 
    public Associations getAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociation();
        }
        else{
            return association;
        }
    }

   /**
    *Gets the value of the 'Association' property.
    */      
    public Associations getAssociation()
    {
        if(association == null)
        {
            association = new Associations();
        }
        return association;
    }

   /**
    *Sets the value of the 'Association' property.
    */   
    public void setAssociation(Associations association)
    {
        Associations _oldAssociation = this.association;
        this.association = association;
        firePropertyChange(Fields.ASSOCIATION, _oldAssociation, this.association); 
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
    *Gets the value of the 'NewName' property.
    */ 
    public String getNewName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewName();
        }
        else{
            return newName;
        }
    }

   /**
    *Gets the value of the 'NewName' property.
    */      
    public String getNewName()
    {
        if(newName == null)
        {
            newName = "";
        }
        return newName;
    }

   /**
    *Sets the value of the 'NewName' property.
    */   
    public void setNewName(String newName)
    {
        String _oldNewName = this.newName;
        this.newName = newName;
        firePropertyChange(Fields.NEW_NAME, _oldNewName, this.newName); 
    }

   /**
    *Gets the names of the fields declared in the UPDATEINSTANCEPROPERTIESREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATION);
        allFields.add(Fields.INSTANCE_PROPERTIES);
        allFields.add(Fields.NEW_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATEINSTANCEPROPERTIESREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Association);
        fDefList.add(FieldDefs.InstanceProperties);
        fDefList.add(FieldDefs.NewName);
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
                if (id == 16304203)
                    return FieldDefs.NewName;
            case 4:
                if (id == 11077544)
                    return FieldDefs.InstanceProperties;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13163649)
                    return FieldDefs.Association;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7108830;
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
                if (id == 16304203)
                        return this.newName;
            case 4:
                if (id == 11077544)
                        return this.instanceProperties;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13163649)
                        return this.association;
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
                if (id == 16304203)
                {
                    this.newName = (String)value;
                    return;
                }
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
            case 9:
                if (id == 13163649)
                {
                    this.association = (Associations)value;
                    return;
                }
        }
    }
}
