/*
 * Bundles a CreatePseudoClientRequest, a list of PseudoClientBackupConfig entries, a flag for
 * starting migration jobs at once, and NameValue metadata into one serializable message. The plain
 * getters create a default on the first read (a new empty request, an empty list, false, an empty
 * metadata list) and store it in the field, so reading can change the object. The getters taking a
 * boolean return the raw, possibly null, field when given false. The copy constructor makes new
 * nested objects, so changes to the copy don't reach the source's request or list.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

/**
 * Class to create a PseudoClient with a list of backupset
 * configurations
 */
public class CreatePseudoClientWithBackupConfig implements java.io.Serializable {
   protected CreatePseudoClientRequest createPseudoClientRequest = null;
   protected java.util.List<PseudoClientBackupConfig> backupConfigList = null;
   protected Boolean kickOffMigrationImmediately = null;
   protected java.util.List<NameValue> metaInfo;

   public CreatePseudoClientWithBackupConfig() {
   }

   /**
    * Copy Constructor
    *
    * @param obj Object of <code>CreatePseudoClientWithBackupConfig</code>
    */
   public CreatePseudoClientWithBackupConfig(CreatePseudoClientWithBackupConfig obj) {
      if (obj == null) {
         return;
      }

      if (obj.createPseudoClientRequest != null) {
         // The nested request is rebuilt through its own copy constructor, so the copy holds a
         // different CreatePseudoClientRequest instance.
         createPseudoClientRequest = new CreatePseudoClientRequest(obj.createPseudoClientRequest);
      }

      if (obj.backupConfigList != null) {
         // need to instantiate backupConfigList and copy contents
         backupConfigList = new java.util.ArrayList<PseudoClientBackupConfig>(obj.getBackupConfigList().size());
         // obj.getBackupConfigList() is reached only when the list is non-null, so it returns that
         // list without creating one on the source; each entry is copied through its own copy
         // constructor.
         for (PseudoClientBackupConfig listObj : obj.getBackupConfigList()) {
            backupConfigList.add(new PseudoClientBackupConfig(listObj));
         }
      }

      if (obj.kickOffMigrationImmediately != null) {
         kickOffMigrationImmediately = new Boolean(obj.kickOffMigrationImmediately.booleanValue());
      }

   }

   public CreatePseudoClientRequest getCreatePseudoClientRequest(boolean init) {
      if (init)
         return getCreatePseudoClientRequest();
      return createPseudoClientRequest;
   }

   /**
    * A fresh object returns a new empty CreatePseudoClientRequest here and keeps it, so values set
    * on the returned request stay on this message.
    */
   public CreatePseudoClientRequest getCreatePseudoClientRequest() {
      if (createPseudoClientRequest == null) {
         createPseudoClientRequest = new CreatePseudoClientRequest();
      }
      return createPseudoClientRequest;
   }

   public CreatePseudoClientWithBackupConfig setCreatePseudoClientRequest(CreatePseudoClientRequest createPseudoClientRequest) {
      this.createPseudoClientRequest = createPseudoClientRequest;
      return this;
   }

   public java.util.List<PseudoClientBackupConfig> getBackupConfigList(boolean init) {
      if (init)
         return getBackupConfigList();
      return backupConfigList;
   }

   public java.util.List<PseudoClientBackupConfig> getBackupConfigList() {
      if (backupConfigList == null) {
         backupConfigList = new java.util.ArrayList<PseudoClientBackupConfig>();
      }
      return backupConfigList;
   }

   /**
    * The given list is stored as is, not copied, so later changes to it show through this object.
    */
   public CreatePseudoClientWithBackupConfig setBackupConfigList(java.util.List<PseudoClientBackupConfig> backupConfigList) {
      this.backupConfigList = backupConfigList;
      return this;
   }

   public Boolean getKickOffMigrationImmediately(boolean init) {
      if (init)
         return getKickOffMigrationImmediately();
      return kickOffMigrationImmediately;
   }

   public Boolean getKickOffMigrationImmediately() {
      if (kickOffMigrationImmediately == null) {
         // Autoboxing stores Boolean.FALSE here, so an unset flag reads as false.
         kickOffMigrationImmediately = false;
      }
      return kickOffMigrationImmediately;
   }

   /**
    * If set, PseudoClient Migration Jobs are kicked off immediately
    */
   public CreatePseudoClientWithBackupConfig setKickOffMigrationImmediately(Boolean kickOffMigrationImmediately) {
      this.kickOffMigrationImmediately = kickOffMigrationImmediately;
      return this;
   }

   public static interface Fields {
      public static final String CREATE_PSEUDO_CLIENT_REQUEST = "createPseudoClientRequest";
      public static final String BACKUP_CONFIG_LIST = "backupConfigList";
      public static final String KICK_OFF_MIGRATION_IMMEDIATELY = "kickOffMigrationImmediately";
   }

   /**
    * The names match the Fields constants in order; metaInfo is not in the list, and the copy
    * constructor also leaves it null.
    */
   public static java.util.List<String> getAllFields() {
      java.util.ArrayList<String> list = new java.util.ArrayList<String>();
      list.add("createPseudoClientRequest");
      list.add("backupConfigList");
      list.add("kickOffMigrationImmediately");
      return list;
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

   /**
    * Any additional information, as a list of name value pairs.
    *
    * @return list of name value pairs.
    */
   public java.util.List<NameValue> getMetaInfo() {
      if (this.metaInfo == null) {
         this.metaInfo = new java.util.ArrayList<NameValue>();
      }
      return this.metaInfo;
   }

   public CreatePseudoClientWithBackupConfig setMetaInfo(java.util.List<NameValue> info) {
      this.metaInfo = info;
      return this;
   }

   public CreatePseudoClientWithBackupConfig addMetaInfo(NameValue nv) {
      // The list comes from getMetaInfo(), so the first call creates it.
      this.getMetaInfo().add(nv);
      return this;
   }

   public CreatePseudoClientWithBackupConfig addMetaInfo(String name, String val) {
      return this.addMetaInfo((new NameValue()).setName(name).setValue(val));
   }
}
