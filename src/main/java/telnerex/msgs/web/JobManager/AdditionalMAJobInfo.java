/*
 * Holds backup-job details tied to a client named by backupMaClientName: a stream id and stream
 * type, a log stash mount path id, and a name/value metadata list. When read through the
 * no-argument getters, the strings default to empty and the Long to 0, and those getters store the
 * default. The stream type has no default and can stay null. Setters return this for chaining, the
 * boolean getters return the raw field unless init is true, and getAllFields lists the names held
 * in Fields.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.Indexing.StreamType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdditionalMAJobInfo  implements Serializable
{
    public interface Fields
    {
        public static final String BACKUP_MA_CLIENT_NAME = "backupMaClientName";
        public static final String BACKUP_JOB_STREAM_ID = "backupJobStreamId";
        public static final String BACKUP_JOB_STREAM_TYPE = "backupJobStreamType";
        public static final String BACKUP_LOG_STASH_MOUNT_PATH_ID = "backupLogStashMountPathId";
    }
    
    /**
     * Null until set or first read; getBackupMaClientName() replaces null with an empty string.
     */
    protected String backupMaClientName = null;
    
    /**
     * Kept as a String, not a number, so its default is an empty string rather than 0.
     */
    protected String backupJobStreamId = null;
    
    /**
     * Unlike the other fields, no getter ever fills this in, so null is a possible result.
     */
    protected StreamType backupJobStreamType = null;
    
    /**
     * Reads as 0 through the plain getter when never set.
     */
    protected Long backupLogStashMountPathId = null;

    protected List<NameValue> metaInfo;

    /** 
       Constructor for the AdditionalMAJobInfo object 
    */ 
    public AdditionalMAJobInfo()
    {
    }

    /** 
       Copy constructor for the AdditionalMAJobInfo object 
       @param obj The object to copy.
    */ 
    public AdditionalMAJobInfo(AdditionalMAJobInfo obj)
    {
        // A null source leaves every field null.
        if(obj == null)
            return;
        if (obj.backupMaClientName != null)
            backupMaClientName = new String(obj.backupMaClientName);
        if (obj.backupJobStreamId != null)
            backupJobStreamId = new String(obj.backupJobStreamId);
        // The stream type is assigned directly, not rebuilt like the strings and the Long, so both
        // objects refer to the same StreamType value.
        backupJobStreamType = obj.backupJobStreamType;
        // A new Long wrapper gives the copy its own instance; metaInfo is not copied.
        if (obj.backupLogStashMountPathId != null)
            backupLogStashMountPathId = new Long(obj.backupLogStashMountPathId.longValue());

    }
                                                         
    /** 
       Get the 'backupMaClientName' field.
    */ 
    public String getBackupMaClientName(boolean init)
    {
        // With init true, "" is stored into the field when it was null; with false a never-set
        // name comes back as null.
        if(init)
            return getBackupMaClientName();
        return backupMaClientName;
    }
    
    /** 
       Get the 'backupMaClientName' field. 
    */ 
    public String getBackupMaClientName()
    {
        if(backupMaClientName == null)
        {
            
            // After this, getBackupMaClientName(false) also returns "" instead of null.
            backupMaClientName = "";
        }
        return backupMaClientName;
    }

    /** 
       Sets the 'backupMaClientName' field. 
       @param backupMaClientName The backupMaClientName to set.
    */ 
    public AdditionalMAJobInfo setBackupMaClientName(String backupMaClientName)
    {
        this.backupMaClientName = backupMaClientName;
        return this;
    }
                
    
    /** 
       Get the 'backupJobStreamId' field.
    */ 
    public String getBackupJobStreamId(boolean init)
    {
        if(init)
            return getBackupJobStreamId();
        return backupJobStreamId;
    }
    
    /** 
       Get the 'backupJobStreamId' field. 
    */ 
    public String getBackupJobStreamId()
    {
        if(backupJobStreamId == null)
        {
            
            backupJobStreamId = "";
        }
        return backupJobStreamId;
    }

    /** 
       Sets the 'backupJobStreamId' field. 
       @param backupJobStreamId The backupJobStreamId to set.
    */ 
    public AdditionalMAJobInfo setBackupJobStreamId(String backupJobStreamId)
    {
        this.backupJobStreamId = backupJobStreamId;
        return this;
    }
                
    
    /** 
       Get the 'backupJobStreamType' field.
    */ 
    public StreamType getBackupJobStreamType(boolean init)
    {
        // Both branches return the same field, since the plain getter creates no default; the init
        // flag has no effect here.
        if(init)
            return getBackupJobStreamType();
        return backupJobStreamType;
    }
    
    /** 
       Get the 'backupJobStreamType' field. 
    */ 
    public StreamType getBackupJobStreamType()
    {
        // No default is created, so callers must handle null here.
        return backupJobStreamType;
    }

    /** 
       Sets the 'backupJobStreamType' field. 
       @param backupJobStreamType The backupJobStreamType to set.
    */ 
    public AdditionalMAJobInfo setBackupJobStreamType(StreamType backupJobStreamType)
    {
        this.backupJobStreamType = backupJobStreamType;
        return this;
    }
                
    
    /** 
       Get the 'backupLogStashMountPathId' field.
    */ 
    public Long getBackupLogStashMountPathId(boolean init)
    {
        if(init)
            return getBackupLogStashMountPathId();
        return backupLogStashMountPathId;
    }
    
    /** 
       Get the 'backupLogStashMountPathId' field. 
    */ 
    public Long getBackupLogStashMountPathId()
    {
        if(backupLogStashMountPathId == null)
        {
            
            // The default 0 is stored in the field; an unset id and an explicit 0 then look the
            // same.
            backupLogStashMountPathId = new Long(0);
        }
        return backupLogStashMountPathId;
    }

    /** 
       Sets the 'backupLogStashMountPathId' field. 
       @param backupLogStashMountPathId The backupLogStashMountPathId to set.
    */ 
    public AdditionalMAJobInfo setBackupLogStashMountPathId(Long backupLogStashMountPathId)
    {
        this.backupLogStashMountPathId = backupLogStashMountPathId;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        // The list is created on first need and kept in the field.
        if(metaInfo == null)
            metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return metaInfo;
    }

    /**
       Sets the 'metaInfo' field.
       @param metaInfo The metaInfo to set.
    */
    public AdditionalMAJobInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
       Adds a NameValue to the 'metaInfo' field.
       @param nv The NameValue to add.
    */
    public AdditionalMAJobInfo addMetaInfo(NameValue nv)
    {
        // The first add creates the list; one add on a fresh object gives a list of size 1.
        getMetaInfo().add(nv);
        return this;
    }

    /**
       Creates and adds a NameValue to the 'metaInfo' field.
       @param name Name of the NameValue to add.
       @param val Value of the NameValue to add.
    */
    public AdditionalMAJobInfo addMetaInfo(String name, String val)
    {
        // Chains NameValue setters to build the entry, then delegates to the single-entry add.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /** 
       Static method to get a list of the names of all fields in this class 
       @return All field names in this class 
    */ 
    public static List<String> getAllFields()
    {
        // A new list is built per call, with the four Fields names in declaration order; metaInfo
        // is not among them.
        List<String> lst = new ArrayList<String>();

        lst.add(Fields.BACKUP_MA_CLIENT_NAME);

        lst.add(Fields.BACKUP_JOB_STREAM_ID);

        lst.add(Fields.BACKUP_JOB_STREAM_TYPE);

        lst.add(Fields.BACKUP_LOG_STASH_MOUNT_PATH_ID);

        return lst;
    }
}
