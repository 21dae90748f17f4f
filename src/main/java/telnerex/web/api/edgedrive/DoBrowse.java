/*
 * Lists the contents of a folder. The constructor puts the path into the list URL; sendToServer
 * stores the parsed list, which getResponseList then returns.
 */
package telnerex.web.api.edgedrive;

import telnerex.msgs.web.App.FileResourceInfo;
import telnerex.msgs.web.App.FileResourceListResponse;
import telnerex.web.api.edgedrive.base.Request;
import telnerex.web.api.edgedrive.base.RequestContext;

import java.net.URLEncoder;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DoBrowse extends Request {
	private static final Logger LOG = LoggerFactory.getLogger(DoBrowse.class);
	private FileResourceListResponse info;

	public List<FileResourceInfo> getResponseList() {
		return info.getFileResources();
	}
	
	public DoBrowse(RequestContext ctx, String path) throws Exception {
		super(ctx);
		// Slashes become backslashes before URL encoding, so "/a b" is sent as path=%5Ca+b.
		setUrl("contentstore/action/list?path=" + URLEncoder.encode(path.replace("/", "\\"), "UTF-8"));
	}	

	@Override
	public final boolean sendToServer() {

		// getResponseList dereferences info, so it needs a prior true return from this method.
		if(super.sendToServer()) {
			if (respObject != null) {
				info = (FileResourceListResponse) respObject;
				return true;
			} else {
				LOG.error("DoBrowse Failed for no response object");
			}
		}
		
		return false;
	}

}
