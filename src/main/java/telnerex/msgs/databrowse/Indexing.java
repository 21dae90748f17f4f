package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Indexing Java Class definition</p>
*/

@Id(9390576)
@TagId(121)
public class Indexing extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FOLDER_SIZE = "folderSize";
        String DISPLAY_NAME = "displayName";
        String OBJECT_GUID = "objectGUID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FolderSize = new BinaryFieldDef(Fields.FOLDER_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10783119, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef ObjectGUID = new BinaryFieldDef(Fields.OBJECT_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9468488, false, false);
    }

    protected Long  folderSize = null;
    protected String  displayName = null;
    protected String  objectGUID = null;

    public Indexing()
    {
    }

   /**
    *Gets the value of the 'FolderSize' property.
    */ 
    public Long getFolderSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderSize();
        }
        else{
            return folderSize;
        }
    }

   /**
    *Gets the value of the 'FolderSize' property.
    */      
    public long getFolderSize()
    {
        if(folderSize == null)
        {
            folderSize = 0L;
        }
        return folderSize;
    }

   /**
    *Sets the value of the 'FolderSize' property.
    */   
    public void setFolderSize(long folderSize)
    {
Long _oldFolderSize = this.folderSize;
        this.folderSize = folderSize;
        firePropertyChange(Fields.FOLDER_SIZE, _oldFolderSize, this.folderSize); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the value of the 'ObjectGUID' property.
    */ 
    public String getObjectGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectGUID();
        }
        else{
            return objectGUID;
        }
    }

   /**
    *Gets the value of the 'ObjectGUID' property.
    */      
    public String getObjectGUID()
    {
        if(objectGUID == null)
        {
            objectGUID = "";
        }
        return objectGUID;
    }

   /**
    *Sets the value of the 'ObjectGUID' property.
    */   
    public void setObjectGUID(String objectGUID)
    {
        String _oldObjectGUID = this.objectGUID;
        this.objectGUID = objectGUID;
        firePropertyChange(Fields.OBJECT_GUID, _oldObjectGUID, this.objectGUID); 
    }

   /**
    *Gets the names of the fields declared in the INDEXING class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FOLDER_SIZE);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.OBJECT_GUID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INDEXING object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FolderSize);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.ObjectGUID);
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
                if (id == 2872941)
                    return FieldDefs.DisplayName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9468488)
                    return FieldDefs.ObjectGUID;
            case 9:
                if (id == 10783119)
                    return FieldDefs.FolderSize;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9390576;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2872941)
                        return this.displayName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9468488)
                        return this.objectGUID;
            case 9:
                if (id == 10783119)
                        return this.folderSize;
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
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9468488)
                {
                    this.objectGUID = (String)value;
                    return;
                }
            case 9:
                if (id == 10783119)
                {
                    this.folderSize = (Long)value;
                    return;
                }
        }
    }
}
