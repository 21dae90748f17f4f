/*
 * Acts as a go-between for a browser time-off front end and a REST back end: each handler method
 * answers one .do URL, builds a back-end path under Util.getBaseUrl(), sends it through
 * serverBroker and writes the reply as JSON. Request bodies come in through getPostBody and are
 * either forwarded as they are or searched for a few keys that become query parameters. Replies
 * are then wrapped by convertIntoJSonArray into a one-element array before write. getAPIResponse
 * comes in two forms: a bare GET that lets exceptions escape, and a call with a body for POST, PUT
 * and DELETE that swallows them and returns an empty string. Two flows do more: the main page call
 * merges several lookups into each employee record, and applying for time off uploads files from
 * an upload folder and then deletes them.
 */
package telnerex.web.timeoff;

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
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class TimeOffHandler extends DefaultHandler {

	@Context
	private ServletContext context;
	
	private static final String CLIENT_RESP = "CLIENT_RESP";
	
	private static Logger logger = LoggerFactory.getLogger(TimeOffHandler.class);

	/**
	 * Builds the data for the main page. It resolves the caller's alias from the session and loads
	 * the sign-in settings. Then, for each leave-type row of that alias, it adds holidays,
	 * department name, team members, company events, locations and those settings, and writes the
	 * result wrapped in an array.
	 */
	@RequestHandlerMethod(url = "mainPageDetails.do", requestMethod = RequestMethod.GET)
	public void getEmpCompleteDetail(){
		HttpSession session = getSession();
      // The three session attributes must be set: each is read with toString() outside any try, so
      // a missing one throws a NullPointerException out of this handler and no reply body is
      // written.
      logger.debug("Timeoff started uname"+session.getAttribute("username").toString());
      logger.debug("Timeoff started USERID"+session.getAttribute("USERID").toString());
      logger.debug("Timeoff started LOGIN_ID"+session.getAttribute("LOGIN_ID").toString());
		String userId = session.getAttribute("LOGIN_ID").toString();
		if (userId.contains("\\")) {
			int ind = userId.lastIndexOf("\\");
			logger.debug("index of \\ "+ ind);
			userId = userId.substring(ind+1,userId.length());
		}
		logger.debug("final user Id : "+ userId);
		
		//first fetch all global keys required for MS integration
		String[] globalKeys = {"AzureADTenantID", "AzureADClientID", "AzureLoginEndpoint", "bEnableOutOfOffice"};
		// The keys are joined with commas, which gives
		// /TimeOff/global?keys=AzureADTenantID,AzureADClientID,AzureLoginEndpoint,bEnableOutOfOffice
		// as the path.
		String ApiUrl = "/TimeOff/global?keys=" + String.join(",", globalKeys);
		String globalResp = getAPIResponse(ApiUrl);
		JSONObject globalOutput = null;
		// The broker's reply may be null or the literal text null. Either leaves globalOutput
		// null, and putting a null value into a JSONObject removes the key, so the rows then carry
		// no microsoftAuthData field at all.
		if(globalResp != null && !globalResp.equals("null")) {
			try {
				JSONObject globalObj = new JSONObject(globalResp);
				globalOutput = new JSONObject();
				if (globalObj.get("data") != null && !globalObj.get("data").toString().equals("null")) {
					Object globalObject = globalObj.get("data");
					JSONArray globalArray = (JSONArray) globalObject;
					// Flattens the data array of Key and Value pairs into one object, so
					// [{"Key":"bEnableOutOfOffice","Value":"1"}] becomes
					// {"bEnableOutOfOffice":"1"}. A Key that appears twice keeps its last Value.
					for(int i=0;i<globalArray.length();i++) {
						JSONObject globalVal = globalArray.getJSONObject(i);
						globalOutput.put(globalVal.getString("Key"), globalVal.getString("Value"));
					}
				} else {
					// When data is null, the settings object holds only bEnableOutOfOffice with
					// the value "0", so the page still receives that flag.
					globalOutput.put("bEnableOutOfOffice", "0");
				}
			} catch(Exception e) {
				// globalOutput is created before data is read, so a failure here can leave it
				// empty or partly filled rather than null. The leave-type lookup below runs either
				// way.
				e.printStackTrace();
			}
		}
		
		// The same trimmed alias selects the employee's leave-type rows. Their data array is what
		// gets enriched and returned.
		ApiUrl = "/TimeOff/employeeleavetype?alias="+userId;
		String empResp = getAPIResponse(ApiUrl);
		if (empResp != null && !empResp.equals("null")) {
			logger.debug("Employee leave type response: "+empResp);
					try {
						JSONObject obj = new JSONObject(empResp);
						
						logger.debug("JSOn Object.get('data') is: "+obj.get("data"));
						// Each element of data is changed in place. getJSONObject returns the
						// object held inside the array, so every put below also changes obj, and
						// obj.toString() carries those additions.
						if (obj.get("data") !=null && !obj.get("data").toString().equals("null")) {
							Object object = obj.get("data");
							JSONArray array = (JSONArray) object;
							for(int i=0;i<array.length();i++){
								JSONObject empDet = array.getJSONObject(i);
								logger.debug("username: "+empDet.get("ProdcertName"));
								logger.debug("nLocationID : "+empDet.get("nLocationID"));

								// The three ids are read as strings before any enrichment. A row
								// missing nLocationID, nDeptID or nTeamID makes get throw
								// JSONException, which ends the whole loop in the catch below.
								final String locnID = empDet.get("nLocationID").toString();
								final String deptID = empDet.get("nDeptID").toString();
								final String teamID = empDet.get("nTeamID").toString();
								//fetch the public holidays
								ApiUrl = "/TimeOff/Holidays";
								String holResp = getAPIResponse(ApiUrl);
								if (holResp != null && !holResp.equals("null")) {
									JSONObject holObj = new JSONObject(holResp);
									if (holObj.get("data") !=null && !holObj.get("data").toString().equals("null")) {
										Object holObject = holObj.get("data");
										JSONArray holArray = (JSONArray) holObject;
										empDet.put("Holidays", holArray);
									}
								}
								ApiUrl = "/TimeOff/Departments";
								String depResp = getAPIResponse(ApiUrl);
								
								if (depResp != null && !depResp.equals("null")) {
										logger.debug("Department ID of the employee is : "+deptID);
										JSONObject depObj = new JSONObject(depResp);
										logger.debug("JSOn Object.get('data') is: "+depObj.get("data"));
										
										if (depObj.get("data") !=null && !depObj.get("data").toString().equals("null")) {
											Object departObject = depObj.get("data");
											JSONArray departArray = (JSONArray) departObject;
											// Department ids are compared as strings, ignoring
											// case, and the first match wins through the break. If
											// no department matches, DeptName is not added to the
											// row.
											for(int iter =0;iter<departArray.length();iter++){
												JSONObject deptObj = departArray.getJSONObject(iter);
												logger.debug("DeptObj = : "+deptObj);
												if (deptID.equalsIgnoreCase(deptObj.get("nDeptID").toString())){
													logger.debug("Department name of the emp is : "+deptObj.get("sDeptName").toString() );
													empDet.put("DeptName",deptObj.get("sDeptName").toString());
													break;
												}
											}
										}
									}
									// Team members are listed with isReport=false for this row's
									// team; getTeamMembers queries the same path with
									// isReport=true.
									ApiUrl = "/TimeOff/employee?isReport=false&team="+teamID;
									String teamMemResp = getAPIResponse(ApiUrl);
									if (teamMemResp != null && !teamMemResp.equals("null")) {
								 		JSONObject teamMemObj = new JSONObject(teamMemResp);
								 		logger.debug("JSOn Object for team members.get('data') is: "+teamMemObj.get("data"));
										if (teamMemObj.get("data") !=null && !teamMemObj.get("data").toString().equals("null")) {
											Object holObject = teamMemObj.get("data");
											JSONArray teamMemArray = (JSONArray) holObject;
											empDet.put("TeamMembers", teamMemArray);
										}
									}
								
								// Company events are filtered by the row's location id, so rows at
								// different locations can carry different CompanyEvents arrays.
								ApiUrl = "/TimeOff/events?locationid="+locnID;
								String compEvents = getAPIResponse(ApiUrl);
								if (compEvents != null && !compEvents.equals("null")) {
							 		JSONObject compEventObj = new JSONObject(compEvents);
							 		logger.debug("JSOn Object for team members.get('data') is: "+compEventObj.get("data"));
									if (compEventObj.get("data") !=null && !compEventObj.get("data").toString().equals("null")) {
										Object eventsObject = compEventObj.get("data");
										JSONArray compEventsArray = (JSONArray) eventsObject;
										empDet.put("CompanyEvents", compEventsArray);
									}
								}
								ApiUrl = "/TimeOff/locations";
								String locEvents = getAPIResponse(ApiUrl);
								if (locEvents != null && !locEvents.equals("null")) {
									JSONObject locEventObj = new JSONObject(locEvents);
									if (locEventObj.get("data") !=null && !locEventObj.get("data").toString().equals("null")) {
										Object locsObject = locEventObj.get("data");
										JSONArray locationsArray = (JSONArray) locsObject;
										empDet.put("LocationsList", locationsArray);
									}
								}
								// Every row receives the same globalOutput object. empResp is
								// serialised again from obj after each finished row, so if a later
								// row fails, the text saved after the last finished row is what
								// gets sent.
								empDet.put("microsoftAuthData", globalOutput);
								empResp  = obj.toString();	
							}
							
						}
			}catch(Exception e){
				// Any parse or lookup failure is only printed and the reply still goes out. It
				// holds either the raw leave-type text, if the first row failed, or the text saved
				// after the last finished row.
				e.printStackTrace();
			}
			// The write sits inside the null check, so a null or "null" leave-type reply produces
			// no body at all.
			empResp = convertIntoJSonArray(empResp);
			this.write(empResp , "application/json" );
	  }

	}
	
	/**
	 * Reads nTeamID from the posted JSON and returns that team's members with isReport=true. A
	 * body that is not valid JSON makes the JSONObject constructor throw; the error is only
	 * printed, so no reply is written.
	 */
	@RequestHandlerMethod(url="getTeamMembers.do" , requestMethod = RequestMethod.POST)
	public void getTeamMembers(){
		try{
			String ApiUrl = new String();
			StringBuffer jsonReqStringBuffer = getPostBody();
			JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
			if (obj.has("nTeamID") && obj.get("nTeamID") !=null && !obj.get("nTeamID").equals("null")){
				ApiUrl = "/TimeOff/employee?isReport=true&team="+obj.get("nTeamID").toString();
			}
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Wraps the text in square brackets without parsing it. {"a":1} becomes [{"a":1}], an empty
	 * string becomes [], and a null reference becomes [null] through string concatenation.
	 */
	public String convertIntoJSonArray(String response){
		String resp = "["+response+"]";
		return resp;
	}
	
	/**
	 * Sends a GET with no body and no content type to the base URL plus ApiUrl, and returns the
	 * broker's text unchanged. Nothing is caught here, so a broker exception reaches the calling
	 * handler's catch.
	 */
	public String getAPIResponse(String ApiUrl){
		
		RequestObject inputFormReq = new RequestObject(Util.getBaseUrl()+ApiUrl,null);
		inputFormReq.setRequestMethod(RequestMethod.GET);
		logger.debug("calling API : "+ApiUrl);
		String resp = serverBroker.getStringResponseForReq(inputFormReq);
		logger.debug("returning after API : "+ApiUrl+ " with response: "+resp);
		return resp;
		
	}
	/**
	 * Used for POST, PUT and DELETE. It sends reqBody as application/json (the delete handlers
	 * pass null) and returns the broker's text. Failures are printed and the initial empty string
	 * is returned, which convertIntoJSonArray turns into [].
	 */
	public String getAPIResponse(String ApiUrl,String reqBody,RequestMethod reqMethod){
		String resp = new String();
		try{
			
			RequestObject inputFormReq = new RequestObject(Util.getBaseUrl()+ApiUrl,reqBody);
			inputFormReq.setRequestMethod(reqMethod);
			inputFormReq.setReqContentType("application/json");
			logger.debug("calling "+reqMethod+" on API: "+ApiUrl+" with body "+reqBody);
			resp = serverBroker.getStringResponseForReq(inputFormReq);
			logger.debug("returning after API : "+ApiUrl+ " with response: "+resp);
		}catch(Exception e){
			e.printStackTrace();
		}
		return resp;
		
	}
	/**
	 * Creates a time-off request, then uploads its attached files. The generatedCode array is
	 * removed from the body before forwarding, so the back end never receives it. Its entries are
	 * kept to name the file prefixes to upload once the request id is known.
	 */
	@RequestHandlerMethod(url="applyTimeOff.do", requestMethod = RequestMethod.POST)
	public void applyTimeOff(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			logger.debug("Executing the API: URL : create timeoff");
			JSONObject request = new JSONObject(jsonReqStringBuffer.toString());
			JSONArray generatedCode = new JSONArray();
			// extract document data key
			if(request.has("generatedCode")){
					generatedCode = request.getJSONArray("generatedCode");
					request.remove("generatedCode");
					logger.debug("apply timeoff request after removing generatedCode: "+request);
				}
			String resp = getAPIResponse("/TimeOff/timeoff",request.toString(), RequestMethod.POST);	
			// The reply must parse as a JSON object. The empty string returned by a failed call
			// makes this constructor throw, and the catch then leaves the request without a body.
			JSONObject response = new JSONObject(resp);
				if(response.has("data")){
					// data carries the new request's id. success is read through String.valueOf,
					// so a boolean true and the string "true" both pass the check below.
					String timeOffId = response.getString("data");
					String success = String.valueOf( response.get("success"));
					logger.debug("timeoffid: "+timeOffId);
					//upload attachments
					if (generatedCode !=null && generatedCode.length() > 0 && success !=null && success.equalsIgnoreCase("true") ){
						if (timeOffId !=null && !timeOffId.isEmpty() && !timeOffId.equalsIgnoreCase("null")){
							uploadDocumentsToExternalApi(timeOffId, generatedCode);
						}	
					}
				}
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	
	}
	
	/**
	 * For each code it scans the upload folder and sends every file whose name starts with that
	 * code to /TimeOff/timeoff/upload as raw bytes. Each file is deleted once its send returns.
	 * The folder is listed again for each code, so a file already sent and deleted is not picked
	 * up by a later code.
	 */
	private void uploadDocumentsToExternalApi(final String timeOffId, final JSONArray generatedCode) {
		final String contextRealPath = context.getRealPath("");
		try {
			final String uploadedImagePath = "\\uploadedData\\";
			File uploadedFilesFolder = new File(contextRealPath + uploadedImagePath);
			logger.debug("uploadDocumentsToExternalApi generatedCode:"+generatedCode.toString());
			String searchKey = "";
			for(int i=0; i<generatedCode.length(); i++) {
					searchKey = generatedCode.getString(i);
					logger.debug("searchKey : "+searchKey );
					// listFiles returns null when the folder does not exist or cannot be read; in
					// that case this code matches nothing and the loop moves on.
					File[] list = uploadedFilesFolder.listFiles();
					if (list != null) {
						for (final File fil : list) {
							// Matching is by name prefix, so the code ab12 matches both ab12.pdf
							// and ab12_2.png.
							if (fil.getName().startsWith(searchKey)) {
								try {
									final String filepath = String.valueOf(fil.toPath());
									logger.debug("fil.toPath():"+filepath);
									Path p = fil.toPath();
									byte[] bFile = Files.readAllBytes(p);
									// The whole file is read into memory and becomes the request
									// body. Everything else the back end learns about the file
									// travels in the custom headers below.
									RequestObject inputFormReq = new RequestObject(Util.getBaseUrl()+"/TimeOff/timeoff/upload",bFile);
									logger.debug("Document length"+bFile.length);
									inputFormReq.setRequestMethod(RequestMethod.POST);
									inputFormReq.setReqContentType("application/octet-stream");
									logger.debug("Executing the API: URL : /TimeOff/timeoff/upload\n"+
											"fil.getName():"+fil.getName()
											+"\nFileType:"+filepath.substring(filepath.lastIndexOf('.')));
									// The headers give the file name, the extension taken from the
									// last dot of the full path with the dot included, and the
									// time-off id. For a file named ab12.pdf the filetype header
									// is .pdf.
									Map<String, String> headers = new HashMap<>();
									headers.put("filename", fil.getName());
									headers.put("filetype", filepath.substring(filepath.lastIndexOf('.')));
									headers.put("requestID", timeOffId);
									inputFormReq.setCustomHeaders(headers);
									// The broker's reply is not inspected, and the file is deleted
									// as soon as the call returns. An exception anywhere in this
									// block is printed, and the loop continues with the next file.
									serverBroker.getStringResponseForReq(inputFormReq);
									// deleting the file after uploading it to server
									fil.delete();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					}
			}
			// after time off creation delete any other uploaded files sharing the key prefix
			if(!searchKey.isEmpty()) {
				// Only the last code read from generatedCode reaches the cleanup, and the cleanup
				// works on that code's prefix up to and including the first underscore.
				deleteUnwantedUploadedFiles(uploadedFilesFolder, searchKey);
			}
		} catch (JSONException e1) {
			// Only JSONException is caught at this level, which getString can raise for an
			// unusable entry in generatedCode. Errors inside the per-file block are handled by
			// that block's own catch.
			e1.printStackTrace();
		}
		
	}

	/**
	 * Cuts the key just after its first underscore and deletes every file in the folder whose name
	 * starts with the result. For example, the key abc_1 becomes abc_, which removes abc_1.pdf and
	 * abc_2.png alike.
	 */
	private void deleteUnwantedUploadedFiles(File uploadedFilesFolder, String searchKey) {
		searchKey = searchKey.substring(0, ((searchKey.indexOf('_')+1)));
		logger.debug("searchKey : "+searchKey );
		File[] list = uploadedFilesFolder.listFiles();
		if (list != null) {
			for (final File fil : list) {
				if (fil.getName().startsWith(searchKey)) {
					try {
						// File.delete reports failure by returning false rather than throwing, so
						// a file that cannot be removed stays on disk and this catch logs nothing.
						fil.delete();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		
	}

	/**
	 * Forwards the posted body unchanged as a PUT to /TimeOff/timeoff. Unlike the admin update
	 * handlers further down, it does not check for an empty body and sends it anyway.
	 */
	@RequestHandlerMethod(url="updateTimeOff.do", requestMethod = RequestMethod.POST)
	public void updateTimeOff(){
		
		try {
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = getAPIResponse("/TimeOff/timeoff",jsonReqStringBuffer.toString(), RequestMethod.PUT);
			resp = convertIntoJSonArray(resp);			
			this.write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Cancelling is a POST to /TimeOff/timeoff/cancel that carries the whole body. The admin
	 * delete handlers instead send a DELETE with an id query parameter.
	 */
	@RequestHandlerMethod(url="deleteTimeOff.do", requestMethod = RequestMethod.POST)
	public void deleteTimeOff(){
		
		try {
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = getAPIResponse("/TimeOff/timeoff/cancel",jsonReqStringBuffer.toString(), RequestMethod.POST);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the request body line by line and joins the lines with no separator, so {\n"a":1\n}
	 * arrives as {"a":1}. A newline inside a JSON string value is dropped the same way. Read
	 * errors are printed, and the returned buffer is never null but may be empty or partial.
	 * Because the body stream is consumed as it is read, each handler calls this once.
	 */
	public StringBuffer getPostBody() {
		HttpServletRequest req = RequestContext.getRequest();
	    StringBuffer postBody = new StringBuffer();		
		String line = null;

		try {
			logger.debug("reading Requestbody : ");
			BufferedReader reader = req.getReader();
			while ((line = reader.readLine()) != null) {
			    postBody.append(line);
			}
			logger.debug("Finished reading Requestbody: "+postBody);
		} catch (Exception e) {
			e.printStackTrace();
		}
	    return postBody;
	}
	/**
	 * Returns the full holiday list as a one-element array. The same back-end path fills the
	 * Holidays field of each main page row.
	 */
	@RequestHandlerMethod(url="getAllHolidays.do" , requestMethod = RequestMethod.GET)
	public void getAllHolidays(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/Holidays";
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Builds /TimeOff/employeetimeoff with an alias and, when given, startdate and enddate, then
	 * sends a GET. With alias u1 and dates s and e, the path becomes
	 * ?alias=u1&startdate=s&enddate=e. Any failure is printed and an empty string is returned.
	 */
	public String getTeamMembersTimeOffDetails(JSONObject obj){
		String resp = new String();
		try{
			
			StringBuffer APIUrl = new StringBuffer("/TimeOff/employeetimeoff");
			// get throws for a missing key, and the debug line also reads startdate and enddate,
			// so all three keys must be present before the call is made. An alias of JSON null
			// prints as "null", so the path is then sent with no query at all.
			if (obj.get("alias") !=null && !obj.get("alias").toString().equals("null")){
				logger.debug("alias is : "+obj.get("alias").toString()+" startdate is: "+obj.get("startdate").toString()
						+" enddate is: "+ obj.get("enddate").toString());
				APIUrl.append("?alias=").append(obj.get("alias").toString());
				
				if (obj.get("startdate") !=null && obj.get("enddate") !=null){
					APIUrl.append("&startdate=").append(obj.get("startdate").toString())
					.append("&enddate=").append(obj.get("enddate").toString());
				}
			}
			resp = getAPIResponse(APIUrl.toString());
			
		}catch(Exception e){
			e.printStackTrace();
		}
		return resp;
	}
	
	/**
	 * Calendar variant: the text from getTeamMembersTimeOffDetails is wrapped without parsing, so
	 * a failed lookup, which returns an empty string, gives the client [].
	 */
	@RequestHandlerMethod(url="getTeamMembersTimeOffDetails.do" , requestMethod = RequestMethod.POST)
	public void getTeamMembersTimeOffDetailsForCalendar(){
		try {
			StringBuffer jsonReqStringBuffer = getPostBody();
			JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
			
			String resp = getTeamMembersTimeOffDetails(obj);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Unlike the calendar handler, this one parses the reply first. When data is not null, the
	 * reply is serialised again and wrapped. When data is null, the bare object is written
	 * unwrapped, so the client receives one of two shapes. An empty reply or a missing data key
	 * throws, and nothing is written.
	 */
	@RequestHandlerMethod(url="getTimeOffHistoryDetails.do" , requestMethod = RequestMethod.POST)
	public void getTimeOffHistoryDetails(){
		try {
			StringBuffer jsonReqStringBuffer = getPostBody();
			JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
			
			String resp = getTeamMembersTimeOffDetails(obj);
			JSONObject timeOffDet = new JSONObject(resp);
			if (timeOffDet.get("data") !=null && !timeOffDet.get("data").toString().equals("null")){
				resp = convertIntoJSonArray(timeOffDet.toString());
				
			}
			this.write(resp, "application/json");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Looks up leave types for an alias taken from the body, the same back-end path the main page
	 * uses for the signed-in user. The check compares the raw value with the string null, so a
	 * JSON null alias still passes and is sent as the text null.
	 */
	@RequestHandlerMethod(url="getTimeOffsApplicableForOthers.do" , requestMethod = RequestMethod.POST)
	public void getTimeOffsApplicableForOthers(){
		try{
			String ApiUrl = new String();
			StringBuffer jsonReqStringBuffer = getPostBody();
			JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
			if (obj.get("alias") != null && !obj.get("alias").equals("null")){
				ApiUrl = "/TimeOff/employeeleavetype?alias="+obj.get("alias").toString();
			}
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Lists every request type from /TimeOff/RequestType/all. The new, update and delete type
	 * handlers below change the same collection through /TimeOff/RequestType.
	 */
	@RequestHandlerMethod(url="getListOfTimeOffs.do" , requestMethod = RequestMethod.GET)
	public void getListOfTimeOffs(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/RequestType/all";
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Entitlement policies are read from the /all path but created, updated and deleted on
	 * /TimeOff/leaveentitlementpolicy without it.
	 */
	@RequestHandlerMethod(url="getLeaveEntitlementPolicies.do" , requestMethod = RequestMethod.GET)
	public void getLeaveEntitlementPolicies(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/leaveentitlementpolicy/all";
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Approval policies follow the same split: reads use /leaveapprovalpolicy/all, while changes
	 * use /leaveapprovalpolicy.
	 */
	@RequestHandlerMethod(url="getLeaveApprovalPolicies.do" , requestMethod = RequestMethod.GET)
	public void getLeaveApprovalPolicies(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/leaveapprovalpolicy/all";
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Lists managers from /TimeOff/employee/managers; no body or query is involved.
	 */
	@RequestHandlerMethod(url="getListOfManagers.do" , requestMethod = RequestMethod.GET)
	public void getListOfManagers(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/employee/managers";
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * With an empty body, every proxy is listed, as in getAllAssignedProxy; a body with alias
	 * narrows the list with ?alias=. A non-empty body without an alias key makes get throw, so
	 * nothing is written.
	 */
	@RequestHandlerMethod(url="getListOfAssignedProxy.do" , requestMethod = RequestMethod.POST)
	public void getListOfAssignedProxy(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/proxy";
			StringBuffer jsonReqStringBuffer = getPostBody();
			if (jsonReqStringBuffer.length() > 0){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				if (obj.get("alias") != null && !obj.get("alias").toString().equals("null")){
					ApiUrl += "?alias="+obj.get("alias").toString();
				}
			}
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Pattern shared by the create and update handlers: an empty body skips the back-end call and
	 * writes an empty string rather than an array. Otherwise the body is forwarded as-is and the
	 * reply is wrapped.
	 */
	@RequestHandlerMethod(url="newLeaveEntitlementPolicy.do" , requestMethod = RequestMethod.POST)
	public void newLeaveEntitlementPolicy(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && ! jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/leaveentitlementpolicy",jsonReqStringBuffer.toString(), RequestMethod.POST);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Same as creating a policy, but sent as a PUT. No id is added to the path, so the policy to
	 * change must be identified inside the body.
	 */
	@RequestHandlerMethod(url="updateLeaveEntitlementPolicy.do" , requestMethod = RequestMethod.POST)
	public void updateLeaveEntitlementPolicy(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && ! jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/leaveentitlementpolicy",jsonReqStringBuffer.toString(), RequestMethod.PUT);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Pattern for the admin delete handlers: the id is read from the body and added as ?id=, and
	 * the DELETE itself carries no body. With nID 7 the call is
	 * /TimeOff/leaveentitlementpolicy?id=7; without nID, the DELETE goes to the bare path.
	 */
	@RequestHandlerMethod(url="deleteLeaveEntitlementPolicy.do" , requestMethod = RequestMethod.POST)
	public void deleteLeaveEntitlementPolicy(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp= new String();
			if (jsonReqStringBuffer != null && ! jsonReqStringBuffer.toString().isEmpty()){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				String apiUrl = "/TimeOff/leaveentitlementpolicy";
				if(obj.has("nID")){
					apiUrl = apiUrl+"?id="+obj.get("nID").toString();
				}
				
				resp = getAPIResponse(apiUrl, null, RequestMethod.DELETE);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates a request type by sending the body as a POST to /TimeOff/RequestType; the reply is
	 * wrapped like the other create handlers.
	 */
	@RequestHandlerMethod(url="newTimeOffType.do" , requestMethod = RequestMethod.POST)
	public void newTimeOffType(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp= new String();
			if (jsonReqStringBuffer != null && ! jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/RequestType",jsonReqStringBuffer.toString(), RequestMethod.POST);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Updates a request type with a PUT of the raw body to the same path used for creation.
	 */
	@RequestHandlerMethod(url="updateTimeOffType.do" , requestMethod = RequestMethod.POST)
	public void updateTimeOffType(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp= new String();
			if (jsonReqStringBuffer != null && ! jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/RequestType",jsonReqStringBuffer.toString(), RequestMethod.PUT);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Request types are deleted by nID, the same key used by the policy, proxy, holiday and event
	 * deletes.
	 */
	@RequestHandlerMethod(url="deleteTimeOffType.do" , requestMethod = RequestMethod.POST)
	public void deleteTimeOffType(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && ! jsonReqStringBuffer.toString().isEmpty()){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				String apiUrl = "/TimeOff/RequestType";
				if(obj.has("nID")){
					apiUrl = apiUrl+"?id="+obj.get("nID").toString();
				}
				
				resp = getAPIResponse(apiUrl, null, RequestMethod.DELETE);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates an approval policy by sending the body as a POST to /TimeOff/leaveapprovalpolicy.
	 */
	@RequestHandlerMethod(url="newLeaveApprovalPolicy.do" , requestMethod = RequestMethod.POST)
	public void newLeaveApprovalPolicy(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp= new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/leaveapprovalpolicy",jsonReqStringBuffer.toString(), RequestMethod.POST);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Updates an approval policy with a PUT of the raw body; an empty body writes an empty string
	 * and contacts nothing.
	 */
	@RequestHandlerMethod(url="updateLeaveApprovalPolicy.do" , requestMethod = RequestMethod.POST)
	public void updateLeaveApprovalPolicy(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && ! jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/leaveapprovalpolicy",jsonReqStringBuffer.toString(), RequestMethod.PUT);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Deletes an approval policy by nID; with nID 3 the call is /TimeOff/leaveapprovalpolicy?id=3.
	 */
	@RequestHandlerMethod(url="deleteLeaveApprovalPolicy.do" , requestMethod = RequestMethod.POST)
	public void deleteLeaveApprovalPolicy(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp= new String();
			if (jsonReqStringBuffer != null && ! jsonReqStringBuffer.toString().isEmpty()){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				String apiUrl = "/TimeOff/leaveapprovalpolicy";
				if(obj.has("nID")){
					apiUrl = apiUrl+"?id="+obj.get("nID").toString();
				}
				
				resp = getAPIResponse(apiUrl, null, RequestMethod.DELETE);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Assigns a proxy by sending the body as a POST to /TimeOff/proxy, the same path the proxy
	 * list reads.
	 */
	@RequestHandlerMethod(url="newProxy.do" , requestMethod = RequestMethod.POST)
	public void newProxy(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp= new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/proxy",jsonReqStringBuffer.toString(), RequestMethod.POST);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Changes a proxy with a PUT of the raw body to /TimeOff/proxy.
	 */
	@RequestHandlerMethod(url="updateProxy.do" , requestMethod = RequestMethod.POST)
	public void updateProxy(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && ! jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/proxy",jsonReqStringBuffer.toString(), RequestMethod.PUT);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Removes a proxy by nID with a DELETE to /TimeOff/proxy?id=.
	 */
	@RequestHandlerMethod(url="deleteProxy.do" , requestMethod = RequestMethod.POST)
	public void deleteProxy(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp= new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				String apiUrl = "/TimeOff/proxy";
				if(obj.has("nID")){
					apiUrl = apiUrl+"?id="+obj.get("nID").toString();
				}
				
				resp = getAPIResponse(apiUrl, null, RequestMethod.DELETE);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads the same /TimeOff/locations list as ListOfLocations and the main page's LocationsList
	 * field.
	 */
	@RequestHandlerMethod(url="countryList.do" , requestMethod = RequestMethod.GET)
	public void getCountryList(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/locations";
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Holidays are created and changed on the singular /TimeOff/holiday path, while reads use
	 * /TimeOff/Holidays.
	 */
	@RequestHandlerMethod(url="addHoliday.do" , requestMethod = RequestMethod.POST)
	public void addHoliday(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/holiday",jsonReqStringBuffer.toString(), RequestMethod.POST);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Updates a holiday with a PUT of the raw body to /TimeOff/holiday.
	 */
	@RequestHandlerMethod(url="updateHoliday.do" , requestMethod = RequestMethod.POST)
	public void updateHoliday(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/holiday",jsonReqStringBuffer.toString(), RequestMethod.PUT);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Deletes a holiday by nID; with nID 12 the call is /TimeOff/holiday?id=12.
	 */
	@RequestHandlerMethod(url="deleteHoliday.do" , requestMethod = RequestMethod.POST)
	public void deleteHoliday(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && ! jsonReqStringBuffer.toString().isEmpty()){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				String apiUrl = "/TimeOff/holiday";
				if(obj.has("nID")){
					apiUrl = apiUrl+"?id="+obj.get("nID").toString();
				}
				
				resp = getAPIResponse(apiUrl, null, RequestMethod.DELETE);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Events use /TimeOff/events for every verb. The main page reads this path with a locationid
	 * filter, and ListOfEvents reads it with none.
	 */
	@RequestHandlerMethod(url="addEvent.do" , requestMethod = RequestMethod.POST)
	public void addEvent(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/events",jsonReqStringBuffer.toString(), RequestMethod.POST);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Updates an event with a PUT of the raw body to /TimeOff/events.
	 */
	@RequestHandlerMethod(url="updateEvent.do" , requestMethod = RequestMethod.POST)
	public void updateEvent(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp= new String();
			if (jsonReqStringBuffer != null && ! jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/events",jsonReqStringBuffer.toString(), RequestMethod.PUT);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Deletes an event by nID with a DELETE to /TimeOff/events?id=.
	 */
	@RequestHandlerMethod(url="deleteEvent.do" , requestMethod = RequestMethod.POST)
	public void deleteEvent(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && ! jsonReqStringBuffer.toString().isEmpty()){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				String apiUrl = "/TimeOff/events";
				if(obj.has("nID")){
					apiUrl = apiUrl+"?id="+obj.get("nID").toString();
				}
				
				resp = getAPIResponse(apiUrl, null, RequestMethod.DELETE);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates a title by sending the body as a POST to /TimeOff/Title; ListOfTitles reads the
	 * plural /TimeOff/Titles.
	 */
	@RequestHandlerMethod(url="addTitle.do" , requestMethod = RequestMethod.POST)
	public void addTitle(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/Title",jsonReqStringBuffer.toString(), RequestMethod.POST);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Updates a title with a PUT of the raw body to /TimeOff/Title.
	 */
	@RequestHandlerMethod(url="updateTitle.do" , requestMethod = RequestMethod.POST)
	public void updateTitle(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp= new String();
			if (jsonReqStringBuffer != null && ! jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/Title",jsonReqStringBuffer.toString(), RequestMethod.PUT);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Titles are deleted by nTitleID rather than nID, so a body carrying only nID sends the DELETE
	 * to the bare path.
	 */
	@RequestHandlerMethod(url="deleteTitle.do" , requestMethod = RequestMethod.POST)
	public void deleteTitle(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && ! jsonReqStringBuffer.toString().isEmpty()){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				String apiUrl = "/TimeOff/Title";
				if(obj.has("nTitleID")){
					apiUrl = apiUrl+"?id="+obj.get("nTitleID").toString();
				}
				
				resp = getAPIResponse(apiUrl, null, RequestMethod.DELETE);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends a PUT of the raw body to /TimeOff/Title/Rank, separate from the plain title update.
	 */
	@RequestHandlerMethod(url="updateRank.do" , requestMethod = RequestMethod.POST)
	public void updateRank(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/Title/Rank",jsonReqStringBuffer.toString(), RequestMethod.PUT);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates a department on the singular /TimeOff/Department path; the list comes from
	 * /TimeOff/Departments.
	 */
	@RequestHandlerMethod(url="addDepartment.do" , requestMethod = RequestMethod.POST)
	public void addDepartment(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/Department",jsonReqStringBuffer.toString(), RequestMethod.POST);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Updates a department with a PUT of the raw body to /TimeOff/Department.
	 */
	@RequestHandlerMethod(url="updateDepartment.do" , requestMethod = RequestMethod.POST)
	public void updateDepartment(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/Department",jsonReqStringBuffer.toString(), RequestMethod.PUT);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Departments are deleted by nDeptID, the same key the main page uses to match a row to its
	 * department name.
	 */
	@RequestHandlerMethod(url="deleteDepartment.do" , requestMethod = RequestMethod.POST)
	public void deleteDepartment(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				String apiUrl = "/TimeOff/Department";
				if(obj.has("nDeptID")){
					apiUrl = apiUrl+"?id="+obj.get("nDeptID").toString();
				}
				
				resp = getAPIResponse(apiUrl, null, RequestMethod.DELETE);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates a team by sending the body as a POST to /TimeOff/Team; ListOfTeams reads
	 * /TimeOff/Teams.
	 */
	@RequestHandlerMethod(url="addTeam.do" , requestMethod = RequestMethod.POST)
	public void addTeam(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/Team",jsonReqStringBuffer.toString(), RequestMethod.POST);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Updates a team with a PUT of the raw body to /TimeOff/Team.
	 */
	@RequestHandlerMethod(url="updateTeam.do" , requestMethod = RequestMethod.POST)
	public void updateTeam(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/Team",jsonReqStringBuffer.toString(), RequestMethod.PUT);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Teams are deleted by nTeamID, the key getTeamMembers also reads from its body.
	 */
	@RequestHandlerMethod(url="deleteTeam.do" , requestMethod = RequestMethod.POST)
	public void deleteTeam(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				String apiUrl = "/TimeOff/Team";
				if(obj.has("nTeamID")){
					apiUrl = apiUrl+"?id="+obj.get("nTeamID").toString();
				}
				
				resp = getAPIResponse(apiUrl, null, RequestMethod.DELETE);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Adds an employee by sending the body as a POST to /TimeOff/employee/policy.
	 */
	@RequestHandlerMethod(url="addEmployee.do" , requestMethod = RequestMethod.POST)
	public void addEmployee(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/employee/policy",jsonReqStringBuffer.toString(), RequestMethod.POST);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Updates an employee with a PUT of the raw body to /TimeOff/employee/policy.
	 */
	@RequestHandlerMethod(url="updateEmployee.do" , requestMethod = RequestMethod.POST)
	public void updateEmployee(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				
				resp = getAPIResponse("/TimeOff/employee/policy",jsonReqStringBuffer.toString(), RequestMethod.PUT);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * pageSize is added only when pageno is present, so pageno 2 with pageSize 10 gives
	 * /TimeOff/employees?pageno=2&pageSize=10. A pageSize alone is not sent. A non-empty body
	 * without a pageno key makes get throw, so nothing is written.
	 */
	@RequestHandlerMethod(url="employeeDetailsPagination.do" , requestMethod = RequestMethod.POST)
	public void employeeDetailsPagination(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/employees";
			StringBuffer jsonReqStringBuffer = getPostBody();
			if (jsonReqStringBuffer.length() > 0){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				if (obj.get("pageno") != null && !obj.get("pageno").toString().equals("null")){
					ApiUrl += "?pageno="+obj.get("pageno").toString();
					if (obj.get("pageSize") != null && !obj.get("pageSize").toString().equals("null")){
						ApiUrl += "&pageSize="+obj.get("pageSize").toString();
    				}
				}
			}
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the department list that the main page also searches for each row's DeptName.
	 */
	@RequestHandlerMethod(url="ListOfDepartments.do" , requestMethod = RequestMethod.GET)
	public void ListOfDepartments(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/Departments";
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns every title from /TimeOff/Titles.
	 */
	@RequestHandlerMethod(url="ListOfTitles.do" , requestMethod = RequestMethod.GET)
	public void ListOfTitles(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/Titles";
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Locations are created on the singular /TimeOff/location path and listed from
	 * /TimeOff/locations.
	 */
	@RequestHandlerMethod(url="addLocation.do" , requestMethod = RequestMethod.POST)
	public void addLocation(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/location",jsonReqStringBuffer.toString(), RequestMethod.POST);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Updates a location with a PUT of the raw body to /TimeOff/location.
	 */
	@RequestHandlerMethod(url="updateLocation.do" , requestMethod = RequestMethod.POST)
	public void updateLocation(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/location",jsonReqStringBuffer.toString(), RequestMethod.PUT);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Locations are deleted by nLocationID, the same key the main page uses to filter company
	 * events.
	 */
	@RequestHandlerMethod(url="deleteLocation.do" , requestMethod = RequestMethod.POST)
	public void deleteLocation(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				String apiUrl = "/TimeOff/location";
				if(obj.has("nLocationID")){
					apiUrl = apiUrl+"?id="+obj.get("nLocationID").toString();
				}
				
				resp = getAPIResponse(apiUrl, null, RequestMethod.DELETE);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * With an empty body the bare /TimeOff/employee path is requested; with an alias it becomes
	 * /TimeOff/employee?alias=, and a JSON null alias is left off.
	 */
	@RequestHandlerMethod(url="employeeDetail.do" , requestMethod = RequestMethod.POST)
	public void employeeDetail(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/employee";
			StringBuffer jsonReqStringBuffer = getPostBody();
			if (jsonReqStringBuffer.length() > 0){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				if (obj.get("alias") != null && !obj.get("alias").toString().equals("null")){
					ApiUrl += "?alias="+obj.get("alias").toString();
				}
			}
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Returns every company event, with no location filter.
	 */
	@RequestHandlerMethod(url="ListOfEvents.do" , requestMethod = RequestMethod.GET)
	public void ListOfEvents(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/events";
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Returns the location list, the same data countryList.do serves.
	 */
	@RequestHandlerMethod(url="ListOfLocations.do" , requestMethod = RequestMethod.GET)
	public void ListOfLocations(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/locations";
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Returns every team from /TimeOff/Teams.
	 */
	@RequestHandlerMethod(url="ListOfTeams.do" , requestMethod = RequestMethod.GET)
	public void ListOfTeams(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/Teams";
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Returns the time zone list from /TimeOff/timezones.
	 */
	@RequestHandlerMethod(url="ListOfTimezones.do" , requestMethod = RequestMethod.GET)
	public void ListOfTimezones(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/timezones";
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Passes searchtoken from the body as the only query parameter; with an empty body, the whole
	 * /TimeOff/employeelist/policy path is requested.
	 */
	@RequestHandlerMethod(url="getEmployeeByToken.do" , requestMethod = RequestMethod.POST)
	public void getEmployeeByToken(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/employeelist/policy";
			StringBuffer jsonReqStringBuffer = getPostBody();
			if (jsonReqStringBuffer.length() > 0){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				if (obj.get("searchtoken") != null && !obj.get("searchtoken").toString().equals("null")){
					ApiUrl += "?searchtoken="+obj.get("searchtoken").toString();
				}
			}
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Approves requests with a PUT of the raw body to /TimeOff/timeoff/approve; the body alone
	 * decides which requests are affected.
	 */
	@RequestHandlerMethod(url="approveTimeOffs.do" , requestMethod = RequestMethod.POST)
	public void approveTimeOffs(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/timeoff/approve",jsonReqStringBuffer.toString(), RequestMethod.PUT);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Denies requests with a PUT of the raw body to /TimeOff/timeoff/deny, the mirror image of
	 * approveTimeOffs.
	 */
	@RequestHandlerMethod(url="denyTimeOffs.do" , requestMethod = RequestMethod.POST)
	public void denyTimeOffs(){
		try{
			StringBuffer jsonReqStringBuffer = getPostBody();
			String resp = new String();
			if (jsonReqStringBuffer != null && !jsonReqStringBuffer.toString().isEmpty()){
				resp = getAPIResponse("/TimeOff/timeoff/deny",jsonReqStringBuffer.toString(), RequestMethod.PUT);
				resp = convertIntoJSonArray(resp);
			}
			this.write(resp, "application/json");

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@RequestHandlerMethod(url="listOfApprovals.do" , requestMethod = RequestMethod.POST)
	public void getListOfApprovals(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/timeoff/approval";
			StringBuffer jsonReqStringBuffer = getPostBody();
			if (jsonReqStringBuffer.length() > 0 ){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				// alias controls all the other approval filters: without it, the bare path is
				// sent. status is read with get and no has check, so a body with alias but no
				// status key throws, and nothing is written.
				if (obj.get("alias") != null && !obj.get("alias").toString().equals("null")){
					ApiUrl += "?alias="+obj.get("alias").toString();
					if(obj.get("status") !=null && !obj.get("status").toString().equals("null")){
						ApiUrl += "&status="+obj.get("status").toString();
					}
					if (obj.has("pageno") && obj.get("pageno") !=null && !obj.get("pageno").toString().equals("null")){
						ApiUrl += "&pageno="+ obj.get("pageno").toString();
					}
					if (obj.has("pageSize") && obj.get("pageSize") !=null && !obj.get("pageSize").toString().equals("null")){
						ApiUrl += "&pageSize="+ obj.get("pageSize").toString();
					}
					if (obj.has("locations") &&  obj.get("locations") != null && !obj.get("locations").toString().equals("null")) {
						String locations = obj.get("locations").toString();
						// locations arrives as a JSON array, and its text minus the outer brackets
						// becomes a comma list. So [3,4] gives locations=3,4, while ["3","4"]
						// keeps the quotes.
						ApiUrl += "&locations="+locations.substring(1, locations.length()-1);
					}
				}
			}
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@RequestHandlerMethod(url="managerReports.do" , requestMethod = RequestMethod.POST)
	public void managerReports(){
		try{
			String ApiUrl = new String();
			ApiUrl = "/TimeOff/timeoff/report";
			StringBuffer jsonReqStringBuffer = getPostBody();
			if (jsonReqStringBuffer.length() > 0 ){
				JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
				// Every report filter depends on pageno: without it, the path is sent with no
				// query, whatever else the body holds. With pageno 1, pageSize 20 and alias a, the
				// path becomes ?pageno=1&pageSize=20&alias=a.
				if (obj.has("pageno") && obj.get("pageno") !=null && !obj.get("pageno").toString().equals("null")){
					ApiUrl += "?pageno="+ obj.get("pageno").toString();
					if (obj.has("pageSize") && obj.get("pageSize") !=null && !obj.get("pageSize").toString().equals("null")){
						ApiUrl += "&pageSize="+ obj.get("pageSize").toString();
					}
					if (obj.has("reqType") &&  obj.get("reqType") !=null && !obj.get("reqType").toString().equals("null")){
						ApiUrl += "&reqType="+ obj.get("reqType").toString();
					}
					if(obj.has("location") &&  obj.get("location") !=null && !obj.get("location").toString().equals("null")){
						ApiUrl += "&location="+ obj.get("location").toString();
					}
					if (obj.has("employee") &&  obj.get("employee") !=null && !obj.get("employee").toString().equals("null")){
						ApiUrl += "&employee="+obj.get("employee").toString();
					}
					if (obj.has("enddate") &&  obj.get("enddate") !=null && !obj.get("enddate").toString().equals("null")){
						ApiUrl += "&enddate="+obj.get("enddate").toString();
					}
					if (obj.has("startdate") &&  obj.get("startdate") !=null && !obj.get("startdate").toString().equals("null")){
						ApiUrl += "&startdate="+obj.get("startdate").toString();
					}
					if (obj.has("alias") && obj.get("alias") !=null && !obj.get("alias").toString().equals("null")){
						ApiUrl += "&alias="+obj.get("alias").toString();
					}
				}
			}
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@RequestHandlerMethod(url="timeOffDetail.do" , requestMethod = RequestMethod.POST)
	public void getTimeOffDetail(){
		try{
			String ApiUrl = new String();
			StringBuffer jsonReqStringBuffer = getPostBody();
			JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
			// id becomes the only query parameter, so id 5 gives /TimeOff/timeoffdetail?id=5.
			if (obj.has("id") && obj.get("id") !=null && !obj.get("id").equals("null")){
				ApiUrl = "/TimeOff/timeoffdetail?id="+obj.get("id").toString();
			}
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@RequestHandlerMethod(url="authenticateCredential.do" , requestMethod = RequestMethod.POST)
	public void authenticateCredential(){
		try{
			String ApiUrl = new String();
			StringBuffer jsonReqStringBuffer = getPostBody();
			// The body is parsed and serialised again before forwarding, so text that is not valid
			// JSON stops here in the catch, and keys may reach the back end in a different order.
			JSONObject obj = new JSONObject(jsonReqStringBuffer.toString());
			ApiUrl = "/TimeOff/validate/user";
			String resp = getAPIResponse(ApiUrl,obj.toString(),RequestMethod.POST);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Lists every proxy with no filter, the same call getListOfAssignedProxy makes when its body
	 * is empty.
	 */
	@RequestHandlerMethod(url="getAllAssignedProxy.do" , requestMethod = RequestMethod.GET)
	public void getAllAssignedProxy(){
		try{
			String ApiUrl = new String();
			
				ApiUrl = "/TimeOff/proxy";
			String resp = getAPIResponse(ApiUrl);
			resp = convertIntoJSonArray(resp);
			this.write(resp, "application/json");
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
}
