/*
 * Holds node counters for one category of items: total, successful, failed, skipped, consecutively
 * failed and pending backup, plus name/value metadata. Fields start null to mean unset. The
 * no-argument getters store and return 0 for an unset counter, while the boolean getters can
 * expose the raw null. Setters return this for chaining, and the copy constructor duplicates only
 * the counters that are set.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * CloudConnectorJobStats uses this type for its file and folder breakdowns and copies it through
 * the copy constructor below.
 */
public class CloudConnectorNodeStats  implements Serializable
{
    protected Long                          CountTotalNodes                    =   null;
    protected Long                          CountSuccessfulNodes               =   null;
    protected Long                          CountFailedNodes                   =   null;
    protected Long                          CountSkippedNodes                  =   null;
    protected Long                          CountConsecutiveFailedNodes        =   null;
    protected Long                          CountPendingBackupNodes            =   null;
    protected java.util.List<NameValue>     metaInfo                           ;
    
    
    public CloudConnectorNodeStats()
    {
        super();
    }
    
    /**
     * Copies each counter only when the source has it set, so unset counters stay null and do not
     * become 0.
     */
    public CloudConnectorNodeStats(CloudConnectorNodeStats obj)
    {
        // A null source leaves every field unset, matching the no-argument constructor.
        if (obj==null) return;
        // Reads the fields directly rather than through the getters, so copying never writes
        // defaults into the source.
        if (obj.CountTotalNodes !=null)
        {
            this.CountTotalNodes                    =       new Long(obj.CountTotalNodes);
        }
        if (obj.CountSuccessfulNodes !=null)
        {
            this.CountSuccessfulNodes               =       new Long(obj.CountSuccessfulNodes);
        }
        if (obj.CountFailedNodes !=null)
        {
            this.CountFailedNodes                   =       new Long(obj.CountFailedNodes);
        }
        if (obj.CountSkippedNodes !=null)
        {
            this.CountSkippedNodes                  =       new Long(obj.CountSkippedNodes);
        }
        if (obj.CountConsecutiveFailedNodes !=null)
        {
            this.CountConsecutiveFailedNodes        =       new Long(obj.CountConsecutiveFailedNodes);
        }
        if (obj.CountPendingBackupNodes !=null)
        {
            this.CountPendingBackupNodes            =       new Long(obj.CountPendingBackupNodes);
        }
    }
    
    /**
     * Passing true reads through the defaulting getter below. Passing false returns the raw field,
     * where null means unset and 0 means an explicit zero.
     */
    public Long getCountTotalNodes(boolean init)
    {
        if (init) return getCountTotalNodes();
        return CountTotalNodes;
    }
    /**
     * Not read-only: the first call on an unset counter stores 0, so getCountTotalNodes(false)
     * returns 0 from then on instead of null.
     */
    public Long getCountTotalNodes()
    {
        if (CountTotalNodes==null) CountTotalNodes =  new Long(0);
        return CountTotalNodes;
    }
    /**
     * Stores the value as given, null included, which returns the counter to unset. Returns this
     * so several setters can be chained in one expression.
     */
    public CloudConnectorNodeStats setCountTotalNodes(Long CountTotalNodes)
    {
        this.CountTotalNodes    =   CountTotalNodes;
        return this;
    }

    public Long getCountSuccessfulNodes(boolean init)
    {
        if (init) return getCountSuccessfulNodes();
        return CountSuccessfulNodes;
    }
    public Long getCountSuccessfulNodes()
    {
        if (CountSuccessfulNodes==null) CountSuccessfulNodes =  new Long(0);
        return CountSuccessfulNodes;
    }
    public CloudConnectorNodeStats setCountSuccessfulNodes(Long CountSuccessfulNodes)
    {
        this.CountSuccessfulNodes   =   CountSuccessfulNodes;
        return this;
    }

    public Long getCountFailedNodes(boolean init)
    {
        if (init) return getCountFailedNodes();
        return CountFailedNodes;
    }
    public Long getCountFailedNodes()
    {
        if (CountFailedNodes==null) CountFailedNodes =  new Long(0);
        return CountFailedNodes;
    }
    public CloudConnectorNodeStats setCountFailedNodes(Long CountFailedNodes)
    {
        this.CountFailedNodes   =   CountFailedNodes;
        return this;
    }

