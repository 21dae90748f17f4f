/*
 * Rewrites a Tomcat server.xml so that it matches the installed packages, registry settings and
 * upgrade state. update passes the server.xml path to the inherited XML routine, and
 * updateDocument edits the dom4j Document in place, OR-ing every change into one flag that it
 * returns. The edits run in a fixed order. Server listeners and realms change only when forced or
 * when Tomcat is newer than the registry record. Engine and host settings and valves come next,
 * then Context entries added or removed per the SetupWebConsole install flags, then connector
 * attributes, an optional self-signed HTTPS connector, HTTP/2 and keystore or truststore settings,
 * and last the optional app context from NutanixAppOptions.
 */
package telnerex.web.setup;

import telnerex.cte.registry.CvRegistry;
import telnerex.web.util.TripleDESCipher;

import java.io.File;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *	This class updates the WebServer's server.xml configuration file.
 */
public class UpdaterForServerXml extends UpdaterForXmlConfigFiles
{
	/**
	 * Registry value name for the Tomcat version recorded by an earlier setup, read under
	 * "Tomcat", or under "Tomcat\SearchServer" for search server configuration.
	 */
	private static final String CV_TOMCAT_VERSION_KEY = "sVersion";
	private static final String APACHE_CONF_DIR = "/conf/";
	/**
	 * Both paths keep their leading slash so they can be resolved against tomcatHome; the keystore
	 * path has that slash stripped when it is written into a connector, which leaves it relative.
	 */
	private static final String APACHE_KEYSTORE_FILE = APACHE_CONF_DIR + "CV_TempKeystoreFile.jks";
	private static final String APACHE_CERTIFICATE_FILE = APACHE_CONF_DIR + "CV_TempCertificateFile.cer";
	private static final String APACHE_SERVER_XML = APACHE_CONF_DIR + "server.xml";
	
	private static final String APACHE_SERVER_XPATH = "/Server";
	private static final String APACHE_SERVER_PORT_PATH = "port";
	private static final String APACHE_LISTENER_XPATH = "Listener";
	private static final String APACHE_ENGINE_XPATH = "/Server/Service/Engine";
	private static final String APACHE_CLASSNAME_PATH = "className";
	private static final String APACHE_LISTENER_PATH_XQUERY = "/Server/Listener[@className=''{0}'']";
	
	private static final String APACHE_REALM_XPATH = "Realm";
	private static final String APACHE_USERDBREALM_PATH_XQUERY = "/Server/Service/Engine/Realm[@className=''{0}'']";
	
	private static final String APACHE_HOST_XPATH = "/Server/Service/Engine/Host";
	private static final String APACHE_CONTEXT_XPATH = "Context";
	
	private static final String APACHE_VALUE_XPATH = "Valve";
	private static final String APACHE_CONTEXT_PATH = "path";
	private static final String APACHE_CONTEXT_DOCBASE = "docBase";
	private static final String APACHE_CONTEXT_RELOADABLE = "reloadable";

	/**
	 * Contexts are looked up by path attribute when they are added, and by docBase with the query
	 * two lines below when they are removed.
	 */
	private static final String APACHE_CONTEXT_PATH_XQUERY = "/Server/Service/Engine/Host/Context[@path=''{0}'']";
	private static final String APACHE_RESOURCE_PATH_XQUERY = "/Server/Service/Engine/Host/Context[@path=''{0}'']/Resource";
	private static final String APACHE_CONTEXT_DOCBASE_XQUERY = "/Server/Service/Engine/Host/Context[@docBase=''{0}'']";
	private static final String WEBCONSOLE_CONTEXT = "/webconsole";
	/**
	 * Both this and ROOT_CONTEXT are empty strings; checkAndAddContext falls back to a Context
	 * with path "/" when no Context with path "" exists.
	 */
	private static final String CLOUDSERVICES_CONTEXT = "";
	private static final String SEARCH_CONTEXT = "/search";
	private static final String COMMCELL_CONSOLE_CONTEXT = "/console";
	private static final String COMPLIANCESEARCH_CONTEXT_KEYPATH = "sDM2COMPLIANCEWEBALIAS";
	private static final String SEARCHADMIN_CONTEXT_KEYPATH = "sDM2SEARCHADMINWEBALIAS";
	private static final String ROOT_CONTEXT = "";
	private static final String MANAGER_CONSOLE_CONTEXT = "manager";
	private static final String HOSTMANAGER_CONSOLE_CONTEXT = "host-manager";
	private static final String REPORTS_DIR = "Reports";
	private static final String REPORTS_CONTEXT = "/reports";
	private static final String APACHE_WEBAPPS_DIR = "/webapps/";
	private static final String APACHE_ROOT_WEBAPPS_DIR = APACHE_WEBAPPS_DIR + "ROOT";
	private static final String CV_CONSOLE_GUI_APPPATH = "GUI";
	private static final String CV_CONSOLE_APPPATH = "console";
	private static final String CUSTOM_REPORTS_ENGINE_DIR = "CustomReportsEngine";
	private static final String CUSTOM_REPORTS_ENGINE_CONTEXT = "/" + CUSTOM_REPORTS_ENGINE_DIR;
	private static final String HEALTHCARE_VNA_DIR = "VNAServer";
	private static final String HEALTHCARE_VNA_CONTEXT = "/" + HEALTHCARE_VNA_DIR;
	private static final String HEALTHCARE_XDS_DIR = "XDSServer";
	private static final String HEALTHCARE_XDS_CONTEXT = "/" + HEALTHCARE_XDS_DIR;
	private static final String SURVEY_DOWNLOAD_CONTEXT = "/downloads/sqlscripts";
	private static final String PUBLIC_TO_PRIVATE_VIA_PROXY_DOWNLOAD_CONTEXT = "/publicdownloads/sqlscripts";

	private static final String APACHE_HTTPS_SSLENABLED_ATTR = "SSLEnabled";
	private static final String APACHE_HTTPS_REDIRECTPORT_ATTR = "redirectPort";
	private static final String APACHE_HTTP_PROTOCOL_ATTR = "protocol";
	private static final String APACHE_HTTP_PORT_PROTOCOL = "HTTP/1.1";
	private static final String APACHE_HTTP_PORT_ATTR = "port";
	private static final String APACHE_HTTP_PORT_KEY = "nAPACHEPORT";

	private static final String CN_VALUE_REG_KEY = "CommServe";
	private static final String CN_VALUE_REG_NAME = "sCSCLIENTNAME";
	private static final String MAXHTTPHEADERSIZEOVERRIDE_VALUE_REG_NAME = "maxHttpHeaderSizeOverride";
	/**
	 * Used for maxHttpHeaderSize whenever the registry override is missing, unreadable, zero or
	 * negative.
	 */
	private static final String HTTPHEADERSIZE_DEFAULT = "32768";

	// default for HTTP/2 use when the registry has no setting
	private static final boolean USE_HTTP2_DEFAULT = false;

	private Logger logger = LoggerFactory.getLogger(UpdaterForServerXml.class);

	/**
	 * Written on every updateDocument call and read afterwards by update, which uses it only for
	 * the upgrade log line.
	 */
	private boolean isTomcatReadyForUpgrade;
	/**
	 * Set as a side effect of isTomcatReadyForUpgrade, either from the registry or from the fixed
	 * baseline used when the registry has no version.
	 */
	private String tomcatPreviousVersion;
	String gxHomeDir;  
	String instance;
	private String tomcatInstalledVersion;
	boolean isForSearchServerConfig;
	boolean forceAllConfig;
	/**
	 * Never null after construction, because the constructor substitutes default instances for
	 * null arguments.
	 */
	KeystoreOptions keystoreOptions;
	TruststoreOptions truststoreOptions;
	NutanixAppOptions nutanixAppOptions;
	
	/**
	 * Null option objects are replaced with default-constructed ones, so later code calls their
	 * getters without null checks.
	 */
	public UpdaterForServerXml(String tomcatHome, String gxHomeDir, String instance, String tomcatInstalledVersion, boolean isForSearchServerConfig, boolean forceAllConfig, KeystoreOptions keystoreOptions, TruststoreOptions truststoreOptions, NutanixAppOptions nutanixAppOptions)
	{
		super(tomcatHome);
		this.gxHomeDir = gxHomeDir;
		this.instance = instance;
		this.tomcatInstalledVersion = tomcatInstalledVersion;
		this.isForSearchServerConfig = isForSearchServerConfig;
		this.forceAllConfig = forceAllConfig;
		this.keystoreOptions = keystoreOptions;
		this.truststoreOptions = truststoreOptions;
		this.nutanixAppOptions = nutanixAppOptions;
		if (keystoreOptions == null) {
			this.keystoreOptions = new KeystoreOptions();
		}
		if (truststoreOptions == null) {
			this.truststoreOptions = new TruststoreOptions();
		}
		if (nutanixAppOptions == null) {
			this.nutanixAppOptions = new NutanixAppOptions();
		}
	}
	
