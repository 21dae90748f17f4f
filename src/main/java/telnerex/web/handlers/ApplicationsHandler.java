/*
 * Fetches the logged-in user's web console application licenses from the server and records which
 * applications are licensed. A POST to applicationList gets the server reply through the request
 * handler utility and passes the JSON to processResponse. processResponse parses it and refills
 * the shared validApps list. Separately, hasNoApplicationRights maps the first segment of a path
 * to an application number and checks it against the license list stored in the session.
 */
package telnerex.web.handlers;

import telnerex.msgs.web.DM2ContentIndexing.ApplicationLicense;
import telnerex.msgs.web.DM2ContentIndexing.ApplicationLicenseRequest;
import telnerex.msgs.web.DM2ContentIndexing.WebConsoleApplications;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.handlers.util.AutoRequestHandlerUtil;
import telnerex.web.summary.LaptopSetContentHandler;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ApplicationsHandler extends DefaultHandler {

    /**
     * Static, so every handler instance reads and refills the same list; processResponse clears it
     * before adding.
     */
    private static List<Integer> validApps = new ArrayList<>();
    /**
     * Maps the first path segment to an application number for hasNoApplicationRights; init fills
     * it once.
     */
    private Map<String,Integer> mp = new HashMap<>();
    
	public List<Integer> getValidApps() {
		return validApps;
	}

	public void setValidApps(List<Integer> validApps) {
		ApplicationsHandler.validApps = validApps;
	}

    @Inject
    private LoginContext loginContext;
    
    @Inject
	private AutoRequestHandlerUtil requestHandlerUtil;

	@Inject
	private RequestUtil reqUtil;

    @PostConstruct
    public void init() {
    	mp.put("summary",1);
    	mp.put("download",2);
    	mp.put("VMs",3);
    	mp.put("reports",4);
    	mp.put("deployment",5);
    	mp.put("Vcenter Plug-in",6);
    	mp.put("Compliance Search",7);
    	mp.put("Search",8);
       
    }
	
	private static Logger logger = LoggerFactory.getLogger(LaptopSetContentHandler.class);

	public static final String API_NAME_SETCONTENT = "getApplicationLicenses";

	@Override
	public RequestObject getRequestObject(String target, HttpServletRequest request) {
		ApplicationLicenseRequest serverRequest = new ApplicationLicenseRequest();
		serverRequest.setLoginUser(loginContext.getUserEntity());
		return new RequestObject(getBaseURL() + API_NAME_SETCONTENT, serverRequest);
	}
    
    @RequestHandlerMethod(url = "applicationList", requestMethod = RequestMethod.POST)
	public void handle() throws Exception {
		HttpServletRequest request = getRequest();
		HttpServletResponse response = getResponse();
		ServletContext context = getServletContext();
		
		String target = reqUtil.getTarget();
		String serverResponse = requestHandlerUtil.getServerResponse(target, this, request);
		processResponse(request, response, context, serverResponse);
    }
    
	@Override
	public void processResponse(HttpServletRequest request, HttpServletResponse servletResp, ServletContext context, String customResp) {
		String response = "";
		// The list is cleared first, so a failed or empty reply leaves no applications valid.
		validApps.clear();
		List<ApplicationLicense> applicationLicenses = getApplicationLicense(customResp);
		for (ApplicationLicense applicationLicense : applicationLicenses) {
			validApps.add(applicationLicense.getApplication().getEnumValue());
		}
		// An empty body is written before the reply is checked, so an empty server reply still
		// writes it and then throws.
		write(response);
		if(customResp != null && !customResp.isEmpty()) {
			if(logger.isDebugEnabled())
				logger.debug("Response from browse request: [" + customResp + "]");
		}
		else {
			logger.error("Response from browse request is empty: [" + customResp + "]" );
			throw new RuntimeException("Response from browse request is empty: [" + customResp + "]" );
		}
	}

	private List<ApplicationLicense> getApplicationLicense(String response) {
    	List<ApplicationLicense> applicationLicenses = new ArrayList<>();
    	try
		{
			JSONObject myjson = new JSONObject(response);
			// A reply without the applicationLicense array throws JSONException, which is caught
			// below and yields an empty list; unparsable or empty text does the same.
			JSONArray the_json_array = myjson.getJSONArray("applicationLicense");
			int size = the_json_array.length();
			for (int i = 0; i < size; i++)
			{
				JSONObject myjson1 = the_json_array.getJSONObject(i);
				JSONArray nameArray = myjson1.names();
				// Values are taken by position: index 0 is the application number and index 1 is
				// the licensed flag.
				JSONArray valArray = myjson1.toJSONArray(nameArray);
				ApplicationLicense item = new ApplicationLicense();
				// Application numbers are 1-based, so a value of 3 selects values()[2].
				item.setApplication(WebConsoleApplications.values()[valArray.getInt(0)-1]);
				item.setIsLicensed(valArray.getBoolean(1));
				applicationLicenses.add(item);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
			
		return applicationLicenses;
	}
	
	public boolean hasNoApplicationRights(String path, HttpServletRequest request) {
		
			String[] parts=path.split("/");
			if(parts[1]==null)
				return false;
			// A path whose first segment is not in the map is never treated as restricted, so
			// "/home/x" returns false.
			if(mp.get(parts[1])==null) {
				return false;
			}
			// Example: "/VMs/list" splits into "", "VMs" and "list", maps to 3, and returns true
			// when the session's APP_LICENSES list lacks 3.
			if(!((List<Integer>)request.getSession().getAttribute("APP_LICENSES")).contains(mp.get(parts[1])))
			{
				return true;
			}
			return false;

	}
}
