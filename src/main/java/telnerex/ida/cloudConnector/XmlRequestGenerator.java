/*
 * Adapts browse and create-folder requests for cloud apps by stamping each with the browse
 * properties and proxy client fixed at construction. Both methods change the request object they
 * are given and return that same object. The caller's request is therefore altered, and a null
 * request fails on the first setter.
 */
package telnerex.ida.cloudConnector;

import telnerex.client.clientbrowse.BrowseXMLRequestGenerator;
import telnerex.msgs.App.CloudAppsBrowseProperties;
import telnerex.msgs.App.CreateFolderRequest;
import telnerex.msgs.App.MachineBrowseReq;
import telnerex.msgs.CvEntities.ClientEntity;

/**
 * Fills browse and create-folder requests with the cloud apps browse properties
 * and the proxy client used for browsing.
 */
class XmlRequestGenerator implements BrowseXMLRequestGenerator
{

	/**
	 * Either field may be null, since the constructor stores whatever it is handed and the setters
	 * then receive that value.
	 */
	private CloudAppsBrowseProperties cloudAppsBrowseProperties = null;
	private ClientEntity proxyForBrowse = null;



	public XmlRequestGenerator(CloudAppsBrowseProperties cloudAppsBrowseProperties, ClientEntity proxyForBrowse)
	{
		super();
		this.cloudAppsBrowseProperties = cloudAppsBrowseProperties;
		this.proxyForBrowse = proxyForBrowse;
	}



	/* (non-Javadoc)
	 * @see telnerex.client.clientbrowse.BrowseXMLRequestGenerator#generateBrowseRequest(telnerex.msgs.App.MachineBrowseReq)
	 */
	public MachineBrowseReq generateBrowseRequest(MachineBrowseReq msg)
	{
		MachineBrowseReq machineBrowseReqMsg = msg;
		machineBrowseReqMsg.setCloudAppsProperties(cloudAppsBrowseProperties);
		machineBrowseReqMsg.setClientEntity(proxyForBrowse);

		return machineBrowseReqMsg;
	}



	 /* (non-Javadoc)
	 * @see telnerex.client.clientbrowse.BrowseXMLRequestGenerator#generateCreateFolderRequest(telnerex.msgs.App.CreateFolderRequest)
	 */
	public CreateFolderRequest generateCreateFolderRequest(CreateFolderRequest request)
	{
		CreateFolderRequest createFolderRequest = request;		
		createFolderRequest.setCloudAppsProperties(cloudAppsBrowseProperties);
		createFolderRequest.setClientEntity(proxyForBrowse);
		return createFolderRequest;

	}


}
