package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RssFeeds Java Class definition</p>
*/

@Id(13904771)
@TagId(96)
public class RssFeeds extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BASE_LOCATION = "baseLocation";
        String SELECTED_CHANNEL = "selectedChannel";
        String CHANNEL_NAMES = "channelNames";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BaseLocation = new BinaryFieldDef(Fields.BASE_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13674918, false, false);
        BinaryFieldDef SelectedChannel = new BinaryFieldDef(Fields.SELECTED_CHANNEL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6295016, false, false);
        BinaryFieldDef ChannelNames = new BinaryFieldDef(Fields.CHANNEL_NAMES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3281925, false, false);
    }

    protected String  baseLocation = null;
    protected String  selectedChannel = null;
    protected List<String>  channelNames = null;

    public RssFeeds()
    {
    }

   /**
    *Gets the value of the 'BaseLocation' property.
    */ 
    public String getBaseLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaseLocation();
        }
        else{
            return baseLocation;
        }
    }

   /**
    *Gets the value of the 'BaseLocation' property.
    */      
    public String getBaseLocation()
    {
        if(baseLocation == null)
        {
            baseLocation = "";
        }
        return baseLocation;
    }

   /**
    *Sets the value of the 'BaseLocation' property.
    */   
    public void setBaseLocation(String baseLocation)
    {
        String _oldBaseLocation = this.baseLocation;
        this.baseLocation = baseLocation;
        firePropertyChange(Fields.BASE_LOCATION, _oldBaseLocation, this.baseLocation); 
    }

   /**
    *Gets the value of the 'SelectedChannel' property.
    */ 
    public String getSelectedChannel(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedChannel();
        }
        else{
            return selectedChannel;
        }
    }

   /**
    *Gets the value of the 'SelectedChannel' property.
    */      
    public String getSelectedChannel()
    {
        if(selectedChannel == null)
        {
            selectedChannel = "";
        }
        return selectedChannel;
    }

   /**
    *Sets the value of the 'SelectedChannel' property.
    */   
    public void setSelectedChannel(String selectedChannel)
    {
        String _oldSelectedChannel = this.selectedChannel;
        this.selectedChannel = selectedChannel;
        firePropertyChange(Fields.SELECTED_CHANNEL, _oldSelectedChannel, this.selectedChannel); 
    }

   /**
    *Gets the value of the 'ChannelNames' property.
    */ 
    public List<String> getChannelNames(boolean checkNull)
    {
        if(checkNull)
        {
            return getChannelNames();
        }
        else{
            return channelNames;
        }
    }

   /**
    *Gets the value of the 'ChannelNames' property.
    */      
    public List<String> getChannelNames()
    {
        if(channelNames == null)
        {
            channelNames = new ArrayList<String>();
        }
        return channelNames;
    }

   /**
    *Sets the value of the 'ChannelNames' property.
    */   
    public void setChannelNames(List<String> channelNames)
    {
        List<String> _oldChannelNames = this.channelNames;
        this.channelNames = channelNames;
        firePropertyChange(Fields.CHANNEL_NAMES, _oldChannelNames, this.channelNames); 
    }

   /**
    *Gets the names of the fields declared in the RSSFEEDS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BASE_LOCATION);
        allFields.add(Fields.SELECTED_CHANNEL);
        allFields.add(Fields.CHANNEL_NAMES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RSSFEEDS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BaseLocation);
        fDefList.add(FieldDefs.SelectedChannel);
        fDefList.add(FieldDefs.ChannelNames);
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
                if (id == 3281925)
                    return FieldDefs.ChannelNames;
            case 6:
                if (id == 6295016)
                    return FieldDefs.SelectedChannel;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13674918)
                    return FieldDefs.BaseLocation;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13904771;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 3281925)
                        return this.channelNames;
            case 6:
                if (id == 6295016)
                        return this.selectedChannel;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13674918)
                        return this.baseLocation;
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
                if (id == 3281925)
                {
                    this.channelNames = (List)value;
                    return;
                }
            case 6:
                if (id == 6295016)
                {
                    this.selectedChannel = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13674918)
                {
                    this.baseLocation = (String)value;
                    return;
                }
        }
    }
}
