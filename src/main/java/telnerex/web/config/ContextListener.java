/*
 * Servlet context listener that starts the application when it is deployed and stops the server
 * monitor when it shuts down.
 */
package telnerex.web.config;

import telnerex.web.core.CVCoreUtil;

import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletContextEvent;
import jakarta.servlet.ServletContextListener;
import jakarta.servlet.annotation.WebListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebListener
public class ContextListener implements ServletContextListener
{
    private static Logger logger = LoggerFactory.getLogger(ContextListener.class);

    @Override
    public void contextDestroyed(ServletContextEvent ctxEvt)
    {
        logger.info("Destroying Context...");
       // Halts the monitor through the ServerUtil found by lookup.
       CVCoreUtil.lookup(ServerUtil.class).stopMonitor();
       logger.info("Context Destroyed.");
    }

    @Override
    public void contextInitialized(ServletContextEvent ctxEvt)
    {
        ServletContext context = ctxEvt.getServletContext();
        // Points JAAS at the deployed jaas.config before initializeApplication runs, so anything
        // it starts sees that login configuration.
        System.setProperty("java.security.auth.login.config", context.getRealPath("/") + "/WEB-INF/classes/jaas.config");
        CVCoreUtil.lookup(ServerUtil.class).initializeApplication(context);
        // A bundle failure is only logged as a warning, and startup continues without the local
        // bundles.
        try 
        {
            new LocalBundleCreator(context.getRealPath("/")).createLocalBundles();
        }
        catch (Exception e)
        {
            logger.warn("\n\n=====================BUNDLES COULD NOT BE CREATED\n=====================\n", e);
        }
        
    }
}
