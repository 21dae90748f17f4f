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
* <p>Description: DiskCleanupFileTypes Java Class definition</p>
*/

@Id(11283958)
@TagId(30)
public class DiskCleanupFileTypes extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_TYPES = "fileTypes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileTypes = new BinaryFieldDef(Fields.FILE_TYPES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 15892573, false, false);
    }

    protected List<String>  fileTypes = null;

    public DiskCleanupFileTypes()
    {
    }

   /**
    *Gets the value of the 'FileTypes' property.
    */ 
    public List<String> getFileTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileTypes();
        }
        else{
            return fileTypes;
        }
    }

   /**
    *Gets the value of the 'FileTypes' property.
    */      
    public List<String> getFileTypes()
    {
        if(fileTypes == null)
        {
            fileTypes = new ArrayList<String>();
        }
        return fileTypes;
    }

   /**
    *Sets the value of the 'FileTypes' property.
    */   
    public void setFileTypes(List<String> fileTypes)
    {
        List<String> _oldFileTypes = this.fileTypes;
        this.fileTypes = fileTypes;
        firePropertyChange(Fields.FILE_TYPES, _oldFileTypes, this.fileTypes); 
    }

   /**
    *Gets the names of the fields declared in the DISKCLEANUPFILETYPES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_TYPES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISKCLEANUPFILETYPES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileTypes);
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
            case 3:
                if (id == 15892573)
                    return FieldDefs.FileTypes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11283958;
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
            case 3:
                if (id == 15892573)
                        return this.fileTypes;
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
            case 3:
                if (id == 15892573)
                {
                    this.fileTypes = (List)value;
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
