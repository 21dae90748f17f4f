/*
 * Adapts the file-system browse request builder to sync-folder browses. It takes the request built
 * by the parent, then adds the cloud id, a SYNC_FOLDER_ID flag carrying the override path, and an
 * extra entity for review-deletion items. It also adds Trash or FailedObject to the selected
 * fields, and tags each filtered query with its file-or-folder criterion. On the response side,
 * path rewriting is a no-op, so only the shared data fix is applied.
 */
package telnerex.web.backupbrowse.ws;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.databrowse.AdditionalFlag;
import telnerex.msgs.web.databrowse.AdditionalFlagType;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.EntityWithFilters;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.Query;
import telnerex.msgs.web.databrowse.WebBrowseRequest;
import telnerex.msgs.web.databrowse.itemType;
import telnerex.web.core.RequestUtil;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

@RequestScoped
public class SyncFolderBrowseWebServiceHelper extends FsBaseBrowseWebServiceHelper {
	@Inject
	private RequestUtil reqUtil;

	/**
	 * Hands the injected request utility to the parent class, which reads it through this accessor
	 * rather than the field.
	 */
	@Override
	RequestUtil getRequestUtil() {
		return reqUtil;
	};

	public BrowseRequest createBrowseRequestObject(final WebBrowseRequest wbreq,
			WebBrowseRequestExtension extendedOptions) {

		BrowseRequest request = super.createBrowseRequestObject(wbreq, extendedOptions);

		if (wbreq.getCloudId(false) != null) {

			// The cloud id is copied into the sync section of the advanced config that the parent
			// request already holds.
			request.getAdvOptions().getAdvConfig().getBrowseAdvancedConfigSync().setCloudId(wbreq.getCloudId());
		}

		if (wbreq.getOverridePath(false) != null) {
			// The override path goes to the service as an additional flag of type SYNC_FLAGS under
			// the key SYNC_FOLDER_ID, not as a browse path.
			AdditionalFlag syncFlag = new AdditionalFlag();
			syncFlag.setFlagType(AdditionalFlagType.SYNC_FLAGS);
			syncFlag.setKey("SYNC_FOLDER_ID");
			syncFlag.setValue(wbreq.getOverridePath());
			request.getAdvOptions(true).getAdvConfig(true).getBrowseAdvancedConfigReq(true).getAdditionalFlags(true)
					.add(syncFlag);

		}

		if (wbreq.getShowDeletedItems(false) != null && wbreq.getShowDeletedItems()) {
			request.getOptions().setShowDeletedFiles(null);
		}

		if (wbreq.getShowReviewDeletionItems()) {

			// Review-deletion items are browsed by adding a second entity holding only the
			// review-deletion client id to the request's entity list.
			List<EntityWithFilters> entityList = request.getEntityList();
			EntityWithFilters e = new EntityWithFilters();
			GenericEntity ge = e.getEntity();

			ge.setClientId(wbreq.getReviewDeletionClientId());

			entityList.add(e);
			request.setEntityList(entityList);

		}

		return request;
	}

	protected void setSortFields(WebBrowseRequest wbreq, List<FilteredBrowseField> sortBy,
			List<Boolean> sortAscending) {
		// Sort fields are converted exactly as requested, with nothing dropped.
		convertSortFields(wbreq, sortBy, sortAscending);
	}

	/*
	 * For sync folder browse a path is required. Having path is equivalent to having NodeGuid
	 */
	@Override
	protected void validateBrowseRequest(WebBrowseRequest wbreq) {
		super.validateBrowseRequest(wbreq);
		if (wbreq.getBrowsePath(false) == null && wbreq.getBrowsePath().isEmpty()) {
			throw new BrowseWebServiceException("No ROOT GUID");
		}
	}

	/*
	 * Find browse path is the browse path followed by the recursive wildcard pattern **\*
	 */

	protected String getFindBrowsePath(WebBrowseRequest wbreq, String browsePath) {

		String searchPath = browsePath;

		// "/" is translated as "\\"
		if ("/".equals(searchPath)) {
			searchPath = "\\";
		}

		if (!searchPath.endsWith("/") && !searchPath.endsWith("\\")) {
			searchPath += "\\";
		}
		searchPath += "**\\*";

		return searchPath;
	}

	@Override
	protected Query createFilteredBrowseQuery(WebBrowseRequest wbreq, Integer startIndex, Integer pageSize,
			String queryId, itemType filterCriterionValue, List<FilteredBrowseField> sortBy,
			List<Boolean> sortAscending) {

		Query query = super.createFilteredBrowseQuery(wbreq, startIndex, pageSize, queryId, filterCriterionValue, sortBy,
				sortAscending);

		// The parent may return no query; only a real query is tagged with the file-or-folder
		// criterion.
		if (query != null) {
			query.setFileOrFolder(filterCriterionValue);
		}
		return query;
	}

	// adds the Trash field for deleted items or the FailedObject field for review-deletion items
	@Override
	protected List<FilteredBrowseField> createSelectFields(WebBrowseRequest wbreq) {
		List<FilteredBrowseField> filteredBrowseField = super.createSelectFields(wbreq);

		// Deleted items take priority: if both flags are set, only Trash is added. A null list
		// from the parent is replaced by a new list so the field can still be added.
		if (wbreq.getShowDeletedItems(false) != null && wbreq.getShowDeletedItems()) {
			if (filteredBrowseField == null) {
				filteredBrowseField = new ArrayList<>();
			}
			filteredBrowseField.add(FilteredBrowseField.Trash);
		} else if (wbreq.getShowReviewDeletionItems()) {
			if (filteredBrowseField == null) {
				filteredBrowseField = new ArrayList<>();
			}
			filteredBrowseField.add(FilteredBrowseField.FailedObject);
		}

		return filteredBrowseField;
	}

	@Override
	protected boolean isSortingByFlagsSupported() {
		return false;
	}

	@Override
	protected void fixBrowseResponsePath(WebBrowseRequest wbreq, BrowseData item) {

	}

	@Override
	protected void fixBrowseResponsePathMain(WebBrowseRequest wbreq, BrowseData item) {

		// Path fixing does nothing here, so only fixBrowseResponseData changes the item.
		fixBrowseResponsePath(wbreq, item);
		fixBrowseResponseData(wbreq, item);

	}

	@Override
	protected boolean isBackupSetBrowse(WebBrowseRequest wbreq) {
		return false;
	};
}
