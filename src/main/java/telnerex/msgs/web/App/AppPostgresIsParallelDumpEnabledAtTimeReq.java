/*
 * Carries a backup id, an application id, a time value and a list of database filter strings as a
 * serializable request, plus name/value metadata, under a StoredProcedure annotation. Through the
 * no-argument getters the numeric fields read as 0 and the filter list as empty, and those getters
 * also store the defaults. The get...(false) form exposes null for anything unset. Setters return
 * the object, so a request can be built in one chained expression. getAllFields lists bkupId,
 * appId, time and dbFilters and leaves out metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

@StoredProcedure(name = "AppPostgresIsParallelDumpEnabledAtTime")
public class AppPostgresIsParallelDumpEnabledAtTimeReq
        implements Serializable
{
    public AppPostgresIsParallelDumpEnabledAtTimeReq(){}

    /**
     * A null source leaves all fields null. The three Long values are copied into new wrappers
     * only when set, and metaInfo is not copied.
     */
    public AppPostgresIsParallelDumpEnabledAtTimeReq(AppPostgresIsParallelDumpEnabledAtTimeReq obj)
    {
        if(obj == null) return;

        if (obj.bkupId != null)
            this.bkupId = new Long(obj.bkupId.longValue());

        if (obj.appId != null)
            this.appId = new Long(obj.appId.longValue());

        if (obj.time != null)
            this.time = new Long(obj.time.longValue());

        // The filter list is copied entry by entry into a new ArrayList sized to the source, so
        // later changes to either list do not affect the other. Each entry must be non-null, since
        // new String(null) throws NullPointerException.
        if (obj.dbFilters != null)
        {
            this.dbFilters = new java.util.ArrayList<String>(obj.getDbFilters().size());
            for(String listObj : obj.getDbFilters())
            {
                this.dbFilters.add(new String(listObj));
            }
        }

    }

    /**
     * The backup ID to look for
     */
    public Long getBkupId(boolean init)
    {
        if(init)
            return getBkupId();

        return this.bkupId;
    }

    /**
     * The backup ID to look for
     */
    public Long getBkupId()
    {
        // An unset backup id reads as 0, which looks the same here as an explicit 0;
        // getBkupId(false) returns null in that case.
        if(bkupId==null)
        {
            bkupId = new Long(0l);
        }

        return this.bkupId;
    }

    /**
     * The backup ID to look for
     */
    public AppPostgresIsParallelDumpEnabledAtTimeReq setBkupId(Long bkupId)
    {
        this.bkupId = bkupId;

        return this;
    }

    /**
     * The application ID to look for
     */
    public Long getAppId(boolean init)
    {
        if(init)
            return getAppId();

        return this.appId;
    }

    /**
     * The application ID to look for
     */
    public Long getAppId()
    {
        if(appId==null)
        {
            appId = new Long(0l);
        }

        return this.appId;
    }

    /**
     * The application ID to look for
     */
    public AppPostgresIsParallelDumpEnabledAtTimeReq setAppId(Long appId)
    {
        this.appId = appId;

        return this;
    }

    /**
     * The time to check at
     */
    public Long getTime(boolean init)
    {
        if(init)
            return getTime();

        return this.time;
    }

    /**
     * The time to check at
     */
    public Long getTime()
    {
        // No unit or range is enforced. Whatever Long was set comes back unchanged, and null
        // becomes 0.
        if(time==null)
        {
            time = new Long(0l);
        }

        return this.time;
    }

    /**
     * The time to check at
     */
    public AppPostgresIsParallelDumpEnabledAtTimeReq setTime(Long time)
    {
        this.time = time;

        return this;
    }

    /**
     * The list used for filtering the databases which are being checked
     */
    public java.util.List<String> getDbFilters(boolean init)
    {
        if(init)
            return getDbFilters();

        return this.dbFilters;
    }

    /**
     * The list used for filtering the databases which are being checked
     */
    public java.util.List<String> getDbFilters()
    {
        // An empty list here means no filters were given. The same list is returned on every call,
        // so adding to it changes this request.
        if(dbFilters==null)
        {
            dbFilters = new java.util.ArrayList<String>();
        }

        return this.dbFilters;
    }

    /**
     * The list used for filtering the databases which are being checked
     */
    public AppPostgresIsParallelDumpEnabledAtTimeReq setDbFilters(java.util.List<String> dbFilters)
    {
        // Keeps the caller's list reference rather than a copy, so changes the caller makes
        // afterward reach this request.
        this.dbFilters = dbFilters;

        return this;
    }

    public java.util.List<NameValue> getMetaInfo()
    {
        if(metaInfo==null)
        {
            metaInfo = new java.util.ArrayList<NameValue>();
        }

        return this.metaInfo;
    }

    public java.util.List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();

        return this.metaInfo;
    }

    public AppPostgresIsParallelDumpEnabledAtTimeReq setMetaInfo(java.util.List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;

        return this;
    }

    public AppPostgresIsParallelDumpEnabledAtTimeReq addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public AppPostgresIsParallelDumpEnabledAtTimeReq addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static java.util.List<String> getAllFields()
    {
        java.util.List<String> list = new java.util.ArrayList<String>();
        list.add(Fields.BKUP_ID);
        list.add(Fields.APP_ID);
        list.add(Fields.TIME);
        list.add(Fields.DB_FILTERS);
        return list;
    }

    public static interface Fields
    {
        final String BKUP_ID = "bkupId";
        final String APP_ID = "appId";
        final String TIME = "time";
        final String DB_FILTERS = "dbFilters";
    }

    protected Long bkupId = null;
    protected Long appId = null;
    protected Long time = null;
    protected java.util.List<String> dbFilters = null;
    protected java.util.List<NameValue> metaInfo;
}
