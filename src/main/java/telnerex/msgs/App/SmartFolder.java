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
* <p>Description: SmartFolder Java Class definition</p>
*/

@Id(11799415)
@TagId(30)
public class SmartFolder extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FOLDER_ENTITY = "folderEntity";
        String FOLDER_TYPE = "folderType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FolderEntity = new BinaryFieldDef(Fields.FOLDER_ENTITY, "", "", 517191185, "FolderEntity", 0, 0, 0, false, false, false, true, 0, 549361, false, false);
        BinaryFieldDef FolderType = new BinaryFieldDef(Fields.FOLDER_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10827976, false, false);
    }

    protected FolderEntity  folderEntity = null;
    protected Integer  folderType = null;

    public SmartFolder()
    {
    }

   /**
    *Gets the value of the 'FolderEntity' property.
    */ 
    public FolderEntity getFolderEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderEntity();
        }
        else{
            return folderEntity;
        }
    }

   /**
    *Gets the value of the 'FolderEntity' property.
    */      
    public FolderEntity getFolderEntity()
    {
        if(folderEntity == null)
        {
            folderEntity = new FolderEntity();
        }
        return folderEntity;
    }

   /**
    *Sets the value of the 'FolderEntity' property.
    */   
    public void setFolderEntity(FolderEntity folderEntity)
    {
        FolderEntity _oldFolderEntity = this.folderEntity;
        this.folderEntity = folderEntity;
        firePropertyChange(Fields.FOLDER_ENTITY, _oldFolderEntity, this.folderEntity); 
    }

   /**
    *Gets the value of the 'FolderType' property.
    */ 
    public Integer getFolderType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderType();
        }
        else{
            return folderType;
        }
    }

   /**
    *Gets the value of the 'FolderType' property.
    */      
    public int getFolderType()
    {
        if(folderType == null)
        {
            folderType = 0;
        }
        return folderType;
    }

   /**
    *Sets the value of the 'FolderType' property.
    */   
    public void setFolderType(int folderType)
    {
        Integer _oldFolderType = this.folderType;
        this.folderType = folderType;
        firePropertyChange(Fields.FOLDER_TYPE, _oldFolderType, this.folderType); 
    }

   /**
    *Gets the names of the fields declared in the SMARTFOLDER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FOLDER_ENTITY);
        allFields.add(Fields.FOLDER_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SMARTFOLDER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FolderEntity);
        fDefList.add(FieldDefs.FolderType);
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
                if (id == 549361)
                    return FieldDefs.FolderEntity;
            case 6:
                if (id == 10827976)
                    return FieldDefs.FolderType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11799415;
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
                if (id == 549361)
                        return this.folderEntity;
            case 6:
                if (id == 10827976)
                        return this.folderType;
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
                if (id == 549361)
                {
                    this.folderEntity = (FolderEntity)value;
                    return;
                }
            case 6:
                if (id == 10827976)
                {
                    this.folderType = (Integer)value;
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
