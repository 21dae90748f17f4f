/*
 * Declares read-only accessors for an Informix instance's ids, login and home values, storage
 * policies and backup options, with no state or behavior of its own.
 */
package telnerex.ida.informix;

import telnerex.net.IdNameItem;

public interface InformixInstanceInfo
{
    public int getOperation();

    public int getClientId();

    public int getAppTypeId();

    public int getId();

    public String toString();

    public String getPassword();

    public String getUser();

    public String getHome();

    public boolean getProxyCopy();

    public IdNameItem getCStoragePolicy();

    public IdNameItem getDefaultStoragePolicy();

	public IdNameItem getDefaultIStoragePolicy();
	
	public int getIndexStream();
}
