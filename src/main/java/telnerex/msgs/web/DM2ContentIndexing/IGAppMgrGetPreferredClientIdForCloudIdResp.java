/*
 * Response holding a list of IGAppMgrCloudClientIdInfo entries on top of PrintError. The copy
 * constructor deep-copies the list, and getPreferredClients() creates an empty list on first use
 * and returns the stored one.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

/**
 Generated IGAppMgrGetPreferredClientIdForCloudIdResp class for message IGAppMgrGetPreferredClientIdForCloudId
 **/
public class IGAppMgrGetPreferredClientIdForCloudIdResp extends PrintError

{
   protected List<IGAppMgrCloudClientIdInfo> preferredClients = null;

   public  interface Fields
   {
      public static final String PREFERRED_CLIENTS = "preferredClients";
   }

   public IGAppMgrGetPreferredClientIdForCloudIdResp(){}
   public IGAppMgrGetPreferredClientIdForCloudIdResp(IGAppMgrGetPreferredClientIdForCloudIdResp obj)
   {
      super(obj);
      if(obj == null)
         return;
      // Checks the raw field first, so the getter calls below never allocate. The new list is
      // sized to the source, and each entry is rebuilt with the IGAppMgrCloudClientIdInfo copy
      // constructor rather than shared.
      if (obj.preferredClients != null) {
          this.preferredClients = new ArrayList<IGAppMgrCloudClientIdInfo>(obj.getPreferredClients().size());
          for(IGAppMgrCloudClientIdInfo listObj: obj.getPreferredClients())
          {
             this.preferredClients.add(new IGAppMgrCloudClientIdInfo(listObj));
          }
       }
   }
   public List<IGAppMgrCloudClientIdInfo> getPreferredClients(boolean init)
   {
      if(init)
         return getPreferredClients();
      else return preferredClients;
   }
   public List<IGAppMgrCloudClientIdInfo> getPreferredClients()
   {
      if(preferredClients == null)
         preferredClients = new ArrayList<IGAppMgrCloudClientIdInfo>();

      return preferredClients;
   }

   /**
    * Keeps the passed list itself; a null argument makes the next getPreferredClients() create a
    * new empty list.
    */
   public IGAppMgrGetPreferredClientIdForCloudIdResp setPreferredClients(List<IGAppMgrCloudClientIdInfo> preferredClients )
   {
      this.preferredClients = preferredClients;
      return (IGAppMgrGetPreferredClientIdForCloudIdResp) this;
   }
   public static List<String> getAllFields()
   {
      List<String> allFields = new ArrayList<String>();
      allFields.add(Fields.PREFERRED_CLIENTS);
      return allFields;
   }
}
