/*
 * Collects the settings for restoring Teams items: boolean switches, a destination string, a
 * search request, a list of selected source items, two destination-info objects and an item-type
 * number. Every field starts null. The no-argument getters install a default (false, "", 0, or a
 * new empty object or list) and store it in the field. The boolean-flag getters return the raw
 * value, so callers can tell unset from default. Setters return this for chaining. The copy
 * constructor makes a deep copy by calling each nested type's own copy constructor.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise(expandAll = true)
public class MSTeamsRestoreOptions implements Serializable {

    /**
     * These strings match the field names and the order used by getAllFields, so both must be
     * updated together.
     */
    public interface Fields {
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
     * Like every Boolean flag here, null means unset. The no-argument getter turns it into false
     * and keeps that value from then on.
     */
    protected Boolean restoreToTeams= null;

    protected Boolean restoreToOneDrive= null;

    protected String destLocation= null;

    protected Boolean overWriteItems= null;

    protected Boolean restoreUsingFindQuery= null;

    protected Boolean restoreAllVersions= null;

    protected Boolean restoreSelectedVersions= null;

    /**
     * Stays null until it is set or getFindQuery() is called, and from then on it is a shared
     * nested object.
     */
    protected CVSearchReq findQuery= null;

    /**
     * Null until it is set or accessed. The no-argument getter creates an empty ArrayList in its
     * place.
     */
    protected List<V2CloudAppsSourceItem> selectedItemsToRestore= null;

    protected DestinationTeamInfo destinationTeamInfo= null;

    protected DestinationOneDriveInfo destinationOneDriveInfo= null;

    /**
     * The no-argument getter defaults this number to 0.
     */
    protected Integer sourceTeamItemType= null;

    protected Boolean restoreAllMatching= null;

    protected Boolean restorePostsAsHtml= null;

	protected List<NameValue> metaInfo;		//  Special member to contain extra name/value pairs




	public MSTeamsRestoreOptions()
	{
	}
	
	/**
	 * The new object shares no mutable part with the source. Strings and wrappers are rebuilt,
	 * nested objects go through their copy constructors, and the list is rebuilt item by item.
	 * metaInfo is not copied, and a null source yields an all-null object.
	 */
	public MSTeamsRestoreOptions(MSTeamsRestoreOptions obj) {
		if ( obj == null ) {
			return;
		}
		if ( obj.restoreToTeams != null ) {
			restoreToTeams = new Boolean(obj.restoreToTeams);
		}
		if ( obj.restoreToOneDrive != null ) {
			restoreToOneDrive = new Boolean(obj.restoreToOneDrive);
		}
		if ( obj.destLocation != null ) {
			destLocation = new String(obj.destLocation);
		}
		if ( obj.overWriteItems != null ) {
			overWriteItems = new Boolean(obj.overWriteItems);
		}
		if ( obj.restoreUsingFindQuery != null ) {
			restoreUsingFindQuery = new Boolean(obj.restoreUsingFindQuery);
		}
		if ( obj.restoreAllVersions != null ) {
			restoreAllVersions = new Boolean(obj.restoreAllVersions);
		}
		if ( obj.restoreSelectedVersions != null ) {
			restoreSelectedVersions = new Boolean(obj.restoreSelectedVersions);
		}
		if ( obj.findQuery != null ) {
			findQuery = new CVSearchReq(obj.findQuery);
		}
		if ( obj.selectedItemsToRestore != null ) {
			// The source field is known to be non-null here, so obj.getSelectedItemsToRestore()
			// returns it as it is and creates nothing on the source. Pre-sizing the list to the
			// source size avoids regrowth while copying.
			selectedItemsToRestore = new ArrayList<V2CloudAppsSourceItem>(obj.getSelectedItemsToRestore().size());
			for ( V2CloudAppsSourceItem listObj:obj.getSelectedItemsToRestore()) {
				selectedItemsToRestore.add( new V2CloudAppsSourceItem(listObj));
			}
		}
		if ( obj.destinationTeamInfo != null ) {
			destinationTeamInfo = new DestinationTeamInfo(obj.destinationTeamInfo);
		}
		if ( obj.destinationOneDriveInfo != null ) {
			destinationOneDriveInfo = new DestinationOneDriveInfo(obj.destinationOneDriveInfo);
		}
		if ( obj.sourceTeamItemType != null ) {
			sourceTeamItemType = new Integer(obj.sourceTeamItemType);
		}
		if ( obj.restoreAllMatching != null ) {
			restoreAllMatching = new Boolean(obj.restoreAllMatching);
		}
		if ( obj.restorePostsAsHtml != null ) {
			restorePostsAsHtml = new Boolean(obj.restorePostsAsHtml);
		}
	}

	/**
	 * With init false this can return null. With init true it calls getRestoreToTeams(), which
	 * also stores false in an unset field.
	 */
	public Boolean getRestoreToTeams ( boolean init) {
		if ( init ) {
			return getRestoreToTeams();
		}
		return restoreToTeams;
	}
	
	/**
	 * Example: on a fresh object getRestoreToTeams(false) is null. After one call to
	 * getRestoreToTeams(), which returns false, getRestoreToTeams(false) returns false too.
	 */
	public Boolean getRestoreToTeams () {

		if ( restoreToTeams == null ) {
			restoreToTeams= false;
		}
		return restoreToTeams;
	}
	
	/**
	 * Passing null clears the flag, so the next no-argument getter defaults it to false again.
	 */
	public MSTeamsRestoreOptions setRestoreToTeams (Boolean restoreToTeams) {
		this.restoreToTeams= restoreToTeams;
		return this;
    }
	public Boolean getRestoreToOneDrive ( boolean init) {
		if ( init ) {
			return getRestoreToOneDrive();
		}
		return restoreToOneDrive;
	}
	
	public Boolean getRestoreToOneDrive () {

		if ( restoreToOneDrive == null ) {
			restoreToOneDrive= false;
		}
		return restoreToOneDrive;
	}
	
	public MSTeamsRestoreOptions setRestoreToOneDrive (Boolean restoreToOneDrive) {
		this.restoreToOneDrive= restoreToOneDrive;
		return this;
    }
	public String getDestLocation ( boolean init) {
		if ( init ) {
			return getDestLocation();
		}
		return destLocation;
	}
	
	public String getDestLocation () {

		if ( destLocation == null ) {
			destLocation= "";
		}
		return destLocation;
	}
	
	public MSTeamsRestoreOptions setDestLocation (String destLocation) {
		this.destLocation= destLocation;
		return this;
    }
	public Boolean getOverWriteItems ( boolean init) {
		if ( init ) {
			return getOverWriteItems();
		}
		return overWriteItems;
	}
	
	public Boolean getOverWriteItems () {

		if ( overWriteItems == null ) {
			overWriteItems= false;
		}
		return overWriteItems;
	}
	
	public MSTeamsRestoreOptions setOverWriteItems (Boolean overWriteItems) {
		this.overWriteItems= overWriteItems;
		return this;
    }
	public Boolean getRestoreUsingFindQuery ( boolean init) {
		if ( init ) {
			return getRestoreUsingFindQuery();
		}
		return restoreUsingFindQuery;
	}
	
	public Boolean getRestoreUsingFindQuery () {

		if ( restoreUsingFindQuery == null ) {
			restoreUsingFindQuery= false;
		}
		return restoreUsingFindQuery;
	}
	
	public MSTeamsRestoreOptions setRestoreUsingFindQuery (Boolean restoreUsingFindQuery) {
		this.restoreUsingFindQuery= restoreUsingFindQuery;
		return this;
    }
	public Boolean getRestoreAllVersions ( boolean init) {
		if ( init ) {
			return getRestoreAllVersions();
		}
		return restoreAllVersions;
	}
	
	public Boolean getRestoreAllVersions () {

		if ( restoreAllVersions == null ) {
			restoreAllVersions= false;
		}
		return restoreAllVersions;
	}
	
	public MSTeamsRestoreOptions setRestoreAllVersions (Boolean restoreAllVersions) {
		this.restoreAllVersions= restoreAllVersions;
		return this;
    }
	public Boolean getRestoreSelectedVersions ( boolean init) {
		if ( init ) {
			return getRestoreSelectedVersions();
		}
		return restoreSelectedVersions;
	}
	
	public Boolean getRestoreSelectedVersions () {

		if ( restoreSelectedVersions == null ) {
			restoreSelectedVersions= false;
		}
		return restoreSelectedVersions;
	}
	
	public MSTeamsRestoreOptions setRestoreSelectedVersions (Boolean restoreSelectedVersions) {
		this.restoreSelectedVersions= restoreSelectedVersions;
		return this;
    }
	public CVSearchReq getFindQuery ( boolean init) {
		if ( init ) {
			return getFindQuery();
		}
		return findQuery;
	}

	/**
	 * Unlike the scalar getters, this hands out the live nested object. Changes the caller makes
	 * to it change this object, and afterwards the copy constructor copies it because the field is
	 * no longer null.
	 */
	public CVSearchReq getFindQuery () {
		if ( findQuery == null ) {
			findQuery = new CVSearchReq();
		}
		return findQuery;
	}
	
	public MSTeamsRestoreOptions setFindQuery (CVSearchReq findQuery) {
		this.findQuery= findQuery;
		return this;
    }
	/**
	 * Passing false lets a caller check whether a list exists without creating one as a side
	 * effect.
	 */
	public List<V2CloudAppsSourceItem> getSelectedItemsToRestore ( boolean init) {
		if ( init ) {
			return getSelectedItemsToRestore();
		}
		return selectedItemsToRestore;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this object. A list given to
	 * setSelectedItemsToRestore is kept by reference and is not copied.
	 */
	public List<V2CloudAppsSourceItem> getSelectedItemsToRestore () {
		if ( selectedItemsToRestore == null ) {
			selectedItemsToRestore = new ArrayList<V2CloudAppsSourceItem>();
		}
		return selectedItemsToRestore;
	}
	
	public MSTeamsRestoreOptions setSelectedItemsToRestore (List<V2CloudAppsSourceItem> selectedItemsToRestore) {
		this.selectedItemsToRestore= selectedItemsToRestore;
		return this;
    }
	public DestinationTeamInfo getDestinationTeamInfo ( boolean init) {
		if ( init ) {
			return getDestinationTeamInfo();
		}
		return destinationTeamInfo;
	}

	/**
	 * On first use this creates an empty DestinationTeamInfo and keeps it, so repeated calls
	 * return the same instance.
	 */
	public DestinationTeamInfo getDestinationTeamInfo () {
		if ( destinationTeamInfo == null ) {
			destinationTeamInfo = new DestinationTeamInfo();
		}
		return destinationTeamInfo;
	}
	
	public MSTeamsRestoreOptions setDestinationTeamInfo (DestinationTeamInfo destinationTeamInfo) {
		this.destinationTeamInfo= destinationTeamInfo;
		return this;
    }
	public DestinationOneDriveInfo getDestinationOneDriveInfo ( boolean init) {
		if ( init ) {
			return getDestinationOneDriveInfo();
		}
		return destinationOneDriveInfo;
	}

	/**
	 * Keeps the object it creates, the same way as getDestinationTeamInfo(), so edits through the
	 * returned reference persist.
	 */
	public DestinationOneDriveInfo getDestinationOneDriveInfo () {
		if ( destinationOneDriveInfo == null ) {
			destinationOneDriveInfo = new DestinationOneDriveInfo();
		}
		return destinationOneDriveInfo;
	}
	
	public MSTeamsRestoreOptions setDestinationOneDriveInfo (DestinationOneDriveInfo destinationOneDriveInfo) {
		this.destinationOneDriveInfo= destinationOneDriveInfo;
		return this;
    }
	public Integer getSourceTeamItemType ( boolean init) {
		if ( init ) {
			return getSourceTeamItemType();
		}
		return sourceTeamItemType;
	}
	
	public Integer getSourceTeamItemType () {

		if ( sourceTeamItemType == null ) {
			sourceTeamItemType= 0;
		}
		return sourceTeamItemType;
	}
	
	public MSTeamsRestoreOptions setSourceTeamItemType (Integer sourceTeamItemType) {
		this.sourceTeamItemType= sourceTeamItemType;
		return this;
    }
	public Boolean getRestoreAllMatching ( boolean init) {
		if ( init ) {
			return getRestoreAllMatching();
		}
		return restoreAllMatching;
	}
	
	public Boolean getRestoreAllMatching () {

		if ( restoreAllMatching == null ) {
			restoreAllMatching= false;
		}
		return restoreAllMatching;
	}
	
	public MSTeamsRestoreOptions setRestoreAllMatching (Boolean restoreAllMatching) {
		this.restoreAllMatching= restoreAllMatching;
		return this;
    }
	public Boolean getRestorePostsAsHtml ( boolean init) {
		if ( init ) {
			return getRestorePostsAsHtml();
		}
		return restorePostsAsHtml;
	}
	
	public Boolean getRestorePostsAsHtml () {

		if ( restorePostsAsHtml == null ) {
			restorePostsAsHtml= false;
		}
		return restorePostsAsHtml;
	}
	
	public MSTeamsRestoreOptions setRestorePostsAsHtml (Boolean restorePostsAsHtml) {
		this.restorePostsAsHtml= restorePostsAsHtml;
		return this;
    }
    /**
     * Creates the list on first access and keeps it, so later adds through the returned reference
     * are kept.
     */
    public  List<NameValue>  getMetaInfo() {
		if ( metaInfo == null ) {
			metaInfo = new ArrayList<NameValue>();
		 }
		return metaInfo;
	}
	public  List<NameValue>  getMetaInfo(boolean initialise) {
		if ( initialise ) {
			return getMetaInfo();
		}
		return metaInfo;
	}
	public MSTeamsRestoreOptions setMetaInfo( List<NameValue>  metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo() so that adding to a list that has never been set still works.
	 */
	public MSTeamsRestoreOptions addMetaInfo( NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public MSTeamsRestoreOptions addMetaInfo (String name, String val)
	{
		// Builds a NameValue from the two strings and hands it to the single-argument overload.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a fresh list on each call, in field declaration order. metaInfo is not listed.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add("restoreToTeams");
		list.add("restoreToOneDrive");
		list.add("destLocation");
		list.add("overWriteItems");
		list.add("restoreUsingFindQuery");
		list.add("restoreAllVersions");
		list.add("restoreSelectedVersions");
		list.add("findQuery");
		list.add("selectedItemsToRestore");
		list.add("destinationTeamInfo");
		list.add("destinationOneDriveInfo");
		list.add("sourceTeamItemType");
		list.add("restoreAllMatching");
		list.add("restorePostsAsHtml");
		return list;
	}


}
