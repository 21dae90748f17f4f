/*
 * Assembles a complete CVSearchReq from a ROCReqObj using the inherited builders, posts it to
 * doMathAnalyticsSearch, and returns the response text. For docType 0 the response is replaced by
 * its jobInfo XML converted to JSON.
 */
package telnerex.web.roc;

import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.web.DM2ContentIndexing.CvAdvancedSearchGroup;
import telnerex.msgs.web.DM2ContentIndexing.SearchProcessingInfo;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.DM2ContentIndexing.UserInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ROCDataRequestBuilder extends DataRequestBuilder {

	boolean historyData = false;
	boolean imageData = false;
	boolean columnConfig = false;
	boolean resultData = false;
	private static Logger logger = LoggerFactory.getLogger(ROCDataRequestBuilder.class);
	private ServerBroker serverBroker = (ServerBroker)CVCoreUtil.lookup(ServerBroker.class);

	public ROCDataRequestBuilder(String componentReq) {
		component = componentReq;
	}

	/**
	 * Combines the advanced search group, processing info and session user into one request in
	 * WebConsole mode.
	 */
	public CVSearchReq getSearchRequest(ROCReqObj requestObj,String componentReq) throws UnsupportedEncodingException {
		CvAdvancedSearchGroup advGroup = populateAdvGroup(requestObj);
		SearchProcessingInfo spInfo = processSearchInfo(requestObj);

		UserInfo user = getUserInfo();

		CVSearchReq searchReq = new CVSearchReq();
		searchReq.setAdvSearchGrp(advGroup);
		searchReq.setSearchProcessingInfo(spInfo);
		searchReq.setUserInformation(user);
		searchReq.setMode(SiteMode.WebConsole);

		return searchReq;
	}

	public String getSearchResponse(Object request, ROCReqDeserializer deserializer, CVSearchReq searchRequest,
			final Locale locale) throws Exception {
		RequestObject reqObj = null;
		ROCReqObj rocObj=(ROCReqObj)request;

		try {
			reqObj = new RequestObject(Util.getBaseUrl() + "doMathAnalyticsSearch", searchRequest);
			if (reqObj != null) {
				reqObj.setRequestMethod(RequestMethod.POST);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		String serverResponseXml = serverBroker.getStringResponseForReq(reqObj);

		// docType 0 equals ROCConstants.docMapColumnConfig, so only column configuration responses
		// go through processColumnConfig. Other types are returned unchanged.
		if (rocObj.getDocType().intValue()==0){
			serverResponseXml=processColumnConfig(serverResponseXml.toString());
		}
		return serverResponseXml;
	}
}
