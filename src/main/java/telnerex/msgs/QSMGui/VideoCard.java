package telnerex.msgs.QSMGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VideoCard Java Class definition</p>
*/

@Id(14511627)
@TagId(23)
public class VideoCard extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LABEL = "label";
        String VIDEO_RAM_SIZE_IN_KB = "videoRamSizeInKb";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Label = new BinaryFieldDef(Fields.LABEL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2064116, false, false);
        BinaryFieldDef VideoRamSizeInKb = new BinaryFieldDef(Fields.VIDEO_RAM_SIZE_IN_KB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2061248, false, false);
    }

    protected String  label = null;
    protected Long  videoRamSizeInKb = null;

    public VideoCard()
    {
    }

   /**
    *Gets the value of the 'Label' property.
    */ 
    public String getLabel(boolean checkNull)
    {
        if(checkNull)
        {
            return getLabel();
        }
        else{
            return label;
        }
    }

   /**
    *Gets the value of the 'Label' property.
    */      
    public String getLabel()
    {
        if(label == null)
        {
            label = "";
        }
        return label;
    }

   /**
    *Sets the value of the 'Label' property.
    */   
    public void setLabel(String label)
    {
        String _oldLabel = this.label;
        this.label = label;
        firePropertyChange(Fields.LABEL, _oldLabel, this.label); 
    }

   /**
    *Gets the value of the 'VideoRamSizeInKb' property.
    */ 
    public Long getVideoRamSizeInKb(boolean checkNull)
    {
        if(checkNull)
        {
            return getVideoRamSizeInKb();
        }
        else{
            return videoRamSizeInKb;
        }
    }

   /**
    *Gets the value of the 'VideoRamSizeInKb' property.
    */      
    public long getVideoRamSizeInKb()
    {
        if(videoRamSizeInKb == null)
        {
            videoRamSizeInKb = 0L;
        }
        return videoRamSizeInKb;
    }

   /**
    *Sets the value of the 'VideoRamSizeInKb' property.
    */   
    public void setVideoRamSizeInKb(long videoRamSizeInKb)
    {
        Long _oldVideoRamSizeInKb = this.videoRamSizeInKb;
        this.videoRamSizeInKb = videoRamSizeInKb;
        firePropertyChange(Fields.VIDEO_RAM_SIZE_IN_KB, _oldVideoRamSizeInKb, this.videoRamSizeInKb); 
    }

   /**
    *Gets the names of the fields declared in the VIDEOCARD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LABEL);
        allFields.add(Fields.VIDEO_RAM_SIZE_IN_KB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIDEOCARD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Label);
        fDefList.add(FieldDefs.VideoRamSizeInKb);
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
            case 6:
                if (id == 2064116)
                    return FieldDefs.Label;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2061248)
                    return FieldDefs.VideoRamSizeInKb;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14511627;
    }

    public int getTagIdValue() 
    {
        return 23;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 2064116)
                        return this.label;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2061248)
                        return this.videoRamSizeInKb;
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
            case 6:
                if (id == 2064116)
                {
                    this.label = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2061248)
                {
                    this.videoRamSizeInKb = (Long)value;
                    return;
                }
        }
    }
}
