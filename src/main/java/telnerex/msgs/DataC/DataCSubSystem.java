/*
 * Message type with no fields of its own that carries only the processing-instruction data
 * inherited from CTEProcessingModel, registered with @Id 11261654 under tag 17. Its id-based
 * methods recognise only 13288137, whose last digit 7 selects the single case. Every other id
 * returns null, or is ignored by setFieldValue.
 */
package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(11261654)
@TagId(17)
public class DataCSubSystem extends CTEProcessingModel implements CVClass
{
    public DataCSubSystem()
    {
        
    }

    /**
     * A null argument leaves the processing-instruction field unset; otherwise it is copied, not
     * shared.
     */
    public DataCSubSystem(DataCSubSystem obj)
    {
        if (obj == null)
            return;
        if(obj.processinginstructioninfo!=null)
            processinginstructioninfo = new ProcessingInstructionInfo(obj.processinginstructioninfo);
    }


    /**
     * Always empty because the class declares no fields, while getAllFieldDefs still reports the
     * inherited one.
     */
    public static List<String> getAllFields()
    {
        List<String> fields = new ArrayList<String>();
        return fields;
    }

    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fields = new ArrayList<BinaryFieldDef>();
        fields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return fields;
    }

    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {      
        switch (id % 10)
        {
            
            case 7:
                if ((id == 13288137))
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            default:
                break;
        }

        return null;
    }


    public int getIdValue()
    {
        return 11261654;
    }

    public int getTagIdValue()
    {
        return 17;
    }

    public Object getFieldValue(int id)
    { 
        switch (id % 10)
        {
            case 7:
                if ((id == 13288137))
                    return getProcessingInstructionInfo(false);
            default:
                break;
           
        }

        return null;
    }

    public void setFieldValue(int id, Object value)
    {
        switch (id % 10)
        {
            
            case 7:
                if ((id == 13288137))
                {
                    // A value that is not a CVClass throws ClassCastException.
                    this.setProcessingInstructionInfo((CVClass) (value));
                    return;
                }
            default:
                break;
            
             
        }
     
    }

    public interface FieldDefs
    {
       
        
    }


    public interface Fields
    {
    }

}
