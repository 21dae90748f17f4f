/*
 * Reads the custom properties of a file as name/value pairs. sendToServer first resolves the
 * file's GUID, either from configureGUID or through an ObjectInfo lookup by path, and then
 * requests the properties URL for that GUID. The getters read the stored response.
 */
package telnerex.web.api.edgedrive;

import telnerex.msgs.web.App.GetCustomPropertyResp;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.web.api.edgedrive.base.Request;
import telnerex.web.api.edgedrive.base.RequestBase;
import telnerex.web.api.edgedrive.base.RequestContext;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadMetaData extends Request {
	private static final Logger LOG = LoggerFactory.getLogger(DownloadMetaData.class);
	private String fullPath, guid;
	private GetCustomPropertyResp resp;

	public DownloadMetaData(RequestContext ctx, String path) {
		super(ctx);
		fullPath = path;
		setMethod(RequestBase.Method.GET);
	}

	/**
	 * Setting a GUID skips the extra ObjectInfo round trip in sendToServer.
	 */
	public void configureGUID(String guid) {
		this.guid = guid;
	}

	/**
	 * Returns the first pair whose name matches exactly, case included, or null if none does.
	 * Requires a prior successful send.
	 */
	public String getMetaData(String key) {
		List<NameValueMap> list = resp.getProps().getCustomProps().getNameValues();
		for (NameValueMap map : list) {
			if (map.getName().equals(key)) {
				return map.getValue();
			}
		}
		return null;
	}

	public List<NameValueMap> getList() {
		return resp.getProps().getCustomProps().getNameValues();
	}

	@Override
	public final boolean sendToServer() {
		try {
			String id = null;

			// The URL can only be built here, once the id is known, so the constructor sets none.
			if (guid == null) {
				ObjectInfo info = new ObjectInfo(context, fullPath);
				if (!info.sendToServer()) {
					LOG.error("Failed to get Object Info for " + fullPath);
					return false;
				}
				id = info.getPathGUID();
			} else {
				id = guid;
			}

			setUrl("drive/file/" + id + "/properties");
			if (super.sendToServer()) {
				if (respObject != null) {
					resp = (GetCustomPropertyResp) respObject;
					// Success needs an error code of 200 inside the response body as well as a
					// successful transport. Exceptions are printed and end in false.
					if (resp.getError().getErrorCode() == 200) {
						return true;
					}
					LOG.error("DownloadMetaData return error code: " + resp.getError().getErrorCode());
				} else {
					LOG.error("DownloadMetaData Failed for no response object");
				}
			} else {
				LOG.error("Failed to download metadata for " + fullPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}
}
