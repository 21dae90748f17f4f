/*
 * Serves the reports web endpoints: a generic report dispatcher, SLA exclusion, job resubmission
 * and locale listing. handleRequest picks a report builder from the "type" parameter and, for some
 * types, seeds it with a cached response. It then turns the "json" parameter into a request object
 * through the builder's deserializer and writes the builder's output as JSON. Builders receive
 * this handler, whose sendRequest stamps the caller's locale from getLocaleEntity on ReportMessage
 * requests before passing them to ReportsUtil.sendReq. The SLA and resubmit endpoints call the
 * server through a server broker and reply with a small JSON object of message, errorMessage and
 * errorCode, with texts taken from REPORTS_BUNDLE.
 */
package telnerex.web.reports;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.Api.GenericResp;
import telnerex.msgs.web.App.SetSLAPropertyResp;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.WebReport.CommCellGrowthResp;
import telnerex.msgs.web.WebReport.DedupReportResp;
import telnerex.msgs.web.WebReport.EntitySLAProperty;
import telnerex.msgs.web.WebReport.ExportOutputFormat;
import telnerex.msgs.web.WebReport.ReportMessage;
import telnerex.msgs.web.WebReport.SetSLAPropertyReq;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.reports.shared.i18n.LocaleService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
@CacheCandidate
public class ReportsServiceImpl extends DefaultHandler implements ReportsService {

	private static Logger logger = LoggerFactory.getLogger(ReportsServiceImpl.class);

	/**
	 * Base bundle returned by getBaseBundleName, so the inherited getString resolves its keys
	 * here; resubmitJob declares a local variable with the same value.
	 */
	public static String REPORTS_BUNDLE = "localization.ReportsMessages";
	
	private HashMap<String, String> localeMap = null;

	
	@Inject private LoginContext loginContext;
	
	@Inject private LocaleService localeService;
	
	@Inject private RequestUtil reqUtil;

