/*
 * Holds a request message with a single integer status field plus the inherited
 * processing-instruction info. Both are reachable through typed accessors and through numeric
 * field IDs for generic serialization. Status stays null until it is set or copied. getStatus()
 * replaces null with 0 and stores it, while getStatus(false) reports the raw value.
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

@Id(value=8)
@TagId(value=0x11)
public class GetClientInfoReq
extends CTEProcessingModel
implements CVClass {
    protected Integer status = null;

    public GetClientInfoReq() {
    }

    /**
     * Copies the processing-instruction info through its copy constructor and boxes a new Integer
     * for status. A null source gives an instance with all fields null.
     */
    public GetClientInfoReq(GetClientInfoReq getclientinforeqObj) {
        if (getclientinforeqObj == null) {
            return;
        }
        if (getclientinforeqObj.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(getclientinforeqObj.processinginstructioninfo);
        }
        if (getclientinforeqObj.status != null) {
            this.status = new Integer(getclientinforeqObj.status);
        }
    }

    public Integer getStatus(boolean b) {
        if (b) {
            return this.getStatus();
        }
        return this.status;
    }

    /**
     * Checks for null before returning, because unboxing a null Integer into the int result would
     * throw NullPointerException.
     */
    public int getStatus() {
        if (this.status == null) {
            this.status = 0;
        }
        return this.status;
    }

    /**
     * Fires a property change with the old value, which is null if status was never set.
     */
    public void setStatus(int status) {
        Integer _oldVal = this.status;
        this.status = status;
        this.firePropertyChange(Fields.STATUS, _oldVal, this.status);
    }

    public static List<String> getAllFields() {
        ArrayList<String> _getAllFields = new ArrayList<String>();
        _getAllFields.add(Fields.STATUS);
        return _getAllFields;
    }

    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> _getAllFieldDefs = new ArrayList<BinaryFieldDef>();
        _getAllFieldDefs.add(FieldDefs.Status);
        _getAllFieldDefs.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return _getAllFieldDefs;
    }

    public BinaryFieldDef getBinaryFieldDefByID(int fieldId) {
        // 13488114 % 10 is 4 and 13288137 % 10 is 7. An ID ending in 4 other than 13488114 falls
        // through into case 7, fails there, and the method returns null.
        switch (fieldId % 10) {
            case 4:
                if (fieldId == 13488114) {
                    return FieldDefs.Status;
                }
            case 7:
                if (fieldId == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
                break;
            default:
                break;
        }
        return null;
    }

    public int getIdValue() {
        return 8;
    }

    public int getTagIdValue() {
        return 17;
    }

    public Object getFieldValue(int fieldId) {
        switch (fieldId % 10) {
            case 4:
                if (fieldId == 13488114) {
                    return this.status;
                }
            case 7:
                if (fieldId == 13288137) {
                    return this.getProcessingInstructionInfo(false);
                }
                break;
            default:
                break;
        }
        return null;
    }

    public void setFieldValue(int fieldId, Object value) {
        switch (fieldId % 10) {
            case 4:
                if (fieldId == 13488114) {
                    // Direct assignment, so no property change fires, and a value that is not an
                    // Integer throws ClassCastException.
                    this.status = (Integer)value;
                    return;
                }
            case 7:
                if (fieldId == 13288137) {
                    this.setProcessingInstructionInfo((CVClass)value);
                }
                break;
            default:
                break;
        }
    }

    public static interface FieldDefs {
        /**
         * Declared as uint_ while it is held in a signed Java Integer; its ID argument matches the
         * one tested above.
         */
        public static final BinaryFieldDef Status = new BinaryFieldDef("status", "", "", BinaryPrimitiveType.uint_.getEnumValue(), "uint_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
    }

    public static interface Fields {
        public static final String STATUS = "status";
    }
}
