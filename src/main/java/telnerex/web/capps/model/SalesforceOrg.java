/*
 * Groups the pieces of one org request, each in its own field: the subclient entity, instance,
 * backupset, subclient and general properties, the plan, a new name and common subclient
 * properties. Every field has the same three accessors. A getter creates an empty object on first
 * call and stores it, so later callers share and change that same object. An overloaded getter
 * taking init does the same when init is true and otherwise returns the field as is, possibly
 * null. A setter replaces the field, even with null, which the next creating getter then replaces
 * again.
 */
package telnerex.web.capps.model;

import telnerex.msgs.web.App.GeneralCloudProperties;
import telnerex.msgs.web.App.SalesforceBackupsetProps;
import telnerex.msgs.web.App.SalesforceInstance;
import telnerex.msgs.web.App.SalesforceSubClient;
import telnerex.msgs.web.App.SubClientCommonProp;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;

public class SalesforceOrg {

    SubClientEntity entity;
    SalesforceInstance instanceProp;
    SalesforceBackupsetProps backupsetProp;
    SalesforceSubClient subclientProp;
    GeneralCloudProperties generalProp;
    PlanEntity planEntity;
    String newName;
    SubClientCommonProp subclientCommonProp;

    public PlanEntity getPlanEntity() {
        if(planEntity == null){
            planEntity = new PlanEntity();
        }
        return planEntity;
    }

    /**
     * Lets a caller tell whether a plan was ever set or created: getPlanEntity(false) returns null
     * until then, while getPlanEntity(true) behaves like getPlanEntity().
     */
    public PlanEntity getPlanEntity(boolean init) {
        if(init) {
            return getPlanEntity();
        }
        return planEntity;
    }

    public void setPlanEntity(PlanEntity planEntity) {
        this.planEntity = planEntity;
    }

    public SubClientEntity getEntity() {
        if(entity == null) {
            entity = new SubClientEntity();
        }
        return entity;
    }

    public SubClientEntity getEntity(boolean init){
        if(init) {
            return getEntity();
        }
        return entity;
    }

    public void setEntity(SubClientEntity entity) {
        this.entity = entity;
    }

    public SalesforceInstance getInstanceProp() {
        if(instanceProp == null){
            instanceProp = new SalesforceInstance();
        }
        return instanceProp;
    }

    public SalesforceInstance getInstanceProp(boolean init) {
        if(init){
            return getInstanceProp();
        }
        return instanceProp;
    }

    public void setInstanceProp(SalesforceInstance instanceProp) {
        this.instanceProp = instanceProp;
    }

    public SalesforceBackupsetProps getBackupsetProp() {
        if(backupsetProp == null){
            backupsetProp = new SalesforceBackupsetProps();
        }
        return backupsetProp;
    }

    public SalesforceBackupsetProps getBackupsetProp(boolean init) {
        if(init){
            return getBackupsetProp();
        }
        return backupsetProp;
    }

    public void setBackupsetProp(SalesforceBackupsetProps backupsetProp) {
        this.backupsetProp = backupsetProp;
    }

    public SalesforceSubClient getSubclientProp() {
        if(subclientProp == null) {
            subclientProp = new SalesforceSubClient();
        }
        return subclientProp;
    }

    public SalesforceSubClient getSubclientProp(boolean init) {
        if(init){
            return getSubclientProp();
        }
        return subclientProp;
    }

    public void setSubclientProp(SalesforceSubClient subclientProp) {
        this.subclientProp = subclientProp;
    }

    public GeneralCloudProperties getGeneralProp() {
        if(generalProp == null){
            generalProp = new GeneralCloudProperties();
        }
        return generalProp;
    }

    public GeneralCloudProperties getGeneralProp(boolean init) {
        if(init){
            return getGeneralProp();
        }
        return generalProp;
    }

    public void setGeneralProp(GeneralCloudProperties generalProp) {
        this.generalProp = generalProp;
    }

    /**
     * Defaults to an empty string rather than null, so callers get "" when no name was set. An
     * explicit setNewName(null) is turned back into "" on the next call.
     */
    public String getNewName() {
        if(newName == null){
            newName = new String();
        }
        return newName;
    }

    /**
     * With init false, a name that was never set stays null, which tells "never set" apart from a
     * set empty name.
     */
    public String getNewName(boolean init) {
        if(init) {
            return getNewName();
        }

        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public SubClientCommonProp getSubclientCommonProp() {
        if(subclientCommonProp == null){
            subclientCommonProp = new SubClientCommonProp();
        }
        return subclientCommonProp;
    }

    public SubClientCommonProp getSubclientCommonProp(boolean init) {
        if(init){
            return getSubclientCommonProp();
        }
        return subclientCommonProp;
    }

    /**
     * The reference is stored as given, so changes the caller makes to the object later are seen
     * through the getters.
     */
    public void setSubclientCommonProp(SubClientCommonProp subclientCommonProp) {
        this.subclientCommonProp = subclientCommonProp;
    }
}
