package telnerex.ida.common.subclient;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

/**
 * Data path settings kept as public fields; m_attribute holds bit flags tested against the MMS2
 * constants.
 */
public class DataPath implements CommCellAware
{
	private IContext context;
	/**
     * @return Returns the context.
     */
    public IContext getContext() 
    {
        return context;
    }
    // applicable only for single client same library only
	// may use strings if there is no modeling for libraries/MAs/drivepools/sps
	/**
	 * Library Item
	 */
	public IdNameItem m_libraryItem = new IdNameItem( 0, "" );
	
	/**
	 * Media Agent Item
	 */
	public IdNameItem m_mediaAgentItem = new IdNameItem( 0, "" );
	
	/**
	 * Drivepool Item
	 */
	public IdNameItem m_drivepoolItem = new IdNameItem( 0, "" );
	
	/**
	 * Scrach Pool Item
	 */
	public IdNameItem m_scratchPoolItem = new IdNameItem( 0, "" );
	
	/**
	 * Client Interface Item
	 */
	public IdNameItem m_clientInterfaceItem = new IdNameItem( 0, "" );
	
	/**
	 * Media Agent Interface Item
	 */
	public IdNameItem m_mediaAgentInterfaceItem = new IdNameItem( 0, "" );

    public int m_compression = 0;
	
	/**
	 * Data Path Attributes - 1 is primary or 2 is secondary 
	 */
	public int m_attribute = 0;

	/**
	 * Data Path Id
	 */
	public int m_datapathId = 0;

	/**
     * Whether Data Path is Storage Policy Specific (2) or CommServe Specific
     * (0) or Library Specific (1)
     */
	public int m_dataPathType = 1;
	
	/**
	 * Denotes wether the data path is selected or not
	 */
	public boolean m_selected = false;
	
	/**
	 * Priority of the Data Path
	 */
	public int m_priority = 999;
	
	/**
	 * Data Path Default Failover Failover
	 */
	public static final int MMS2_DEFAULT_FAILOVER = 1;
	
	/**
	 * Data Path Active Failover
	 */
	public static final int MMS2_ACTIVE_FAILOVER = 2;
	
	/**
	 * Data Path Enabled Failover
	 */
	public static final int MMS2_ENABLED_FAILOVER = 4;
	
	/**
	 * Sets the Context of the DataPath object
	 * @param context
	 */
	public DataPath(IContext context)
	{
		this.context = context;
	}
	
	/**
	 * @return Returns True if Data Path is Preferred.False otherweise
	 */
	public boolean isPreferredDataPath()
	{
		// data path can be primary or secondary
		return ( ( m_attribute & MMS2_DEFAULT_FAILOVER ) == MMS2_DEFAULT_FAILOVER );
	}
	
	/**
	 * Tells wheather the data path is a LAN data path or not
	 * @return boolean
	 */
	public boolean isLanDataPath()
	{
	    // check whether media agent and client are same
	    if(isClientAlsoMediaAgent())
	    {
	        // if client is on different interface then the MA then
	        // it is definitely lan data path
	        return !m_clientInterfaceItem.equals(m_mediaAgentInterfaceItem);
	    }
		return false;
	}
	
	/**
	 * Tells wheather the data path is enabled or not
	 * @return boolean
	 */
	public boolean isDataPathEnabled()
	{
		// Enabled bit 4: attribute 5 is enabled, attribute 3 is not.
		return ( ( m_attribute & MMS2_ENABLED_FAILOVER ) > 0 );
	}

	/**
	 * Tells if Client is also Media Agent or not
	 * @return boolean
	 */
	public boolean isClientAlsoMediaAgent()
	{
	    // A null client interface reads as not a media agent instead of failing in the lookup.
	    if(m_clientInterfaceItem == null)
	        return false;
		return ClientsUtil.getInstance(getContext()).isMediaAgent(m_clientInterfaceItem.getId());
	}
	
	/**
	 * @return String
	 */
	public String toString()
	{
		// The text shown is just the priority, 999 unless set.
		return Integer.toString( m_priority );
	}
}
