/*
 * Holds a long job id, several integer ids (msgId, duplicateMsgId, commcellId, messageId,
 * altMessageId, companyId) and a list of JobFailureParam entries, plus name/value metadata. Every
 * field follows the same pattern: the plain getter replaces null with 0, 0L or an empty list and
 * stores it. The boolean getter returns the raw field when init is false. Setters return this for
 * chaining. The copy constructor gives the copy its own boxed numbers and a new list of copied
 * JobFailureParam entries.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddJobFailureParams
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Long jobId = null;
    protected Integer msgId = null;
    protected Integer duplicateMsgId = null;
    protected Integer commcellId = null;
    protected List<JobFailureParam> jobParamsList = null;
    protected Integer messageId = null;
    protected Integer altMessageId = null;
    protected Integer companyId = null;

    public AddJobFailureParams()
    {
    }

    /**
     * Fields are copied in declaration order, each only when it is non-null. metaInfo is skipped,
     * and a null source leaves everything null.
     */
    public AddJobFailureParams(AddJobFailureParams obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.jobId != null)
        {
            this.jobId = new Long(obj.jobId.longValue());
        }
        if (obj.msgId != null)
        {
            this.msgId = new Integer(obj.msgId.intValue());
        }
        if (obj.duplicateMsgId != null)
        {
            this.duplicateMsgId = new Integer(obj.duplicateMsgId.intValue());
        }
        if (obj.commcellId != null)
        {
            this.commcellId = new Integer(obj.commcellId.intValue());
        }

        // Checks the field rather than calling the getter, so an unset list in the source stays
        // unset in the copy instead of becoming empty. Each entry is copied through
        // JobFailureParam's copy constructor into a list presized to the source's count.
        if (obj.jobParamsList != null)
        {
            this.jobParamsList = new ArrayList<JobFailureParam>(obj.getJobParamsList().size());

            for (JobFailureParam listObj : obj.getJobParamsList())
            {
                this.jobParamsList.add( new JobFailureParam (listObj) );
            }

        }
        if (obj.messageId != null)
        {
            this.messageId = new Integer(obj.messageId.intValue());
        }
        if (obj.altMessageId != null)
        {
            this.altMessageId = new Integer(obj.altMessageId.intValue());
        }
        if (obj.companyId != null)
        {
            this.companyId = new Integer(obj.companyId.intValue());
        }
    }

    public Long getJobId(boolean init)
    {
        if(init)
        {
            return this.getJobId();
        }
        return this.jobId;
    }
    /**
     * The only getter here that defaults to a Long. new Long(0) gives 0L, so an unset job id reads
     * as 0 and stays stored as 0 afterwards.
     */
    public Long getJobId()
    {
        if(this.jobId == null)
        {
            this.jobId = new Long(0);
        }
        return this.jobId;
    }

    public AddJobFailureParams setJobId(Long jobId)
    {
        this.jobId = jobId;
        return this;
    }

    public Integer getMsgId(boolean init)
    {
        if(init)
        {
            return this.getMsgId();
        }
        return this.msgId;
    }
    /**
     * msgId and messageId are separate fields with separate setters. Setting one leaves the other
     * unchanged, and either reads as 0 when unset.
     */
    public Integer getMsgId()
    {
        if(this.msgId == null)
        {
            this.msgId = 0;
        }
        return this.msgId;
    }

    public AddJobFailureParams setMsgId(Integer msgId)
    {
        this.msgId = msgId;
        return this;
    }

    public Integer getDuplicateMsgId(boolean init)
    {
        if(init)
        {
            return this.getDuplicateMsgId();
        }
        return this.duplicateMsgId;
    }
    /**
     * The default 0 is stored on first read, so getDuplicateMsgId(false) returns null only until
     * this is called.
     */
    public Integer getDuplicateMsgId()
    {
        if(this.duplicateMsgId == null)
        {
            this.duplicateMsgId = 0;
        }
        return this.duplicateMsgId;
    }

    public AddJobFailureParams setDuplicateMsgId(Integer duplicateMsgId)
    {
        this.duplicateMsgId = duplicateMsgId;
        return this;
    }

    public Integer getCommcellId(boolean init)
    {
        if(init)
        {
            return this.getCommcellId();
        }
        return this.commcellId;
    }
    /**
     * Turns an unset commcellId into a stored 0, the same value an explicit setCommcellId(0) would
     * leave.
     */
    public Integer getCommcellId()
    {
        if(this.commcellId == null)
        {
            this.commcellId = 0;
        }
        return this.commcellId;
    }

    public AddJobFailureParams setCommcellId(Integer commcellId)
    {
        this.commcellId = commcellId;
        return this;
    }

    public List<JobFailureParam> getJobParamsList(boolean init)
    {
        if(init)
        {
            return this.getJobParamsList();
        }
        return this.jobParamsList;
    }
    /**
     * Creates and keeps an empty list, so getJobParamsList().add(p) appends to this object's own
     * list.
     */
    public List<JobFailureParam> getJobParamsList()
    {
        if(this.jobParamsList == null)
        {
            this.jobParamsList = new ArrayList<JobFailureParam>();
        }
        return this.jobParamsList;
    }

    /**
     * Stores the caller's list itself, so entries added to that list later appear here too.
     */
    public AddJobFailureParams setJobParamsList(List<JobFailureParam> jobParamsList)
    {
        this.jobParamsList = jobParamsList;
        return this;
    }

    public Integer getMessageId(boolean init)
    {
        if(init)
        {
            return this.getMessageId();
        }
        return this.messageId;
    }
    public Integer getMessageId()
    {
        if(this.messageId == null)
        {
            this.messageId = 0;
        }
        return this.messageId;
    }

    public AddJobFailureParams setMessageId(Integer messageId)
    {
        this.messageId = messageId;
        return this;
    }

    public Integer getAltMessageId(boolean init)
    {
        if(init)
        {
            return this.getAltMessageId();
        }
        return this.altMessageId;
    }
    /**
     * Defaults to 0 like messageId. The two fields are never compared or combined in this class.
     */
    public Integer getAltMessageId()
    {
        if(this.altMessageId == null)
        {
            this.altMessageId = 0;
        }
        return this.altMessageId;
    }

    public AddJobFailureParams setAltMessageId(Integer altMessageId)
    {
        this.altMessageId = altMessageId;
        return this;
    }

    public Integer getCompanyId(boolean init)
    {
        if(init)
        {
            return this.getCompanyId();
        }
        return this.companyId;
    }
    /**
     * Like the other id getters, this turns null into 0. A companyId of 0 therefore cannot be told
     * from an unset one except through getCompanyId(false).
     */
    public Integer getCompanyId()
    {
        if(this.companyId == null)
        {
            this.companyId = 0;
        }
        return this.companyId;
    }

    public AddJobFailureParams setCompanyId(Integer companyId)
    {
        this.companyId = companyId;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public AddJobFailureParams setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Goes through getMetaInfo() so the first add creates the list instead of failing on null.
     */
    public AddJobFailureParams addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AddJobFailureParams addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns the eight data field names in declaration order, matching the Fields constants;
     * metaInfo is not included.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("jobId");
        list.add("msgId");
        list.add("duplicateMsgId");
        list.add("commcellId");
        list.add("jobParamsList");
        list.add("messageId");
        list.add("altMessageId");
        list.add("companyId");
        return list;
    }

    public interface Fields
    {
        String JOB_ID = "jobId";
        String MSG_ID = "msgId";
        String DUPLICATE_MSG_ID = "duplicateMsgId";
        String COMMCELL_ID = "commcellId";
        String JOB_PARAMS_LIST = "jobParamsList";
        String MESSAGE_ID = "messageId";
        String ALT_MESSAGE_ID = "altMessageId";
        String COMPANY_ID = "companyId";
    }

}
