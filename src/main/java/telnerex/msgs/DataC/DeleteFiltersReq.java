/*
 * Holds a request with a volume name and a mode string, plus processing-instruction info inherited
 * from CTEProcessingModel, reachable both through typed accessors and through numeric field ids.
 * The id-based methods all group an id by its last decimal digit before an exact comparison, and
 * must agree with the ids in FieldDefs. Typed setters report each change through
 * firePropertyChange, while setFieldValue assigns directly and raises no event.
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

/**
 * getIdValue and getTagIdValue return these same values, so a change here must be repeated there.
 */
@Id(value = 10068686)
@TagId(value = 0x11)
public class DeleteFiltersReq extends CTEProcessingModel implements CVClass {
    protected String volName = null;
    protected String mode = null;

    public DeleteFiltersReq() {
    }

    /**
     * Copies the inherited instruction info through its own copy constructor and each string
     * separately; a null source leaves a request whose fields are all null.
     */
    public DeleteFiltersReq(DeleteFiltersReq src) {
        if (src == null) {
            return;
        }
        if (src.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(src.processinginstructioninfo);
        }
        if (src.volName != null) {
            this.volName = new String(src.volName);
        }
        if (src.mode != null) {
            this.mode = new String(src.mode);
        }
    }

    /**
     * With useDefault false the raw field, possibly null, is returned; with true the call goes
     * through getVolName(), which also stores the empty default.
     */
    public String getVolName(boolean useDefault) {
        if (useDefault) {
            return getVolName();
        }
        return volName;
    }

    /**
     * Stores "" in place of null, so later getVolName(false) calls no longer see null.
     */
    public String getVolName() {
        if (volName == null) {
            volName = "";
        }
        return volName;
    }

    public void setVolName(String volName) {
        String oldValue = this.volName;
        this.volName = volName;
        this.firePropertyChange(Fields.VOL_NAME, oldValue, this.volName);
    }

    public String getMode(boolean useDefault) {
        if (useDefault) {
            return getMode();
        }
        return mode;
    }

    public String getMode() {
        if (mode == null) {
            mode = "";
        }
        return mode;
    }

    public void setMode(String mode) {
        String oldValue = this.mode;
        this.mode = mode;
        this.firePropertyChange(Fields.MODE, oldValue, this.mode);
    }

    /**
     * Names only this class's own fields; the inherited instruction-info field appears only in
     * getAllFieldDefs.
     */
    public static List<String> getAllFields() {
        ArrayList<String> fl = new ArrayList<String>();
        fl.add(Fields.VOL_NAME);
        fl.add(Fields.MODE);
        return fl;
    }

    @Override
    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> fl = new ArrayList<BinaryFieldDef>();
        fl.add(FieldDefs.Mode);
        fl.add(FieldDefs.VolName);
        fl.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return fl;
    }

    @Override
    public BinaryFieldDef getBinaryFieldDefByID(int nId) {
        // Cases fall through on a miss: 10491390 % 10 = 0 returns VolName at once, while an
        // unknown id ending in 0 fails the checks in cases 0, 1 and 7, breaks, and yields null.
        switch (nId % 10) {
            case 0:
                if (nId == 10491390) {
                    return FieldDefs.VolName;
                }
            case 1:
                if (nId == 3357091) {
                    return FieldDefs.Mode;
                }
            case 7:
                if (nId == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
                break;
        }
        return null;
    }

    @Override
    public int getIdValue() {
        return 10068686;
    }

    @Override
    public int getTagIdValue() {
        return 0x11;
    }

    @Override
    public Object getFieldValue(int id) {
        // Local fields are returned raw, so an unset field yields null rather than its default.
        switch (id % 10) {
            case 0:
                if (id == 10491390) {
                    return this.volName;
                }
            case 1:
                if (id == 3357091) {
                    return this.mode;
                }
            case 7:
                if (id == 13288137) {
                    return this.getProcessingInstructionInfo(false);
                }
                break;
        }
        return null;    
    }

    @Override
    public void setFieldValue(int id, Object value) {
        // Casts without checking, so a value of the wrong type throws ClassCastException; the
        // instruction-info branch has no return and leaves through the break.
        switch (id % 10) {
            case 0:
                if (id == 10491390) {
                    this.volName = (String) value;
                    return;
                }
            case 1:
                if (id == 3357091) {
                    this.mode = (String) value;
                    return;
                }
            case 7:
                if (id == 13288137) {
                    this.setProcessingInstructionInfo((CVClass) value);
                }
                break;
        }
    }

    public interface Fields {
        String VOL_NAME = "volName";
        String MODE = "mode";
    }

    public interface FieldDefs {
        BinaryFieldDef Mode = new BinaryFieldDef(
                Fields.MODE, "", "",
                BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0,
                false, false, false, false, 0, 3357091, false, false);
        BinaryFieldDef VolName = new BinaryFieldDef(
                Fields.VOL_NAME, "", "",
                BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0,
                false, false, false, false, 0, 10491390, false, false);
    }
}
