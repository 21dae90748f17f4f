/*
 * Helpers for VM image browsing: recognising the VSA application id 106 in several input forms,
 * picking a path delimiter, and checking whether the session came from the vSphere plugin.
 */
package telnerex.web.util;

import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.VirtualServerCci;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VMBrowseHelper {

	private static final Logger logger = LoggerFactory.getLogger(VMBrowseHelper.class);
	public static final String VMPROXYLIST = "VMPROXYLIST";
	public static final Integer VSA_APP_ID = 106;

	public static CachedClientInfo getBrowseClient() {
		return null;
	}

	public static CachedClientInfo getRestoreClient() {
		return null;
	}

    public static void setOsDelim(CachedClientInfo cci, String path)
    {
        // Only VirtualServerCci instances take a delimiter; any other client info, or null, is
        // left untouched.
        if(cci instanceof VirtualServerCci) {
            ((VirtualServerCci)cci).setOsDelimFromPath(path);
        }
    }

	public static String getOsDelim( String path ){
		
		if (path==null){
			return "";
		}
		
		// Any forward slash wins: /vm/disk gives "/", while C:\dir and the empty string both give
		// a backslash.
		if (path.indexOf("/") !=-1){
			return "/";
		}
		
		return "\\";
		
	}

    public static boolean isVMImageBrowse() {
    	return (LegacyRequestUtil.isParameterPresent("applicationId")
    			&& VSA_APP_ID.toString().equals(LegacyRequestUtil.getParameter("applicationId")));
    }

    public static Boolean isVMImageBrowse(String applicationId) {
    	// This is an exact string match against "106", so null or a padded value such as " 106"
    	// gives false.
    	return (VSA_APP_ID.toString().equals(applicationId));
    }
    
    public static Boolean isVMImageBrowse(Integer applicationId) {
    	return (VSA_APP_ID.equals(applicationId));
    }
    
    /**
     * Checks if the session source is the vSphere plugin
     * @return isVspherePlugin
     */
    public static boolean isVspherePlugin() {
        // getSession() with no argument creates a session if none exists, and the attribute must
        // equal the String VSPHERE_PLUGIN.
        return "VSPHERE_PLUGIN".equals(RequestContext.getRequest().getSession().getAttribute("source"));
    }
}
