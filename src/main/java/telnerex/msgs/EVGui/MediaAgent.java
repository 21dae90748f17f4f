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
* <p>Description: MediaAgent Java Class definition</p>
*/

@Id(12914081)
@TagId(50)
public class MediaAgent extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_AGENT_ID = "mediaAgentId";
        String MEDIA_AGENT_NAME = "mediaAgentName";
        String DISPLAY_NAME = "displayName";
        String CLIENT_ID = "clientId";
        String CLIENT_NAME = "clientName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaAgentId = new BinaryFieldDef(Fields.MEDIA_AGENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15523452, false, false);
        BinaryFieldDef MediaAgentName = new BinaryFieldDef(Fields.MEDIA_AGENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3241900, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
    }

    protected Integer  mediaAgentId = null;
    protected String  mediaAgentName = null;
    protected String  displayName = null;
    protected Integer  clientId = null;
    protected String  clientName = null;

    public MediaAgent()
    {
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
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the names of the fields declared in the MEDIAAGENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_AGENT_ID);
        allFields.add(Fields.MEDIA_AGENT_NAME);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.CLIENT_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIAAGENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaAgentId);
        fDefList.add(FieldDefs.MediaAgentName);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.ClientName);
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
            case 2:
                if (id == 15523452)
                    return FieldDefs.MediaAgentId;
            case 4:
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12914081;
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
                if (id == 3241900)
                        return this.mediaAgentName;
            case 1:
                if (id == 2872941)
                        return this.displayName;
            case 2:
                if (id == 15523452)
                        return this.mediaAgentId;
            case 4:
                if (id == 11732214)
                        return this.clientName;
            case 6:
                if (id == 2438726)
                        return this.clientId;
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
            case 2:
                if (id == 15523452)
                {
                    this.mediaAgentId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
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
