/*
 * Holds a request message naming a volume and a process ID, plus the inherited
 * processing-instruction info. Typed accessors serve normal callers, while getFieldValue,
 * setFieldValue and getBinaryFieldDefByID map numeric field IDs to the same two fields for generic
 * code. Both fields begin null. The no-argument getters substitute an empty string or 0 and store
 * it, and the boolean getters show whether a value was ever set.
 */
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

@Id(value=28)
@TagId(value=0x11)
public class FreezeReq
extends CTEProcessingModel
implements CVClass {
    protected String volumeName = null;
    protected Integer pid = null;

    public FreezeReq() {
    }

    /**
     * Copies each non-null field of the source into the new object, using the copy constructor for
     * the processing-instruction info. A null source leaves every field null.
     */
    public FreezeReq(FreezeReq freezeReqObj) {
        if (freezeReqObj == null) {
            return;
        }
        if (freezeReqObj.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(freezeReqObj.processinginstructioninfo);
        }
        if (freezeReqObj.volumeName != null) {
            this.volumeName = new String(freezeReqObj.volumeName);
        }
        if (freezeReqObj.pid != null) {
            this.pid = new Integer(freezeReqObj.pid);
        }
    }

    public String getVolumeName(boolean b) {
        if (b) {
            return this.getVolumeName();
        }
        return this.volumeName;
    }

    public String getVolumeName() {
        if (this.volumeName == null) {
            this.volumeName = "";
        }
        return this.volumeName;
    }

    public void setVolumeName(String volumeName) {
        String _oldVal = this.volumeName;
        this.volumeName = volumeName;
        this.firePropertyChange(Fields.VOLUME_NAME, _oldVal, this.volumeName);
    }

    /**
     * With true this unboxes through getPid(), so a missing pid becomes 0 and stays 0. With false
     * it may return null.
     */
    public Integer getPid(boolean b) {
        if (b) {
            return this.getPid();
        }
        return this.pid;
    }

    /**
     * The null check must come before the return, because unboxing a null Integer into the int
     * result would throw NullPointerException.
     */
    public int getPid() {
        if (this.pid == null) {
            this.pid = 0;
        }
        return this.pid;
    }

    /**
     * Takes a primitive int, so this setter cannot reset pid to null; only setFieldValue can store
     * null there.
     */
    public void setPid(int pid) {
        Integer _oldVal = this.pid;
        this.pid = pid;
        this.firePropertyChange(Fields.PID, _oldVal, this.pid);
    }

    public static List<String> getAllFields() {
        ArrayList<String> _getAllFields = new ArrayList<String>();
        _getAllFields.add(Fields.VOLUME_NAME);
        _getAllFields.add(Fields.PID);
        return _getAllFields;
    }

    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> _getAllFieldDefs = new ArrayList<BinaryFieldDef>();
        _getAllFieldDefs.add(FieldDefs.VolumeName);
        _getAllFieldDefs.add(FieldDefs.Pid);
        _getAllFieldDefs.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return _getAllFieldDefs;
    }

    public BinaryFieldDef getBinaryFieldDefByID(int fieldId) {
        // Worked split: 7518405 % 10 is 5, while 13288137 and 110987 both end in 7. Case 5 lacks a
        // break, so an unmatched ID ending in 5 runs the case 7 tests, fails them, and returns
        // null.
        switch (fieldId % 10) {
            case 5:
                if (fieldId == 7518405) {
                    return FieldDefs.VolumeName;
                }
            case 7:
                if (fieldId == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
                if (fieldId == 110987) {
                    return FieldDefs.Pid;
                }
                break;
            default:
                break;
        }
        return null;
    }

    public int getIdValue() {
        return 28;
    }

    public int getTagIdValue() {
        return 17;
    }

    public Object getFieldValue(int fieldId) {
        switch (fieldId % 10) {
            case 5:
                if (fieldId == 7518405) {
                    return this.volumeName;
                }
            case 7:
                if (fieldId == 13288137) {
                    return this.getProcessingInstructionInfo(false);
                }
                if (fieldId == 110987) {
                    return this.pid;
                }
                break;
            default:
                break;
        }
        return null;
    }

    public void setFieldValue(int fieldId, Object value) {
        switch (fieldId % 10) {
            case 5:
                if (fieldId == 7518405) {
                    this.volumeName = (String)value;
                    return;
                }
            case 7:
                // For 13288137 the inherited setter is used and the method then leaves the switch
                // through break. The class's own two fields are assigned directly, without a
                // property change.
                if (fieldId == 13288137) {
                    this.setProcessingInstructionInfo((CVClass)value);
                } else if (fieldId == 110987) {
                    // A value of any type other than Integer throws ClassCastException here.
                    this.pid = (Integer)value;
                    return;
                }
                break;
            default:
                break;
        }
    }

    public static interface FieldDefs {
        public static final BinaryFieldDef VolumeName = new BinaryFieldDef("volumeName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7518405, false, false);
        /**
         * Declared as uint_ while it is stored in a signed Java Integer.
         */
        public static final BinaryFieldDef Pid = new BinaryFieldDef("pid", "", "", BinaryPrimitiveType.uint_.getEnumValue(), "uint_", 0, 0, 0, false, false, false, false, 0, 110987, false, false);
    }

    public static interface Fields {
        public static final String VOLUME_NAME = "volumeName";
        public static final String PID = "pid";
    }
}
