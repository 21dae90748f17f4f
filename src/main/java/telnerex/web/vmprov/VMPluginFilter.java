/*
 * Writes manageVM-plugin.xml from a template on the first request that passes through the filter.
 * It fills in that request's scheme, host, port and context path, plus a tab title that depends on
 * the OEM. A static flag records that the file was written, so later requests go straight down the
 * chain. If generation throws, the flag stays unset and the next request tries again.
 */
package telnerex.web.vmprov;

import telnerex.web.core.net.ServerException;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebFilter(filterName = "vMPluginFilter")
public class VMPluginFilter implements Filter {

    private static final Logger logger = LoggerFactory
            .getLogger(VMPluginFilter.class);

    /**
     * Static, so it is shared by every instance of this filter within the class loader.
     */
    private static boolean pluginInitialized = false;
    private ServletContext servletContext;

    public void init(FilterConfig config) throws ServletException {
        // Kept because both initVMPlugin and getTabTitle resolve file paths and attributes through
        // it.
        this.servletContext = config.getServletContext();
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response,
            FilterChain chain) throws IOException, ServletException {
        if (!pluginInitialized) {
            initVMPlugin(request, servletContext);
            // Set only after initVMPlugin returns normally; a ServerException skips this line and
            // propagates out of doFilter.
            pluginInitialized = true;
        }
        chain.doFilter(request, response);
    }

    @Override
    public void destroy() {

    }

    // Fills the plugin template with this server's address and tab title
    private void initVMPlugin(ServletRequest request,
            ServletContext servletContext) {
        
        String xmlContents = null;
        InputStreamReader in = null;
        FileWriter writer = null;
        
        try {
            // getRealPath maps the web-application path to a file on disk, and the template must
            // exist at that location.
            File file = new File(
                    servletContext.getRealPath("/manageVM-plugin.template.xml"));
            in = new FileReader(file);
            // One read call fills at most 4096 characters into the template text. An empty file
            // makes read return -1, so the String constructor throws and the catch below reports a
            // ServerException.
            char[] target = new char[4096];
            int len = in.read(target);
            xmlContents = new String(target, 0, len);
        }
        catch (Exception e) {
            logger.error(
                    "Error occurred while reading plugin.xml file", e);
            // Read errors are logged and rethrown as an unchecked ServerException, so the request
            // fails and the flag stays unset.
            throw new ServerException(
                    "manageVM-plugin.xml file not initialized.");
        }
        finally{
            try {
                if (in != null) {
                    in.close();
                }
            }
            catch (IOException e) {
                logger.error("Error occurred while closing filereader to manageVM-plugin.xml", e);
            }
        }

        try {
            // For example, server name S on port 8443 under context /vm gives "S:8443/vm", which
            // replaces every {contextUrl} placeholder.
            String contextUrl = request.getServerName() + ":"
                    + request.getServerPort() + servletContext.getContextPath();
            xmlContents = xmlContents.replace("http://",
                    request.getScheme() + "://");
            xmlContents = xmlContents.replace("{contextUrl}", contextUrl);
            xmlContents = xmlContents.replace("{tabTitle}", getTabTitle());
            // Written next to the template; FileWriter creates the file or truncates an existing
            // one.
            File file = new File(servletContext.getRealPath("/manageVM-plugin.xml"));
            writer = new FileWriter(file);
            writer.write(xmlContents.toCharArray());
        }
        catch (Exception e) {
            logger.error("Error occurred while initializing plugin.xml file", e);
            throw new ServerException("manageVM-plugin.xml file not initialized.");
        }
        finally{
            try {
                if (writer != null) {
                    writer.close();
                }
            }
            catch (IOException e) {
                logger.error("Error occurred while closing outputstream to manageVM-plugin.xml", e);
            }
        }
    }
    
    private String getTabTitle(){
        // OEM_ID is read as an Integer attribute, and a null or non-positive id leads to the plain
        // title.
        Integer OEMid = (Integer) servletContext.getAttribute("OEM_ID");
        if (OEMid != null && OEMid.intValue() > 0) {
            // Each OEM's message bundle is read from its own folder, /OEM/<id>/i18n.
            String configFile = servletContext.getRealPath("/OEM/" + OEMid + "/i18n/MessagesBundle.properties");
            Properties props = new Properties();
            try {
                props.load(new FileReader(configFile));
                // With vendor name V the title becomes "V Backups"; a missing key, or any error
                // while loading, gives plain "Backups".
                String vendor = (String)props.get("OEM.vendorName");
                if(vendor == null){
                    return "Backups";
                }
                else{
                    return vendor + " Backups";
                }
            } 
            catch (Exception e) {
                logger.error("Error", e);
                return "Backups";
            }
        }
        else{
            return "Backups";
        }
    }
}
