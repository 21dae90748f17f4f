/*
 * Builds the request that marks the named databases of one instance as unrestorable. It carries
 * the instance, the database names and a confirmOp flag, plus metaInfo. Each property has a
 * defaulting getter, a getter with a flag that can return the raw null, and a chaining setter. The
 * copy constructor and getAllFields cover only the three names in Fields.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The StoredProcedure annotation names SqlMarkDBsUnRestorable; the class itself never reads it, so
 * it is metadata for code elsewhere.
 */
@StoredProcedure(name = "SqlMarkDBsUnRestorable")
public class SqlMarkDBsUnRestorableReq implements Serializable
{
	protected List<NameValue> metaInfo;
	
	protected InstanceEntity instance = null;
	protected List<String> databases = null;
	protected Boolean confirmOp = null;

	public SqlMarkDBsUnRestorableReq() {
	}

	/**
	 * Each database name is rebuilt with new String, so a null entry in databases throws
	 * NullPointerException. confirmOp is unboxed into a new Boolean of the same value. Fields that
	 * are null in the source stay null here.
	 */
	public SqlMarkDBsUnRestorableReq(SqlMarkDBsUnRestorableReq obj) {
		if ( obj == null ) return;

		if( obj.instance != null ) {
			this.instance = new InstanceEntity(obj.instance);
		}
		if( obj.databases != null ) {
			this.databases = new ArrayList<String>(obj.getDatabases().size());
			
			for( String listObj : obj.getDatabases()) {
				this.databases.add( new String(listObj) );
			}
		}
		if( obj.confirmOp != null ) {
			this.confirmOp = new java.lang.Boolean( obj.confirmOp );
		}		
	}

	public InstanceEntity getInstance(boolean init)
	{
		if( init ) return getInstance();
		
		return this.instance;
	}
	public InstanceEntity getInstance()
	{
		if( instance == null ) {
			this.instance = new InstanceEntity();
		}
		return this.instance;
	}
	public SqlMarkDBsUnRestorableReq setInstance(InstanceEntity instance)
	{
		this.instance = instance;
		return this;
	}


	public List<String> getDatabases(boolean init)
	{
		if( init ) return getDatabases();
		
		return this.databases;
	}
	public List<String> getDatabases()
	{
		if( databases == null ) {
			this.databases = new ArrayList<String>();
		}
		return this.databases;
	}
	/**
	 * Stores the caller's list itself, so later changes to that list show up in the request;
	 * passing null puts the property back to unset.
	 */
	public SqlMarkDBsUnRestorableReq setDatabases(List<String> databases)
	{
		this.databases = databases;
		return this;
	}


	public java.lang.Boolean getConfirmOp(boolean init)
	{
		if( init ) return getConfirmOp();
		
		return this.confirmOp;
	}
	/**
	 * An unset flag reads as false and is written back, so once this runs, getConfirmOp(false)
	 * also returns false instead of null.
	 */
	public java.lang.Boolean getConfirmOp()
	{
		if( confirmOp == null ) {
			this.confirmOp = false;
		}
		return this.confirmOp;
	}
	public SqlMarkDBsUnRestorableReq setConfirmOp(java.lang.Boolean confirmOp)
	{
		this.confirmOp = confirmOp;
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
	public SqlMarkDBsUnRestorableReq setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	public SqlMarkDBsUnRestorableReq addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	public SqlMarkDBsUnRestorableReq addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields
	{
		public static final String INSTANCE = "instance";
		public static final String DATABASES = "databases";
		public static final String CONFIRM_OP = "confirmOp";
	}

	/**
	 * Builds a fresh list on every call, in the order instance, databases, confirmOp, so callers
	 * may change it without affecting later calls.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.INSTANCE);
		list.add(Fields.DATABASES);
		list.add(Fields.CONFIRM_OP);
		return list;
	}
}
