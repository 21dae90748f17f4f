/*
 * Groups a list of ExpandedEntityInfo entries with a list of PlanEntityRuleInfo records and a
 * backup-plan-type flag, with optional metadata; ExpandedEntityEvaluateResp holds a list of these
 * objects. The no-argument getters replace null with an empty list or false and store that
 * default. The boolean overloads called with false return the field as set. The copy constructor
 * rebuilds both lists element by element through each type's copy constructor and rewraps the
 * flag.
 */
package telnerex.msgs.web.Api;

import java.util.ArrayList;
import java.util.List;

public class ExpandedEntityInfoEx implements  java.io.Serializable {

    public interface Fields {
       String EXPANDED_ENTITY = "expandedEntity";
       String RULE_DETAILS = "ruleDetails";
       String IS_BACKUP_PLAN_TYPE = "isBackupPlanType";
    }

    /**
     * Name/value pairs, created on first access by getMetaInfo or addMetaInfo.
     */
    protected List<telnerex.msgs.web.CvEntities.NameValue>   metaInfo;
    protected List<ExpandedEntityInfo> expandedEntity = null;
    protected List<PlanEntityRuleInfo> ruleDetails = null;
    protected Boolean isBackupPlanType = null;

    public ExpandedEntityInfoEx()
    {
    }

    /**
     * A null source gives an instance with everything unset. Each field is tested before its
     * getter is called, so copying never writes empty lists into obj.
     */
    public ExpandedEntityInfoEx(ExpandedEntityInfoEx obj) {
        if(obj == null) { return; }

        if (obj.expandedEntity != null)
        {
            // The new list is sized to the source list, and each ExpandedEntityInfo copy in turn
            // rebuilds its own lists.
            this.expandedEntity = new ArrayList<ExpandedEntityInfo>(obj.getExpandedEntity().size());
            for ( ExpandedEntityInfo listObj : obj.getExpandedEntity() )
                this.expandedEntity.add(new ExpandedEntityInfo(listObj));
        }

        if (obj.ruleDetails != null)
        {
            this.ruleDetails = new ArrayList<PlanEntityRuleInfo>(obj.getRuleDetails().size());
            for ( PlanEntityRuleInfo listObj : obj.getRuleDetails() )
                this.ruleDetails.add(new PlanEntityRuleInfo(listObj));
        }

        if (obj.isBackupPlanType != null) {
            this.isBackupPlanType = new Boolean(obj.isBackupPlanType.booleanValue());
        }

    }


    public List<ExpandedEntityInfo> getExpandedEntity(boolean init) {
    if (init)
    return getExpandedEntity();
    return this.expandedEntity;
    }

    /**
     * Returns the live list, creating and keeping an empty one when none is set.
     */
    public List<ExpandedEntityInfo> getExpandedEntity() {
    if (this.expandedEntity == null)this.expandedEntity = new ArrayList<ExpandedEntityInfo>();
    return this.expandedEntity;
    }

    public ExpandedEntityInfoEx setExpandedEntity(  List<ExpandedEntityInfo> expandedEntity ) {

    this.expandedEntity = expandedEntity;
    return this;
    }

    public List<PlanEntityRuleInfo> getRuleDetails(boolean init) {
    if (init)
    return getRuleDetails();
    return this.ruleDetails;
    }

    public List<PlanEntityRuleInfo> getRuleDetails() {
    if (this.ruleDetails == null)this.ruleDetails = new ArrayList<PlanEntityRuleInfo>();
    return this.ruleDetails;
    }

    /**
     * Stores the caller's list reference, so changes made to it later show through this object.
     */
    public ExpandedEntityInfoEx setRuleDetails(  List<PlanEntityRuleInfo> ruleDetails ) {

    this.ruleDetails = ruleDetails;
    return this;
    }

    /**
     * With init false an unset flag (null) can be told apart from false; with init true a non-null
     * value is always returned.
     */
    public Boolean getIsBackupPlanType(boolean init) {
    if (init)
        return getIsBackupPlanType();
    return this.isBackupPlanType;
    }

    /**
     * An unset flag reads as false and is stored, so a later getIsBackupPlanType(false) returns
     * false, not null.
     */
    public Boolean getIsBackupPlanType() {
    if (this.isBackupPlanType == null)this.isBackupPlanType = false;
    return this.isBackupPlanType;
    }

    public ExpandedEntityInfoEx setIsBackupPlanType(  Boolean isBackupPlanType ) {

    this.isBackupPlanType = isBackupPlanType;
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

    public   ExpandedEntityInfoEx   setMetaInfo(  List<telnerex.msgs.web.CvEntities.NameValue>   metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * Appends through getMetaInfo, so the first call creates the list.
     */
    public ExpandedEntityInfoEx addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public ExpandedEntityInfoEx addMetaInfo(String name, String val) {
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the three wire names in Fields order; metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add(ExpandedEntityInfoEx.Fields.EXPANDED_ENTITY);
        list.add(ExpandedEntityInfoEx.Fields.RULE_DETAILS);
        list.add(ExpandedEntityInfoEx.Fields.IS_BACKUP_PLAN_TYPE);

        return list;
    }
}
