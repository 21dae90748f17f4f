/*
 * Describes one Google Cloud connection: a UserPassword credential, a server name and a GCP
 * project id, plus optional name/value metadata. Objects are filled through chained setters. The
 * no-arg getters substitute an empty string or a new UserPassword when a field is null, while the
 * boolean overloads called with false return the stored value as is.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoogleCloudConfig implements Serializable {
    protected List<NameValue> metaInfo;
    protected UserPassword credentials = null;
    protected String serverName = null;
    protected String GCPProjectId = null;

    public GoogleCloudConfig(){}

    /**
     * Deep copies credentials through UserPassword's copy constructor and copies the two strings
     * into new String objects. metaInfo is left null in the copy, and passing null yields an
     * object with every field unset.
     */
    public GoogleCloudConfig(GoogleCloudConfig obj){
        if (obj == null) {
            return;
        }



                if (obj.credentials != null) {
                    this.credentials = new UserPassword(obj.credentials);
                }

                if (obj.serverName != null) {
                    this.serverName = new String(obj.serverName);
                }

                if (obj.GCPProjectId != null) {
                    this.GCPProjectId = new String(obj.GCPProjectId);
                }


    }


        public UserPassword getCredentials (boolean init) {
            if (init) {
                return getCredentials();
            }
            return this.credentials;
        }
        /**
         * Creates and stores an empty UserPassword on first read, so callers can set its members
         * through the returned reference and the change stays in this config.
         */
        public UserPassword getCredentials () {

            if (this.credentials == null) {
                this.credentials = new UserPassword();
            }
        return this.credentials;
    }

        public GoogleCloudConfig setCredentials (UserPassword credentials) {
            this.credentials = credentials;
        return this;
    }

        public String getServerName (boolean init) {
            if (init) {
                return getServerName();
            }
            return this.serverName;
        }
        public String getServerName () {

            if (this.serverName == null) {
                this.serverName = "";
            }
        return this.serverName;
    }

        public GoogleCloudConfig setServerName (String serverName) {
            this.serverName = serverName;
        return this;
    }

        public String getGCPProjectId (boolean init) {
            if (init) {
                return getGCPProjectId();
            }
            return this.GCPProjectId;
        }
        /**
         * A null project id becomes an empty string and is kept, so getGCPProjectId(false) then
         * returns the empty string rather than null.
         */
        public String getGCPProjectId () {

            if (this.GCPProjectId == null) {
                this.GCPProjectId = "";
            }
        return this.GCPProjectId;
    }

        public GoogleCloudConfig setGCPProjectId (String GCPProjectId) {
            this.GCPProjectId = GCPProjectId;
        return this;
    }

        public List<NameValue> getMetaInfo () {
            if (this.metaInfo == null) {
                this.metaInfo = new ArrayList<>();
            }
            return this.metaInfo;
        }
        public List<NameValue> getMetaInfo (boolean init) {
            if (init) {
                return getMetaInfo();
            }
            return this.metaInfo;
        }


        public GoogleCloudConfig setMetaInfo (List<NameValue> metaInfo) {
            this.metaInfo = metaInfo;
        return this;
    }

        public GoogleCloudConfig addMetaInfo (NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }
        public GoogleCloudConfig addMetaInfo (String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


/**
 * Holds the property names for this message; the constant for GCPProjectId has a leading
 * underscore, but its value is the exact field name.
 */
public interface Fields {
    String CREDENTIALS = "credentials";
    String SERVER_NAME = "serverName";
    String _GCPPROJECT_ID = "GCPProjectId";
}
    /**
     * Returns a new list in the order credentials, serverName, GCPProjectId.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
                list.add(Fields.CREDENTIALS);
                list.add(Fields.SERVER_NAME);
                list.add(Fields._GCPPROJECT_ID);
        return list;
    }
}
