/*
 * Handles POST laptopUploadHandler.do through the base restartable upload flow, adding no extra
 * file info.
 */
package telnerex.web.upload;

import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

import java.util.Hashtable;

@MultiRequestHandler
public class LaptopUploadHandler extends RestartableBaseUploadHandler {

	@RequestHandlerMethod(url = "laptopUploadHandler.do", requestMethod = RequestMethod.POST)
	public void handleLaptopUploadHandler() {
		super.handleRestartableUpload(RequestContext.getRequest(), RequestContext.getSession(),
				RequestContext.getResponse());
	}

	@Override
	protected void uploadTaskOptionalFileInfo(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {
		// The empty override means nothing the base hook would do runs for this endpoint.
		return;
	}
}
