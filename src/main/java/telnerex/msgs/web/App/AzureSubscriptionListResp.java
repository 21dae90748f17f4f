/*
 * Holds the result of a subscription listing as a list of AzureSubscriptionInfo entries plus
 * metaInfo. getSubscriptions() creates and keeps an empty list when none was set, so callers can
 * append entries directly, while getSubscriptions(false) can return null. Setters return this for
 * chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/* AzureSubscriptionList details */
public class AzureSubscriptionListResp implements Serializable {
	
	protected List<AzureSubscriptionInfo> subscriptions;

	protected List<NameValue> metaInfo;
	
    public AzureSubscriptionListResp () {
    	subscriptions = null;
    }
    
    public AzureSubscriptionListResp (final AzureSubscriptionListResp obj) {
    	subscriptions = null;
		if (obj == null)  {
			return;
		}
		// Sizes the new list to the source and copies each entry through AzureSubscriptionInfo's
		// copy constructor, so later edits to one response do not reach the other. A null entry
		// turns into an empty AzureSubscriptionInfo, since that constructor returns early on null.
		// Calling obj.getSubscriptions() here never creates anything, because the field is already
		// known to be non-null.
		if (obj.subscriptions != null) {
			this.subscriptions = new ArrayList<AzureSubscriptionInfo>(obj.getSubscriptions().size());
			for (AzureSubscriptionInfo listObj : obj.getSubscriptions()) {
				this.subscriptions.add(new AzureSubscriptionInfo(listObj));
			}
		}
    }

	public List<AzureSubscriptionInfo> getSubscriptions (boolean init) {
    	if (init) {
    		return getSubscriptions(); // get it with defaults applied, if then
    	}
    	return subscriptions;
    }

	public List<AzureSubscriptionInfo> getSubscriptions() {
		if (subscriptions == null) 
			this.subscriptions = new ArrayList<AzureSubscriptionInfo>();
		return this.subscriptions;
	}

	/**
	 * Stores the given list itself, not a copy, so later changes the caller makes to it show up
	 * here.
	 */
	public AzureSubscriptionListResp setSubscriptions(final List<AzureSubscriptionInfo> subscriptions) {
		this.subscriptions = subscriptions;
		return this;
	}


	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo(); // get it with defaults applied, if then
		}
		return metaInfo;
	}

	public AzureSubscriptionListResp setMetaInfo(final List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public AzureSubscriptionListResp addMetaInfo(final NameValue kv) {
		this.getMetaInfo().add(kv);
		return this;
	}
	
	public AzureSubscriptionListResp addMetaInfo(final String key, final String value) {
		return this.addMetaInfo((new NameValue()).setName(key).setValue(value));
	}
	
	public static List<String> getAllFields() {
		ArrayList<String> fields = new ArrayList<String>();
		fields.add(Fields.SUBSCRIPTIONS);
		return fields;
	}	
	
	public interface Fields {
		public static final String SUBSCRIPTIONS = "subscriptions";
	}	
}
