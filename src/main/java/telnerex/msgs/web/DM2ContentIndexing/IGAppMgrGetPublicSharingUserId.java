/*
 * Represents a request with one login name and an optional name-value list. getLoginName() turns a
 * null name into an empty string and stores it, while getLoginName(false) returns the raw value.
 * Setters return this for chaining, and the copy constructor copies loginName when it is set.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
Generated IGAppMgrGetPublicSharingUserId class for message IGAppMgrGetPublicSharingUserId
**/
public class IGAppMgrGetPublicSharingUserId implements Serializable

{
   protected String loginName = null;
   protected List <NameValue> metaInfo;

   public  interface Fields
  {
   public static final String LOGIN_NAME = "loginName";
   }

   public IGAppMgrGetPublicSharingUserId(){}
   public IGAppMgrGetPublicSharingUserId(IGAppMgrGetPublicSharingUserId obj)
   {
         if(obj == null)
         {
            return;
         }
         if(obj.loginName != null){
            this.loginName = new String(obj.loginName);
         }
   }
   public String getLoginName(boolean init)
   {
      if(init) return getLoginName(); else return loginName;
   }
   /**
    * Example: on a fresh object this returns an empty string and stores it in loginName, so
    * getLoginName(false) then also returns an empty string instead of null.
    */
   public String getLoginName()
   {
      if(loginName == null)
         loginName = "";
      return loginName;
   }

   public IGAppMgrGetPublicSharingUserId setLoginName(String loginName )
   {
      this.loginName = loginName;
      return (IGAppMgrGetPublicSharingUserId) this;
   }
   /**
    * The first call creates and stores an ArrayList; every later call returns that same list,
    * which addMetaInfo appends to.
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
   public IGAppMgrGetPublicSharingUserId setMetaInfo( List <NameValue> args ) {
         metaInfo = args;
         return (IGAppMgrGetPublicSharingUserId) this;
   }
   public IGAppMgrGetPublicSharingUserId addMetaInfo(NameValue nv) {
         this.getMetaInfo().add(nv);
         return (IGAppMgrGetPublicSharingUserId) this;
   }
   public IGAppMgrGetPublicSharingUserId addMetaInfo(String name, String val) {
         return this.addMetaInfo(new NameValue().setName(name).setValue(val));
   }

   /**
    * Returns a fresh list holding just the loginName key; metaInfo has no entry.
    */
   public static List<String> getAllFields()
   {
      List<String> allFields = new ArrayList<String>();
      allFields.add(Fields.LOGIN_NAME);

      return allFields;
   }
}
