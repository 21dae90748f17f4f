/*
 * Handles POST uploadtodc.do through the base restartable upload flow. It takes the repository id
 * and type from the request parameters and sends chunks to an upload URL built from them. Its
 * success reply is a JSON object with the return code, request id, chunk offset and, when known,
 * the file GUID.
 */
package telnerex.web.upload;

import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.util.Hashtable;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

@MultiRequestHandler
public class DownloadCenterUploadHandler extends RestartableBaseUploadHandler {

	@RequestHandlerMethod(url = "uploadtodc.do", requestMethod = RequestMethod.POST)
	public void fileUploadHandler() {
		super.handleRestartableUpload(RequestContext.getRequest(), RequestContext.getSession(),
				RequestContext.getResponse());
	}

	@Override
	protected String getUploadUrl(UploadTask uploadTask, HttpSession session) {
		// Parsing the type means a missing or non-numeric repository type throws
		// NumberFormatException before any URL is built.
		Integer.valueOf(Integer.parseInt(uploadTask.getDcRepositoryType()));
		uploadTask.getDcRepositoryId();
		// For repository id "7" and path "docs", the suffix is
		// "/uploadFileToDC/7?browsePath=docs&waitForCopy=true".
		String baseUrl = getBaseURL(session) + "/uploadFileToDC/" + uploadTask.getDcRepositoryId() + "?browsePath="
				+ uploadTask.getFilePath() + "&waitForCopy=true";
		return baseUrl;
	}
	
	@Override
	protected void uploadTaskOptionalHeader(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {
		if (uploadParameters.get("repositoryId") != null) {
			uploadTask.setDcRepositoryId(uploadParameters.get("repositoryId"));

		}

		if (uploadParameters.get("repositoryType") != null) {
			String repositoryType = uploadParameters.get("repositoryType");
			uploadTask.setDcRepositoryType(repositoryType);
		}
	}

	@Override
	protected void sendSuccess(UploadTask uploadTask, String status, HttpServletResponse response)
			throws JSONException {
		JSONObject returnObject = new JSONObject();
		returnObject.put("returnCode", status);
		returnObject.put("requestId", uploadTask.getRequestId());
		returnObject.put("chunkOffset", uploadTask.getChunkOffset());
		// The fileGuid key is left out entirely while no GUID has been assigned.
		if (uploadTask.getFileGUID() != null)
			returnObject.put("fileGuid", uploadTask.getFileGUID());
		write(returnObject.toString(), response);
	}

}
