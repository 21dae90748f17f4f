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
* <p>Description: ResourcePoolEntity Java Class definition</p>
*/

@Id(7472621)
@TagId(18)
public class ResourcePoolEntity extends EntityLevel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESOURCE_POOL_ID = "resourcePoolId";
        String RESOURCE_POOL_NAME = "resourcePoolName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ResourcePoolId = new BinaryFieldDef(Fields.RESOURCE_POOL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3405829, false, false);
        BinaryFieldDef ResourcePoolName = new BinaryFieldDef(Fields.RESOURCE_POOL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1594101, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef("_type_", "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, true, false);
        BinaryFieldDef Flags = new BinaryFieldDef("flags", "", "", 308983876, "EntityFlags", 0, 0, 0, false, false, false, true, 0, 13627015, true, false);
        BinaryFieldDef GUID = new BinaryFieldDef("GUID", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2199177, true, false);
        BinaryFieldDef NewName = new BinaryFieldDef("newName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16304203, true, false);
        BinaryFieldDef EntityInfo = new BinaryFieldDef("entityInfo", "", "", 305762370, "EntityBaseInfo", 0, 0, 0, false, false, false, true, 0, 9835313, true, false);
        BinaryFieldDef Tags = new BinaryFieldDef("tags", "", "", 302073722, "Tag", 0, 0, 0, true, false, false, true, 0, 3552281, true, false);
        BinaryFieldDef WorkloadRegionId = new BinaryFieldDef("workloadRegionId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14146502, true, false);
        BinaryFieldDef WorkloadRegionDisplayName = new BinaryFieldDef("workloadRegionDisplayName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4872226, true, false);
    }

    protected Integer  resourcePoolId = null;
    protected String  resourcePoolName = null;

    public ResourcePoolEntity()
    {
    }

   /**
    *Gets the value of the 'ResourcePoolId' property.
    */ 
    public Integer getResourcePoolId(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolId();
        }
        else{
            return resourcePoolId;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolId' property.
    */      
    public int getResourcePoolId()
    {
        if(resourcePoolId == null)
        {
            resourcePoolId = 0;
        }
        return resourcePoolId;
    }

   /**
    *Sets the value of the 'ResourcePoolId' property.
    */   
    public void setResourcePoolId(int resourcePoolId)
    {
        Integer _oldResourcePoolId = this.resourcePoolId;
        this.resourcePoolId = resourcePoolId;
        firePropertyChange(Fields.RESOURCE_POOL_ID, _oldResourcePoolId, this.resourcePoolId); 
    }

   /**
    *Gets the value of the 'ResourcePoolName' property.
    */ 
    public String getResourcePoolName(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolName();
        }
        else{
            return resourcePoolName;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolName' property.
    */      
    public String getResourcePoolName()
    {
        if(resourcePoolName == null)
        {
            resourcePoolName = "";
        }
        return resourcePoolName;
    }

   /**
    *Sets the value of the 'ResourcePoolName' property.
    */   
    public void setResourcePoolName(String resourcePoolName)
    {
        String _oldResourcePoolName = this.resourcePoolName;
        this.resourcePoolName = resourcePoolName;
        firePropertyChange(Fields.RESOURCE_POOL_NAME, _oldResourcePoolName, this.resourcePoolName); 
    }

   /**
    *Gets the names of the fields declared in the RESOURCEPOOLENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESOURCE_POOL_ID);
        allFields.add(Fields.RESOURCE_POOL_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESOURCEPOOLENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ResourcePoolId);
        fDefList.add(FieldDefs.ResourcePoolName);
        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.GUID);
        fDefList.add(FieldDefs.NewName);
        fDefList.add(FieldDefs.EntityInfo);
        fDefList.add(FieldDefs.Tags);
        fDefList.add(FieldDefs.WorkloadRegionId);
        fDefList.add(FieldDefs.WorkloadRegionDisplayName);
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
                if (id == 1594101)
                    return FieldDefs.ResourcePoolName;
                if (id == 3552281)
                    return FieldDefs.Tags;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
                if (id == 14146502)
                    return FieldDefs.WorkloadRegionId;
            case 3:
                if (id == 9835313)
                    return FieldDefs.EntityInfo;
                if (id == 16304203)
                    return FieldDefs.NewName;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 4872226)
                    return FieldDefs.WorkloadRegionDisplayName;
            case 7:
                if (id == 2199177)
                    return FieldDefs.GUID;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3405829)
                    return FieldDefs.ResourcePoolId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7472621;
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
                if (id == 1594101)
                        return this.resourcePoolName;
                if (id == 3552281)
                        return this.tags;
            case 2:
                if (id == 12041062)
                        return this._type_;
                if (id == 14146502)
                        return this.workloadRegionId;
            case 3:
                if (id == 9835313)
                        return this.entityInfo;
                if (id == 16304203)
                        return this.newName;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 4872226)
                        return this.workloadRegionDisplayName;
            case 7:
                if (id == 2199177)
                        return this.GUID;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3405829)
                        return this.resourcePoolId;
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
                if (id == 1594101)
                {
                    this.resourcePoolName = (String)value;
                    return;
                }
                if (id == 3552281)
                {
                    this.tags = (List)value;
                    return;
                }
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
                if (id == 14146502)
                {
                    this.workloadRegionId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 9835313)
                {
                    this.entityInfo = (EntityBaseInfo)value;
                    return;
                }
                if (id == 16304203)
                {
                    this.newName = (String)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (EntityFlags)value;
                    return;
                }
            case 6:
                if (id == 4872226)
                {
                    this.workloadRegionDisplayName = (String)value;
                    return;
                }
            case 7:
                if (id == 2199177)
                {
                    this.GUID = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3405829)
                {
                    this.resourcePoolId = (Integer)value;
                    return;
                }
        }
    }
}
