package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MediaProperties Java Class definition</p>
*/

@Id(13763607)
@TagId(30)
public class MediaProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_REFRESH_PROPERTIES = "mediaRefreshProperties";
        String MULTIPLEXING_FACTOR = "multiplexingFactor";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaRefreshProperties = new BinaryFieldDef(Fields.MEDIA_REFRESH_PROPERTIES, "", "", 505358090, "MediaRefreshProperties", 0, 0, 0, false, false, false, true, 0, 14056170, false, false);
        BinaryFieldDef MultiplexingFactor = new BinaryFieldDef(Fields.MULTIPLEXING_FACTOR, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 451689, false, false);
    }

    protected MediaRefreshProperties  mediaRefreshProperties = null;
    protected Integer  multiplexingFactor = null;

    public MediaProperties()
    {
    }

   /**
    *Gets the value of the 'MediaRefreshProperties' property.
    */ 
    public MediaRefreshProperties getMediaRefreshProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaRefreshProperties();
        }
        else{
            return mediaRefreshProperties;
        }
    }

   /**
    *Gets the value of the 'MediaRefreshProperties' property.
    */      
    public MediaRefreshProperties getMediaRefreshProperties()
    {
        if(mediaRefreshProperties == null)
        {
            mediaRefreshProperties = new MediaRefreshProperties();
        }
        return mediaRefreshProperties;
    }

   /**
    *Sets the value of the 'MediaRefreshProperties' property.
    */   
    public void setMediaRefreshProperties(MediaRefreshProperties mediaRefreshProperties)
    {
MediaRefreshProperties _oldMediaRefreshProperties = this.mediaRefreshProperties;
        this.mediaRefreshProperties = mediaRefreshProperties;
        firePropertyChange(Fields.MEDIA_REFRESH_PROPERTIES, _oldMediaRefreshProperties, this.mediaRefreshProperties); 
    }

   /**
    *Gets the value of the 'MultiplexingFactor' property.
    */ 
    public Integer getMultiplexingFactor(boolean checkNull)
    {
        if(checkNull)
        {
            return getMultiplexingFactor();
        }
        else{
            return multiplexingFactor;
        }
    }

   /**
    *Gets the value of the 'MultiplexingFactor' property.
    */      
    public int getMultiplexingFactor()
    {
        if(multiplexingFactor == null)
        {
            multiplexingFactor = 0;
        }
        return multiplexingFactor;
    }

   /**
    *Sets the value of the 'MultiplexingFactor' property.
    */   
    public void setMultiplexingFactor(int multiplexingFactor)
    {
        Integer _oldMultiplexingFactor = this.multiplexingFactor;
        this.multiplexingFactor = multiplexingFactor;
        firePropertyChange(Fields.MULTIPLEXING_FACTOR, _oldMultiplexingFactor, this.multiplexingFactor); 
    }

   /**
    *Gets the names of the fields declared in the MEDIAPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_REFRESH_PROPERTIES);
        allFields.add(Fields.MULTIPLEXING_FACTOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIAPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaRefreshProperties);
        fDefList.add(FieldDefs.MultiplexingFactor);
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
            case 0:
                if (id == 14056170)
                    return FieldDefs.MediaRefreshProperties;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 451689)
                    return FieldDefs.MultiplexingFactor;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13763607;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 14056170)
                        return this.mediaRefreshProperties;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 451689)
                        return this.multiplexingFactor;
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
            case 0:
                if (id == 14056170)
                {
                    this.mediaRefreshProperties = (MediaRefreshProperties)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 451689)
                {
                    this.multiplexingFactor = (Integer)value;
                    return;
                }
        }
    }
}
