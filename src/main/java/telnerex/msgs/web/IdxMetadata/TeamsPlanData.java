/*
 * Holds the metadata of one plan item: its item type, the kind, id and name of its creator, an
 * associated tab id, and a free-form list of name/value pairs. Setters return this so calls chain.
 * The plain getters replace an unset string field with an empty string and store it, while the
 * getters taking a boolean return the raw field, possibly null, when passed false. getAllFields
 * lists the five typed field names.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamsPlanData implements Serializable {

    /**
     * Key names for the typed fields; each equals the field's identifier and its entry in
     * getAllFields, so keep all three in step.
     */
    public interface Fields {

        public static final String TEAMS_PLAN_ITEM_TYPE = "teamsPlanItemType";
        public static final String TEAMS_PLAN_ITEM_CREATOR_TYPE = "teamsPlanItemCreatorType";
        public static final String TEAMS_PLAN_ITEM_CREATOR_ID = "teamsPlanItemCreatorId";
        public static final String TEAMS_PLAN_ITEM_CREATOR_NAME = "teamsPlanItemCreatorName";
        public static final String TEAMS_PLAN_ITEM_ASSOCIATED_TAB_ID = "teamsPlanItemAssociatedTabId";
    }


    protected   TeamsPlanItemType  teamsPlanItemType = null;
    protected   TeamsSourceType  teamsPlanItemCreatorType = null;
    protected   String  teamsPlanItemCreatorId = null;
    protected   String  teamsPlanItemCreatorName = null;
    protected   String  teamsPlanItemAssociatedTabId = null;

    protected   List<NameValue>  metaInfo;



    public TeamsPlanData()
    {

    }

    /**
     * Copies the five typed fields from obj, strings as new String objects and enum values as the
     * same constants. metaInfo is not copied, so the copy has no extras. A null obj leaves every
     * field null.
     */
    public TeamsPlanData(TeamsPlanData obj)
    {
        if ( obj == null )
        { return; }

        this.teamsPlanItemType = obj.teamsPlanItemType;
        this.teamsPlanItemCreatorType = obj.teamsPlanItemCreatorType;
        if ( obj.teamsPlanItemCreatorId != null )
        { this.teamsPlanItemCreatorId = new String(obj.teamsPlanItemCreatorId); }
        if ( obj.teamsPlanItemCreatorName != null )
        { this.teamsPlanItemCreatorName = new String(obj.teamsPlanItemCreatorName); }
        if ( obj.teamsPlanItemAssociatedTabId != null )
        { this.teamsPlanItemAssociatedTabId = new String(obj.teamsPlanItemAssociatedTabId); }

    }

    /**
     * True calls the plain getter and false returns the field; for this enum field both give the
     * same result, null when unset, because no default exists.
     */
    public TeamsPlanItemType getTeamsPlanItemType(boolean init)
    {
        if ( init )
        { return getTeamsPlanItemType(); }
        return this.teamsPlanItemType;
    }

    public TeamsPlanItemType getTeamsPlanItemType()
    {

        return this.teamsPlanItemType;
    }

    public TeamsPlanData setTeamsPlanItemType( TeamsPlanItemType teamsPlanItemType )
    {

        this.teamsPlanItemType = teamsPlanItemType;
        return this;
    }


    public TeamsSourceType getTeamsPlanItemCreatorType(boolean init)
    {
        if ( init )
        { return getTeamsPlanItemCreatorType(); }
        return this.teamsPlanItemCreatorType;
    }

    public TeamsSourceType getTeamsPlanItemCreatorType()
    {

        return this.teamsPlanItemCreatorType;
    }

    public TeamsPlanData setTeamsPlanItemCreatorType( TeamsSourceType teamsPlanItemCreatorType )
    {

        this.teamsPlanItemCreatorType = teamsPlanItemCreatorType;
        return this;
    }


    public String getTeamsPlanItemCreatorId(boolean init)
    {
        if ( init )
        { return getTeamsPlanItemCreatorId(); }
        return this.teamsPlanItemCreatorId;
    }

    /**
     * Stores "" in place of null on first read, so a later getTeamsPlanItemCreatorId(false) also
     * returns "" instead of null; setTeamsPlanItemCreatorId(null) restores the null.
     */
    public String getTeamsPlanItemCreatorId()
    {
        if ( teamsPlanItemCreatorId == null )
        { this.teamsPlanItemCreatorId = ""; }
        return this.teamsPlanItemCreatorId;
    }

    public TeamsPlanData setTeamsPlanItemCreatorId( String teamsPlanItemCreatorId )
    {

        this.teamsPlanItemCreatorId = teamsPlanItemCreatorId;
        return this;
    }


    public String getTeamsPlanItemCreatorName(boolean init)
    {
        if ( init )
        { return getTeamsPlanItemCreatorName(); }
        return this.teamsPlanItemCreatorName;
    }

    public String getTeamsPlanItemCreatorName()
    {
        if ( teamsPlanItemCreatorName == null )
        { this.teamsPlanItemCreatorName = ""; }
        return this.teamsPlanItemCreatorName;
    }

    public TeamsPlanData setTeamsPlanItemCreatorName( String teamsPlanItemCreatorName )
    {

        this.teamsPlanItemCreatorName = teamsPlanItemCreatorName;
        return this;
    }


    public String getTeamsPlanItemAssociatedTabId(boolean init)
    {
        if ( init )
        { return getTeamsPlanItemAssociatedTabId(); }
        return this.teamsPlanItemAssociatedTabId;
    }

    public String getTeamsPlanItemAssociatedTabId()
    {
        if ( teamsPlanItemAssociatedTabId == null )
        { this.teamsPlanItemAssociatedTabId = ""; }
        return this.teamsPlanItemAssociatedTabId;
    }

    public TeamsPlanData setTeamsPlanItemAssociatedTabId( String teamsPlanItemAssociatedTabId )
    {

        this.teamsPlanItemAssociatedTabId = teamsPlanItemAssociatedTabId;
        return this;
    }


    public List<NameValue> getMetaInfo()
    {
        if ( metaInfo == null )
        { metaInfo = new ArrayList<NameValue>(); }
        return metaInfo;
    }

    /**
     * False returns null when no list exists yet, so an absent list can be told apart from an
     * empty one.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if ( init )
        { return getMetaInfo() ; }
        return metaInfo;
    }

    /**
     * Keeps the caller's list itself, so later addMetaInfo calls append to it; null makes the next
     * getMetaInfo start a fresh empty list.
     */
    public TeamsPlanData setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public TeamsPlanData addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue and appends it; a repeated name is appended again, not
     * merged.
     */
    public TeamsPlanData addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call, so callers may change it; metaInfo is not listed.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add( "teamsPlanItemType" );
        list.add( "teamsPlanItemCreatorType" );
        list.add( "teamsPlanItemCreatorId" );
        list.add( "teamsPlanItemCreatorName" );
        list.add( "teamsPlanItemAssociatedTabId" );
        return list;
    }
}
