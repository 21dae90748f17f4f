/*
 * Exposes five POST endpoints that list, tag, delete and download files kept in a customer's
 * shared content-store folder for tasks. Each endpoint reads its parameters from the request, with
 * 0 as the default for a missing integer id. It then resolves the share folder id from the session
 * through TasksUtil, hands everything to TasksEdgeDriveService and writes the returned ClientResp
 * back as JSON. The share id lookup has to run before the service call, because every service URL
 * is built around that id.
 */
package telnerex.web.cloud.tasks;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;

@MultiRequestHandler
public class TasksEdgeDriveHandler extends DefaultHandler
{	
	@Inject
	private RequestUtil reqUtil;
	@Inject
	private TasksEdgeDriveService service;
	
	
	@RequestHandlerMethod(url = "getTaskAttachments.do", requestMethod = RequestMethod.POST)
	public void getTaskAttachments()
	{
		// A missing taskId, ccGroupId or companyId becomes 0 rather than failing, so the service
		// always receives plain ints.
		int taskId = reqUtil.getIntegerParameter("taskId", 0);
		int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);					
		int companyId = reqUtil.getIntegerParameter("companyId", 0);
		int shareFolderId = TasksUtil.getProfileCVFolderShareId(ccGroupId, companyId);
		
		ClientResp resp = service.getTaskAttachments(taskId, shareFolderId, ccGroupId, companyId);
		Util.writeResponseAsJson(resp);
	}
	
	
	@RequestHandlerMethod(url = "addTagsToTaskAttachments.do", requestMethod = RequestMethod.POST)
	public void addTagsToTaskAttachments()
	{
		int taskId = reqUtil.getIntegerParameter("taskId", 0);
		int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);					
		int companyId = reqUtil.getIntegerParameter("companyId", 0);
		// files is a semicolon-separated list of attachment names, for example "a.pdf;b.doc". The
		// service matches each name, ignoring case, against the task's current attachments.
		String files = reqUtil.getParameter("files");
		int shareFolderId = TasksUtil.getProfileCVFolderShareId(ccGroupId, companyId);
		
		ClientResp resp = service.addTagsToTaskAttachments(taskId, shareFolderId, ccGroupId, companyId, files);
		Util.writeResponseAsJson(resp);
	}
	
	
	@RequestHandlerMethod(url="deleteTaskAttachment.do", requestMethod=RequestMethod.POST)
	public void deleteTaskAttachment()
	{
		int taskId = reqUtil.getIntegerParameter("taskId", 0);
		int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);					
		int companyId = reqUtil.getIntegerParameter("companyId", 0);
		// Deletion is addressed by the file GUID inside the resolved share folder.
		String fileGuidId = reqUtil.getParameter("fileGuidId");
		int shareFolderId = TasksUtil.getProfileCVFolderShareId(ccGroupId, companyId);
		
		ClientResp resp = service.deleteTaskAttachment(taskId, shareFolderId, fileGuidId);
		Util.writeResponseAsJson(resp);
	}
	
	
	@RequestHandlerMethod(url = "downloadTaskAttachment.do", requestMethod = RequestMethod.POST)
	public void downloadTaskAttachment()
	{
		int taskId = reqUtil.getIntegerParameter("taskId", 0);
		String fileGuidId = reqUtil.getParameter("fileGuidId");
		String fileName = reqUtil.getParameter("fileName");
		int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
		int companyId = reqUtil.getIntegerParameter("companyId", 0);
		int shareFolderId = TasksUtil.getProfileCVFolderShareId(ccGroupId, companyId);
		
		// The response carries the name of a server-side copy of the file, not the file bytes.
		ClientResp resp = service.downloadTaskAttachment(ccGroupId, companyId, taskId, shareFolderId, fileGuidId, fileName);
		Util.writeResponseAsJson(resp);
	}
	
	
	/**
	 * Unlike downloadTaskAttachment, this endpoint takes no taskId, because the service fetches
	 * the file by its GUID instead of by the task folder path.
	 */
	@RequestHandlerMethod(url = "downloadProfileAttachment.do", requestMethod = RequestMethod.POST)
	public void downloadAttachment()
	{
		String fileGuidId = reqUtil.getParameter("fileGuidId");
		String fileName = reqUtil.getParameter("fileName");
		int ccGroupId = reqUtil.getIntegerParameter("ccGroupId", 0);
		int companyId = reqUtil.getIntegerParameter("companyId", 0);
		int shareFolderId = TasksUtil.getProfileCVFolderShareId(ccGroupId, companyId);
		ClientResp resp = service.downloadAttachment(ccGroupId, companyId, shareFolderId, fileGuidId, fileName);
		Util.writeResponseAsJson(resp);
	}
	
}
