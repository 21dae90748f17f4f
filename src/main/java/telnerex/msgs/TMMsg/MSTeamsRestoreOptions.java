package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.DM2ContentIndexing.CVSearchReq;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MSTeamsRestoreOptions Java Class definition</p>
*/

@Id(765952)
@TagId(12)
public class MSTeamsRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_TO_TEAMS = "restoreToTeams";
        String RESTORE_TO_ONE_DRIVE = "restoreToOneDrive";
        String DEST_LOCATION = "destLocation";
        String OVER_WRITE_ITEMS = "overWriteItems";
        String RESTORE_USING_FIND_QUERY = "restoreUsingFindQuery";
        String RESTORE_ALL_VERSIONS = "restoreAllVersions";
        String RESTORE_SELECTED_VERSIONS = "restoreSelectedVersions";
        String FIND_QUERY = "findQuery";
        String SELECTED_ITEMS_TO_RESTORE = "selectedItemsToRestore";
        String DESTINATION_TEAM_INFO = "destinationTeamInfo";
        String DESTINATION_ONE_DRIVE_INFO = "destinationOneDriveInfo";
        String SOURCE_TEAM_ITEM_TYPE = "sourceTeamItemType";
        String RESTORE_ALL_MATCHING = "restoreAllMatching";
        String RESTORE_POSTS_AS_HTML = "restorePostsAsHtml";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreToTeams = new BinaryFieldDef(Fields.RESTORE_TO_TEAMS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13650317, false, false);
        BinaryFieldDef RestoreToOneDrive = new BinaryFieldDef(Fields.RESTORE_TO_ONE_DRIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14952333, false, false);
        BinaryFieldDef DestLocation = new BinaryFieldDef(Fields.DEST_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13189239, false, false);
        BinaryFieldDef OverWriteItems = new BinaryFieldDef(Fields.OVER_WRITE_ITEMS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3068693, false, false);
        BinaryFieldDef RestoreUsingFindQuery = new BinaryFieldDef(Fields.RESTORE_USING_FIND_QUERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4605081, false, false);
        BinaryFieldDef RestoreAllVersions = new BinaryFieldDef(Fields.RESTORE_ALL_VERSIONS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16546798, false, false);
        BinaryFieldDef RestoreSelectedVersions = new BinaryFieldDef(Fields.RESTORE_SELECTED_VERSIONS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7357700, false, false);
        BinaryFieldDef FindQuery = new BinaryFieldDef(Fields.FIND_QUERY, "", "", 1643512483, "CVSearchReq", 0, 0, 0, false, false, false, true, 0, 14540431, false, false);
        BinaryFieldDef SelectedItemsToRestore = new BinaryFieldDef(Fields.SELECTED_ITEMS_TO_RESTORE, "", "", 214817593, "V2CloudAppsSourceItem", 0, 0, 0, true, false, false, true, 0, 6008622, false, false);
        BinaryFieldDef DestinationTeamInfo = new BinaryFieldDef(Fields.DESTINATION_TEAM_INFO, "", "", 202712761, "DestinationTeamInfo", 0, 0, 0, false, false, false, true, 0, 6381273, false, false);
        BinaryFieldDef DestinationOneDriveInfo = new BinaryFieldDef(Fields.DESTINATION_ONE_DRIVE_INFO, "", "", 209169568, "DestinationOneDriveInfo", 0, 0, 0, false, false, false, true, 0, 11195584, false, false);
        BinaryFieldDef SourceTeamItemType = new BinaryFieldDef(Fields.SOURCE_TEAM_ITEM_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9183781, false, false);
        BinaryFieldDef RestoreAllMatching = new BinaryFieldDef(Fields.RESTORE_ALL_MATCHING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 43344, false, false);
        BinaryFieldDef RestorePostsAsHtml = new BinaryFieldDef(Fields.RESTORE_POSTS_AS_HTML, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7105858, false, false);
    }

    protected Boolean  restoreToTeams = null;
    protected Boolean  restoreToOneDrive = null;
    protected String  destLocation = null;
    protected Boolean  overWriteItems = null;
    protected Boolean  restoreUsingFindQuery = null;
    protected Boolean  restoreAllVersions = null;
    protected Boolean  restoreSelectedVersions = null;
    protected CVSearchReq  findQuery = null;
    protected List<V2CloudAppsSourceItem>  selectedItemsToRestore = null;
    protected DestinationTeamInfo  destinationTeamInfo = null;
    protected DestinationOneDriveInfo  destinationOneDriveInfo = null;
    protected Integer  sourceTeamItemType = null;
    protected Boolean  restoreAllMatching = null;
    protected Boolean  restorePostsAsHtml = null;

    public MSTeamsRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'RestoreToTeams' property.
    */ 
    public Boolean getRestoreToTeams(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToTeams();
        }
        else{
            return restoreToTeams;
        }
    }

   /**
    *Gets the value of the 'RestoreToTeams' property.
    */      
    public boolean getRestoreToTeams()
    {
        if(restoreToTeams == null)
        {
            restoreToTeams = false;
        }
        return restoreToTeams;
    }

   /**
    *Sets the value of the 'RestoreToTeams' property.
    */   
    public void setRestoreToTeams(boolean restoreToTeams)
    {
        Boolean _oldRestoreToTeams = this.restoreToTeams;
        this.restoreToTeams = restoreToTeams;
        firePropertyChange(Fields.RESTORE_TO_TEAMS, _oldRestoreToTeams, this.restoreToTeams); 
    }

   /**
    *Gets the value of the 'RestoreToOneDrive' property.
    */ 
    public Boolean getRestoreToOneDrive(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToOneDrive();
        }
        else{
            return restoreToOneDrive;
        }
    }

   /**
    *Gets the value of the 'RestoreToOneDrive' property.
    */      
    public boolean getRestoreToOneDrive()
    {
        if(restoreToOneDrive == null)
        {
            restoreToOneDrive = false;
        }
        return restoreToOneDrive;
    }

   /**
    *Sets the value of the 'RestoreToOneDrive' property.
    */   
    public void setRestoreToOneDrive(boolean restoreToOneDrive)
    {
        Boolean _oldRestoreToOneDrive = this.restoreToOneDrive;
        this.restoreToOneDrive = restoreToOneDrive;
        firePropertyChange(Fields.RESTORE_TO_ONE_DRIVE, _oldRestoreToOneDrive, this.restoreToOneDrive); 
    }

   /**
    *Gets the value of the 'DestLocation' property.
    */ 
    public String getDestLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestLocation();
        }
        else{
            return destLocation;
        }
    }

   /**
    *Gets the value of the 'DestLocation' property.
    */      
    public String getDestLocation()
    {
        if(destLocation == null)
        {
            destLocation = "";
        }
        return destLocation;
    }

   /**
    *Sets the value of the 'DestLocation' property.
    */   
    public void setDestLocation(String destLocation)
    {
        String _oldDestLocation = this.destLocation;
        this.destLocation = destLocation;
        firePropertyChange(Fields.DEST_LOCATION, _oldDestLocation, this.destLocation); 
    }

   /**
    *Gets the value of the 'OverWriteItems' property.
    */ 
    public Boolean getOverWriteItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverWriteItems();
        }
        else{
            return overWriteItems;
        }
    }

   /**
    *Gets the value of the 'OverWriteItems' property.
    */      
    public boolean getOverWriteItems()
    {
        if(overWriteItems == null)
        {
            overWriteItems = false;
        }
        return overWriteItems;
    }

   /**
    *Sets the value of the 'OverWriteItems' property.
    */   
    public void setOverWriteItems(boolean overWriteItems)
    {
        Boolean _oldOverWriteItems = this.overWriteItems;
        this.overWriteItems = overWriteItems;
        firePropertyChange(Fields.OVER_WRITE_ITEMS, _oldOverWriteItems, this.overWriteItems); 
    }

   /**
    *Gets the value of the 'RestoreUsingFindQuery' property.
    */ 
    public Boolean getRestoreUsingFindQuery(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreUsingFindQuery();
        }
        else{
            return restoreUsingFindQuery;
        }
    }

   /**
    *Gets the value of the 'RestoreUsingFindQuery' property.
    */      
    public boolean getRestoreUsingFindQuery()
    {
        if(restoreUsingFindQuery == null)
        {
            restoreUsingFindQuery = false;
        }
        return restoreUsingFindQuery;
    }

   /**
    *Sets the value of the 'RestoreUsingFindQuery' property.
    */   
    public void setRestoreUsingFindQuery(boolean restoreUsingFindQuery)
    {
        Boolean _oldRestoreUsingFindQuery = this.restoreUsingFindQuery;
        this.restoreUsingFindQuery = restoreUsingFindQuery;
        firePropertyChange(Fields.RESTORE_USING_FIND_QUERY, _oldRestoreUsingFindQuery, this.restoreUsingFindQuery); 
    }

   /**
    *Gets the value of the 'RestoreAllVersions' property.
    */ 
    public Boolean getRestoreAllVersions(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreAllVersions();
        }
        else{
            return restoreAllVersions;
        }
    }

   /**
    *Gets the value of the 'RestoreAllVersions' property.
    */      
    public boolean getRestoreAllVersions()
    {
        if(restoreAllVersions == null)
        {
            restoreAllVersions = false;
        }
        return restoreAllVersions;
    }

   /**
    *Sets the value of the 'RestoreAllVersions' property.
    */   
    public void setRestoreAllVersions(boolean restoreAllVersions)
    {
        Boolean _oldRestoreAllVersions = this.restoreAllVersions;
        this.restoreAllVersions = restoreAllVersions;
        firePropertyChange(Fields.RESTORE_ALL_VERSIONS, _oldRestoreAllVersions, this.restoreAllVersions); 
    }

   /**
    *Gets the value of the 'RestoreSelectedVersions' property.
    */ 
    public Boolean getRestoreSelectedVersions(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreSelectedVersions();
        }
        else{
            return restoreSelectedVersions;
        }
    }

   /**
    *Gets the value of the 'RestoreSelectedVersions' property.
    */      
    public boolean getRestoreSelectedVersions()
    {
        if(restoreSelectedVersions == null)
        {
            restoreSelectedVersions = false;
        }
        return restoreSelectedVersions;
    }

   /**
    *Sets the value of the 'RestoreSelectedVersions' property.
    */   
    public void setRestoreSelectedVersions(boolean restoreSelectedVersions)
    {
        Boolean _oldRestoreSelectedVersions = this.restoreSelectedVersions;
        this.restoreSelectedVersions = restoreSelectedVersions;
        firePropertyChange(Fields.RESTORE_SELECTED_VERSIONS, _oldRestoreSelectedVersions, this.restoreSelectedVersions); 
    }

   /**
    *Gets the value of the 'FindQuery' property.
    */ 
    public CVSearchReq getFindQuery(boolean checkNull)
    {
        if(checkNull)
        {
            return getFindQuery();
        }
        else{
            return findQuery;
        }
    }

   /**
    *Gets the value of the 'FindQuery' property.
    */      
    public CVSearchReq getFindQuery()
    {
        if(findQuery == null)
        {
            findQuery = new CVSearchReq();
        }
        return findQuery;
    }

   /**
    *Sets the value of the 'FindQuery' property.
    */   
    public void setFindQuery(CVSearchReq findQuery)
    {
        CVSearchReq _oldFindQuery = this.findQuery;
        this.findQuery = findQuery;
        firePropertyChange(Fields.FIND_QUERY, _oldFindQuery, this.findQuery); 
    }

   /**
    *Gets the value of the 'SelectedItemsToRestore' property.
    */ 
    public List<V2CloudAppsSourceItem> getSelectedItemsToRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedItemsToRestore();
        }
        else{
            return selectedItemsToRestore;
        }
    }

   /**
    *Gets the value of the 'SelectedItemsToRestore' property.
    */      
    public List<V2CloudAppsSourceItem> getSelectedItemsToRestore()
    {
        if(selectedItemsToRestore == null)
        {
            selectedItemsToRestore = new ArrayList<V2CloudAppsSourceItem>();
        }
        return selectedItemsToRestore;
    }

   /**
    *Sets the value of the 'SelectedItemsToRestore' property.
    */   
    public void setSelectedItemsToRestore(List<V2CloudAppsSourceItem> selectedItemsToRestore)
    {
        List<V2CloudAppsSourceItem> _oldSelectedItemsToRestore = this.selectedItemsToRestore;
        this.selectedItemsToRestore = selectedItemsToRestore;
        firePropertyChange(Fields.SELECTED_ITEMS_TO_RESTORE, _oldSelectedItemsToRestore, this.selectedItemsToRestore); 
    }

   /**
    *Gets the value of the 'DestinationTeamInfo' property.
    */ 
    public DestinationTeamInfo getDestinationTeamInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationTeamInfo();
        }
        else{
            return destinationTeamInfo;
        }
    }

   /**
    *Gets the value of the 'DestinationTeamInfo' property.
    */      
    public DestinationTeamInfo getDestinationTeamInfo()
    {
        if(destinationTeamInfo == null)
        {
            destinationTeamInfo = new DestinationTeamInfo();
        }
        return destinationTeamInfo;
    }

   /**
    *Sets the value of the 'DestinationTeamInfo' property.
    */   
    public void setDestinationTeamInfo(DestinationTeamInfo destinationTeamInfo)
    {
        DestinationTeamInfo _oldDestinationTeamInfo = this.destinationTeamInfo;
        this.destinationTeamInfo = destinationTeamInfo;
        firePropertyChange(Fields.DESTINATION_TEAM_INFO, _oldDestinationTeamInfo, this.destinationTeamInfo); 
    }

   /**
    *Gets the value of the 'DestinationOneDriveInfo' property.
    */ 
    public DestinationOneDriveInfo getDestinationOneDriveInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationOneDriveInfo();
        }
        else{
            return destinationOneDriveInfo;
        }
    }

   /**
    *Gets the value of the 'DestinationOneDriveInfo' property.
    */      
    public DestinationOneDriveInfo getDestinationOneDriveInfo()
    {
        if(destinationOneDriveInfo == null)
        {
            destinationOneDriveInfo = new DestinationOneDriveInfo();
        }
        return destinationOneDriveInfo;
    }

   /**
    *Sets the value of the 'DestinationOneDriveInfo' property.
    */   
    public void setDestinationOneDriveInfo(DestinationOneDriveInfo destinationOneDriveInfo)
    {
        DestinationOneDriveInfo _oldDestinationOneDriveInfo = this.destinationOneDriveInfo;
        this.destinationOneDriveInfo = destinationOneDriveInfo;
        firePropertyChange(Fields.DESTINATION_ONE_DRIVE_INFO, _oldDestinationOneDriveInfo, this.destinationOneDriveInfo); 
    }

   /**
    *Gets the value of the 'SourceTeamItemType' property.
    */ 
    public Integer getSourceTeamItemType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceTeamItemType();
        }
        else{
            return sourceTeamItemType;
        }
    }

   /**
    *Gets the value of the 'SourceTeamItemType' property.
    */      
    public int getSourceTeamItemType()
    {
        if(sourceTeamItemType == null)
        {
            sourceTeamItemType = 0;
        }
        return sourceTeamItemType;
    }

   /**
    *Sets the value of the 'SourceTeamItemType' property.
    */   
    public void setSourceTeamItemType(int sourceTeamItemType)
    {
        Integer _oldSourceTeamItemType = this.sourceTeamItemType;
        this.sourceTeamItemType = sourceTeamItemType;
        firePropertyChange(Fields.SOURCE_TEAM_ITEM_TYPE, _oldSourceTeamItemType, this.sourceTeamItemType); 
    }

   /**
    *Gets the value of the 'RestoreAllMatching' property.
    */ 
    public Boolean getRestoreAllMatching(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreAllMatching();
        }
        else{
            return restoreAllMatching;
        }
    }

   /**
    *Gets the value of the 'RestoreAllMatching' property.
    */      
    public boolean getRestoreAllMatching()
    {
        if(restoreAllMatching == null)
        {
            restoreAllMatching = false;
        }
        return restoreAllMatching;
    }

   /**
    *Sets the value of the 'RestoreAllMatching' property.
    */   
    public void setRestoreAllMatching(boolean restoreAllMatching)
    {
        Boolean _oldRestoreAllMatching = this.restoreAllMatching;
        this.restoreAllMatching = restoreAllMatching;
        firePropertyChange(Fields.RESTORE_ALL_MATCHING, _oldRestoreAllMatching, this.restoreAllMatching); 
    }

   /**
    *Gets the value of the 'RestorePostsAsHtml' property.
    */ 
    public Boolean getRestorePostsAsHtml(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestorePostsAsHtml();
        }
        else{
            return restorePostsAsHtml;
        }
    }

   /**
    *Gets the value of the 'RestorePostsAsHtml' property.
    */      
    public boolean getRestorePostsAsHtml()
    {
        if(restorePostsAsHtml == null)
        {
            restorePostsAsHtml = false;
        }
        return restorePostsAsHtml;
    }

   /**
    *Sets the value of the 'RestorePostsAsHtml' property.
    */   
    public void setRestorePostsAsHtml(boolean restorePostsAsHtml)
    {
        Boolean _oldRestorePostsAsHtml = this.restorePostsAsHtml;
        this.restorePostsAsHtml = restorePostsAsHtml;
        firePropertyChange(Fields.RESTORE_POSTS_AS_HTML, _oldRestorePostsAsHtml, this.restorePostsAsHtml); 
    }

   /**
    *Gets the names of the fields declared in the MSTEAMSRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_TO_TEAMS);
        allFields.add(Fields.RESTORE_TO_ONE_DRIVE);
        allFields.add(Fields.DEST_LOCATION);
        allFields.add(Fields.OVER_WRITE_ITEMS);
        allFields.add(Fields.RESTORE_USING_FIND_QUERY);
        allFields.add(Fields.RESTORE_ALL_VERSIONS);
        allFields.add(Fields.RESTORE_SELECTED_VERSIONS);
        allFields.add(Fields.FIND_QUERY);
        allFields.add(Fields.SELECTED_ITEMS_TO_RESTORE);
        allFields.add(Fields.DESTINATION_TEAM_INFO);
        allFields.add(Fields.DESTINATION_ONE_DRIVE_INFO);
        allFields.add(Fields.SOURCE_TEAM_ITEM_TYPE);
        allFields.add(Fields.RESTORE_ALL_MATCHING);
        allFields.add(Fields.RESTORE_POSTS_AS_HTML);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MSTEAMSRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreToTeams);
        fDefList.add(FieldDefs.RestoreToOneDrive);
        fDefList.add(FieldDefs.DestLocation);
        fDefList.add(FieldDefs.OverWriteItems);
        fDefList.add(FieldDefs.RestoreUsingFindQuery);
        fDefList.add(FieldDefs.RestoreAllVersions);
        fDefList.add(FieldDefs.RestoreSelectedVersions);
        fDefList.add(FieldDefs.FindQuery);
        fDefList.add(FieldDefs.SelectedItemsToRestore);
        fDefList.add(FieldDefs.DestinationTeamInfo);
        fDefList.add(FieldDefs.DestinationOneDriveInfo);
        fDefList.add(FieldDefs.SourceTeamItemType);
        fDefList.add(FieldDefs.RestoreAllMatching);
        fDefList.add(FieldDefs.RestorePostsAsHtml);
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
                if (id == 7357700)
                    return FieldDefs.RestoreSelectedVersions;
            case 1:
                if (id == 4605081)
                    return FieldDefs.RestoreUsingFindQuery;
                if (id == 9183781)
                    return FieldDefs.SourceTeamItemType;
                if (id == 14540431)
                    return FieldDefs.FindQuery;
            case 2:
                if (id == 6008622)
                    return FieldDefs.SelectedItemsToRestore;
            case 3:
                if (id == 3068693)
                    return FieldDefs.OverWriteItems;
                if (id == 6381273)
                    return FieldDefs.DestinationTeamInfo;
                if (id == 14952333)
                    return FieldDefs.RestoreToOneDrive;
            case 4:
                if (id == 43344)
                    return FieldDefs.RestoreAllMatching;
                if (id == 11195584)
                    return FieldDefs.DestinationOneDriveInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13650317)
                    return FieldDefs.RestoreToTeams;
            case 8:
                if (id == 7105858)
                    return FieldDefs.RestorePostsAsHtml;
                if (id == 16546798)
                    return FieldDefs.RestoreAllVersions;
            case 9:
                if (id == 13189239)
                    return FieldDefs.DestLocation;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 765952;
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
                if (id == 7357700)
                        return this.restoreSelectedVersions;
            case 1:
                if (id == 4605081)
                        return this.restoreUsingFindQuery;
                if (id == 9183781)
                        return this.sourceTeamItemType;
                if (id == 14540431)
                        return this.findQuery;
            case 2:
                if (id == 6008622)
                        return this.selectedItemsToRestore;
            case 3:
                if (id == 3068693)
                        return this.overWriteItems;
                if (id == 6381273)
                        return this.destinationTeamInfo;
                if (id == 14952333)
                        return this.restoreToOneDrive;
            case 4:
                if (id == 43344)
                        return this.restoreAllMatching;
                if (id == 11195584)
                        return this.destinationOneDriveInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13650317)
                        return this.restoreToTeams;
            case 8:
                if (id == 7105858)
                        return this.restorePostsAsHtml;
                if (id == 16546798)
                        return this.restoreAllVersions;
            case 9:
                if (id == 13189239)
                        return this.destLocation;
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
                if (id == 7357700)
                {
                    this.restoreSelectedVersions = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 4605081)
                {
                    this.restoreUsingFindQuery = (Boolean)value;
                    return;
                }
                if (id == 9183781)
                {
                    this.sourceTeamItemType = (Integer)value;
                    return;
                }
                if (id == 14540431)
                {
                    this.findQuery = (CVSearchReq)value;
                    return;
                }
            case 2:
                if (id == 6008622)
                {
                    this.selectedItemsToRestore = (List)value;
                    return;
                }
            case 3:
                if (id == 3068693)
                {
                    this.overWriteItems = (Boolean)value;
                    return;
                }
                if (id == 6381273)
                {
                    this.destinationTeamInfo = (DestinationTeamInfo)value;
                    return;
                }
                if (id == 14952333)
                {
                    this.restoreToOneDrive = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 43344)
                {
                    this.restoreAllMatching = (Boolean)value;
                    return;
                }
                if (id == 11195584)
                {
                    this.destinationOneDriveInfo = (DestinationOneDriveInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13650317)
                {
                    this.restoreToTeams = (Boolean)value;
                    return;
                }
            case 8:
                if (id == 7105858)
                {
                    this.restorePostsAsHtml = (Boolean)value;
                    return;
                }
                if (id == 16546798)
                {
                    this.restoreAllVersions = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 13189239)
                {
                    this.destLocation = (String)value;
                    return;
                }
        }
    }
}
