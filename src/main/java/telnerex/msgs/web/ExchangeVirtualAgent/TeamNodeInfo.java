/*
 * Carries the properties of one team node: its own, parent and version GUIDs, name, id, path and
 * drive strings, seven yes/no flags, four item-type values, source and restore TeamInfo objects
 * and a free-form list of name/value pairs. Every property has three accessors. A setter stores
 * the reference and returns this for chaining. A plain getter fills in a default when the field is
 * unset and keeps it. A getter taking a flag either does the same or returns the raw field. The
 * copy constructor builds an independent node, and getAllFields together with Fields gives the
 * property names as strings.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.IdxMetadata.TeamsDriveItemType;
import telnerex.msgs.web.IdxMetadata.TeamsItemType;
import telnerex.msgs.web.IdxMetadata.TeamsPlanItemType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Null in any field means unset; the plain getters hide that by substituting defaults, so code
 * that must tell an unset value from an explicit one calls the getter with init false before any
 * plain read.
 */
public class TeamNodeInfo
        implements Serializable
{
    /**
     * Every String field starts null, and its plain getter turns that null into an empty string
     * that is kept, so that getter never returns null.
     */
    protected String  objectGUID;
    protected String  parentGUID; // immediate parent. 
    protected String  versionGUID;
    protected String  wikiId;
    protected String  teamsItemName;
    protected String  teamsItemId;
    protected String  tabType;
    protected String  filePath;
    protected String  channelType;
    protected String  driveName;
    protected String  driveId;
    /**
     * isDefaultTab, isDefaultChannel, isSelectedExplicitly and isLeafNode read as false when
     * unset, but isSharePointSiteExist, isSharePointSiteListExist and isFirstConvItem read as
     * true, so an unset value of those last three counts as true.
     */
    protected Boolean isDefaultTab;
    protected Boolean isDefaultChannel;
    protected Boolean isSelectedExplicitly;
    protected Boolean isLeafNode;
    protected Boolean isSharePointSiteExist;
    protected Boolean isSharePointSiteListExist;
    protected Boolean isFirstConvItem;
    /**
     * The four type fields have no default: their getters return null when unset, whatever the
     * init flag.
     */
    protected TeamsDriveItemType  driveItemType;
    protected TeamsPlanItemType   teamsPlanItemType;
    protected OneNoteBookeItemType oneNoteItemType;
    protected TeamsItemType       teamsItemType;
    /**
     * Both TeamInfo fields are created empty on the first plain read and kept, so changes made
     * through the returned object stay in this node.
     */
    protected TeamInfo            srcTeamInfo;
    protected TeamInfo            restoreTeamInfo;   
    /**
     * metaInfo is not touched by the copy constructor and is not named in getAllFields.
     */
    protected List<NameValue> metaInfo;

    /**
     * Sets every field except metaInfo to null explicitly; metaInfo is null anyway as a Java field
     * default, so a fresh node reports every property as unset through the init-false getters.
     */
    public TeamNodeInfo()
    {
        objectGUID                  = null;
        parentGUID                  = null;
        versionGUID                 = null;
        wikiId                      = null;
        teamsItemName               = null;
        teamsItemId                 = null;
        tabType                     = null;
        filePath                    = null;
        channelType                 = null;
        driveName                   = null;
        driveId                     = null; 
        isDefaultTab                = null;
        isDefaultChannel            = null;
        isSelectedExplicitly        = null;
        isLeafNode                  = null;
        isSharePointSiteExist       = null;
        isSharePointSiteListExist   = null;
        isFirstConvItem             = null;     
        driveItemType               = null;
        teamsPlanItemType           = null;
        oneNoteItemType             = null;
        teamsItemType               = null;
        srcTeamInfo                 = null;
        restoreTeamInfo             = null;
    }
    
    /**
     * Builds a copy whose Strings, Booleans and TeamInfo values are new objects, so a later change
     * to either node through those fields does not reach the other. A null source yields a node
     * with everything unset, as the no-argument constructor does. Null source fields stay null in
     * the copy rather than turning into defaults. The four item-type values are shared by
     * reference, and metaInfo is not copied, so the copy's metaInfo starts unset.
     */
    @SuppressWarnings("unchecked")
    public TeamNodeInfo(TeamNodeInfo obj)
    {
        if(obj == null){return;}
        if(obj.objectGUID                   !=null){this.objectGUID                  = new String(obj.objectGUID);}
        if(obj.parentGUID                   !=null){this.parentGUID                  = new String(obj.parentGUID);}
        if(obj.versionGUID                  !=null){this.versionGUID                 = new String(obj.versionGUID);}
        if(obj.wikiId	                !=null){this.wikiId                      = new String(obj.wikiId);}
        if(obj.teamsItemName                !=null){this.teamsItemName               = new String(obj.teamsItemName);}
        if(obj.teamsItemId                  !=null){this.teamsItemId                 = new String(obj.teamsItemId);}
        if(obj.tabType                      !=null){this.tabType                     = new String(obj.tabType);}
        if(obj.filePath                     !=null){this.filePath                    = new String(obj.filePath);}
        if(obj.channelType                  !=null){this.channelType                 = new String(obj.channelType);}
        if(obj.driveName                    !=null){this.driveName                   = new String(obj.driveName);}
        if(obj.driveId	                    !=null){this.driveId                     = new String(obj.driveId);}       
        if(obj.isDefaultTab                 !=null){this.isDefaultTab                = new Boolean(obj.isDefaultTab);}
        if(obj.isDefaultChannel             !=null){this.isDefaultChannel            = new Boolean(obj.isDefaultChannel);}
        if(obj.isSelectedExplicitly         !=null){this.isSelectedExplicitly        = new Boolean(obj.isSelectedExplicitly);}
        if(obj.isLeafNode                   !=null){this.isLeafNode                  = new Boolean(obj.isLeafNode);}
        if(obj.isSharePointSiteExist        !=null){this.isSharePointSiteExist       = new Boolean(obj.isSharePointSiteExist);}
        if(obj.isSharePointSiteListExist    !=null){this.isSharePointSiteListExist   = new Boolean(obj.isSharePointSiteListExist);}
        if(obj.isFirstConvItem              !=null){this.isFirstConvItem             = new Boolean(obj.isFirstConvItem);}        
        // Assigned directly, with no null check and no new object, so the copy refers to the same
        // type values as the source.
        this.driveItemType      = obj.driveItemType;
        this.teamsPlanItemType  = obj.teamsPlanItemType;
        this.oneNoteItemType    = obj.oneNoteItemType;
        this.teamsItemType      = obj.teamsItemType;
        // Each TeamInfo is rebuilt through its own copy constructor, so how deep that part of the
        // copy goes is decided by TeamInfo.
        if(obj.srcTeamInfo      !=null){this.srcTeamInfo      = new TeamInfo(obj.srcTeamInfo);}
        if(obj.restoreTeamInfo  !=null){this.restoreTeamInfo  = new TeamInfo(obj.restoreTeamInfo);}      
       
    }
    
    /**
     * With init true this defers to getObjectGUID(), which stores an empty string in place of
     * null; with init false it returns the field as is, which may be null. Every getter pair below
     * follows the same pattern.
     */
    public String getObjectGUID(boolean init)
    {
        if(init){return this.getObjectGUID();}else{return objectGUID;}
    }
    
    /**
     * Reading has a side effect: a null field is replaced by an empty string and kept, so after
     * one call getObjectGUID(false) returns that empty string too and the unset state is lost.
     */
    public String getObjectGUID()
    {
        if(objectGUID == null){objectGUID = "";}
        return objectGUID;
    }

    /**
     * Stores the given reference as is, null included, so passing null puts the property back into
     * the unset state; returning this allows chains such as new
     * TeamNodeInfo().setObjectGUID(a).setParentGUID(b).
     */
    public TeamNodeInfo setObjectGUID(String objectGUID)
    {
        this.objectGUID = objectGUID;
        return this;
    }
    
    public String getParentGUID(boolean init)
    {
        if(init){return this.getParentGUID();}else{return parentGUID;}
    }
    
    public String getParentGUID()
    {
        // Same lazy default as getObjectGUID: once read this way, the node no longer shows an
        // unset parent.
        if(parentGUID == null){parentGUID = "";}
        return parentGUID;
    }

    public TeamNodeInfo setParentGUID(String parentGUID)
    {
        this.parentGUID = parentGUID;
        return this;
    }
    
    public String getVersionGUID(boolean init)
    {
        if(init){return this.getVersionGUID();}else{return versionGUID;}
    }
    
    public String getVersionGUID()
    {
        if(versionGUID == null){versionGUID = "";}
        return versionGUID;
    }

    public TeamNodeInfo setVersionGUID(String versionGUID)
    {
        this.versionGUID = versionGUID;
        return this;
    }
    
    public String getWikiId(boolean init)
    {
        if(init){return this.getWikiId();}else{return wikiId;}
    }
    
    public String getWikiId()
    {
        if(wikiId == null){wikiId = "";}
        return wikiId;
    }

    public TeamNodeInfo setWikiId(String wikiId)
    {
        this.wikiId = wikiId;
        return this;
    }
    
    public String getTeamsItemName(boolean init)
    {
        if(init){return this.getTeamsItemName();}else{return teamsItemName;}
    }
    
    public String getTeamsItemName()
    {
        if(teamsItemName == null){teamsItemName = "";}
        return teamsItemName;
    }

    public TeamNodeInfo setTeamsItemName(String teamsItemName)
    {
        this.teamsItemName = teamsItemName;
        return this;
    }
    
    public String getTeamsItemId(boolean init)
    {
        if(init){return this.getTeamsItemId();}else{return teamsItemId;}
    }
    
    public String getTeamsItemId()
    {
        if(teamsItemId == null){teamsItemId = "";}
        return teamsItemId;
    }

    public TeamNodeInfo setTeamsItemId(String teamsItemId)
    {
        this.teamsItemId = teamsItemId;
        return this;
    }
    
    public String getTabType(boolean init)
    {
        if(init){return this.getTabType();}else{return tabType;}
    }
    
    public String getTabType()
    {
        if(tabType == null){tabType = "";}
        return tabType;
    }

    public TeamNodeInfo setTabType(String tabType)
    {
        this.tabType = tabType;
        return this;
    }
    
    public String getFilePath(boolean init)
    {
        if(init){return this.getFilePath();}else{return filePath;}
    }
    
    public String getFilePath()
    {
        if(filePath == null){filePath = "";}
        return filePath;
    }

    public TeamNodeInfo setFilePath(String filePath)
    {
        this.filePath = filePath;
        return this;
    }
    
    public String getChannelType(boolean init)
    {
        if(init){return this.getChannelType();}else{return channelType;}
    }
    
    public String getChannelType()
    {
        if(channelType == null){channelType = "";}
        return channelType;
    }

    public TeamNodeInfo setChannelType(String channelType)
    {
        this.channelType = channelType;
        return this;
    }
    
    public String getDriveName(boolean init)
    {
        if(init){return this.getDriveName();}else{return driveName;}
    }
    
    public String getDriveName()
    {
        if(driveName == null){driveName = "";}
        return driveName;
    }

    public TeamNodeInfo setDriveName(String driveName)
    {
        this.driveName = driveName;
        return this;
    }
    
    public String getDriveId(boolean init)
    {
        if(init){return this.getDriveId();}else{return driveId;}
    }
    
    public String getDriveId()
    {
        if(driveId == null){driveId = "";}
        return driveId;
    }

    public TeamNodeInfo setDriveId(String driveId)
    {
        this.driveId = driveId;
        return this;
    }
    
    public Boolean getIsDefaultTab(boolean init)
    {
        if(init){return this.getIsDefaultTab();}else{return isDefaultTab;}
    }
    
    public Boolean getIsDefaultTab()
    {
        // Creates a Boolean false and keeps it, so the field is no longer null after this call.
        if(isDefaultTab == null){isDefaultTab = new Boolean(false);}
        return isDefaultTab;
    }

    /**
     * Passing null clears the flag back to unset, after which the plain getter hands out false
     * again.
     */
    public TeamNodeInfo setIsDefaultTab(Boolean isDefaultTab)
    {
        this.isDefaultTab = isDefaultTab;
        return this;
    }
    
    public Boolean getIsDefaultChannel(boolean init)
    {
        if(init){return this.getIsDefaultChannel();}else{return isDefaultChannel;}
    }
    
    public Boolean getIsDefaultChannel()
    {
        if(isDefaultChannel == null){isDefaultChannel = new Boolean(false);}
        return isDefaultChannel;
    }

    public TeamNodeInfo setIsDefaultChannel(Boolean isDefaultChannel)
    {
        this.isDefaultChannel = isDefaultChannel;
        return this;
    }
    
    public Boolean getIsSelectedExplicitly(boolean init)
    {
        if(init){return this.getIsSelectedExplicitly();}else{return isSelectedExplicitly;}
    }
    
    public Boolean getIsSelectedExplicitly()
    {
        if(isSelectedExplicitly == null){isSelectedExplicitly = new Boolean(false);}
        return isSelectedExplicitly;
    }

    public TeamNodeInfo setIsSelectedExplicitly(Boolean isSelectedExplicitly)
    {
        this.isSelectedExplicitly = isSelectedExplicitly;
        return this;
    }
    
    public Boolean getIsLeafNode(boolean init)
    {
        if(init){return this.getIsLeafNode();}else{return isLeafNode;}
    }
    
    public Boolean getIsLeafNode()
    {
        if(isLeafNode == null){isLeafNode = new Boolean(false);}
        return isLeafNode;
    }

    public TeamNodeInfo setIsLeafNode(Boolean isLeafNode)
    {
        this.isLeafNode = isLeafNode;
        return this;
    }
    
    public Boolean getIsSharePointSiteExist(boolean init)
    {
        if(init){return this.getIsSharePointSiteExist();}else{return isSharePointSiteExist;}
    }
    
    public Boolean getIsSharePointSiteExist()
    {
        // Unlike the four flags above, an unset value reads as true; a node built with the
        // no-argument constructor answers true here until it is set otherwise.
        if(isSharePointSiteExist == null){isSharePointSiteExist = new Boolean(true);}
        return isSharePointSiteExist;
    }

    public TeamNodeInfo setIsSharePointSiteExist(Boolean isSharePointSiteExist)
    {
        this.isSharePointSiteExist = isSharePointSiteExist;
        return this;
    }
    
    public Boolean getIsSharePointSiteListExist(boolean init)
    {
        if(init){return this.getIsSharePointSiteListExist();}else{return isSharePointSiteListExist;}
    }
    
    public Boolean getIsSharePointSiteListExist()
    {
        // Also defaults to true and stores it on the first plain read.
        if(isSharePointSiteListExist == null){isSharePointSiteListExist = new Boolean(true);}
        return isSharePointSiteListExist;
    }

    public TeamNodeInfo setIsSharePointSiteListExist(Boolean isSharePointSiteListExist)
    {
        this.isSharePointSiteListExist = isSharePointSiteListExist;
        return this;
    }
    
    public Boolean getIsFirstConvItem(boolean init)
    {
        if(init){return this.getIsFirstConvItem();}else{return isFirstConvItem;}
    }
    
    public Boolean getIsFirstConvItem()
    {
        // Also defaults to true, so an unset node is treated as if the flag were set.
        if(isFirstConvItem == null){isFirstConvItem = new Boolean(true);}
        return isFirstConvItem;
    }

    public TeamNodeInfo setIsFirstConvItem(Boolean isFirstConvItem)
    {
        this.isFirstConvItem = isFirstConvItem;
        return this;
    }
    
    /**
     * The init flag changes nothing here, since the plain getter supplies no default; both forms
     * return null when unset.
     */
    public TeamsDriveItemType getDriveItemType(boolean init)
    {
        if(init){return this.getDriveItemType();}else{return driveItemType;}
    }
    
    public TeamsDriveItemType getDriveItemType()
    {
        return driveItemType;
    }

    public TeamNodeInfo setDriveItemType(TeamsDriveItemType driveItemType)
    {
        this.driveItemType = driveItemType;
        return this;
    }
    
    public TeamsPlanItemType getTeamsPlanItemType(boolean init)
    {
        if(init){return this.getTeamsPlanItemType();}else{return teamsPlanItemType;}
    }
    
    public TeamsPlanItemType getTeamsPlanItemType()
    {
        return teamsPlanItemType;
    }

    public TeamNodeInfo setTeamsPlanItemType(TeamsPlanItemType teamsPlanItemType)
    {
        this.teamsPlanItemType = teamsPlanItemType;
        return this;
    }
    
    public OneNoteBookeItemType getOneNoteItemType(boolean init)
    {
        if(init){return this.getOneNoteItemType();}else{return oneNoteItemType;}
    }
    
    public OneNoteBookeItemType getOneNoteItemType()
    {
        return oneNoteItemType;
    }

    public TeamNodeInfo setOneNoteItemType(OneNoteBookeItemType oneNoteItemType)
    {
        this.oneNoteItemType = oneNoteItemType;
        return this;
    }
    
    public TeamsItemType getTeamsItemType(boolean init)
    {
        if(init){return this.getTeamsItemType();}else{return teamsItemType;}
    }
    
    public TeamsItemType getTeamsItemType()
    {
        return teamsItemType;
    }

    public TeamNodeInfo setTeamsItemType(TeamsItemType teamsItemType)
    {
        this.teamsItemType = teamsItemType;
        return this;
    }
    
    public TeamInfo getSrcTeamInfo(boolean init)
    {
        if(init){return this.getSrcTeamInfo();}else{return srcTeamInfo;}
    }
    
    public TeamInfo getSrcTeamInfo()
    {
        // Creates and stores an empty TeamInfo, so callers can fill it in through the returned
        // object; for example, calling setters on the result of getSrcTeamInfo() changes this
        // node.
        if(srcTeamInfo == null){srcTeamInfo = new TeamInfo();}
        return srcTeamInfo;
    }

    /**
     * Keeps the caller's object, not a copy, so later changes made to it are seen through this
     * node.
     */
    public TeamNodeInfo setSrcTeamInfo(TeamInfo srcTeamInfo)
    {
        this.srcTeamInfo = srcTeamInfo;
        return this;
    }
    
    public TeamInfo getRestoreTeamInfo(boolean init)
    {
        if(init){return this.getRestoreTeamInfo();}else{return restoreTeamInfo;}
    }
    
    public TeamInfo getRestoreTeamInfo()
    {
        if(restoreTeamInfo == null){restoreTeamInfo = new TeamInfo();}
        return restoreTeamInfo;
    }

    public TeamNodeInfo setRestoreTeamInfo(TeamInfo restoreTeamInfo)
    {
        this.restoreTeamInfo = restoreTeamInfo;
        return this;
    }
        
    /**
     * Creates and keeps an empty ArrayList on first use; the same list is returned afterwards, so
     * adding to it changes this node.
     */
    public List<NameValue> getMetaInfo()
    {
        if(metaInfo == null) metaInfo = new ArrayList();
        return metaInfo;
    }

    /**
     * Mirrors the other flag getters: false gives the raw field, possibly null.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) return getMetaInfo();
        else return metaInfo; 
    }

    /**
     * The list is kept by reference, so addMetaInfo then appends to the caller's own list.
     */
    public TeamNodeInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
     
    /**
     * Goes through getMetaInfo() so the list is created if needed; entries are appended with no
     * check for repeated names.
     */
    public TeamNodeInfo addMetaInfo(NameValue fe)
    {
        getMetaInfo().add(fe); 
        return this;
    }
    
    /**
     * Wraps the pair in a new NameValue built with chained setters and passes it to
     * addMetaInfo(NameValue), so both forms share one path.
     */
    public TeamNodeInfo addMetaInfo(String name,String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * Returns a new list on each call, so callers may change it freely; it holds the 24 property
     * names in field declaration order and leaves out metaInfo.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList();
        list.add(Fields.OBJECT_GUID);
        list.add(Fields.PARENT_GUID);
        list.add(Fields.VERSION_GUID);
        list.add(Fields.WIKI_ID);
        list.add(Fields.TEAMS_ITEM_NAME);
        list.add(Fields.TEAMS_ITEM_ID);
        list.add(Fields.TAB_TYPE);
        list.add(Fields.FILE_PATH);
        list.add(Fields.CHANNEL_TYPE);
        list.add(Fields.DRIVE_NAME);
        list.add(Fields.DRIVE_ID);
        list.add(Fields.IS_DEFAULT_TAB);
        list.add(Fields.IS_DEFAULT_CHANNEL);
        list.add(Fields.IS_SELECTED_EXPLICITLY);
        list.add(Fields.IS_LEAF_NODE);
        list.add(Fields.IS_SHARE_POINT_SITE_EXIST);
        list.add(Fields.IS_SHARE_POINT_SITE_LIST_EXIST);
        list.add(Fields.IS_FIRST_CONV_ITEM);
        list.add(Fields.DRIVE_ITEM_TYPE);
        list.add(Fields.TEAMS_PLAN_ITEM_TYPE);
        list.add(Fields.ONE_NOTE_ITEM_TYPE);
        list.add(Fields.TEAMS_ITEM_TYPE);
        list.add(Fields.SRC_TEAM_INFO);
        list.add(Fields.RESTORE_TEAM_INFO);
        return list;
    }
    
    /**
     * Constants in an interface are implicitly public static final; each value equals the Java
     * name of the field it stands for.
     */
    public interface Fields 
    {
        public final String OBJECT_GUID                     = "objectGUID";                   
        public final String PARENT_GUID                     = "parentGUID";                  
        public final String VERSION_GUID                    = "versionGUID";                   
        public final String WIKI_ID                         = "wikiId";                   
        public final String TEAMS_ITEM_NAME                 = "teamsItemName";                  
        public final String TEAMS_ITEM_ID                   = "teamsItemId";                 
        public final String TAB_TYPE                        = "tabType";                
        public final String FILE_PATH                       = "filePath";                  
        public final String CHANNEL_TYPE                    = "channelType";                   
        public final String DRIVE_NAME                      = "driveName";                  
        public final String DRIVE_ID                        = "driveId";                
        public final String IS_DEFAULT_TAB                  = "isDefaultTab";                   
        public final String IS_DEFAULT_CHANNEL              = "isDefaultChannel";                    
        public final String IS_SELECTED_EXPLICITLY          = "isSelectedExplicitly";                         
        public final String IS_LEAF_NODE                    = "isLeafNode";                  
        public final String IS_SHARE_POINT_SITE_EXIST       = "isSharePointSiteExist";                       
        public final String IS_SHARE_POINT_SITE_LIST_EXIST  = "isSharePointSiteListExist";                            
        public final String IS_FIRST_CONV_ITEM              = "isFirstConvItem";                   
        public final String DRIVE_ITEM_TYPE                 = "driveItemType";                  
        public final String TEAMS_PLAN_ITEM_TYPE            = "teamsPlanItemType";                       
        public final String ONE_NOTE_ITEM_TYPE              = "oneNoteItemType";            
        public final String TEAMS_ITEM_TYPE                 = "teamsItemType";
        public final String SRC_TEAM_INFO                   = "srcTeamInfo";
        public final String RESTORE_TEAM_INFO               = "restoreTeamInfo";
    }
}
