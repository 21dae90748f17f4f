/*
 * Four server types, each tied to a fixed integer code from 1 to 4 that getServerType returns.
 */
package telnerex.web.downloadcenter.model;

public enum DCServerTypeEntity 
{
	WEB_SERVER (1),
	AKAMAI (2),
	NETWORK_SHARE (3),
	OBJECT_STORE(4);
	
	private int serverType = 0;
	 
	DCServerTypeEntity(int serverType) 
	{
        this.serverType = serverType;
    }
 
    public int getServerType()
    {
    	 return serverType;
    }

}
