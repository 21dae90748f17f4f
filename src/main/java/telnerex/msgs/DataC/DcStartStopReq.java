/*
 * Message carrying one unsigned integer, startStop, plus the inherited processing-instruction
 * data, registered as @Id 14 under tag 17. The field is boxed so that null can mean unset.
 * getStartStop() turns null into 0 and stores it, while getStartStop(false) exposes the raw value.
 * The id-based methods route 1392516 (last digit 6) to startStop and 13288137 (last digit 7) to
 * the inherited field; other ids give null or are ignored.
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

@Id (14)
@TagId (17)
public class DcStartStopReq extends CTEProcessingModel implements CVClass{
    // startStop
    protected Integer startStop;

    public DcStartStopReq(){
        this.startStop = null;
    }

    public DcStartStopReq(DcStartStopReq obj)
    {
        if (obj == null)
            return;
        if(obj.processinginstructioninfo!=null)
            processinginstructioninfo = new ProcessingInstructionInfo(obj.processinginstructioninfo);
        // Only non-null fields are copied, so an unset startStop stays unset in the copy.
        if(obj.startStop!=null)
            startStop = new Integer(obj.startStop);
    }

    public Integer getStartStop(boolean returnDefault){
        if (returnDefault == true)
            return getStartStop();
        else
            return this.startStop;
    }

    // The first call on an unset field stores 0, so getStartStop(false) returns 0 rather than null
    // from then on.
    public int getStartStop(){
        if (this.startStop == null)
            this.startStop = 0;
        return this.startStop;
    }

    // Takes a primitive, so this setter cannot reset the field to null; setFieldValue with a null
    // value can.
    public void setStartStop(int value){
        Integer old = this.startStop;
        this.startStop = value;
        firePropertyChange("startStop", old, this.startStop);
    } 

    public static List<String> getAllFields(){
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.START_STOP);
        return fields;
    }

    public List<BinaryFieldDef> getAllFieldDefs(){
        List<BinaryFieldDef> fields = new ArrayList<BinaryFieldDef>();
        fields.add(FieldDefs.StartStop);
        fields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return fields;
    }

    public BinaryFieldDef getBinaryFieldDefByID(int id){
        // Example: 1392516 % 10 is 6, matching case 6; an id ending in 6 that differs falls
        // through case 7 and default, returning null.
        switch (id % 10){
            case 6:
                if (id == 1392516)
                    return FieldDefs.StartStop;
            case 7:
                if ((id == 13288137))
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            default:
                break;
        }
        return null;
    }

    public int getIdValue(){
        return 14;
    }

    public int getTagIdValue(){
        return 17;
    }

    public Object getFieldValue(int id){
        switch (id % 10){
            case 6:
                if (id == 1392516)
                    return this.startStop;
            case 7:
                if ((id == 13288137))
                    return getProcessingInstructionInfo(false);
            default:
                break;  
        }
        return null;
    }

    public void setFieldValue(int id, Object value){
        switch (id % 10){
            case 6:
                if (id == 1392516){
                    // Bypasses setStartStop, so no property-change event fires; a value that is
                    // not an Integer throws ClassCastException.
                    this.startStop = (java.lang.Integer) (value);
                    return;
                }
            case 7:
                if ((id == 13288137)){
                    this.setProcessingInstructionInfo((CVClass) (value));
                    return;
                }
            default:
                break;
             
        }
    }

    public interface FieldDefs{
        /**
         * Declared as uint_ with field id 1392516, the number the switches above compare against.
         */
        static BinaryFieldDef StartStop = new BinaryFieldDef(Fields.START_STOP, "", "", BinaryPrimitiveType.uint_.getEnumValue(), "uint_", 0, 0, 0, false, false, false, false, 0, 1392516, false, false);
    }

    public interface Fields{
        String START_STOP = "startStop";  
    }
}
