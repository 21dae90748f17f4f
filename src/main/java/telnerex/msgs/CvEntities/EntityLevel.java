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
* <p>Description: EntityLevel Java Class definition</p>
*/

@Id(12346689)
@TagId(18)
public class EntityLevel extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String _TYPE_ = "_type_";
        String FLAGS = "flags";
        String GUID = "GUID";
        String NEW_NAME = "newName";
        String ENTITY_INFO = "entityInfo";
        String TAGS = "tags";
        String WORKLOAD_REGION_ID = "workloadRegionId";
        String WORKLOAD_REGION_DISPLAY_NAME = "workloadRegionDisplayName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", 308983876, "EntityFlags", 0, 0, 0, false, false, false, true, 0, 13627015, false, false);
        BinaryFieldDef GUID = new BinaryFieldDef(Fields.GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2199177, false, false);
        BinaryFieldDef NewName = new BinaryFieldDef(Fields.NEW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16304203, false, false);
        BinaryFieldDef EntityInfo = new BinaryFieldDef(Fields.ENTITY_INFO, "", "", 305762370, "EntityBaseInfo", 0, 0, 0, false, false, false, true, 0, 9835313, false, false);
        BinaryFieldDef Tags = new BinaryFieldDef(Fields.TAGS, "", "", 302073722, "Tag", 0, 0, 0, true, false, false, true, 0, 3552281, false, false);
        BinaryFieldDef WorkloadRegionId = new BinaryFieldDef(Fields.WORKLOAD_REGION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14146502, false, false);
        BinaryFieldDef WorkloadRegionDisplayName = new BinaryFieldDef(Fields.WORKLOAD_REGION_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4872226, false, false);
    }

    protected EntityType  _type_ = null;
    protected EntityFlags  flags = null;
    protected String  GUID = null;
    protected String  newName = null;
    protected EntityBaseInfo  entityInfo = null;
    protected List<Tag>  tags = null;
    protected Integer  workloadRegionId = null;
    protected String  workloadRegionDisplayName = null;

    public EntityLevel()
    {
    }

   /**
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
        EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public EntityFlags getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public EntityFlags getFlags()
    {
        if(flags == null)
        {
            flags = new EntityFlags();
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(EntityFlags flags)
    {
        EntityFlags _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'GUID' property.
    */ 
    public String getGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getGUID();
        }
        else{
            return GUID;
        }
    }

   /**
    *Gets the value of the 'GUID' property.
    */      
    public String getGUID()
    {
        if(GUID == null)
        {
            GUID = "";
        }
        return GUID;
    }

   /**
    *Sets the value of the 'GUID' property.
    */   
    public void setGUID(String GUID)
    {
        String _oldGUID = this.GUID;
        this.GUID = GUID;
        firePropertyChange(Fields.GUID, _oldGUID, this.GUID); 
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
    *Gets the value of the 'EntityInfo' property.
    */ 
    public EntityBaseInfo getEntityInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityInfo();
        }
        else{
            return entityInfo;
        }
    }

   /**
    *Gets the value of the 'EntityInfo' property.
    */      
    public EntityBaseInfo getEntityInfo()
    {
        if(entityInfo == null)
        {
            entityInfo = new EntityBaseInfo();
        }
        return entityInfo;
    }

   /**
    *Sets the value of the 'EntityInfo' property.
    */   
    public void setEntityInfo(EntityBaseInfo entityInfo)
    {
        EntityBaseInfo _oldEntityInfo = this.entityInfo;
        this.entityInfo = entityInfo;
        firePropertyChange(Fields.ENTITY_INFO, _oldEntityInfo, this.entityInfo); 
    }

   /**
    *Gets the value of the 'Tags' property.
    */ 
    public List<Tag> getTags(boolean checkNull)
    {
        if(checkNull)
        {
            return getTags();
        }
        else{
            return tags;
        }
    }

   /**
    *Gets the value of the 'Tags' property.
    */      
    public List<Tag> getTags()
    {
        if(tags == null)
        {
            tags = new ArrayList<Tag>();
        }
        return tags;
    }

   /**
    *Sets the value of the 'Tags' property.
    */   
    public void setTags(List<Tag> tags)
    {
        List<Tag> _oldTags = this.tags;
        this.tags = tags;
        firePropertyChange(Fields.TAGS, _oldTags, this.tags); 
    }

   /**
    *Gets the value of the 'WorkloadRegionId' property.
    */ 
    public Integer getWorkloadRegionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkloadRegionId();
        }
        else{
            return workloadRegionId;
        }
    }

   /**
    *Gets the value of the 'WorkloadRegionId' property.
    */      
    public int getWorkloadRegionId()
    {
        if(workloadRegionId == null)
        {
            workloadRegionId = 0;
        }
        return workloadRegionId;
    }

   /**
    *Sets the value of the 'WorkloadRegionId' property.
    */   
    public void setWorkloadRegionId(int workloadRegionId)
    {
        Integer _oldWorkloadRegionId = this.workloadRegionId;
        this.workloadRegionId = workloadRegionId;
        firePropertyChange(Fields.WORKLOAD_REGION_ID, _oldWorkloadRegionId, this.workloadRegionId); 
    }

   /**
    *Gets the value of the 'WorkloadRegionDisplayName' property.
    */ 
    public String getWorkloadRegionDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkloadRegionDisplayName();
        }
        else{
            return workloadRegionDisplayName;
        }
    }

   /**
    *Gets the value of the 'WorkloadRegionDisplayName' property.
    */      
    public String getWorkloadRegionDisplayName()
    {
        if(workloadRegionDisplayName == null)
        {
            workloadRegionDisplayName = "";
        }
        return workloadRegionDisplayName;
    }

   /**
    *Sets the value of the 'WorkloadRegionDisplayName' property.
    */   
    public void setWorkloadRegionDisplayName(String workloadRegionDisplayName)
    {
        String _oldWorkloadRegionDisplayName = this.workloadRegionDisplayName;
        this.workloadRegionDisplayName = workloadRegionDisplayName;
        firePropertyChange(Fields.WORKLOAD_REGION_DISPLAY_NAME, _oldWorkloadRegionDisplayName, this.workloadRegionDisplayName); 
    }

   /**
    *Gets the names of the fields declared in the ENTITYLEVEL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields._TYPE_);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.GUID);
        allFields.add(Fields.NEW_NAME);
        allFields.add(Fields.ENTITY_INFO);
        allFields.add(Fields.TAGS);
        allFields.add(Fields.WORKLOAD_REGION_ID);
        allFields.add(Fields.WORKLOAD_REGION_DISPLAY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENTITYLEVEL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12346689;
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
        }
    }
}
