/*
 * Forms a request keyed by a type string and a cloud id, with an integer order-by value and an
 * optional name-value list. Defaulting getters fill a null field with 0 or an empty string and
 * keep it; the boolean forms can skip that. Setters return this. getAllFields lists type, cloudId
 * and orderByClause in that order, matching Fields.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 Generated IGAppMgrGetPreferredClientIdForCloudId class for message IGAppMgrGetPreferredClientIdForCloudId
 **/
public class IGAppMgrGetPreferredClientIdForCloudId implements Serializable

{
   protected String type = null;
   protected Integer cloudId = null;
   /**
    * Held as an Integer and treated here only as a number that is stored and copied.
    */
   protected Integer orderByClause = null;
   protected List <NameValue> metaInfo;

   public  interface Fields
  {
   public static final String TYPE = "type";
   public static final String CLOUD_ID = "cloudId";
   public static final String ORDER_BY_CLAUSE = "orderByClause";
   }

   public IGAppMgrGetPreferredClientIdForCloudId(){}
   /**
    * Copies type, cloudId and orderByClause when they are non-null; a null source gives an object
    * with every field unset.
    */
   public IGAppMgrGetPreferredClientIdForCloudId(IGAppMgrGetPreferredClientIdForCloudId obj)
   {
         if(obj == null)
         {
            return;
         }
         if(obj.type != null){
            this.type = new String(obj.type);
         }
         if(obj.cloudId != null){
            this.cloudId = new Integer(obj.cloudId.intValue());
         }
         if(obj.orderByClause != null){
            this.orderByClause = new Integer(obj.orderByClause.intValue());
         }
   }
   /**
    * With init false this returns null for a type never set; with init true it calls getType(),
    * which stores and returns an empty string.
    */
   public String getType(boolean init)
   {
      if(init) return getType(); else return type;
   }
   public String getType()
   {
      if(type == null)
         type = "";
      return type;
   }

   public IGAppMgrGetPreferredClientIdForCloudId setType(String type )
   {
      this.type = type;
      return (IGAppMgrGetPreferredClientIdForCloudId) this;
   }
   public Integer getCloudId(boolean init)
   {
      if(init) return getCloudId(); else return cloudId;
   }
   public Integer getCloudId()
   {
      if(cloudId == null)
         cloudId = 0;
      return cloudId;
   }

   public IGAppMgrGetPreferredClientIdForCloudId setCloudId(Integer cloudId )
   {
      this.cloudId = cloudId;
      return (IGAppMgrGetPreferredClientIdForCloudId) this;
   }
   public Integer getOrderByClause(boolean init)
   {
      if(init) return getOrderByClause(); else return orderByClause;
   }
   /**
    * An unset value reads as 0 and is written back, so afterwards the object can no longer tell it
    * apart from an explicit 0.
    */
   public Integer getOrderByClause()
   {
      if(orderByClause == null)
         orderByClause = 0;
      return orderByClause;
   }

   public IGAppMgrGetPreferredClientIdForCloudId setOrderByClause(Integer orderByClause )
   {
      this.orderByClause = orderByClause;
      return (IGAppMgrGetPreferredClientIdForCloudId) this;
   }
   public List <NameValue> getMetaInfo() {
         if(this.metaInfo == null) {
               metaInfo = new ArrayList<NameValue>();
         }
         return metaInfo;
   }
   public List <NameValue> getMetaInfo(boolean init) {
         if(init) return getMetaInfo(); else return this.metaInfo;
   }
   public IGAppMgrGetPreferredClientIdForCloudId setMetaInfo( List <NameValue> args ) {
         metaInfo = args;
         return (IGAppMgrGetPreferredClientIdForCloudId) this;
   }
   public IGAppMgrGetPreferredClientIdForCloudId addMetaInfo(NameValue nv) {
         this.getMetaInfo().add(nv);
         return (IGAppMgrGetPreferredClientIdForCloudId) this;
   }
   /**
    * Convenience form that wraps name and val in a new NameValue and appends it via
    * addMetaInfo(NameValue), creating the list if needed.
    */
   public IGAppMgrGetPreferredClientIdForCloudId addMetaInfo(String name, String val) {
         return this.addMetaInfo(new NameValue().setName(name).setValue(val));
   }

   public static List<String> getAllFields()
   {
      List<String> allFields = new ArrayList<String>();
      allFields.add(Fields.TYPE);
      allFields.add(Fields.CLOUD_ID);
      allFields.add(Fields.ORDER_BY_CLAUSE);

      return allFields;
   }
}
