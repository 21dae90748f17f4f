/*
 * Wraps a list of UpdateIdxSrvrForVSAGlobalSearch entries into one serializable request with
 * optional name/value metaInfo. The list starts null: getUpdateList() creates and stores an empty
 * list on the first call, while getUpdateList(false) returns the field as it is. The copy
 * constructor deep-copies each entry.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateIdxSrvrForVSAGlobalSearchReq implements  Serializable
{
	protected List<NameValue> metaInfo;
	protected List<UpdateIdxSrvrForVSAGlobalSearch> updateList = null; 

	public UpdateIdxSrvrForVSAGlobalSearchReq()
	{
	}
	
	
	public UpdateIdxSrvrForVSAGlobalSearchReq(UpdateIdxSrvrForVSAGlobalSearchReq obj)
	{
		if(obj == null) {
			return;
		}
		
		// Each entry is copied through its own copy constructor, so edits to a copied entry do not
		// reach the source; a null entry becomes an entry with all fields unset, because that
		// constructor returns early on null.
		if(obj.updateList != null) {
			this.updateList = new ArrayList<UpdateIdxSrvrForVSAGlobalSearch>(obj.getUpdateList().size()) ; 
			for (UpdateIdxSrvrForVSAGlobalSearch listObj : obj.getUpdateList()) {
			    this.updateList.add(new UpdateIdxSrvrForVSAGlobalSearch(listObj)) ;
			}
		}
	} 


	/**
	 * Pass false to check for an unset list without creating one.
	 */
	public List<UpdateIdxSrvrForVSAGlobalSearch> getUpdateList(boolean init) 
	{
		if(init)
			return getUpdateList();
		return updateList ;
	}

	public List<UpdateIdxSrvrForVSAGlobalSearch> getUpdateList() 
	{
		if(updateList == null)
			updateList = new ArrayList<UpdateIdxSrvrForVSAGlobalSearch>() ;
		return updateList ;
	}


	public UpdateIdxSrvrForVSAGlobalSearchReq setUpdateList(List<UpdateIdxSrvrForVSAGlobalSearch> updateList) 
	{
		this.updateList = updateList ;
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

	
	public UpdateIdxSrvrForVSAGlobalSearchReq setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	
	public UpdateIdxSrvrForVSAGlobalSearchReq addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv) ;
		return this ;
	}
	
	public UpdateIdxSrvrForVSAGlobalSearchReq addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val)) ;
	}
	
	/**
	 * Names only updateList; metaInfo is left out.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>() ;

		list.add(Fields.UPDATE_LIST) ;



		return list ;
	}

	public interface Fields
	{		
		public static final String UPDATE_LIST = "updateList" ;
		


	}
	 
}
