/*
 * Holds a port range as two nullable integers, fromRange and toRange, plus a metaInfo list.
 * Getters without arguments turn a null bound into 0 and store it, getX(false) returns the raw
 * bound, and setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnAssignedPortRange implements Serializable
{
	public interface Fields{
		String FROM_RANGE = "fromRange";
		String TO_RANGE = "toRange";
	}

	/** From range **/
	protected Integer fromRange = null;
	/** To range **/
	protected Integer toRange = null;

	/** The generic list of name-value pairs **/
	protected List<NameValue> metaInfo;


	public UnAssignedPortRange()
	{
        super();
		
	}
	
    /**
     * Copies each non-null bound into a new Integer; bounds left unset in the source stay null.
     */
    public UnAssignedPortRange(UnAssignedPortRange obj)
    {
        super();
        if( obj != null )
        {
			if( obj.fromRange != null )
			{
				this.fromRange = new Integer((obj).fromRange.intValue());
			}
			if( obj.toRange != null )
			{
				this.toRange = new Integer((obj).toRange.intValue());
			}
		}
    }
	
	/** From range **/
	public Integer getFromRange(boolean init)
	{
		if( init ) {
			return getFromRange();
		}
		return fromRange;
	}
	public Integer getFromRange()
	{
		// Because the 0 is stored, a range never set reads as 0 to 0 through these getters. After
		// this call it also reads as 0 through getFromRange(false).
		if( fromRange == null )
		{
			fromRange = 0 ;
		}
		return fromRange;
	}
	public UnAssignedPortRange setFromRange(Integer fromRange)
	{
		this.fromRange = fromRange;
		return this;
	}
	/** To range **/
	public Integer getToRange(boolean init)
	{
		if( init ) {
			return getToRange();
		}
		return toRange;
	}
	public Integer getToRange()
	{
		if( toRange == null )
		{
			toRange = 0 ;
		}
		return toRange;
	}
	public UnAssignedPortRange setToRange(Integer toRange)
	{
		this.toRange = toRange;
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
	public UnAssignedPortRange setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Adds through getMetaInfo, which creates the list on first use.
	 */
	public UnAssignedPortRange addMetaInfo(NameValue val)
	{
		getMetaInfo().add( val );
		return this;
	}
	public UnAssignedPortRange addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Returns a new list of the two bound keys; metaInfo is left out.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.FROM_RANGE);
		list.add(Fields.TO_RANGE);
		return list;
	}
}
