/*
 * Describes one download request as either a batch of result items or a single item, chosen by
 * which constructor runs, plus three flags. Each constructor fills only its own item field, so the
 * other getter returns null. containsFolder is fixed at construction, while restoreSubmitted and
 * includeDeletedItems start false and change only through their setters.
 */
package telnerex.web.download;

import telnerex.msgs.web.DM2ContentIndexing.GResultItem;
import telnerex.msgs.web.DM2ContentIndexing.GResultItems;

import java.io.Serializable;

public class DownloadTask implements Serializable  {
	
	GResultItems downloadItems;
	GResultItem downloadItem;
	boolean containsFolder;
	boolean restoreSubmitted;
	boolean includeDeletedItems;
	
	public DownloadTask(GResultItems item, boolean containsFolder) {
		this.downloadItems = item;
		this.containsFolder = containsFolder;
	}
	
	public DownloadTask(GResultItem item, boolean containsFolder) {
		this.downloadItem = item;
		this.containsFolder = containsFolder;
	}
	
	public GResultItems getDownloadItems() {
		return downloadItems;
	}
	
	public GResultItem getDownloadItem() {
		return downloadItem;
	}

	public boolean isContainsFolder() {
		return containsFolder;
	}

	public boolean isRestoreSubmitted() {
		return restoreSubmitted;
	}

	public void setRestoreSubmitted(boolean restoreSubmitted) {
		this.restoreSubmitted = restoreSubmitted;
	}

	public boolean isIncludeDeletedItems() {
		return includeDeletedItems;
	}
	
	public void  setIncludeDeletedItems(boolean includeDeletedItems) {
		this.includeDeletedItems = includeDeletedItems;
	}
	
}
