package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CassandraClientMap Java Class definition</p>
*/

@Id(16561353)
@TagId(30)
public class CassandraClientMap extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE = "source";
        String TARGET = "target";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Source = new BinaryFieldDef(Fields.SOURCE, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 9463835, false, false);
        BinaryFieldDef Target = new BinaryFieldDef(Fields.TARGET, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 8286609, false, false);
    }

    protected ClientEntity  source = null;
    protected ClientEntity  target = null;

    public CassandraClientMap()
    {
    }

   /**
    *Gets the value of the 'Source' property.
    */ 
    public ClientEntity getSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getSource();
        }
        else{
            return source;
        }
    }

   /**
    *Gets the value of the 'Source' property.
    */      
    public ClientEntity getSource()
    {
        if(source == null)
        {
            source = new ClientEntity();
        }
        return source;
    }

   /**
    *Sets the value of the 'Source' property.
    */   
    public void setSource(ClientEntity source)
    {
        ClientEntity _oldSource = this.source;
        this.source = source;
        firePropertyChange(Fields.SOURCE, _oldSource, this.source); 
    }

   /**
    *Gets the value of the 'Target' property.
    */ 
    public ClientEntity getTarget(boolean checkNull)
    {
        if(checkNull)
        {
            return getTarget();
        }
        else{
            return target;
        }
    }

   /**
    *Gets the value of the 'Target' property.
    */      
    public ClientEntity getTarget()
    {
        if(target == null)
        {
            target = new ClientEntity();
        }
        return target;
    }

   /**
    *Sets the value of the 'Target' property.
    */   
    public void setTarget(ClientEntity target)
    {
        ClientEntity _oldTarget = this.target;
        this.target = target;
        firePropertyChange(Fields.TARGET, _oldTarget, this.target); 
    }

   /**
    *Gets the names of the fields declared in the CASSANDRACLIENTMAP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE);
        allFields.add(Fields.TARGET);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CASSANDRACLIENTMAP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Source);
        fDefList.add(FieldDefs.Target);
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
            case 5:
                if (id == 9463835)
                    return FieldDefs.Source;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8286609)
                    return FieldDefs.Target;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16561353;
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
            case 5:
                if (id == 9463835)
                        return this.source;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8286609)
                        return this.target;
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
            case 5:
                if (id == 9463835)
                {
                    this.source = (ClientEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8286609)
                {
                    this.target = (ClientEntity)value;
                    return;
                }
        }
    }
}
