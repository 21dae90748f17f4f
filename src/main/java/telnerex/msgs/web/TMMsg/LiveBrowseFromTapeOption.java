/*
 * Holds a version string, a copy number and two identifier strings, plus free-form name/value
 * pairs, as a serializable value object with chainable setters. Every field starts null. The
 * no-argument getters replace a null with a default ("" or 0) and store it. The boolean-flag
 * getters can return the raw null, so callers can tell unset from default.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveBrowseFromTapeOption implements Serializable {

    /**
     * Each constant's string equals the field name that getAllFields returns, so a rename must
     * change both places.
     */
    public interface Fields {
        String _VERSION = "Version";
        String _COPY_ID = "CopyId";
        String D_BUNIQUE_ID_ACROSS_CYCLE = "dBUniqueIdAcrossCycle";
        String D_BUNIQUE_ID_WITHIN_CYCLE = "dBUniqueIdWithinCycle";
    }

    protected String Version= null;

    protected Integer CopyId= null;

    protected String dBUniqueIdAcrossCycle= null;

    protected String dBUniqueIdWithinCycle= null;

	protected List<NameValue> metaInfo;		//  Special member to contain extra name/value pairs





	public LiveBrowseFromTapeOption()
	{
	}
	
	/**
	 * Copies each non-null field into a new object, and a null source leaves every field null.
	 * metaInfo is not carried over, so the copy starts with no extra pairs.
	 */
	public LiveBrowseFromTapeOption(LiveBrowseFromTapeOption obj) {
		if ( obj == null ) {
			return;
		}
		if ( obj.Version != null ) {
			Version = new String(obj.Version);
		}
		if ( obj.CopyId != null ) {
			CopyId = new Integer(obj.CopyId);
		}
		if ( obj.dBUniqueIdAcrossCycle != null ) {
			dBUniqueIdAcrossCycle = new String(obj.dBUniqueIdAcrossCycle);
		}
		if ( obj.dBUniqueIdWithinCycle != null ) {
			dBUniqueIdWithinCycle = new String(obj.dBUniqueIdWithinCycle);
		}
	}

	/**
	 * With init false this returns the stored value, which is null if it was never set. With init
	 * true it defers to getVersion(), which also writes "" into the field.
	 */
	public String getVersion ( boolean init) {
		if ( init ) {
			return getVersion();
		}
		return Version;
	}
	
	public String getVersion () {

		if ( Version == null ) {
			Version= "";
		}
		return Version;
	}
	
	public LiveBrowseFromTapeOption setVersion (String Version) {
		this.Version= Version;
		return this;
    }
	public Integer getCopyId ( boolean init) {
		if ( init ) {
			return getCopyId();
		}
		return CopyId;
	}
	
	/**
	 * Example: on a fresh object getCopyId(false) gives null. getCopyId() then gives 0 and stores
	 * it, so a later getCopyId(false) gives 0 too.
	 */
	public Integer getCopyId () {

		if ( CopyId == null ) {
			CopyId= 0;
		}
		return CopyId;
	}
	
	public LiveBrowseFromTapeOption setCopyId (Integer CopyId) {
		this.CopyId= CopyId;
		return this;
    }
	public String getDBUniqueIdAcrossCycle ( boolean init) {
		if ( init ) {
			return getDBUniqueIdAcrossCycle();
		}
		return dBUniqueIdAcrossCycle;
	}
	
	public String getDBUniqueIdAcrossCycle () {

		if ( dBUniqueIdAcrossCycle == null ) {
			dBUniqueIdAcrossCycle= "";
		}
		return dBUniqueIdAcrossCycle;
	}
	
	public LiveBrowseFromTapeOption setDBUniqueIdAcrossCycle (String dBUniqueIdAcrossCycle) {
		this.dBUniqueIdAcrossCycle= dBUniqueIdAcrossCycle;
		return this;
    }
	public String getDBUniqueIdWithinCycle ( boolean init) {
		if ( init ) {
			return getDBUniqueIdWithinCycle();
		}
		return dBUniqueIdWithinCycle;
	}
	
	public String getDBUniqueIdWithinCycle () {

		if ( dBUniqueIdWithinCycle == null ) {
			dBUniqueIdWithinCycle= "";
		}
		return dBUniqueIdWithinCycle;
	}
	
	public LiveBrowseFromTapeOption setDBUniqueIdWithinCycle (String dBUniqueIdWithinCycle) {
		this.dBUniqueIdWithinCycle= dBUniqueIdWithinCycle;
		return this;
    }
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
	public LiveBrowseFromTapeOption setMetaInfo( List<NameValue>  metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Going through getMetaInfo() means the list is created on the first add.
	 */
	public LiveBrowseFromTapeOption addMetaInfo( NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public LiveBrowseFromTapeOption addMetaInfo (String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on every call, so callers may change it freely. metaInfo is not among the
	 * names.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add("Version");
		list.add("CopyId");
		list.add("dBUniqueIdAcrossCycle");
		list.add("dBUniqueIdWithinCycle");
		return list;
	}


}
