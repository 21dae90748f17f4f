package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetReportEntitiesResponse Java Class definition</p>
*/

@Id(11728716)
@TagId(30)
public class GetReportEntitiesResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPORTS = "reports";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Reports = new BinaryFieldDef(Fields.REPORTS, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 4084159, false, false);
    }

    protected List<GenericEntity>  reports = null;

    public GetReportEntitiesResponse()
    {
    }

   /**
    *Gets the value of the 'Reports' property.
    */ 
    public List<GenericEntity> getReports(boolean checkNull)
    {
        if(checkNull)
        {
            return getReports();
        }
        else{
            return reports;
        }
    }

   /**
    *Gets the value of the 'Reports' property.
    */      
    public List<GenericEntity> getReports()
    {
        if(reports == null)
        {
            reports = new ArrayList<GenericEntity>();
        }
        return reports;
    }

   /**
    *Sets the value of the 'Reports' property.
    */   
    public void setReports(List<GenericEntity> reports)
    {
        List<GenericEntity> _oldReports = this.reports;
        this.reports = reports;
        firePropertyChange(Fields.REPORTS, _oldReports, this.reports); 
    }

   /**
    *Gets the names of the fields declared in the GETREPORTENTITIESRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPORTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETREPORTENTITIESRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Reports);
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
            case 9:
                if (id == 4084159)
                    return FieldDefs.Reports;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11728716;
    }

    public int getTagIdValue() 
    {
        return 30;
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
            case 9:
                if (id == 4084159)
                        return this.reports;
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
            case 9:
                if (id == 4084159)
                {
                    this.reports = (List)value;
                    return;
                }
        }
    }
}
