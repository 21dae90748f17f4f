/*
 * Holds one query rule: a column name, a QueryOperationType comparison, a ColumnType and up to two
 * string operands, plus a free list of NameValue metadata. Setters return the same object so calls
 * can be chained. The no-argument getters for the string properties replace null with "" and store
 * it in the field. The boolean overloads let a caller read the raw, possibly null, field instead.
 * getAllFields and the Fields constants give the property names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryBuilderRule implements Serializable 
{

	/**
	 * Has no initializer, so it stays null until getMetaInfo() or addMetaInfo first creates the
	 * list.
	 */
	protected 		List<NameValue>						metaInfo ;
	protected 		String 								column 			= null ; 
	protected 		QueryOperationType 					condition 		= null ; 
	protected 		ColumnType 							columnType 		= null ; 
	protected 		String 								stringParam1 	= null ; 
	protected 		String 								stringParam2 	= null ; 


	public QueryBuilderRule()
	{
		super() ;
	}

	/**
	 * Copies column, condition, columnType and both operands, but never metaInfo, so the copy
	 * starts with no metadata list. A null argument yields a rule with every property unset.
	 */
	public QueryBuilderRule(QueryBuilderRule obj)
	{
		super(); 

		if (obj== null) return ;

		if(obj.column != null) this.column = new String(obj.column); 
		// The enum constant is assigned directly; only the strings are re-created with new String.
		this.condition = obj.condition; 
		this.columnType = obj.columnType; 
		if(obj.stringParam1 != null) this.stringParam1 = new String(obj.stringParam1); 
		if(obj.stringParam2 != null) this.stringParam2 = new String(obj.stringParam2); 
	
	}


	//
	// name : column
	//            Name of the Column
	//
	// value	: column
	//
	

	public interface Fields {
		public static final String COLUMN = "column";
		public static final String CONDITION = "condition";
		public static final String COLUMN_TYPE = "columnType";
		public static final String STRING_PARAM1 = "stringParam1";
		public static final String STRING_PARAM2 = "stringParam2";
	} 


	
	/**
	 * With true this delegates to getColumn(), which may write "" into the field. With false it
	 * returns the field as stored, possibly null. Every boolean getter in this class follows this
	 * pattern.
	 */
	public String getColumn  (  boolean val) 
	{
		if (val)
		{
			return this.getColumn  (   );
		}
		return this.column ;
	}

	/**
	 * Side effect: a null column becomes "" and stays so. After this call getColumn(false) also
	 * returns "", and the field no longer reads as unset.
	 */
	public String getColumn  (   ) 
	{
		if ( this.column == null)
		{
			this.column = "";
		} 

		return this.column ; 
	}

	public QueryBuilderRule setColumn  (  String column  ) 
	{
	 	this.column = column ; 
		return this ;
	}
	//
	// name : condition
	//            Operation type to perform the search
	//
	// value	: condition
	//
		


	public QueryOperationType getCondition  (  boolean val) 
	{
		if (val)
		{
			return this.getCondition  (   );
		}
		return this.condition ;
	}

	/**
	 * No default is applied here, so an unset condition comes back as null from both overloads.
	 */
	public QueryOperationType getCondition  (   ) 
	{

		return this.condition ; 
	}

	public QueryBuilderRule setCondition  (  QueryOperationType condition  ) 
	{
	 	this.condition = condition ; 
		return this ;
	}
	//
	// name : columnType
	//            Type of column for the query
	//
	// value	: columnType
	//
		


	public ColumnType getColumnType  (  boolean val) 
	{
		if (val)
		{
			return this.getColumnType  (   );
		}
		return this.columnType ;
	}

	/**
	 * Like getCondition(), this returns null when unset rather than substituting a value.
	 */
	public ColumnType getColumnType  (   ) 
	{

		return this.columnType ; 
	}

	public QueryBuilderRule setColumnType  (  ColumnType columnType  ) 
	{
	 	this.columnType = columnType ; 
		return this ;
	}
	//
	// name : stringParam1
	//            First String Value (query)
	//
	// value	: stringParam1
	//
	

	
	public String getStringParam1  (  boolean val) 
	{
		if (val)
		{
			return this.getStringParam1  (   );
		}
		return this.stringParam1 ;
	}

	public String getStringParam1  (   ) 
	{
		if ( this.stringParam1 == null)
		{
			this.stringParam1 = "";
		} 

		return this.stringParam1 ; 
	}

	public QueryBuilderRule setStringParam1  (  String stringParam1  ) 
	{
	 	this.stringParam1 = stringParam1 ; 
		return this ;
	}
	//
	// name : stringParam2
	//            Second String Value (query)
	//
	// value	: stringParam2
	//
	

	
	public String getStringParam2  (  boolean val) 
	{
		if (val)
		{
			return this.getStringParam2  (   );
		}
		return this.stringParam2 ;
	}

	public String getStringParam2  (   ) 
	{
		if ( this.stringParam2 == null)
		{
			this.stringParam2 = "";
		} 

		return this.stringParam2 ; 
	}

	public QueryBuilderRule setStringParam2  (  String stringParam2  ) 
	{
	 	this.stringParam2 = stringParam2 ; 
		return this ;
	}

    /**
     * Creates an ArrayList on first call and returns the live list, so items added through the
     * result change this rule.
     */
    public List<NameValue> getMetaInfo  () {
        if ( this.metaInfo == null) {
            this.metaInfo = new java.util.ArrayList<NameValue>();
        } 
        return this.metaInfo;
    }
                            
    public List<NameValue> getMetaInfo  (boolean val) {
        if (val) {
            return this.getMetaInfo  ();
        }
        return this.metaInfo;
    }
            
    /**
     * Keeps the caller's list itself rather than a copy. Passing null lets the next getMetaInfo()
     * create a fresh empty list.
     */
    public QueryBuilderRule setMetaInfo(List<NameValue> val) {
        this.metaInfo = val;
        return this;
    }
            
    /**
     * Goes through getMetaInfo() so a null list is created before the add; nothing checks for
     * duplicates.
     */
    public QueryBuilderRule addMetaInfo(NameValue nv)
    {
        this. getMetaInfo(). add( nv) ;
        return this;
    }
            
    public QueryBuilderRule addMetaInfo(String name, String val)
    {
        NameValue nv = new NameValue().setName(name).setValue(val);
        return this.addMetaInfo(nv);
    }


	/**
	 * Builds a new list on each call, in declaration order. metaInfo is left out because it has no
	 * Fields constant.
	 */
	public static List<String> getAllFields()
	{
		List<String> fields = new ArrayList<String>();

		fields.add(Fields.COLUMN) ;
		fields.add(Fields.CONDITION) ;
		fields.add(Fields.COLUMN_TYPE) ;
		fields.add(Fields.STRING_PARAM1) ;
		fields.add(Fields.STRING_PARAM2) ;

		return fields; 
	} 


}
