/*
 * Wraps an optional VSAFilter plus name/value metadata, both null until set or read.
 * getVsaFilters() creates and stores an empty VSAFilter on first read, while getVsaFilters(false)
 * returns null if nothing was set; setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntityFilter implements Serializable {

	protected VSAFilter vsaFilters = null;
	protected List<NameValue> metaInfo;
	
	public EntityFilter()
	{
	}
	
	/**
	 * Only vsaFilters is copied, through VSAFilter's copy constructor; the copy's metaInfo starts
	 * null.
	 */
	public EntityFilter(EntityFilter obj)
	{
		if(obj == null)
		{
			return;
		}
		
		if(obj.vsaFilters != null)
		{
			this.vsaFilters = new VSAFilter(obj.vsaFilters);
		}
	}
	
	public VSAFilter getVsaFilters(boolean init)
	{
		if(init)
		{
			return getVsaFilters();
		}
		
		return this.vsaFilters;
	}
	
	public VSAFilter getVsaFilters()
	{
		if(this.vsaFilters == null)
		{
			this.vsaFilters = new VSAFilter();
		}
		
		return this.vsaFilters;
	}
	
	public EntityFilter setVsaFilters(VSAFilter vsaFilters)
	{
		this.vsaFilters = vsaFilters;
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
			return this.getMetaInfo();
		}
		
		return metaInfo;
	}

	public EntityFilter setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	public EntityFilter addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public EntityFilter addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public interface Fields
	{
		String VSA_FILTERS = "vsaFilters";
	}
	
	/**
	 * Lists only vsaFilters, matching Fields, and builds a fresh list on each call.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("vsaFilters");
		
		return list;
	}
}
