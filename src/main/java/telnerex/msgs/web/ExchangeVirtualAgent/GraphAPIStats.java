/*
 * Holds four optional counters, for paid and total Graph API calls and for paid and total items
 * fetched, plus a free-form list of name/value metadata. Every field starts null. The no-argument
 * getters replace a null with a default (0 or an empty list) and store it, while the boolean
 * overloads return the raw null when passed false. Setters return this so calls can be chained,
 * and getAllFields names the counters through the Fields constants.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GraphAPIStats  implements Serializable
{
	protected List<NameValue> metaInfo;
	protected Long paidAPICallCount = null;
	protected Long totalAPICallCount = null;
	protected Long paidItemsFetched = null;
	protected Long totalItemsFetched = null;

	public GraphAPIStats()
	{
	}

	/**
	 * Copies each non-null counter into a fresh Long. A null counter stays null, so the copy's
	 * lazy getters still default it later. A null argument yields an object with every field null.
	 */
	public GraphAPIStats(GraphAPIStats obj)
	{
		if(obj==null) 
		{
			return;
		}
		if(obj.paidAPICallCount!=null)
		{
			this.paidAPICallCount = new Long(obj.paidAPICallCount.longValue());
		}
		if(obj.totalAPICallCount!=null)
		{
			this.totalAPICallCount = new Long(obj.totalAPICallCount.longValue());
		}
		if(obj.paidItemsFetched!=null)
		{
			this.paidItemsFetched = new Long(obj.paidItemsFetched.longValue());
		}
		if(obj.totalItemsFetched!=null)
		{
			this.totalItemsFetched = new Long(obj.totalItemsFetched.longValue());
		}
	}

	/**
	 * With init true this defaults the field like the no-argument getter. With false it returns
	 * the stored value, which may be null, and never writes the field.
	 */
	public Long getPaidAPICallCount(boolean init) 
	{
		if(init)
		{
			return this.getPaidAPICallCount();
		}
		return paidAPICallCount;
	}

	/**
	 * Writes the default back, so after one call getPaidAPICallCount(false) returns 0 rather than
	 * null. Passing null to the setter restores the unset state.
	 */
	public Long getPaidAPICallCount()
	{
		if(paidAPICallCount==null) 
		{
			paidAPICallCount = new Long(0);
		}
		return paidAPICallCount;
	}

	public GraphAPIStats setPaidAPICallCount(Long paidAPICallCount)
	{
		this.paidAPICallCount = paidAPICallCount;
		return this;
	}

	public Long getTotalAPICallCount(boolean init) 
	{
		if(init)
		{
			return this.getTotalAPICallCount();
		}
		return totalAPICallCount;
	}

	public Long getTotalAPICallCount()
	{
		if(totalAPICallCount==null) 
		{
			totalAPICallCount = new Long(0);
		}
		return totalAPICallCount;
	}

	public GraphAPIStats setTotalAPICallCount(Long totalAPICallCount)
	{
		this.totalAPICallCount = totalAPICallCount;
		return this;
	}

	public Long getPaidItemsFetched(boolean init) 
	{
		if(init)
		{
			return this.getPaidItemsFetched();
		}
		return paidItemsFetched;
	}

	public Long getPaidItemsFetched()
	{
		if(paidItemsFetched==null) 
		{
			paidItemsFetched = new Long(0);
		}
		return paidItemsFetched;
	}

	public GraphAPIStats setPaidItemsFetched(Long paidItemsFetched)
	{
		this.paidItemsFetched = paidItemsFetched;
		return this;
	}

	public Long getTotalItemsFetched(boolean init) 
	{
		if(init)
		{
			return this.getTotalItemsFetched();
		}
		return totalItemsFetched;
	}

	public Long getTotalItemsFetched()
	{
		if(totalItemsFetched==null) 
		{
			totalItemsFetched = new Long(0);
		}
		return totalItemsFetched;
	}

	public GraphAPIStats setTotalItemsFetched(Long totalItemsFetched)
	{
		this.totalItemsFetched = totalItemsFetched;
		return this;
	}


	public List<NameValue> getMetaInfo()
	{
		if(metaInfo==null)
		{
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean bInit)
	{
		if(bInit)
		{
			return this.getMetaInfo();
		}
		return metaInfo;
	}

	public GraphAPIStats setMetaInfo(List<NameValue> metaInfos)
	{
		metaInfo = metaInfos;
		return this;
	}

	/**
	 * Creates the list on first use through getMetaInfo. Entries are appended in call order, and a
	 * repeated name is added as a further entry.
	 */
	public GraphAPIStats addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public GraphAPIStats addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}



	/**
	 * Builds a new list on each call, in declaration order, naming the four counters but not
	 * metaInfo.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.PAID_APICALL_COUNT);
		list.add(Fields.TOTAL_APICALL_COUNT);
		list.add(Fields.PAID_ITEMS_FETCHED);
		list.add(Fields.TOTAL_ITEMS_FETCHED);
		return list;
	}

	public interface Fields 
	{

		public static final String PAID_APICALL_COUNT = "paidAPICallCount";
		public static final String TOTAL_APICALL_COUNT = "totalAPICallCount";
		public static final String PAID_ITEMS_FETCHED = "paidItemsFetched";
		public static final String TOTAL_ITEMS_FETCHED = "totalItemsFetched";
	}
}
