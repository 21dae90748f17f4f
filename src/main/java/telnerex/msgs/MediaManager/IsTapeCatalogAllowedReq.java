package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IsTapeCatalogAllowedReq Java Class definition</p>
*/

@Id(8010403)
@TagId(10)
public class IsTapeCatalogAllowedReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY_ID = "libraryId";
        String MEDIA_AGENT_ID = "mediaAgentId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibraryId = new BinaryFieldDef(Fields.LIBRARY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7465782, false, false);
        BinaryFieldDef MediaAgentId = new BinaryFieldDef(Fields.MEDIA_AGENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15523452, false, false);
    }

    protected Integer  libraryId = null;
    protected Integer  mediaAgentId = null;

    public IsTapeCatalogAllowedReq()
    {
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */ 
    public Integer getLibraryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryId();
        }
        else{
            return libraryId;
        }
    }

   /**
    *Gets the value of the 'LibraryId' property.
    */      
    public int getLibraryId()
    {
        if(libraryId == null)
        {
            libraryId = 0;
        }
        return libraryId;
    }

   /**
    *Sets the value of the 'LibraryId' property.
    */   
    public void setLibraryId(int libraryId)
    {
        Integer _oldLibraryId = this.libraryId;
        this.libraryId = libraryId;
        firePropertyChange(Fields.LIBRARY_ID, _oldLibraryId, this.libraryId); 
    }

   /**
    *Gets the value of the 'MediaAgentId' property.
    */ 
    public Integer getMediaAgentId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentId();
        }
        else{
            return mediaAgentId;
        }
    }

   /**
    *Gets the value of the 'MediaAgentId' property.
    */      
    public int getMediaAgentId()
    {
        if(mediaAgentId == null)
        {
            mediaAgentId = 0;
        }
        return mediaAgentId;
    }

   /**
    *Sets the value of the 'MediaAgentId' property.
    */   
    public void setMediaAgentId(int mediaAgentId)
    {
        Integer _oldMediaAgentId = this.mediaAgentId;
        this.mediaAgentId = mediaAgentId;
        firePropertyChange(Fields.MEDIA_AGENT_ID, _oldMediaAgentId, this.mediaAgentId); 
    }

   /**
    *Gets the names of the fields declared in the ISTAPECATALOGALLOWEDREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY_ID);
        allFields.add(Fields.MEDIA_AGENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ISTAPECATALOGALLOWEDREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibraryId);
        fDefList.add(FieldDefs.MediaAgentId);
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
                if (id == 7465782)
                    return FieldDefs.LibraryId;
                if (id == 15523452)
                    return FieldDefs.MediaAgentId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8010403;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 7465782)
                        return this.libraryId;
                if (id == 15523452)
                        return this.mediaAgentId;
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
                if (id == 7465782)
                {
                    this.libraryId = (Integer)value;
                    return;
                }
                if (id == 15523452)
                {
                    this.mediaAgentId = (Integer)value;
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
