/*
 * Response type that adds one integer, oemId, to PrintError, with a copy constructor, a chained
 * setter and a field-key list.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

/**
 Generated IGAppMgrGetOEMIdResp class for message IGAppMgrGetOEMId
 **/
public class IGAppMgrGetOEMIdResp extends PrintError

{
   protected Integer oemId = null;

   public  interface Fields
   {
      public static final String OEM_ID = "oemId";
   }

   public IGAppMgrGetOEMIdResp(){}
   /**
    * super(obj) runs before the null test, so the superclass receives a null source too.
    */
   public IGAppMgrGetOEMIdResp(IGAppMgrGetOEMIdResp obj)
   {
      super(obj);
      if(obj == null)
         return;
      if(obj.oemId != null)
         this.oemId = new Integer(obj.oemId.intValue());
   }
   public Integer getOemId(boolean init)
   {
      if(init)
         return getOemId();
      else return oemId;
   }
   /**
    * Defaulting getter: a null oemId becomes 0 and stays 0 in the field, so getOemId(false)
    * afterwards also returns 0.
    */
   public Integer getOemId()
   {
      if(oemId == null)
         oemId = 0;

      return oemId;
   }

   public IGAppMgrGetOEMIdResp setOemId(Integer oemId )
   {
      this.oemId = oemId;
      return (IGAppMgrGetOEMIdResp) this;
   }
   public static List<String> getAllFields()
   {
      List<String> allFields = new ArrayList<String>();
      allFields.add(Fields.OEM_ID);
      return allFields;
   }
}
