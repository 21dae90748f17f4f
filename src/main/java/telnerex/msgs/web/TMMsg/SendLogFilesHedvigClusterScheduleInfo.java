/*
 * Pairs an integer status with a cluster name for a log-file sending schedule, plus a meta list of
 * name/value pairs. The no-argument getters fill in defaults and store them: 0 for status, "" for
 * clusterName, and an empty list for metaInfo. The init-flag getters choose between that and the
 * raw field. The copy constructor rebuilds each set value, and the static lists give the field
 * names.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendLogFilesHedvigClusterScheduleInfo implements Serializable {
    /**
     * Null means unset, and a defaulting read turns it into 0, so an unset status and an explicit
     * 0 look the same after getStatus().
     */
    protected Integer status = null;
    protected String clusterName = null;

    public SendLogFilesHedvigClusterScheduleInfo() {
    }

    /**
     * The Integer is rebuilt from its int value and the string with new String. Null fields, or a
     * null obj, stay null.
     */
    public SendLogFilesHedvigClusterScheduleInfo(final SendLogFilesHedvigClusterScheduleInfo obj) {
        super();
        if (obj == null) {
            return;
        }
        if (obj.status != null) {
            status = new Integer(obj.status.intValue());
        }
        if (obj.clusterName != null) {
            clusterName = new String(obj.clusterName);
        }
    }

    public Integer getStatus(final boolean init) {
        if (init) {
            return getStatus();
        }
        return status;
    }

    /**
     * Assigning the int literal 0 autoboxes to an Integer with value 0, which stays in the field
     * for later raw reads.
     */
    public Integer getStatus() {
        if (status == null) {
            status = 0;
        }
        return status;
    }

    public SendLogFilesHedvigClusterScheduleInfo setStatus(final Integer status) {
        this.status = status;
        return this;
    }

    public String getClusterName(final boolean init) {
        if (init) {
            return getClusterName();
        }
        return clusterName;
    }

    /**
     * An unset name becomes "" and is stored in the field.
     */
    public String getClusterName() {
        if (clusterName == null) {
            clusterName = new String("");
        }
        return clusterName;
    }

    public SendLogFilesHedvigClusterScheduleInfo setClusterName(final String clusterName) {
        this.clusterName = clusterName;
        return this;
    }

    protected List <NameValue> metaInfo;

    public List <NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List <NameValue> getMetaInfo(final boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * Replaces the meta list with the caller's list, by reference. Passing null makes the next
     * getMetaInfo() create a new empty list.
     */
    public SendLogFilesHedvigClusterScheduleInfo setMetaInfo(final List <NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SendLogFilesHedvigClusterScheduleInfo addMetaInfo(final NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SendLogFilesHedvigClusterScheduleInfo addMetaInfo(final String name, final String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh two-element list, status then clusterName.
     */
    public static List <String> getAllFields() {
        final ArrayList <String> list = new ArrayList<String>();
        list.add("status");
        list.add("clusterName");
        return list;
    }

    public static interface Fields {
        public static String STATUS       = "status";
        public static String CLUSTER_NAME = "clusterName";
    }
}
