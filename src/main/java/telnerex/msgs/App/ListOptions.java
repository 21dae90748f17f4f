package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ListOptions Java Class definition</p>
*/

@Id(9029632)
@TagId(30)
public class ListOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALL_ENTITIES = "allEntities";
        String PROPERTY_LEVEL = "propertyLevel";
        String CAPABILITY_FLAGS = "capabilityFlags";
        String CHILDREN_ENTITY = "childrenEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AllEntities = new BinaryFieldDef(Fields.ALL_ENTITIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1111170, false, false);
        BinaryFieldDef PropertyLevel = new BinaryFieldDef(Fields.PROPERTY_LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2828975, false, false);
        BinaryFieldDef CapabilityFlags = new BinaryFieldDef(Fields.CAPABILITY_FLAGS, "", "", 516732649, "CapabilityOperationType", 0, 0, 0, false, true, false, false, 0, 4606031, false, false);
        BinaryFieldDef ChildrenEntity = new BinaryFieldDef(Fields.CHILDREN_ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 4747970, false, false);
    }

    protected Boolean  allEntities = null;
    protected ListPropertyLevels  propertyLevel = null;
    protected CapabilityOperationType  capabilityFlags = null;
    protected List<GenericEntity>  childrenEntity = null;

    public ListOptions()
    {
    }

   /**
    *Gets the value of the 'AllEntities' property.
    */ 
    public Boolean getAllEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllEntities();
        }
        else{
            return allEntities;
        }
    }

   /**
    *Gets the value of the 'AllEntities' property.
    */      
    public boolean getAllEntities()
    {
        if(allEntities == null)
        {
            allEntities = false;
        }
        return allEntities;
    }

   /**
    *Sets the value of the 'AllEntities' property.
    */   
    public void setAllEntities(boolean allEntities)
    {
        Boolean _oldAllEntities = this.allEntities;
        this.allEntities = allEntities;
        firePropertyChange(Fields.ALL_ENTITIES, _oldAllEntities, this.allEntities); 
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */ 
    public ListPropertyLevels getPropertyLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyLevel();
        }
        else{
            return propertyLevel;
        }
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */      
    public ListPropertyLevels getPropertyLevel()
    {
        return propertyLevel;
    }

   /**
    *Sets the value of the 'PropertyLevel' property.
    */   
    public void setPropertyLevel(ListPropertyLevels propertyLevel)
    {
        ListPropertyLevels _oldPropertyLevel = this.propertyLevel;
        this.propertyLevel = propertyLevel;
        firePropertyChange(Fields.PROPERTY_LEVEL, _oldPropertyLevel, this.propertyLevel); 
    }

   /**
    *Gets the value of the 'CapabilityFlags' property.
    */ 
    public CapabilityOperationType getCapabilityFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getCapabilityFlags();
        }
        else{
            return capabilityFlags;
        }
    }

   /**
    *Gets the value of the 'CapabilityFlags' property.
    */      
    public CapabilityOperationType getCapabilityFlags()
    {
        return capabilityFlags;
    }

   /**
    *Sets the value of the 'CapabilityFlags' property.
    */   
    public void setCapabilityFlags(CapabilityOperationType capabilityFlags)
    {
        CapabilityOperationType _oldCapabilityFlags = this.capabilityFlags;
        this.capabilityFlags = capabilityFlags;
        firePropertyChange(Fields.CAPABILITY_FLAGS, _oldCapabilityFlags, this.capabilityFlags); 
    }

   /**
    *Gets the value of the 'ChildrenEntity' property.
    */ 
    public List<GenericEntity> getChildrenEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getChildrenEntity();
        }
        else{
            return childrenEntity;
        }
    }

   /**
    *Gets the value of the 'ChildrenEntity' property.
    */      
    public List<GenericEntity> getChildrenEntity()
    {
        if(childrenEntity == null)
        {
            childrenEntity = new ArrayList<GenericEntity>();
        }
        return childrenEntity;
    }

   /**
    *Sets the value of the 'ChildrenEntity' property.
    */   
    public void setChildrenEntity(List<GenericEntity> childrenEntity)
    {
        List<GenericEntity> _oldChildrenEntity = this.childrenEntity;
        this.childrenEntity = childrenEntity;
        firePropertyChange(Fields.CHILDREN_ENTITY, _oldChildrenEntity, this.childrenEntity); 
    }

   /**
    *Gets the names of the fields declared in the LISTOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALL_ENTITIES);
        allFields.add(Fields.PROPERTY_LEVEL);
        allFields.add(Fields.CAPABILITY_FLAGS);
        allFields.add(Fields.CHILDREN_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LISTOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AllEntities);
        fDefList.add(FieldDefs.PropertyLevel);
        fDefList.add(FieldDefs.CapabilityFlags);
        fDefList.add(FieldDefs.ChildrenEntity);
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
                if (id == 1111170)
                    return FieldDefs.AllEntities;
                if (id == 4747970)
                    return FieldDefs.ChildrenEntity;
            case 1:
                if (id == 4606031)
                    return FieldDefs.CapabilityFlags;
            case 5:
                if (id == 2828975)
                    return FieldDefs.PropertyLevel;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9029632;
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
            case 0:
                if (id == 1111170)
                        return this.allEntities;
                if (id == 4747970)
                        return this.childrenEntity;
            case 1:
                if (id == 4606031)
                        return this.capabilityFlags;
            case 5:
                if (id == 2828975)
                        return this.propertyLevel;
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
            case 0:
                if (id == 1111170)
                {
                    this.allEntities = (Boolean)value;
                    return;
                }
                if (id == 4747970)
                {
                    this.childrenEntity = (List)value;
                    return;
                }
            case 1:
                if (id == 4606031)
                {
                    this.capabilityFlags = (CapabilityOperationType)value;
                    return;
                }
            case 5:
                if (id == 2828975)
                {
                    this.propertyLevel = (ListPropertyLevels)value;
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
