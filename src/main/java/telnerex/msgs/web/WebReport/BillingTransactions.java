/*
 * Wraps a list of BillingTransactionResp entries as a serializable bean, with a lazily created
 * list and a deep copy constructor. It also keeps a metaInfo list of name/value pairs outside
 * Fields. The no-argument getters create empty lists on first use, while the boolean forms given
 * false return null when nothing was set.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BillingTransactions implements Serializable

{

	//// Attributes as a part of the Object
	protected List<BillingTransactionResp> transactions = null;

	////// Internal variables - not part of object.
	protected List<NameValue> metaInfo;

	public BillingTransactions()
	{

	}

	public interface Fields
	{
		static final String TRANSACTIONS = "transactions";

	}

	/**
	 * copy constructor that populates only the reference attributes
	 **/
	@SuppressWarnings("unused")
	public BillingTransactions(BillingTransactions obj)
	{
		if (obj == null)
		{
			return;
		}
		if (obj.transactions != null)
		{
			// The new list gets the source size as its capacity. Each entry is copied through the
			// BillingTransactionResp copy constructor, so no entries are shared, and a null entry
			// becomes an object with all fields null.
			this.transactions = new ArrayList<BillingTransactionResp>(
					obj.getTransactions().size());
			for (BillingTransactionResp listObj : obj.getTransactions())
			{
				this.transactions.add(new BillingTransactionResp(listObj));
			}
		}

	}

	/**
	 * Gets the transactions attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public List<BillingTransactionResp> getTransactions(boolean init)
	{
		if (init)
			return getTransactions();
		return this.transactions;
	}

	/** Gets the transactions attribute **/
	public List<BillingTransactionResp> getTransactions()
	{
		if (this.transactions == null)
		{
			// The empty list is stored, so items added to the returned list remain in this object.
			this.transactions = new ArrayList<BillingTransactionResp>();
		}
		return this.transactions;
	}

	/** Set the transactions attribute **/
	public BillingTransactions setTransactions(
			List<BillingTransactionResp> transactions)
	{
		this.transactions = transactions;
		return this;
	}

	/**
	 * Gets the metaInfo attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	/** Gets the metaInfo attribute **/
	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
		{
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	/** Set the metaInfo attribute **/
	public BillingTransactions setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	// add api
	public BillingTransactions addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public BillingTransactions addMetaInfo(String name, String val)
	{
		// Appends without looking for an existing entry of the same name.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/** Get the List of all Attributes **/
	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		// The only named attribute; metaInfo is excluded.
		list.add(Fields.TRANSACTIONS);

		return list;
	}

}
