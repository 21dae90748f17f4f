/*
 * Registers, finds and removes a customised vSphere client plugin on a vCenter host, and manages
 * the SAML third-party app records behind plugin sign-on and other SAML apps. Adding a plugin may
 * first create or reuse a SAML app key built from the host's identity-provider metadata. It then
 * builds a per-host plugin zip by unpacking a bundled WAR, writing a vweb.js settings file and
 * repacking, and connects through VMConnectionService to register the extension. SAML app reads
 * and writes go through ServerBroker: the full listing is a plain GET, detail fetches come back
 * encrypted and are decrypted with the GUID from CVConfig, and writes use PUT or POST depending on
 * whether an app key is known. Some steps change JVM-wide HttpsURLConnection defaults, so the
 * public plugin methods reset the default SSL socket factory in finally blocks.
 */
package telnerex.web.vsa;

import com.vmware.vim25.InvalidLoginFaultMsg;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.App.ClientThirdPartyAppOperation;
import telnerex.msgs.web.App.ClientThirdPartyAppProp;
import telnerex.msgs.web.App.GetClientThirdPartyAppPropReq;
import telnerex.msgs.web.App.GetClientThirdPartyAppPropResp;
import telnerex.msgs.web.App.GetIdentityServersResponse;
import telnerex.msgs.web.App.IdentityServerAssociation;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.msgs.web.App.NameValueMaps;
import telnerex.msgs.web.App.SetClientThirdPartyAppPropReq;
import telnerex.msgs.web.App.SetClientThirdPartyAppPropResp;
import telnerex.msgs.web.App.ThirdPartyAppType;
import telnerex.msgs.web.App.UMDSProviderShortName;
import telnerex.msgs.web.App.WebAppType;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.net.APIResponse;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.model.JKSInfo;
import telnerex.web.model.RedirectRule;
import telnerex.web.model.SAMLInfo;
import telnerex.web.saml.SAMLMetaDataUtil;
import telnerex.web.saml.SAMLUtil;
import telnerex.web.util.ClientPropertiesUtil;
import telnerex.web.util.CryptoHelper;
import telnerex.web.util.FileZipUtil;
import telnerex.web.util.UtilService;
import telnerex.web.vsa.model.VspherePluginModel;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletResponse;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.io.FileDeleteStrategy;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VMPluginService {

	private static Logger logger = LoggerFactory.getLogger(VMPluginService.class);

	/**
	 * Carries every REST call to the server: app listing, detail fetches, SAML app writes,
	 * identity servers and the SCVMM package.
	 */
	@Inject
	private ServerBroker serverBroker;
    
	@Inject
	private SAMLMetaDataUtil samlMetaDataUtil;
	
	/**
	 * Stateful vCenter connection, used in the order setConnectionParams, connect, one extension
	 * call, disconnect; populateVersion also stores the plugin version on it before
	 * registerExtension.
	 */
	@Inject
	private VMConnectionService vmConnection;
	
	/**
	 * Resolves the resource root that all plugin build paths are relative to, and does the unzip
	 * and zip steps of the plugin build.
	 */
	@Inject
    private FileZipUtil fileZipUtil;
	
	@Inject
	CVConfig config;
	
	/**
	 * Supplies the locale for localized result messages and the trust-all-certificates flag read
	 * by getIDPMetaData.
	 */
	@Inject
	CVSessionContext sessionContext;
	
	@Inject
	UtilService utilService;

	@Inject
	ClientPropertiesUtil propUtil;
	
	/**
	 * Returns a localized success message; if SAML setup failed for a reason other than a
	 * certificate problem, that error text is put in front of the success message and the plugin
	 * is still built and registered, without an app key. SAML is attempted only when useSAML is
	 * set and version is 1. Invalid logins come back as a ServerException carrying just the fault
	 * message; other failures are first checked by handleCertificateExceptions.
	 */
	public String addVMPlugin(VspherePluginModel model, boolean add) {
		String errorMsg = "";
		String appKey = "";
		try	{
			appKey = (model.isUseSAML() && model.getVersion()==1) ? configureSAML(model) : "";
		} catch(Exception e) {
		 	// A certificate or hostname failure makes this call throw from inside the catch, so
		 	// the whole add stops here. Any other SAML failure only records errorMsg and the add
		 	// goes on.
		 	handleCertificateExceptions(e);
		 	appKey = "";
		 	errorMsg = propUtil.localizeWithClientBundle("error.saml.key","localization.vmsJs",sessionContext.getLocale()) + " " + e.getMessage();
		} finally {
			// Restores the platform default socket factory so that a trust-all factory installed
			// while fetching IDP metadata does not stay in force for the rest of the JVM.
			HttpsURLConnection.setDefaultSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());			
		}		
	    // An empty key is still set, so the vweb.js written next gets an empty app_key value
	    // rather than its placeholder.
	    model.setAppKey(appKey); 
		try {
			// Locks on the host-name String instance, so callers passing that same instance cannot
			// build into the same working folder at the same time.
			synchronized (model.getHostName()) {											
 	    		if(model.getVersion()==1)				
	    			preparePlugin(model);	   
				else
					preparePlugin67(model);	    	 
			}
    		vmConnection.setConnectionParams(model);
			vmConnection.connect();
			// Reads the version attribute from the bundled plugin-package.xml and hands it to
			// vmConnection before registerExtension uses it.
			populateVersion(model.getVersion());
			vmConnection.registerExtension(add, model.getVersion());
			vmConnection.disconnect();
			return errorMsg + " " + propUtil.localizeWithClientBundle("info.add.plugin","localization.vmsJs",sessionContext.getLocale());
		}  catch (InvalidLoginFaultMsg e) {
            throw new ServerException(e.getMessage());
         }   catch (Exception e) {
		 	handleCertificateExceptions(e);
            throw new ServerException(e);
         }  finally {
			HttpsURLConnection.setDefaultSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
		}
	}
	
	/**
	 * Returns the key of the SAML app named "<host>-vspherePlugin" (for host vc01,
	 * "vc01-vspherePlugin"), creating the app when none exists. It returns "" when the IDP
	 * metadata cannot be fetched, or when the create response or its error object is null. A
	 * non-zero error code throws. Its only caller reaches it for version 1, so the context below
	 * resolves to webconsole there.
	 */
	private String configureSAML(VspherePluginModel model) throws Exception {			
		List<ClientThirdPartyAppProp> appsList = getClientThirdPartyApps();		
		for(ClientThirdPartyAppProp app : appsList) {
			if(app.getAppName().equals(model.getHostName()+"-vspherePlugin")) {				
				// app exists
				return app.getAppKey();
			}
		}

		// Reached only when no app with the plugin name exists yet, so a repeat add reuses the
		// existing key without contacting the host.
		String idpMetaData = getIDPMetaData(model.getHostName());
		if(idpMetaData == null)
			return "";

		Map<String, String> attributes = samlMetaDataUtil.parseIDPMetaData(idpMetaData);
		String context = (model.getVersion()==1) ? "webconsole" : "adminconsole";
		// The SP metadata entries are generated for the plugin's console URL and merged over the
		// parsed IDP attributes, so a key present in both takes the SP value.
		attributes.putAll(samlMetaDataUtil.generateSPMetadataFile(getPluginAccessURL(model.getWebConsoleHost(), context)));
		SetClientThirdPartyAppPropReq propertyReq = createPropertyRequest(model.getHostName(),attributes);
		RequestObject reqHolder = RequestObject.post("qcommand/qoperation execute", propertyReq);
		final SetClientThirdPartyAppPropResp resp = (SetClientThirdPartyAppPropResp) serverBroker.getResponse(reqHolder, SetClientThirdPartyAppPropResp.class);
	    if(resp != null && resp.getError() != null) {
	    	if(resp.getError().getErrorCode() != 0) {
	    		logger.error("unable to create saml app key : " + resp.getError().getErrorString());
	    		throw new ServerException(resp.getError().getErrorString());
	    	}  else {
				// The create response does not carry the new key, so the app list is fetched again
				// and searched by the same name.
				appsList = getClientThirdPartyApps();		
				for(ClientThirdPartyAppProp app : appsList) {
					if(app.getAppName().equals(model.getHostName()+"-vspherePlugin"))
						return app.getAppKey();
	    		}				
			}
	    }
	    return "";
	}

	/**
	 * Fetches the host's SAML2 metadata over HTTPS and rewrites it into prefixed form for parsing.
	 * It returns null, after logging, when the response code is not 200.
	 */
	private String getIDPMetaData(String hostName) throws Exception {
		String idpMetaData = null;
		// Either trusts every certificate, via vmConnection, or installs the standard hostname
		// verifier. Both change JVM-wide HttpsURLConnection defaults that later connections also
		// use.
		if (sessionContext.isTrustAllCertificates()) {
			vmConnection.trustAllHttpsCertificates();
		} else {
			HttpsURLConnection.setDefaultHostnameVerifier(SSLConnectionSocketFactory.getDefaultHostnameVerifier());
		}
		URL url = new URL("https://" + hostName + "/websso/SAML2/Metadata/vsphere.local");
		HttpsURLConnection conn = (HttpsURLConnection)url.openConnection();
		if(conn.getResponseCode() == 200) {
			BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = br.readLine()) != null)
			{
				sb.append(line + "\n");
			}
			br.close();
			idpMetaData = sb.toString();		
		} 

		if(idpMetaData != null) {
			// Adds the md and ds namespace declarations to every EntityDescriptor start tag. This
			// runs before prefixing, so the tag ends up as <md:EntityDescriptor xmlns:md=...>.
			idpMetaData = idpMetaData.replaceAll("<EntityDescriptor", "<EntityDescriptor xmlns:md=\"urn:oasis:names:tc:SAML:2.0:metadata\" xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\"");   
			// Prefixes unprefixed element names with md: when the name is followed by a space or
			// '>'. For example "<Foo>" becomes "<md:Foo>" and "</Foo>" becomes "</md:Foo>".
			// "<ds:X" and "<?xml" are left alone because a ':' or '?' follows the letters.
			idpMetaData = idpMetaData.replaceAll("<([//]?)([A-Za-z]*)([ >]{1})", "<$1md:$2$3");
			conn.disconnect();
			return idpMetaData;
		}
		logger.error("Could not retrieve IDP metadata for " + hostName);
		return null;
	}
	
	/**
	 * Fills the given prop in place and returns that same instance: SAML type, enabled, and a
	 * property list. Fixed values turn signature verification and SSO redirect on and set a
	 * 60-second response skew. Every other value is copied by key from the map, so a missing key
	 * gives a null property value.
	 */
	private ClientThirdPartyAppProp createClientThirdPartyAppProp(Map<String, String> idpMetaDataAttr, ClientThirdPartyAppProp clientAppProp) {
		List<NameValueMap> mapList = new ArrayList<NameValueMap>();

		NameValueMap sigVerify = new NameValueMap();
		sigVerify.setName("Enable signature verification");
		sigVerify.setValue("1");
		mapList.add(sigVerify);

		NameValueMap webAppType = new NameValueMap();
		webAppType.setName("webAppType");
		webAppType.setValue(""+WebAppType.WEBCONSOLE.getEnumValue());
		mapList.add(webAppType);

		NameValueMap webAppTypeVal = new NameValueMap();
		webAppTypeVal.setName("webAppTypeVal");
		webAppTypeVal.setValue(idpMetaDataAttr.get("webAppTypeVal"));
		mapList.add(webAppTypeVal);

		NameValueMap idpCert = new NameValueMap();
		idpCert.setName("IDP Certificate Data");
		idpCert.setValue(idpMetaDataAttr.get("IDP Certificate Data"));
		mapList.add(idpCert);

		NameValueMap entityId = new NameValueMap();
		entityId.setName("Entity Id");
		entityId.setValue(idpMetaDataAttr.get("Entity Id"));
		mapList.add(entityId);

		NameValueMap redirect = new NameValueMap();
		redirect.setName("urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect");
		redirect.setValue(idpMetaDataAttr.get("urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect"));
		mapList.add(redirect);

		NameValueMap singleLogoutService = new NameValueMap();
		singleLogoutService.setName("LogoutUrl");
		singleLogoutService.setValue(idpMetaDataAttr.get("LogoutUrl"));
		mapList.add(singleLogoutService);

		NameValueMap protocol = new NameValueMap();
		protocol.setName("urn:oasis:names:tc:SAML:2.0:protocol");
		protocol.setValue(idpMetaDataAttr.get("urn:oasis:names:tc:SAML:2.0:protocol"));
		mapList.add(protocol);
		
		NameValueMap spCert = new NameValueMap();
		spCert.setName("SP Certificate Data");
		spCert.setValue(idpMetaDataAttr.get("SP Certificate Data"));
		mapList.add(spCert);
		
		NameValueMap jksKey = new NameValueMap();
		jksKey.setName("JKS Private Key");
		jksKey.setValue(idpMetaDataAttr.get("JKS Private Key"));
		mapList.add(jksKey);
		
		NameValueMap setRedirectUrlForSSOByDefault = new NameValueMap();
		setRedirectUrlForSSOByDefault.setName("Enable Sso Redirect");
		setRedirectUrlForSSOByDefault.setValue("1");
		mapList.add(setRedirectUrlForSSOByDefault);
		
		NameValueMap defaultSkewTime = new NameValueMap();
		defaultSkewTime.setName("SAMLResponseSkewTimeInSecs");
		defaultSkewTime.setValue("60");
		mapList.add(defaultSkewTime);
		
		NameValueMaps props = new NameValueMaps();
		props.setNameValues(mapList);

		clientAppProp.setAppType(ThirdPartyAppType.SAML);
		clientAppProp.setIsEnabled(true);
		clientAppProp.setProps(props);

		return clientAppProp;
	}

	/**
	 * Maps a redirect rule to an identity-server association keyed by company alias and domain id.
	 * An empty email-domain list leaves the association's existing email domains in place instead
	 * of setting an empty list.
	 */
	private IdentityServerAssociation filterRedirectRules(RedirectRule redirectRule){
		IdentityServerAssociation association = new IdentityServerAssociation();

		UMDSProviderShortName domain = new UMDSProviderShortName();
		domain.setDomainName(redirectRule.getCompanyAlias());
		domain.setId(redirectRule.getDomainId());
		List<String> smtpList = redirectRule.getEmailDomainNames();
		association.setDomain(domain);

		if(smtpList.size() == 0){
			association.setEmailDomains(association.getEmailDomains());
		}
		else{
			association.setEmailDomains(smtpList);
		}
		return association;
	}
	
	/**
	 * Builds an ADD request for the single plugin SAML app named "<host>-vspherePlugin".
	 */
	private SetClientThirdPartyAppPropReq createPropertyRequest(String hostName, Map<String, String> idpMetaDataAttr) {
		SetClientThirdPartyAppPropReq propertyReq = new SetClientThirdPartyAppPropReq();	
		propertyReq.setOpType(ClientThirdPartyAppOperation.ADD);

		ClientThirdPartyAppProp clientAppProp = new ClientThirdPartyAppProp();
		clientAppProp = createClientThirdPartyAppProp(idpMetaDataAttr,clientAppProp);
		clientAppProp.setAppName(hostName+"-vspherePlugin");
		propertyReq.setClientThirdPartyApps(Arrays.asList(clientAppProp));
		return propertyReq;
	}
	
	/**
	 * With an app key, builds an UPDATE that fetches the stored app with all properties and
	 * patches only what newApp supplies. Without one, builds an ADD from idpMetaDataAttr plus a
	 * generated or uploaded key and certificate; that map must not be null there. The shared tail
	 * then sets associations, attribute mappings, NameID attribute, app name and company.
	 */
	public SetClientThirdPartyAppPropReq createNewSAMLAppRequest(SAMLInfo newApp,Map<String, String> idpMetaDataAttr, List<GenericEntity> associationsId, List<RedirectRule> redirectRules) {
		SetClientThirdPartyAppPropReq propertyReq = new SetClientThirdPartyAppPropReq();
		
		ClientThirdPartyAppProp clientAppProp = new ClientThirdPartyAppProp();
		if( newApp.getAppKey() != null ) {
			boolean anyChangeMadeInProps = false;
			propertyReq.setOpType(ClientThirdPartyAppOperation.UPDATE);
			// Starts from the full stored record so that untouched properties are sent back as
			// they are.
			clientAppProp = getClientThirdPartyAppDetail(null, newApp.getAppKey()).get(0);
			if(newApp.getIsEnabled()!=null)
				clientAppProp.setIsEnabled(newApp.getIsEnabled());
			List<NameValueMap> existingNameValueMapList = clientAppProp.getProps().getNameValues();
			if(newApp.getFlags()!=null)
				clientAppProp.setFlags(newApp.getFlags());

			// Updates the userGroupId property if present and appends it otherwise; this counts as
			// a change either way.
			if (newApp.getUserGroupId() != null)
			{
				List<NameValueMap> mapList = new ArrayList<NameValueMap>();
				Boolean isDefaultSet = false;
				for(NameValueMap appNameValue : existingNameValueMapList){
					if(appNameValue.getName().equals("userGroupId")){
						isDefaultSet = true;
						appNameValue.setValue(newApp.getUserGroupId().toString());
					}
				}
				if(!isDefaultSet){
					NameValueMap defaultUserGroupId = new NameValueMap();
					defaultUserGroupId.setName("userGroupId");
					defaultUserGroupId.setValue(newApp.getUserGroupId().toString());
					mapList.add(defaultUserGroupId);
					existingNameValueMapList.addAll(mapList);
				}
				anyChangeMadeInProps = true;
			}
			// The keystore is read only when all four of keystore, alias and both passwords are
			// given. Only existing key and certificate entries are overwritten; none are added.
			if(newApp.getKeyStore() != null && newApp.getCertificateAliasName() != null && newApp.getPrivateKeyPassword() != null && newApp.getKeyStorePassword() != null){
				Map<String, String> keyMap = samlMetaDataUtil.getJKSPrivateKeyAndCertificateDataFromBytes(newApp.getKeyStore(),newApp.getCertificateAliasName(),newApp.getKeyStorePassword(),newApp.getPrivateKeyPassword());
				anyChangeMadeInProps = true;
				for(NameValueMap appNameValue : existingNameValueMapList){
					if(appNameValue.getName().equals("JKS Private Key"))
						appNameValue.setValue(keyMap.get("JKS Private Key"));
					else if(appNameValue.getName().equals("SP Certificate Data"))
						appNameValue.setValue(keyMap.get("SP Certificate Data"));
				}
			}
			// Overwrites the five IDP-derived properties from newApp as one group; properties
			// missing from the stored list are not added.
			if(newApp.isIDPMetadataUpdated()){
				for(NameValueMap appNameValue : existingNameValueMapList){
					String name = appNameValue.getName();
					if(name.equals("Entity Id"))
						appNameValue.setValue(newApp.getEntityId());
					else if(name.equals("IDP Certificate Data"))
						appNameValue.setValue(newApp.getIDPcertificateData());
					else if(name.equals("urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect"))
						appNameValue.setValue(newApp.getRedirectUrl());
					else if(name.equals("LogoutUrl"))
						appNameValue.setValue(newApp.getSingleLogoutService());
					else if(name.equals("urn:oasis:names:tc:SAML:2.0:protocol"))
						appNameValue.setValue(newApp.getSupportedProtocol());
				}
				anyChangeMadeInProps = true;
			}
			// Counts as a change only when the stored value actually differs, so resubmitting the
			// same value alone does not resend the property list.
			if(newApp.getWebAppTypeVal() != null){
				for(NameValueMap appNameValue : existingNameValueMapList){
					if(appNameValue.getName().equals("webAppTypeVal") && !StringUtils.equals(appNameValue.getValue(), newApp.getWebAppTypeVal())){
						appNameValue.setValue(newApp.getWebAppTypeVal());
						anyChangeMadeInProps = true;
						break;
					}
				}
			}
			// With no property edits, the property list is dropped from the request rather than
			// sending the fetched list back.
			if(anyChangeMadeInProps == false){
				clientAppProp.setProps(null);
			}
			// The fetched token and secret are cleared so they are not sent in the update.
			clientAppProp.setAppToken(null);
			clientAppProp.setAppSecret(null);
			if(associationsId != null){
				List<GenericEntity> associateTree = new ArrayList<GenericEntity>(associationsId.size());
				// Each entity is typed by its first non-zero id, in the order user, user group,
				// provider, then a non-empty external group name. For example userId 0 and
				// userGroupId 7 gives USERGROUP_ENTITY with userId cleared. An entity matching
				// none keeps its incoming type.
				for(GenericEntity listObj : associationsId){
					listObj.setClientSidePackage(true);
					listObj.setConsumeLicense(true);
					listObj.setSrmReportSet(0);
					listObj.setSrmReportType(0);
					
					if(listObj.getUserId()!=0){
						listObj.set_type_(EntityType.USER_ENTITY);
						listObj.setUserGroupId(null);
					}
					else if(listObj.getUserGroupId()!=0){
						listObj.set_type_(EntityType.USERGROUP_ENTITY);
						listObj.setUserId(null);
					}
					else if(listObj.getProviderId()!=0){
						listObj.set_type_(EntityType.PROVIDER_ENTITY);
					}
					else if(!"".equals(listObj.getExternalGroupName()))
					{
						listObj.set_type_(EntityType.EXTERNAL_GROUP_ENTITY);
					}
					associateTree.add(listObj);
				}
				clientAppProp.setAssocTree(associateTree);
			}
		}
		else {
			
			Map<String, String> keyCertMap;
			// New apps get either a generated self-signed key and certificate or ones read from
			// the uploaded keystore, merged into the metadata map under the names
			// createClientThirdPartyAppProp reads.
			if(newApp.getAutoGenerateKey()){
				keyCertMap  = samlMetaDataUtil.autoCreateSelfSignedKeyandCertificate();
			}
			else{
				keyCertMap = samlMetaDataUtil.getJKSPrivateKeyAndCertificateDataFromBytes(newApp.getKeyStore(),newApp.getCertificateAliasName(),newApp.getKeyStorePassword(),newApp.getPrivateKeyPassword());
			}
			idpMetaDataAttr.putAll(keyCertMap);
			propertyReq.setOpType(ClientThirdPartyAppOperation.ADD);
			clientAppProp = createClientThirdPartyAppProp(idpMetaDataAttr,clientAppProp);
		}

		// A null list leaves associations unset. An empty list sends one association with a null
		// domain. Otherwise there is one association per rule.
		if(redirectRules != null){
			if(redirectRules.size()>0){
				List<IdentityServerAssociation> associations = new ArrayList<IdentityServerAssociation>(redirectRules.size());
				for(RedirectRule redirectRule : redirectRules){
					associations.add(filterRedirectRules(redirectRule));
				}
				clientAppProp.setAssociations(associations);
			}
			else{
				IdentityServerAssociation identityAssoc = new IdentityServerAssociation();
				identityAssoc.setDomain(null);
				List<IdentityServerAssociation> associations = new ArrayList<IdentityServerAssociation>();
				associations.add(identityAssoc);
				clientAppProp.setAssociations(associations);
			}
		}
		if(newApp.getAttributeMappings()!=null){
			// An empty mapping array is replaced by one blank mapping before duplicates are
			// removed, so the request still carries a mappings entry.
			if(newApp.getAttributeMappings().length == 0){
				NameValueMap[] attributeMappings = new NameValueMap[1];
				attributeMappings[0] = new NameValueMap();
				newApp.setAttributeMappings(attributeMappings);
			}
			clientAppProp.setAttributeMappings(SAMLUtil.removeDuplicateMappings(newApp.getAttributeMappings()));
		}

		if(newApp.getNameIDAttriubte() != null){
			clientAppProp.setNameIDAttribute(newApp.getNameIDAttriubte());
		}
		clientAppProp.setAppName(newApp.getAppName());
		propertyReq.setClientThirdPartyApps(Arrays.asList(clientAppProp));
		// The company is set after the app is placed in the request list; the list holds this same
		// object, so the value is still sent.
		if(newApp.getCreateAsCompanyId() != null){
			clientAppProp.setCreateAsCompanyId(newApp.getCreateAsCompanyId());
		}
		return propertyReq;
	}

	/**
	 * Sends with PUT when an app key is known and POST otherwise, so DELETE requests for existing
	 * apps also go out as PUT. Success needs an error object with code 0; warning code 1 is raised
	 * as a ServerException with the warning text, and any other outcome throws with the error
	 * string.
	 */
	private void setClientThirdPartyAppResponse(SetClientThirdPartyAppPropReq setPropertyReq, String successMessage, String appKey){
	    RequestObject reqHolder = null;
		if(appKey != null){
			reqHolder = RequestObject.put("ThirdParty/App", setPropertyReq);
		}
		else{
			reqHolder = RequestObject.post("ThirdParty/App", setPropertyReq);
		}
		final SetClientThirdPartyAppPropResp setResp = (SetClientThirdPartyAppPropResp) serverBroker.getResponse(reqHolder, SetClientThirdPartyAppPropResp.class);
	    if(setResp != null && setResp.getError() != null && setResp.getError().getErrorCode()==0){
			if(setResp.getError().getWarningCode()==1){
				throw new ServerException(setResp.getError().getWarningMessage());
			}
			else{
				logger.info(successMessage);
			}	
		}else {
			String error = setResp.getError().getErrorString();
			logger.error(error);
			throw new ServerException(error);
		}
	}

	@SuppressWarnings("deprecation")
    private List<ClientThirdPartyAppProp> getClientThirdPartyAppResponse(GetClientThirdPartyAppPropReq getPropertyReq, String API, String successMessage){
		GetClientThirdPartyAppPropResp getResp = null;
		
		if(API.equals("ThirdParty/App/All")){
			RequestObject requestObject = RequestObject.get(API);
			getResp = (GetClientThirdPartyAppPropResp) serverBroker.getResponse(requestObject, GetClientThirdPartyAppPropResp.class);  		  		
		}
		else{
			RequestObject requestObject = RequestObject.post(API, getPropertyReq);
			try {
                String strToDecrypt = serverBroker.getStringResponseForReq(requestObject);
				getResp = getDecryptedClientThirdPartyAppResponse(strToDecrypt, true);
            } 
            catch (Exception ex) {
                  throw new ServerException(ex.getMessage());
            }
		}
		if(getResp != null && getResp.getError() != null && getResp.getError().getErrorCode()==0){
			if(getResp.getError().getWarningCode()==1){
				throw new ServerException(getResp.getError().getWarningMessage());
			}
			else{
				logger.info(successMessage);
				return getResp.getClientThirdPartyApps();
			}
		}else {
			String error = getResp.getError().getErrorString();
			logger.error(error);
			throw new ServerException(error);
		}
	}

	/**
	 * Removes one trailing newline, decrypts with the configured GUID in upper case, and on any
	 * failure retries once in lower case before rethrowing. A blank GUID skips decryption and
	 * returns an empty response object.
	 */
	private GetClientThirdPartyAppPropResp getDecryptedClientThirdPartyAppResponse(String strToDecrypt, boolean tryUpperCase) throws Exception {
		GetClientThirdPartyAppPropResp getResp = new GetClientThirdPartyAppPropResp();
		CryptoHelper helper = new CryptoHelper();
		// Decrypting the response
				try {
			if (strToDecrypt.endsWith("\n")) {
				strToDecrypt = strToDecrypt.substring(0, strToDecrypt.lastIndexOf("\n"));
			}
			// the CS GUID from CVConfig is the decryption key
			String decryptionKey = config.getCsGuid();
			if (StringUtils.isNotBlank(decryptionKey)) {
						decryptionKey = tryUpperCase ? decryptionKey.toUpperCase() : decryptionKey.toLowerCase();
				String responseXML = helper.decryptUsingKey(strToDecrypt, decryptionKey);
				XMLDecoder.decode(responseXML, getResp);
			}
		} catch (Exception e) {
					if (tryUpperCase) {
						logger.warn("trying to decrypt the response with lower case decryptionKey");
						return getDecryptedClientThirdPartyAppResponse(strToDecrypt, false);
					}
			throw e;
		}
		return getResp;
	}
	
	/**
	 * Creates a new app only when newApp has no app key; with a key the same call builds and PUTs
	 * an update.
	 */
	public void configureNewSAML(SAMLInfo newApp, Map<String, String> idpMetaDataAttr, List<RedirectRule> redirectRules) {
		SetClientThirdPartyAppPropReq propertyReq = createNewSAMLAppRequest(newApp, idpMetaDataAttr, null, redirectRules);
		String successMessage = "App"+newApp.getAppName()+" created successfully";
		setClientThirdPartyAppResponse(propertyReq,successMessage,newApp.getAppKey());
	}

	/**
	 * Passes no metadata map, so newApp must carry an app key; without one the ADD branch has no
	 * map to merge the key data into.
	 */
	public void editSAMLApp(SAMLInfo newApp, List<GenericEntity> associationsId, List<RedirectRule> redirectRules){
		SetClientThirdPartyAppPropReq propertyReq = createNewSAMLAppRequest(newApp, null, associationsId, redirectRules);
		String successMessage = "SAML App Key : "+newApp.getAppKey()+" updated successfully";

		setClientThirdPartyAppResponse(propertyReq,successMessage,newApp.getAppKey());
	}
	
	/**
	 * Unregisters the extension first, then deletes the "<host>-vspherePlugin" SAML app and the
	 * shared SP metadata file. A failure while unregistering leaves both of these in place.
	 */
	public String removeVMPlugin(VspherePluginModel model) {
    	try {
    		vmConnection.setConnectionParams(model);
			vmConnection.connect();
			vmConnection.unregisterExtension(model.getVersion());
			vmConnection.disconnect();
			removeSAMLAppKey(model.getHostName());
			samlMetaDataUtil.removeSPMetaData("vsphere-plugin/SPMetaData.xml");
			return propUtil.localizeWithClientBundle("info.remove.plugin","localization.vmsJs",sessionContext.getLocale());
		}  catch (InvalidLoginFaultMsg e) {
            throw new ServerException(e.getMessage());
         }  catch (Exception e) {
		 	handleCertificateExceptions(e);
            throw new ServerException(e);
         }  finally {
			HttpsURLConnection.setDefaultSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());			
		}		
	}

    /**
     * Reports whether the extension for the model's version is registered on the host, using a
     * short-lived connection.
     */
    public boolean findVMPlugin(VspherePluginModel model) {
    	try {
    		vmConnection.setConnectionParams(model);
			vmConnection.connect();
			boolean exists = vmConnection.findExtension(model.getVersion());
			vmConnection.disconnect();
			return exists;
		}  catch (InvalidLoginFaultMsg e) {
            	throw new ServerException(e.getMessage());
         }  catch (Exception e) {
		 	handleCertificateExceptions(e);
            throw new ServerException(e);
         }  finally {
			HttpsURLConnection.setDefaultSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());			
		}
	}
    
    /**
     * Turns an SSL handshake cause or a wrong-hostname message into a ServerException with a short
     * fixed text; any other exception returns here so the caller can throw its own.
     */
    private void  handleCertificateExceptions(Exception e) {
        if(e.getCause() instanceof SSLHandshakeException) {
         	throw new ServerException("Invalid SSL certificate");        		        	
        } else if (StringUtils.contains(e.getMessage(), "HTTPS hostname wrong")) {
        	throw new ServerException("HTTPS hostname wrong");
        }
    }
    
	/**
	 * Builds vsphere-plugin/<host>.zip (for example vsphere-plugin/vc01.zip) holding
	 * plugin-package.xml, the customised WAR and the service jar. Everything is done in a per-host
	 * working folder that is deleted at the end. The app key must already be set on the model,
	 * because String.replace rejects null.
	 */
	public void preparePlugin(VspherePluginModel model) throws IOException, InterruptedException {
		
		String defaultPath = fileZipUtil.getResourcePath(""); 
		String zipFolderPath = "vsphere-plugin/"+model.getHostName();
		String unzipWarPath = zipFolderPath+"/vsphere/";
		// Both the working folder and the zip path must resolve strictly inside vsphere-plugin
		// before anything is deleted or written, since the host name becomes part of these paths.
		checkPluginPath(defaultPath, "vsphere-plugin", zipFolderPath);
		checkPluginPath(defaultPath, "vsphere-plugin", "vsphere-plugin/"+model.getHostName()+".zip");
		
		File unZipFolder = new File(defaultPath+zipFolderPath);
		// Clears any leftover working folder from an earlier build of the same host.
		if(unZipFolder.exists())
			FileDeleteStrategy.FORCE.delete(unZipFolder);
		
		fileZipUtil.unzipFile("vsphere-plugin/plugins/vweb-vsphere-plugin.war", unzipWarPath);
	    logger.debug("extracted plugin war file at " + unzipWarPath);
	    
	    // Rewrites the shared plugin-package.xml in place, replacing WEB_CONSOLE with the console
	    // host, before that file is copied into the host folder below.
	    updatePluginDescription(model.getWebConsoleHost(), "vsphere-plugin/plugin-package.xml");

	    File jsFile = new File(defaultPath + unzipWarPath + "resources/js/vweb.js");		
		jsFile.createNewFile();
		FileOutputStream fos = new FileOutputStream(jsFile);
		// In this version only app_base and app_key are filled in; app_host stays as its literal
		// placeholder.
		String jsFileText = "var vweb={};vweb.properties={'app_base':'[app_base]','app_key':'[app_key]','app_host':'[app_host]'}";
		String  webConsoleUrl= getPluginAccessURL(model.getWebConsoleHost(), "webconsole");			
		jsFileText = jsFileText.replace("[app_base]", webConsoleUrl);
		jsFileText = jsFileText.replace("[app_key]", model.getAppKey());
		fos.write(jsFileText.getBytes());
		fos.close();
		logger.debug("created host properties at " + jsFile.getAbsolutePath());
		
		String newWarFilePath = zipFolderPath+"/vweb-vsphere-plugin.war";		
		fileZipUtil.zipFile(newWarFilePath, unzipWarPath, null);
		File newPluginFolder = new File(defaultPath + zipFolderPath + "/plugins/");
		// The rebuilt WAR is moved into <host>/plugins/, which is created if needed, so the zip
		// entries below match.
		FileUtils.moveFileToDirectory(new File(defaultPath + newWarFilePath), newPluginFolder, true);				
		
		String jarFilePath = defaultPath + "vsphere-plugin/plugins/vweb-vsphere-plugin-service.jar";	
		FileUtils.copyFileToDirectory(new File(jarFilePath), newPluginFolder);					
		
		String packageXmlPath = defaultPath + "vsphere-plugin/plugin-package.xml";
		FileUtils.copyFileToDirectory(new File(packageXmlPath), new File(defaultPath+zipFolderPath));
		
		// The unpacked WAR tree is removed so that only the three listed entries remain in the
		// working folder to be zipped.
		FileDeleteStrategy.FORCE.delete(new File(defaultPath+unzipWarPath));
		
		String packageXmlEntry = "plugin-package.xml";
		String warFileEntry = "plugins/vweb-vsphere-plugin.war";
		String jarFileEntry = "plugins/vweb-vsphere-plugin-service.jar";		
	    String zipFilePath = "vsphere-plugin/"+model.getHostName()+".zip";	    
	    File zipFile = new File(defaultPath+zipFilePath);
	    if(zipFile.exists())
	    	FileDeleteStrategy.FORCE.delete(zipFile);
	    fileZipUtil.zipFile(zipFilePath, zipFolderPath, new String[] {packageXmlEntry,warFileEntry,jarFileEntry});	     
	    FileDeleteStrategy.FORCE.delete(new File(defaultPath+zipFolderPath));
	}

	/**
	 * Same build as preparePlugin for other versions. It uses the commandcenter WAR and the
	 * adminconsole context, fills app_host with the model's client id, adds the gson jar as a
	 * fourth entry, and does not change the package description.
	 */
	public void preparePlugin67(VspherePluginModel model) throws IOException, InterruptedException {
		
		String defaultPath = fileZipUtil.getResourcePath(""); 
		String zipFolderPath = "vsphere-plugin6.7/"+model.getHostName();
		String unzipWarPath = zipFolderPath+"/commandcenter/";
		checkPluginPath(defaultPath, "vsphere-plugin6.7", zipFolderPath);
		checkPluginPath(defaultPath, "vsphere-plugin6.7", "vsphere-plugin6.7/"+model.getHostName()+".zip");
		
		File unZipFolder = new File(defaultPath+zipFolderPath);
		if(unZipFolder.exists())
			FileDeleteStrategy.FORCE.delete(unZipFolder);
		
		fileZipUtil.unzipFile("vsphere-plugin6.7/plugins/commandcenter-ui.war", unzipWarPath);
	    logger.debug("extracted plugin war file at " + unzipWarPath);

	    File jsFile = new File(defaultPath + unzipWarPath + "resources/js/vweb.js");		
		jsFile.createNewFile();
		FileOutputStream fos = new FileOutputStream(jsFile);
		String jsFileText = "var vweb={};vweb.properties={'app_base':'[app_base]','app_key':'[app_key]','app_host':'[app_host]'}";
		String  webConsoleUrl= getPluginAccessURL(model.getWebConsoleHost(), "adminconsole");			
		jsFileText = jsFileText.replace("[app_base]", webConsoleUrl);
		jsFileText = jsFileText.replace("[app_key]", model.getAppKey());
		jsFileText = jsFileText.replace("[app_host]", ""+model.getClientId());
		fos.write(jsFileText.getBytes());
		fos.close();
		logger.debug("created host properties at " + jsFile.getAbsolutePath());
		
		String newWarFilePath = zipFolderPath+"/commandcenter-ui.war";		
		fileZipUtil.zipFile(newWarFilePath, unzipWarPath, null);
		File newPluginFolder = new File(defaultPath + zipFolderPath + "/plugins/");
		FileUtils.moveFileToDirectory(new File(defaultPath + newWarFilePath), newPluginFolder, true);				
		
		String jarFilePath = defaultPath + "vsphere-plugin6.7/plugins/commandcenter-service.jar";	
		FileUtils.copyFileToDirectory(new File(jarFilePath), newPluginFolder);				

		String gsonPath = defaultPath + "vsphere-plugin6.7/plugins/gson-2.3.1.jar";	
		FileUtils.copyFileToDirectory(new File(gsonPath), newPluginFolder);	
					
		String packageXmlPath = defaultPath + "vsphere-plugin6.7/plugin-package.xml";
		FileUtils.copyFileToDirectory(new File(packageXmlPath), new File(defaultPath+zipFolderPath));
		
		FileDeleteStrategy.FORCE.delete(new File(defaultPath+unzipWarPath));
		
		String packageXmlEntry = "plugin-package.xml";
		String warFileEntry = "plugins/commandcenter-ui.war";
		String jarFileEntry = "plugins/commandcenter-service.jar";
		String gsonJarEntry = "plugins/gson-2.3.1.jar";		
	    String zipFilePath = "vsphere-plugin6.7/"+model.getHostName()+".zip";	    
	    File zipFile = new File(defaultPath+zipFilePath);
	    if(zipFile.exists())
	    	FileDeleteStrategy.FORCE.delete(zipFile);
	    fileZipUtil.zipFile(zipFilePath, zipFolderPath, new String[] {packageXmlEntry,warFileEntry,jarFileEntry,gsonJarEntry});	     
	    FileDeleteStrategy.FORCE.delete(new File(defaultPath+zipFolderPath));
	}	
	
	/**
	 * Throws unless relativePath resolves strictly inside pluginFolder, using canonical paths. For
	 * example host "../x" resolves to a sibling of vsphere-plugin and is rejected, and an empty
	 * host makes the folder path equal the base, which is also rejected.
	 */
	private void checkPluginPath(String defaultPath, String pluginFolder, String relativePath) throws IOException {
		Path base = new File(defaultPath + pluginFolder).getCanonicalFile().toPath();
		Path target = new File(defaultPath + relativePath).getCanonicalFile().toPath();
		if (!target.startsWith(base) || target.equals(base))
			throw new IOException("Invalid host name for plugin path: " + relativePath);
	}

	/**
	 * Reads the classpath copy of the version's plugin-package.xml and passes the version
	 * attribute of its pluginPackage root to vmConnection.
	 */
	private void populateVersion(int version) throws Exception {
		
		InputStream pluginPackage = null;
		
		if(version == 1)		
			pluginPackage = getClass().getClassLoader().getResourceAsStream("vsphere-plugin/plugin-package.xml");		
		else
			pluginPackage = getClass().getClassLoader().getResourceAsStream("vsphere-plugin6.7/plugin-package.xml");
			
		SAXReader saxReader = new SAXReader();							
		Document document = saxReader.read(pluginPackage);
		document.getRootElement().normalize();
		// A relative selectNodes from the document matches the root element itself, so this
		// expects the root to be named pluginPackage.
		Element pluginElement = (Element) document.selectNodes("pluginPackage").get(0);		
		vmConnection.setVersion(pluginElement.attributeValue("version"));
		logger.debug("vsphere plugin version found : " + vmConnection.getVersion());
		pluginPackage.close();
	}

	/**
	 * Lists every app with only basic properties. The ListOnly request with one empty key is built
	 * but not sent, because the list-all API is fetched by GET.
	 */
	public List<ClientThirdPartyAppProp> getClientThirdPartyApps(){
		GetClientThirdPartyAppPropReq keyReq = new GetClientThirdPartyAppPropReq();				
		keyReq.setPropLevel(ListPropertyLevels.ListOnly);
		keyReq.setAppKeys(Arrays.asList(""));
		String successMessage = "All apps has been successsfully fetched";
		String API = "ThirdParty/App/All";
		return getClientThirdPartyAppResponse(keyReq, API, successMessage);
	}

	/**
	 * Throws a ServerException carrying the server's error code and text whenever that code is
	 * non-zero.
	 */
	public GetIdentityServersResponse getIdentityServers(){
		GetIdentityServersResponse identityServers = (GetIdentityServersResponse) serverBroker.getResponse(RequestObject.get("/IdentityServers"), GetIdentityServersResponse.class);
		if(identityServers.getError().getErrorCode()!=0){
			throw new ServerException(identityServers.getError().getErrorCode(), identityServers.getError().getErrorString(),true);
		}
		return identityServers;
	}

	/**
	 * With no key, resolves the app by exact name from the full list and throws a generic error
	 * when no name matches; the key is then used to fetch all properties. Callers take element 0
	 * of the returned list.
	 */
	public List<ClientThirdPartyAppProp> getClientThirdPartyAppDetail(String appName, String appKey) {
		GetClientThirdPartyAppPropReq keyReq = new GetClientThirdPartyAppPropReq();		
		keyReq.setPropLevel(ListPropertyLevels.AllProperties);
		if(appKey==null){
			List<ClientThirdPartyAppProp> apps = getClientThirdPartyApps();
			ClientThirdPartyAppProp appDetail = null;
			for(ClientThirdPartyAppProp app : apps) {
				if(app.getAppName().equals(appName)) {
					appDetail = app;
					break;
				}
			}
			if(appDetail == null){
				logger.error("app name doesn't match with any of the third party apps => Not able to fetch the app details.");
				throw new ServerException("Something went wrong, please check the logs.");
			}
			else{
				keyReq.setAppKeys(Arrays.asList(appDetail.getAppKey()));
			}
		}
		else{
			keyReq.setAppKeys(Arrays.asList(appKey));
		}
		String successMessage = "App "+keyReq.getAppKeys()+" successsfully fetched";
		String API = "ThirdParty/SAML/App";
		return getClientThirdPartyAppResponse(keyReq, API, successMessage);
	}

	/**
	 * Deletes every app whose name is "<host>-vspherePlugin"; finding none is not an error.
	 */
	private void removeSAMLAppKey(String hostName) {
		List<ClientThirdPartyAppProp> appsList = getClientThirdPartyApps();		
		for(ClientThirdPartyAppProp app : appsList) {
			if(app.getAppName().equals(hostName+"-vspherePlugin")) {
				String successMessage = "SAML App Key : "+app.getAppKey()+" deleted successfully";
				SetClientThirdPartyAppPropReq propertyReq = new SetClientThirdPartyAppPropReq();
				propertyReq.setOpType(ClientThirdPartyAppOperation.DELETE);
				propertyReq.setClientThirdPartyApps(Arrays.asList(app));
				setClientThirdPartyAppResponse(propertyReq,successMessage,app.getAppKey());
			}
		}
	}

	/**
	 * Deletes every listed app whose key equals appKey; an unknown key does nothing.
	 */
	public void removeSAMLAppWithAppKey(String appKey) {
		List<ClientThirdPartyAppProp> appList = getClientThirdPartyApps();
		for(ClientThirdPartyAppProp app : appList) {
			if(app.getAppKey().equals(appKey)) {
				String successMessage = "SAML App Key : "+app.getAppKey()+" deleted successfully";
				SetClientThirdPartyAppPropReq propertyReq = new SetClientThirdPartyAppPropReq();
				propertyReq.setOpType(ClientThirdPartyAppOperation.DELETE);
				propertyReq.setClientThirdPartyApps(Arrays.asList(app));
				setClientThirdPartyAppResponse(propertyReq,successMessage,app.getAppKey());
			}
		}
	}
	
	/**
	 * The host URL is URL-encoded as a query value, so for example ':' becomes %3A and a space
	 * becomes '+'.
	 */
	public APIResponse getSCVMMPlugin(String hostUrl) throws IOException {
		RequestObject object = RequestObject.get("/Scvmmpackage"+"?serverUrl="+ URLEncoder.encode(hostUrl, "UTF-8"));
		return serverBroker.getResponse(object, false); 
	}	

	/**
	 * Replaces WEB_CONSOLE in the root element's description attribute and pretty-prints the file
	 * back to the same path. Any error, including a missing attribute, is only logged, and the
	 * plugin build goes on with the file unchanged.
	 */
	public void updatePluginDescription(String webConsoleHost, String pluginXMLPath) {
		
		try {
			String filePath =  fileZipUtil.getResourcePath("") + pluginXMLPath;
			
			logger.debug("getting DOM from : " + filePath);
	        SAXReader saxReader = new SAXReader();
	        Document doc = saxReader.read(filePath);
			doc.normalize();
			Element root = doc.getRootElement();
			Attribute attr = root.attribute("description");
	        attr.setText(attr.getText().replace("WEB_CONSOLE", webConsoleHost));
	        FileWriter fw = new FileWriter(filePath);
	        XMLWriter writer = new XMLWriter(fw, OutputFormat.createPrettyPrint());
	        writer.write(doc);
	        writer.flush();	      
	        writer.close();
	        fw.close();
		} catch (Throwable e) {
			logger.error("Could not change package description : " + e.getMessage());
		}
	} 
	
	public String getPluginAccessURL(String hostAddress, String context) {
		if(StringUtils.isEmpty(hostAddress))
			hostAddress = utilService.getWebConsoleURL();
		return "https://"+hostAddress+":"+"443"+"/"+context;
	}

	/**
	 * Looks the app up by name and streams its SP metadata into the HTTP response.
	 */
	public void downloadSPMetadataUsingAppName(HttpServletResponse response, String appName) throws Exception {
		ClientThirdPartyAppProp app = getClientThirdPartyAppDetail(appName, null).get(0);
		samlMetaDataUtil.downloadSPMetadata(response, appName, app);
	}

	public void downloadSPMetadataUsingAppKey(HttpServletResponse response, String appKey) throws Exception {
		ClientThirdPartyAppProp app = getClientThirdPartyAppDetail(null, appKey).get(0);
		samlMetaDataUtil.downloadSPMetadata(response, app.getAppName(), app);
	}

	/**
	 * Looks the app up by name and streams its SP certificate into the HTTP response.
	 */
	public void downloadSPCertificate(HttpServletResponse response, String appName) throws IOException {
		ClientThirdPartyAppProp app = getClientThirdPartyAppDetail(appName, null).get(0);
		samlMetaDataUtil.downloadSPCertificateFile(response, appName, app);	
	}

	public Map<String, String> generateCertificate() {
		return samlMetaDataUtil.autoCreateSelfSignedKeyandCertificate();
	}

	/**
	 * Reads the private key and certificate data from an uploaded keystore, using the alias and
	 * both passwords carried by jksInfo.
	 */
	public Map<String, String>  getJKSPrivateKeyAndCertificateDataFromBytes(JKSInfo jksInfo){
		return samlMetaDataUtil.getJKSPrivateKeyAndCertificateDataFromBytes(jksInfo.getJksFileContent(),jksInfo.getCertificateAliasName(),jksInfo.getKeyStorePassword(),jksInfo.getPrivateKeyPassword());
	}
}
