package telnerex.web;

import java.io.File;
import java.net.InetAddress;

import org.apache.catalina.Context;
import org.apache.catalina.Wrapper;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.DirResourceSet;
import org.apache.catalina.webresources.FileResourceSet;
import org.apache.catalina.webresources.JarResourceSet;
import org.apache.catalina.webresources.StandardRoot;
import org.apache.tomcat.util.descriptor.web.ContextEnvironment;
import org.apache.tomcat.util.descriptor.web.ContextResource;
import org.atmosphere.cpr.AtmosphereServlet;
import org.glassfish.jersey.servlet.ServletContainer;
import org.jboss.weld.environment.servlet.Listener;

/**
 * Starts the web server on embedded Tomcat: one context for each web application the code names
 * (webconsole and the admin console, commandcenter), each with the JNDI entries that
 * core/config/CVCoreConfig reads, Weld (CDI), Jersey at /service/* and Atmosphere at /ws/*.
 * Settings are system properties: web.port (8080), web.docBase (src/main/webapp),
 * web.contexts (webconsole,commandcenter), baseURL (the CommServe's web service; by default the
 * stand-in on this machine, port cs.port, 8081), csGUID, crEngineURL, forceHttps, logsFolder.
 */
public class WebServer {

	public static void main(String[] args) throws Exception {
		start().getServer().await();
	}

	/** Starts Tomcat with the contexts and returns it once they are up. */
	public static Tomcat start() throws Exception {
		int port = Integer.getInteger("web.port", 8080);
		String docBase = new File(System.getProperty("web.docBase", "src/main/webapp")).getAbsolutePath();
		String host = InetAddress.getLocalHost().getHostName();
		// The compiled classes are shown to each context as /WEB-INF/classes, where Tomcat looks for
		// @WebFilter/@WebServlet/@WebListener classes and Weld for the bean archive.
		File classes = new File(WebServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		String baseURL = System.getProperty("baseURL", "http://" + host + ":" + Integer.getInteger("cs.port", 8081) + "/webservice/");

		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(new File(System.getProperty("java.io.tmpdir"), "telnerex-web-" + port).getAbsolutePath());
		tomcat.setPort(port);
		tomcat.getConnector();
		tomcat.enableNaming();

		for (String name : System.getProperty("web.contexts", "webconsole,commandcenter").split(",")) {
			Context ctx = tomcat.addWebapp("/" + name.trim(), docBase);
			WebResourceRoot resources = new StandardRoot(ctx);
			resources.addPreResources(classes.isDirectory()
					? new DirResourceSet(resources, "/WEB-INF/classes", classes.getPath(), "/")
					: new JarResourceSet(resources, "/WEB-INF/classes", classes.getPath(), "/"));
			// Weld and the CDI API keep their container in static fields; like a WAR's WEB-INF/lib, each web
			// application gets its own copy of their jars, so that CDI.current() finds that application's beans.
			for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
				String jar = new File(entry).getName();
				if (jar.endsWith(".jar") && (jar.startsWith("weld-") || jar.startsWith("jakarta.enterprise."))) {
					resources.addPostResources(new FileResourceSet(resources, "/WEB-INF/lib/" + jar, entry, "/"));
				}
			}
			ctx.setResources(resources);
			// The webconsole maps the Handler family (DefaultHandler), the admin console the Controller family.
			ctx.addParameter("telnerex.handlerFamily", name.trim().equals("commandcenter") ? "Controller" : "Handler");
			env(ctx, "baseURL", baseURL);
			env(ctx, "csGUID", System.getProperty("csGUID", ""));
			env(ctx, "crEngineURL", System.getProperty("crEngineURL", ""));
			env(ctx, "forceHttps", System.getProperty("forceHttps", "false"));
			env(ctx, "logsFolder", System.getProperty("logsFolder", ""));
			ContextResource beanManager = new ContextResource();
			beanManager.setName("BeanManager");
			beanManager.setAuth("Container");
			beanManager.setType("jakarta.enterprise.inject.spi.BeanManager");
			beanManager.setProperty("factory", "org.jboss.weld.resources.ManagerObjectFactory");
			ctx.getNamingResources().addResource(beanManager);

			ctx.addApplicationListener(Listener.class.getName());

			Wrapper jersey = Tomcat.addServlet(ctx, "jersey", ServletContainer.class.getName());
			jersey.addInitParameter("jakarta.ws.rs.Application", "telnerex.web.services.CVJerseyApp");
			// the REST resources under /service/*: the storage-protocol facades, the Jive connector, the browse and data source services
			jersey.addInitParameter("jersey.config.server.provider.packages", "telnerex.web.api,telnerex.web.backupbrowse.ws,telnerex.web.sea.ws");
			jersey.setLoadOnStartup(1);
			ctx.addServletMappingDecoded("/service/*", "jersey");

			Wrapper atmosphere = Tomcat.addServlet(ctx, "atmosphere", AtmosphereServlet.class.getName());
			atmosphere.addInitParameter("org.atmosphere.cpr.packages", "telnerex.web.push,telnerex.web.logmonitoring");
			atmosphere.addInitParameter("org.atmosphere.cpr.AtmosphereInterceptor", "telnerex.web.login.WSAuthInterceptor");
			atmosphere.setAsyncSupported(true);
			atmosphere.setLoadOnStartup(2);
			ctx.addServletMappingDecoded("/ws/*", "atmosphere");
		}

		tomcat.start();
		return tomcat;
	}

	private static void env(Context ctx, String name, String value) {
		ContextEnvironment env = new ContextEnvironment();
		env.setName(name);
		env.setType(String.class.getName());
		env.setValue(value);
		ctx.getNamingResources().addEnvironment(env);
	}
}
