/*
 * Exposes read, delete and update endpoints for custom name/value properties on browse items in a
 * sync folder. Each call resolves the app type, casts the cached client info for the request URL
 * to SyncFolderCci to get the share folder id, and takes the target item or items from the
 * request's browse selection before delegating to CustomPropertyService. Property values arrive as
 * a JSON array string and are parsed with Gson into a raw List. Only the read endpoint writes a
 * response.
 */
package telnerex.web.customproperty.handler;

import com.google.gson.Gson;

import telnerex.msgs.web.App.EdgeSystemDriveTypes;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.backupbrowse.selection.BrowseSelections;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.Util;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.customproperty.service.CustomPropertyService;
import telnerex.web.model.AppType;
import telnerex.web.model.cci.CciKey;
import telnerex.web.model.cci.SyncFolderCci;
import telnerex.web.util.AppTypeUtil;
import telnerex.web.util.ClientManager;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
@CacheCandidate
public class CustomPropertyHandler extends DefaultHandler{
	private static Logger logger = LoggerFactory.getLogger(CustomPropertyHandler.class);
	
	@Inject
	private CustomPropertyService cpService;
	
	@RequestHandlerMethod(url = "getCustomProperties.do", requestMethod = RequestMethod.GET)
	public void getCustomProperties() {
		HttpServletRequest request = getRequest();
		AppType appType = AppTypeUtil.getAppType(request);
		boolean isRecordManager = false;
		// The cast requires the URL to resolve to a SyncFolderCci; any other CachedClientInfo
		// subtype throws ClassCastException here.
		SyncFolderCci cci = (SyncFolderCci) ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(request, appType));
		Integer shareFolderId = cci.getShareFolderId();
		// Only a RECORDS_MANAGER drive type sets isRecordManager, which is passed straight to the
		// service.
		if (EdgeSystemDriveTypes.RECORDS_MANAGER == cci.getDriveType()) {
			isRecordManager = true;
		}
		
		BrowseResultItem item = BrowseSelections.getSingleBrowseItemFromRequest(appType);
		List<NameValueMap> properties = cpService.getCustomProperties(appType, isRecordManager, shareFolderId, item);
		String json = CVGson.buildGson().toJson(properties);
		Util.writeResponseAsJson(json);
	}
	
	@RequestHandlerMethod(url = "deleteCustomProperties.do", requestMethod = RequestMethod.POST)
	public void deleteCustomProperty(@ReqParam String propertyName, @ReqParam String propertyValue) {
		HttpServletRequest request = getRequest();
		AppType appType = AppTypeUtil.getAppType(request);
		SyncFolderCci cci = (SyncFolderCci) ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(request, appType));
		Integer shareFolderId = cci.getShareFolderId();
		
		// A missing or empty name or value ends the call silently, with no response written. The
		// check runs after the client info lookup, so that lookup and its cast still run even when
		// the parameters are empty.
		if(propertyName == null || propertyName.isEmpty() || propertyValue == null || propertyValue.isEmpty()){
			return;
		}
		
		BrowseResultItem item = BrowseSelections.getSingleBrowseItemFromRequest(appType);
		// propertyValue must be a JSON array such as ["a","b"]. Gson builds a raw List from it, so
		// numeric elements come back as Double.
		cpService.deleteCustomProperties(appType, shareFolderId, item, propertyName, new Gson().fromJson(propertyValue, List.class));
	}
	
	@RequestHandlerMethod(url = "updateCustomProperties.do", requestMethod = RequestMethod.POST)
	public void addCustomProperty(@ReqParam String propertyName, @ReqParam String propertyValue) {
		HttpServletRequest request = getRequest();
		AppType appType = AppTypeUtil.getAppType(request);
		SyncFolderCci cci = (SyncFolderCci) ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(request, appType));
		Integer shareFolderId = cci.getShareFolderId();
		
		if(propertyName == null || propertyName.isEmpty() || propertyValue == null || propertyValue.isEmpty()){
			return;
		}
		
		// Unlike delete, which acts on a single item, update applies to every selected browse
		// item, and it writes no response either way.
		cpService.updateCustomProperties(appType, shareFolderId, BrowseSelections.getBrowseItemsListFromRequest(appType), propertyName, new Gson().fromJson(propertyValue, List.class));
	}
}
