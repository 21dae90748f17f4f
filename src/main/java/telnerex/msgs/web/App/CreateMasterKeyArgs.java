/*
 * Holds the request values for creating a master key as a serializable bean: two Integer entity
 * fields, the key and masterKeyId strings, a list of KMSAttribute and a list of NameValue
 * metadata. Every field starts null. The no-argument getters fill in a default (0, an empty string
 * or an empty list) and store it, while the getters given false return the raw field, so a caller
 * can tell an unset value from a set one. Setters and addMetaInfo return this so calls can be
 * chained, and the copy constructor builds a new object field by field.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to hold the args for creating a master key
 */
public class CreateMasterKeyArgs implements java.io.Serializable
{
   protected Integer entityId = null;
   protected Integer entityType = null;
   protected String key = null;
   protected String masterKeyId = null;
   protected List<KMSAttribute> attributes = null;
   /**
    * Not named in Fields or getAllFields, and left null by the copy constructor.
    */
   protected List<NameValue> metaInfo;

   public CreateMasterKeyArgs()
   {
   }

   /**
    * Copy Constructor
    * @param obj Object of <code>CreateMasterKeyArgs</code>
    */
   public CreateMasterKeyArgs(CreateMasterKeyArgs obj)
   {
      // A null source yields an object whose fields are all null, the same as from the default
      // constructor.
      if (obj == null) return;

      if (obj.entityId != null)
      {
         entityId = new Integer(obj.entityId.intValue());
      }

      if (obj.entityType != null)
      {
         entityType = new Integer(obj.entityType.intValue());
      }

      if (obj.key != null)
      {
         key = new String(obj.key);
      }

      if (obj.masterKeyId != null)
      {
         masterKeyId = new String(obj.masterKeyId);
      }

      if (obj.attributes != null)
      {
         // need to instantiate attributes and copy contents
         attributes = new ArrayList<KMSAttribute>(obj.getAttributes().size());
         // obj.getAttributes() returns the existing list here because attributes is already
         // non-null, so the source is not changed; each KMSAttribute is copied through its own
         // copy constructor, so the new list holds new elements.
         for (KMSAttribute listObj : obj.getAttributes())
         {
            attributes.add(new KMSAttribute(listObj));
         }
      }

   }

   /**
    * With init true this delegates to getEntityId(), which stores a default; with false it returns
    * the field as is, possibly null.
    */
   public Integer getEntityId(boolean init)
   {
      if (init) return getEntityId();
      return this.entityId;
   }

   public Integer getEntityId()
   {
      // The default is written back into the field: on a fresh object getEntityId() returns 0, and
      // a later getEntityId(false) then also returns 0 instead of null.
      if (entityId == null)
      {
         entityId = new Integer(0);
      }
      return entityId;
   }

   /**
    * Passing null resets the field, so the next no-argument getter creates the default again.
    */
   public CreateMasterKeyArgs setEntityId(Integer entityId)
   {
      this.entityId = entityId;
      return this;
   }

   public Integer getEntityType(boolean init)
   {
      if (init) return getEntityType();
      return this.entityType;
   }

   public Integer getEntityType()
   {
      if (entityType == null)
      {
         entityType = new Integer(0);
      }
      return entityType;
   }

   public CreateMasterKeyArgs setEntityType(Integer entityType)
   {
      this.entityType = entityType;
      return this;
   }

   public String getKey(boolean init)
   {
      if (init) return getKey();
      return this.key;
   }

   public String getKey()
   {
      if (key == null)
      {
         key = "";
      }
      return key;
   }

   public CreateMasterKeyArgs setKey(String key)
   {
      this.key = key;
      return this;
   }

   public String getMasterKeyId(boolean init)
   {
      if (init) return getMasterKeyId();
      return this.masterKeyId;
   }

   public String getMasterKeyId()
   {
      if (masterKeyId == null)
      {
         masterKeyId = "";
      }
      return masterKeyId;
   }

   public CreateMasterKeyArgs setMasterKeyId(String masterKeyId)
   {
      this.masterKeyId = masterKeyId;
      return this;
   }

   public List<KMSAttribute> getAttributes(boolean init)
   {
      if (init) return getAttributes();
      return this.attributes;
   }

   public List<KMSAttribute> getAttributes()
   {
      if (attributes == null)
      {
         attributes = new ArrayList<KMSAttribute>();
      }
      return attributes;
   }

   /** Add this custom attributes to the key*/
   public CreateMasterKeyArgs setAttributes(List<KMSAttribute> attributes)
   {
      this.attributes = attributes;
      return this;
   }

   public static interface Fields {
      public static final String ENTITY_ID = "entityId";
      public static final String ENTITY_TYPE = "entityType";
      public static final String KEY = "key";
      public static final String MASTER_KEY_ID = "masterKeyId";
      public static final String ATTRIBUTES = "attributes";
   }

   /**
    * Builds a new list on every call, holding the same names as the Fields constants in the same
    * order; metaInfo is not included.
    */
   public static List<String> getAllFields()
   {
      ArrayList<String> list = new ArrayList<String>();
      list.add("entityId");
      list.add("entityType");
      list.add("key");
      list.add("masterKeyId");
      list.add("attributes");
      return list;
   }

   /**
    * Any additional information, as a list of name value pairs.
    *
    * @return list of name value pairs.
    */
   public java.util.List<NameValue> getMetaInfo() {
      if (this.metaInfo == null) {
         this.metaInfo = new ArrayList<NameValue>();
      }
      return this.metaInfo;
   }

   /**
    * Any additional information, as a list of name value pairs.
    *
    * @return access object for scalar values
    */
   public java.util.List<NameValue> getMetaInfo(boolean init) {
       if (init)
          return getMetaInfo();
       return this.metaInfo;
   }

   public CreateMasterKeyArgs setMetaInfo(java.util.List<NameValue> info) {
      this.metaInfo = info;
      return this;
   }

   public CreateMasterKeyArgs addMetaInfo(NameValue nv) {
      // Goes through getMetaInfo(), so the list is created on the first add; a list given to
      // setMetaInfo is appended to directly.
      this.getMetaInfo().add(nv);
      return this;
   }

   public CreateMasterKeyArgs addMetaInfo(String name, String val) {
      return this.addMetaInfo((new NameValue()).setName(name).setValue(val));
   }
}
