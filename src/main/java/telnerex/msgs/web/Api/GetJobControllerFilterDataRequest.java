/*
 * Holds a serializable request made of two optional flags, includeNdmpVendors and
 * hideExtendedOpTypes, plus name-value meta information. Each flag can be read raw (lookup false,
 * possibly null) or through a getter that stores false on first read. The copy constructor
 * rebuilds both flags, and getAllFields names them.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetJobControllerFilterDataRequest implements Serializable {

	protected Boolean includeNdmpVendors = null;
	protected Boolean hideExtendedOpTypes = null;
	public GetJobControllerFilterDataRequest() {
		super();
	}
	/**
	 * Null flags in the source stay null in the copy, and a null source yields an instance with
	 * both flags unset.
	 */
	public GetJobControllerFilterDataRequest(GetJobControllerFilterDataRequest obj) {
		super();
		if ( obj == null ) {
			return;
		}
		if ( obj.includeNdmpVendors != null ) {
			this.includeNdmpVendors = new Boolean(obj.includeNdmpVendors.booleanValue());
		}
		if ( obj.hideExtendedOpTypes != null ) {
			this.hideExtendedOpTypes = new Boolean(obj.hideExtendedOpTypes.booleanValue());
		}
	}
	/**
	 * With lookup true, the call goes through getIncludeNdmpVendors(), which may store false in
	 * the field.
	 */
	public Boolean getIncludeNdmpVendors(
		boolean lookup) {
		if ( lookup ) {
			return this.getIncludeNdmpVendors();
		}
		return this.includeNdmpVendors;
	}
	/**
	 * An unset flag reads as false and is stored. Afterward, getIncludeNdmpVendors(false) also
	 * returns false instead of null.
	 */
	public Boolean getIncludeNdmpVendors() {
		if ( this.includeNdmpVendors == null ) {
			this.includeNdmpVendors = new Boolean(false);
		}
		return this.includeNdmpVendors;
	}
	
	public GetJobControllerFilterDataRequest setIncludeNdmpVendors(
		Boolean includeNdmpVendors) {
		this.includeNdmpVendors = includeNdmpVendors;
		return this;
	}
	public Boolean getHideExtendedOpTypes(
		boolean lookup) {
		if ( lookup ) {
			return this.getHideExtendedOpTypes();
		}
		return this.hideExtendedOpTypes;
	}
	/**
	 * Same defaulting as getIncludeNdmpVendors: null becomes a stored false.
	 */
	public Boolean getHideExtendedOpTypes() {
		if ( this.hideExtendedOpTypes == null ) {
			this.hideExtendedOpTypes = false;
		}
		return this.hideExtendedOpTypes;
	}
	
	public GetJobControllerFilterDataRequest setHideExtendedOpTypes(
		Boolean hideExtendedOpTypes) {
		this.hideExtendedOpTypes = hideExtendedOpTypes;
		return this;
	}
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean lookup) {
		if (lookup) {
			return this.getMetaInfo();
		}
		return this.metaInfo;
	}
	public GetJobControllerFilterDataRequest setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Goes through getMetaInfo() so the list exists before the append. The entry is added even if
	 * an equal one is already present.
	 */
	public GetJobControllerFilterDataRequest addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	public GetJobControllerFilterDataRequest addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a new list with both flag names, in declaration order.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.INCLUDE_NDMP_VENDORS);
		list.add(Fields.HIDE_EXTENDED_OP_TYPES);
		return list;
	}
	public interface Fields {
		public final static String INCLUDE_NDMP_VENDORS = "includeNdmpVendors";
		public final static String HIDE_EXTENDED_OP_TYPES = "hideExtendedOpTypes";
	}
}
