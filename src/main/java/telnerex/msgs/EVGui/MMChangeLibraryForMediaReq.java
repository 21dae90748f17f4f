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
* <p>Description: MMChangeLibraryForMediaReq Java Class definition</p>
*/

@Id(1282008)
@TagId(50)
public class MMChangeLibraryForMediaReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY_NAME = "libraryName";
        String MEDIA_ID_LIST = "mediaIdList";
        String DISASSOCIATE_MEDIA_FROM_ALL_OTHER_LIBRARIES = "disassociateMediaFromAllOtherLibraries";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibraryName = new BinaryFieldDef(Fields.LIBRARY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10894822, false, false);
        BinaryFieldDef MediaIdList = new BinaryFieldDef(Fields.MEDIA_ID_LIST, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 14945629, false, false);
        BinaryFieldDef DisassociateMediaFromAllOtherLibraries = new BinaryFieldDef(Fields.DISASSOCIATE_MEDIA_FROM_ALL_OTHER_LIBRARIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8677324, false, false);
    }

    protected String  libraryName = null;
    protected List<Integer>  mediaIdList = null;
    protected Boolean  disassociateMediaFromAllOtherLibraries = null;

    public MMChangeLibraryForMediaReq()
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
    *Gets the value of the 'MediaIdList' property.
    */ 
    public List<Integer> getMediaIdList(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaIdList();
        }
        else{
            return mediaIdList;
        }
    }

   /**
    *Gets the value of the 'MediaIdList' property.
    */      
    public List<Integer> getMediaIdList()
    {
        if(mediaIdList == null)
        {
            mediaIdList = new ArrayList<Integer>();
        }
        return mediaIdList;
    }

   /**
    *Sets the value of the 'MediaIdList' property.
    */   
    public void setMediaIdList(List<Integer> mediaIdList)
    {
        List<Integer> _oldMediaIdList = this.mediaIdList;
        this.mediaIdList = mediaIdList;
        firePropertyChange(Fields.MEDIA_ID_LIST, _oldMediaIdList, this.mediaIdList); 
    }

   /**
    *Gets the value of the 'DisassociateMediaFromAllOtherLibraries' property.
    */ 
    public Boolean getDisassociateMediaFromAllOtherLibraries(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisassociateMediaFromAllOtherLibraries();
        }
        else{
            return disassociateMediaFromAllOtherLibraries;
        }
    }

   /**
    *Gets the value of the 'DisassociateMediaFromAllOtherLibraries' property.
    */      
    public boolean getDisassociateMediaFromAllOtherLibraries()
    {
        if(disassociateMediaFromAllOtherLibraries == null)
        {
            disassociateMediaFromAllOtherLibraries = false;
        }
        return disassociateMediaFromAllOtherLibraries;
    }

   /**
    *Sets the value of the 'DisassociateMediaFromAllOtherLibraries' property.
    */   
    public void setDisassociateMediaFromAllOtherLibraries(boolean disassociateMediaFromAllOtherLibraries)
    {
        Boolean _oldDisassociateMediaFromAllOtherLibraries = this.disassociateMediaFromAllOtherLibraries;
        this.disassociateMediaFromAllOtherLibraries = disassociateMediaFromAllOtherLibraries;
        firePropertyChange(Fields.DISASSOCIATE_MEDIA_FROM_ALL_OTHER_LIBRARIES, _oldDisassociateMediaFromAllOtherLibraries, this.disassociateMediaFromAllOtherLibraries); 
    }

   /**
    *Gets the names of the fields declared in the MMCHANGELIBRARYFORMEDIAREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY_NAME);
        allFields.add(Fields.MEDIA_ID_LIST);
        allFields.add(Fields.DISASSOCIATE_MEDIA_FROM_ALL_OTHER_LIBRARIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMCHANGELIBRARYFORMEDIAREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibraryName);
        fDefList.add(FieldDefs.MediaIdList);
        fDefList.add(FieldDefs.DisassociateMediaFromAllOtherLibraries);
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
            case 4:
                if (id == 8677324)
                    return FieldDefs.DisassociateMediaFromAllOtherLibraries;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14945629)
                    return FieldDefs.MediaIdList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1282008;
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
            case 4:
                if (id == 8677324)
                        return this.disassociateMediaFromAllOtherLibraries;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14945629)
                        return this.mediaIdList;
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
            case 4:
                if (id == 8677324)
                {
                    this.disassociateMediaFromAllOtherLibraries = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14945629)
                {
                    this.mediaIdList = (List)value;
                    return;
                }
        }
    }
}
