/*
 * Fetches the metadata of one content store item, found either by path or by file GUID.
 * sendToServer stores the parsed FileResourceResponse, and every getter reads from it.
 * DownloadMetaData uses the path form to turn a path into a GUID.
 */
package telnerex.web.api.edgedrive;

import telnerex.msgs.web.App.FileResourceResponse;
import telnerex.web.api.edgedrive.base.Request;
import telnerex.web.api.edgedrive.base.RequestBase;
import telnerex.web.api.edgedrive.base.RequestContext;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObjectInfo extends Request {
	private static final Logger LOG = LoggerFactory.getLogger(ObjectInfo.class);
	private FileResourceResponse info;

	/**
	 * A leading slash is added when missing, then the slashes become backslashes and the result is
	 * URL encoded, so "a/b" is sent as %5Ca%5Cb.
	 */
	public ObjectInfo(RequestContext ctx, String path) throws UnsupportedEncodingException {
		super(ctx);

		if (!path.startsWith("/")) {
			path = "/" + path;
		}

		setMethod(RequestBase.Method.GET);
		
		setUrl("contentstore/action/metadata?path=" + URLEncoder.encode(path.replace("/", "\\"), "UTF-8"));
	}

	/**
	 * The argument order is reversed from the path constructor, which keeps the two
	 * String-plus-context signatures distinct.
	 */
	public ObjectInfo(String fileGUID, RequestContext ctx) throws UnsupportedEncodingException {
		super(ctx);
		setMethod(RequestBase.Method.GET);
		setUrl("contentstore/file/" + fileGUID);
	}

	public String getPathGUID() {
		return info.getFileResource().getGUID();
	}

	/**
	 * These three getters return null instead of throwing when the response or its file resource
	 * is missing; the others throw.
	 */
	public String getParentPath() {
		try {
			return info.getFileResource().getParentPath();
		} catch (NullPointerException ex) {
			return null;
		}
	}

	public String getParentGUID() {
		try {
			return info.getFileResource().getParentGuid();
		} catch (NullPointerException ex) {
			return null;
		}
	}

	public String getPath() {
		try {
			return info.getFileResource().getPath();
		} catch (NullPointerException ex) {
			return null;
		}
	}

	public Long getModifiedTime() {
		return info.getFileResource().getModifiedTime();
	}

	public Long getSize() {
		return info.getFileResource().getSizeinBytes();
	}

	/**
	 * Only the code 404 counts as missing; any other code, even an error, counts as existing.
	 */
	public boolean isExists() {
		return info.getError().getErrorCode() != 404;
	}

	public boolean isDiretory() {
		return info.getFileResource().getDirectory();
	}

	/**
	 * All getters depend on info, which is set only when this returns true.
	 */
	@Override
	public final boolean sendToServer() {
		if (super.sendToServer()) {
			if (respObject != null) {
				info = (FileResourceResponse) respObject;
				return true;
			} else {
				LOG.error("ObjectInfo Failed for no response object");
			}
		}
		return false;
	}
}
