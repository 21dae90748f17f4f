/*
 * Backs the SAML administration endpoints: looking up a third-party app by name with its user and
 * user-group associations, creating or editing a SAML app, listing apps and identity servers,
 * deleting an app, generating a certificate and reading a key store. Nearly all of this is
 * delegated to VMPluginService, with exceptions rewrapped as ServerException so the request
 * framework reports them. A private helper fetches a SAML app by Base64 app key straight from the
 * server and decrypts the reply using config.getCsGuid() as the key.
 */
package telnerex.web.login;

import com.google.gson.reflect.TypeToken;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.App.ClientThirdPartyAppProp;
import telnerex.msgs.web.App.GetClientThirdPartyAppPropReq;
import telnerex.msgs.web.App.GetClientThirdPartyAppPropResp;
import telnerex.msgs.web.App.GetIdentityServersResponse;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.ThirdPartyAppType;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.model.JKSInfo;
import telnerex.web.model.RedirectRule;
import telnerex.web.model.SAMLInfo;
import telnerex.web.users.SetupService;
import telnerex.web.util.Base64;
import telnerex.web.util.CryptoHelper;
import telnerex.web.util.UtilService;
import telnerex.web.vsa.VMPluginService;

import jakarta.inject.Inject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class SAMLLoginController {

    private static Logger logger = LoggerFactory.getLogger(SAMLLoginController.class);

    @Inject
    ServerBroker serverBroker;
    @Inject
    CVConfig config;
    @Inject
    LoginContextImpl loginContext;
    @Inject
    SetupService setupService;
    @Inject
    LoginService loginService;
    @Inject
    LoginController loginController;
    @Inject
    VMPluginService vmPluginService;
    @Inject
    UtilService utilService;

    /**
     * Returns the app only when every check passes: the key decodes to exactly
     * LoginController.THIRD_PARTY_PARAM_APPKEY_SIZE characters, the decrypted reply decodes
     * without an error code, and the first listed app is of SAML type and enabled. Every other
     * outcome is logged and yields null, while exceptions from decryption or decoding propagate to
     * the caller.
     */
    private ClientThirdPartyAppProp fetchSAMLThirdPartyAppDetailsFromDB(final String base64EncodedSamlAppKey) throws Exception {
        RequestObject requestObject;
        GetClientThirdPartyAppPropReq clientThirdPartyAppPropReq;
        GetClientThirdPartyAppPropResp resp;
        String appKey = "";
        if(base64EncodedSamlAppKey != null && base64EncodedSamlAppKey.length() > 0) {
            byte [] keyByte = Base64.decode(base64EncodedSamlAppKey);
            appKey = new String(keyByte);
            // The length check applies to the decoded text, so a key whose decoded string is one
            // character short of the size constant is rejected before any server call.
            if(appKey != null && appKey.length() == LoginController.THIRD_PARTY_PARAM_APPKEY_SIZE) {
                List<String> appKeys = new ArrayList<String>();
                appKeys.add(appKey);

                clientThirdPartyAppPropReq = new GetClientThirdPartyAppPropReq();
                clientThirdPartyAppPropReq.setAppKeys(appKeys);
                clientThirdPartyAppPropReq.setPropLevel(ListPropertyLevels.ExtentedProperties);

                requestObject = RequestObject.post(getBaseURL() + "ThirdParty/SAML/App" ,clientThirdPartyAppPropReq);
                // The reply body is an encrypted string rather than XML, so it is read raw and
                // decrypted before decoding.
                String strToDecrypt = serverBroker.getStringResponseForReq(requestObject);
                CryptoHelper helper = new CryptoHelper();
                // Only one trailing newline is stripped: when the string ends with "\n", cutting
                // at its last "\n" removes just that character, so "abc\n\n" becomes "abc\n".
                if(strToDecrypt.endsWith("\n")){
                    strToDecrypt = strToDecrypt.substring(0, strToDecrypt.lastIndexOf("\n"));
                }
                String responseXML = helper.decryptUsingKey(strToDecrypt, config.getCsGuid());

                resp = new GetClientThirdPartyAppPropResp();
                XMLDecoder.decode(responseXML, resp);
                // A reply is accepted only when it carries an error element; without one, control
                // falls to the failure branch below.
                if (null != resp && null != resp.getError()) {
                    if (resp.getError().getErrorCode() != 0) {
                        logger.error("ErrorString [" + resp.getError().getErrorString() + "]");
                        return null;
                    } else if (null != resp.getClientThirdPartyApps() && resp.getClientThirdPartyApps().size() > 0) {
                        ClientThirdPartyAppProp app = resp.getClientThirdPartyApps().get(0);
                        // Only the first app in the reply is considered, even if the server
                        // returns several.
                        if(app.getAppType() == ThirdPartyAppType.SAML && app.getIsEnabled()) {
                            return app;
                        } else {
                            logger.error("ErrorString [Invalid SAML app]");
                            return null;
                        }
                    } else {
                        logger.error("ErrorString [Invalid Saml app]");
                        return null;
                    }
                } else {
                    logger.error(
                            "ErrorString [GetClientThirdPartyAppPropResp: Failed to get the Response from the Server]");
                    return null;
                }
            } else {
                logger.error("ErrorString [Invalid appKey]");
                return null;
            }
        } else {
            logger.error("ErrorString [Invalid SAML App Key]. Received saml app key:" + base64EncodedSamlAppKey);
            return null;
        }

    }

    @RequestHandlerMethod(url = "fetchClientThirdPartyAppWithAppKey.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Map<String, Object> fetchClientThirdPartyAppWithAppName(@ReqParam String appName) {
        // Takes the first app returned for the name, so at least one match is required.
        ClientThirdPartyAppProp app=vmPluginService.getClientThirdPartyAppDetail(appName, null).get(0);
        Map<String, Object> response=new HashMap<>();
        response.put("app", app);
        // Each user or user-group association adds a key equal to the type's name, mapped to its
        // enum value. Repeated associations of one type overwrite the same key, and other types
        // are ignored.
        for(GenericEntity assoc: app.getAssocTree()) {
            if(assoc.get_type_().getEnumValue()==EntityType.USERS_ENTITY.getEnumValue()) {
                response.put(assoc.get_type_().name(), EntityType.USERS_ENTITY.getEnumValue());
            } else if(assoc.get_type_().getEnumValue()==EntityType.USERGROUPS_ENTITY.getEnumValue()) {
                response.put(assoc.get_type_().name(), EntityType.USERGROUPS_ENTITY.getEnumValue());
            }
        }
        return response;
    }

    /**
     * Maps a new app's IdP metadata fields onto the attribute names passed to configureNewSAML,
     * including the SAML 2.0 binding and protocol URNs. Null fields are stored as null values,
     * which HashMap allows.
     */
    private Map<String, String> parseIDPMetadataAttr(SAMLInfo newApp) {
          Map<String, String> attrList = new HashMap<>();
          attrList.put("IDP Certificate Data", newApp.getIDPcertificateData());
          attrList.put("Entity Id", newApp.getEntityId());
          attrList.put("urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect", newApp.getRedirectUrl());
          attrList.put("LogoutUrl", newApp.getSingleLogoutService());
          attrList.put("webAppTypeVal", newApp.getWebAppTypeVal());
          attrList.put("urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST", newApp.getPostUrl());
          attrList.put("urn:oasis:names:tc:SAML:2.0:protocol", newApp.getSupportedProtocol());
          return attrList;
    }

    @RequestHandlerMethod(url = "configureSAMLApp.do", requestMethod = RequestMethod.POST)
    @RespBody
    public void configureSAMLApp(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) SAMLInfo newApp, @ReqParamObject(required=false, objectType = ReqParamObject.ObjectType.JSON) List<RedirectRule> redirectRules,
            @ReqParam(required=false) String associationsList) {
        // Both passwords are Base64-decoded only when both are present; if just one is set,
        // neither is decoded and both pass on as received.
        if(newApp.getKeyStorePassword()!=null && newApp.getPrivateKeyPassword()!=null) {
            newApp.setKeyStorePassword(new String(Base64.decode(newApp.getKeyStorePassword())));
            newApp.setPrivateKeyPassword(new String(Base64.decode(newApp.getPrivateKeyPassword())));
        }
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so the JSON
        // text can be parsed into a LinkedList of GenericEntity.
        Type listType = new TypeToken<LinkedList<GenericEntity>>() {}.getType();
        List<GenericEntity> associationId = (List<GenericEntity>) CVCoreUtil.getRespObjectFromJson(listType, associationsList);
        // A non-null app key means the app is edited, using the parsed associations. Without a
        // key, a new app is created from the metadata attributes, and the associations are not
        // passed on.
        if(newApp.getAppKey() != null){
            try {
                    vmPluginService.editSAMLApp(newApp, associationId, redirectRules);
            }
            catch (Exception e) {
                // Only the message is kept; the original exception is not attached as a cause.
                throw new ServerException(e.getMessage());
            }
        }else {
            Map<String, String> idpMetaDataAttr = parseIDPMetadataAttr(newApp);
            try {
                vmPluginService.configureNewSAML(newApp, idpMetaDataAttr, redirectRules);
            }
            catch (Exception e) {
                throw new ServerException(e.getMessage());
            }
        }
    }

    @RequestHandlerMethod(url = "getClientThirdPartyApps.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<ClientThirdPartyAppProp> getClientThirdPartyApps() {
        List<ClientThirdPartyAppProp> allApps= vmPluginService.getClientThirdPartyApps();
        for(ClientThirdPartyAppProp app:allApps) {
            app.getProps();
        }
        return allApps;
    }

    @RequestHandlerMethod(url = "getIdentityServers.do", requestMethod = RequestMethod.GET)
    @RespBody
    public GetIdentityServersResponse getIdentityServers(){
        GetIdentityServersResponse identityServers = vmPluginService.getIdentityServers();
        return identityServers;
    }

    @RequestHandlerMethod(url = "getWebConsoleURL.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.PLAIN)
    public String getWebConsoleURL(){
        // Sent as plain text rather than JSON, as the RespBody content type sets.
        return utilService.getWebConsoleURL();
    }


    @RequestHandlerMethod(url = "deleteThirdPartyApp.do", requestMethod = RequestMethod.POST)
    @RespBody
    public void deleteThirdPartyApp(@ReqParam String appKey) {
        try {
            // Any failure from removal reaches the client as a ServerException carrying only its
            // message.
            vmPluginService.removeSAMLAppWithAppKey(appKey);
        }catch(Exception e) {
            throw new ServerException(e.getMessage());
        }
    }

    @RequestHandlerMethod(url = "generateCertificate.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Map<String, String> generateCertificate() {
        Map<String, String> cert=null;
        try {
            cert = vmPluginService.generateCertificate();
        }catch(Exception e) {
            throw new ServerException(e.getMessage());
        }
        return cert;
    }

    @RequestHandlerMethod(url = "parseJKS.do", requestMethod = RequestMethod.POST)
    @RespBody
    public Map<String, String> parseJKS(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) JKSInfo jksInfo) {
        try {
            // JKSInfo is bound from a JSON request parameter, and the service's map of private key
            // and certificate data is returned as given.
            return vmPluginService.getJKSPrivateKeyAndCertificateDataFromBytes(jksInfo);
        }catch(Exception e) {
            throw new ServerException(e.getMessage());
        }
    }

    /**
     * Supplies the prefix for the SAML app lookup URL; "ThirdParty/SAML/App" is appended directly,
     * with no separator added.
     */
    private String getBaseURL(){
        return config.getBaseUrl();
    }
}
