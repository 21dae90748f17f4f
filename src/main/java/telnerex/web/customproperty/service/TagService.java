/*
 * Reads, adds and removes string tags on files in a SYNCFOLDER app by calling the server's drive
 * tag endpoints through serverBroker. getTags requests one file's tags and splits the
 * comma-separated reply into a list. appendTags and removeTags, each with a single-item and a list
 * overload, all end in adjustTags, which differs only by HTTP method: POST adds and DELETE
 * removes. adjustTags turns every item into a FileFolderInfo keyed by its path, joins the tags
 * into one string, and counts per-item errors in the reply to choose the message of the
 * ServerException it throws. The tagOperationLogMessage overloads only build trace text.
 */
package telnerex.web.customproperty.service;

import telnerex.msgs.web.Api.TagsReq;
import telnerex.msgs.web.Api.TagsResp;
import telnerex.msgs.web.Api.TagsRespList;
import telnerex.msgs.web.App.FileFolderInfo;
import telnerex.msgs.web.App.GetTagsResp;
import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.backupbrowse.fs.SyncBrowseResultItem;
import telnerex.web.core.DefaultService;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;
import telnerex.web.model.AppType;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class TagService extends DefaultService {
   /**
    * Used both to join tags for requests and in log text, while getTags splits replies on a
    * literal comma, so the two must stay in step.
    */
   public static final String TAG_DELIMITER = ",";
	
	private static Logger logger = LoggerFactory.getLogger(TagService.class);


	/**
	 * Converts a list of string values to a string with the individual values delimited by the specified delimiter
	 * @param items              - collection of individual strings to be concatenated
	 * @param delimiter          - delimiter to place in between elements (no delimiters are appended to the start and end of result)
	 * @return string containing the values in the list with delimiter (does not contain a delimiter at the start or end)
	 */
	private static final String listToDelimitedString(List<String> items, String delimiter) {
		StringBuilder sb = new StringBuilder();
		// A null list gives an empty string. With ["a","b","c"] and "," the loop yields "a,b,c",
		// because the delimiter is skipped only after index size-1.
		if (items != null) {
			for (int i = 0; i < items.size(); i++) {
				//append the item to the result string
				sb.append(items.get(i));
				//append a delimiter if this is not the last item
				if (i != items.size() - 1) {
					sb.append(delimiter);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Helper method to get string message for tag operations to output to logger
	 * @param prefix          string to prepend to result (expected like "Adding Tag(s)")
	 * @param appType       - app type of target
	 * @param item          - single item having tag operation performed
	 * @param tags	 			- list of tags
	 * @return string message of the supplied parameters
	 */
	private static final String tagOperationLogMessage(String prefix, AppType appType,
				BrowseResultItem item, List<String> tags) {
		// Passes null for items, so the full form reports this single item by name.
		return (tagOperationLogMessage(prefix, appType, item, null, tags));
	}

	/**
	 * Helper method to get string message for tag operations to output to logger
	 * @param prefix          string to prepend to result (expected like "Adding Tag(s)")
	 * @param appType       - app type of target
	 * @param items         - list of items having tag operation performed (can be of length 1 if only adding tags to one item)
	 * @param tags	 			- list of tags
	 * @return string message of the supplied parameters
	 */
	private static final String tagOperationLogMessage(String prefix, AppType appType,
				List<? extends BrowseResultItem> items, List<String> tags) {
		// Passes null for the single item; the full form still names the item when the list has
		// exactly one element.
		return (tagOperationLogMessage(prefix, appType, null, items, tags));
	}

	/**
	 * Helper method to get string message for tag operations to output to logger
	 * @param prefix          string to prepend to result (expected like "Adding Tag(s)")
	 * @param appType       - app type of target
	 * @param item          - single item having tag operation performed
	 * @param items         - list of items having tag operation performed (can be of length 1 if only adding tags to one item)
	 * @param tags	 	 			- list of tags
	 * @return string message of the supplied parameters
	 */
	private static final String tagOperationLogMessage(String prefix, AppType appType,
									BrowseResultItem item, List<? extends BrowseResultItem> items, List<String> tags) {
		StringBuilder sb = new StringBuilder(prefix);

		sb.append(": appType=").append(appType);

		// A one-element list is treated as a single item so the log shows its name, while longer
		// lists show only their count. For two items and tags ["x","y"] the text is prefix + ":
		// appType=<appType>, item count=2, tags=x,y".
		if (items != null && items.size() == 1) {
			item = items.get(0);
		}
		if (item != null) {
			sb.append(", item name=").append(item.getName());
		} else if (items != null) {
			sb.append(", item count=").append(items.size());
		}

		// Null tags are left out of the text; getTags passes null, so its message has no tags
		// part.
		if (tags != null) {
			sb.append(", tags=").append(listToDelimitedString(tags, TAG_DELIMITER));
		}

		return sb.toString();
	}

	/**
	 * The item's path serves as the GUID in both URLs and request bodies. Only
	 * SyncBrowseResultItem passes, so a list that mixes in other item kinds fails in adjustTags
	 * before anything is sent.
	 */
	protected String extractGuidFromBrowseResultItem(BrowseResultItem item) {
		if (item instanceof SyncBrowseResultItem) {
			return item.getPath();
		}
		else {
			throw new ServerException("Tagging is only supported for SYNCFOLDER");
		}
	}

	/**
	 * Retrieves the tags associated with the specified item
	 * @param appType        - app type of target
	 * @param shareId        - share ID of target item
	 * @param isPublicShare  - true if the share is a public share, otherwise set to false
	 * @param item           - item to retrieve tags for
	 * @return              - List of tags
	 */
	public List<String> getTags(AppType appType, Integer shareId, boolean isPublicShare,
			BrowseResultItem item) {
		/* Confirm parameters. */
		if (appType == null) {
			throw new ServerException("Invalid parameter: appType is null");
		}
		if (item == null) {
			throw new ServerException("Invalid parameters: item is null");
		}

		if (logger.isTraceEnabled()) {
			logger.trace(tagOperationLogMessage("Retrieving tags for item", appType, item, null));
		}

		/* Build endpoint */
		StringBuilder url = new StringBuilder(getBaseURL());
		// The path is drive[/publicshare/<id> or /share/<id>]/file/<guid>/tags, and isPublicShare
		// matters only when shareId is set. With shareId 12 and isPublicShare false it is
		// getBaseURL() + "drive/share/12/file/<guid>/tags".
		if (appType == AppType.SYNCFOLDER) {
			url.append("drive");

			if (shareId != null) {
				if (isPublicShare)
					url.append("/publicshare/").append(shareId);
				else
					url.append("/share/").append(shareId);
			}

			url.append("/file");
			String guid = extractGuidFromBrowseResultItem(item);
			url.append('/').append(guid);

			url.append("/tags");
		} else
			throw new ServerException("Tags are only supported for SYNCFOLDER AppType");

		/* Prepare and send server request. */
		RequestObject ro = new RequestObject(url.toString());
		ro.setRequestMethod(RequestMethod.GET);
		GetTagsResp response = (GetTagsResp) serverBroker.getResponse(ro, GetTagsResp.class);

		//the server will return a comma (,) - delimited list as the result string:
		List<String> tags = new ArrayList<>();
		// An empty reply gives an empty list. Empty pieces from the split are dropped, so "a,,b"
		// yields [a, b]; pieces are not trimmed, so " a" keeps its space.
		if(!response.getTags().isEmpty()){
			String [] aTags= response.getTags().split(",");
			for (String tag : aTags) {
				if (tag != null && !tag.isEmpty()) {
					tags.add(tag);
				}
			}
		}
		return tags;
	}

	/**
	 * Adds the specified tags to the specified item or items
	 * @param appType        - app type of target
	 * @param shareId        - share ID of target items
	 * @param isPublicShare  - true if the share is a public share, otherwise set to false
	 * @param items          - list of items to append tags
	 * @param tags           - list of tags to append to the item(s)
	 */
	public void appendTags(AppType appType,
	           Integer shareId,
	           boolean isPublicShare,
	           List<? extends BrowseResultItem> items,
	           List<String> tags) {
		// POST is what marks this request as an add; the body and URL are built in adjustTags.
		adjustTags(appType,shareId,isPublicShare,items,tags,RequestMethod.POST);
	}

	/**
	 * Adds the specified tags to the specified item
	 * @param appType        - app type of target
	 * @param shareId        - share ID of target item
	 * @param isPublicShare  - true if the share is a public share, otherwise set to false
	 * @param item           - item to append tags to
	 * @param tags           - list of tags to append to the item
	 */
	public void appendTags(AppType appType,
	           Integer shareId,
	           boolean isPublicShare,
	           BrowseResultItem item,
	           List<String> tags) {
		// Wraps the single item with ServiceUtil.toList and reuses the list overload, so
		// validation, logging and error handling are identical.
		appendTags(appType,shareId,isPublicShare,ServiceUtil.toList(item),tags);
	}

	/**
	 * Removes the specified tags from the specified item or items
	 * @param appType        - app type of target
	 * @param shareId        - share ID of target items
	 * @param isPublicShare  - true if the share is a public share, otherwise set to false
	 * @param items          - list of items to remove tags
	 * @param tags           - list of tags to remove from the item(s)
	 */
	public void removeTags(AppType appType,
	           Integer shareId,
	           boolean isPublicShare,
	           List<? extends BrowseResultItem> items,
	           List<String> tags) {
		// DELETE selects removal; the body and URL are built exactly as for appendTags.
		adjustTags(appType,shareId,isPublicShare,items,tags,RequestMethod.DELETE);
	}

	/**
	 * Removes the specified tags from the specified item
	 * @param appType        - app type of target
	 * @param shareId        - share ID of target item
	 * @param isPublicShare  - true if the share is a public share, otherwise set to false
	 * @param item           - item to remove tags from
	 * @param tags           - list of tags to remove from the item
	 */
	public void removeTags(AppType appType,
	           Integer shareId,
	           boolean isPublicShare,
	           BrowseResultItem item,
	           List<String> tags) {
		removeTags(appType,shareId,isPublicShare,ServiceUtil.toList(item),tags);
	}

	/**
	 * Adds or removes the specified tags from the specified item or items depending on the desired
	 * operation
	 * @param appType        - app type of target
	 * @param shareId        - share ID of target items
	 * @param isPublicShare  - true if the share is a public share, otherwise set to false
	 * @param items          - list of items to append/remove tags
	 * @param tags           - list of tags to append/remove to the item(s)
	 * @param operation      - the desired operation (used to add tags or remove tags)
	 */
	private void adjustTags(AppType appType,
			Integer shareId,
			boolean isPublicShare,
			List<? extends BrowseResultItem> items,
			List<String> tags,
			RequestMethod operation) {

		/* Confirm parameters. */
		if (appType == null || items == null || items.isEmpty() || tags == null || tags.isEmpty() || operation == null) {
			// All inputs are checked together under one generic message, so null or empty items or
			// tags are refused before any logging or request.
			throw new ServerException("Invalid parameters");
		}

		// The verb is computed only when trace is on, and again below for error text; any method
		// other than POST or DELETE is described as "adjust".
		if (logger.isTraceEnabled()) {
			String verb = "adjust";
			if (operation == RequestMethod.POST) {
				verb = "add";
			}
			if (operation == RequestMethod.DELETE) {
				verb = "remove";
			}

			logger.trace(tagOperationLogMessage("Performing " + verb + " tag operation on items", appType, items, tags));
		}

		/* ********************************************** Build Request Object ********************************************** */

		List<FileFolderInfo> finfos = new ArrayList<>();

		for (BrowseResultItem item : items) {
			FileFolderInfo finfo = new FileFolderInfo();

			// isShared is always sent as false, and the file flag is always the inverse of the
			// directory flag.
			finfo.setDirectory(item.isFolder());
			finfo.setFile(!item.isFolder());
			finfo.setIsShared(false);
			finfo.setFileGUID(extractGuidFromBrowseResultItem(item));

			finfos.add(finfo);
		}

		TagsReq req = new TagsReq();

		//set the file folder info
		req.setFileFolderInfo(finfos);
		//convert the list of tags to a comma-delimited string
		String tagStr = listToDelimitedString(tags, TAG_DELIMITER);

		//set the comma-delimited string of tags
		req.setValues(tagStr);

		/* ********************************************** Build Endpoint ********************************************** */
		StringBuilder url = new StringBuilder(getBaseURL());
		if (appType == AppType.SYNCFOLDER) {
			url.append("drive");

			// Same share-prefix rule as getTags, but the endpoint ends at /tags with no per-file
			// segment, because the files travel in the body.
			if (shareId != null) {
				if (isPublicShare)
					url.append("/publicshare/").append(shareId);
				else
					url.append("/share/").append(shareId);
			}

			url.append("/tags");
		} else
			throw new ServerException("Tags are only supported for SYNCFOLDER AppType");

		/* Prepare and send server request. */
		RequestObject ro = new RequestObject(url.toString(), req);
		// The same URL and body serve both operations; only this method value decides between add
		// and remove.
		ro.setRequestMethod(operation);

		TagsRespList response = (TagsRespList) serverBroker.getResponse(ro, TagsRespList.class);

		List<TagsResp> responses = response.getResponse();
		// A null or empty response list is treated as success.
		if (responses != null && !responses.isEmpty()) {
			String verb = "adjust";
			if (operation == RequestMethod.POST) {
				verb = "add";
			}
			if (operation == RequestMethod.DELETE) {
				verb = "remove";
			}

			int failCount = 0;
			String lastError = null;
			// Every entry with a non-empty message is logged, and the number of such entries picks
			// the thrown message. One failure repeats its text, as in "Failed to add tags:
			// <message>"; three failures give "Failed to add tags (3 errors encountered)", and the
			// individual messages then appear only in the log.
			for (TagsResp resp : responses) {
				if (resp.getErrorMessage() != null && !resp.getErrorMessage().isEmpty()) {
					logger.error("Error performing " + verb + " tag operation: " + resp.getErrorMessage());
					failCount ++;
					lastError = resp.getErrorMessage();
				}
			}
			if (failCount == 1) {
				throw new ServerException("Failed to " + verb + " tags: " + lastError);
			}
			if (failCount > 1) {
				throw new ServerException("Failed to " + verb + " tags (" + failCount + " errors encountered)");
			}
		}
	}
}
