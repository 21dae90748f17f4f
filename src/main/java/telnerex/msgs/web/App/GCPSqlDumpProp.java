/*
 * Carries settings for a GCP SQL dump: a staging bucket URI, a dump file type code, a compression
 * flag, and a name/value list that is built lazily. Fields stay null until they are set, or until
 * a no-argument getter fills them with a default of empty string, 0 or false. The boolean getters
 * choose between that defaulting path and the raw field, and setters return the object for
 * chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GCPSqlDumpProp implements Serializable {
    protected String stagingBucketURI;
    /**
     * An integer code with no range check here; it reads as 0 when unset.
     */
    protected Integer dumpFileType;
    protected Boolean useCompression; // true to use compression for dump file
    protected List<NameValue> metaInfo;

    public GCPSqlDumpProp() {
        this.stagingBucketURI = null;
        this.dumpFileType = null;
        this.useCompression = null;
    }

    /**
     * Copies the three settings. A null obj, or a null field in obj, leaves the matching field
     * null, and each set value is boxed into a new object.
     */
    public GCPSqlDumpProp(GCPSqlDumpProp obj) {
        if (obj == null) {
            return;
        }

        if (obj.stagingBucketURI != null) {
            this.stagingBucketURI = new String(obj.stagingBucketURI);
        }
        if (obj.dumpFileType != null) {
            this.dumpFileType = new Integer(obj.dumpFileType);
        }
        if (obj.useCompression != null) {
            this.useCompression = new Boolean(obj.useCompression);
        }
    }

    public String getStagingBucketURI(boolean init) {
        if (init) {
            return getStagingBucketURI();
        } else {
            return stagingBucketURI;
        }
    }

    /**
     * An unset URI becomes the empty string and is stored, so the raw getter also sees it
     * afterward.
     */
    public String getStagingBucketURI() {
        if (stagingBucketURI == null) {
            stagingBucketURI = "";
        }
        return stagingBucketURI;
    }

    public GCPSqlDumpProp setStagingBucketURI(String stagingBucketURI) {
        this.stagingBucketURI = stagingBucketURI;
        return this;
    }

    /**
     * For an unset type, true returns 0 and stores it; false returns null.
     */
    public Integer getDumpFileType(boolean init) {
        if (init) {
            return getDumpFileType();
        } else {
            return dumpFileType;
        }
    }

    public Integer getDumpFileType() {
        if (dumpFileType == null) {
            dumpFileType = 0;
        }
        return dumpFileType;
    }

    public GCPSqlDumpProp setDumpFileType(Integer dumpFileType) {
        this.dumpFileType = dumpFileType;
        return this;
    }

    public Boolean getUseCompression(boolean init) {
        if (init) {
            return getUseCompression();
        } else {
            return useCompression;
        }
    }

    /**
     * Unset compression reads as false and is stored as false.
     */
    public Boolean getUseCompression() {
        if (useCompression == null) {
            useCompression = false;
        }
        return useCompression;
    }

    public GCPSqlDumpProp setUseCompression(Boolean useCompression) {
        this.useCompression = useCompression;
        return this;
    }

    /**
     * Lazily creates and keeps an empty list, so the returned reference can be added to directly.
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    /**
     * false returns the list as it is, or null if it was never created; true creates it if needed.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    public GCPSqlDumpProp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public GCPSqlDumpProp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from name and val and appends it through addMetaInfo(NameValue).
     */
    public GCPSqlDumpProp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list of the three setting names on each call; metaInfo is left out.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.STAGING_BUCKET_URI);
        list.add(Fields.DUMP_FILE_TYPE);
        list.add(Fields.USE_COMPRESSION);
        return list;
    }

    public interface Fields {
        String STAGING_BUCKET_URI = "stagingBucketURI";
        String DUMP_FILE_TYPE = "dumpFileType";
        String USE_COMPRESSION = "useCompression";

    }
}
