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
* <p>Description: GetVolReconResultResp Java Class definition</p>
*/

@Id(2589151)
@TagId(50)
public class GetVolReconResultResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIST_OF_VOL_RECON_RESULT = "listOfVolReconResult";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ListOfVolReconResult = new BinaryFieldDef(Fields.LIST_OF_VOL_RECON_RESULT, "", "", 844161849, "VolReconResultEntry", 0, 0, 0, true, false, false, true, 0, 5325582, false, false);
    }

    protected List<VolReconResultEntry>  listOfVolReconResult = null;

    public GetVolReconResultResp()
    {
    }

   /**
    *Gets the value of the 'ListOfVolReconResult' property.
    */ 
    public List<VolReconResultEntry> getListOfVolReconResult(boolean checkNull)
    {
        if(checkNull)
        {
            return getListOfVolReconResult();
        }
        else{
            return listOfVolReconResult;
        }
    }

   /**
    *Gets the value of the 'ListOfVolReconResult' property.
    */      
    public List<VolReconResultEntry> getListOfVolReconResult()
    {
        if(listOfVolReconResult == null)
        {
            listOfVolReconResult = new ArrayList<VolReconResultEntry>();
        }
        return listOfVolReconResult;
    }

   /**
    *Sets the value of the 'ListOfVolReconResult' property.
    */   
    public void setListOfVolReconResult(List<VolReconResultEntry> listOfVolReconResult)
    {
        List<VolReconResultEntry> _oldListOfVolReconResult = this.listOfVolReconResult;
        this.listOfVolReconResult = listOfVolReconResult;
        firePropertyChange(Fields.LIST_OF_VOL_RECON_RESULT, _oldListOfVolReconResult, this.listOfVolReconResult); 
    }

   /**
    *Gets the names of the fields declared in the GETVOLRECONRESULTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIST_OF_VOL_RECON_RESULT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVOLRECONRESULTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ListOfVolReconResult);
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
            case 2:
                if (id == 5325582)
                    return FieldDefs.ListOfVolReconResult;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2589151;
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
            case 2:
                if (id == 5325582)
                        return this.listOfVolReconResult;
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
            case 2:
                if (id == 5325582)
                {
                    this.listOfVolReconResult = (List)value;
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
