package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IndexingData Java Class definition</p>
*/

@Id(1652154)
@TagId(101)
public class IndexingData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISPLAY_NAME = "displayName";
        String OBJECT_GUID = "objectGUID";
        String FOLDER_SIZE = "folderSize";
        String SYM_LINK_TARGET_PATH = "symLinkTargetPath";
        String CASSANDRA_FILE_TYPE = "cassandraFileType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef ObjectGUID = new BinaryFieldDef(Fields.OBJECT_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9468488, false, false);
        BinaryFieldDef FolderSize = new BinaryFieldDef(Fields.FOLDER_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10783119, false, false);
        BinaryFieldDef SymLinkTargetPath = new BinaryFieldDef(Fields.SYM_LINK_TARGET_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16717719, false, false);
        BinaryFieldDef CassandraFileType = new BinaryFieldDef(Fields.CASSANDRA_FILE_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1982654, false, false);
    }

    protected String  displayName = null;
    protected String  objectGUID = null;
    protected Long  folderSize = null;
    protected String  symLinkTargetPath = null;
    protected String  cassandraFileType = null;

    public IndexingData()
    {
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
    *Gets the value of the 'SymLinkTargetPath' property.
    */ 
    public String getSymLinkTargetPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSymLinkTargetPath();
        }
        else{
            return symLinkTargetPath;
        }
    }

   /**
    *Gets the value of the 'SymLinkTargetPath' property.
    */      
    public String getSymLinkTargetPath()
    {
        if(symLinkTargetPath == null)
        {
            symLinkTargetPath = "";
        }
        return symLinkTargetPath;
    }

   /**
    *Sets the value of the 'SymLinkTargetPath' property.
    */   
    public void setSymLinkTargetPath(String symLinkTargetPath)
    {
        String _oldSymLinkTargetPath = this.symLinkTargetPath;
        this.symLinkTargetPath = symLinkTargetPath;
        firePropertyChange(Fields.SYM_LINK_TARGET_PATH, _oldSymLinkTargetPath, this.symLinkTargetPath); 
    }

   /**
    *Gets the value of the 'CassandraFileType' property.
    */ 
    public String getCassandraFileType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCassandraFileType();
        }
        else{
            return cassandraFileType;
        }
    }

   /**
    *Gets the value of the 'CassandraFileType' property.
    */      
    public String getCassandraFileType()
    {
        if(cassandraFileType == null)
        {
            cassandraFileType = "";
        }
        return cassandraFileType;
    }

   /**
    *Sets the value of the 'CassandraFileType' property.
    */   
    public void setCassandraFileType(String cassandraFileType)
    {
        String _oldCassandraFileType = this.cassandraFileType;
        this.cassandraFileType = cassandraFileType;
        firePropertyChange(Fields.CASSANDRA_FILE_TYPE, _oldCassandraFileType, this.cassandraFileType); 
    }

   /**
    *Gets the names of the fields declared in the INDEXINGDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.OBJECT_GUID);
        allFields.add(Fields.FOLDER_SIZE);
        allFields.add(Fields.SYM_LINK_TARGET_PATH);
        allFields.add(Fields.CASSANDRA_FILE_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INDEXINGDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.ObjectGUID);
        fDefList.add(FieldDefs.FolderSize);
        fDefList.add(FieldDefs.SymLinkTargetPath);
        fDefList.add(FieldDefs.CassandraFileType);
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
            case 4:
                if (id == 1982654)
                    return FieldDefs.CassandraFileType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9468488)
                    return FieldDefs.ObjectGUID;
            case 9:
                if (id == 10783119)
                    return FieldDefs.FolderSize;
                if (id == 16717719)
                    return FieldDefs.SymLinkTargetPath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1652154;
    }

    public int getTagIdValue() 
    {
        return 101;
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
            case 4:
                if (id == 1982654)
                        return this.cassandraFileType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9468488)
                        return this.objectGUID;
            case 9:
                if (id == 10783119)
                        return this.folderSize;
                if (id == 16717719)
                        return this.symLinkTargetPath;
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
            case 4:
                if (id == 1982654)
                {
                    this.cassandraFileType = (String)value;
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
                if (id == 16717719)
                {
                    this.symLinkTargetPath = (String)value;
                    return;
                }
        }
    }
}
