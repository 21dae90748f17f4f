/*
 * Reads and writes the current user's interface preferences through the UserPreferences service.
 * All four URLs run handleRequest, which picks one operation by which form parameter is present
 * and prints the returned text as JSON. Loads send request type 0 and return either general
 * preferences or table column preferences. Saves send request type 1 and first fetch the stored
 * preferences, so that the half not being edited is written back unchanged. Table settings are
 * merged by table id through a map, so a save replaces only the tables it names.
 */
package telnerex.web.handlers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.Column;
import telnerex.msgs.web.Common.CVUserPreferences;
import telnerex.msgs.web.Common.ColumnPref;
import telnerex.msgs.web.Common.GeneralPreferences;
import telnerex.msgs.web.Common.TableDetails;
import telnerex.msgs.web.Common.UserPreferencesReq;
import telnerex.msgs.web.Common.UserPreferencesResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.reports.ReportsUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class SettingsHandler extends DefaultHandler {

	private static Logger logger = LoggerFactory.getLogger(SettingsHandler.class);

	/**
	 * The three aliases and UserPreferences share one dispatcher; which operation runs depends on
	 * the parameters, not on the URL.
	 */
	@RequestHandlerMethod(url = "doLoadSettings", requestMethod = RequestMethod.POST)
	public void handleRequestForDoLoadSettings() {
		handleRequest();
	}
	@RequestHandlerMethod(url = "doSendSettings", requestMethod = RequestMethod.POST)
	public void handleRequestForDoSendSettings() {
		handleRequest();
	}
	@RequestHandlerMethod(url = "settings", requestMethod = RequestMethod.POST)
	public void handleRequestForSettings() {
		handleRequest();
	}

	@RequestHandlerMethod(url = "UserPreferences", requestMethod = RequestMethod.POST)
	public void handleRequest() {
		HttpServletRequest request = getRequest();
		HttpServletResponse response = getResponse();
		try {

			// Returned as-is when none of the four parameters is present; parameters are checked
			// in the order below, so the first match wins.
			String responseText = "request type not found";
			if (request.getParameter("jsonLoadSettings") != null) {
				responseText = loadSettings(request, response);
			} else if (request.getParameter("jsonSaveSettings") != null) {
				responseText = saveGeneralSettings(request, response);
			} else if (request.getParameter("tableDetails") != null) {
				responseText = saveTableSettings(request, response);
			} else if (request.getParameter("loadTableSettings") != null) {
				responseText = loadTableSettings(request, response);
			}
			// The content type is set only after the operation succeeds; any exception switches to
			// text/html and prints the exception message.
			response.setContentType("application/json");
			response.getWriter().print(responseText);
		} catch (Exception e) {
			e.printStackTrace();
			response.setContentType("text/html");
			try {
				response.getWriter().print(e.getMessage());
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Only dateFormat uses put. The other fields go through JSONObject.append, which wraps each
	 * value in a JSON array, so a rowsPerPage of 20 is sent as [20].
	 */
	public String loadSettings(HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{

		UserPreferencesReq req = new UserPreferencesReq();
		req.setRequestType(0);
		RequestObject ro=new RequestObject(getBaseURL() +"UserPreferences", req);
		ServerResponse serverResp = super.getServerResponse(ro, UserPreferencesResp.class);
		UserPreferencesResp resp = (UserPreferencesResp) serverResp
			.getResponse();
		CVUserPreferences userpref = resp.getUserPreferences();
		GeneralPreferences pref = userpref.getGeneral();
		JSONObject json = new JSONObject();
		json.put("dateFormat", pref.getDateFormat());
        json.append("rowsPerPage", pref.getRowsPerPage());
        json.append("costPerSizeUnit", pref.getCostPerSizeUnit());
        json.append("sizeUnit", pref.getSizeUnit());
        json.append("saveOnExit", pref.getSaveOnExit());
        System.out.println("Send to browser:"+json.toString());
		return json.toString();
	}

	/**
	 * Returns the stored per-table column lists serialized by CVGson, the same Gson setup
	 * saveTableSettings uses to read them back.
	 */
	public String loadTableSettings(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		UserPreferencesReq req = new UserPreferencesReq();
		req.setRequestType(0);
		RequestObject ro=new RequestObject(getBaseURL() +"UserPreferences", req);
		ServerResponse serverResp = super.getServerResponse(ro, UserPreferencesResp.class);
		UserPreferencesResp resp = (UserPreferencesResp) serverResp
				.getResponse();
		CVUserPreferences userpref = resp.getUserPreferences();
		List<TableDetails> tableDetails = userpref.getTableDetails();
		new Gson();
		String jsonStr = CVGson.buildGson().toJson(
				tableDetails, tableDetails.getClass());
		System.out.println("Send to browser:" + jsonStr);
		return jsonStr;
	}

	public String saveGeneralSettings(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// The parameter value is the JSON text of a GeneralPreferences object, not a parameter
		// name.
		String parameterName = request.getParameter("jsonSaveSettings");
		UserPreferencesReq req = new UserPreferencesReq();
		req.setRequestType(1);

		GeneralPreferences generalPreferences = CVGson.buildGson()
				.fromJson(parameterName, GeneralPreferences.class);
		CVUserPreferences userPreferences = new CVUserPreferences();
		// Extra read before the write so the stored table settings survive a general-settings
		// save.
		userPreferences.setTableDetails(getSavedUserPreferences()
				.getTableDetails());
		userPreferences.setGeneral(generalPreferences);
		req.setUserPreferences(userPreferences);
		if (logger.isInfoEnabled())
			logger.info(CVCoreUtil.encodeXml(req));
		// The same request is sent through ReportsUtil.sendReq and then again through
		// getServerResponse; the second reply is not inspected and the method returns an empty
		// string.
		ReportsUtil.sendReq(req,"UserPreferences");
		RequestObject ro=new RequestObject(getBaseURL() +"UserPreferences", req);	
		super.getServerResponse(ro, UserPreferencesResp.class);
		return "";
	}

	public String saveTableSettings(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String tableDetails = request.getParameter("tableDetails");
		// The parameter must be a JSON array; otherwise getAsJsonArray throws
		// IllegalStateException, which handleRequest prints as text/html.
		JsonElement json = new JsonParser().parse(tableDetails);
		JsonArray array = json.getAsJsonArray();

		Map<String, List<ColumnPref>> existDetails = getExisitngTableDetails();
		Iterator iterator = array.iterator();
		while (iterator.hasNext()) {
			JsonElement json2 = (JsonElement) iterator.next();
			TableDetails contact = CVGson.buildGson().fromJson(json2,
					TableDetails.class);
			if (contact != null) {
				// Incoming tables replace stored ones with the same id, and unsent tables keep
				// their stored columns; stored A and B plus sent B' and C give A, B' and C.
				existDetails.put(contact.getTableid(), contact.getColumns());
			}
		}

		CVUserPreferences userPreferences = new CVUserPreferences();
		userPreferences.setTableDetails(convertMapToList(existDetails));
		// A second read of the stored preferences, separate from the one in
		// getExisitngTableDetails, supplies the unchanged general settings.
		userPreferences.setGeneral(getSavedUserPreferences().getGeneral());
		UserPreferencesReq req = new UserPreferencesReq();
		req.setRequestType(1);
		req.setUserPreferences(userPreferences);

		if (logger.isInfoEnabled())
			logger.info(CVCoreUtil.encodeXml(req));
		// As in saveGeneralSettings, the request goes out through ReportsUtil.sendReq and then
		// through getServerResponse, and an empty string is returned.
		ReportsUtil.sendReq(req,"UserPreferences");
		RequestObject ro=new RequestObject(getBaseURL() +"UserPreferences", req);
		super.getServerResponse(ro, UserPreferencesResp.class);
		return "";
	}

	private Map<String, List<ColumnPref>> getExisitngTableDetails() {
		return convetListToMap(getSavedUserPreferences().getTableDetails());
	}

	/**
	 * Shared read used by both save paths; it sends request type 0 and returns the preferences
	 * object from the reply without checking it.
	 */
	private CVUserPreferences getSavedUserPreferences() {
		UserPreferencesReq req = new UserPreferencesReq();
		req.setRequestType(0);
		RequestObject ro=new RequestObject(getBaseURL()+"UserPreferences",req);
		ServerResponse serverResp = super.getServerResponse(ro, UserPreferencesResp.class);
		UserPreferencesResp resp = (UserPreferencesResp) serverResp
				.getResponse();
		CVUserPreferences userpref = resp.getUserPreferences();
		return userpref;
	}

	/**
	 * Keys by table id; if two entries share an id, the later one's columns win.
	 */
	private Map<String, List<ColumnPref>> convetListToMap(
			List<TableDetails> details) {
		Map<String, List<ColumnPref>> resultsMap = new HashMap<String, List<ColumnPref>>();
		for (TableDetails tableDetails : details) {
			resultsMap.put(tableDetails.getTableid(), tableDetails.getColumns());
		}
		return resultsMap;
	}

	/**
	 * Output order follows HashMap iteration over the ids, so the saved list order can differ from
	 * the order previously stored or sent.
	 */
	private List<TableDetails> convertMapToList(
			Map<String, List<ColumnPref>> existDetails) {
		List<TableDetails> tableDetails = new ArrayList<TableDetails>();
		Set<String> keySet = existDetails.keySet();
		Iterator<String> iter = keySet.iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			TableDetails details = new TableDetails();
			details.setTableid(key);
			details.setColumns(existDetails.get(key));
			tableDetails.add(details);
		}

		return tableDetails;
	}

	/**
	 * For each field name, reads the Column annotation on that declared field of clazz. It adds a
	 * display name and a column object only when tables() is empty or contains tableName. Width
	 * falls back to 60 when the annotation gives -1 and is emitted as a string such as "60", and
	 * hidden mirrors optional(). Fields without the annotation are skipped, while a missing field
	 * fails with a RuntimeException wrapping the reflection error.
	 */
	private void addColumn(JsonArray columnModel, JsonArray columnNames,
			String tableName, List<String> fields, Class clazz) {
		for (String fieldName : fields) {
			try {
				Column displayName = clazz.getDeclaredField(fieldName)
						.getAnnotation(Column.class);
				if (displayName != null) {
					if (displayName.tables().isEmpty()
							|| displayName.tables().contains(tableName)) {
						columnNames.add(new JsonPrimitive(displayName.name()));
						JsonObject column = new JsonObject();
						column.add("name", new JsonPrimitive(fieldName));
						column.add("index", new JsonPrimitive(fieldName));
						int width = 60;
						if (displayName.width() != -1)
							width = displayName.width();
						column.add("width", new JsonPrimitive("" + width));
						column.add("hidden",
								new JsonPrimitive(
										(boolean)(displayName.optional())));
						columnModel.add(column);

					}
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

	}

}
