/*
 * Holds the list of field conditions that make up a custom category query, plus name/value meta
 * information. getConditions() creates and stores an empty ArrayList when none is set, so callers
 * can append to it directly, while getConditions(false) returns the raw list or null. The copy
 * constructor builds a fresh list of per-condition copies; setters store the given list by
 * reference and return this.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines the Category Query Information of File or Folder
 */

public class CloudAppCategoryQuery implements Serializable
{

	/**
	 * Defines the custom category conditions.
	 */
	@Text(text = "Custom Category Conditions")
	protected List<CloudAppFieldCondition> conditions = null;

	public interface Fields {

		public static final String CONDITIONS = "conditions";
	}

	public CloudAppCategoryQuery()
	{

	}

	/**
	 * A null source yields an object with nothing set; meta information is never carried over.
	 */
	public CloudAppCategoryQuery(CloudAppCategoryQuery obj)
	{
		if (obj == null) {
			return;
		}
		// Checking the field first means the obj.getConditions() calls below never create a list
		// on the source; an empty source list gives an empty copy rather than null.
		if (obj.conditions != null) {
			// Sized to the source count; three source conditions give three new
			// CloudAppFieldCondition copies in the same order.
			this.conditions = new ArrayList<CloudAppFieldCondition>(obj.getConditions().size());
			for (CloudAppFieldCondition listObj : obj.getConditions()) {
				this.conditions.add(new CloudAppFieldCondition (listObj));
			}
		}
	}

	/**
	 * Returns the conditions.
	 * @param init If true and the object is null, initialize and return it.
	 * @return the conditions.
	 */
	public List<CloudAppFieldCondition> getConditions(boolean init)
	{
		return (init) ? getConditions() : this.conditions;
	}

	/**
	 * Returns a object of the Field conditions.
	 * @return the conditions.
	 */
	public List<CloudAppFieldCondition> getConditions()
	{
		// Created lazily and kept, so conditions added to the returned list remain part of this
		// query.
		if(this.conditions == null)
			this.conditions = new ArrayList<CloudAppFieldCondition>();

		return this.conditions;
	}

	/**
	 * Sets the conditions and returns a reference to this object so that 
	 * invocations can be chained. 
	 *
	 * @returns A reference to CloudAppCategoryQuery.
	 *
	 * @param conditions to be set.
	 */
	public CloudAppCategoryQuery setConditions(List<CloudAppFieldCondition> conditions)
	{
		// Keeps the caller's list itself, so later edits to it show here; null returns the field
		// to unset.
		this.conditions = conditions;
		return this;
	}

	/*
	** The set of meta information, name value pairs, associated with this entity.
	*/
	protected List<NameValue> metaInfo;

	/*
	** Returns the set of meta information, name value pairs, associated with this entity.
	**
	** @return the meta information
	*/
	public List<NameValue> getMetaInfo()
	{
		if(this.metaInfo == null)
			this.metaInfo = new ArrayList<NameValue>();

		return this.metaInfo;
	}

	/*
	** Returns the meta information.
	** @param init If true and the object is null, initialize and return it.
	** @return the meta information
	*/
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		else  
			return this.metaInfo;
	}

	/*
	** Sets the meta information to the specified value and returns a
	** reference to this object so that invocations can be chained.
	**
	** @param List of metaInfo.
	**
	** @return the reference to CloudAppCategoryQuery object.
	*/
	public CloudAppCategoryQuery setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}  

	/*
	** Adds an element to the metaInfo list and returns a reference to 
	** this object so that invocations can be chained.
	**
	** @param metaInfo A metaInfo item to be added.
	**
	** @return the reference to CloudAppCategoryQuery object.
	*/
	public CloudAppCategoryQuery addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}
	public CloudAppCategoryQuery addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields()
	{

		ArrayList<String> list = new ArrayList<String>();
		list.add(CloudAppCategoryQuery.Fields.CONDITIONS);

		return list;
	}

}
