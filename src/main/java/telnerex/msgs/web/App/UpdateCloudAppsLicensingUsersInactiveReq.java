/*
 * Declares no fields of its own, so all its state comes from CloudAppsLicensingInfos.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;

import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name="AppUpdateCloudAppsLicensingUsersInactive")
public class UpdateCloudAppsLicensingUsersInactiveReq extends CloudAppsLicensingInfos 
{
    public UpdateCloudAppsLicensingUsersInactiveReq(){}

    /**
     * super(obj) has to be the first statement, so the superclass gets the source, even a null
     * one, before the check below. Nothing follows the check.
     */
    public UpdateCloudAppsLicensingUsersInactiveReq(UpdateCloudAppsLicensingUsersInactiveReq obj){
        super(obj);
        if(obj == null){
            return;
        }

    }
    

    /**
     * Empty because this class adds no fields.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();
        return list;
    }     
    
    public interface Fields {
    }
    
}
