/*
 * Carries a response with a last archive file id, a hasMore flag and a list of IdxArchiveFileInfo
 * entries, plus name/value metadata, in a serializable object. Unset scalars read as 0 or false
 * through the defaulting getters. The entry list is created empty on demand, so callers can add to
 * it directly. The copy constructor duplicates the entry list element by element.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetIdxArchiveFilesToProcessResp implements Serializable
{
	
	protected java.lang.Long lastArchiveFileId = null;
	protected java.lang.Boolean hasMore = null;
	protected List<telnerex.msgs.web.Indexing.IdxArchiveFileInfo> archiveFileInfoList = null;
	public GetIdxArchiveFilesToProcessResp(){
	}
	
	public GetIdxArchiveFilesToProcessResp(GetIdxArchiveFilesToProcessResp obj){
		if(obj==null){
			return;
		}
		
		if(obj.lastArchiveFileId != null)
			this.lastArchiveFileId = new java.lang.Long(obj.lastArchiveFileId.longValue());
		if(obj.hasMore != null)
			this.hasMore = new java.lang.Boolean(obj.hasMore.booleanValue());
		// The null check reads the raw field, then the loop reads it through the getter, which
		// creates nothing here because the field is known to be non-null. The copy is sized to the
		// source, and each entry goes through IdxArchiveFileInfo's copy constructor, so the two
		// responses hold separate entry objects.
		if(obj.archiveFileInfoList != null){
				this.archiveFileInfoList = new ArrayList<>(obj.getArchiveFileInfoList().size());
				for(telnerex.msgs.web.Indexing.IdxArchiveFileInfo listObj : obj.getArchiveFileInfoList()){
					this.archiveFileInfoList.add(new telnerex.msgs.web.Indexing.IdxArchiveFileInfo(listObj));
				}
			}
	}
	
	public java.lang.Long getLastArchiveFileId(boolean init){
		if(init)
			return getLastArchiveFileId();
		return lastArchiveFileId;
	}

	public java.lang.Long getLastArchiveFileId(){
		if(lastArchiveFileId == null)
			lastArchiveFileId = new java.lang.Long(0);
		return lastArchiveFileId;
	}
	public GetIdxArchiveFilesToProcessResp setLastArchiveFileId(java.lang.Long lastArchiveFileId){
		this.lastArchiveFileId = lastArchiveFileId;
		return this;
	}
	
	public java.lang.Boolean getHasMore(boolean init){
		if(init)
			return getHasMore();
		return hasMore;
	}

	/**
	 * An unset flag is stored as Boolean false and returned; getHasMore(false) still returns null
	 * until this getter or the setter has run.
	 */
	public java.lang.Boolean getHasMore(){
		if(hasMore == null)
			hasMore = false;
		return hasMore;
	}
	public GetIdxArchiveFilesToProcessResp setHasMore(java.lang.Boolean hasMore){
		this.hasMore = hasMore;
		return this;
	}
	
	public List<telnerex.msgs.web.Indexing.IdxArchiveFileInfo> getArchiveFileInfoList(boolean init){
		if(init)
			return getArchiveFileInfoList();
		return archiveFileInfoList;
	}

	/**
	 * Returns the field itself rather than a copy, so entries a caller adds change this response
	 * directly.
	 */
	public List<telnerex.msgs.web.Indexing.IdxArchiveFileInfo> getArchiveFileInfoList(){
		if(archiveFileInfoList == null)
			archiveFileInfoList = new ArrayList<>();
		return archiveFileInfoList;
	}
	/**
	 * Stores the caller's list by reference; passing null makes the next getArchiveFileInfoList()
	 * start a new empty list.
	 */
	public GetIdxArchiveFilesToProcessResp setArchiveFileInfoList(List<telnerex.msgs.web.Indexing.IdxArchiveFileInfo> archiveFileInfoList){
		this.archiveFileInfoList = archiveFileInfoList;
		return this;
	}
	
	protected  List< NameValue > metaInfo;

	public  List< NameValue >  getMetaInfo(){
		if(metaInfo == null)
			metaInfo = new ArrayList<>();
		return metaInfo;
	}
	
	public  List< NameValue >  getMetaInfo(boolean init){
		if(init)
			return getMetaInfo();
		return metaInfo;
	}
	
	public GetIdxArchiveFilesToProcessResp setMetaInfo(List< NameValue > metaInfo){
		this.metaInfo  = metaInfo;
		return this;
	}

	public GetIdxArchiveFilesToProcessResp addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public GetIdxArchiveFilesToProcessResp addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.LAST_ARCHIVE_FILE_ID);
		list.add(Fields.HAS_MORE);
		list.add(Fields.ARCHIVE_FILE_INFO_LIST);
		return list;
	}

	public interface Fields {
		public static final String LAST_ARCHIVE_FILE_ID = "lastArchiveFileId";
		public static final String HAS_MORE = "hasMore";
		public static final String ARCHIVE_FILE_INFO_LIST = "archiveFileInfoList";
	}
}
