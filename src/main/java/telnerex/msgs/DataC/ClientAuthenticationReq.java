/*
 * Holds a single password string and exposes it two ways: through typed accessors, and through the
 * numeric field ids used by the binary field handling inherited from CTEProcessingModel.
 * getBinaryFieldDefByID, getFieldValue and setFieldValue share one dispatch scheme. The last
 * decimal digit of the id picks a case, and an exact compare confirms it: 111421 maps to pwd and
 * 13288137 to the inherited processing-instruction field. The typed setter fires property-change
 * events, while setFieldValue writes the field directly.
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

@Id(23)
@TagId(17)
public class ClientAuthenticationReq extends CTEProcessingModel implements CVClass
{
    /**
     * Null means unset; getPwd() replaces null with an empty string in place, so after that call
     * getPwd(false) no longer returns null until the field is set to null again.
     */
    protected String pwd;


    public ClientAuthenticationReq()
    {
        this.pwd = null;
    }

    /**
     * Copies each non-null field, so a null argument yields an object whose fields stay null; the
     * nested ProcessingInstructionInfo goes through its own copy constructor rather than being
     * shared.
     */
    public ClientAuthenticationReq(ClientAuthenticationReq obj)
    {
        if (obj == null)
            return;
        if(obj.processinginstructioninfo!=null)
            processinginstructioninfo = new ProcessingInstructionInfo(obj.processinginstructioninfo);
        if(obj.pwd!=null)
            pwd = new String(obj.pwd);
    }


    public String getPwd(boolean returnDefault)
    {
        if (returnDefault == true)
            return getPwd();
        else
            return pwd;
    }

    public String getPwd()
    {
        if (pwd == null)
            pwd = "";
        return pwd;
    }

    public void setPwd(String value)
    {
        String old = pwd;
        pwd = value;
        firePropertyChange("pwd", old, pwd);
    }


    public static List<String> getAllFields()
    {
        List<String> fields = new ArrayList<String>();
        fields.add(Fields.PWD);
        return fields;
    }

    /**
     * Unlike the static getAllFields, which lists only this class's own field name, the
     * definitions also include the inherited processing-instruction field.
     */
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fields = new ArrayList<BinaryFieldDef>();
        fields.add(FieldDefs.Pwd);
        fields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return fields;
    }

    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {      
        // Example: 111421 % 10 is 1, so the case 1 compare matches; an id ending in 1 that is not
        // 111421 falls through to case 7, whose compare cannot match an id ending in 1, so the
        // method returns null.
        switch (id % 10)
        {
            case 1:
                if (id == 111421)
                    return FieldDefs.Pwd;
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
        return 23;
    }

    public int getTagIdValue()
    {
        return 17;
    }

    public Object getFieldValue(int id)
    { 
        switch (id % 10)
        {
            case 1:
                if (id == 111421)
                    return this.pwd;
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
            case 1:
                if (id == 111421)
                {
                    // Assigns directly, so no property-change event fires, unlike setPwd; a value
                    // that is not a String throws ClassCastException.
                    this.pwd = (String) value;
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
         * Typed wstring_, with field id 111421, the value the three id-dispatch switches compare
         * against.
         */
        static BinaryFieldDef Pwd = new BinaryFieldDef(Fields.PWD, "", "", BinaryPrimitiveType.wstring_.getEnumValue(), "wstring_", 0, 0, 0, false, false, false, false, 0, 111421, false, false);
        
    }


    public interface Fields
    {
        String PWD = "pwd";
    }

}
