/*
 * Holds the optional settings of one topology route: display type, traffic encryption, stream
 * count, outgoing connection protocol and region. Each setting is a nullable field where null
 * means not set, and there is also a free-form metaInfo list. Every setting has a fluent setter, a
 * lazy getter that may replace null with a default and store it, and a getX(boolean) form that
 * either reads the raw field or defers to the lazy getter.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
*  Represents the extended properties of a Topology Route.
**/
public class TopologyExtendedProperties implements Serializable
{
	public interface Fields{
		String DISPLAY_TYPE = "displayType";
		String ENCRYPT_TRAFFIC = "encryptTraffic";
		String NUMBER_OF_STREAMS = "numberOfStreams";
		String CONNECTION_PROTOCOL = "connectionProtocol";
		String REGION_ID = "regionId";
	}

	/** Represents the way in which the route will be displayed in the Topology form. **/
	protected FirewallTopologyDisplayType displayType = null;
	/** Specifies if traffic during WAN transmission will be encrypted. **/
	protected Boolean encryptTraffic = null;
	/** Specifies the number of TCP/IP sockets likely to be active during a WAN transmission. **/
	protected Integer numberOfStreams = null;
	/** Specifies the connection protocol from client to proxy. **/
	protected FirewallOutGoingConnectionProtocol connectionProtocol = null;
	/** Stores the region ID of the client. **/
	protected Integer regionId = null;

	/** The generic list of name-value pairs **/
	protected List<NameValue> metaInfo;


	public TopologyExtendedProperties()
	{
        super();
		
	}
	
    /**
     * Boxed values are copied into fresh wrappers, while displayType and connectionProtocol are
     * assigned as the same references. A null source leaves every field null.
     */
    public TopologyExtendedProperties(TopologyExtendedProperties obj)
    {
        super();
        if( obj != null )
        {
			this.displayType = (obj).displayType;
			if( obj.encryptTraffic != null )
			{
				this.encryptTraffic = new Boolean((obj).encryptTraffic.booleanValue());
			}
			if( obj.numberOfStreams != null )
			{
				this.numberOfStreams = new Integer((obj).numberOfStreams.intValue());
			}
			this.connectionProtocol = (obj).connectionProtocol;
			if( obj.regionId != null )
			{
				this.regionId = new Integer((obj).regionId.intValue());
			}
		}
    }
	
	/** Represents the way in which the route will be displayed in the Topology form. **/
	public FirewallTopologyDisplayType getDisplayType(boolean init)
	{
		// getDisplayType applies no default, so both branches return the stored value, null
		// included.
		if( init ) {
			return getDisplayType();
		}
		return displayType;
	}
	public FirewallTopologyDisplayType getDisplayType()
	{
		return displayType;
	}
	public TopologyExtendedProperties setDisplayType(FirewallTopologyDisplayType displayType)
	{
		this.displayType = displayType;
		return this;
	}
	/** Specifies if traffic during WAN transmission will be encrypted. **/
	public Boolean getEncryptTraffic(boolean init)
	{
		// init true defers to getEncryptTraffic, which stores false when the field is unset. init
		// false returns the raw field, so callers can still tell null (never set) from an explicit
		// false.
		if( init ) {
			return getEncryptTraffic();
		}
		return encryptTraffic;
	}
	public Boolean getEncryptTraffic()
	{
		// Reading has a side effect: a null field is replaced with false and kept, so a later
		// getEncryptTraffic(false) sees false rather than null.
		if( encryptTraffic == null )
		{
			encryptTraffic = false ;
		}
		return encryptTraffic;
	}
	public TopologyExtendedProperties setEncryptTraffic(Boolean encryptTraffic)
	{
		this.encryptTraffic = encryptTraffic;
		return this;
	}
	/** Specifies the number of TCP/IP sockets likely to be active during a WAN transmission. **/
	public Integer getNumberOfStreams(boolean init)
	{
		if( init ) {
			return getNumberOfStreams();
		}
		return numberOfStreams;
	}
	public Integer getNumberOfStreams()
	{
		// As with encryptTraffic, an unset stream count becomes 0 on first read and stays 0.
		if( numberOfStreams == null )
		{
			numberOfStreams = 0 ;
		}
		return numberOfStreams;
	}
	/**
	 * Passing null restores the unset state, and returning this lets setters be chained.
	 */
	public TopologyExtendedProperties setNumberOfStreams(Integer numberOfStreams)
	{
		this.numberOfStreams = numberOfStreams;
		return this;
	}
	/** Specifies the connection protocol from client to proxy. **/
	public FirewallOutGoingConnectionProtocol getConnectionProtocol(boolean init)
	{
		if( init ) {
			return getConnectionProtocol();
		}
		return connectionProtocol;
	}
	public FirewallOutGoingConnectionProtocol getConnectionProtocol()
	{
		return connectionProtocol;
	}
	public TopologyExtendedProperties setConnectionProtocol(FirewallOutGoingConnectionProtocol connectionProtocol)
	{
		this.connectionProtocol = connectionProtocol;
		return this;
	}
	/** Stores the region ID of the client. **/
	public Integer getRegionId(boolean init)
	{
		if( init ) {
			return getRegionId();
		}
		return regionId;
	}
	public Integer getRegionId()
	{
		// An unset region reads as 0 and keeps that value from here on.
		if( regionId == null )
		{
			regionId = 0 ;
		}
		return regionId;
	}
	public TopologyExtendedProperties setRegionId(Integer regionId)
	{
		this.regionId = regionId;
		return this;
	}

	/** The generic list of name-value pairs **/
	public List<NameValue> getMetaInfo()
	{
		// The list is created on first access and kept, so items added through the returned list
		// are retained by this object.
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
	/**
	 * Stores the given list itself, so later changes the caller makes to it show through here.
	 */
	public TopologyExtendedProperties setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	public TopologyExtendedProperties addMetaInfo(NameValue val)
	{
		getMetaInfo().add( val );
		return this;
	}
	public TopologyExtendedProperties addMetaInfo(String name, String val)
	{
		// Builds a NameValue from the pair and appends it through addMetaInfo, which creates the
		// list when needed.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Returns a new list on each call holding the five property keys in Fields order; metaInfo is
	 * not among them.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.DISPLAY_TYPE);
		list.add(Fields.ENCRYPT_TRAFFIC);
		list.add(Fields.NUMBER_OF_STREAMS);
		list.add(Fields.CONNECTION_PROTOCOL);
		list.add(Fields.REGION_ID);
		return list;
	}
}
