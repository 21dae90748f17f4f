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
* <p>Description: MachineBrowseItem Java Class definition</p>
*/

@Id(10368068)
@TagId(30)
public class MachineBrowseItem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String UTIME = "utime";
        String FILE_SIZE = "fileSize";
        String DESCRIPTION = "description";
        String FILE_TYPE = "fileType";
        String FILE_SYSTEM_TYPE = "fileSystemType";
        String MDB_ITEM = "mdbItem";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Utime = new BinaryFieldDef(Fields.UTIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10948802, false, false);
        BinaryFieldDef FileSize = new BinaryFieldDef(Fields.FILE_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2632605, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef FileType = new BinaryFieldDef(Fields.FILE_TYPE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2677462, false, false);
        BinaryFieldDef FileSystemType = new BinaryFieldDef(Fields.FILE_SYSTEM_TYPE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7072933, false, false);
        BinaryFieldDef MdbItem = new BinaryFieldDef(Fields.MDB_ITEM, "", "", 510418750, "MdbItem", 0, 0, 0, false, false, false, true, 0, 3393374, false, false);
    }

    protected String  name = null;
    protected Long  utime = null;
    protected Long  fileSize = null;
    protected String  description = null;
    protected Long  fileType = null;
    protected Long  fileSystemType = null;
    protected MdbItem  mdbItem = null;

    public MachineBrowseItem()
    {
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Utime' property.
    */ 
    public Long getUtime(boolean checkNull)
    {
        if(checkNull)
        {
            return getUtime();
        }
        else{
            return utime;
        }
    }

   /**
    *Gets the value of the 'Utime' property.
    */      
    public long getUtime()
    {
        if(utime == null)
        {
            utime = 0L;
        }
        return utime;
    }

   /**
    *Sets the value of the 'Utime' property.
    */   
    public void setUtime(long utime)
    {
        Long _oldUtime = this.utime;
        this.utime = utime;
        firePropertyChange(Fields.UTIME, _oldUtime, this.utime); 
    }

   /**
    *Gets the value of the 'FileSize' property.
    */ 
    public Long getFileSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileSize();
        }
        else{
            return fileSize;
        }
    }

   /**
    *Gets the value of the 'FileSize' property.
    */      
    public long getFileSize()
    {
        if(fileSize == null)
        {
            fileSize = 0L;
        }
        return fileSize;
    }

   /**
    *Sets the value of the 'FileSize' property.
    */   
    public void setFileSize(long fileSize)
    {
        Long _oldFileSize = this.fileSize;
        this.fileSize = fileSize;
        firePropertyChange(Fields.FILE_SIZE, _oldFileSize, this.fileSize); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'FileType' property.
    */ 
    public Long getFileType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileType();
        }
        else{
            return fileType;
        }
    }

   /**
    *Gets the value of the 'FileType' property.
    */      
    public long getFileType()
    {
        if(fileType == null)
        {
            fileType = 0L;
        }
        return fileType;
    }

   /**
    *Sets the value of the 'FileType' property.
    */   
    public void setFileType(long fileType)
    {
        Long _oldFileType = this.fileType;
        this.fileType = fileType;
        firePropertyChange(Fields.FILE_TYPE, _oldFileType, this.fileType); 
    }

   /**
    *Gets the value of the 'FileSystemType' property.
    */ 
    public Long getFileSystemType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileSystemType();
        }
        else{
            return fileSystemType;
        }
    }

   /**
    *Gets the value of the 'FileSystemType' property.
    */      
    public long getFileSystemType()
    {
        if(fileSystemType == null)
        {
            fileSystemType = 0L;
        }
        return fileSystemType;
    }

   /**
    *Sets the value of the 'FileSystemType' property.
    */   
    public void setFileSystemType(long fileSystemType)
    {
        Long _oldFileSystemType = this.fileSystemType;
        this.fileSystemType = fileSystemType;
        firePropertyChange(Fields.FILE_SYSTEM_TYPE, _oldFileSystemType, this.fileSystemType); 
    }

   /**
    *Gets the value of the 'MdbItem' property.
    */ 
    public MdbItem getMdbItem(boolean checkNull)
    {
        if(checkNull)
        {
            return getMdbItem();
        }
        else{
            return mdbItem;
        }
    }

   /**
    *Gets the value of the 'MdbItem' property.
    */      
    public MdbItem getMdbItem()
    {
        if(mdbItem == null)
        {
            mdbItem = new MdbItem();
        }
        return mdbItem;
    }

   /**
    *Sets the value of the 'MdbItem' property.
    */   
    public void setMdbItem(MdbItem mdbItem)
    {
        MdbItem _oldMdbItem = this.mdbItem;
        this.mdbItem = mdbItem;
        firePropertyChange(Fields.MDB_ITEM, _oldMdbItem, this.mdbItem); 
    }

   /**
    *Gets the names of the fields declared in the MACHINEBROWSEITEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.UTIME);
        allFields.add(Fields.FILE_SIZE);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.FILE_TYPE);
        allFields.add(Fields.FILE_SYSTEM_TYPE);
        allFields.add(Fields.MDB_ITEM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MACHINEBROWSEITEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Utime);
        fDefList.add(FieldDefs.FileSize);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.FileType);
        fDefList.add(FieldDefs.FileSystemType);
        fDefList.add(FieldDefs.MdbItem);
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
            case 2:
                if (id == 2677462)
                    return FieldDefs.FileType;
                if (id == 10948802)
                    return FieldDefs.Utime;
            case 3:
                if (id == 7072933)
                    return FieldDefs.FileSystemType;
            case 4:
                if (id == 3393374)
                    return FieldDefs.MdbItem;
            case 5:
                if (id == 2632605)
                    return FieldDefs.FileSize;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10368068;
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
            case 2:
                if (id == 2677462)
                        return this.fileType;
                if (id == 10948802)
                        return this.utime;
            case 3:
                if (id == 7072933)
                        return this.fileSystemType;
            case 4:
                if (id == 3393374)
                        return this.mdbItem;
            case 5:
                if (id == 2632605)
                        return this.fileSize;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 3373707)
                        return this.name;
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
            case 2:
                if (id == 2677462)
                {
                    this.fileType = (Long)value;
                    return;
                }
                if (id == 10948802)
                {
                    this.utime = (Long)value;
                    return;
                }
            case 3:
                if (id == 7072933)
                {
                    this.fileSystemType = (Long)value;
                    return;
                }
            case 4:
                if (id == 3393374)
                {
                    this.mdbItem = (MdbItem)value;
                    return;
                }
            case 5:
                if (id == 2632605)
                {
                    this.fileSize = (Long)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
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
