/*
 * Holds a size range as two longs, minSize and maxSize, plus inherited processing-instruction
 * info, and serves as the range part of FileSizeCount. Both bounds stay null until set or until
 * their no-argument getter stores 0, so a fresh range reads as 0 to 0. Id dispatch uses last
 * digits 7 and 9, and both size ids end in 9.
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

@Id(value = 0x10)
@TagId(value = 0x11)
public class FileSizeRange extends CTEProcessingModel implements CVClass {
    protected Long minSize = null;
    protected Long maxSize = null;

    public FileSizeRange() {
    }

    /**
     * Copies the instruction info and both bounds; a null source or a null bound leaves the
     * matching field null.
     */
    public FileSizeRange(FileSizeRange src) {
        if (src == null) {
            return;
        }
        if (src.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(src.processinginstructioninfo);
        }
        if (src.minSize != null) {
            this.minSize = new Long(src.minSize);
        }
        if (src.maxSize != null) {
            this.maxSize = new Long(src.maxSize);
        }
    }

    /**
     * useDefault false returns null for an unset bound, so callers can tell unset from an explicit
     * 0; true stores and returns 0.
     */
    public Long getMinSize(boolean useDefault) {
        if (useDefault) {
            return getMinSize();
        }
        return minSize;
    }

    public long getMinSize() {
        if (minSize == null) {
            minSize = new Long(0L);
        }
        return minSize;
    }

    /**
     * The old value passed to firePropertyChange is null when minSize had never been set or read
     * with defaults.
     */
    public void setMinSize(long minSize) {
        Long oldValue = this.minSize;
        this.minSize = minSize;
        this.firePropertyChange(Fields.MIN_SIZE, oldValue, this.minSize);
    }

    public Long getMaxSize(boolean useDefault) {
        if (useDefault) {
            return getMaxSize();
        }
        return maxSize;
    }

    public long getMaxSize() {
        if (maxSize == null) {
            maxSize = new Long(0L);
        }
        return maxSize;
    }

    public void setMaxSize(long maxSize) {
        Long oldValue = this.maxSize;
        this.maxSize = maxSize;
        this.firePropertyChange(Fields.MAX_SIZE, oldValue, this.maxSize);
    }

    public static List<String> getAllFields() {
        ArrayList<String> fl = new ArrayList<String>();
        fl.add(Fields.MIN_SIZE);
        fl.add(Fields.MAX_SIZE);
        return fl;
    }

    @Override
    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> fl = new ArrayList<BinaryFieldDef>();
        fl.add(FieldDefs.MinSize);
        fl.add(FieldDefs.MaxSize);
        fl.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return fl;
    }

    @Override
    public BinaryFieldDef getBinaryFieldDefByID(int nId) {
        // 6914419 % 10 = 9 and 5220229 % 10 = 9, so both bounds share case 9 and are told apart by
        // exact comparison; the instruction-info id 13288137 ends in 7 and, on a miss, case 7
        // falls into the case 9 checks.
        switch (nId % 10) {
            case 7:
                if (nId == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
            case 9:
                if (nId == 6914419) {
                    return FieldDefs.MinSize;
                }
                if (nId == 5220229) {
                    return FieldDefs.MaxSize;
                }
                break;
        }
        return null;
    }

    @Override
    public int getIdValue() {
        return 0x10;
    }

    @Override
    public int getTagIdValue() {
        return 0x11;
    }

    @Override
    public Object getFieldValue(int id) {
        switch (id % 10) {
            case 7:
                if (id == 13288137) {
                    return this.getProcessingInstructionInfo(false);
                }
            case 9:
                if (id == 6914419) {
                    return this.minSize;
                }
                if (id == 5220229) {
                    return this.maxSize;
                }
                break;
        }
        return null;    
    }

    @Override
    public void setFieldValue(int id, Object value) {
        // After the instruction-info branch the code falls into case 9, whose checks fail for
        // 13288137, then breaks. A non-Long value for either bound throws ClassCastException.
        switch (id % 10) {
            case 7:
                if (id == 13288137) {
                    this.setProcessingInstructionInfo((CVClass) value);
                }
            case 9:
                if (id == 6914419) {
                    this.minSize = (Long) value;
                    return;
                }
                if (id == 5220229) {
                    this.maxSize = (Long) value;
                    return;
                }
                break;
        }
    }

    public interface Fields {
        String MIN_SIZE = "minSize";
        String MAX_SIZE = "maxSize";
    }

    public interface FieldDefs {
        /**
         * The ids given here, 6914419 and 5220229, are the constants compared in the switches
         * above.
         */
        BinaryFieldDef MinSize = new BinaryFieldDef(
                Fields.MIN_SIZE, "", "",
                BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0,
                false, false, false, false, 0, 6914419, false, false);
        BinaryFieldDef MaxSize = new BinaryFieldDef(
                Fields.MAX_SIZE, "", "",
                BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0,
                false, false, false, false, 0, 5220229, false, false);
    }
}
