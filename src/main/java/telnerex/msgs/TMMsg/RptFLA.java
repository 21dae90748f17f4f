package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RptFLA Java Class definition</p>
*/

@Id(5076645)
@TagId(12)
public class RptFLA extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ID = "jobId";
        String MEDIA_AGENT = "mediaAgent";
        String OUTPUT_LINE_LIMIT = "outputLineLimit";
        String WHERE_CLAUSE = "whereClause";
        String COLUMN_TITLES = "columnTitles";
        String OUTPUT_FIELDS = "outputFields";
        String PATTERNS = "patterns";
        String HTML_OUTPUT = "HTMLOutput";
        String SUBCLIENT_ID = "subclientId";
        String CLIENT = "client";
        String IDA_TYPE = "IDAType";
        String BACKUP_SET = "backupSet";
        String SUBCLIENT = "subclient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15937921, false, false);
        BinaryFieldDef OutputLineLimit = new BinaryFieldDef(Fields.OUTPUT_LINE_LIMIT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12065830, false, false);
        BinaryFieldDef WhereClause = new BinaryFieldDef(Fields.WHERE_CLAUSE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11840822, false, false);
        BinaryFieldDef ColumnTitles = new BinaryFieldDef(Fields.COLUMN_TITLES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 4296721, false, false);
        BinaryFieldDef OutputFields = new BinaryFieldDef(Fields.OUTPUT_FIELDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7012122, false, false);
        BinaryFieldDef Patterns = new BinaryFieldDef(Fields.PATTERNS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 4490979, false, false);
        BinaryFieldDef HTMLOutput = new BinaryFieldDef(Fields.HTML_OUTPUT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10901644, false, false);
        BinaryFieldDef SubclientId = new BinaryFieldDef(Fields.SUBCLIENT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10794118, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1242059, false, false);
        BinaryFieldDef IDAType = new BinaryFieldDef(Fields.IDA_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7105248, false, false);
        BinaryFieldDef BackupSet = new BinaryFieldDef(Fields.BACKUP_SET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13164352, false, false);
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14483979, false, false);
    }

    protected Long  jobId = null;
    protected String  mediaAgent = null;
    protected Integer  outputLineLimit = null;
    protected String  whereClause = null;
    protected List  columnTitles = null;
    protected String  outputFields = null;
    protected List  patterns = null;
    protected Boolean  HTMLOutput = null;
    protected String  subclientId = null;
    protected String  client = null;
    protected String  IDAType = null;
    protected String  backupSet = null;
    protected String  subclient = null;

    public RptFLA()
    {
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Long getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public long getJobId()
    {
        if(jobId == null)
        {
            jobId = 0L;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(long jobId)
    {
        Long _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public String getMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgent();
        }
        else{
            return mediaAgent;
        }
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */      
    public String getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = "";
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(String mediaAgent)
    {
        String _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'OutputLineLimit' property.
    */ 
    public Integer getOutputLineLimit(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutputLineLimit();
        }
        else{
            return outputLineLimit;
        }
    }

   /**
    *Gets the value of the 'OutputLineLimit' property.
    */      
    public int getOutputLineLimit()
    {
        if(outputLineLimit == null)
        {
            outputLineLimit = 0;
        }
        return outputLineLimit;
    }

   /**
    *Sets the value of the 'OutputLineLimit' property.
    */   
    public void setOutputLineLimit(int outputLineLimit)
    {
        Integer _oldOutputLineLimit = this.outputLineLimit;
        this.outputLineLimit = outputLineLimit;
        firePropertyChange(Fields.OUTPUT_LINE_LIMIT, _oldOutputLineLimit, this.outputLineLimit); 
    }

   /**
    *Gets the value of the 'WhereClause' property.
    */ 
    public String getWhereClause(boolean checkNull)
    {
        if(checkNull)
        {
            return getWhereClause();
        }
        else{
            return whereClause;
        }
    }

   /**
    *Gets the value of the 'WhereClause' property.
    */      
    public String getWhereClause()
    {
        if(whereClause == null)
        {
            whereClause = "";
        }
        return whereClause;
    }

   /**
    *Sets the value of the 'WhereClause' property.
    */   
    public void setWhereClause(String whereClause)
    {
        String _oldWhereClause = this.whereClause;
        this.whereClause = whereClause;
        firePropertyChange(Fields.WHERE_CLAUSE, _oldWhereClause, this.whereClause); 
    }

   /**
    *Gets the value of the 'ColumnTitles' property.
    */ 
    public List getColumnTitles(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumnTitles();
        }
        else{
            return columnTitles;
        }
    }

   /**
    *Gets the value of the 'ColumnTitles' property.
    */      
    public List getColumnTitles()
    {
        if(columnTitles == null)
        {
            columnTitles = new ArrayList<Object>();
        }
        return columnTitles;
    }

   /**
    *Sets the value of the 'ColumnTitles' property.
    */   
    public void setColumnTitles(List columnTitles)
    {
        List _oldColumnTitles = this.columnTitles;
        this.columnTitles = columnTitles;
        firePropertyChange(Fields.COLUMN_TITLES, _oldColumnTitles, this.columnTitles); 
    }

   /**
    *Gets the value of the 'OutputFields' property.
    */ 
    public String getOutputFields(boolean checkNull)
    {
        if(checkNull)
        {
            return getOutputFields();
        }
        else{
            return outputFields;
        }
    }

   /**
    *Gets the value of the 'OutputFields' property.
    */      
    public String getOutputFields()
    {
        if(outputFields == null)
        {
            outputFields = "";
        }
        return outputFields;
    }

   /**
    *Sets the value of the 'OutputFields' property.
    */   
    public void setOutputFields(String outputFields)
    {
        String _oldOutputFields = this.outputFields;
        this.outputFields = outputFields;
        firePropertyChange(Fields.OUTPUT_FIELDS, _oldOutputFields, this.outputFields); 
    }

   /**
    *Gets the value of the 'Patterns' property.
    */ 
    public List getPatterns(boolean checkNull)
    {
        if(checkNull)
        {
            return getPatterns();
        }
        else{
            return patterns;
        }
    }

   /**
    *Gets the value of the 'Patterns' property.
    */      
    public List getPatterns()
    {
        if(patterns == null)
        {
            patterns = new ArrayList<Object>();
        }
        return patterns;
    }

   /**
    *Sets the value of the 'Patterns' property.
    */   
    public void setPatterns(List patterns)
    {
        List _oldPatterns = this.patterns;
        this.patterns = patterns;
        firePropertyChange(Fields.PATTERNS, _oldPatterns, this.patterns); 
    }

   /**
    *Gets the value of the 'HTMLOutput' property.
    */ 
    public Boolean getHTMLOutput(boolean checkNull)
    {
        if(checkNull)
        {
            return getHTMLOutput();
        }
        else{
            return HTMLOutput;
        }
    }

   /**
    *Gets the value of the 'HTMLOutput' property.
    */      
    public boolean getHTMLOutput()
    {
        if(HTMLOutput == null)
        {
            HTMLOutput = false;
        }
        return HTMLOutput;
    }

   /**
    *Sets the value of the 'HTMLOutput' property.
    */   
    public void setHTMLOutput(boolean HTMLOutput)
    {
        Boolean _oldHTMLOutput = this.HTMLOutput;
        this.HTMLOutput = HTMLOutput;
        firePropertyChange(Fields.HTML_OUTPUT, _oldHTMLOutput, this.HTMLOutput); 
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */ 
    public String getSubclientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientId();
        }
        else{
            return subclientId;
        }
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */      
    public String getSubclientId()
    {
        if(subclientId == null)
        {
            subclientId = "";
        }
        return subclientId;
    }

   /**
    *Sets the value of the 'SubclientId' property.
    */   
    public void setSubclientId(String subclientId)
    {
        String _oldSubclientId = this.subclientId;
        this.subclientId = subclientId;
        firePropertyChange(Fields.SUBCLIENT_ID, _oldSubclientId, this.subclientId); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public String getClient(boolean checkNull)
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
    public String getClient()
    {
        if(client == null)
        {
            client = "";
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(String client)
    {
        String _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'IDAType' property.
    */ 
    public String getIDAType(boolean checkNull)
    {
        if(checkNull)
        {
            return getIDAType();
        }
        else{
            return IDAType;
        }
    }

   /**
    *Gets the value of the 'IDAType' property.
    */      
    public String getIDAType()
    {
        if(IDAType == null)
        {
            IDAType = "";
        }
        return IDAType;
    }

   /**
    *Sets the value of the 'IDAType' property.
    */   
    public void setIDAType(String IDAType)
    {
        String _oldIDAType = this.IDAType;
        this.IDAType = IDAType;
        firePropertyChange(Fields.IDA_TYPE, _oldIDAType, this.IDAType); 
    }

   /**
    *Gets the value of the 'BackupSet' property.
    */ 
    public String getBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSet();
        }
        else{
            return backupSet;
        }
    }

   /**
    *Gets the value of the 'BackupSet' property.
    */      
    public String getBackupSet()
    {
        if(backupSet == null)
        {
            backupSet = "";
        }
        return backupSet;
    }

   /**
    *Sets the value of the 'BackupSet' property.
    */   
    public void setBackupSet(String backupSet)
    {
        String _oldBackupSet = this.backupSet;
        this.backupSet = backupSet;
        firePropertyChange(Fields.BACKUP_SET, _oldBackupSet, this.backupSet); 
    }

   /**
    *Gets the value of the 'Subclient' property.
    */ 
    public String getSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclient();
        }
        else{
            return subclient;
        }
    }

   /**
    *Gets the value of the 'Subclient' property.
    */      
    public String getSubclient()
    {
        if(subclient == null)
        {
            subclient = "";
        }
        return subclient;
    }

   /**
    *Sets the value of the 'Subclient' property.
    */   
    public void setSubclient(String subclient)
    {
        String _oldSubclient = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, _oldSubclient, this.subclient); 
    }

   /**
    *Gets the names of the fields declared in the RPTFLA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.OUTPUT_LINE_LIMIT);
        allFields.add(Fields.WHERE_CLAUSE);
        allFields.add(Fields.COLUMN_TITLES);
        allFields.add(Fields.OUTPUT_FIELDS);
        allFields.add(Fields.PATTERNS);
        allFields.add(Fields.HTML_OUTPUT);
        allFields.add(Fields.SUBCLIENT_ID);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.IDA_TYPE);
        allFields.add(Fields.BACKUP_SET);
        allFields.add(Fields.SUBCLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTFLA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.OutputLineLimit);
        fDefList.add(FieldDefs.WhereClause);
        fDefList.add(FieldDefs.ColumnTitles);
        fDefList.add(FieldDefs.OutputFields);
        fDefList.add(FieldDefs.Patterns);
        fDefList.add(FieldDefs.HTMLOutput);
        fDefList.add(FieldDefs.SubclientId);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.IDAType);
        fDefList.add(FieldDefs.BackupSet);
        fDefList.add(FieldDefs.Subclient);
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
                if (id == 12065830)
                    return FieldDefs.OutputLineLimit;
            case 1:
                if (id == 4296721)
                    return FieldDefs.ColumnTitles;
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 7012122)
                    return FieldDefs.OutputFields;
                if (id == 11840822)
                    return FieldDefs.WhereClause;
                if (id == 13164352)
                    return FieldDefs.BackupSet;
            case 4:
                if (id == 10901644)
                    return FieldDefs.HTMLOutput;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7105248)
                    return FieldDefs.IDAType;
                if (id == 10794118)
                    return FieldDefs.SubclientId;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 4490979)
                    return FieldDefs.Patterns;
                if (id == 14483979)
                    return FieldDefs.Subclient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5076645;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 12065830)
                        return this.outputLineLimit;
            case 1:
                if (id == 4296721)
                        return this.columnTitles;
                if (id == 15937921)
                        return this.mediaAgent;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 7012122)
                        return this.outputFields;
                if (id == 11840822)
                        return this.whereClause;
                if (id == 13164352)
                        return this.backupSet;
            case 4:
                if (id == 10901644)
                        return this.HTMLOutput;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7105248)
                        return this.IDAType;
                if (id == 10794118)
                        return this.subclientId;
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 4490979)
                        return this.patterns;
                if (id == 14483979)
                        return this.subclient;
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
                if (id == 12065830)
                {
                    this.outputLineLimit = (Integer)value;
                    return;
                }
            case 1:
                if (id == 4296721)
                {
                    this.columnTitles = (List)value;
                    return;
                }
                if (id == 15937921)
                {
                    this.mediaAgent = (String)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
                if (id == 7012122)
                {
                    this.outputFields = (String)value;
                    return;
                }
                if (id == 11840822)
                {
                    this.whereClause = (String)value;
                    return;
                }
                if (id == 13164352)
                {
                    this.backupSet = (String)value;
                    return;
                }
            case 4:
                if (id == 10901644)
                {
                    this.HTMLOutput = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7105248)
                {
                    this.IDAType = (String)value;
                    return;
                }
                if (id == 10794118)
                {
                    this.subclientId = (String)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (String)value;
                    return;
                }
                if (id == 4490979)
                {
                    this.patterns = (List)value;
                    return;
                }
                if (id == 14483979)
                {
                    this.subclient = (String)value;
                    return;
                }
        }
    }
}
