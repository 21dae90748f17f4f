/*
 * Wraps a certificate request: a nested Certificate, a temporary certificate client ID, a
 * passphrase byte array marked @Password, an Operation and a send-latest flag. The nested
 * Certificate, the ID and the flag get lazy defaults on a no-arg read, while passphrase and
 * operation have none and stay null until set. The copy constructor rebuilds the nested
 * Certificate but assigns passphrase and operation directly, so the copy and its source share
 * them.
 */
package telnerex.msgs.web.GuiServer;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CertificateReq implements Serializable {
    
    public CertificateReq() {}
    /**
     * A null source gives an object whose fields are all null.
     */
    public CertificateReq(CertificateReq obj) {
        if (obj == null) return;
        // The nested Certificate is rebuilt through its own copy constructor, which also rebuilds
        // its certificate list.
        if (obj.certificateInfo != null) { this.certificateInfo = new Certificate(obj.certificateInfo); }
        if (obj.makeTempCertClientID != null) { this.makeTempCertClientID = new Integer(obj.makeTempCertClientID); }
        // The byte array reference is assigned, not duplicated, so changing the array's contents
        // through either object affects both.
        this.passphrase = obj.passphrase;
        // Assigned directly, so both objects refer to the same Operation value.
        this.operation = obj.operation;
        if (obj.sendLatestForClient != null) { this.sendLatestForClient = new Boolean(obj.sendLatestForClient); }
    }
    
    public interface Fields {
        public static final String CERTIFICATE_INFO = "certificateInfo";
        public static final String MAKE_TEMP_CERT_CLIENT_ID = "makeTempCertClientID";
        public static final String PASSPHRASE = "passphrase";
        public static final String OPERATION = "operation";
        public static final String SEND_LATEST_FOR_CLIENT = "sendLatestForClient";
    }
    
    protected Certificate certificateInfo = null;
    
    public Certificate getCertificateInfo(boolean init) {
        if (init) {
            return getCertificateInfo();
        }
        return this.certificateInfo;
    }
    /**
     * Creates and stores an empty Certificate on first read, so callers can fill it in place
     * through the returned object.
     */
    public Certificate getCertificateInfo() {
        if (this.certificateInfo == null) {
            this.certificateInfo = new Certificate();
        }
        return this.certificateInfo;
    }
    public CertificateReq setCertificateInfo(Certificate certificateInfo) {
        this.certificateInfo = certificateInfo;
        return this;
    }
    
    protected Integer makeTempCertClientID = null;
    
    public Integer getMakeTempCertClientID(boolean init) {
        if (init) {
            return getMakeTempCertClientID();
        }
        return this.makeTempCertClientID;
    }
    /**
     * Reading an unset ID stores 0; use the init false overload to tell an unset ID from 0.
     */
    public Integer getMakeTempCertClientID() {
        if (this.makeTempCertClientID == null) {
            this.makeTempCertClientID = 0;
        }
        return this.makeTempCertClientID;
    }
    public CertificateReq setMakeTempCertClientID(Integer makeTempCertClientID) {
        this.makeTempCertClientID = makeTempCertClientID;
        return this;
    }
    
    /**
     * The only field here holding raw bytes; the setter and getters pass the array reference
     * through without copying.
     */
    @Password
    protected byte[] passphrase = null;
    
    public byte[] getPassphrase(boolean init) {
        if (init) {
            return getPassphrase();
        }
        return this.passphrase;
    }
    /**
     * Has no default, so both getter overloads return null until a passphrase is set.
     */
    public byte[] getPassphrase() {
        return this.passphrase;
    }
    public CertificateReq setPassphrase(byte[] passphrase) {
        this.passphrase = passphrase;
        return this;
    }
    
    protected Operation operation = null;
    
    public Operation getOperation(boolean init) {
        if (init) {
            return getOperation();
        }
        return this.operation;
    }
    /**
     * Has no default: null means no operation was set.
     */
    public Operation getOperation() {
        return this.operation;
    }
    public CertificateReq setOperation(Operation operation) {
        this.operation = operation;
        return this;
    }
    
    protected Boolean sendLatestForClient = null;
    
    public Boolean getSendLatestForClient(boolean init) {
        if (init) {
            return getSendLatestForClient();
        }
        return this.sendLatestForClient;
    }
    /**
     * An unset flag reads as false and false is then stored.
     */
    public Boolean getSendLatestForClient() {
        if (this.sendLatestForClient == null) {
            this.sendLatestForClient = false;
        }
        return this.sendLatestForClient;
    }
    public CertificateReq setSendLatestForClient(Boolean sendLatestForClient) {
        this.sendLatestForClient = sendLatestForClient;
        return this;
    }
    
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
    public CertificateReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Creates the list on first use and appends without checking for an existing name.
     */
    public CertificateReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
        return this;
    }
    public CertificateReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * A new list on each call; it includes passphrase but not metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("certificateInfo");
        list.add("makeTempCertClientID");
        list.add("passphrase");
        list.add("operation");
        list.add("sendLatestForClient");

        return list;
    }
}
