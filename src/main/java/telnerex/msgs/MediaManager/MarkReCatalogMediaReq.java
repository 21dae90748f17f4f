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
* <p>Description: MarkReCatalogMediaReq Java Class definition</p>
*/

@Id(5057331)
@TagId(10)
public class MarkReCatalogMediaReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_LIST = "mediaList";
        String IS_ONLY_MOVE_TO_CAT_GROUP = "isOnlyMoveToCatGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaList = new BinaryFieldDef(Fields.MEDIA_LIST, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 9503394, false, false);
        BinaryFieldDef IsOnlyMoveToCatGroup = new BinaryFieldDef(Fields.IS_ONLY_MOVE_TO_CAT_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13544491, false, false);
    }

    protected List<Integer>  mediaList = null;
    protected Boolean  isOnlyMoveToCatGroup = null;

    public MarkReCatalogMediaReq()
    {
    }

   /**
    *Gets the value of the 'MediaList' property.
    */ 
    public List<Integer> getMediaList(boolean checkNull)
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
    public List<Integer> getMediaList()
    {
        if(mediaList == null)
        {
            mediaList = new ArrayList<Integer>();
        }
        return mediaList;
    }

   /**
    *Sets the value of the 'MediaList' property.
    */   
    public void setMediaList(List<Integer> mediaList)
    {
        List<Integer> _oldMediaList = this.mediaList;
        this.mediaList = mediaList;
        firePropertyChange(Fields.MEDIA_LIST, _oldMediaList, this.mediaList); 
    }

   /**
    *Gets the value of the 'IsOnlyMoveToCatGroup' property.
    */ 
    public Boolean getIsOnlyMoveToCatGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsOnlyMoveToCatGroup();
        }
        else{
            return isOnlyMoveToCatGroup;
        }
    }

   /**
    *Gets the value of the 'IsOnlyMoveToCatGroup' property.
    */      
    public boolean getIsOnlyMoveToCatGroup()
    {
        if(isOnlyMoveToCatGroup == null)
        {
            isOnlyMoveToCatGroup = false;
        }
        return isOnlyMoveToCatGroup;
    }

   /**
    *Sets the value of the 'IsOnlyMoveToCatGroup' property.
    */   
    public void setIsOnlyMoveToCatGroup(boolean isOnlyMoveToCatGroup)
    {
        Boolean _oldIsOnlyMoveToCatGroup = this.isOnlyMoveToCatGroup;
        this.isOnlyMoveToCatGroup = isOnlyMoveToCatGroup;
        firePropertyChange(Fields.IS_ONLY_MOVE_TO_CAT_GROUP, _oldIsOnlyMoveToCatGroup, this.isOnlyMoveToCatGroup); 
    }

   /**
    *Gets the names of the fields declared in the MARKRECATALOGMEDIAREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_LIST);
        allFields.add(Fields.IS_ONLY_MOVE_TO_CAT_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MARKRECATALOGMEDIAREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaList);
        fDefList.add(FieldDefs.IsOnlyMoveToCatGroup);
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
            case 1:
                if (id == 13544491)
                    return FieldDefs.IsOnlyMoveToCatGroup;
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
        return 5057331;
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
            case 1:
                if (id == 13544491)
                        return this.isOnlyMoveToCatGroup;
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
            case 1:
                if (id == 13544491)
                {
                    this.isOnlyMoveToCatGroup = (Boolean)value;
                    return;
                }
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
