/*
 * Holds a request made of a list of SalesforceAnomalyStats alerts, an associated GenericEntity, an
 * operation type, a job id and a list of NameValue meta entries. The no-argument getters create
 * and store a default on first read (an empty list, a new entity or zero). The boolean overloads
 * return the raw field, so a caller can tell an unset value from a set one. Setters return this so
 * calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SalesforceAnomalyHistoryReq implements Serializable
    {

    protected List<SalesforceAnomalyStats> alerts = null;
    protected GenericEntity association = null;

    protected OperationType opType = null;
    protected Long jobId = null;

    /**
     * String keys for each data field; they match the names returned by getAllFields, so the two
     * must be changed together.
     */
    public interface Fields
        {
        String ALERTS = "alerts";
        String ASSOCIATION = "association";
        String OP_TYPE = "opType";
        String JOB_ID = "jobId";

        }

    public SalesforceAnomalyHistoryReq()
        {
        }

    /**
     * Copies another request field by field, and a null source leaves every field null. metaInfo
     * is not carried over, so the copy starts with no meta entries.
     */
    public SalesforceAnomalyHistoryReq(SalesforceAnomalyHistoryReq obj)
        {
        if (obj == null)
            {
            return;
            }

        if (obj.alerts != null)
            {
            // Each alert is rebuilt through its copy constructor, so editing an alert in the copy
            // leaves the source's alerts untouched. The null check above means obj.getAlerts()
            // only returns the existing list and never creates one on the source.
            this.alerts = new ArrayList<SalesforceAnomalyStats>(obj.getAlerts().size());;
            for (SalesforceAnomalyStats listObj : obj.getAlerts()) 
                {
                this.alerts.add(new SalesforceAnomalyStats(listObj));
                }
            }
        if (obj.association != null)
            {
            this.association = new GenericEntity(obj.association);
            }
        // opType is assigned as the same reference rather than rebuilt.
        this.opType = obj.opType;
        if (obj.jobId != null)
            {
            this.jobId = new Long(obj.jobId.longValue());
            }
        }

    /**
     * Passing true behaves like getAlerts() and may create the list; passing false returns the raw
     * field, which is null if alerts was never set or read.
     */
    public List<SalesforceAnomalyStats> getAlerts (boolean init)
        {
        if (init)
            {
            return getAlerts();
            }
        return alerts;
        }

    public  List<SalesforceAnomalyStats> getAlerts ()
        {
        if (alerts == null)
            {
            alerts = new ArrayList<SalesforceAnomalyStats>(); 
            }
        return (alerts);
        }

    public SalesforceAnomalyHistoryReq setAlerts (List<SalesforceAnomalyStats> alerts)
        {
        this.alerts = alerts;
        return this;
        }
    
    public GenericEntity getAssociation (boolean init)
        {
        if (init)
            {
            return getAssociation();
            }
        return association;
        }

    public GenericEntity getAssociation ()
        {
        if (association == null)
            {
            association = new GenericEntity(); 
            }
        return (association);
        }

    public SalesforceAnomalyHistoryReq setAssociation (GenericEntity association)
        {
        this.association = association;
        return this;
        }
    
    public OperationType getOpType (boolean init)
        {
        if (init)
            {
            return getOpType();
            }
        return opType;
        }

    /**
     * This getter has no default, so getOpType(true) and getOpType(false) both return null until
     * setOpType is called.
     */
    public OperationType getOpType ()
        {
        return (opType);
        }

    public SalesforceAnomalyHistoryReq setOpType (OperationType opType)
        {
        this.opType = opType;
        return this;
        }
    
    public Long getJobId (boolean init)
        {
        if (init)
            {
            return getJobId();
            }
        return jobId;
        }

    /**
     * Reading the job id stores 0 when none was set, so a later getJobId(false) or a copy of this
     * object returns 0 rather than null.
     */
    public Long getJobId ()
        {
        if (jobId == null)
            {
            jobId = new Long(0);
            }
        return (jobId);
        }

    public SalesforceAnomalyHistoryReq setJobId (Long jobId)
        {
        this.jobId = jobId;
        return this;
        }
    
    protected List<NameValue> metaInfo;

    public  List<NameValue> getMetaInfo ()
        {
        if (metaInfo == null)
            {
            metaInfo = new ArrayList<NameValue>();
            }
        return (metaInfo);
        }
    
    public  List<NameValue> getMetaInfo (boolean init)
        {
        if (init)
            {
            return getMetaInfo();
            }
        return metaInfo;
        }
    
    public SalesforceAnomalyHistoryReq setMetaInfo (List<NameValue> metaInfo)
        {
        this.metaInfo = metaInfo;
        return this;
        }

    public SalesforceAnomalyHistoryReq addMetaInfo (NameValue nv)
        {
        getMetaInfo().add(nv);
        return this;
        }

    public SalesforceAnomalyHistoryReq addMetaInfo (String name, String val)
        {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
        }

     
    /**
     * Lists the same four names as Fields, in declaration order; metaInfo is not included.
     */
    public static List<String> getAllFields()
        {
        List<String> list = new ArrayList<String>();
        list.add("alerts");
        list.add("association");
        list.add("opType");
        list.add("jobId");

        return (list);
        }

    } // class
