/*
 * Response message listing email associations together with the Exchange environment type, backup
 * statistics, paging details and a general response block. Values move in through chaining setters
 * or the copy constructor. They move out through getter pairs in which the no-argument form
 * creates and stores an empty default, while the boolean form with false returns the raw field.
 * getAllFields returns the names held in Fields, in declaration order.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class GetEmailAssociationsResp implements Serializable
{
	/*
	 // Associations
	 // Specifies the Exchange associations
	 */
	@Text(text = "Content")
	protected List<EmailAssociation> associations = null;

	/*
	 // EmailEnvironmentType
	 */
	protected ExchangeEnvironmentType environmentType = null;

	/*
 // Statistics
 // Contains backup statistics of exchange associations on client.
 */
	protected ExchangeAppStats stats = null;

	/**
	 * Rebuilt, not shared, by the copy constructor; getPagingInfo() supplies an empty PagingInfo
	 * when unset.
	 */
	protected PagingInfo pagingInfo = null;
	/**
	 * General response block; getResp() creates an empty GenericResp when unset, so use
	 * getResp(false) to see whether one was actually set.
	 */
	protected GenericResp resp = null;

	protected List<NameValue> metaInfo;

	// Constructors
	public GetEmailAssociationsResp(GetEmailAssociationsResp obj) {
		// A null source leaves all fields null. Otherwise associations are copied element by
		// element through EmailAssociation's copying constructor, giving the copy its own list.
		if (obj == null) {
			return;
		}
		if (obj.associations != null) {
			this.associations = new ArrayList<EmailAssociation>(obj
					.getAssociations().size());
			for (EmailAssociation listObj : obj.getAssociations()) {
				this.associations.add(new EmailAssociation(listObj));
			}
		}

		// environmentType is assigned directly, so source and copy share the same value, while
		// stats, pagingInfo and resp are each rebuilt through their types' copying constructors.
		this.environmentType = obj.environmentType;
		if (obj.stats != null) {
			this.stats = new ExchangeAppStats(obj.stats);
		}

		if (obj.pagingInfo != null) {
			this.pagingInfo = new PagingInfo(obj.pagingInfo);
		}

		if (obj.resp != null) {
			this.resp = new GenericResp(obj.resp);
		}
	}

	public GetEmailAssociationsResp() {
	}

	// Interface
	public interface Fields
	{
		public static final String ASSOCIATIONS = "associations";
		public static final String ENVIRONMENT_TYPE = "environmentType";
		public static final String STATS = "stats";
		public static final String PAGING_INFO = "pagingInfo";
		public static final String RESP = "resp";
	}

	// Accessors
	public List<EmailAssociation> getAssociations(boolean init) {
		if (init) {
			return getAssociations();
		}

		return this.associations;
	}

	public List<EmailAssociation> getAssociations() {
		if (associations == null) {
			associations = new ArrayList<EmailAssociation>();
		}

		return this.associations;
	}

	public GetEmailAssociationsResp setAssociations(List<EmailAssociation> val) {
		this.associations = val;
		return this;
	}

	public ExchangeEnvironmentType getEnvironmentType(boolean init) {
		if (init) {
			return getEnvironmentType();
		}

		return this.environmentType;
	}

	/**
	 * No default exists for environmentType, so both getter forms return null when it is unset.
	 */
	public ExchangeEnvironmentType getEnvironmentType() {
		return this.environmentType;
	}

	public GetEmailAssociationsResp setEnvironmentType(
			ExchangeEnvironmentType val) {
		this.environmentType = val;
		return this;
	}

	public ExchangeAppStats getStats(boolean init) {
		if (init) {
			return getStats();
		}

		return this.stats;
	}

	public ExchangeAppStats getStats() {
		// The empty ExchangeAppStats is stored, so after this call getStats(false) returns it
		// rather than null.
		if (stats == null) {
			stats = new ExchangeAppStats();
		}

		return this.stats;
	}

	public GetEmailAssociationsResp setStats(ExchangeAppStats val) {
		this.stats = val;
		return this;
	}

	public PagingInfo getPagingInfo(boolean init) {
		if (init) {
			return getPagingInfo();
		}

		return this.pagingInfo;
	}

	public PagingInfo getPagingInfo() {
		if (pagingInfo == null) {
			pagingInfo = new PagingInfo();
		}

		return this.pagingInfo;
	}

	public GetEmailAssociationsResp setPagingInfo(PagingInfo val) {
		this.pagingInfo = val;
		return this;
	}

	public GenericResp getResp(boolean init) {
		if (init) {
			return getResp();
		}

		return this.resp;
	}

	public GenericResp getResp() {
		if (resp == null) {
			resp = new GenericResp();
		}

		return this.resp;
	}

	public GetEmailAssociationsResp setResp(GenericResp val) {
		this.resp = val;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public GetEmailAssociationsResp setMetaInfo(List<NameValue> val) {
		this.metaInfo = val;
		return this;
	}

	/**
	 * Goes through getMetaInfo so the first entry creates the list.
	 */
	public GetEmailAssociationsResp addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public GetEmailAssociationsResp addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields() {
		// New list on each call, in the same order as the Fields constants.
		List<String> list = new ArrayList<String>();
		list.add(Fields.ASSOCIATIONS);
		list.add(Fields.ENVIRONMENT_TYPE);
		list.add(Fields.STATS);
		list.add(Fields.PAGING_INFO);
		list.add(Fields.RESP);

		return list;
	}
}
