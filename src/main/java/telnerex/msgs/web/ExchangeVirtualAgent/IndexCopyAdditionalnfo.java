/*
 * Carries a restart token and the last job id for an index copy, plus name/value metadata, each
 * unset until given. The no-argument getters default a null token to an empty string and a null id
 * to 0 and store that default, while the boolean overloads can return the raw null. Setters return
 * this for chaining.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexCopyAdditionalnfo  implements Serializable
{
	protected List<NameValue> metaInfo;
	protected String restartToken = null;
	protected Long lastJobId = null;

	public IndexCopyAdditionalnfo()
	{
	}

	/**
	 * Copies the token and id only where they are set, so unset fields stay null in the copy and
	 * keep their lazy defaults.
	 */
	public IndexCopyAdditionalnfo(IndexCopyAdditionalnfo obj)
	{
		if(obj==null) 
		{
			return;
		}
		if(obj.restartToken!=null)
		{
			this.restartToken = new String(obj.restartToken);
		}
		if(obj.lastJobId!=null)
		{
			this.lastJobId = new Long(obj.lastJobId.longValue());
		}
	}

	public String getRestartToken(boolean init) 
	{
		if(init)
		{
			return this.getRestartToken();
		}
		return restartToken;
	}

	/**
	 * Once defaulted, the empty string is stored, so getRestartToken(false) stops returning null
	 * for this object.
	 */
	public String getRestartToken()
	{
		if(restartToken==null) 
		{
			restartToken = "";
		}
		return restartToken;
	}

	public IndexCopyAdditionalnfo setRestartToken(String restartToken)
	{
		this.restartToken = restartToken;
		return this;
	}

	public Long getLastJobId(boolean init) 
	{
		if(init)
		{
			return this.getLastJobId();
		}
		return lastJobId;
	}

	public Long getLastJobId()
	{
		if(lastJobId==null) 
		{
			lastJobId = new Long(0);
		}
		return lastJobId;
	}

	public IndexCopyAdditionalnfo setLastJobId(Long lastJobId)
	{
		this.lastJobId = lastJobId;
		return this;
	}


	public List<NameValue> getMetaInfo()
	{
		if(metaInfo==null)
		{
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean bInit)
	{
		if(bInit)
		{
			return this.getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * Stores the given list itself, so later addMetaInfo calls append to the caller's list.
	 */
	public IndexCopyAdditionalnfo setMetaInfo(List<NameValue> metaInfos)
	{
		metaInfo = metaInfos;
		return this;
	}

	public IndexCopyAdditionalnfo addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public IndexCopyAdditionalnfo addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}



	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.RESTART_TOKEN);
		list.add(Fields.LAST_JOB_ID);
		return list;
	}

	public interface Fields 
	{

		public static final String RESTART_TOKEN = "restartToken";
		public static final String LAST_JOB_ID = "lastJobId";
	}
}
