/*
 * Adds five counters to ActivateSummary, all held as Long: total documents, entities count, total
 * file size, last sync time and total users. The copy constructor first passes the source to
 * ActivateSummary's constructor and then copies each counter that is set. Each counter is null
 * until set; the no-argument getter turns null into 0 and stores it, and the getter taking false
 * reports null for a counter never set or read.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class DocumentSummary extends ActivateSummary
{

    /**
     * Constructor for - DocumentSummary
     * This is the default constructor.
     */
    public DocumentSummary () 
    {

    }

    /**
     * Constructor for - DocumentSummary
     * This is the copy constructor.
     * 
     * @param obj
     *    is the DocumentSummary object which is
     *    copied over to this object.
     */
    public DocumentSummary (DocumentSummary obj)
    { 
        // super(obj) runs before the null check because a constructor must call its parent first;
        // only afterwards does this class return early on a null source.
        super (obj);
        if (obj == null)
            return;

        // Each counter is rebuilt from its long value, so the copy holds its own Long, and
        // counters left null in the source stay null in the copy rather than becoming 0.
        if (obj.totalDocs != null)
        {
            totalDocs = new Long (obj.totalDocs.longValue ());
        }

        if (obj.totalEntitiesCount != null)
        {
            totalEntitiesCount = new Long (obj.totalEntitiesCount.longValue ());
        }

        if (obj.totalSizeOfFiles != null)
        {
            totalSizeOfFiles = new Long (obj.totalSizeOfFiles.longValue ());
        }

        if (obj.lastSyncTime != null)
        {
            lastSyncTime = new Long (obj.lastSyncTime.longValue ());
        }

        if (obj.totalUsers != null)
        {
            totalUsers = new Long (obj.totalUsers.longValue ());
        }
    }

    public interface Fields {
        
            /**
             * TOTAL_DOCS - "totalDocs"
             */
            public static final String TOTAL_DOCS = "totalDocs";
        
            /**
             * TOTAL_ENTITIES_COUNT - "totalEntitiesCount"
             */
            public static final String TOTAL_ENTITIES_COUNT = "totalEntitiesCount";
        
            /**
             * TOTAL_SIZE_OF_FILES - "totalSizeOfFiles"
             */
            public static final String TOTAL_SIZE_OF_FILES = "totalSizeOfFiles";
        
            /**
             * LAST_SYNC_TIME - "lastSyncTime"
             */
            public static final String LAST_SYNC_TIME = "lastSyncTime";
        
            /**
             * TOTAL_USERS - "totalUsers"
             */
            public static final String TOTAL_USERS = "totalUsers";
    }

    /**
     * Null means the count was never set; using Long instead of long lets getTotalDocs(false) tell
     * that apart from a real count of 0.
     */
    protected Long totalDocs = null;

    /**
     * This function retrieves the totalDocs. Intialize the field if null.
     */
    public Long getTotalDocs(boolean init)
    {
        // With true this defers to getTotalDocs(), so the field is 0 afterwards if it was null;
        // with false the field is returned as is.
        if(init)
            return getTotalDocs();
        return totalDocs;
    }

    /**
     * This function retrieves the totalDocs
     */
    public Long getTotalDocs()
    {
        // For example, on a fresh object this stores 0, so a later getTotalDocs(false) returns 0
        // instead of null.
        if(totalDocs == null)
            totalDocs =  new Long (0);
        
        return totalDocs;
    }

    /**
     * This function sets the totalDocs
     */
    public DocumentSummary setTotalDocs(Long totalDocs)
    {
        // Accepts null, which puts the counter back in its unset state.
        this.totalDocs = totalDocs;
        return this;
    }

    protected Long totalEntitiesCount = null;

    /**
     * This function retrieves the totalEntitiesCount. Intialize the field if null.
     */
    public Long getTotalEntitiesCount(boolean init)
    {
        if(init)
            return getTotalEntitiesCount();
        return totalEntitiesCount;
    }

    /**
     * This function retrieves the totalEntitiesCount
     */
    public Long getTotalEntitiesCount()
    {
        if(totalEntitiesCount == null)
            totalEntitiesCount =  new Long (0);
        
        return totalEntitiesCount;
    }

    /**
     * This function sets the totalEntitiesCount
     */
    public DocumentSummary setTotalEntitiesCount(Long totalEntitiesCount)
    {
        this.totalEntitiesCount = totalEntitiesCount;
        return this;
    }

    protected Long totalSizeOfFiles = null;

    /**
     * This function retrieves the totalSizeOfFiles. Intialize the field if null.
     */
    public Long getTotalSizeOfFiles(boolean init)
    {
        if(init)
            return getTotalSizeOfFiles();
        return totalSizeOfFiles;
    }

    /**
     * This function retrieves the totalSizeOfFiles
     */
    public Long getTotalSizeOfFiles()
    {
        if(totalSizeOfFiles == null)
            totalSizeOfFiles =  new Long (0);
        
        return totalSizeOfFiles;
    }

    /**
     * This function sets the totalSizeOfFiles
     */
    public DocumentSummary setTotalSizeOfFiles(Long totalSizeOfFiles)
    {
        this.totalSizeOfFiles = totalSizeOfFiles;
        return this;
    }

    /**
     * Read through the same lazy rule: an unset sync time comes back as 0 from getLastSyncTime()
     * and is stored that way.
     */
    protected Long lastSyncTime = null;

    /**
     * This function retrieves the lastSyncTime. Intialize the field if null.
     */
    public Long getLastSyncTime(boolean init)
    {
        if(init)
            return getLastSyncTime();
        return lastSyncTime;
    }

    /**
     * This function retrieves the lastSyncTime
     */
    public Long getLastSyncTime()
    {
        if(lastSyncTime == null)
            lastSyncTime =  new Long (0);
        
        return lastSyncTime;
    }

    /**
     * This function sets the lastSyncTime
     */
    public DocumentSummary setLastSyncTime(Long lastSyncTime)
    {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    protected Long totalUsers = null;

    /**
     * This function retrieves the totalUsers. Intialize the field if null.
     */
    public Long getTotalUsers(boolean init)
    {
        if(init)
            return getTotalUsers();
        return totalUsers;
    }

    /**
     * This function retrieves the totalUsers
     */
    public Long getTotalUsers()
    {
        // Same lazy default as the other counters: null becomes 0 and is kept.
        if(totalUsers == null)
            totalUsers =  new Long (0);
        
        return totalUsers;
    }

    /**
     * This function sets the totalUsers
     */
    public DocumentSummary setTotalUsers(Long totalUsers)
    {
        this.totalUsers = totalUsers;
        return this;
    }

    /**
     * Names the five counters in the order of Fields; only this class's own counters are in the
     * list.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add ("totalDocs");
        list.add ("totalEntitiesCount");
        list.add ("totalSizeOfFiles");
        list.add ("lastSyncTime");
        list.add ("totalUsers");
        return list;
    }
    
}
