/*
 * Holds one PostgreSQL database's name, size, creation time and associated subclient, and turns
 * them into a MessageStruct for the GUI message layer. Equality and ordering go only by
 * dataBaseName, and clone and getCopy give their own subclient item.
 */
package telnerex.ida.postgresql;

import telnerex.ida.common.services.AbstractDatabase;
import telnerex.ida.common.services.IDatabase;
import telnerex.net.IdNameItem;

public class PostgresDatabase extends AbstractDatabase implements Comparable<PostgresDatabase>, Cloneable, telnerex.net.MessageStruct.Source {

	private long dataBaseSize;
	private IdNameItem subClientId;
	private int creationTime;
	private String dataBaseName;
	
	public long getDataBaseSize() {
		return dataBaseSize;
	}

	public void setDataBaseSize(long dataBaseSize) {
		this.dataBaseSize = dataBaseSize;
	}

	@Override
	public String getName() {
		return this.dataBaseName;
	}

	public void setDataBaseName(String dataBaseName) {
		this.dataBaseName = dataBaseName;
	}

	public void setCreationTime(int creationTime){
		this.creationTime = creationTime;
	}
	
	@Override
	public int getCreationTimeInt() {
		return this.creationTime;
	}
	
	@Override
	public IDatabase getCopy() {
		return this.clone();
	}

	@Override
	public IdNameItem getAssociatedSubclient() {
		return subClientId;
	}

	@Override
	public void setAssociatedSubclient(IdNameItem subClientId) {
		// Stores a new IdNameItem built from the given id and name, so later changes to the
		// caller's object do not reach this database; a null argument throws.
		this.subClientId = new IdNameItem(subClientId.getId(), subClientId.getName());
	}

	@Override
	public int hashCode() {	
		return 0;
	}
	
	@Override
	public String toString() {
		
		if (this.dataBaseName != null) {
			return dataBaseName;
		}
		
		return "";
	}

	@Override
	public int compareTo(PostgresDatabase o) {
		// Orders by the natural String order of names; both names must be non-null or a
		// NullPointerException results.
		return this.dataBaseName.compareTo(o.dataBaseName);
	}
	
	@Override
	public PostgresDatabase clone() {
		PostgresDatabase obj = null;
		obj = (PostgresDatabase)super.clone();
		// Replaces the reference shared by the shallow clone with a copy; an associated subclient
		// must have been set first.
		obj.subClientId = this.subClientId.copy();
		return obj;
	}
	@Override
	public boolean equals(Object o){
		if(o == this){
			return true;
		}
		if(!(o instanceof PostgresDatabase)){
			return false;
		}
		// Only the name is compared; size, creation time and subclient are ignored, and a null
		// name in this object throws.
		if(this.dataBaseName.equals(((PostgresDatabase) o).dataBaseName)){
			return true;
		}else{
			return false;
		}
	}

	/** The item of this postgresDatabase that GUIMessageIterator.getPostgresDatabase reads, field for field. */
	public telnerex.net.MessageStruct toStruct()
	{
		// A missing subclient is sent as id 0 and an empty name, so the struct always has five
		// fields.
		return new telnerex.net.MessageStruct(telnerex.net.GUIMessageConstants.POSTGRES_DATABASE_ITEM, new Object[] {
			getCreationTimeInt(),
			getAssociatedSubclient() == null ? 0 : getAssociatedSubclient().getId(),
			getDataBaseSize(),
			dataBaseName,
			getAssociatedSubclient() == null ? "" : getAssociatedSubclient().getName()});
	}
}
