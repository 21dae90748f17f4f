/*
 * Paged response listing cloud app associations, along with subclient-level statistics, a
 * GenericResp status part, the paging state and a link string for fetching the next page. Each
 * part has a getter taking a flag that can return the raw field, a defaulting getter that stores
 * what it creates, and a chainable setter. The copy constructor rebuilds every non-null part,
 * including each list element and the link string, so a copy can be edited independently of its
 * source.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCloudAppAssociationsResp implements Serializable {

	/**
	 * The field name begins with a capital letter, and that spelling is repeated in Fields and
	 * getAllFields, so all three must change together.
	 */
	protected SubclientLevelStats SubclientStats = null;
	/**
	 * The Text annotation attaches the string Content to this list; the copy constructor and
	 * accessors treat it like any other list.
	 */
	@Text(text="Content")
	protected List<CloudAppAssociation> associations = null;
	protected PagingInfo pagingInfo = null;
	protected GenericResp resp = null;
	protected String nextPageLink = null;
	protected List<NameValue> metaInfo;

    public GetCloudAppAssociationsResp() { }

	public GetCloudAppAssociationsResp(GetCloudAppAssociationsResp obj) {
		if (obj == null) { return; }

		if (obj.SubclientStats != null) {
			this.SubclientStats = new SubclientLevelStats(obj.SubclientStats);
		}

		// Associations are copied one by one through CloudAppAssociation's copy constructor,
		// keeping their order; the new list is presized to the source's size.
		if (obj.associations != null) {
			this.associations = new ArrayList<CloudAppAssociation>(obj.getAssociations().size());
			for (CloudAppAssociation listObj : obj.getAssociations()) {
				this.associations.add(new CloudAppAssociation(listObj));
			}
		}

		if (obj.pagingInfo != null) {
			this.pagingInfo = new PagingInfo(obj.pagingInfo);
		}

		if (obj.resp != null) {
			this.resp = new GenericResp(obj.resp);
		}

		if (obj.nextPageLink != null) {
			// new String yields a distinct String object with the same characters.
			this.nextPageLink = new String(obj.nextPageLink);
		}

	}

	public SubclientLevelStats getSubclientStats(boolean init) {
		if (init) { return getSubclientStats(); }
		return this.SubclientStats;
	}

	/**
	 * When nothing was set, a default object is created and stored, so later calls return the same
	 * instance and edits made to it persist in the response.
	 */
	public SubclientLevelStats getSubclientStats( ) {
		if (SubclientStats == null) { SubclientStats = new SubclientLevelStats(); }
		return this.SubclientStats;
	}

	public GetCloudAppAssociationsResp setSubclientStats(SubclientLevelStats SubclientStats) {
		this.SubclientStats = SubclientStats;
		return this;
	}
	public List<CloudAppAssociation> getAssociations(boolean init) {
		if (init) { return getAssociations(); }
		return this.associations;
	}

	public List<CloudAppAssociation> getAssociations( ) {
		if (associations == null) { associations = new ArrayList<CloudAppAssociation>(); }
		return this.associations;
	}

	public GetCloudAppAssociationsResp setAssociations(List<CloudAppAssociation> associations) {
		this.associations = associations;
		return this;
	}
	public PagingInfo getPagingInfo(boolean init) {
		if (init) { return getPagingInfo(); }
		return this.pagingInfo;
	}

	public PagingInfo getPagingInfo( ) {
		if (pagingInfo == null) { pagingInfo = new PagingInfo(); }
		return this.pagingInfo;
	}

	public GetCloudAppAssociationsResp setPagingInfo(PagingInfo pagingInfo) {
		this.pagingInfo = pagingInfo;
		return this;
	}
	public GenericResp getResp(boolean init) {
		if (init) { return getResp(); }
		return this.resp;
	}

	public GenericResp getResp( ) {
		if (resp == null) { resp = new GenericResp(); }
		return this.resp;
	}

	public GetCloudAppAssociationsResp setResp(GenericResp resp) {
		this.resp = resp;
		return this;
	}
	/**
	 * A false flag returns null when no link was set, which is how a caller tells an absent link
	 * from one set to an empty string.
	 */
	public String getNextPageLink(boolean init) {
		if (init) { return getNextPageLink(); }
		return this.nextPageLink;
	}

	public String getNextPageLink( ) {
		// After this call the field holds an empty string, so getNextPageLink(false) can no longer
		// distinguish the unset case.
		if (nextPageLink == null) { nextPageLink = ""; }
		return this.nextPageLink;
	}

	public GetCloudAppAssociationsResp setNextPageLink(String nextPageLink) {
		this.nextPageLink = nextPageLink;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) { metaInfo = new ArrayList<NameValue>(); }
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) { return getMetaInfo(); }
		return metaInfo;
	}
	public GetCloudAppAssociationsResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Appends to the list stored in metaInfo, creating that list first if needed, and returns this
	 * so several entries can be chained.
	 */
	public GetCloudAppAssociationsResp addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public GetCloudAppAssociationsResp addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue()
							.setName(name)
							.setValue(val));
	}

	public interface Fields {
		/**
		 * The constant name starts with an underscore, while its value keeps the capital S of the
		 * field.
		 */
		String _SUBCLIENT_STATS = "SubclientStats";
		String ASSOCIATIONS = "associations";
		String PAGING_INFO = "pagingInfo";
		String RESP = "resp";
		String NEXT_PAGE_LINK = "nextPageLink";
	}


	/**
	 * Fresh list of the five property names in declaration order, matching the Fields values;
	 * metaInfo is left out.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("SubclientStats");
		list.add("associations");
		list.add("pagingInfo");
		list.add("resp");
		list.add("nextPageLink");
		return list;
	}
}
