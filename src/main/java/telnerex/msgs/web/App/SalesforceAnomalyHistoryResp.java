/*
 * Holds a response made of a list of SalesforceAnomalyStats alerts and a list of NameValue meta
 * entries. The no-argument getters create and store an empty list on first use, and the boolean
 * overloads return the raw field, which may be null. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SalesforceAnomalyHistoryResp implements Serializable
    {

    protected List<SalesforceAnomalyStats> alerts = null;

    public interface Fields
        {
        String ALERTS = "alerts";

        }

    public SalesforceAnomalyHistoryResp()
        {
        }

    /**
     * A null source leaves alerts null. Otherwise each alert is rebuilt with its copy constructor,
     * so the copy owns separate objects. metaInfo is not copied.
     */
    public SalesforceAnomalyHistoryResp(SalesforceAnomalyHistoryResp obj)
        {
        if (obj == null)
            {
            return;
            }

        if (obj.alerts != null)
            {
            this.alerts = new ArrayList<SalesforceAnomalyStats>(obj.getAlerts().size());;
            for (SalesforceAnomalyStats listObj : obj.getAlerts()) 
                {
                this.alerts.add(new SalesforceAnomalyStats(listObj));
                }
            }
        }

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

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * here, and passing null returns alerts to the unset state.
     */
    public SalesforceAnomalyHistoryResp setAlerts (List<SalesforceAnomalyStats> alerts)
        {
        this.alerts = alerts;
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
    
    public SalesforceAnomalyHistoryResp setMetaInfo (List<NameValue> metaInfo)
        {
        this.metaInfo = metaInfo;
        return this;
        }

    /**
     * Goes through getMetaInfo() so the first add creates the list; entries are appended in call
     * order and duplicates are kept.
     */
    public SalesforceAnomalyHistoryResp addMetaInfo (NameValue nv)
        {
        getMetaInfo().add(nv);
        return this;
        }

    public SalesforceAnomalyHistoryResp addMetaInfo (String name, String val)
        {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
        }

     
    public static List<String> getAllFields()
        {
        List<String> list = new ArrayList<String>();
        list.add("alerts");

        return (list);
        }

    } // class
