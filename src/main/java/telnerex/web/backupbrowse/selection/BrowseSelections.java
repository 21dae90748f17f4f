/*
 * Turns the request's "selections" JSON into a typed list of browse items. createBrowseSelections
 * picks a TypeToken by app type, and fromJson parses with Gson into a temporary instance and
 * copies its items and field filter onto this one. The static helpers chain these two steps for
 * the current request and either return the whole list or insist on exactly one item. Because of
 * type erasure, the anonymous TypeToken subclasses are what carry the concrete item class to Gson
 * at runtime.
 */
package telnerex.web.backupbrowse.selection;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.backupbrowse.exchangeMailbox.ExchangeMailboxBrowseResultItem;
import telnerex.web.backupbrowse.fs.FsBrowseResultItem;
import telnerex.web.backupbrowse.fs.SyncBrowseResultItem;
import telnerex.web.backupbrowse.sharepoint.SharepointBrowseResultItem;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.model.AppType;
import telnerex.web.model.Jsonizable;
import telnerex.web.util.AppTypeUtil;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BrowseSelections<T extends BrowseResultItem> implements Jsonizable {
	/**
	 * Must be set through the token constructor before fromJson runs, because fromJson
	 * dereferences it; the no-argument constructor leaves it null.
	 */
	private TypeToken<BrowseSelections<T>> resultItemType;
	/**
	 * Starts as an empty list but is replaced wholesale by whatever list fromJson parsed.
	 */
	private List<T> items = new ArrayList<T>();
	/**
	 * A null value is logged as "*" in the trace output, meaning all fields are populated.
	 */
	private List<String> fieldsFilter;

	private static Logger logger = LoggerFactory
			.getLogger(BrowseSelections.class);

	public static BrowseSelections createBrowseSelections(AppType appType) {
		// File-system and virtual-server selections share the same item class.
		if (appType == AppType.FILESYSTEM || appType == AppType.VIRTUALSERVER) {
			return new BrowseSelections(
					new TypeToken<BrowseSelections<FsBrowseResultItem>>() {
					});
		} else if (appType == AppType.EXCHANGEMAILBOX) {
			return new BrowseSelections(
					new TypeToken<BrowseSelections<ExchangeMailboxBrowseResultItem>>() {
					});
		} else if (appType == AppType.SHAREPOINT) {
			return new BrowseSelections(
					new TypeToken<BrowseSelections<SharepointBrowseResultItem>>() {
					});
		} else if (appType == AppType.SYNCFOLDER) {
			return new BrowseSelections(
					new TypeToken<BrowseSelections<SyncBrowseResultItem>>() {
					});
		} else {
			// A null app type also ends up here, since none of the == comparisons match, and the
			// message then reads "null".
			throw new InvalidParameterException(
					"Unhandled selections AppType: " + appType);
		}
	}

	/**
	 * Throws runtime exception if request required parameter "selections"
	 * does not exist
	 * 
	 * @return List of currently selected items from request of parameterized
	 *         result item type
	 */
	public static List getBrowseItemsListFromRequest() {
		// Uses the app type that AppTypeUtil resolves for the current request.
		return getBrowseItemsListFromRequest(AppTypeUtil.getAppType());
	}

	@SuppressWarnings("rawtypes")
	public static List getBrowseItemsListFromRequest(AppType appType) {
		final String selectionsJson = LegacyRequestUtil
				.getRequiredParameter("selections");
		// The factory and the parse are chained, so parse failures surface as the RuntimeException
		// thrown by fromJson.
		final BrowseSelections selections = createBrowseSelections(appType)
				.fromJson(selectionsJson);
		final List items = selections.getItems();

		if (logger.isTraceEnabled()) {
			// Guards against a null list so the trace call itself cannot fail.
			final int selectionCount = (items == null) ? 0 : items.size();
			final List fieldFilter = selections.getFieldsFilter();
			logger.trace(
					"Selections extracted from request: count=[{}], populated fields={}",
					selectionCount, (fieldFilter == null) ? "*" : fieldFilter);
		}

		return items;
	}

	/**
	 * Throws runtime exception if request required parameter "selections"
	 * does not exist. Convenience method for a simple case (only one item
	 * selected at a time) of getBrowseItemListFromRequest.
	 * 
	 * @return The currently selected BrowseResultItem from request
	 */
	public static BrowseResultItem getSingleBrowseItemFromRequest() {
		return getSingleBrowseItemFromRequest(AppTypeUtil.getAppType());
	}

	/**
	 * Throws runtime exception if request required parameter "selections"
	 * does not exist. Convenience method for a simple case (only one item
	 * selected at a time) of getBrowseItemListFromRequest.
	 * 
	 * @return The currently selected BrowseResultItem from request
	 */
	public static BrowseResultItem getSingleBrowseItemFromRequest(
			AppType appType) {
		final String selectionsJson = LegacyRequestUtil
				.getRequiredParameter("selections");
		final BrowseSelections selections = createBrowseSelections(appType)
				.fromJson(selectionsJson);
		final List items = selections.getItems();

		// For example, two selected items throw "Expected 1 item in selections parameter but found
		// 2", and an empty array reports 0.
		if (items.size() != 1) {
			throw new RuntimeException(
					"Expected 1 item in selections parameter but found "
							+ items.size());
		}

		if (logger.isTraceEnabled()) {

			// The single element may itself be null, for example when the JSON array is [null], so
			// each value read from it is guarded.
			final BrowseResultItem selection = (BrowseResultItem) items.get(0);
			final List fieldFilter = selections.getFieldsFilter();

			final String displayPath = (selection == null) ? "SELECTION IS NULL"
					: selection.getDisplayPath();
			final String guid = (selection == null) ? "SELECTION IS NULL"
					: selection.getObjGuid();

			logger.trace(
					"Single selection extracted from request: guid=[{}], displayPath=[{}], populated fields={}",
					new Object[] { guid, displayPath,
							(fieldFilter == null) ? "*" : fieldFilter });
		}
		return (BrowseResultItem) items.get(0);
	}

	public BrowseSelections() {

	}

	public BrowseSelections(TypeToken<BrowseSelections<T>> resultItemType) {
		this();
		this.resultItemType = resultItemType;
	}

	public BrowseSelections<T> fromJson(String json) {
		try {
			// Gson builds a fresh BrowseSelections from the JSON. Only its items and filter are
			// copied, so this instance keeps its own resultItemType.
			final BrowseSelections<T> temp = new Gson().fromJson(json,
					resultItemType.getType());
			this.items = temp.getItems();
			this.fieldsFilter = temp.getFieldsFilter();
			return this;
		} catch (Exception e) {
			throw new RuntimeException(
					"Failed to parse json into selections array: json=" + json,
					e);
		}

	}

	public List<T> getItems() {
		return items;
	}

	public void setResultItems(List<T> items) {
		this.items = items;
	}

	/**
	 * Gson serializes the instance fields by reflection and skips the static logger.
	 */
	public String toJson() {
		return new Gson().toJson(this);
	}

	public List<String> getFieldsFilter() {
		return fieldsFilter;
	}

	/**
	 * The setter name differs from the field name, and Gson reads and writes the JSON key
	 * "fieldsFilter".
	 */
	public void setFieldFilter(List<String> fields) {
		this.fieldsFilter = fields;
	}
}
