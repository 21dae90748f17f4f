/*
 * Carries the extra results of a browse: a size-distribution response and a running total size
 * built from folder and file size responses.
 */
package telnerex.web.backupbrowse.ws;

import telnerex.msgs.web.databrowse.BrowseResponse;

public class WebBrowseResponseExtension {
	protected BrowseResponse sizeDistResponse = null;
	protected long totalSize = 0;

	public BrowseResponse getSizeDistResponse() {
		return sizeDistResponse;
	}

	/**
	 * Each call adds to totalSize rather than resetting it, using the first aggregate result of
	 * each non-null size response; folder 100 and file 50 give 150.
	 */
	public void setSizeDistResponse(BrowseResponse sizeDistResponse, BrowseResponse folderSizeResp,
			BrowseResponse fileSizeResp) {
		this.sizeDistResponse = sizeDistResponse;

		if (folderSizeResp != null) {
			totalSize += folderSizeResp.getBrowseResult().getAggrResultSet().get(0).getResult();
		}
		if (fileSizeResp != null) {
			totalSize += fileSizeResp.getBrowseResult().getAggrResultSet().get(0).getResult();
		}
	}

	public long getTotalSize() {
		return totalSize;
	}

}