	/**
	 * If updateDocument was never run, isTomcatReadyForUpgrade keeps its default false and nothing
	 * about an upgrade is logged.
	 */
	public void update()
	{
		updateXmlFile(tomcatHome, APACHE_SERVER_XML, true);
		if(isTomcatReadyForUpgrade){
			logger.info("Tomcat upgraded from " + tomcatPreviousVersion + " to " + tomcatInstalledVersion);
		}
	}
	/**
	 * Each block reads the current document and changes it only when it differs from the wanted
	 * state, so the method can run repeatedly. The return value is true when any block reported a
	 * change.
	 */
	@Override
	protected boolean updateDocument(Document document) throws Exception 
	{
		// Evaluated before anything else because the server-level block below depends on it; the
		// call also records tomcatPreviousVersion.
		isTomcatReadyForUpgrade = isTomcatReadyForUpgrade(instance, isForSearchServerConfig);
		int currentVersionNumber = getVersionNumber(tomcatInstalledVersion);
		boolean isXmlWriteRequired = false;
		if(forceAllConfig || isTomcatReadyForUpgrade)
		{
			// Assumes the document root is <Server>; if it is missing, serverNode is null and the
			// next statement throws.
			Element serverNode = (Element) document.selectSingleNode(APACHE_SERVER_XPATH);

			// When forced, the shutdown port is set to -1 unconditionally. Otherwise it changes
			// only when a port attribute exists and is not already "-1", so a missing attribute is
			// left missing.
			if(forceAllConfig || (serverNode.attribute(APACHE_SERVER_PORT_PATH) != null && !serverNode.attribute(APACHE_SERVER_PORT_PATH).getValue().equalsIgnoreCase("-1")))
			{
				logger.info("Changing Server Shutdown port...");
				serverNode.addAttribute(APACHE_SERVER_PORT_PATH, "-1");
				logger.info("Server Shutdown port changed." + serverNode.attributes());
				isXmlWriteRequired |= true;
			}

			logger.info("Check if ServerLifecycleListener Exists...");
			// Each listener lookup uses an absolute path, so it finds only a Listener that is a
			// direct child of Server.
			String listnerXPath = MessageFormat.format(APACHE_LISTENER_PATH_XQUERY, "org.apache.catalina.mbeans.ServerLifecycleListener");
			Element serverLifecycleListenerNode = (Element) serverNode.selectSingleNode(listnerXPath);
			if(serverLifecycleListenerNode != null)
			{
				logger.info("Removing ServerLifecycleListener...");
				serverNode.remove(serverLifecycleListenerNode);
				logger.info("Removed ServerLifecycleListener.");
				isXmlWriteRequired |= true;
			}

			logger.info("Check if org.apache.catalina.startup.VersionLoggerListener Exists");
			listnerXPath = MessageFormat.format(APACHE_LISTENER_PATH_XQUERY, "org.apache.catalina.startup.VersionLoggerListener");
			Element versionLoggerListenerNode = (Element) serverNode.selectSingleNode(listnerXPath);
			// The VersionLoggerListener is kept in step with this threshold: it is added at or
			// above 70610 and removed below it, so a downgrade also takes it out.
			int versionForTomcat7dot61 = getVersionNumber("7.0.61.0");
			if(versionLoggerListenerNode == null && currentVersionNumber >= versionForTomcat7dot61)
			{
				logger.info("Adding VersionLoggerListener...");
				versionLoggerListenerNode = serverNode.addElement(APACHE_LISTENER_XPATH);
				versionLoggerListenerNode.addAttribute(APACHE_CLASSNAME_PATH, "org.apache.catalina.startup.VersionLoggerListener");
				logger.info("Added VersionLoggerListener");
				isXmlWriteRequired |= true;
			}
			else if(versionLoggerListenerNode != null && currentVersionNumber < versionForTomcat7dot61)
			{
				serverNode.remove(versionLoggerListenerNode);
				isXmlWriteRequired |= true;
			}
			
			logger.info("Check if ThreadLocalLeakPreventionListener Exists...");
			listnerXPath = MessageFormat.format(APACHE_LISTENER_PATH_XQUERY, "org.apache.catalina.core.ThreadLocalLeakPreventionListener");
			Element threadLocalLeakPreventionListenerNode = (Element) serverNode.selectSingleNode(listnerXPath);
			if(threadLocalLeakPreventionListenerNode == null)
			{
				logger.info("Adding ThreadLocalLeakPreventionListener...");
				threadLocalLeakPreventionListenerNode = serverNode.addElement(APACHE_LISTENER_XPATH);
				threadLocalLeakPreventionListenerNode.addAttribute(APACHE_CLASSNAME_PATH, "org.apache.catalina.core.ThreadLocalLeakPreventionListener");
				logger.info("Added ThreadLocalLeakPreventionListener.");
				isXmlWriteRequired |= true;
			}
			
			logger.info("Check if LockOutRealm Exists...");
			// The XPath is absolute, so it resolves from the document root even though it is
			// called on serverNode; a missing Engine makes the next lookup throw.
			Element engineNode = (Element) serverNode.selectSingleNode(APACHE_ENGINE_XPATH);
			String realmXPath = MessageFormat.format(APACHE_USERDBREALM_PATH_XQUERY, "org.apache.catalina.realm.LockOutRealm");
			Element lockoutRealmNode = (Element) engineNode.selectSingleNode(realmXPath);
			// The UserDatabaseRealm is only touched when no LockOutRealm exists, so a
			// configuration that already has a LockOutRealm is never restructured.
			if(lockoutRealmNode == null)
			{
				logger.info("Adding LockOutRealm...");
				lockoutRealmNode = engineNode.addElement(APACHE_REALM_XPATH);
				lockoutRealmNode.addAttribute(APACHE_CLASSNAME_PATH, "org.apache.catalina.realm.LockOutRealm");
				logger.info("Check if UserDatabaseRealm Exists...");
				realmXPath = MessageFormat.format(APACHE_USERDBREALM_PATH_XQUERY, "org.apache.catalina.realm.UserDatabaseRealm");
				// This matches only a UserDatabaseRealm that is a direct child of Engine, so a
				// realm that is already nested elsewhere is not found and a new one is created.
				Element userDatabaseRealmNode = (Element) engineNode.selectSingleNode(realmXPath);
				if(userDatabaseRealmNode == null)
				{
					logger.info("Creating UserDatabaseRealm under LockOutRealm...");
					userDatabaseRealmNode = lockoutRealmNode.addElement(APACHE_REALM_XPATH);
					userDatabaseRealmNode.addAttribute(APACHE_CLASSNAME_PATH, "org.apache.catalina.realm.UserDatabaseRealm");
					userDatabaseRealmNode.addAttribute("resourceName", "UserDatabase");
					logger.info("Created UserDatabaseRealm under LockOutRealm.");
				}
				else
				{
					logger.info("Move UserDatabaseRealm to LockOutRealm...");
					// dom4j refuses to add a node that still has a parent, so the realm is
					// detached from Engine before it is re-parented under the LockOutRealm.
					engineNode.remove(userDatabaseRealmNode);
					lockoutRealmNode.add(userDatabaseRealmNode);
					logger.info("Moved UserDatabaseRealm to LockOutRealm.");
				}
				isXmlWriteRequired |= true;
			}

			logger.info("Check if JasperListener Exists...");
			String jasperlistnerXPath = MessageFormat.format(APACHE_LISTENER_PATH_XQUERY, "org.apache.catalina.core.JasperListener");
			Element jasperListenerNode = (Element) serverNode.selectSingleNode(jasperlistnerXPath);
			if(jasperListenerNode != null)
			{
				logger.info("Removing JasperListener...");
				serverNode.remove(jasperListenerNode);
				logger.info("Removed JasperListener.");
				isXmlWriteRequired |= true;
			}
			
			logger.info("Check if AprLifecycleListener Exists...");
			String aprLifecycleListener = MessageFormat.format(APACHE_LISTENER_PATH_XQUERY, "org.apache.catalina.core.AprLifecycleListener");
			Element aprLifecycleListenerNode = (Element) serverNode.selectSingleNode(aprLifecycleListener);
			if( aprLifecycleListenerNode != null)
			{
				logger.info("Removing AprLifecycleListener...");
				serverNode.remove( aprLifecycleListenerNode);
				logger.info("Removed AprLifecycleListener.");
				isXmlWriteRequired |= true;
			}				
		}
		
		//Set the number of threads used for startup/stop to 0
		Element engineNode = (Element) document.selectSingleNode(APACHE_ENGINE_XPATH);
		// This runs on every call, not just on upgrade; a startStopThreads value that is not an
		// integer makes parseInt throw and aborts the update.
		if( engineNode.attributeValue("startStopThreads") == null || Integer.parseInt(engineNode.attributeValue("startStopThreads")) != 0 )
		{
			engineNode.addAttribute("startStopThreads", "0");
			isXmlWriteRequired |= true;
		}
		
		// Assumes the first Host under Engine exists; every later valve and Context edit hangs off
		// this element.
		Element hostNode = (Element) document.selectSingleNode(APACHE_HOST_XPATH);
		if( hostNode.attributeValue("startStopThreads") == null || Integer.parseInt(hostNode.attributeValue("startStopThreads")) != 0 )
		{
			hostNode.addAttribute("startStopThreads", "0");
			isXmlWriteRequired |= true;
		}
		
		// Checking and adding Rewrite Valve to Host Node
		isXmlWriteRequired |= SSLConnectorUtil.checkAndCreateRewriteValve(hostNode);
		// The access log valve is skipped for search server configuration; its folder comes from
		// the EventManager dEVLOGDIR registry value.
		if (!isForSearchServerConfig) {
			// Checking and adding AccessLog Valve to Host Node
			isXmlWriteRequired |= SSLConnectorUtil.checkAndCreateAccessLogValve( hostNode, getLogFilesFolder(instance));
		}
		
		// Checking and adding ErrorReport Valve to Host Node
		isXmlWriteRequired |= SSLConnectorUtil.checkAndCreateErrorReportValve( hostNode);
		
		// Any one of these install flags keeps the shared ROOT application; with none set, the
		// ROOT, manager, host-manager and other shared contexts are removed.
		if (SetupWebConsole.isWebConsoleInstalled || SetupWebConsole.isComplianceSearchInstalled || SetupWebConsole.isSearchInstalled || SetupWebConsole.isWebServerInstalled || SetupWebConsole.isCommCellConsoleInstalled || SetupWebConsole.isAdminConsoleInstalled) 
		{
			logger.info("Setting Up Common Application");
			logger.info("Force config for Common Application " + forceAllConfig);

			logger.info("Setting Up ROOT Application");
			// ROOT gets the global force flag instead of a package flag, and it is neither
			// restricted to localhost nor treated as a Tomcat default application.
			isXmlWriteRequired |= checkAndAddContext(tomcatHome, APACHE_ROOT_WEBAPPS_DIR, forceAllConfig, document, hostNode, ROOT_CONTEXT, false, false);
			logger.info("The manager and host-manager applications are no longer enabled by default in new installations; if they are required and not already enabled, uncomment their entries in server.xml");
			logger.info("Removing CVBrowse Application");
			// Removal matches on the exact docBase string built by getPath, so a Context whose
			// docBase is written differently is left in place.
			isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(gxHomeDir, "CvBrowseWebService"));
			logger.info("Common Application setup Complete");
		} 
		else 
		{
			logger.info("Remove Common Application");
			
			logger.info("Remove ROOT Application");
			isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(tomcatHome, APACHE_ROOT_WEBAPPS_DIR));
			
