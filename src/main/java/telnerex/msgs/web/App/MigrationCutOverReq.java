/*
 * Wraps a single SubtaskEntity schedule together with name/value metadata as a serializable bean.
 * getSchedule() creates and stores an empty SubtaskEntity when none is set, while
 * getSchedule(false) returns null in that case. Setters return this so calls can chain.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubtaskEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * This class consists of date and time related information for Cutover of Migration Server.
 * </p>
 */

public class MigrationCutOverReq implements Serializable
{
	protected SubtaskEntity schedule = null;

	protected List<NameValue> metaInfo;

	/**
	 * Constructor.
 	*/
	public MigrationCutOverReq()
	{
	}

	/**
	 * Copy Constructor.
	 * @param obj MigrationCutOverReq object.
 	*/
	public MigrationCutOverReq( MigrationCutOverReq obj)
	{
		// A null source leaves schedule null.
		if ( obj == null ) 
			return;
		// The schedule is passed to the SubtaskEntity copy constructor, so the copy holds a
		// different object from the source.
		if ( obj.schedule != null )
			this.schedule = new SubtaskEntity( obj.schedule )
;

	}

	/**
	 * Gets a this->schedule attribute.
	 * @param eli : If true schedule will be initialized when null. Otherwise the current value is returned.
	 * @return SubtaskEntity
	 */
	 public SubtaskEntity getSchedule(boolean eli )
	{

		if (  eli )
			return getSchedule();
		else
			return this.schedule;
	}

	/**
	 * Gets a this->schedule attribute.
	 * @return SubtaskEntity this->schedule C# type SubtaskEntity
	 */
	public SubtaskEntity getSchedule()
	{
		
		if (schedule == null )
		{
			// Example: on a fresh object getSchedule() returns a new SubtaskEntity and keeps it,
			// so a second call returns that same object.
			schedule = new SubtaskEntity();
		}
		
		return schedule;
	}


	/**
	 * Sets a this->schedule attribute.
	 * @param obj C# Type SubtaskEntity
	 * @return MigrationCutOverReq
	 */
	public MigrationCutOverReq setSchedule( SubtaskEntity obj )
	{
		// Stores the reference given. Null clears it, and the next no-argument get makes a new
		// empty one.
		this.schedule = obj;
		return this;
	}


	public static interface Fields
	{
		String SCHEDULE = "schedule";
	};


	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null ) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean eli ) {
		if ( eli )
			return getMetaInfo();
		else 
			return metaInfo;
	}	
	
	public MigrationCutOverReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public MigrationCutOverReq addMetaInfo( NameValue nv) {
		// Duplicates are allowed, and the list is created on first add.
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public MigrationCutOverReq addMetaInfo( String name, String val) {
		return this.addMetaInfo( new NameValue().setName(name).setValue(val) );	
	}

	public static List<String> getAllFields()  { 

		// Returns a new one-element list on each call.
		ArrayList<String> fields= new ArrayList<String>();

		fields.add("schedule");
		return fields;
	}


};
