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
* <p>Description: MongoDBDataAccessNodes Java Class definition</p>
*/

@Id(9259761)
@TagId(30)
public class MongoDBDataAccessNodes extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPSETNAME = "repsetname";
        String REPSET_CLIENT = "repsetClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Repsetname = new BinaryFieldDef(Fields.REPSETNAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9700016, false, false);
        BinaryFieldDef RepsetClient = new BinaryFieldDef(Fields.REPSET_CLIENT, "", "", 511666741, "MongoDBServer", 0, 0, 0, true, false, false, true, 0, 14086864, false, false);
    }

    protected String  repsetname = null;
    protected List<MongoDBServer>  repsetClient = null;

    public MongoDBDataAccessNodes()
    {
    }

   /**
    *Gets the value of the 'Repsetname' property.
    */ 
    public String getRepsetname(boolean checkNull)
    {
        if(checkNull)
        {
            return getRepsetname();
        }
        else{
            return repsetname;
        }
    }

   /**
    *Gets the value of the 'Repsetname' property.
    */      
    public String getRepsetname()
    {
        if(repsetname == null)
        {
            repsetname = "";
        }
        return repsetname;
    }

   /**
    *Sets the value of the 'Repsetname' property.
    */   
    public void setRepsetname(String repsetname)
    {
        String _oldRepsetname = this.repsetname;
        this.repsetname = repsetname;
        firePropertyChange(Fields.REPSETNAME, _oldRepsetname, this.repsetname); 
    }

   /**
    *Gets the value of the 'RepsetClient' property.
    */ 
    public List<MongoDBServer> getRepsetClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getRepsetClient();
        }
        else{
            return repsetClient;
        }
    }

   /**
    *Gets the value of the 'RepsetClient' property.
    */      
    public List<MongoDBServer> getRepsetClient()
    {
        if(repsetClient == null)
        {
            repsetClient = new ArrayList<MongoDBServer>();
        }
        return repsetClient;
    }

   /**
    *Sets the value of the 'RepsetClient' property.
    */   
    public void setRepsetClient(List<MongoDBServer> repsetClient)
    {
        List<MongoDBServer> _oldRepsetClient = this.repsetClient;
        this.repsetClient = repsetClient;
        firePropertyChange(Fields.REPSET_CLIENT, _oldRepsetClient, this.repsetClient); 
    }

   /**
    *Gets the names of the fields declared in the MONGODBDATAACCESSNODES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPSETNAME);
        allFields.add(Fields.REPSET_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONGODBDATAACCESSNODES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Repsetname);
        fDefList.add(FieldDefs.RepsetClient);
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
                if (id == 14086864)
                    return FieldDefs.RepsetClient;
            case 6:
                if (id == 9700016)
                    return FieldDefs.Repsetname;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9259761;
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
            case 4:
                if (id == 14086864)
                        return this.repsetClient;
            case 6:
                if (id == 9700016)
                        return this.repsetname;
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
                if (id == 14086864)
                {
                    this.repsetClient = (List)value;
                    return;
                }
            case 6:
                if (id == 9700016)
                {
                    this.repsetname = (String)value;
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
