/*
 * Wraps the control panel's server calls as static helpers: each builds a request message, sends
 * it through one of two private wrappers around XMLServerObject, and turns the response into a
 * return value. The wrappers log and swallow any exception and return null, so every caller sees a
 * failed call the same way as a missing response. Getters return the payload or null, setters
 * return true or false, and most of them report problems to the user through
 * Utilities.showErrorMessage before returning. For the OAuth, third-party app and web console
 * calls, a response is accepted only when it carries an error block: its error code decides
 * failure and its warning code only adds a message.
 */
package telnerex.controlpanel;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.CCGetApplicationInfoReq;
import telnerex.msgs.App.CCGetApplicationInfoResp;
import telnerex.msgs.App.CCSetApplicationInfoReq;
import telnerex.msgs.App.CCSetApplicationInfoResp;
import telnerex.msgs.App.ClientThirdPartyAppOperation;
import telnerex.msgs.App.ClientThirdPartyAppProp;
import telnerex.msgs.App.CloudApplicationType;
import telnerex.msgs.App.CloudConnectorConfigOption;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetClientThirdPartyAppPropReq;
import telnerex.msgs.App.GetClientThirdPartyAppPropResp;
import telnerex.msgs.App.GetCloudConnectorConfigReq;
import telnerex.msgs.App.GetCloudConnectorConfigResp;
import telnerex.msgs.App.GetWebconsoleUrlListRequest;
import telnerex.msgs.App.GetWebconsoleUrlListResponse;
import telnerex.msgs.App.IdName;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.OAuthApplication;
import telnerex.msgs.App.SetClientThirdPartyAppPropReq;
import telnerex.msgs.App.SetClientThirdPartyAppPropResp;
import telnerex.msgs.App.SetCloudConnectorConfigReq;
import telnerex.msgs.App.SetCloudConnectorConfigResp;
import telnerex.msgs.App.WebAppType;
import telnerex.msgs.App.WebAppUrlInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class CPServerInteractionProtocol {
    
    /**
     * Collects clients for three package ids by sending the same request three times, changing
     * only the package id between sends, and appending each response's clients in order. A call
     * that fails or returns null is skipped without any message, so the result can be partial or
     * empty but is never null. Lists are concatenated as they come, so a client returned for more
     * than one package id appears more than once.
     */
    protected static Vector<ClientEntity> getWebServers(IContext context)
    {
        Vector<ClientEntity> webServerList = new Vector<>();
        GetClientsForPackage gcfpReqMsg = new GetClientsForPackage();
        PackageEntity pe = new PackageEntity();
        pe.setPackageId(252);
        gcfpReqMsg.setPackageInfo(pe);
        GetClientsForPackage gcfpRespMsg = (GetClientsForPackage)requestSPFromServer(context, gcfpReqMsg);
        GetClientsForPackage gcfpRespMsg2 = null;
        
        if( gcfpRespMsg != null) {
             webServerList.addAll(gcfpRespMsg.getClients());
        }
        pe.setPackageId(1174);
        gcfpRespMsg2 = (GetClientsForPackage)requestSPFromServer(context, gcfpReqMsg);
        if( gcfpRespMsg2 != null) {
             webServerList.addAll(gcfpRespMsg2.getClients());
        }
        
        pe.setPackageId(1181);
        gcfpRespMsg2 = (GetClientsForPackage)requestSPFromServer(context, gcfpReqMsg);
        if( gcfpRespMsg2 != null) {
             webServerList.addAll(gcfpRespMsg2.getClients());
        }       
        
        return webServerList;

    }
    
    /**
     * Asks for OAuth applications of the given type at the given property level, always sending
     * exactly one app id. The list is returned when the error block has a zero error code, with or
     * without a warning. A nonzero error code, a null response or a response with no error block
     * yields null after a message. For example, an error block with error code 0 and warning code
     * 3 shows the block's error string and still returns the list.
     */
    protected static List<OAuthApplication> getOAuthApps(IContext context, OAuthApplication  entity,
           ListPropertyLevels listPropertyLevel, CloudApplicationType appType) {
        CCGetApplicationInfoReq appReq = new CCGetApplicationInfoReq();
        appReq.setPropLevel(listPropertyLevel);
        appReq.setAppType(appType);
        List<String> lstAppId = new ArrayList();
        
        // A null entity and a null app id both become an empty string, so the id list never holds
        // null.
        if(entity != null) {
            lstAppId.add(entity.getAppId() != null ? entity.getAppId(): "");
        } else {
            lstAppId.add("");
        }
        appReq.setAppIds(lstAppId);
        CCGetApplicationInfoResp appResp = (CCGetApplicationInfoResp)requestServer(context, appReq);
       
        if(appResp != null) {
             if(appResp.getError() != null) {
                     GenericEntityResponse getError = appResp.getError();
                     if(getError.getErrorCode() != 0) {
                            Utilities.showErrorMessage(getError.getErrorString());  
                            return null;
                     } else if(getError.getWarningCode() != 0) {
                         Utilities.showErrorMessage(getError.getErrorString());
                         return appResp.getOauthApplications();
                     }
                     return appResp.getOauthApplications();
            }
       }
       Utilities.showErrorMessage(ControlpanelStringBank.Response_Error.getI18n()); 
       return null;
    }
    
    /**
     * Sends the operation type with the whole list in one request. Returns true only when the
     * response has an error block with error code 0; a nonzero warning code shows its warning
     * message but still counts as success. A null response or a missing error block is reported as
     * false.
     */
    protected static boolean setOAuthApps(IContext context, ClientThirdPartyAppOperation clientThirdPartyAppOperation, List<OAuthApplication> lsOauthApplication) {
        CCSetApplicationInfoReq appReq = new CCSetApplicationInfoReq();
        appReq.setOpType(clientThirdPartyAppOperation);
        appReq.setOauthApplications(lsOauthApplication);

        CCSetApplicationInfoResp reapResp = (CCSetApplicationInfoResp) requestServer(context, appReq);       

        if(reapResp != null) {
             if(reapResp.getError() != null) {
                    GenericEntityResponse getError = reapResp.getError();
                    if(getError.getErrorCode() != 0) {
                        Utilities.showErrorMessage(reapResp.getError().getErrorString());
                        return false;
                    } else if(getError.getWarningCode() != 0) {
                        Utilities.showErrorMessage(reapResp.getError().getWarningMessage());
                        return true;
                    }
                    return true;
             }
        }
        Utilities.showErrorMessage(ControlpanelStringBank.Response_Error.getI18n()); 
        return false;
    }
    
    
    /**
     * Requests web console URLs for one client and the given web app types, stamped with the
     * current user from the runtime context. A null client still sends one IdName entry, with
     * nothing set on it. On success the result is never null, because an absent URL list becomes
     * an empty list; an error code, a null response or a missing error block yields null.
     */
    public static List<WebAppUrlInfo> getWebConsoleUrls(IContext context, ClientEntity client, List<WebAppType> lstWebAppType) {
        GetWebconsoleUrlListRequest getWebconsoleUrlListRequest = new GetWebconsoleUrlListRequest();
        List<WebAppUrlInfo> lstUrl = null;

        List<IdName> clients = new ArrayList<>();
        IdName clientIdName = new IdName();

        if(client != null){
            clientIdName.setId(client.getClientId());
            clientIdName.setName(client.getClientName());
        }
        getWebconsoleUrlListRequest.setWebAppTypes(lstWebAppType);
        clients.add(clientIdName);
        getWebconsoleUrlListRequest.setClients(clients);
        getWebconsoleUrlListRequest.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(context).getUserEntity());
        
        GetWebconsoleUrlListResponse webConsoleUrlResponse = (GetWebconsoleUrlListResponse)requestSPFromServer(context, getWebconsoleUrlListRequest);
        
        if(webConsoleUrlResponse != null) {
             if(webConsoleUrlResponse.getError() != null) {
                    GenericEntityResponse getError = webConsoleUrlResponse.getError();
                    if(getError.getErrorCode() != 0) {
                        Utilities.showErrorMessage(webConsoleUrlResponse.getError().getErrorString());
                        return null;
                    } else if(getError.getWarningCode() != 0) {
                        Utilities.showErrorMessage(webConsoleUrlResponse.getError().getWarningMessage());    
                    }
                    if (webConsoleUrlResponse.getWebAppUrlInfo() != null) {
                        lstUrl = webConsoleUrlResponse.getWebAppUrlInfo();
                     } else {
                       lstUrl = new ArrayList<>();
                     }
                   
                    return lstUrl;
             }
        }
        Utilities.showErrorMessage(ControlpanelStringBank.Response_Error.getI18n()); 
        
        return null;
    }
    
    
    /**
     * Fetches third-party app properties for a single app key, which is added even when null.
     * Unlike the OAuth getter, a nonzero warning code here also returns null after showing the
     * warning message, so callers get a list only when both codes are zero.
     */
    public static List<ClientThirdPartyAppProp> getThirdPartyApps(IContext context, String appKey,
           ListPropertyLevels listPropertyLevel) {
        GetClientThirdPartyAppPropReq appReq = new GetClientThirdPartyAppPropReq();
        appReq.setPropLevel(listPropertyLevel);
        
        List<String> lstAppKey = new ArrayList();
        lstAppKey.add(appKey);
        appReq.setAppKeys(lstAppKey);
        GetClientThirdPartyAppPropResp appResp = (GetClientThirdPartyAppPropResp)requestServer(context, appReq);
       
        if(appResp != null) {
             if(appResp.getError() != null) {
                     GenericEntityResponse getError = appResp.getError();
                     if(getError.getErrorCode() != 0) {
                            Utilities.showErrorMessage(getError.getErrorString());         
                            return null;
                     } else if(getError.getWarningCode() != 0) {
                         Utilities.showErrorMessage(getError.getWarningMessage());
                         return null;
                     }
                     return appResp.getClientThirdPartyApps();
            }
       }
       Utilities.showErrorMessage(ControlpanelStringBank.Response_Error.getI18n()); 
       return null;
    }
    
     /**
      * Mirrors setOAuthApps for third-party app properties: error code 0 means true, a warning is
      * shown but still gives true, and a failed call or a missing error block means false.
      */
     protected static boolean setThirdPartyApps(IContext context, ClientThirdPartyAppOperation clientThirdPartyAppOperation, List<ClientThirdPartyAppProp> lsClientThirdPartyAppProp) {
        SetClientThirdPartyAppPropReq appReq = new SetClientThirdPartyAppPropReq();
        appReq.setOpType(clientThirdPartyAppOperation);
        appReq.setClientThirdPartyApps(lsClientThirdPartyAppProp);

        SetClientThirdPartyAppPropResp reapResp = (SetClientThirdPartyAppPropResp) requestServer(context, appReq);       

        if(reapResp != null) {
             if(reapResp.getError() != null) {
                    GenericEntityResponse getError = reapResp.getError();
                    if(getError.getErrorCode() != 0) {
                        Utilities.showErrorMessage(reapResp.getError().getErrorString());
                        return false;
                    } else if(getError.getWarningCode() != 0) {
                        Utilities.showErrorMessage(reapResp.getError().getWarningMessage());
                        return true;
                    }
                    return true;
             }
        }
        Utilities.showErrorMessage(ControlpanelStringBank.Response_Error.getI18n()); 
        return false;
    }
     
     
     /**
      * Returns the configuration option from any non-null response without looking at an error
      * block. Only a null response shows the generic message before null is returned.
      */
     public static CloudConnectorConfigOption getCloudConnectorConfigurationOption(IContext context) {
        GetCloudConnectorConfigReq req = new GetCloudConnectorConfigReq();
        GetCloudConnectorConfigResp response = (GetCloudConnectorConfigResp)requestServer(context, req);
        if (response != null) {
            return response.getCcOption();
        } else {
            Utilities.showErrorMessage(ControlpanelStringBank.Response_Error.getI18n()); 
        }
        return null;
    }
     
     /**
      * Success needs a non-empty error list in the response. Only its first entry is read: error
      * code 0 gives true, and a warning code adds its message. A null response, a missing list or
      * an empty list all show the generic message and return false, so a reply with no entries is
      * reported as failure.
      */
     protected static boolean setCloudConnectorConfigurationOption(IContext context, CloudConnectorConfigOption optionBeingSet){
         SetCloudConnectorConfigReq req = new SetCloudConnectorConfigReq();
         req.setCcOption(optionBeingSet);
         SetCloudConnectorConfigResp response = (SetCloudConnectorConfigResp)requestServer(context, req);
         
         if (response != null && response.getErrors() != null && response.getErrors().getResponse() != null && !response.getErrors().getResponse().isEmpty()){
             GenericEntityResponse error = (GenericEntityResponse) response.getErrors().getResponse().get(0);
             if(error.getErrorCode() != 0) {
                 Utilities.showErrorMessage(error.getErrorString());
                 return false;
             } else if(error.getWarningCode() != 0) {
                 Utilities.showErrorMessage(error.getWarningMessage());
             }
             return true;
         } else {
             Utilities.showErrorMessage(ControlpanelStringBank.Response_Error.getI18n());
             return false;
         }
     }

    /**
     * Sends through XMLServerObject.requestServer. Any exception is logged, its stack trace is
     * printed and null is returned, which callers read as no response.
     */
    private static Object requestServer(IContext context,Object request)
    {
                try {
                return XMLServerObject.getInstance(context).requestServer(request);
        } catch(Exception e) {
            Logger.instance().println(( new Object [] {e}));
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Same handling as requestServer, but through XMLServerObject.requestSPFromServer; used by
     * getWebServers and getWebConsoleUrls.
     */
    private static Object requestSPFromServer(IContext context, Object request)
    {
          try {
                return XMLServerObject.getInstance(context).requestSPFromServer(request);
        } catch(Exception e) {
            Logger.instance().println(( new Object [] {e}));
            e.printStackTrace();
            return null;
        } 
    }
}
