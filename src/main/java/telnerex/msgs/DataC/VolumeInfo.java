package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.cte.common.xml.Text;
import telnerex.cte.common.xml.UI;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(6)
@TagId(17)
@Externalise
public class VolumeInfo extends CTEProcessingModel implements CVClass {

    @Text(text = "Volume Name")
protected String volumeName = null; 
    @Text(text = "Status")
protected Integer initStatus = null; 
    @Text(text = "Database")
protected String path_to_DB = null; 
    @UI(visible=false)
protected String fsType = null; 
    @Text(text = "Database Changes")
protected Integer dbChanges = null; 
    @UI(visible=false)
protected Integer defragStatus = null; 
 // Constructors 
 
    public VolumeInfo() {}
     
   
    /**
     * Copy constructor. Each non-null boxed or string field is rebuilt, and processing instruction
     * info is copied through its own constructor. A null source gives an object with all fields
     * unset.
     */
    public VolumeInfo(VolumeInfo info) {
        if (info == null)
          return;
        
        if (info.processinginstructioninfo != null) {
            processinginstructioninfo = new ProcessingInstructionInfo(info.processinginstructioninfo);
        }
        if (info.volumeName!= null)
            this.volumeName = new String(info.volumeName);
        if (info.initStatus!= null)
            this.initStatus = new Integer(info.initStatus.intValue());
        if (info.path_to_DB!= null)
            this.path_to_DB = new String(info.path_to_DB);
        if (info.fsType!= null)
            this.fsType = new String(info.fsType);
        if (info.dbChanges!= null)
            this.dbChanges = new Integer(info.dbChanges.intValue());
        if (info.defragStatus!= null)
            this.defragStatus = new Integer(info.defragStatus.intValue());
    }

    /**
      Method : getVolumeName
      Desc   : Gets the value of the  volumeName field
      @param useDefault - 
true - return the default value if the field has not been set
false - return null if the field has not been set
      @return : String
    */
    public String getVolumeName(boolean useDefault) {

        if (useDefault == true) {
            return getVolumeName();
        }
        return volumeName;
    }

    /**
      Method : getVolumeName
      Desc   : Gets the value of the  volumeName field
       @return : String
    */
    public String getVolumeName() {
        if (volumeName == null) {
             volumeName = "";
        }
        return volumeName;
    }

    /**
      Method : setVolumeName
      Desc   : Sets the value of the  volumeName field
    */
    public void setVolumeName(String newvolumeName) {

        String oldValue = this.volumeName;
        this.volumeName = newvolumeName;
        firePropertyChange("volumeName", oldValue, this.volumeName);
    }

    /**
      Method : getInitStatus
      Desc   : Gets the value of the  initStatus field
      @param useDefault - 
true - return the default value if the field has not been set
false - return null if the field has not been set
      @return : Integer
    */
    public Integer getInitStatus(boolean useDefault) {

        if (useDefault == true) {
            return getInitStatus();
        }
        return initStatus;
    }

    /**
      Method : getInitStatus
      Desc   : Gets the value of the  initStatus field
       @return : int
    */
    public int getInitStatus() {
        // Reading here stores 0 permanently, so getInitStatus(false) can no longer tell "unset"
        // from 0. The other int getters in this class do the same.
        if (initStatus == null) {
             initStatus = 0;
        }
        return initStatus.intValue();
    }

    /**
      Method : setInitStatus
      Desc   : Sets the value of the  initStatus field
    */
    public void setInitStatus(int newinitStatus) {

        Integer oldValue = this.initStatus;
        this.initStatus = newinitStatus;
        firePropertyChange("initStatus", oldValue, this.initStatus);
    }

    /**
      Method : getPath_to_DB
      Desc   : Gets the value of the  path_to_DB field
      @param useDefault - 
true - return the default value if the field has not been set
false - return null if the field has not been set
      @return : String
    */
    public String getPath_to_DB(boolean useDefault) {

        if (useDefault == true) {
            return getPath_to_DB();
        }
        return path_to_DB;
    }

    /**
      Method : getPath_to_DB
      Desc   : Gets the value of the  path_to_DB field
       @return : String
    */
    public String getPath_to_DB() {
        // Stores "" in the field. After this call the path no longer reads as unset through
        // getPath_to_DB(false).
        if (path_to_DB == null) {
             path_to_DB = "";
        }
        return path_to_DB;
    }

