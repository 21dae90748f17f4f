/*
 * Plain holder that pairs a cloud name with its list of core names; the setter keeps the given
 * list reference, so later changes to that list show through the getter.
 */
package telnerex.web.logmonitoring;

import java.util.ArrayList;

public class CloudCoreInfo {
        String cloudName;
        ArrayList <String> coreList;
        public ArrayList<String> getCoreList() {
            return coreList;
        }
        public void setCoreList(ArrayList<String> coreList) {
            this.coreList = coreList;
        }
        public String getCloudName() {
            return cloudName;
        }
        public void setCloudName(String cloudName) {
            this.cloudName = cloudName;
        }

        
    }
