/*
 * Describes a database that cannot be restored, by its instance ID, database ID, name and deletion
 * time, each nullable until set. The Long getters store 0 for a missing value and the name getter
 * stores an empty string, while getX(false) returns the field as it is. Setters return this so
 * calls chain, the copy constructor duplicates each set value, and getAllFields returns the four
 * field keys.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
*  This represents unrestorable database information
**/
public class UnRestorableDatabase implements Serializable
{
	public interface Fields{
		String INSTANCE_ID = "instanceId";
		String DATABASE_ID = "databaseId";
		String DATABASE_NAME = "databaseName";
		String DELETED_TIME = "deletedTime";
	}

	/** Instance ID **/
	protected Long instanceId = null;
	/** Database ID **/
	protected Long databaseId = null;
	/** Database name **/
	protected String databaseName = null;
	/** Deleted time **/
	protected Long deletedTime = null;

	/** The generic list of name-value pairs **/
	protected List<NameValue> metaInfo;


	public UnRestorableDatabase()
	{
        super();
		
	}
	
    /**
     * A null source, or a null field in it, leaves the matching field of the new object null
     * rather than defaulted.
     */
    public UnRestorableDatabase(UnRestorableDatabase obj)
    {
        super();
        if( obj != null )
        {
			if( obj.instanceId != null )
			{
				this.instanceId = new Long((obj).instanceId.longValue());
			}
			if( obj.databaseId != null )
			{
				this.databaseId = new Long((obj).databaseId.longValue());
			}
			if( obj.databaseName != null )
			{
				this.databaseName = new String((obj).databaseName);
			}
			if( obj.deletedTime != null )
			{
				this.deletedTime = new Long((obj).deletedTime.longValue());
			}
		}
    }
	
	/** Instance ID **/
	public Long getInstanceId(boolean init)
	{
		// init true routes through getInstanceId and so may store 0; init false never changes the
		// object.
		if( init ) {
			return getInstanceId();
		}
		return instanceId;
	}
	public Long getInstanceId()
	{
		// After this first read the field holds 0, so an unset ID can no longer be told apart from
		// an explicit 0.
		if( instanceId == null )
		{
			instanceId = new Long(0) ;
		}
		return instanceId;
	}
	public UnRestorableDatabase setInstanceId(Long instanceId)
	{
		this.instanceId = instanceId;
		return this;
	}
	/** Database ID **/
	public Long getDatabaseId(boolean init)
	{
		if( init ) {
			return getDatabaseId();
		}
		return databaseId;
	}
	public Long getDatabaseId()
	{
		if( databaseId == null )
		{
			databaseId = new Long(0) ;
		}
		return databaseId;
	}
	public UnRestorableDatabase setDatabaseId(Long databaseId)
	{
		this.databaseId = databaseId;
		return this;
	}
	/** Database name **/
	public String getDatabaseName(boolean init)
	{
		if( init ) {
			return getDatabaseName();
		}
		return databaseName;
	}
	public String getDatabaseName()
	{
		// A null name is replaced with an empty string and kept.
		if( databaseName == null )
		{
			databaseName = "" ;
		}
		return databaseName;
	}
	public UnRestorableDatabase setDatabaseName(String databaseName)
	{
		this.databaseName = databaseName;
		return this;
	}
	/** Deleted time **/
	public Long getDeletedTime(boolean init)
	{
		if( init ) {
			return getDeletedTime();
		}
		return deletedTime;
	}
	public Long getDeletedTime()
	{
		// deletedTime defaults to 0 in the same way, and the default is stored.
		if( deletedTime == null )
		{
			deletedTime = new Long(0) ;
		}
		return deletedTime;
	}
	public UnRestorableDatabase setDeletedTime(Long deletedTime)
	{
		this.deletedTime = deletedTime;
		return this;
	}

	/** The generic list of name-value pairs **/
	public List<NameValue> getMetaInfo()
	{
		if( metaInfo == null )
		{
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		if( init ) {
			return getMetaInfo();
		}
		return metaInfo;
	}
	public UnRestorableDatabase setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo, so the first add creates the list.
	 */
	public UnRestorableDatabase addMetaInfo(NameValue val)
	{
		getMetaInfo().add( val );
		return this;
	}
	public UnRestorableDatabase addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Returns a new list on each call holding the four keys in Fields order; metaInfo is not
	 * listed.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.INSTANCE_ID);
		list.add(Fields.DATABASE_ID);
		list.add(Fields.DATABASE_NAME);
		list.add(Fields.DELETED_TIME);
		return list;
	}
}
