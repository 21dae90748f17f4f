package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CredentialEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EncKeyProviderProperties Java Class definition</p>
*/

@Id(16084521)
@TagId(30)
public class EncKeyProviderProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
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
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConfigurationFilePath = new BinaryFieldDef(Fields.CONFIGURATION_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4403927, false, false);
        BinaryFieldDef SslPassPhrase = new BinaryFieldDef(Fields.SSL_PASS_PHRASE, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 809302, false, false);
        BinaryFieldDef Host = new BinaryFieldDef(Fields.HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3208616, false, false);
        BinaryFieldDef Port = new BinaryFieldDef(Fields.PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3446913, false, false);
        BinaryFieldDef CertFilePath = new BinaryFieldDef(Fields.CERT_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10828293, false, false);
        BinaryFieldDef KeyFilePath = new BinaryFieldDef(Fields.KEY_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15328064, false, false);
        BinaryFieldDef CaCertFilePath = new BinaryFieldDef(Fields.CA_CERT_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14351747, false, false);
        BinaryFieldDef RegionName = new BinaryFieldDef(Fields.REGION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5798815, false, false);
        BinaryFieldDef RegionCode = new BinaryFieldDef(Fields.REGION_CODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5484289, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
        BinaryFieldDef UsePassphrase = new BinaryFieldDef(Fields.USE_PASSPHRASE, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 7116529, false, false);
        BinaryFieldDef Passphrase = new BinaryFieldDef(Fields.PASSPHRASE, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 11596298, false, false);
        BinaryFieldDef PassphraseFileName = new BinaryFieldDef(Fields.PASSPHRASE_FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4944465, false, false);
        BinaryFieldDef PassphraseClient = new BinaryFieldDef(Fields.PASSPHRASE_CLIENT, "", "", 518907541, "PassphraseClient", 0, 0, 0, true, false, false, true, 0, 2728565, false, false);
        BinaryFieldDef Credential = new BinaryFieldDef(Fields.CREDENTIAL, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 4450391, false, false);
        BinaryFieldDef KeyVaultCredential = new BinaryFieldDef(Fields.KEY_VAULT_CREDENTIAL, "", "", 506744308, "AzureCredentialInfo", 0, 0, 0, false, false, false, true, 0, 3772362, false, false);
        BinaryFieldDef AwsCredential = new BinaryFieldDef(Fields.AWS_CREDENTIAL, "", "", 514321641, "AmazonCredentialInfo", 0, 0, 0, false, false, false, true, 0, 747316, false, false);
        BinaryFieldDef AccessNodes = new BinaryFieldDef(Fields.ACCESS_NODES, "", "", 504587900, "EncKeyProviderAccessNode", 0, 0, 0, true, false, false, true, 0, 8727469, false, false);
        BinaryFieldDef BringYourOwnKey = new BinaryFieldDef(Fields.BRING_YOUR_OWN_KEY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 811582, false, false);
        BinaryFieldDef Keys = new BinaryFieldDef(Fields.KEYS, "", "", 509569390, "KMSKey", 0, 0, 0, true, false, false, true, 0, 3288564, false, false);
    }

    protected String  configurationFilePath = null;
    protected byte[]  sslPassPhrase = null;
    protected String  host = null;
    protected Integer  port = null;
    protected String  certFilePath = null;
    protected String  keyFilePath = null;
    protected String  caCertFilePath = null;
    protected String  regionName = null;
    protected String  regionCode = null;
    protected UserPassword  userAccount = null;
    protected FlagEnum  usePassphrase = null;
    protected byte[]  passphrase = null;
    protected String  passphraseFileName = null;
    protected List<PassphraseClient>  passphraseClient = null;
    protected CredentialEntity  credential = null;
    protected AzureCredentialInfo  keyVaultCredential = null;
    protected AmazonCredentialInfo  awsCredential = null;
    protected List<EncKeyProviderAccessNode>  accessNodes = null;
    protected FlagEnum  bringYourOwnKey = null;
    protected List<KMSKey>  keys = null;

    public EncKeyProviderProperties()
    {
    }

   /**
    *Gets the value of the 'ConfigurationFilePath' property.
    */ 
    public String getConfigurationFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigurationFilePath();
        }
        else{
            return configurationFilePath;
        }
    }

   /**
    *Gets the value of the 'ConfigurationFilePath' property.
    */      
    public String getConfigurationFilePath()
    {
        if(configurationFilePath == null)
        {
            configurationFilePath = "";
        }
        return configurationFilePath;
    }

   /**
    *Sets the value of the 'ConfigurationFilePath' property.
    */   
    public void setConfigurationFilePath(String configurationFilePath)
    {
        String _oldConfigurationFilePath = this.configurationFilePath;
        this.configurationFilePath = configurationFilePath;
        firePropertyChange(Fields.CONFIGURATION_FILE_PATH, _oldConfigurationFilePath, this.configurationFilePath); 
    }

   /**
    *Gets the value of the 'SslPassPhrase' property.
    */ 
    public byte[] getSslPassPhrase(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslPassPhrase();
        }
        else{
            return sslPassPhrase;
        }
    }

   /**
    *Gets the value of the 'SslPassPhrase' property.
    */      
    public byte[] getSslPassPhrase()
    {
        return sslPassPhrase;
    }

   /**
    *Sets the value of the 'SslPassPhrase' property.
    */   
    public void setSslPassPhrase(byte[] sslPassPhrase)
    {
        byte[] _oldSslPassPhrase = this.sslPassPhrase;
        this.sslPassPhrase = sslPassPhrase;
        firePropertyChange(Fields.SSL_PASS_PHRASE, _oldSslPassPhrase, this.sslPassPhrase); 
    }

   /**
    *Gets the value of the 'Host' property.
    */ 
    public String getHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getHost();
        }
        else{
            return host;
        }
    }

   /**
    *Gets the value of the 'Host' property.
    */      
    public String getHost()
    {
        if(host == null)
        {
            host = "";
        }
        return host;
    }

   /**
    *Sets the value of the 'Host' property.
    */   
    public void setHost(String host)
    {
        String _oldHost = this.host;
        this.host = host;
        firePropertyChange(Fields.HOST, _oldHost, this.host); 
    }

   /**
    *Gets the value of the 'Port' property.
    */ 
    public Integer getPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getPort();
        }
        else{
            return port;
        }
    }

   /**
    *Gets the value of the 'Port' property.
    */      
    public int getPort()
    {
        if(port == null)
        {
            port = 0;
        }
        return port;
    }

   /**
    *Sets the value of the 'Port' property.
    */   
    public void setPort(int port)
    {
        Integer _oldPort = this.port;
        this.port = port;
        firePropertyChange(Fields.PORT, _oldPort, this.port); 
    }

   /**
    *Gets the value of the 'CertFilePath' property.
    */ 
    public String getCertFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertFilePath();
        }
        else{
            return certFilePath;
        }
    }

   /**
    *Gets the value of the 'CertFilePath' property.
    */      
    public String getCertFilePath()
    {
        if(certFilePath == null)
        {
            certFilePath = "";
        }
        return certFilePath;
    }

   /**
    *Sets the value of the 'CertFilePath' property.
    */   
    public void setCertFilePath(String certFilePath)
    {
        String _oldCertFilePath = this.certFilePath;
        this.certFilePath = certFilePath;
        firePropertyChange(Fields.CERT_FILE_PATH, _oldCertFilePath, this.certFilePath); 
    }

   /**
    *Gets the value of the 'KeyFilePath' property.
    */ 
    public String getKeyFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyFilePath();
        }
        else{
            return keyFilePath;
        }
    }

   /**
    *Gets the value of the 'KeyFilePath' property.
    */      
    public String getKeyFilePath()
    {
        if(keyFilePath == null)
        {
            keyFilePath = "";
        }
        return keyFilePath;
    }

   /**
    *Sets the value of the 'KeyFilePath' property.
    */   
    public void setKeyFilePath(String keyFilePath)
    {
        String _oldKeyFilePath = this.keyFilePath;
        this.keyFilePath = keyFilePath;
        firePropertyChange(Fields.KEY_FILE_PATH, _oldKeyFilePath, this.keyFilePath); 
    }

   /**
    *Gets the value of the 'CaCertFilePath' property.
    */ 
    public String getCaCertFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaCertFilePath();
        }
        else{
            return caCertFilePath;
        }
    }

   /**
    *Gets the value of the 'CaCertFilePath' property.
    */      
    public String getCaCertFilePath()
    {
        if(caCertFilePath == null)
        {
            caCertFilePath = "";
        }
        return caCertFilePath;
    }

   /**
    *Sets the value of the 'CaCertFilePath' property.
    */   
    public void setCaCertFilePath(String caCertFilePath)
    {
        String _oldCaCertFilePath = this.caCertFilePath;
        this.caCertFilePath = caCertFilePath;
        firePropertyChange(Fields.CA_CERT_FILE_PATH, _oldCaCertFilePath, this.caCertFilePath); 
    }

   /**
    *Gets the value of the 'RegionName' property.
    */ 
    public String getRegionName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionName();
        }
        else{
            return regionName;
        }
    }

   /**
    *Gets the value of the 'RegionName' property.
    */      
    public String getRegionName()
    {
        if(regionName == null)
        {
            regionName = "";
        }
        return regionName;
    }

   /**
    *Sets the value of the 'RegionName' property.
    */   
    public void setRegionName(String regionName)
    {
        String _oldRegionName = this.regionName;
        this.regionName = regionName;
        firePropertyChange(Fields.REGION_NAME, _oldRegionName, this.regionName); 
    }

   /**
    *Gets the value of the 'RegionCode' property.
    */ 
    public String getRegionCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionCode();
        }
        else{
            return regionCode;
        }
    }

   /**
    *Gets the value of the 'RegionCode' property.
    */      
    public String getRegionCode()
    {
        if(regionCode == null)
        {
            regionCode = "";
        }
        return regionCode;
    }

   /**
    *Sets the value of the 'RegionCode' property.
    */   
    public void setRegionCode(String regionCode)
    {
        String _oldRegionCode = this.regionCode;
        this.regionCode = regionCode;
        firePropertyChange(Fields.REGION_CODE, _oldRegionCode, this.regionCode); 
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */ 
    public UserPassword getUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAccount();
        }
        else{
            return userAccount;
        }
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */      
    public UserPassword getUserAccount()
    {
        if(userAccount == null)
        {
            userAccount = new UserPassword();
        }
        return userAccount;
    }

   /**
    *Sets the value of the 'UserAccount' property.
    */   
    public void setUserAccount(UserPassword userAccount)
    {
        UserPassword _oldUserAccount = this.userAccount;
        this.userAccount = userAccount;
        firePropertyChange(Fields.USER_ACCOUNT, _oldUserAccount, this.userAccount); 
    }

   /**
    *Gets the value of the 'UsePassphrase' property.
    */ 
    public FlagEnum getUsePassphrase(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsePassphrase();
        }
        else{
            return usePassphrase;
        }
    }

   /**
    *Gets the value of the 'UsePassphrase' property.
    */      
    public FlagEnum getUsePassphrase()
    {
        return usePassphrase;
    }

   /**
    *Sets the value of the 'UsePassphrase' property.
    */   
    public void setUsePassphrase(FlagEnum usePassphrase)
    {
        FlagEnum _oldUsePassphrase = this.usePassphrase;
        this.usePassphrase = usePassphrase;
        firePropertyChange(Fields.USE_PASSPHRASE, _oldUsePassphrase, this.usePassphrase); 
    }

   /**
    *Gets the value of the 'Passphrase' property.
    */ 
    public byte[] getPassphrase(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassphrase();
        }
        else{
            return passphrase;
        }
    }

   /**
    *Gets the value of the 'Passphrase' property.
    */      
    public byte[] getPassphrase()
    {
        return passphrase;
    }

   /**
    *Sets the value of the 'Passphrase' property.
    */   
    public void setPassphrase(byte[] passphrase)
    {
        byte[] _oldPassphrase = this.passphrase;
        this.passphrase = passphrase;
        firePropertyChange(Fields.PASSPHRASE, _oldPassphrase, this.passphrase); 
    }

   /**
    *Gets the value of the 'PassphraseFileName' property.
    */ 
    public String getPassphraseFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassphraseFileName();
        }
        else{
            return passphraseFileName;
        }
    }

   /**
    *Gets the value of the 'PassphraseFileName' property.
    */      
    public String getPassphraseFileName()
    {
        if(passphraseFileName == null)
        {
            passphraseFileName = "";
        }
        return passphraseFileName;
    }

   /**
    *Sets the value of the 'PassphraseFileName' property.
    */   
    public void setPassphraseFileName(String passphraseFileName)
    {
        String _oldPassphraseFileName = this.passphraseFileName;
        this.passphraseFileName = passphraseFileName;
        firePropertyChange(Fields.PASSPHRASE_FILE_NAME, _oldPassphraseFileName, this.passphraseFileName); 
    }

   /**
    *Gets the value of the 'PassphraseClient' property.
    */ 
    public List<PassphraseClient> getPassphraseClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassphraseClient();
        }
        else{
            return passphraseClient;
        }
    }

   /**
    *Gets the value of the 'PassphraseClient' property.
    */      
    public List<PassphraseClient> getPassphraseClient()
    {
        if(passphraseClient == null)
        {
            passphraseClient = new ArrayList<PassphraseClient>();
        }
        return passphraseClient;
    }

   /**
    *Sets the value of the 'PassphraseClient' property.
    */   
    public void setPassphraseClient(List<PassphraseClient> passphraseClient)
    {
        List<PassphraseClient> _oldPassphraseClient = this.passphraseClient;
        this.passphraseClient = passphraseClient;
        firePropertyChange(Fields.PASSPHRASE_CLIENT, _oldPassphraseClient, this.passphraseClient); 
    }

   /**
    *Gets the value of the 'Credential' property.
    */ 
    public CredentialEntity getCredential(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredential();
        }
        else{
            return credential;
        }
    }

   /**
    *Gets the value of the 'Credential' property.
    */      
    public CredentialEntity getCredential()
    {
        if(credential == null)
        {
            credential = new CredentialEntity();
        }
        return credential;
    }

   /**
    *Sets the value of the 'Credential' property.
    */   
    public void setCredential(CredentialEntity credential)
    {
        CredentialEntity _oldCredential = this.credential;
        this.credential = credential;
        firePropertyChange(Fields.CREDENTIAL, _oldCredential, this.credential); 
    }

   /**
    *Gets the value of the 'KeyVaultCredential' property.
    */ 
    public AzureCredentialInfo getKeyVaultCredential(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyVaultCredential();
        }
        else{
            return keyVaultCredential;
        }
    }

   /**
    *Gets the value of the 'KeyVaultCredential' property.
    */      
    public AzureCredentialInfo getKeyVaultCredential()
    {
        if(keyVaultCredential == null)
        {
            keyVaultCredential = new AzureCredentialInfo();
        }
        return keyVaultCredential;
    }

   /**
    *Sets the value of the 'KeyVaultCredential' property.
    */   
    public void setKeyVaultCredential(AzureCredentialInfo keyVaultCredential)
    {
        AzureCredentialInfo _oldKeyVaultCredential = this.keyVaultCredential;
        this.keyVaultCredential = keyVaultCredential;
        firePropertyChange(Fields.KEY_VAULT_CREDENTIAL, _oldKeyVaultCredential, this.keyVaultCredential); 
    }

   /**
    *Gets the value of the 'AwsCredential' property.
    */ 
    public AmazonCredentialInfo getAwsCredential(boolean checkNull)
    {
        if(checkNull)
        {
            return getAwsCredential();
        }
        else{
            return awsCredential;
        }
    }

   /**
    *Gets the value of the 'AwsCredential' property.
    */      
    public AmazonCredentialInfo getAwsCredential()
    {
        if(awsCredential == null)
        {
            awsCredential = new AmazonCredentialInfo();
        }
        return awsCredential;
    }

   /**
    *Sets the value of the 'AwsCredential' property.
    */   
    public void setAwsCredential(AmazonCredentialInfo awsCredential)
    {
        AmazonCredentialInfo _oldAwsCredential = this.awsCredential;
        this.awsCredential = awsCredential;
        firePropertyChange(Fields.AWS_CREDENTIAL, _oldAwsCredential, this.awsCredential); 
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */ 
    public List<EncKeyProviderAccessNode> getAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessNodes();
        }
        else{
            return accessNodes;
        }
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */      
    public List<EncKeyProviderAccessNode> getAccessNodes()
    {
        if(accessNodes == null)
        {
            accessNodes = new ArrayList<EncKeyProviderAccessNode>();
        }
        return accessNodes;
    }

   /**
    *Sets the value of the 'AccessNodes' property.
    */   
    public void setAccessNodes(List<EncKeyProviderAccessNode> accessNodes)
    {
        List<EncKeyProviderAccessNode> _oldAccessNodes = this.accessNodes;
        this.accessNodes = accessNodes;
        firePropertyChange(Fields.ACCESS_NODES, _oldAccessNodes, this.accessNodes); 
    }

   /**
    *Gets the value of the 'BringYourOwnKey' property.
    */ 
    public FlagEnum getBringYourOwnKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getBringYourOwnKey();
        }
        else{
            return bringYourOwnKey;
        }
    }

   /**
    *Gets the value of the 'BringYourOwnKey' property.
    */      
    public FlagEnum getBringYourOwnKey()
    {
        return bringYourOwnKey;
    }

   /**
    *Sets the value of the 'BringYourOwnKey' property.
    */   
    public void setBringYourOwnKey(FlagEnum bringYourOwnKey)
    {
        FlagEnum _oldBringYourOwnKey = this.bringYourOwnKey;
        this.bringYourOwnKey = bringYourOwnKey;
        firePropertyChange(Fields.BRING_YOUR_OWN_KEY, _oldBringYourOwnKey, this.bringYourOwnKey); 
    }

   /**
    *Gets the value of the 'Keys' property.
    */ 
    public List<KMSKey> getKeys(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeys();
        }
        else{
            return keys;
        }
    }

   /**
    *Gets the value of the 'Keys' property.
    */      
    public List<KMSKey> getKeys()
    {
        if(keys == null)
        {
            keys = new ArrayList<KMSKey>();
        }
        return keys;
    }

   /**
    *Sets the value of the 'Keys' property.
    */   
    public void setKeys(List<KMSKey> keys)
    {
        List<KMSKey> _oldKeys = this.keys;
        this.keys = keys;
        firePropertyChange(Fields.KEYS, _oldKeys, this.keys); 
    }

   /**
    *Gets the names of the fields declared in the ENCKEYPROVIDERPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONFIGURATION_FILE_PATH);
        allFields.add(Fields.SSL_PASS_PHRASE);
        allFields.add(Fields.HOST);
        allFields.add(Fields.PORT);
        allFields.add(Fields.CERT_FILE_PATH);
        allFields.add(Fields.KEY_FILE_PATH);
        allFields.add(Fields.CA_CERT_FILE_PATH);
        allFields.add(Fields.REGION_NAME);
        allFields.add(Fields.REGION_CODE);
        allFields.add(Fields.USER_ACCOUNT);
        allFields.add(Fields.USE_PASSPHRASE);
        allFields.add(Fields.PASSPHRASE);
        allFields.add(Fields.PASSPHRASE_FILE_NAME);
        allFields.add(Fields.PASSPHRASE_CLIENT);
        allFields.add(Fields.CREDENTIAL);
        allFields.add(Fields.KEY_VAULT_CREDENTIAL);
        allFields.add(Fields.AWS_CREDENTIAL);
        allFields.add(Fields.ACCESS_NODES);
        allFields.add(Fields.BRING_YOUR_OWN_KEY);
        allFields.add(Fields.KEYS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENCKEYPROVIDERPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConfigurationFilePath);
        fDefList.add(FieldDefs.SslPassPhrase);
        fDefList.add(FieldDefs.Host);
        fDefList.add(FieldDefs.Port);
        fDefList.add(FieldDefs.CertFilePath);
        fDefList.add(FieldDefs.KeyFilePath);
        fDefList.add(FieldDefs.CaCertFilePath);
        fDefList.add(FieldDefs.RegionName);
        fDefList.add(FieldDefs.RegionCode);
        fDefList.add(FieldDefs.UserAccount);
        fDefList.add(FieldDefs.UsePassphrase);
        fDefList.add(FieldDefs.Passphrase);
        fDefList.add(FieldDefs.PassphraseFileName);
        fDefList.add(FieldDefs.PassphraseClient);
        fDefList.add(FieldDefs.Credential);
        fDefList.add(FieldDefs.KeyVaultCredential);
        fDefList.add(FieldDefs.AwsCredential);
        fDefList.add(FieldDefs.AccessNodes);
        fDefList.add(FieldDefs.BringYourOwnKey);
        fDefList.add(FieldDefs.Keys);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4450391)
                    return FieldDefs.Credential;
            case 2:
                if (id == 809302)
                    return FieldDefs.SslPassPhrase;
                if (id == 811582)
                    return FieldDefs.BringYourOwnKey;
                if (id == 3772362)
                    return FieldDefs.KeyVaultCredential;
            case 3:
                if (id == 3446913)
                    return FieldDefs.Port;
                if (id == 10828293)
                    return FieldDefs.CertFilePath;
            case 4:
                if (id == 3288564)
                    return FieldDefs.Keys;
                if (id == 15328064)
                    return FieldDefs.KeyFilePath;
            case 5:
                if (id == 2728565)
                    return FieldDefs.PassphraseClient;
                if (id == 4944465)
                    return FieldDefs.PassphraseFileName;
                if (id == 5798815)
                    return FieldDefs.RegionName;
            case 6:
                if (id == 747316)
                    return FieldDefs.AwsCredential;
                if (id == 3208616)
                    return FieldDefs.Host;
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 4403927)
                    return FieldDefs.ConfigurationFilePath;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14351747)
                    return FieldDefs.CaCertFilePath;
            case 8:
                if (id == 11596298)
                    return FieldDefs.Passphrase;
            case 9:
                if (id == 5484289)
                    return FieldDefs.RegionCode;
                if (id == 7116529)
                    return FieldDefs.UsePassphrase;
                if (id == 8727469)
                    return FieldDefs.AccessNodes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16084521;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4450391)
                        return this.credential;
            case 2:
                if (id == 809302)
                        return this.sslPassPhrase;
                if (id == 811582)
                        return this.bringYourOwnKey;
                if (id == 3772362)
                        return this.keyVaultCredential;
            case 3:
                if (id == 3446913)
                        return this.port;
                if (id == 10828293)
                        return this.certFilePath;
            case 4:
                if (id == 3288564)
                        return this.keys;
                if (id == 15328064)
                        return this.keyFilePath;
            case 5:
                if (id == 2728565)
                        return this.passphraseClient;
                if (id == 4944465)
                        return this.passphraseFileName;
                if (id == 5798815)
                        return this.regionName;
            case 6:
                if (id == 747316)
                        return this.awsCredential;
                if (id == 3208616)
                        return this.host;
                if (id == 13986786)
                        return this.userAccount;
            case 7:
                if (id == 4403927)
                        return this.configurationFilePath;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14351747)
                        return this.caCertFilePath;
            case 8:
                if (id == 11596298)
                        return this.passphrase;
            case 9:
                if (id == 5484289)
                        return this.regionCode;
                if (id == 7116529)
                        return this.usePassphrase;
                if (id == 8727469)
                        return this.accessNodes;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4450391)
                {
                    this.credential = (CredentialEntity)value;
                    return;
                }
            case 2:
                if (id == 809302)
                {
                    this.sslPassPhrase = (byte[])value;
                    return;
                }
                if (id == 811582)
                {
                    this.bringYourOwnKey = (FlagEnum)value;
                    return;
                }
                if (id == 3772362)
                {
                    this.keyVaultCredential = (AzureCredentialInfo)value;
                    return;
                }
            case 3:
                if (id == 3446913)
                {
                    this.port = (Integer)value;
                    return;
                }
                if (id == 10828293)
                {
                    this.certFilePath = (String)value;
                    return;
                }
            case 4:
                if (id == 3288564)
                {
                    this.keys = (List)value;
                    return;
                }
                if (id == 15328064)
                {
                    this.keyFilePath = (String)value;
                    return;
                }
            case 5:
                if (id == 2728565)
                {
                    this.passphraseClient = (List)value;
                    return;
                }
                if (id == 4944465)
                {
                    this.passphraseFileName = (String)value;
                    return;
                }
                if (id == 5798815)
                {
                    this.regionName = (String)value;
                    return;
                }
            case 6:
                if (id == 747316)
                {
                    this.awsCredential = (AmazonCredentialInfo)value;
                    return;
                }
                if (id == 3208616)
                {
                    this.host = (String)value;
                    return;
                }
                if (id == 13986786)
                {
                    this.userAccount = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 4403927)
                {
                    this.configurationFilePath = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14351747)
                {
                    this.caCertFilePath = (String)value;
                    return;
                }
            case 8:
                if (id == 11596298)
                {
                    this.passphrase = (byte[])value;
                    return;
                }
            case 9:
                if (id == 5484289)
                {
                    this.regionCode = (String)value;
                    return;
                }
                if (id == 7116529)
                {
                    this.usePassphrase = (FlagEnum)value;
                    return;
                }
                if (id == 8727469)
                {
                    this.accessNodes = (List)value;
                    return;
                }
        }
    }
}
