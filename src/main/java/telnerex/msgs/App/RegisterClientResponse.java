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
* <p>Description: RegisterClientResponse Java Class definition</p>
*/

@Id(8208079)
@TagId(30)
public class RegisterClientResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STEPS = "steps";
        String CLIENT = "client";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Steps = new BinaryFieldDef(Fields.STEPS, "", "", 505903852, "Step", 0, 0, 0, true, false, false, true, 0, 9098023, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 511172587, "Client", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
    }

    protected List<Step>  steps = null;
    protected Client  client = null;

    public RegisterClientResponse()
    {
    }

   /**
    *Gets the value of the 'Steps' property.
    */ 
    public List<Step> getSteps(boolean checkNull)
    {
        if(checkNull)
        {
            return getSteps();
        }
        else{
            return steps;
        }
    }

   /**
    *Gets the value of the 'Steps' property.
    */      
    public List<Step> getSteps()
    {
        if(steps == null)
        {
            steps = new ArrayList<Step>();
        }
        return steps;
    }

   /**
    *Sets the value of the 'Steps' property.
    */   
    public void setSteps(List<Step> steps)
    {
        List<Step> _oldSteps = this.steps;
        this.steps = steps;
        firePropertyChange(Fields.STEPS, _oldSteps, this.steps); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public Client getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public Client getClient()
    {
        if(client == null)
        {
            client = new Client();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(Client client)
    {
        Client _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the names of the fields declared in the REGISTERCLIENTRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STEPS);
        allFields.add(Fields.CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REGISTERCLIENTRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Steps);
        fDefList.add(FieldDefs.Client);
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
                if (id == 9098023)
                    return FieldDefs.Steps;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8208079;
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
            case 3:
                if (id == 9098023)
                        return this.steps;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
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
                if (id == 9098023)
                {
                    this.steps = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (Client)value;
                    return;
                }
        }
    }
}
