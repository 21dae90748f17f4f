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
* <p>Description: MMGetCompatibleLibrariesForMediaResp Java Class definition</p>
*/

@Id(11000154)
@TagId(50)
public class MMGetCompatibleLibrariesForMediaResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY_LIST = "libraryList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibraryList = new BinaryFieldDef(Fields.LIBRARY_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10843129, false, false);
    }

    protected List  libraryList = null;

    public MMGetCompatibleLibrariesForMediaResp()
    {
    }

   /**
    *Gets the value of the 'LibraryList' property.
    */ 
    public List getLibraryList(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryList();
        }
        else{
            return libraryList;
        }
    }

   /**
    *Gets the value of the 'LibraryList' property.
    */      
    public List getLibraryList()
    {
        if(libraryList == null)
        {
            libraryList = new ArrayList<Object>();
        }
        return libraryList;
    }

   /**
    *Sets the value of the 'LibraryList' property.
    */   
    public void setLibraryList(List libraryList)
    {
        List _oldLibraryList = this.libraryList;
        this.libraryList = libraryList;
        firePropertyChange(Fields.LIBRARY_LIST, _oldLibraryList, this.libraryList); 
    }

   /**
    *Gets the names of the fields declared in the MMGETCOMPATIBLELIBRARIESFORMEDIARESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMGETCOMPATIBLELIBRARIESFORMEDIARESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibraryList);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10843129)
                    return FieldDefs.LibraryList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11000154;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10843129)
                        return this.libraryList;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10843129)
                {
                    this.libraryList = (List)value;
                    return;
                }
        }
    }
}
