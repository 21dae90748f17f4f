/*
 * Holds seven optional scalar settings and a list of NameValue pairs, and serializes them as one
 * object. Every field starts null, which means unset. Each field has a fluent setter that returns
 * this. The no-argument getter replaces null with a default (0, empty string, false or an empty
 * list) and stores that default in the object. The getX(boolean) form either does the same or
 * returns the raw value, which may be null. The copy constructor, the Fields constants and
 * getAllFields cover the seven scalar fields but never metaInfo.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EVCConfig implements Serializable {
    /**
     * Null means never set. The first call to getDataBatchSizeForController() turns null into 0
     * and stores it, so reading through that getter hides whether anyone set the field.
     */
    protected Integer dataBatchSizeForController = null;
    protected Integer maxResourceLimit = null;
    protected String csName = null;
    protected Long jobId = null;
    protected String jobToken = null;
    protected Boolean isFailIfAffinityServerNotFound = null;
    protected Boolean isFailDataFromStoppedController = null;
    /**
     * This field has no explicit initializer, but as an instance field it still starts null.
     * getMetaInfo() or addMetaInfo creates it lazily.
     */
    protected List<NameValue> metaInfo;


    public EVCConfig() {
    }

    /**
     * A null obj returns at once and leaves the same all-null object that the no-argument
     * constructor gives.
     */
    public EVCConfig(EVCConfig obj) {
        if (obj == null) {
            return;
        }


        // Each scalar is copied only when it is non-null, so an unset field in obj stays unset
        // here instead of becoming a default. Each copied value is a newly built wrapper or
        // String.
        if (obj.dataBatchSizeForController != null) {
            dataBatchSizeForController = new Integer(obj.dataBatchSizeForController);
        }


        if (obj.maxResourceLimit != null) {
            maxResourceLimit = new Integer(obj.maxResourceLimit);
        }


        if (obj.csName != null) {
            csName = new String(obj.csName);
        }


        if (obj.jobId != null) {
            jobId = new Long(obj.jobId);
        }


        if (obj.jobToken != null) {
            jobToken = new String(obj.jobToken);
        }


        if (obj.isFailIfAffinityServerNotFound != null) {
            isFailIfAffinityServerNotFound = new Boolean(obj.isFailIfAffinityServerNotFound);
        }


        // metaInfo is not copied, so the new object starts with a null metaInfo even when obj
        // holds entries.
        if (obj.isFailDataFromStoppedController != null) {
            isFailDataFromStoppedController = new Boolean(obj.isFailDataFromStoppedController);
        }


    }

    /**
     * With init true this delegates to the defaulting getter and may write 0 into the field. With
     * init false it only reads. Example: on a fresh object, getDataBatchSizeForController(false)
     * returns null and getDataBatchSizeForController() returns 0. A later
     * getDataBatchSizeForController(false) then returns 0, because the default was stored.
     */
    public Integer getDataBatchSizeForController(boolean init) {
        if (init) {
            return getDataBatchSizeForController();
        } else {
            return dataBatchSizeForController;
        }
    }

    /**
     * This returns the value of dataBatchSizeForController from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * dataBatchSizeForController will have a valid value
     *
     * @return
     */

    public Integer getDataBatchSizeForController() {
        // The default is written back, so this getter changes the object, and the object
        // serializes 0 from then on instead of null.
        if (dataBatchSizeForController == null) {
            dataBatchSizeForController = 0;
        }
        return dataBatchSizeForController;
    }

    /**
     * Passing null resets the field to unset. Returning this lets calls chain on one object.
     */
    public EVCConfig setDataBatchSizeForController(Integer dataBatchSizeForController) {
        this.dataBatchSizeForController = dataBatchSizeForController;
        return this;
    }

    /**
     * Same two-mode read as getDataBatchSizeForController(boolean). True stores and returns 0 when
     * the field is unset; false returns the stored value, possibly null.
     */
    public Integer getMaxResourceLimit(boolean init) {
        if (init) {
            return getMaxResourceLimit();
        } else {
            return maxResourceLimit;
        }
    }

    /**
     * This returns the value of maxResourceLimit from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * maxResourceLimit will have a valid value
     *
     * @return
     */

    public Integer getMaxResourceLimit() {
        if (maxResourceLimit == null) {
            maxResourceLimit = 0;
        }
        return maxResourceLimit;
    }

    public EVCConfig setMaxResourceLimit(Integer maxResourceLimit) {
        this.maxResourceLimit = maxResourceLimit;
        return this;
    }

    public String getCsName(boolean init) {
        if (init) {
            return getCsName();
        } else {
            return csName;
        }
    }

    /**
     * This returns the value of csName from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * csName will have a valid value
     *
     * @return
     */

    public String getCsName() {
        if (csName == null) {
            csName = "";
        }
        return csName;
    }

    public EVCConfig setCsName(String csName) {
        this.csName = csName;
        return this;
    }

    public Long getJobId(boolean init) {
        if (init) {
            return getJobId();
        } else {
            return jobId;
        }
    }

    /**
     * This returns the value of jobId from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * jobId will have a valid value
     *
     * @return
     */

    public Long getJobId() {
        if (jobId == null) {
            jobId = new Long(0);
        }
        return jobId;
    }

    public EVCConfig setJobId(Long jobId) {
        this.jobId = jobId;
        return this;
    }

    public String getJobToken(boolean init) {
        if (init) {
            return getJobToken();
        } else {
            return jobToken;
        }
    }

    /**
     * This returns the value of jobToken from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * jobToken will have a valid value
     *
     * @return
     */

    public String getJobToken() {
        if (jobToken == null) {
            jobToken = "";
        }
        return jobToken;
    }

    public EVCConfig setJobToken(String jobToken) {
        this.jobToken = jobToken;
        return this;
    }

    public Boolean getIsFailIfAffinityServerNotFound(boolean init) {
        if (init) {
            return getIsFailIfAffinityServerNotFound();
        } else {
            return isFailIfAffinityServerNotFound;
        }
    }

    /**
     * This returns the value of isFailIfAffinityServerNotFound from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * isFailIfAffinityServerNotFound will have a valid value
     *
     * @return
     */

    public Boolean getIsFailIfAffinityServerNotFound() {
        if (isFailIfAffinityServerNotFound == null) {
            // Both fail flags default to false, so an unset flag reads the same as an explicit
            // false through this getter. Only the boolean form with false tells the two apart.
            isFailIfAffinityServerNotFound = false;
        }
        return isFailIfAffinityServerNotFound;
    }

    public EVCConfig setIsFailIfAffinityServerNotFound(Boolean isFailIfAffinityServerNotFound) {
        this.isFailIfAffinityServerNotFound = isFailIfAffinityServerNotFound;
        return this;
    }

    public Boolean getIsFailDataFromStoppedController(boolean init) {
        if (init) {
            return getIsFailDataFromStoppedController();
        } else {
            return isFailDataFromStoppedController;
        }
    }

    /**
     * This returns the value of isFailDataFromStoppedController from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * isFailDataFromStoppedController will have a valid value
     *
     * @return
     */

    public Boolean getIsFailDataFromStoppedController() {
        if (isFailDataFromStoppedController == null) {
            isFailDataFromStoppedController = false;
        }
        return isFailDataFromStoppedController;
    }

    public EVCConfig setIsFailDataFromStoppedController(Boolean isFailDataFromStoppedController) {
        this.isFailDataFromStoppedController = isFailDataFromStoppedController;
        return this;
    }

    /**
     * Creates and keeps an empty list on the first call and returns the live list, so adding to
     * the result changes this object. After setMetaInfo, this returns the caller's own list
     * instance.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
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

    public EVCConfig setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the list from getMetaInfo(), creating the list if needed. Duplicate names and
     * null entries are accepted as given.
     */
    public EVCConfig addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public EVCConfig addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Interface fields are implicitly final, so these constants cannot be reassigned. They hold
     * the same names, in the same order, as getAllFields.
     */
    public interface Fields {
        public static String DATA_BATCH_SIZE_FOR_CONTROLLER = "dataBatchSizeForController";
        public static String MAX_RESOURCE_LIMIT = "maxResourceLimit";
        public static String CS_NAME = "csName";
        public static String JOB_ID = "jobId";
        public static String JOB_TOKEN = "jobToken";
        public static String IS_FAIL_IF_AFFINITY_SERVER_NOT_FOUND = "isFailIfAffinityServerNotFound";
        public static String IS_FAIL_DATA_FROM_STOPPED_CONTROLLER = "isFailDataFromStoppedController";
    }

    /**
     * Builds a new mutable list on every call, so a caller may change it without affecting later
     * calls. A new scalar field must be added both here and in Fields.
     */
    public static List<String> getAllFields() {
        ArrayList list = new ArrayList<String>();
        list.add("dataBatchSizeForController");
        list.add("maxResourceLimit");
        list.add("csName");
        list.add("jobId");
        list.add("jobToken");
        list.add("isFailIfAffinityServerNotFound");
        list.add("isFailDataFromStoppedController");
        return list;
    }


}
