/*
 * Holds a request with a single integer startStop field, plus inherited processing-instruction
 * info, and exposes it through typed accessors and numeric field ids. The boxed field tells unset
 * (null) apart from zero: the int getter turns null into a stored 0, while getStartStop(false) and
 * getFieldValue return the raw value. Typed setting fires a property change and setFieldValue does
 * not.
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

@Id(value = 32)
@TagId(value = 0x11)
public class ExchangeHookStartStopReq extends CTEProcessingModel implements CVClass {
    protected Integer startStop = null;

    public ExchangeHookStartStopReq() {
    }

    /**
     * A null source leaves startStop and the instruction info null.
     */
    public ExchangeHookStartStopReq(ExchangeHookStartStopReq src) {
        if (src == null) {
            return;
        }
        if (src.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(src.processinginstructioninfo);
        }
        if (src.startStop != null) {
            this.startStop = new Integer(src.startStop);
        }
    }

    public Integer getStartStop(boolean useDefault) {
        if (useDefault) {
            return getStartStop();
        }
        return startStop;
    }

    /**
     * Stores 0 in place of null before auto-unboxing, so it never throws on an unset field, and
     * afterwards getStartStop(false) returns 0 too.
     */
    public int getStartStop() {
        if (startStop == null) {
            startStop = 0;
        }
        return startStop;
    }

    /**
     * The int parameter is boxed on assignment; the old value may be null if the field was never
     * set.
     */
    public void setStartStop(int startStop) {
        Integer oldValue = this.startStop;
        this.startStop = startStop;
        this.firePropertyChange(Fields.START_STOP, oldValue, this.startStop);
    }

    public static List<String> getAllFields() {
        ArrayList<String> fl = new ArrayList<String>();
        fl.add(Fields.START_STOP);
        return fl;
    }

    @Override
    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> fl = new ArrayList<BinaryFieldDef>();
        fl.add(FieldDefs.StartStop);
        fl.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return fl;
    }

    @Override
    public BinaryFieldDef getBinaryFieldDefByID(int nId) {
        // 1392516 % 10 = 6 selects case 6; on a miss it falls into case 7, whose check for
        // 13288137 also fails before break, giving null.
        switch (nId % 10) {
            case 6:
                if (nId == 1392516) {
                    return FieldDefs.StartStop;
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
        return 32;
    }

    @Override
    public int getTagIdValue() {
        return 0x11;
    }

    @Override
    public Object getFieldValue(int id) {
        switch (id % 10) {
            case 6:
                if (id == 1392516) {
                    return this.startStop;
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
        switch (id % 10) {
            case 6:
                if (id == 1392516) {
                    // A null value is accepted and clears the field; a non-Integer value throws
                    // ClassCastException.
                    this.startStop = (Integer) value;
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
        String START_STOP = "startStop";
    }

    public interface FieldDefs {
        /**
         * Its id 1392516 is the constant matched in the switches above.
         */
        BinaryFieldDef StartStop = new BinaryFieldDef(
                Fields.START_STOP, "", "",
                BinaryPrimitiveType.uint_.getEnumValue(), "uint_", 0, 0, 0,
                false, false, false, false, 0, 1392516, false, false);
    }
}
