/*
 * JSP tag that records which message bundles the page should use. Its base and override
 * attributes, when non-empty, are stored as the request attributes base_bundle and override_bundle
 * so later rendering in the same request can read them. It writes no output and never invokes its
 * body.
 */
package telnerex.web.util;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.PageContext;
import jakarta.servlet.jsp.tagext.SimpleTagSupport;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CvBundleTag extends SimpleTagSupport {
	
	private String base;
	private String override;
	private static Logger logger = LoggerFactory.getLogger(CvBundleTag.class);
	@Override
	public 
	void doTag() throws JspException, IOException {
		PageContext context = (PageContext)getJspContext();
		// An empty or unset attribute leaves any value set earlier in the request untouched.
		if(StringUtils.isNotEmpty(base)) {	
			context.getRequest().setAttribute("base_bundle", base);
		}
		if(StringUtils.isNotEmpty(override)) {
			context.getRequest().setAttribute("override_bundle", override);
		}	
	}
	
	public String getBase() {
		return base;
	}
	
	public void setBase(String base) {
		this.base = base;
	}
	
	public String getOverride() {
		return override;
	}
	
	public void setOverride(String override) {
		this.override = override;
	}

}
