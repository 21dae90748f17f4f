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
* <p>Description: MediaEntity Java Class definition</p>
*/

@Id(1666247)
@TagId(18)
public class MediaEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_ID = "mediaId";
        String MEDIA_NAME = "mediaName";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaId = new BinaryFieldDef(Fields.MEDIA_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1249311, false, false);
        BinaryFieldDef MediaName = new BinaryFieldDef(Fields.MEDIA_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9555087, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Integer  mediaId = null;
    protected String  mediaName = null;
    protected EntityType  _type_ = null;

    public MediaEntity()
    {
    }

   /**
    *Gets the value of the 'MediaId' property.
    */ 
    public Integer getMediaId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaId();
        }
        else{
            return mediaId;
        }
    }

   /**
    *Gets the value of the 'MediaId' property.
    */      
    public int getMediaId()
    {
        if(mediaId == null)
        {
            mediaId = 0;
        }
        return mediaId;
    }

   /**
    *Sets the value of the 'MediaId' property.
    */   
    public void setMediaId(int mediaId)
    {
        Integer _oldMediaId = this.mediaId;
        this.mediaId = mediaId;
        firePropertyChange(Fields.MEDIA_ID, _oldMediaId, this.mediaId); 
    }

   /**
    *Gets the value of the 'MediaName' property.
    */ 
    public String getMediaName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaName();
        }
        else{
            return mediaName;
        }
    }

   /**
    *Gets the value of the 'MediaName' property.
    */      
    public String getMediaName()
    {
        if(mediaName == null)
        {
            mediaName = "";
        }
        return mediaName;
    }

   /**
    *Sets the value of the 'MediaName' property.
    */   
    public void setMediaName(String mediaName)
    {
        String _oldMediaName = this.mediaName;
        this.mediaName = mediaName;
        firePropertyChange(Fields.MEDIA_NAME, _oldMediaName, this.mediaName); 
    }

   /**
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
        EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
    }

   /**
    *Gets the names of the fields declared in the MEDIAENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_ID);
        allFields.add(Fields.MEDIA_NAME);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIAENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaId);
        fDefList.add(FieldDefs.MediaName);
        fDefList.add(FieldDefs._type_);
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
                if (id == 1249311)
                    return FieldDefs.MediaId;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 7:
                if (id == 9555087)
                    return FieldDefs.MediaName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1666247;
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
                if (id == 1249311)
                        return this.mediaId;
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 7:
                if (id == 9555087)
                        return this.mediaName;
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
                if (id == 1249311)
                {
                    this.mediaId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 7:
                if (id == 9555087)
                {
                    this.mediaName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
