/*
 * Holds a mail retention policy as a mutable value object. It has a retention type, a nested
 * advanced-option object, three day counts and a free-form list of name/value pairs. Every field
 * starts null, so "never set" can be told apart from a set value. The no-argument getters fill in
 * a default on first read and store it, while the getters taking a boolean return the raw field
 * when passed false. Setters and the addMetaInfo methods return this for chaining, and
 * getAllFields and Fields expose the property names as strings.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

import java.io.Serializable;
import java.util.List;

@Externalise(expandAll=true)
public class EmailRetentionPolicy implements Serializable {
	@Text(text="Exchange Retention Type")
	protected ExchangeRetentionType type = null;
	@Text(text="Exchange Advance Retention Option")
	protected ExchangeAdvanceRetentionOption advanceRetentionOption = null;
	@Text(text="Retain Message for")
	protected Integer numOfDaysForMediaPruning = null;
	@Text(text="Retain messages for deleted mailbox for")
	protected Integer numOfDaysForMediaPruningForDeletedMb = null;
	protected Integer numOfDaysForRetainingBackupVersions = null;
	/**
	 * Stays null until getMetaInfo() or addMetaInfo creates an empty ArrayList. A list passed to
	 * setMetaInfo is stored as given, so later adds go into the caller's list.
	 */
	protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
	public EmailRetentionPolicy(){

	}
	/**
	 * A null source gives an object with every field null. The enum type is shared, the advanced
	 * option is duplicated through its own copy constructor, and each day count is boxed anew.
	 * Fields that are null in the source stay null, so no defaults are applied during the copy.
	 */
	public EmailRetentionPolicy(EmailRetentionPolicy obj){
	    if (obj == null){
	        return;
	    }
	    this.type = obj.type;
	    if (obj.advanceRetentionOption != null) {
	    	this.advanceRetentionOption = new telnerex.msgs.web.Ida.ExchangeAdvanceRetentionOption(obj.advanceRetentionOption);
	    }
	    if (obj.numOfDaysForMediaPruning != null) {
	    	this.numOfDaysForMediaPruning = new Integer(obj.numOfDaysForMediaPruning.intValue());
	    }
	    if (obj.numOfDaysForMediaPruningForDeletedMb != null) {
	    	this.numOfDaysForMediaPruningForDeletedMb = new Integer(obj.numOfDaysForMediaPruningForDeletedMb.intValue());
	    }
	    if (obj.numOfDaysForRetainingBackupVersions != null) {
	    	this.numOfDaysForRetainingBackupVersions = new Integer(obj.numOfDaysForRetainingBackupVersions.intValue());
	    }
	}
	/**
	 * With init true this delegates to getType(), which stores MESSAGE_RECEIVED_TIME if the field
	 * is null. With init false it returns the field untouched, which may be null.
	 */
	public ExchangeRetentionType getType(boolean init) {
		if ( init ) {
			return getType();
		}
		return this.type;  
	}
	/**
	 * Reading through this getter changes the object: after the first call the field is never null
	 * again, so a later getType(false) returns the stored default rather than null.
	 */
	public ExchangeRetentionType getType() {
		if ( this.type == null ) {
			this.type = ExchangeRetentionType.MESSAGE_RECEIVED_TIME;
		}
		return this.type;
	}
	public EmailRetentionPolicy setType(ExchangeRetentionType type) {
		this.type = type;
		return this;
	}
	public ExchangeAdvanceRetentionOption getAdvanceRetentionOption(boolean init) {
		if ( init ) {
			return getAdvanceRetentionOption();
		}
		return this.advanceRetentionOption;  
	}
	/**
	 * Creates and keeps an empty ExchangeAdvanceRetentionOption when none is set, so options set
	 * on the returned object take effect on this policy.
	 */
	public ExchangeAdvanceRetentionOption getAdvanceRetentionOption() {
		if ( this.advanceRetentionOption == null ) {
			this.advanceRetentionOption = new ExchangeAdvanceRetentionOption();
		}
		return this.advanceRetentionOption;
	}
	public EmailRetentionPolicy setAdvanceRetentionOption(ExchangeAdvanceRetentionOption advanceRetentionOption) {
		this.advanceRetentionOption = advanceRetentionOption;
		return this;
	}
	public Integer getNumOfDaysForMediaPruning(boolean init) {
		if ( init ) {
			return getNumOfDaysForMediaPruning();
		}
		return this.numOfDaysForMediaPruning;  
	}
	/**
	 * Stores 1825 on first read. For example, a fresh object returns 1825 here, and afterwards
	 * getNumOfDaysForMediaPruning(false) also returns 1825 instead of null.
	 */
	public Integer getNumOfDaysForMediaPruning() {
		if ( this.numOfDaysForMediaPruning == null ) {
			this.numOfDaysForMediaPruning = new Integer(1825);
		}
		return this.numOfDaysForMediaPruning;
	}
	public EmailRetentionPolicy setNumOfDaysForMediaPruning(Integer numOfDaysForMediaPruning) {
		this.numOfDaysForMediaPruning = numOfDaysForMediaPruning;
		return this;
	}
	public Integer getNumOfDaysForMediaPruningForDeletedMb(boolean init) {
		if ( init ) {
			return getNumOfDaysForMediaPruningForDeletedMb();
		}
		return this.numOfDaysForMediaPruningForDeletedMb;  
	}
	/**
	 * Defaults to 0 and stores it. Before this call getNumOfDaysForMediaPruningForDeletedMb(false)
	 * returns null on a fresh object; after it, that call returns 0.
	 */
	public Integer getNumOfDaysForMediaPruningForDeletedMb() {
		if ( this.numOfDaysForMediaPruningForDeletedMb == null ) {
			this.numOfDaysForMediaPruningForDeletedMb = 0;
		}
		return this.numOfDaysForMediaPruningForDeletedMb;
	}
	public EmailRetentionPolicy setNumOfDaysForMediaPruningForDeletedMb(Integer numOfDaysForMediaPruningForDeletedMb) {
		this.numOfDaysForMediaPruningForDeletedMb = numOfDaysForMediaPruningForDeletedMb;
		return this;
	}
	public Integer getNumOfDaysForRetainingBackupVersions(boolean init) {
		if ( init ) {
			return getNumOfDaysForRetainingBackupVersions();
		}
		return this.numOfDaysForRetainingBackupVersions;  
	}
	/**
	 * Stores 365 on first read, following the same rule as the other day counts.
	 */
	public Integer getNumOfDaysForRetainingBackupVersions() {
		if ( this.numOfDaysForRetainingBackupVersions == null ) {
			this.numOfDaysForRetainingBackupVersions = new Integer(365);
		}
		return this.numOfDaysForRetainingBackupVersions;
	}
	public EmailRetentionPolicy setNumOfDaysForRetainingBackupVersions(Integer numOfDaysForRetainingBackupVersions) {
		this.numOfDaysForRetainingBackupVersions = numOfDaysForRetainingBackupVersions;
		return this;
	}
	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
		if ( this.metaInfo == null ) {
			this.metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
		}
		return this.metaInfo;
	}
	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
		if ( init ) {
			return getMetaInfo();
		}
		return this.metaInfo;  
	}
	public EmailRetentionPolicy setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo(), so the list is created on the first add. Names are not checked
	 * for duplicates, so the same name can appear twice.
	 */
	public EmailRetentionPolicy addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Builds a NameValue from the two strings and appends it. Null arguments are passed straight
	 * to the NameValue setters.
	 */
	public EmailRetentionPolicy addMetaInfo(String name, String val) {
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
	}
	/**
	 * Builds a new list on each call with the five data property names in declaration order;
	 * metaInfo is not among them.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("type");
		list.add("advanceRetentionOption");
		list.add("numOfDaysForMediaPruning");
		list.add("numOfDaysForMediaPruningForDeletedMb");
		list.add("numOfDaysForRetainingBackupVersions");
		return list;
	}
	/**
	 * Constants for the same property names, matching the strings in getAllFields.
	 */
	public interface Fields {
   		public static final String TYPE = "type";
		public static final String ADVANCE_RETENTION_OPTION = "advanceRetentionOption";
		public static final String NUM_OF_DAYS_FOR_MEDIA_PRUNING = "numOfDaysForMediaPruning";
		public static final String NUM_OF_DAYS_FOR_MEDIA_PRUNING_FOR_DELETED_MB = "numOfDaysForMediaPruningForDeletedMb";
		public static final String NUM_OF_DAYS_FOR_RETAINING_BACKUP_VERSIONS = "numOfDaysForRetainingBackupVersions";
	}
}
