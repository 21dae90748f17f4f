/*
 * Provides server-defined enumerations for reports as immutable type/value/text objects. getEnums
 * fetches the values of one enum type from the server through SrmReportsMsgHelper the first time
 * that type is requested. It sorts them by display text and keeps the sorted array in a static
 * cache keyed by type, so later calls return the same array. Equality and hashing use only the
 * numeric type and value, while ordering uses the display text.
 */
package telnerex.reports.net;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.SRMReports.RSReportEnumeratorValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class GenericEnum implements Comparable {

	/**
	 * Shared by every caller in the JVM and never cleared. It is a plain HashMap, so callers do
	 * their own synchronisation.
	 */
	private static final HashMap _enumCache = new HashMap();
	public static final GenericEnum[] NO_VALUES = new GenericEnum[]{};
	private final int _enumType;
	private final int _hashValue;
	private String _displayText;

	public GenericEnum(int type, int value, String displayText) {
		_enumType = type;
		_hashValue = value;
		_displayText = displayText;
	}

	@Override
    public int compareTo(Object arg){
		if(this.equals(arg))
			return 0;
		if(arg==null)
			return 1;

		GenericEnum ge = (GenericEnum)arg;
		return this.toString().compareTo(ge.toString());
	}

	@Override
    public int hashCode() {
		return _hashValue;
	}

	@Override
    public String toString() {
		return _displayText;
	}

	@Override
    public boolean equals(Object aObject) {
		if(aObject == this)
			return true;
		if ((aObject == null) || !(aObject instanceof GenericEnum))
			return false;
		GenericEnum thatOne = (GenericEnum)aObject;
		return ((getEnumType() == thatOne.getEnumType()) && (getEnumValue() == thatOne.getEnumValue()));
	}

	public final int getEnumType() {
		return _enumType;
	}

	public final int getEnumValue() {
		return _hashValue;
	}

	/**
	 * Type 0 is rejected before any lookup.
	 */
	public static final GenericEnum[] getEnums(IContext context, int enumType) {
		if(enumType == 0)
			throw new IllegalArgumentException("An enum type must be specified.");

		Integer enumTypeKey = new Integer(enumType);
		GenericEnum[] ret = (GenericEnum[])_enumCache.get(enumTypeKey);
		if(ret == null) {
			ret = NO_VALUES;

			List<RSReportEnumeratorValue> cacheList = SrmReportsMsgHelper.instance(context).getGenericEnums(enumTypeKey);
			RSReportEnumeratorValue[] cacheValues = null;
			cacheValues = (RSReportEnumeratorValue[]) cacheList.toArray( new RSReportEnumeratorValue[0] );

			// An empty result is returned without being cached, so the next call for this type
			// asks the server again.
			if(cacheValues == null || cacheValues.length == 0) {
				return NO_VALUES;
			}

			ArrayList lst = null;
			ret = new GenericEnum[cacheValues.length];
			for(int i=0; i<cacheValues.length; i++) {
				RSReportEnumeratorValue vdef = cacheValues[i];
				ret[i] = new GenericEnum(vdef.getType(), vdef.getValue(), vdef.getText());
			}
			// Sorting relies on compareTo, so the cached array is in display-text order rather
			// than value order.
			Arrays.sort(ret);
			_enumCache.put(enumTypeKey, ret);
		}
		return ret;
	}
}
