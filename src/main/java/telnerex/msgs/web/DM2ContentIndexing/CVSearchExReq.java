/*
 * Wraps a CVSearchReq together with a SearchType and a name/value metaInfo list into one request.
 * The search request is created lazily by its no-argument getter, while the search type is never
 * defaulted. The copy constructor, the Fields constants and getAllFields name the same two values.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVSearchExReq implements Serializable {
	protected List<NameValue> metaInfo;

	protected CVSearchReq searchReq=null;
	protected SearchType searchType=null;

	public CVSearchExReq(){
	}

	/**
	 * searchReq goes through CVSearchReq's own copy constructor, while searchType is assigned as
	 * the same reference; a null obj leaves both unset.
	 */
	public CVSearchExReq(CVSearchExReq obj){
		if(obj == null){
			return;
		}

		if(obj.searchReq != null){
			this.searchReq = new CVSearchReq(obj.searchReq);
		}

		this.searchType = obj.searchType;

	}

	public interface Fields{
		public String SEARCH_REQ = "searchReq";
		public String SEARCH_TYPE = "searchType";
	}

	public CVSearchReq getSearchReq(boolean init){
		if(init){
			return getSearchReq();
		}

		return this.searchReq;
	}

	/**
	 * Stores a new empty CVSearchReq on first call, so changes made to the returned object change
	 * this request.
	 */
	public CVSearchReq getSearchReq(){
		if(this.searchReq == null ){
			this.searchReq = new CVSearchReq();
		}

		return this.searchReq;
	}

	public CVSearchExReq setSearchReq(CVSearchReq searchReq){
		this.searchReq = searchReq;
		return this;
	}

	public SearchType getSearchType(boolean init){
		if(init){
			return getSearchType();
		}

		return this.searchType;
	}

	/**
	 * Unlike the other getters this applies no default, so both overloads return null until
	 * setSearchType is called.
	 */
	public SearchType getSearchType(){
		return this.searchType;
	}

	public CVSearchExReq setSearchType(SearchType searchType){
		this.searchType = searchType;
		return this;
	}


	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}

		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean autoInitialize) {
		if(autoInitialize) {
			return getMetaInfo();
		} else {
			return this.metaInfo;
		}
	}

	public CVSearchExReq setMetaInfo(List<NameValue> nvList) {
		this.metaInfo = nvList;
		return this;
	}

	/**
	 * Creates the list on demand and appends without checking for duplicate names.
	 */
	public CVSearchExReq addMetaInfo(NameValue nv) {
		if(this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}

		this.metaInfo.add(nv);
		return this;
	}

	public CVSearchExReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	public static List<String> getAllFields(){
		List<String> list = new ArrayList<String>();
		list.add("searchReq");
		list.add("searchType");

		return list;
	}
}
