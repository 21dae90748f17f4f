/*
 * A serializable request object with five fields: a client, an index server, a time range, an
 * integer of flags and a list of name/value pairs. Every field starts null. Each no-argument
 * getter fills a null field with a default value, stores it and returns it. Each boolean getter
 * returns the raw field when passed false. Setters and adders return the same object, so calls can
 * be chained, and the copy constructor and getAllFields cover the four named fields.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.databrowse.BrowseTimeRange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnDemandAnalyticsReq implements Serializable{
    /**
     * Extra name/value pairs. The field stays null until getMetaInfo() or addMetaInfo creates an
     * empty ArrayList, and getAllFields does not list it.
     */
    protected List<NameValue> metaInfo;

    public OnDemandAnalyticsReq() {
    }

    /**
     * Each non-null source field is rebuilt as a new object, so the copy holds its own instances
     * rather than the source's references. ClientEntity and BrowseTimeRange go through their copy
     * constructors, and the flags go through a new Integer. Null fields stay null, and a null
     * source gives an all-null object.
     */
    public OnDemandAnalyticsReq(OnDemandAnalyticsReq obj) {
        if(obj == null)
            return;

        if(obj.client != null)
            this.client = new ClientEntity(obj.client);
        if(obj.indexServer != null)
            this.indexServer = new ClientEntity(obj.indexServer);
        if(obj.timeRange != null)
            this.timeRange = new BrowseTimeRange(obj.timeRange);
        if(obj.threatAnalysisFlags != null)
            this.threatAnalysisFlags = new Integer(obj.threatAnalysisFlags.intValue());
    }

    public interface Fields
    {
        public static final String CLIENT = "client";

        public static final String INDEX_SERVER = "indexServer";

        public static final String TIME_RANGE = "timeRange";

        public static final String THREAT_ANALYSIS_FLAGS = "threatAnalysisFlags";

    }

    protected ClientEntity client = null;

    /**
     * Passing true acts like getClient() and creates and stores an empty ClientEntity when none is
     * set. Passing false returns the field unchanged, which is the only way to tell an unset
     * client from an empty one.
     */
    public ClientEntity getClient(boolean init){
        if(init)
            return getClient();
        else
            return this.client;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public ClientEntity getClient(){
        // The default is stored, not only returned, so after this call getClient(false) is no
        // longer null and edits to the returned object land in this request.
        if(this.client == null){
            this.client = new ClientEntity();
        }
        return this.client;
    }

    /**
     * Accepts null, which puts the field back in its unset state, so the next getClient() creates
     * a fresh empty ClientEntity.
     */
    public OnDemandAnalyticsReq setClient(ClientEntity client){
        this.client = client;
        return this;
    }

    protected ClientEntity indexServer = null;

    public ClientEntity getIndexServer(boolean init){
        if(init)
            return getIndexServer();
        else
            return this.indexServer;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public ClientEntity getIndexServer(){
        if(this.indexServer == null){
            this.indexServer = new ClientEntity();
        }
        return this.indexServer;
    }

    public OnDemandAnalyticsReq setIndexServer(ClientEntity indexServer){
        this.indexServer = indexServer;
        return this;
    }

    protected BrowseTimeRange timeRange = null;

    public BrowseTimeRange getTimeRange(boolean init){
        if(init)
            return getTimeRange();
        else
            return this.timeRange;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public BrowseTimeRange getTimeRange(){
        if(this.timeRange == null){
            this.timeRange = new BrowseTimeRange();
        }
        return this.timeRange;
    }

    public OnDemandAnalyticsReq setTimeRange(BrowseTimeRange timeRange){
        this.timeRange = timeRange;
        return this;
    }

    protected Integer threatAnalysisFlags = null;

    public Integer getThreatAnalysisFlags(boolean init){
        if(init)
            return getThreatAnalysisFlags();
        else
            return this.threatAnalysisFlags;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public Integer getThreatAnalysisFlags(){
        // Worked case: on a new request this returns 0 and sets the field to 0, so a later
        // getThreatAnalysisFlags(false) returns 0 instead of null.
        if(this.threatAnalysisFlags == null){
            this.threatAnalysisFlags = 0;
        }
        return this.threatAnalysisFlags;
    }

    public OnDemandAnalyticsReq setThreatAnalysisFlags(Integer threatAnalysisFlags){
        this.threatAnalysisFlags = threatAnalysisFlags;
        return this;
    }

    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public List<NameValue> getMetaInfo(){
        if(this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init){
        if(init)
            return getMetaInfo();
        else
            return this.metaInfo;
    }

    /**
     * The caller's list is kept by reference, so later addMetaInfo calls append to that same list.
     * If that list is unmodifiable, add throws.
     */
    public OnDemandAnalyticsReq setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without looking for an entry with the same name, so adding "a" twice leaves two
     * entries.
     */
    public OnDemandAnalyticsReq addMetaInfo(NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }

    public OnDemandAnalyticsReq addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call, in the order client, indexServer, timeRange,
     * threatAnalysisFlags.
     */
    public static List<String> getAllFields(){
        List<String> list = new ArrayList<String>();
        list.add(Fields.CLIENT);
        list.add(Fields.INDEX_SERVER);
        list.add(Fields.TIME_RANGE);
        list.add(Fields.THREAT_ANALYSIS_FLAGS);
        return list;

    }

}
