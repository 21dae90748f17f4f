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
* <p>Description: PruneVolReconDangleVolsReq Java Class definition</p>
*/

@Id(13221673)
@TagId(50)
public class PruneVolReconDangleVolsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIST_OF_PRUNE_VOL_RECON_DANGLE_VOLS = "listOfPruneVolReconDangleVols";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ListOfPruneVolReconDangleVols = new BinaryFieldDef(Fields.LIST_OF_PRUNE_VOL_RECON_DANGLE_VOLS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6047360, false, false);
    }

    protected List  listOfPruneVolReconDangleVols = null;

    public PruneVolReconDangleVolsReq()
    {
    }

   /**
    *Gets the value of the 'ListOfPruneVolReconDangleVols' property.
    */ 
    public List getListOfPruneVolReconDangleVols(boolean checkNull)
    {
        if(checkNull)
        {
            return getListOfPruneVolReconDangleVols();
        }
        else{
            return listOfPruneVolReconDangleVols;
        }
    }

   /**
    *Gets the value of the 'ListOfPruneVolReconDangleVols' property.
    */      
    public List getListOfPruneVolReconDangleVols()
    {
        if(listOfPruneVolReconDangleVols == null)
        {
            listOfPruneVolReconDangleVols = new ArrayList<Object>();
        }
        return listOfPruneVolReconDangleVols;
    }

   /**
    *Sets the value of the 'ListOfPruneVolReconDangleVols' property.
    */   
    public void setListOfPruneVolReconDangleVols(List listOfPruneVolReconDangleVols)
    {
        List _oldListOfPruneVolReconDangleVols = this.listOfPruneVolReconDangleVols;
        this.listOfPruneVolReconDangleVols = listOfPruneVolReconDangleVols;
        firePropertyChange(Fields.LIST_OF_PRUNE_VOL_RECON_DANGLE_VOLS, _oldListOfPruneVolReconDangleVols, this.listOfPruneVolReconDangleVols); 
    }

   /**
    *Gets the names of the fields declared in the PRUNEVOLRECONDANGLEVOLSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIST_OF_PRUNE_VOL_RECON_DANGLE_VOLS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PRUNEVOLRECONDANGLEVOLSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ListOfPruneVolReconDangleVols);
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
            case 0:
                if (id == 6047360)
                    return FieldDefs.ListOfPruneVolReconDangleVols;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13221673;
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
            case 0:
                if (id == 6047360)
                        return this.listOfPruneVolReconDangleVols;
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
            case 0:
                if (id == 6047360)
                {
                    this.listOfPruneVolReconDangleVols = (List)value;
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
