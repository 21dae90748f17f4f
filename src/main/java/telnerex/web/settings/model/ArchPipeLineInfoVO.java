package telnerex.web.settings.model;

import telnerex.msgs.web.EVGui.IdName;

import java.util.ArrayList;
import java.util.List;

/**
 * A data interface pair as the settings page lists it: its two ends (each a client, or a client
 * group with the flag saying so) and the host name pairs that link them.
 */
public class ArchPipeLineInfoVO
{
	private IdName client1;
	private IdName client2;
	private IdName clientGroup1;
	private IdName clientGroup2;
	private boolean isSourceClientGroup;
	private boolean isDestClientGroup;
	private List<InterfacePair> interfacePairs = new ArrayList<InterfacePair>();

	public IdName getClient1()
	{
		return client1;
	}

	public void setClient1(IdName client1)
	{
		this.client1 = client1;
	}

	public IdName getClient2()
	{
		return client2;
	}

	public void setClient2(IdName client2)
	{
		this.client2 = client2;
	}

	public IdName getClientGroup1()
	{
		return clientGroup1;
	}

	public void setClientGroup1(IdName clientGroup1)
	{
		this.clientGroup1 = clientGroup1;
	}

	public IdName getClientGroup2()
	{
		return clientGroup2;
	}

	public void setClientGroup2(IdName clientGroup2)
	{
		this.clientGroup2 = clientGroup2;
	}

	public boolean getIsSourceClientGroup()
	{
		return isSourceClientGroup;
	}

	public void setIsSourceClientGroup(boolean isSourceClientGroup)
	{
		this.isSourceClientGroup = isSourceClientGroup;
	}

	public boolean getIsDestClientGroup()
	{
		return isDestClientGroup;
	}

	public void setIsDestClientGroup(boolean isDestClientGroup)
	{
		this.isDestClientGroup = isDestClientGroup;
	}

	public List<InterfacePair> getInterfacePairs()
	{
		return interfacePairs;
	}

	public void setInterfacePairs(List<InterfacePair> interfacePairs)
	{
		this.interfacePairs = interfacePairs;
	}

	/** Two host names (interfaces) of the pair's ends, and whether the link is active. */
	public static class InterfacePair
	{
		private String hostNameA;
		private String hostNameB;
		private boolean isActive;

		public String getHostNameA()
		{
			return hostNameA;
		}

		public void setHostNameA(String hostNameA)
		{
			this.hostNameA = hostNameA;
		}

		public String getHostNameB()
		{
			return hostNameB;
		}

		public void setHostNameB(String hostNameB)
		{
			this.hostNameB = hostNameB;
		}

		public boolean getIsActive()
		{
			return isActive;
		}

		public void setIsActive(boolean isActive)
		{
			this.isActive = isActive;
		}
	}
}
