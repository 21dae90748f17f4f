/*
 * Gathers several detail objects for one job into a single reply: a GetJobRetentionInfoResp,
 * RefCopyJobStats, DashCopyInfo, ArchDataInfo, BkpJobStatusInfo, StoragePolicyInfo,
 * AdminJobStatusInfo and RestoreJobStatusInfo, plus a job XML string and a name/value metadata
 * list. Each field starts null. A no-argument getter creates an empty instance (or an empty string
 * for the XML) and stores it, so a caller can fill a nested object in place. The boolean getters
 * return the raw field unless init is true, which lets a reader tell a part that was never filled
 * from an empty one. Setters return this for chaining, and the copy constructor clones every
 * nested part through its own copy constructor.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.EVGui.GetJobRetentionInfoResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdvanceJobDetailsResp  implements Serializable
{
    public interface Fields
    {
        /**
         * Names for addressing fields by string; getAllFields returns all nine in this order.
         */
        public static final String JOB_RETENTION = "jobRetention";
        public static final String REF_COPY_STATS = "refCopyStats";
        public static final String DASH_COPY = "dashCopy";
        public static final String DATA_INFO = "dataInfo";
        public static final String BKP_INFO = "bkpInfo";
        public static final String STORAGE_POLICY = "storagePolicy";
        public static final String ADMIN_INFO = "adminInfo";
        public static final String XML_JOB_INFO = "xmlJobInfo";
        public static final String RST_INFO = "rstInfo";
    }
    
    /**
     * Null marks a part that was never set; nothing is created until a plain getter or setter
     * supplies one.
     */
    protected GetJobRetentionInfoResp jobRetention = null;
    
    protected RefCopyJobStats refCopyStats = null;
    
    protected DashCopyInfo dashCopy = null;
    
    protected ArchDataInfo dataInfo = null;
    
    protected BkpJobStatusInfo bkpInfo = null;
    
    protected StoragePolicyInfo storagePolicy = null;
    
    protected AdminJobStatusInfo adminInfo = null;
    
    /**
     * A plain String; once getXmlJobInfo() runs, it holds an empty string instead of null.
     */
    protected String xmlJobInfo = null;
    
    protected RestoreJobStatusInfo rstInfo = null;

    /**
     * Created only on demand by getMetaInfo().
     */
    protected List<NameValue> metaInfo;

    /** 
       Constructor for the AdvanceJobDetailsResp object 
    */ 
    public AdvanceJobDetailsResp()
    {
    }

    /** 
       Copy constructor for the AdvanceJobDetailsResp object 
       @param obj The object to copy.
    */ 
    public AdvanceJobDetailsResp(AdvanceJobDetailsResp obj)
    {
        // A null source gives an object with every part null.
        if(obj == null)
            return;
        // Each nested part is rebuilt through its own type's copy constructor, so the new reply
        // does not hold the source's instances; metaInfo is left null.
        if (obj.jobRetention != null)
            jobRetention = new GetJobRetentionInfoResp(obj.jobRetention);
        if (obj.refCopyStats != null)
            refCopyStats = new RefCopyJobStats(obj.refCopyStats);
        if (obj.dashCopy != null)
            dashCopy = new DashCopyInfo(obj.dashCopy);
        if (obj.dataInfo != null)
            dataInfo = new ArchDataInfo(obj.dataInfo);
        if (obj.bkpInfo != null)
            bkpInfo = new BkpJobStatusInfo(obj.bkpInfo);
        if (obj.storagePolicy != null)
            storagePolicy = new StoragePolicyInfo(obj.storagePolicy);
        if (obj.adminInfo != null)
            adminInfo = new AdminJobStatusInfo(obj.adminInfo);
        // The string is copied into a new instance, like the nested objects.
        if (obj.xmlJobInfo != null)
            xmlJobInfo = new String(obj.xmlJobInfo);
        if (obj.rstInfo != null)
            rstInfo = new RestoreJobStatusInfo(obj.rstInfo);

    }
                                                         
    /** 
       Get the 'jobRetention' field.
    */ 
    public GetJobRetentionInfoResp getJobRetention(boolean init)
    {
        // With init true, a new empty GetJobRetentionInfoResp is stored when none exists; with
        // false the result may be null, showing retention was never filled.
        if(init)
            return getJobRetention();
        return jobRetention;
    }
    
    /** 
       Get the 'jobRetention' field. 
    */ 
    public GetJobRetentionInfoResp getJobRetention()
    {
        if(jobRetention == null)
        {
            // Storing the new object means later edits made through the returned reference stay in
            // this reply.
            jobRetention = new GetJobRetentionInfoResp();
        }
        return jobRetention;
    }

    /** 
       Sets the 'jobRetention' field. 
       @param jobRetention The jobRetention to set.
    */ 
    public AdvanceJobDetailsResp setJobRetention(GetJobRetentionInfoResp jobRetention)
    {
        // Takes the caller's instance itself; passing null clears it, and the next plain getter
        // makes an empty one.
        this.jobRetention = jobRetention;
        return this;
    }
                
    
    /** 
       Get the 'refCopyStats' field.
    */ 
    public RefCopyJobStats getRefCopyStats(boolean init)
    {
        if(init)
            return getRefCopyStats();
        return refCopyStats;
    }
    
    /** 
       Get the 'refCopyStats' field. 
    */ 
    public RefCopyJobStats getRefCopyStats()
    {
        if(refCopyStats == null)
        {
            // Same lazy pattern: the object is created empty on the first plain read and kept.
            refCopyStats = new RefCopyJobStats();
        }
        return refCopyStats;
    }

    /** 
       Sets the 'refCopyStats' field. 
       @param refCopyStats The refCopyStats to set.
    */ 
    public AdvanceJobDetailsResp setRefCopyStats(RefCopyJobStats refCopyStats)
    {
        this.refCopyStats = refCopyStats;
        return this;
    }
                
    
    /** 
       Get the 'dashCopy' field.
    */ 
    public DashCopyInfo getDashCopy(boolean init)
    {
        // Only this overload can avoid side effects; the plain getDashCopy() always writes a new
        // DashCopyInfo into a null field.
        if(init)
            return getDashCopy();
        return dashCopy;
    }
    
    /** 
       Get the 'dashCopy' field. 
    */ 
    public DashCopyInfo getDashCopy()
    {
        if(dashCopy == null)
        {
            dashCopy = new DashCopyInfo();
        }
        return dashCopy;
    }

    /** 
       Sets the 'dashCopy' field. 
       @param dashCopy The dashCopy to set.
    */ 
    public AdvanceJobDetailsResp setDashCopy(DashCopyInfo dashCopy)
    {
        this.dashCopy = dashCopy;
        return this;
    }
                
    
    /** 
       Get the 'dataInfo' field.
    */ 
    public ArchDataInfo getDataInfo(boolean init)
    {
        if(init)
            return getDataInfo();
        return dataInfo;
    }
    
    /** 
       Get the 'dataInfo' field. 
    */ 
    public ArchDataInfo getDataInfo()
    {
        if(dataInfo == null)
        {
            // Created empty and stored, so later plain reads return this same instance.
            dataInfo = new ArchDataInfo();
        }
        return dataInfo;
    }

    /** 
       Sets the 'dataInfo' field. 
       @param dataInfo The dataInfo to set.
    */ 
    public AdvanceJobDetailsResp setDataInfo(ArchDataInfo dataInfo)
    {
        this.dataInfo = dataInfo;
        return this;
    }
                
    
    /** 
       Get the 'bkpInfo' field.
    */ 
    public BkpJobStatusInfo getBkpInfo(boolean init)
    {
        if(init)
            return getBkpInfo();
        return bkpInfo;
    }
    
    /** 
       Get the 'bkpInfo' field. 
    */ 
    public BkpJobStatusInfo getBkpInfo()
    {
        if(bkpInfo == null)
        {
            // Created empty and stored; calling getBkpInfo() twice returns the same instance.
            bkpInfo = new BkpJobStatusInfo();
        }
        return bkpInfo;
    }

    /** 
       Sets the 'bkpInfo' field. 
       @param bkpInfo The bkpInfo to set.
    */ 
    public AdvanceJobDetailsResp setBkpInfo(BkpJobStatusInfo bkpInfo)
    {
        this.bkpInfo = bkpInfo;
        return this;
    }
                
    
    /** 
       Get the 'storagePolicy' field.
    */ 
    public StoragePolicyInfo getStoragePolicy(boolean init)
    {
        if(init)
            return getStoragePolicy();
        return storagePolicy;
    }
    
    /** 
       Get the 'storagePolicy' field. 
    */ 
    public StoragePolicyInfo getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            // Kept after creation, so storage-policy details can be filled in through the returned
            // reference.
            storagePolicy = new StoragePolicyInfo();
        }
        return storagePolicy;
    }

    /** 
       Sets the 'storagePolicy' field. 
       @param storagePolicy The storagePolicy to set.
    */ 
    public AdvanceJobDetailsResp setStoragePolicy(StoragePolicyInfo storagePolicy)
    {
        this.storagePolicy = storagePolicy;
        return this;
    }
                
    
    /** 
       Get the 'adminInfo' field.
    */ 
    public AdminJobStatusInfo getAdminInfo(boolean init)
    {
        if(init)
            return getAdminInfo();
        return adminInfo;
    }
    
    /** 
       Get the 'adminInfo' field. 
    */ 
    public AdminJobStatusInfo getAdminInfo()
    {
        if(adminInfo == null)
        {
            // Created empty and kept, like the other nested parts.
            adminInfo = new AdminJobStatusInfo();
        }
        return adminInfo;
    }

    /** 
       Sets the 'adminInfo' field. 
       @param adminInfo The adminInfo to set.
    */ 
    public AdvanceJobDetailsResp setAdminInfo(AdminJobStatusInfo adminInfo)
    {
        this.adminInfo = adminInfo;
        return this;
    }
                
    
    /** 
       Get the 'xmlJobInfo' field.
    */ 
    public String getXmlJobInfo(boolean init)
    {
        if(init)
            return getXmlJobInfo();
        return xmlJobInfo;
    }
    
    /** 
       Get the 'xmlJobInfo' field. 
    */ 
    public String getXmlJobInfo()
    {
        if(xmlJobInfo == null)
        {
            
            // The empty-string default is stored, so getXmlJobInfo(false) afterwards returns ""
            // instead of null.
            xmlJobInfo = "";
        }
        return xmlJobInfo;
    }

    /** 
       Sets the 'xmlJobInfo' field. 
       @param xmlJobInfo The xmlJobInfo to set.
    */ 
    public AdvanceJobDetailsResp setXmlJobInfo(String xmlJobInfo)
    {
        this.xmlJobInfo = xmlJobInfo;
        return this;
    }
                
    
    /** 
       Get the 'rstInfo' field.
    */ 
    public RestoreJobStatusInfo getRstInfo(boolean init)
    {
        if(init)
            return getRstInfo();
        return rstInfo;
    }
    
    /** 
       Get the 'rstInfo' field. 
    */ 
    public RestoreJobStatusInfo getRstInfo()
    {
        if(rstInfo == null)
        {
            // Created empty and kept, like the other nested parts.
            rstInfo = new RestoreJobStatusInfo();
        }
        return rstInfo;
    }

    /** 
       Sets the 'rstInfo' field. 
       @param rstInfo The rstInfo to set.
    */ 
    public AdvanceJobDetailsResp setRstInfo(RestoreJobStatusInfo rstInfo)
    {
        // Replaces the current restore part with the caller's instance, or clears it with null.
        this.rstInfo = rstInfo;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        // The list is created once and reused by later adds.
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
    public AdvanceJobDetailsResp setMetaInfo(List<NameValue> metaInfo)
    {
        // Stores the caller's list itself, so later edits to it show up here.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
       Adds a NameValue to the 'metaInfo' field.
       @param nv The NameValue to add.
    */
    public AdvanceJobDetailsResp addMetaInfo(NameValue nv)
    {
        // The first add creates the list through getMetaInfo().
        getMetaInfo().add(nv);
        return this;
    }

    /**
       Creates and adds a NameValue to the 'metaInfo' field.
       @param name Name of the NameValue to add.
       @param val Value of the NameValue to add.
    */
    public AdvanceJobDetailsResp addMetaInfo(String name, String val)
    {
        // Builds a NameValue from the two strings and delegates to the single-entry add.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /** 
       Static method to get a list of the names of all fields in this class 
       @return All field names in this class 
    */ 
    public static List<String> getAllFields()
    {
        // A fresh list is built per call, with nine names in declaration order; metaInfo has no
        // constant and is not included.
        List<String> lst = new ArrayList<String>();

        lst.add(Fields.JOB_RETENTION);

        lst.add(Fields.REF_COPY_STATS);

        lst.add(Fields.DASH_COPY);

        lst.add(Fields.DATA_INFO);

        lst.add(Fields.BKP_INFO);

        lst.add(Fields.STORAGE_POLICY);

        lst.add(Fields.ADMIN_INFO);

        lst.add(Fields.XML_JOB_INFO);

        lst.add(Fields.RST_INFO);

        return lst;
    }
}
