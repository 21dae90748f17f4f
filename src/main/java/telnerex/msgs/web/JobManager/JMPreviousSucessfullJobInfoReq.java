/*
 * Carries the lookup keys for a request (a subclient id, an operation type and a backup level) as
 * boxed values that stay null until set. getSubclientId(), getOpType() and getBkpLevel() store and
 * return 0 when unset, while the boolean overloads return the raw field when passed false. Setters
 * return this for chaining, and extra name/value pairs go in metaInfo, which is created on first
 * use.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JMPreviousSucessfullJobInfoReq implements Serializable
{
	public  interface Fields
	{
		 String  SUBCLIENT_ID   = "subclientId";
		 String  OP_TYPE	    =  "opType";
		 String  BKP_LEVEL	    =  "bkpLevel";
	};
	
	// subclientId
	protected Long subclientId = null;

	// opType
	protected Integer opType = null;

	// bkpLevel
	protected Integer bkpLevel = null;

	protected List<NameValue> metaInfo;

	public JMPreviousSucessfullJobInfoReq()
	{
	}

	/**
	 * Copies the three set values into new boxed objects; metaInfo is not copied, and a null
	 * source leaves everything unset.
	 */
	public JMPreviousSucessfullJobInfoReq(JMPreviousSucessfullJobInfoReq o)
	{
		if (o == null)
			return;
		if (o.subclientId != null)
			this.subclientId = new Long(o.subclientId.longValue());
		if (o.opType != null)
			this.opType = new Integer(o.opType.intValue());
		if (o.bkpLevel != null)
			this.bkpLevel = new Integer(o.bkpLevel.intValue());
	}

	public Long getSubclientId(boolean init)
	{
		if (init)
			return getSubclientId();
		return subclientId;
	}

	/**
	 * subclientId is a Long while the other two keys are Integer, so its default is built as a
	 * Long 0.
	 */
	public Long getSubclientId()
	{
		if (subclientId == null)
			subclientId = new Long(0);
		return subclientId;
	}

	public JMPreviousSucessfullJobInfoReq setSubclientId(Long subclientId)
	{
		this.subclientId = subclientId;
		return this;
	}

	public Integer getOpType(boolean init)
	{
		if (init)
			return getOpType();
		return opType;
	}

	public Integer getOpType()
	{
		if (opType == null)
			opType = 0;
		return opType;
	}

	public JMPreviousSucessfullJobInfoReq setOpType(Integer opType)
	{
		this.opType = opType;
		return this;
	}

	public Integer getBkpLevel(boolean init)
	{
		if (init)
			return getBkpLevel();
		return bkpLevel;
	}

	public Integer getBkpLevel()
	{
		if (bkpLevel == null)
			bkpLevel = 0;
		return bkpLevel;
	}

	public JMPreviousSucessfullJobInfoReq setBkpLevel(Integer bkpLevel)
	{
		this.bkpLevel = bkpLevel;
		return this;
	}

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

	public JMPreviousSucessfullJobInfoReq setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends through getMetaInfo(), so the list is created on the first add.
	 */
	public JMPreviousSucessfullJobInfoReq addMetaInfo(NameValue e)
	{
		getMetaInfo().add(e);
		return this;
	}

	public JMPreviousSucessfullJobInfoReq addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list with the three names in declaration order.
	 */
	public static List<String> getAllFields()
	{
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.SUBCLIENT_ID);
		fields.add(Fields.OP_TYPE);
		fields.add(Fields.BKP_LEVEL);
		return fields;
	}
}
