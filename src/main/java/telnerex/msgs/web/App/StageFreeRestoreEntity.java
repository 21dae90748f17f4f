/*
 * Describes one item of a stage-free restore: a source and destination entity name, a target
 * client, and reserved int, string and two boolean slots, with metaInfo. Plain getters write a
 * default into an unset field the first time they are read: an empty string for text, 0 for the
 * int, false for the booleans, and a new ClientEntity for target. After that, the matching getter
 * taking a flag no longer sees null. The copy constructor and getAllFields work from the seven
 * names in Fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StageFreeRestoreEntity implements Serializable
{
	protected List<NameValue> metaInfo;
	
	protected String srcEntityName = null;
	protected String destEntityName = null;
	protected ClientEntity target = null;
	protected Integer reservedInt = null;
	protected String reservedString = null;
	protected Boolean reservedBoolean1 = null;
	protected Boolean reservedBoolean2 = null;

	public StageFreeRestoreEntity() {
	}

	/**
	 * Every property is copied only when it is non-null, so unset fields stay unset in the copy.
	 * Strings are rebuilt with new String, wrapper values are unboxed into new objects, and target
	 * goes through ClientEntity's copy constructor; metaInfo is not copied.
	 */
	public StageFreeRestoreEntity(StageFreeRestoreEntity obj) {
		if ( obj == null ) return;

		if( obj.srcEntityName != null ) {
			this.srcEntityName = new String( obj.srcEntityName );
		}
		if( obj.destEntityName != null ) {
			this.destEntityName = new String( obj.destEntityName );
		}
		if( obj.target != null ) {
			this.target = new ClientEntity(obj.target);
		}
		if( obj.reservedInt != null ) {
			this.reservedInt = new java.lang.Integer( obj.reservedInt );
		}
		if( obj.reservedString != null ) {
			this.reservedString = new String( obj.reservedString );
		}
		if( obj.reservedBoolean1 != null ) {
			this.reservedBoolean1 = new java.lang.Boolean( obj.reservedBoolean1 );
		}
		if( obj.reservedBoolean2 != null ) {
			this.reservedBoolean2 = new java.lang.Boolean( obj.reservedBoolean2 );
		}		
	}

	/**
	 * Example: on a fresh object getSrcEntityName(false) returns null. getSrcEntityName() then
	 * returns an empty string and stores it, so a later getSrcEntityName(false) also returns the
	 * empty string.
	 */
	public String getSrcEntityName(boolean init)
	{
		if( init ) return getSrcEntityName();
		
		return this.srcEntityName;
	}
	public String getSrcEntityName()
	{
		if( srcEntityName == null ) {
			this.srcEntityName = "";
		}
		return this.srcEntityName;
	}
	public StageFreeRestoreEntity setSrcEntityName(String srcEntityName)
	{
		this.srcEntityName = srcEntityName;
		return this;
	}


	public String getDestEntityName(boolean init)
	{
		if( init ) return getDestEntityName();
		
		return this.destEntityName;
	}
	public String getDestEntityName()
	{
		if( destEntityName == null ) {
			this.destEntityName = "";
		}
		return this.destEntityName;
	}
	public StageFreeRestoreEntity setDestEntityName(String destEntityName)
	{
		this.destEntityName = destEntityName;
		return this;
	}


	public ClientEntity getTarget(boolean init)
	{
		if( init ) return getTarget();
		
		return this.target;
	}
	/**
	 * Creates and keeps a ClientEntity from its no-argument constructor, so callers can fill it in
	 * place, as in getTarget().setX(...).
	 */
	public ClientEntity getTarget()
	{
		if( target == null ) {
			this.target = new ClientEntity();
		}
		return this.target;
	}
	/**
	 * Keeps the reference passed in, so later changes to that ClientEntity change this entity too.
	 */
	public StageFreeRestoreEntity setTarget(ClientEntity target)
	{
		this.target = target;
		return this;
	}


	public java.lang.Integer getReservedInt(boolean init)
	{
		if( init ) return getReservedInt();
		
		return this.reservedInt;
	}
	/**
	 * The 0 is autoboxed through Integer.valueOf, so the stored value is the shared cached
	 * Integer, not a new object.
	 */
	public java.lang.Integer getReservedInt()
	{
		if( reservedInt == null ) {
			this.reservedInt = 0;
		}
		return this.reservedInt;
	}
	public StageFreeRestoreEntity setReservedInt(java.lang.Integer reservedInt)
	{
		this.reservedInt = reservedInt;
		return this;
	}


	public String getReservedString(boolean init)
	{
		if( init ) return getReservedString();
		
		return this.reservedString;
	}
	public String getReservedString()
	{
		if( reservedString == null ) {
			this.reservedString = "";
		}
		return this.reservedString;
	}
	public StageFreeRestoreEntity setReservedString(String reservedString)
	{
		this.reservedString = reservedString;
		return this;
	}


	public java.lang.Boolean getReservedBoolean1(boolean init)
	{
		if( init ) return getReservedBoolean1();
		
		return this.reservedBoolean1;
	}
	/**
	 * Autoboxing false stores Boolean.FALSE; reservedBoolean2 follows the same rule.
	 */
	public java.lang.Boolean getReservedBoolean1()
	{
		if( reservedBoolean1 == null ) {
			this.reservedBoolean1 = false;
		}
		return this.reservedBoolean1;
	}
	public StageFreeRestoreEntity setReservedBoolean1(java.lang.Boolean reservedBoolean1)
	{
		this.reservedBoolean1 = reservedBoolean1;
		return this;
	}


	public java.lang.Boolean getReservedBoolean2(boolean init)
	{
		if( init ) return getReservedBoolean2();
		
		return this.reservedBoolean2;
	}
	public java.lang.Boolean getReservedBoolean2()
	{
		if( reservedBoolean2 == null ) {
			this.reservedBoolean2 = false;
		}
		return this.reservedBoolean2;
	}
	public StageFreeRestoreEntity setReservedBoolean2(java.lang.Boolean reservedBoolean2)
	{
		this.reservedBoolean2 = reservedBoolean2;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if ( this.metaInfo == null )
			this.metaInfo = new ArrayList<NameValue>();
			
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		if( init ) return getMetaInfo();
		
		return this.metaInfo;
	}
	public StageFreeRestoreEntity setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Creates the metaInfo list on demand, so it works on a fresh object; it returns this, so
	 * several pairs can be chained.
	 */
	public StageFreeRestoreEntity addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	public StageFreeRestoreEntity addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields
	{
		public static final String SRC_ENTITY_NAME = "srcEntityName";
		public static final String DEST_ENTITY_NAME = "destEntityName";
		public static final String TARGET = "target";
		public static final String RESERVED_INT = "reservedInt";
		public static final String RESERVED_STRING = "reservedString";
		public static final String RESERVED_BOOLEAN1 = "reservedBoolean1";
		public static final String RESERVED_BOOLEAN2 = "reservedBoolean2";
	}

	/**
	 * Returns the seven names in the order they appear in Fields, as a new list on each call;
	 * metaInfo is not among them.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.SRC_ENTITY_NAME);
		list.add(Fields.DEST_ENTITY_NAME);
		list.add(Fields.TARGET);
		list.add(Fields.RESERVED_INT);
		list.add(Fields.RESERVED_STRING);
		list.add(Fields.RESERVED_BOOLEAN1);
		list.add(Fields.RESERVED_BOOLEAN2);
		return list;
	}
}
