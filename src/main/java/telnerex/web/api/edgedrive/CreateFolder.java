/*
 * Creates a folder in the content store. The constructor splits a folder path that ends with a
 * separator into a parent path and a name, encodes them as XML and sets the createfolder action
 * URL. After sendToServer succeeds, the getters read the GUIDs and parent path from the stored
 * response.
 */
package telnerex.web.api.edgedrive;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.App.FileResourceInfo;
import telnerex.msgs.web.App.FileResourceResponse;
import telnerex.web.api.edgedrive.base.Request;
import telnerex.web.api.edgedrive.base.RequestContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreateFolder extends Request {
	private static final Logger LOG = LoggerFactory.getLogger(CreateFolder.class);
	private FileResourceResponse resp;
	
	public CreateFolder(RequestContext ctx, String path) throws Exception {
		super(ctx);
		
		FileResourceInfo info = new FileResourceInfo();

		// The last character of path is dropped as the trailing separator, so path must not be
		// empty. Example "/a/b/": parentPath becomes "/a/b", lastSlash is 2, parentPath becomes
		// "/a" and name is "b".
		String parentPath = path.substring(0, path.length() - 1);
		String name;
		int lastSlash = parentPath.lastIndexOf("/");
		// A lastSlash of 0 or -1 means the folder sits directly under the root, so the parent
		// becomes "/".
		if (lastSlash > 0) {
			parentPath = parentPath.substring(0, lastSlash);
			name = path.substring(lastSlash+1, path.length() - 1);
		} else {
			parentPath = "/";
			name = path.substring(lastSlash+1);
		}
		
		// The server takes backslash-separated paths, so "/a" is sent as "\a".
		info.setParentPath(parentPath.replace("/", "\\"));
		info.setName(name);
		
		setPayloadObject(XMLEncoder.encode(info));

		setUrl("contentstore/action/createfolder");
	}

	public String getGUID() {
		return resp.getFileResource().getGUID();
	}
	
	public String getParentGUID() {
		return resp.getFileResource().getParentGuid();
	}
	
	public String getParentPath() {
		return resp.getFileResource().getParentPath();
	}

	/**
	 * The getters dereference resp, so they may be called only after this returns true.
	 */
	@Override
	public final boolean sendToServer() {
		if (super.sendToServer()) {
			if (respObject != null) {
				resp = (FileResourceResponse) respObject;
				return true;
			} else {
				LOG.error("CreateFolder Failed for no response object");
			}
		}
		return false;
	}
}
