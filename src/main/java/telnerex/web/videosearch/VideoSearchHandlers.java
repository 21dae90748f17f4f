/*
 * Runs the video search web pages and the steps that turn a video into searchable transcript
 * records. A GET to videosearch.do forwards to a landing page or a results page, depending on
 * whether a query was given. The helpers form a pipeline: a local file path goes to the content
 * extraction service, which returns a task key. The key is then polled for an XML result. Each <p>
 * element in that XML becomes one JSON record, and the records are posted to the configured Data
 * Cube handler. The service URLs are built by getContentExtractorApi from the local host name and
 * the configured port.
 */
package telnerex.web.videosearch;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.DM2ContentIndexing.CEConfigParam;
import telnerex.msgs.web.DM2ContentIndexing.CEFileResponseType;
import telnerex.msgs.web.DM2ContentIndexing.CEOperationType;
import telnerex.msgs.web.DM2ContentIndexing.CEResponseType;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.handlers.BrowseHandler;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.io.StringReader;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.entity.ContentType;
import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

@MultiRequestHandler
public class VideoSearchHandlers extends DefaultHandler {

	/**
	 * Static, so the CVConfig is looked up once when the class loads and is shared by every
	 * handler instance.
	 */
	@Inject
	static CVConfig cvConfig = ((CVConfig) CVCoreUtil.lookup(CVConfig.class));
	
	@Inject
    private RequestUtil reqUtil;
	
	private static final int MEMORY_THRESHOLD = 1024 * 1024 * 3;  // 3MB
	private static final String UPLOAD_DIRECTORY = "videosearch\\videos";
	/**
	 * Relative path of the service endpoint that starts an analysis and answers with a task key.
	 */
	private static final String CONTENT_EXTRACTION_API_KEY = "/CvContentPreviewGenApp/rest/messagequeue/DoAnalysis"; 
	/**
	 * Relative path of the service endpoint that returns the analysis output for a task key.
	 */
	private static final String CONTENT_EXTRACTION_API_RESULT = "/CvContentPreviewGenApp/rest/messagequeue/GetAnalysisResult"; 
	private static Logger logger = LoggerFactory.getLogger(BrowseHandler.class);
	
	@RequestHandlerMethod(url = "videosearch.do", requestMethod = RequestMethod.GET)
	public void handleLandingPage() {
        HttpServletRequest request = getRequest();
        
        // The default is "", so a missing or blank q parameter takes the landing-page branch.
        String query = reqUtil.getParameter("q", "");
        if (query == null || query.isEmpty()) {
            request.setAttribute("disableVideoSearchDemo", cvConfig.disableVideoSearchDemo());
            request.setAttribute("videoSearchSuggestions", cvConfig.getVideoSearchSuggestions());
            
            forwardTo("/videosearch/index.jsp");
        }
        else {  // there's a query, process it
            request.setAttribute("videoSearchDataSource", cvConfig.getVideoSearchDataSource());
            request.setAttribute("videoSearchEmailTo", cvConfig.getVideoSearchEmailTo());
            
            forwardTo("/videosearch/searchResults.jsp");
        }
	}

	/**
	 * Builds a CEConfigParam for the file at filePath, serialises it with Gson, and sends it to
	 * the DoAnalysis endpoint as a single query parameter. The returned string is meant to be
	 * passed to getContentExtractionResult.
	 */
	public String getContentExtractionKey(String filePath) throws IOException {

		logger.info("Sending request to content extraction API: " + getContentExtractorApi(CONTENT_EXTRACTION_API_KEY));
		Gson gson = new Gson();
		CEConfigParam config = new CEConfigParam();

		// Sets the operation type from the enum's numeric value, widened to long because the
		// setter takes a long.
		config.setPreviewGenType((long) CEOperationType.AZURE_MEDIA_INDEXER.getEnumValue());
		config.setLocalFilePath(filePath);
		config.setFileResponseType(CEFileResponseType.JSON);
		config.setResponseType(CEResponseType.PREVIEW);

		String json = gson.toJson(config);

		RequestObject request = new RequestObject(getContentExtractorApi(CONTENT_EXTRACTION_API_KEY) + "?" + "CEConfigParams=" + json);
		
		request.setRequestMethod(RequestMethod.GET);
		request.setTimeout(1800000); //time out after 30 mins

		// The method returns "" if the request throws, because the exception is only logged; it
		// returns null if the broker itself answered null.
		String fileResponse = "";
		try {

			//send out request to start process and get the key
			fileResponse = serverBroker.getStringResponseForReq(request);
			if(fileResponse != null) {
				logger.info("Successfully got the response:" + fileResponse);
			}
			else {
				logger.info("Failed to get the response");
			}
		}
		catch (Exception e) {
			logger.info("There was an error: " + e.getMessage());
		}
		return fileResponse;
	}