    /**
      Method : setPath_to_DB
      Desc   : Sets the value of the  path_to_DB field
    */
    public void setPath_to_DB(String newpath_to_DB) {

        String oldValue = this.path_to_DB;
        this.path_to_DB = newpath_to_DB;
        firePropertyChange("path_to_DB", oldValue, this.path_to_DB);
    }

    /**
      Method : getFsType
      Desc   : Gets the value of the  fsType field
      @param useDefault - 
true - return the default value if the field has not been set
false - return null if the field has not been set
      @return : String
    */
    public String getFsType(boolean useDefault) {

        if (useDefault == true) {
            return getFsType();
        }
        return fsType;
    }

    /**
      Method : getFsType
      Desc   : Gets the value of the  fsType field
       @return : String
    */
    public String getFsType() {
        if (fsType == null) {
             fsType = "";
        }
        return fsType;
    }

    /**
      Method : setFsType
      Desc   : Sets the value of the  fsType field
    */
    public void setFsType(String newfsType) {

        String oldValue = this.fsType;
        this.fsType = newfsType;
        firePropertyChange("fsType", oldValue, this.fsType);
    }

    /**
      Method : getDbChanges
      Desc   : Gets the value of the  dbChanges field
      @param useDefault - 
true - return the default value if the field has not been set
false - return null if the field has not been set
      @return : Integer
    */
    public Integer getDbChanges(boolean useDefault) {

        if (useDefault == true) {
            return getDbChanges();
        }
        return dbChanges;
    }

    /**
      Method : getDbChanges
      Desc   : Gets the value of the  dbChanges field
       @return : int
    */
    public int getDbChanges() {
        if (dbChanges == null) {
             dbChanges = 0;
        }
        return dbChanges.intValue();
    }

    /**
      Method : setDbChanges
      Desc   : Sets the value of the  dbChanges field
    */
    public void setDbChanges(int newdbChanges) {

        Integer oldValue = this.dbChanges;
        this.dbChanges = newdbChanges;
        firePropertyChange("dbChanges", oldValue, this.dbChanges);
    }

    /**
      Method : getDefragStatus
      Desc   : Gets the value of the  defragStatus field
      @param useDefault - 
true - return the default value if the field has not been set
false - return null if the field has not been set
      @return : Integer
    */
    public Integer getDefragStatus(boolean useDefault) {

        if (useDefault == true) {
            return getDefragStatus();
        }
        return defragStatus;
    }

    /**
      Method : getDefragStatus
      Desc   : Gets the value of the  defragStatus field
       @return : int
    */
    public int getDefragStatus() {
        if (defragStatus == null) {
             defragStatus = 0;
        }
        return defragStatus.intValue();
    }

    /**
      Method : setDefragStatus
      Desc   : Sets the value of the  defragStatus field
    */
    public void setDefragStatus(int newdefragStatus) {

        Integer oldValue = this.defragStatus;
        this.defragStatus = newdefragStatus;
        firePropertyChange("defragStatus", oldValue, this.defragStatus);
    }




    public interface Fields {
        public static final String VOLUME_NAME="volumeName";
        public static final String INIT_STATUS="initStatus";
        public static final String PATH_TO__DB="path_to_DB";
        public static final String FS_TYPE="fsType";
        public static final String DB_CHANGES="dbChanges";
        public static final String DEFRAG_STATUS="defragStatus";
    }

    /**
     * Keeps the order the fields are declared in. getAllFieldDefs uses a different order and also
     * adds processinginstructioninfo.
     */
    public static List<String> getAllFields() {
        ArrayList<String> res = new ArrayList<String>();
        res.add(Fields.VOLUME_NAME);
        res.add(Fields.INIT_STATUS);
        res.add(Fields.PATH_TO__DB);
        res.add(Fields.FS_TYPE);
        res.add(Fields.DB_CHANGES);
        res.add(Fields.DEFRAG_STATUS);
        return res;
    }