			logger.info("Remove Manager Application");
			// These removals look up docBase values of the form tomcatHome/webapps/name.
			isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(tomcatHome, APACHE_WEBAPPS_DIR, MANAGER_CONSOLE_CONTEXT));
			
			logger.info("Remove Host Manager Application");
			isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(tomcatHome, APACHE_WEBAPPS_DIR, HOSTMANAGER_CONSOLE_CONTEXT));
			
			logger.info("Removing CVBrowse Application");
			isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(gxHomeDir, "CvBrowseWebService"));
			
			logger.info("Removing Cloud Services Application");
			isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(gxHomeDir, "CVCloudApps"));

			logger.info("Common Application Removed");
		}
	
		if (!isForSearchServerConfig)
		{
			// Either the web console or the admin console flag triggers the whole block, which
			// also installs the command center and survey contexts.
			if (SetupWebConsole.isWebConsoleInstalled | SetupWebConsole.isAdminConsoleInstalled) 
			{
				logger.info("Setting Up for WebConsole Package");
				// Each package has its own force flag; when it is true, existing contexts for this
				// package are rewritten instead of skipped.
				boolean forceConfig = SetupWebConsole.isforceApplicationConfig(SetupWebConsole.WEBCONSOLE_PACKAGE);
				logger.info("Force config for WebConsole Package " + forceConfig);
	
				logger.info("Setting Up Web Console Application");
				isXmlWriteRequired |= checkAndAddContext(gxHomeDir, "WebConsole", forceConfig, document, hostNode, WEBCONSOLE_CONTEXT);
				
				// The lookups come after checkAndAddContext, so a context created just above is
				// found here.
				String resourceXPath = MessageFormat.format(APACHE_RESOURCE_PATH_XQUERY, WEBCONSOLE_CONTEXT);
				Element resource = (Element) document.selectSingleNode(resourceXPath);

				String webContextXPath = MessageFormat.format(APACHE_CONTEXT_PATH_XQUERY, WEBCONSOLE_CONTEXT);
				Element webContext = (Element) document.selectSingleNode(webContextXPath);

				// Any existing Resource child counts, so the BeanManager entry is added only when
				// the context has no Resource at all.
				if (resource == null && webContext != null)
				{
					resource = webContext.addElement("Resource");
					resource.addAttribute("name", "BeanManager");
					resource.addAttribute("auth", "Container");
					resource.addAttribute("type", "javax.enterprise.inject.spi.BeanManager");
					resource.addAttribute("factory", "org.jboss.weld.resources.ManagerObjectFactory");
					isXmlWriteRequired = true;
				}
				
				if(webContext != null)
				{
					// Any Valve child counts, so the rewrite valve is added only when the context
					// has no Valve of any class.
					Element value = (Element) webContext.selectSingleNode(APACHE_VALUE_XPATH);
					if(value == null)
					{
						value = webContext.addElement(APACHE_VALUE_XPATH);
						value.addAttribute(APACHE_CLASSNAME_PATH, "org.apache.catalina.valves.rewrite.RewriteValve");
						isXmlWriteRequired = true;
					}
				}

				logger.info("Setting Up CommCell Console Web Application");
				// /console is served from WebConsole/console only when the standalone console flag
				// is off; otherwise the console block further down maps /console to the GUI
				// folder.
				if( !SetupWebConsole.isCommCellConsoleInstalled){
					isXmlWriteRequired |= checkAndAddContext(gxHomeDir,new File("WebConsole", CV_CONSOLE_APPPATH).toString(), forceConfig, document, hostNode, COMMCELL_CONSOLE_CONTEXT);
				}
			    
				logger.info("Setting Up Cloud Services Application");
				if(SetupWebConsole.isCloudServicesInstalled)
				{
					// the ROOT context is replaced by the cvCloudApps application
                    logger.info("Remove ROOT Application");
                    // The ROOT context is removed by its docBase before the cloud apps context is
                    // added under the empty path, which keeps the two from sharing the root path.
                    isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(tomcatHome, APACHE_ROOT_WEBAPPS_DIR));
					logger.info("Adding cvCloudApps Application");
					isXmlWriteRequired |= checkAndAddContext(gxHomeDir, "CVCloudApps", forceConfig, document, hostNode, CLOUDSERVICES_CONTEXT);
					// The Resource check uses the empty context path, so it looks for Resource
					// children of a Context whose path attribute is "".
					String cvCloudAppsResourceXPath = MessageFormat.format(APACHE_RESOURCE_PATH_XQUERY, CLOUDSERVICES_CONTEXT);
					Element cvCloudAppsResource = (Element) document.selectSingleNode(cvCloudAppsResourceXPath);
					if (cvCloudAppsResource == null )
					{
						String contextXPath = MessageFormat.format(APACHE_CONTEXT_PATH_XQUERY, CLOUDSERVICES_CONTEXT);
						Element context = (Element) document.selectSingleNode(contextXPath);
						if ( context != null)
						{
							cvCloudAppsResource = context.addElement("Resource");
							cvCloudAppsResource.addAttribute("name", "BeanManager");
							cvCloudAppsResource.addAttribute("auth", "Container");
							cvCloudAppsResource.addAttribute("type", "javax.enterprise.inject.spi.BeanManager");
							cvCloudAppsResource.addAttribute("factory", "org.jboss.weld.resources.ManagerObjectFactory");
							isXmlWriteRequired = true;
						}
					}
				}	
				
				// Checking and adding survey context to Host Node
	        	logger.info("Setting Up Metrics Reporting Web Application");
	        	// A File joins the folder names, so the relative application folder uses the
	        	// platform separator before checkAndAddContext resolves it under gxHomeDir.
	        	isXmlWriteRequired |= checkAndAddContext(gxHomeDir, new File("WebConsole", "survey/scripts").toString(), forceConfig, document, hostNode, SURVEY_DOWNLOAD_CONTEXT);
        	
        		logger.info("Removing publicscripts folder context");
	        	// The old publicscripts context is removed by docBase before the public download
	        	// context is added under its own path.
	        	isXmlWriteRequired |= checkAndRemoveContext(document, hostNode, getPath(gxHomeDir, "WebConsole", "survey/publicscripts"));
	        	
	        	isXmlWriteRequired |= checkAndAddContext(gxHomeDir, new File("WebConsole", "survey/public").toString(), forceConfig, document, hostNode, PUBLIC_TO_PRIVATE_VIA_PROXY_DOWNLOAD_CONTEXT);
	        	
				logger.info("Remove admin console Application");	
				// This context is found by its path attribute and passed to the four-argument
				// overload, so it is removed whatever its docBase is.
				String contextXPath = MessageFormat.format( APACHE_CONTEXT_PATH_XQUERY, "/adminconsole");
				Element context = (Element) document.selectSingleNode(contextXPath);	
				isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, context, "/adminconsole");
				
				logger.info("Setting Up Command Center Web Application");
				// The same AdminConsole folder is mounted twice, under /commandcenter and /global,
				// and each mount gets its own BeanManager resource below.
				isXmlWriteRequired |= checkAndAddContext(gxHomeDir, "AdminConsole", forceConfig, document, hostNode, "/commandcenter");
				isXmlWriteRequired |= checkAndAddContext(gxHomeDir, "AdminConsole", forceConfig, document, hostNode, "/global");

				String adminResourceXPath = MessageFormat.format(APACHE_RESOURCE_PATH_XQUERY, "/commandcenter");
				Element adminResource = (Element) document.selectSingleNode(adminResourceXPath);				
				if (adminResource == null)
				{
					String ccContextXPath = MessageFormat.format(APACHE_CONTEXT_PATH_XQUERY, "/commandcenter");
					Element ccContext = (Element) document.selectSingleNode(ccContextXPath);
					if (ccContext != null)
					{
						adminResource = ccContext.addElement("Resource");
						adminResource.addAttribute("name", "BeanManager");
						adminResource.addAttribute("auth", "Container");
						adminResource.addAttribute("type", "javax.enterprise.inject.spi.BeanManager");
						adminResource.addAttribute("factory", "org.jboss.weld.resources.ManagerObjectFactory");
						isXmlWriteRequired = true;
					}
				}
				String cometResourceXPath = MessageFormat.format(APACHE_RESOURCE_PATH_XQUERY, "/global");
				Element cometResource = (Element) document.selectSingleNode(cometResourceXPath);				
				if (cometResource == null)
				{
					String cometContextXPath = MessageFormat.format(APACHE_CONTEXT_PATH_XQUERY, "/global");
					Element cometContext = (Element) document.selectSingleNode(cometContextXPath);
					if (cometContext != null)
					{
						cometResource = cometContext.addElement("Resource");
						cometResource.addAttribute("name", "BeanManager");
						cometResource.addAttribute("auth", "Container");
						cometResource.addAttribute("type", "javax.enterprise.inject.spi.BeanManager");
						cometResource.addAttribute("factory", "org.jboss.weld.resources.ManagerObjectFactory");
						isXmlWriteRequired = true;
					}
				}
				
				// Adds the logsFolder Environment entry to /global only when /global exists and
				// has no Environment child yet.
				isXmlWriteRequired |= addEnvironmentToCometContextIfNeeded(document);
			}
			else
			{
				logger.info("Removing Web Console Application");
				// The docBase paths here are built by getPath and must match the docBase strings
				// in the file exactly for a Context to be removed.
				isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(gxHomeDir, "WebConsole"));
			 
				logger.info("Removing CommCell Console Web Application");
			   	if( !SetupWebConsole.isCommCellConsoleInstalled)
			   	{
			    		isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(gxHomeDir, "WebConsole", CV_CONSOLE_APPPATH));
			   	}
				logger.debug("Removing Admin Console Web Application");
				isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(gxHomeDir, "AdminConsole"));
			}
			
	        if (SetupWebConsole.isComplianceSearchInstalled)
	        {
	        	
	        	logger.info("Setting Up for Compliance Search Package");
	    		boolean forceConfig = SetupWebConsole.isforceApplicationConfig(SetupWebConsole.COMPLIANCESEARCH_PACKAGE);
	    		logger.info("Force config for Compliance Search Package " + forceConfig);
	    		
	    		logger.info("Setting up Compliance Search Application");
			// The context path is read from the DM2WebSearchClient registry key; a null or empty
			// value skips that context, and a value such as "cs" becomes "/cs".
			String complianceSearchContext = CvRegistry.getInstance(instance).getStringValue("DM2WebSearchClient", COMPLIANCESEARCH_CONTEXT_KEYPATH);
			if(complianceSearchContext != null && !complianceSearchContext.isEmpty())
			{
	        		isXmlWriteRequired |= checkAndAddContext(gxHomeDir, "WebClient", forceConfig, document, hostNode, "/" + complianceSearchContext);
			}
	        		
	        	logger.info("Setting up Search Admin Application");
			String searchAdminContext = CvRegistry.getInstance(instance).getStringValue("DM2WebSearchClient", SEARCHADMIN_CONTEXT_KEYPATH);
			if(searchAdminContext != null && !searchAdminContext.isEmpty())
			{
	        		isXmlWriteRequired |= checkAndAddContext(gxHomeDir, "WebClient", forceConfig, document, hostNode, "/" + searchAdminContext);
			}
	        			
			logger.info("Setting up End User Search Application");
			// All three search contexts share the WebClient folder and differ only in their paths.
			isXmlWriteRequired |= checkAndAddContext(gxHomeDir, "WebClient", forceConfig, document, hostNode, SEARCH_CONTEXT);
		}
		else
		{
			logger.info("Removing Compliance Search Application");
			// Each call removes only the first Context with this docBase, so the three identical
			// calls remove up to three WebClient contexts.
			isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(gxHomeDir, "WebClient"));
				        	
	        	logger.info("Removing Search Admin Application");
	        	isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(gxHomeDir, "WebClient"));
	        			
			logger.info("Removing End User Search Application");
			isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(gxHomeDir, "WebClient"));
		}
		}

		// When both flags are set, the web server package wins and the container package's force
		// flag is ignored.
		if (!isForSearchServerConfig && (SetupWebConsole.isWebServerInstalled || SetupWebConsole.isWebServerContainerInstalled))
		{
			if(SetupWebConsole.isWebServerInstalled)
			{
				isXmlWriteRequired |= addCustomReports("Web Server", SetupWebConsole.WEBSERVER_PACKAGE, hostNode, document);
			}
			else if (SetupWebConsole.isWebServerContainerInstalled)
			{
				isXmlWriteRequired |= addCustomReports("Web Server Container", SetupWebConsole.WEBSERVER_CONTAINER_PACKAGE, hostNode, document);
			}
		    
		}
		else
		{
			logger.info("Removing Custom Reports Application");
			// This runs whenever neither flag is set or the configuration is for the search
			// server.
			isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(gxHomeDir, CUSTOM_REPORTS_ENGINE_CONTEXT));
		}

		// The VNA and XDS contexts are always added or removed together.
		if (!isForSearchServerConfig && SetupWebConsole.isHealthcareVNAInstalled)
		{
			logger.info("Setting Up for Healthcare VNA Package");
			boolean forceConfig = SetupWebConsole.isforceApplicationConfig(SetupWebConsole.HEALTHCARE_VNA_PACKAGE);
			logger.info("Force config for Healthcare VNA Package " + forceConfig);

			logger.info("Setting up Healthcare VNA Application");
			isXmlWriteRequired |= checkAndAddContext(gxHomeDir, HEALTHCARE_VNA_DIR, forceConfig, document, hostNode, HEALTHCARE_VNA_CONTEXT);
			logger.debug("Setting up Healthcare XDS Application");
			isXmlWriteRequired |= checkAndAddContext(gxHomeDir, HEALTHCARE_XDS_DIR, forceConfig, document, hostNode, HEALTHCARE_XDS_CONTEXT);
		}
		else
		{
			logger.info("Removing Healthcare VNA Application");
			isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(gxHomeDir, HEALTHCARE_VNA_CONTEXT));
			logger.debug("Removing Healthcare XDS Application");
			isXmlWriteRequired |= checkAndRemoveContext( document, hostNode, getPath(gxHomeDir, HEALTHCARE_XDS_CONTEXT));
		}

		// The /reports context uses the global force flag, while the console application below
		// uses the console package's own force flag.
		if (!isForSearchServerConfig && SetupWebConsole.isCommCellConsoleInstalled) {
				logger.info("Setting Up Reports Directory");
				isXmlWriteRequired |= checkAndAddContext(gxHomeDir, REPORTS_DIR, forceAllConfig, document, hostNode, REPORTS_CONTEXT);

				logger.info("Setting Up for CommCell Console Package");
				boolean forceConfig = SetupWebConsole.isforceApplicationConfig(SetupWebConsole.COMMCELL_CONSOLE_PACKAGE);
				logger.info("Force config for CommCell Console Package " + forceConfig);

				logger.info("Setting up CommCell Console Application");
				isXmlWriteRequired |= checkAndAddContext(gxHomeDir, CV_CONSOLE_GUI_APPPATH, forceConfig, document, hostNode, COMMCELL_CONSOLE_CONTEXT);
			} else {
				logger.info("Removing CommCell Console Application");
				// Removal is by the GUI docBase, so a /console context that points at
				// WebConsole/console is not affected here.
				isXmlWriteRequired |= checkAndRemoveContext(document, hostNode, getPath(gxHomeDir, CV_CONSOLE_GUI_APPPATH));
			}
		
		
		// Fetched again because the earlier serverNode exists only inside the upgrade block; the
		// following braces just limit the scope of the connector variables.
		Element serverNode = (Element) document.selectSingleNode(APACHE_SERVER_XPATH);
		{
			// The relative XPath returns Connector children of every Service. The list is taken
			// once, so a connector added later in this method is not in it.
			List<Node> connectors = serverNode.selectNodes("Service/Connector");
			boolean sslConnectorPresent = false;
			Node existingSslConnector = null;
			boolean isHttpPort80Used = false;
			// Computed once and used both for existing connectors and for a newly created SSL
			// connector.
			String maxHttpHeaderSize = getMaxHttpHeaderSize(instance);
			
			Iterator<Node> i = connectors.iterator();
			while( i.hasNext() )
			{
				Node connectorNode = i.next();
				Element connector = (Element) connectorNode;
				
				// A missing server attribute, or the banner that newly created SSL connectors get,
				// is replaced by an empty value. A connector created in one run is therefore
				// blanked on the next run, while other custom values are kept.
				if(connector.attributeValue("server") == null || connector.attributeValue("server").equals("Telnerex WebServer"))
				{
					connector.addAttribute("server","");
					isXmlWriteRequired |= true;
				}
				
				// Every Connector must carry a protocol attribute, because attributeValue returns
				// null otherwise and equals throws. Ports are changed only for exact "HTTP/1.1"
				// connectors during install or update.
				if ((connector.attributeValue(APACHE_HTTP_PROTOCOL_ATTR).equals(APACHE_HTTP_PORT_PROTOCOL)) && (SetupWebConsole.currentInstallType == SetupWebConsole.InstallType.INSTALL || SetupWebConsole.currentInstallType == SetupWebConsole.InstallType.UPDATE))	
				{
					if(isForSearchServerConfig)
					{
						logger.info("check and update http port for search server");
						
						// Returns the registry base port or "27000", so it never returns an empty
						// string.
						String port = getSearchServerPortFromRegistry(instance);
						if(!port.equals("") && !connector.attributeValue(APACHE_HTTP_PORT_ATTR).equals(port))
						{
							connector.addAttribute(APACHE_HTTP_PORT_ATTR,port);
							isXmlWriteRequired |= true;
							logger.info("end updating http port for search server");
						}
					}
					else
					{
						logger.info("check and update http port");
						
						String port = getPortFromRegistry(instance);
						if(!port.equals("") && !connector.attributeValue(APACHE_HTTP_PORT_ATTR).equals(port))
						{
							connector.addAttribute(APACHE_HTTP_PORT_ATTR,port);
							isXmlWriteRequired |= true;
							logger.info("end updating http port");
						}
						// Checked after the registry port has been applied, so the flag reflects
						// the final port; only port 80 allows an SSL connector to be created
						// later.
						if (connector.attributeValue(APACHE_HTTP_PORT_ATTR).equals("80"))
						{
							logger.info("http port 80 is used");
							isHttpPort80Used = true;
						}
					}	
				}
				
				//add compression attributes
                if (connector.attributeValue(APACHE_HTTP_PROTOCOL_ATTR).equals(APACHE_HTTP_PORT_PROTOCOL) || connector.attributeValue(APACHE_HTTP_PROTOCOL_ATTR).equalsIgnoreCase("org.apache.coyote.http11.Http11NioProtocol") || connector.attributeValue(APACHE_HTTP_PROTOCOL_ATTR).equalsIgnoreCase("org.apache.coyote.http11.Http11Nio2Protocol"))
                {
		                // This block covers HTTP/1.1, NIO and NIO2 connectors, including existing
		                // SSL ones. Compression attributes are only filled in when missing, but
		                // the limits further down are forced to fixed values.
		                if(connector.attributeValue("compression") == null)
		                {
		                 	logger.info("Adding compression attributes");
		                 	connector.addAttribute("compression", "on");
		                 	isXmlWriteRequired |= true;
		                }
		                if(connector.attributeValue("noCompressionUserAgents") == null)
		                {
		                 	connector.addAttribute("noCompressionUserAgents", "gozilla,traviata");
		                 	isXmlWriteRequired |= true;
		                }
		                if(connector.attributeValue("compressionMinSize") == null)
		                {
		                 	connector.addAttribute("compressionMinSize", "500");
		                 	isXmlWriteRequired |= true;
		                }
		                // Unlike the compression attributes above, an existing MIME list that
		                // differs from this exact string is overwritten, so a custom list does not
		                // survive.
		                final String MIME_TYPE = "text/html,"
		                      +"text/json,"
		                      +"application/json,"
		                      +"text/xml,"
		                      +"text/plain,"
		                      +"application/javascript,"
		                      +"text/css,"
		                      +"text/javascript,"
		                      +"text/js";
		                if(connector.attributeValue("compressableMimeType") == null)
		                {
		                 	connector.addAttribute("compressableMimeType", MIME_TYPE);
		                 	isXmlWriteRequired |= true;
		                }
		                else if(!connector.attributeValue("compressableMimeType").equals(MIME_TYPE))
		                {
		                 	connector.addAttribute("compressableMimeType", MIME_TYPE);
		                 	isXmlWriteRequired |= true;
		                }
		                // useSendfile is only added when absent, so an existing "true" stays in
		                // place.
		                if (connector.attributeValue("useSendfile") == null)
		                {
		                	connector.addAttribute("useSendfile", "false");
		                	isXmlWriteRequired |= true;
		                }
				            		
		                // Only an explicit "true" is changed; a missing attribute is left missing.
		                if (connector.attributeValue("enableLookups") != null && connector.attributeValue("enableLookups").equals("true"))
		                {
		                        connector.addAttribute("enableLookups", "false");
		                        isXmlWriteRequired |= true;
		                }


		                // A value that differs in any way, even a larger one, is replaced with the
		                // fixed value; the same holds for the header size, thread and timeout
		                // attributes below.
		                if(connector.attributeValue("maxPostSize") == null || (connector.attributeValue("maxPostSize") != null && !connector.attributeValue("maxPostSize").equals("40960000")))
		                {
		                 	connector.addAttribute("maxPostSize", "40960000");
		                 	isXmlWriteRequired |= true;
		                	
		                }
		                // The header size value comes from the registry override or the 32768
		                // default, so changing the override rewrites every matching connector on
		                // the next run.
		                if(connector.attributeValue("maxHttpHeaderSize") == null || (connector.attributeValue("maxHttpHeaderSize") != null && !connector.attributeValue("maxHttpHeaderSize").equals(maxHttpHeaderSize )))
		                {
		                	connector.addAttribute("maxHttpHeaderSize", maxHttpHeaderSize);
		                	isXmlWriteRequired |= true;
		                }
		                if(connector.attributeValue("maxThreads") == null || (connector.attributeValue("maxThreads") != null && !connector.attributeValue("maxThreads").equals("2500")))
		                {
		                	connector.addAttribute("maxThreads", "2500");
		                	isXmlWriteRequired |= true;
		                }
				
		                if(connector.attributeValue("acceptorThreadCount") == null || (connector.attributeValue("acceptorThreadCount") != null && !connector.attributeValue("acceptorThreadCount").equals("20")))
		                {
		                	connector.addAttribute("acceptorThreadCount", "20");
		                	isXmlWriteRequired |= true;
		                }
                	
		                if(connector.attributeValue("connectionTimeout") == null || (connector.attributeValue("connectionTimeout") != null && !connector.attributeValue("connectionTimeout").equals("600000")))
		                {
		                	connector.addAttribute("connectionTimeout", "600000");
		                	isXmlWriteRequired |= true;
		                }
            		
                }

				// SSL detection is skipped for search server configuration. When several
				// connectors have SSLEnabled set, the last one in document order is remembered.
				if ( !isForSearchServerConfig && connector.attributeValue(APACHE_HTTPS_SSLENABLED_ATTR) != null && connector.attributeValue(APACHE_HTTPS_SSLENABLED_ATTR).equalsIgnoreCase(Boolean.TRUE.toString()) )
				{
					logger.info("SSL connector present");
					sslConnectorPresent = true;
					existingSslConnector = connectorNode;
				}
			}
			
			// For example, with HTTP on 8080 and no SSL connector, nothing is created; with HTTP
			// on 80 and no SSL connector, a port 443 connector is created.
			boolean createSslConnector = (!sslConnectorPresent) && (!isForSearchServerConfig) && isHttpPort80Used;
			// Replacement needs an existing SSL connector, the force-recreate keystore option and
			// an HTTP port of 80; the old connector is detached before a new one is built.
			boolean overwriteSslConnector = keystoreOptions.isForceRecreateSelfSignedCertificate() && sslConnectorPresent && (!isForSearchServerConfig) && isHttpPort80Used;
			
			if (overwriteSslConnector) {
				logger.info("forceRecreateSelfSignedCertificate is true - old SSL connector and certificate file will be replaced with newly generated ones");
				existingSslConnector.detach();
			}
			
			// keep track of any newly-added SSL connector
			Element newSslConnector = null;
			
			// Exactly one of the two flags can be true, because one requires an SSL connector to
			// be present and the other requires it to be absent.
			if (!(createSslConnector || overwriteSslConnector))
			{
				logger.info("Not adding new SSL connector");
			}
			else   // Should add new SSL Connector
			{
				// Updating redirectPort in all HTTP node to 443
				Iterator<Node> i1 = connectors.iterator();
				// redirectPort is set to 443 on every HTTP/1.1 connector before the certificate is
				// created, so it stays changed even if certificate creation returns false.
				while( i1.hasNext() )
				{
					Element connector = (Element) i1.next();
					if ( connector.attributeValue( APACHE_HTTP_PROTOCOL_ATTR).equals( APACHE_HTTP_PORT_PROTOCOL) )
					{
						if ( "443".equals(connector.attributeValue( APACHE_HTTPS_REDIRECTPORT_ATTR)) == false )
						{
							logger.info("updating http redirectPort to 443");
							connector.addAttribute( APACHE_HTTPS_REDIRECTPORT_ATTR, "443");
							isXmlWriteRequired |= true;
							logger.info("end updating http redirectPort");
						}
					}
				}
				
				// The string returned by TripleDESCipher.generateKey becomes the keystore password
				// and is written in plain form into the Certificate element below.
				String keyStorePass = TripleDESCipher.generateKey();

				// Get CommServe domain name from registry for the certificate
				String certDomainName = null;
				// A registry failure is logged and certDomainName stays null, which is then passed
				// to the certificate routine as is.
				try {
					certDomainName = CvRegistry.getInstance(instance).getStringValue(CN_VALUE_REG_KEY, CN_VALUE_REG_NAME);
					logger.info("CommServe domain name from registry: {}", certDomainName);
				} catch (Exception e) {
					logger.warn("Failed to acquire CS hostname from registry - certificate will use CN=Telnerex", e);
				}

				
				// The connector is only added when certificate creation returns true; the
				// overwrite flag is passed so that existing keystore and certificate files can be
				// replaced.
				if (SSLConnectorUtil.createSelfSignedCertificateWithBouncyCastle(keyStorePass, tomcatHome, APACHE_KEYSTORE_FILE, APACHE_CERTIFICATE_FILE, certDomainName, overwriteSslConnector))
				{
					logger.info("Adding SSL connector");
					
					// The new connector goes under the first Service element.
					Element serviceNode = (Element) serverNode.selectSingleNode("Service");
					newSslConnector = serviceNode.addElement("Connector");
					newSslConnector.addAttribute(APACHE_HTTP_PROTOCOL_ATTR,"org.apache.coyote.http11.Http11NioProtocol");
					newSslConnector.addAttribute(APACHE_HTTP_PORT_ATTR,"443");
					newSslConnector.addAttribute("URIEncoding","UTF-8");
					newSslConnector.addAttribute("maxPostSize", "40960000");
					newSslConnector.addAttribute("maxHttpHeaderSize", maxHttpHeaderSize);
					newSslConnector.addAttribute("maxThreads", "2500");
					newSslConnector.addAttribute("enableLookups", "false");
					newSslConnector.addAttribute(APACHE_HTTPS_SSLENABLED_ATTR,"true");
					newSslConnector.addAttribute("scheme","https");
					newSslConnector.addAttribute("secure","true");
					newSslConnector.addAttribute("server","Telnerex WebServer");
					newSslConnector.addAttribute("compression", "on");
					newSslConnector.addAttribute("noCompressionUserAgents", "gozilla,traviata");
					// This MIME list is shorter than the one used for existing connectors. Because
					// the protocol is NIO, the next run overwrites it and fills in the other
					// missing limits.
					newSslConnector.addAttribute("compressableMimeType", "application/javascript,text/css,text/javascript,text/js");
					newSslConnector.addAttribute("useSendfile", "false");

					Element sslHostConfig = newSslConnector.addElement("SSLHostConfig");
					sslHostConfig.addAttribute("certificateVerification","none");
					sslHostConfig.addAttribute("honorCipherOrder","true");
					sslHostConfig.addAttribute("protocols","TLSv1.2+TLSv1.3");
					sslHostConfig.addAttribute("ciphers","TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,TLS_DHE_RSA_WITH_AES_256_GCM_SHA384,TLS_AES_256_GCM_SHA384,TLS_AES_128_GCM_SHA256");

					Element certificate = sslHostConfig.addElement("Certificate");
					// substring(1) drops the leading slash, so the keystore is written as
					// conf/CV_TempKeystoreFile.jks relative to the Tomcat base.
					certificate.addAttribute("certificateKeystoreFile",APACHE_KEYSTORE_FILE.substring(1));
					certificate.addAttribute("certificateKeystorePassword",keyStorePass);
					certificate.addAttribute("certificateKeystoreType","JKS");

					// The forceHttps registry value is set only on a fresh install, never on
					// update.
					if(SetupWebConsole.isWebConsoleInstalled ){
						setForceHttpsInRegistry(instance);
					}

					isXmlWriteRequired |= true;
				}
			}
			// A newly built connector takes precedence; otherwise the SSL connector found in the
			// loop is used, and the result is null when neither exists.
			Element finalSslConnector = (newSslConnector != null ? newSslConnector : (Element) existingSslConnector);
            if(finalSslConnector != null) {
                // whether we aim to use HTTP/2 or not
                Boolean useHttp2Setting = getBooleanValueFromRegistry(instance, "WebConsole", "useHttp2");
                // A null registry result falls back to false; an integer 1 or a string "yes" turns
                // HTTP/2 on.
                boolean useHttp2 = (useHttp2Setting == null ? USE_HTTP2_DEFAULT : useHttp2Setting.booleanValue());
                if(useHttp2) {
                   // ensure we use the Http2 upgrade protocol
                   logger.info("Upgrading to HTTP/2 if needed");
                   isXmlWriteRequired |= SSLConnectorUtil.checkAndModifyUpgradeProtocol(finalSslConnector, true);
                } else {
                   // ensure we do *not* use the Http2 upgrade protocol
                   logger.info("Downgrading from HTTP/2 to HTTP/1.1 if needed");
                   isXmlWriteRequired |= SSLConnectorUtil.checkAndModifyUpgradeProtocol(finalSslConnector, false);
                }
            }
            // importKeystore throws when finalSslConnector is null or has no Certificate element,
            // which aborts the whole document update.
            if(keystoreOptions.isImportKeystore()) {
                    isXmlWriteRequired |= importKeystore(finalSslConnector, keystoreOptions);
            }
            
            // The connector is passed even when it is null, and SSLConnectorUtil decides what to
            // do with it.
            if(truststoreOptions.isConfigureCertificateVerification()) {
            	isXmlWriteRequired |= SSLConnectorUtil.configureClientCertificateVerification(finalSslConnector, truststoreOptions);
            }	

        }
		
        // A null setup option means the app context is left as it is; true adds it and false
        // removes it.
        if (nutanixAppOptions.getSetupNutanixapp() != null) {
        	isXmlWriteRequired |= configureNutanixApp(nutanixAppOptions, document, hostNode);
        }

		// True when at least one step above changed the document.
		return isXmlWriteRequired;
	}

	/**
	 * The package display name is used only for logging; the package info selects which force flag
	 * applies to the CustomReportsEngine context.
	 */
	private boolean addCustomReports(String packageName, SetupWebConsole.IdNameItem packageInfo, Element hostNode, Document document) {
		logger.info("Setting Up for " + packageName + " Package");
		boolean forceConfig = SetupWebConsole.isforceApplicationConfig(packageInfo);
		logger.info("Force config for " + packageName + " Package " + forceConfig);
		logger.info("Setting up Custom Reports Application");
		return checkAndAddContext(gxHomeDir, CUSTOM_REPORTS_ENGINE_DIR, forceConfig, document, hostNode, CUSTOM_REPORTS_ENGINE_CONTEXT);
	}

	/**
	 * The Boolean has three states. Null changes nothing, true adds or rewrites the context with
	 * forced config using the options' docBase and path, and false removes the context by a fixed
	 * path instead of the configured one.
	 */
	private boolean configureNutanixApp(NutanixAppOptions nutanixAppOptions, Document document, Element hostNode) {
		if (nutanixAppOptions.getSetupNutanixapp() == null){
			logger.info("Nutanix App is not required to be modified. Skipping");
			return false;
		}
		if (nutanixAppOptions.getSetupNutanixapp()) {
			logger.info("Adding context for Nutanix App");
			return checkAndAddContext(gxHomeDir, nutanixAppOptions.getDocBaseLocation(), true, document, hostNode, nutanixAppOptions.getContextPath());
		} else if (!nutanixAppOptions.getSetupNutanixapp()){
			logger.info("Removing context for Nutanix App");
			String contextXPath = MessageFormat.format(APACHE_CONTEXT_PATH_XQUERY, "/api/thirdparty/v1.0/cv-1.0");
			Element context = (Element) document.selectSingleNode(contextXPath);			
			return checkAndRemoveContext(document, hostNode, context, "/api/thirdparty/v1.0/cv-1.0");
		}
		return false;
	}

	/**
	 * The Environment entry is added only once: any existing Environment child of /global,
	 * whatever its name, stops a second one from being added.
	 */
	private boolean addEnvironmentToCometContextIfNeeded(Document document) {
		String cometContextXPath = MessageFormat.format(APACHE_CONTEXT_PATH_XQUERY, "/global");
		Element cometContext = (Element) document.selectSingleNode(cometContextXPath);

		if (cometContext != null) {
			Node cometEnvNode = cometContext.selectSingleNode("Environment");
			if (cometEnvNode == null) {
				logger.info("Adding Environment element to {} context", "/global");
				Element cometEnv = cometContext.addElement("Environment");
				cometEnv.addAttribute("name", "logsFolder");
				cometEnv.addAttribute("value", "/global/");
				cometEnv.addAttribute("type", "java.lang.String");
				cometEnv.addAttribute("override", "true");
				return true;
			} else {
				logger.info("Environment element already present in {} context", "/global");
			}
		}
		return false;
	}

	/**
	 * The Certificate element must already exist. Its keystore file, password and type are
	 * overwritten with the imported values, and the method always reports a change on success.
	 */
	private boolean importKeystore(Element connector, KeystoreOptions keystoreOptions) throws Exception {
		logger.info("Configuring connector to use keystore: " + keystoreOptions.getImportKeystorePath());
		
		if (connector == null) {
			throw new Exception("SSL Connector does not exist - unable to import certificate");
		}
		
		// The relative path finds the first Certificate under the first SSLHostConfig of this
		// connector.
		Element certificate = (Element) connector.selectSingleNode("./SSLHostConfig/Certificate");
		if (certificate == null) {
			throw new Exception("SSL Connector contains no Certificate element - unable to import certificate");
		}
		
		certificate.addAttribute("certificateKeystoreFile", keystoreOptions.getImportKeystorePath());
		certificate.addAttribute("certificateKeystorePassword", keystoreOptions.getImportKeystorePass());
		certificate.addAttribute("certificateKeystoreType", keystoreOptions.getImportKeystoreType());
		return true;
	}
	
	private int getVersionNumber(String versionStr){
		logger.trace("Version String: " + versionStr);
		versionStr = versionStr.replaceAll("[.]", "");
		logger.trace("Version: " + versionStr);
		return Integer.parseInt(versionStr);
	}

	private String getPath(String rootFolder, String... subFolders){
		return WebServer.getPath(rootFolder, subFolders);
	}

	/**
	 * Convenience overload for application contexts that are neither restricted to localhost nor
	 * Tomcat default applications.
	 */
	private boolean checkAndAddContext(String rootFolder, String applicationFolder, boolean forceAllConfig, Document document, Element hostNode, String contextPath) {
		return checkAndAddContext(rootFolder, applicationFolder, forceAllConfig, document, hostNode, contextPath, false, false);
	}

    /**
     * The lookup is by docBase, so the argument is a folder path, not a context path, despite the
     * parameter name.
     */
    private boolean checkAndRemoveContext( Document document, Element hostNode, String contextPath) {
        String contextXPath = MessageFormat.format( APACHE_CONTEXT_DOCBASE_XQUERY, contextPath);
        Element context = (Element) document.selectSingleNode(contextXPath);
        return checkAndRemoveContext( document, hostNode, context, contextPath);
    }

	/**
	 * Always returns true when a context is supplied, because the only check is for null.
	 */
	private boolean checkAndRemoveContext( Document document, Element hostNode, Element context, String contextPath) {
		logger.info(contextPath + " context " + ((context != null) ? "present" : "NOT present"));

		if(context != null) {
			hostNode.remove(context);
			logger.info(contextPath + " Context Removed.");
			return true;
		}

		logger.info(contextPath + " context does not exist");
		return false;
	}

	/**
	 * Disable Persistent session managers for applications
	 */
	private boolean disableSessionPersistence(Element context) {
		// An existing Manager element is left unchanged, so this only affects contexts that have
		// none; the new element reuses the context's namespace.
		if(context.element("Manager") == null){
			Element manager = context.addElement("Manager", context.getNamespaceURI());
			manager.addAttribute("pathname", "");
			logger.info("Disabling Session Persistence for " + context.attributeValue(APACHE_CONTEXT_PATH));
			return true;
		}
		return false;
	}

    /**
     * Finds the Context by path and either leaves it mostly alone or rewrites its attributes, then
     * ensures that it has a Manager element. The return value is true when anything was changed.
     */
    private boolean checkAndAddContext(String rootFolder, String applicationFolder, boolean forceConfig, Document document, Element hostNode, String contextPath, boolean restrictAccessToLocalHost, boolean isTomcatApplication) {

			logger.info((forceConfig ? "Adding " : "Check and Add ") + (isTomcatApplication ? "Tomcat default context" : "Context") + " for " + contextPath + " with Application path '" + rootFolder + "\\" + applicationFolder + "' is " + ((restrictAccessToLocalHost == true) ? "" : "NOT")
                        + " restricted to localhost");
        String contextXPath = MessageFormat.format( APACHE_CONTEXT_PATH_XQUERY, contextPath);
		Element context = (Element) document.selectSingleNode(contextXPath);
		logger.info("'" + contextPath + "' context " + ((context != null) ? "present" : "NOT present"));
			
			// For the empty ROOT path, a Context written with path "/" counts as the same context,
			// so a second ROOT entry is not added.
			if (contextPath.equals(ROOT_CONTEXT) && context == null ){
					String contextPath2 = "/";
					contextXPath = MessageFormat.format( APACHE_CONTEXT_PATH_XQUERY, contextPath2);
					context = (Element) document.selectSingleNode(contextXPath);
					logger.info("'" + contextPath2 + "' context " + ((context != null) ? "present" : "NOT present"));
			}
			
                boolean writeRequired = false;
			// An existing context that is not forced keeps its docBase and other attributes; only
			// reloadable="true" is changed to false.
			if ( !forceConfig && context != null ) {
                    logger.info("Skipping " + contextPath + " since it exists");
                    if (context.attribute(APACHE_CONTEXT_RELOADABLE) != null) {
                    	if ( "true".equalsIgnoreCase(context.attribute(APACHE_CONTEXT_RELOADABLE).getValue()) ) {
                    		logger.info("Setting reloadable ");
                    		context.addAttribute(APACHE_CONTEXT_RELOADABLE, "false");
                    		writeRequired = true;
                    	}
                    }
            } else {
                    // A forced rewrite reuses the element it found, so children such as Resource,
                    // Valve or Manager are kept.
                    if(context == null) {
                            context = hostNode.addElement( APACHE_CONTEXT_XPATH);
                    }
                    context.addAttribute( APACHE_CONTEXT_PATH, contextPath);
                    context.addAttribute( APACHE_CONTEXT_DOCBASE, getPath(rootFolder, applicationFolder));
                    // Whatever this and the following lines write, reloadable is set to "false"
                    // later in this branch, so it never stays true.
                    if(!isTomcatApplication && restrictAccessToLocalHost == false)
                            context.addAttribute( APACHE_CONTEXT_RELOADABLE, String.valueOf(true));
                    if(isTomcatApplication) {
                            context.addAttribute( "antiResourceLocking", String.valueOf(false));
                            context.addAttribute( "privileged", String.valueOf(true));
                            context.addAttribute( "useHttpOnly", String.valueOf(true));
                    }
                    if(restrictAccessToLocalHost)
                    {
                            Element value = (Element) context.selectSingleNode( APACHE_VALUE_XPATH);
                            if(forceConfig || value == null)
                            {
                                    if(value == null)
                                    {
                                            value = context.addElement(APACHE_VALUE_XPATH);
                                    }
                                    value.addAttribute("className", "org.apache.catalina.valves.RemoteAddrValve");
                                    value.addAttribute( "allow", "127\\.0\\.0\\.1");
                            }
                    }

                    // This overrides the earlier docBase with an absolute path that uses forward
                    // slashes; for example rootFolder "D:\gx" and folder "WebConsole" give
                    // "D:/gx/WebConsole".
                    context.addAttribute( APACHE_CONTEXT_DOCBASE, (new File(rootFolder,applicationFolder).getAbsolutePath()).replace("\\", "/"));
                    context.addAttribute( APACHE_CONTEXT_RELOADABLE, "false");
                            
                    logger.info("Adding " + contextPath + " " + context.attributes() );
                    writeRequired = true; 
            }
			// disableSessionPersistence is evaluated first so that it always runs; with the
			// operands swapped, a true writeRequired would skip adding the Manager.
			return disableSessionPersistence(context) || writeRequired;
    }

	/**
	 * Only a fresh install sets forceHttps, so an update never changes what an administrator
	 * configured.
	 */
	private void setForceHttpsInRegistry(String instance) {
		if(SetupWebConsole.currentInstallType == SetupWebConsole.InstallType.INSTALL){
			CvRegistry.getInstance(instance).setStringValue("WebConsole", "forceHttps", "true");
		}
	}
	
    /**
     * Tries the value as an integer first and falls back to reading it as a string if that throws.
     * The result is null when the value is absent or unreadable.
     */
    private Boolean getBooleanValueFromRegistry(String instance, String keyPath, String key) {
    	
    	Boolean result = null;
    	String raw = null;
	    Integer val;
    	try {
		    val = CvRegistry.getInstance(instance).getIntValue(keyPath, key);		
	    	if(val != null)
	    	{
		    	// Any non-zero integer counts as true, for example 2 gives true and 0 gives false.
		    	result = (val.intValue() != 0);
	    		raw = val.toString();
	    	}
    	} catch(Exception e) {
		    try {
			    String sval = CvRegistry.getInstance(instance).getStringValue(keyPath, key);
			    if(sval != null)
			    {
				    // Only "true" or "yes" in any case, or exactly "1", give true; any other
				    // string, such as "on" or "2", gives false.
				    result = "true".equalsIgnoreCase(sval) || "yes".equalsIgnoreCase(sval) || "1".equals(sval);
				    raw = "\"" + sval + "\"";
			    }
		    } catch(Exception e2) {
			    logger.warn("Failed to read registry entry as int or string: instance={}, keyPath={}, key={}", instance, keyPath, key);
		    }
    	}
    	
    	logger.info("Read boolean value from registry: instance=[{}], keyPath=[{}], key=[{}], raw value=[{}], final value=[{}]", instance, keyPath, key, raw, result);
    	return result;
    }

	/**
	 * Passed to the access log valve as the folder for its log files.
	 */
	private String getLogFilesFolder(String instance) {
		return CvRegistry.getInstance(instance).getStringValue("EventManager", "dEVLOGDIR");
	}

	/**
	 * The integer port is converted to its decimal string, for example 80 becomes "80", so that it
	 * can be compared with the connector's attribute.
	 */
	private String getPortFromRegistry(String instance) {
		return CvRegistry.getInstance(instance).getIntValue("Session", APACHE_HTTP_PORT_KEY).toString();
	}
	
	/**
	 * A value that cannot be read as an integer is logged and treated as absent.
	 */
	private Integer getMaxHttpHeaderSizeOverrideFromRegistry(String instance) {
		try {
			return CvRegistry.getInstance(instance).getIntValue("WebConsole", MAXHTTPHEADERSIZEOVERRIDE_VALUE_REG_NAME);
		} catch(Exception e) {
			// no valid integer in the registry
			logger.warn("Failed to load MaxHttpHeaderSizeOverride from registry", e);
			return null;
		}
	}

	/**
	 * For example an override of 65536 gives "65536", while 0, a negative value or no value gives
	 * "32768".
	 */
	private String getMaxHttpHeaderSize(String instance) {
		Integer maxHttpHeaderSizeOverride = getMaxHttpHeaderSizeOverrideFromRegistry(instance);
		if (maxHttpHeaderSizeOverride != null && maxHttpHeaderSizeOverride.intValue() > 0) {
			logger.info("Using maxHttpHeaderSizeOverride value for maxHttpHeaderSize: {}", maxHttpHeaderSizeOverride);
			return maxHttpHeaderSizeOverride.toString();
		} else {
			logger.info("Using default value for maxHttpHeaderSize: {}", HTTPHEADERSIZE_DEFAULT);
			return HTTPHEADERSIZE_DEFAULT;
		}
	}

	/**
	 * The base port lives under Machines, then the physical node name, then SearchServer, joined
	 * with the platform file separator.
	 */
	private String getSearchServerPortFromRegistry(String instance) {
		
		String port = null;
		String nodeName = CvRegistry.getInstance(instance).getStringValue("", "sPhysicalNodeName");
		if(nodeName != null) {
			String portpath = "Machines" + File.separator + nodeName + File.separator + "SearchServer";
			Integer portint = CvRegistry.getInstance(instance).getIntValue(portpath, "nBASEPORT");
			if(portint != null) {
				port = portint.toString();
				logger.info("Using server port from registry: " + port);
			}
		}

		// A missing node name or port falls back to 27000.
		if(port == null || port.isEmpty()) {
			port = "27000";
			logger.info("Using default server port: " + port);
		}
		
		return port;
	}
	
	/**
	 * Compares the installed Tomcat version with the one recorded in the registry and returns true
	 * only when the installed one is strictly greater; equal versions give false.
	 */
	private boolean isTomcatReadyForUpgrade(String instance, boolean isForSearchServerConfig){
                boolean isTomcatReadyForUpgrade = false;
                logger.info("Check if Tomcat was Upgraded.");
                String tomcatKeyPath = null;
				// Search server configuration reads its version from its own registry sub-key, so
				// the two configurations track upgrades separately.
				if(isForSearchServerConfig)
				    tomcatKeyPath = "Tomcat\\SearchServer";
				else
					tomcatKeyPath = "Tomcat";

				logger.info ("Tomcat Registry location: " + tomcatKeyPath);
                boolean versionKeyExists = CvRegistry.getInstance(instance).isValueExists(tomcatKeyPath, CV_TOMCAT_VERSION_KEY);
                logger.info ("Tomcat Version in Registry: " + versionKeyExists);
                if(versionKeyExists) {
                	String previousVersion = CvRegistry.getInstance(instance).getStringValue(tomcatKeyPath, CV_TOMCAT_VERSION_KEY);
                	tomcatPreviousVersion = previousVersion;
                	logger.info ("Tomcat Version in Registry: " + previousVersion);
                	logger.info("Tomcat Version: "+tomcatInstalledVersion);
                	isTomcatReadyForUpgrade =  getVersionNumber(tomcatInstalledVersion) > getVersionNumber(previousVersion);
                	logger.info ("Tomcat Ready For Upgrade? " + isTomcatReadyForUpgrade);
                }else {
                	String previousVersion = "6.0.35.0";
                	tomcatPreviousVersion = previousVersion;
                	logger.info ("Intalled Tomcat Version: " + previousVersion);
                	logger.info("Current Tomcat Version: "+tomcatInstalledVersion);
                	isTomcatReadyForUpgrade =  getVersionNumber(tomcatInstalledVersion) > getVersionNumber(previousVersion);
                	logger.info ("Tomcat Ready For Upgrade? " + isTomcatReadyForUpgrade);
                }
			
                logger.info("Upgrade Check Complete");
                return isTomcatReadyForUpgrade;
	}
}
