package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.LocationEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DiscoverBlindMedia Java Class definition</p>
*/

@Id(7478904)
@TagId(12)
public class DiscoverBlindMedia extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY_SLOT = "librarySlot";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibrarySlot = new BinaryFieldDef(Fields.LIBRARY_SLOT, "", "", 317579288, "LocationEntity", 0, 0, 0, false, false, false, true, 0, 11054425, false, false);
    }

    protected LocationEntity  librarySlot = null;

    public DiscoverBlindMedia()
    {
    }

   /**
    *Gets the value of the 'LibrarySlot' property.
    */ 
    public LocationEntity getLibrarySlot(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibrarySlot();
        }
        else{
            return librarySlot;
        }
    }

   /**
    *Gets the value of the 'LibrarySlot' property.
    */      
    public LocationEntity getLibrarySlot()
    {
        if(librarySlot == null)
        {
            librarySlot = new LocationEntity();
        }
        return librarySlot;
    }

   /**
    *Sets the value of the 'LibrarySlot' property.
    */   
    public void setLibrarySlot(LocationEntity librarySlot)
    {
        LocationEntity _oldLibrarySlot = this.librarySlot;
        this.librarySlot = librarySlot;
        firePropertyChange(Fields.LIBRARY_SLOT, _oldLibrarySlot, this.librarySlot); 
    }

   /**
    *Gets the names of the fields declared in the DISCOVERBLINDMEDIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY_SLOT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISCOVERBLINDMEDIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibrarySlot);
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
                if (id == 11054425)
                    return FieldDefs.LibrarySlot;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7478904;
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
                if (id == 11054425)
                        return this.librarySlot;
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
                if (id == 11054425)
                {
                    this.librarySlot = (LocationEntity)value;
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
