/*
 * Serializable data holder for one restore task: a task id, a file count, a size, a file id, a
 * cell id and a free-form list of name/value pairs. Every field starts null. The no-argument
 * getters replace a null with zero (or an empty list), store it and return it, while the boolean
 * getters return the raw value unless asked to initialize. Setters return the same object so calls
 * can be chained, and the copy constructor and getAllFields let callers duplicate instances and
 * list the field keys.
 */
package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * The entity to hold the info of each restore vector task.
 * 
 */
public class RestoreVectorTask implements Serializable 
{
    public RestoreVectorTask() {

    }

    /**
     * Copy Constructor.
     */
    public RestoreVectorTask(RestoreVectorTask obj) {
        // A null source leaves every field null, the same as the no-argument constructor.
        if (obj == null)
            return;

        // Each boxed value is copied only when the source has it set, so an unset source field
        // stays null in the copy instead of becoming zero.
        if (obj.taskId != null)
            this.taskId = new Integer(obj.taskId.intValue());
        if (obj.numberOfFiles != null)
            this.numberOfFiles = new Long(obj.numberOfFiles.longValue());
        if (obj.taskSize != null)
            this.taskSize = new Long(obj.taskSize.longValue());
        if (obj.aFileId != null)
            this.aFileId = new Long(obj.aFileId.longValue());
        if (obj.commCellId != null)
            this.commCellId = new Long(obj.commCellId.longValue());

    }

    /**
     * Key strings equal to the field names; getAllFields returns them in this order, and metaInfo
     * has no key here.
     */
    public interface Fields {
        String TASK_ID = "taskId";
        String NUMBER_OF_FILES = "numberOfFiles";
        String TASK_SIZE = "taskSize";
        String A_FILE_ID = "aFileId";
        String COMM_CELL_ID = "commCellId";
    }

    // Integer
    protected Integer taskId = null;

    /**
     * With init false this returns null for an unset id, so callers can tell "never set" apart
     * from zero; with init true it defers to the lazy getter below.
     */
    public Integer getTaskId(boolean init) {
        if (init)
            return getTaskId();
        return taskId;
    }

    /**
     * The first plain read stores 0 in the field, so afterwards getTaskId(false) returns 0 instead
     * of null; the other numeric getters follow the same pattern.
     */
    public Integer getTaskId() {
        if (this.taskId == null) {
            this.taskId = 0;
        }
        return taskId;
    }

    /**
     * Passing null returns the field to its unset state; chaining works as in new
     * RestoreVectorTask().setTaskId(5).setTaskSize(100L).
     */
    public RestoreVectorTask setTaskId(Integer taskId) {
        this.taskId = taskId;
        return this;
    }

    // Long
    protected Long numberOfFiles = null;

    public Long getNumberOfFiles(boolean init) {
        if (init)
            return getNumberOfFiles();
        return numberOfFiles;
    }

    public Long getNumberOfFiles() {
        if (this.numberOfFiles == null) {
            this.numberOfFiles = new Long(0);
        }
        return numberOfFiles;
    }

    public RestoreVectorTask setNumberOfFiles(Long numberOfFiles) {
        this.numberOfFiles = numberOfFiles;
        return this;
    }

    // Long
    protected Long taskSize = null;

    public Long getTaskSize(boolean init) {
        if (init)
            return getTaskSize();
        return taskSize;
    }

    public Long getTaskSize() {
        if (this.taskSize == null) {
            this.taskSize = new Long(0);
        }
        return taskSize;
    }

    public RestoreVectorTask setTaskSize(Long taskSize) {
        this.taskSize = taskSize;
        return this;
    }

    // Long
    protected Long aFileId = null;

    public Long getAFileId(boolean init) {
        if (init)
            return getAFileId();
        return aFileId;
    }

    public Long getAFileId() {
        if (this.aFileId == null) {
            this.aFileId = new Long(0);
        }
        return aFileId;
    }

    public RestoreVectorTask setAFileId(Long aFileId) {
        this.aFileId = aFileId;
        return this;
    }

    // Long
    protected Long commCellId = null;

    public Long getCommCellId(boolean init) {
        if (init)
            return getCommCellId();
        return commCellId;
    }

    public Long getCommCellId() {
        if (this.commCellId == null) {
            this.commCellId = new Long(0);
        }
        return commCellId;
    }

    public RestoreVectorTask setCommCellId(Long commCellId) {
        this.commCellId = commCellId;
        return this;
    }

    /**
     * Has no initializer, so it is null until getMetaInfo(), addMetaInfo or setMetaInfo assigns
     * it.
     */
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    public RestoreVectorTask setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through the lazy getter, so on a fresh object the empty list is created first and then
     * the entry is appended; after setMetaInfo(x) the entry lands in the caller's list x itself.
     */
    public RestoreVectorTask addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds one entry through the chained name and value setters and appends it via the overload
     * above.
     */
    public RestoreVectorTask addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Return all fields for this class.
     */
    public static List<String> getAllFields() {
        // A fresh list is built on every call, so a caller can modify the result without affecting
        // later calls.
        ArrayList<String> favoriteFields = new ArrayList<String>();
        favoriteFields.add(Fields.TASK_ID);
        favoriteFields.add(Fields.NUMBER_OF_FILES);
        favoriteFields.add(Fields.TASK_SIZE);
        favoriteFields.add(Fields.A_FILE_ID);
        favoriteFields.add(Fields.COMM_CELL_ID);
        return favoriteFields;
    }

}
