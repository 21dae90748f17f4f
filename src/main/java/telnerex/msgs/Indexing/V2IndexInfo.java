/*
 * Wraps a list of GenericEntity values, named indexDb, together with the processing-instruction
 * field inherited from CTEProcessingModel. The typed getter and setter serve Java callers, while
 * getFieldValue, setFieldValue and getBinaryFieldDefByID reach the same data by numeric id. For
 * those lookups to work, the id 13911280 in FieldDefs.IndexDb must match the literals in the
 * switches.
 */
package telnerex.msgs.Indexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(7834980)
@TagId(48)
public class V2IndexInfo extends CTEProcessingModel
   implements CVClass
{

   /**
    * Constructor
    */
   public V2IndexInfo()
   {
   }




   /**
    * Deep-copies the list entry by entry through GenericEntity's copy constructor; a null source
    * or null list leaves the fields unset.
    */
   public V2IndexInfo(V2IndexInfo obj)
   {

      if (obj == null)
      {
         return ;
      }

      if (obj.processinginstructioninfo != null)
         this.processinginstructioninfo = new ProcessingInstructionInfo(obj.processinginstructioninfo);


      if (obj.indexDb != null)
      {
         this.indexDb = new ArrayList<GenericEntity>(obj.getIndexDb().size());
         for (GenericEntity entry : obj.getIndexDb())
         {
            this.indexDb.add(new GenericEntity(entry));
         }
      }
   }


   protected List<GenericEntity> indexDb = null;

   /**
    * 
    * Get the value for indexDb
    * @return indexDb
    */
   public List<GenericEntity> getIndexDb(boolean returnDefault)
   {
      if (returnDefault)
      {
         return getIndexDb();
      }
      else
      {
         return indexDb;
      }
   }

   /**
    * 
    * Get the value for indexDb
    * @return  indexDb
    */
   public List<GenericEntity> getIndexDb()
   {
      if (indexDb == null)
      {
         // Stores the new empty list so that entries added through the returned reference stay
         // with this object.
         indexDb = new ArrayList<GenericEntity>();
      }

      return (List<GenericEntity>) indexDb;
   }

   /**
    * 
    * Set the value for indexDb.
    */
   public void setIndexDb(List<GenericEntity>  indexDb)
   {
      List<GenericEntity> oldValue = this.indexDb;
      // The caller's list is kept by reference, not copied, and the old value may be null when
      // reported.
      this.indexDb = indexDb;
      firePropertyChange(Fields.INDEX_DB, oldValue,  this.indexDb);
   }

   /** 
    * Provides the collection of field names for this class
    */
   public static List<String> getAllFields()
   {
      List<String> allFields = new ArrayList<String>();
      allFields.add(Fields.INDEX_DB);
      return allFields;
   }

   public List<BinaryFieldDef>getAllFieldDefs()
   {
      List<BinaryFieldDef> allFields = new ArrayList<BinaryFieldDef>();
      allFields.add(FieldDefs.IndexDb);
      allFields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
      return allFields;
   }

   public BinaryFieldDef getBinaryFieldDefByID(int id)
   {
      // Here 13911280 % 10 = 0 and 13288137 % 10 = 7 choose the bucket. A non-matching id in
      // bucket 0 falls through to the bucket-7 check, and only an exact id match returns a
      // definition.
      switch (id%10)
      {
      case 0:
         if (id == 13911280)
         {
            return FieldDefs.IndexDb;
         }
      case 7:
         if (id == 13288137)
         {
            return CTEProcessingModel.FieldDefs.processinginstructioninfo;
         }
      }

      return null;
   }

   public int getIdValue()
   {
      return 7834980;
   }

   public int getTagIdValue()
   {
      // Matches the @TagId above; the same tag value, 48, is used by
      // UpdateIdxArchiveFilesProcessingReq.
      return 48;
   }

   public Object getFieldValue(int id)
   {
      // Returns the raw field, so an unset list comes back as null rather than an empty list.
      switch (id%10)
      {
      case 0:
         if (id == 13911280)
         {
            return this.indexDb;
         }
      case 7:
         if (id == 13288137)
         {
            return this.getProcessingInstructionInfo(false);
         }
      }

      return null;
   }

   public void setFieldValue(int id, Object obj)
   {
      // Writes the field directly, so unlike setIndexDb no property change is fired; a value of
      // the wrong type throws ClassCastException.
      switch (id%10)
      {
      case 0:
         if (id == 13911280)
         {
            this.indexDb = (List<GenericEntity>)obj;
         }
      case 7:
         if (id == 13288137)
         {
            this.setProcessingInstructionInfo((CVClass)obj);
         }
      }
   }

   /**
    * This interface will contain field information for the fields in this entity
    */
   public interface FieldDefs
   {
      public static final BinaryFieldDef IndexDb
      = new BinaryFieldDef(Fields.INDEX_DB, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 13911280, false, false);

   }

   /**
    * Field name constants for this entity
    */
   public interface Fields
   {
      public static final String INDEX_DB = "indexDb";
   }

}
