/*
 * Holds one Sybase IQ dbspace entry: its name, path, segment type, size, a numeric field and an
 * optional associated subclient. Entries sort by name, and toStruct packs them into a
 * MessageStruct item.
 */
package telnerex.ida.sybase;

import telnerex.ida.common.services.AbstractDatabase;
import telnerex.net.IdNameItem;

public class SybaseIQDatabase extends AbstractDatabase implements Comparable<SybaseIQDatabase>, Cloneable, telnerex.net.MessageStruct.Source {
	
	private int field;
	private String dbSpaceName;
	private String path;
	private String segmentType;

	private int dbSize;
	private IdNameItem associatedSubClientId = null;

	/**
	 * Relies on AbstractDatabase.clone for the shallow copy, then replaces the subclient item with
	 * its own copy() so the clone does not share it.
	 */
	public SybaseIQDatabase clone(){
		SybaseIQDatabase clonedInstance = null;
		clonedInstance = (SybaseIQDatabase)super.clone();
		clonedInstance.associatedSubClientId = associatedSubClientId.copy();
		return clonedInstance;
	}
	
	public String getName(){
		return dbSpaceName;
	}
	
	public void setDbSpaceName(String dbName){
		this.dbSpaceName = dbName;
	}

	public String getPath(){
		return path;
	}
	
	public void setPath(String path){
		this.path = path;
	}
	
	public String getSegmentType(){
		return segmentType;
	}
	
	public void setSegmentType(String segmentType){
		this.segmentType = segmentType;
	}
	
	public IdNameItem getAssociatedSubclient(){
		return associatedSubClientId;
	}
	
	public void setAssociatedSubclient(IdNameItem subclientId){
		// Stores a new IdNameItem holding the argument's id and name, so later changes to the
		// caller's item do not reach this object.
		associatedSubClientId = new IdNameItem(subclientId.getId(), subclientId.getName());
	}
	
	public int compareTo(SybaseIQDatabase sybaseDb){
		// Orders entries by dbspace name using case-sensitive String order, so "B" sorts before
		// "a".
		return dbSpaceName.compareTo(sybaseDb.dbSpaceName);
	}
	
	public String toString(){
		return dbSpaceName;
	}

	public int getField() {
		return field;
	}

	public void setField(int field) {
		this.field = field;
	}

	public int getDbSize() {
		return dbSize;
	}

	public void setDbSize(int dbSize) {
		this.dbSize = dbSize;
	}
	

	/** The item of this sybaseIQDatabase that GUIMessageIterator.getSybaseIQDatabase reads, field for field. */
	public telnerex.net.MessageStruct toStruct()
	{
		// Values are written in the order the reader expects. A missing subclient is sent as id 0
		// with an empty name rather than as null.
		return new telnerex.net.MessageStruct(telnerex.net.GUIMessageConstants.SYBASE_IQ_DATABASE_ITEM, new Object[] {
			getField(),
			getDbSize(),
			getAssociatedSubclient() == null ? 0 : getAssociatedSubclient().getId(),
			dbSpaceName,
			getPath(),
			getSegmentType(),
			getAssociatedSubclient() == null ? "" : getAssociatedSubclient().getName()});
	}
}
