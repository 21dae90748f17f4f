/*
 * Exposes Oracle EBS app operations as HTTP endpoints: each handler maps one URL and HTTP method
 * to the matching EBSAppService call and returns its result as the response body, adding no logic
 * of its own. The service is injected, so it must be in place before any request is handled.
 */
package telnerex.web.ebs;

import telnerex.msgs.web.Api.VirtualApp;
import telnerex.msgs.web.Ida.OracleEBSConfig;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class EBSAppController {
   
    private static Logger logger = LoggerFactory.getLogger(EBSAppController.class); 

    @Inject 
    EBSAppService ebsAppService;
    
    @RequestHandlerMethod(url="ebsApps.do", requestMethod=RequestMethod.GET)
    public @RespBody List<VirtualApp> getEBSApps() {
        logger.trace("Fetching ebs apps groups");
        return ebsAppService.getEBSApps();
    }
    
    /**
     * The JSON request body is bound to an OracleEBSConfig and passed through unchanged for
     * discovery.
     */
    @RequestHandlerMethod(url="discoverEBSNode.do", requestMethod=RequestMethod.POST)
    public @RespBody OracleEBSConfig discoverEBSNode(@ReqParamObject(objectType=ReqParamObject.ObjectType.JSON) OracleEBSConfig ebsConfig) {
	return ebsAppService.discoverEBSNode(ebsConfig);
    }
    
    /**
     * ebsAppName is a required request parameter; the service writes it into the config's vApp
     * before saving.
     */
    @RequestHandlerMethod(url="saveEBSNode.do", requestMethod=RequestMethod.POST)
    public @RespBody OracleEBSConfig saveEBSNode(@ReqParamObject(objectType=ReqParamObject.ObjectType.JSON) OracleEBSConfig ebsConfig,
	    @ReqParam(required = true) String ebsAppName) {
	return ebsAppService.saveEBSNode(ebsConfig, ebsAppName);
    }
    
    /**
     * Responds with a config holding only the vApp id on success, or null when deletion did not
     * succeed.
     */
    @RequestHandlerMethod(url="deleteEBSNode.do", requestMethod=RequestMethod.POST)
    public @RespBody OracleEBSConfig deleteEBSNode(@ReqParamObject(objectType=ReqParamObject.ObjectType.JSON) OracleEBSConfig ebsConfig) {
	return ebsAppService.deleteEBSNode(ebsConfig);
    }
    
    /**
     * ebsAppId is not marked required and goes straight to the service lookup.
     */
    @RequestHandlerMethod(url="ebsAppWithStorage.do", requestMethod=RequestMethod.GET)
    public @RespBody OracleEBSConfig getEBSAppWithStorage(@ReqParam String ebsAppId) {
        return ebsAppService.getEBSAppWithStorage(ebsAppId);
    }
    
}
