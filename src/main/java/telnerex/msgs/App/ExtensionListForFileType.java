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
* <p>Description: ExtensionListForFileType Java Class definition</p>
*/

@Id(3069218)
@TagId(30)
public class ExtensionListForFileType extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_TYPE = "fileType";
        String EXTENSION_LIST = "extensionList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileType = new BinaryFieldDef(Fields.FILE_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2677462, false, false);
        BinaryFieldDef ExtensionList = new BinaryFieldDef(Fields.EXTENSION_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 2820477, false, false);
    }

    protected String  fileType = null;
    protected List<String>  extensionList = null;

    public ExtensionListForFileType()
    {
    }

   /**
    *Gets the value of the 'FileType' property.
    */ 
    public String getFileType(boolean checkNull)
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
    public String getFileType()
    {
        if(fileType == null)
        {
            fileType = "";
        }
        return fileType;
    }

   /**
    *Sets the value of the 'FileType' property.
    */   
    public void setFileType(String fileType)
    {
        String _oldFileType = this.fileType;
        this.fileType = fileType;
        firePropertyChange(Fields.FILE_TYPE, _oldFileType, this.fileType); 
    }

   /**
    *Gets the value of the 'ExtensionList' property.
    */ 
    public List<String> getExtensionList(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtensionList();
        }
        else{
            return extensionList;
        }
    }

   /**
    *Gets the value of the 'ExtensionList' property.
    */      
    public List<String> getExtensionList()
    {
        if(extensionList == null)
        {
            extensionList = new ArrayList<String>();
        }
        return extensionList;
    }

   /**
    *Sets the value of the 'ExtensionList' property.
    */   
    public void setExtensionList(List<String> extensionList)
    {
        List<String> _oldExtensionList = this.extensionList;
        this.extensionList = extensionList;
        firePropertyChange(Fields.EXTENSION_LIST, _oldExtensionList, this.extensionList); 
    }

   /**
    *Gets the names of the fields declared in the EXTENSIONLISTFORFILETYPE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_TYPE);
        allFields.add(Fields.EXTENSION_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXTENSIONLISTFORFILETYPE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileType);
        fDefList.add(FieldDefs.ExtensionList);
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
            case 7:
                if (id == 2820477)
                    return FieldDefs.ExtensionList;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3069218;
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
            case 7:
                if (id == 2820477)
                        return this.extensionList;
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
                    this.fileType = (String)value;
                    return;
                }
            case 7:
                if (id == 2820477)
                {
                    this.extensionList = (List)value;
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
