package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetMyApplicationFeaturesResponse Java Class definition</p>
*/

@Id(6624300)
@TagId(30)
public class GetMyApplicationFeaturesResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MY_APPLICATIONS = "myApplications";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MyApplications = new BinaryFieldDef(Fields.MY_APPLICATIONS, "", "", 508277007, "MyApplications", 0, 0, 0, false, false, false, true, 0, 320751, false, false);
    }

    protected MyApplications  myApplications = null;

    public GetMyApplicationFeaturesResponse()
    {
    }

   /**
    *Gets the value of the 'MyApplications' property.
    */ 
    public MyApplications getMyApplications(boolean checkNull)
    {
        if(checkNull)
        {
            return getMyApplications();
        }
        else{
            return myApplications;
        }
    }

   /**
    *Gets the value of the 'MyApplications' property.
    */      
    public MyApplications getMyApplications()
    {
        if(myApplications == null)
        {
            myApplications = new MyApplications();
        }
        return myApplications;
    }

   /**
    *Sets the value of the 'MyApplications' property.
    */   
    public void setMyApplications(MyApplications myApplications)
    {
        MyApplications _oldMyApplications = this.myApplications;
        this.myApplications = myApplications;
        firePropertyChange(Fields.MY_APPLICATIONS, _oldMyApplications, this.myApplications); 
    }

   /**
    *Gets the names of the fields declared in the GETMYAPPLICATIONFEATURESRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MY_APPLICATIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETMYAPPLICATIONFEATURESRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MyApplications);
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
            case 1:
                if (id == 320751)
                    return FieldDefs.MyApplications;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6624300;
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
            case 1:
                if (id == 320751)
                        return this.myApplications;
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
            case 1:
                if (id == 320751)
                {
                    this.myApplications = (MyApplications)value;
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
