package telnerex.reports.util;

import telnerex.msgs.SRMReports.RSReportColumnInfo;
import telnerex.msgs.SRMReports.RSReportColumnTypeEnum;
import telnerex.reports.net.GenericEnum;

import java.util.Date;
import java.util.TimeZone;

/**
 * This class represents the 'column' of the data that is displayed on any report.
 * The class carries additional information about this column such as friendly name
 * and an enumerator type if the report applies.
 *
 */
public class DataColumn implements Comparable
{
	/**
	 * the display name of the column of data
	 */
	private String _displayName;
	/**
	 * the column ID
	 */
	private final String _name;
	/**
	 * the column type
	 */
	private final Class _type;
	/**
	 * reportEnum type
	 */
	private int _reportEnumTypeId = 0;

	/**
	 * the column status
	 */
	private int colStatus = 0;

	/**
	 * Constructs an unformatted <code>DataColumn</code>
	 * @param name element id
	 * @param displayName display name
	 */
	public DataColumn(String name, String displayName) {
		this(name, displayName, Object.class);
	}

	/**
	 * Constructs an unformatted <code>DataColumn</code>
	 * @param name element id
	 * @param displayName display name
	 * @param type column class
	 */
	public DataColumn(String name, String displayName, Class type) {
		_name = name;
		_type = type;
		setDisplayName(displayName);
	}

	/**
	 * Constructs a <code>DataColumn</code> from input 
	 * @param cInfo column information
	 */
	public DataColumn(RSReportColumnInfo cInfo) {
		_name = cInfo.getElementName();
		_type = getAssociatedClass(cInfo.getColumnType());
		setDisplayName(cInfo.getFriendlyName());
		// The enum type id is kept only for enumerator columns. Every other type resets it to 0.
		if( cInfo.getColumnType() == RSReportColumnTypeEnum.EnumeratorRSColumnType)
			_reportEnumTypeId = cInfo.getReportEnumTypeId();
		else
			_reportEnumTypeId = 0;
	}

	/**
	 * compares the two <code>DataColumn</code> objects
	 * @param o another <code>DataColumn</code> object
	 * @return -1 if this is less than o, 1 if this is greater than o, and 0 if they are equal
	 */
	public int compareTo(Object o) {
		if( o == null ){
			return 1;
		}
		// Equal columns give 0 here, so the ordering stays consistent with equals.
		if( this == o || equals(o) ){
			return 0;
		}
		DataColumn oColumn = (DataColumn)o;
		// Order is by display name alone. A null display name throws NullPointerException.
		return getDisplayName().compareTo(oColumn.getDisplayName());
	}

	/**
	 * checks to see if two <code>DataColumn</code> objects are equal.
	 * @param o another <code>DataColumn</code> object
	 * @return true if they are equal. false otherwise
	 */
	public boolean equals(Object o) {
		if( o == null ){
			return false;
		}
		if( !(o instanceof DataColumn )){
			return false;
		}
		DataColumn oColumn = (DataColumn)o;
		// Class identity, the element name and the display name must all match. A null name or
		// display name throws NullPointerException.
		return (_type == oColumn._type && _name.equals(oColumn._name) && getDisplayName().equals(oColumn.getDisplayName()));
	}

	/**
	 * returns the hashcode of this <code>DataColumn</code> object
	 * @return the hashcode of this object
	 */
	public int hashCode() {
		// Uses the same fields as equals(), so equal columns have equal hash codes.
		return (_type.hashCode() + _name.hashCode() + getDisplayName().hashCode());
	}

	public String toString()
	{
		return getDisplayName();
	}

	/**
	 * returns the element id of this column.
	 * @return the element id
	 */
	public String getColumnName() {
		return _name;
	}

	/**
	 * returns the type of the column
	 * @return the column type
	 */
	public Class getColumnClass() {
		return _type;
	}
	public int getReportEnumTypeId() {
		return _reportEnumTypeId;
	}
	public void setReportEnumTypeId( int iNewVal ) {
		_reportEnumTypeId = iNewVal;
	}

	/**
	 * returns the column class (that is, the <code>java.lang.Long</code>, 
	 * <code>java.lang.String</code>, etc. for the given column type) for it's associated
	 * type. 
	 * @param type column type
	 * @return column class associated with the column type
	 */
	public static final Class getAssociatedClass(RSReportColumnTypeEnum type) {
		// Column types without a mapping fall back to Object.
		Class returnClass = Object.class;
		// Both integer widths map to Long.
		if ( type == RSReportColumnTypeEnum.IntegerRSColumnType ){
			returnClass = Long.class;
		}else if (type == RSReportColumnTypeEnum.Integer64RSColumnType) {
			returnClass = Long.class;
		} else if (type == RSReportColumnTypeEnum.FloatingPointRSColumnType) {
			returnClass = Double.class;
		} else if (type == RSReportColumnTypeEnum.StringRSColumnType) {
			returnClass = String.class;
		} else if (type == RSReportColumnTypeEnum.BooleanRSColumnType) {
			returnClass = Boolean.class;
		} else if (type == RSReportColumnTypeEnum.UTCDateTimeRSColumnType) {
			returnClass = Date.class;
		} else if (type == RSReportColumnTypeEnum.DateRSColumnType) {
			returnClass = DateOnly.class;
		} else if (type == RSReportColumnTypeEnum.UTCTimeRSColumnType) {
			returnClass = Date.class;
		} else if (type == RSReportColumnTypeEnum.PercentIntegerRSColumnType) {
			returnClass = Percentage.class;
		} else if (type == RSReportColumnTypeEnum.Integer64BytesRSColumnType) {
			returnClass = Capacity.class;
		} else if (type == RSReportColumnTypeEnum.IntegerBytesRSColumnType) {
			returnClass = Capacity.class;
		} else if (type == RSReportColumnTypeEnum.IntegerNARSColumnType) {
			returnClass = Integer64NA.class;
		} else if (type == RSReportColumnTypeEnum.Integer64NARSColumnType) {
			returnClass = Integer64NA.class;
		} else if (type == RSReportColumnTypeEnum.PercentIntegerNARSColumnType) {
			returnClass = PercentageNA.class;
		} else if (type == RSReportColumnTypeEnum.DateNARSColumnType) {
			returnClass = DateOnly.class;
		} else if (type == RSReportColumnTypeEnum.TimeZoneOffsetRSColumnType) {
			returnClass = TimeZone.class;
		} else if (type == RSReportColumnTypeEnum.EnumeratorRSColumnType) {
			returnClass = GenericEnum.class;
		}
		return returnClass;
	}

	/**
	 * set the display name
	 * @param displayName
	 */
	public void setDisplayName(String displayName) {
		this._displayName = displayName;
	}

	/**
	 * getter for the display name
	 */
	public String getDisplayName() {
		return _displayName;
	}
	/**
	 * set the column status of the current column.
	 * @param colStatus
	 */
	public void setColStatus(int colStatus){
		this.colStatus = colStatus;
	}
	/**
	 * returns the column status of the current column.
	 */
	public int getColStatus(){
		return colStatus;
	}
}
