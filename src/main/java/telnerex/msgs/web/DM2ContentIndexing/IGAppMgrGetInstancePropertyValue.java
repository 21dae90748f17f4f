/*
 * Holds a request that pairs an instance id with a property name, plus an open list of name-value
 * extras. The no-argument getters replace a null field with a default (0, an empty string or an
 * empty list) and store it. The boolean overloads can return the raw field instead, so callers can
 * tell an unset value from a real 0. Setters and adders return the same object for chaining, and
 * getAllFields reports the scalar field keys from Fields.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
Generated IGAppMgrGetInstancePropertyValue class for message IGAppMgrGetInstancePropertyValue
**/
public class IGAppMgrGetInstancePropertyValue implements Serializable

{
   protected Integer instanceId = null;
   protected String propertyName = null;
   protected List <NameValue> metaInfo;

   /**
    * Key strings for the scalar fields; getAllFields returns them in this order, and metaInfo has
    * no key here.
    */
   public  interface Fields
  {
   public static final String INSTANCE_ID = "instanceId";
   public static final String PROPERTY_NAME = "propertyName";
   }

   public IGAppMgrGetInstancePropertyValue(){}
   /**
    * Copies instanceId and propertyName into fresh objects; a null source leaves every field null.
    */
   public IGAppMgrGetInstancePropertyValue(IGAppMgrGetInstancePropertyValue obj)
   {
         if(obj == null)
         {
            return;
         }
         if(obj.instanceId != null){
            this.instanceId = new Integer(obj.instanceId.intValue());
         }
         if(obj.propertyName != null){
            this.propertyName = new String(obj.propertyName);
         }
   }
   /**
    * With init true this defers to getInstanceId(), which stores 0. For example, a fresh object
    * gives null for false, then 0 for true, and after that false also gives 0.
    */
   public Integer getInstanceId(boolean init)
   {
      if(init) return getInstanceId(); else return instanceId;
   }
   public Integer getInstanceId()
   {
      if(instanceId == null)
         instanceId = 0;
      return instanceId;
   }

   public IGAppMgrGetInstancePropertyValue setInstanceId(Integer instanceId )
   {
      this.instanceId = instanceId;
      return (IGAppMgrGetInstancePropertyValue) this;
   }
   public String getPropertyName(boolean init)
   {
      if(init) return getPropertyName(); else return propertyName;
   }
   public String getPropertyName()
   {
      if(propertyName == null)
         propertyName = "";
      return propertyName;
   }

   public IGAppMgrGetInstancePropertyValue setPropertyName(String propertyName )
   {
      this.propertyName = propertyName;
      return (IGAppMgrGetInstancePropertyValue) this;
   }
   /**
    * Returns the live list, creating and storing an empty one on the first call, so changes to the
    * returned list change this object.
    */
   public List <NameValue> getMetaInfo() {
         if(this.metaInfo == null) {
               metaInfo = new ArrayList<NameValue>();
         }
         return metaInfo;
   }
   public List <NameValue> getMetaInfo(boolean init) {
         if(init) return getMetaInfo(); else return this.metaInfo;
   }
   public IGAppMgrGetInstancePropertyValue setMetaInfo( List <NameValue> args ) {
         metaInfo = args;
         return (IGAppMgrGetInstancePropertyValue) this;
   }
   public IGAppMgrGetInstancePropertyValue addMetaInfo(NameValue nv) {
         this.getMetaInfo().add(nv);
         return (IGAppMgrGetInstancePropertyValue) this;
   }
   public IGAppMgrGetInstancePropertyValue addMetaInfo(String name, String val) {
         return this.addMetaInfo(new NameValue().setName(name).setValue(val));
   }

   public static List<String> getAllFields()
   {
      List<String> allFields = new ArrayList<String>();
      allFields.add(Fields.INSTANCE_ID);
      allFields.add(Fields.PROPERTY_NAME);

      return allFields;
   }
}
