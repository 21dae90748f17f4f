/*
 * Deletes a file or folder by path through the content store delete action, sending the path, with
 * backslash separators, as an XML payload.
 */
package telnerex.web.api.edgedrive;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.App.FileResourceInfo;
import telnerex.web.api.edgedrive.base.Request;
import telnerex.web.api.edgedrive.base.RequestContext;

public class DeleteFileFolder extends Request {

	public DeleteFileFolder(RequestContext ctx, String path) throws Exception {
		super(ctx);

		FileResourceInfo info = new FileResourceInfo();

		info.setPath(path.replace("/", "\\"));

		setPayloadObject(XMLEncoder.encode(info));

		setUrl("contentstore/action/delete");
	}
	
}
