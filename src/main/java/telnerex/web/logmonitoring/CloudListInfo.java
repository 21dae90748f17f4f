/*
 * JAXB root bean that groups a list of CloudCoreInfo entries with a user id, a monitoring
 * application type and a scale flag, all set and read through plain accessors.
 */
package telnerex.web.logmonitoring;

import telnerex.msgs.web.TMMsg.MonitoringApplicationType;

import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;

@XmlRootElement
public class CloudListInfo {

    /**
     * Holds the caller's list by reference and stays null until set.
     */
    ArrayList<CloudCoreInfo> cloudList;
    String userId;
    MonitoringApplicationType appType;
    /**
     * Defaults to false; because the accessors are named getIsLmScaleEnabled and
     * setIsLmScaleEnabled, bean tools see the property as isLmScaleEnabled.
     */
    boolean isLmScaleEnabled;
    
    public ArrayList<CloudCoreInfo> getCloudList() {
        return cloudList;
    }
    public void setCloudList(ArrayList<CloudCoreInfo> cloudList) {
        this.cloudList = cloudList;
    }
    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    public void setAppType(MonitoringApplicationType appType) {
    	this.appType = appType;
    }
    
    public MonitoringApplicationType getAppType() {
    	return appType;
    }
    
    public void setIsLmScaleEnabled(boolean isLmScaleEnabled) {
    	this.isLmScaleEnabled = isLmScaleEnabled;
    }
    
    public boolean getIsLmScaleEnabled() {
    	return isLmScaleEnabled;
    }
    
}
