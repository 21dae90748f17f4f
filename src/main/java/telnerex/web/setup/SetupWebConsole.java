/*
 * Configures a web server and its WebConsole application for one named instance, either from the
 * command line through main or from another program through executeSetup. initializeSetup reads
 * the arguments into static fields: instance, home path, force flags, keystore, truststore and app
 * options, and uninstalled package ids. It also reads each known package's install state through
 * CvRegistry. setupAll then configures the server, then the application, then removes specific
 * jars, reading only what initializeSetup stored, so initializeSetup must finish first. In
 * precheck mode every step gets the precheck flag, log lines carry PRECHECK_PREFIX and jar removal
 * is skipped, while failures travel as SetupException codes that executeSetup returns.
 */
package telnerex.web.setup;

import telnerex.cte.registry.CvRegistry;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetupWebConsole
{
    /**
     * Package id and display name pair
     */
    static class IdNameItem
    {
        // Record members
        protected int id = 0;
        /**
         * May be null; toString then yields an empty string, so log text built by concatenation
         * never shows the word null.
         */
        protected String name = null;

        // Constructor
        public IdNameItem(int id, String name)	{this.id = id;this.name = name;}	
        
        // Accessor methods
        public int getId() {return id;}
        public String getName() {return name;}
        
        /**
         * Used implicitly whenever an item is concatenated into a log message, as in
         * isPackageInstalled.
         */
        @Override
        public String toString() {return (name == null) ? "" : name;}
    }

    /**
     * InstallType enum
     */
    public enum InstallType 
	{
		INSTALL,
		UPDATE,
		UNINSTALL,
		NOCHANGE
	}
    
    // IsWindows
    private static boolean isWindows = (System.getProperty("os.name").contains("Windows") ) ? true : false;
    
    /**
     * Reset to NOCHANGE on every initializeSetup call and replaced only when the installType
     * argument names one of the constants, matched case-insensitively.
     */
    public static InstallType currentInstallType;
    
	/**
	 * Logger for the SetupWebConsole class.
	 */
	private static Logger logger = LoggerFactory.getLogger(SetupWebConsole.class);
	
	/**
	 * Flag-only argument: its presence, not its value, turns on precheck mode.
	 */
	private static final String PARAM_PRECHECK = "precheck";

	/**
	 * Copied into prefix when precheck is on so every later log line is marked; the trailing space
	 * separates it from the message.
	 */
	protected static final String PRECHECK_PREFIX = "[PRECHECK] ";
	
	// ---------------------------------------------------------------------------------------------------------------
	public final static String CV_AUDIT_TRAIL_APPLICATION_NAME = "AuditTrail";
	
	public final static String CV_BROWSER_APPLICATION_NAME = "Browser";

	/**
	 * WebConsole Key Path.
	 */
	public final static String CV_WEBCONSOLE_KEYPATH = "WebConsole";
	public final static String CV_INSTANCE_DEFAULT_VALUE = "Instance001";
	
	/**
	 * WebConsole Application path.
	 */
	public final static String CV_WEBCONSOLE_APPPATH = "WebConsole";
	public final static String CV_CLOUDSERVICES_APPPATH = "CVCloudApps";
	
	public final static String CV_BASE_KEYPATH = "Base";
	public final static String CV_GALAXY_HOME_KEY = "dGALAXYHOME";

	// Application parameters
	private final static String CV_INSTANCE = "instance";
	private final static String CV_FORCE_CONFIG = "force";
	private final static String CV_INSTALL = "installType";
	private final static String CV_UNINSTALLED_PACKAGES = "uninstalledPackages";

	// web server options
	public final static String CV_FORCE_RECREATE_CERT = "forceRecreateCertificate";
	public final static String CV_IMPORTKEYSTORE = "importKeystore";
	public final static String CV_IMPORTKEYSTORE_PATH = "importKeystorePath";
	public final static String CV_IMPORTKEYSTORE_PASS = "importKeystorePass";
	public final static String CV_IMPORTKEYSTORE_TYPE = "importKeystoreType";
	public final static String CV_CONFIGURE_CLIENT_CERT_VERIFICATION = "configureClientCertificateVerification";
	public final static String CV_CLIENT_CERT_VERIFICATION = "clientCertificateVerification";
	public final static String CV_IMPORTTRUSTSTORE_PATH = "importTruststorePath";
	public final static String CV_IMPORTTRUSTSTORE_PASS = "importTruststorePass";
	public final static String CV_IMPORTTRUSTSTORE_TYPE = "importTruststoreType";
	public final static String CV_CERT_REVOCATION_LIST_FILE= "certificateRevocationListFile";

	// -------------------------------------------------------------------------------
	
	private static final String CV_BASE_HOME_KEY = "dGALAXYHOME";
	
	/**
	 * WebConsole(ComplianceSearch/eDiscovery) Key Path.
	 */
	public final static String CV_COMPLIANCESEARCH_KEYPATH = "DM2WebSearchClient";
	
	/**
	 * CustomReports Key Path.
	 */
	public final static String CV_CUSTOMREPORTSENGINE_KEYPATH = "CustomReportsEngine";
	
	/**
	 * Tomcat Key Path.
	 */
	public final static String CV_TOMCAT_KEYPATH = "Tomcat";

	/**
	 * Search Server Key Path.
	 */
	public final static String CV_SEARCHSERVER_KEYPATH = "SearchServer";

	/**
	 * EventManager Key Path.
	 */
	public final static String CV_EVENTMANAGER_KEYPATH = "EventManager";

	/**
	 * WebConsole(ComplianceSearch/eDiscovery) Application path.
	 */
	public final static String CV_COMPLIANCESEARCH_APPPATH = "WebClient";
	
	/**
	 * Advanced search Application path.
	 */
	public final static String CV_BROWSE_APPPATH = "CvBrowseWebService";

	
	public static final String CV_WEBCONSOLE_LIBPATH = "/WebConsole/WEB-INF/lib";
	
	/**
	 * Several ids differ between Windows and other platforms because isPackageInstalled looks them
	 * up under a different registry path on each. The id chosen here must therefore match the
	 * branch taken there.
	 */
	public static final IdNameItem WEBSERVER_PACKAGE = new IdNameItem((isWindows ? 252 : 1174), "Web Server");
	public static final IdNameItem COMPLIANCESEARCH_PACKAGE = new IdNameItem(255, "Complaiance Search");
	public static final IdNameItem SEARCH_PACKAGE = new IdNameItem(257, "Search Server");
	public static final IdNameItem COMMCELL_CONSOLE_PACKAGE = new IdNameItem((isWindows ? 701 : 1118), "CommCell Console");
	public static final IdNameItem WEBCONSOLE_PACKAGE = new IdNameItem((isWindows ? 726 : 1135), "Web Console");
	public static final IdNameItem METRICS_REPORTING_PACKAGE = new IdNameItem((isWindows ? 727 : 1177), "Metrics Reporting");
    public static final IdNameItem ADMIN_CONSOLE_PACKAGE = new IdNameItem(728, "Admin Console");
    public static final IdNameItem HEALTHCARE_VNA_PACKAGE = new IdNameItem(752, "Healthcare VNA");
    /**
     * Both branches give the same id, so this item does not depend on the platform.
     */
    public static final IdNameItem WEBSERVER_CONTAINER_PACKAGE = new IdNameItem((isWindows ? 1181 : 1181), "Webserver Container");    
    public static final IdNameItem CLOUD_SERVICES_PACKAGE = new IdNameItem((isWindows ? 732 : 1178), "Cloud Services"); 


	// Parameter Variables
	private static String instance = null;
	/**
	 * Home directory read from the registry in initializeSetup. It is non-empty once parsing
	 * succeeds and serves as the root for every file path built afterwards, such as the WEB-INF
	 * lib folder.
	 */
	private static String basePath = null;

	/**
	 * Set by force=All or an empty force value. It overrides both per-kind flags and the
	 * per-package maps in isforceServerConfig and isforceApplicationConfig.
	 */
	private static boolean forceAllConfig = false;
	private static boolean forceAllServerConfig = false;
	private static boolean forceAllApplicationConfig = false;

	/**
	 * Built fresh by each initializeSetup call from the arguments and passed to
	 * WebServer.setupTomcat together with the truststore and app options.
	 */
	private static KeystoreOptions keystoreOptions;
	private static TruststoreOptions truststoreOptions;
	private static NutanixAppOptions nutanixAppOptions;

	// ---------------------------------------------------------------------------------------------------------------
	
    private static Hashtable<Integer, Boolean> forceServerConfig = new Hashtable<Integer, Boolean>();
    /**
     * Maps each id listed after Application= in the force argument to true; unlisted ids are
     * absent and read as false. The server map above follows the same rule for Server=.
     */
    private static Hashtable<Integer, Boolean> forceApplicationConfig = new Hashtable<Integer, Boolean>();

    /**
     * isPackageInstalled treats these ids as not installed without reading the registry, so the
     * set must be filled before the package checks run.
     */
    private static Set<Integer> uninstalledPackages = new HashSet<Integer>();

    /**
     * Only ever raised: isPackageInstalled ORs in each result, so this is true when at least one
     * checked package is installed. setupAll refuses to run without it.
     */
    public static boolean isAnyPackageInstalled = false;
	public static boolean isWebConsoleInstalled = false;
    public static boolean isCloudServicesInstalled = false;
	public static boolean isComplianceSearchInstalled = false;
	public static boolean isSearchInstalled = false;
	public static boolean isMetricsReportingInstalled = false;
	public static boolean isWebServerInstalled = false;
	public static boolean isCommCellConsoleInstalled = false;
	public static boolean isHealthcareVNAInstalled = false;
	public static boolean isWebServerContainerInstalled = false;
	
	// ---------------------------------------------------------------------------------------------------------------
	public static final String CV_ADMINCONSOLE_KEYPATH = "AdminConsole";
	public static final String VWEB_CONTEXT = "/vweb";
	public static final String CV_ADMINCONSOLE_CLASSES_PATH = "/AdminConsole/WEB-INF/classes/";
	public static final String CV_ADMINCONSOLE_INSTANCE_FILEPATH = "/AdminConsole/WEB-INF/classes/Instance001";
	public static final String CV_ADMINCONSOLE_LIBPATH = "/AdminConsole/WEB-INF/lib/";
	public static final String CV_ADMINCONSOLE_APPPATH = "AdminConsole";
	public static final String ADMINCONSOLE_CONTEXT = "/adminconsole";
    public static final String COMMANDCENTER_CONTEXT = "/commandcenter";	
    public static final String COMET_CONTEXT = "/global";
	public static boolean isAdminConsoleInstalled = false;
	public static final String CUSTOM_DEFAULT_APP_ADMINCONSOLE = "adminconsole";
    public static final String CUSTOM_DEFAULT_APP_COMMANDCENTER = "commandcenter";  
    public static final String NUTANIX_APP_CONTEXT = "/api/thirdparty/v1.0/cv-1.0"; 
    public static final String CV_SETUP_NUTANIX_APP = "setupNutanixApp";
    public static final String CV_NUTANIX_APP_DOC_BASE = "nutanixAppLocation";
	
	// ---------------------------------------------------------------------------------------------------------------

	private static boolean precheck;
	/**
	 * Empty unless precheck mode is on, so log lines written before initializeSetup reads the
	 * arguments have no marker on the first run.
	 */
	private static String prefix = "";
	
	// ---------------------------------------------------------------------------------------------------------------
	
	/**
	 * Execute the Setup and Exit with applicable return code
	 * 
	 * @param args 	Application arguments.
	 */
	public static void main(String[] args) 
	{
		// executeSetup catches every Throwable, so the process always leaves through this call
		// with the numeric form of the returned code.
		SetupExitCode exitCode = executeSetup(args, null);
		System.exit(exitCode.getIntCode());		
	}

	/**
	 * Execute the Setup having been invoked via args from another application
	 * 
	 * @param args 			Application arguments.
	 * @param logMessage	Optional log message to log prior to executing setup. Will be ignored if null.
	 * @return SetupExitCode corresponding to appropriate result
	 */
	public static SetupExitCode executeSetup(String[] args, String logMessage)
	{
		// Stays SUCCESS unless the usage is wrong or an exception is caught below.
		SetupExitCode exitCode = SetupExitCode.SUCCESS;
		try 
		{
			if (logMessage != null)
			{
				logger.info(logMessage);
			}
			
			logger.info(prefix + "Starting Setup...");

			// Parse Args
			ArgumentParser parser = new ArgumentParser(args);
			logger.info(prefix + "Input Arguments: " + parser.toString());
			// false means there are no arguments or no instance argument at all; other invalid
			// input throws a SetupException instead, which the first catch handles.
			if (initializeSetup(parser)) 
			{
				// Do Setup
				setupAll();
			} else 
			{
				printUsage();
				exitCode = SetupExitCode.INVALID_PARAMETERS;
			}

		} catch (SetupException e) {
			logger.error(prefix + "Setup Exception", e);
			// The exception carries its own code, for example INSTANCE_MISSING, HOMEDIR_MISSING or
			// PACKAGE_MISSING, and that code becomes the return value.
			exitCode = e.getExitCode();
		} 
		catch (Throwable e) 
		{
			// Anything else, including runtime errors from server or application setup, maps to
			// GENERAL_ERROR.
			logger.error(prefix + "Unknown Exception ", e);
			exitCode = SetupExitCode.GENERAL_ERROR;
		}

		logger.info(prefix + "Exiting Setup with exit code " + exitCode);
		
		return exitCode;
	}

	/**
	 * The server is configured before the application, and jar removal runs last. When no checked
	 * package was found installed, this throws PACKAGE_MISSING, which executeSetup turns into its
	 * exit code.
	 */
	private static void setupAll() 
	{

		if(isAnyPackageInstalled) 
		{
			// Setup Server
			logger.info(prefix + "Starting Server Setup...");
			setupTomcat();
			logger.info(prefix + "Server Setup Completed.");

			// Setup Apps
			logger.info(prefix + "Starting Application Setup...");
			setupApplication();
			deleteApiJars(basePath);
            deleteCloudServicesJar(basePath);
			logger.info(prefix + "Application Setup Completed.");

		} else {
			logger.error(prefix + "Package(s) does not exist on " + instance);
			throw new SetupException(SetupExitCode.PACKAGE_MISSING, "Package(s) does not exist on " + instance);
		}
	}

	/**
	 * The precheck flag given to the WebServer constructor is passed on with every call. Server
	 * setup here uses only forceAllServerConfig, not the per-package server map. Exceptions from
	 * setupTomcat propagate and end the run, whereas a failure setting the log level is only
	 * logged.
	 */
	private static void setupTomcat() 
	{

		logger.info(prefix + "Start Tomcat Setup...");

		// Setup Tomcat
		WebServer webServer = new WebServer(precheck);
		
		webServer.setupTomcat(instance, basePath, forceAllServerConfig, keystoreOptions, truststoreOptions, nutanixAppOptions);

		logger.info(prefix + "Tomcat Setup Completed.");
		
		try 
		{
			logger.info(prefix + "Start Tomcat Log Setup...");
			webServer.setServerLogLevel(instance);
			logger.info(prefix + "Tomcat Log Setup Completed.");
		} catch (Exception e) {
			logger.error(prefix + "Tomcat Logging cannnot be set for " + instance, e);
		}
	}

	/**
	 * Only WebConsole is configured here, and only if its package was found installed. Its force
	 * flag comes from isforceApplicationConfig, so force=All, force=Application= or
	 * force=Application=<its id> all force it.
	 */
	private static void setupApplication() 
	{

		logger.info(prefix + "Start Web Application Setup...");

		// WebConsole
		if (isWebConsoleInstalled) 
		{
			setupWebConsole(isforceApplicationConfig(WEBCONSOLE_PACKAGE));
		}

		logger.info(prefix + "Web Application Setup Completed.");

	}

	private static void setupWebConsole(boolean forceConfig) 
	{
		logger.info(prefix + "Start WebConsole Setup...");

		// Any exception thrown here propagates out of setupAll and ends the run.
		WebApplication.setupApplication(instance, basePath, forceConfig, precheck);

		logger.info(prefix + "WebConsole Setup Completed");

		try 
		{
			logger.info(prefix + "Start WebConsole Log Setup...");
			// Wrapped separately so a log-level failure is reported without failing the run.
			WebApplication.setApplicationLogLevel(instance, basePath, precheck);
			logger.info(prefix + "WebConsole Setup Log Completed");
		} catch (Exception e) {
			logger.error(prefix + "WebConsole Logging cannnot be set for " + instance, e);
		}
	}
	
	/**
	 * Removes a fixed list of jar names from the WebConsole WEB-INF lib folder under gxHomeDir.
	 * Missing files are skipped, and exceptions are logged rather than propagated, so jar removal
	 * never fails the setup.
	 */
	private static void deleteApiJars(String gxHomeDir)
	{
		// Returns before touching the disk, so a precheck run leaves the files in place.
		if(precheck)
		{
			logger.info(prefix + "Skipping deletion of unused 3rd party jars since precheck mode is enabled ");
			return;
		}

    	logger.info(prefix + "Deleting unused 3rd party jars if present...");
    	
    	// CV_WEBCONSOLE_LIBPATH starts with a separator, but File(parent, child) still resolves it
    	// beneath gxHomeDir.
    	File libDir = new File(gxHomeDir, CV_WEBCONSOLE_LIBPATH);
    	ArrayList<String> jarsToDelete = new ArrayList<String>();
    	jarsToDelete.add("docx4j-2.8.1.jar");
    	jarsToDelete.add("docx4j.jar");
    	jarsToDelete.add("wc-aws.jar");
    	
    	try
    	{
    		if(jarsToDelete.size() > 0)
    		{
    			for(String fileName : jarsToDelete) 
    			{
    				File jarToDelete = new File(libDir, fileName);
    				
	    			if(jarToDelete.exists())	    				
	    			{
	    				logger.info(fileName + " found...deleting now...");
	    				jarToDelete.delete();
	    			}
    			}
    		}
    		
    		logger.info(prefix + "Unused 3rd party jar deletion completed...");    		
    	}
    	catch(Exception e)
    	{
    		logger.error(prefix + "Failed to delete unused 3rd party jars..", e);
    	}    	
	}

	private static void deleteCloudServicesJar(String gxHomeDir)
	{
		// Runs only on Windows and only when the Cloud Services package is not installed;
		// otherwise the jar is left in place.
		if(!isWindows || isCloudServicesInstalled)
		{
            return;
        }
		
		if(precheck)
		{
			logger.info(prefix + "Skipping deletion of cloud services jars since precheck mode is enabled");
			return;
		}

    	logger.info(prefix + "Deleting cloud services jars if present...");
    	
    	// Same lib folder and same skip-if-missing, log-on-exception handling as deleteApiJars.
    	File libDir = new File(gxHomeDir, CV_WEBCONSOLE_LIBPATH);
    	ArrayList<String> jarsToDelete = new ArrayList<String>();
    	jarsToDelete.add("wc-cloudservices.jar");
    	
    	try
    	{
    		if(jarsToDelete.size() > 0)
    		{
    			for(String fileName : jarsToDelete) 
    			{
    				File jarToDelete = new File(libDir, fileName);
    				
	    			if(jarToDelete.exists())	    				
	    			{
	    				logger.info(fileName + " found...deleting now...");
	    				jarToDelete.delete();
	    			}
    			}
    		}
    		
    		logger.info(prefix + "cloud services jars deletion completed...");    		
    	}
    	catch(Exception e)
    	{
    		logger.error(prefix + "Failed to delete cloud services jars..", e);
    	}    	
	}

	/**
	 * Reads the home directory value under the Base key of the given instance; the result may be
	 * null or empty, which initializeSetup rejects.
	 */
	public static String getTelnerexHomePath(String instance) 
	{
         return CvRegistry.getInstance(instance).getStringValue(CV_BASE_KEYPATH, CV_GALAXY_HOME_KEY);
	}

	/**
	 * Returns false only when there are no arguments or no instance argument; every other problem
	 * either throws a SetupException or is logged and replaced by a default. The steps run in a
	 * fixed order: options, precheck flag, instance and home path checks, install type,
	 * uninstalled packages, force flags, and last the package checks, which need instance and
	 * uninstalledPackages already set.
	 */
	private static boolean initializeSetup(ArgumentParser parser) 
	{

		if (!parser.isArgumentPresent() || !parser.isArgumentAvailable(CV_INSTANCE)) 
		{
			return false;
		}

		keystoreOptions = new KeystoreOptions();

		logger.info(prefix +"Starting to Parse Arguments");

		// Instance
		instance = parser.getArgumentValue(CV_INSTANCE);
		logger.info(prefix +"Instance: " + instance);
		
		// Boolean options are true only for the text "true" in any case; an absent argument gives
		// null, and "true".equalsIgnoreCase(null) is false.
		keystoreOptions.setForceRecreateSelfSignedCertificate("true".equalsIgnoreCase(parser.getArgumentValue(CV_FORCE_RECREATE_CERT)));
		keystoreOptions.setImportKeystore("true".equalsIgnoreCase(parser.getArgumentValue(CV_IMPORTKEYSTORE)));
		// String options are passed through as given and are null when the argument is absent.
		keystoreOptions.setImportKeystorePath(parser.getArgumentValue(CV_IMPORTKEYSTORE_PATH));
		keystoreOptions.setImportKeystorePass(parser.getArgumentValue(CV_IMPORTKEYSTORE_PASS));
		keystoreOptions.setImportKeystoreType(parser.getArgumentValue(CV_IMPORTKEYSTORE_TYPE));

		truststoreOptions = new TruststoreOptions();
		truststoreOptions.setConfigureCertificateVerification("true".equalsIgnoreCase(parser.getArgumentValue(CV_CONFIGURE_CLIENT_CERT_VERIFICATION)));
		truststoreOptions.setClientCertificateVerification(parser.getArgumentValue(CV_CLIENT_CERT_VERIFICATION));
		truststoreOptions.setImportTruststorePath(parser.getArgumentValue(CV_IMPORTTRUSTSTORE_PATH));
		truststoreOptions.setImportTruststorePass(parser.getArgumentValue(CV_IMPORTTRUSTSTORE_PASS));
		truststoreOptions.setImportTruststoreType(parser.getArgumentValue(CV_IMPORTTRUSTSTORE_TYPE));
		truststoreOptions.setCertificateRevocationListFile(parser.getArgumentValue(CV_CERT_REVOCATION_LIST_FILE));

		nutanixAppOptions = new NutanixAppOptions();
		nutanixAppOptions.setContextPath(NUTANIX_APP_CONTEXT);
		nutanixAppOptions.setDocBaseLocation(parser.getArgumentValue(CV_NUTANIX_APP_DOC_BASE));
		// null when the argument is absent; otherwise Boolean.valueOf, so only "true" in any case
		// gives true and any other text gives false.
		nutanixAppOptions.setSetupNutanixapp(parser.getArgumentValue(CV_SETUP_NUTANIX_APP) != null ? Boolean.valueOf(parser.getArgumentValue(CV_SETUP_NUTANIX_APP)) : null);

		// Must be set before prefix and before any step that writes, since each later step reads
		// it.
		precheck = parser.isArgumentAvailable(PARAM_PRECHECK);

		if (precheck)
		{
			prefix = PRECHECK_PREFIX;

			logger.info(prefix + "SETUPWEBCONSOLE IS RUNNING IN PRECHECK MODE--NO CHANGES WILL BE WRITTEN");
		}
		
		// Reached when the instance argument exists but has no usable value, for example an empty
		// string; a missing argument was already handled above.
		if (instance == null || instance.isEmpty()) 
		{
			logger.error(prefix + "Telnerex Instance missing " + instance);
			throw new SetupException(SetupExitCode.INSTANCE_MISSING, "Telnerex Instance missing " + instance);
		}

		// Base Path
		basePath = getTelnerexHomePath(instance);
		logger.info(prefix + "Galaxy Base Path: " + basePath);
		
		// An instance with no home directory value stops setup with HOMEDIR_MISSING before any
		// package is checked.
		if (basePath == null || basePath.isEmpty()) 
		{
			logger.error(prefix + "Telnerex Home Directory missing for " + instance + " '" + basePath +"'");
			throw new SetupException(SetupExitCode.HOMEDIR_MISSING, "Telnerex Home Directory missing for " + instance + " '" + basePath +"'");
		}

		// Force config
		String forceConfig = parser.isArgumentAvailable(CV_FORCE_CONFIG) ? 
									parser.getArgumentValue(CV_FORCE_CONFIG) : null;

		// Reset on each call so an earlier value never carries over.
		currentInstallType = InstallType.NOCHANGE;
		if( parser.isArgumentAvailable(CV_INSTALL) )
		{
			String installTypeStr = parser.getArgumentValue( CV_INSTALL );			
			try
			{
				// "update" becomes UPDATE. An unknown word, or a null value (toUpperCase then
				// throws), falls into the catch and leaves NOCHANGE.
				currentInstallType = InstallType.valueOf(installTypeStr.toUpperCase());
			}
			catch(Exception e)
			{
				logger.error(prefix + "Unrecognized installType value \"" + installTypeStr + "\" - defaulting to NOCHANGE");
			}
		}
		logger.info(prefix + "InstallType: " + currentInstallType);
		
		// Must run before the isPackageInstalled calls below, which consult the resulting set; an
		// invalid id throws here and ends initializeSetup.
		parseUninstalledPackages( parser.getArgumentValue(CV_UNINSTALLED_PACKAGES) );
		
		if (forceConfig != null) {
			logger.info(prefix + "Force Configuration: " +forceConfig);

			// An empty value or All, in any case, forces everything and skips the key parsing
			// below.
			if (forceConfig.isEmpty() || 
				forceConfig.equalsIgnoreCase("All")) {
				forceAllConfig = true;
				logger.info(prefix + "Forcing All Configuration");
			}

			if (!forceAllConfig) {
				// Splits at the first '=': "Server=252,726" gives key "Server" and val "252,726".
				// Without an '=' the pattern does not match, so key and val both equal the whole
				// string. For example "true" matches neither branch below, and nothing is forced.
				String key = forceConfig.replaceFirst("([^=]+)=(.*)", "$1");
				String val = forceConfig.replaceFirst("([^=]+)=(.*)", "$2");

				logger.info(prefix + "Forcing for " + key + " for '" + val + "'");

				if (key != null && !key.isEmpty()) 
				{
					// Force Server Config
					if (key.equalsIgnoreCase("Server")) 
					{
						// "Server=" leaves val empty, which forces all server configuration; val
						// is never null here because replaceFirst always returns a string.
						if (val != null && val.isEmpty()) 
						{
							forceAllServerConfig = true;
							logger.info(prefix + "Forcing All Server Configuration");
						}

						if (!forceAllServerConfig) 
						{
							try 
							{
								// "Server=252, 726" puts 252 and 726 into the map after trimming.
								// A non-numeric entry throws at that point: ids parsed before it
								// stay in the map, later ones are dropped, and only an error line
								// is logged.
								String[] ids = val.split(",");
								for (String id : ids) 
								{
									if (id != null) {
										Integer packageId = Integer.parseInt(id.trim());
										forceServerConfig.put(packageId, true);
									}
								}
							} catch (Exception e) {
								logger.error(prefix + "Unable to set Server force Configuration");
							}

							logger.info(prefix + "Force Sever Config: " + forceServerConfig);
						}

						// Force Application Config
					} else if (key.equalsIgnoreCase("Application")) 
					{
						// Same rules as the Server branch but filling the application map;
						// "Application=726" forces only the package whose id is 726.
						if (val != null && val.isEmpty()) 
						{
							forceAllApplicationConfig = true;
							logger.info(prefix + "Forcing All Application Configuration");
						}

						if (!forceAllApplicationConfig) 
						{
							try 
							{
								String[] ids = val.split(",");
								for (String id : ids) {
									if (id != null) {
										Integer packageId = Integer.parseInt(id.trim());
										forceApplicationConfig.put(packageId, true);
									}
								}
							} catch (Exception e) {
								logger.error(prefix + "Unable to set Application force Configuration");
							}

							logger.info(prefix + "Force Sever Config: " + forceApplicationConfig);
						}
					}
				}
			}
		}

		// Check if packages installed
		isWebServerInstalled = isPackageInstalled(WEBSERVER_PACKAGE);
		// Each check also updates isAnyPackageInstalled, so the order of these calls does not
		// matter, but all must run before setupAll.
		isComplianceSearchInstalled = isPackageInstalled(COMPLIANCESEARCH_PACKAGE);
		isSearchInstalled = isPackageInstalled(SEARCH_PACKAGE);
		isCommCellConsoleInstalled = isPackageInstalled(COMMCELL_CONSOLE_PACKAGE);
		isWebConsoleInstalled = isPackageInstalled(WEBCONSOLE_PACKAGE);
		isCloudServicesInstalled = isPackageInstalled(CLOUD_SERVICES_PACKAGE);
		isMetricsReportingInstalled = isPackageInstalled(METRICS_REPORTING_PACKAGE);
        isAdminConsoleInstalled = isPackageInstalled(ADMIN_CONSOLE_PACKAGE);
        isHealthcareVNAInstalled = isPackageInstalled(HEALTHCARE_VNA_PACKAGE);
        isWebServerContainerInstalled = isPackageInstalled(WEBSERVER_CONTAINER_PACKAGE);

		logger.info(prefix + "Completed Parsing Arguments");

		return true;
	}
	
	/**
	 * null, blank or "none" in any case means nothing is excluded. Otherwise every comma-separated
	 * entry must be an integer after trimming: "726, 1135" adds both ids. For "726,x", 726 is
	 * added and then INVALID_PARAMETERS is thrown, which executeSetup returns as the exit code.
	 */
	private static void parseUninstalledPackages(String uninstalledPackagesString)
	{
		if( (uninstalledPackagesString == null) ||
			(uninstalledPackagesString.trim().isEmpty()) ||
			(uninstalledPackagesString.trim().equalsIgnoreCase("none")) )
		{
			return;
		}
		
		String[] packageIds = uninstalledPackagesString.split(",");
		for(String packageId : packageIds)
		{
			try
			{
				uninstalledPackages.add( Integer.parseInt(packageId.trim()) );
			}
			catch(NumberFormatException e)
			{
				throw new SetupException(SetupExitCode.INVALID_PARAMETERS, 
										 "Invalid package ID specified in " + CV_UNINSTALLED_PACKAGES + " parameter: " + packageId);
			}
		}
		
		logger.info(prefix + "The following packages are slated for removal by the installer and will be treated as uninstalled by this script: " + uninstalledPackages);		
	}

	/**
	 * Ids in uninstalledPackages win over the registry. On Windows, sInstallState under
	 * InstalledPackages/<id> must equal Installed, ignoring case; elsewhere, nINSTALL under
	 * Installer/Subsystems/<id> must be exactly "1". Any other value, empty or null, counts as not
	 * installed. Key segments are joined with File.separator, and every call ORs its result into
	 * isAnyPackageInstalled.
	 */
	private static boolean isPackageInstalled(IdNameItem packageIdName) 
	{

		boolean isPackageInstalled = false;
		
		if( uninstalledPackages.contains(packageIdName.getId()) )
		{
			isPackageInstalled = false;
			logger.info(prefix + "Package '" + packageIdName + "' is NOT installed (included in " + CV_UNINSTALLED_PACKAGES + " parameter)");
		}
		else
		{
			if(isWindows)
			{
				String installState = CvRegistry.getInstance(instance).getStringValue("InstalledPackages" + File.separator + packageIdName.getId(), "sInstallState");
				isPackageInstalled = ((installState != null) && (!installState.isEmpty()) && (installState.equalsIgnoreCase("Installed")));
			}
			else
			{
				String installState = CvRegistry.getInstance(instance).getStringValue("Installer"+File.separator+"Subsystems"+File.separator+packageIdName.getId(), "nINSTALL");
				isPackageInstalled = ((installState != null) && (installState.equals("1")));
			}
			
			logger.info(prefix + "Package '" + packageIdName + "' is " + ( (isPackageInstalled) ? "installed." : "NOT installed."));
		}
		
		isAnyPackageInstalled |= isPackageInstalled;

		return isPackageInstalled;
	}

	/**
	 * A global force (force=All or force=Server=) answers true for every package; otherwise the
	 * answer comes from the per-package map, and unknown ids give false.
	 */
	public static boolean isforceServerConfig(SetupWebConsole.IdNameItem packageIdName) 
	{
		if (forceAllConfig || forceAllServerConfig) 
		{
			return true;
		}

		return (forceServerConfig.containsKey(packageIdName.getId())) ? 
					forceServerConfig.get(packageIdName.getId()) : false;
	}

	/**
	 * Same as isforceServerConfig, using forceAllApplicationConfig and the application map.
	 */
	public static boolean isforceApplicationConfig(SetupWebConsole.IdNameItem packageIdName) 
	{
		if (forceAllConfig || forceAllApplicationConfig) 
		{
			return true;
		}

		return (forceApplicationConfig.containsKey(packageIdName.getId())) ? 
					forceApplicationConfig.get(packageIdName.getId()) : false;
	}

	/**
	 * Maps a number to a log level name: 0 gives OFF, 1 ERROR, 2 WARN, 3 or 4 INFO, 5 to 7 DEBUG,
	 * and 8 or higher TRACE. Branches are tested in order, so 7 stops at DEBUG, while null and
	 * negative values match none and return null.
	 */
	public static String getLogLevel(Integer logLevel) 
	{

		String logLevelStr = null;

		if (logLevel != null && logLevel == 0) {
			logLevelStr = "OFF";
		} else if (logLevel != null && logLevel > 0 && logLevel <= 1) {
			logLevelStr = "ERROR";
		} else if (logLevel != null && logLevel > 1 && logLevel <= 2) {
			logLevelStr = "WARN";
		} else if (logLevel != null && logLevel > 2 && logLevel <= 4) {
			logLevelStr = "INFO";
		} else if (logLevel != null && logLevel > 4 && logLevel <= 7) {
			logLevelStr = "DEBUG";
		} else if (logLevel != null && logLevel >= 7) {
			logLevelStr = "TRACE";
		}

		return logLevelStr;
	}

	/**
	 * Prints the Arguments missing warning with Usage
	 */
	private static void printUsage() 
	{
		// Logged at error level rather than printed, so it appears wherever the logger writes.
		StringBuilder sb = new StringBuilder("Usage: SetupWebConsole");
		sb.append(" -").append(CV_INSTANCE).append("={instance, e.g. Instance001}");
		sb.append(" -").append(CV_FORCE_CONFIG).append("={true|false}");
		sb.append(" -").append(CV_INSTALL).append("={INSTALL|UPDATE|UNINSTALL|NOCHANGE}");
		sb.append(" -").append(CV_UNINSTALLED_PACKAGES).append("={comma delimited list of package IDs}");
		sb.append(" [-").append(PARAM_PRECHECK).append("]");
		
		logger.error(prefix + sb.toString());
	}

	public static void backupFile(File sourceFile) throws IOException
	{
		logger.info(prefix + "Starting Backup for " + sourceFile);

		// Pattern is year, month, day, hour of day from 1 to 24 (kk), and minute, so the backup
		// name changes at most once per minute.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddkkmm"); // a specific format for the backup files
		// Splits the absolute path at its last dot: "/opt/x/server.xml" gives "/opt/x/server" and
		// "xml". The path must contain such a dot, since tokens[1] is read on the next line.
		String[] tokens = sourceFile.getAbsolutePath().split("\\.(?=[^\\.]+$)"); // using regex to split a filename into
																					// two parts
		File destFile = new File(tokens[0] + "_backup_" + dateFormat.format(new Date()) + "." + tokens[1]);
		logger.info(prefix + "Backup File: " + destFile);

		// Creates an empty file when missing; opening it in "rw" mode below writes into that file.
		if (!destFile.exists()) { // create a backup file if it doesn't exist
			destFile.createNewFile();
		}

		RandomAccessFile source = null;
		RandomAccessFile destination = null;

		try {
			// Both files are closed in the finally block even if the transfer throws, and the
			// IOException then reaches the caller.
			source = new RandomAccessFile(sourceFile, "r");
			FileChannel sourceChannel = source.getChannel();
			destination = new RandomAccessFile(destFile, "rw");
			FileChannel destinationChannel = destination.getChannel();
			long position = 0;
			long count = sourceChannel.size();
			logger.info(prefix + "Starting transfer....");
			// Copies from position 0 for the full current size of the source in a single
			// transferTo call.
			sourceChannel.transferTo(position, count, destinationChannel);
			logger.info(prefix + "Transfer Completed.");
		} finally {
			if (source != null) {
				source.close();
			}
			if (destination != null) {
				destination.close();
			}
		}
		logger.info(prefix + "Backup Completed for " + sourceFile);

	}
	
	/**
	 * Creates the path by joining the SubFolders on Root Folder.
	 * 
	 * @param rootFolder 	Root Folder Path
	 * @param subFolders 	Sub Folders
	 * @return
	 */
	public static String getPath(String rootFolder, String... subFolders) {
		return getPath(rootFolder, false, subFolders);
	}
	
	/**
	 * Creates the path by joining the SubFolders on Root Folder.
	 * 
	 * @param rootFolder 		Root Folder Path
	 * @param isWindowsStyle	The path separtor will be Windows style, i.e "Cat/dog" will produce C:\cat\dog on windows
	 * @param subFolders 		Sub Folders
	 * @return
	 */
	public static String getPath(String rootFolder, boolean isWindowsStyle, String... subFolders) {
		
		// Returns "" when the root is null or no subfolders are given. Each subfolder is resolved
		// against the previous path, and getAbsolutePath resolves a relative root against the
		// working directory.
		if (rootFolder != null && subFolders != null && subFolders.length > 0)
		{
			File path = new File(rootFolder);
			for (String subFolder : subFolders) 
			{
				path = new File(path, subFolder);
			}
			
			if (isWindowsStyle)
			{
				return path.getAbsolutePath();
			}
			else
			{
				// Turns every backslash into a slash: on Windows, root "C:\cv" with "WebConsole"
				// and "WEB-INF" gives "C:/cv/WebConsole/WEB-INF". With isWindowsStyle true the
				// platform's own separator is kept unchanged.
				return path.getAbsolutePath().replace("\\", "/");
			}
		} else {
			return "";
		}
	}
}
