package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DestinationTeamInfo Java Class definition</p>
*/

@Id(1386169)
@TagId(12)
public class DestinationTeamInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DESTINATION = "destination";
        String TEAM_ID = "teamId";
        String CHANNEL_ID = "channelId";
        String TAB_ID = "tabId";
        String FOLDER = "folder";
        String TEAM_NAME = "teamName";
        String CHANNEL_NAME = "channelName";
        String TAB_NAME = "tabName";
        String FOLDER_ID = "folderId";
        String PLAN_ID = "planId";
        String BUCKET_ID = "bucketId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Destination = new BinaryFieldDef(Fields.DESTINATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12993550, false, false);
        BinaryFieldDef TeamId = new BinaryFieldDef(Fields.TEAM_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11479128, false, false);
        BinaryFieldDef ChannelId = new BinaryFieldDef(Fields.CHANNEL_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2118014, false, false);
        BinaryFieldDef TabId = new BinaryFieldDef(Fields.TAB_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9451408, false, false);
        BinaryFieldDef Folder = new BinaryFieldDef(Fields.FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6102126, false, false);
        BinaryFieldDef TeamName = new BinaryFieldDef(Fields.TEAM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8960648, false, false);
        BinaryFieldDef ChannelName = new BinaryFieldDef(Fields.CHANNEL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5517870, false, false);
        BinaryFieldDef TabName = new BinaryFieldDef(Fields.TAB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6478784, false, false);
        BinaryFieldDef FolderId = new BinaryFieldDef(Fields.FOLDER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8897065, false, false);
        BinaryFieldDef PlanId = new BinaryFieldDef(Fields.PLAN_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4091428, false, false);
        BinaryFieldDef BucketId = new BinaryFieldDef(Fields.BUCKET_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7307429, false, false);
    }

    protected Integer  destination = null;
    protected String  teamId = null;
    protected String  channelId = null;
    protected String  tabId = null;
    protected String  folder = null;
    protected String  teamName = null;
    protected String  channelName = null;
    protected String  tabName = null;
    protected String  folderId = null;
    protected String  planId = null;
    protected String  bucketId = null;

    public DestinationTeamInfo()
    {
    }

   /**
    *Gets the value of the 'Destination' property.
    */ 
    public Integer getDestination(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestination();
        }
        else{
            return destination;
        }
    }

   /**
    *Gets the value of the 'Destination' property.
    */      
    public int getDestination()
    {
        if(destination == null)
        {
            destination = 0;
        }
        return destination;
    }

   /**
    *Sets the value of the 'Destination' property.
    */   
    public void setDestination(int destination)
    {
        Integer _oldDestination = this.destination;
        this.destination = destination;
        firePropertyChange(Fields.DESTINATION, _oldDestination, this.destination); 
    }

   /**
    *Gets the value of the 'TeamId' property.
    */ 
    public String getTeamId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTeamId();
        }
        else{
            return teamId;
        }
    }

   /**
    *Gets the value of the 'TeamId' property.
    */      
    public String getTeamId()
    {
        if(teamId == null)
        {
            teamId = "";
        }
        return teamId;
    }

   /**
    *Sets the value of the 'TeamId' property.
    */   
    public void setTeamId(String teamId)
    {
        String _oldTeamId = this.teamId;
        this.teamId = teamId;
        firePropertyChange(Fields.TEAM_ID, _oldTeamId, this.teamId); 
    }

   /**
    *Gets the value of the 'ChannelId' property.
    */ 
    public String getChannelId(boolean checkNull)
    {
        if(checkNull)
        {
            return getChannelId();
        }
        else{
            return channelId;
        }
    }

   /**
    *Gets the value of the 'ChannelId' property.
    */      
    public String getChannelId()
    {
        if(channelId == null)
        {
            channelId = "";
        }
        return channelId;
    }

   /**
    *Sets the value of the 'ChannelId' property.
    */   
    public void setChannelId(String channelId)
    {
        String _oldChannelId = this.channelId;
        this.channelId = channelId;
        firePropertyChange(Fields.CHANNEL_ID, _oldChannelId, this.channelId); 
    }

   /**
    *Gets the value of the 'TabId' property.
    */ 
    public String getTabId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTabId();
        }
        else{
            return tabId;
        }
    }

   /**
    *Gets the value of the 'TabId' property.
    */      
    public String getTabId()
    {
        if(tabId == null)
        {
            tabId = "";
        }
        return tabId;
    }

   /**
    *Sets the value of the 'TabId' property.
    */   
    public void setTabId(String tabId)
    {
        String _oldTabId = this.tabId;
        this.tabId = tabId;
        firePropertyChange(Fields.TAB_ID, _oldTabId, this.tabId); 
    }

   /**
    *Gets the value of the 'Folder' property.
    */ 
    public String getFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolder();
        }
        else{
            return folder;
        }
    }

   /**
    *Gets the value of the 'Folder' property.
    */      
    public String getFolder()
    {
        if(folder == null)
        {
            folder = "";
        }
        return folder;
    }

   /**
    *Sets the value of the 'Folder' property.
    */   
    public void setFolder(String folder)
    {
        String _oldFolder = this.folder;
        this.folder = folder;
        firePropertyChange(Fields.FOLDER, _oldFolder, this.folder); 
    }

   /**
    *Gets the value of the 'TeamName' property.
    */ 
    public String getTeamName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTeamName();
        }
        else{
            return teamName;
        }
    }

   /**
    *Gets the value of the 'TeamName' property.
    */      
    public String getTeamName()
    {
        if(teamName == null)
        {
            teamName = "";
        }
        return teamName;
    }

   /**
    *Sets the value of the 'TeamName' property.
    */   
    public void setTeamName(String teamName)
    {
        String _oldTeamName = this.teamName;
        this.teamName = teamName;
        firePropertyChange(Fields.TEAM_NAME, _oldTeamName, this.teamName); 
    }

   /**
    *Gets the value of the 'ChannelName' property.
    */ 
    public String getChannelName(boolean checkNull)
    {
        if(checkNull)
        {
            return getChannelName();
        }
        else{
            return channelName;
        }
    }

   /**
    *Gets the value of the 'ChannelName' property.
    */      
    public String getChannelName()
    {
        if(channelName == null)
        {
            channelName = "";
        }
        return channelName;
    }

   /**
    *Sets the value of the 'ChannelName' property.
    */   
    public void setChannelName(String channelName)
    {
        String _oldChannelName = this.channelName;
        this.channelName = channelName;
        firePropertyChange(Fields.CHANNEL_NAME, _oldChannelName, this.channelName); 
    }

   /**
    *Gets the value of the 'TabName' property.
    */ 
    public String getTabName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTabName();
        }
        else{
            return tabName;
        }
    }

   /**
    *Gets the value of the 'TabName' property.
    */      
    public String getTabName()
    {
        if(tabName == null)
        {
            tabName = "";
        }
        return tabName;
    }

   /**
    *Sets the value of the 'TabName' property.
    */   
    public void setTabName(String tabName)
    {
        String _oldTabName = this.tabName;
        this.tabName = tabName;
        firePropertyChange(Fields.TAB_NAME, _oldTabName, this.tabName); 
    }

   /**
    *Gets the value of the 'FolderId' property.
    */ 
    public String getFolderId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderId();
        }
        else{
            return folderId;
        }
    }

   /**
    *Gets the value of the 'FolderId' property.
    */      
    public String getFolderId()
    {
        if(folderId == null)
        {
            folderId = "";
        }
        return folderId;
    }

   /**
    *Sets the value of the 'FolderId' property.
    */   
    public void setFolderId(String folderId)
    {
        String _oldFolderId = this.folderId;
        this.folderId = folderId;
        firePropertyChange(Fields.FOLDER_ID, _oldFolderId, this.folderId); 
    }

   /**
    *Gets the value of the 'PlanId' property.
    */ 
    public String getPlanId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanId();
        }
        else{
            return planId;
        }
    }

   /**
    *Gets the value of the 'PlanId' property.
    */      
    public String getPlanId()
    {
        if(planId == null)
        {
            planId = "";
        }
        return planId;
    }

   /**
    *Sets the value of the 'PlanId' property.
    */   
    public void setPlanId(String planId)
    {
        String _oldPlanId = this.planId;
        this.planId = planId;
        firePropertyChange(Fields.PLAN_ID, _oldPlanId, this.planId); 
    }

   /**
    *Gets the value of the 'BucketId' property.
    */ 
    public String getBucketId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBucketId();
        }
        else{
            return bucketId;
        }
    }

   /**
    *Gets the value of the 'BucketId' property.
    */      
    public String getBucketId()
    {
        if(bucketId == null)
        {
            bucketId = "";
        }
        return bucketId;
    }

   /**
    *Sets the value of the 'BucketId' property.
    */   
    public void setBucketId(String bucketId)
    {
        String _oldBucketId = this.bucketId;
        this.bucketId = bucketId;
        firePropertyChange(Fields.BUCKET_ID, _oldBucketId, this.bucketId); 
    }

   /**
    *Gets the names of the fields declared in the DESTINATIONTEAMINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DESTINATION);
        allFields.add(Fields.TEAM_ID);
        allFields.add(Fields.CHANNEL_ID);
        allFields.add(Fields.TAB_ID);
        allFields.add(Fields.FOLDER);
        allFields.add(Fields.TEAM_NAME);
        allFields.add(Fields.CHANNEL_NAME);
        allFields.add(Fields.TAB_NAME);
        allFields.add(Fields.FOLDER_ID);
        allFields.add(Fields.PLAN_ID);
        allFields.add(Fields.BUCKET_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DESTINATIONTEAMINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Destination);
        fDefList.add(FieldDefs.TeamId);
        fDefList.add(FieldDefs.ChannelId);
        fDefList.add(FieldDefs.TabId);
        fDefList.add(FieldDefs.Folder);
        fDefList.add(FieldDefs.TeamName);
        fDefList.add(FieldDefs.ChannelName);
        fDefList.add(FieldDefs.TabName);
        fDefList.add(FieldDefs.FolderId);
        fDefList.add(FieldDefs.PlanId);
        fDefList.add(FieldDefs.BucketId);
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
                if (id == 5517870)
                    return FieldDefs.ChannelName;
                if (id == 12993550)
                    return FieldDefs.Destination;
            case 4:
                if (id == 2118014)
                    return FieldDefs.ChannelId;
                if (id == 6478784)
                    return FieldDefs.TabName;
            case 5:
                if (id == 8897065)
                    return FieldDefs.FolderId;
            case 6:
                if (id == 6102126)
                    return FieldDefs.Folder;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4091428)
                    return FieldDefs.PlanId;
                if (id == 8960648)
                    return FieldDefs.TeamName;
                if (id == 9451408)
                    return FieldDefs.TabId;
                if (id == 11479128)
                    return FieldDefs.TeamId;
            case 9:
                if (id == 7307429)
                    return FieldDefs.BucketId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1386169;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5517870)
                        return this.channelName;
                if (id == 12993550)
                        return this.destination;
            case 4:
                if (id == 2118014)
                        return this.channelId;
                if (id == 6478784)
                        return this.tabName;
            case 5:
                if (id == 8897065)
                        return this.folderId;
            case 6:
                if (id == 6102126)
                        return this.folder;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4091428)
                        return this.planId;
                if (id == 8960648)
                        return this.teamName;
                if (id == 9451408)
                        return this.tabId;
                if (id == 11479128)
                        return this.teamId;
            case 9:
                if (id == 7307429)
                        return this.bucketId;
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
                if (id == 5517870)
                {
                    this.channelName = (String)value;
                    return;
                }
                if (id == 12993550)
                {
                    this.destination = (Integer)value;
                    return;
                }
            case 4:
                if (id == 2118014)
                {
                    this.channelId = (String)value;
                    return;
                }
                if (id == 6478784)
                {
                    this.tabName = (String)value;
                    return;
                }
            case 5:
                if (id == 8897065)
                {
                    this.folderId = (String)value;
                    return;
                }
            case 6:
                if (id == 6102126)
                {
                    this.folder = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4091428)
                {
                    this.planId = (String)value;
                    return;
                }
                if (id == 8960648)
                {
                    this.teamName = (String)value;
                    return;
                }
                if (id == 9451408)
                {
                    this.tabId = (String)value;
                    return;
                }
                if (id == 11479128)
                {
                    this.teamId = (String)value;
                    return;
                }
            case 9:
                if (id == 7307429)
                {
                    this.bucketId = (String)value;
                    return;
                }
        }
    }
}
