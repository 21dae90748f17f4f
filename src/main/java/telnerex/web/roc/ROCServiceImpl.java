/*
 * Serves web requests for math-analytics rate-of-change jobs and reports. The job handlers read
 * query parameters, use ROCJobConfig to build a request where one is needed, and forward it
 * through the inherited submitJob to a dcube/mathanalytics endpoint. They then write either the
 * mapped error or the returned message as JSON. The rocreport handler builds an ROCBuilder for the
 * requested component, deserializes the json parameter into ROCReqObj, sets its document type and
 * writes the builder's output. The ReportsService methods pass report queries to ReportsUtil.
 */
package telnerex.web.roc;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.DM2ContentIndexing.AnalyticsJobRequest;
import telnerex.msgs.web.DM2ContentIndexing.SEMathAnalyticsResp;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.reports.BaseReportBuilder;
import telnerex.web.reports.ReportsService;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.sea.BeanMapper;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class ROCServiceImpl extends DefaultHandler implements ReportsService {
	
	private static Logger logger = LoggerFactory.getLogger(ROCServiceImpl.class);

	/**
	 * Encodes a value as UTF-8 for use in a URL path or query; null stays null, and MessageFormat
	 * then writes it as the text null.
	 */
	private static String encodeParam(String value) {
		return value == null ? null : URLEncoder.encode(value, StandardCharsets.UTF_8);
	}
	
	/**
	 * Deserializes the json parameter with the inherited deSerializer, builds the request with
	 * createJob and POSTs it to createJob. An error code above zero sends the mapped error object;
	 * otherwise the message string is sent as a JSON primitive. Exceptions are only printed, so
	 * the response body can be left empty.
	 */
	@RequestHandlerMethod(url = "rocCreateJob", requestMethod = RequestMethod.GET)
	public void handleJobCreation() {
		try {
			HttpServletRequest request = getRequest();
			HttpServletResponse response = getResponse();
			String json = request.getParameter("json");
			String jobName = request.getParameter("jobName");
			String dsId = request.getParameter("datasourceId");
			ROCJobConfig jobConfig = new ROCJobConfig();
			JobParameter jobParam = jobConfig.deSerializer(json);
			AnalyticsJobRequest jobReq = jobConfig.createJob(jobParam, dsId, jobName);
			SEMathAnalyticsResp resp = jobConfig.submitJob(request, RequestMethod.POST,
					jobReq, "dcube/mathanalytics/createJob");
			JsonElement respObj = null;
			if (resp.getError().getErrorCode().intValue() > 0) {
				respObj = BeanMapper.mapErrorToJsonObj(resp.getError());
			} else {
				respObj = new Gson().toJsonTree(resp.getMsg());
			}
			response.getWriter().print(respObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Deletion posts no body; the datasource id goes in the path and the job id in the query
	 * string.
	 */
	@RequestHandlerMethod(url = "rocDeleteJob", requestMethod = RequestMethod.GET)
	public void handleJobDeletion() {
		try {
			HttpServletRequest request = getRequest();
			HttpServletResponse response = getResponse();
			String jobId = request.getParameter("jobId");
			String dsId = request.getParameter("datasourceId");
			ROCJobConfig jobConfig = new ROCJobConfig();
			SEMathAnalyticsResp resp = jobConfig.submitJob(request,
					RequestMethod.POST, null,
					MessageFormat.format("dcube/mathanalytics/deleteJob/{0}?jobId={1}", encodeParam(dsId), encodeParam(jobId)));
			JsonElement respObj = null;
			if (resp.getError().getErrorCode().intValue() > 0) {
				respObj = BeanMapper.mapErrorToJsonObj(resp.getError());
			} else {
				respObj = new Gson().toJsonTree(resp.getMsg());
			}
			response.getWriter().print(respObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * The returned message is XML and is turned into a JSON string before the same
	 * error-or-message reply as the other handlers.
	 */
	@RequestHandlerMethod(url = "rocGetJobConfig", requestMethod = RequestMethod.GET)
	public void getJobConfig() {
		try {
			HttpServletRequest request = getRequest();
			HttpServletResponse response = getResponse();
			String jobId = request.getParameter("jobId");
			String dsId = request.getParameter("datasourceId");
			ROCJobConfig jobConfig = new ROCJobConfig();
			SEMathAnalyticsResp resp = jobConfig.submitJob(request,
					RequestMethod.GET, null,
					MessageFormat.format("dcube/mathanalytics/getJobConfig/{0}?jobId={1}", encodeParam(dsId), encodeParam(jobId)));
			// convert xml response to json
			String out = null;
			try {
				// If the conversion fails, out stays null, so the message is replaced by null and
				// the success path writes a JSON null.
				JSONObject xmlJSONObj = XML.toJSONObject(resp.getMsg());
				out = xmlJSONObj.toString();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			resp.setMsg(out);
			JsonElement respObj = null;
			if (resp.getError().getErrorCode().intValue() > 0) {
				respObj = BeanMapper.mapErrorToJsonObj(resp.getError());
			} else {
				respObj = new Gson().toJsonTree(resp.getMsg());
			}
			response.getWriter().print(respObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Only the datasource id is sent, so the reply covers that datasource rather than a single
	 * job.
	 */
	@RequestHandlerMethod(url = "rocGetJobDetails", requestMethod = RequestMethod.GET)
	public void getJobDetails() {
		try {
			HttpServletRequest request = getRequest();
			HttpServletResponse response = getResponse();
			String dsId = request.getParameter("datasourceId");
			ROCJobConfig jobConfig = new ROCJobConfig();
			SEMathAnalyticsResp resp = jobConfig.submitJob(request,
					RequestMethod.GET, null,
					MessageFormat.format("dcube/mathanalytics/getJobDetails/{0}", encodeParam(dsId)));
			JsonElement respObj = null;
			if (resp.getError().getErrorCode().intValue() > 0) {
				respObj = BeanMapper.mapErrorToJsonObj(resp.getError());
			} else {
				respObj = new Gson().toJsonTree(resp.getMsg());
			}
			response.getWriter().print(respObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Sends a GET to getJobStatus with the datasource id in the path and the job id in the query
	 * string.
	 */
	@RequestHandlerMethod(url = "rocJobStatus", requestMethod = RequestMethod.GET)
	public void getJobStatus() {
		try {
			HttpServletRequest request = getRequest();
			HttpServletResponse response = getResponse();
			String jobId = request.getParameter("jobId");
			String dsId = request.getParameter("datasourceId");
			ROCJobConfig jobConfig = new ROCJobConfig();
			SEMathAnalyticsResp resp = jobConfig.submitJob(request,
					RequestMethod.GET, null,
					MessageFormat.format("dcube/mathanalytics/getJobStatus/{0}?jobId={1}", encodeParam(dsId), encodeParam(jobId)));
			JsonElement respObj = null;
			if (resp.getError().getErrorCode().intValue() > 0) {
				respObj = BeanMapper.mapErrorToJsonObj(resp.getError());
			} else {
				respObj = new Gson().toJsonTree(resp.getMsg());
			}
			response.getWriter().print(respObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * The job is started with a GET to startJob and no body, using the same path and query layout
	 * as status and deletion.
	 */
	@RequestHandlerMethod(url = "rocRunJob", requestMethod = RequestMethod.GET)
	public void runJob() {
		try {
			HttpServletRequest request = getRequest();
			HttpServletResponse response = getResponse();
			String dsId = request.getParameter("datasourceId");
			String jobId = request.getParameter("jobId");
			ROCJobConfig jobConfig = new ROCJobConfig();
			SEMathAnalyticsResp resp = jobConfig.submitJob(request,
					RequestMethod.GET, null,
					MessageFormat.format("dcube/mathanalytics/startJob/{0}?jobId={1}", encodeParam(dsId), encodeParam(jobId)));
			JsonElement respObj = null;
			if (resp.getError().getErrorCode().intValue() > 0) {
				respObj = BeanMapper.mapErrorToJsonObj(resp.getError());
			} else {
				respObj = new Gson().toJsonTree(resp.getMsg());
			}
			response.getWriter().print(respObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Builds exactly the same request as creation but posts it to editJob, so the full column
	 * configuration is sent again.
	 */
	@RequestHandlerMethod(url = "rocEditJob", requestMethod = RequestMethod.GET)
	public void handleJobEdit() {
		try {
			HttpServletRequest request = getRequest();
			HttpServletResponse response = getResponse();
			String json = request.getParameter("json");
			String jobName = request.getParameter("jobName");
			String dsId = request.getParameter("datasourceId");
			ROCJobConfig jobConfig = new ROCJobConfig();
			JobParameter jobParam = jobConfig.deSerializer(json);
			AnalyticsJobRequest jobReq = jobConfig.createJob(jobParam, dsId, jobName);
			SEMathAnalyticsResp resp = jobConfig.submitJob(request, RequestMethod.POST,
					jobReq, "dcube/mathanalytics/editJob");
			JsonElement respObj = null;
			if (resp.getError().getErrorCode().intValue() > 0) {
				respObj = BeanMapper.mapErrorToJsonObj(resp.getError());
			} else {
				respObj = new Gson().toJsonTree(resp.getMsg());
			}
			response.getWriter().print(respObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Entry point for rocreport; all the work is in handleRequest.
	 */
	@RequestHandlerMethod(url = "rocreport", requestMethod = RequestMethod.GET)
	public void handle(){
		handleRequest();
	}
	private void  handleRequest(){
		try{
			
			HttpServletRequest request = getRequest();
			HttpServletResponse response = getResponse();
			String component = request.getParameter("component");
			String json = request.getParameter("json");
			Locale locale = request.getLocale();
			
			BaseReportBuilder builder = null;
			builder = new ROCBuilder(this, component, locale); 
			Object requestObject = null;
			ROCReqObj reqObj = null;
			if (builder.getRequestDeserializer() != null && json != null) {
				// Every '#' is removed from the json text before the builder's request
				// deserializer parses it.
				json = json.replaceAll("#", "");
				requestObject = builder.getRequestDeserializer()
						.desrializeRequest(json);
			}
			reqObj = (ROCReqObj)requestObject;
			// The component picks the document type: columnConfig gives 0, summary and
			// imageResults give 1, historyResults gives 2; any other component keeps the
			// deserialized value.
			if (component.equalsIgnoreCase("columnConfig")) {
				reqObj.setDocType(0);

			} else if (component.equalsIgnoreCase("historyResults")) {
				reqObj.setDocType(2);

			} else if (component.equalsIgnoreCase("summary")) {
				reqObj.setDocType(1);
			} else if (component.equalsIgnoreCase("imageResults")) {
				reqObj.setDocType(1);
			}
			// The content type is set to JSON only here and not in the job handlers.
			String responseText = builder.processRequest(reqObj);
			logger.debug("The response sent from rocReport " + responseText);
			response.setContentType("application/json");
			response.getWriter().print(responseText);
		}catch(Exception e){
			logger.error("", e);
			throw new RuntimeException("Failed to get response for roc reports", e);
		}

	}
	/**
	 * Passes the request object, method name and the cacheable and refresh flags straight to
	 * ReportsUtil.sendReq.
	 */
	public String sendRequest(Object request, String methodName,
			boolean cacheable, boolean refreshRequired) {
		return ReportsUtil.sendReq(request, methodName, cacheable, refreshRequired);
	}

	public String sendRequest(Object requestObject, String methodName,
			boolean cacheable, boolean refreshRequired, long cacheTimeout) {
		return ReportsUtil.sendReq(requestObject, methodName, cacheable, refreshRequired);
	}
	@Override
	public String getString(String key) {
		return super.getString(key);
	}
	
	protected String getBaseBundleName() {
		return "localization.MathAnalyticsMessages";
	}
	
	/**
	 * Copies only the country and language codes of the request's locale into a LocaleEntity;
	 * other locale parts are not carried over.
	 */
	public static LocaleEntity getLocaleEntity(HttpServletRequest request) {
		
		LocaleEntity entity = new LocaleEntity();
		entity.setCountry(request.getLocale().getCountry());
		entity.setLanguage(request.getLocale().getLanguage());
		
		return entity;
	
	}

	
}
