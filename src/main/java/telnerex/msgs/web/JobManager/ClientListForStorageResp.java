/*
 * Carries a response made of a list of client entities, an error code and message, and optional
 * name/value metadata. Each no-argument getter replaces a null field with a default (an empty
 * list, 0 or an empty string), stores it and returns it. The boolean overload with false returns
 * the raw field, so callers can tell an unset value from a default. Setters return this for
 * chaining.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.ClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientListForStorageResp implements Serializable
{

	protected List<ClientEntity> clients = null;
	protected Integer errorCode = null;
	protected String errorMsg = null;
protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;


	public ClientListForStorageResp()
	{}

	/**
	 * A null source returns at once and leaves every field null. A null client list in the source
	 * stays null here rather than becoming empty. Each element is copied through ClientEntity's
	 * copy constructor, so the two objects never share a list.
	 */
	public ClientListForStorageResp(ClientListForStorageResp obj)
	{
		if (obj == null)
		{
			return;
		}
		if (obj.clients != null)
		{
			this.clients = new ArrayList<ClientEntity>(obj.getClients().size());
			for (ClientEntity listObj : obj.getClients())
			{
				this.clients.add(new ClientEntity(listObj));
			}
		}
		if (obj.errorCode != null)
		{
			this.errorCode = new Integer(obj.errorCode);
		}
		if (obj.errorMsg != null)
		{
			this.errorMsg = new String(obj.errorMsg);
		}
	}

	public interface Fields
	{
		public static final String CLIENTS = "clients";
		public static final String ERROR_CODE = "errorCode";
		public static final String ERROR_MSG = "errorMsg";
	}


	/**
	 * With init false this returns the raw field, possibly null. With init true it delegates to
	 * getClients(), which creates and stores an empty list, so a later getClients(false) returns
	 * that same list.
	 */
	public List<ClientEntity> getClients(boolean init)
	{
		if (init)
		{
			return getClients();
		}
		else
		{
			return clients;
		}
	}

	public List<ClientEntity> getClients()
	{
		if (this.clients == null)
		{
			//TYPE: List
			this.clients = new ArrayList<ClientEntity>();
		}
		return this.clients;
	}

	/**
	 * Keeps the caller's list reference rather than copying it; passing null makes the next
	 * getClients() create a fresh empty list.
	 */
	public ClientListForStorageResp setClients(List<ClientEntity> clients)
	{
		this.clients = clients;
		return this;
	}

	public Integer getErrorCode(boolean init)
	{
		if (init)
		{
			return getErrorCode();
		}
		else
		{
			return errorCode;
		}
	}

	/**
	 * An unset code becomes 0 and is stored: getErrorCode(false) returns null before this call and
	 * 0 after it.
	 */
	public Integer getErrorCode()
	{
		if (this.errorCode == null)
		{
			//TYPE: Integer
			this.errorCode = 0;
		}
		return this.errorCode;
	}

	public ClientListForStorageResp setErrorCode(Integer errorCode)
	{
		this.errorCode = errorCode;
		return this;
	}

	public String getErrorMsg(boolean init)
	{
		if (init)
		{
			return getErrorMsg();
		}
		else
		{
			return errorMsg;
		}
	}

	public String getErrorMsg()
	{
		if (this.errorMsg == null)
		{
			//TYPE: String
			this.errorMsg = "";
		}
		return this.errorMsg;
	}

	public ClientListForStorageResp setErrorMsg(String errorMsg)
	{
		this.errorMsg = errorMsg;
		return this;
	}

	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
		{
			//TYPE: List
			this.metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
		}
		return this.metaInfo;
	}

	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init)
	{
		if (init)
		{
			return getMetaInfo();
		}
		else
		{
			return metaInfo;
		}
	}

	public ClientListForStorageResp setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public ClientListForStorageResp addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue through chained setters and appends it; the metadata list is created on
	 * first use.
	 */
	public ClientListForStorageResp addMetaInfo(String name, String val)
	{
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call, holding the same names as the Fields constants in
	 * declaration order.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("clients");
		list.add("errorCode");
		list.add("errorMsg");

		return list;
	}

}