    /**
     * Handles POST "report", with "type" and "json" both read as request parameters. The reply is
     * always JSON: the builder's output on success, an object with an "error" field for
     * EndUserException, or the literal null for any other failure, after the error is recorded
     * with ReportsUtil.
     */
    @RequestHandlerMethod(url="report", requestMethod=RequestMethod.POST)
	public void handleRequest(){
        loginContext.getUserEntity();
        HttpServletRequest request = getRequest();
        HttpServletResponse response = getResponse();
		try{
            BaseReportBuilder builder = null;

			String type = request.getParameter("type");
            String json = request.getParameter("json");
			
			logger.info("ReportsServiceImpl::handleRequest. type is: " + type);
			
			// Without a type no builder can be chosen; the exception is caught by the generic
			// handler below, which answers with null.
			if(type == null) {
				throw new RuntimeException("Invalid Request");
			}

			/**
			 *  Check to see which report 
			 *  to be fetched.
			 */
			if (type.equalsIgnoreCase("common")) {
				// This test stands apart from the else-if chain that follows, but "common" matches
				// none of those branches, so the builder chosen here is kept.
				builder = new CommonReportBuilder(this);
            }
			
			if (type.equalsIgnoreCase("jobsummary")) {
				builder = new JobSummaryReportBuilder(this);
			}
			else if(type.equalsIgnoreCase("jobsummaryfilter")){
				builder = new JobSummaryFilterBuilder(this);
			}
			else if(type.equalsIgnoreCase("filearchiver")){
				builder = new FileArchiverReportBuilder(this,json);
			}
			else if(type.equalsIgnoreCase("storageinformation")){
				builder = new StorageInformationReportBuilder(this);				
				
					// Only drill-down requests reuse the storage response cached per user, under a
					// key ending in the user name; otherwise the builder is left to fetch fresh
					// data.
					boolean drillDown = ((StorageReportReqDeserializer)builder.getRequestDeserializer()).isDrillDown(json);

					String cachedResp = null;

					if(drillDown){
						String userName = loginContext.getUserInfo().getUserName();
						cachedResp = (String)getFromSystemCache("storageInformationCachedResponse " + userName);
					}					
					if(cachedResp!=null) {
						((StorageInformationReportBuilder)builder).setCachedResponse(cachedResp);
					}				           
			}
            else if(type.equalsIgnoreCase("commcellgrowth")){
				builder = new GrowthReportBuilder(this);					
				
				// The growth response comes from one shared system-cache key, not a per-user one,
				// unless the request asks for a refresh.
				boolean refreshCache = ((CommCellGrowthReqDeserializer)builder.getRequestDeserializer()).isRefreshCache(json);
				
				CommCellGrowthResp cachedResp = null;
				if(!refreshCache) {
					cachedResp = (CommCellGrowthResp)getFromSystemCache("commcellGrowthCachedResponse");
				}

				if(cachedResp!=null) {
					((CommCellGrowthReportBuilder)builder).setCachedResponse(cachedResp);
				}				           
			}
			else if (type.equalsIgnoreCase("dedup")) {
				builder = new DedupReportBuilder(this);
 				
				// Same pattern as the growth report: the shared dedup cache entry is skipped only
				// when refreshCache is set.
				boolean refreshCache = ((DedupReportReqSerializer)builder.getRequestDeserializer()).isRefreshCache(json);
				
				DedupReportResp cachedResp = null;
				if(!refreshCache) {
					cachedResp = (DedupReportResp)getFromSystemCache("dedupCachedResponse");
				}

				if(cachedResp!=null) {
					((DedupReportBuilder)builder).setCachedResponse(cachedResp);
				}				
			}
			else if (type.equalsIgnoreCase("advancedsnap")) {
				builder = new AdvancedSnapReportBuilder(this);
			}
			else if (type.equalsIgnoreCase("guiAuditTrail")) {
				builder = new GuiAuditTrailReportBuilder(this);
			}
			else if (type.equalsIgnoreCase("sla")) {
				builder = new SLAReportBuilder(this);
			}
			
			// Builders without a deserializer receive the raw servlet request instead of a parsed
			// object.
			Object requestObject = request;
			if(builder.getRequestDeserializer() != null) {
				requestObject = builder.getRequestDeserializer().desrializeRequest(json);
				// A CSV export of the job summary stores the parsed request and its deserializer
				// in the session under jobRequest and deserializer, leaving them available to
				// later requests in the same session.
				if(type.equalsIgnoreCase("jobsummary")) {
					if (builder.getRequestDeserializer().getExportType() == ExportOutputFormat.CSV) {
						request.getSession().setAttribute("jobRequest", requestObject);
						request.getSession().setAttribute("deserializer", builder.getRequestDeserializer());
					}
				}
            }
			String responseText = builder.processRequest(requestObject);

			response.setContentType("application/json");
			response.getWriter().print(responseText);
		}catch (EndUserException e1) {
			
			logger.error("", e1);
			response.setContentType("application/json");
			try {
				response.getWriter().print("{\"error\":\""+e1.getMessage()+"\"}");
			} catch (IOException e) {
				logger.error("Error while writing error response", e);
			}
			
		} catch (Exception e) {
			
			logger.error("", e);
        	ReportsUtil.recordError(e, e.getMessage());
        	
			response.setContentType("application/json");
			try {
				response.getWriter().print("null");
			} catch (IOException e1) {
				logger.error("Error while writing error response", e1);
			}
		}
	}


    /**
     * Convenience overload that passes a cache timeout of 0 on to the full version.
     */
    @Override
    public String sendRequest(Object requestObject, String methodName, boolean cacheable, boolean refreshRequired){
        return sendRequest(requestObject,methodName,cacheable,refreshRequired,0L);
    }

    @Override
    public String sendRequest(Object requestObject,String methodName,boolean cacheable,boolean refreshRequired, long cacheTimeOut) {
        // Report messages carry the caller's locale, taken from the session preference or the
        // browser locale of the current request.
        if(requestObject instanceof ReportMessage){
            ((ReportMessage) requestObject).setLocaleId(getLocaleEntity(RequestContext.getRequest()));
        }
        return ReportsUtil.sendReq(requestObject,methodName,cacheable,refreshRequired,Long.valueOf(cacheTimeOut));
    }

