/*
 * Maps timesheet, manager, department, approval and proxy URLs onto calls to a backend REST API
 * and relays the backend's answer to the browser as JSON. Each handler builds a relative API path,
 * sometimes adding query parameters taken from the JSON POST body that getPostBody reads. It then
 * calls one of the getAPIResponse overloads, which prefix Util.getBaseUrl() and send the request
 * through the inherited serverBroker, and most handlers wrap the reply with convertIntoJSonArray
 * before passing it to write. getEmpCompleteDetail and getTimeSheetHistoryDetails merge several
 * backend replies into one object first. Exceptions are printed and swallowed, so a failure inside
 * a try block leaves the response unwritten.
 */
package telnerex.web.timesheet;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import jakarta.ws.rs.core.Context;

import java.io.BufferedReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class TimeSheetHandler extends DefaultHandler {

	@Context
	private ServletContext context;
	private final static String CLIENT_RESP = "CLIENT_RESP";
	private static Logger logger = LoggerFactory.getLogger(TimeSheetHandler.class);

	@RequestHandlerMethod(url = "timesheetMainPageDetails.do", requestMethod = RequestMethod.GET)
	public void getEmpCompleteDetail() {
		String ApiUrl = new String();
		HttpSession session = getSession();
		// This method needs the session attributes username, USERID and LOGIN_ID. If any one is
		// missing, toString throws NullPointerException before any API call, and no try block here
		// catches it.
		logger.info("Timesheet started: username - " + session.getAttribute("username").toString());
		logger.debug("Timesheet started: USERID - " + session.getAttribute("USERID").toString());
		logger.debug("Timesheet started: LOGIN_ID - " + session.getAttribute("LOGIN_ID").toString());
		String userId = session.getAttribute("LOGIN_ID").toString();
		// Keeps only the part after the last backslash, so "abc\\xyz" becomes "xyz" and "a\\b\\c"
		// becomes "c". A value with no backslash is used as it is.
		if (userId.contains("\\")) {
			int ind = userId.lastIndexOf("\\");
			logger.debug("USERID contains \\. Last index of \\ " + ind);
			userId = userId.substring(ind + 1, userId.length());
			logger.debug("final user Id : " + userId);
		}
		ApiUrl = "/TimeSheet/employee?alias=" + encodeParam(userId);

		// Calling the employee API
		String empResp = getAPIResponse(ApiUrl);
		// The backend can send the literal text "null". Both that text and a Java null skip the
		// whole block, so nothing is written for this request.
		if (empResp != null && !empResp.equals("null")) {
			try {
				JSONObject obj = new JSONObject(empResp);
				// Calling the list of holidays API
				ApiUrl = "/TimeOff/Holidays";

				String holResp = getAPIResponse(ApiUrl);
				if (holResp != null && !holResp.equals("null")) {

					JSONObject holObj = new JSONObject(holResp);
					// JSONObject.get throws JSONException when the key is missing, so the null
					// test never fires. The "null" text test is what filters out a JSON null
					// value, because JSONObject.NULL prints as "null".
					if (holObj.get("data") != null && !holObj.get("data").toString().equals("null")) {

						Object holObject = holObj.get("data");
						// If "data" is not an array, the cast throws ClassCastException. The catch
						// below then handles it like any other failure.
						JSONArray holArray = (JSONArray) holObject;
						obj.put("Holidays", holArray);
					}
				}
				// Calling the list of locations API
				ApiUrl = "/TimeOff/locations";

				String locEvents = getAPIResponse(ApiUrl);
				if (locEvents != null && !locEvents.equals("null")) {

					JSONObject locEventObj = new JSONObject(locEvents);
					if (locEventObj.get("data") != null && !locEventObj.get("data").toString().equals("null")) {

						Object locsObject = locEventObj.get("data");
						JSONArray locationsArray = (JSONArray) locsObject;
						obj.put("LocationsList", locationsArray);
					}
				}

				// This line is reached only when every step above succeeded. After any exception,
				// empResp still holds the untouched employee reply, and that reply is what gets
				// written.
				empResp = obj.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Wrapping happens after the try block, so the caller receives a one-element array in
			// both the merged case and the fallback case.
			empResp = convertIntoJSonArray(empResp);
			logger.debug("Returning from function getEmpCompleteDetail with response: " + empResp);
			write(empResp, "application/json");
		}
	}

	@RequestHandlerMethod(url = "timesheetGetListOfManagers.do", requestMethod = RequestMethod.GET)
	public void getListOfManagers() {

		try {
			String ApiUrl = new String();
			ApiUrl = "/TimeSheet/employee/managers";

			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			logger.debug("Returning from function getListOfManagers with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "timesheetGetManagersEmployee.do", requestMethod = RequestMethod.GET)
	public void getListOfManagersEmployee() {

		try {
			String ApiUrl = new String();
			ApiUrl = "/TimeSheet/employee/all?onlyDirect=true";

			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			logger.debug("Returning from function getListOfManagersEmployee with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "timesheetListOfDepartments.do", requestMethod = RequestMethod.GET)
	public void ListOfDepartments() {
		try {
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/Departments";

			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			logger.debug("Returning from function ListOfDepartments with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "getAllTimesheets.do", requestMethod = RequestMethod.POST)
	public void getAllTimesheets() {
		try {
			StringBuffer jsonReqStringBuffer = getPostBody();
			JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());

			StringBuffer APIUrl = new StringBuffer("/TimeSheet/timesheet");
			// get throws when a key is missing, so startdate, enddate, pageno and pageSize are in
			// effect required. A body without them makes the handler write nothing.
			if (obj.get("startdate") != null && obj.get("enddate") != null) {
				// encodeParam goes through String.valueOf, so numeric values become their decimal
				// text before encoding.
				APIUrl.append("?startdate=").append(encodeParam(obj.get("startdate"))).append("&enddate=")
						.append(encodeParam(obj.get("enddate")));
			}
			if (obj.get("pageno") != null) {
				APIUrl.append("&pageno=").append(encodeParam(obj.get("pageno")));
			}
			if (obj.get("pageSize") != null) {
				APIUrl.append("&pageSize=").append(encodeParam(obj.get("pageSize")));
			}
			// The has() check runs first, so an absent status, location or empIds is simply
			// skipped. A JSON null value is skipped too, by the "null" text test.
			if (obj.has("status") && obj.get("status") != null && !obj.get("status").toString().equals("null")) {
				APIUrl.append("&status=").append(encodeParam(obj.get("status")));
			}
			if (obj.has("location") && obj.get("location") != null && !obj.get("location").toString().equals("null")) {
				APIUrl.append("&location=").append(encodeParam(obj.get("location")));
			}
			if (obj.has("empIds") && obj.get("empIds") != null && !obj.get("empIds").toString().equals("null")) {
				// A JSON array value is sent as its full JSON text, brackets included, for example
				// ["1","2"] URL-encoded. getListOfApprovals strips the brackets from locations but
				// not from empIds.
				APIUrl.append("&empIds=").append(encodeParam(obj.get("empIds")));
			}

			String resp = getAPIResponse(APIUrl.toString());
			resp = convertIntoJSonArray(resp);
			logger.debug("Returning from function getAllTimesheets with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "getEditTimesheet.do", requestMethod = RequestMethod.POST)
	public void getEditTimesheets() {
		try {
			StringBuffer jsonReqStringBuffer = getPostBody();
			JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());

			StringBuffer APIUrl = new StringBuffer("/TimeSheet/timesheet");
			if (obj.get("id") != null) {
				APIUrl.append("?id=").append(encodeParam(obj.get("id")));
			}
			String resp = getAPIResponse(APIUrl.toString());
			resp = convertIntoJSonArray(resp);
			logger.debug("Returning from function getEditTimesheets with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "getTimeSheetHistoryDetails.do", requestMethod = RequestMethod.POST)
	public void getTimeSheetHistoryDetails() {
		try {
			StringBuffer jsonReqStringBuffer = getPostBody();
			JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());

			StringBuffer APIUrl = new StringBuffer("/TimeSheet/timesheet");
			// A null alias leaves the path without a query. The dates are nested inside this block
			// so their "&" always follows the "?" added for alias.
			if (obj.get("alias") != null && !obj.get("alias").toString().equals("null")) {
				APIUrl.append("?alias=").append(encodeParam(obj.get("alias")));
				if (obj.get("startdate") != null && obj.get("enddate") != null) {
					APIUrl.append("&startdate=").append(encodeParam(obj.get("startdate"))).append("&enddate=")
							.append(encodeParam(obj.get("enddate")));
					logger.debug("getTimesheetHistoryDetails: alias is : " + obj.get("alias").toString()
							+ " startdate is: " + obj.get("startdate").toString() + " enddate is: "
							+ obj.get("enddate").toString());
				}
			}
			String resp = getAPIResponse(APIUrl.toString());
			
			// The timesheet reply must parse as a JSON object; otherwise the exception skips the
			// write. This handler writes that object directly and does not wrap it in an array.
			JSONObject timesheetObj = new JSONObject(resp);
			logger.debug("Json Object.get('data') for API "+APIUrl+"is: "+timesheetObj);

			// Calling the employeetimeoff API
			APIUrl = new StringBuffer("/TimeOff/employeetimeoff");
			if (obj.get("alias") != null && !obj.get("alias").toString().equals("null")) {
				APIUrl.append("?alias=").append(encodeParam(obj.get("alias")));
				if (obj.get("startdate") != null && obj.get("enddate") != null) {
					logger.debug("getTimeoffHistoryDetails: alias is : " + obj.get("alias").toString()
							+ " startdate is: " + obj.get("startdate").toString() + " enddate is: "
							+ obj.get("enddate").toString());
					APIUrl.append("&startdate=").append(encodeParam(obj.get("startdate"))).append("&enddate=")
							.append(encodeParam(obj.get("enddate")));
				}
			}
			String timeoffResp = getAPIResponse(APIUrl.toString());
			logger.debug("Json Object.get('data') for API "+APIUrl+"is: "+timeoffResp);

			// A missing or "null" time-off reply leaves the timesheet object unchanged, without a
			// "Timeoff" key.
			if (timeoffResp != null && !timeoffResp.equals("null")) {
				JSONObject timeoffObj = new JSONObject(timeoffResp);
				if (timeoffObj.get("data") != null && !timeoffObj.get("data").toString().equals("null")) {

					Object wholObject = timeoffObj.get("data");
					JSONArray timeoffArray = (JSONArray) wholObject;
					timesheetObj.put("Timeoff", timeoffArray);
				}
			}

			resp = timesheetObj.toString();
			logger.debug("Returning from function getTimeSheetHistoryDetails with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "saveTimeSheet.do", requestMethod = RequestMethod.POST)
	public void applyTimeSheet() {

		try {
			StringBuffer jsonReqStringBuffer = getPostBody();

			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()) {
				// calling API
				resp = getAPIResponse("/TimeSheet/timesheet", jsonReqStringBuffer.toString(), RequestMethod.POST);

				resp = convertIntoJSonArray(resp);
			}
			logger.debug("Returning from function applyTimeSheet with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "reSubmitTimeSheet.do", requestMethod = RequestMethod.POST)
	public void reSubmitTimeSheet() {

		try {
			StringBuffer jsonReqStringBuffer = getPostBody();

			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()) {
				// calling API
				resp = getAPIResponse("/TimeSheet/timesheet", jsonReqStringBuffer.toString(), RequestMethod.PUT);

				resp = convertIntoJSonArray(resp);
			}
			logger.debug("Returning from function reSubmitTimeSheet with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "deleteTimesheet.do", requestMethod = RequestMethod.POST)
	public void deleteTimeOffType() {

		try {
			StringBuffer jsonReqStringBuffer = getPostBody();

			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()) {
				// calling API
				resp = getAPIResponse("/TimeSheet/timesheet/cancel", jsonReqStringBuffer.toString(), RequestMethod.POST);

				resp = convertIntoJSonArray(resp);
			}
			logger.debug("Returning from function deleteTimeOffType with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "timesheetListOfApprovals.do", requestMethod = RequestMethod.POST)
	public void getListOfApprovals() {

		try {
			String ApiUrl = new String();
			ApiUrl = "/TimeSheet/timesheet/approval";

			StringBuffer jsonReqStringBuffer = getPostBody();

			// getPostBody never returns null, so checking the length is enough here.
			if (jsonReqStringBuffer.length() > 0) {
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				if (obj.get("alias") != null && !obj.get("alias").toString().equals("null")) {
					ApiUrl = ApiUrl + "?alias=" + encodeParam(obj.get("alias"));

					// status is read with get and no has() check, so once alias is present a body
					// without status throws and nothing is written.
					if (obj.get("status") != null && !obj.get("status").toString().equals("null")) {
						ApiUrl = ApiUrl + "&status=" + encodeParam(obj.get("status"));
					}
					if (obj.has("pageno") && obj.get("pageno") != null && !obj.get("pageno").toString().equals("null")) {
						ApiUrl = ApiUrl + "&pageno=" + encodeParam(obj.get("pageno"));
					}
					if (obj.has("pageSize") && obj.get("pageSize") != null
							&& !obj.get("pageSize").toString().equals("null")) {
						ApiUrl = ApiUrl + "&pageSize=" + encodeParam(obj.get("pageSize"));
					}
					if (obj.has("locations") && obj.get("locations") != null
							&& !obj.get("locations").toString().equals("null")) {
						String locations = obj.get("locations").toString();
						
						// strip the enclosing brackets of the JSON array
						ApiUrl = ApiUrl + "&locations=" + encodeParam(locations.substring(1,locations.length() -1));
					}
					if (obj.has("empIds") && obj.get("empIds") != null
							&& !obj.get("empIds").toString().equals("null")) {
						String empIds = obj.get("empIds").toString();
						
						// Unlike locations, empIds keeps its surrounding brackets.
						ApiUrl = ApiUrl + "&empIds=" + encodeParam(empIds);
					}							
				}
			}

			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			logger.debug("Returning from function getListOfApprovals with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "approveTimeSheets.do", requestMethod = RequestMethod.POST)
	public void approveTimeOffs() {

		try {
			StringBuffer jsonReqStringBuffer = getPostBody();

			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()) {
				// calling API
				resp = getAPIResponse("/TimeSheet/timesheet/approve", jsonReqStringBuffer.toString(), RequestMethod.PUT);

				resp = convertIntoJSonArray(resp);
			}
			logger.debug("Returning from function approveTimeOffs with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "denyTimeSheets.do", requestMethod = RequestMethod.POST)
	public void denyTimeOffs() {

		try {
			StringBuffer jsonReqStringBuffer = getPostBody();

			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()) {
				// calling API
				resp = getAPIResponse("/TimeSheet/timesheet/deny", jsonReqStringBuffer.toString(), RequestMethod.PUT);

				resp = convertIntoJSonArray(resp);
			}
			logger.debug("Returning from function denyTimeOffs with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "timesheetGetListOfAssignedProxy.do", requestMethod = RequestMethod.POST)
	public void getListOfAssignedProxy() {

		try {
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/proxy";

			StringBuffer jsonReqStringBuffer = getPostBody();

			if (jsonReqStringBuffer.length() > 0) {

				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				if (obj.get("alias") != null && !obj.get("alias").toString().equals("null")) {
					ApiUrl = ApiUrl + "?alias=" + encodeParam(obj.get("alias"));
				}
				if (obj.get("apptype") != null && !obj.get("apptype").toString().equals("null")) {
					// apptype is joined with "&", which relies on alias having already added the
					// "?".
					ApiUrl = ApiUrl + "&apptype=" + encodeParam(obj.get("apptype"));
				}

			}

			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			logger.debug("Returning from function getListOfAssignedProxy with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "getAllTimesheeetAssignedProxy.do", requestMethod = RequestMethod.POST)
	public void getAllAssignedProxy() {

		try {
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/proxy";

			StringBuffer jsonReqStringBuffer = getPostBody();

			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()) {
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				if (obj.get("apptype") != null && !obj.get("apptype").toString().equals("null")) {
					ApiUrl = ApiUrl + "?apptype=" + encodeParam(obj.get("apptype"));
				}

			}

			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			logger.debug("Returning from function getAllAssignedProxy with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "timesheetNewProxy.do", requestMethod = RequestMethod.POST)
	public void newProxy() {

		try {
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/proxy";

			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()) {

				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());

				if (obj.get("apptype") != null && !obj.get("apptype").toString().equals("null")) {
					ApiUrl = ApiUrl + "?apptype=" + encodeParam(obj.get("apptype"));
				}
				// calling API
				resp = getAPIResponse(ApiUrl, jsonReqStringBuffer.toString(), RequestMethod.POST);

				resp = convertIntoJSonArray(resp);
			}
			logger.debug("Returning from function newProxy with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "timesheetUpdateProxy.do", requestMethod = RequestMethod.POST)
	public void updateProxy() {

		try {
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/proxy";

			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){

				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());

				// The if has no braces, so it guards only the assignment on the next line. The API
				// call below runs either way.
				if (obj.get("apptype") != null && !obj.get("apptype").toString().equals("null"))
				ApiUrl = ApiUrl + "?apptype=" + encodeParam(obj.get("apptype"));
			
				// calling API
				resp = getAPIResponse(ApiUrl, jsonReqStringBuffer.toString(), RequestMethod.PUT);

				resp = convertIntoJSonArray(resp);
			}
			logger.debug("Returning from function updateProxy with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url = "timesheetDeleteProxy.do", requestMethod = RequestMethod.POST)
	public void deleteProxy() {

		try {
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/proxy";

			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()) {

				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());

				ArrayList<String> queryParams = new ArrayList<>();

				// The key nID is sent as the parameter id. has() skips an absent nID, but a JSON
				// null value would be encoded as the text "null".
				if (obj.has("nID")) {
					queryParams.add("id=" + encodeParam(obj.get("nID")));
				}

				if (obj.get("apptype") != null && !obj.get("apptype").toString().equals("null")) {
					queryParams.add("apptype=" + encodeParam(obj.get("apptype")));
				}

				// Joining the collected parts avoids a stray separator. For nID 5 and apptype "T"
				// the path is "/TimeOff/proxy?id=5&apptype=T"; with neither, it stays
				// "/TimeOff/proxy".
				if (!queryParams.isEmpty()) {
					ApiUrl = ApiUrl + "?" + String.join("&", queryParams);
				}

				// calling API
				resp = getAPIResponse(ApiUrl, null, RequestMethod.DELETE);

				resp = convertIntoJSonArray(resp);
			}
			logger.debug("Returning from function deleteProxy with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@RequestHandlerMethod(url = "getAllEmployees.do", requestMethod = RequestMethod.GET)
	public void getAllEmployeesist() {

		try {
			String ApiUrl = new String();
			ApiUrl = "/TimeSheet/employee/all?onlyDirect=false";

			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			logger.debug("Returning from function getAllEmployeesist with response: " + resp);
			write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Works by plain string concatenation, with no parsing. An object "{...}" becomes "[{...}]", a
	 * Java null becomes "[null]", an empty string becomes "[]", and a reply that is already an
	 * array gains a second level.
	 */
	public String convertIntoJSonArray(String response) {
		String resp = "[" + response + "]";
		return resp;
	}

	/**
	 * String.valueOf turns a Java null into "null" before encoding. URLEncoder uses form encoding,
	 * so a space becomes "+" and "&" becomes "%26", which keeps a value from splitting the query.
	 */
	private static String encodeParam(Object value) {
		return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}

	/**
	 * Sends a body-less GET to the base URL plus the relative path. It sets no content type and
	 * does not catch exceptions, so a failure reaches the calling handler's catch.
	 */
	public String getAPIResponse(String ApiUrl) {

		RequestObject inputFormReq = new RequestObject(Util.getBaseUrl() + ApiUrl, null);
		inputFormReq.setRequestMethod(RequestMethod.GET);
		logger.debug("Calling API: " + ApiUrl);
		String resp = serverBroker.getStringResponseForReq(inputFormReq);
		logger.debug("Response from API " + ApiUrl + ": " + resp);
		return resp;
	}

	/**
	 * Sends reqBody with the given method and a JSON content type. Any exception is printed and
	 * swallowed, so the caller gets the empty string instead of an error.
	 */
	public String getAPIResponse(String ApiUrl, String reqBody, RequestMethod reqMethod) {

		String resp = new String();

		try {
			RequestObject inputFormReq = new RequestObject(Util.getBaseUrl() + ApiUrl, reqBody);
			inputFormReq.setRequestMethod(reqMethod);
			inputFormReq.setReqContentType("application/json");
			logger.debug("Calling API: " + ApiUrl + " with request body: " + reqBody + "with requestMethod: "
					+ reqMethod);
			resp = serverBroker.getStringResponseForReq(inputFormReq);
			logger.debug("Response from API " + ApiUrl + ": " + resp);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return resp;
	}

	/**
	 * Reads the whole request body through the servlet reader. The reader can be consumed only
	 * once per request, so each handler calls this at most once.
	 */
	public StringBuffer getPostBody() {

		HttpServletRequest req = RequestContext.getRequest();

		StringBuffer postBody = new StringBuffer();
		String line = null;
		try {
			logger.debug("reading Requestbody : ");
			BufferedReader reader = req.getReader();
			// readLine drops line terminators, so a body sent on several lines is joined into one
			// line. This does not change how valid JSON parses.
			while ((line = reader.readLine()) != null)
				postBody.append(line);
			
			logger.debug("Finished reading Requestbody: " +postBody);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return postBody;
	}
}
