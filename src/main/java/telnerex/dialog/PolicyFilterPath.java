/*
 * Subtype of FilterPath that adds nothing; its constructor only forwards the path.
 */
package telnerex.dialog;

import telnerex.ida.common.subclient.FilterPath;

/**
 * <p>Title: PolicyFilterPath</p>
 *
 *
 */
public class PolicyFilterPath extends FilterPath {

	public PolicyFilterPath(String path)
	{
		super(path);
	}
}
