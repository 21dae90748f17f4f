/*
 * Serves the REST endpoints for dev-test groups and the machines that can join them. Each handler
 * logs at trace level and hands the work to the shared DRGroupService, which also backs the
 * failover endpoints, so the controller keeps no state of its own. Dev-test groups differ from
 * failover groups only by their VAppOperation value: creation stamps LiveMount onto the request,
 * and listing merges the LiveMount and VirtualLab results.
 */
package telnerex.web.dr;

import telnerex.msgs.web.Api.VirtualApp;
import telnerex.msgs.web.Api.VirtualAppResp;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.Ida.ClientForVApp;
import telnerex.msgs.web.Ida.VAppOperation;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class DevtestController {

    private static Logger logger = LoggerFactory.getLogger(DevtestController.class);
    @Inject
    DRGroupService drGroupService;

    @RequestHandlerMethod(url = "devtestGroup.do", requestMethod = RequestMethod.POST)
    @RespBody
    public VirtualAppResp createFailoverGroup(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true)
                                                   VirtualApp virtualApp) {
        logger.trace("Creating Devtest group");
        // Whatever operation type the client sent is overwritten, so every group created through
        // this endpoint is stored as LiveMount; VirtualLab groups are listed by this controller
        // but never created by this handler.
        virtualApp.setOperationType(VAppOperation.LiveMount);
        return drGroupService.createDRGroup(virtualApp);
    }

    @RequestHandlerMethod(url = "devtestGroup.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<VirtualApp> getFailoverGroupDetails(@ReqParam String vAppId) {
        logger.trace("Fetching Devtest group details");
        return drGroupService.getDRGroup(vAppId);
    }

    @RequestHandlerMethod(url = "devtestGroups.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<VirtualApp> getDevtestGroups() {
        logger.trace("Fetching Devtest groups");
        // Two separate queries are concatenated, LiveMount groups first and VirtualLab groups
        // after; nothing removes duplicates, so a group returned by both calls would appear twice.
        List<VirtualApp> devTestGroups = new ArrayList<VirtualApp>();
        devTestGroups.addAll(drGroupService.getDRGroups(String.valueOf(VAppOperation.LiveMount.getEnumValue())));
        devTestGroups.addAll(drGroupService.getDRGroups(String.valueOf(VAppOperation.VirtualLab.getEnumValue())));
        return devTestGroups;
    }

    @RequestHandlerMethod(url = "updateDevtestGroup.do", requestMethod = RequestMethod.POST)
    @RespBody
    public VirtualAppResp updateDevtestGroup(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true)
            VirtualApp virtualApp) {
        logger.trace("Updating Devtest group");
        // Unlike creation, the operation type in the body is passed through unchanged.
        return drGroupService.updateDRGroup(virtualApp);
    }

    @RequestHandlerMethod(url = "devtestGroup.do", requestMethod = RequestMethod.DELETE)
    @RespBody
    public VirtualAppResp deleteFailoverGroup(@ReqParam String vAppId) {
        logger.trace("Deleting Devtest group");
        return drGroupService.deleteDRGroup(vAppId);
    }

    @RequestHandlerMethod(url = "devtestMachines.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<ClientForVApp>
           getDevtestMachinesList(@ReqParam String entityID, @ReqParam String entityType, @ReqParam String vAppSource) {
        logger.trace("Fetching Devtest eligible machines");

        // The readable names "client" and "clientGroup", in any letter case, are swapped for the
        // numeric EntityType value written as a string; any other value, including one already
        // numeric or null, reaches the service unchanged.
        if ("client".equalsIgnoreCase(entityType)) {
            entityType = Integer.valueOf(EntityType.CLIENT_ENTITY.getEnumValue()).toString();

        } else if ("clientGroup".equalsIgnoreCase(entityType)) {
            entityType = Integer.valueOf(EntityType.CLIENT_GROUP_ENTITY.getEnumValue()).toString();
        }
        return drGroupService.getDRMachinesList(entityID, entityType, vAppSource);

    }


}
