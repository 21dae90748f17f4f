package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Office365Reports Java Class definition</p>
*/

@Id(10448649)
@TagId(30)
public class Office365Reports extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OFFICE365_BACKUP_HEALTH_REPORT_ID = "office365BackupHealthReportId";
        String DYNAMICS365_BACKUP_HEALTH_REPORT_ID = "dynamics365BackupHealthReportId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Office365BackupHealthReportId = new BinaryFieldDef(Fields.OFFICE365_BACKUP_HEALTH_REPORT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1903971, false, false);
        BinaryFieldDef Dynamics365BackupHealthReportId = new BinaryFieldDef(Fields.DYNAMICS365_BACKUP_HEALTH_REPORT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9478411, false, false);
    }

    protected Integer  office365BackupHealthReportId = null;
    protected Integer  dynamics365BackupHealthReportId = null;

    public Office365Reports()
    {
    }

   /**
    *Initializes a new instance of the OFFICE365REPORTS class using the data from an existing OFFICE365REPORTS object.
    */   
    public Office365Reports(Office365Reports existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.office365BackupHealthReportId = existingObject.office365BackupHealthReportId;

        this.dynamics365BackupHealthReportId = existingObject.dynamics365BackupHealthReportId;

    }

   /**
    *Gets the value of the 'Office365BackupHealthReportId' property.
    */ 
    public Integer getOffice365BackupHealthReportId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOffice365BackupHealthReportId();
        }
        else{
            return office365BackupHealthReportId;
        }
    }

   /**
    *Gets the value of the 'Office365BackupHealthReportId' property.
    */      
    public int getOffice365BackupHealthReportId()
    {
        if(office365BackupHealthReportId == null)
        {
            office365BackupHealthReportId = 0;
        }
        return office365BackupHealthReportId;
    }

   /**
    *Sets the value of the 'Office365BackupHealthReportId' property.
    */   
    public void setOffice365BackupHealthReportId(int office365BackupHealthReportId)
    {
        Integer _oldOffice365BackupHealthReportId = this.office365BackupHealthReportId;
        this.office365BackupHealthReportId = office365BackupHealthReportId;
        firePropertyChange(Fields.OFFICE365_BACKUP_HEALTH_REPORT_ID, _oldOffice365BackupHealthReportId, this.office365BackupHealthReportId); 
    }

   /**
    *Gets the value of the 'Dynamics365BackupHealthReportId' property.
    */ 
    public Integer getDynamics365BackupHealthReportId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDynamics365BackupHealthReportId();
        }
        else{
            return dynamics365BackupHealthReportId;
        }
    }

   /**
    *Gets the value of the 'Dynamics365BackupHealthReportId' property.
    */      
    public int getDynamics365BackupHealthReportId()
    {
        if(dynamics365BackupHealthReportId == null)
        {
            dynamics365BackupHealthReportId = 0;
        }
        return dynamics365BackupHealthReportId;
    }

   /**
    *Sets the value of the 'Dynamics365BackupHealthReportId' property.
    */   
    public void setDynamics365BackupHealthReportId(int dynamics365BackupHealthReportId)
    {
        Integer _oldDynamics365BackupHealthReportId = this.dynamics365BackupHealthReportId;
        this.dynamics365BackupHealthReportId = dynamics365BackupHealthReportId;
        firePropertyChange(Fields.DYNAMICS365_BACKUP_HEALTH_REPORT_ID, _oldDynamics365BackupHealthReportId, this.dynamics365BackupHealthReportId); 
    }

   /**
    *Gets the names of the fields declared in the OFFICE365REPORTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OFFICE365_BACKUP_HEALTH_REPORT_ID);
        allFields.add(Fields.DYNAMICS365_BACKUP_HEALTH_REPORT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OFFICE365REPORTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Office365BackupHealthReportId);
        fDefList.add(FieldDefs.Dynamics365BackupHealthReportId);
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
                if (id == 1903971)
                    return FieldDefs.Office365BackupHealthReportId;
                if (id == 9478411)
                    return FieldDefs.Dynamics365BackupHealthReportId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10448649;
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
                if (id == 1903971)
                        return this.office365BackupHealthReportId;
                if (id == 9478411)
                        return this.dynamics365BackupHealthReportId;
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
                if (id == 1903971)
                {
                    this.office365BackupHealthReportId = (Integer)value;
                    return;
                }
                if (id == 9478411)
                {
                    this.dynamics365BackupHealthReportId = (Integer)value;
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
