/*
 * Wraps one integer result, multinodeDsId, in a response type derived from PrintError. The copy
 * constructor passes the source to super before its own null check and then copies the id.
 * getMultinodeDsId() turns an unset id into a stored 0, while getMultinodeDsId(false) still shows
 * null.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

/**
 Generated IGAppMgrGetMultinodeFederatedDataSourceIdResp class for message IGAppMgrGetMultinodeFederatedDataSourceId
 **/
public class IGAppMgrGetMultinodeFederatedDataSourceIdResp extends PrintError

{
   protected Integer multinodeDsId = null;

   public  interface Fields
   {
      public static final String MULTINODE_DS_ID = "multinodeDsId";
   }

   public IGAppMgrGetMultinodeFederatedDataSourceIdResp(){}
   public IGAppMgrGetMultinodeFederatedDataSourceIdResp(IGAppMgrGetMultinodeFederatedDataSourceIdResp obj)
   {
      super(obj);
      if(obj == null)
         return;
      if(obj.multinodeDsId != null)
         this.multinodeDsId = new Integer(obj.multinodeDsId.intValue());
   }
   /**
    * Use false when 0 may be a real id and an unset value must be told apart from it.
    */
   public Integer getMultinodeDsId(boolean init)
   {
      if(init)
         return getMultinodeDsId();
      else return multinodeDsId;
   }
   public Integer getMultinodeDsId()
   {
      if(multinodeDsId == null)
         multinodeDsId = 0;

      return multinodeDsId;
   }

   public IGAppMgrGetMultinodeFederatedDataSourceIdResp setMultinodeDsId(Integer multinodeDsId )
   {
      this.multinodeDsId = multinodeDsId;
      return (IGAppMgrGetMultinodeFederatedDataSourceIdResp) this;
   }
   public static List<String> getAllFields()
   {
      List<String> allFields = new ArrayList<String>();
      allFields.add(Fields.MULTINODE_DS_ID);
      return allFields;
   }
}
