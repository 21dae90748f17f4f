/*
 * Lists, adds and removes free-text tags on browse items, either the single item selected in the
 * request or the full selection list. Each write endpoint first reads the tag parameter through
 * getAndValidateTag. A null, blank or comma-containing tag makes that method write an error
 * message as the JSON response and return null. The caller therefore does its service work and
 * writes "success" only when a trimmed tag comes back. Every TagService call also receives the
 * share folder id and public flag from the URL's cached client info.
 */
package telnerex.web.customproperty.handler;

import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.backupbrowse.selection.BrowseSelections;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.customproperty.service.TagService;
import telnerex.web.model.AppType;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.CciKey;
import telnerex.web.util.AppTypeUtil;
import telnerex.web.util.ClientManager;

import jakarta.inject.Inject;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
@CacheCandidate
public class TagHandler extends DefaultHandler {
	private static Logger logger = LoggerFactory.getLogger(TagHandler.class);
	
	@Inject
	private TagService tagService;
	@Inject
	private RequestUtil reqUtil;
	
	/**
	 * A tag must contain a non-whitespace character and no comma. So "a,b" and "  " both fail,
	 * while " x " passes and is later trimmed to "x".
	 */
	public static boolean isValidTag(String tag) {
		return (tag != null)
				&& !tag.trim().isEmpty()
				&& (tag.indexOf(',') < 0);
	}
	
	// returns the trimmed tag, or null (after writing a failure response) if it is invalid
	private String getAndValidateTag(boolean writeFailureResponseIfInvalid) {
		String tag = reqUtil.getParameter("tag");
		
		if(!isValidTag(tag)) {
			logger.warn("Invalid tag sent to handler: " + tag);
			
			// The rejection is reported in the JSON body rather than through an HTTP status. It
			// echoes the raw tag, which may be null.
			Util.writeResponseAsJson("invalid tag: " + tag);

			return null;
		}
		
		return tag.trim();
	}
	
	@RequestHandlerMethod(url = "getTags.do", requestMethod = RequestMethod.GET)
	public void getTags() {
		AppType appType = AppTypeUtil.getAppType(getRequest());
		CachedClientInfo cci = ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(getRequest(), appType));
		BrowseResultItem item = BrowseSelections.getSingleBrowseItemFromRequest(appType);
		// Tags are read for the single selected item and returned as a JSON array of strings.
		List<String> tagList = tagService.getTags(appType, cci.getShareFolderId(), cci.getIsPublic(), item);
		String json = CVGson.buildGson().toJson(tagList);
		Util.writeResponseAsJson(json);
	}
	
	@RequestHandlerMethod(url = "addTag.do", requestMethod = RequestMethod.POST)
	public void addTag() {
		AppType appType = AppTypeUtil.getAppType(getRequest());
		CachedClientInfo cci = ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(getRequest(), appType));
		String tag = getAndValidateTag(true);

		if(tag != null) {
			BrowseResultItem item = BrowseSelections.getSingleBrowseItemFromRequest(appType);
			// The one tag is wrapped in a list because the service takes tag lists. The
			// single-item and multi-item adds both go through appendTags.
			tagService.appendTags(appType, cci.getShareFolderId(), cci.getIsPublic(), item, HandlerUtil.toList(tag));
			Util.writeResponseAsJson("success");
		}
	}
	
	
	@RequestHandlerMethod(url = "addTagToItems.do", requestMethod = RequestMethod.POST)
	public void addTagToItems() {
		AppType appType = AppTypeUtil.getAppType(getRequest());
		CachedClientInfo cci = ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(getRequest(), appType));
		String tag = getAndValidateTag(true);

		if(tag != null) {
			List<? extends BrowseResultItem> items = BrowseSelections.getBrowseItemsListFromRequest(appType);
			tagService.appendTags(appType, cci.getShareFolderId(), cci.getIsPublic(), items, HandlerUtil.toList(tag));
			Util.writeResponseAsJson("success");
		}
	}
	
	@RequestHandlerMethod(url = "removeTag.do", requestMethod = RequestMethod.POST)
	public void removeTag() {
		AppType appType = AppTypeUtil.getAppType(getRequest());
		CachedClientInfo cci = ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(getRequest(), appType));
		String tag = getAndValidateTag(true);

		
		if(tag != null) {
			BrowseResultItem item = BrowseSelections.getSingleBrowseItemFromRequest(appType);
			// removeTags takes a list of items, so the single selection is wrapped as well, unlike
			// addTag, where appendTags receives the item directly.
			tagService.removeTags(appType, cci.getShareFolderId(), cci.getIsPublic(), HandlerUtil.toList(item), HandlerUtil.toList(tag));
			Util.writeResponseAsJson("success");
		}
	}
	
	
	@RequestHandlerMethod(url = "removeTagFromItems.do", requestMethod = RequestMethod.POST)
	public void removeTagFromItems() {
		AppType appType = AppTypeUtil.getAppType(getRequest());
		CachedClientInfo cci = ClientManager.getClientInfo(CciKey.createCciKeyFromUrl(getRequest(), appType));
		String tag = getAndValidateTag(true);

		if(tag != null) {
			// The whole selection from the request is passed in one call, so every selected item
			// loses the same tag.
			List<? extends BrowseResultItem> items = BrowseSelections.getBrowseItemsListFromRequest(appType);
			tagService.removeTags(appType, cci.getShareFolderId(), cci.getIsPublic(), items, HandlerUtil.toList(tag));
			Util.writeResponseAsJson("success");
		}
	}
}
