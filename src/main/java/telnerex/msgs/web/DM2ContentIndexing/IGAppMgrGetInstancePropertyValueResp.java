/*
 * Carries a single string result, attrVal, on top of whatever PrintError holds. The copy
 * constructor hands the source to the superclass first and then copies attrVal, and getAttrVal()
 * turns a null value into a stored empty string.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

/**
 Generated IGAppMgrGetInstancePropertyValueResp class for message IGAppMgrGetInstancePropertyValue
 **/
public class IGAppMgrGetInstancePropertyValueResp extends PrintError

{
   protected String attrVal = null;

   public  interface Fields
   {
      public static final String ATTR_VAL = "attrVal";
   }

   public IGAppMgrGetInstancePropertyValueResp(){}
   public IGAppMgrGetInstancePropertyValueResp(IGAppMgrGetInstancePropertyValueResp obj)
   {
      super(obj);
      if(obj == null)
         return;
      if(obj.attrVal != null)
         this.attrVal = new String(obj.attrVal);
   }
   /**
    * Passing false exposes null for a value never set, which getAttrVal() would turn into an empty
    * string.
    */
   public String getAttrVal(boolean init)
   {
      if(init)
         return getAttrVal();
      else return attrVal;
   }
   public String getAttrVal()
   {
      if(attrVal == null)
         attrVal = "";

      return attrVal;
   }

   public IGAppMgrGetInstancePropertyValueResp setAttrVal(String attrVal )
   {
      this.attrVal = attrVal;
      return (IGAppMgrGetInstancePropertyValueResp) this;
   }
   public static List<String> getAllFields()
   {
      List<String> allFields = new ArrayList<String>();
      allFields.add(Fields.ATTR_VAL);
      return allFields;
   }
}
