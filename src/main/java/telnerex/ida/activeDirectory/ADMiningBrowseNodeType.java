/*
 * Names two kinds of Active Directory mining browse nodes: folder and end.
 */
package telnerex.ida.activeDirectory;

public enum ADMiningBrowseNodeType {
	FOLDERNODE, ENDNODE;
}
