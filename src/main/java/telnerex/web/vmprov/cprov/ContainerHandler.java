/*
 * Exposes container provisioning as web endpoints and passes every request on to the
 * ContainerService injected under the name "cprov". The list and pool endpoints return service
 * data as JSON, wrapped in a map or converted to an array. The start, stop, restart and suspend
 * operation endpoints replace the Status JSON with a short state text when the operation succeeds.
 * Apart from the page and isTemplate parameters, the handler reads nothing from the request. The
 * service works from the current request held by RequestContext.
 */
package telnerex.web.vmprov.cprov;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.vmprov.VirtualMachinePresentation;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ContainerHandler extends DefaultHandler {

	private static Logger logger = LoggerFactory.getLogger(ContainerHandler.class);

	@Inject
	@Named("cprov")
	private ContainerService srvc;
	
	/**
	 * The only page that getcontainerpage.do will forward to, under the /cprov/ folder.
	 */
	private static final String p10 = "createcontainer.jsp";
	
	/**
	 * Whitelist checked by handleGetVmPage, so a request can only reach the JSP names listed here.
	 */
	private String[] allowedPages = new String[] { p10 };

	@RequestHandlerMethod(url = "getcontainerpage.do", requestMethod = RequestMethod.GET)
	public void handleGetVmPage() {
		// A missing parameter gives null, which the list does not contain, so it falls through to
		// the error text.
		String page = RequestContext.getRequest().getParameter("page");
		List<String> list = Arrays.asList(allowedPages);
		if (list.contains(page)) {
			forwardTo("/cprov/" + page);
		} else {
			write("Invalid page requested");
		}
	}
	
	@RequestHandlerMethod(url = "containerList.do", requestMethod = RequestMethod.GET)
	@RespBody
	public Map<String, Object> handleContainerList() {
		// Containers go under the "aaData" key and include rows built from active creation jobs,
		// so the client also sees containers still being created.
		Map<String, Object> response = new HashMap<String, Object>();
		response.put("aaData", srvc.getContainers(null/* entities */, /* isTemplate */false, /* includeContainerJobs */true));
		logger.debug("successfully returing container list");
		return response;
	}

	@RequestHandlerMethod(url = "containers.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<VirtualMachinePresentation> getContainerTemplates(@ReqParam boolean isTemplate) {
		// Returns the plain list without the job rows, filtered only by the template flag.
		return srvc.getContainers(isTemplate);
	}

	@RequestHandlerMethod(url = "createContainer.do", requestMethod = RequestMethod.POST)
	public void handleCreateContainer() {
		// Creation runs as a job, so the Status carries a job id rather than container state, and
		// it is written out directly instead of through RespBody.
		ContainerService.Status status = srvc.createContainer();
		Util.writeResponseAsJson(status);
	}

	@RequestHandlerMethod(url = "startContainer.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ContainerService.Status handleStartContainer() {
		ContainerService.Status status = srvc.startContainer();
		// On success the state text replaces the JSON that sendRequest built with state and IP, so
		// the client gets a plain status line; on failure the error JSON is kept.
		if (status.isSuccess()) {
			status.setJson("Up just now");
		}
		logger.trace("returing from handleStartContainer");
		return status;
	}

	@RequestHandlerMethod(url = "stopContainer.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ContainerService.Status handleStopContainer() {
		ContainerService.Status status = srvc.stopContainer();
		if (status.isSuccess()) {
			status.setJson("Exited just now");
		}
		logger.trace("returing from handleStopContainer");
		return status;
	}

	@RequestHandlerMethod(url = "restartContainer.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ContainerService.Status handleRestartContainer() {
		ContainerService.Status status = srvc.restartContainer();
		if (status.isSuccess()) {
			status.setJson("Up");
		}
		logger.trace("returing from handleRestartContainer");
		return status;
	}

	@RequestHandlerMethod(url = "suspendContainer.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ContainerService.Status handleSuspendContainer() {
		// "Up Paused" is the text shown for a successful suspend, which is sent as PAUSE_VM.
		ContainerService.Status status = srvc.suspendContainer();
		if (status.isSuccess()) {
			status.setJson("Up Paused");
		}
		logger.trace("returing from handleStopContainer");
		return status;
	}

	@RequestHandlerMethod(url = "renewContainer.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ContainerService.Status handleRenewContainer() {
		// Returns the service Status unchanged, so the client reads the new expiration from its
		// JSON.
		ContainerService.Status status = srvc.renewContainer();
		logger.trace("returing from handleRenewContainer");
		return status;
	}

	@RequestHandlerMethod(url = "deleteContainer.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.JSON)
	public ContainerService.Status handleDeleteContainer() {
		// A successful delete already carries an empty JSON string and a blank machine from the
		// service.
		ContainerService.Status status = srvc.deleteContainer();
		logger.trace("returing from handleDeleteContainer");
		return status;
	}
	
	@RequestHandlerMethod(url = "containerPools.do",  requestMethod = RequestMethod.GET)
	public void handleContainerPools() {
		// Sends only pools whose entity policy type is DOCKER, as an array.
		Util.writeResponseAsJson(srvc.getContainerPools().toArray());
	}
	
	
	@RequestHandlerMethod(url = "accessContainers.do",  requestMethod = RequestMethod.GET)
	public void handleAccessContainers() {		
		// Returns name and GUID pairs for running containers only.
		Util.writeResponseAsJson(srvc.getAccessContainers());	
	}
	
}
