/*
 * Request for uploading a file. It names the destination (an entity, a path or a shared folder),
 * the content and its FileMetaData, lmUploadInfo, the user name and encPassword, a block-level
 * integrity flag, a cache file path and an index update type. All fields start null. The
 * no-argument getters write a default on first read (a new empty object, an empty string, false or
 * an empty list) and return it, while getX(boolean) with init false returns the stored value
 * unchanged. Setters return this so a request can be built in one chain.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.App.FileMetaData;
import telnerex.msgs.web.App.IndexUpdateType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadFileReq implements Serializable{
	
	protected List<NameValue>  metaInfo;
	
	protected GenericEntity           	destEntity         = null;
	protected FileData                	fileContent        = null;
	protected String                  	destFilePath       = null;
	protected SyncWebFolderEntity     	shareFolder        = null;
	protected FileMetaData            	fileMetaData       = null;
	protected LMUploadInfo            	lmUploadInfo       = null;
	protected String                  	userName           = null;
	/**
	 * Carries the Sensitive annotation, yet the copy constructor still copies this value and
	 * getAllFields() still lists its wire name like any other field.
	 */
	@Sensitive
	protected String                  	encPassword        = null;
	protected Boolean                 	verifyBlockLevelFileIntegrity = null;
	protected String                  	cacheFilePath      = null;
	protected IndexUpdateType         	updateType         = null;
	
	public UploadFileReq(){
	}
	
	/**
	 * Builds new nested objects through their own copy constructors instead of sharing the
	 * source's references, and copies each string that is set. Fields unset in the source stay
	 * null rather than taking defaults. metaInfo is not copied at all.
	 */
	public UploadFileReq(UploadFileReq obj){
		if( obj == null ) return;
		if( obj.destEntity != null ){
			this.destEntity  = new GenericEntity(obj.destEntity);
		}
		if( obj.fileContent != null ){
			this.fileContent  = new FileData(obj.fileContent);
		}
		if( obj.destFilePath != null ){
			this.destFilePath  = new String(obj.destFilePath);
		}
		if( obj.shareFolder != null ){
			this.shareFolder  = new SyncWebFolderEntity(obj.shareFolder);
		}
		if( obj.fileMetaData != null ){
			this.fileMetaData  = new FileMetaData(obj.fileMetaData);
		}
		if( obj.lmUploadInfo != null ){
			this.lmUploadInfo  = new LMUploadInfo(obj.lmUploadInfo);
		}
		if( obj.userName != null ){
			this.userName  = new String(obj.userName);
		}
		if( obj.encPassword != null ){
			this.encPassword  = new String(obj.encPassword);
		}
		if( obj.verifyBlockLevelFileIntegrity != null ){
			this.verifyBlockLevelFileIntegrity  = new Boolean(obj.verifyBlockLevelFileIntegrity.booleanValue());
		}
		if( obj.cacheFilePath != null ){
			this.cacheFilePath  = new String(obj.cacheFilePath);
		}
		// Assigned by reference, since enum constants are singletons and need no copy.
		this.updateType = obj.updateType;
	}
	
	
	public GenericEntity getDestEntity(boolean init){  
		if( init ) return getDestEntity(); 
		return this.destEntity;
	}
	/**
	 * Creates and keeps an empty GenericEntity when none is set, so a caller can fill the
	 * destination through the returned object. Use getDestEntity(false) to test whether one was
	 * ever supplied. The other object-valued getters below work the same way.
	 */
	public GenericEntity getDestEntity(){ 
		if( this.destEntity == null){
			this.destEntity = new GenericEntity();
		}
		return this.destEntity;
	}
	public UploadFileReq setDestEntity(GenericEntity val){ 
		this.destEntity = val;
		return this;
	}
	
	
	public FileData getFileContent(boolean init){  
		if( init ) return getFileContent(); 
		return this.fileContent;
	}
	public FileData getFileContent(){ 
		if( this.fileContent == null){
			this.fileContent = new FileData();
		}
		return this.fileContent;
	}
	public UploadFileReq setFileContent(FileData val){ 
		this.fileContent = val;
		return this;
	}
	
	
	public String getDestFilePath(boolean init){  
		if( init ) return getDestFilePath(); 
		return this.destFilePath;
	}
	/**
	 * Stores and returns an empty string when unset, as the other string getters here do, so only
	 * getDestFilePath(false) shows whether a value was ever given.
	 */
	public String getDestFilePath(){ 
		if( this.destFilePath == null){
			this.destFilePath = "";
		}
		return this.destFilePath;
	}
	public UploadFileReq setDestFilePath(String val){ 
		this.destFilePath = val;
		return this;
	}
	
	
	public SyncWebFolderEntity getShareFolder(boolean init){  
		if( init ) return getShareFolder(); 
		return this.shareFolder;
	}
	public SyncWebFolderEntity getShareFolder(){ 
		if( this.shareFolder == null){
			this.shareFolder = new SyncWebFolderEntity();
		}
		return this.shareFolder;
	}
	public UploadFileReq setShareFolder(SyncWebFolderEntity val){ 
		this.shareFolder = val;
		return this;
	}
	
	
	public FileMetaData getFileMetaData(boolean init){  
		if( init ) return getFileMetaData(); 
		return this.fileMetaData;
	}
	public FileMetaData getFileMetaData(){ 
		if( this.fileMetaData == null){
			this.fileMetaData = new FileMetaData();
		}
		return this.fileMetaData;
	}
	public UploadFileReq setFileMetaData(FileMetaData val){ 
		this.fileMetaData = val;
		return this;
	}
	
	
	public LMUploadInfo getLmUploadInfo(boolean init){  
		if( init ) return getLmUploadInfo(); 
		return this.lmUploadInfo;
	}
	public LMUploadInfo getLmUploadInfo(){ 
		if( this.lmUploadInfo == null){
			this.lmUploadInfo = new LMUploadInfo();
		}
		return this.lmUploadInfo;
	}
	public UploadFileReq setLmUploadInfo(LMUploadInfo val){ 
		this.lmUploadInfo = val;
		return this;
	}
	
	
	public String getUserName(boolean init){  
		if( init ) return getUserName(); 
		return this.userName;
	}
	public String getUserName(){ 
		if( this.userName == null){
			this.userName = "";
		}
		return this.userName;
	}
	public UploadFileReq setUserName(String val){ 
		this.userName = val;
		return this;
	}
	
	
	public String getEncPassword(boolean init){  
		if( init ) return getEncPassword(); 
		return this.encPassword;
	}
	public String getEncPassword(){ 
		if( this.encPassword == null){
			this.encPassword = "";
		}
		return this.encPassword;
	}
	public UploadFileReq setEncPassword(String val){ 
		this.encPassword = val;
		return this;
	}
	
	
	public Boolean getVerifyBlockLevelFileIntegrity(boolean init){  
		if( init ) return getVerifyBlockLevelFileIntegrity(); 
		return this.verifyBlockLevelFileIntegrity;
	}
	/**
	 * Defaults to false on first read, so an unset flag and an explicit false look the same here;
	 * getVerifyBlockLevelFileIntegrity(false) tells them apart.
	 */
	public Boolean getVerifyBlockLevelFileIntegrity(){ 
		if( this.verifyBlockLevelFileIntegrity == null){
			this.verifyBlockLevelFileIntegrity = false;
		}
		return this.verifyBlockLevelFileIntegrity;
	}
	public UploadFileReq setVerifyBlockLevelFileIntegrity(Boolean val){ 
		this.verifyBlockLevelFileIntegrity = val;
		return this;
	}
	
	
	public String getCacheFilePath(boolean init){  
		if( init ) return getCacheFilePath(); 
		return this.cacheFilePath;
	}
	public String getCacheFilePath(){ 
		if( this.cacheFilePath == null){
			this.cacheFilePath = "";
		}
		return this.cacheFilePath;
	}
	public UploadFileReq setCacheFilePath(String val){ 
		this.cacheFilePath = val;
		return this;
	}
	
	
	public IndexUpdateType getUpdateType(boolean init){  
		if( init ) return getUpdateType(); 
		return this.updateType;
	}
	/**
	 * Stores no default, so this returns null until setUpdateType is called, and both overloads
	 * behave alike.
	 */
	public IndexUpdateType getUpdateType(){ 
		return this.updateType;
	}
	public UploadFileReq setUpdateType(IndexUpdateType val){ 
		this.updateType = val;
		return this;
	}
	
	
	public List<NameValue> getMetaInfo(){ 
		if( this.metaInfo == null){
			this.metaInfo = new ArrayList< NameValue >();
		}
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init){ 
		if( init ) return getMetaInfo(); 
		return this.metaInfo;
	}
	/**
	 * Keeps the caller's list reference, so later addMetaInfo calls append to that same list. Null
	 * makes the next getMetaInfo() create a fresh one.
	 */
	public UploadFileReq setMetaInfo(List<NameValue> val){ 
		this.metaInfo = val;
		return this;
	}
	
	public UploadFileReq addMetaInfo(NameValue obj){
		this.getMetaInfo().add(obj);
		return this;
	}
	
	/**
	 * Wraps name and val in a new NameValue and appends it via the single-object overload,
	 * creating the list if needed.
	 */
	public UploadFileReq addMetaInfo(String name, String val) {
		NameValue obj = new NameValue();
		obj.setName(name).setValue(val) ;
		return addMetaInfo(obj);
	}

	/**
	 * Returns a new list of the eleven scalar fields' wire names in declaration order, encPassword
	 * included; metaInfo is not among them.
	 */
	public static List<String> getAllFields() {
	
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.DEST_ENTITY) ;
		list.add(Fields.FILE_CONTENT) ;
		list.add(Fields.DEST_FILE_PATH) ;
		list.add(Fields.SHARE_FOLDER) ;
		list.add(Fields.FILE_META_DATA) ;
		list.add(Fields.LM_UPLOAD_INFO) ;
		list.add(Fields.USER_NAME) ;
		list.add(Fields.ENC_PASSWORD) ;
		list.add(Fields.VERIFY_BLOCK_LEVEL_FILE_INTEGRITY) ;
		list.add(Fields.CACHE_FILE_PATH) ;
		list.add(Fields.UPDATE_TYPE) ;
		
		return list;
	}
	
	
	/**
	 * Each constant's value equals its field's name exactly, so a field rename must be mirrored
	 * here.
	 */
	public interface Fields {
		public static final String DEST_ENTITY = "destEntity" ;
		public static final String FILE_CONTENT = "fileContent" ;
		public static final String DEST_FILE_PATH = "destFilePath" ;
		public static final String SHARE_FOLDER = "shareFolder" ;
		public static final String FILE_META_DATA = "fileMetaData" ;
		public static final String LM_UPLOAD_INFO = "lmUploadInfo" ;
		public static final String USER_NAME = "userName" ;
		public static final String ENC_PASSWORD = "encPassword" ;
		public static final String VERIFY_BLOCK_LEVEL_FILE_INTEGRITY = "verifyBlockLevelFileIntegrity" ;
		public static final String CACHE_FILE_PATH = "cacheFilePath" ;
		public static final String UPDATE_TYPE = "updateType" ;
	}
	
}
