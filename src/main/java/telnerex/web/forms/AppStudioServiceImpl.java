/*
 * Forwards app studio requests to the custom reports engine service. Each method builds a relative
 * path from its identifiers and wraps it in a CreRequestObject with the HTTP verb, query
 * parameters and media types. It sends the request through the one client whose endpoint the
 * constructor sets to apps/. Form fetches decode the XML reply into an InputForm, while row
 * changes and saves drop the reply and return a fixed JSON envelope.
 */
package telnerex.web.forms;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.Workflow.InputForm;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.XMLDecoder;
import telnerex.web.reportsplus.service.CreRequestObject;
import telnerex.web.reportsplus.service.CustomReportsClientService;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.MediaType;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the communication with CRE service
 *
 */
@ApplicationScoped
public class AppStudioServiceImpl implements AppStudioService {

	private static final Logger logger = LoggerFactory.getLogger(AppStudioServiceImpl.class);

	public static final String APPSTUDIO_ENGINE_END_POINT = "apps/";

	/**
	 * Obtained once in the constructor; every method sends through it, so its endpoint setting
	 * applies to all paths below.
	 */
	private CustomReportsClientService creClientService;

	private AppStudioServiceImpl() {
		creClientService = (CustomReportsClientService) CVCoreUtil.lookup(CustomReportsClientService.class);
		// The paths built by the methods are relative, so this endpoint must be set before any
		// call.
		creClientService.setEndPoint(APPSTUDIO_ENGINE_END_POINT);
	}

	@Override
	public InputForm fetchTableForm(String tableId, String rowId, String formId, boolean isBuilder) throws Exception {
		logger.debug("fetchTableForm  Starting ....");
		InputForm tableForm = null;
		String path = null;
		// rowId and formId must be non-null, because isEmpty is called on them, and an empty
		// string selects the shorter path. For example, tableId t1 with an empty rowId and formId
		// f2 gives tables/t1/forms/f2, while rowId r5 with an empty formId gives
		// tables/t1/data/r5/form.
		if (!rowId.isEmpty()) {
			if (!formId.isEmpty()) {
				path = "tables/" + tableId + "/data/" + rowId + "/form/" + formId;
			} else {
				path = "tables/" + tableId + "/data/" + rowId + "/form";
			}
		} else {
			if (!formId.isEmpty()) {
				path = "tables/" + tableId + "/forms/" + formId;
			} else {
				path = "tables/" + tableId + "/form";
			}
		}
		CreRequestObject requestObject = CreRequestObject.get(path);
		Map<String, Object> queryParam = new HashMap<>();
		// isBuilder is always sent as a query parameter, whether true or false.
		queryParam.put("isBuilder", isBuilder);
		requestObject.setParamMap(queryParam);
		requestObject.setAcceptHeader(MediaType.APPLICATION_XML);
		requestObject.setMediaType(MediaType.APPLICATION_XML);
		String resp = (String) creClientService.getResponse(requestObject,String.class);
		// A null reply skips decoding and returns null, so callers must handle a null form.
		if (resp != null) {
			tableForm = (InputForm) XMLDecoder.decode(resp, "telnerex.msgs.web.");
		}
		return tableForm;
	}

	@Override
	public JsonObject addAppTableRow(String tableId, String inputs) throws Exception {
		logger.debug("fetchTableForm  Starting ...");
		CreRequestObject requestObject = CreRequestObject.post("tables/" + tableId + "/data", inputs);
		requestObject.setAcceptHeader(MediaType.APPLICATION_XML);
		requestObject.setMediaType(MediaType.APPLICATION_XML);
		// The reply text is discarded; the result comes from getJsonResponse, not from the
		// service.
		creClientService.getResponse(requestObject,String.class);
		logger.debug("fetchTableForm  Ending ...");
		return getJsonResponse();
	}

	@Override
	public JsonObject updateAppTableRow(String tableId, String rowId, String inputs) throws Exception {
		logger.debug("fetchTableForm  Starting ...");
		// Sends inputs as the XML body of a PUT to tables/<tableId>/data/<rowId>.
		CreRequestObject requestObject = CreRequestObject.put("tables/" + tableId + "/data/" + rowId, inputs);
		requestObject.setAcceptHeader(MediaType.APPLICATION_XML);
		requestObject.setMediaType(MediaType.APPLICATION_XML);
		creClientService.getResponse(requestObject,String.class);
		logger.debug("fetchTableForm  Ending ...");
		return getJsonResponse();
	}

	@Override
	public JsonObject deleteAppTableRow(String tableId, String rowId) throws Exception {
		logger.debug("deleteTableForm  Starting ...");
		// No media types are set for the delete.
		CreRequestObject requestObject = CreRequestObject.delete("tables/" + tableId + "/data/" + rowId);
		creClientService.getResponse(requestObject, String.class);
		return getJsonResponse();
	}

	@Override
	public InputForm fetchInputForm(String workflowId, String activityId, boolean fetchConfigForm) throws Exception {
		logger.debug("fetchInputForm  Starting ....");
		InputForm inputForm = null;
		// When fetchConfigForm is false this reads inputform/<workflowId>, and when it is true it
		// reads configform/<workflowId>; the activity goes in the query string either way.
		CreRequestObject requestObject = CreRequestObject.get((!fetchConfigForm)? "inputform/"+workflowId : "configform/"+workflowId);
		Map<String, Object> params = new HashMap<>();
		params.put("activity", activityId);
		requestObject.setParamMap(params);
		requestObject.setAcceptHeader(MediaType.APPLICATION_XML);
		requestObject.setMediaType(MediaType.APPLICATION_XML);
		String resp = (String) creClientService.getResponse(requestObject,String.class);
		if (resp != null) {
			inputForm = (InputForm) XMLDecoder.decode(resp, "telnerex.msgs.web.");
		}
		return inputForm;
	}

	@Override
	public JsonObject saveCustomization(String workflowId, String activityId, String inputForm) throws Exception {
		logger.debug("saveCustomization  Starting ...");
		// Always posts to the inputform path. The body is sent as JSON, while the reply is
		// requested as XML.
		CreRequestObject requestObject = CreRequestObject.post("inputform/" + workflowId, inputForm);
		Map<String, Object> params = new HashMap<>();
		params.put("activity", activityId);
		requestObject.setMediaType(MediaType.APPLICATION_JSON);
		requestObject.setAcceptHeader(MediaType.APPLICATION_XML);
		requestObject.setParamMap(params);
		creClientService.getResponse(requestObject,String.class);
		return getJsonResponse();
	}

	/**
	 * Builds {"respType":0,"response":{}}, the same fixed envelope for every add, update, delete
	 * and save call.
	 */
	private JsonObject getJsonResponse() {
		JsonObject resp = new JsonObject();
		int respType = 0;
		JsonObject rsp = new JsonObject();
		resp.add("respType", new JsonPrimitive(respType));
		resp.add("response", rsp);
		return resp;
	}

}
