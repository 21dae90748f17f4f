package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SetSnapInfoReq Java Class definition</p>
*/

@Id(7089220)
@TagId(50)
public class SetSnapInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAP = "snap";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Snap = new BinaryFieldDef(Fields.SNAP, "", "", 851589048, "SnapInfo", 0, 0, 0, false, false, false, true, 0, 3534794, false, false);
    }

    protected SnapInfo  snap = null;

    public SetSnapInfoReq()
    {
    }

   /**
    *Gets the value of the 'Snap' property.
    */ 
    public SnapInfo getSnap(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnap();
        }
        else{
            return snap;
        }
    }

   /**
    *Gets the value of the 'Snap' property.
    */      
    public SnapInfo getSnap()
    {
        if(snap == null)
        {
            snap = new SnapInfo();
        }
        return snap;
    }

   /**
    *Sets the value of the 'Snap' property.
    */   
    public void setSnap(SnapInfo snap)
    {
        SnapInfo _oldSnap = this.snap;
        this.snap = snap;
        firePropertyChange(Fields.SNAP, _oldSnap, this.snap); 
    }

   /**
    *Gets the names of the fields declared in the SETSNAPINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETSNAPINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Snap);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 3534794)
                    return FieldDefs.Snap;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7089220;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 3534794)
                        return this.snap;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 3534794)
                {
                    this.snap = (SnapInfo)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
