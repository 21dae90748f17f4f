/*
 * Carries one file's relative path, size, checksum, SolrBackupsetType, data source id, collection
 * name, modified and created times, and a name/value metadata list as a serializable bean. Every
 * field starts null. Each no-argument getter except getType stores and returns a default: "" for
 * strings, 0 for Longs and an empty list for metaInfo. The boolean overload with false returns the
 * raw field instead. Setters return this so calls can be chained, and getAllFields lists the keys
 * from Fields in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SolrFileDetail implements Serializable {
    public interface Fields {
        String RELATIVE_FILE_PATH = "relativeFilePath";
        String FILE_SIZE = "fileSize";
        String FILE_CHECKSUM = "fileChecksum";
        String TYPE = "type";
        String DATA_SOURCE_ID = "dataSourceId";
        String COLLECTION_NAME = "collectionName";
        String MODIFIED_TIME = "modifiedTime";
        String CREATED_TIME = "createdTime";
    };

    //~~~ 1 ~~~ RELATIVEFILEPATH
    protected String relativeFilePath = null;

    //~~~ 2 ~~~ FILESIZE
    protected Long fileSize = null;

    //~~~ 3 ~~~ FILECHECKSUM
    protected String fileChecksum = null;

    //~~~ 4 ~~~ TYPE
    protected SolrBackupsetType type = null;

    //~~~ 5 ~~~ DATASOURCEID
    protected Long dataSourceId = null;

    //~~~ 6 ~~~ COLLECTIONNAME
    protected String collectionName = null;

    //~~~ 7 ~~~ MODIFIEDTIME
    protected Long modifiedTime = null;

    //~~~ 8 ~~~ CREATEDTIME
    protected Long createdTime = null;

    //~~~ 9 ~~~ NameValue
    protected List<NameValue> metaInfo;

    public SolrFileDetail() {
        // default constructor.
    }

    /**
     * Null-checks each field and rebuilds strings and Longs as new instances holding the same
     * values, so no boxed object is shared with the source. The type is copied as the same
     * reference, and a null source leaves every field null.
     */
    public SolrFileDetail(SolrFileDetail obj) {
        if (obj == null) {
            return;
        }

        if (obj.relativeFilePath != null) {
            this.relativeFilePath = new String(obj.relativeFilePath);
        }

        if (obj.fileSize != null) {
            this.fileSize = new Long(obj.fileSize);
        }

        if (obj.fileChecksum != null) {
            this.fileChecksum = new String(obj.fileChecksum);
        }

        // No null check is needed here because only a reference is assigned.
        this.type = obj.type;
        if (obj.dataSourceId != null) {
            this.dataSourceId = new Long(obj.dataSourceId);
        }

        if (obj.collectionName != null) {
            this.collectionName = new String(obj.collectionName);
        }

        if (obj.modifiedTime != null) {
            this.modifiedTime = new Long(obj.modifiedTime);
        }

        if (obj.createdTime != null) {
            this.createdTime = new Long(obj.createdTime);
        }

    }

    /**
     * With init false this returns the field as stored, possibly null; with true it delegates to
     * the defaulting getter below, which also writes the default into the field.
     */
    public String getRelativeFilePath(boolean init) {
        if (init) {
            return getRelativeFilePath();
        }
        return relativeFilePath;
    }

    /**
     * Side effect: after this call on a fresh object, getRelativeFilePath(false) returns "" rather
     * than null, so an unset path can no longer be told apart from an empty one.
     */
    public String getRelativeFilePath() {
        if (this.relativeFilePath == null) {
            this.relativeFilePath = "";
        }
        return this.relativeFilePath;
    }

    public SolrFileDetail setRelativeFilePath(String relativeFilePath) {
        this.relativeFilePath = relativeFilePath;
        return this;
    }

    public Long getFileSize(boolean init) {
        if (init) {
            return getFileSize();
        }
        return fileSize;
    }

    /**
     * A zero from this getter may mean either an unset field or a real zero size. Use
     * getFileSize(false) to tell them apart; it returns null only before any defaulting call or
     * after setFileSize(null).
     */
    public Long getFileSize() {
        if (this.fileSize == null) {
            this.fileSize = new Long(0);
        }
        return this.fileSize;
    }

    public SolrFileDetail setFileSize(Long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public String getFileChecksum(boolean init) {
        if (init) {
            return getFileChecksum();
        }
        return fileChecksum;
    }

    public String getFileChecksum() {
        if (this.fileChecksum == null) {
            this.fileChecksum = "";
        }
        return this.fileChecksum;
    }

    public SolrFileDetail setFileChecksum(String fileChecksum) {
        this.fileChecksum = fileChecksum;
        return this;
    }

    public SolrBackupsetType getType(boolean init) {
        if (init) {
            return getType();
        }
        return type;
    }

    /**
     * Unlike the other getters this one supplies no default, so both overloads return null until
     * setType is called.
     */
    public SolrBackupsetType getType() {
        return this.type;
    }

    public SolrFileDetail setType(SolrBackupsetType type) {
        this.type = type;
        return this;
    }

    public Long getDataSourceId(boolean init) {
        if (init) {
            return getDataSourceId();
        }
        return dataSourceId;
    }

    /**
     * Same pattern as getFileSize: a missing id becomes 0 and stays stored.
     */
    public Long getDataSourceId() {
        if (this.dataSourceId == null) {
            this.dataSourceId = new Long(0);
        }
        return this.dataSourceId;
    }

    public SolrFileDetail setDataSourceId(Long dataSourceId) {
        this.dataSourceId = dataSourceId;
        return this;
    }

    public String getCollectionName(boolean init) {
        if (init) {
            return getCollectionName();
        }
        return collectionName;
    }

    public String getCollectionName() {
        if (this.collectionName == null) {
            this.collectionName = "";
        }
        return this.collectionName;
    }

    public SolrFileDetail setCollectionName(String collectionName) {
        this.collectionName = collectionName;
        return this;
    }

    public Long getModifiedTime(boolean init) {
        if (init) {
            return getModifiedTime();
        }
        return modifiedTime;
    }

    /**
     * Returns 0 for an unset time and stores it; otherwise it returns whatever value the caller
     * set.
     */
    public Long getModifiedTime() {
        if (this.modifiedTime == null) {
            this.modifiedTime = new Long(0);
        }
        return this.modifiedTime;
    }

    public SolrFileDetail setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
        return this;
    }

    public Long getCreatedTime(boolean init) {
        if (init) {
            return getCreatedTime();
        }
        return createdTime;
    }

    public Long getCreatedTime() {
        if (this.createdTime == null) {
            this.createdTime = new Long(0);
        }
        return this.createdTime;
    }

    public SolrFileDetail setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public SolrFileDetail setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without checking for an existing entry with the same name, so duplicates are kept in
     * insertion order; the list is created on first use.
     */
    public SolrFileDetail addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds the NameValue through its chained setters and reuses the single-argument add.
     */
    public SolrFileDetail addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call, so callers may modify it freely; the order follows the
     * Fields constants.
     */
    static public List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(SolrFileDetail.Fields.RELATIVE_FILE_PATH);
        list.add(SolrFileDetail.Fields.FILE_SIZE);
        list.add(SolrFileDetail.Fields.FILE_CHECKSUM);
        list.add(SolrFileDetail.Fields.TYPE);
        list.add(SolrFileDetail.Fields.DATA_SOURCE_ID);
        list.add(SolrFileDetail.Fields.COLLECTION_NAME);
        list.add(SolrFileDetail.Fields.MODIFIED_TIME);
        list.add(SolrFileDetail.Fields.CREATED_TIME);
        return list;
    }

};
