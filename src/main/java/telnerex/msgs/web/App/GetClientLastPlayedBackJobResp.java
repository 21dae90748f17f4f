/*
 * Serializable response carrying a job id, a job start time and a GenericResp block, plus
 * name/value metadata. Every field begins null. Each plain getter writes a default (0L for the
 * longs, an empty GenericResp) into the field before returning it, so calling it changes what the
 * boolean overload later reports. Setters return this for chaining, and getAllFields and Fields
 * list the three named fields but not metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class GetClientLastPlayedBackJobResp implements java.io.Serializable
{
    protected Long            jobId        = null;
    protected Long            jobStartTime = null;
    protected GenericResp     genericResp  = null;
    protected List<NameValue> metaInfo;

    public GetClientLastPlayedBackJobResp()
    {
    }

    /**
     * Makes new Long wrappers with the same values and a separate GenericResp copy, so later
     * changes to the source's genericResp do not reach this object. metaInfo is not copied.
     */
    public GetClientLastPlayedBackJobResp(GetClientLastPlayedBackJobResp obj)
    {
        if (obj == null) return;
        if (obj.jobId != null) jobId = new Long(obj.jobId);
        if (obj.jobStartTime != null) jobStartTime = new Long(obj.jobStartTime);
        if (obj.genericResp != null) genericResp = new GenericResp(obj.genericResp);
    }

    // jobId
    public Long getJobId(boolean init)
    {
        if (init) return getJobId();
        return jobId;
    }

    public Long getJobId()
    {
        // A stored default of 0 looks the same through this getter as a real job id of 0. Use
        // getJobId(false) to check whether a value was ever set.
        if (this.jobId == null) this.jobId = new Long(0L);
        return this.jobId;
    }

    public GetClientLastPlayedBackJobResp setJobId(Long jobId)
    {
        this.jobId = jobId;
        return this;
    }

    // jobStartTime
    public Long getJobStartTime(boolean init)
    {
        if (init) return getJobStartTime();
        return jobStartTime;
    }

    public Long getJobStartTime()
    {
        // Follows the same lazy rule as jobId: the first call on an unset field stores 0L, so a
        // later getJobStartTime(false) returns 0 instead of null.
        if (this.jobStartTime == null) this.jobStartTime = new Long(0L);
        return this.jobStartTime;
    }

    public GetClientLastPlayedBackJobResp setJobStartTime(Long jobStartTime)
    {
        this.jobStartTime = jobStartTime;
        return this;
    }

    // genericResp
    public GenericResp getGenericResp(boolean init)
    {
        if (init) return getGenericResp();
        return genericResp;
    }

    /**
     * Returns the stored GenericResp itself, so edits made through the returned object change this
     * response.
     */
    public GenericResp getGenericResp()
    {
        if (this.genericResp == null) this.genericResp = new GenericResp();
        return this.genericResp;
    }

    public GetClientLastPlayedBackJobResp setGenericResp(GenericResp genericResp)
    {
        this.genericResp = genericResp;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null) metaInfo = new ArrayList<>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) return getMetaInfo();
        return metaInfo;
    }

    public GetClientLastPlayedBackJobResp setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetClientLastPlayedBackJobResp addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetClientLastPlayedBackJobResp addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<>();
        list.add("jobId");
        list.add("jobStartTime");
        list.add("genericResp");
        return list;
    }

    public interface Fields
    {
        public static final String JOB_ID         = "jobId";
        public static final String JOB_START_TIME = "jobStartTime";
        public static final String GENERIC_RESP   = "genericResp";
    }

}
