package telnerex.cte.common.xml;

import com.jgoodies.binding.beans.Model;

import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

/**
 * The base of the message classes of the binary family: a bound bean (setters fire property
 * changes) that carries the processing instructions sent with every request.
 */
public class CTEProcessingModel extends Model {

    public interface FieldDefs {
        BinaryFieldDef processinginstructioninfo = new BinaryFieldDef("processinginstructioninfo", "", "",
                306532009, "ProcessingInstructionInfo", 0, 0, 0, false, false, false, true, 0, 13288137, false, false);
    }

    protected ProcessingInstructionInfo processinginstructioninfo = null;

    /** With useDefault false the field as it is, possibly null. */
    public ProcessingInstructionInfo getProcessingInstructionInfo(boolean useDefault) {
        if (useDefault)
            return getProcessingInstructionInfo();
        return processinginstructioninfo;
    }

    /** Creates the processing instructions on first use. */
    public ProcessingInstructionInfo getProcessingInstructionInfo() {
        if (processinginstructioninfo == null)
            processinginstructioninfo = new ProcessingInstructionInfo();
        return processinginstructioninfo;
    }

    public void setProcessingInstructionInfo(CVClass processinginstructioninfo) {
        ProcessingInstructionInfo oldValue = this.processinginstructioninfo;
        this.processinginstructioninfo = (ProcessingInstructionInfo) processinginstructioninfo;
        firePropertyChange("processinginstructioninfo", oldValue, this.processinginstructioninfo);
    }
}
