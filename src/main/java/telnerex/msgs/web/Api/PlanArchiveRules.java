/*
 * Serializable set of archive selection thresholds for a plan: file modified time, file access
 * time and file size limits as Integers, an AfterArchivingRule, and free-form NameValue metadata.
 * Values stay null until set; the no-arg getters of the three thresholds store and return 0 when
 * unset, while the flagged getters return the raw field when passed false. Setters return this for
 * chaining, and getAllFields returns the four Fields names in declaration order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.AfterArchivingRule;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanArchiveRules implements Serializable
{
    /**
     * Three optional thresholds; null means unset, which the no-arg getters turn into a stored 0.
     */
    protected Integer fileModifiedTimeOlderThan;
    protected Integer fileAccessTimeOlderThan;
    protected Integer fileSizeGreaterThan;
    protected AfterArchivingRule afterArchivingRule;

    public static interface Fields
    {
        public static final String FILE_MODIFIED_TIME_OLDER_THAN = "fileModifiedTimeOlderThan";
        public static final String FILE_ACCESS_TIME_OLDER_THAN = "fileAccessTimeOlderThan";
        public static final String FILE_SIZE_GREATER_THAN = "fileSizeGreaterThan";
        public static final String AFTER_ARCHIVING_RULE = "afterArchivingRule";
    }

    /**
     * Metadata pairs, outside Fields and getAllFields and not copied by the copy constructor.
     */
    protected List<NameValue> metaInfo;

    public PlanArchiveRules() {
        fileModifiedTimeOlderThan = null;
        fileAccessTimeOlderThan = null;
        fileSizeGreaterThan = null;
        afterArchivingRule = null;
    }

    /**
     * A null source leaves every field null. Each set threshold is rebuilt with new Integer,
     * giving the copy a separate wrapper of equal value, e.g. a source value 30 becomes a new
     * Integer 30; afterArchivingRule is assigned by reference and so is shared with the source.
     */
    public PlanArchiveRules(PlanArchiveRules obj) {
        if (obj == null)
        {
            return;
        }
        if (obj.fileModifiedTimeOlderThan != null) {fileModifiedTimeOlderThan = new Integer(obj.fileModifiedTimeOlderThan);}
        if (obj.fileAccessTimeOlderThan != null) {fileAccessTimeOlderThan = new Integer(obj.fileAccessTimeOlderThan);}
        if (obj.fileSizeGreaterThan != null) {fileSizeGreaterThan = new Integer(obj.fileSizeGreaterThan);}
        afterArchivingRule = obj.afterArchivingRule;
    }

    public Integer getFileModifiedTimeOlderThan (boolean init) {
        if (init) {return getFileModifiedTimeOlderThan();}
        return fileModifiedTimeOlderThan;
    }
    /**
     * Lazy default: an unset value becomes 0 in the field itself, so after one call
     * getFileModifiedTimeOlderThan(false) also returns 0 instead of null.
     */
    public Integer getFileModifiedTimeOlderThan() {
        if (fileModifiedTimeOlderThan == null) {fileModifiedTimeOlderThan = 0;}
        return fileModifiedTimeOlderThan;
    }
    public PlanArchiveRules setFileModifiedTimeOlderThan (Integer val) {
        fileModifiedTimeOlderThan = val;
        return this;
    }

    public Integer getFileAccessTimeOlderThan (boolean init) {
        if (init) {return getFileAccessTimeOlderThan();}
        return fileAccessTimeOlderThan;
    }
    public Integer getFileAccessTimeOlderThan() {
        if (fileAccessTimeOlderThan == null) {fileAccessTimeOlderThan = 0;}
        return fileAccessTimeOlderThan;
    }
    public PlanArchiveRules setFileAccessTimeOlderThan (Integer val) {
        fileAccessTimeOlderThan = val;
        return this;
    }

    public Integer getFileSizeGreaterThan (boolean init) {
        if (init) {return getFileSizeGreaterThan();}
        return fileSizeGreaterThan;
    }
    public Integer getFileSizeGreaterThan() {
        if (fileSizeGreaterThan == null) {fileSizeGreaterThan = 0;}
        return fileSizeGreaterThan;
    }
    public PlanArchiveRules setFileSizeGreaterThan (Integer val) {
        fileSizeGreaterThan = val;
        return this;
    }

    public AfterArchivingRule getAfterArchivingRule (boolean init) {
        if (init) {return getAfterArchivingRule();}
        return afterArchivingRule;
    }
    /**
     * No default is supplied: unset yields null from both getters, unlike the Integer thresholds.
     */
    public AfterArchivingRule getAfterArchivingRule() {
        return afterArchivingRule;
    }
    public PlanArchiveRules setAfterArchivingRule (AfterArchivingRule val) {
        afterArchivingRule = val;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null)
        {metaInfo = new ArrayList<NameValue>();}
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {return getMetaInfo();}
        return metaInfo;
    }
    public PlanArchiveRules setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public PlanArchiveRules addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the two strings and appends it through addMetaInfo(NameValue), which
     * creates the list if needed; duplicate names are not checked.
     */
    public PlanArchiveRules addMetaInfo (String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.FILE_MODIFIED_TIME_OLDER_THAN);
        list.add(Fields.FILE_ACCESS_TIME_OLDER_THAN);
        list.add(Fields.FILE_SIZE_GREATER_THAN);
        list.add(Fields.AFTER_ARCHIVING_RULE);
        return list;
    }
}
