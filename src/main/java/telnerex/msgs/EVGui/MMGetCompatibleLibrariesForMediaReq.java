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
* <p>Description: MMGetCompatibleLibrariesForMediaReq Java Class definition</p>
*/

@Id(14967252)
@TagId(50)
public class MMGetCompatibleLibrariesForMediaReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_ID_LIST = "mediaIdList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaIdList = new BinaryFieldDef(Fields.MEDIA_ID_LIST, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 14945629, false, false);
    }

    protected List<Integer>  mediaIdList = null;

    public MMGetCompatibleLibrariesForMediaReq()
    {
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
    *Gets the names of the fields declared in the MMGETCOMPATIBLELIBRARIESFORMEDIAREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_ID_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMGETCOMPATIBLELIBRARIESFORMEDIAREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaIdList);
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
                if (id == 14945629)
                    return FieldDefs.MediaIdList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14967252;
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