	/**
	 * Blocks the calling thread until the result endpoint answers with a non-empty body for the
	 * given key, and there is no upper limit on the number of attempts.
	 */
	public String getContentExtractionResult(String key) throws InterruptedException {
		RequestObject request = new RequestObject(getContentExtractorApi(CONTENT_EXTRACTION_API_RESULT) + "?" + "taskKey=" + key);
		request.setRequestMethod(RequestMethod.GET);
		String apiResp = "";
		while(apiResp.isEmpty()) {
			apiResp = serverBroker.getStringResponseForReq(request);
			logger.info("API RESPONSE: {}", apiResp);
			// The sleep runs after every attempt, including the one that succeeds, so each call
			// takes at least five seconds.
			Thread.sleep(5 * 1000);
		}
		return apiResp;
	}

	/**
	 * Turns the extraction output into rows for Data Cube. Each <p> element yields text_field,
	 * begin, end, video_name and video_id. On any parse error the stack trace is printed and the
	 * records collected so far are returned, which is an empty array if the parse itself failed.
	 */
	public JSONArray prepareDataForDataCube(String resultData, String fileName) {
		JSONArray jsonList = new JSONArray();
		// One UUID is generated per call and shared by every record, which groups all segments of
		// one video under the same video_id.
		String uniqueID = java.util.UUID.randomUUID().toString();

		try {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs from the result data
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbFactory.setExpandEntityReferences(false);
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			InputSource is = new InputSource(new StringReader(resultData));
			Document doc = dBuilder.parse(is);

			// Merges adjacent text nodes so that getTextContent returns each paragraph as a single
			// run of text.
			doc.getDocumentElement().normalize();

			// Matches <p> elements at any depth, in document order, so the records follow the
			// order of the source.
			NodeList nList = doc.getElementsByTagName("p");

			for (int temp = 0; temp < nList.getLength(); temp++) {
				
				JSONObject input = new JSONObject();

				Node nNode = nList.item(temp);

				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) nNode;
					input.put("text_field", eElement.getTextContent());
					// getAttribute returns "" when the attribute is absent, so a paragraph without
					// timing still produces a record.
					input.put("begin", eElement.getAttribute("begin"));
					input.put("end", eElement.getAttribute("end"));
					input.put("video_name", fileName);
					input.put("video_id", uniqueID);
					jsonList.put(input);
					logger.debug("\nCurrent Element: " + input.toString());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jsonList;
	}

	/*Posts the data to the configured Data Cube data source*/


	public boolean postDatatoDataCube(JSONArray data) {
		// Success is true only when the response parses and its errorCode is 0. Any exception,
		// such as a missing errorCode field, leaves it false.
		boolean success = false;
		Integer DATA_CUBE_HANDLER_ID = null;
		if (cvConfig.getVideoSearchDataSource() != null){
			DATA_CUBE_HANDLER_ID = cvConfig.getVideoSearchDataSource();
			logger.info("Posting data to Data Cube - Handler -" + DATA_CUBE_HANDLER_ID);
		}
		else{
			logger.error("Data Cube handler information not found");
			writeErrorResponse("Data Cube handler information not found");
			return false;
		}
		try{
			
			String input = data.toString();
			
			// The handler id from the config selects the target data source, for example handler 5
			// gives dcube/post/json/5.
			RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "dcube/post/json/" + DATA_CUBE_HANDLER_ID , input);
	        reqObj.setRequestMethod(RequestMethod.POST);
	        reqObj.setReqContentType(ContentType.APPLICATION_JSON.getMimeType());
	        reqObj.setRespContentType(ContentType.APPLICATION_JSON.getMimeType());
	        reqObj.setAcceptHeader(ContentType.APPLICATION_JSON.getMimeType());
	        
	        String resp = serverBroker.getStringResponseForReq(reqObj);
	        
	        JsonParser parser = new JsonParser();
	        JsonObject respObject = parser.parse(resp).getAsJsonObject();
	        if(respObject.get("errorCode").getAsInt() == 0) {
	        	success = true;
	        	logger.info("Data posted to Data Cube successfully");
	        }
	        else {
	        	success = false;
	        	logger.info("Data failed to post in Data Cube");
	        	writeErrorResponse("Data failed to post in Data Cube");
	        }
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return success;
	}

    private String getContentExtractorApi(String api)
    {
    	// default port, overridden by the configured one if present
    	int contentExtractorPort = 22000;
    	if(cvConfig.getContentExtractorPort() != null) {
    		contentExtractorPort = cvConfig.getContentExtractorPort();
    	}

    	String url = "http://" + Util.getHostName() + ":" + contentExtractorPort + api;
    	return url;
    }
	
}
