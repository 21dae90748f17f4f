/*
 * Carries a filter string and minimum and maximum document sizes, plus NameValue metadata, as a
 * serializable bean with chained setters. Setters store values as given, with no range check
 * between minDocSize and maxDocSize and none for sign. Unset values read as "" or 0 through the
 * no-argument getters, which also store that default, while the getters called with false report
 * null for fields never set.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharePointCIFilterSettings implements Serializable
{
	public SharePointCIFilterSettings()
	{
	}


	/**
	 * A null source gives an instance with every field null; metaInfo is never copied, so the copy
	 * starts with no metadata.
	 */
	public SharePointCIFilterSettings(SharePointCIFilterSettings obj)
	{
		if (obj == null) {
			return;
		}

		if (obj.filterString != null) {
			this.filterString = new String(obj.filterString);
		}

		if (obj.minDocSize != null) {
			this.minDocSize = new Integer(obj.minDocSize);
		}

		if (obj.maxDocSize != null) {
			this.maxDocSize = new Integer(obj.maxDocSize);
		}
	}


	protected String	filterString		= null;
	public String getFilterString( boolean init ) {
		if ( init ) { return (getFilterString ()); }
		return (this.filterString);
	}
	public String getFilterString() {
		if ( (filterString == null)) {
			filterString = "";
		}
		return (filterString);
	}
	public SharePointCIFilterSettings setFilterString(String filterString) {
		this.filterString = filterString;
		return (this);
	}

	protected Integer	minDocSize		= null;
	public Integer getMinDocSize( boolean init ) {
		if ( init ) { return (getMinDocSize ()); }
		return (this.minDocSize);
	}
	/**
	 * A never-set minDocSize and maxDocSize both read as 0 here, so a caller cannot tell an
	 * explicit 0 from an unset value without calling getMinDocSize(false) first.
	 */
	public Integer getMinDocSize() {
		if ( (minDocSize == null)) {
			minDocSize = 0;
		}
		return (minDocSize);
	}
	public SharePointCIFilterSettings setMinDocSize(Integer minDocSize) {
		this.minDocSize = minDocSize;
		return (this);
	}

	protected Integer	maxDocSize		= null;
	public Integer getMaxDocSize( boolean init ) {
		if ( init ) { return (getMaxDocSize ()); }
		return (this.maxDocSize);
	}
	public Integer getMaxDocSize() {
		if ( (maxDocSize == null)) {
			maxDocSize = 0;
		}
		return (maxDocSize);
	}
	public SharePointCIFilterSettings setMaxDocSize(Integer maxDocSize) {
		this.maxDocSize = maxDocSize;
		return (this);
	}

	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo()
	{
		if(metaInfo == null)
		{
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo( boolean init ) {
		if ( init ) { return (getMetaInfo ()); }
		return (metaInfo);
	}
	
	public SharePointCIFilterSettings setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return (this);
	}
	
	public SharePointCIFilterSettings addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	
	public SharePointCIFilterSettings addMetaInfo(String name, String val)
	{
		NameValue nv = new NameValue().setName(name).setValue(val);
		return addMetaInfo(nv);
	}
	

	public static interface Fields
	{
		public static final String FILTER_STRING	= "filterString";
 
		public static final String MIN_DOC_SIZE	= "minDocSize";
 
		public static final String MAX_DOC_SIZE	= "maxDocSize";
 
	}

	/**
	 * Returns a new list on each call, in the order filterString, minDocSize, maxDocSize; metaInfo
	 * is not included, and callers may change the result without touching the constants.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.FILTER_STRING);
		list.add(Fields.MIN_DOC_SIZE);
		list.add(Fields.MAX_DOC_SIZE);
		return list;
	}
}
