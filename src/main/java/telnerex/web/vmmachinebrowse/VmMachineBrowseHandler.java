/*
 * Deprecated empty shell; nested classes and enum declare no members.
 */
package telnerex.web.vmmachinebrowse;

@Deprecated
public class VmMachineBrowseHandler {

	protected static class DirTreeItem {
	}

	public static class Row {
	}

	private enum BrowseMode {
		;
	}
}
