package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetEmailAssociationsResp Java Class definition</p>
*/

@Id(9107752)
@TagId(22)
public class GetEmailAssociationsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATIONS = "associations";
        String ENVIRONMENT_TYPE = "environmentType";
        String STATS = "stats";
        String PAGING_INFO = "pagingInfo";
        String RESP = "resp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 380134245, "EmailAssociation", 0, 0, 0, true, false, false, true, 0, 5420050, false, false);
        BinaryFieldDef EnvironmentType = new BinaryFieldDef(Fields.ENVIRONMENT_TYPE, "", "", 383093546, "ExchangeEnvironmentType", 0, 0, 0, false, true, false, false, 0, 2880493, false, false);
        BinaryFieldDef Stats = new BinaryFieldDef(Fields.STATS, "", "", 370666081, "ExchangeAppStats", 0, 0, 0, false, false, false, true, 0, 9094303, false, false);
        BinaryFieldDef PagingInfo = new BinaryFieldDef(Fields.PAGING_INFO, "", "", 376186490, "PagingInfo", 0, 0, 0, false, false, false, true, 0, 10111578, false, false);
        BinaryFieldDef Resp = new BinaryFieldDef(Fields.RESP, "", "", 385007143, "GenericResp", 0, 0, 0, false, false, false, true, 0, 3496912, false, false);
    }

    protected List<EmailAssociation>  associations = null;
    protected ExchangeEnvironmentType  environmentType = null;
    protected ExchangeAppStats  stats = null;
    protected PagingInfo  pagingInfo = null;
    protected GenericResp  resp = null;

    public GetEmailAssociationsResp()
    {
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public List<EmailAssociation> getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public List<EmailAssociation> getAssociations()
    {
        if(associations == null)
        {
            associations = new ArrayList<EmailAssociation>();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(List<EmailAssociation> associations)
    {
        List<EmailAssociation> _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the value of the 'EnvironmentType' property.
    */ 
    public ExchangeEnvironmentType getEnvironmentType(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnvironmentType();
        }
        else{
            return environmentType;
        }
    }

   /**
    *Gets the value of the 'EnvironmentType' property.
    */      
    public ExchangeEnvironmentType getEnvironmentType()
    {
        return environmentType;
    }

   /**
    *Sets the value of the 'EnvironmentType' property.
    */   
    public void setEnvironmentType(ExchangeEnvironmentType environmentType)
    {
        ExchangeEnvironmentType _oldEnvironmentType = this.environmentType;
        this.environmentType = environmentType;
        firePropertyChange(Fields.ENVIRONMENT_TYPE, _oldEnvironmentType, this.environmentType); 
    }

   /**
    *Gets the value of the 'Stats' property.
    */ 
    public ExchangeAppStats getStats(boolean checkNull)
    {
        if(checkNull)
        {
            return getStats();
        }
        else{
            return stats;
        }
    }

   /**
    *Gets the value of the 'Stats' property.
    */      
    public ExchangeAppStats getStats()
    {
        if(stats == null)
        {
            stats = new ExchangeAppStats();
        }
        return stats;
    }

   /**
    *Sets the value of the 'Stats' property.
    */   
    public void setStats(ExchangeAppStats stats)
    {
        ExchangeAppStats _oldStats = this.stats;
        this.stats = stats;
        firePropertyChange(Fields.STATS, _oldStats, this.stats); 
    }

   /**
    *Gets the value of the 'PagingInfo' property.
    */ 
    public PagingInfo getPagingInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPagingInfo();
        }
        else{
            return pagingInfo;
        }
    }

   /**
    *Gets the value of the 'PagingInfo' property.
    */      
    public PagingInfo getPagingInfo()
    {
        if(pagingInfo == null)
        {
            pagingInfo = new PagingInfo();
        }
        return pagingInfo;
    }

   /**
    *Sets the value of the 'PagingInfo' property.
    */   
    public void setPagingInfo(PagingInfo pagingInfo)
    {
        PagingInfo _oldPagingInfo = this.pagingInfo;
        this.pagingInfo = pagingInfo;
        firePropertyChange(Fields.PAGING_INFO, _oldPagingInfo, this.pagingInfo); 
    }

   /**
    *Gets the value of the 'Resp' property.
    */ 
    public GenericResp getResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getResp();
        }
        else{
            return resp;
        }
    }

   /**
    *Gets the value of the 'Resp' property.
    */      
    public GenericResp getResp()
    {
        if(resp == null)
        {
            resp = new GenericResp();
        }
        return resp;
    }

   /**
    *Sets the value of the 'Resp' property.
    */   
    public void setResp(GenericResp resp)
    {
        GenericResp _oldResp = this.resp;
        this.resp = resp;
        firePropertyChange(Fields.RESP, _oldResp, this.resp); 
    }

   /**
    *Gets the names of the fields declared in the GETEMAILASSOCIATIONSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATIONS);
        allFields.add(Fields.ENVIRONMENT_TYPE);
        allFields.add(Fields.STATS);
        allFields.add(Fields.PAGING_INFO);
        allFields.add(Fields.RESP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETEMAILASSOCIATIONSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Associations);
        fDefList.add(FieldDefs.EnvironmentType);
        fDefList.add(FieldDefs.Stats);
        fDefList.add(FieldDefs.PagingInfo);
        fDefList.add(FieldDefs.Resp);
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
                if (id == 5420050)
                    return FieldDefs.Associations;
            case 2:
                if (id == 3496912)
                    return FieldDefs.Resp;
            case 3:
                if (id == 2880493)
                    return FieldDefs.EnvironmentType;
                if (id == 9094303)
                    return FieldDefs.Stats;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10111578)
                    return FieldDefs.PagingInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9107752;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5420050)
                        return this.associations;
            case 2:
                if (id == 3496912)
                        return this.resp;
            case 3:
                if (id == 2880493)
                        return this.environmentType;
                if (id == 9094303)
                        return this.stats;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10111578)
                        return this.pagingInfo;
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
                if (id == 5420050)
                {
                    this.associations = (List)value;
                    return;
                }
            case 2:
                if (id == 3496912)
                {
                    this.resp = (GenericResp)value;
                    return;
                }
            case 3:
                if (id == 2880493)
                {
                    this.environmentType = (ExchangeEnvironmentType)value;
                    return;
                }
                if (id == 9094303)
                {
                    this.stats = (ExchangeAppStats)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10111578)
                {
                    this.pagingInfo = (PagingInfo)value;
                    return;
                }
        }
    }
}
