/*
 * Looks for the first user entry in tomcat-users.xml whose username matches manager, ignoring
 * case. If that user's password equals the default password, ignoring case, it is replaced with a
 * key from TripleDESCipher.generateKey. With no such user, or with any other password, the file is
 * left alone, and the base class skips the write because updateDocument returns false.
 */
package telnerex.web.setup;

import telnerex.web.util.TripleDESCipher;

import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdaterForTomcatUsersXml extends UpdaterForXmlConfigFiles {
	private static final String APACHE_USERS_XML 					= "/conf/tomcat-users.xml";
	private static final String APACHE_USERS						= "tomcat-users";
	private static final String APACHE_USER 						= "user";
	private static final String APACHE_USER_NAME					= "username";
	private static final String APACHE_USERNAME						= "manager";
	private static final String APACHE_USER_PASSWORD				= "password";
	private static final String APACHE_USER_ROLES					= "roles";
	private static final String APACHE_USER_ROLE					= "manager-gui";
	private static final String DEFAULT_PASSWORD					= "changeit";

	private Logger logger = LoggerFactory.getLogger(UpdaterForTomcatUsersXml.class);		
	/**
	 * Only logged in this class. It does not change which users are edited.
	 */
	private boolean forceAllConfig;
	
	public UpdaterForTomcatUsersXml(String tomcatHome, boolean forceAllConfig) {
		super(tomcatHome);
		this.forceAllConfig = forceAllConfig;
	}

	public void update() {
		updateXmlFile(tomcatHome, APACHE_USERS_XML, true);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected boolean updateDocument(Document document) throws Exception {
		logger.info("Force Config for Tomcat's tomcat-users.xml " + forceAllConfig);
		boolean isXmlWriteRequired = false;

		// The relative path tomcat-users selects the document's root element by name.
		Element tomcatUsers = (Element)document.selectSingleNode(APACHE_USERS);
		List<Element> userElements = tomcatUsers.elements(APACHE_USER);

		Element user = null;
		// The loop stops at the first match, so later duplicate manager entries are never touched.
		Iterator<Element> i = userElements.iterator();
		while(i.hasNext()) {
			Element e = i.next();
			if (e.attributeValue(APACHE_USER_NAME) != null) {
				if (e.attributeValue(APACHE_USER_NAME).equalsIgnoreCase(APACHE_USERNAME)) {
					user = e;
					break;
				}
			}
		}
		
		// Log only the user name so the password attribute is not written to the log
		logger.info("Tomcat Manager user: " + (user != null ? user.attributeValue(APACHE_USER_NAME) : null));

		// Set to the generated key when a change is made. The method returns only the write flag,
		// so the new password ends up only in the saved file.
		String password = "";
		if (user == null) {
			logger.info("NO Tomcat Manager user present. To use the manager application, first enable the application in server.xml, then edit tomcat-users.xml and create a user.");
		} else {
				logger.info("Default Tomcat Manager user present, changing the default password...");
				Attribute passwordAttribute = user.attribute(APACHE_USER_PASSWORD);
				password = passwordAttribute.getValue();
				// The comparison is case-insensitive, so any capitalisation of the default is
				// replaced as well.
				if (password.equalsIgnoreCase(DEFAULT_PASSWORD)) {
					password = TripleDESCipher.generateKey();
					user.addAttribute(APACHE_USER_PASSWORD, password);
					isXmlWriteRequired = true;

					logger.info("Changed Tomcat Manager user: " + user.attributeValue(APACHE_USER_NAME));
					logger.info("Tomcat Manager user password reset");
				} else {
					logger.info("Nothing Changed");
				}
		}    

		return isXmlWriteRequired;
	}
}
