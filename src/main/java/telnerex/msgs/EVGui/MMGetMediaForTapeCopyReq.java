package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.MediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MMGetMediaForTapeCopyReq Java Class definition</p>
*/

@Id(9159788)
@TagId(50)
public class MMGetMediaForTapeCopyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_MEDIA_LIST = "sourceMediaList";
        String DEST_LIBRARY_ID = "destLibraryId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceMediaList = new BinaryFieldDef(Fields.SOURCE_MEDIA_LIST, "", "", 303656135, "MediaEntity", 0, 0, 0, true, false, false, true, 0, 2533575, false, false);
        BinaryFieldDef DestLibraryId = new BinaryFieldDef(Fields.DEST_LIBRARY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2908852, false, false);
    }

    protected List<MediaEntity>  sourceMediaList = null;
    protected Integer  destLibraryId = null;

    public MMGetMediaForTapeCopyReq()
    {
    }

   /**
    *Gets the value of the 'SourceMediaList' property.
    */ 
    public List<MediaEntity> getSourceMediaList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceMediaList();
        }
        else{
            return sourceMediaList;
        }
    }

   /**
    *Gets the value of the 'SourceMediaList' property.
    */      
    public List<MediaEntity> getSourceMediaList()
    {
        if(sourceMediaList == null)
        {
            sourceMediaList = new ArrayList<MediaEntity>();
        }
        return sourceMediaList;
    }

   /**
    *Sets the value of the 'SourceMediaList' property.
    */   
    public void setSourceMediaList(List<MediaEntity> sourceMediaList)
    {
        List<MediaEntity> _oldSourceMediaList = this.sourceMediaList;
        this.sourceMediaList = sourceMediaList;
        firePropertyChange(Fields.SOURCE_MEDIA_LIST, _oldSourceMediaList, this.sourceMediaList); 
    }

   /**
    *Gets the value of the 'DestLibraryId' property.
    */ 
    public Integer getDestLibraryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestLibraryId();
        }
        else{
            return destLibraryId;
        }
    }

   /**
    *Gets the value of the 'DestLibraryId' property.
    */      
    public int getDestLibraryId()
    {
        if(destLibraryId == null)
        {
            destLibraryId = 0;
        }
        return destLibraryId;
    }

   /**
    *Sets the value of the 'DestLibraryId' property.
    */   
    public void setDestLibraryId(int destLibraryId)
    {
        Integer _oldDestLibraryId = this.destLibraryId;
        this.destLibraryId = destLibraryId;
        firePropertyChange(Fields.DEST_LIBRARY_ID, _oldDestLibraryId, this.destLibraryId); 
    }

   /**
    *Gets the names of the fields declared in the MMGETMEDIAFORTAPECOPYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_MEDIA_LIST);
        allFields.add(Fields.DEST_LIBRARY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMGETMEDIAFORTAPECOPYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceMediaList);
        fDefList.add(FieldDefs.DestLibraryId);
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
                if (id == 2908852)
                    return FieldDefs.DestLibraryId;
            case 5:
                if (id == 2533575)
                    return FieldDefs.SourceMediaList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9159788;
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
                if (id == 2908852)
                        return this.destLibraryId;
            case 5:
                if (id == 2533575)
                        return this.sourceMediaList;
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
                if (id == 2908852)
                {
                    this.destLibraryId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 2533575)
                {
                    this.sourceMediaList = (List)value;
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
