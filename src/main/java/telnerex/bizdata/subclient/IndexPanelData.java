package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.IndexServerBackupsetProps;

/**
 * The Class IndexPanelData contains the container to hold Index Subclient details.
 */
public class IndexPanelData extends GenericPanelData {
	
	/** The index settings. */
	private IndexServerBackupsetProps indexSettings;

	/**
	 * Gets the index settings.
	 *
	 * @return the index settings
	 */
	public IndexServerBackupsetProps getIndexSettings() {
		return indexSettings;
	}

	/**
	 * Sets the index settings.
	 *
	 * @param indexSettings the new index settings
	 */
	public void setIndexSettings(IndexServerBackupsetProps indexSettings) {
		this.indexSettings = indexSettings;
	}

	/* (non-Javadoc)
	 * @see telnerex.bizdata.GenericPanelData#clear()
	 */
	@Override
	public void clear() {
		// The settings are dropped before the base class clears, so they are not kept after clear.
		indexSettings = null;
		super.clear();
	}

	
}
