/*
 * Holds the answer to a query for databases that cannot be restored: an optional error object, a
 * list of UnRestorableDatabase entries, and free-form name/value metaInfo. Each property has three
 * accessors. A plain getter replaces null with an empty default and stores it. A getter taking a
 * flag can return the raw null instead. A setter returns this so calls can be chained. The copy
 * constructor and getAllFields both follow the names in Fields, so metaInfo is neither copied nor
 * listed.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SqlGetUnRestorableDatabasesResp implements Serializable
{
	protected List<NameValue> metaInfo;
	
	protected GenericResp genericError = null;
	protected List<UnRestorableDatabase> databases = null;

	public SqlGetUnRestorableDatabasesResp() {
	}

	/**
	 * Makes a deep copy of each non-null property, rebuilding the list one element at a time
	 * through UnRestorableDatabase's copy constructor. A null argument gives an object whose
	 * fields are all null.
	 */
	public SqlGetUnRestorableDatabasesResp(SqlGetUnRestorableDatabasesResp obj) {
		if ( obj == null ) return;

		if( obj.genericError != null ) {
			this.genericError = new GenericResp(obj.genericError);
		}
		if( obj.databases != null ) {
			this.databases = new ArrayList<UnRestorableDatabase>(obj.getDatabases().size());
			
			for( UnRestorableDatabase listObj : obj.getDatabases()) {
				this.databases.add( new UnRestorableDatabase(listObj) );
			}
		}		
	}

	/**
	 * With init false the result may be null, which lets a caller tell "never set" apart from
	 * "set"; with init true it acts like the no-argument getter and stores a new GenericResp.
	 */
	public GenericResp getGenericError(boolean init)
	{
		if( init ) return getGenericError();
		
		return this.genericError;
	}
	public GenericResp getGenericError()
	{
		if( genericError == null ) {
			this.genericError = new GenericResp();
		}
		return this.genericError;
	}
	public SqlGetUnRestorableDatabasesResp setGenericError(GenericResp genericError)
	{
		this.genericError = genericError;
		return this;
	}


	public List<UnRestorableDatabase> getDatabases(boolean init)
	{
		if( init ) return getDatabases();
		
		return this.databases;
	}
	/**
	 * Returns the live field, not a copy, so adding to the list changes this response; after the
	 * first call the field is never null again.
	 */
	public List<UnRestorableDatabase> getDatabases()
	{
		if( databases == null ) {
			this.databases = new ArrayList<UnRestorableDatabase>();
		}
		return this.databases;
	}
	public SqlGetUnRestorableDatabasesResp setDatabases(List<UnRestorableDatabase> databases)
	{
		this.databases = databases;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if ( this.metaInfo == null )
			this.metaInfo = new ArrayList<NameValue>();
			
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		if( init ) return getMetaInfo();
		
		return this.metaInfo;
	}
	public SqlGetUnRestorableDatabasesResp setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	public SqlGetUnRestorableDatabasesResp addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	public SqlGetUnRestorableDatabasesResp addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields
	{
		public static final String GENERIC_ERROR = "genericError";
		public static final String DATABASES = "databases";
	}

	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.GENERIC_ERROR);
		list.add(Fields.DATABASES);
		return list;
	}
}
