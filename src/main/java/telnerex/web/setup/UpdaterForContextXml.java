/*
 * Makes Tomcat's conf/context.xml carry tldValidation="false" on the root Context element, and
 * removes a CookieProcessor child whose className is the legacy processor class. The base class
 * parses and saves the file. updateDocument here only edits the tree and reports whether anything
 * changed.
 */
package telnerex.web.setup;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdaterForContextXml extends UpdaterForXmlConfigFiles {
	private static final String APACHE_CONTEXT_XML 					= "/conf/context.xml";
	private static final String APACHE_CONTEXT_XPATH				= "/Context";
	private static final String TLD_VALIDATION_ATTR					= "tldValidation";

	private Logger logger = LoggerFactory.getLogger(UpdaterForContextXml.class);		

	public UpdaterForContextXml(String tomcatHome) {
		super(tomcatHome);
	}
	
	public void update() {
		updateXmlFile(tomcatHome, APACHE_CONTEXT_XML, true);
	}

	@Override
	protected boolean updateDocument(Document document) {
		boolean isXmlWriteRequired = false;

		Element contextNode = (Element)document.selectSingleNode(APACHE_CONTEXT_XPATH);

		Attribute tldValidation = contextNode.attribute(TLD_VALIDATION_ATTR);
		// A missing attribute leads to a rewrite. So does any value other than the exact string
		// false, for example FALSE.
		if ((tldValidation == null) || !"false".equals(tldValidation.getValue())) {
			logger.info("Setting context.xml tldValidation attribute to false");
			contextNode.addAttribute(TLD_VALIDATION_ATTR, "false");
			isXmlWriteRequired = true;
		}

		logger.info("Checking for LegacyCookieProcessor entry");
		// Only the first CookieProcessor child is examined, and a write is requested only when it
		// is removed.
		Element cpNode = (Element)contextNode.selectSingleNode("CookieProcessor");
		if (cpNode != null) {
			Attribute cnAttr = cpNode.attribute("className");
			if (cnAttr != null) {
				if ("org.apache.tomcat.util.http.LegacyCookieProcessor".equals(cnAttr.getText())) {
					logger.info("Removing LegacyCookieProcessor entry");
					contextNode.remove(cpNode);
					isXmlWriteRequired = true;
				}
			}
		}

		return isXmlWriteRequired;
	}
}
