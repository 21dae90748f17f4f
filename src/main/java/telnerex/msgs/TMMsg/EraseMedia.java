package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EraseMedia Java Class definition</p>
*/

@Id(13205758)
@TagId(12)
public class EraseMedia extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY_TYPE = "libraryType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibraryType = new BinaryFieldDef(Fields.LIBRARY_TYPE, "", "", 202570357, "LibraryType", 0, 0, 0, false, true, false, false, 0, 11096725, false, false);
    }

    protected LibraryType  libraryType = null;

    public EraseMedia()
    {
    }

   /**
    *Gets the value of the 'LibraryType' property.
    */ 
    public LibraryType getLibraryType(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryType();
        }
        else{
            return libraryType;
        }
    }

   /**
    *Gets the value of the 'LibraryType' property.
    */      
    public LibraryType getLibraryType()
    {
        return libraryType;
    }

   /**
    *Sets the value of the 'LibraryType' property.
    */   
    public void setLibraryType(LibraryType libraryType)
    {
        LibraryType _oldLibraryType = this.libraryType;
        this.libraryType = libraryType;
        firePropertyChange(Fields.LIBRARY_TYPE, _oldLibraryType, this.libraryType); 
    }

   /**
    *Gets the names of the fields declared in the ERASEMEDIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ERASEMEDIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibraryType);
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
                if (id == 11096725)
                    return FieldDefs.LibraryType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13205758;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 11096725)
                        return this.libraryType;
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
            case 5:
                if (id == 11096725)
                {
                    this.libraryType = (LibraryType)value;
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
