/*
 * Client for a remote log monitoring engine. Each method passes a fixed operation key and its
 * argument to CreRequestObject.put, sets the body and reply content types, and hands the request
 * to one CustomReportsClientService. The result of getResponse is cast to the class passed as its
 * second argument. The constructor points that service at the logmonitoringengine/ endpoint, and
 * every later call relies on it. No state is kept between calls beyond that service, and only
 * deleteSearchResult does work of its own, reading a status code out of a JSON reply.
 */
package telnerex.web.logmonitoring;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.reportsplus.service.CreRequestObject;
import telnerex.web.reportsplus.service.CustomReportsClientService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogMonitoringServiceImpl implements LogMonitoringService {
	
	private static final Logger logger = LoggerFactory.getLogger(LogMonitoringServiceImpl.class);
	
	/**
	 * Field initializers run before the constructor body, so this lookup has already happened when
	 * setEndPoint is called below.
	 */
	private CustomReportsClientService creClientService =
                (CustomReportsClientService)CVCoreUtil.lookup(CustomReportsClientService.class);
	
	public LogMonitoringServiceImpl() {
		
		logger.debug("Loading the instance of the LogMonitoringEngine Service");
		
		// Must happen before any request method runs, since none of them names an endpoint itself.
		creClientService.setEndPoint("logmonitoringengine/");
		
		logger.debug("Loaded the instance of the LogMonitoringEngine Service");		
	}
	
	
	@Override
	public CloudInfo initLM(CloudListInfo cloudListInfo) throws Exception {

		logger.debug("initLM  Starting ...");
		
		// Each method uses its own fixed key string here, and the reply is cast to the class given
		// to getResponse.
		CreRequestObject requestObject = CreRequestObject
	                .put("initLogMonitoring", cloudListInfo);
		// Both headers are XML, so the CloudListInfo body is sent as XML and the reply is asked
		// for as XML.
		requestObject.setAcceptHeader("application/xml");
		requestObject.setMediaType("application/xml");
		return (CloudInfo)creClientService.getResponse(requestObject, CloudInfo.class);
	}
	
	/*
	 * Retrieve Facet Info
	 */
	@Override
	public FacetInfo retrieveFacetList(InputQueryToSolr inputQuery) throws Exception {

		logger.debug("retrieveFacetList  Starting ...");
		
		CreRequestObject requestObject = CreRequestObject
	                .put("facetList", inputQuery);
		// Only the body media type is set, so the Accept header stays at whatever CreRequestObject
		// holds by default.
		requestObject.setMediaType("application/xml");
		return (FacetInfo)creClientService.getResponse(requestObject,FacetInfo.class);
	}


	@Override
	public GlobalSearchResult retrieveSearchResult(InputQueryToSolr inputQuery) throws Exception {
		
		logger.debug("retrieveSearchResult  Starting ...");
		
		CreRequestObject requestObject = CreRequestObject
                .put("searchResult", inputQuery);
		requestObject.setMediaType("application/xml");
		return (GlobalSearchResult)creClientService.getResponse(requestObject, GlobalSearchResult.class);
	}

	@Override
	public String retrieveTimeLineResult(InputQueryToSolr inputQuery) throws Exception {

		logger.debug("retrieveTimeLineResult  Starting ...");
		
		CreRequestObject requestObject = CreRequestObject
                .put("graphResult", inputQuery);
		requestObject.setMediaType("application/xml");
		// The reply is asked for as JSON but returned as a raw String, so the caller gets the JSON
		// text unparsed.
		requestObject.setAcceptHeader("application/json");
		return (String)creClientService.getResponse(requestObject,String.class);
	}
	
	@Override
	public String retrieveIntialPreviewInfo(InputQueryToSolr inputQuery) throws Exception {

		logger.debug("retrievePreviewResult  Starting ...");
		
		CreRequestObject requestObject = CreRequestObject
                .put("initialPreviewInfo", inputQuery);
		requestObject.setMediaType("application/xml");
		return (String)creClientService.getResponse(requestObject,String.class);
	}

	@Override
	public GlobalSearchResult retrievePreviewResult(InputQueryToSolr inputQuery) throws Exception {

		logger.debug("retrievePreviewResult  Starting ...");
		
		CreRequestObject requestObject = CreRequestObject
                .put("previewResult", inputQuery);
		requestObject.setMediaType("application/xml");
		return (GlobalSearchResult)creClientService.getResponse(requestObject,GlobalSearchResult.class);
	}

	@Override
	public GlobalSearchResult retrieveTopEvents(InputQueryToSolr inputQuery) throws Exception {

		logger.debug("retrievePreviewResult  Starting ...");
		
		CreRequestObject requestObject = CreRequestObject
                .put("topEventResult", inputQuery);
		requestObject.setMediaType("application/xml");
		return (GlobalSearchResult)creClientService.getResponse(requestObject,GlobalSearchResult.class);
	}
	
	@Override
	public PreviewResult retrieveSLResult(InputQueryToSolr inputQuery) throws Exception {

		logger.debug("retrieveTimeLineResult  Starting ...");
		
		CreRequestObject requestObject = CreRequestObject
                .put("SLResult", inputQuery);
		// Only the Accept header is set here, so the body media type stays at its default.
		requestObject.setAcceptHeader("application/xml");
		return (PreviewResult)creClientService.getResponse(requestObject, PreviewResult.class);
	}

	@Override
	public String retrieveStatsResult(InputQueryToSolr inputQuery) throws Exception {

		logger.debug("retrieveStatsResult  Starting ...");
		CreRequestObject requestObject = CreRequestObject
                .put("statsQuery",inputQuery);
		requestObject.setMediaType("application/xml");
		// Follows the same XML body and JSON text reply pattern as retrieveTimeLineResult, with
		// only the key differing.
		requestObject.setAcceptHeader("application/json");
		return (String)creClientService.getResponse(requestObject,String.class);
	}
	
	
	@Override
	public String retrieveStatsResultForSlider(InputQueryToSolr inputQuery) throws Exception {

		logger.debug("retrieveStatsResult  Starting ...");
		CreRequestObject requestObject = CreRequestObject
                .put("statsQueryForSlider",inputQuery);
		requestObject.setMediaType("application/xml");
		// Identical to retrieveStatsResult except for the statsQueryForSlider key.
		requestObject.setAcceptHeader("application/json");
		return (String)creClientService.getResponse(requestObject,String.class);
	}	
	
	@Override
	public SqlToSOLRQueryResponse updateSQLToSOLRQuery(
			InputQueryToSolr inputQuery) throws Exception {

		logger.debug("updateSQLToSOLRQuery  Starting ...");
		
		CreRequestObject requestObject = CreRequestObject
                .put("sqlToSolrQuery", inputQuery);
		requestObject.setAcceptHeader("application/xml");
		requestObject.setMediaType("application/xml");
		return (SqlToSOLRQueryResponse)creClientService.getResponse(requestObject,SqlToSOLRQueryResponse.class);
		
	}

	@Override
	public String retrieveDateFromSolr(InputQueryToSolr inputQuery) throws Exception {

		logger.debug("retrieveDateFromSolr  Starting ...");
		
		CreRequestObject requestObject = CreRequestObject
                .put("dateFromSOLR", inputQuery);
		requestObject.setMediaType("application/xml");
		requestObject.setAcceptHeader("application/json");
		return (String)creClientService.getResponse(requestObject,String.class);
	}

	@Override
	public boolean stopLMAggregateSearch(StopLMAggregateReq stopReq) throws Exception {
		
		logger.debug("stopLMAggregateSearch  Starting ...");
		CreRequestObject requestObject = CreRequestObject.put("stopLMAggregateSearch", stopReq);
		requestObject.setAcceptHeader("application/xml");
		// The Boolean is unboxed for the boolean return, so a null response throws
		// NullPointerException.
		return (Boolean)creClientService.getResponse(requestObject,Boolean.class);
		
	}


	public String getFileInfoForDownload(InputQueryToSolr solrQuery) throws Exception {

		logger.debug("getFileInfoForDownload  Starting ...");
		
		CreRequestObject requestObject = CreRequestObject
                .put("getFileInfoForDownload", solrQuery);
		requestObject.setAcceptHeader("application/xml");
		return (String)creClientService.getResponse(requestObject,String.class);
		
		
		
	}
	
	@Override
	public boolean deleteSearchResult(InputQueryToSolr inputQuery)
			throws Exception {
		
		
		logger.debug("deleteSearch  Starting ...");
		
		CreRequestObject requestObject = CreRequestObject
                .put("deleteSearchResults",inputQuery);
		requestObject.setMediaType("application/xml");
		requestObject.setAcceptHeader("application/xml");
		String resp = (String)creClientService.getResponse(requestObject,String.class);
		// Starts false, so every reply that lacks a zero status reports failure.
		Boolean deleteStatus=false;
		// String to Json
		JsonParser parser = new JsonParser();
		// Malformed text makes parse throw, and text that parses to anything other than a JSON
		// object makes this cast throw ClassCastException.
		JsonObject respobj = (JsonObject) parser.parse(resp);
		// Only a status of exactly 0 counts as deleted. A missing status, or a value such as 1 or
		// -1, leaves the result false.
		if (respobj.get("status") != null) {
			int status = respobj.get("status").getAsInt();
			if (status == 0) {
				deleteStatus = true;
			}
		}
		return deleteStatus;
	}

	
	@Override
	public PoliciesForSolrQueryResp lmRetrievePoliciesForSolrQuery(PoliciesForSolrQueryReq inputQuery)	throws Exception {
		
		logger.debug("retrieveTemplateList  Starting ...");
		
		CreRequestObject requestObject = CreRequestObject
                .put("policiesForSolrQuery", inputQuery);
		// Only the Accept header is set, as in retrieveSLResult. The reply is cast to
		// PoliciesForSolrQueryResp.
		requestObject.setAcceptHeader("application/xml");
		return (PoliciesForSolrQueryResp)creClientService.getResponse(requestObject,PoliciesForSolrQueryResp.class);
		
	}


}
