/*
 * Mutable, chainable holder that pairs one SQL subclient entity with a list of media agent
 * entities, plus a name-value list. The plain getters create and store an empty entity or list
 * when the field is null. Getters taking init false return the raw field, and setters return this.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A class that contains information pertaining to automatic change of MA and subclient for storage policy copy.
 *
 *
 */
public class AffectedSubclientAndMAs implements Serializable
{
	/**
	 * Constructor
	 */
	public AffectedSubclientAndMAs()
	{
	}
	
	/**
	 * Copy Constructor
	 * @param obj - Source object
	 */
	public AffectedSubclientAndMAs(AffectedSubclientAndMAs obj)
	{
		// A null source leaves both fields null.
		if (obj == null)
			return;
		if (obj.sqlSubclient != null)
			 this.sqlSubclient = new GenericEntity (obj.sqlSubclient);
		
		// The list is copied element by element into a new list sized to the source, so adding or
		// removing entries in either object does not affect the other. metaInfo is not copied.
		if (obj.mediaAgent != null  )
		{
			this.mediaAgent = new ArrayList<GenericEntity>(obj.getMediaAgent().size());
			for (GenericEntity listObj : obj.getMediaAgent())
				this.mediaAgent.add(new GenericEntity (listObj));
		}
	}

	public GenericEntity getSqlSubclient (boolean init)
	{
		if (init)
			return getSqlSubclient ();
		else
			return sqlSubclient;
	}

	public GenericEntity getSqlSubclient ()
	{
		if (sqlSubclient == null)
			sqlSubclient = new GenericEntity();
			
		return sqlSubclient;
	}

	/**
	* Set sqlSubclient
	*
	* @param sqlSubclient Represents the SQL subclient information.
	*/
	public AffectedSubclientAndMAs setSqlSubclient (GenericEntity sqlSubclient)
	{
		this.sqlSubclient = sqlSubclient;
		return this;
	}

	public List<GenericEntity> getMediaAgent (boolean init)
	{
		if (init)
			return getMediaAgent ();
		else
			return mediaAgent;
	}

	/**
	 * Creates an empty list when none is set, so callers can add media agents directly to the
	 * returned list.
	 */
	public List<GenericEntity> getMediaAgent ()
	{
		if (mediaAgent == null)
			mediaAgent = new ArrayList<GenericEntity> ();
		return mediaAgent;
	}

	public AffectedSubclientAndMAs setMediaAgent (List<GenericEntity> mediaAgent)
	{
		// Stores the caller's list itself, so later changes the caller makes to that list show up
		// here.
		this.mediaAgent = mediaAgent;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
			return getMetaInfo();
		else
			return metaInfo;
	}

	public AffectedSubclientAndMAs setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public AffectedSubclientAndMAs addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}

	public AffectedSubclientAndMAs addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	Returns the names of all fields of this type.
	*/
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		// The order follows the declarations, and metaInfo is left out.
		list.add("sqlSubclient");
		list.add("mediaAgent");
		return list;
	}

	public interface Fields
	{
		String SQL_SUBCLIENT = "sqlSubclient";
		String MEDIA_AGENT = "mediaAgent";
	}

	/**
	Represents the SQL subclient information.
	*/
	protected GenericEntity sqlSubclient = null;

	protected List<GenericEntity> mediaAgent = null;

	protected List<NameValue> metaInfo;
} // end AffectedSubclientAndMAs
