package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(26)
@TagId(17)
public class VolumeStartStopReq extends CTEProcessingModel implements CVClass{

protected String volumeName = null; 
protected Integer startStop = null; 
 // Constructors 
 
    public VolumeStartStopReq() {}
     
   
    /**
     * Copy constructor. Strings and boxed integers are rebuilt, and nested processing instruction
     * info is copied. A null argument leaves everything unset.
     */
    public VolumeStartStopReq(VolumeStartStopReq req) {
        if (req == null)
          return;
        
        if (req.processinginstructioninfo != null) {
            processinginstructioninfo = new ProcessingInstructionInfo(req.processinginstructioninfo);
        }
        if (req.volumeName!= null)
            this.volumeName = new String(req.volumeName);
        if (req.startStop!= null)
            this.startStop = new Integer(req.startStop.intValue());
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
        // Stores "" in the field, so later calls to getVolumeName(false) return "" rather than
        // null.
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
      Method : getStartStop
      Desc   : Gets the value of the  startStop field
      @param useDefault - 
true - return the default value if the field has not been set
false - return null if the field has not been set
      @return : Integer
    */
    public Integer getStartStop(boolean useDefault) {

        if (useDefault == true) {
            return getStartStop();
        }
        return startStop;
    }

    /**
      Method : getStartStop
      Desc   : Gets the value of the  startStop field
       @return : int
    */
    public int getStartStop() {
        // An unset startStop becomes 0 and stays that way. This hides the difference between "not
        // set" and 0 from getStartStop(false).
        if (startStop == null) {
             startStop = 0;
        }
        return startStop.intValue();
    }

    /**
      Method : setStartStop
      Desc   : Sets the value of the  startStop field
    */
    public void setStartStop(int newstartStop) {

        Integer oldValue = this.startStop;
        this.startStop = newstartStop;
        firePropertyChange("startStop", oldValue, this.startStop);
    }




    public interface Fields {
        public static final String VOLUME_NAME="volumeName";
        public static final String START_STOP="startStop";
    }

    public static List<String> getAllFields() {
        ArrayList<String> res = new ArrayList<String>();
        res.add(Fields.VOLUME_NAME);
        res.add(Fields.START_STOP);
        return res;
    }

    public interface FieldDefs {
            /**
             * The id 1392516 must match the lookup methods below. Its last digit, 6, places it in
             * case 6. volumeName uses the same id, 7518405, as in VolumeInfo.
             */
            public static final BinaryFieldDef StartStop = new BinaryFieldDef("startStop","","", BinaryPrimitiveType.uint_.getEnumValue(),
                "uint_", 0, 0, 0, false, false, false, false, 0, 1392516, false, false);
            public static final BinaryFieldDef VolumeName = new BinaryFieldDef("volumeName","","", BinaryPrimitiveType.string_.getEnumValue(),
                "string_", 0, 0, 0, false, false, false, false, 0, 7518405, false, false);
}
    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> results = new ArrayList<BinaryFieldDef>();
        results.add(FieldDefs.StartStop);
        results.add(FieldDefs.VolumeName);
        results.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return results;
    }


    @Override
    public BinaryFieldDef getBinaryFieldDefByID(int id) {
        // Same last-digit dispatch: 7518405 % 10 = 5 and 1392516 % 10 = 6. Cases fall through, and
        // each check compares the full id, so an unknown id returns null.
        switch(id%10)
        {
        case 5:
            if(id ==7518405)
                return FieldDefs.VolumeName;
        case 6:
            if(id ==1392516)
                return FieldDefs.StartStop;
        case 7:
            if (id == 13288137)
                return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }    
    
    //Common interface for all CTE Classes
    public int getIdValue()
    {
        return 26;
    }

    public int getTagIdValue()
    {
        return 17;
    }

 	public Object getFieldValue(int id) {
        switch(id%10)
        {
        case 5:
            if(id ==7518405)
                return this.volumeName;
        case 6:
            if(id ==1392516)
                return this.startStop;
        case 7:
                if(id == 13288137)
                return this.getProcessingInstructionInfo(false);
        }
        return null;
 	}

    /**
     * Writes the field directly without notifying listeners. A value of the wrong type throws
     * ClassCastException, and an unknown id has no effect.
     */
    public void setFieldValue(int id, Object value) {
        switch(id%10)
        {
        case 5:
            if(id ==7518405)
            {
                this.volumeName = (String)value;
                return;
            }
        case 6:
            if(id ==1392516)
            {
                this.startStop = (Integer)value;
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
