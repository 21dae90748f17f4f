/*
 * Keeps fourteen nullable properties on top of JMAttemptInfo, and gives each one three accessors:
 * a raw getter, a defaulting getter that writes 0 or an empty string back into a null field, and a
 * setter that returns the object for chaining. The copy constructor passes the inherited state to
 * the superclass constructor, then copies this class's own fields one at a time. getAllFields and
 * the Fields constants name the same fourteen properties, in declaration order, as plain strings.
 */
package telnerex.msgs.web.JobManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts null, which stands for unset; in this class only the accessors and the copy
 * constructor read or write the fields.
 */
public class JMBkpAttemptInfo extends JMAttemptInfo {

    public JMBkpAttemptInfo()
    {
        super();
    }

    /**
     * For each non-null source field it builds a new wrapper holding the same value, and it leaves
     * null source fields null, so an unset property stays unset in the copy rather than becoming 0
     * or an empty string.
     */
    public JMBkpAttemptInfo(JMBkpAttemptInfo obj)
        {
            // Java requires super(obj) to be the first statement, so it runs before the null check
            // below.
            super(obj);
            // A null source leaves every field of this class null, the same state the no-argument
            // constructor gives.
            if(obj == null)
            {
                return;
            }
            // The source's fields are read directly, not through its getters, so copying never
            // writes defaults into the source object.
            if(obj.writeTime != null)
            {
                this.writeTime = new Long(obj.writeTime);
            }
            if(obj.restartString != null)
            {
                this.restartString = new String(obj.restartString);
            }
            if(obj.attributes != null)
            {
                this.attributes = new Integer(obj.attributes);
            }
            if(obj.numFolders != null)
            {
                this.numFolders = new Long(obj.numFolders);
            }
            if(obj.archGrpId != null)
            {
                this.archGrpId = new Integer(obj.archGrpId);
            }
            if(obj.archGroupName != null)
            {
                this.archGroupName = new String(obj.archGroupName);
            }
            if(obj.copyId != null)
            {
                this.copyId = new Integer(obj.copyId);
            }
            if(obj.copyName != null)
            {
                this.copyName = new String(obj.copyName);
            }
            if(obj.mediaAgent != null)
            {
                this.mediaAgent = new String(obj.mediaAgent);
            }
            if(obj.libraryName != null)
            {
                this.libraryName = new String(obj.libraryName);
            }
            if(obj.drivePoolName != null)
            {
                this.drivePoolName = new String(obj.drivePoolName);
            }
            if(obj.maxStreamsUsed != null)
            {
                this.maxStreamsUsed = new Integer(obj.maxStreamsUsed);
            }
            if(obj.totalAllocationTime != null)
            {
                this.totalAllocationTime = new Integer(obj.totalAllocationTime);
            }
            if(obj.totalWaitTimeBeforeAllocation != null)
            {
                this.totalWaitTimeBeforeAllocation = new Integer(obj.totalWaitTimeBeforeAllocation);
            }
        }

    /**
     * Null means unset; getWriteTime() replaces it with 0 the first time it is called.
     */
    protected Long writeTime = null;

    /**
     * With init true it delegates to the defaulting getter, which may store a default, and with
     * false it returns the field as is, null included. Example: on a fresh object
     * getWriteTime(false) gives null, getWriteTime() gives 0 and stores it, and a later
     * getWriteTime(false) then also gives 0.
     */
    public Long getWriteTime(boolean init)
    {
        if(init) {
          return getWriteTime();
      }

        return this.writeTime;
    }

    /**
     * The default is stored in the field, so this getter changes state, and after it the object
     * can no longer tell an unset value from an explicit 0.
     */
    public Long getWriteTime()
    {
        if(writeTime == null)
        {
            writeTime = new Long(0L);
        }
        return writeTime;
     }

    /**
     * Returns this so calls can be chained; passing null returns the property to the unset state.
     */
    public JMBkpAttemptInfo setWriteTime(Long writeTime)
    {
        this.writeTime = writeTime;
        return this;
    }
    
    protected String restartString = null;

    public String getRestartString(boolean init)
    {
        if(init) {
            return getRestartString();
        }

        return this.restartString;
    }

    /**
     * String properties follow the same pattern, with an empty string as the stored default.
     */
    public String getRestartString()
    {
        if(restartString == null)
        {
            restartString = "";
        }
        return restartString;
     }

