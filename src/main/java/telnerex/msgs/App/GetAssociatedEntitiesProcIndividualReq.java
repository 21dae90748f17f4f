package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetAssociatedEntitiesProcIndividualReq Java Class definition</p>
*/

@Id(3209298)
@TagId(30)
public class GetAssociatedEntitiesProcIndividualReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXPAND_LEVEL = "expandLevel";
        String NO_OF_ENTITIES = "noOfEntities";
        String ATTRIBUTE_INFO = "attributeInfo";
        String IS_DEFAULT = "isDefault";
        String ENTITY = "entity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExpandLevel = new BinaryFieldDef(Fields.EXPAND_LEVEL, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 14343434, false, false);
        BinaryFieldDef NoOfEntities = new BinaryFieldDef(Fields.NO_OF_ENTITIES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16473945, false, false);
        BinaryFieldDef AttributeInfo = new BinaryFieldDef(Fields.ATTRIBUTE_INFO, "", "", 507184458, "AttributeInfo", 0, 0, 0, true, false, false, true, 0, 10212714, false, false);
        BinaryFieldDef IsDefault = new BinaryFieldDef(Fields.IS_DEFAULT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8723895, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 10347491, false, false);
    }

    protected EntityType  expandLevel = null;
    protected Integer  noOfEntities = null;
    protected List<AttributeInfo>  attributeInfo = null;
    protected Boolean  isDefault = null;
    protected List<GenericEntity>  entity = null;

    public GetAssociatedEntitiesProcIndividualReq()
    {
    }

   /**
    *Gets the value of the 'ExpandLevel' property.
    */ 
    public EntityType getExpandLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getExpandLevel();
        }
        else{
            return expandLevel;
        }
    }

   /**
    *Gets the value of the 'ExpandLevel' property.
    */      
    public EntityType getExpandLevel()
    {
        return expandLevel;
    }

   /**
    *Sets the value of the 'ExpandLevel' property.
    */   
    public void setExpandLevel(EntityType expandLevel)
    {
        EntityType _oldExpandLevel = this.expandLevel;
        this.expandLevel = expandLevel;
        firePropertyChange(Fields.EXPAND_LEVEL, _oldExpandLevel, this.expandLevel); 
    }

   /**
    *Gets the value of the 'NoOfEntities' property.
    */ 
    public Integer getNoOfEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoOfEntities();
        }
        else{
            return noOfEntities;
        }
    }

   /**
    *Gets the value of the 'NoOfEntities' property.
    */      
    public int getNoOfEntities()
    {
        if(noOfEntities == null)
        {
            noOfEntities = 0;
        }
        return noOfEntities;
    }

   /**
    *Sets the value of the 'NoOfEntities' property.
    */   
    public void setNoOfEntities(int noOfEntities)
    {
        Integer _oldNoOfEntities = this.noOfEntities;
        this.noOfEntities = noOfEntities;
        firePropertyChange(Fields.NO_OF_ENTITIES, _oldNoOfEntities, this.noOfEntities); 
    }

   /**
    *Gets the value of the 'AttributeInfo' property.
    */ 
    public List<AttributeInfo> getAttributeInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttributeInfo();
        }
        else{
            return attributeInfo;
        }
    }

   /**
    *Gets the value of the 'AttributeInfo' property.
    */      
    public List<AttributeInfo> getAttributeInfo()
    {
        if(attributeInfo == null)
        {
            attributeInfo = new ArrayList<AttributeInfo>();
        }
        return attributeInfo;
    }

   /**
    *Sets the value of the 'AttributeInfo' property.
    */   
    public void setAttributeInfo(List<AttributeInfo> attributeInfo)
    {
        List<AttributeInfo> _oldAttributeInfo = this.attributeInfo;
        this.attributeInfo = attributeInfo;
        firePropertyChange(Fields.ATTRIBUTE_INFO, _oldAttributeInfo, this.attributeInfo); 
    }

   /**
    *Gets the value of the 'IsDefault' property.
    */ 
    public Boolean getIsDefault(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDefault();
        }
        else{
            return isDefault;
        }
    }

   /**
    *Gets the value of the 'IsDefault' property.
    */      
    public boolean getIsDefault()
    {
        if(isDefault == null)
        {
            isDefault = false;
        }
        return isDefault;
    }

   /**
    *Sets the value of the 'IsDefault' property.
    */   
    public void setIsDefault(boolean isDefault)
    {
        Boolean _oldIsDefault = this.isDefault;
        this.isDefault = isDefault;
        firePropertyChange(Fields.IS_DEFAULT, _oldIsDefault, this.isDefault); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public List<GenericEntity> getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public List<GenericEntity> getEntity()
    {
        if(entity == null)
        {
            entity = new ArrayList<GenericEntity>();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(List<GenericEntity> entity)
    {
        List<GenericEntity> _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the names of the fields declared in the GETASSOCIATEDENTITIESPROCINDIVIDUALREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXPAND_LEVEL);
        allFields.add(Fields.NO_OF_ENTITIES);
        allFields.add(Fields.ATTRIBUTE_INFO);
        allFields.add(Fields.IS_DEFAULT);
        allFields.add(Fields.ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETASSOCIATEDENTITIESPROCINDIVIDUALREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExpandLevel);
        fDefList.add(FieldDefs.NoOfEntities);
        fDefList.add(FieldDefs.AttributeInfo);
        fDefList.add(FieldDefs.IsDefault);
        fDefList.add(FieldDefs.Entity);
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
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 4:
                if (id == 10212714)
                    return FieldDefs.AttributeInfo;
                if (id == 14343434)
                    return FieldDefs.ExpandLevel;
            case 5:
                if (id == 8723895)
                    return FieldDefs.IsDefault;
                if (id == 16473945)
                    return FieldDefs.NoOfEntities;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3209298;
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
            case 1:
                if (id == 10347491)
                        return this.entity;
            case 4:
                if (id == 10212714)
                        return this.attributeInfo;
                if (id == 14343434)
                        return this.expandLevel;
            case 5:
                if (id == 8723895)
                        return this.isDefault;
                if (id == 16473945)
                        return this.noOfEntities;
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
            case 1:
                if (id == 10347491)
                {
                    this.entity = (List)value;
                    return;
                }
            case 4:
                if (id == 10212714)
                {
                    this.attributeInfo = (List)value;
                    return;
                }
                if (id == 14343434)
                {
                    this.expandLevel = (EntityType)value;
                    return;
                }
            case 5:
                if (id == 8723895)
                {
                    this.isDefault = (Boolean)value;
                    return;
                }
                if (id == 16473945)
                {
                    this.noOfEntities = (Integer)value;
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
