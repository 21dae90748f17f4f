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
* <p>Description: FileTypesAndExtensionsResp Java Class definition</p>
*/

@Id(5133566)
@TagId(30)
public class FileTypesAndExtensionsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_TYPE_EXTENSIONS_LIST = "fileTypeExtensionsList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileTypeExtensionsList = new BinaryFieldDef(Fields.FILE_TYPE_EXTENSIONS_LIST, "", "", 506385698, "ExtensionListForFileType", 0, 0, 0, true, false, false, true, 0, 10706760, false, false);
    }

    protected List<ExtensionListForFileType>  fileTypeExtensionsList = null;

    public FileTypesAndExtensionsResp()
    {
    }

   /**
    *Gets the value of the 'FileTypeExtensionsList' property.
    */ 
    public List<ExtensionListForFileType> getFileTypeExtensionsList(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileTypeExtensionsList();
        }
        else{
            return fileTypeExtensionsList;
        }
    }

   /**
    *Gets the value of the 'FileTypeExtensionsList' property.
    */      
    public List<ExtensionListForFileType> getFileTypeExtensionsList()
    {
        if(fileTypeExtensionsList == null)
        {
            fileTypeExtensionsList = new ArrayList<ExtensionListForFileType>();
        }
        return fileTypeExtensionsList;
    }

   /**
    *Sets the value of the 'FileTypeExtensionsList' property.
    */   
    public void setFileTypeExtensionsList(List<ExtensionListForFileType> fileTypeExtensionsList)
    {
        List<ExtensionListForFileType> _oldFileTypeExtensionsList = this.fileTypeExtensionsList;
        this.fileTypeExtensionsList = fileTypeExtensionsList;
        firePropertyChange(Fields.FILE_TYPE_EXTENSIONS_LIST, _oldFileTypeExtensionsList, this.fileTypeExtensionsList); 
    }

   /**
    *Gets the names of the fields declared in the FILETYPESANDEXTENSIONSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_TYPE_EXTENSIONS_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILETYPESANDEXTENSIONSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileTypeExtensionsList);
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
                if (id == 10706760)
                    return FieldDefs.FileTypeExtensionsList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5133566;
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
            case 0:
                if (id == 10706760)
                        return this.fileTypeExtensionsList;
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
            case 0:
                if (id == 10706760)
                {
                    this.fileTypeExtensionsList = (List)value;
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