    public JMBkpAttemptInfo setRestartString(String restartString)
    {
        this.restartString = restartString;
        return this;
    }
    
    /**
     * Null means unset; getAttributes() autoboxes 0 into the field on first call.
     */
    protected Integer attributes = null;

    public Integer getAttributes(boolean init)
    {
        if(init) {
          return getAttributes();
      }

        return this.attributes;
    }

    /**
     * Like the other defaulting getters, calling this once makes getAttributes(false) return 0
     * instead of null from then on.
     */
    public Integer getAttributes()
    {
        if(attributes == null)
        {
            attributes = 0;
        }
        return attributes;
     }

    public JMBkpAttemptInfo setAttributes(Integer attributes)
    {
        this.attributes = attributes;
        return this;
    }
    
    protected Long numFolders = null;

    public Long getNumFolders(boolean init)
    {
        if(init) {
          return getNumFolders();
      }

        return this.numFolders;
    }

    public Long getNumFolders()
    {
        if(numFolders == null)
        {
            numFolders = new Long(0L);
        }
        return numFolders;
     }

    public JMBkpAttemptInfo setNumFolders(Long numFolders)
    {
        this.numFolders = numFolders;
        return this;
    }
    
    protected Integer archGrpId = null;

    public Integer getArchGrpId(boolean init)
    {
        if(init) {
          return getArchGrpId();
      }

        return this.archGrpId;
    }

    public Integer getArchGrpId()
    {
        if(archGrpId == null)
        {
            archGrpId = 0;
        }
        return archGrpId;
     }

    public JMBkpAttemptInfo setArchGrpId(Integer archGrpId)
    {
        this.archGrpId = archGrpId;
        return this;
    }
    
    protected String archGroupName = null;

    public String getArchGroupName(boolean init)
    {
        if(init) {
            return getArchGroupName();
        }

        return this.archGroupName;
    }

    public String getArchGroupName()
    {
        if(archGroupName == null)
        {
            archGroupName = "";
        }
        return archGroupName;
     }

    public JMBkpAttemptInfo setArchGroupName(String archGroupName)
    {
        this.archGroupName = archGroupName;
        return this;
    }
    
    protected Integer copyId = null;

    public Integer getCopyId(boolean init)
    {
        if(init) {
          return getCopyId();
      }

        return this.copyId;
    }

    public Integer getCopyId()
    {
        if(copyId == null)
        {
            copyId = 0;
        }
        return copyId;
     }

    public JMBkpAttemptInfo setCopyId(Integer copyId)
    {
        this.copyId = copyId;
        return this;
    }
    
    protected String copyName = null;

    public String getCopyName(boolean init)
    {
        if(init) {
            return getCopyName();
        }

        return this.copyName;
    }

    public String getCopyName()
    {
        if(copyName == null)
        {
            copyName = "";
        }
        return copyName;
     }

    public JMBkpAttemptInfo setCopyName(String copyName)
    {
        this.copyName = copyName;
        return this;
    }
    
    protected String mediaAgent = null;

    public String getMediaAgent(boolean init)
    {
        if(init) {
            return getMediaAgent();
        }

        return this.mediaAgent;
    }

