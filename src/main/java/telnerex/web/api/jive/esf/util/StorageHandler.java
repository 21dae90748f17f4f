/*
 * Keeps one JiveContext per tenant id in two places: as a JSON string in
 * WEB-INF/jiveconfig.properties under the tenant id key, and cached as a servlet context attribute
 * under the same key. saveContext writes to both, loadContext tries the cache first and fills it
 * from the file, and removeContext deletes from both. Each of the three reads the whole file
 * before rewriting it, so the file must already exist, which createConfigFile ensures. A missing
 * file shows up as a caught IOException.
 */
package telnerex.web.api.jive.esf.util;

import com.google.gson.Gson;

import telnerex.web.api.jive.esf.model.JiveContext;

import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageHandler {

	private static final Logger logger = LoggerFactory.getLogger(StorageHandler.class);

	/**
	 * Returns true only when the file was read and rewritten with the tenant's entry. jiveContext
	 * must be non-null, since its tenant id is logged before the try.
	 */
	public static Boolean saveContext(JiveContext jiveContext ,HttpServletRequest request) {
		Boolean Status = true;
		FileInputStream in = null;
		FileOutputStream out = null;
		
        Properties prop = new Properties();
		logger.info("Saving Jive Context for tenant_id: "+jiveContext.getTenantId());
        try{
        	in = new FileInputStream(request.getServletContext().getRealPath("/WEB-INF/jiveconfig.properties"));
        	prop.load(in);
        	in.close();
        	
        	// Opening the output stream empties the file, so until store runs, the properties
        	// loaded above are the only copy of the other tenants' entries.
        	out = new FileOutputStream(request.getServletContext().getRealPath("/WEB-INF/jiveconfig.properties"));    	
        	Gson gson = new Gson();
        	String jiveContextJson = gson.toJson(jiveContext);
        	logger.info("jiveContextJson serialized");
        	String tenantIdKey = jiveContext.getTenantId();
        	
        	// With no tenant id, the loaded entries are still stored back unchanged and false is
        	// returned.
        	if(tenantIdKey==null || jiveContextJson==null){
        		logger.error("Failed to Write to properties file");
            	Status = false;
            }
            else{
            	logger.trace("Setting Servlet Context and writing to properties file");
            	// The cache is set before the file is written, so a later store failure still
            	// leaves this context visible to loadContext.
            	request.getServletContext().setAttribute(tenantIdKey, jiveContext);
            	prop.setProperty(tenantIdKey, jiveContextJson);
            }
            prop.store(out, null);
        }catch (IOException io){
        	Status = false;
            logger.error("Storage Handler failing due to Exception: ",io);
        }catch (Exception e){
            Status = false;
            logger.error("Storage Handler failing due to Exception: ",e);
        }finally{
			try{
				if(out!=null)
					out.close();
			}
			catch(Exception e){
				logger.error("Exception: ",e);
			}
		}
        return Status;
	}

	/**
	 * Returns the cached context if present, else the one parsed from the file. It returns null
	 * when the tenant id is null, the file has no entry, or reading or parsing fails.
	 */
	public static JiveContext loadContext(String tenantId, HttpServletRequest request) {
		JiveContext jiveContext = null;
		logger.info("Loading Jive Context for tenant_id: "+tenantId);
		if(tenantId==null){
			logger.error("Failed to Load Jive Context. tenant_idNot Provided.");
			return null;
		}
		jiveContext = (JiveContext)request.getServletContext().getAttribute(tenantId);
		
		// Fall back to the properties file and cache the result in the servlet context
		if (jiveContext ==null){
			logger.info("Loading Jive Context from file");
			FileInputStream in = null;
			Properties prop = new Properties();
			try{
				in = new FileInputStream(request.getServletContext().getRealPath("/WEB-INF/jiveconfig.properties"));
	        	prop.load(in);
	        	in.close();
	            
	            String jiveContextJson = prop.getProperty(tenantId);
	            Gson gson = new Gson();
	            if(jiveContextJson!=null){
	            	logger.info("Jive Context Successfully Loaded from file");
	            	jiveContext = (JiveContext)gson.fromJson(jiveContextJson, JiveContext.class);
	            	
	            	if(jiveContext!=null){
	            		logger.info("Saving Jive Context to Servlet Context");
	            		request.getServletContext().setAttribute(tenantId, jiveContext);
	            	}
	            }
	        }catch(IOException io){
	        	jiveContext = null;
	            logger.error("Storage Handler failing due to Exception: ",io);
	        }catch(Exception e){
	            jiveContext = null;
	            logger.error("Storage Handler failing due to Exception: ",e);
	        }
		}
		else{
			logger.info("Jive Context loaded from Servlet Context");
		}
		return jiveContext;
	}
	
	/**
	 * Removes the tenant from the cache and the file. Removing an absent key is a no-op, and the
	 * file is rewritten even then.
	 */
	public static void removeContext(String tenantId,HttpServletRequest request){
		logger.info("Removing Jive Context for tenant_id: "+tenantId);
		JiveContext jiveContext = null;
		jiveContext = (JiveContext)request.getServletContext().getAttribute(tenantId);
		if (jiveContext !=null){
			logger.info("Removing Jive Context from Servlet Context");
			request.getServletContext().removeAttribute(tenantId);
		}
		
		FileInputStream in = null;
		FileOutputStream out = null;
		Properties prop = new Properties();
		try{
        	in = new FileInputStream(request.getServletContext().getRealPath("/WEB-INF/jiveconfig.properties"));
        	prop.load(in);
        	in.close();
        	
        	out = new FileOutputStream(request.getServletContext().getRealPath("/WEB-INF/jiveconfig.properties"));
        	logger.info("Removing Jive Context from Properties File");
            prop.remove(tenantId);
            prop.store(out, null);
        }catch (IOException io){
        	jiveContext = null;
            logger.error("Storage Handler failing due to Exception: ",io);
        }catch (Exception e){
            jiveContext = null;
            logger.error("Storage Handler failing due to Exception: ",e);
        }finally{
			try{
				if(out!=null)
					out.close();
			}
			catch(Exception e){
				logger.error("Exception: ",e);
			}
		}
	}
	
	/**
	 * Creates an empty jiveconfig.properties in the given directory if none exists. An existing
	 * file is left untouched, and a missing directory only logs the IOException.
	 */
	public static void createConfigFile(String ConfigFilePath){
		String FileName = "jiveconfig.properties";
		try {
		      File  jiveConfig = new File(ConfigFilePath+ "/" +FileName);
		      if (jiveConfig.createNewFile()) {
		        logger.info(FileName + " file created at " +ConfigFilePath);
		      } 
		      else {
		        logger.info(FileName + " already exists at " +ConfigFilePath);
		      }
		    } 
		catch (IOException e) {
	      logger.error("Failing due to Exception: ",e);
	    }
	}
	
	
}
