/*
 * Conditional JSP tag that allows its body only when the application whose number is in id is
 * licensed for the request, is not denied, and is not hidden. The hidden set combines the apps
 * that BlockableApplicationsService reports for the request with a comma-separated list of
 * WebConsoleApplications constant names from configuration. Any exception during the check skips
 * the body.
 */
package telnerex.web.core.tag;

import telnerex.msgs.web.DM2ContentIndexing.WebConsoleApplications;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.blockapplicationservice.BlockableApplicationsService;
import telnerex.web.core.util.LicenseUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.PageContext;
import jakarta.servlet.jsp.tagext.Tag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SecureTag implements Tag {
    private PageContext pageContext;
    private Tag parent;
    /**
     * Stored through the tag attribute but not read by doStartTag.
     */
    private String name;
    private int id;
    
    public int doStartTag() throws JspException {
        try {        
            // When the config lookup returns null, the hidden set stays empty: neither the
            // blocking service nor the setting is consulted.
            CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
            
            List<Integer> validApps = LicenseUtil.getValidLicenses((HttpServletRequest) pageContext.getRequest());
            List<Integer> deniedApps = LicenseUtil.getDeniedApps((HttpServletRequest) pageContext.getRequest());

            List<Integer> hiddenApps = new ArrayList<Integer>();
            
            if (cvConfig != null) {
                // Apps that the blockable applications service says should be hidden
                BlockableApplicationsService blockAppService = CVCoreUtil.lookup(BlockableApplicationsService.class);
                if (blockAppService != null) {
                    List<WebConsoleApplications> blockedApps = blockAppService.getAppsThatShouldBeHidden((HttpServletRequest) pageContext.getRequest());
                    if (blockedApps != null && !blockedApps.isEmpty()) {
                        for (WebConsoleApplications wcApp : blockedApps) {
                            hiddenApps.add(wcApp.getEnumValue());
                        }
                    }
                }
                
                // Apps which are hidden as per customer config
                String hiddenAppsSetting = cvConfig.getHiddenWebConsoleApplications();      
                if (!CVCoreUtil.isNullOrEmpty(hiddenAppsSetting)) {
                	// For a setting such as "A, ,B" each entry is trimmed and blanks are skipped.
                	// Names must match enum constants exactly, because valueOf is case-sensitive.
                	List<String> list = Arrays.asList(hiddenAppsSetting.split(","));
                	for (String appName : list) {
                		appName = appName.trim();
                		if (!CVCoreUtil.isNullOrEmpty(appName)) {
    	                	try {
	                			WebConsoleApplications app = WebConsoleApplications.valueOf(appName);
	                			if (app != null) {
	                				hiddenApps.add(app.getEnumValue());
	                			}
	                		}catch(IllegalArgumentException e){
	                			// skip the value
	                		}
                		}
                	}            	
                }
            }

            // A null license list means nothing is licensed, so the body is skipped.
            if (validApps != null) {
                for (int i = 0; i < validApps.size(); i++) {
                    // Each Integer is unboxed for the comparison, and the first matching entry
                    // decides the result.
                    if (id == validApps.get(i)) {
                        // A null denied list counts as nothing denied; the app must also be absent
                        // from the hidden set.
                        if ((deniedApps == null || (deniedApps != null && !deniedApps.contains(id))) && !hiddenApps.contains(id)) {
                            return EVAL_PAGE;
                        } else {
                            return SKIP_BODY;
                        }
                    }
                }
            }
            return SKIP_BODY;
        } catch (Exception e) {
            e.printStackTrace();
            return SKIP_BODY;
        }

    }

    public int doEndTag() throws JspException {
        // Page processing always continues after the tag.
        return EVAL_PAGE;
    }

    public void release() {

    }

    public void setPageContext(PageContext pageContext) {
        this.pageContext = pageContext;
    }

    public void setParent(Tag parent) {
        this.parent = parent;
    }

    public Tag getParent() {
        return parent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
