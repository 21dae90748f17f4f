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
* <p>Description: GetSnapInfoListResp Java Class definition</p>
*/

@Id(10571932)
@TagId(50)
public class GetSnapInfoListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAPS = "snaps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Snaps = new BinaryFieldDef(Fields.SNAPS, "", "", 851589048, "SnapInfo", 0, 0, 0, true, false, false, true, 0, 8915433, false, false);
    }

    protected List<SnapInfo>  snaps = null;

    public GetSnapInfoListResp()
    {
    }

   /**
    *Gets the value of the 'Snaps' property.
    */ 
    public List<SnapInfo> getSnaps(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnaps();
        }
        else{
            return snaps;
        }
    }

   /**
    *Gets the value of the 'Snaps' property.
    */      
    public List<SnapInfo> getSnaps()
    {
        if(snaps == null)
        {
            snaps = new ArrayList<SnapInfo>();
        }
        return snaps;
    }

   /**
    *Sets the value of the 'Snaps' property.
    */   
    public void setSnaps(List<SnapInfo> snaps)
    {
        List<SnapInfo> _oldSnaps = this.snaps;
        this.snaps = snaps;
        firePropertyChange(Fields.SNAPS, _oldSnaps, this.snaps); 
    }

   /**
    *Gets the names of the fields declared in the GETSNAPINFOLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSNAPINFOLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Snaps);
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
            case 3:
                if (id == 8915433)
                    return FieldDefs.Snaps;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10571932;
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
            case 3:
                if (id == 8915433)
                        return this.snaps;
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
            case 3:
                if (id == 8915433)
                {
                    this.snaps = (List)value;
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
