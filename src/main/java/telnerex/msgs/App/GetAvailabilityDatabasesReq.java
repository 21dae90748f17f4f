package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetAvailabilityDatabasesReq Java Class definition</p>
*/

@Id(9770359)
@TagId(30)
public class GetAvailabilityDatabasesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PSEUDO_SQL_INSTANCE = "pseudoSQLInstance";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PseudoSQLInstance = new BinaryFieldDef(Fields.PSEUDO_SQL_INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 10471397, false, false);
    }

    protected InstanceEntity  pseudoSQLInstance = null;

    public GetAvailabilityDatabasesReq()
    {
    }

   /**
    *Gets the value of the 'PseudoSQLInstance' property.
    */ 
    public InstanceEntity getPseudoSQLInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getPseudoSQLInstance();
        }
        else{
            return pseudoSQLInstance;
        }
    }

   /**
    *Gets the value of the 'PseudoSQLInstance' property.
    */      
    public InstanceEntity getPseudoSQLInstance()
    {
        if(pseudoSQLInstance == null)
        {
            pseudoSQLInstance = new InstanceEntity();
        }
        return pseudoSQLInstance;
    }

   /**
    *Sets the value of the 'PseudoSQLInstance' property.
    */   
    public void setPseudoSQLInstance(InstanceEntity pseudoSQLInstance)
    {
        InstanceEntity _oldPseudoSQLInstance = this.pseudoSQLInstance;
        this.pseudoSQLInstance = pseudoSQLInstance;
        firePropertyChange(Fields.PSEUDO_SQL_INSTANCE, _oldPseudoSQLInstance, this.pseudoSQLInstance); 
    }

   /**
    *Gets the names of the fields declared in the GETAVAILABILITYDATABASESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PSEUDO_SQL_INSTANCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETAVAILABILITYDATABASESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PseudoSQLInstance);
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
                if (id == 10471397)
                    return FieldDefs.PseudoSQLInstance;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9770359;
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
                if (id == 10471397)
                        return this.pseudoSQLInstance;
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
            case 7:
                if (id == 10471397)
                {
                    this.pseudoSQLInstance = (InstanceEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
