package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StorageLibrary Java Class definition</p>
*/

@Id(7968224)
@TagId(50)
public class StorageLibrary extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY_NAME = "libraryName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibraryName = new BinaryFieldDef(Fields.LIBRARY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10894822, false, false);
    }

    protected String  libraryName = null;

    public StorageLibrary()
    {
    }

   /**
    *Gets the value of the 'LibraryName' property.
    */ 
    public String getLibraryName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryName();
        }
        else{
            return libraryName;
        }
    }

   /**
    *Gets the value of the 'LibraryName' property.
    */      
    public String getLibraryName()
    {
        if(libraryName == null)
        {
            libraryName = "";
        }
        return libraryName;
    }

   /**
    *Sets the value of the 'LibraryName' property.
    */   
    public void setLibraryName(String libraryName)
    {
        String _oldLibraryName = this.libraryName;
        this.libraryName = libraryName;
        firePropertyChange(Fields.LIBRARY_NAME, _oldLibraryName, this.libraryName); 
    }

   /**
    *Gets the names of the fields declared in the STORAGELIBRARY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGELIBRARY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibraryName);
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
                if (id == 10894822)
                    return FieldDefs.LibraryName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7968224;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 10894822)
                        return this.libraryName;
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
            case 2:
                if (id == 10894822)
                {
                    this.libraryName = (String)value;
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
