/*
 * Carries certificate settings: two rotation counts, a list of client certificates, a forced
 * client authentication flag, temporary certificate info and an application certificate duration.
 * Every field starts null, and a no-arg getter stores a default (0, false, "" or an empty list) on
 * first read, while the getter taking a boolean can read the raw value without changing anything.
 * The copy constructor duplicates each value and rebuilds every ClientCertificate, so the copy is
 * separate from its source. Fields and getAllFields list the same six names in declaration order,
 * leaving out metaInfo.
 */
package telnerex.msgs.web.GuiServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Certificate implements Serializable {
    
    public Certificate() {}
    /**
     * Copies only non-null fields, so unset values stay unset in the copy; metaInfo is never
     * copied.
     */
    public Certificate(Certificate obj) {
        if (obj == null) return;
        if (obj.ClientCertificateRotation != null) { this.ClientCertificateRotation = new Integer(obj.ClientCertificateRotation); }
        if (obj.CACertificateRotation != null) { this.CACertificateRotation = new Integer(obj.CACertificateRotation); }
        // Because of the null check, obj.getCertificates() returns the source's existing list;
        // each element is rebuilt with the ClientCertificate copy constructor, so three source
        // entries give three new objects in a list sized 3.
        if (obj.certificates != null) {
            this.certificates = new ArrayList<ClientCertificate>(obj.getCertificates().size());
            for (ClientCertificate listObj : obj.getCertificates()) { this.certificates.add(new ClientCertificate(listObj)); }
        }
        if (obj.forceClientAuth != null) { this.forceClientAuth = new Boolean(obj.forceClientAuth); }
        // new String makes a separate String object for the copy.
        if (obj.tempCertificateInfo != null) { this.tempCertificateInfo = new String(obj.tempCertificateInfo); }
        if (obj.appCertificateDuration != null) { this.appCertificateDuration = new Integer(obj.appCertificateDuration); }
    }
    
    /**
     * Constants match field names exactly, including the capitalised rotation fields, which gain a
     * leading underscore in the constant name.
     */
    public interface Fields {
        public static final String _CLIENT_CERTIFICATE_ROTATION = "ClientCertificateRotation";
        public static final String _CACERTIFICATE_ROTATION = "CACertificateRotation";
        public static final String CERTIFICATES = "certificates";
        public static final String FORCE_CLIENT_AUTH = "forceClientAuth";
        public static final String TEMP_CERTIFICATE_INFO = "tempCertificateInfo";
        public static final String APP_CERTIFICATE_DURATION = "appCertificateDuration";
    }
    
    protected Integer ClientCertificateRotation = null;
    
    /**
     * With init false this may return null; with init true it stores and returns 0 if the field is
     * unset.
     */
    public Integer getClientCertificateRotation(boolean init) {
        if (init) {
            return getClientCertificateRotation();
        }
        return this.ClientCertificateRotation;
    }
    /**
     * Example: on a new object this returns 0 and stores it, so
     * getClientCertificateRotation(false) then returns 0 instead of null.
     */
    public Integer getClientCertificateRotation() {
        if (this.ClientCertificateRotation == null) {
            this.ClientCertificateRotation = 0;
        }
        return this.ClientCertificateRotation;
    }
    public Certificate setClientCertificateRotation(Integer ClientCertificateRotation) {
        this.ClientCertificateRotation = ClientCertificateRotation;
        return this;
    }
    
    protected Integer CACertificateRotation = null;
    
    public Integer getCACertificateRotation(boolean init) {
        if (init) {
            return getCACertificateRotation();
        }
        return this.CACertificateRotation;
    }
    public Integer getCACertificateRotation() {
        if (this.CACertificateRotation == null) {
            this.CACertificateRotation = 0;
        }
        return this.CACertificateRotation;
    }
    public Certificate setCACertificateRotation(Integer CACertificateRotation) {
        this.CACertificateRotation = CACertificateRotation;
        return this;
    }
    
    protected List<ClientCertificate> certificates = null;
    
    public List<ClientCertificate> getCertificates(boolean init) {
        if (init) {
            return getCertificates();
        }
        return this.certificates;
    }
    /**
     * Returns the live list, creating and storing an empty one on first use, so certificates are
     * added by adding to the returned list.
     */
    public List<ClientCertificate> getCertificates() {
        if (this.certificates == null) {
            this.certificates = new ArrayList<ClientCertificate>();
        }
        return this.certificates;
    }
    /**
     * Stores the caller's list itself; it is not copied.
     */
    public Certificate setCertificates(List<ClientCertificate> certificates) {
        this.certificates = certificates;
        return this;
    }
    
    protected Boolean forceClientAuth = null;
    
    public Boolean getForceClientAuth(boolean init) {
        if (init) {
            return getForceClientAuth();
        }
        return this.forceClientAuth;
    }
    /**
     * An unset flag reads as false and false is then stored.
     */
    public Boolean getForceClientAuth() {
        if (this.forceClientAuth == null) {
            this.forceClientAuth = false;
        }
        return this.forceClientAuth;
    }
    public Certificate setForceClientAuth(Boolean forceClientAuth) {
        this.forceClientAuth = forceClientAuth;
        return this;
    }
    
    protected String tempCertificateInfo = null;
    
    public String getTempCertificateInfo(boolean init) {
        if (init) {
            return getTempCertificateInfo();
        }
        return this.tempCertificateInfo;
    }
    /**
     * An unset value reads as an empty string, which is then stored in the field.
     */
    public String getTempCertificateInfo() {
        if (this.tempCertificateInfo == null) {
            this.tempCertificateInfo = "";
        }
        return this.tempCertificateInfo;
    }
    public Certificate setTempCertificateInfo(String tempCertificateInfo) {
        this.tempCertificateInfo = tempCertificateInfo;
        return this;
    }
    
    protected Integer appCertificateDuration = null;
    
    public Integer getAppCertificateDuration(boolean init) {
        if (init) {
            return getAppCertificateDuration();
        }
        return this.appCertificateDuration;
    }
    /**
     * Defaults to 0 on first read, like the two rotation counts.
     */
    public Integer getAppCertificateDuration() {
        if (this.appCertificateDuration == null) {
            this.appCertificateDuration = 0;
        }
        return this.appCertificateDuration;
    }
    public Certificate setAppCertificateDuration(Integer appCertificateDuration) {
        this.appCertificateDuration = appCertificateDuration;
        return this;
    }
    
    /**
     * Left out of Fields, getAllFields and the copy constructor.
     */
    protected List<NameValue> metaInfo;
    
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    public Certificate setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Creates the list on first use through getMetaInfo and appends without checking for
     * duplicates.
     */
    public Certificate addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
        return this;
    }
    public Certificate addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * A new list on each call, in the same order as the Fields constants.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("ClientCertificateRotation");
        list.add("CACertificateRotation");
        list.add("certificates");
        list.add("forceClientAuth");
        list.add("tempCertificateInfo");
        list.add("appCertificateDuration");

        return list;
    }
}
