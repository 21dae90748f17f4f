/*
 * Carries the result of creating a master key: an Integer encType, the masterKeyId, masterKey and
 * key strings, an isKeyEncrypted flag and NameValue metadata, all in one serializable object. The
 * plain getters replace a null field with 0, an empty string, false or an empty list and keep that
 * value. The getters taking a boolean can return null when passed false, and every setter returns
 * this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to hold the return info for creating a master key
 */
public class CreateMasterKeyRet implements java.io.Serializable
{
   protected Integer encType = null;
   protected String masterKeyId = null;
   protected String masterKey = null;
   protected String key = null;
   protected Boolean isKeyEncrypted = null;
   /**
    * Excluded from Fields and getAllFields, and not copied by the copy constructor.
    */
   protected List<NameValue> metaInfo;

   public CreateMasterKeyRet()
   {
   }

   /**
    * Copy Constructor
    * @param obj Object of <code>CreateMasterKeyRet</code>
    */
   public CreateMasterKeyRet(CreateMasterKeyRet obj)
   {
      if (obj == null) return;

      // Only the five scalar fields are copied; each non-null value is rebuilt as a new wrapper or
      // String object with the same value, and null fields stay null.
      if (obj.encType != null)
      {
         encType = new Integer(obj.encType.intValue());
      }

      if (obj.masterKeyId != null)
      {
         masterKeyId = new String(obj.masterKeyId);
      }

      if (obj.masterKey != null)
      {
         masterKey = new String(obj.masterKey);
      }

      if (obj.key != null)
      {
         key = new String(obj.key);
      }

      if (obj.isKeyEncrypted != null)
      {
         isKeyEncrypted = new Boolean(obj.isKeyEncrypted.booleanValue());
      }

   }

   public Integer getEncType(boolean init)
   {
      if (init) return getEncType();
      return this.encType;
   }

   public Integer getEncType()
   {
      // encType defaults to 0 on the first no-argument read: on a fresh object getEncType(false)
      // gives null, then getEncType() gives 0, then getEncType(false) gives 0.
      if (encType == null)
      {
         encType = new Integer(0);
      }
      return encType;
   }

   public CreateMasterKeyRet setEncType(Integer encType)
   {
      this.encType = encType;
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

   /** The id of the master key. */
   public CreateMasterKeyRet setMasterKeyId(String masterKeyId)
   {
      this.masterKeyId = masterKeyId;
      return this;
   }

   public String getMasterKey(boolean init)
   {
      if (init) return getMasterKey();
      return this.masterKey;
   }

   /**
    * Follows the same lazy rule as getKey(): an unset masterKey is read as an empty string, and
    * that empty string is kept in the field.
    */
   public String getMasterKey()
   {
      if (masterKey == null)
      {
         masterKey = "";
      }
      return masterKey;
   }

   public CreateMasterKeyRet setMasterKey(String masterKey)
   {
      this.masterKey = masterKey;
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

   public CreateMasterKeyRet setKey(String key)
   {
      this.key = key;
      return this;
   }

   /**
    * With false this returns the stored Boolean, so null means the flag was never set or was set
    * to null; getIsKeyEncrypted() reports that same case as false.
    */
   public Boolean getIsKeyEncrypted(boolean init)
   {
      if (init) return getIsKeyEncrypted();
      return this.isKeyEncrypted;
   }

   public Boolean getIsKeyEncrypted()
   {
      if (isKeyEncrypted == null)
      {
         // Stores a false default, so after this call getIsKeyEncrypted(false) no longer returns
         // null.
         isKeyEncrypted = new Boolean(false);
      }
      return isKeyEncrypted;
   }

   /** set to true if the key is in an encrypted form.*/
   public CreateMasterKeyRet setIsKeyEncrypted(Boolean isKeyEncrypted)
   {
      this.isKeyEncrypted = isKeyEncrypted;
      return this;
   }

   public static interface Fields {
      public static final String ENC_TYPE = "encType";
      public static final String MASTER_KEY_ID = "masterKeyId";
      public static final String MASTER_KEY = "masterKey";
      public static final String KEY = "key";
      public static final String IS_KEY_ENCRYPTED = "isKeyEncrypted";
   }

   /**
    * Returns a fresh mutable list on each call, so callers may change it without affecting later
    * calls; the names match the Fields constants.
    */
   public static List<String> getAllFields()
   {
      ArrayList<String> list = new ArrayList<String>();
      list.add("encType");
      list.add("masterKeyId");
      list.add("masterKey");
      list.add("key");
      list.add("isKeyEncrypted");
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

   public CreateMasterKeyRet setMetaInfo(java.util.List<NameValue> info) {
      this.metaInfo = info;
      return this;
   }

   public CreateMasterKeyRet addMetaInfo(NameValue nv) {
      this.getMetaInfo().add(nv);
      return this;
   }

   public CreateMasterKeyRet addMetaInfo(String name, String val) {
      // Builds a NameValue through its chained setters and adds it through addMetaInfo(NameValue),
      // which creates the list when needed.
      return this.addMetaInfo((new NameValue()).setName(name).setValue(val));
   }
}
