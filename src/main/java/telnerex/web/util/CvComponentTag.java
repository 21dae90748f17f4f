/*
 * JSP tag that shows or hides its body based on a client property. The name attribute is looked up
 * through ClientPropertiesUtil for the request locale, and the body is rendered unless that value
 * parses as false.
 */
package telnerex.web.util;

import telnerex.web.core.CVCoreUtil;

import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.PageContext;
import jakarta.servlet.jsp.tagext.SimpleTagSupport;

import java.io.IOException;
import java.io.StringWriter;

import org.apache.commons.lang3.StringUtils;

public class CvComponentTag extends SimpleTagSupport {
	
	private String name;
	
	@Override
	public 
	void doTag() throws JspException, IOException {
		ClientPropertiesUtil clientPropertiesUtil = (ClientPropertiesUtil) CVCoreUtil.lookup(ClientPropertiesUtil.class);
		PageContext context = (PageContext)getJspContext();
		boolean show = true;
		String name = clientPropertiesUtil.getClientValue(context.getRequest().getLocale(), this.name);
		// An empty value, including a missing key or properties that failed to load, keeps show
		// true. Any non-empty text other than true, ignoring case, hides the body.
		if(StringUtils.isNotEmpty(name)) {
			show = Boolean.parseBoolean(name);
		}
		StringWriter sw = new StringWriter();
		if(show) {
			// The body is rendered into a buffer and printed with a line separator, so a hidden
			// component still emits an empty line.
			getJspBody().invoke(sw);
			context.getOut().println(sw.toString());
		}else {
			context.getOut().println("");
		}
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}	

}
