package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Tape2TapeCopyEntity Java Class definition</p>
*/

@Id(8575434)
@TagId(18)
public class Tape2TapeCopyEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TARGET_MEDIA = "targetMedia";
        String SOURCE_MEDIA = "sourceMedia";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TargetMedia = new BinaryFieldDef(Fields.TARGET_MEDIA, "", "", 303656135, "MediaEntity", 0, 0, 0, false, false, false, true, 0, 12280019, false, false);
        BinaryFieldDef SourceMedia = new BinaryFieldDef(Fields.SOURCE_MEDIA, "", "", 303656135, "MediaEntity", 0, 0, 0, false, false, false, true, 0, 15724681, false, false);
    }

    protected MediaEntity  targetMedia = null;
    protected MediaEntity  sourceMedia = null;

    public Tape2TapeCopyEntity()
    {
    }

   /**
    *Gets the value of the 'TargetMedia' property.
    */ 
    public MediaEntity getTargetMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetMedia();
        }
        else{
            return targetMedia;
        }
    }

   /**
    *Gets the value of the 'TargetMedia' property.
    */      
    public MediaEntity getTargetMedia()
    {
        if(targetMedia == null)
        {
            targetMedia = new MediaEntity();
        }
        return targetMedia;
    }

   /**
    *Sets the value of the 'TargetMedia' property.
    */   
    public void setTargetMedia(MediaEntity targetMedia)
    {
        MediaEntity _oldTargetMedia = this.targetMedia;
        this.targetMedia = targetMedia;
        firePropertyChange(Fields.TARGET_MEDIA, _oldTargetMedia, this.targetMedia); 
    }

   /**
    *Gets the value of the 'SourceMedia' property.
    */ 
    public MediaEntity getSourceMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceMedia();
        }
        else{
            return sourceMedia;
        }
    }

   /**
    *Gets the value of the 'SourceMedia' property.
    */      
    public MediaEntity getSourceMedia()
    {
        if(sourceMedia == null)
        {
            sourceMedia = new MediaEntity();
        }
        return sourceMedia;
    }

   /**
    *Sets the value of the 'SourceMedia' property.
    */   
    public void setSourceMedia(MediaEntity sourceMedia)
    {
        MediaEntity _oldSourceMedia = this.sourceMedia;
        this.sourceMedia = sourceMedia;
        firePropertyChange(Fields.SOURCE_MEDIA, _oldSourceMedia, this.sourceMedia); 
    }

   /**
    *Gets the names of the fields declared in the TAPE2TAPECOPYENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TARGET_MEDIA);
        allFields.add(Fields.SOURCE_MEDIA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TAPE2TAPECOPYENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TargetMedia);
        fDefList.add(FieldDefs.SourceMedia);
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
                if (id == 15724681)
                    return FieldDefs.SourceMedia;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 12280019)
                    return FieldDefs.TargetMedia;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8575434;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 15724681)
                        return this.sourceMedia;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 12280019)
                        return this.targetMedia;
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
                if (id == 15724681)
                {
                    this.sourceMedia = (MediaEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 12280019)
                {
                    this.targetMedia = (MediaEntity)value;
                    return;
                }
        }
    }
}
