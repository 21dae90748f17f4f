/*
 * Carries a list of GenericEntity objects under indexDb, with optional name/value metaInfo, as a
 * serializable message. Getters without arguments create and store an empty list when the field is
 * null, the boolean variant can return null, and setters return this for chaining.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2IndexInfo implements  Serializable
{
	protected List<NameValue> metaInfo;
	protected List<GenericEntity> indexDb = null; //TYPE_GENERIC_ENTITY

	public V2IndexInfo()
	{
	}
	
	
	/**
	 * A null obj gives an empty instance; each indexDb entry is copied with the GenericEntity copy
	 * constructor into a new list, and metaInfo is not copied.
	 */
	public V2IndexInfo(V2IndexInfo obj)
	{
		if(obj == null) {
			return;
		}
		
		if(obj.indexDb != null) {
			this.indexDb = new ArrayList<GenericEntity>(obj.getIndexDb().size()) ; 
			for (GenericEntity listObj : obj.getIndexDb()) {
			    this.indexDb.add(new GenericEntity(listObj)) ;
			}
		}
	} 


	public List<GenericEntity> getIndexDb(boolean init) 
	{
		if(init)
			return getIndexDb();
		return indexDb ;
	}

	public List<GenericEntity> getIndexDb() 
	{
		if(indexDb == null)
			indexDb = new ArrayList<GenericEntity>() ;
		return indexDb ;
	}


	/**
	 * Stores the given list by reference, so outside changes to it are visible here; null returns
	 * the field to unset.
	 */
	public V2IndexInfo setIndexDb(List<GenericEntity> indexDb) 
	{
		this.indexDb = indexDb ;
		return this ;
	}


	public List<NameValue> getMetaInfo()
	{
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>() ;
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		return metaInfo;
	}

	
	public V2IndexInfo setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	
	public V2IndexInfo addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv) ;
		return this ;
	}
	
	/**
	 * Builds a NameValue from the two strings through its chained setters, then adds it via
	 * addMetaInfo(NameValue), which creates the list if needed.
	 */
	public V2IndexInfo addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val)) ;
	}
	
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>() ;

		list.add(Fields.INDEX_DB) ;



		return list ;
	}

	public interface Fields
	{		
		public static final String INDEX_DB = "indexDb" ;
		


	}
	 
}
