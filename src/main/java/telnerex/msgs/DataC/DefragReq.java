/*
 * Message carrying one volume name plus the inherited processing-instruction data, registered as
 * @Id 25 under tag 17. The typed accessors treat null as unset and default it to an empty string.
 * The id-based methods map 7518405 to volumeName and 13288137 to the inherited field, choosing a
 * case by the id's last digit before comparing the whole id.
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

@Id(25)
@TagId(17)
public class DefragReq extends CTEProcessingModel implements CVClass
{
    protected String volumeName;


    public DefragReq()
    {
        this.volumeName = null;
    }

    /**
     * A null argument gives an object with every field unset; the nested instruction info is
     * copied, not shared.
     */
    public DefragReq(DefragReq obj)
    {
        if (obj == null)
            return;
        if(obj.processinginstructioninfo!=null)
            processinginstructioninfo = new ProcessingInstructionInfo(obj.processinginstructioninfo);
        if(obj.volumeName!=null)
            volumeName = new String(obj.volumeName);
    }


    public String getVolumeName(boolean returnDefault)
    {
        if (returnDefault == true)
            return getVolumeName();
        else
            return volumeName;
    }

    /**
     * Stores the empty string on first call when unset, so a later getVolumeName(false) sees ""
     * instead of null until the field is set to null again.
     */
    public String getVolumeName()
    {
        if (volumeName == null)
            volumeName = "";
        return volumeName;
    }

    /**
     * Fires a property-change event with the old and new values, either of which may be null.
     */
    public void setVolumeName(String value)
    {
        String old = volumeName;
        volumeName = value;
        firePropertyChange("volumeName", old, volumeName);
    }


    public static List<String> getAllFields()
    {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.VOLUME_NAME);
        return fields;
    }

    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fields = new ArrayList<BinaryFieldDef>();
        fields.add(FieldDefs.VolumeName);
        fields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return fields;
    }

    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {      
        // Example: 7518405 % 10 is 5, so case 5 matches; any other id ending in 5 falls through to
        // case 7, fails there too and returns null.
        switch (id % 10)
        {
            case 5:
                if (id == 7518405)
                    return FieldDefs.VolumeName;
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
        return 25;
    }

    public int getTagIdValue()
    {
        return 17;
    }

    public Object getFieldValue(int id)
    { 
        switch (id % 10)
        {
            case 5:
                if (id == 7518405)
                    return this.volumeName;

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
            case 5:
                if (id == 7518405)
                {
                    // Direct assignment without a property-change event; a value that is not a
                    // String throws ClassCastException.
                    this.volumeName = (String) value;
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
         * Typed string_, unlike the wstring_ password in ClientAuthenticationReq; 7518405 is the
         * field id used in the switches.
         */
        static BinaryFieldDef VolumeName = new BinaryFieldDef(Fields.VOLUME_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7518405, false, false);
    
    }


    public interface Fields
    {
        String VOLUME_NAME = "volumeName";
    }

}
