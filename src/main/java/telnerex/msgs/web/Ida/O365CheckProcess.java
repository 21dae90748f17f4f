/*
 * Records the outcome of one named check as a serializable bean: which check ran, its
 * ExecutionResult, a failure reason string and optional name/value meta pairs. checkName and
 * result have no defaults, so their getters return null until set whatever the init flag, while
 * failReason defaults to a stored "". Setters return this for chaining, and getAllFields with the
 * nested Fields constants lists the three field names.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class O365CheckProcess implements Serializable
{
	/**
	 * checkName: Check Name for pre Installation
	 */
	protected O365CheckName	checkName;
	
		/**
	 * result: Result for pre Installation
	 */
	protected ExecutionResult	result;
	
		/**
	 * failReason: failReason for pre Installation
	 */
	protected java.lang.String	failReason;
	
		/**
	 * metaInfo: meta information to support backward compatibility
	 */
	protected List<NameValue>	metaInfo;
	

	public O365CheckProcess()
	{
	}
	
	public O365CheckProcess (O365CheckProcess obj) {

		if (obj == null)
			return;
		// checkName and result are assigned by reference, not rebuilt, so the copy shares the same
		// result object as the source. metaInfo is left null on the copy.
		checkName = obj.checkName;
		result = obj.result;
		failReason = (obj.failReason==null) ? null : new String(obj.failReason);
	}

	/**
	 * checkName: Check Name for pre Installation
	 * @return O365CheckName
	 */
	public O365CheckName getCheckName(boolean init)
	{
		// Both branches give the raw field, because getCheckName() applies no default, so a check
		// name that was never set comes back null either way.
		if(init){
			return getCheckName( );
		}
		return checkName;
	}

	/**
	 * checkName: Check Name for pre Installation
	 */

	public O365CheckName getCheckName()
	{
		return checkName;
	}

	/**
	 * checkName: Check Name for pre Installation
	 */

	public O365CheckProcess setCheckName(final O365CheckName checkName)
	{
		this.checkName = checkName;
		return this;
	}



	/**
	 * result: Result for pre Installation
	 * @return ExecutionResult
	 */
	public ExecutionResult getResult(boolean init)
	{
		// As with checkName, init changes nothing here: an unset result is returned as null.
		if(init){
			return getResult( );
		}
		return result;
	}

	/**
	 * result: Result for pre Installation
	 */

	public ExecutionResult getResult()
	{
		return result;
	}

	/**
	 * result: Result for pre Installation
	 */

	public O365CheckProcess setResult(final ExecutionResult result)
	{
		this.result = result;
		return this;
	}



	/**
	 * failReason: failReason for pre Installation
	 * @return java.lang.String
	 */
	public java.lang.String getFailReason(boolean init)
	{
		if(init){
			return getFailReason( );
		}
		return failReason;
	}

	/**
	 * failReason: failReason for pre Installation
	 * default value: ""
	 */

	public java.lang.String getFailReason()
	{
			// A null reason becomes a stored "", so after this call getFailReason(false) returns
			// "" instead of null.
			if (failReason ==null)
				failReason=
					"";
		return failReason;
	}

	/**
	 * failReason: failReason for pre Installation
	 */

	public O365CheckProcess setFailReason(final java.lang.String failReason)
	{
		this.failReason = failReason;
		return this;
	}



	/**
	 * metaInfo: meta information to support backward compatibility
	 * @return List<NameValue>
	 */
	public List<NameValue> getMetaInfo()
	{
		// Created on first access and kept, so entries added to the returned list persist on this
		// object.
		if (metaInfo == null)
			metaInfo = new ArrayList<>();
		return metaInfo;
	}

	/**
	 * metaInfo: meta information to support backward compatibility
	 * @return List<NameValue>
	 */
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init){
			return getMetaInfo( );
		}
		return metaInfo;
	}


	/**
	 * metaInfo: meta information to support backward compatibility
	 */

	public O365CheckProcess setMetaInfo(final List<NameValue> metaInfo)
	{
		// Keeps the caller's list reference; null lets the next getMetaInfo create a fresh empty
		// list.
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends through getMetaInfo so a list exists first, with no duplicate check.
	 */
	public O365CheckProcess addMetaInfo(final NameValue _val)
	{
		this.getMetaInfo().add(_val);
		return this;
	}
	public O365CheckProcess addMetaInfo(final String _name, final String _val)
	{
		return addMetaInfo( new NameValue()
			.setName(_name)
			.setValue(_val));
	}
	/**
	 * Builds a new list on each call holding the three field names in declaration order, with
	 * metaInfo left out.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.CHECK_NAME);
		list.add(Fields.RESULT);
		list.add(Fields.FAIL_REASON);

		return list;
	}

	public interface Fields
	{
		/**
		 * checkName: Check Name for pre Installation
		 */
		public static final java.lang.String	CHECK_NAME					= "checkName";

		/**
		 * result: Result for pre Installation
		 */
		public static final java.lang.String	RESULT					= "result";

		/**
		 * failReason: failReason for pre Installation
		 */
		public static final java.lang.String	FAIL_REASON					= "failReason";

	}

}
