/*
 * A serializable holder for a list of per-client ProgressBarDetailsForFilerMigrationClient entries
 * plus optional name/value metadata. The list starts null. getClientInfo() creates and stores an
 * empty list on first read, while getClientInfo(false) returns the raw field. The copy constructor
 * copies each client entry but not metaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//--- DRG CARDS:
//--- DRG SECTION: GETTER/SETTER
//--- DRG SECTION: CONSTRUCTORS/INITIALIZATION

//--- DRG CARDS: begin
//--- DRG CARD: 0
//--- DRG CARD: 1

//--- DRG CARD: 2
public class ProgressBarDetailsForFilerMigration implements Serializable{

	//--- DRG CARD CLASS MEMBER DECLARATION ---
	protected List<NameValue> metaInfo;

	protected  List<ProgressBarDetailsForFilerMigrationClient>  clientInfo =   null;
	
	// Constructors
	public ProgressBarDetailsForFilerMigration(){ }

	/**
	 * Deep Copy constructor
	 */
	public ProgressBarDetailsForFilerMigration(ProgressBarDetailsForFilerMigration obj) {

		if (obj == null) {
			return;
		}

		if (obj.clientInfo != null) {
			// The source list is known to be non-null, so getClientInfo() returns it without
			// allocating. The new list is sized to the source and filled with per-entry copies in
			// the same order, so editing an entry in the copy leaves the source untouched.
			this.clientInfo = new ArrayList<ProgressBarDetailsForFilerMigrationClient>(obj.getClientInfo().size());
			for (ProgressBarDetailsForFilerMigrationClient listObj : obj.getClientInfo()) {
				this.clientInfo.add(new ProgressBarDetailsForFilerMigrationClient(listObj));
			}
		}

	}

	// Getter / Setter

	/**
	 * @return the clientInfo
	 */
	public List<ProgressBarDetailsForFilerMigrationClient> getClientInfo(boolean init) {
		if (init) {
			return getClientInfo();
		}
		return clientInfo;
	}

	/**
	 * @return the clientInfo
	 */
	public List<ProgressBarDetailsForFilerMigrationClient> getClientInfo() {
		// The empty list is kept in the field, so entries added to the returned list stay on this
		// object.
		if (this.clientInfo == null) {
			this.clientInfo = new ArrayList<ProgressBarDetailsForFilerMigrationClient>();
		}
		return clientInfo;
	}

	/**
	 * @param clientInfo
        * the clientInfo to set
	 */
	public ProgressBarDetailsForFilerMigration setClientInfo(List<ProgressBarDetailsForFilerMigrationClient> clientInfo) {
		// Stores the caller's list by reference, so the caller's later changes to it are visible
		// here; null returns the field to unset.
		this.clientInfo = clientInfo;
		return this;
	}
	
	
	// --- DRG METAINFO BEGIN ---
		public List<NameValue> getMetaInfo() {
			if (this.metaInfo == null) {
				this.metaInfo = new ArrayList<NameValue>();
			}
			return metaInfo;
		}

		public List<NameValue> getMetaInfo(boolean init) {
			if (init) {
				return getMetaInfo();
			}
			return metaInfo;
		}

		public ProgressBarDetailsForFilerMigration setMetaInfo(List<NameValue> metaInfo) {
			this.metaInfo = metaInfo;
			return this;
		}

		public ProgressBarDetailsForFilerMigration addMetaInfo(NameValue nv) {
			// getMetaInfo() creates the list before the append, so this works on a fresh object.
			getMetaInfo().add(nv);
			return this;
		}

		public ProgressBarDetailsForFilerMigration addMetaInfo(String name, String val) {
			return addMetaInfo(new NameValue().setName(name).setValue(val));
		}
		// --- DRG METAINFO END ---

	// --- DRG SECTION END: GETTER/SETTER
	
	// --- DRG SECTION: FIELD BEGIN
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		// clientInfo is the only name listed; metaInfo is not included.
		list.add(Fields.CLIENT_INFO);
		return list;
	}
    
    /**
	 * Allowed field names
	 */
	public interface Fields {
		/** {@value} */
		final static String CLIENT_INFO= "clientInfo";
		
		
	} 
	// --- DRG SECTION END: FIELD --
	
}

// --- DRG CARD: 2 ---
// --- DRG CARD END ---
