/*
 * Provides create, list, get, update, delete and connection-test endpoints for cloud apps
 * organizations or domains. Every endpoint takes the instance type as a required JSON parameter
 * and passes it, together with the org data or id, to CAppsOrgService. The controller holds no
 * state besides that injected service. The same URL, cappsOrg.do, serves both fetch and delete,
 * and the request method alone decides which handler runs.
 */
package telnerex.web.capps;

import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.web.capps.model.CAppsOrg;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.ReqParamObject.ObjectType;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;

import java.util.List;

@MultiRequestHandler
public class CAppsOrgController {
    /**
     * Sole collaborator; every endpoint here delegates to it.
     */
    @Inject
    CAppsOrgService cappsOrgService;
    
    /**
     * API to create the cloud apps organization/domain
     * @param instanceType the instance type of the cloud apps instance
     * @param orgInfo info about the cloud apps organization/domain to be created
     * @return the newly created cloud apps organization/domain
     */
    @RequestHandlerMethod(url = "createCAppsOrg.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericEntity createCAppsOrg(
        @ReqParamObject(objectType = ObjectType.JSON, required = true)CloudAppsInstanceType instanceType,
        @ReqParamObject(objectType = ObjectType.JSON, required = true) CAppsOrg orgInfo)
    {
        // Returns the service's entity for the new organization or domain directly.
        GenericEntity clientEntity = cappsOrgService.createCAppsOrg(instanceType, orgInfo);
        return clientEntity;
    }

    /**
     * API to get the list of cloud apps organizations/domains
     * @param instanceType the instance type of the cloud apps instance
     * @return list of cloud apps organizations/domains
     */
    @RequestHandlerMethod(url="cappsOrgs.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<CAppsOrg> getCAppsOrgs(@ReqParamObject(objectType = ObjectType.JSON, required = true)
        CloudAppsInstanceType instanceType) {
        // The list is scoped by instance type only; there are no paging or filter parameters.
        return cappsOrgService.getCAppsOrgs(instanceType);
    }
    
    /**
     * API to get the cloud apps organization/domain
     * @param instanceType the instance type of the cloud apps instance
     * @param id id of the the cloud apps organization/domain
     * @return cloud apps organization/domain
     */
    @RequestHandlerMethod(url="cappsOrg.do", requestMethod = RequestMethod.GET)
    @RespBody
    public CAppsOrg getCAppsOrg(
        @ReqParamObject(objectType = ObjectType.JSON, required = true)CloudAppsInstanceType instanceType,
        @ReqParam(required = true)Integer id) {
        // Shares cappsOrg.do with deleteCAppsOrg; GET routes here.
        return cappsOrgService.getCAppsOrg(instanceType, id);
    }

    /**
     * API to update the organization/domain
     * @param instanceType the instance type of the cloud apps instance
     * @param orgInfo info about the organization/domain to be updated
     */
    @RequestHandlerMethod(url="updateCAppsOrg.do", requestMethod = RequestMethod.POST)
    public void updateCAppsOrg(
        @ReqParamObject(objectType = ObjectType.JSON, required = true)CloudAppsInstanceType instanceType,
        @ReqParamObject(objectType = ObjectType.JSON, required = true) CAppsOrg orgInfo) {
        // No response body; completion of the call is the only signal to the caller.
        cappsOrgService.updateCAppsOrg(instanceType, orgInfo);
    }

    /**
     * API to delete the organization/domain
     * @param instanceType the instance type of the cloud apps instance
     * @param id id of the organization/domain to be deleted
     */
    @RequestHandlerMethod(url="cappsOrg.do", requestMethod = RequestMethod.DELETE)
    public void deleteCAppsOrg(
        @ReqParamObject(objectType = ObjectType.JSON, required = true)CloudAppsInstanceType instanceType,
        @ReqParam(required = true)Integer id) {
        // Reached through DELETE on cappsOrg.do, with the same parameters as the GET lookup.
        cappsOrgService.deleteCAppsOrg(instanceType, id);
    }

    /**
     * API to test the connection to the organization/domain
     * @param instanceType the instance type of the cloud apps instance
     * @param orgInfo info about the organization/domain to be tested
     */
    @RequestHandlerMethod(url="testCAppsOrgConnection.do", requestMethod = RequestMethod.POST)
    public GenericResp testCAppsOrgConnection(
        @ReqParamObject(objectType = ObjectType.JSON, required = true)CloudAppsInstanceType instanceType,
        @ReqParamObject(objectType = ObjectType.JSON, required = true) CAppsOrg orgInfo) {
        // Tests the org data supplied in the request, which need not be a saved organization, and
        // returns the service's response.
        return cappsOrgService.testCAppsOrgConnection(instanceType, orgInfo);
    }
}
