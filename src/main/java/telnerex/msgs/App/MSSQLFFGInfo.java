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
* <p>Description: MSSQLFFGInfo Java Class definition</p>
*/

@Id(5741965)
@TagId(30)
public class MSSQLFFGInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_ID = "fileId";
        String FILE_NAME = "fileName";
        String LOGICAL_FILE_NAME = "logicalFileName";
        String FILE_GROUP_ID = "fileGroupId";
        String FILE_GROUP_NAME = "fileGroupName";
        String IS_FILE = "isFile";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileId = new BinaryFieldDef(Fields.FILE_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 561079, false, false);
        BinaryFieldDef FileName = new BinaryFieldDef(Fields.FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2475559, false, false);
        BinaryFieldDef LogicalFileName = new BinaryFieldDef(Fields.LOGICAL_FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7581008, false, false);
        BinaryFieldDef FileGroupId = new BinaryFieldDef(Fields.FILE_GROUP_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11147998, false, false);
        BinaryFieldDef FileGroupName = new BinaryFieldDef(Fields.FILE_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9511822, false, false);
        BinaryFieldDef IsFile = new BinaryFieldDef(Fields.IS_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10670534, false, false);
    }

    protected Long  fileId = null;
    protected String  fileName = null;
    protected String  logicalFileName = null;
    protected Long  fileGroupId = null;
    protected String  fileGroupName = null;
    protected Boolean  isFile = null;

    public MSSQLFFGInfo()
    {
    }

   /**
    *Gets the value of the 'FileId' property.
    */ 
    public Long getFileId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileId();
        }
        else{
            return fileId;
        }
    }

   /**
    *Gets the value of the 'FileId' property.
    */      
    public long getFileId()
    {
        if(fileId == null)
        {
            fileId = 0L;
        }
        return fileId;
    }

   /**
    *Sets the value of the 'FileId' property.
    */   
    public void setFileId(long fileId)
    {
        Long _oldFileId = this.fileId;
        this.fileId = fileId;
        firePropertyChange(Fields.FILE_ID, _oldFileId, this.fileId); 
    }

   /**
    *Gets the value of the 'FileName' property.
    */ 
    public String getFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileName();
        }
        else{
            return fileName;
        }
    }

   /**
    *Gets the value of the 'FileName' property.
    */      
    public String getFileName()
    {
        if(fileName == null)
        {
            fileName = "";
        }
        return fileName;
    }

   /**
    *Sets the value of the 'FileName' property.
    */   
    public void setFileName(String fileName)
    {
        String _oldFileName = this.fileName;
        this.fileName = fileName;
        firePropertyChange(Fields.FILE_NAME, _oldFileName, this.fileName); 
    }

   /**
    *Gets the value of the 'LogicalFileName' property.
    */ 
    public String getLogicalFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogicalFileName();
        }
        else{
            return logicalFileName;
        }
    }

   /**
    *Gets the value of the 'LogicalFileName' property.
    */      
    public String getLogicalFileName()
    {
        if(logicalFileName == null)
        {
            logicalFileName = "";
        }
        return logicalFileName;
    }

   /**
    *Sets the value of the 'LogicalFileName' property.
    */   
    public void setLogicalFileName(String logicalFileName)
    {
        String _oldLogicalFileName = this.logicalFileName;
        this.logicalFileName = logicalFileName;
        firePropertyChange(Fields.LOGICAL_FILE_NAME, _oldLogicalFileName, this.logicalFileName); 
    }

   /**
    *Gets the value of the 'FileGroupId' property.
    */ 
    public Long getFileGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileGroupId();
        }
        else{
            return fileGroupId;
        }
    }

   /**
    *Gets the value of the 'FileGroupId' property.
    */      
    public long getFileGroupId()
    {
        if(fileGroupId == null)
        {
            fileGroupId = 0L;
        }
        return fileGroupId;
    }

   /**
    *Sets the value of the 'FileGroupId' property.
    */   
    public void setFileGroupId(long fileGroupId)
    {
        Long _oldFileGroupId = this.fileGroupId;
        this.fileGroupId = fileGroupId;
        firePropertyChange(Fields.FILE_GROUP_ID, _oldFileGroupId, this.fileGroupId); 
    }

   /**
    *Gets the value of the 'FileGroupName' property.
    */ 
    public String getFileGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileGroupName();
        }
        else{
            return fileGroupName;
        }
    }

   /**
    *Gets the value of the 'FileGroupName' property.
    */      
    public String getFileGroupName()
    {
        if(fileGroupName == null)
        {
            fileGroupName = "";
        }
        return fileGroupName;
    }

   /**
    *Sets the value of the 'FileGroupName' property.
    */   
    public void setFileGroupName(String fileGroupName)
    {
        String _oldFileGroupName = this.fileGroupName;
        this.fileGroupName = fileGroupName;
        firePropertyChange(Fields.FILE_GROUP_NAME, _oldFileGroupName, this.fileGroupName); 
    }

   /**
    *Gets the value of the 'IsFile' property.
    */ 
    public Boolean getIsFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFile();
        }
        else{
            return isFile;
        }
    }

   /**
    *Gets the value of the 'IsFile' property.
    */      
    public boolean getIsFile()
    {
        if(isFile == null)
        {
            isFile = false;
        }
        return isFile;
    }

   /**
    *Sets the value of the 'IsFile' property.
    */   
    public void setIsFile(boolean isFile)
    {
        Boolean _oldIsFile = this.isFile;
        this.isFile = isFile;
        firePropertyChange(Fields.IS_FILE, _oldIsFile, this.isFile); 
    }

   /**
    *Gets the names of the fields declared in the MSSQLFFGINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_ID);
        allFields.add(Fields.FILE_NAME);
        allFields.add(Fields.LOGICAL_FILE_NAME);
        allFields.add(Fields.FILE_GROUP_ID);
        allFields.add(Fields.FILE_GROUP_NAME);
        allFields.add(Fields.IS_FILE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MSSQLFFGINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileId);
        fDefList.add(FieldDefs.FileName);
        fDefList.add(FieldDefs.LogicalFileName);
        fDefList.add(FieldDefs.FileGroupId);
        fDefList.add(FieldDefs.FileGroupName);
        fDefList.add(FieldDefs.IsFile);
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
                if (id == 9511822)
                    return FieldDefs.FileGroupName;
            case 4:
                if (id == 10670534)
                    return FieldDefs.IsFile;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7581008)
                    return FieldDefs.LogicalFileName;
                if (id == 11147998)
                    return FieldDefs.FileGroupId;
            case 9:
                if (id == 561079)
                    return FieldDefs.FileId;
                if (id == 2475559)
                    return FieldDefs.FileName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5741965;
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
                if (id == 9511822)
                        return this.fileGroupName;
            case 4:
                if (id == 10670534)
                        return this.isFile;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7581008)
                        return this.logicalFileName;
                if (id == 11147998)
                        return this.fileGroupId;
            case 9:
                if (id == 561079)
                        return this.fileId;
                if (id == 2475559)
                        return this.fileName;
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
                if (id == 9511822)
                {
                    this.fileGroupName = (String)value;
                    return;
                }
            case 4:
                if (id == 10670534)
                {
                    this.isFile = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7581008)
                {
                    this.logicalFileName = (String)value;
                    return;
                }
                if (id == 11147998)
                {
                    this.fileGroupId = (Long)value;
                    return;
                }
            case 9:
                if (id == 561079)
                {
                    this.fileId = (Long)value;
                    return;
                }
                if (id == 2475559)
                {
                    this.fileName = (String)value;
                    return;
                }
        }
    }
}
