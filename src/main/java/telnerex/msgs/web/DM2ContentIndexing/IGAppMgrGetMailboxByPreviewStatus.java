/*
 * Builds a request with a subclient id, a string of GUIDs, an integer preview flag and optional
 * name-value extras. Each scalar has a raw getter, a defaulting getter that writes 0 or an empty
 * string back into the field, and a setter that returns this for chaining. The metaInfo list is
 * created on demand and shared by reference with callers. getAllFields names only the three scalar
 * keys.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
Generated IGAppMgrGetMailboxByPreviewStatus class for message IGAppMgrGetMailboxByPreviewStatus
**/
public class IGAppMgrGetMailboxByPreviewStatus implements Serializable

{
   protected Integer subclientId = null;
   /**
    * Kept as one string; nothing here splits it or checks its contents.
    */
   protected String guidList = null;
   /**
    * An Integer, not a boolean; any value is stored as given, and an unset value reads as 0
    * through getPreviewEnabled().
    */
   protected Integer previewEnabled = null;
   protected List <NameValue> metaInfo;

   public  interface Fields
  {
   public static final String SUBCLIENT_ID = "subclientId";
   public static final String GUID_LIST = "guidList";
   public static final String PREVIEW_ENABLED = "previewEnabled";
   }

   public IGAppMgrGetMailboxByPreviewStatus(){}
   /**
    * A null source returns at once, leaving all fields null; otherwise the three scalars are
    * copied into new Integer and String objects.
    */
   public IGAppMgrGetMailboxByPreviewStatus(IGAppMgrGetMailboxByPreviewStatus obj)
   {
         if(obj == null)
         {
            return;
         }
         if(obj.subclientId != null){
            this.subclientId = new Integer(obj.subclientId.intValue());
         }
         if(obj.guidList != null){
            this.guidList = new String(obj.guidList);
         }
         if(obj.previewEnabled != null){
            this.previewEnabled = new Integer(obj.previewEnabled.intValue());
         }
   }
   public Integer getSubclientId(boolean init)
   {
      if(init) return getSubclientId(); else return subclientId;
   }
   public Integer getSubclientId()
   {
      if(subclientId == null)
         subclientId = 0;
      return subclientId;
   }

   public IGAppMgrGetMailboxByPreviewStatus setSubclientId(Integer subclientId )
   {
      this.subclientId = subclientId;
      return (IGAppMgrGetMailboxByPreviewStatus) this;
   }
   public String getGuidList(boolean init)
   {
      if(init) return getGuidList(); else return guidList;
   }
   public String getGuidList()
   {
      if(guidList == null)
         guidList = "";
      return guidList;
   }

   public IGAppMgrGetMailboxByPreviewStatus setGuidList(String guidList )
   {
      this.guidList = guidList;
      return (IGAppMgrGetMailboxByPreviewStatus) this;
   }
   public Integer getPreviewEnabled(boolean init)
   {
      if(init) return getPreviewEnabled(); else return previewEnabled;
   }
   /**
    * Reading this from a fresh object sets previewEnabled to 0, so a later
    * getPreviewEnabled(false) returns 0, not null.
    */
   public Integer getPreviewEnabled()
   {
      if(previewEnabled == null)
         previewEnabled = 0;
      return previewEnabled;
   }

   public IGAppMgrGetMailboxByPreviewStatus setPreviewEnabled(Integer previewEnabled )
   {
      this.previewEnabled = previewEnabled;
      return (IGAppMgrGetMailboxByPreviewStatus) this;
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
   /**
    * Stores the given reference itself, so later changes the caller makes to args show up here.
    * Passing null resets the field, and the next getMetaInfo() then makes a new empty list.
    */
   public IGAppMgrGetMailboxByPreviewStatus setMetaInfo( List <NameValue> args ) {
         metaInfo = args;
         return (IGAppMgrGetMailboxByPreviewStatus) this;
   }
   public IGAppMgrGetMailboxByPreviewStatus addMetaInfo(NameValue nv) {
         this.getMetaInfo().add(nv);
         return (IGAppMgrGetMailboxByPreviewStatus) this;
   }
   public IGAppMgrGetMailboxByPreviewStatus addMetaInfo(String name, String val) {
         return this.addMetaInfo(new NameValue().setName(name).setValue(val));
   }

   public static List<String> getAllFields()
   {
      List<String> allFields = new ArrayList<String>();
      allFields.add(Fields.SUBCLIENT_ID);
      allFields.add(Fields.GUID_LIST);
      allFields.add(Fields.PREVIEW_ENABLED);

      return allFields;
   }
}
