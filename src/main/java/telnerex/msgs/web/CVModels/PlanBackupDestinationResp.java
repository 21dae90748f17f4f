/*
 * Carries the result of an operation on plan backup destinations. It holds the destinations
 * affected or created as IdName pairs, string entries for destinations where the operation failed,
 * and a GenericResp error. The getters create and store empty lists or an empty GenericResp on the
 * first no-argument call. Use the false-flag getters to see whether a part was actually set.
 */
package telnerex.msgs.web.CVModels;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanBackupDestinationResp implements Serializable {

    public PlanBackupDestinationResp() {
    }

    /**
     * A null obj leaves all fields null. Otherwise each list becomes a new ArrayList sized to the
     * source and filled with new element objects. The getters called here cannot create anything,
     * because each field was checked for null first.
     */
    public PlanBackupDestinationResp(PlanBackupDestinationResp obj) {
        if (obj == null) {
            return;
        }

        if (obj.planBackupDestination != null) {
            this.planBackupDestination = new ArrayList<>(obj.getPlanBackupDestination().size());
            for (IdName listObj : obj.getPlanBackupDestination()) {
                this.planBackupDestination.add(new IdName(listObj));
            }
        }
        if (obj.failedDestinations != null) {
            this.failedDestinations = new ArrayList<>(obj.getFailedDestinations().size());
            for (String listObj : obj.getFailedDestinations()) {
                this.failedDestinations.add(new String(listObj));
            }
        }
        if (obj.error != null) {
            this.error = new GenericResp(obj.error);
        }

    }

    @Text(text = "List of destinations effected or created")
    protected List<IdName> planBackupDestination = null;

    @Text(text = "List of destinations for which the operation failed")
    protected List<String> failedDestinations = null;

    /**
     * Stays null until it is set or read through getError(). That getter fills in an empty
     * GenericResp, so check whether an error is present with getError(false).
     */
    protected GenericResp error = null;
    protected List<NameValue> metaInfo;

    public List<IdName> getPlanBackupDestination(boolean init) {
        if (init) {
            return getPlanBackupDestination();
        } else {
            return planBackupDestination;
        }
    }

    /**
     * Returns the live list, so adding to it changes this response.
     */
    public List<IdName> getPlanBackupDestination() {
        if (this.planBackupDestination == null) {
            this.planBackupDestination = new ArrayList<>();
        }
        return this.planBackupDestination;
    }

    public PlanBackupDestinationResp setPlanBackupDestination(List<IdName> planBackupDestination) {
        this.planBackupDestination = planBackupDestination;
        return this;
    }

    public List<String> getFailedDestinations(boolean init) {
        if (init) {
            return getFailedDestinations();
        } else {
            return failedDestinations;
        }
    }

    /**
     * Also live and lazily created, so an empty list can mean either no failures or never set.
     */
    public List<String> getFailedDestinations() {
        if (this.failedDestinations == null) {
            this.failedDestinations = new ArrayList<>();
        }
        return this.failedDestinations;
    }

    public PlanBackupDestinationResp setFailedDestinations(List<String> failedDestinations) {
        this.failedDestinations = failedDestinations;
        return this;
    }

    public GenericResp getError(boolean init) {
        if (init) {
            return getError();
        } else {
            return error;
        }
    }

    public GenericResp getError() {
        if (this.error == null) {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public PlanBackupDestinationResp setError(GenericResp error) {
        this.error = error;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    public PlanBackupDestinationResp setMetaInfo(List<NameValue> val) {
        this.metaInfo = val;
        return this;
    }

    /**
     * Appends through getMetaInfo(), creating the list on first use; a list given to setMetaInfo
     * receives the addition directly.
     */
    public PlanBackupDestinationResp addMetaInfo(NameValue val) {
        getMetaInfo().add(val);
        return this;
    }

    public PlanBackupDestinationResp addMetaInfo(String name, String value) {
        return addMetaInfo((new NameValue()).setName(name).setValue(value));
    }

    /**
     * Uses the Fields interface declared below. Names follow the field declaration order and leave
     * out metaInfo.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.PLAN_BACKUP_DESTINATION);
        list.add(Fields.FAILED_DESTINATIONS);
        list.add(Fields.ERROR);
        return list;
    }

    public interface Fields {

        String PLAN_BACKUP_DESTINATION = "planBackupDestination";
        String FAILED_DESTINATIONS = "failedDestinations";
        String ERROR = "error";
    }

}
