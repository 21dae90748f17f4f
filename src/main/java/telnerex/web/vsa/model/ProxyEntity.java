package telnerex.web.vsa.model;

import telnerex.msgs.web.App.ServerGroup;
import telnerex.msgs.web.CvEntities.ClientEntity;

/** An access node (proxy): either a client or a server group. */
public class ProxyEntity
{
	private ClientEntity client;
	private ServerGroup serverGroup;

	public ProxyEntity(ClientEntity client)
	{
		this.client = client;
	}

	public ProxyEntity(ServerGroup serverGroup)
	{
		this.serverGroup = serverGroup;
	}

	public ClientEntity getClient()
	{
		return client;
	}

	public ServerGroup getServerGroup()
	{
		return serverGroup;
	}
}