    public String getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = "";
        }
        return mediaAgent;
     }

    public JMBkpAttemptInfo setMediaAgent(String mediaAgent)
    {
        this.mediaAgent = mediaAgent;
        return this;
    }
    
    protected String libraryName = null;

    public String getLibraryName(boolean init)
    {
        if(init) {
            return getLibraryName();
        }

        return this.libraryName;
    }

    public String getLibraryName()
    {
        if(libraryName == null)
        {
            libraryName = "";
        }
        return libraryName;
     }

    public JMBkpAttemptInfo setLibraryName(String libraryName)
    {
        this.libraryName = libraryName;
        return this;
    }
    
    protected String drivePoolName = null;

    public String getDrivePoolName(boolean init)
    {
        if(init) {
            return getDrivePoolName();
        }

        return this.drivePoolName;
    }

    public String getDrivePoolName()
    {
        if(drivePoolName == null)
        {
            drivePoolName = "";
        }
        return drivePoolName;
     }

    public JMBkpAttemptInfo setDrivePoolName(String drivePoolName)
    {
        this.drivePoolName = drivePoolName;
        return this;
    }
    
    protected Integer maxStreamsUsed = null;

    public Integer getMaxStreamsUsed(boolean init)
    {
        if(init) {
          return getMaxStreamsUsed();
      }

        return this.maxStreamsUsed;
    }

    public Integer getMaxStreamsUsed()
    {
        if(maxStreamsUsed == null)
        {
            maxStreamsUsed = 0;
        }
        return maxStreamsUsed;
     }

    public JMBkpAttemptInfo setMaxStreamsUsed(Integer maxStreamsUsed)
    {
        this.maxStreamsUsed = maxStreamsUsed;
        return this;
    }
    
    /**
     * Declared in this class and read only by the overriding accessors below, so a caller holding
     * a JMAttemptInfo reference reaches this field through dynamic dispatch.
     */
    protected Integer totalAllocationTime = null;

    @Override
    public Integer getTotalAllocationTime(boolean init)
    {
        if(init) {
          return getTotalAllocationTime();
      }

        return this.totalAllocationTime;
    }

    @Override
    public Integer getTotalAllocationTime()
    {
        if(totalAllocationTime == null)
        {
            totalAllocationTime = 0;
        }
        return totalAllocationTime;
     }

    /**
     * The covariant return type lets a chain started on this class keep returning
     * JMBkpAttemptInfo.
     */
    @Override
    public JMBkpAttemptInfo setTotalAllocationTime(Integer totalAllocationTime)
    {
        this.totalAllocationTime = totalAllocationTime;
        return this;
    }
    
    /**
     * Null means unset; the defaulting getter below stores 0 here on first call.
     */
    protected Integer totalWaitTimeBeforeAllocation = null;

    /**
     * Overrides the superclass method, so callers using JMAttemptInfo get this class's stored
     * value, or null while it is unset.
     */
    @Override
    public Integer getTotalWaitTimeBeforeAllocation(boolean init)
    {
        if(init) {
          return getTotalWaitTimeBeforeAllocation();
      }

        return this.totalWaitTimeBeforeAllocation;
    }

    @Override
    public Integer getTotalWaitTimeBeforeAllocation()
    {
        if(totalWaitTimeBeforeAllocation == null)
        {
            totalWaitTimeBeforeAllocation = 0;
        }
        return totalWaitTimeBeforeAllocation;
     }

    /**
     * Returns this class's type, not the superclass type, so further setters of this class can
     * follow in the same chain.
     */
    @Override
    public JMBkpAttemptInfo setTotalWaitTimeBeforeAllocation(Integer totalWaitTimeBeforeAllocation)
    {
        this.totalWaitTimeBeforeAllocation = totalWaitTimeBeforeAllocation;
        return this;
    }
    
    /**
     * Builds a new list on every call, so a caller may change the result without affecting later
     * calls. It names only the fields declared in this class, in declaration order, and matches
     * the Fields constants one for one.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();

        list.add("writeTime");
        list.add("restartString");
        list.add("attributes");
        list.add("numFolders");
        list.add("archGrpId");
        list.add("archGroupName");
        list.add("copyId");
        list.add("copyName");
        list.add("mediaAgent");
        list.add("libraryName");
        list.add("drivePoolName");
        list.add("maxStreamsUsed");
        list.add("totalAllocationTime");
        list.add("totalWaitTimeBeforeAllocation");
        return list;
    }

    /**
     * Interface fields are implicitly public, static and final, so these constants cannot be
     * reassigned; each value is the exact Java field name of its property.
     */
    public static interface Fields
    {
        public static String WRITE_TIME = "writeTime";
        public static String RESTART_STRING = "restartString";
        public static String ATTRIBUTES = "attributes";
        public static String NUM_FOLDERS = "numFolders";
        public static String ARCH_GRP_ID = "archGrpId";
        public static String ARCH_GROUP_NAME = "archGroupName";
        public static String COPY_ID = "copyId";
        public static String COPY_NAME = "copyName";
        public static String MEDIA_AGENT = "mediaAgent";
        public static String LIBRARY_NAME = "libraryName";
        public static String DRIVE_POOL_NAME = "drivePoolName";
        public static String MAX_STREAMS_USED = "maxStreamsUsed";
        public static String TOTAL_ALLOCATION_TIME = "totalAllocationTime";
        public static String TOTAL_WAIT_TIME_BEFORE_ALLOCATION = "totalWaitTimeBeforeAllocation";
    }
}
