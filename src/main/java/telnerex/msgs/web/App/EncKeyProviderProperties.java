/*
 * Holds one encryption key provider's settings as a mutable, chainable bean with a Serializable
 * marker. The settings cover file paths, host and port, region, passphrases, several credential
 * objects and lists of passphrase clients, access nodes and keys. Every property starts null and
 * is read two ways: the plain getter replaces a null with a default and stores it, while the
 * getter with a false flag returns the raw value so callers can tell "never set" from "set to the
 * default". Setters return this so calls can be chained. The copy constructor and getAllFields
 * cover every property except metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.Suppress;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EncKeyProviderProperties implements Serializable {
    public EncKeyProviderProperties() {
    }

    /**
     * Copy constructor that builds an independent copy of obj's fields; a null obj leaves every
     * field null, as the no-arg constructor does. Strings and boxed numbers are re-created, and
     * nested objects and list elements go through their own copy constructors. Fields that are
     * null in obj stay null here rather than taking getter defaults. metaInfo is not copied, so
     * the copy always starts with it null.
     */
    public EncKeyProviderProperties(EncKeyProviderProperties obj) {
        if (obj == null) return;
        if (obj.configurationFilePath != null) this.configurationFilePath = new String(obj.configurationFilePath);
        // Byte arrays are assigned by reference, so this object and obj share the same
        // sslPassPhrase array, and a change to its bytes shows through both.
        this.sslPassPhrase = obj.sslPassPhrase;
        if (obj.host != null) this.host = new String(obj.host);
        // new Integer makes a distinct boxed object with the same value, e.g. a port of 443 is
        // copied as a new Integer holding 443.
        if (obj.port != null) this.port = new Integer(obj.port);
        if (obj.certFilePath != null) this.certFilePath = new String(obj.certFilePath);
        if (obj.keyFilePath != null) this.keyFilePath = new String(obj.keyFilePath);
        if (obj.caCertFilePath != null) this.caCertFilePath = new String(obj.caCertFilePath);
        if (obj.regionName != null) this.regionName = new String(obj.regionName);
        if (obj.regionCode != null) this.regionCode = new String(obj.regionCode);
        // Passing the source's UserPassword to its copy constructor gives this object its own
        // instance instead of a shared reference.
        if (obj.userAccount != null) this.userAccount = new UserPassword(obj.userAccount);
        // Enum constants are singletons, so a plain assignment is enough; a null flag stays null.
        this.usePassphrase = obj.usePassphrase;
        this.passphrase = obj.passphrase;
        if (obj.passphraseFileName != null) this.passphraseFileName = new String(obj.passphraseFileName);

        // The null check comes first, so obj.getPassphraseClient() returns the existing list and
        // never lazily creates one on the source. The new list is presized to the source's size,
        // and each element is passed to the PassphraseClient copy constructor.
        if(obj.passphraseClient != null) {
            this.passphraseClient = new ArrayList<>(obj.getPassphraseClient().size());
            for (PassphraseClient listObj : obj.getPassphraseClient())
                this.passphraseClient.add(new PassphraseClient(listObj));
        }

        if (obj.credential != null) this.credential = new CredentialEntity(obj.credential);
        if (obj.keyVaultCredential != null) this.keyVaultCredential = new AzureCredentialInfo(obj.keyVaultCredential);
        if (obj.awsCredential != null) this.awsCredential = new AmazonCredentialInfo(obj.awsCredential);

        if(obj.accessNodes != null) {
            this.accessNodes = new ArrayList<>(obj.getAccessNodes().size());
            for (EncKeyProviderAccessNode listObj : obj.getAccessNodes())
                this.accessNodes.add(new EncKeyProviderAccessNode(listObj));
        }

        this.bringYourOwnKey = obj.bringYourOwnKey;

        if(obj.keys != null) {
            this.keys = new ArrayList<>(obj.getKeys().size());
            for (KMSKey listObj : obj.getKeys())
                this.keys.add(new KMSKey(listObj));
        }
    }

    /**
     * Constants whose text matches the protected field names, so callers can refer to a property
     * by name without a string literal. metaInfo has no constant here.
     */
    public interface Fields {
        String CONFIGURATION_FILE_PATH = "configurationFilePath";
        String SSL_PASS_PHRASE = "sslPassPhrase";
        String HOST = "host";
        String PORT = "port";
        String CERT_FILE_PATH = "certFilePath";
        String KEY_FILE_PATH = "keyFilePath";
        String CA_CERT_FILE_PATH = "caCertFilePath";
        String REGION_NAME = "regionName";
        String REGION_CODE = "regionCode";
        String USER_ACCOUNT = "userAccount";
        String USE_PASSPHRASE = "usePassphrase";
        String PASSPHRASE = "passphrase";
        String PASSPHRASE_FILE_NAME = "passphraseFileName";
        String PASSPHRASE_CLIENT = "passphraseClient";
        String CREDENTIAL = "credential";
        String KEY_VAULT_CREDENTIAL = "keyVaultCredential";
        String AWS_CREDENTIAL = "awsCredential";
        String ACCESS_NODES = "accessNodes";
        String BRING_YOUR_OWN_KEY = "bringYourOwnKey";
        String KEYS = "keys";
    }

    /**
     * null means "not set"; getConfigurationFilePath() turns it into an empty string on first
     * read.
     */
    protected String configurationFilePath = null;

    /**
     * With init true this delegates to the defaulting getter, which may store the default in the
     * field. With init false it returns the field untouched, so a fresh object gives null. For
     * example, getConfigurationFilePath(false) returns null, getConfigurationFilePath(true)
     * returns "", and after that getConfigurationFilePath(false) returns "" as well, because the
     * earlier call wrote it.
     */
    public String getConfigurationFilePath(boolean init) {
        if(init) {
            return getConfigurationFilePath();
        }
        return this.configurationFilePath;
    }

    /**
     * Reading has a side effect: a null field is overwritten with "" and kept, so the unset state
     * is lost after the first call.
     */
    public String getConfigurationFilePath() {
        if (this.configurationFilePath == null) {
            this.configurationFilePath = "";
        }

        return this.configurationFilePath;
    }

    /**
     * Accepts null, which puts the property back in its unset state; returns this so setters can
     * be chained.
     */
    public EncKeyProviderProperties setConfigurationFilePath(String configurationFilePath) {
        this.configurationFilePath = configurationFilePath;
        return this;
    }

    /**
     * Unlike the string fields, this byte array has no default. Both getters return null until it
     * is set.
     */
    @Password
    protected byte[] sslPassPhrase = null;

    public byte[] getSslPassPhrase(boolean init) {
        if(init) {
            return getSslPassPhrase();
        }
        return this.sslPassPhrase;
    }

    /**
     * Returns the stored array itself rather than a copy, so writes into the result change this
     * object's passphrase bytes.
     */
    public byte[] getSslPassPhrase() {
        return this.sslPassPhrase;
    }

    public EncKeyProviderProperties setSslPassPhrase(byte[] sslPassPhrase) {
        this.sslPassPhrase = sslPassPhrase;
        return this;
    }

    protected String host = null;

    public String getHost(boolean init) {
        if(init) {
            return getHost();
        }
        return this.host;
    }

    public String getHost() {
        if (this.host == null) {
            this.host = "";
        }

        return this.host;
    }

    public EncKeyProviderProperties setHost(String host) {
        this.host = host;
        return this;
    }

    protected Integer port = null;

    public Integer getPort(boolean init) {
        if(init) {
            return getPort();
        }
        return this.port;
    }

    /**
     * A fresh object yields 0 here, and 0 is then stored. getPort(false) afterwards returns 0
     * instead of null, so a port of 0 cannot be told apart from one that was never set once this
     * getter has run.
     */
    public Integer getPort() {
        if (this.port == null) {
            this.port = 0;
        }

        return this.port;
    }

    public EncKeyProviderProperties setPort(Integer port) {
        this.port = port;
        return this;
    }

    protected String certFilePath = null;

    public String getCertFilePath(boolean init) {
        if(init) {
            return getCertFilePath();
        }
        return this.certFilePath;
    }

    public String getCertFilePath() {
        if (this.certFilePath == null) {
            this.certFilePath = "";
        }

        return this.certFilePath;
    }

    public EncKeyProviderProperties setCertFilePath(String certFilePath) {
        this.certFilePath = certFilePath;
        return this;
    }

    protected String keyFilePath = null;

    public String getKeyFilePath(boolean init) {
        if(init) {
            return getKeyFilePath();
        }
        return this.keyFilePath;
    }

    public String getKeyFilePath() {
        if (this.keyFilePath == null) {
            this.keyFilePath = "";
        }

        return this.keyFilePath;
    }

    public EncKeyProviderProperties setKeyFilePath(String keyFilePath) {
        this.keyFilePath = keyFilePath;
        return this;
    }

    protected String caCertFilePath = null;

    public String getCaCertFilePath(boolean init) {
        if(init) {
            return getCaCertFilePath();
        }
        return this.caCertFilePath;
    }

    public String getCaCertFilePath() {
        if (this.caCertFilePath == null) {
            this.caCertFilePath = "";
        }

        return this.caCertFilePath;
    }

    public EncKeyProviderProperties setCaCertFilePath(String caCertFilePath) {
        this.caCertFilePath = caCertFilePath;
        return this;
    }

    protected String regionName = null;

    public String getRegionName(boolean init) {
        if(init) {
            return getRegionName();
        }
        return this.regionName;
    }

    public String getRegionName() {
        if (this.regionName == null) {
            this.regionName = "";
        }

        return this.regionName;
    }

    public EncKeyProviderProperties setRegionName(String regionName) {
        this.regionName = regionName;
        return this;
    }

    @Suppress
    protected String regionCode = null;

    public String getRegionCode(boolean init) {
        if(init) {
            return getRegionCode();
        }
        return this.regionCode;
    }

    public String getRegionCode() {
        if (this.regionCode == null) {
            this.regionCode = "";
        }

        return this.regionCode;
    }

    public EncKeyProviderProperties setRegionCode(String regionCode) {
        this.regionCode = regionCode;
        return this;
    }

    protected UserPassword userAccount = null;

    public UserPassword getUserAccount(boolean init) {
        if(init) {
            return getUserAccount();
        }
        return this.userAccount;
    }

    /**
     * Creates and stores an empty UserPassword when none is set, so changes made to the returned
     * object change this object's userAccount.
     */
    public UserPassword getUserAccount() {
        if (this.userAccount == null) {
            this.userAccount = new UserPassword();
        }

        return this.userAccount;
    }

    public EncKeyProviderProperties setUserAccount(UserPassword userAccount) {
        this.userAccount = userAccount;
        return this;
    }

    protected FlagEnum usePassphrase = null;

    public FlagEnum getUsePassphrase(boolean init) {
        if(init) {
            return getUsePassphrase();
        }
        return this.usePassphrase;
    }

    /**
     * A null flag defaults to FlagEnum.DO_NOT_CHANGE and is stored, so getUsePassphrase(false)
     * returns that constant afterwards.
     */
    public FlagEnum getUsePassphrase() {
        if (this.usePassphrase == null) {
            this.usePassphrase = FlagEnum.DO_NOT_CHANGE;
        }

        return this.usePassphrase;
    }

    public EncKeyProviderProperties setUsePassphrase(FlagEnum usePassphrase) {
        this.usePassphrase = usePassphrase;
        return this;
    }

    @Password
    protected byte[] passphrase = null;

    public byte[] getPassphrase(boolean init) {
        if(init) {
            return getPassphrase();
        }
        return this.passphrase;
    }

    /**
     * No default. The internal array is returned directly, and null is returned when no passphrase
     * was set.
     */
    public byte[] getPassphrase() {
        return this.passphrase;
    }

    public EncKeyProviderProperties setPassphrase(byte[] passphrase) {
        this.passphrase = passphrase;
        return this;
    }

    protected String passphraseFileName = null;

    public String getPassphraseFileName(boolean init) {
        if(init) {
            return getPassphraseFileName();
        }
        return this.passphraseFileName;
    }

    public String getPassphraseFileName() {
        if (this.passphraseFileName == null) {
            this.passphraseFileName = "";
        }

        return this.passphraseFileName;
    }

    public EncKeyProviderProperties setPassphraseFileName(String passphraseFileName) {
        this.passphraseFileName = passphraseFileName;
        return this;
    }

    protected List<PassphraseClient> passphraseClient = null;

    public List<PassphraseClient> getPassphraseClient(boolean init) {
        if(init) {
            return getPassphraseClient();
        }
        return this.passphraseClient;
    }

    /**
     * Returns the live list, not a copy. Adding to or removing from the result changes this
     * object, and the first call on a null field installs an empty ArrayList.
     */
    public List<PassphraseClient> getPassphraseClient() {
        if (this.passphraseClient == null) {
            this.passphraseClient = new ArrayList<>();
        }

        return this.passphraseClient;
    }

    /**
     * The given list is stored as is, without copying, so later changes the caller makes to it
     * show up here.
     */
    public EncKeyProviderProperties setPassphraseClient(List<PassphraseClient> passphraseClient) {
        this.passphraseClient = passphraseClient;
        return this;
    }

    protected CredentialEntity credential = null;

    public CredentialEntity getCredential(boolean init) {
        if(init) {
            return getCredential();
        }
        return this.credential;
    }

    public CredentialEntity getCredential() {
        if (this.credential == null) {
            this.credential = new CredentialEntity();
        }

        return this.credential;
    }

    public EncKeyProviderProperties setCredential(CredentialEntity credential) {
        this.credential = credential;
        return this;
    }

    protected AzureCredentialInfo keyVaultCredential = null;

    public AzureCredentialInfo getKeyVaultCredential(boolean init) {
        if(init) {
            return getKeyVaultCredential();
        }
        return this.keyVaultCredential;
    }

    /**
     * Lazily stores an empty AzureCredentialInfo, so reading the credential alone makes it
     * non-null for later getKeyVaultCredential(false) calls.
     */
    public AzureCredentialInfo getKeyVaultCredential() {
        if (this.keyVaultCredential == null) {
            this.keyVaultCredential = new AzureCredentialInfo();
        }

        return this.keyVaultCredential;
    }

    public EncKeyProviderProperties setKeyVaultCredential(AzureCredentialInfo keyVaultCredential) {
        this.keyVaultCredential = keyVaultCredential;
        return this;
    }

    protected AmazonCredentialInfo awsCredential = null;

    public AmazonCredentialInfo getAwsCredential(boolean init) {
        if(init) {
            return getAwsCredential();
        }
        return this.awsCredential;
    }

    public AmazonCredentialInfo getAwsCredential() {
        if (this.awsCredential == null) {
            this.awsCredential = new AmazonCredentialInfo();
        }

        return this.awsCredential;
    }

    public EncKeyProviderProperties setAwsCredential(AmazonCredentialInfo awsCredential) {
        this.awsCredential = awsCredential;
        return this;
    }

    protected List<EncKeyProviderAccessNode> accessNodes = null;

    public List<EncKeyProviderAccessNode> getAccessNodes(boolean init) {
        if(init) {
            return getAccessNodes();
        }
        return this.accessNodes;
    }

    /**
     * Like the other list getters, this swaps a null field for an empty, mutable ArrayList that is
     * kept.
     */
    public List<EncKeyProviderAccessNode> getAccessNodes() {
        if (this.accessNodes == null) {
            this.accessNodes = new ArrayList<>();
        }

        return this.accessNodes;
    }

    public EncKeyProviderProperties setAccessNodes(List<EncKeyProviderAccessNode> accessNodes) {
        this.accessNodes = accessNodes;
        return this;
    }

    protected FlagEnum bringYourOwnKey = null;

    public FlagEnum getBringYourOwnKey(boolean init) {
        if(init) {
            return getBringYourOwnKey();
        }
        return this.bringYourOwnKey;
    }

    /**
     * Defaults to FlagEnum.DO_NOT_CHANGE in the same way as usePassphrase.
     */
    public FlagEnum getBringYourOwnKey() {
        if (this.bringYourOwnKey == null) {
            this.bringYourOwnKey = FlagEnum.DO_NOT_CHANGE;
        }

        return this.bringYourOwnKey;
    }

    public EncKeyProviderProperties setBringYourOwnKey(FlagEnum bringYourOwnKey) {
        this.bringYourOwnKey = bringYourOwnKey;
        return this;
    }

    protected List<KMSKey> keys = null;

    public List<KMSKey> getKeys(boolean init) {
        if(init) {
            return getKeys();
        }
        return this.keys;
    }

    public List<KMSKey> getKeys() {
        if (this.keys == null) {
            this.keys = new ArrayList<>();
        }

        return this.keys;
    }

    public EncKeyProviderProperties setKeys(List<KMSKey> keys) {
        this.keys = keys;
        return this;
    }

    /**
     * Extra name/value pairs kept apart from the named properties. It has no Fields constant, is
     * missing from getAllFields and is not copied by the copy constructor.
     */
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if(metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public EncKeyProviderProperties setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the list is created on first use. Duplicate names are
     * appended, not merged, e.g. adding "a" twice leaves two entries.
     */
    public EncKeyProviderProperties addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Convenience overload that wraps name and val in a new NameValue and appends it through
     * addMetaInfo(NameValue).
     */
    public EncKeyProviderProperties addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call, in the same order as the Fields constants, so callers may
     * change the result without affecting other calls.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.CONFIGURATION_FILE_PATH);
        list.add(Fields.SSL_PASS_PHRASE);
        list.add(Fields.HOST);
        list.add(Fields.PORT);
        list.add(Fields.CERT_FILE_PATH);
        list.add(Fields.KEY_FILE_PATH);
        list.add(Fields.CA_CERT_FILE_PATH);
        list.add(Fields.REGION_NAME);
        list.add(Fields.REGION_CODE);
        list.add(Fields.USER_ACCOUNT);
        list.add(Fields.USE_PASSPHRASE);
        list.add(Fields.PASSPHRASE);
        list.add(Fields.PASSPHRASE_FILE_NAME);
        list.add(Fields.PASSPHRASE_CLIENT);
        list.add(Fields.CREDENTIAL);
        list.add(Fields.KEY_VAULT_CREDENTIAL);
        list.add(Fields.AWS_CREDENTIAL);
        list.add(Fields.ACCESS_NODES);
        list.add(Fields.BRING_YOUR_OWN_KEY);
        list.add(Fields.KEYS);
        return list;
    }
}
