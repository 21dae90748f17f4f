/*
 * Ordered list of source/destination path pairs that a wizard table edits in place. Pairs are
 * added by source path, and destination paths are filled in later, either all at once from a
 * common base folder or one row at a time. The presenter and the table model share one instance,
 * so edits made through either are seen by both. Once validation passes, the pairs are exported as
 * ReplicationPairData in the same order.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.ida.filerepl.ReplicationPairData;

import java.util.ArrayList;
import java.util.List;

public class PairInfoContainer {
	/**
	 * Raw list of PairInfo; the row index in the table is the index here.
	 */
	private List pairs = new ArrayList();

	/**
	 * A null or blank source path is dropped silently, so size() does not grow; callers should not
	 * assume one row per call.
	 */
	public void addPair(String sourcePath) {
		if (!checkPathValidity(sourcePath))
			return;

		PairInfo pair = new PairInfo();
		pair.setSourcePath(sourcePath);
		pairs.add(pair);
	}

	public void addPair(String sourcePath, String[] applications) {
		if (!checkPathValidity(sourcePath))
			return;

		PairInfo pair = new PairInfo();
		pair.setSourcePath(sourcePath);
		pair.setApplications(applications);
		pairs.add(pair);
	}

	private boolean checkPathValidity(String path) {
		return (path != null && path.trim().length() > 0);
	}

	public int size() {
		return pairs.size();
	}

	/**
	 * Throws IndexOutOfBoundsException for a bad index, so callers must pass a valid row, never
	 * -1.
	 */
	private PairInfo getPair(int index) {
		return (PairInfo) pairs.get(index);
	}

	public String getSourcePathAt(int index) {
		return getPair(index).getSourcePath();
	}

	public String getDestinationPathAt(int index) {
		return getPair(index).getDestinationPath();
	}

	/**
	 * Trims the value, unlike updateDestinationPath; a null argument throws NullPointerException
	 * from trim().
	 */
	public void setDestinationPathAt(int index, String destinationPath) {
		getPair(index).setDestinationPath(destinationPath.trim());
	}

	public String getAppTagAt(int index) {
		return getPair(index).getAppTag();
	}

	public void deletePairAt(int index) {
		pairs.remove(index);
	}

	/**
	 * A null or blank base folder means the option is off, and each destination becomes a copy of
	 * its source. Otherwise every destination is rebuilt, replacing any path typed or browsed for
	 * a row.
	 */
	public void populateDestinationPathsUsingBaseFolder(
			String useCommonBaseFolder) {
		// Create all destination paths under a common base folder option is not set
		if (useCommonBaseFolder == null || useCommonBaseFolder.trim().length() == 0) {
			copySourcePathsToDestinationPaths();
			return;
		}
		
		String commonBaseFolder = useCommonBaseFolder.trim();

		// Create all destination paths under a common base folder option is set
		for (int i = 0; i < pairs.size(); i++) {
			PairInfo pair = getPair(i);
			String sourcePath = pair.getSourcePath();
			
			// if the path contains ':', drop it
			int indexOfSemicolon  = sourcePath.indexOf(":");
			String beforeSemicolon = "";
			String afterSemicolon = "";
			if (indexOfSemicolon > -1) {
				beforeSemicolon = sourcePath.substring(0, indexOfSemicolon);
				if (indexOfSemicolon < sourcePath.length()-1)
					afterSemicolon = sourcePath.substring(indexOfSemicolon + 1);
				else
					afterSemicolon = "";
			}
			else {
				beforeSemicolon = sourcePath;
			}
			
			
			// A separator is added only when the source does not start with '/': base "/repl" with
			// source "/home/a" gives "/repl/home/a". Since commonBaseFolder is reassigned here,
			// once a backslash is added it stays for all later rows.
			if (!(commonBaseFolder.endsWith("\\")) && !(sourcePath.startsWith("/"))) {
				commonBaseFolder += "\\";
			}

			pair.setDestinationPath(commonBaseFolder + beforeSemicolon + afterSemicolon);
		}
	}

	private void copySourcePathsToDestinationPaths() {
		for (int i = 0; i < pairs.size(); i++) {
			PairInfo pair = getPair(i);
			pair.setDestinationPath(pair.getSourcePath());
		}
	}

	/**
	 * True for an empty container, because the loop never runs.
	 */
	public boolean isAllDestinationPathsSpecified() {
		for (int i = 0; i < pairs.size(); i++) {
			String destinationPath = getPair(i).getDestinationPath();
			if (destinationPath == null || destinationPath.length() == 0)
				return false;
		}

		return true;
	}

	/**
	 * Stores the path as given, with no trimming; the browse dialog uses this.
	 */
	public void updateDestinationPath(int index, String path) {
		getPair(index).setDestinationPath(path);
	}

	/**
	 * The array has one entry per pair, in row order.
	 */
	public ReplicationPairData[] getPairsAsReplicationPairData() {
		ReplicationPairData[] replicationPairDatas = new ReplicationPairData[size()];
		
		for (int i = 0; i < size(); i++) {
			replicationPairDatas[i] = getPair(i).asReplicationPairData();
		}
		
		return replicationPairDatas;
	}
}
