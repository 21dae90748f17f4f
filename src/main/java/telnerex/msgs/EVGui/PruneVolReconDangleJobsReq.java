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
* <p>Description: PruneVolReconDangleJobsReq Java Class definition</p>
*/

@Id(7474451)
@TagId(50)
public class PruneVolReconDangleJobsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIST_OF_PRUNE_VOL_RECON_DANGLE_JOBS = "listOfPruneVolReconDangleJobs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ListOfPruneVolReconDangleJobs = new BinaryFieldDef(Fields.LIST_OF_PRUNE_VOL_RECON_DANGLE_JOBS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5689558, false, false);
    }

    protected List  listOfPruneVolReconDangleJobs = null;

    public PruneVolReconDangleJobsReq()
    {
    }

   /**
    *Gets the value of the 'ListOfPruneVolReconDangleJobs' property.
    */ 
    public List getListOfPruneVolReconDangleJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getListOfPruneVolReconDangleJobs();
        }
        else{
            return listOfPruneVolReconDangleJobs;
        }
    }

   /**
    *Gets the value of the 'ListOfPruneVolReconDangleJobs' property.
    */      
    public List getListOfPruneVolReconDangleJobs()
    {
        if(listOfPruneVolReconDangleJobs == null)
        {
            listOfPruneVolReconDangleJobs = new ArrayList<Object>();
        }
        return listOfPruneVolReconDangleJobs;
    }

   /**
    *Sets the value of the 'ListOfPruneVolReconDangleJobs' property.
    */   
    public void setListOfPruneVolReconDangleJobs(List listOfPruneVolReconDangleJobs)
    {
        List _oldListOfPruneVolReconDangleJobs = this.listOfPruneVolReconDangleJobs;
        this.listOfPruneVolReconDangleJobs = listOfPruneVolReconDangleJobs;
        firePropertyChange(Fields.LIST_OF_PRUNE_VOL_RECON_DANGLE_JOBS, _oldListOfPruneVolReconDangleJobs, this.listOfPruneVolReconDangleJobs); 
    }

   /**
    *Gets the names of the fields declared in the PRUNEVOLRECONDANGLEJOBSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIST_OF_PRUNE_VOL_RECON_DANGLE_JOBS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PRUNEVOLRECONDANGLEJOBSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ListOfPruneVolReconDangleJobs);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5689558)
                    return FieldDefs.ListOfPruneVolReconDangleJobs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7474451;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5689558)
                        return this.listOfPruneVolReconDangleJobs;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5689558)
                {
                    this.listOfPruneVolReconDangleJobs = (List)value;
                    return;
                }
        }
    }
}
