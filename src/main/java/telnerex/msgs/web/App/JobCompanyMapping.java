/*
 * Links an Integer companyId to an Integer jobId, with optional NameValue pairs, as a serializable
 * message. Both ids start null. getCompanyId() and getJobId() turn null into 0 and store it, while
 * the variants given false return the stored value, which may be null. Setters return this, so a
 * mapping can be built in one chained expression.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobCompanyMapping implements Serializable
{

    protected List<NameValue> metaInfo;

    public interface Fields
    {
        public String COMPANY_ID = "companyId";
        public String JOB_ID = "jobId";

    };

    protected Integer companyId = null;

    protected Integer jobId = null;


    public JobCompanyMapping() {}




    /**
     * Copy constructor
     */

    public JobCompanyMapping(JobCompanyMapping obj)
    {
        // A null source gives an empty mapping with both ids null.
        if (obj == null) return;

        // Only the two ids are copied, each into a new Integer; metaInfo stays null in the copy.
        if (obj.companyId != null) this.companyId = new Integer(obj.companyId);
        if (obj.jobId != null) this.jobId = new Integer(obj.jobId);
    } // copy const


    public Integer getCompanyId(boolean init)
    {
        if (init) return getCompanyId();

        return this.companyId;
    }


    public Integer getCompanyId()
    {
        // Example: on a new object getCompanyId() returns 0, and afterwards getCompanyId(false)
        // returns 0 too, because the default was written to the field.
        if (this.companyId ==  null) this.companyId = (Integer)0;

        return this.companyId;
    }




    public JobCompanyMapping setCompanyId(Integer companyId)
    {
        this.companyId = companyId;
        return this;
    }

    public Integer getJobId(boolean init)
    {
        if (init) return getJobId();

        return this.jobId;
    }


    public Integer getJobId()
    {
        if (this.jobId ==  null) this.jobId = (Integer)0;

        return this.jobId;
    }




    public JobCompanyMapping setJobId(Integer jobId)
    {
        this.jobId = jobId;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null) this.metaInfo = new ArrayList();
        
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) return getMetaInfo();
        return this.metaInfo;
    }

    public JobCompanyMapping setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public JobCompanyMapping addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public JobCompanyMapping addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Lists companyId then jobId, the same strings as in Fields; metaInfo is left out.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList();

        list.add("companyId");
        list.add("jobId");

        return list;
    }

} // class JobCompanyMapping
