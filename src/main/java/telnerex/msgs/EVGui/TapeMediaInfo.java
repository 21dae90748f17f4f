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
* <p>Description: TapeMediaInfo Java Class definition</p>
*/

@Id(5732240)
@TagId(50)
public class TapeMediaInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA = "media";
        String CAPACITY = "capacity";
        String TYPE = "type";
        String USED_SPACE = "usedSpace";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Media = new BinaryFieldDef(Fields.MEDIA, "", "", 845971396, "Media", 0, 0, 0, false, false, false, true, 0, 3108836, false, false);
        BinaryFieldDef Capacity = new BinaryFieldDef(Fields.CAPACITY, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16061626, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3575610, false, false);
        BinaryFieldDef UsedSpace = new BinaryFieldDef(Fields.USED_SPACE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11395913, false, false);
    }

    protected Media  media = null;
    protected Long  capacity = null;
    protected String  type = null;
    protected Long  usedSpace = null;

    public TapeMediaInfo()
    {
    }

   /**
    *Gets the value of the 'Media' property.
    */ 
    public Media getMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getMedia();
        }
        else{
            return media;
        }
    }

   /**
    *Gets the value of the 'Media' property.
    */      
    public Media getMedia()
    {
        if(media == null)
        {
            media = new Media();
        }
        return media;
    }

   /**
    *Sets the value of the 'Media' property.
    */   
    public void setMedia(Media media)
    {
        Media _oldMedia = this.media;
        this.media = media;
        firePropertyChange(Fields.MEDIA, _oldMedia, this.media); 
    }

   /**
    *Gets the value of the 'Capacity' property.
    */ 
    public Long getCapacity(boolean checkNull)
    {
        if(checkNull)
        {
            return getCapacity();
        }
        else{
            return capacity;
        }
    }

   /**
    *Gets the value of the 'Capacity' property.
    */      
    public long getCapacity()
    {
        if(capacity == null)
        {
            capacity = 0L;
        }
        return capacity;
    }

   /**
    *Sets the value of the 'Capacity' property.
    */   
    public void setCapacity(long capacity)
    {
        Long _oldCapacity = this.capacity;
        this.capacity = capacity;
        firePropertyChange(Fields.CAPACITY, _oldCapacity, this.capacity); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public String getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public String getType()
    {
        if(type == null)
        {
            type = "";
        }
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(String type)
    {
        String _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'UsedSpace' property.
    */ 
    public Long getUsedSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsedSpace();
        }
        else{
            return usedSpace;
        }
    }

   /**
    *Gets the value of the 'UsedSpace' property.
    */      
    public long getUsedSpace()
    {
        if(usedSpace == null)
        {
            usedSpace = 0L;
        }
        return usedSpace;
    }

   /**
    *Sets the value of the 'UsedSpace' property.
    */   
    public void setUsedSpace(long usedSpace)
    {
        Long _oldUsedSpace = this.usedSpace;
        this.usedSpace = usedSpace;
        firePropertyChange(Fields.USED_SPACE, _oldUsedSpace, this.usedSpace); 
    }

   /**
    *Gets the names of the fields declared in the TAPEMEDIAINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA);
        allFields.add(Fields.CAPACITY);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.USED_SPACE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TAPEMEDIAINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Media);
        fDefList.add(FieldDefs.Capacity);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.UsedSpace);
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
                if (id == 3575610)
                    return FieldDefs.Type;
            case 3:
                if (id == 11395913)
                    return FieldDefs.UsedSpace;
            case 6:
                if (id == 3108836)
                    return FieldDefs.Media;
                if (id == 16061626)
                    return FieldDefs.Capacity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5732240;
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
            case 0:
                if (id == 3575610)
                        return this.type;
            case 3:
                if (id == 11395913)
                        return this.usedSpace;
            case 6:
                if (id == 3108836)
                        return this.media;
                if (id == 16061626)
                        return this.capacity;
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
            case 0:
                if (id == 3575610)
                {
                    this.type = (String)value;
                    return;
                }
            case 3:
                if (id == 11395913)
                {
                    this.usedSpace = (Long)value;
                    return;
                }
            case 6:
                if (id == 3108836)
                {
                    this.media = (Media)value;
                    return;
                }
                if (id == 16061626)
                {
                    this.capacity = (Long)value;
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
