/*
 * Loads resource bundles for a base name and caches one bundle per Locale, then looks up text
 * through EnumUtil using the bundle's base name. The cache is filled under a lock on this manager.
 * A second lookup inside the lock means that two threads asking for a new locale store only one
 * bundle.
 */
package telnerex.cte.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Class to obtain a bundle and get a string 
 * belonging to bundles
 *
 */
public class ResourceBundleManager {

	// base name of the resource bundle
	private String resourceName = null;

	// bundles already loaded, keyed by Locale
	HashMap resources = new HashMap(8);
	
	public ResourceBundleManager()
	{
		
	}
	
    public ResourceBundleManager(String baseName)
    {
    	this.resourceName = baseName;
    }
    
    public String getResourceName()
    {
    	return this.resourceName;
    }
    
    
    public ResourceBundle getResourceBundle(Locale locale) throws MissingResourceException 
    {
    	ResourceBundle bundle = (ResourceBundle) resources.get(locale);
                
    	if (bundle == null) {
    		synchronized (this) {
    			bundle = (ResourceBundle) resources.get(locale);
    			if (bundle == null) {
    				// ResourceBundle.getBundle throws MissingResourceException when nothing
    				// matches, and the exception propagates to the caller. With the no-argument
    				// constructor the base name is null, and this call throws
    				// NullPointerException.
    				bundle = ResourceBundle.getBundle(resourceName, locale);
    				if(bundle ==null)
    				{
    					bundle = ResourceBundle.getBundle(resourceName);
    				}
    				resources.put(locale, bundle);
    			}
    		}
    	}

        return bundle;                    
    }



    public String getText(Locale locale, String key) throws MissingResourceException {
    	
    	// Get the resource bundle for this resource
    	ResourceBundle bundle = getResourceBundle(locale);
    	
    	// call for the get string of the enumerated value
    	return EnumUtil.getLocaleString(key, bundle.getBaseBundleName());
        
    }
}
