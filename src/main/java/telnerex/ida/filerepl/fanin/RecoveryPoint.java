package telnerex.ida.filerepl.fanin;

import telnerex.cte.common.DateSortedWrapper;
import telnerex.ida.common.Utils;

/**
 * Recovery points are equal when their creation times are equal; name, id and mount state are
 * ignored.
 */
public class RecoveryPoint implements Comparable<RecoveryPoint>
{
    /**
     * This is the name of the recovery point
     */
    private String           name           = "";

    /**
     * This is the creation time of the recovery point
     */
    private long             creationTime;

    /**
     * This is the creation time wrapper
     */
    private DateSortedWrapper creationTimeWrapper;

    /**
     * This is the recovery point id
     */
    private int              rpid;

    /**
     * This spcifies whether the recovery point is mounted or not
     */
    private boolean          isMounted;

    /**
     * This is the mount point of the recovery point
     */
    private String          mountPoint;

    /**
     * This is the job id for the recovery point 
     */
    private long                jobId;

    /**
     * This flag indicates whether this is a UNC recovery point
     */
    private boolean isUncRp;
    
    /**
     * @param name
     */
    public RecoveryPoint(String name, long creationTime)
    {
        this.mountPoint = "";
        this.name = name;
        this.creationTime = creationTime;
        creationTimeWrapper = new DateSortedWrapper(Utils.getTimeInCSTimeZone(creationTime));
    }

    /**
     * @return the creationTime
     */
    public long getCreationTime()
    {
        return creationTime;
    }

    /**
     * @return the creationTimeWrapper
     */
    public DateSortedWrapper getCreationTimeWrapper()
    {
        return creationTimeWrapper;
    }

    /**
     * @return the name
     */
    public String getName()
    {
        return name;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The hash depends only on creationTime, matching equals.
        result = prime * result + (int)(creationTime ^ (creationTime >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        if (getClass() != obj.getClass()) { return false; }
        RecoveryPoint other = (RecoveryPoint)obj;
        if (!(creationTime == other.creationTime)) { return false; }
        return true;
    }

    public String toString()
    {
        return creationTimeWrapper.toString();
    }

    public int compareTo(RecoveryPoint o)
    {
        // The order uses whole seconds, so two points in the same second compare as 0 while equals
        // can still say they differ; a difference larger than the int range would overflow.
        return (int)(this.creationTime/1000 - o.creationTime/1000);
    }

    /**
     * @return the rpid
     */
    public int getRpid()
    {
        return rpid;
    }

    /**
     * 
     * @param rpid
     */
    public void setRpid(int rpid)
    {
        this.rpid = rpid;
    }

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
    public void setMounted(boolean isMounted)
    {
        this.isMounted = isMounted;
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
    public void setJobId(long jobId)
    {
        this.jobId = jobId;
    }

    /**
     * @return the mountPoint
     */
    public String getMountPoint()
    {
        return mountPoint;
    }

    /**
     * @param path
     */
    public void setMountPoint(String path)
    {
        // A null path is stored as an empty string, so getMountPoint never returns null.
        this.mountPoint = path == null ? "" : path;
    }

    /**
     * @return the isUncRp
     */
    public boolean isUncRp()
    {
        return isUncRp;
    }

    /**
     * @param isUncRp the isUncRp to set
     */
    public void setUncRp(boolean isUncRp)
    {
        this.isUncRp = isUncRp;
    }
}
