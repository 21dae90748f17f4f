/*
 * Builds cache keys for virtual server client info that hold only the VM entity's client id and
 * AppType.VIRTUALSERVER. The id comes from the clientId request parameter of the given request or,
 * when that is null, of the current request.
 */
package telnerex.web.model.cci;

import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.model.AppType;

import jakarta.servlet.http.HttpServletRequest;

public class VirtualServerCciKey extends BaseCciKey { 
	
	public VirtualServerCciKey(Integer vmEntityClientId) {		
		super(vmEntityClientId, AppType.VIRTUALSERVER, null, null, null, null);
	}

	@Override
	public String toString() {
		return "VirtualServerCciKey(" + 
				"vmEntityClientId=" + this.getClientId() + 
				")";
	}
	
	public static VirtualServerCciKey createVirtualServerCciKeyFromUrl(HttpServletRequest request) {
		if(request == null) {
			request = RequestContext.getRequest();
		}
		// Read through LegacyRequestUtil.getRequiredIntegerParameter; unlike SyncFolderCciKey, a
		// value of "0" is not mapped to null here.
		Integer clientId = LegacyRequestUtil.getRequiredIntegerParameter(request, "clientId");
		return new VirtualServerCciKey(clientId);
	}
	
	public static VirtualServerCciKey createVirtualServerCciKeyFromUrl() {
		return createVirtualServerCciKeyFromUrl(null);
	}
}
