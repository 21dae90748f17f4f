/*
 * Carries the options that select Office 365 items against a service-level threshold: a selection
 * option, a day count, an hours window, an integer toggle for latest-job details and NameValue
 * metadata. The numeric getters default to 0 on first read and store that 0 in the field. The
 * selection option has no default. Each boolean getter chooses between the defaulting read and a
 * raw read that can return null. Setters chain by returning this. The copy constructor and
 * getAllFields ignore metaInfo.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class Office365ItemsSelectionBySLA implements Serializable {

    protected List<NameValue> metaInfo;

    /**
     * No getter assigns a default here, so this stays null until it is set or copied.
     */
    protected ItemsSelectionOption itemsSelectionOption = null;

    protected Integer slaNumberOfDays = null;

    protected Integer recentlyBackedupHours = null;

    protected Integer includeEntityLatestJobDetails = null;
    public Office365ItemsSelectionBySLA() {
    }

    /**
     * A null source leaves all fields null. Numeric values are unboxed and rewrapped only when
     * present, so nulls stay null in the copy.
     */
    public Office365ItemsSelectionBySLA(Office365ItemsSelectionBySLA obj) {
        if (obj == null) {
            return;
        }
        // The option reference is assigned directly, so the copy shares the same value as the
        // source.
        this.itemsSelectionOption = obj.itemsSelectionOption;
        if (obj.slaNumberOfDays != null)
            this.slaNumberOfDays = new Integer(obj.slaNumberOfDays);
        if (obj.recentlyBackedupHours != null)
            this.recentlyBackedupHours = new Integer(obj.recentlyBackedupHours);

        if (obj.includeEntityLatestJobDetails != null)
            this.includeEntityLatestJobDetails = new Integer(obj.includeEntityLatestJobDetails);
    }

    /** 
     *  Get ITEMS_SELECTION_OPTION 
     */
    public ItemsSelectionOption getItemsSelectionOption(boolean init) {
        // getItemsSelectionOption() returns the field untouched, so init changes nothing and both
        // paths return the raw value.
        if (init) {
            return getItemsSelectionOption();
        }

        return this.itemsSelectionOption;
    }

    /** 
     *  Get ITEMS_SELECTION_OPTION 
     */
    public ItemsSelectionOption getItemsSelectionOption() {
        return this.itemsSelectionOption;
    }

    /** 
     *  Set ITEMS_SELECTION_OPTION 
     */
    public Office365ItemsSelectionBySLA setItemsSelectionOption(ItemsSelectionOption itemsSelectionOption) {

        this.itemsSelectionOption = itemsSelectionOption;
        return this;
    }
    /** 
     *  Get SLA_NUMBER_OF_DAYS 
     */
    public Integer getSlaNumberOfDays(boolean init) {
        if (init) {
            return getSlaNumberOfDays();
        }

        return this.slaNumberOfDays;
    }

    /** 
     *  Get SLA_NUMBER_OF_DAYS 
     */
    public Integer getSlaNumberOfDays() {
        // Stores 0 on first read. After this, getSlaNumberOfDays(false) returns 0 rather than
        // null, and the unset state is lost.
        if (this.slaNumberOfDays == null) {
            this.slaNumberOfDays = 0;
        }
        return this.slaNumberOfDays;
    }

    /** 
     *  Set SLA_NUMBER_OF_DAYS 
     */
    public Office365ItemsSelectionBySLA setSlaNumberOfDays(Integer slaNumberOfDays) {

        this.slaNumberOfDays = slaNumberOfDays;
        return this;
    }
    /** 
     *  Get RECENTLY_BACKEDUP_HOURS 
     */
    public Integer getRecentlyBackedupHours(boolean init) {
        if (init) {
            return getRecentlyBackedupHours();
        }

        return this.recentlyBackedupHours;
    }

    /** 
     *  Get RECENTLY_BACKEDUP_HOURS 
     */
    public Integer getRecentlyBackedupHours() {
        // Same defaulting as the day count: 0 is written into the field and returned.
        if (this.recentlyBackedupHours == null) {
            this.recentlyBackedupHours = 0;
        }
        return this.recentlyBackedupHours;
    }

    /** 
     *  Set RECENTLY_BACKEDUP_HOURS 
     */
    public Office365ItemsSelectionBySLA setRecentlyBackedupHours(Integer recentlyBackedupHours) {

        this.recentlyBackedupHours = recentlyBackedupHours;
        return this;
    }
    /** 
     *  Get INCLUDE_ENTITY_LATEST_JOB_DETAILS 
     */
    public Integer getIncludeEntityLatestJobDetails(boolean init) {
        if (init) {
            return getIncludeEntityLatestJobDetails();
        }

        return this.includeEntityLatestJobDetails;
    }

    /** 
     *  Get INCLUDE_ENTITY_LATEST_JOB_DETAILS 
     */
    public Integer getIncludeEntityLatestJobDetails() {
        // Held as an Integer, not a boolean, and defaulted to 0 on first read like the other
        // numbers.
        if (this.includeEntityLatestJobDetails == null) {
            this.includeEntityLatestJobDetails = 0;
        }
        return this.includeEntityLatestJobDetails;
    }

    /** 
     *  Set INCLUDE_ENTITY_LATEST_JOB_DETAILS 
     */
    public Office365ItemsSelectionBySLA setIncludeEntityLatestJobDetails(Integer includeEntityLatestJobDetails) {

        this.includeEntityLatestJobDetails = includeEntityLatestJobDetails;
        return this;
    }

    /** 
     *  Get metaInfo 
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /** 
     *  Get metaInfo 
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    /** 
     *  Sets metaInfo 
     */
    public Office365ItemsSelectionBySLA setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /** 
     *  Add new nv to metaInfo 
     */
    public Office365ItemsSelectionBySLA addMetaInfo(NameValue nv) {
        // Routes through getMetaInfo() so adding to a never-set list creates it first.
        this.getMetaInfo().add(nv);
        return this;
    }

    /** 
     *  Add new nv to metaInfo 
     */
    public Office365ItemsSelectionBySLA addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    public interface Fields {

        public static final String ITEMS_SELECTION_OPTION = "itemsSelectionOption";

        public static final String SLA_NUMBER_OF_DAYS = "slaNumberOfDays";

        public static final String RECENTLY_BACKEDUP_HOURS = "recentlyBackedupHours";

        public static final String INCLUDE_ENTITY_LATEST_JOB_DETAILS = "includeEntityLatestJobDetails";
    }
    /**
     * Builds a fresh list in declaration order on each call. metaInfo has no constant and is left
     * out.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ITEMS_SELECTION_OPTION);
        list.add(Fields.SLA_NUMBER_OF_DAYS);
        list.add(Fields.RECENTLY_BACKEDUP_HOURS);
        list.add(Fields.INCLUDE_ENTITY_LATEST_JOB_DETAILS);

        return list;
    }
}
