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
* <p>Description: ExportFile Java Class definition</p>
*/

@Id(4415344)
@TagId(30)
public class ExportFile extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILENAME = "filename";
        String FILE_TYPE = "fileType";
        String OFFSET = "offset";
        String CHECK_SUM_SIZE = "checkSumSize";
        String BINARY_DATA = "binaryData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Filename = new BinaryFieldDef(Fields.FILENAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3428871, false, false);
        BinaryFieldDef FileType = new BinaryFieldDef(Fields.FILE_TYPE, "", "", 516827850, "ExportFileType", 0, 0, 0, false, true, false, false, 0, 2677462, false, false);
        BinaryFieldDef Offset = new BinaryFieldDef(Fields.OFFSET, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3630227, false, false);
        BinaryFieldDef CheckSumSize = new BinaryFieldDef(Fields.CHECK_SUM_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10317508, false, false);
        BinaryFieldDef BinaryData = new BinaryFieldDef(Fields.BINARY_DATA, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 8292171, false, false);
    }

    protected String  filename = null;
    protected ExportFileType  fileType = null;
    protected Integer  offset = null;
    protected Long  checkSumSize = null;
    protected byte[]  binaryData = null;

    public ExportFile()
    {
    }

   /**
    *Gets the value of the 'Filename' property.
    */ 
    public String getFilename(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilename();
        }
        else{
            return filename;
        }
    }

   /**
    *Gets the value of the 'Filename' property.
    */      
    public String getFilename()
    {
        if(filename == null)
        {
            filename = "";
        }
        return filename;
    }

   /**
    *Sets the value of the 'Filename' property.
    */   
    public void setFilename(String filename)
    {
        String _oldFilename = this.filename;
        this.filename = filename;
        firePropertyChange(Fields.FILENAME, _oldFilename, this.filename); 
    }

   /**
    *Gets the value of the 'FileType' property.
    */ 
    public ExportFileType getFileType(boolean checkNull)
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
    public ExportFileType getFileType()
    {
        return fileType;
    }

   /**
    *Sets the value of the 'FileType' property.
    */   
    public void setFileType(ExportFileType fileType)
    {
        ExportFileType _oldFileType = this.fileType;
        this.fileType = fileType;
        firePropertyChange(Fields.FILE_TYPE, _oldFileType, this.fileType); 
    }

   /**
    *Gets the value of the 'Offset' property.
    */ 
    public Integer getOffset(boolean checkNull)
    {
        if(checkNull)
        {
            return getOffset();
        }
        else{
            return offset;
        }
    }

   /**
    *Gets the value of the 'Offset' property.
    */      
    public int getOffset()
    {
        if(offset == null)
        {
            offset = 0;
        }
        return offset;
    }

   /**
    *Sets the value of the 'Offset' property.
    */   
    public void setOffset(int offset)
    {
        Integer _oldOffset = this.offset;
        this.offset = offset;
        firePropertyChange(Fields.OFFSET, _oldOffset, this.offset); 
    }

   /**
    *Gets the value of the 'CheckSumSize' property.
    */ 
    public Long getCheckSumSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getCheckSumSize();
        }
        else{
            return checkSumSize;
        }
    }

   /**
    *Gets the value of the 'CheckSumSize' property.
    */      
    public long getCheckSumSize()
    {
        if(checkSumSize == null)
        {
            checkSumSize = 0L;
        }
        return checkSumSize;
    }

   /**
    *Sets the value of the 'CheckSumSize' property.
    */   
    public void setCheckSumSize(long checkSumSize)
    {
        Long _oldCheckSumSize = this.checkSumSize;
        this.checkSumSize = checkSumSize;
        firePropertyChange(Fields.CHECK_SUM_SIZE, _oldCheckSumSize, this.checkSumSize); 
    }

   /**
    *Gets the value of the 'BinaryData' property.
    */ 
    public byte[] getBinaryData(boolean checkNull)
    {
        if(checkNull)
        {
            return getBinaryData();
        }
        else{
            return binaryData;
        }
    }

   /**
    *Gets the value of the 'BinaryData' property.
    */      
    public byte[] getBinaryData()
    {
        return binaryData;
    }

   /**
    *Sets the value of the 'BinaryData' property.
    */   
    public void setBinaryData(byte[] binaryData)
    {
        byte[] _oldBinaryData = this.binaryData;
        this.binaryData = binaryData;
        firePropertyChange(Fields.BINARY_DATA, _oldBinaryData, this.binaryData); 
    }

   /**
    *Gets the names of the fields declared in the EXPORTFILE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILENAME);
        allFields.add(Fields.FILE_TYPE);
        allFields.add(Fields.OFFSET);
        allFields.add(Fields.CHECK_SUM_SIZE);
        allFields.add(Fields.BINARY_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXPORTFILE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Filename);
        fDefList.add(FieldDefs.FileType);
        fDefList.add(FieldDefs.Offset);
        fDefList.add(FieldDefs.CheckSumSize);
        fDefList.add(FieldDefs.BinaryData);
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
                if (id == 3428871)
                    return FieldDefs.Filename;
                if (id == 8292171)
                    return FieldDefs.BinaryData;
            case 2:
                if (id == 2677462)
                    return FieldDefs.FileType;
            case 7:
                if (id == 3630227)
                    return FieldDefs.Offset;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10317508)
                    return FieldDefs.CheckSumSize;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4415344;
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
                if (id == 3428871)
                        return this.filename;
                if (id == 8292171)
                        return this.binaryData;
            case 2:
                if (id == 2677462)
                        return this.fileType;
            case 7:
                if (id == 3630227)
                        return this.offset;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10317508)
                        return this.checkSumSize;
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
                if (id == 3428871)
                {
                    this.filename = (String)value;
                    return;
                }
                if (id == 8292171)
                {
                    this.binaryData = (byte[])value;
                    return;
                }
            case 2:
                if (id == 2677462)
                {
                    this.fileType = (ExportFileType)value;
                    return;
                }
            case 7:
                if (id == 3630227)
                {
                    this.offset = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10317508)
                {
                    this.checkSumSize = (Long)value;
                    return;
                }
        }
    }
}
