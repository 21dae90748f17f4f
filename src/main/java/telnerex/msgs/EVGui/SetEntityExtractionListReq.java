package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SetEntityExtractionListReq Java Class definition</p>
*/

@Id(14016756)
@TagId(50)
public class SetEntityExtractionListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCH_GROUP_ID = "archGroupId";
        String ENTITY_EXTRACTION = "entityExtraction";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchGroupId = new BinaryFieldDef(Fields.ARCH_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 210628, false, false);
        BinaryFieldDef EntityExtraction = new BinaryFieldDef(Fields.ENTITY_EXTRACTION, "", "", 839558218, "EntityExtraction", 0, 0, 0, false, false, false, true, 0, 4612138, false, false);
    }

    protected Integer  archGroupId = null;
    protected EntityExtraction  entityExtraction = null;

    public SetEntityExtractionListReq()
    {
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */ 
    public Integer getArchGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupId();
        }
        else{
            return archGroupId;
        }
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */      
    public int getArchGroupId()
    {
        if(archGroupId == null)
        {
            archGroupId = 0;
        }
        return archGroupId;
    }

   /**
    *Sets the value of the 'ArchGroupId' property.
    */   
    public void setArchGroupId(int archGroupId)
    {
Integer _oldArchGroupId = this.archGroupId;
        this.archGroupId = archGroupId;
        firePropertyChange(Fields.ARCH_GROUP_ID, _oldArchGroupId, this.archGroupId); 
    }

   /**
    *Gets the value of the 'EntityExtraction' property.
    */ 
    public EntityExtraction getEntityExtraction(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityExtraction();
        }
        else{
            return entityExtraction;
        }
    }

   /**
    *Gets the value of the 'EntityExtraction' property.
    */      
    public EntityExtraction getEntityExtraction()
    {
        if(entityExtraction == null)
        {
            entityExtraction = new EntityExtraction();
        }
        return entityExtraction;
    }

   /**
    *Sets the value of the 'EntityExtraction' property.
    */   
    public void setEntityExtraction(EntityExtraction entityExtraction)
    {
        EntityExtraction _oldEntityExtraction = this.entityExtraction;
        this.entityExtraction = entityExtraction;
        firePropertyChange(Fields.ENTITY_EXTRACTION, _oldEntityExtraction, this.entityExtraction); 
    }

   /**
    *Gets the names of the fields declared in the SETENTITYEXTRACTIONLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCH_GROUP_ID);
        allFields.add(Fields.ENTITY_EXTRACTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETENTITYEXTRACTIONLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchGroupId);
        fDefList.add(FieldDefs.EntityExtraction);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 210628)
                    return FieldDefs.ArchGroupId;
                if (id == 4612138)
                    return FieldDefs.EntityExtraction;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14016756;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 210628)
                        return this.archGroupId;
                if (id == 4612138)
                        return this.entityExtraction;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 210628)
                {
                    this.archGroupId = (Integer)value;
                    return;
                }
                if (id == 4612138)
                {
                    this.entityExtraction = (EntityExtraction)value;
                    return;
                }
        }
    }
}
