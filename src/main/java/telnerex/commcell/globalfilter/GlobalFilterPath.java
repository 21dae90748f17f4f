package telnerex.commcell.globalfilter;

import telnerex.ida.common.subclient.FilterPath;

/**
 * A filter path that comes from the CommCell's (or the client group's) global filters: filter
 * lists show it, disabled, among a subclient's own paths.
 */
public class GlobalFilterPath extends FilterPath {

	/**
	 * The path is passed unchanged to FilterPath.
	 */
	public GlobalFilterPath(String path)
	{
		super(path);
	}
}
