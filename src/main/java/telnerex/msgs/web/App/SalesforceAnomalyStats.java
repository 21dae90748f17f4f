/*
 * Describes one anomaly alert: a list of per-object SalesforceObjectAnomalyStats, the job id it
 * belongs to and a trigger time, plus NameValue meta entries. It is the element type of the alerts
 * lists in the history request and response, whose copy constructors call the copy constructor
 * here for each element. The no-argument getters fill in an empty list or zero on first read, and
 * the boolean overloads return the raw field.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SalesforceAnomalyStats implements Serializable
    {

    protected List<SalesforceObjectAnomalyStats> objectAnomalies = null;
    protected Long jobId = null;

    protected Long triggerTime = null;

    public interface Fields
        {
        String OBJECT_ANOMALIES = "objectAnomalies";
        String JOB_ID = "jobId";
        String TRIGGER_TIME = "triggerTime";
        }

    public SalesforceAnomalyStats()
        {
        }

    /**
     * Copies objectAnomalies element by element through the SalesforceObjectAnomalyStats copy
     * constructor and boxes jobId and triggerTime into new Long values. Fields that are null in
     * the source stay null, and metaInfo is left unset.
     */
    public SalesforceAnomalyStats(SalesforceAnomalyStats obj)
        {
        if (obj == null)
            {
            return;
            }

        if (obj.objectAnomalies != null)
            {
            this.objectAnomalies = new ArrayList<SalesforceObjectAnomalyStats>(obj.getObjectAnomalies().size());;
            for (SalesforceObjectAnomalyStats listObj : obj.getObjectAnomalies()) 
                {
                this.objectAnomalies.add(new SalesforceObjectAnomalyStats(listObj));
                }
            }
        if (obj.jobId != null)
            {
            // new Long(...) makes a distinct Long object holding the same number, so copies must
            // be compared with equals, not ==.
            this.jobId = new Long(obj.jobId.longValue());
            }
        if (obj.triggerTime != null)
            {
            this.triggerTime = new Long(obj.triggerTime.longValue());
            }
        }

    public List<SalesforceObjectAnomalyStats> getObjectAnomalies (boolean init)
        {
        if (init)
            {
            return getObjectAnomalies();
            }
        return objectAnomalies;
        }

    public  List<SalesforceObjectAnomalyStats> getObjectAnomalies ()
        {
        if (objectAnomalies == null)
            {
            objectAnomalies = new ArrayList<SalesforceObjectAnomalyStats>(); 
            }
        return (objectAnomalies);
        }

    public SalesforceAnomalyStats setObjectAnomalies (List<SalesforceObjectAnomalyStats> objectAnomalies)
        {
        this.objectAnomalies = objectAnomalies;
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

    public Long getJobId ()
        {
        if (jobId == null)
            {
            jobId = new Long(0);
            }
        return (jobId);
        }

    public SalesforceAnomalyStats setJobId (Long jobId)
        {
        this.jobId = jobId;
        return this;
        }
    
    public Long getTriggerTime (boolean init)
        {
        if (init)
            {
            return getTriggerTime();
            }
        return triggerTime;
        }

    /**
     * A never-set trigger time reads as 0 and that 0 is stored. After this call
     * getTriggerTime(false) also returns 0 and the unset state is lost, so use
     * getTriggerTime(false) first to test whether a time was given.
     */
    public Long getTriggerTime ()
        {
        if (triggerTime == null)
            {
            triggerTime = new Long(0);
            }
        return (triggerTime);
        }

    public SalesforceAnomalyStats setTriggerTime (Long triggerTime)
        {
        this.triggerTime = triggerTime;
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
    
    public SalesforceAnomalyStats setMetaInfo (List<NameValue> metaInfo)
        {
        this.metaInfo = metaInfo;
        return this;
        }

    public SalesforceAnomalyStats addMetaInfo (NameValue nv)
        {
        getMetaInfo().add(nv);
        return this;
        }

    /**
     * Wraps name and val in a new NameValue and appends it through addMetaInfo(NameValue), so the
     * list is created on first use.
     */
    public SalesforceAnomalyStats addMetaInfo (String name, String val)
        {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
        }

     
    /**
     * Returns a new list on each call, so callers may modify it; the names match the Fields
     * constants.
     */
    public static List<String> getAllFields()
        {
        List<String> list = new ArrayList<String>();
        list.add("objectAnomalies");
        list.add("jobId");
        list.add("triggerTime");

        return (list);
        }

    } // class
