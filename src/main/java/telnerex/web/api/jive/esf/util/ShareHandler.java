/*
 * Builds share requests for a folder and sends them to the object store through ApiCalls, using
 * the endpoint and token from the UserContext. getShareUserInfo makes the recipient list,
 * getShareInfo wraps it with the folder and list operation into a ShareInfo, and doCreateShare or
 * doUpdateShare sends that ShareInfo. updateToEmptyShare chains the last two to clear a share.
 * Every method catches its own exceptions and reports failure as null or false, so callers must
 * check the result instead of expecting a throw.
 */
package telnerex.web.api.jive.esf.util;

import telnerex.msgs.web.App.CreateShareFolderReq;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.ShareBrowseInfo;
import telnerex.msgs.web.App.ShareEmailInfo;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.SharePermission;
import telnerex.msgs.web.App.ShareStatus;
import telnerex.msgs.web.App.ShareUserInfo;
import telnerex.msgs.web.App.ShareUserType;
import telnerex.msgs.web.App.UpdateSharedFolderReq;
import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.web.api.jive.esf.model.UserContext;
import telnerex.web.core.CVCoreUtil;

import jakarta.ws.rs.core.Response;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShareHandler {
	
	private static final Logger logger = LoggerFactory.getLogger(ShareHandler.class);
	
	/**
	 * Returns the share id from ApiCalls.shareFolderByGuid. It returns null when shareInfo is
	 * null, the container GUID is null or empty, or the call throws. usercontext is only read
	 * after the parameter check, so a null usercontext is also reported as null.
	 */
	public static String doCreateShare (ShareInfo shareInfo, String ContainerGuidInOs, UserContext usercontext) {
	
		String shareId = null;
		try {
			if(shareInfo==null || CVCoreUtil.isNullOrEmpty(ContainerGuidInOs)){
				logger.error("Required Parameters Missing");
				return null;
			}
			else{
				CreateShareFolderReq shareObj = new CreateShareFolderReq();
				shareObj.setShareInfo(shareInfo);
				
				shareId = ApiCalls.shareFolderByGuid(ContainerGuidInOs, shareObj, usercontext.getEndpoint(), usercontext.getQsdkToken());
				
			}
		}
		catch(Exception e){
			logger.error("Could not Create Share due to Exception ",e);
			return null;
		}
		return shareId;
	
	}
	
	/**
	 * Returns the raw Response from ApiCalls.updateSharedFolder and leaves status checks to the
	 * caller. Null means a missing argument or an exception, not an HTTP error status.
	 */
	public static Response doUpdateShare (String shareId, ShareInfo shareInfo, UserContext usercontext) {
		
		Response response = null;
		try {
			if(CVCoreUtil.isNullOrEmpty(shareId) || shareInfo==null){
				logger.error("Required Parameters Missing");
				return null;
			}
			else{
				UpdateSharedFolderReq updateShareObj = new UpdateSharedFolderReq();
				updateShareObj.setShareInfo(shareInfo);
				
				response = ApiCalls.updateSharedFolder(shareId, updateShareObj, usercontext.getEndpoint(), usercontext.getQsdkToken());
				
			}
		}
		catch(Exception e){
			logger.error("Could not Create Share due to Exception ",e);
			return null;
		}
		return response;
	
	}
	
	/**
	 * Clears every recipient by sending a ShareInfo with no sharedTo list and the OVERWRITE
	 * operation. shareId is taken as the numeric folder id. Only HTTP 200 counts as success, and a
	 * non-numeric shareId makes getShareInfo return null, which leaves success false.
	 */
	public static boolean updateToEmptyShare(String shareId, UserContext usercontext){
		Boolean success = false;
		try{
			ShareInfo shareInfo = getShareInfo (shareId, null, ListOperationType.OVERWRITE, false);
			if(shareInfo!=null){
				Response response = doUpdateShare(shareId, shareInfo, usercontext);
				if(response!=null && response.getStatus()==200){
					logger.info("Successfully Updated to Empty Share");
					success = true;
				}
				else{
					return false;
				}
			}			
		}
		catch(Exception e){
			logger.error("Failing to Create Empty Share due to Exception ",e);	
			return false;
		}
		return success;
	}
	
	/**
	 * Produces a private share that never sends email, points at the folder, and carries the given
	 * recipients and list operation. A null CreateShare fails on unboxing and, like a bad id,
	 * yields null rather than a partly filled object.
	 */
	public static ShareInfo getShareInfo (String syncWebFolderParam, List<ShareUserInfo> shareUserInfo, ListOperationType oper, Boolean CreateShare){
		
		ShareInfo shareInfo = new ShareInfo();
		try{
			shareInfo.setStatus(ShareStatus.PRIVATE);
			shareInfo.setSharedToOperationType(oper);
			
			ShareBrowseInfo browseInfo = new ShareBrowseInfo();
			ShareEmailInfo emailInfo = new ShareEmailInfo();
			
			emailInfo.setDontSendEmail(true);
			emailInfo.setEmailMessage("");
			browseInfo.setEmailInfo(emailInfo);
			shareInfo.setBrowseInfo(browseInfo);
			
			// New shares address the folder by name, existing ones by numeric id
			SyncWebFolderEntity syncWebFolder = new SyncWebFolderEntity();
			if (CreateShare){
				syncWebFolder.setSyncWebFolderName(syncWebFolderParam);
			}
			else{
				// For example "42" sets id 42, while "abc" throws NumberFormatException and the
				// method returns null.
				syncWebFolder.setSyncWebFolderId(Integer.valueOf(syncWebFolderParam));
			}
			
			shareInfo.setShareFolder(syncWebFolder);
			shareInfo.setSharedTo(shareUserInfo);
			
			
		}
		catch(Exception e){
			logger.error("Could not create ShareInfo Object due to Exception ",e);
			return null;
		}
		return shareInfo;
	}
	
	/**
	 * Builds one ShareUserInfo per id, all with the same permission and type. EMAIL ids are stored
	 * as email addresses and EXTERNAL_GROUP ids as group names; for any other type the id is not
	 * stored. A null or empty id list or permission returns null, not an empty list.
	 */
	public static List<ShareUserInfo> getShareUserInfo(List<String> userid, String JiveUserPermission, ShareUserType type){
		
		List<ShareUserInfo> shareUserInfo = new ArrayList<ShareUserInfo>();
		try{
			if(CVCoreUtil.isNullOrEmpty(userid) || CVCoreUtil.isNullOrEmpty(JiveUserPermission)){
				logger.error("Required Parameters missing");
				return null;
			}
			else{
				for (String id: userid){
					ShareUserInfo userinfo = new ShareUserInfo();
					
					userinfo.setPermission(getObjectStorePermission(JiveUserPermission));
					userinfo.setUserType(type);
					if(type==ShareUserType.EMAIL){
						userinfo.setEmail(id);
					}
					else if(type == ShareUserType.EXTERNAL_GROUP){
						userinfo.setExternalGroup((new ExternalGroupEntity().setExternalGroupName(id)));
					}
					shareUserInfo.add(userinfo);
					logger.info("Sharing Folder to [ "+id+" ] with Permission [ "+getObjectStorePermission(JiveUserPermission)+" ]");
				}
				
			}
		}
		catch(Exception e){
			logger.error("Could not create ShareInfo Object due to Exception ",e);
			return null;
		}
		return shareUserInfo;
	}
	
	/**
	 * Same as the overload above but leaves permission unset. The same null-on-empty rule holds.
	 */
	public static List<ShareUserInfo> getShareUserInfo(List<String> userid, ShareUserType type){
		
		List<ShareUserInfo> shareUserInfo = new ArrayList<ShareUserInfo>();
		try{
			if(CVCoreUtil.isNullOrEmpty(userid)){
				logger.error("Required Parameters missing");
				return null;
			}
			else{
				for (String id: userid){
					ShareUserInfo userinfo = new ShareUserInfo();
					
					userinfo.setUserType(type);
					if(type==ShareUserType.EMAIL){
						userinfo.setEmail(id);
					}
					else if(type == ShareUserType.EXTERNAL_GROUP){
						userinfo.setExternalGroup((new ExternalGroupEntity().setExternalGroupName(id)));
					}
					shareUserInfo.add(userinfo);
					logger.info("Deleting Share for [ "+id+" ]");
				}
				
			}
		}
		catch(Exception e){
			logger.error("Could not create ShareInfo Object due to Exception ",e);
			return null;
		}
		return shareUserInfo;
	}
	
	// Maps a Jive permission level onto the object store share permission
	private static SharePermission getObjectStorePermission (String JiveUserPermission){
		
		try{
			// Matching ignores case, so "Write" and "FULL" give EDIT and "Read" gives VIEW. Any
			// other level gives NONE, and a null string also ends in NONE through the catch.
			if(JiveUserPermission.equalsIgnoreCase("full") || JiveUserPermission.equalsIgnoreCase("write"))
				return SharePermission.EDIT;
			else if(JiveUserPermission.equalsIgnoreCase("read"))
				return SharePermission.VIEW;
			return SharePermission.NONE;
		}
		catch(Exception e){
			logger.error("Could not get ObjectStore Permission");
			return SharePermission.NONE;
		}
	}
}
