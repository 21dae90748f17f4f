/*
 * Carries a push response for a subscription topic: a subscription type and subtype, a message, a
 * GenericResp error and NameValue metaInfo. The type and subtype getters apply no default and stay
 * null until set. The first call to the no-argument getter sets message to "" and error to a new
 * GenericResp. The copy constructor shares the type values, copies the message and copies error
 * through GenericResp's copy constructor.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenericTopicPushResponse implements Serializable
{
	protected SubscriptionType subscriptionType = null;
	protected SubscriptionSubType subscriptionSubType = null;
	protected String message = null;
	protected GenericResp error = null;
	
	//Contains any additional information not captured using
	//specific fields
	protected List<NameValue> metaInfo;
	
	public GenericTopicPushResponse(){}
		
	/**
	 * A null source leaves every field null. metaInfo is not copied.
	 */
	public GenericTopicPushResponse(GenericTopicPushResponse obj)
	{
		if (obj == null)
			return;
		// These two are assigned by reference, unlike message and error, which get new objects
		// below.
		this.subscriptionType = obj.subscriptionType;
		this.subscriptionSubType = obj.subscriptionSubType;
		if (obj.message != null)
			this.message = new String(obj.message);
		if (obj.error != null)
			this.error = new GenericResp(obj.error);
	}

	public interface Fields
	{
		public final static String SUBSCRIPTION_TYPE = "subscriptionType";
		public final static String SUBSCRIPTION_SUB_TYPE = "subscriptionSubType";
		public final static String MESSAGE = "message";
		public final static String ERROR = "error";
		
	}
	
	/**
	 * Both branches return the raw field, because getSubscriptionType applies no default, so init
	 * has no effect.
	 */
	public SubscriptionType getSubscriptionType(boolean init)
	{
		if (init)
		{
			return getSubscriptionType();
		}
		else
		{
			return this.subscriptionType;
		}
	}
	/**
	   <p> Default value is:<b> Null </b>
	   <p>
	*/
	public SubscriptionType getSubscriptionType()
	{
		return this.subscriptionType;
	}
	
	public GenericTopicPushResponse setSubscriptionType(SubscriptionType subscriptionType){
		this.subscriptionType = subscriptionType;
		return this;
	}

	public SubscriptionSubType getSubscriptionSubType(boolean init)
	{
		if (init)
		{
			return getSubscriptionSubType();
		}
		else
		{
			return this.subscriptionSubType;
		}
	}
	/**
	   <p> Default value is:<b> Null </b>
	   <p>
	*/
	public SubscriptionSubType getSubscriptionSubType()
	{
		return this.subscriptionSubType;
	}
	
	public GenericTopicPushResponse setSubscriptionSubType(SubscriptionSubType subscriptionSubType){
		this.subscriptionSubType = subscriptionSubType;
		return this;
	}

	public String getMessage(boolean init)
	{
		if (init)
		{
			return getMessage();
		}
		else
		{
			return this.message;
		}
	}

	public String getMessage()
	{
		// A null message becomes "" and is stored, so later reads with false also see "".
		if (this.message == null)
			this.message = "";
		return this.message;
	}
	
	public GenericTopicPushResponse setMessage(String message){
		this.message = message;
		return this;
	}

	public GenericResp getError(boolean init)
	{
		if (init)
		{
			return getError();
		}
		else
		{
			return this.error;
		}
	}

	public GenericResp getError()
	{
		// The new GenericResp is stored, so values the caller sets on the returned object stay in
		// this response. After this call, getError(false) is no longer null.
		if (this.error == null)
			this.error = new GenericResp();
		return this.error;
	}
	
	public GenericTopicPushResponse setError(GenericResp error){
		this.error = error;
		return this;
	}

	//Contains any additional information not captured using
	//specific fields
	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
			this.metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean initList)
	{
		if(initList) {
			return getMetaInfo();
		}
		else {
			return this.metaInfo;
		}	
	}
	
	public GenericTopicPushResponse setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public GenericTopicPushResponse addMetaInfo(NameValue nv)
	{
		// Runs only to create the list when it is null, before the add.
		getMetaInfo();
		this.metaInfo.add(nv);
		return this;
	}
	
	public GenericTopicPushResponse addMetaInfo(String name, String val)
	{
		addMetaInfo(new NameValue().setName(name).setValue(val));
		return this;
	}
	
	/**
	 * Names the four data fields in the order of Fields. metaInfo is omitted.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add("subscriptionType");
		list.add("subscriptionSubType");
		list.add("message");
		list.add("error");
		return list;
	}
}
