package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FileCopyArgument Java Class definition</p>
*/

@Id(6250766)
@TagId(56)
public class FileCopyArgument extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_NAME = "fileName";
        String SOURCE_DIRECTORY = "sourceDirectory";
        String DEST_DIRECTORY = "destDirectory";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileName = new BinaryFieldDef(Fields.FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2475559, false, false);
        BinaryFieldDef SourceDirectory = new BinaryFieldDef(Fields.SOURCE_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3523730, false, false);
        BinaryFieldDef DestDirectory = new BinaryFieldDef(Fields.DEST_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5936619, false, false);
    }

    protected String  fileName = null;
    protected String  sourceDirectory = null;
    protected String  destDirectory = null;

    public FileCopyArgument()
    {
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
    *Gets the value of the 'SourceDirectory' property.
    */ 
    public String getSourceDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDirectory();
        }
        else{
            return sourceDirectory;
        }
    }

   /**
    *Gets the value of the 'SourceDirectory' property.
    */      
    public String getSourceDirectory()
    {
        if(sourceDirectory == null)
        {
            sourceDirectory = "";
        }
        return sourceDirectory;
    }

   /**
    *Sets the value of the 'SourceDirectory' property.
    */   
    public void setSourceDirectory(String sourceDirectory)
    {
        String _oldSourceDirectory = this.sourceDirectory;
        this.sourceDirectory = sourceDirectory;
        firePropertyChange(Fields.SOURCE_DIRECTORY, _oldSourceDirectory, this.sourceDirectory); 
    }

   /**
    *Gets the value of the 'DestDirectory' property.
    */ 
    public String getDestDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestDirectory();
        }
        else{
            return destDirectory;
        }
    }

   /**
    *Gets the value of the 'DestDirectory' property.
    */      
    public String getDestDirectory()
    {
        if(destDirectory == null)
        {
            destDirectory = "";
        }
        return destDirectory;
    }

   /**
    *Sets the value of the 'DestDirectory' property.
    */   
    public void setDestDirectory(String destDirectory)
    {
        String _oldDestDirectory = this.destDirectory;
        this.destDirectory = destDirectory;
        firePropertyChange(Fields.DEST_DIRECTORY, _oldDestDirectory, this.destDirectory); 
    }

   /**
    *Gets the names of the fields declared in the FILECOPYARGUMENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_NAME);
        allFields.add(Fields.SOURCE_DIRECTORY);
        allFields.add(Fields.DEST_DIRECTORY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILECOPYARGUMENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileName);
        fDefList.add(FieldDefs.SourceDirectory);
        fDefList.add(FieldDefs.DestDirectory);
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
                if (id == 3523730)
                    return FieldDefs.SourceDirectory;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2475559)
                    return FieldDefs.FileName;
                if (id == 5936619)
                    return FieldDefs.DestDirectory;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6250766;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3523730)
                        return this.sourceDirectory;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2475559)
                        return this.fileName;
                if (id == 5936619)
                        return this.destDirectory;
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
                if (id == 3523730)
                {
                    this.sourceDirectory = (String)value;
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
                if (id == 5936619)
                {
                    this.destDirectory = (String)value;
                    return;
                }
        }
    }
}
