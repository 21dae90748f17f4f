/*
 * Pairs a FileSizeRange with a long count, plus inherited processing-instruction info, and exposes
 * them through typed accessors and numeric field ids. The no-argument getters store a default on
 * first use: a fresh empty FileSizeRange, or a count of 0. The id-based methods dispatch on the
 * last digit with three cases (3, 7, 9) that fall through into each other on a miss.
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

@Id(value = 0x15)
@TagId(value = 0x11)
public class FileSizeCount extends CTEProcessingModel implements CVClass {
    protected FileSizeRange range = null;
    protected Long count = null;

    public FileSizeCount() {
    }

    /**
     * The range is copied through the FileSizeRange copy constructor and the count re-boxed; null
     * fields stay null.
     */
    public FileSizeCount(FileSizeCount src) {
        if (src == null) {
            return;
        }
        if (src.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(src.processinginstructioninfo);
        }
        if (src.range != null) {
            this.range = new FileSizeRange(src.range);
        }
        if (src.count != null) {
            this.count = new Long(src.count);
        }
    }

    public FileSizeRange getRange(boolean useDefault) {
        if (useDefault) {
            return getRange();
        }
        return range;
    }

    /**
     * Returns the stored range object itself, so changes made to it through this reference alter
     * this message without a change event.
     */
    public FileSizeRange getRange() {
        if (range == null) {
            range = new FileSizeRange();
        }
        return range;
    }

    public void setRange(FileSizeRange range) {
        FileSizeRange oldValue = this.range;
        this.range = range;
        this.firePropertyChange(Fields.RANGE, oldValue, this.range);
    }

    public Long getCount(boolean useDefault) {
        if (useDefault) {
            return getCount();
        }
        return count;
    }

    /**
     * Stores 0 for an unset count before unboxing, so it never throws on null.
     */
    public long getCount() {
        if (count == null) {
            count = new Long(0L);
        }
        return count;
    }

    /**
     * The long argument is boxed; the old value may be null if count was never set.
     */
    public void setCount(long count) {
        Long oldValue = this.count;
        this.count = count;
        this.firePropertyChange(Fields.COUNT, oldValue, this.count);
    }

    public static List<String> getAllFields() {
        ArrayList<String> fl = new ArrayList<String>();
        fl.add(Fields.RANGE);
        fl.add(Fields.COUNT);
        return fl;
    }

    @Override
    public List<BinaryFieldDef> getAllFieldDefs() {
        ArrayList<BinaryFieldDef> fl = new ArrayList<BinaryFieldDef>();
        fl.add(FieldDefs.Count);
        fl.add(FieldDefs.Range);
        fl.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return fl;
    }

    @Override
    public BinaryFieldDef getBinaryFieldDefByID(int nId) {
        // 10965263 % 10 = 3 returns Count; a miss in case 3 falls through cases 7 and 9, so an
        // unknown id ending in 3 is tested against all three ids before null.
        switch (nId % 10) {
            case 3:
                if (nId == 10965263) {
                    return FieldDefs.Count;
                }
            case 7:
                if (nId == 13288137) {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }
            case 9:
                if (nId == 7616829) {
                    return FieldDefs.Range;
                }
                break;
        }
        return null;
    }

    @Override
    public int getIdValue() {
        return 0x15;
    }

    @Override
    public int getTagIdValue() {
        return 0x11;
    }

    @Override
    public Object getFieldValue(int id) {
        switch (id % 10) {
            case 3:
                if (id == 10965263) {
                    return this.count;
                }
            case 7:
                if (id == 13288137) {
                    return this.getProcessingInstructionInfo(false);
                }
            case 9:
                if (id == 7616829) {
                    return this.range;
                }
                break;
        }
        return null;    
    }

    @Override
    public void setFieldValue(int id, Object value) {
        // Setting the instruction info (id 13288137) has no return, so it also runs the case 9
        // check against 7616829, which fails, then breaks. Casts to Long and FileSizeRange throw
        // ClassCastException for other types.
        switch (id % 10) {
            case 3:
                if (id == 10965263) {
                    this.count = (Long) value;
                    return;
                }
            case 7:
                if (id == 13288137) {
                    this.setProcessingInstructionInfo((CVClass) value);
                }
            case 9:
                if (id == 7616829) {
                    this.range = (FileSizeRange) value;
                    return;
                }
                break;
        }
    }

    public interface Fields {
        String RANGE = "range";
        String COUNT = "count";
    }

    public interface FieldDefs {
        BinaryFieldDef Count = new BinaryFieldDef(
                Fields.COUNT, "", "",
                BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0,
                false, false, false, false, 0, 10965263, false, false);
        BinaryFieldDef Range = new BinaryFieldDef(
                Fields.RANGE, "", "",
                285212688, "FileSizeRange", 0, 0, 0,
                false, false, false, true, 0, 7616829, false, false);
    }
}
