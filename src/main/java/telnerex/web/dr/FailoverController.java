/*
 * Serves the failover-group REST endpoints plus the actions run on a group: failover, failback and
 * automatic-failover control. Group create, read, update and delete and the machine listing
 * delegate to DRGroupService just as the dev-test endpoints do. The three actions go to
 * FailoverService, which turns them into a DR orchestration task or a direct server request.
 * Handlers keep no state; each logs at trace level and returns the service result as the response
 * body.
 */
package telnerex.web.dr;

import telnerex.msgs.web.Api.AutoFailoverAction;
import telnerex.msgs.web.Api.VirtualApp;
import telnerex.msgs.web.Api.VirtualAppResp;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.VirtualAppEntity;
import telnerex.msgs.web.Ida.ClientForVApp;
import telnerex.msgs.web.Ida.VAppOperation;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.DROrchestrationType;
import telnerex.msgs.web.TMMsg.GenericResp;
import telnerex.web.config.CVConfig;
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
public class FailoverController {

    private static Logger logger = LoggerFactory.getLogger(FailoverController.class);
    @Inject
    FailoverService failoverService;
    @Inject
    DRGroupService drGroupService;
    @Inject
    CVConfig cvConfig;

    @RequestHandlerMethod(url = "failoverGroup.do", requestMethod = RequestMethod.POST)
    @RespBody
    public VirtualAppResp createFailoverGroup(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true)
                                                   VirtualApp virtualApp) {
        logger.trace("Creating Failover group");
        // Unlike the dev-test create, the operation type sent in the body is kept as sent rather
        // than forced to one value.
        return drGroupService.createDRGroup(virtualApp);
    }

    @RequestHandlerMethod(url = "failoverGroup.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<VirtualApp> getFailoverGroupDetails(@ReqParam String vAppId) {
        logger.trace("Fetching Failover group details");
        return drGroupService.getDRGroup(vAppId);
    }

    @RequestHandlerMethod(url = "failoverGroups.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<VirtualApp> getFailoverGroups() {
        logger.trace("Fetching Failover groups");
        // Both operation values are combined with bitwise OR into one number and sent as a single
        // string, so the result of one service call is returned, in contrast to the two
        // concatenated calls of the dev-test listing.
        String vAppOperation = String.valueOf(VAppOperation.Failover.getEnumValue() |
                                              VAppOperation.TestFailover.getEnumValue());
        return drGroupService.getDRGroups(vAppOperation);
    }

    @RequestHandlerMethod(url = "updateFailoverGroup.do", requestMethod = RequestMethod.POST)
    @RespBody
    public VirtualAppResp updateFailoverGroup(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true)
                                              VirtualApp virtualApp) {
        logger.trace("Updating Failover group");
        return drGroupService.updateDRGroup(virtualApp);
    }

    @RequestHandlerMethod(url = "failoverGroup.do", requestMethod = RequestMethod.DELETE)
    @RespBody
    public VirtualAppResp deleteFailoverGroup(@ReqParam String vAppId) {
        logger.trace("Deleting Failover group");
        return drGroupService.deleteDRGroup(vAppId);
    }

    /**
     * repIds is optional: when it is absent or empty the service fails over every replication id
     * of the group, otherwise only the listed ones with selective replication turned on;
     * retainIntegritySnapshot defaults to true and skipDisableNetworkAdapter is forwarded as
     * given.
     */
    @RequestHandlerMethod(url = "failover.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CreateTaskResp performFailover(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true)
                                                   VirtualApp vApp,
                                               @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true)
                                               DROrchestrationType  drOrchestrationType,
                                               @ReqParam(required = false, defaultVal = "")
                                               boolean skipDisableNetworkAdapter,
                                               @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = false)
                                               List<Integer> repIds,
                                               @ReqParam(required = false, defaultVal = "true")
                                               boolean retainIntegritySnapshot) {
        // The log line reads the orchestration type name and the group's VAppEntity, so both JSON
        // objects and the entity inside the VirtualApp must be present for the handler to reach
        // the service.
        logger.trace("Initiating " + drOrchestrationType.name() + " failover task for vappId:" +
                     vApp.getVAppEntity().getVAppId());
        return failoverService.performFailover(vApp, drOrchestrationType, skipDisableNetworkAdapter, repIds,
                                               retainIntegritySnapshot);
    }

    /**
     * subclientId is optional and is forwarded to the service as received, possibly null.
     */
    @RequestHandlerMethod(url = "failback.do", requestMethod = RequestMethod.POST)
    @RespBody
    public CreateTaskResp performFailback(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true)
                                               VirtualApp vApp,
                                          @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true)
                                               DROrchestrationType drOrchestrationType,
                                          @ReqParam(required = false) Integer subclientId) {
        logger.trace("Initiating failback task for vappid: " + vApp.getVAppEntity().getVAppId());
        return failoverService.performFailback(vApp, drOrchestrationType, subclientId);
    }

    @RequestHandlerMethod(url = "failoverMachines.do", requestMethod = RequestMethod.GET)
    @RespBody
    public List<ClientForVApp>
           getFailoverMachinesList(@ReqParam String entityID, @ReqParam String entityType, @ReqParam String vAppSource) {
        logger.trace("Fetching Failover eligible machines");

        // Same name-to-number mapping as the dev-test machine listing: "client" or "clientGroup",
        // in any case, become the numeric EntityType string, and anything else passes through
        // untouched.
        if ("client".equalsIgnoreCase(entityType)) {
            entityType = Integer.valueOf(EntityType.CLIENT_ENTITY.getEnumValue()).toString();

        } else if ("clientGroup".equalsIgnoreCase(entityType)) {
            entityType = Integer.valueOf(EntityType.CLIENT_GROUP_ENTITY.getEnumValue()).toString();
        }
        return drGroupService.getDRMachinesList(entityID, entityType, vAppSource);

    }

    /**
     * Takes only the group entity, not a full VirtualApp, plus the action to apply; the reply is a
     * GenericResp rather than a task response because the service forwards it as a direct server
     * request instead of creating a task.
     */
    @RequestHandlerMethod(url = "autoFailover.do", requestMethod = RequestMethod.POST)
    @RespBody
    public GenericResp performAutoFailover(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true)
                                                VirtualAppEntity vAppEntity,
                                           @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON, required = true)
                                                AutoFailoverAction action) {
        logger.trace("Initiating auto failover task for vappid: " + vAppEntity.getVAppId());
        return failoverService.performAutoFailover(vAppEntity, action);
    }
}
