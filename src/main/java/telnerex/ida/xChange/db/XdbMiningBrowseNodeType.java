/*
 * Node kinds for mining browse: database, mailbox, folder, message, end.
 */
package telnerex.ida.xChange.db;

public enum XdbMiningBrowseNodeType {
	DATABASENODE, 
	MAILBOXNODE, 
	FOLDERNODE, 
	MESSAGENODE, 
	ENDNODE}
