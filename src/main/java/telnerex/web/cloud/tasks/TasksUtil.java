/*
 * Provides static helpers for the tasks feature. They save downloaded bytes to a file confined to
 * the report root directory, list folders shared with the user, and read the customer share id and
 * folder paths that the service builds into URLs. The share and path getters read a session
 * attribute first; on a miss they call ProfileHandler and read the same attribute again, so the
 * session acts as a per-user cache. The session and file helpers need an active request context.
 */
package telnerex.web.cloud.tasks;

import telnerex.msgs.web.App.GetSharedFoldersReq;
import telnerex.msgs.web.App.GetSharedFoldersResp;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.ShareType;
import telnerex.web.cloud.survey.ProfileHandler;
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.reports.ExportHandler;
import telnerex.web.util.ClientManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TasksUtil 
{
	private static Logger logger = LoggerFactory.getLogger(TasksUtil.class);
	private static final String TASKS_TOKEN = "TasksEdgeDriveToken";
	private static ServerBroker serverBroker = (ServerBroker)CVCoreUtil.lookup(ServerBroker.class);
	
	/**
	 * Returns false when the name is rejected or the write fails. A RuntimeException from failing
	 * to create the temp directory is not caught here and reaches the caller.
	 */
	public static boolean writeDataToFile(String fname, byte[] data)
	{
		File file;
		try
		{
			file = createFile(fname);
		}
		catch (IllegalArgumentException e)
		{
			logger.error("Invalid file name: " + e.getMessage());
			return false;
		}
		try
		{
			FileUtils.writeByteArrayToFile(file, data);	 
		    return true;
		} 
		catch (IOException e) 
		{				
		    e.printStackTrace();
		    return false;
		}
	}
	
	public static File createFile(String fname)
	{
	    // Makes sure WEB-INF/export/temp exists under the servlet context, and throws a
	    // RuntimeException if it cannot be created.
	    File tempDir = new File(RequestContext.getServletContext().getRealPath("WEB-INF/export/temp"));		
		if(!tempDir.exists())
		{
			if(!tempDir.mkdirs())
			{
				throw new RuntimeException("Unable to create temporary directory at "+tempDir.getAbsolutePath());
			}				
		}
		File rootDir = new File(String.valueOf(ExportHandler.getReportRootDir()));
		File file = new File(rootDir, fname);
		try
		{
			String rootPath = rootDir.getCanonicalPath();
			// Ending the root with a separator stops a sibling such as /reports2 from passing the
			// prefix check for the root /reports.
			if(!rootPath.endsWith(File.separator))
			{
				rootPath = rootPath + File.separator;
			}
			// Canonical paths resolve "..", so a name like "../x" that leaves the root directory
			// is rejected.
			if(!file.getCanonicalPath().startsWith(rootPath))
			{
				throw new IllegalArgumentException("File name resolves outside the report directory: " + fname);
			}
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("Unable to resolve file name: " + fname, e);
		}
		return file;
	}
	
	public static final List<ShareInfo> retrieveShareFolderList() 
	{		
	    GetSharedFoldersReq getShareFolderReq = new GetSharedFoldersReq();
	    getShareFolderReq.setPropertyLevel(ListPropertyLevels.ExtentedProperties);
	    getShareFolderReq.getShareInfo().setShareType(ShareType.SHAREDWITHME);
	    RequestObject requestObject = new RequestObject(Util.getBaseUrl() + "GetSharedFolders", getShareFolderReq);
	    requestObject.setCacheable(false);
	    // This list stays empty and is returned as is if the request or the reply handling throws,
	    // including on a null reply.
	    List<ShareInfo> shares = new ArrayList<ShareInfo>();
	    try 
	    {
	      GetSharedFoldersResp resp = (GetSharedFoldersResp)TasksUtil.serverBroker.getResponse(requestObject, GetSharedFoldersResp.class);
	      shares = resp.getShares();
	      ClientManager.cacheShareFolderInfo(shares);
	    }
	    catch (Exception e) 
	    {
	      logger.error("Unable to fetch shares info list " + e);
	    }
	    return shares;
	}

	public static int getProfileCVFolderShareId(int ccGroupId, int companyId)
	{
		// Telnerex users share a single key, while other users get one key per customer group and
		// company, for example "Profile_Customer_shareId_12_0".
		String key = "Profile_CV_Customer_shareId";
		if(!SurveyUtils.isTelnerexUser())
		{
			key = "Profile_Customer_shareId_"+ccGroupId+ "_"+companyId;
		}
		Integer shareId = (Integer) RequestContext.getSession().getAttribute(key);
		if(shareId == null)
		{
			try {
				// The attribute is read again after this call, and any exception is only printed.
				ProfileHandler.initCustomerEdgeFolderInfo(ccGroupId, companyId);
				shareId = (Integer) RequestContext.getSession().getAttribute(key);
			} catch (Exception e) {	e.printStackTrace();}
		}
		return shareId;
	}
	

	public static String getProfileCustPath(int ccGroupId, int companyId)
	{
		String custPath = (String) RequestContext.getSession().getAttribute("Profile_Customer_Path_"+ccGroupId+"_"+companyId);
		if(custPath == null)
		{
			try {
				// Both path getters call the same initializer with 0 and null and then read their
				// own session key; if the call fails they return null.
				ProfileHandler.intCustomerEdgeFolderTasksPathInfo(ccGroupId, companyId, 0, null);
				custPath = (String) RequestContext.getSession().getAttribute("Profile_Customer_Path_"+ccGroupId+"_"+companyId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return custPath;
	}
	
	public static String getProfileTasksPath(int ccGroupId, int companyId)
	{
		String tasksPath = (String)RequestContext.getSession().getAttribute("Profile_Customer_Tasks_Path_"+ccGroupId+"_"+companyId);
		if(tasksPath == null)
		{
			try {
				ProfileHandler.intCustomerEdgeFolderTasksPathInfo(ccGroupId, companyId, 0, null);
				tasksPath = (String) RequestContext.getSession().getAttribute("Profile_Customer_Tasks_Path_"+ccGroupId+"_"+companyId);
			} catch (Exception e) {
				e.printStackTrace();
			}			
		}
		return tasksPath;
	}		
}
