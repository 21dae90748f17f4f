/*
 * Sends Oracle EBS node requests to the server and reads EBS apps through DRGroupService. Discover
 * and save share ebsNodeOperation, which wraps the config as XML in an OraEBSReqResp inside an
 * EnterpriseAppsReqResp envelope, posts it to /Instance/EnterpriseAppsRequest and decodes the
 * config from the reply. Listing, lookup and delete go through DRGroupService, and the lookup also
 * posts to /Instance/GetAppStorageConfig for storage details.
 */
package telnerex.web.ebs;

import telnerex.msgs.web.Api.VirtualApp;
import telnerex.msgs.web.Api.VirtualAppResp;
import telnerex.msgs.web.Ida.EnterpriseAppsAppType;
import telnerex.msgs.web.Ida.EnterpriseAppsMsgType;
import telnerex.msgs.web.Ida.EnterpriseAppsReqResp;
import telnerex.msgs.web.Ida.GetAppStorageConfigReq;
import telnerex.msgs.web.Ida.GetAppStorageConfigResp;
import telnerex.msgs.web.Ida.OraEBSReqResp;
import telnerex.msgs.web.Ida.OracleEBSConfig;
import telnerex.msgs.web.Ida.VAppOperation;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.dr.DRGroupService;

import jakarta.inject.Inject;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EBSAppService {
   
    private static Logger logger = LoggerFactory.getLogger(EBSAppService.class); 
    
    @Inject
    ServerBroker serverBroker;
    
    @Inject 
    DRGroupService drGroupService;
    
    /**
     * Callers differ only in the operation type. A reply with a non-zero error code becomes a
     * ServerException with code -1 carrying the server's message; otherwise the inner XML is
     * decoded back to an OraEBSReqResp and its config is returned.
     */
    public OracleEBSConfig ebsNodeOperation(OracleEBSConfig ebsConfig,EnterpriseAppsMsgType operationType) {
	
	logger.debug("Requst for the cloneTab for operation : "+operationType);  
	EnterpriseAppsReqResp appRequest = new EnterpriseAppsReqResp();
	appRequest.setAppType(EnterpriseAppsAppType.ENTERPRISE_APPS_ORACLE_EBS);
	
	OraEBSReqResp ebsRequest = new OraEBSReqResp();
	ebsRequest.setMsgType(operationType);
	ebsRequest.setOraEBSConfig(ebsConfig);
	try
	{
	appRequest.setXmlString(CVCoreUtil.encodeXml(ebsRequest));
	}
	catch(Exception e)
	{
	    e.printStackTrace();
	}
	RequestObject reqHolder = RequestObject.post("/Instance/EnterpriseAppsRequest", appRequest);
	EnterpriseAppsReqResp oraEBSResp = (EnterpriseAppsReqResp)serverBroker.getResponse(reqHolder, EnterpriseAppsReqResp.class);
	logger.debug("responce recevied from cloneTab "); 
	if (oraEBSResp != null && oraEBSResp.getError().getErrorCode()!=0)
	{           	
	    throw new ServerException(-1, oraEBSResp.getError().getErrorMessage(), true);
	}
	OraEBSReqResp rep =null;
	try {
	    rep = (OraEBSReqResp)CVCoreUtil.getRespObjectFromXml(OraEBSReqResp.class,
		    oraEBSResp.getXmlString()).getResponse();
	} catch (Exception e) {
	    e.printStackTrace();
	} 	
	return rep.getOraEBSConfig();
    }

    public OracleEBSConfig discoverEBSNode(OracleEBSConfig ebsConfig) {
	logger.debug("Discovering Oracle EBS nodes");
	OracleEBSConfig ebsConfigResponce = ebsNodeOperation(ebsConfig, EnterpriseAppsMsgType.ENTERPRISE_APPS_DISCOVER);
	logger.debug("responce recevied from discovery");
	return ebsConfigResponce;
    }
    
    /**
     * Mutates the caller's config before sending: ebsAppName overwrites the vApp name, so the same
     * object is what gets saved.
     */
    public OracleEBSConfig saveEBSNode(OracleEBSConfig ebsConfig, String ebsAppName) {
	logger.debug("saving Oracle EBS nodes on cloneTab");
	// to store the Ventual App entity name make a call in vappEntity  id setVApp.setVappName to ebsAppName not in OracalEBSConfig
	ebsConfig.getVApp().setVAppName(ebsAppName);
	OracleEBSConfig ebsConfigResponce = ebsNodeOperation(ebsConfig, EnterpriseAppsMsgType.ENTERPRISE_APPS_SAVE);
	logger.debug("EBS node is saved on cloneTab");
	return ebsConfigResponce;
    }
    
    public OracleEBSConfig deleteEBSNode(OracleEBSConfig ebsConfig) {

	logger.debug("delete Oracle EBS nodes");
	
	// Deletion is by vApp id through the DR group path rather than ebsNodeOperation; success means
	// a non-null response whose error code is 0.
	VirtualAppResp responce = drGroupService.deleteDRGroup(ebsConfig.getVApp().getVAppId().toString());
	if( responce.getResp(false)!=null && responce.getResp(false).getErrorCode() == 0)
	{
	    // The reply carries only the deleted vApp id; all other fields are whatever a new
	    // OracleEBSConfig holds.
	    OracleEBSConfig oConfig= new OracleEBSConfig();
	    oConfig.getVApp().setVAppId(ebsConfig.getVApp().getVAppId());
	    return oConfig;
	}
	else
	{
	    return null;
	}
    }

    public List<VirtualApp> getEBSApps() {
        logger.trace("Fetching ebs apps groups");
       
        // Selects groups by the OracleEBSApp enum value rendered as a string, with the literal
        // "true" as the second argument.
        return drGroupService.getDRGroups(String.valueOf(VAppOperation.OracleEBSApp.getEnumValue()),"true");
    }
    
    /**
     * Uses only the first group in the list; returns null when no group matches or when the
     * storage request returns null.
     */
    public OracleEBSConfig getEBSAppWithStorage(String ebsAppId)
    {
        OracleEBSConfig oraEBSConfig=null;
        List<VirtualApp> vAppsList = drGroupService.getDRGroup(ebsAppId);
        if(!vAppsList.isEmpty())
        {
            VirtualApp tempVApp = vAppsList.get(0);
            OracleEBSConfig tempEBSConfig = tempVApp.getOraEBSConfig();
            // Attaching the vApp entity here means the fallback config still carries its vApp if
            // the storage call fails.
            tempEBSConfig.setVApp(tempVApp.getVAppEntity());
            
            GetAppStorageConfigReq req = new GetAppStorageConfigReq();
            req.setOraEBSConfig(vAppsList.get(0).getOraEBSConfig());
           
            RequestObject rObject = RequestObject.post("/Instance/GetAppStorageConfig",req);
            try{
                GetAppStorageConfigResp respon = (GetAppStorageConfigResp)serverBroker.getResponse(rObject, GetAppStorageConfigResp.class);
                if(respon != null)
                {
                    oraEBSConfig = respon.getOraEBSConfig();
                }
            }
            catch (Exception e){
                // A failed storage request is logged, and the group's own EBS config is returned
                // instead of failing the call.
                logger.error("Unable to get the stroage details for the EBS app : " + tempVApp.getVAppEntity().getVAppName());
                oraEBSConfig = tempEBSConfig;
            }
        }
        return oraEBSConfig;
    }
    
}
