/*
 * Shared constants for the mailbox browse code: a base path, a folder label, view identifiers and
 * zero-based table column positions. The private constructor prevents instances.
 */
package telnerex.web.backupbrowse.exchangeMailbox;

public class ExchangeMailboxBrowseConstants
{

	public static final String DEFAULT_PARAM_PATH = "\\MB";

	public static final String XPB_BASE_PATH = "\\MB";

	public static final String FOLDER = "Folder";

	static final String VIEW_ID_TOPLEVEL = "TopLevel";

	static final String VIEW_ID_FOLDERS = "Folders";

	static final String VIEW_ID_MAILS = "Mails";

	/**
	 * Column positions run from 0 to 5 in this order, so adding or moving a column means
	 * renumbering the ones after it.
	 */
	static final int COL_SELECT = 0;

	static final int COL_ATTACHMENT = 1;

	static final int COL_FROM = 2;

	static final int COL_SUBJECT = 3;

	static final int COL_TIMESTAMP = 4;

	static final int COL_SIZE = 5;

	private ExchangeMailboxBrowseConstants()
	{
	}

}
