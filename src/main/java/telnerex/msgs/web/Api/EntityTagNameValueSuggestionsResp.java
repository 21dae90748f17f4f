/*
 * A response that carries tag-name and tag-value suggestions, an error block, and free-form
 * name/value metadata. Every field starts null. The no-argument getters create an empty default on
 * first call and store it in the field. The overloads called with false return the raw field, so
 * callers can tell an unset field from an empty one. Setters store the given reference and return
 * this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityTagNameValueSuggestionsResp implements Serializable 
{
	public interface Fields
	{
		public static final String ERROR = "error";
		public static final String TAG_NAMES = "tagNames";
		public static final String TAG_VALUES = "tagValues";
	}

	protected GenericResp error  = null;
	protected List<IdName> tagNames  = null;
	protected List<String> tagValues  = null;
	protected List<NameValue> metaInfo;


	
	public  EntityTagNameValueSuggestionsResp()
	{
	}

	/**
	 * Copies error, tagNames and tagValues into new objects and lists, element by element.
	 * metaInfo is not copied, so the copy starts without it. A null argument leaves every field
	 * null.
	 */
	public EntityTagNameValueSuggestionsResp(EntityTagNameValueSuggestionsResp obj)
	{
		if(obj ==null)
		{
			return;
		}
		if(obj.error != null)
		{
			this.error = new GenericResp(obj.error);
		}
		if(obj.tagNames != null)
		{
			this.tagNames = new ArrayList<IdName>(obj.getTagNames().size());
			for (IdName listObj: obj.getTagNames()) {
				this.tagNames.add(new IdName(listObj));
			}
		}
		if(obj.tagValues != null)
		{
			this.tagValues = new ArrayList<String>(obj.getTagValues().size());
			for (String listObj: obj.getTagValues()) {
				// new String throws NullPointerException if the source list holds a null element.
				this.tagValues.add(new String(listObj));
			}
		}
	}

	/**
	 * With init false this can return null; with init true it acts as getError() and leaves the
	 * default stored in the field.
	 */
	public GenericResp getError(boolean init)
	{
		if (init) {
			return getError();
		}
		return this.error;
	}

	/**
	 * Calling this changes state: a null error is replaced by a new GenericResp, so a later
	 * getError(false) no longer returns null.
	 */
	public GenericResp getError()
	{
		if (this.error == null)
		{
			this.error = new GenericResp();
		}
		return this.error;
	}

	public EntityTagNameValueSuggestionsResp setError(GenericResp val)
	{
		this.error = val;
		return this;
	}

	
	public List<IdName> getTagNames(boolean init)
	{
		if (init) {
			return getTagNames();
		}
		return this.tagNames;
	}

	public List<IdName> getTagNames()
	{
		if (this.tagNames == null)
		{
			this.tagNames = new ArrayList<IdName>();
		}
		return this.tagNames;
	}

	public EntityTagNameValueSuggestionsResp setTagNames(List<IdName> val)
	{
		this.tagNames = val;
		return this;
	}

	
	public List<String> getTagValues(boolean init)
	{
		if (init) {
			return getTagValues();
		}
		return this.tagValues;
	}

	public List<String> getTagValues()
	{
		if (this.tagValues == null)
		{
			this.tagValues = new ArrayList<String>();
		}
		return this.tagValues;
	}

	public EntityTagNameValueSuggestionsResp setTagValues(List<String> val)
	{
		this.tagValues = val;
		return this;
	}

	
	
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;		
	}

	public EntityTagNameValueSuggestionsResp setMetaInfo(List<NameValue> ml) {
		this.metaInfo = ml;
		return this;		
	}
	
	public EntityTagNameValueSuggestionsResp addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;		
	}
	
	/**
	 * Builds a NameValue from the pair and appends it, creating the metaInfo list first if it is
	 * null.
	 */
	public EntityTagNameValueSuggestionsResp addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
		
	}
	
	/**
	 * Returns a new list on each call, in declaration order; metaInfo has no Fields constant and
	 * is not listed.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ERROR);
		list.add(Fields.TAG_NAMES);
		list.add(Fields.TAG_VALUES);
		return list;
	}
}
