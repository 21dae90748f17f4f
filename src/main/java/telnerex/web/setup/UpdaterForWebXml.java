/*
 * Brings Tomcat's global conf/web.xml up to servlet version 3.1. It also makes sure
 * HttpHeaderSecurityFilter is declared with a fixed set of HSTS, anti-clickjacking,
 * content-type-sniffing and XSS init-params, plus a filter-mapping for every URL. A missing filter
 * is appended together with its mapping. An existing filter is left as it is unless forceAllConfig
 * is set; then its init-params are replaced but its mapping is kept. Any change sets the flag that
 * tells the base class to save.
 */
package telnerex.web.setup;

import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdaterForWebXml extends UpdaterForXmlConfigFiles {
	private static final String APACHE_WEB_XML 					= "/conf/web.xml";
	private static final String APACHE_SECURITY_FILTER_NAME		= "httpHeaderSecurity";
	private static final String APACHE_SECURITY_FILTER_CLASS	= "org.apache.catalina.filters.HttpHeaderSecurityFilter";
	private static final String APACHE_WEB_APP						= "web-app";
	private static final String APACHE_WEB_FILTER					= "filter";

	private Logger logger = LoggerFactory.getLogger(UpdaterForWebXml.class);		
	private boolean forceAllConfig;
	
	public UpdaterForWebXml(String tomcatHome, boolean forceAllConfig) {
		super(tomcatHome);
		this.forceAllConfig = forceAllConfig;
	}

	public void update() {
		updateXmlFile(tomcatHome, APACHE_WEB_XML, true);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected boolean updateDocument(Document document) throws Exception {
		logger.info("Force Config for Tomcat's conf/web.xml " + forceAllConfig);
		boolean isXmlWriteRequired = false;

		Element webAppHome = (Element)document.selectSingleNode(APACHE_WEB_APP);
		// Any version other than 3.1 is overwritten, including higher ones. addAttribute replaces
		// the existing value in place.
		if (!webAppHome.attribute("version").getText().equalsIgnoreCase("3.1")) {
			logger.info("Updating version attribute of web-app to 3.1");
			webAppHome.addAttribute("version", "3.1");
			isXmlWriteRequired = true;
		}   
		    
		List<Element> filterElements = webAppHome.elements(APACHE_WEB_FILTER);
		
		// There are three outcomes. No filter found: add the filter and its mapping. Filter found
		// without force: change nothing. Filter found with force: reuse the element, rewrite its
		// params and keep the mapping.
		boolean addNewSecurityFilter = true;
		boolean addNewSecurityFilterMapping = true;
    	Element securityFilter = null;
    	Iterator<Element> i = filterElements.iterator();
    	while(i.hasNext()) {
    		Element filter = i.next();
    		// Filters are identified by class, not by filter-name, so a filter declared under
    		// another name still counts as present.
    		if (filter.element("filter-class").getText().equalsIgnoreCase(APACHE_SECURITY_FILTER_CLASS)) {
    			addNewSecurityFilter = false;
    			logger.info("httpHeaderSecurity filter is already present");
    			if (forceAllConfig) {
    				logger.info("Force adding httpHeaderSecurity filter");
        			securityFilter = filter;
        			addNewSecurityFilter = true;
        			addNewSecurityFilterMapping = false;
    			}
    			break;
    		}
    	}
    	
    	if (addNewSecurityFilter) {
    		if (securityFilter == null) {
    			logger.info("No httpHeaderSecurity present");
    			logger.info("Adding new httpHeaderSecurity filter");
    			securityFilter = webAppHome.addElement("filter");
    			securityFilter.addElement("filter-name").addText(APACHE_SECURITY_FILTER_NAME);
    			securityFilter.addElement("filter-class").addText(APACHE_SECURITY_FILTER_CLASS);
    		} else {
    			// In dom4j the list from elements() is backed by the filter element. Removing
    			// entries here strips the old init-param children before the fixed set is
    			// appended.
    			List<Element> params = securityFilter.elements("init-param");
    			while (params.size() > 0) {    			
        			params.remove(0);
    			}
    		}
   			Element initParam = securityFilter.addElement("init-param");
    		initParam.addElement("param-name").addText("hstsEnabled");
    		initParam.addElement("param-value").addText("true");
    		
   			initParam = securityFilter.addElement("init-param");
    		initParam.addElement("param-name").addText("hstsMaxAgeSeconds");
    		// 31536000 seconds is 365 days (365 × 86400).
    		initParam.addElement("param-value").addText("31536000");
    		
   			initParam = securityFilter.addElement("init-param");
    		initParam.addElement("param-name").addText("hstsIncludeSubDomains");
    		initParam.addElement("param-value").addText("true");
    		
   			initParam = securityFilter.addElement("init-param");
    		initParam.addElement("param-name").addText("antiClickJackingEnabled");
    		initParam.addElement("param-value").addText("true");
    		
   			initParam = securityFilter.addElement("init-param");
    		initParam.addElement("param-name").addText("antiClickJackingOption");
    		initParam.addElement("param-value").addText("SAMEORIGIN");
    		
   			initParam = securityFilter.addElement("init-param");
    		initParam.addElement("param-name").addText("blockContentTypeSniffingEnabled");
    		initParam.addElement("param-value").addText("true");
    		
   			initParam = securityFilter.addElement("init-param");
    		initParam.addElement("param-name").addText("xssProtectionEnabled");
    		initParam.addElement("param-value").addText("true");
    		
        	// Skipped in the forced case, so a second mapping for the same filter-name is not
        	// appended.
        	if (addNewSecurityFilterMapping) {
	   			// New elements are appended at the end of web-app, after any existing filters and
	   			// mappings.
	   			Element securityFilterMapping = webAppHome.addElement("filter-mapping");
	    		securityFilterMapping.addElement("filter-name").addText(APACHE_SECURITY_FILTER_NAME);
	    		securityFilterMapping.addElement("url-pattern").addText("/*");
        	}
			
    		isXmlWriteRequired = true;
    	}
    	    
		return isXmlWriteRequired;
	}
}
