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
* <p>Description: CatalogmediaListResp Java Class definition</p>
*/

@Id(10237497)
@TagId(10)
public class CatalogmediaListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_LIST = "mediaList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaList = new BinaryFieldDef(Fields.MEDIA_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9503394, false, false);
    }

    protected List  mediaList = null;

    public CatalogmediaListResp()
    {
    }

   /**
    *Gets the value of the 'MediaList' property.
    */ 
    public List getMediaList(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaList();
        }
        else{
            return mediaList;
        }
    }

   /**
    *Gets the value of the 'MediaList' property.
    */      
    public List getMediaList()
    {
        if(mediaList == null)
        {
            mediaList = new ArrayList<Object>();
        }
        return mediaList;
    }

   /**
    *Sets the value of the 'MediaList' property.
    */   
    public void setMediaList(List mediaList)
    {
        List _oldMediaList = this.mediaList;
        this.mediaList = mediaList;
        firePropertyChange(Fields.MEDIA_LIST, _oldMediaList, this.mediaList); 
    }

   /**
    *Gets the names of the fields declared in the CATALOGMEDIALISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CATALOGMEDIALISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaList);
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
            case 4:
                if (id == 9503394)
                    return FieldDefs.MediaList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10237497;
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
            case 4:
                if (id == 9503394)
                        return this.mediaList;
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
            case 4:
                if (id == 9503394)
                {
                    this.mediaList = (List)value;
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
