/*
 * Bundles optional extra data for an alert: a report URL, a SmartMAStateMgmtJPR object, a list of
 * ExternalQueryResult entries named ddbPruningReason, a SalesforceAnomalyStats object, and free
 * name/value pairs. Each field starts null. On first read, the no-argument getters create and
 * store a default: an empty string, a no-argument instance, or an empty list. Callers can
 * therefore fill nested objects in place through the returned reference, while the
 * boolean-argument getters given false return the raw field. The copy constructor rebuilds nested
 * objects and list entries through their own copy constructors, so the copy does not share them
 * with the source.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>Java class for NtAdminAlertAdditionalInfo complex type.</p>
 * 
 */

public class NtAdminAlertAdditionalInfo implements Serializable  {

    protected List<NameValue> metaInfo;
    protected String reportURL = null;
    /**
     * Null until it is set, copied, or first read through getSmartStateMADetails().
     */
    protected SmartMAStateMgmtJPR smartStateMADetails = null;
    /**
     * Null and empty are distinct states until the no-argument getter replaces null with an empty
     * list.
     */
    protected List<ExternalQueryResult> ddbPruningReason = null;
    protected SalesforceAnomalyStats salesforceAnomalyStats = null;
    public NtAdminAlertAdditionalInfo() {}

    public NtAdminAlertAdditionalInfo(NtAdminAlertAdditionalInfo obj) {
        if ( obj == null )
            return;
        if ( obj.reportURL != null )
            this.reportURL = new String(obj.reportURL);
        // Built with the SmartMAStateMgmtJPR copy constructor, so the copy gets its own instance.
        if ( obj.smartStateMADetails != null ){
            this.smartStateMADetails = new SmartMAStateMgmtJPR(obj.smartStateMADetails);
         }
           // The source list is known to be non-null here, so calling its getter allocates
           // nothing; the new list is presized to the same length and each entry is copied.
           if ( obj.ddbPruningReason != null ){
                    this.ddbPruningReason= new  ArrayList<ExternalQueryResult> (obj.getDdbPruningReason ().size ());
                    for (ExternalQueryResult listObj : obj.getDdbPruningReason ()){
                        this.ddbPruningReason.add (new ExternalQueryResult (listObj));
}
            } 
        if ( obj.salesforceAnomalyStats != null ){
            this.salesforceAnomalyStats = new SalesforceAnomalyStats(obj.salesforceAnomalyStats);
         }
    }

    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public String getReportURL(boolean init) {
        if ( init )
            return getReportURL();
        return this.reportURL;
    }

    /**
     * the reportURL getter; it will initialize the data member if needed
     */
    public String getReportURL() {
        if ( this.reportURL == null ){
            this.reportURL = "";
        }
        return this.reportURL;
    }


    /**
     * the reportURL setter; returns this object to allow chained calls
     */
    public NtAdminAlertAdditionalInfo setReportURL(String val) {
        this.reportURL= val;
        return this;
    }


    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public SmartMAStateMgmtJPR getSmartStateMADetails(boolean init) {
        // Passing false lets a caller test for absence without the side effect of creating an
        // empty SmartMAStateMgmtJPR.
        if ( init )
            return getSmartStateMADetails();
        return this.smartStateMADetails;
    }

    /**
     * the smartStateMADetails getter; it will initialize the data member if needed
     */
    public SmartMAStateMgmtJPR getSmartStateMADetails() {
        if ( this.smartStateMADetails  == null ){
            // The created instance is stored, so fields set on the returned object stay part of
            // this alert info.
            this.smartStateMADetails = new SmartMAStateMgmtJPR();
        }
        return this.smartStateMADetails;
    }


    /**
     * the smartStateMADetails setter; returns this object to allow chained calls
     */
    public NtAdminAlertAdditionalInfo setSmartStateMADetails(SmartMAStateMgmtJPR val) {
        this.smartStateMADetails = val;
        return this;
    }


    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public List<ExternalQueryResult> getDdbPruningReason(boolean init) {
        if ( init )
            return getDdbPruningReason();
        return this.ddbPruningReason;
    }

    /**
     * the ddbPruningReason getter; it will initialize the data member if needed
     */
    public List<ExternalQueryResult> getDdbPruningReason() {
        if ( this.ddbPruningReason == null ){
                    this.ddbPruningReason= new  ArrayList<ExternalQueryResult> ();
        }
        return this.ddbPruningReason;
    }


    /**
     * the ddbPruningReason setter; returns this object to allow chained calls
     */
    public NtAdminAlertAdditionalInfo setDdbPruningReason(List<ExternalQueryResult> val) {
        // Keeps the caller's list itself, so later changes to that list show up here.
        this.ddbPruningReason= val;
        return this;
}


    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public SalesforceAnomalyStats getSalesforceAnomalyStats(boolean init) {
        if ( init )
            return getSalesforceAnomalyStats();
        return this.salesforceAnomalyStats;
    }

    /**
     * the salesforceAnomalyStats getter; it will initialize the data member if needed
     */
    public SalesforceAnomalyStats getSalesforceAnomalyStats() {
        if ( this.salesforceAnomalyStats  == null ){
            // Same lazy creation as smartStateMADetails; once this has run,
            // getSalesforceAnomalyStats(false) no longer returns null.
            this.salesforceAnomalyStats = new SalesforceAnomalyStats();
        }
        return this.salesforceAnomalyStats;
    }


    /**
     * the salesforceAnomalyStats setter; returns this object to allow chained calls
     */
    public NtAdminAlertAdditionalInfo setSalesforceAnomalyStats(SalesforceAnomalyStats val) {
        this.salesforceAnomalyStats = val;
        return this;
    }



    public List<NameValue> getMetaInfo() {
        if ( this.metaInfo == null ){
            this.metaInfo =  new  ArrayList<NameValue> ();
        }
        return this.metaInfo;
}
    
    public List<NameValue> getMetaInfo(boolean init) {
        if ( init )
            return getMetaInfo();
        return this.metaInfo;
}
    
    public NtAdminAlertAdditionalInfo setMetaInfo(List<NameValue> val){
        this.metaInfo = val;
        return this;
    }

    public NtAdminAlertAdditionalInfo addMetaInfo(NameValue val){
        getMetaInfo().add(val);
        return this;
    }    
    public NtAdminAlertAdditionalInfo addMetaInfo(String name,String val){
        return addMetaInfo (new NameValue ().setName(name).setValue(val)) ;
    }
    /**
     * Gives the four alert fields in declaration order, matching the Fields constants; metaInfo is
     * not listed.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String> ();
        list.add("reportURL");
        list.add("smartStateMADetails");
        list.add("ddbPruningReason");
        list.add("salesforceAnomalyStats");
        return list;
    }

    public interface Fields{
        public static final String REPORT_URL = "reportURL";
        public static final String SMART_STATE_MADETAILS = "smartStateMADetails";
        public static final String DDB_PRUNING_REASON = "ddbPruningReason";
        public static final String SALESFORCE_ANOMALY_STATS = "salesforceAnomalyStats";
    }

}
