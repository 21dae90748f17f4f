/*
 * Exposes one POST endpoint that binds request parameters and a JSON VirtualServerInstance body
 * and hands them unchanged to CloudDetailsService, which merges the cloud password into the
 * instance and saves it as pseudo-client properties.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.App.VirtualServerInstance;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

@MultiRequestHandler
public class CloudDetailsController {
    @Inject
    CloudDetailsService cloudDetailsService;

    @Inject
    EntityService entityService;

    @Inject
    HttpServletRequest httpRequest;

    /**
     * clientId is required, while the instance type and password are optional; when either is
     * missing the service sends the instance info without touching its credentials.
     */
    @RequestHandlerMethod(url = "setPseudoClientCloudDetails.do", requestMethod = RequestMethod.POST)
    @RespBody
    public void setPseudoClientCloudDetails(@ReqParam(required = false) String vsInstanceType,
                                            @ReqParam Integer clientId,
                                            @ReqParam(required = false) String cloudPassword,
                                            @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON)
                                                VirtualServerInstance virtualServerInfo) {
          cloudDetailsService.setPseudoClientCloudDetails(vsInstanceType,
                  clientId, cloudPassword, virtualServerInfo);
    }
}
