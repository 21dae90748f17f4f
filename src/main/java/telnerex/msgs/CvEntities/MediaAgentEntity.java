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
* <p>Description: MediaAgentEntity Java Class definition</p>
*/

@Id(13983972)
@TagId(18)
public class MediaAgentEntity extends EntityLevel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT_ID = "mediaAgentId";
        String MEDIA_AGENT_NAME = "mediaAgentName";
        String DISPLAY_NAME = "displayName";
        String NET_HOST_NAME = "netHostName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgentId = new BinaryFieldDef(Fields.MEDIA_AGENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15523452, false, false);
        BinaryFieldDef MediaAgentName = new BinaryFieldDef(Fields.MEDIA_AGENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3241900, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef NetHostName = new BinaryFieldDef(Fields.NET_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3010832, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef("_type_", "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, true, false);
        BinaryFieldDef Flags = new BinaryFieldDef("flags", "", "", 308983876, "EntityFlags", 0, 0, 0, false, false, false, true, 0, 13627015, true, false);
        BinaryFieldDef GUID = new BinaryFieldDef("GUID", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2199177, true, false);
        BinaryFieldDef NewName = new BinaryFieldDef("newName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16304203, true, false);
        BinaryFieldDef EntityInfo = new BinaryFieldDef("entityInfo", "", "", 305762370, "EntityBaseInfo", 0, 0, 0, false, false, false, true, 0, 9835313, true, false);
        BinaryFieldDef Tags = new BinaryFieldDef("tags", "", "", 302073722, "Tag", 0, 0, 0, true, false, false, true, 0, 3552281, true, false);
        BinaryFieldDef WorkloadRegionId = new BinaryFieldDef("workloadRegionId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14146502, true, false);
        BinaryFieldDef WorkloadRegionDisplayName = new BinaryFieldDef("workloadRegionDisplayName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4872226, true, false);
    }

    protected Integer  mediaAgentId = null;
    protected String  mediaAgentName = null;
    protected String  displayName = null;
    protected String  netHostName = null;

    public MediaAgentEntity()
    {
    }

   /**
    *Initializes a new instance of the MEDIAAGENTENTITY class using the data from an existing MEDIAAGENTENTITY object.
    */   
    public MediaAgentEntity(MediaAgentEntity existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.mediaAgentId = existingObject.mediaAgentId;

        this.mediaAgentName = existingObject.mediaAgentName;

        this.displayName = existingObject.displayName;

        this.netHostName = existingObject.netHostName;

    }

   /**
    *Gets the value of the 'MediaAgentId' property.
    */ 
    public Integer getMediaAgentId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentId();
        }
        else{
            return mediaAgentId;
        }
    }

   /**
    *Gets the value of the 'MediaAgentId' property.
    */      
    public int getMediaAgentId()
    {
        if(mediaAgentId == null)
        {
            mediaAgentId = 0;
        }
        return mediaAgentId;
    }

   /**
    *Sets the value of the 'MediaAgentId' property.
    */   
    public void setMediaAgentId(int mediaAgentId)
    {
        Integer _oldMediaAgentId = this.mediaAgentId;
        this.mediaAgentId = mediaAgentId;
        firePropertyChange(Fields.MEDIA_AGENT_ID, _oldMediaAgentId, this.mediaAgentId); 
    }

   /**
    *Gets the value of the 'MediaAgentName' property.
    */ 
    public String getMediaAgentName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgentName();
        }
        else{
            return mediaAgentName;
        }
    }

   /**
    *Gets the value of the 'MediaAgentName' property.
    */      
    public String getMediaAgentName()
    {
        if(mediaAgentName == null)
        {
            mediaAgentName = "";
        }
        return mediaAgentName;
    }

   /**
    *Sets the value of the 'MediaAgentName' property.
    */   
    public void setMediaAgentName(String mediaAgentName)
    {
        String _oldMediaAgentName = this.mediaAgentName;
        this.mediaAgentName = mediaAgentName;
        firePropertyChange(Fields.MEDIA_AGENT_NAME, _oldMediaAgentName, this.mediaAgentName); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the value of the 'NetHostName' property.
    */ 
    public String getNetHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetHostName();
        }
        else{
            return netHostName;
        }
    }

   /**
    *Gets the value of the 'NetHostName' property.
    */      
    public String getNetHostName()
    {
        if(netHostName == null)
        {
            netHostName = "";
        }
        return netHostName;
    }

   /**
    *Sets the value of the 'NetHostName' property.
    */   
    public void setNetHostName(String netHostName)
    {
        String _oldNetHostName = this.netHostName;
        this.netHostName = netHostName;
        firePropertyChange(Fields.NET_HOST_NAME, _oldNetHostName, this.netHostName); 
    }

   /**
    *Gets the names of the fields declared in the MEDIAAGENTENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT_ID);
        allFields.add(Fields.MEDIA_AGENT_NAME);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.NET_HOST_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIAAGENTENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgentId);
        fDefList.add(FieldDefs.MediaAgentName);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.NetHostName);
        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.GUID);
        fDefList.add(FieldDefs.NewName);
        fDefList.add(FieldDefs.EntityInfo);
        fDefList.add(FieldDefs.Tags);
        fDefList.add(FieldDefs.WorkloadRegionId);
        fDefList.add(FieldDefs.WorkloadRegionDisplayName);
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
                if (id == 3241900)
                    return FieldDefs.MediaAgentName;
            case 1:
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 3552281)
                    return FieldDefs.Tags;
            case 2:
                if (id == 3010832)
                    return FieldDefs.NetHostName;
                if (id == 12041062)
                    return FieldDefs._type_;
                if (id == 14146502)
                    return FieldDefs.WorkloadRegionId;
                if (id == 15523452)
                    return FieldDefs.MediaAgentId;
            case 3:
                if (id == 9835313)
                    return FieldDefs.EntityInfo;
                if (id == 16304203)
                    return FieldDefs.NewName;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 4872226)
                    return FieldDefs.WorkloadRegionDisplayName;
            case 7:
                if (id == 2199177)
                    return FieldDefs.GUID;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13983972;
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
            case 0:
                if (id == 3241900)
                        return this.mediaAgentName;
            case 1:
                if (id == 2872941)
                        return this.displayName;
                if (id == 3552281)
                        return this.tags;
            case 2:
                if (id == 3010832)
                        return this.netHostName;
                if (id == 12041062)
                        return this._type_;
                if (id == 14146502)
                        return this.workloadRegionId;
                if (id == 15523452)
                        return this.mediaAgentId;
            case 3:
                if (id == 9835313)
                        return this.entityInfo;
                if (id == 16304203)
                        return this.newName;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 4872226)
                        return this.workloadRegionDisplayName;
            case 7:
                if (id == 2199177)
                        return this.GUID;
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
                if (id == 3241900)
                {
                    this.mediaAgentName = (String)value;
                    return;
                }
            case 1:
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 3552281)
                {
                    this.tags = (List)value;
                    return;
                }
            case 2:
                if (id == 3010832)
                {
                    this.netHostName = (String)value;
                    return;
                }
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
                if (id == 14146502)
                {
                    this.workloadRegionId = (Integer)value;
                    return;
                }
                if (id == 15523452)
                {
                    this.mediaAgentId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 9835313)
                {
                    this.entityInfo = (EntityBaseInfo)value;
                    return;
                }
                if (id == 16304203)
                {
                    this.newName = (String)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (EntityFlags)value;
                    return;
                }
            case 6:
                if (id == 4872226)
                {
                    this.workloadRegionDisplayName = (String)value;
                    return;
                }
            case 7:
                if (id == 2199177)
                {
                    this.GUID = (String)value;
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
