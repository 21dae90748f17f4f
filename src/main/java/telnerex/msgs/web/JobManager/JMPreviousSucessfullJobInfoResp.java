/*
 * Holds four Integer job ids (full, incr, synthFull and lastSynthFull) plus optional name/value
 * extras. Each id stays null until set. The no-argument getter stores and returns 0 for an unset
 * id, and the boolean getter returns the raw field when passed false, which is the only way to
 * tell "not set" from an explicit 0. Setters return this for chaining, and the copy constructor
 * copies only set ids.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JMPreviousSucessfullJobInfoResp implements Serializable
{
	public  interface Fields
	{
		 String FULL_JOB_ID 		 		= "fullJobId";
		 String INCR_JOB_ID 		 		= "incrJobId";
		 String SYNTH_FULL_JOB_ID	 		= "synthFullJobId";
		 String LAST_SYNTH_FULL_JOB_ID 		= "lastSynthFullJobId";
	};
	
	// fullJobId
	protected Integer fullJobId = null;

	// incrJobId
	protected Integer incrJobId = null;

	// synthFullJobId
	protected Integer synthFullJobId = null;

	// lastSynthFullJobId
	protected Integer lastSynthFullJobId = null;

	protected List<NameValue> metaInfo;

	public JMPreviousSucessfullJobInfoResp()
	{
	}

	/**
	 * Copies each non-null id into a new Integer and leaves the rest null. metaInfo is not copied,
	 * and a null source gives an empty response.
	 */
	public JMPreviousSucessfullJobInfoResp(JMPreviousSucessfullJobInfoResp o)
	{
		if (o == null)
			return;
		if (o.fullJobId != null)
			this.fullJobId = new Integer(o.fullJobId.intValue());
		if (o.incrJobId != null)
			this.incrJobId = new Integer(o.incrJobId.intValue());
		if (o.synthFullJobId != null)
			this.synthFullJobId = new Integer(o.synthFullJobId.intValue());
		if (o.lastSynthFullJobId != null)
			this.lastSynthFullJobId = new Integer(o.lastSynthFullJobId.intValue());
	}

	/**
	 * For example, on a fresh response getFullJobId(false) returns null, whereas
	 * getFullJobId(true) returns 0 and stores it in the field. From then on getFullJobId(false)
	 * also returns 0.
	 */
	public Integer getFullJobId(boolean init)
	{
		if (init)
			return getFullJobId();
		return fullJobId;
	}

	public Integer getFullJobId()
	{
		if (fullJobId == null)
			fullJobId = 0;
		return fullJobId;
	}

	public JMPreviousSucessfullJobInfoResp setFullJobId(Integer fullJobId)
	{
		this.fullJobId = fullJobId;
		return this;
	}

	public Integer getIncrJobId(boolean init)
	{
		if (init)
			return getIncrJobId();
		return incrJobId;
	}

	public Integer getIncrJobId()
	{
		if (incrJobId == null)
			incrJobId = 0;
		return incrJobId;
	}

	public JMPreviousSucessfullJobInfoResp setIncrJobId(Integer incrJobId)
	{
		this.incrJobId = incrJobId;
		return this;
	}

	public Integer getSynthFullJobId(boolean init)
	{
		if (init)
			return getSynthFullJobId();
		return synthFullJobId;
	}

	public Integer getSynthFullJobId()
	{
		if (synthFullJobId == null)
			synthFullJobId = 0;
		return synthFullJobId;
	}

	public JMPreviousSucessfullJobInfoResp setSynthFullJobId(Integer synthFullJobId)
	{
		this.synthFullJobId = synthFullJobId;
		return this;
	}

	public Integer getLastSynthFullJobId(boolean init)
	{
		if (init)
			return getLastSynthFullJobId();
		return lastSynthFullJobId;
	}

	public Integer getLastSynthFullJobId()
	{
		if (lastSynthFullJobId == null)
			lastSynthFullJobId = 0;
		return lastSynthFullJobId;
	}

	public JMPreviousSucessfullJobInfoResp setLastSynthFullJobId(Integer lastSynthFullJobId)
	{
		this.lastSynthFullJobId = lastSynthFullJobId;
		return this;
	}

	/**
	 * Creates an empty ArrayList on first call and returns the live list, so additions made
	 * through the returned list stay on this response.
	 */
	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
			return getMetaInfo();
		return metaInfo;
	}

	/**
	 * Keeps the caller's list by reference, so the caller and this response share later additions.
	 */
	public JMPreviousSucessfullJobInfoResp setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	public JMPreviousSucessfullJobInfoResp addMetaInfo(NameValue e)
	{
		getMetaInfo().add(e);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue and appends it after any existing entries.
	 */
	public JMPreviousSucessfullJobInfoResp addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list of the four id names in Fields order, without metaInfo.
	 */
	public static List<String> getAllFields()
	{
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.FULL_JOB_ID);
		fields.add(Fields.INCR_JOB_ID);
		fields.add(Fields.SYNTH_FULL_JOB_ID);
		fields.add(Fields.LAST_SYNTH_FULL_JOB_ID);
		return fields;
	}
}
