/*
 * Interface for getting and setting a proxy host item and a Vector of alternate paths.
 */
package telnerex.components;

import telnerex.net.IdNameItem;

import java.util.Vector;

public interface TimeFinderFastTraxFSSubClientInterface
{
	public abstract void setProxyHost(IdNameItem proxy);
        public abstract IdNameItem getProxyHost();
        public abstract void setAlternatePaths(Vector alternatePaths);
        public abstract Vector getAlternatePaths();
}
