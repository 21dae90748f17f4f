/*
 * Carries the two SSL file paths for a MongoDB connection plus an open list of name/value extras.
 * Unset paths are null. The no-argument getters turn null into "" and store it, while getX(false)
 * returns the raw value. Setters return this object for chaining, and getAllFields lists the two
 * path field names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MongoDB Server SSL credential information object.
 */

public class MongoDbSslCredInfo implements Serializable
{
    /**
     * Both paths stay null until set; nothing here checks that they name real files.
     */
    protected String sslCAFile = null;
    protected String sslPEMKeyFile = null;

    /**
     * The MetaInfo, several optional parameters specific to type
     */
    protected List<NameValue> metaInfo;

    /**
     * MongoDb SSL Credential object.
     */
    public MongoDbSslCredInfo() {
    }

    /**
     * Construct using another MongoDbSslCredInfo object.
     * @param obj A MongoDbSslCredInfo object to copy data from.
     */
    public MongoDbSslCredInfo(MongoDbSslCredInfo obj) {
        // A null source leaves both paths null.
        if (obj == null) {
            // Nothing to copy.
            return;
        }
        // Only the two paths are copied, each as its own String; metaInfo is not read, so the
        // copy's list starts empty the first time getMetaInfo() is called.
        if (obj.sslCAFile != null) {
            this.sslCAFile = new String(obj.sslCAFile);
        }
        if (obj.sslPEMKeyFile != null) {
            this.sslPEMKeyFile = new String(obj.sslPEMKeyFile);
        }
    }

    public String getSslCAFile(boolean init) {
        return init ? getSslCAFile() : sslCAFile;
    }

    /**
     * Turns an unset path into "" and keeps it, so getSslCAFile(false) returns "" from then on;
     * getSslPEMKeyFile below does the same.
     */
    public String getSslCAFile() {
        if (this.sslCAFile == null) {
            this.sslCAFile = "";
        }
        return sslCAFile;
    }

    public MongoDbSslCredInfo setSslCAFile(String sslCAFile) {
        this.sslCAFile = sslCAFile;
        return this;
    }

    public String getSslPEMKeyFile(boolean init) {
        return init ? getSslPEMKeyFile() : sslPEMKeyFile;
    }

    public String getSslPEMKeyFile() {
        if (this.sslPEMKeyFile == null) {
            this.sslPEMKeyFile = "";
        }
        return sslPEMKeyFile;
    }

    public MongoDbSslCredInfo setSslPEMKeyFile(String sslPEMKeyFile) {
        this.sslPEMKeyFile = sslPEMKeyFile;
        return this;
    }

    /**
     * Creates the list on first use and returns the live field, so changes to the returned list
     * change this object.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        return init ? getMetaInfo() : metaInfo;
    }

    public MongoDbSslCredInfo setMetaInfo(final List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public MongoDbSslCredInfo addMetaInfo(final NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public MongoDbSslCredInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Get a list of all fields in this MongoDbSslCredInfo.
     * @return list of fields
     */
    public static List<String> getAllFields() {
        // Returns a new two-entry list on each call; metaInfo is not among the names.
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.SSL_CAFILE);
        list.add(Fields.SSL_PEMKEY_FILE);
        return list;
    }

    /**
     * Contains the list of fields.
     */
    public static interface Fields
    {
        public static final String SSL_CAFILE = "sslCAFile";
        public static final String SSL_PEMKEY_FILE = "sslPEMKeyFile";
    }
}
