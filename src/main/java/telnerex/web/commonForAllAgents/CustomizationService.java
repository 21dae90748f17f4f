/*
 * Relays navigation-visibility settings and a state-to-report mapping between the web tier and the
 * server. Navigation settings go through the injected ServerBroker to the NavigationSettings
 * resource, either unscoped or scoped to one organization. The report mapping is kept as a global
 * parameter through UtilService. After an update, the caller can ask for the session's cached
 * navigation to be rebuilt.
 */
package telnerex.web.commonForAllAgents;

import telnerex.msgs.web.Api.GenericResp;
import telnerex.msgs.web.Api.GetNavItemsResp;
import telnerex.msgs.web.Api.UpdateNavItemsReq;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.entity.EntityServiceImpl;
import telnerex.web.users.NavService;
import telnerex.web.util.UtilService;

import jakarta.inject.Inject;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomizationService implements Serializable {
    @Inject
    private ServerBroker serverBroker;
    @Inject
    UtilService utilService;
    @Inject
    NavService navService;
    @Inject
    private CVAppContext cvAppContext;
    private Logger logger = LoggerFactory.getLogger(EntityServiceImpl.class);
    public void setUpdateHidenNavList(UpdateNavItemsReq updatedNavItemRequest, Integer companyId, Boolean requiresNavRefresh){
        RequestObject reqObj = null;
        // A companyId of 0 selects the unscoped settings. The Integer is unboxed here, so it must
        // not be null.
        if(companyId != 0){
            reqObj = RequestObject.post("NavigationSettings?organizationId="+companyId, updatedNavItemRequest);
        }else{
            reqObj = RequestObject.post("NavigationSettings", updatedNavItemRequest);
        }
        // The GenericResp is discarded and nothing is caught, so a failed post propagates and
        // skips the navigation refresh below.
        serverBroker.getResponse(reqObj, GenericResp.class);
        if(requiresNavRefresh){
            CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
            sessionContext.setNav(navService.getNavForUserAndApp(cvAppContext.getAcApp(), true, false));
        }
    }
    
    @RespBody
    public GetNavItemsResp getHideNavsList(@ReqParam(required = false) int organizationId){
        RequestObject reqObject = null;
        if(organizationId == 0){
            reqObject = RequestObject.get("NavigationSettings");
        }else{
            // For example, organizationId 5 yields NavigationSettings?organizationId=5.
            reqObject = RequestObject.get("NavigationSettings?organizationId="+organizationId);
        }
        GetNavItemsResp resp=null;
        try {
            resp = serverBroker.getResponse(reqObject, GetNavItemsResp.class);
        } catch (Exception e) {
            logger.warn("Failed to retrieve hiden navigation items list for commcell customization", e);
        }
        return resp;
    }

    public void setUpdateStateToReportMap(String stateToReportMap){
        utilService.setGlobalParam("StateReportOverride", stateToReportMap);
    }

    @RespBody
    public String getStateToReportMap(){
        String resp=null;
        // This reads the same StateReportOverride key that setUpdateStateToReportMap writes.
        resp = utilService.getGlobalParam("StateReportOverride");
        return resp;
    }
}
