/*
 * Serves a two-step restartable upload over POST. A form-encoded header request builds an
 * UploadTask from the request parameters and starts it through sendChunks with no body stream. A
 * later offset+octet-stream request finds that task by requestId in the session and streams its
 * body through sendChunks. Both steps answer with a JSON object whose returnCode is the sendChunks
 * status, Cancel or Error, and handleRestartableUpload turns every failure into an Error reply
 * instead of letting it escape. Subclasses supply the upload URL and the optional header,
 * file-info and request hooks, which are all no-ops here.
 */
package telnerex.web.upload;

import telnerex.msgs.web.App.FileMetaData;
import telnerex.msgs.web.DM2ContentIndexing.UploadFileReq;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public abstract class RestartableBaseUploadHandler extends UploadBaseHandler {

	/**
	 * Adds the two restartable flags after the base header parsing; a flag absent from the
	 * parameters leaves the task's current value as it is rather than forcing it false.
	 */
	@Override
	protected void uploadTaskHeader(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {

		super.uploadTaskHeader(uploadParameters, uploadTask);

		if (uploadParameters.get("streamingProtocol") != null) {
			uploadTask.setStreamingProtocol(isTrue(uploadParameters.get("streamingProtocol")));
		}

		if (uploadParameters.get("resumeUpload") != null) {
			uploadTask.setResumeUpload(isTrue(uploadParameters.get("resumeUpload")));
		}
	}

	/**
	 * Dispatches on method and content type, so a GET or a multipart POST gets the generic error.
	 * The catch order sets the reply: UploadException keeps its own message and code, IOException
	 * keeps its message with code 0, and anything else gets the generic text.
	 */
	protected void handleRestartableUpload(HttpServletRequest request, HttpSession session,
			HttpServletResponse response) {

		logger.debug("Start restartable upload...");
		try {
			if (isHeaderRequest(request)) {
				sendUploadHeaderData(request, session, response);
			} else if (isDataRequest(request)) {
				sendFileData(request, session, response);
			} else {
				logger.error("Unsupported ContentType.");
				sendError(request, response);
			}
		} catch (UploadException uploadException) {
			logger.error("Error Sending Header", uploadException.getErrorString());
			sendError(uploadException.getErrorString(), uploadException.getErrorCode(), request, response);
		} catch (IOException ioException) {
			logger.error("Error Sending Header", ioException);
			sendError(ioException.getMessage(), 0, request, response);
		} catch (JSONException jsonException) {
			logger.error("Error Sending Header", jsonException);
			sendError(request, response);
		} catch (Throwable throwable) {
			logger.error("Error Sending Header", throwable);
			sendError(request, response);
		}
		logger.debug("Upload Completed.");
	}

	/**
	 * The requestId must lead getUploadTask to a task in this session; when it returns null the
	 * body is never read and the generic error is sent.
	 */
	private void sendFileData(HttpServletRequest request, HttpSession session, HttpServletResponse response)
			throws IOException, JSONException, UploadException {
		String requestId = request.getParameter("requestId");
		UploadTask uploadTask = getUploadTask(requestId, session);
		logger.debug("Upload Properties: " + uploadTask);
		if (uploadTask != null) {
			String status = sendChunks(request.getInputStream(), uploadTask, request, session);
			if ("Cancel".equalsIgnoreCase(status)) {
				sendCancel(uploadTask, response);
			} else {
				sendSuccess(uploadTask, status, response);
			}
		} else {
			sendError(request, response);
		}
	}

	/**
	 * Only a POST whose content type starts with application/x-www-form-urlencoded counts, so a
	 * suffix such as ;charset=UTF-8 still matches; method and type are compared without regard to
	 * case.
	 */
	protected boolean isHeaderRequest(HttpServletRequest request) {
		if (!"post".equals(request.getMethod().toLowerCase())) {
			return false;
		}

		String contentType = request.getContentType();
		if (contentType == null) {
			return false;
		}

		if (contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
			return true;
		}
		return false;
	}

	protected void sendUploadHeaderData(HttpServletRequest request, HttpSession session, HttpServletResponse response)
			throws IOException, JSONException, UploadException {
		logger.debug("Start sending Header data...");
		Hashtable<String, String> uploadParameters = new Hashtable<String, String>();
		// rootPath is stored before the request parameters, so a request parameter with the same
		// name overwrites it.
		uploadParameters.put("rootPath", request.getServletContext().getRealPath(""));
		Enumeration<String> paramNames = request.getParameterNames();
		while (paramNames.hasMoreElements()) {
			String paramName = paramNames.nextElement();
			uploadParameters.put(paramName, request.getParameter(paramName));
		}
		logger.debug("Upload Parameters: " + uploadParameters);

		UploadTask uploadTask = new UploadTask();
		updateUploadTask(uploadParameters, uploadTask);
		logger.debug("Upload Properties: " + uploadTask);

		// The header step has no body, so sendChunks gets a null stream; its returned status picks
		// the Cancel or success reply exactly as in sendFileData.
		String status = sendChunks(null, uploadTask, request, session);
		if ("Cancel".equalsIgnoreCase(status)) {
			sendCancel(uploadTask, response);
		} else {
			sendSuccess(uploadTask, status, response);
		}
		logger.debug("Header data sent.");
	}

	/**
	 * Same checks as isHeaderRequest, but the content type must start with
	 * application/offset+octet-stream, which marks a raw chunk body.
	 */
	protected boolean isDataRequest(HttpServletRequest request) {
		if (!"post".equals(request.getMethod().toLowerCase())) {
			return false;
		}

		String contentType = request.getContentType();
		if (contentType == null) {
			return false;
		}

		if (contentType.toLowerCase().startsWith("application/offset+octet-stream")) {
			return true;
		}
		return false;
	}

	/**
	 * The reply returns requestId, which sendFileData later needs to find the task, together with
	 * the task's current chunkOffset.
	 */
	protected void sendSuccess(UploadTask uploadTask, String status, HttpServletResponse response) throws JSONException {

		JSONObject returnObject = new JSONObject();

		returnObject.put("returnCode", status);
		returnObject.put("requestId", uploadTask.getRequestId());
		returnObject.put("chunkOffset", uploadTask.getChunkOffset());


		write(returnObject.toString(), response);
	}

	protected void sendError(HttpServletRequest request, HttpServletResponse response) {
		sendError(getString("action.generic.error", request), 0, request, response);

	}

	/**
	 * A null or blank message falls back to upload.label.failedText. errorCode is added only when
	 * positive, so the code 0 used for IOException and generic errors is left out. A JSONException
	 * while building the reply is only logged, and nothing is written.
	 */
	protected void sendError(String errorMsg, int errorCode,  HttpServletRequest request, HttpServletResponse response) {

		JSONObject returnObject = new JSONObject();
		try {
			String returnVal;

			if ((errorMsg == null) || errorMsg.trim().isEmpty()) {
				returnVal = getString("upload.label.failedText", request);
			} else {
				returnVal = errorMsg;
			}

			returnObject.put("returnCode", "Error");
			if (errorCode > 0){
				returnObject.put("errorCode", errorCode);

			}
			returnObject.put("returnErrorMessage", returnVal);

			logger.debug("Files Uploading Failed: " + returnVal);

			write(returnObject.toString(), response);
		} catch (JSONException je) {
			logger.error("Error", je);
		}
	}

	/**
	 * A Cancel reply carries only requestId, with no chunkOffset.
	 */
	protected void sendCancel(UploadTask uploadTask, HttpServletResponse response) {
		JSONObject returnObject = new JSONObject();
		try {
			returnObject.put("returnCode", "Cancel");
			returnObject.put("requestId", uploadTask.getRequestId());

			logger.debug("Uploading Cancelled");

			write(returnObject.toString(), response);
		} catch (JSONException je) {
			logger.error("Error", je);
		}
	}

	/**
	 * Default endpoint; subclasses override it to pick a drive endpoint.
	 */
	@Override
	protected String getUploadUrl(final UploadTask uploadTask, final HttpSession session) {
		return getBaseURL(session) + "UploadFile";
	}

	/**
	 * Declared final and always false, so no subclass can report a cancelled request through this
	 * hook.
	 */
	@Override
	protected final boolean isRequestCancelled(UploadTask uploadTask) {
		return false;
	}

	@Override
	protected void uploadTaskOptionalHeader(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {
		// do nothing
	}

	@Override
	protected void uploadTaskOptionalFileInfo(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {
		// do nothing
	}

	@Override
	protected void uploadTaskUpdate(UploadTask uploadTask) {
		// do nothing
	}

	@Override
	protected void setOptionalUploadRequest(UploadTask uploadTask, UploadFileReq request) {
		// Do nothing
	}

	@Override
	protected void setOptionalFileMetaData(UploadTask uploadTask, FileMetaData fileMetaData) {
		// do nothing
	}

	/**
	 * Header and file data dumps are turned off for restartable uploads.
	 */
	@Override
	protected void debugHeaderData(ByteArrayInputStream inbuffer, String uuid, int dataLength, boolean isEof) {
		// do nothing
	}

	@Override
	protected void debugFileData(ByteArrayInputStream inbuffer, int dataLength, boolean isEof) {
		// do nothing
	}
}
