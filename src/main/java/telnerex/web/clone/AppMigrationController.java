/*
 * Maps five POST endpoints for planning and starting an application migration to a cloud machine.
 * Each endpoint passes its request parameters unchanged to the injected AppMigrationService and
 * returns that result as the response body. Plain values arrive as named request parameters, while
 * instance, database list, migration config and firewall settings arrive as JSON-decoded parameter
 * objects. The handlers hold no state of their own, so any checking or defaulting happens in the
 * service.
 */
package telnerex.web.clone;

import telnerex.msgs.web.App.SQLDatabaseInfo;
import telnerex.msgs.web.CVInstallManager.FirewallInstall;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.Ida.AppMigrationConfig;
import telnerex.msgs.web.Ida.GetAppStorageConfigResp;
import telnerex.msgs.web.Ida.VMAllocationPolicy;
import telnerex.msgs.web.Ida.VirtualMachine;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;

import java.io.IOException;
import java.util.List;

@MultiRequestHandler
public class AppMigrationController {
	/**
	 * Filled by injection and used by every handler without a null check.
	 */
	@Inject
	AppMigrationService appMigration;

	@RequestHandlerMethod(url = "getPolicies.do", requestMethod = RequestMethod.POST)
	@RespBody
	public List<VMAllocationPolicy> getPoliciesList(@ReqParam String vender) throws ServletException, IOException {

		return appMigration.getPoliciesList(vender);
	}

	@RequestHandlerMethod(url = "getPolicyDetails.do", requestMethod = RequestMethod.POST)
	@RespBody
	public VMAllocationPolicy getPolicyDetails(@ReqParam Integer policyId) throws ServletException, IOException {

		return appMigration.getPolicyDetails(policyId);
	}

	/**
	 * The cloud type string is forwarded as given, and the service turns it into a VSVendor,
	 * accepting "1" as well as constant names.
	 */
	@RequestHandlerMethod(url = "getVms.do", requestMethod = RequestMethod.POST)
	@RespBody
	public List<VirtualMachine> getVmTempleats(@ReqParam String cloudType, @ReqParam Integer policyID)
			throws ServletException, IOException {

		return appMigration.getVMsList(cloudType, policyID);
	}

	/**
	 * The instance and the selected databases both come as JSON; the service uses the database
	 * list only for one application id.
	 */
	@RequestHandlerMethod(url = "getStorageDetails.do", requestMethod = RequestMethod.POST)
	@RespBody
	public GetAppStorageConfigResp getStorageList(
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) InstanceEntity instance,
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<SQLDatabaseInfo> sourceItems)
			throws ServletException, IOException {

		return appMigration.getStorageList(instance, sourceItems);
	}

	/**
	 * Returns the job id of the started workflow, or -1 when the service got no response back.
	 */
	@RequestHandlerMethod(url = "runAppMiagration.do", requestMethod = RequestMethod.POST)
	@RespBody
	public Integer runAppMiagration(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) AppMigrationConfig appMgrconfig,
			@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) FirewallInstall firewallConfig)
			throws ServletException, IOException {

		return appMigration.runAppMiagration(appMgrconfig, firewallConfig);

	}

}
