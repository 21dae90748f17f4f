/*
 * Calls the backend content-store REST API to manage a task's attachments inside a customer share
 * folder, wrapping each outcome in a ClientResp whose errorCode and errorMessage keys signal
 * failure. Listing searches the folder <customer path>\Tasks\<taskId>. Tagging reuses that listing
 * to map names to file GUIDs before it posts tags. Downloads fetch raw bytes and save them through
 * TasksUtil under a name prefixed with the session id. Error code 2 marks a missing backend reply,
 * and 1 marks a local or lookup failure.
 */
package telnerex.web.cloud.tasks;

import telnerex.msgs.web.Api.TagsReq;
import telnerex.msgs.web.Api.TagsRespList;
import telnerex.msgs.web.App.FileFolderInfo;
import telnerex.msgs.web.App.FileResourceInfo;
import telnerex.msgs.web.App.FileResourceListResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.UserOrGroupDetails;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.WebReport.CustomerUserGroupInfo;
import telnerex.msgs.web.WebReport.GetCustomerUserGroupsInfoReq;
import telnerex.msgs.web.WebReport.GetCustomerUserGroupsInfoResp;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;

import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TasksEdgeDriveService 
{
	private static Logger logger = LoggerFactory.getLogger(TasksEdgeDriveService.class);
	/**
	 * Resolved once when the class loads and shared by every instance of the service.
	 */
	private static ServerBroker serverBroker = (ServerBroker)CVCoreUtil.lookup(ServerBroker.class);
	/**
	 * Prefix of the session key under which getCustomerUserGroup caches a user group id it has
	 * looked up.
	 */
	public static final String CLOUD_CUSTOMER_USER_GROUP = "CloudCustomerUserGroup_";
	
	@Inject
	private CVConfig cvConfig;
	
	
	public ClientResp getTaskAttachments(int taskId, int shareFolderId, int ccGroupId, int companyId)
	{
		ClientResp resp = new ClientResp();
		String custPath = TasksUtil.getProfileCustPath(ccGroupId, companyId);
		// Example: a custPath of Cust\A and taskId 42 give the search path Cust\A\Tasks\42.
		String api = "contentstore/share/" + shareFolderId + "/action/search?path=" + custPath + "\\Tasks\\" + taskId;
		RequestObject request = new RequestObject(Util.getBaseUrl() + api);
		request.setRequestMethod(RequestMethod.POST);
		try{
			FileResourceListResponse response = (FileResourceListResponse)serverBroker.getResponse(request, FileResourceListResponse.class);
		
			if(response == null)
			{
				resp.addData("errorCode", 2);
				resp.addData("errorMessage", "Unable to get files");
			}
			else
			{
				// On success only files and shareFolderId are set; addTagsToTaskAttachments reads
				// the files key from here to find GUIDs.
				resp.addData("files", response.getFileResources());
				resp.addData("shareFolderId",shareFolderId);
			}			
		}
		catch(Exception e)
		{
			logger.error("Unable to get files : " + e.getMessage());
		}
		return resp;
	}
	
	
	public ClientResp addTagsToTaskAttachments(int taskId, int shareFolderId, int ccGroupId, int companyId, String files)
	{
		ClientResp resp = new ClientResp();
		// split drops trailing empty strings but keeps inner ones, so "a.pdf;;b.doc" yields three
		// entries, and the empty middle one is skipped below.
		String[] actualFiles =files.split(";");
		// The current listing supplies the GUIDs. If the search failed, the files key is absent,
		// and the null check below reports errorCode 1.
		ClientResp clientResp = getTaskAttachments(taskId, shareFolderId, ccGroupId, companyId);
		@SuppressWarnings("unchecked")
		List<FileResourceInfo> filesList= (List<FileResourceInfo>)clientResp.getData("files");
		if(filesList == null || filesList.isEmpty())
		{
			logger.error("No file attachments found for the task.");
			resp.addData("errorCode", 1);
			resp.addData("errorMessage", "No file attachments found for the task.");
		}
		else
		{
			TagsReq req = new TagsReq();
			
			// The tag string ties the files to the task and to either the company or the customer
			// group. taskId 5 with companyId 7 gives "Task_5,Company_7"; with companyId 0 and
			// ccGroupId 3 it gives "Task_5,Customer_3".
			if(companyId > 0)	
				req.setValues("Task_"+taskId+",Company_"+companyId);
			else
				req.setValues("Task_"+taskId+",Customer_"+ccGroupId);
			
			// tag the first attachment whose name matches each requested file name
			for(String tagFile:actualFiles)
			{
				if(tagFile.isEmpty() || tagFile.equalsIgnoreCase(";"))
					continue;
				for(FileResourceInfo file: filesList)
				{
					if(tagFile.equalsIgnoreCase(file.getName()))
					{
						FileFolderInfo fileFolderInfo = new FileFolderInfo();
						fileFolderInfo.setFileGUID(file.getGUID());
						req.getFileFolderInfo().add(fileFolderInfo);
						break;
					}
				}
			}		
			String api = "contentstore/share/"+shareFolderId+"/tags";
			RequestObject request = new RequestObject(Util.getBaseUrl() + api, req);
			request.setRequestMethod(RequestMethod.POST);
			// One request tags all matched GUIDs together. On success the server's tag results are
			// returned under the files key.
			TagsRespList response = (TagsRespList)serverBroker.getResponse(request,TagsRespList.class);
			if(response == null)
			{
				resp.addData("errorCode", 2);
				resp.addData("errorMessage", "Unable to create tags for files");
			}
			else
			{
				resp.addData("files", response.getResponse());
			}
		}
		return resp;
	}
	
	
	public ClientResp deleteTaskAttachment(int taskId, int shareFolderId, String fileGuidId)
	{
		ClientResp resp = new ClientResp();
		String api = "contentstore/share/" + shareFolderId + "/file/" + fileGuidId;
		RequestObject request = new RequestObject(Util.getBaseUrl() + api);
		request.setRequestMethod(RequestMethod.DELETE);
		GenericResp response = (GenericResp)serverBroker.getResponse(request, GenericResp.class);	
		// A reply with error code 0 leaves resp empty, which is how success is signalled. A
		// positive code is passed through together with its message.
		if(response == null)
		{
			resp.addData("errorCode", 2);
			resp.addData("errorMessage", "Unable to delete file");
		}
		else if(response.getErrorCode() > 0)
		{
			resp.addData("errorCode", response.getErrorCode());
			resp.addData("errorMessage", response.getErrorMessage());
		}
		return resp;
	}
	
	
	public ClientResp downloadTaskAttachment(int ccGroupId, int companyId, int taskId, int shareFolderId, String fileGuidId, String fileName)
	{
		ClientResp resp = new ClientResp();
		String custPath = TasksUtil.getProfileCustPath(ccGroupId, companyId);	
		// The file is located by its path inside the task folder, not by its GUID.
		String api = "contentstore/share/" + shareFolderId + "/action/download?path=" + custPath + "\\Tasks\\" + taskId + "\\" + fileName;
		RequestObject request = new RequestObject(Util.getBaseUrl() + api);
		request.setRequestMethod(RequestMethod.GET);
		byte[] data = serverBroker.getByteArrayResponse(request);
		if(data == null)
		{
			resp.addData("errorCode", 2);
			resp.addData("errorMessage", "Unable to download file");
		}
		else
		{
			// Prefixing the session id keeps same-named downloads from different sessions apart in
			// the shared report directory.
			String fname = RequestContext.getRequest().getSession().getId() + "_" + fileName;
			// A write failure, including a name rejected by TasksUtil.createFile, is reported as
			// errorCode 1, distinct from code 2 for a missing download.
			if(TasksUtil.writeDataToFile(fname, data))
			{
				resp.addData("fileName", fname);				
			}
			else
			{
				resp.addData("errorCode", 1);
				resp.addData("errorMessage", "Unable to download file");
			}
		}
		return resp;
	}
	
	
	public ClientResp downloadAttachment(int ccGroupId, int companyId, int shareFolderId, String fileGuidId, String fileName)
	{
		ClientResp resp = new ClientResp();
		// Addresses the file by GUID within the share, so no customer or task path lookup is
		// needed.
		String api = "contentstore/share/" + shareFolderId + "/file/" + fileGuidId + "/action/download";
		RequestObject request = new RequestObject(Util.getBaseUrl() + api);
		request.setRequestMethod(RequestMethod.GET);
		byte[] data = serverBroker.getByteArrayResponse(request);
		if(data == null)
		{
			resp.addData("errorCode", 2);
			resp.addData("errorMessage", "Unable to download file");
		}
		else
		{
			String fname = RequestContext.getRequest().getSession().getId() + "_" + fileName;
			if(TasksUtil.writeDataToFile(fname, data))
			{
				resp.addData("fileName", fname);				
			}
			else
			{
				resp.addData("errorCode", 1);
				resp.addData("errorMessage", "Unable to download file");
			}
		}
		return resp;
	}
	
	
	/**
	 * Returns companyId unchanged when it is positive. Otherwise it returns the customer user
	 * group id for the group, cached in the session, or 0 if none is found.
	 */
	private int getCustomerUserGroup(int ccGroupId, int companyId)
	{
		if(companyId > 0)
		{
			return companyId;
		}
		// Example key for ccGroupId 12 and companyId 0: "CloudCustomerUserGroup_12_0".
		if(RequestContext.getSession().getAttribute(CLOUD_CUSTOMER_USER_GROUP + ccGroupId + "_" + companyId) != null)
		{
			logger.trace("Found customer user group in session for " + ccGroupId + "_" + companyId);
			return (int)RequestContext.getSession().getAttribute(CLOUD_CUSTOMER_USER_GROUP + ccGroupId + "_" + companyId);
		}
		else
		{
			logger.trace("Sending request to get customer user group for " + ccGroupId + "_" + companyId);
			CommCellEntity commcell;
			commcell = new CommCellEntity();
			ClientGroupEntity ccGroup = new ClientGroupEntity();
			ccGroup.setClientGroupId(ccGroupId);
			
			UserOrGroupDetails userGroup =  null;
			try
			{		
				GetCustomerUserGroupsInfoReq req = new GetCustomerUserGroupsInfoReq();
				LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
				req.setUser(loginContext.getUserEntity());
				req.setCcGroup(ccGroup);
				req.setCommcell(commcell);
				String baseUrl = Util.getBaseUrl();
				String api = "CustomerUserOrGroupInfoRequest";
				RequestObject usergroupRequest = new RequestObject(baseUrl + api, req);
				usergroupRequest.setRequestMethod(RequestMethod.POST);
				// The reply may be a GenericResp error or the expected
				// GetCustomerUserGroupsInfoResp, so its type is checked before it is used.
				Object respObj = serverBroker.getXmlResponse(usergroupRequest);
				if(respObj == null)
				{
					logger.error("Failed to get user groups information.");
				}
				else if(respObj instanceof GenericResp)
				{
					GenericResp gresp = (GenericResp) respObj;
					if(gresp.getErrorCode() > 0)
					{
						logger.error("Error while getting user groups info: " + gresp.getErrorMessage());
					}
				}
				else if(respObj instanceof GetCustomerUserGroupsInfoResp)
				{
					GetCustomerUserGroupsInfoResp data = (GetCustomerUserGroupsInfoResp)respObj;
					if(data.getCustUserGroups().size() > 0)
					{
						// When several customer user groups come back, only the first is used.
						userGroup = data.getCustUserGroups().get(0).getUserGroup();
					}
				}
			}
    		catch(Exception e)
    		{
    			logger.error("Failed to get user groups information: " + e.getMessage(), e);
			}
			int userGroupId = 0;
			if(userGroup != null)
			{
				logger.trace("Found customer user group for " + ccGroupId + "_" + companyId);
				userGroupId = userGroup.getAssociatedUserOrUserGroup().getUserGroupId();
				// Only a found id is cached, so a failed lookup is tried again on the next call
				// instead of storing 0 in the session.
				RequestContext.getSession().setAttribute(CLOUD_CUSTOMER_USER_GROUP + ccGroupId + "_" + companyId, userGroupId);
			}
			
			return userGroupId;
		}
	}
}
