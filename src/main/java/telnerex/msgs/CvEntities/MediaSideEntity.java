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
* <p>Description: MediaSideEntity Java Class definition</p>
*/

@Id(14780158)
@TagId(18)
public class MediaSideEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_SIDE_ID = "mediaSideId";
        String MEDIA_SIDE_NAME = "mediaSideName";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaSideId = new BinaryFieldDef(Fields.MEDIA_SIDE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4574678, false, false);
        BinaryFieldDef MediaSideName = new BinaryFieldDef(Fields.MEDIA_SIDE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 784518, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Integer  mediaSideId = null;
    protected String  mediaSideName = null;
    protected EntityType  _type_ = null;

    public MediaSideEntity()
    {
    }

   /**
    *Gets the value of the 'MediaSideId' property.
    */ 
    public Integer getMediaSideId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaSideId();
        }
        else{
            return mediaSideId;
        }
    }

   /**
    *Gets the value of the 'MediaSideId' property.
    */      
    public int getMediaSideId()
    {
        if(mediaSideId == null)
        {
            mediaSideId = 0;
        }
        return mediaSideId;
    }

   /**
    *Sets the value of the 'MediaSideId' property.
    */   
    public void setMediaSideId(int mediaSideId)
    {
        Integer _oldMediaSideId = this.mediaSideId;
        this.mediaSideId = mediaSideId;
        firePropertyChange(Fields.MEDIA_SIDE_ID, _oldMediaSideId, this.mediaSideId); 
    }

   /**
    *Gets the value of the 'MediaSideName' property.
    */ 
    public String getMediaSideName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaSideName();
        }
        else{
            return mediaSideName;
        }
    }

   /**
    *Gets the value of the 'MediaSideName' property.
    */      
    public String getMediaSideName()
    {
        if(mediaSideName == null)
        {
            mediaSideName = "";
        }
        return mediaSideName;
    }

   /**
    *Sets the value of the 'MediaSideName' property.
    */   
    public void setMediaSideName(String mediaSideName)
    {
        String _oldMediaSideName = this.mediaSideName;
        this.mediaSideName = mediaSideName;
        firePropertyChange(Fields.MEDIA_SIDE_NAME, _oldMediaSideName, this.mediaSideName); 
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
    *Gets the names of the fields declared in the MEDIASIDEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_SIDE_ID);
        allFields.add(Fields.MEDIA_SIDE_NAME);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIASIDEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaSideId);
        fDefList.add(FieldDefs.MediaSideName);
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
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 784518)
                    return FieldDefs.MediaSideName;
                if (id == 4574678)
                    return FieldDefs.MediaSideId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14780158;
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
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 784518)
                        return this.mediaSideName;
                if (id == 4574678)
                        return this.mediaSideId;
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
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 784518)
                {
                    this.mediaSideName = (String)value;
                    return;
                }
                if (id == 4574678)
                {
                    this.mediaSideId = (Integer)value;
                    return;
                }
        }
    }
}
