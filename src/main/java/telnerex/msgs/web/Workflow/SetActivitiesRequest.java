/*
 * Serializable request holding a list of SetActivityRequest objects plus a NameValue list.
 * getActivities() creates the activities list lazily and callers fill it. The copy constructor
 * builds a new list of per-element copies, and the setters return this for chaining.
 */
package telnerex.msgs.web.Workflow;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetActivitiesRequest
implements Serializable
{
//////////////////////////////////////////////////////////////////////////////
/// Data Members
//////////////////////////////////////////////////////////////////////////////
protected List<NameValue> metaInfo;
/**
 * Null until it is set or first read through getActivities(); getActivities(false) is the way to
 * see whether anything was supplied.
 */
protected List<SetActivityRequest> activities = null;
	
//////////////////////////////////////////////////////////////////////////////
/// Constructors 
//////////////////////////////////////////////////////////////////////////////
public SetActivitiesRequest()
	{
	}


/**
 * Copies the list element by element through the SetActivityRequest copy constructor, so neither
 * the list nor its entries are shared with the source. metaInfo is not copied, and a null source
 * leaves everything null.
 */
public SetActivitiesRequest(SetActivitiesRequest obj)
	{
	if(obj == null)
		{
		return;
		}

	if(obj.activities != null)
		{
          // Presized to the source count; obj.getActivities() is non-null here because the field
          // was checked just above.
          this.activities = new ArrayList<>(obj.getActivities().size());
          for(SetActivityRequest listObj : obj.getActivities())
          	{
          	this.activities.add(new SetActivityRequest(listObj));
          	}
		}
	}

	
//////////////////////////////////////////////////////////////////////////////
/// Methods 
//////////////////////////////////////////////////////////////////////////////

	
		public List<SetActivityRequest> getActivities(boolean init) 
			{
			if(init)
				{
				return getActivities();
				}
			return activities;
			}
			
		// Use this get at all times, dont access the datamember directly.
		public List<SetActivityRequest> getActivities() 
			{
			// Creates and stores an empty list on first read, so callers can add activities to the
			// returned list directly.
			if(activities == null)
				activities = new ArrayList<>();
			return activities;
			}

		public SetActivitiesRequest setActivities(List<SetActivityRequest> activities)
			{
			// Keeps the caller's list reference rather than copying it.
			this.activities = activities;
			return this;
	        }
	
	

 // Meta Info Support.

	
	/**
	 * Get metaInfo
	 * @return
	 */
	public List<NameValue> getMetaInfo() 
		{
   		if(metaInfo == null)
   		metaInfo = new ArrayList<>();
		return metaInfo;
		}

	/**
	 * Get metaInfo
	 * @param init
	 * @return
	 */
	public List<NameValue> getMetaInfo(boolean init) 
		{
		if(init)
			{
			return getMetaInfo(); 
			}
		return metaInfo;
		}

	/**
	 * Set metaInfo
	 * @param metaInfo
	 */
	public SetActivitiesRequest setMetaInfo(List<NameValue> metaInfo)
		{
		this.metaInfo = metaInfo;
		return this;
		}

	/**
	 * Add a NameValue 
	 * @param nv
	 */
	public SetActivitiesRequest addMetaInfo(NameValue nv) 
		{
		getMetaInfo().add(nv);
		return this;
		}
	/**
	 * Add a Name Value Pair into list.
	 * @param name
	 * @param val
	 */
	public SetActivitiesRequest addMetaInfo(String name, String val) 
		{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
		}


	/**
	 * STATIC Interface class for fields
	 * this is useful to retrieve the actual name of the fields
	 * in a typo safe way
	 */
	public interface Fields { 
	

		public final static String ACTIVITIES = "activities";
	}

	/**
	 * This method can be used to fetch all the names of the 
	 * fields in this class
	 * 
	 * @return
	 */
	public static List<String> getAllFields() 
		{
		// Returns a new one-entry list on each call; metaInfo is not included.
		ArrayList<String> list = new ArrayList<>();
		
        	list.add(Fields.ACTIVITIES);
		
		return list;
		}

}
