/*
 * Builds the root paths that every registry lookup starts from: the instance root, and a per-node
 * cluster root under Machines when sPhysicalNodeName is set.
 */
package telnerex.cte.registry;

import java.io.File;

public abstract class CvRegistryBase implements Registry {
	
	protected String instance = CvRegistry.DEFAULT_INSTANCE;
	protected String rootKey = null;
    protected String clusterRootKey = null;
    
    public CvRegistryBase(String instance) {
    	this.instance = instance;
        String regPath = System.getProperty("CvRegPath", getDefaultRegistryPath());

        rootKey = regPath + instance + File.separator;
        
        // This must follow the rootKey assignment because the lookup reads rootKey; when the value
        // is missing or empty, clusterRootKey stays null.
        String sVMName = this.getStringValue("", "sPhysicalNodeName");
        if(sVMName != null && !sVMName.isEmpty()) {
        	clusterRootKey =  rootKey + "Machines" + File.separator + sVMName + File.separator ;
        }
    }
    
    protected abstract String getDefaultRegistryPath();
}
