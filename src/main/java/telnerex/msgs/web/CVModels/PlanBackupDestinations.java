/*
 * Groups a plan's backup destinations with a flag telling whether the plan has region-based
 * storage. The copy constructor copies every destination through PlanBackupDestination's own copy
 * constructor. The getters default the flag to false and the list to an empty ArrayList and store
 * that default, so later reads, including false-flag ones, see it.
 */
package telnerex.msgs.web.CVModels;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanBackupDestinations implements Serializable {

    public PlanBackupDestinations() {
    }

    /**
     * A null obj gives an empty instance. Otherwise regionsConfigured is rebuilt, and the list is
     * sized to the source and filled with new PlanBackupDestination copies, so setting a field on
     * a destination in one list leaves the other list unchanged.
     */
    public PlanBackupDestinations(PlanBackupDestinations obj) {
        if (obj == null) {
            return;
        }

        if (obj.regionsConfigured != null) {
            this.regionsConfigured = new Boolean(obj.regionsConfigured);
        }
        if (obj.backupdestinations != null) {
            this.backupdestinations = new ArrayList<>(obj.getBackupdestinations().size());
            for (PlanBackupDestination listObj : obj.getBackupdestinations()) {
                this.backupdestinations.add(new PlanBackupDestination(listObj));
            }
        }

    }

    @Text(text = "Specifies if the plan has region-based storage")
    protected Boolean regionsConfigured = null;
    /**
     * Null until it is set or first read through the no-argument getter, which stores a new empty
     * list.
     */
    protected List<PlanBackupDestination> backupdestinations = null;
    protected List<NameValue> metaInfo;

    public Boolean getRegionsConfigured(boolean init) {
        if (init) {
            return getRegionsConfigured();
        } else {
            return regionsConfigured;
        }
    }

    /**
     * An unset flag reads as false and false is stored, so getRegionsConfigured(false) afterwards
     * returns false rather than null.
     */
    public Boolean getRegionsConfigured() {
        if (this.regionsConfigured == null) {
            this.regionsConfigured = false;
        }
        return this.regionsConfigured;
    }

    public PlanBackupDestinations setRegionsConfigured(Boolean regionsConfigured) {
        this.regionsConfigured = regionsConfigured;
        return this;
    }

    public List<PlanBackupDestination> getBackupdestinations(boolean init) {
        if (init) {
            return getBackupdestinations();
        } else {
            return backupdestinations;
        }
    }

    public List<PlanBackupDestination> getBackupdestinations() {
        if (this.backupdestinations == null) {
            this.backupdestinations = new ArrayList<>();
        }
        return this.backupdestinations;
    }

    /**
     * Keeps the given list by reference, so later changes the caller makes to it show up here.
     */
    public PlanBackupDestinations setBackupdestinations(List<PlanBackupDestination> backupdestinations) {
        this.backupdestinations = backupdestinations;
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

    public PlanBackupDestinations setMetaInfo(List<NameValue> val) {
        this.metaInfo = val;
        return this;
    }

    /**
     * Appends through getMetaInfo(), so the first call creates the list.
     */
    public PlanBackupDestinations addMetaInfo(NameValue val) {
        getMetaInfo().add(val);
        return this;
    }

    public PlanBackupDestinations addMetaInfo(String name, String value) {
        return addMetaInfo((new NameValue()).setName(name).setValue(value));
    }

    /**
     * Returns a new list on each call, with regionsConfigured then backupdestinations; metaInfo is
     * left out.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.REGIONS_CONFIGURED);
        list.add(Fields.BACKUPDESTINATIONS);
        return list;
    }

    public interface Fields {

        String REGIONS_CONFIGURED = "regionsConfigured";
        String BACKUPDESTINATIONS = "backupdestinations";
    }

}
