/*
 * Carries one optional category number for a file or folder match, plus name/value meta
 * information. The no-argument getter turns an unset number into 0 and stores it, while
 * getCategoryNumber(false) still reports null when nothing was set. The setter chains, the copy
 * constructor copies the number, and getAllFields lists the one field name.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines the Category Match Information of File or Folder
 */

public class CloudAppCategoryMatch implements Serializable
{
	/**
	 * Defines the Category number of the file matches
	 */
	protected Integer categoryNumber = null;

	public interface Fields {

		public static final String CATEGORY_NUMBER = "categoryNumber";
	}

	public CloudAppCategoryMatch()
	{

	}

	/**
	 * A null source leaves the number unset; metaInfo is never copied.
	 */
	public CloudAppCategoryMatch(CloudAppCategoryMatch obj)
	{
		if (obj == null) {
			return;
		}
		if (obj.categoryNumber != null) {
			// Makes a separate Integer holding the same value, so the copy equals the source by
			// equals() but is never the same object.
			this.categoryNumber = new Integer (obj.categoryNumber.intValue());
		}
	}

	/**
	 * Returns the categoryNumber.
	 * @param init If true and the object is null, initialize and return it.
	 * @return the categoryNumber.
	 */
	public Integer getCategoryNumber(boolean init)
	{
		// Example: on a fresh object getCategoryNumber(false) gives null and
		// getCategoryNumber(true) gives 0; afterwards getCategoryNumber(false) gives 0 as well,
		// because the default was stored.
		return (init) ? getCategoryNumber() : this.categoryNumber;
	}

	/**
	 * Returns a object of the Field categoryNumber.
	 * @return the categoryNumber.
	 */
	public Integer getCategoryNumber()
	{
		// Once this stores 0, an explicit 0 and a never-set number can no longer be told apart.
		if(this.categoryNumber == null)
			this.categoryNumber = 0;

		return this.categoryNumber;
	}

	/**
	 * Sets the categoryNumber and returns a reference to this object so that 
	 * invocations can be chained. 
	 *
	 * @returns A reference to CloudAppCategoryMatch.
	 *
	 * @param categoryNumber to be set.
	 */
	public CloudAppCategoryMatch setCategoryNumber(Integer categoryNumber)
	{
		this.categoryNumber = categoryNumber;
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
	** @return the reference to CloudAppCategoryMatch object.
	*/
	public CloudAppCategoryMatch setMetaInfo(List<NameValue> metaInfo)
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
	** @return the reference to CloudAppCategoryMatch object.
	*/
	public CloudAppCategoryMatch addMetaInfo(NameValue nv)
	{
		// The first add creates the list through getMetaInfo(); duplicates are appended.
		this.getMetaInfo().add(nv);
		return this;
	}
	public CloudAppCategoryMatch addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields()
	{

		// A new list on each call, holding only categoryNumber.
		ArrayList<String> list = new ArrayList<String>();
		list.add(CloudAppCategoryMatch.Fields.CATEGORY_NUMBER);

		return list;
	}

}
