/*
 * Carries SAML application settings between layers as a plain holder: identity provider and
 * service provider certificate data, key store material, URLs, user and group mapping, and flags.
 * It has no logic; each setter stores its argument and each getter returns it, so arrays and byte
 * data are shared with the caller, not copied. Most fields start as null, so callers must tell
 * "not set" from a real value.
 */
package telnerex.web.model;

import telnerex.msgs.web.App.NameValueMap;

public class SAMLInfo {

	String appKey = null;
	String appName = null;
    /**
     * Kept as text rather than a boolean, as are enableSSO and supportedProtocol, so callers must
     * parse them.
     */
    String sigVerifyCheck = null;
    String IDPcertificateData = null;
    String singleLogoutService = null;
    String postUrl = null;
    String supportedProtocol = null;
    String enableSSO = null;
    String redirectUrl = null;      
    String entityId = null;
    String usersEntity = null;
    String usersGroupEntity = null;
    String spCertificateData = null;
    String jksPrivateKey = null;
    String certificateAliasName = null;
    String keyStorePassword = null;
    String privateKeyPassword = null;
    /**
     * Read and written through getKeyStore and setKeyStore, not methods named after the field.
     */
    byte[] jksKey = null;
    Integer flags = null;
    /**
     * Boxed, so it can be null when never set, unlike isIDPMetadataUpdated, which defaults to
     * false.
     */
    Boolean isEnabled;
    /**
     * Set through setIsIDPMetadataUpdated and read through isIDPMetadataUpdated.
     */
    boolean isIDPMetadataUpdated;
    String webAppTypeVal;
    
    Integer userGroupId = null;
    String userGroupName = null;
    /**
     * The only private field; every other field is package-private and can be set directly by code
     * in this package.
     */
    private Integer createAsCompanyId = null;
    /**
     * Holds attribute name and value pairs; the setter keeps the array it is given, so later
     * changes to that array show here.
     */
    NameValueMap[] attributeMappings = null;
    /**
     * Defaults to false until setAutoGenerateKey is called.
     */
    boolean autoGenerateKey = false;

    
    /**
     * Read through getNameIDAttriubte and written through setNameIDAttribute.
     */
    String nameIDAttribute=null;
	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}
	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}
	public String getSigVerifyCheck() {
		return sigVerifyCheck;
	}

	public void setSigVerifyCheck(String sigVerifyCheck) {
		this.sigVerifyCheck = sigVerifyCheck;
	}
	public String getIDPcertificateData() {
		return IDPcertificateData;
	}

	/**
	 * Assigns the field without this, which works because the parameter name differs in case.
	 */
	public void setIDPcertificateData(String iDPcertificateData) {
		IDPcertificateData = iDPcertificateData;
	}
	public String getSingleLogoutService() {
		return singleLogoutService;
	}

	public void setSingleLogoutService(String singleLogoutService) {
		this.singleLogoutService = singleLogoutService;
	}
	
	public String getEnableSSO() {
		return enableSSO;
	}

	public void setEnableSSO(String enableSSO) {
		this.enableSSO = enableSSO;
	}
	
	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

		
	public String getRedirectUrl() {
		return redirectUrl;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}
	 
	public String getPostUrl() {
		return postUrl;
	}

	public void setPostUrl(String postUrl) {
		this.postUrl =postUrl;
	}
	
	public String getSupportedProtocol() {
		return supportedProtocol;
	}

	public void setSupportedProtocol(String supportedProtocol) {
		this.supportedProtocol = supportedProtocol;
	}
	
	
	
	
	public String getUsersEntity() {
		return usersEntity;
	}

	public void setUsersEntity(String usersEntity) {
		this.usersEntity = usersEntity;
	}

	public String getUsersGroupEntity() {
		return usersGroupEntity;
	}

	public void setUsersGroupEntity(String usersGroupEntity) {
		this.usersGroupEntity = usersGroupEntity;
	}


	public void setSPcertificateData(String spCertificateData) {
		this.spCertificateData = spCertificateData;
	}
	
	public String getSPcertificateData() {
		return spCertificateData;
	}
	
	public void setJksPrivateKey(String jksPrivateKey) {
		this.jksPrivateKey = jksPrivateKey;
	}

	public String getJksPrivateKey() {
		return jksPrivateKey;
	}
	
	
	public void setIsEnabled(Boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public Boolean getIsEnabled() {
		return isEnabled;
	}

	public void setCertificateAliasName(String certificateAliasName) {
		this.certificateAliasName = certificateAliasName;
	}

	public String getCertificateAliasName() {
		return certificateAliasName;
	}
	
	public void setKeyStorePassword(String keyStorePassword) {
		this.keyStorePassword = keyStorePassword;
	}
	
	public String getKeyStorePassword() {
		return keyStorePassword;
	}

	public void setPrivateKeyPassword(String privateKeyPassword) {
		this.privateKeyPassword =privateKeyPassword;
	}
	
	public String getPrivateKeyPassword() {
		return privateKeyPassword;
	}
	
	
	/**
	 * Stores the raw key store bytes in jksKey; the array is kept as given, not copied.
	 */
	public void setKeyStore(byte[] jksKey) {
		this.jksKey = jksKey;
	}
	
	public byte[] getKeyStore() {
		return jksKey;
	}
	
	public Integer getFlags() {
		return flags;
	}

	public void setFlags(Integer flags) {
		this.flags = flags;
	}

	public boolean isIDPMetadataUpdated() {
		return isIDPMetadataUpdated;
	}

	/**
	 * The parameter is named isUpdated but sets isIDPMetadataUpdated.
	 */
	public void setIsIDPMetadataUpdated(boolean isUpdated) {
		this.isIDPMetadataUpdated = isUpdated;
	}
	
	public Integer getUserGroupId() {
		return userGroupId;
	}

	public void setUserGroupId(Integer userGroupId) {
		this.userGroupId = userGroupId;
	}

	public String getUserGroupName() {
		return userGroupName;
	}

	public void setUserGroupName(String userGroupName) {
		this.userGroupName = userGroupName;
	}

	public String getWebAppTypeVal() {
		return webAppTypeVal;
	}

	public void setWebAppTypeVal(String webAppTypeVal) {
		this.webAppTypeVal = webAppTypeVal;
	}
	
	public void setCreateAsCompanyId(Integer createAsCompanyId) {
	    this.createAsCompanyId = createAsCompanyId;
	}
	
	public Integer getCreateAsCompanyId() {
	    return this.createAsCompanyId;
	}
	
	public NameValueMap[] getAttributeMappings() {
	    return this.attributeMappings;
	}
	
	public void setAttributeMappings(NameValueMap[] attributeMappings) {
	    this.attributeMappings = attributeMappings;
	}

	 public void setAutoGenerateKey(boolean autoGenerateKey) {
	        this.autoGenerateKey = autoGenerateKey;
	    }

	public boolean getAutoGenerateKey() {
	    return this.autoGenerateKey;
	}
	
	/**
	 * Returns null until setNameIDAttribute has been called.
	 */
	public String getNameIDAttriubte() {
	    return this.nameIDAttribute;
	}
	
	public void setNameIDAttribute(String nameIDAttribute) {
	    this.nameIDAttribute = nameIDAttribute;
	}
}