    /**
     * Handles POST excludeEntitiesFromSLA.do. "entities" is a JSON array of 1 to 10 objects, each
     * with client and excludeFromSLA. A client entry also needs clientid; a subclient entry
     * carries subclient and optionally agenttype, instance, backupset and subclientid. One shared
     * "reason" applies to every entity. The reply holds message on success, or errorMessage with
     * errorCode.
     */
    @RequestHandlerMethod(url="excludeEntitiesFromSLA.do", requestMethod = RequestMethod.POST)
	public void handleExcludeFromSLA() {		
		
		String entities = reqUtil.getParameter("entities");
		String reason = reqUtil.getParameter("reason");

		logger.debug("Exclude from SLA Entities = " + entities);
		
		JsonParser parser = new JsonParser();
		JsonElement json = parser.parse(entities);
		JsonArray entitiesList = json.getAsJsonArray();   
		
		JsonObject jsonResponse = new JsonObject();
		
		// Lists outside 1 to 10 entries are rejected with errorCode 2 and nothing is sent to the
		// server.
		if(entitiesList!=null && entitiesList.size()>0 && entitiesList.size()<=10){
			SetSLAPropertyReq req =  new SetSLAPropertyReq();
			
			// This flag is overwritten for each entity, so the last entity's excludeFromSLA
			// decides which message keys are used below, even if earlier entries differ.
			Boolean isExcludeFromSLA = true;
			for(int i=0;i<entitiesList.size();i++) {
				JsonObject entityObj = entitiesList.get(i).getAsJsonObject();									
				String client = entityObj.get("client").getAsString();
				isExcludeFromSLA = entityObj.get("excludeFromSLA").getAsBoolean();
				
				GenericEntity entity = new GenericEntity();
				entity.setClientName(client);
				entity.set_type_(EntityType.CLIENT_ENTITY);
				// Whether subclient is present alone decides the entity kind; missing optional
				// fields default to empty strings or id 0.
				if(entityObj.get("subclient")!=null) {
					
					String agenttype = entityObj.get("agenttype") != null ? entityObj.get("agenttype").getAsString(): "";
					String instance = entityObj.get("instance") != null ? entityObj.get("instance").getAsString(): "";
					String backupset = entityObj.get("backupset") != null ? entityObj.get("backupset").getAsString(): "";
					String subclient = entityObj.get("subclient") != null ? entityObj.get("subclient").getAsString():"";
					Integer subclientId = entityObj.get("subclientid") != null ? entityObj.get("subclientid").getAsInt() : 0;
					
					entity.setSubclientName(subclient);					
					entity.setBackupsetName(backupset);
					entity.setInstanceName(instance);
					entity.setMediaAgentName(agenttype);					
					entity.setSubclientId(subclientId);
					entity.set_type_(EntityType.SUBCLIENT_ENTITY);
				}
				else {
					Integer clientId = entityObj.get("clientid").getAsInt();
					entity.setClientId(clientId);
				}
				
				EntitySLAProperty slaEntity = new EntitySLAProperty();				
				slaEntity.setEntity(entity);
				slaEntity.setExcludeFromSLA(isExcludeFromSLA);
				slaEntity.setExcludedReason(reason);
				
				req.getEntities().add(slaEntity);
			}

            try {
                RequestObject reqObj = new RequestObject(baseUrl + "SetExcludeFromSLA", req);
                reqObj.setRequestMethod(RequestMethod.POST);
                // Key fragment for the reply texts; excluding gives, for example,
                // SLA.error.UnableToSetExcludeFromSLA, SLA.error.FailedToExcludeFromSLA or
                // SLA.info.SuccessExcludeFromSLA.
                String ExcludeInclude = "IncludeIn";
                if(isExcludeFromSLA){
                    ExcludeInclude = "ExcludeFrom";
                }

                Object respObj = serverBroker.getXmlResponse(reqObj);

                // A null response and a positive error code both become errorMessage. A response
                // of any other type leaves jsonResponse with neither a message nor an error.
                if(respObj == null){
                    logger.error("Unable to set entities as exclude from SLA.");
                    jsonResponse.addProperty("errorMessage",getString("SLA.error.UnableToSet" + ExcludeInclude +  "SLA"));
                }
                else if(respObj instanceof SetSLAPropertyResp){
                    SetSLAPropertyResp resp = (SetSLAPropertyResp) respObj;
                    if(resp.getMsg().getErrorCode() > 0){
                        jsonResponse.addProperty("errorMessage",getString("SLA.error.FailedTo" + ExcludeInclude + "SLA"));
                        jsonResponse.addProperty("errorCode",resp.getMsg().getErrorCode());
                    }
                    else{
                        jsonResponse.addProperty("message",getString("SLA.info.Success" + ExcludeInclude + "SLA"));
                    }
                }
            }
            catch(Exception e){
                logger.error("Error: " + e.getMessage());
                jsonResponse.addProperty("errorMessage",e.getMessage());
                // Any exception during the call is reported with errorCode 1 and its own message.
                jsonResponse.addProperty("errorCode",1);
            }
		}
		else {
			logger.error("Error: Received empty entity list");
			jsonResponse.addProperty("errorMessage",getString("SLA.info.EntityListEmpty"));
			jsonResponse.addProperty("errorCode",2);			
		}

		writeJson(jsonResponse.toString());
	}

