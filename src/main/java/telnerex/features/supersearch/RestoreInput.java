/*
 * Declares how a restore obtains its source items, as a collection of result items.
 */
package telnerex.features.supersearch;

import java.util.Collection;

public interface RestoreInput {
	public Collection<ResultItem> getSourcePaths();
}
