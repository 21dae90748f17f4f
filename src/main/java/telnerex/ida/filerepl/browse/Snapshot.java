package telnerex.ida.filerepl.browse;

import telnerex.components.StringBank;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.ReplicationPairData;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One snapshot row with its mount and share state and the replication pairs it covers.
 */
public class Snapshot
{
    private final static String VSS = "VSS";
    private final static String QSNAP = "QSnap";
    
    /**
     * ONTAP and LVM labels are localized, while VSS and QSnap are fixed product names.
     */
    private final static String ONTAP = FilereplStringBank.NetApp.getI18n();
    private final static String LVM = FilereplStringBank.OS15Provided.getI18n();
    
	private String name;
	private boolean isMounted;
	private IdNameItem mountPoint;
	private boolean isNetworkShared;
	private IdNameItem networkSharePath;
	private List pairIds = new ArrayList();
	private CpPaths cpPaths = null;
	private int snapshotId;
	private int consistencyPointId;
	private long jobId;
    private String snapVolumeName;
    
    private int snapshotType;
	
    
    
	/**
	 * @return the isMounted
	 */
	public boolean isMounted()
	{
		return isMounted;
	}
	/**
	 * @param isMounted the isMounted to set
	 */
	public void setMounted( boolean isMounted )
	{
		this.isMounted = isMounted;
	}
	
	/**
	 * @return the isNetworkShared
	 */
	public boolean isNetworkShared()
	{
		return isNetworkShared;
	}
	/**
	 * @param isNetworkShared the isNetworkShared to set
	 */
	public void setNetworkShared( boolean isNetworkShared )
	{
		this.isNetworkShared = isNetworkShared;
	}
	
	/**
	 * @return the mountPoint
	 */
	public IdNameItem getMountPoint()
	{
		return mountPoint;
	}
	/**
	 * @param mountPoint the mountPoint to set
	 */
	public void setMountPoint( IdNameItem mountPoint )
	{
		this.mountPoint = mountPoint;
	}
	
	/**
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName( String name )
	{
		this.name = name;
	}
	
	/**
	 * @return the networkSharePath
	 */
	public IdNameItem getNetworkSharePath()
	{
		return networkSharePath;
	}
	/**
	 * @param networkSharePath the networkSharePath to set
	 */
	public void setNetworkSharePath( IdNameItem networkSharePath )
	{
		this.networkSharePath = networkSharePath;
	}
	
	/**
	 * @return the name of the network share path
	 */
	public String getSnapshotPathForONTAPSnapshot()
	{
	    // Throws NullPointerException if no share path has been set.
	    return getNetworkSharePath().getName();
	}
	
	/**
	 * @return the consistencyPointId
	 */
	public int getConsistencyPointId()
	{
		return consistencyPointId;
	}
	/**
	 * @param consistencyPointId the consistencyPointId to set
	 */
	public void setConsistencyPointId( int consistencyPointId )
	{
		this.consistencyPointId = consistencyPointId;
	}
	
	/**
	 * @return the jobId
	 */
	public long getJobId()
	{
		return jobId;
	}
	/**
	 * @param jobId the jobId to set
	 */
	public void setJobId( long jobId )
	{
		this.jobId = jobId;
	}
	
	/**
	 * @return the snapshotId
	 */
	public int getSnapshotId()
	{
		return snapshotId;
	}
	/**
	 * @param snapshotId the snapshotId to set
	 */
	public void setSnapshotId( int snapshotId )
	{
		this.snapshotId = snapshotId;
	}
	
	public void addPairId( int id )
	{
		pairIds.add(  new Integer(id) );
	}
	
	/**
	 * Builds the paths once; later calls keep the first result even if given a different map.
	 */
	public void initCpPaths( Map pairsMap )
	{
		if(  cpPaths != null )
			return;
		
		cpPaths = new CpPaths();
		for( Iterator it = pairIds.iterator(); it.hasNext(); )
		{
			Integer idObj = (Integer)it.next();
			ReplicationPairData pairData = (ReplicationPairData)pairsMap.get( idObj );
			// Pair ids missing from the map still get a row with placeholder paths, e.g. id 7
			// gives "Source_path_7".
			if(pairData == null)
				pairData = createDummyPairData(idObj.intValue() );
			cpPaths.addPath( pairData );
		}
	}
	
	private ReplicationPairData createDummyPairData( int id )
	{
		ReplicationPairData pairData = new ReplicationPairData();
		pairData.setId( id );
		pairData.setSourcePath( "Source_path_" + id );
		pairData.setDestinationPath( "Destination_path_" + id );
		
		return pairData;
	}
	
	public CpPaths getCpPaths()
	{
		return  cpPaths;
	}
    
    /**
     * @return Returns the snapVolumeName.
     */
    public String getSnapVolumeName()
    {
        return snapVolumeName;
    }
    
    /**
     * @param snapVolumeName The snapVolumeName to set.
     */
    public void setSnapVolumeName( String snapVolumeName )
    {
        this.snapVolumeName = snapVolumeName;
    }
    
    /**
     * @return Returns the snapshotType.
     */
    public int getSnapshotType()
    {
        return snapshotType;
    }
    
    /**
     * @param snapshotType The snapshotType to set.
     */
    public void setSnapshotType( int snapshotType )
    {
        this.snapshotType = snapshotType;
    }
    
    /**
     * Maps the numeric type code to a label; 0 and any unknown code both read as unknown.
     */
    public String getSnapshotTypeDesc()
    {
    	String desc = null;
    	
    	switch(snapshotType)
    	{
    	case 0:
    		desc = StringBank.UNKNOWN_1.getI18n();
    		break;
    	case 1:
    		desc = QSNAP;
    		break;
    	case 2:
    		desc = VSS;
    		break;
    	case 3:
    		//LVM snapshots
    	    desc = LVM;
    		break;
    		
    	case 4:
        		desc = ONTAP; 
        		break;
        		
    	default:
    		desc = StringBank.UNKNOWN_1.getI18n();
    		break;
    	}
    	    	
    	return desc;
    }
    
    /**
     * Type code 4 is the ONTAP type, matching the label mapping above.
     */
    public boolean isONTAPSnapshot()
    {
    	return (snapshotType == 4) ? true : false; 
    }
    
    /**
     * 
     * @return whether the snap volume name is a UNC path
     */
    public boolean isUNC()
    {
        // Two leading backslashes mark a UNC path; throws if snapVolumeName is null.
        return (snapVolumeName.startsWith("\\\\")) ? true : false;
    }

}
