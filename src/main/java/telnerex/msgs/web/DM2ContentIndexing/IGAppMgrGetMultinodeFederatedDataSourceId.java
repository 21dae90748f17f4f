/*
 * Models a request holding a cloud id, a source type, a sub-source type and a datasource id, along
 * with a free-form name-value list. Integers default to 0 and strings to an empty string, but only
 * when read through the no-argument getters, which also save the default into the field. The
 * boolean getters let callers read null for fields never set. All setters and adders return this
 * so calls can be chained, and getAllFields gives the four scalar keys in declaration order.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
Generated IGAppMgrGetMultinodeFederatedDataSourceId class for message IGAppMgrGetMultinodeFederatedDataSourceId
**/
public class IGAppMgrGetMultinodeFederatedDataSourceId implements Serializable

{
   protected Integer cloudId = null;
   protected String sourceType = null;
   protected String subSourceType = null;
   protected Integer datasourceId = null;
   protected List <NameValue> metaInfo;

   public  interface Fields
  {
   public static final String CLOUD_ID = "cloudId";
   public static final String SOURCE_TYPE = "sourceType";
   public static final String SUB_SOURCE_TYPE = "subSourceType";
   public static final String DATASOURCE_ID = "datasourceId";
   }

   public IGAppMgrGetMultinodeFederatedDataSourceId(){}
   /**
    * Each non-null source field is copied on its own. A source with only cloudId set yields a copy
    * whose sourceType, subSourceType and datasourceId are still null.
    */
   public IGAppMgrGetMultinodeFederatedDataSourceId(IGAppMgrGetMultinodeFederatedDataSourceId obj)
   {
         if(obj == null)
         {
            return;
         }
         if(obj.cloudId != null){
            this.cloudId = new Integer(obj.cloudId.intValue());
         }
         if(obj.sourceType != null){
            this.sourceType = new String(obj.sourceType);
         }
         if(obj.subSourceType != null){
            this.subSourceType = new String(obj.subSourceType);
         }
         if(obj.datasourceId != null){
            this.datasourceId = new Integer(obj.datasourceId.intValue());
         }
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

   public IGAppMgrGetMultinodeFederatedDataSourceId setCloudId(Integer cloudId )
   {
      this.cloudId = cloudId;
      return (IGAppMgrGetMultinodeFederatedDataSourceId) this;
   }
   public String getSourceType(boolean init)
   {
      if(init) return getSourceType(); else return sourceType;
   }
   public String getSourceType()
   {
      if(sourceType == null)
         sourceType = "";
      return sourceType;
   }

   public IGAppMgrGetMultinodeFederatedDataSourceId setSourceType(String sourceType )
   {
      this.sourceType = sourceType;
      return (IGAppMgrGetMultinodeFederatedDataSourceId) this;
   }
   public String getSubSourceType(boolean init)
   {
      if(init) return getSubSourceType(); else return subSourceType;
   }
   public String getSubSourceType()
   {
      if(subSourceType == null)
         subSourceType = "";
      return subSourceType;
   }

   public IGAppMgrGetMultinodeFederatedDataSourceId setSubSourceType(String subSourceType )
   {
      this.subSourceType = subSourceType;
      return (IGAppMgrGetMultinodeFederatedDataSourceId) this;
   }
   /**
    * Example: after setDatasourceId(null), getDatasourceId(false) gives null, while
    * getDatasourceId(true) gives 0 and stores it.
    */
   public Integer getDatasourceId(boolean init)
   {
      if(init) return getDatasourceId(); else return datasourceId;
   }
   public Integer getDatasourceId()
   {
      if(datasourceId == null)
         datasourceId = 0;
      return datasourceId;
   }

   public IGAppMgrGetMultinodeFederatedDataSourceId setDatasourceId(Integer datasourceId )
   {
      this.datasourceId = datasourceId;
      return (IGAppMgrGetMultinodeFederatedDataSourceId) this;
   }
   /**
    * Creates the list on first use so addMetaInfo can always append; the list returned is the
    * stored one, not a copy.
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
   public IGAppMgrGetMultinodeFederatedDataSourceId setMetaInfo( List <NameValue> args ) {
         metaInfo = args;
         return (IGAppMgrGetMultinodeFederatedDataSourceId) this;
   }
   /**
    * Appends through getMetaInfo(), so the first add on a fresh object creates the list first.
    * Duplicates are kept, since nothing checks existing names.
    */
   public IGAppMgrGetMultinodeFederatedDataSourceId addMetaInfo(NameValue nv) {
         this.getMetaInfo().add(nv);
         return (IGAppMgrGetMultinodeFederatedDataSourceId) this;
   }
   /**
    * Builds a NameValue from the pair and delegates to the single-argument add, so both paths
    * share the same list.
    */
   public IGAppMgrGetMultinodeFederatedDataSourceId addMetaInfo(String name, String val) {
         return this.addMetaInfo(new NameValue().setName(name).setValue(val));
   }

   /**
    * Builds a new list on each call, so callers may change it freely; metaInfo is not among the
    * keys.
    */
   public static List<String> getAllFields()
   {
      List<String> allFields = new ArrayList<String>();
      allFields.add(Fields.CLOUD_ID);
      allFields.add(Fields.SOURCE_TYPE);
      allFields.add(Fields.SUB_SOURCE_TYPE);
      allFields.add(Fields.DATASOURCE_ID);

      return allFields;
   }
}
