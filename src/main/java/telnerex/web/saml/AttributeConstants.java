/*
 * Holds string constants for reading and writing SAML 2.0 metadata: prefixed element names,
 * namespace URNs, unprefixed element and attribute keywords, binding and name-ID URNs, local
 * handler paths and property label keys. All members are public static final Strings, so they are
 * shared read-only and compiled into the classes that use them.
 */
package telnerex.web.saml;

public class AttributeConstants {	

	/**
	 * These names carry the "md" and "ds" prefixes declared below, so they only match documents
	 * that bind those same prefixes.
	 */
	public static final String ROOT_ELEMENT = "md:EntityDescriptor";
	public static final String IDP_SSO_DESCRIPTOR_ELEMENT = "md:IDPSSODescriptor";	
	public static final String X509CERTIFICATE_ELEMENT = "ds:X509Certificate";
	public static final String SSO_SERVICE_ELEMENT = "md:SingleSignOnService";
	/**
	 * This has the same value as PROTOCOL_SUPPORT_ENUMERATION_V20.
	 */
	public static final String SUPPORTED_PROTOCOL = "urn:oasis:names:tc:SAML:2.0:protocol" ;

	/**
	 * These are label or key strings rather than XML names, and several contain spaces.
	 */
	public static final String IDPcertificateData = "IDP Certificate Data";
	public static final String webAppType  = "webAppType";
	
	public static final String XML_NAMESPACE = "xmlns";
	public static final String METADATA_NAMESPACE_PREFIX = "md";
	public static final String METADATA_NAMESAPCE = "urn:oasis:names:tc:SAML:2.0:metadata";;
	public static final String XML_SIGNATURE_NAMESPACE_PREFIX = "ds";
	public static final String XML_SIGNATURE_NAMESPACE_URN = "http://www.w3.org/2000/09/xmldsig#";

	/**
	 * Unprefixed local names, unlike the prefixed element constants above.
	 */
	public static final String ENTITYDESCRIPTOR_KEYWORD = "EntityDescriptor";
	public static final String ENTITYID_KEYWORD = "entityID";
	public static final String SPSSO_DESCRIPTOR_KEYWORD = "SPSSODescriptor";
	public static final String PROTOCOL_SUPPORT_ENUMERATION_KEYWORD = "protocolSupportEnumeration";
	public static final String PROTOCOL_SUPPORT_ENUMERATION_V20 = "urn:oasis:names:tc:SAML:2.0:protocol";
    public static final String WANT_ASSERTION_SIGNED_KEYWORD = "WantAssertionsSigned";
    public static final String ASSERTION_CONSUMER_SERVICE_KEYWORD = "AssertionConsumerService";
    public static final String IS_DEFAULT_KEYWORD = "isDefault";
    public static final String BINDING_KEYWORD = "Binding";
    /**
     * This has the same value as postURLAttr.
     */
    public static final String BINDING_HTTP_POST_V20 = "urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST";
    public static final String LOCATION_KEYWORD = "Location";
    /**
     * Compare SAML_HANLDER, "/samlAcsCallback.do", which is a separate path.
     */
    public static final String DEFAULT_SAML_HANLDER = "/samlAcsIdpInitCallback.do";
    public static final String NAME_ID_FORMAT_ENTITY_IDENTIFIER = "urn:oasis:names:tc:SAML:2.0:nameid-format:entity";
    public static final String NAME_ID_FORMAT_KEYWORD = "NameIDFormat";
    public static final String KEY_DESCRIPTOR_KEYWORD = "KeyDescriptor";
    public static final String KEY_INFO_KEYWORD = "KeyInfo";
    public static final String X509_DATA_KEYWORD = "X509Data";
    public static final String X509_CERTIFICATE_KEYWORD = "X509Certificate";
    
    public static final String Commserv_GUID_KEYWORD = "CommServGUID";
    
    public static final String postURLAttr = "urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST";
    /**
     * This has the same value as BINDING_HTTP_REDIRECT_V20.
     */
    public static final String redirectURLAttr = "urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect";
    public static final String entityIDAttr = "Entity Id";
    
    public static final String SPcertificateData = "SP Certificate Data";
    public static final String JKSPrivateKey = "JKS Private Key";
    
    /**
     * The "index" attribute name, paired here with the ACS URL.
     */
    public static final String AcsURLIndex = "index";

    public static final String SAML_HANLDER = "/samlAcsCallback.do";
    public static final String SINGLE_LOGOUT_SERVICE_KEYWORD = "SingleLogoutService";
    public static final String BINDING_HTTP_REDIRECT_V20="urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect";
    
    public static final String SAML_LOGOUT_HANLDER = "/login/logout.do";
    /**
     * This has the same value as RESPONSE_LOCATION.
     */
    public static final String RESPONSE_LOCATION_KEYWORD = "ResponseLocation";
    public static final String ENABLE_SSO_REDIRECT = "Enable Sso Redirect";
    
    public static final String LOGOUT_URL_KEYWORD_IN_PROPS = "LogoutUrl";
    public static final String WEBAPPTYPEVAL = "webAppTypeVal";
    
    /**
     * These are the attribute name "use" and its value "signing", kept as separate constants.
     */
    public static final String USE_KEY_TYPES = "use";
    public static final String SIGNING = "signing";
    
    public static final String DEFAULT_SINGLE_LOGOUT = "/server/SAMLSingleLogout";
    
    public static final String RESPONSE_LOCATION = "ResponseLocation";
    
    public static final String SP_METADATA_KEYWORD = "SPMetadata";
    
    /**
     * Only a key name is held here, and the skew value itself is stored elsewhere.
     */
    public static final String SAML_RESPONSE_SKEW_TIME_IN_SECS = "SAMLResponseSkewTimeInSecs";
}
