/*
 * Describes a row filter for commcell entity lists: a list of attribute filters and a list of
 * array-element filters, the operator strings opType and arrayElemOpType, and name/value metadata.
 * Unset fields are null. The no-argument getters replace null with an empty string or a new empty
 * list and keep it, while getX(false) returns the raw field. The copy constructor rebuilds both
 * filter lists element by element, so a copy shares no filter objects with its source.
 * getAllFields returns the four wire names.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommcellEntityRowFilter
implements Serializable
{
// FIELD DECLARATION --------------------------------------------
	
	protected String opType = null;
	protected List<CommcellEntityAttributeFilter> attrFilter = null;
	protected List<CommcellEntityArrayElemFilter> arrayElemFilter = null;
	protected String arrayElemOpType = null;
	protected List<NameValue> metaInfo;
	
// FIELD INITIALIZATION -----------------------------------------
	
	public CommcellEntityRowFilter()
	{
	}
	
	/**
	 * A null source gives an empty filter. Only non-null fields are copied, so an unset list in
	 * the source stays null in the copy rather than becoming empty.
	 */
	public CommcellEntityRowFilter(CommcellEntityRowFilter obj)
	{
		if (obj == null)
			return;
		
		// scope - non collection field
		if (obj.opType != null)
			this.opType = new String(obj.opType);
		
		// scope - list of custom object field
		if (obj.attrFilter != null)
		{
			// obj.attrFilter is known to be non-null here, so obj.getAttrFilter() returns that
			// same list without creating one. The new list is sized to match; for example, three
			// source filters give a list of three fresh copies in the same order.
			this.attrFilter = new ArrayList<CommcellEntityAttributeFilter>(obj.getAttrFilter().size());
			for (CommcellEntityAttributeFilter listObj : obj.getAttrFilter())
				this.attrFilter.add(new CommcellEntityAttributeFilter(listObj));
		}
		
		// scope - list of custom object field
		if (obj.arrayElemFilter != null)
		{
			// The same deep copy is applied to array-element filters, keeping their order.
			this.arrayElemFilter = new ArrayList<CommcellEntityArrayElemFilter>(obj.getArrayElemFilter().size());
			for (CommcellEntityArrayElemFilter listObj : obj.getArrayElemFilter())
				this.arrayElemFilter.add(new CommcellEntityArrayElemFilter(listObj));
		}
		
		// scope - non collection field
		if (obj.arrayElemOpType != null)
			this.arrayElemOpType = new String(obj.arrayElemOpType);
	}
	
// FIELD MAP INTERFACE -----------------------------------------
	
	public interface Fields
	{
		public static final String OP_TYPE = "opType";
		public static final String ATTR_FILTER = "attrFilter";
		public static final String ARRAY_ELEM_FILTER = "arrayElemFilter";
		public static final String ARRAY_ELEM_OP_TYPE = "arrayElemOpType";
	}
	
// FIELD GETTERS --------------------------------------
	
	public String getOpType(boolean init)
	{
		// Passing false leaves an unset operator as null, so callers can tell it apart from an
		// explicit empty string.
		if (init)
			return getOpType();
		return this.opType;
	}
	
	public String getOpType()
	{
		// An unset operator reads as the empty string, and that string is stored in the field.
		if (this.opType == null)
			this.opType = "";
		return this.opType;
	}
	
	public CommcellEntityRowFilter setOpType(String opType)
	{
		this.opType = opType;
		return this;
	}
	
	public List<CommcellEntityAttributeFilter> getAttrFilter(boolean init)
	{
		if (init)
			return getAttrFilter();
		return this.attrFilter;
	}
	
	/**
	 * Returns the live list, so callers can add filters straight into it.
	 */
	public List<CommcellEntityAttributeFilter> getAttrFilter()
	{
		if (this.attrFilter == null)
			this.attrFilter = new ArrayList<CommcellEntityAttributeFilter>();
		return this.attrFilter;
	}
	
	/**
	 * Stores the given list itself, so later changes to that list show up in this filter.
	 */
	public CommcellEntityRowFilter setAttrFilter(List<CommcellEntityAttributeFilter> attrFilter)
	{
		this.attrFilter = attrFilter;
		return this;
	}
	
	public List<CommcellEntityArrayElemFilter> getArrayElemFilter(boolean init)
	{
		if (init)
			return getArrayElemFilter();
		return this.arrayElemFilter;
	}
	
	public List<CommcellEntityArrayElemFilter> getArrayElemFilter()
	{
		if (this.arrayElemFilter == null)
			this.arrayElemFilter = new ArrayList<CommcellEntityArrayElemFilter>();
		return this.arrayElemFilter;
	}
	
	public CommcellEntityRowFilter setArrayElemFilter(List<CommcellEntityArrayElemFilter> arrayElemFilter)
	{
		this.arrayElemFilter = arrayElemFilter;
		return this;
	}
	
	public String getArrayElemOpType(boolean init)
	{
		if (init)
			return getArrayElemOpType();
		return this.arrayElemOpType;
	}
	
	public String getArrayElemOpType()
	{
		// An unset operator reads as the empty string and is kept, as with opType.
		if (this.arrayElemOpType == null)
			this.arrayElemOpType = "";
		return this.arrayElemOpType;
	}
	
	public CommcellEntityRowFilter setArrayElemOpType(String arrayElemOpType)
	{
		this.arrayElemOpType = arrayElemOpType;
		return this;
	}
	
	/**
	 * Creates the metadata list on first use so addMetaInfo can append without a null check.
	 */
	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
			this.metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}
	
	public CommcellEntityRowFilter setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	
	public CommcellEntityRowFilter addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public CommcellEntityRowFilter addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * A fresh list on each call, in declaration order; metaInfo is not listed.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.OP_TYPE);
		list.add(Fields.ATTR_FILTER);
		list.add(Fields.ARRAY_ELEM_FILTER);
		list.add(Fields.ARRAY_ELEM_OP_TYPE);
		return list;
	}
}
