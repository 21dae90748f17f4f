/*
 * Lists the shared folders of the context's user. The constructor sets a POST to GetSharedFolders
 * and creates an empty request object, which sendToServer encodes as the payload. The index-based
 * getters then read the stored response.
 */
package telnerex.web.api.edgedrive;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.App.GetSharedFoldersReq;
import telnerex.msgs.web.App.GetSharedFoldersResp;
import telnerex.web.api.edgedrive.base.Request;
import telnerex.web.api.edgedrive.base.RequestBase;
import telnerex.web.api.edgedrive.base.RequestContext;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SharedFolders extends Request{

	private static final Logger LOG = LoggerFactory.getLogger(ObjectInfo.class);
	/**
	 * Sent with no fields set; it is encoded on every send.
	 */
	private GetSharedFoldersReq req;
	private GetSharedFoldersResp resp;
	public SharedFolders(RequestContext ctx) 
			throws UnsupportedEncodingException, NoSuchMethodException, SecurityException, InstantiationException, 
			IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		super(ctx);
		setMethod(RequestBase.Method.POST);
		setUrl("GetSharedFolders");
		req = new GetSharedFoldersReq();
	}
	
	/**
	 * index counts from 0 up to getNumberOfSharedFolders() minus 1; any other value throws from
	 * the list. Every getter needs a prior successful send.
	 */
	public int getShareIDOfShareFolder(int index) {
		return resp.getShares().get(index).getShareFolder().getSyncWebFolderId();
	}
	
	public int getNumberOfSharedFolders() {
		return resp.getShares().size();
	}
	
	/*
	 * 
	 * index - is part of array which maintains set of Shared folders 
	 * 
	 */
	public String getSharedNameOfFolder(int index) {
		return resp.getShares().get(index).getShareFolder().getSyncWebFolderName();
	}
	
	/*
	 * 
	 * index - is part of array which maintains set of Shared folders 
	 * 
	 */
	public boolean isSharedFolderPublic(int index) {
		String str = resp.getShares().get(index).getStatus().name();
		return str == "PUBLIC";
	}
	
	@Override
	public final boolean sendToServer() {
		try {
			// Encoding is done at send time, so request fields set after construction are still
			// sent.
			setPayloadObject(XMLEncoder.encode(req));

			// Any exception, including a failure to encode, is printed and ends in false.
			if (super.sendToServer()) {
				if (respObject != null) {
					resp = (GetSharedFoldersResp) respObject;
					return true;
				} else {
					LOG.error("SharedFolders Failed for no response object");
				}
			} else {
				LOG.error("Failed to search files by metadata");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}
}
