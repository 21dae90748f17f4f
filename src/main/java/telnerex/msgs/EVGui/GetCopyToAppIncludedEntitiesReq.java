package telnerex.msgs.EVGui;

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
* <p>Description: GetCopyToAppIncludedEntitiesReq Java Class definition</p>
*/

@Id(11378214)
@TagId(50)
public class GetCopyToAppIncludedEntitiesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCH_GROUP_ID = "archGroupId";
        String COPY_ID = "copyId";
        String LIST_ENTITIES = "listEntities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchGroupId = new BinaryFieldDef(Fields.ARCH_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 210628, false, false);
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef ListEntities = new BinaryFieldDef(Fields.LIST_ENTITIES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 5103231, false, false);
    }

    protected Integer  archGroupId = null;
    protected Integer  copyId = null;
    protected List<GenericEntity>  listEntities = null;

    public GetCopyToAppIncludedEntitiesReq()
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
    *Gets the value of the 'CopyId' property.
    */ 
    public Integer getCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyId();
        }
        else{
            return copyId;
        }
    }

   /**
    *Gets the value of the 'CopyId' property.
    */      
    public int getCopyId()
    {
        if(copyId == null)
        {
            copyId = 0;
        }
        return copyId;
    }

   /**
    *Sets the value of the 'CopyId' property.
    */   
    public void setCopyId(int copyId)
    {
        Integer _oldCopyId = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, _oldCopyId, this.copyId); 
    }

   /**
    *Gets the value of the 'ListEntities' property.
    */ 
    public List<GenericEntity> getListEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getListEntities();
        }
        else{
            return listEntities;
        }
    }

   /**
    *Gets the value of the 'ListEntities' property.
    */      
    public List<GenericEntity> getListEntities()
    {
        if(listEntities == null)
        {
            listEntities = new ArrayList<GenericEntity>();
        }
        return listEntities;
    }

   /**
    *Sets the value of the 'ListEntities' property.
    */   
    public void setListEntities(List<GenericEntity> listEntities)
    {
        List<GenericEntity> _oldListEntities = this.listEntities;
        this.listEntities = listEntities;
        firePropertyChange(Fields.LIST_ENTITIES, _oldListEntities, this.listEntities); 
    }

   /**
    *Gets the names of the fields declared in the GETCOPYTOAPPINCLUDEDENTITIESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCH_GROUP_ID);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.LIST_ENTITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCOPYTOAPPINCLUDEDENTITIESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchGroupId);
        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.ListEntities);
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
                if (id == 5103231)
                    return FieldDefs.ListEntities;
            case 6:
                if (id == 4239216)
                    return FieldDefs.CopyId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 210628)
                    return FieldDefs.ArchGroupId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11378214;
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
            case 1:
                if (id == 5103231)
                        return this.listEntities;
            case 6:
                if (id == 4239216)
                        return this.copyId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 210628)
                        return this.archGroupId;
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
                if (id == 5103231)
                {
                    this.listEntities = (List)value;
                    return;
                }
            case 6:
                if (id == 4239216)
                {
                    this.copyId = (Integer)value;
                    return;
                }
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
        }
    }
}
