/*
 * Holds a request message with a subclient id, process type, success flag, job id and a list of
 * IdxArchiveFileInfo entries, alongside the processing-instruction field kept by
 * CTEProcessingModel. Typed getters and setters serve Java callers, and the setters report each
 * change through firePropertyChange. getFieldValue, setFieldValue and getBinaryFieldDefByID let
 * generic code reach the same fields by numeric id. The ids in FieldDefs, the literals in those
 * three switches and the class-level @Id and @TagId values must stay in step, because only
 * matching literals tie them together.
 */
package telnerex.msgs.Indexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The class id and tag given here are returned again by getIdValue and getTagIdValue, so both
 * places must change together.
 */
@Id(13667586)
@TagId(48)
public class UpdateIdxArchiveFilesProcessingReq extends CTEProcessingModel
   implements CVClass
{

   /**
    * Constructor
    */
   public UpdateIdxArchiveFilesProcessingReq()
   {
   }




   /**
    * Builds a deep copy: each boxed value is re-wrapped, and the base-class processing instruction
    * and each list entry go through their own copy constructors. Null source fields stay null, and
    * a null source yields an object with every field unset, as the no-argument constructor does.
    */
   public UpdateIdxArchiveFilesProcessingReq(UpdateIdxArchiveFilesProcessingReq obj)
   {

      if (obj == null)
      {
         return ;
      }

      if (obj.processinginstructioninfo != null)
         this.processinginstructioninfo = new ProcessingInstructionInfo(obj.processinginstructioninfo);


      if (obj.subclientId != null)
         this.subclientId = new Integer(obj.subclientId);

      if (obj.processType != null)
         this.processType = new Integer(obj.processType);

      if (obj.success != null)
         this.success = new Boolean(obj.success);

      if (obj.archiveFileInfoList != null)
      {
         // Because of the null check above, calling getArchiveFileInfoList on the source never
         // triggers its lazy list creation. The new list is sized to the source, so the entries
         // are added without resizing.
         this.archiveFileInfoList = new ArrayList<IdxArchiveFileInfo>(obj.getArchiveFileInfoList().size());
         for (IdxArchiveFileInfo entry : obj.getArchiveFileInfoList())
         {
            this.archiveFileInfoList.add(new IdxArchiveFileInfo(entry));
         }
      }
      if (obj.jobId != null)
         this.jobId = new Long(obj.jobId);
   }


   /**
    * Null means never set; getSubclientId() turns that into 0, while getSubclientId(false) exposes
    * the null.
    */
   protected Integer subclientId = null;

   /**
    * 
    * Get the value for subclientId
    * @return subclientId
    */
   public Integer getSubclientId(boolean returnDefault)
   {
      // With true this defers to the int getter, which stores 0 into an unset field as a side
      // effect; with false it returns the field as is, possibly null.
      if (returnDefault)
      {
         return getSubclientId();
      }
      else
      {
         return subclientId;
      }
   }

   /**
    * 
    * Get the value for subclientId
    * @return  subclientId
    */
   public int getSubclientId()
   {
      if (subclientId == null)
      {
         // Writing the default into the field means a later getSubclientId(false) returns 0
         // instead of null, and no property change is fired for this write.
         subclientId = 0;
      }

      return (int) subclientId;
   }

   /**
    * 
    * Set the value for subclientId.
    */
   
   public void setSubclientId(int  subclientId)
   {
      // The prior value, possibly null, is captured before assignment so listeners receive both
      // the old and the new value.
      Integer oldValue = this.subclientId;
      this.subclientId = subclientId;
      firePropertyChange(Fields.SUBCLIENT_ID, oldValue,  this.subclientId);
   }

   protected Integer processType = null;

   /**
    * 
    * Get the value for processType
    * @return processType
    */
   public Integer getProcessType(boolean returnDefault)
   {
      if (returnDefault)
      {
         return getProcessType();
      }
      else
      {
         return processType;
      }
   }

   /**
    * 
    * Get the value for processType
    * @return  processType
    */
   public int getProcessType()
   {
      if (processType == null)
      {
         // As with subclientId, the 0 default is stored, so the unset state is lost after the
         // first read.
         processType = 0;
      }

      return (int) processType;
   }

   /**
    * 
    * Set the value for processType.
    */
   
   public void setProcessType(int  processType)
   {
      Integer oldValue = this.processType;
      this.processType = processType;
      firePropertyChange(Fields.PROCESS_TYPE, oldValue,  this.processType);
   }

   protected Boolean success = null;

   /**
    * 
    * Get the value for success
    * @return success
    */
   public Boolean getSuccess(boolean returnDefault)
   {
      if (returnDefault)
      {
         return getSuccess();
      }
      else
      {
         return success;
      }
   }

   /**
    * 
    * Get the value for success
    * @return  success
    */
   public boolean getSuccess()
   {
      if (success == null)
      {
         // Stores false so later raw reads through getSuccess(false) also see false rather than
         // null.
         success = false;
      }

      return (boolean) success;
   }

   /**
    * 
    * Set the value for success.
    */
   
   public void setSuccess(boolean  success)
   {
      Boolean oldValue = this.success;
      this.success = success;
      firePropertyChange(Fields.SUCCESS, oldValue,  this.success);
   }

   /**
    * Null until set or first read through getArchiveFileInfoList().
    */
   protected List<IdxArchiveFileInfo> archiveFileInfoList = null;

   /**
    * 
    * Get the value for archiveFileInfoList
    * @return archiveFileInfoList
    */
   public List<IdxArchiveFileInfo> getArchiveFileInfoList(boolean returnDefault)
   {
      if (returnDefault)
      {
         return getArchiveFileInfoList();
      }
      else
      {
         return archiveFileInfoList;
      }
   }

   /**
    * 
    * Get the value for archiveFileInfoList
    * @return  archiveFileInfoList
    */
   public List<IdxArchiveFileInfo> getArchiveFileInfoList()
   {
      if (archiveFileInfoList == null)
      {
         // Creating and storing the empty list lets callers add entries to the returned list and
         // have them kept in this object.
         archiveFileInfoList = new ArrayList<IdxArchiveFileInfo>();
      }

      return (List<IdxArchiveFileInfo>) archiveFileInfoList;
   }

   /**
    * 
    * Set the value for archiveFileInfoList.
    */
   public void setArchiveFileInfoList(List<IdxArchiveFileInfo>  archiveFileInfoList)
   {
      List<IdxArchiveFileInfo> oldValue = this.archiveFileInfoList;
      // Stores the caller's list itself, so later changes to that list show through this object;
      // null is accepted and leaves the field unset.
      this.archiveFileInfoList = archiveFileInfoList;
      firePropertyChange(Fields.ARCHIVE_FILE_INFO_LIST, oldValue,  this.archiveFileInfoList);
   }

   protected Long jobId = null;

   /**
    * 
    * Get the value for jobId
    * @return jobId
    */
   public Long getJobId(boolean returnDefault)
   {
      if (returnDefault)
      {
         return getJobId();
      }
      else
      {
         return jobId;
      }
   }

   /**
    * 
    * Get the value for jobId
    * @return  jobId
    */
   public long getJobId()
   {
      if (jobId == null)
      {
         // The 0L default is stored, as in the other numeric getters.
         jobId = 0L;
      }

      return (long) jobId;
   }

   /**
    * 
    * Set the value for jobId.
    */
   
   public void setJobId(long  jobId)
   {
      Long oldValue = this.jobId;
      this.jobId = jobId;
      firePropertyChange(Fields.JOB_ID, oldValue,  this.jobId);
   }

   /** 
    * Provides the collection of field names for this class
    */
   public static List<String> getAllFields()
   {
      // A fresh list is built on each call, so callers may change it. It names only this class's
      // own fields, not the processing-instruction field held by the base class.
      List<String> allFields = new ArrayList<String>();
      allFields.add(Fields.SUBCLIENT_ID);
      allFields.add(Fields.PROCESS_TYPE);
      allFields.add(Fields.SUCCESS);
      allFields.add(Fields.ARCHIVE_FILE_INFO_LIST);
      allFields.add(Fields.JOB_ID);
      return allFields;
   }

   public List<BinaryFieldDef>getAllFieldDefs()
   {
      // Unlike getAllFields, this list adds the base class's processinginstructioninfo definition,
      // and its order differs from getAllFields.
      List<BinaryFieldDef> allFields = new ArrayList<BinaryFieldDef>();
      allFields.add(FieldDefs.JobId);
      allFields.add(FieldDefs.SubclientId);
      allFields.add(FieldDefs.Success);
      allFields.add(FieldDefs.ProcessType);
      allFields.add(FieldDefs.ArchiveFileInfoList);
      allFields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
      return allFields;
   }

   public BinaryFieldDef getBinaryFieldDefByID(int id)
   {
      // Ids are bucketed by their last decimal digit; for example, 11878403 % 10 = 3. The cases
      // have no break, so a miss in one bucket falls into the checks of later buckets. Every check
      // compares the full id, so only an exact match returns a definition, and any other id ends
      // at null.
      switch (id%10)
      {
      case 2:
         if (id == 633272)
         {
            return FieldDefs.JobId;
         }
      case 3:
         if (id == 11878403)
         {
            return FieldDefs.Success;
         }
         if (id == 1200713)
         {
            return FieldDefs.ProcessType;
         }
      case 6:
         if (id == 3260906)
         {
            return FieldDefs.ArchiveFileInfoList;
         }
      case 7:
         if (id == 13288137)
         {
            return CTEProcessingModel.FieldDefs.processinginstructioninfo;
         }
      case 8:
         if (id == 10794118)
         {
            return FieldDefs.SubclientId;
         }
      }

      return null;
   }

   public int getIdValue()
   {
      return 13667586;
   }

   public int getTagIdValue()
   {
      return 48;
   }

   public Object getFieldValue(int id)
   {
      // Uses the same last-digit bucketing as getBinaryFieldDefByID. Values come straight from the
      // fields, so an unset field yields null rather than a default, and the base-class processing
      // instruction is read through its accessor.
      switch (id%10)
      {
      case 2:
         if (id == 633272)
         {
            return this.jobId;
         }
      case 3:
         if (id == 11878403)
         {
            return this.success;
         }
         if (id == 1200713)
         {
            return this.processType;
         }
      case 6:
         if (id == 3260906)
         {
            return this.archiveFileInfoList;
         }
      case 7:
         if (id == 13288137)
         {
            return this.getProcessingInstructionInfo(false);
         }
      case 8:
         if (id == 10794118)
         {
            return this.subclientId;
         }
      }

      return null;
   }

   public void setFieldValue(int id, Object obj)
   {
      // Fall-through between cases has no effect for the same reason as in the lookups: each
      // assignment needs the full id. Fields are written directly, bypassing the setters and their
      // property-change events. An object of the wrong type throws ClassCastException, a null
      // clears the field, and an unknown id changes nothing.
      switch (id%10)
      {
      case 2:
         if (id == 633272)
         {
            this.jobId = (Long)obj;
         }
      case 3:
         if (id == 11878403)
         {
            this.success = (Boolean)obj;
         }
         if (id == 1200713)
         {
            this.processType = (Integer)obj;
         }
      case 6:
         if (id == 3260906)
         {
            // The unchecked cast does not verify element types, and the list is kept by reference.
            this.archiveFileInfoList = (List<IdxArchiveFileInfo>)obj;
         }
      case 7:
         if (id == 13288137)
         {
            this.setProcessingInstructionInfo((CVClass)obj);
         }
      case 8:
         if (id == 10794118)
         {
            this.subclientId = (Integer)obj;
         }
      }
   }

   /**
    * This interface will contain field information for the fields in this entity
    */
   public interface FieldDefs
   {
      /**
       * The id argument in each definition (633272 here) must equal the literal used for the same
       * field in the three id switches above.
       */
      public static final BinaryFieldDef JobId
      = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.ulong_.getEnumValue(), "ulong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);


      public static final BinaryFieldDef SubclientId
      = new BinaryFieldDef(Fields.SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10794118, false, false);


      public static final BinaryFieldDef Success
      = new BinaryFieldDef(Fields.SUCCESS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11878403, false, false);


      public static final BinaryFieldDef ProcessType
      = new BinaryFieldDef(Fields.PROCESS_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1200713, false, false);


      /**
       * Defined with the IdxArchiveFileInfo type name rather than a primitive type, matching the
       * list field it describes.
       */
      public static final BinaryFieldDef ArchiveFileInfoList
      = new BinaryFieldDef(Fields.ARCHIVE_FILE_INFO_LIST, "", "", 810155727, "IdxArchiveFileInfo", 0, 0, 0, true, false, false, true, 0, 3260906, false, false);

   }

   /**
    * Field name constants for this entity
    */
   public interface Fields
   {
      /**
       * These names are passed to firePropertyChange, so listeners match on them.
       */
      public static final String SUBCLIENT_ID = "subclientId";
      public static final String PROCESS_TYPE = "processType";
      public static final String SUCCESS = "success";
      public static final String ARCHIVE_FILE_INFO_LIST = "archiveFileInfoList";
      public static final String JOB_ID = "jobId";
   }

}