    public interface FieldDefs {
            /**
             * The last numeric argument is the wire id. Each one must match the literals in the
             * id-based lookups, and its last digit picks the switch case there. Example: 7518405 %
             * 10 = 5.
             */
            public static final BinaryFieldDef VolumeName = new BinaryFieldDef("volumeName","","", BinaryPrimitiveType.string_.getEnumValue(),
                "string_", 0, 0, 0, false, false, true, false, 0, 7518405, false, false);
            public static final BinaryFieldDef DbChanges = new BinaryFieldDef("dbChanges","","", BinaryPrimitiveType.uint_.getEnumValue(),
                "uint_", 0, 0, 0, false, false, true, false, 0, 3310693, false, false);
            public static final BinaryFieldDef DefragStatus = new BinaryFieldDef("defragStatus","","", BinaryPrimitiveType.uint_.getEnumValue(),
                "uint_", 0, 0, 0, false, false, true, false, 0, 8532933, false, false);
            public static final BinaryFieldDef InitStatus = new BinaryFieldDef("initStatus","","", BinaryPrimitiveType.uint_.getEnumValue(),
                "uint_", 0, 0, 0, false, false, true, false, 0, 6821154, false, false);
            public static final BinaryFieldDef Path_to_DB = new BinaryFieldDef("path_to_DB","","", BinaryPrimitiveType.string_.getEnumValue(),
                "string_", 0, 0, 0, false, false, true, false, 0, 5431336, false, false);
            public static final BinaryFieldDef FsType = new BinaryFieldDef("fsType","","", BinaryPrimitiveType.string_.getEnumValue(),
                "string_", 0, 0, 0, false, false, true, false, 0, 9101735, false, false);
}
    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> results = new ArrayList<BinaryFieldDef>();
        results.add(FieldDefs.VolumeName);
        results.add(FieldDefs.DbChanges);
        results.add(FieldDefs.DefragStatus);
        results.add(FieldDefs.InitStatus);
        results.add(FieldDefs.Path_to_DB);
        results.add(FieldDefs.FsType);
        results.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return results;
    }


    @Override
    public BinaryFieldDef getBinaryFieldDefByID(int id) {
        // Ids are grouped by their last digit. Case 3 holds 3310693 and 8532933, and case 5 holds
        // 7518405 and 9101735. With no break, a miss falls through to the later cases, and only
        // exact equality returns a value. A new id must go under the case for its own last digit,
        // or it is never found.
        switch(id%10)
        {
        case 3:
            if(id ==3310693)
                return FieldDefs.DbChanges;
            if(id ==8532933)
                return FieldDefs.DefragStatus;
        case 4:
            if(id ==6821154)
                return FieldDefs.InitStatus;
        case 5:
            if(id ==7518405)
                return FieldDefs.VolumeName;
            if(id ==9101735)
                return FieldDefs.FsType;
        case 6:
            if(id ==5431336)
                return FieldDefs.Path_to_DB;
        case 7:
            if (id == 13288137)
                return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }    
    
    //Common interface for all CTE Classes
    public int getIdValue()
    {
        return 6;
    }

    public int getTagIdValue()
    {
        return 17;
    }

 	/**
 	 * Returns the stored field without any default, so unset fields come back as null.
 	 */
 	public Object getFieldValue(int id) {
        switch(id%10)
        {
        case 3:
            if(id ==3310693)
                return this.dbChanges;
            if(id ==8532933)
                return this.defragStatus;
        case 4:
            if(id ==6821154)
                return this.initStatus;
        case 5:
            if(id ==7518405)
                return this.volumeName;
            if(id ==9101735)
                return this.fsType;
        case 6:
            if(id ==5431336)
                return this.path_to_DB;
        case 7:
                if(id == 13288137)
                return this.getProcessingInstructionInfo(false);
        }
        return null;
 	}

    /**
     * Bypasses firePropertyChange. Casting a value of the wrong type throws ClassCastException,
     * and an id that matches nothing leaves the object unchanged.
     */
    public void setFieldValue(int id, Object value) {
        switch(id%10)
        {
        case 3:
            if(id ==3310693)
            {
                this.dbChanges = (Integer)value;
                return;
            }
            if(id ==8532933)
            {
                this.defragStatus = (Integer)value;
                return;
            }
        case 4:
            if(id ==6821154)
            {
                this.initStatus = (Integer)value;
                return;
            }
        case 5:
            if(id ==7518405)
            {
                this.volumeName = (String)value;
                return;
            }
            if(id ==9101735)
            {
                this.fsType = (String)value;
                return;
            }
        case 6:
            if(id ==5431336)
            {
                this.path_to_DB = (String)value;
                return;
            }
        case 7:
                if(id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
        return;
    }
}
