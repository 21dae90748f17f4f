/*
 * Paired getters and setters for a cloud-SSL flag and the CA, certificate and key file paths, plus
 * a getter for the app entity.
 */
package telnerex.ida.mySql;

import telnerex.net.CvEntity;

public interface SSLPanelDataInterface {
	
    public boolean isUseCloudSSL();
	
    public String getSslCAFile();
	
    public String getSslCertFile();

    public String getSslKeyFile();
    
    public CvEntity getAppId();
    
    public void setUseCloudSSL(boolean flag);
    
    public void setSslCAFile(String sslCAFile);
    
    public void setSslCertFile(String sslCertFile);
    
    public void setSslKeyFile(String sslKeyFile);   

}
