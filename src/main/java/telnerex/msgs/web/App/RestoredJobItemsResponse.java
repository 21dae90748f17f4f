/*
 * Response carrying a batch of restored job items, an optional error and a flag saying whether
 * more entries remain, plus name/value metadata. Every property starts null and is filled either
 * by the chained setters, which return this, or by the no-argument getters, which create and store
 * a default on first read. The boolean getters can read a raw field without that side effect, so
 * null still means it was never set.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**

 * Response holds list of restored items and error response

 *

 */

public class RestoredJobItemsResponse implements Serializable {



	/**
	 * Leaves every field null; defaults appear only when a no-argument getter is first called.
	 */
	public RestoredJobItemsResponse()

	{

	}



	/**

	*	Constructor for cloning RestoredJobItemsResponse object

	*

	*/

	public RestoredJobItemsResponse(RestoredJobItemsResponse obj)

	{

		// A null source yields an empty object rather than an exception.
		if(obj == null) {

			return;

		}



		if(obj.restoredItems != null) {

			// The source field was checked non-null first, so obj.getRestoredItems() returns the
			// existing list and never creates one on the source; the new list is presized to its
			// length and keeps element order.
			restoredItems = new ArrayList<RestoredJobItem>(obj.getRestoredItems().size());

			for (RestoredJobItem listObj : obj.getRestoredItems()) {

				restoredItems.add(new RestoredJobItem(listObj));

			}

		}



		if(obj.error != null) {

			error = new GenericEntityResponse(obj.error);

		}



		if(obj.hasMoreEntries != null) {

			// A new Boolean holding the same value; a null flag in the source stays null here.
			hasMoreEntries = new Boolean(obj.hasMoreEntries.booleanValue());

		}



	}





	/**
	 * Wire names of the properties; getAllFields repeats them as string literals, so a rename must
	 * change both places.
	 */
	public interface Fields

	{

		final static String RESTORED_ITEMS = "restoredItems";

		final static String ERROR = "error";

		final static String HAS_MORE_ENTRIES = "hasMoreEntries";

	}



    /**

    * List of Restored item

    */

	protected List<RestoredJobItem> restoredItems = null;

	/**
	 * With init false this returns the raw field, which may be null; with init true it behaves
	 * like getRestoredItems() and stores an empty list.
	 */
	public List<RestoredJobItem> getRestoredItems(boolean init)

	{

		if(init) {

			return getRestoredItems();

		}

		return restoredItems;

	}

	public List<RestoredJobItem> getRestoredItems()

	{

		if(restoredItems == null) {

			restoredItems = new ArrayList<RestoredJobItem>();

		}

		return this.restoredItems;

	}

	public RestoredJobItemsResponse setRestoredItems(List<RestoredJobItem> restoredItems)

	{

		this.restoredItems = restoredItems;

		return this;

	}





    /**

    * The Generic error object. Will be non null incase of any error in processing request.

    */

	protected GenericEntityResponse error = null;

	public GenericEntityResponse getError(boolean init)

	{

		if(init) {

			return getError();

		}

		return error;

	}

	public GenericEntityResponse getError()

	{

		if(error == null) {

			error = new GenericEntityResponse();

		}

		return this.error;

	}

	public RestoredJobItemsResponse setError(GenericEntityResponse error)

	{

		this.error = error;

		return this;

	}





    /**

    * will be true if there are more restored entries pending in the Job Details Repository or else false.

    */

	protected Boolean hasMoreEntries = null;

	public Boolean getHasMoreEntries(boolean init)

	{

		if(init) {

			return getHasMoreEntries();

		}

		return hasMoreEntries;

	}

	public Boolean getHasMoreEntries()

	{

		if(hasMoreEntries == null) {

			// First read of an unset flag stores false, so a later getHasMoreEntries(false)
			// returns false instead of null.
			hasMoreEntries = new Boolean(false);

		}

		return this.hasMoreEntries;

	}

	public RestoredJobItemsResponse setHasMoreEntries(Boolean hasMoreEntries)

	{

		this.hasMoreEntries = hasMoreEntries;

		return this;

	}





	/**

	* The Meta information object that is passed to the plugin subsystem. 

	*/

	protected List<NameValue> metaInfo;



	public List<NameValue> getMetaInfo() {

		if(metaInfo == null) {

			metaInfo = new ArrayList<NameValue>();

		}

		return this.metaInfo;

	}



	public List<NameValue> getMetaInfo(boolean isCreate) {

		if(isCreate) {

			return getMetaInfo();

		}

		return this.metaInfo;

	}



	public RestoredJobItemsResponse setMetaInfo(List<NameValue> metaInfo) {

		this.metaInfo = metaInfo;

		return this;

	}



	public RestoredJobItemsResponse addMetaInfo(NameValue nv) {

		// Goes through getMetaInfo(), so the first add creates the list; entries are appended in
		// call order and duplicates are kept.
		getMetaInfo().add(nv);

		return this;

	}



	public RestoredJobItemsResponse addMetaInfo(String name, String val) {

		return addMetaInfo(new NameValue().setName(name).setValue(val));

	}



	public static List<String> getAllFields()

	{

		List<String> list = new ArrayList<String>();

		list.add("restoredItems");

		list.add("error");

		list.add("hasMoreEntries");

		return list;

	}



}
