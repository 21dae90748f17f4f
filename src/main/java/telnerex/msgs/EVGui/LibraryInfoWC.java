package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.LibraryEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LibraryInfoWC Java Class definition</p>
*/

@Id(14255221)
@TagId(50)
public class LibraryInfoWC extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY = "library";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", 302804062, "LibraryEntity", 0, 0, 0, false, false, false, true, 0, 15213755, false, false);
    }

    protected LibraryEntity  library = null;

    public LibraryInfoWC()
    {
    }

   /**
    *Gets the value of the 'Library' property.
    */ 
    public LibraryEntity getLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibrary();
        }
        else{
            return library;
        }
    }

   /**
    *Gets the value of the 'Library' property.
    */      
    public LibraryEntity getLibrary()
    {
        if(library == null)
        {
            library = new LibraryEntity();
        }
        return library;
    }

   /**
    *Sets the value of the 'Library' property.
    */   
    public void setLibrary(LibraryEntity library)
    {
LibraryEntity _oldLibrary = this.library;
        this.library = library;
        firePropertyChange(Fields.LIBRARY, _oldLibrary, this.library); 
    }

   /**
    *Gets the names of the fields declared in the LIBRARYINFOWC class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIBRARYINFOWC object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Library);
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
                if (id == 15213755)
                    return FieldDefs.Library;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14255221;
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
            case 5:
                if (id == 15213755)
                        return this.library;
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
                if (id == 15213755)
                {
                    this.library = (LibraryEntity)value;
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
