/*
 * Message carrying a volume name and a mode string plus the inherited processing-instruction data,
 * registered as @Id 13 under tag 17. Both strings start null, read as empty through the
 * no-argument getters, and fire property-change events through their setters. The id-based methods
 * map 10491390 (last digit 0) to volName, 3357091 (last digit 1) to mode and 13288137 (last digit
 * 7) to the inherited field. A case whose compare fails falls through the later cases without
 * finding a match.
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

@Id(13)
@TagId(17)
public class DeleteFilterdVolumesReq extends CTEProcessingModel implements CVClass
{
    protected String volName;
    protected String mode;


    public DeleteFilterdVolumesReq()
    {
        this.volName = null;
        this.mode = null;
    }

    /**
     * Copies only non-null fields, each into a new object, so the copy never shares the nested
     * instruction info with the source.
     */
    public DeleteFilterdVolumesReq(DeleteFilterdVolumesReq obj)
    {
        if (obj == null)
            return;
        if(obj.processinginstructioninfo!=null)
            processinginstructioninfo = new ProcessingInstructionInfo(obj.processinginstructioninfo);
        if(obj.volName!=null)
            volName = new String(obj.volName);
        if(obj.mode!=null)
            mode = new String(obj.mode);
    }


    public String getVolName(boolean returnDefault)
    {
        if (returnDefault == true)
            return getVolName();
        else
            return volName;
    }

    /**
     * Writes "" into the field when it is null, so a later getVolName(false) also returns "" until
     * the field is set to null again.
     */
    public String getVolName()
    {
        if (volName == null)
            volName = "";
        return volName;
    }

    public void setVolName(String value)
    {
        String old = volName;
        volName = value;
        firePropertyChange("volName", old, volName);
    }

    public String getMode(boolean returnDefault)
    {
        if (returnDefault == true)
            return getMode();
        else
            return mode;
    }

    /**
     * Same lazy default as getVolName: a null mode becomes "" and stays stored.
     */
    public String getMode()
    {
        if (mode == null)
            mode = "";
        return mode;
    }

    public void setMode(String value)
    {
        String old = mode;
        mode = value;
        firePropertyChange("mode", old, mode);
    }


    /**
     * Lists volName before mode, while getAllFieldDefs puts Mode first; it also omits the
     * inherited processing-instruction field that getAllFieldDefs includes.
     */
    public static List<String> getAllFields()
    {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.VOL_NAME);
        fields.add(Fields.MODE);
        return fields;
    }

    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fields = new ArrayList<BinaryFieldDef>();
        fields.add(FieldDefs.Mode);
        fields.add(FieldDefs.VolName);
        fields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return fields;
    }

    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {      
        // Example: 10491390 % 10 is 0, matching case 0; an id ending in 0 that differs falls into
        // case 1 and then case 7, where neither full compare can match, so null is returned.
        switch (id % 10)
        {
            case 0:
                if (id == 10491390)
                    return FieldDefs.VolName;
            case 1:
                if (id == 3357091)
                    return FieldDefs.Mode;
            case 7:
                if ((id == 13288137))
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                break;
            default:
                break;
        }

        return null;
    }


    public int getIdValue()
    {
        return 13;
    }

    public int getTagIdValue()
    {
        return 17;
    }

    public Object getFieldValue(int id)
    { 
        switch (id % 10)
        {
            case 0:
                if (id == 10491390)
                    return this.volName;
            case 1:
                if (id == 3357091)
                    return this.mode;

            case 7:
                if ((id == 13288137))
                    return getProcessingInstructionInfo(false);
                break;
            default:
                break;
        }

        return null;
    }

    public void setFieldValue(int id, Object value)
    {
        switch (id % 10)
        {
            case 0:
                if (id == 10491390)
                {
                    // Assigns without firing a property-change event, unlike the typed setters,
                    // and the same holds for mode below; a value that is not a String throws
                    // ClassCastException.
                    this.volName = (String) value;
                    return;
                }
            case 1:
                if (id == 3357091)
                {
                    this.mode = (String) value;
                    return;
                }
            case 7:
                if ((id == 13288137))
                {
                    this.setProcessingInstructionInfo((CVClass) (value));
                    return;
                }
                break;
            default:
                break;
        }
     
    }

    public interface FieldDefs
    {
        /**
         * Both definitions are string_ fields, and their ids 3357091 and 10491390 are the values
         * compared in the switches above.
         */
        static BinaryFieldDef Mode = new BinaryFieldDef(Fields.MODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3357091, false, false);
        static BinaryFieldDef VolName = new BinaryFieldDef(Fields.VOL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10491390, false, false);
    
    }

    public interface Fields
    {
        String VOL_NAME = "volName";
        String MODE = "mode";
    }

}