    /**
     * Handles POST resubmitJob.do and replies with the errorCode and errorMessage from
     * resubmitJob, or with errorCode 0 and a success text. For ordinary jobs the text is formatted
     * with the new job id, which resubmitJob returns in the errorMessage field; report schedules
     * get a fixed text.
     */
    @RequestHandlerMethod(url="resubmitJob.do", requestMethod = RequestMethod.POST)
	public void handleResubmitJob() {
		// Get jobId from servlet request
		String jobId = reqUtil.getParameter("jobId");
		boolean isReportSchedule = reqUtil.getBooleanParameter("isReportSchedule",false);

		// Get response from server
		GenericResp result = resubmitJob(jobId);

		// Response from this servlet
		JsonObject jsonResponse = new JsonObject();
		if (result.getErrorCode() != 0) {
			jsonResponse.addProperty("errorMessage", result.getErrorMessage());
			jsonResponse.addProperty("errorCode", result.getErrorCode());
		} else {
			jsonResponse.addProperty("errorCode", 0);
			if(isReportSchedule){
				jsonResponse.addProperty("message", getString("report.resubmitReportScheduleSuccess"));
			}
			else {
				jsonResponse.addProperty("message", getString("resubmitJob.success", result.getErrorMessage()));
			}
		}

		writeJson(jsonResponse.toString());
	}
	
	@Override
	public String getString(String key, Object... arguments) {
		return super.getString(key, arguments);
	}
	
	@Override
	public String getString(String key){
		return super.getString(key);
	}

