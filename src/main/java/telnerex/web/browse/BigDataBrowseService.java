/*
 * Browse of the distributed file system agent (Hadoop, application 64), as BrowseFactory hands it
 * out: the shared browse, with the paths of a Unix file system (the root is "/", as for NAS) and
 * the file system's search keywords.
 */
package telnerex.web.browse;

import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.web.backupbrowse.MetadataSearchHelper;

import jakarta.inject.Inject;

import java.util.Map;

public class BigDataBrowseService extends BrowseService {

	@Inject
	private MetadataSearchHelper metaDataSearchHelper;

	/** Null, blank or "/" count as the root. */
	@Override
	protected Boolean isRootNodeBrowse(String browsePath) {
		return browsePath == null || browsePath.trim().equals("") || browsePath.equals("/");
	}

	@Override
	protected Map<String, String> getSearchKeywordMap() {
		return metaDataSearchHelper.getFsSearchKeywordMap();
	}

	@Override
	protected Map<String, FilteredBrowseField> getKeywordFieldMap() {
		return metaDataSearchHelper.getFsFieldMap();
	}
}
