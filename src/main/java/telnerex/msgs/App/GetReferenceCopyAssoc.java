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
* <p>Description: GetReferenceCopyAssoc Java Class definition</p>
*/

@Id(10962027)
@TagId(30)
public class GetReferenceCopyAssoc extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REF_APP_ID = "refAppId";
        String REF_APP_TYPE = "refAppType";
        String ENTITY = "entity";
        String EXPAND_LEVEL = "expandLevel";
        String FLAG = "flag";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RefAppId = new BinaryFieldDef(Fields.REF_APP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15874633, false, false);
        BinaryFieldDef RefAppType = new BinaryFieldDef(Fields.REF_APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5384424, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef ExpandLevel = new BinaryFieldDef(Fields.EXPAND_LEVEL, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 14343434, false, false);
        BinaryFieldDef Flag = new BinaryFieldDef(Fields.FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3145580, false, false);
    }

    protected Integer  refAppId = null;
    protected Integer  refAppType = null;
    protected GenericEntity  entity = null;
    protected EntityType  expandLevel = null;
    protected Integer  flag = null;

    public GetReferenceCopyAssoc()
    {
    }

   /**
    *Gets the value of the 'RefAppId' property.
    */ 
    public Integer getRefAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefAppId();
        }
        else{
            return refAppId;
        }
    }

   /**
    *Gets the value of the 'RefAppId' property.
    */      
    public int getRefAppId()
    {
        if(refAppId == null)
        {
            refAppId = 0;
        }
        return refAppId;
    }

   /**
    *Sets the value of the 'RefAppId' property.
    */   
    public void setRefAppId(int refAppId)
    {
        Integer _oldRefAppId = this.refAppId;
        this.refAppId = refAppId;
        firePropertyChange(Fields.REF_APP_ID, _oldRefAppId, this.refAppId); 
    }

   /**
    *Gets the value of the 'RefAppType' property.
    */ 
    public Integer getRefAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefAppType();
        }
        else{
            return refAppType;
        }
    }

   /**
    *Gets the value of the 'RefAppType' property.
    */      
    public int getRefAppType()
    {
        if(refAppType == null)
        {
            refAppType = 0;
        }
        return refAppType;
    }

   /**
    *Sets the value of the 'RefAppType' property.
    */   
    public void setRefAppType(int refAppType)
    {
        Integer _oldRefAppType = this.refAppType;
        this.refAppType = refAppType;
        firePropertyChange(Fields.REF_APP_TYPE, _oldRefAppType, this.refAppType); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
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
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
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
    *Gets the value of the 'Flag' property.
    */ 
    public Integer getFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlag();
        }
        else{
            return flag;
        }
    }

   /**
    *Gets the value of the 'Flag' property.
    */      
    public int getFlag()
    {
        if(flag == null)
        {
            flag = 0;
        }
        return flag;
    }

   /**
    *Sets the value of the 'Flag' property.
    */   
    public void setFlag(int flag)
    {
        Integer _oldFlag = this.flag;
        this.flag = flag;
        firePropertyChange(Fields.FLAG, _oldFlag, this.flag); 
    }

   /**
    *Gets the names of the fields declared in the GETREFERENCECOPYASSOC class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REF_APP_ID);
        allFields.add(Fields.REF_APP_TYPE);
        allFields.add(Fields.ENTITY);
        allFields.add(Fields.EXPAND_LEVEL);
        allFields.add(Fields.FLAG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETREFERENCECOPYASSOC object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RefAppId);
        fDefList.add(FieldDefs.RefAppType);
        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.ExpandLevel);
        fDefList.add(FieldDefs.Flag);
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
                if (id == 3145580)
                    return FieldDefs.Flag;
            case 1:
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 3:
                if (id == 15874633)
                    return FieldDefs.RefAppId;
            case 4:
                if (id == 5384424)
                    return FieldDefs.RefAppType;
                if (id == 14343434)
                    return FieldDefs.ExpandLevel;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10962027;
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
                if (id == 3145580)
                        return this.flag;
            case 1:
                if (id == 10347491)
                        return this.entity;
            case 3:
                if (id == 15874633)
                        return this.refAppId;
            case 4:
                if (id == 5384424)
                        return this.refAppType;
                if (id == 14343434)
                        return this.expandLevel;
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
                if (id == 3145580)
                {
                    this.flag = (Integer)value;
                    return;
                }
            case 1:
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
            case 3:
                if (id == 15874633)
                {
                    this.refAppId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 5384424)
                {
                    this.refAppType = (Integer)value;
                    return;
                }
                if (id == 14343434)
                {
                    this.expandLevel = (EntityType)value;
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
