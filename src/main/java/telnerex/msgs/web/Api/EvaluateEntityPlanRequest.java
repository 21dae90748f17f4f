/*
 * Holds a serializable request made of five flags, a reference time and a list of GenericEntity
 * items, with optional name/value metadata. Callers fill it through setters that return this, so
 * calls can be chained. Every field starts null, meaning unset. The no-argument getters replace
 * null with false, 0 or an empty list and store that default. The boolean overloads called with
 * false return the field exactly as set. The copy constructor duplicates each field that is set,
 * and getAllFields returns the wire names from Fields.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

public class EvaluateEntityPlanRequest implements  java.io.Serializable {

    /**
     * Wire names of the request's fields, in the order getAllFields returns them; metaInfo has no
     * entry here.
     */
    public interface Fields {
       String FIND_BACKUP_PLAN = "findBackupPlan";
       String FIND_INDEXING_PLAN = "findIndexingPlan";
       String IGNORE_PREVIOUS_PLAN_ASSOCIATION = "ignorePreviousPlanAssociation";
       String IS_PREVIEW_ONLY = "isPreviewOnly";
       String IS_VIA_MAINTAINENCE_THREAD = "isViaMaintainenceThread";
       String LAST_REF_TIME = "lastRefTime";
       String ENTITY = "entity";
    }

    /**
     * Free-form name/value pairs, created on first access through getMetaInfo or addMetaInfo.
     */
    protected List<telnerex.msgs.web.CvEntities.NameValue>   metaInfo;
    /**
     * Like the other wrapper fields below, null means the value was never set; the getters with no
     * argument turn null into a default and keep it.
     */
    protected Boolean findBackupPlan = null;
    protected Boolean findIndexingPlan = null;
    protected Boolean ignorePreviousPlanAssociation = null;
    protected Boolean isPreviewOnly = null;
    protected Boolean isViaMaintainenceThread = null;
    protected Long lastRefTime = null;
    protected List<GenericEntity> entity = null;

    public EvaluateEntityPlanRequest()
    {
    }

    /**
     * A null argument leaves every field null, as the no-argument constructor would. Boolean and
     * Long values are rewrapped, and each entity is passed to the GenericEntity copy constructor
     * into a new ArrayList, so adding to or removing from the copy's list leaves the source list
     * unchanged.
     */
    public EvaluateEntityPlanRequest(EvaluateEntityPlanRequest obj) {
        if(obj == null) { return; }

        if (obj.findBackupPlan != null) {
            this.findBackupPlan = new Boolean(obj.findBackupPlan.booleanValue());
        }

        if (obj.findIndexingPlan != null) {
            this.findIndexingPlan = new Boolean(obj.findIndexingPlan.booleanValue());
        }

        if (obj.ignorePreviousPlanAssociation != null) {
            this.ignorePreviousPlanAssociation = new Boolean(obj.ignorePreviousPlanAssociation.booleanValue());
        }

        if (obj.isPreviewOnly != null) {
            this.isPreviewOnly = new Boolean(obj.isPreviewOnly.booleanValue());
        }

        if (obj.isViaMaintainenceThread != null) {
            this.isViaMaintainenceThread = new Boolean(obj.isViaMaintainenceThread.booleanValue());
        }

        if (obj.lastRefTime != null) {
            this.lastRefTime = new Long(obj.lastRefTime.longValue());
        }

        // The field is tested before obj.getEntity() is called because the getter would otherwise
        // create and store an empty list on the source object.
        if (obj.entity != null)
        {
            this.entity = new ArrayList<GenericEntity>(obj.getEntity().size());
            for ( GenericEntity listObj : obj.getEntity() )
                this.entity.add(new GenericEntity(listObj));
        }

    }


    /**
     * With init true this delegates to the defaulting getter, which also writes false into the
     * field; with init false it returns the field as stored, so a caller can tell unset (null)
     * from an explicit false.
     */
    public Boolean getFindBackupPlan(boolean init) {
    if (init)
        return getFindBackupPlan();
    return this.findBackupPlan;
    }

    /**
     * Reading changes the object: on a fresh request this call stores false, after which
     * getFindBackupPlan(false) returns false instead of null. The other flag getters below behave
     * the same way.
     */
    public Boolean getFindBackupPlan() {
    if (this.findBackupPlan == null)this.findBackupPlan = false;
    return this.findBackupPlan;
    }

    /**
     * Returns this so setters can be chained; passing null returns the field to the unset state.
     */
    public EvaluateEntityPlanRequest setFindBackupPlan(  Boolean findBackupPlan ) {

    this.findBackupPlan = findBackupPlan;
    return this;
    }

    public Boolean getFindIndexingPlan(boolean init) {
    if (init)
        return getFindIndexingPlan();
    return this.findIndexingPlan;
    }

    public Boolean getFindIndexingPlan() {
    if (this.findIndexingPlan == null)this.findIndexingPlan = false;
    return this.findIndexingPlan;
    }

    public EvaluateEntityPlanRequest setFindIndexingPlan(  Boolean findIndexingPlan ) {

    this.findIndexingPlan = findIndexingPlan;
    return this;
    }

    public Boolean getIgnorePreviousPlanAssociation(boolean init) {
    if (init)
        return getIgnorePreviousPlanAssociation();
    return this.ignorePreviousPlanAssociation;
    }

    public Boolean getIgnorePreviousPlanAssociation() {
    if (this.ignorePreviousPlanAssociation == null)this.ignorePreviousPlanAssociation = false;
    return this.ignorePreviousPlanAssociation;
    }

    public EvaluateEntityPlanRequest setIgnorePreviousPlanAssociation(  Boolean ignorePreviousPlanAssociation ) {

    this.ignorePreviousPlanAssociation = ignorePreviousPlanAssociation;
    return this;
    }

    public Boolean getIsPreviewOnly(boolean init) {
    if (init)
        return getIsPreviewOnly();
    return this.isPreviewOnly;
    }

    public Boolean getIsPreviewOnly() {
    if (this.isPreviewOnly == null)this.isPreviewOnly = false;
    return this.isPreviewOnly;
    }

    public EvaluateEntityPlanRequest setIsPreviewOnly(  Boolean isPreviewOnly ) {

    this.isPreviewOnly = isPreviewOnly;
    return this;
    }

    public Boolean getIsViaMaintainenceThread(boolean init) {
    if (init)
        return getIsViaMaintainenceThread();
    return this.isViaMaintainenceThread;
    }

    public Boolean getIsViaMaintainenceThread() {
    if (this.isViaMaintainenceThread == null)this.isViaMaintainenceThread = false;
    return this.isViaMaintainenceThread;
    }

    public EvaluateEntityPlanRequest setIsViaMaintainenceThread(  Boolean isViaMaintainenceThread ) {

    this.isViaMaintainenceThread = isViaMaintainenceThread;
    return this;
    }

    public Long getLastRefTime(boolean init) {
    if (init)
        return getLastRefTime();
    return this.lastRefTime;
    }

    /**
     * An unset time reads as 0, and that 0 is then stored in the field.
     */
    public Long getLastRefTime() {
    if (this.lastRefTime == null)this.lastRefTime = new Long(0);
    return this.lastRefTime;
    }

    public EvaluateEntityPlanRequest setLastRefTime(  Long lastRefTime ) {

    this.lastRefTime = lastRefTime;
    return this;
    }

    public List<GenericEntity> getEntity(boolean init) {
    if (init)
    return getEntity();
    return this.entity;
    }

    /**
     * Returns the live list, so entities a caller adds to it become part of this request.
     */
    public List<GenericEntity> getEntity() {
    if (this.entity == null)this.entity = new ArrayList<GenericEntity>();
    return this.entity;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through this request.
     */
    public EvaluateEntityPlanRequest setEntity(  List<GenericEntity> entity ) {

    this.entity = entity;
    return this;
    }

    public List<telnerex.msgs.web.CvEntities.NameValue>   getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        }
        return this.metaInfo;
    }

    public  List<telnerex.msgs.web.CvEntities.NameValue>   getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    public   EvaluateEntityPlanRequest   setMetaInfo(  List<telnerex.msgs.web.CvEntities.NameValue>   metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * Goes through getMetaInfo so that the first call creates the list before appending.
     */
    public EvaluateEntityPlanRequest addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the given name and value with its chained setters, then appends it
     * through the single-argument overload.
     */
    public EvaluateEntityPlanRequest addMetaInfo(String name, String val) {
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call, so callers may change it freely; the seven names follow the
     * order of Fields.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add(EvaluateEntityPlanRequest.Fields.FIND_BACKUP_PLAN);
        list.add(EvaluateEntityPlanRequest.Fields.FIND_INDEXING_PLAN);
        list.add(EvaluateEntityPlanRequest.Fields.IGNORE_PREVIOUS_PLAN_ASSOCIATION);
        list.add(EvaluateEntityPlanRequest.Fields.IS_PREVIEW_ONLY);
        list.add(EvaluateEntityPlanRequest.Fields.IS_VIA_MAINTAINENCE_THREAD);
        list.add(EvaluateEntityPlanRequest.Fields.LAST_REF_TIME);
        list.add(EvaluateEntityPlanRequest.Fields.ENTITY);

        return list;
    }
}
