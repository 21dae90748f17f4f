/*
 * A GenericResp subclass that adds a self-service flag, a list of Office365Client entries, a count
 * and paging information. The plain getters fill null fields with defaults (false, an empty list,
 * 0, an empty O365PagingInfo) and store them. The boolean getters return the raw field unless init
 * is true. The copy constructor first hands obj to the GenericResp copy constructor, then copies
 * each field of its own.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

public class Office365PseudoClientsResp extends GenericResp {

	protected Boolean selfServiceEnabled = null;

	/**
	 * Stays null until set or read, so "no list" and "empty list" differ only through
	 * getO365Client(false).
	 */
	protected List<Office365Client> o365Client = null;

	/**
	 * Set separately from o365Client. Nothing here keeps it equal to the list's size.
	 */
	protected Integer o365Count = null;

	protected O365PagingInfo pagingInfo = null;

	public Office365PseudoClientsResp() { 
	}
	/**
	 * super(obj) runs before the null check, so the superclass receives null as well.
	 */
	public Office365PseudoClientsResp(Office365PseudoClientsResp obj) {
		super(obj);
		if (obj == null) {
			return;
		}
		if (obj.selfServiceEnabled != null) {
			selfServiceEnabled = new Boolean(obj.selfServiceEnabled);
		}
		if (obj.o365Client != null) {
			// o365Client is known to be non-null here, so getO365Client() returns it unchanged.
			// Each element goes through the Office365Client copy constructor, so the new list
			// holds new element objects.
			o365Client = new ArrayList<Office365Client>(obj.getO365Client().size());
			for (Office365Client listObj : obj.getO365Client()) {
				o365Client.add(new Office365Client(listObj));
			}
		}
		if (obj.o365Count != null) {
			o365Count = new Integer(obj.o365Count);
		}
		if (obj.pagingInfo != null) {
			pagingInfo = new O365PagingInfo(obj.pagingInfo);
		}
	}


	public Boolean getSelfServiceEnabled(boolean init) {
		if (init) {
			return getSelfServiceEnabled();
		}
		return selfServiceEnabled;
	}


	/**
	 * Defaults to false and stores it, so afterwards getSelfServiceEnabled(false) also returns
	 * false.
	 */
	public Boolean getSelfServiceEnabled() {
		if (selfServiceEnabled == null) {
			selfServiceEnabled = false;
		}
		return selfServiceEnabled;
	}


	public Office365PseudoClientsResp setSelfServiceEnabled(
			Boolean selfServiceEnabled) {
		this.selfServiceEnabled = selfServiceEnabled;
		return this;
	}


	public List<Office365Client> getO365Client(boolean init) {
		if (init) {
			return getO365Client();
		}
		return o365Client;
	}


	public List<Office365Client> getO365Client() {
		if (o365Client == null) {
			o365Client = new ArrayList<>();
		}
		return o365Client;
	}


	public Office365PseudoClientsResp setO365Client(
			List<Office365Client> o365Client) {
		this.o365Client = o365Client;
		return this;
	}


	public Integer getO365Count(boolean init) {
		if (init) {
			return getO365Count();
		}
		return o365Count;
	}


	/**
	 * Returns 0 for an unset count, even if the list has entries.
	 */
	public Integer getO365Count() {
		if (o365Count == null) {
			o365Count = 0;
		}
		return o365Count;
	}


	public Office365PseudoClientsResp setO365Count(Integer o365Count) {
		this.o365Count = o365Count;
		return this;
	}


	public O365PagingInfo getPagingInfo(boolean init) {
		if (init) {
			return getPagingInfo();
		}
		return pagingInfo;
	}


	public O365PagingInfo getPagingInfo() {
		if (pagingInfo == null) {
			pagingInfo = new O365PagingInfo();
		}
		return pagingInfo;
	}


	public Office365PseudoClientsResp setPagingInfo(O365PagingInfo pagingInfo) {
		this.pagingInfo = pagingInfo;
		return this;
	}


	/**
	 * New list each call; field names from GenericResp are not included.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("selfServiceEnabled");
		list.add("o365Client");
		list.add("o365Count");
		list.add("pagingInfo");
		return list;
	}
	public static interface Fields {
		public static final String SELF_SERVICE_ENABLED = "selfServiceEnabled";
		public static final String O365_CLIENT = "o365Client";
		public static final String O365_COUNT = "o365Count";
		public static final String PAGING_INFO = "pagingInfo";
	}

}
