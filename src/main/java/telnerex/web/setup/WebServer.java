/*
 * Works out which Tomcat installations the setup run must configure and rewrites their
 * configuration in a fixed order. The constructor reads the running Tomcat version once, and every
 * server.xml update then reuses it. setupTomcat picks one Tomcat home from registry values or
 * install-relative paths, based on the static install flags of SetupWebConsole. It then runs the
 * per-file updaters, writes catalina.properties and rewrite.config, and sets the default app in
 * the registry. A separate search-engine home gets a reduced pass, and setServerLogLevel maps a
 * registry debug level onto the logback root logger.
 */
package telnerex.web.setup;

import ch.qos.logback.classic.Level;

import telnerex.cte.registry.CvRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebServer {
	private static Logger logger 							               = LoggerFactory.getLogger(WebServer.class);
	/**
	 * Registry value name holding the Tomcat home; it is read under several different registry
	 * keys.
	 */
	private static final String CV_TOMCAT_HOME_KEY 			               = "sZTOMCATHOME";
	private static final String APACHE_CONF_DIR							   = "/conf/";
	private static final String APACHE_CATALINA_PROPERTIES 				   = "/conf/catalina.properties";
	/**
	 * Relative paths that are resolved against the chosen Tomcat home with new File(parent,
	 * child).
	 */
	private static final String REWRITE_CONFIG_HOST_FILE 			 	   = "/conf/Catalina/localhost/rewrite.config";
	private static final String CUSTOM_REWRITE_CONFIG_HOST_FILE 		   = "/conf/Catalina/localhost/customrewrite.config";					
	private static final String CV_SEARCHENGINE_DIR 		               = "CIServer";
	private static final String CV_APACHE_DIR				 	           = "Apache";
	private static final String TOMCAT_DEBUG_LEVEL 			 	           = "Tomcat_DebugLevel";
	/**
	 * Assigned once in the constructor and passed to every server.xml update; it is "0" when the
	 * version lookup fails.
	 */
	private String tomcatInstalledVersion;
	
	/**
	 * Joins the folders one level at a time and returns an absolute path with forward slashes. For
	 * example, ("C:\\gx", "Apache") gives "C:/gx/Apache". A null root, a null array or no
	 * subfolders gives "", which callers treat as no home.
	 */
	static String getPath(String rootFolder, String... subFolders) {
		if (rootFolder == null || subFolders == null || subFolders.length <= 0) {
			return "";
		}
		File path = new File(rootFolder);
		for (String subFolder : subFolders) {
			path = new File(path, subFolder);
		}
		return path.getAbsolutePath().replace("\\", "/");
	}


	public WebServer(boolean precheck) {
		if (precheck) {
			// A true flag always aborts construction, so precheck callers never reach setup.
			throw new SetupException(SetupExitCode.INVALID_PARAMETERS, "PreCheck mode is no longer supported");
		}				
		tomcatInstalledVersion = getInstalledTomcatVersion();		
	}
		
	/**
	 * Callers must set the SetupWebConsole install flags before calling this, because they decide
	 * which homes get configured.
	 */
	public void setupTomcat(String instance, String gxHomeDir, boolean forceAllConfig, KeystoreOptions keystoreOptions, TruststoreOptions truststoreOptions, NutanixAppOptions nutanixAppOptions) {
		String tomcatHome = null;							
		boolean isForSearchServerConfig = false;
		logger.info("Starting Tomcat Setup");		
		// Lookups run in priority order, and a later one only runs while tomcatHome is still null.
		// The first non-null registry value or path wins. A "" from getPath also counts as found
		// and stops the later lookups.
		if(SetupWebConsole.isComplianceSearchInstalled || SetupWebConsole.isWebConsoleInstalled || SetupWebConsole.isWebServerInstalled || SetupWebConsole.isAdminConsoleInstalled || SetupWebConsole.isHealthcareVNAInstalled || SetupWebConsole.isWebServerContainerInstalled) {
            if(SetupWebConsole.isWebConsoleInstalled)
			    tomcatHome = CvRegistry.getInstance(instance).getStringValue("WebConsole",CV_TOMCAT_HOME_KEY);
            if (tomcatHome == null && SetupWebConsole.isComplianceSearchInstalled) 
            	tomcatHome = CvRegistry.getInstance(instance).getStringValue("DM2WebSearchClient",CV_TOMCAT_HOME_KEY);
            if (tomcatHome == null && (SetupWebConsole.isWebServerInstalled || SetupWebConsole.isWebServerContainerInstalled))
    			tomcatHome = getPath(gxHomeDir,CV_APACHE_DIR);
            if (tomcatHome == null && SetupWebConsole.isAdminConsoleInstalled)
            	tomcatHome = CvRegistry.getInstance(instance).getStringValue("AdminConsole",CV_TOMCAT_HOME_KEY);
            if (tomcatHome == null && SetupWebConsole.isHealthcareVNAInstalled)
    			tomcatHome = getPath(gxHomeDir,CV_APACHE_DIR);     				
			logger.info("Tomcat Home Directory: " + tomcatHome);
			// The updaters assume an existing home, so an empty or missing value skips the whole
			// main configuration.
			if (tomcatHome != null && !tomcatHome.isEmpty()) {				
				// server.xml comes first. catalina.properties and rewrite.config run only for the
				// main home.
				setupServerDotXml(instance,gxHomeDir, tomcatHome, forceAllConfig, isForSearchServerConfig, keystoreOptions, truststoreOptions, nutanixAppOptions);
				setupTomcatUsersDotXml(tomcatHome,forceAllConfig);
				setupWebDotXml(tomcatHome,forceAllConfig);
				setupContextDotXml(tomcatHome);
				setupCatalinaProperties(tomcatHome,forceAllConfig);
				setDefaultTomcatApp(instance);				
				setRewriteConfigForHost(tomcatHome);
			}
		}
		// Runs independently of the block above, so both homes can be configured in one call. The
		// search home gets no keystore, truststore or app options, and it skips context.xml,
		// catalina.properties, the default app and rewrite rules.
		if (SetupWebConsole.isSearchInstalled) {
            isForSearchServerConfig = true;
            tomcatHome = getPath(gxHomeDir,CV_SEARCHENGINE_DIR);
            logger.info("Tomcat Home Directory: " + tomcatHome);
			if (tomcatHome != null && !tomcatHome.isEmpty()) {				
				setupServerDotXml(instance,gxHomeDir, tomcatHome, forceAllConfig, isForSearchServerConfig, null, null, null);
				setupTomcatUsersDotXml(tomcatHome,forceAllConfig);
				setupWebDotXml(tomcatHome,forceAllConfig);
			}
		}
		logger.info("Tomcat Setup Complete");
	}
	
	/**
	 * Calls the static getServerNumber method of Tomcat's ServerInfo by reflection, through this
	 * class's loader. A missing class or method, or a non-String result, leaves the default "0"
	 * and only logs the problem.
	 */
	private String getInstalledTomcatVersion(){
		logger.info("Getting Installed Tomcat Version");
		String version = "0";
		try {			
			Class<?> clazz = WebServer.class.getClassLoader().loadClass("org.apache.catalina.util.ServerInfo");
			Method method = clazz.getMethod("getServerNumber");
			Object versionObj = method.invoke(null);
			if(versionObj instanceof String) {
				version = (String)versionObj;
			}			
		}catch(Exception e){
			logger.error("Error while getting Tomcat Version",e);
		}
		logger.info("Installed Tomcat Version: "+version);
		return version;
	}

	private void setupContextDotXml(String tomcatHome) {
		new UpdaterForContextXml(tomcatHome).update();	
	}
	
	private void setupServerDotXml(String instance, String gxHomeDir,String tomcatHome, boolean forceAllConfig, boolean isForSearchServerConfig, KeystoreOptions keystoreOptions, TruststoreOptions truststoreOptions, NutanixAppOptions nutanixAppOptions) {
		new UpdaterForServerXml(tomcatHome, gxHomeDir, instance, tomcatInstalledVersion, isForSearchServerConfig, forceAllConfig, keystoreOptions, truststoreOptions, nutanixAppOptions).update();
	}
	
	private void setupTomcatUsersDotXml(String tomcatHome, boolean forceAllConfig) {
		new UpdaterForTomcatUsersXml(tomcatHome, forceAllConfig).update();
	}
	
	private void setupWebDotXml(String tomcatHome, boolean forceAllConfig) {
		new UpdaterForWebXml(tomcatHome, forceAllConfig).update();
	}
	
	/**
	 * Reads the integer debug level under the EventManager key and lets
	 * SetupWebConsole.getLogLevel map it to a level name. A null name leaves the root level
	 * unchanged. Any exception is logged without its stack trace, and the method then returns
	 * normally.
	 */
	public void setServerLogLevel(String instance) {
		logger.trace("Configuring root log level (using level from Tomcat registry entry)");
		try {
			String tomcatLogLevel = SetupWebConsole.getLogLevel(CvRegistry.getInstance(instance).getIntValue("EventManager", TOMCAT_DEBUG_LEVEL));
			if (tomcatLogLevel != null) {
				logger.trace("Root log Level: " + tomcatLogLevel);
				// The cast only succeeds when logback is the SLF4J binding; otherwise the catch
				// block handles the failure.
				ch.qos.logback.classic.Logger rootLogger = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("ROOT");
				// The name is upper-cased so that it matches logback level names. Logback's
				// toLevel falls back to DEBUG for an unrecognized name.
				rootLogger.setLevel(Level.toLevel(tomcatLogLevel.toUpperCase()));
			}
		} catch (Exception e) {
			logger.error("Configuring WebConsole Log Level Failed.");
		}
		logger.trace("Configured WebConsole Log Level.");
	}
	
	// Sets up 'rewrite.config' file at Host level
	private void setRewriteConfigForHost(String tomcatHome) {
		logger.info("Configuring Rewrite rule at Host level started");
		// The generated file is rebuilt from scratch on every run. Lasting custom rules belong in
		// customrewrite.config.
		File rewriteConfigFile = new File(tomcatHome, REWRITE_CONFIG_HOST_FILE);
		File customRewriteConfigFile = new File(tomcatHome, CUSTOM_REWRITE_CONFIG_HOST_FILE);
		try {
			File parentPath = rewriteConfigFile.getParentFile();
			if (parentPath != null)
				parentPath.mkdirs();
			PrintWriter writer = new PrintWriter(rewriteConfigFile);
			writer.println("#=============================================================");
			writer.println("# THIS IS A GENERATED FILE - MANUAL EDITS WILL BE OVERWRITTEN");
			writer.println("#=============================================================\n");			
			// Custom lines are copied verbatim ahead of the built-in rules. The rewrite valve
			// evaluates rules in file order, so custom rules are checked first.
			if(customRewriteConfigFile.exists()) {
				logger.info("Custom rewrite config file found - prepending {} to {}", CUSTOM_REWRITE_CONFIG_HOST_FILE, REWRITE_CONFIG_HOST_FILE);
				writer.println("# [Begin] Entries added from " + CUSTOM_REWRITE_CONFIG_HOST_FILE);				
				BufferedReader customReader = new BufferedReader(new FileReader(customRewriteConfigFile));
				String line;
				do {
					line = customReader.readLine();
					if(line != null) {
						writer.println(line);
					}
				}while(line != null);
				writer.println("\n# [End] Entries added from " + CUSTOM_REWRITE_CONFIG_HOST_FILE +"\n");
				customReader.close(); 			
			} else {
				logger.info("Custom rewrite config file is not present");
			}
			
			writer.println("RewriteRule ^/adminconsole/(.*)$ /commandcenter/$1 [R=301]");
			writer.println("RewriteRule ^/adminconsole /commandcenter/ [R=301]");
			// The embedded \n puts the RewriteCond and its RewriteRule on separate lines. Each
			// condition applies only to the rule that follows it.
			writer.println("RewriteCond %{QUERY_STRING} page=fs\nRewriteRule ^/webconsole/summary/index\\.do /commandcenter/?mode=eu#/devices?mode=edgeMode [R=301,NE]");
			writer.println("RewriteCond %{QUERY_STRING} ^.*clientId=([0-9]*).*$\nRewriteRule ^/webconsole/clientDetails/fsDetails\\.do$ /commandcenter/?mode=eu#/devices/%1?mode=edgeMode [R=301,NE]");
			// %1 and %2 are the clientId and path groups captured by the RewriteCond. NE keeps the
			// # and query characters unescaped in the redirect.
			writer.println("RewriteCond %{QUERY_STRING} ^.*clientId=([0-9]*).*path=([^&]*).*$\nRewriteRule ^/webconsole/browse/fsBrowse\\.do$ /commandcenter/?mode=eu#/deviceBrowseForAgents/?clientId=%1&path=%2&mode=edgeMode [R=301,NE]"); 
			writer.close();
		} catch(Exception e) {
			logger.error("Error while configuring rewrite.config for Host",e);
		}
		
		logger.info("Configuring Rewrite rule at Host level completed");
	}
	
	/**
	 * Makes sure session activity checking is enabled. The file is rewritten only when forced or
	 * when the entry is missing.
	 */
	private void setupCatalinaProperties(String tomcatHome, boolean forceAllConfig) {
		logger.info("Configuring Tomcat's catalina.properties");	
		logger.info("Force Config for Tomcat's tomcat-users.xml " + forceAllConfig);
		File catalinaFile = new File(tomcatHome, APACHE_CATALINA_PROPERTIES);		
		// A missing or read-only file is skipped silently.
		if(catalinaFile.exists() && catalinaFile.canWrite()) {
			try {
				boolean isWriteRequired = forceAllConfig;
				boolean isActivityCheckEntryExists = false;
	            FileReader reader = new FileReader(catalinaFile);
	            BufferedReader br = new BufferedReader(reader);
	            List<String> contents = new ArrayList<String>();
	            String line = "";
	            while((line = br.readLine()) != null) {  
	            	// Any line starting with the key and containing "true" anywhere counts as
	            	// enabled, whatever the exact form of its value.
	            	if(line.startsWith("org.apache.catalina.session.StandardSession.ACTIVITY_CHECK") && line.contains("true")) {
	            		isActivityCheckEntryExists = true;
	            	}
	            	contents.add(line);   
	            }
	            br.close(); 
	            reader.close();
	            if(!isActivityCheckEntryExists) {
	            	// The entry is appended at the end of the file, after all existing content.
	            	contents.add("org.apache.catalina.session.StandardSession.ACTIVITY_CHECK=true");
	            }
	            // Rewriting the file drops nothing, because every original line was kept in
	            // contents, in order.
	            if(isWriteRequired || !isActivityCheckEntryExists) {
	            	PrintWriter writer = new PrintWriter(catalinaFile);
	            	for(String l : contents) {
	            		writer.println(l);		            	
	            	}
	            	writer.close();
	            }else {
	            	logger.info("Nothing changed in catalina.properties");
	            }
			} catch(Exception e) { 
				logger.error("Error while configuring catalina.properties",e);
			}
		}
	}
  // Sets the default Tomcat app if none is configured, and replaces a configured adminconsole with commandcenter
   private void setDefaultTomcatApp(String instance){  
	    String tomcatDefaultApp = null;
	    // A null or empty value counts as unset.
	    tomcatDefaultApp = CvRegistry.getInstance(instance).getStringValue("WebConsole", "customDefaultApp");	    
	    if( tomcatDefaultApp == null || tomcatDefaultApp.isEmpty()){
	    	// Only a fresh install defaults to commandcenter. Every other install type gets
	    	// webconsole.
	    	if(SetupWebConsole.currentInstallType == SetupWebConsole.InstallType.INSTALL){
	    		CvRegistry.getInstance(instance).setStringValue("WebConsole", "customDefaultApp", "commandcenter");
	    		logger.info("Updating Tomcat default app to commandcenter");
	    	}else{
	    		CvRegistry.getInstance(instance).setStringValue("WebConsole", "customDefaultApp", "webconsole");
	    		logger.info("Updating Tomcat default app to webconsole");
	    	}	    		    
	    }else{
	    	logger.info("Tomcat default app is already set as " + tomcatDefaultApp);
	    	// The comparison is exact and case-sensitive, so only the value "adminconsole" is
	    	// migrated.
	    	if(tomcatDefaultApp.equals("adminconsole")){
	    		CvRegistry.getInstance(instance).setStringValue("WebConsole", "customDefaultApp", "commandcenter");
	    		logger.info("Updating Tomcat default app from adminconsole to commandcenter");
	    	}
	    }	    
    }
}
