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
* <p>Description: MMGetLibraryListForTapeCopyReq Java Class definition</p>
*/

@Id(11202625)
@TagId(50)
public class MMGetLibraryListForTapeCopyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_MEDIA_LIST = "sourceMediaList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceMediaList = new BinaryFieldDef(Fields.SOURCE_MEDIA_LIST, "", "", 303656135, "MediaEntity", 0, 0, 0, true, false, false, true, 0, 2533575, false, false);
    }

    protected List<MediaEntity>  sourceMediaList = null;

    public MMGetLibraryListForTapeCopyReq()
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
    *Gets the names of the fields declared in the MMGETLIBRARYLISTFORTAPECOPYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_MEDIA_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMGETLIBRARYLISTFORTAPECOPYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceMediaList);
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
        return 11202625;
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
