/*
 * Carries the credentials for reaching a Google Cloud project: which GoogleAuthenticationType
 * applies, a certificate as raw bytes tagged Password, the project id, an admin SMTP string, and
 * optional name/value metadata. The getters default authType to SERVICE_ACCOUNT and the strings to
 * empty, but they return the certificate as stored, so it may be null. Setters return this object
 * so that calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoogleCloudCredInfo implements Serializable {
    protected List<NameValue> metaInfo;
    protected GoogleAuthenticationType authType = null;
    /**
     * Holds raw certificate bytes and is tagged Password. It stays null when none was set, because
     * no getter supplies a default.
     */
    @Password
    protected byte[] certificate = null;
    protected String projectId = null;
    protected String adminSmtp = null;

    public GoogleCloudCredInfo(){}

    /**
     * Copies authType by reference and the two strings into new String objects, but assigns the
     * certificate array itself. Source and copy therefore share one byte array, and a change to
     * its contents shows in both. metaInfo is not copied.
     */
    public GoogleCloudCredInfo(GoogleCloudCredInfo obj){
        if (obj == null) {
            return;
        }



                this.authType=(obj.authType);

                    this.certificate=(obj.certificate);

                if (obj.projectId != null) {
                    this.projectId = new String(obj.projectId);
                }

                if (obj.adminSmtp != null) {
                    this.adminSmtp = new String(obj.adminSmtp);
                }


    }


        public GoogleAuthenticationType getAuthType (boolean init) {
            if (init) {
                return getAuthType();
            }
            return this.authType;
        }
        /**
         * When authType is null, stores SERVICE_ACCOUNT and returns it, so an unset type reads as
         * code 0; before that first call, getAuthType(false) still returns null.
         */
        public GoogleAuthenticationType getAuthType () {

            if (this.authType == null) {
                this.authType = GoogleAuthenticationType.SERVICE_ACCOUNT;
            }
        return this.authType;
    }

        public GoogleCloudCredInfo setAuthType (GoogleAuthenticationType authType) {
            this.authType = authType;
        return this;
    }

        /**
         * Both branches return the same field, because getCertificate() applies no default.
         */
        public byte[] getCertificate (boolean init) {
            if (init) {
                return getCertificate();
            }
            return this.certificate;
        }
        public byte[] getCertificate () {

        return this.certificate;
    }

        /**
         * Stores the caller's array without copying it, so later writes by the caller to that
         * array change this object.
         */
        public GoogleCloudCredInfo setCertificate (byte[] certificate) {
            this.certificate = certificate;
        return this;
    }

        public String getProjectId (boolean init) {
            if (init) {
                return getProjectId();
            }
            return this.projectId;
        }
        public String getProjectId () {

            if (this.projectId == null) {
                this.projectId = "";
            }
        return this.projectId;
    }

        public GoogleCloudCredInfo setProjectId (String projectId) {
            this.projectId = projectId;
        return this;
    }

        public String getAdminSmtp (boolean init) {
            if (init) {
                return getAdminSmtp();
            }
            return this.adminSmtp;
        }
        public String getAdminSmtp () {

            if (this.adminSmtp == null) {
                this.adminSmtp = "";
            }
        return this.adminSmtp;
    }

        public GoogleCloudCredInfo setAdminSmtp (String adminSmtp) {
            this.adminSmtp = adminSmtp;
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


        public GoogleCloudCredInfo setMetaInfo (List<NameValue> metaInfo) {
            this.metaInfo = metaInfo;
        return this;
    }

        public GoogleCloudCredInfo addMetaInfo (NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }
        public GoogleCloudCredInfo addMetaInfo (String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


public interface Fields {
    String AUTH_TYPE = "authType";
    String CERTIFICATE = "certificate";
    String PROJECT_ID = "projectId";
    String ADMIN_SMTP = "adminSmtp";
}
    /**
     * Lists all four property names in declaration order and leaves out metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
                list.add(Fields.AUTH_TYPE);
                list.add(Fields.CERTIFICATE);
                list.add(Fields.PROJECT_ID);
                list.add(Fields.ADMIN_SMTP);
        return list;
    }
}
