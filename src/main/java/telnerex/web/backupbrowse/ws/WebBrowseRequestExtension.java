/*
 * Holds extra browse options that are not part of WebBrowseRequest: whether to fetch size
 * distributions and a total size, and whether to refresh the cache. All three default to false.
 */
package telnerex.web.backupbrowse.ws;

public class WebBrowseRequestExtension {
	protected boolean retrieveSizeDistributions = false;
	protected boolean retrieveTotalSize = false;
	protected boolean refreshCache = false;

	public boolean isRetrieveSizeDistributions() {
		return retrieveSizeDistributions;
	}

	public void setRetrieveSizeDistributions(boolean retrieveSizeDistributions) {
		this.retrieveSizeDistributions = retrieveSizeDistributions;
	}

	/**
	 * The accessor names mention indexing, but they read and write the retrieveTotalSize field.
	 */
	public boolean getRetrieveTotalSizeFromIndexing() {
		return retrieveTotalSize;
	}

	public void setRetrieveTotalSizeFromIndexing(boolean retrieveSize) {
		this.retrieveTotalSize = retrieveSize;
	}

	/**
	 * @return the refreshCache
	 */
	public boolean getRefreshCache() {
		return refreshCache;
	}

	/**
	 * @param refreshCache the refreshCache to set
	 */
	public void setRefreshCache(boolean refreshCache) {
		this.refreshCache = refreshCache;
	}

}
