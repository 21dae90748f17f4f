package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FileData Java Class definition</p>
*/

@Id(16490342)
@TagId(97)
public class FileData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_SIZE = "fileSize";
        String FILE_NAME = "fileName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileSize = new BinaryFieldDef(Fields.FILE_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2632605, false, false);
        BinaryFieldDef FileName = new BinaryFieldDef(Fields.FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2475559, false, false);
    }

    protected Long  fileSize = null;
    protected String  fileName = null;

    public FileData()
    {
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
    *Gets the names of the fields declared in the FILEDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_SIZE);
        allFields.add(Fields.FILE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILEDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileSize);
        fDefList.add(FieldDefs.FileName);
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
            case 5:
                if (id == 2632605)
                    return FieldDefs.FileSize;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2475559)
                    return FieldDefs.FileName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16490342;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 2632605)
                        return this.fileSize;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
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
            case 5:
                if (id == 2632605)
                {
                    this.fileSize = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2475559)
                {
                    this.fileName = (String)value;
                    return;
                }
        }
    }
}
