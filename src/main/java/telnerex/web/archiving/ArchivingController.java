/*
 * Exposes archiving operations as HTTP endpoints. Each handler is bound by its annotation to a
 * ".do" URL and an HTTP verb. It receives at most one argument, bound from a non-message JSON
 * body, and hands it straight to the injected ArchivingService. Whatever the service returns
 * becomes the response body. The controller does no validation, conversion or error handling of
 * its own and keeps no per-request state, so calls are independent and need no order.
 */
package telnerex.web.archiving;

import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.CloudOperationResp;
import telnerex.msgs.web.App.DetectNDMPServerResponse;
import telnerex.msgs.web.App.FileTypesAndExtensionsResp;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetArchivingClientsResponse;
import telnerex.msgs.web.App.GetArchivingPropertiesResponse;
import telnerex.msgs.web.App.GetSubClientPropertiesResponse;
import telnerex.msgs.web.App.SetArchivingPropertiesResponse;
import telnerex.msgs.web.DM2ContentIndexing.GetCIServerResp;
import telnerex.msgs.web.TMMsg.ConfigureArchivingDataSourceResponse;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.ReqParamObject.ObjectType;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.ann.RespBody.ContentType;
import telnerex.web.schedule.model.Schedule;

import jakarta.inject.Inject;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ArchivingController {
	private static Logger logger = LoggerFactory.getLogger(ArchivingController.class);
	/**
	 * Filled in by the injection container; every handler dereferences it, so no request can be
	 * served before injection completes.
	 */
	@Inject
	private ArchivingService archivingService;

	@Inject
	RequestUtil reqUtil;

	/**
	 * Takes no input and returns the service's response object unchanged.
	 */
	@RequestHandlerMethod(url = "analyticsEngine.do", requestMethod = RequestMethod.GET)
	@RespBody
	public GetCIServerResp getAnalyticsEngine() {
		return archivingService.getAnalyticsEngine();
	}

	/**
	 * The JSON body is bound to a CreateDataSourceRequest. addExistingFileServer.do accepts the
	 * same type but calls a different service method.
	 */
	@RequestHandlerMethod(url = "createDataSource.do", requestMethod = RequestMethod.POST)
	@RespBody
	public ConfigureArchivingDataSourceResponse createDataSource(
			@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) CreateDataSourceRequest datasourceProps) {
		return archivingService.createDataSource(datasourceProps);
	}

	@RequestHandlerMethod(url = "archivingClients.do", requestMethod = RequestMethod.GET)
	@RespBody
	public GetArchivingClientsResponse getAllClients() {
		return archivingService.getAllClients();
	}

	/**
	 * Java overload of createDataSource with a different parameter type, mapped to
	 * enableArchiving.do. The endpoint comes from the annotation's url, not from the method name.
	 */
	@RequestHandlerMethod(url = "enableArchiving.do", requestMethod = RequestMethod.POST)
	@RespBody
	public SetArchivingPropertiesResponse createDataSource(
			@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) EnableArchivingProperties archivingProps) {
		return archivingService.enableArchiving(archivingProps);
	}

	/**
	 * A lookup registered as POST, so the data source id arrives in the body rather than in the
	 * query string.
	 */
	@RequestHandlerMethod(url = "archivingProperties.do", requestMethod = RequestMethod.POST)
	@RespBody
	public GetArchivingPropertiesResponse getArchivingProperties(
			@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) int dataSourceId) {
		return archivingService.getArchivingProperties(dataSourceId);
	}

	/**
	 * Forwards the NDMPDetails bean as received; host, login and ports reach the service
	 * unchecked.
	 */
	@RequestHandlerMethod(url = "archivingNASProperties.do", requestMethod = RequestMethod.POST)
	@RespBody
	public DetectNDMPServerResponse getNASDetails(
			@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) NDMPDetails nasdetails) {
		return archivingService.getNASDetails(nasdetails);
	}

	/**
	 * Receives a CreateIndexSeverRequest and returns the service's cloud-operation response.
	 */
	@RequestHandlerMethod(url = "archivingCreateIndexServer.do", requestMethod = RequestMethod.POST)
	@RespBody
	public CloudOperationResp createIndexServer(
			@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) CreateIndexSeverRequest request) {
		return archivingService.createIndexServer(request);
	}

	@RequestHandlerMethod(url = "addExistingFileServer.do", requestMethod = RequestMethod.POST)
	@RespBody
	public ConfigureArchivingDataSourceResponse addExistingFileServer(
			@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) CreateDataSourceRequest datasourceProps) {
		return archivingService.addExistingFileServer(datasourceProps);
	}

	/**
	 * Overloads addExistingFileServer by parameter type only. The annotation routes it to
	 * archivingGetAllSubclients.do, which lists subclients for the client id.
	 */
	@RequestHandlerMethod(url = "archivingGetAllSubclients.do", requestMethod = RequestMethod.POST)
	@RespBody
	public GetSubClientPropertiesResponse addExistingFileServer(
			@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) int clientId) {
		return archivingService.getAllSubclients(clientId);
	}

	@RequestHandlerMethod(url = "archivingRunAnalytics.do", requestMethod = RequestMethod.POST)
	@RespBody
	public GenericResp runAnalytics(@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) int clientId) {
		return archivingService.runAnalytics(clientId);
	}

	/**
	 * The extension list is passed through as is; empty or duplicate entries are left for the
	 * service to handle.
	 */
	@RequestHandlerMethod(url = "archivingFileExtensions.do", requestMethod = RequestMethod.POST)
	@RespBody
	public FileTypesAndExtensionsResp getFileExtensions(
			@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) List<String> extensions) {
		return archivingService.getFileExtensions(extensions);
	}

	/**
	 * PLAIN content type sends the service's description string as raw text rather than JSON.
	 */
	@RequestHandlerMethod(url = "friendlyScheduleDesc.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = ContentType.PLAIN)
	public String getScheduleDescription(@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) Schedule schedule) {
		return archivingService.getScheduleDescription(schedule);
	}

	@RequestHandlerMethod(url = "getArchivingOwners.do", requestMethod = RequestMethod.POST)
	@RespBody
	public String getAllOwners(@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) int dsId) {
		return archivingService.getAllOwners(dsId);
	}

	/**
	 * The service's list is serialized directly as the response body.
	 */
	@RequestHandlerMethod(url = "existingClients.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<ClientInfo> getExistingClients() {
		return archivingService.getExistingClients();
	}

}