	/**
	 * Posts to Job/<jobId>/Action/Resubmit on the session's base URL and folds every outcome into
	 * a GenericResp. The codes are 0 with the new job id as text in errorMessage, 1 with the
	 * server's error text, and 3 for an empty jobId or a server error whose body parses as
	 * GenericResp. Code 2 means that body did not parse, and 4 covers any other exception. Being
	 * static, it reads the session and request from RequestContext.
	 */
	public static GenericResp resubmitJob(String jobId) {
		// Send request to server
		String api = CVCoreUtil.getBaseUrl(RequestContext.getSession()) + "Job/" + jobId + "/Action/Resubmit";
		RequestObject request = RequestObject.post(api, null);
		ServerBroker serverBroker = (ServerBroker) CVCoreUtil.lookup(ServerBroker.class);
		CreateTaskResp resp = null;
		String errorMessage = null;
		String REPORTS_BUNDLE = "localization.ReportsMessages";

		GenericResp result = new GenericResp();
		// Starts as a failure with code 1 and an empty message, and is changed only on a proven
		// success or a specific error.
		result.setErrorCode(1);
		result.setErrorMessage("");
		try {
			// An empty jobId is rejected before any server call and ends as code 3.
			if (jobId.isEmpty()) {
				throw new EndUserException(
						CVCoreUtil.getLocalizedStringForBundle("Invalid_request", REPORTS_BUNDLE, RequestContext.getRequest()));
			}

			Object responseObj = serverBroker.getXmlResponse(request);

			// The server may answer with a task response or with either GenericResp type; only the
			// latter two supply an error message.
			if(responseObj instanceof CreateTaskResp){
				resp = (CreateTaskResp)responseObj;
			}
			else if(responseObj instanceof GenericResp){
				errorMessage = ((GenericResp)responseObj).getErrorMessage();
			}
			else if(responseObj instanceof telnerex.msgs.web.TMMsg.GenericResp){
				errorMessage = ((telnerex.msgs.web.TMMsg.GenericResp)responseObj).getErrorMessage();
			}

			if (errorMessage != null) {
				result.setErrorMessage(errorMessage);
				result.setErrorCode(1);
			} else {

				String newJobId = null;

				// Only the first returned id is reported. With none, newJobId stays null,
				// Integer.valueOf throws NumberFormatException, and the invalid-id branch below is
				// taken.
				if (resp.getJobIds().size() >= 1) {
					if (resp.getJobIds().size() > 1) {
						logger.warn("Resubmit job request returned multiple job IDs - reporting only the first: {}",
								resp.getJobIds().toString());
					}

					newJobId = resp.getJobIds().get(0);
				}

				Integer jobIdInt = null;
				try {
					jobIdInt = Integer.valueOf(newJobId);
				} catch (NumberFormatException e) {
					logger.warn("Number format exception while decoding resubmitted jobId", e);
				}

				// A missing, unparsable or non-positive id becomes a ServerException, which is
				// handled by the ServerException catch below.
				if (jobIdInt != null && jobIdInt > 0) {
					result.setErrorMessage(String.valueOf(jobIdInt));
					result.setErrorCode(0);
				} else {
					throw new ServerException(
							CVCoreUtil.getLocalizedStringForBundle("error.Invalid_job_id_returned", REPORTS_BUNDLE, false, RequestContext.getRequest(), new Object[] {jobId}));
				}
			}
		} catch (EndUserException e) {
			logger.error("Error resubmitting job", e);
			result.setErrorMessage(e.getMessage());
			result.setErrorCode(3);
		} catch (ServerException e) {
			logger.error("Error resubmitting job", e);
			String responseMsg = e.getResponseMessage();
			GenericResp errorResp;
			try {
				// The exception's response text is parsed as an XML GenericResp and its message is
				// passed on with code 3.
				errorResp = (GenericResp) serverBroker.convertStringResponse(responseMsg, "application/xml",
						GenericResp.class);
				result.setErrorMessage(errorResp.getErrorMessage());
				result.setErrorCode(3);
			} catch (Exception ee) {
				logger.error("Exception", ee);
				result.setErrorMessage(
						CVCoreUtil.getLocalizedStringForBundle("Something_went_wrong", REPORTS_BUNDLE, RequestContext.getRequest()));
				result.setErrorCode(2);
			}

		} catch (Exception e) {
			logger.error("Error resubmitting job", e);
			result.setErrorCode(4);
			result.setErrorMessage(
					CVCoreUtil.getLocalizedStringForBundle("Something_went_wrong", REPORTS_BUNDLE, RequestContext.getRequest()));
		}
		return result;
	}
	
	
	/**
	 * Builds a LocaleEntity from the session attribute PREF_LOCALE, or else from the request's
	 * Locale. For example, de_DE gives language de, country DE and locale name de-de, while a bare
	 * pt gets country br from getCountry and becomes pt-br. A browser locale without a country
	 * yields just the language as the name.
	 */
	public LocaleEntity getLocaleEntity(HttpServletRequest request){
		LocaleEntity entity =  new LocaleEntity();		
		
	if (request.getSession().getAttribute("PREF_LOCALE") != null && request.getSession().getAttribute("PREF_LOCALE") != "") {
            // Only the first two underscore-separated parts are used; any further part is ignored.
            String[] temp = request.getSession().getAttribute("PREF_LOCALE").toString().split("_");
			entity.setLanguage(temp[0]);
			if(temp.length>1)
				entity.setCountry(temp[1]);
			else
				entity.setCountry(getCountry(entity.getLanguage()));

        }else{
            entity.setCountry(request.getLocale().getCountry());
			entity.setLanguage(request.getLocale().getLanguage());
        }
		
		StringBuilder localeName = new StringBuilder ();
		localeName.append(entity.getLanguage());
		if (!entity.getCountry().isEmpty()) {
			localeName.append("-");
			localeName.append(entity.getCountry());
		}
		entity.setLocaleName(localeName.toString().toLowerCase());
		
		return entity;
	}
	
	/**
	 * Maps a bare language to a default country code, with US for unknown languages. Some entries
	 * return lower-case codes, which makes no difference once getLocaleEntity lower-cases the
	 * locale name.
	 */
	private String getCountry(String languange){
		switch(languange){
		case "en": return Locale.US.getCountry();
		case "de": return Locale.GERMANY.getCountry();
		case "fr": return Locale.FRANCE.getCountry();
		case "it": return Locale.ITALY.getCountry();
        case "es":
            return "es";
		case "ja": return Locale.JAPAN.getCountry();
        case "ko":
            return "ko";
        case "pl":
            return "pl";
        case "pt":
            return "br";
        case "ru":
            return "ru";
		case "zh": return Locale.CHINA.getCountry();
		default: return Locale.US.getCountry();
		}
	}
	
	/**
	 * Makes the inherited getString methods resolve keys against REPORTS_BUNDLE.
	 */
	@Override
	protected String getBaseBundleName() {
		return REPORTS_BUNDLE;
	}
	
  /**
   * Handles GET locales.do and returns the locale list as JSON; useLCID defaults to true when the
   * parameter is absent.
   */
  @RequestHandlerMethod(url="locales.do",requestMethod=RequestMethod.GET)
  @RespBody(contentType=RespBody.ContentType.JSON)
	public List<LocaleEntity> handleGetLocales(@ReqParam(defaultVal="true",required=false) boolean useLCID)
	{
		return localeService.getLocalesWithCaching(useLCID);
	}
}
