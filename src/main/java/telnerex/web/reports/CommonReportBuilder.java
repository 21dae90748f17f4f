/*
 * Serves lookup data for report filters, chosen by the "component" request parameter.
 * "CommServTree" fetches the CommServe entity tree for an entity type, keeps it in the HTTP
 * session under a per-type key, and returns a JSON object of name arrays for clients, agents,
 * groups, media agents and storage policies. "Users" fetches user properties on every call and
 * returns them as a JSON array. Both send their request through ReportsUtil.sendReq and parse the
 * XML reply into the matching response type. Any other component value throws.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.App.GetUserPropertiesRequest;
import telnerex.msgs.web.App.GetUserPropertiesResponse;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.WebReport.CommServTreeReq;
import telnerex.msgs.web.WebReport.CommServTreeResp;
import telnerex.msgs.web.WebReport.IdName;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.net.ServerResponse;

import jakarta.servlet.http.HttpServletRequest;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Handles common requests
 *
 */

public class CommonReportBuilder extends BaseReportBuilder {

	private static Logger logger = LoggerFactory.getLogger(CommonReportBuilder.class);

	private static String COMMSERVE_TREE_SESSION = "commserveTreeInSession_";

	/**
	 * The service is handed to the base builder.
	 */
	public CommonReportBuilder(ReportsService service) {
		super(service);
	}

	/**
	 * custom implementation for adding data to session
	 * 
	 * @param key
	 * @param value
	 * @param lifeInMinutes
	 */
	public void addToSession(String key, Object value, Integer lifeInMinutes) {
		// The entry lives in the session of the current thread's request, so it lasts as long as
		// that session.
		RequestContext.getSession().setAttribute(key, value);
	}

	/**
	 * custom implementation for getting data from session
	 * 
	 * @param key
	 */
	public Object getFromSession(String key) {
		return RequestContext.getSession().getAttribute(key);
	}

	@Override
	public String processRequest(Object reques) {

		HttpServletRequest request = (HttpServletRequest) reques;

		String component = request.getParameter("component");
		// A missing component becomes "" so the string comparisons below never see null and the
		// call falls through to the error branch.
		if (component == null) {
			component = "";
		}

		if (component.equals("CommServTree")) {
			String entityType = request.getParameter("entityType");
			if (entityType == null) {
				// A missing or non-numeric entityType falls back to 31; a parse failure is logged,
				// not thrown.
				entityType = "31";
			}

			int etype = 31;
			try {
				etype = Integer.parseInt(entityType);
			} catch (Exception ex) {
				logger.error("Invalid entity type", ex);
			}

			// One cache entry per entity type, so different types never share a tree.
			String sessionKey = COMMSERVE_TREE_SESSION + etype;

			// A tree already in the session is reused without calling the server, so later changes
			// show up only in a new session.
			CommServTreeResp resp = (CommServTreeResp) RequestContext.getSession().getAttribute(sessionKey);
			if (resp == null) {
				CommServTreeReq req = new CommServTreeReq();
				req.setType(etype);

				String serverResponse = ReportsUtil.sendReq(req, component);
				logger.info("CommonReportBuilder process request received the response");
				try {
					ServerResponse response = CVCoreUtil.getRespObjectFromXml(CommServTreeResp.class, serverResponse);
					// Only a successful reply is cached; a failed one is logged and nothing is
					// stored, so the next call asks the server again.
					if (response.isSuccessful()) {
						logger.info("response conversion is successfull");
						resp = (CommServTreeResp) response.getResponse();
						addToSession(sessionKey, resp, 60);
					} else {
						logger.info("response conversion not successful");
					}
				} catch (Exception e) {
					logger.error("", e);
				}
			} else {
				logger.debug("Using commserve tree from session cache");
			}

			JsonObject response = new JsonObject();
			JsonArray clients = new JsonArray();
			JsonArray mediaAgents = new JsonArray();
			JsonArray agents = new JsonArray();
			JsonArray groups = new JsonArray();
			JsonArray storagePolicies = new JsonArray();
			// Only names are sent to the page; ids from IdName are dropped.
			for (IdName group : resp.getClientGroups()) {
				groups.add(new JsonPrimitive(group.getName()));
			}
			for (IdName client : resp.getClients()) {
				clients.add(new JsonPrimitive(client.getName()));
			}

			for (IdName magent : resp.getMediaAgents()) {
				mediaAgents.add(new JsonPrimitive(magent.getName()));
			}
			for (IdName agent : resp.getAgentTypes()) {
				agents.add(new JsonPrimitive(agent.getName()));
			}

			for (IdName policy : resp.getStoragePolicies()) {
				storagePolicies.add(new JsonPrimitive(policy.getName()));
			}

			// The key names must match what the report page reads, including the lower-case
			// "mediaagents".
			response.add("clients", clients);
			response.add("agents", agents);
			response.add("groups", groups);
			response.add("mediaagents", mediaAgents);
			response.add("storagePolicies", storagePolicies);
			return response.toString();
		} else if (component.equals("Users")) {
			// User properties are not cached; each call goes to the server.
			GetUserPropertiesRequest req = new GetUserPropertiesRequest();
			String serverResponse = ReportsUtil.sendReq(req, component);
			logger.info("CommonReportBuilder process request received the response");

			GetUserPropertiesResponse resp = null;
			try {
				ServerResponse response = CVCoreUtil.getRespObjectFromXml(GetUserPropertiesResponse.class,
						serverResponse);
				if (response.isSuccessful()) {
					logger.info("response conversion is successfull");
					resp = (GetUserPropertiesResponse) response.getResponse();
				} else {
					logger.info("response conversion not successful");
				}
			} catch (Exception e) {
				logger.error("", e);
			}

			List<UserInfo> userTree = new LinkedList<UserInfo>();
			userTree = resp.getUsers();
			JSONArray row = new JSONArray();
			for (UserInfo c : userTree) {
				try {
					row.put(ReportsJsonConverter.getJSon(c));
				} catch (JSONException e) {
					logger.error("error during CommServTreeResp parsing", e);
					// A user that fails to convert aborts the whole response instead of being
					// skipped.
					throw new RuntimeException(e);
				}
			}
			return row.toString();
		} else {
			logger.error("Invalid Request in CommonReportBuilder");
			// Unknown components end in a RuntimeException after logging.
			throw new RuntimeException("Invalid Request in CommonReportBuilder");
		}
	}

	@Override
	public ReportRequestDeserializer getRequestDeserializer() {
		// The builder only answers processRequest, so it provides no deserializer and no table
		// definitions.
		return null;
	}

	@Override
	protected ReportTable[] getTableInfo() {
		return null;
	}

}