    /**
     * Counts skipped items, kept apart from the failed and successful counts.
     */
    public Long getCountSkippedNodes(boolean init)
    {
        if (init) return getCountSkippedNodes();
        return CountSkippedNodes;
    }
    /**
     * Like the other counters, an unset value is defaulted to 0 and kept in the field.
     */
    public Long getCountSkippedNodes()
    {
        if (CountSkippedNodes==null) CountSkippedNodes =  new Long(0);
        return CountSkippedNodes;
    }
    public CloudConnectorNodeStats setCountSkippedNodes(Long CountSkippedNodes)
    {
        this.CountSkippedNodes  =   CountSkippedNodes;
        return this;
    }

    public Long getCountConsecutiveFailedNodes(boolean init)
    {
        if (init) return getCountConsecutiveFailedNodes();
        return CountConsecutiveFailedNodes;
    }
    public Long getCountConsecutiveFailedNodes()
    {
        if (CountConsecutiveFailedNodes==null) CountConsecutiveFailedNodes =  new Long(0);
        return CountConsecutiveFailedNodes;
    }
    public CloudConnectorNodeStats setCountConsecutiveFailedNodes(Long CountConsecutiveFailedNodes)
    {
        this.CountConsecutiveFailedNodes    =   CountConsecutiveFailedNodes;
        return this;
    }

    public Long getCountPendingBackupNodes(boolean init)
    {
        if (init) return getCountPendingBackupNodes();
        return CountPendingBackupNodes;
    }
    public Long getCountPendingBackupNodes()
    {
        if (CountPendingBackupNodes==null) CountPendingBackupNodes =  new Long(0);
        return CountPendingBackupNodes;
    }
    public CloudConnectorNodeStats setCountPendingBackupNodes(Long CountPendingBackupNodes)
    {
        this.CountPendingBackupNodes    =   CountPendingBackupNodes;
        return this;
    }

    /**
     * Creates and keeps an empty list on first use, then returns the live list, so changes the
     * caller makes stay with this object.
     */
    public java.util.List<NameValue> getMetaInfo()
    {
        if (metaInfo==null) metaInfo =  new ArrayList<>();
        return metaInfo;
    }

    /**
     * With false, returns null for an unset list instead of allocating one.
     */
    public java.util.List<NameValue> getMetaInfo(boolean init)
    {
        if (init) return getMetaInfo();
        return metaInfo;
    }
    public CloudConnectorNodeStats setMetaInfo(java.util.List<NameValue> metaInfo)
    {
        this.metaInfo   =   metaInfo;
        return this;
    }
    /**
     * Appends through getMetaInfo, so the first call creates the list. Duplicates are kept, in
     * call order.
     */
    public CloudConnectorNodeStats addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    /**
     * Builds a NameValue from the two strings and delegates to the single-entry overload.
     */
    public CloudConnectorNodeStats addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Each constant holds the matching field name as spelled in the class.
     */
    public interface Fields
    {
        String _COUNT_TOTAL_NODES                   =   "CountTotalNodes";
        String _COUNT_SUCCESSFUL_NODES              =   "CountSuccessfulNodes";
        String _COUNT_FAILED_NODES                  =   "CountFailedNodes";
        String _COUNT_SKIPPED_NODES                 =   "CountSkippedNodes";
        String _COUNT_CONSECUTIVE_FAILED_NODES      =   "CountConsecutiveFailedNodes";
        String _COUNT_PENDING_BACKUP_NODES          =   "CountPendingBackupNodes";
        
    }
    
    /**
     * Returns a new list on each call, in declaration order, listing the six counters; metaInfo is
     * left out.
     */
    public static java.util.List<String> getAllFields() 
    {
    	java.util.ArrayList<String> list = new java.util.ArrayList<String>();
    	list.add("CountTotalNodes");
    	list.add("CountSuccessfulNodes");
    	list.add("CountFailedNodes");
    	list.add("CountSkippedNodes");
    	list.add("CountConsecutiveFailedNodes");
    	list.add("CountPendingBackupNodes");
    	return list;
    }
}
