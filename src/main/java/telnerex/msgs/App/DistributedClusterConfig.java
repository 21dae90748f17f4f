package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import com.jgoodies.binding.value.ValueModel;
import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DistributedClusterConfig Java Class definition</p>
*/

@Id(10648601)
@TagId(30)
public class DistributedClusterConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MDB_CONFIG = "mdbConfig";
        String HADOOP_CONFIG = "hadoopConfig";
        String CASSANDRA_CONFIG = "cassandraConfig";
        String GP_CONFIG = "gpConfig";
        String UXFS_CONFIG = "uxfsConfig";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MdbConfig = new BinaryFieldDef(Fields.MDB_CONFIG, "", "", 508692653, "MdbConfig", 0, 0, 0, false, false, false, true, 0, 14674125, false, false);
        BinaryFieldDef HadoopConfig = new BinaryFieldDef(Fields.HADOOP_CONFIG, "", "", 519790567, "HadoopConfig", 0, 0, 0, false, false, false, true, 0, 3148743, false, false);
        BinaryFieldDef CassandraConfig = new BinaryFieldDef(Fields.CASSANDRA_CONFIG, "", "", 506985226, "CassandraConfig", 0, 0, 0, false, false, false, true, 0, 10830634, false, false);
        BinaryFieldDef GpConfig = new BinaryFieldDef(Fields.GP_CONFIG, "", "", 504510777, "GreenPlumConfig", 0, 0, 0, false, false, false, true, 0, 16214411, false, false);
        BinaryFieldDef UxfsConfig = new BinaryFieldDef(Fields.UXFS_CONFIG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7186962, false, false);
    }

    protected MdbConfig  mdbConfig = null;
    protected HadoopConfig  hadoopConfig = null;
    protected CassandraConfig  cassandraConfig = null;
    protected GreenPlumConfig  gpConfig = null;
    protected ValueModel  uxfsConfig = null;

    public DistributedClusterConfig()
    {
    }

   /**
    *Gets the value of the 'MdbConfig' property.
    */ 
    public MdbConfig getMdbConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getMdbConfig();
        }
        else{
            return mdbConfig;
        }
    }

   /**
    *Gets the value of the 'MdbConfig' property.
    */      
    public MdbConfig getMdbConfig()
    {
        if(mdbConfig == null)
        {
            mdbConfig = new MdbConfig();
        }
        return mdbConfig;
    }

   /**
    *Sets the value of the 'MdbConfig' property.
    */   
    public void setMdbConfig(MdbConfig mdbConfig)
    {
        MdbConfig _oldMdbConfig = this.mdbConfig;
        this.mdbConfig = mdbConfig;
        firePropertyChange(Fields.MDB_CONFIG, _oldMdbConfig, this.mdbConfig); 
    }

   /**
    *Gets the value of the 'HadoopConfig' property.
    */ 
    public HadoopConfig getHadoopConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getHadoopConfig();
        }
        else{
            return hadoopConfig;
        }
    }

   /**
    *Gets the value of the 'HadoopConfig' property.
    */      
    public HadoopConfig getHadoopConfig()
    {
        if(hadoopConfig == null)
        {
            hadoopConfig = new HadoopConfig();
        }
        return hadoopConfig;
    }

   /**
    *Sets the value of the 'HadoopConfig' property.
    */   
    public void setHadoopConfig(HadoopConfig hadoopConfig)
    {
        HadoopConfig _oldHadoopConfig = this.hadoopConfig;
        this.hadoopConfig = hadoopConfig;
        firePropertyChange(Fields.HADOOP_CONFIG, _oldHadoopConfig, this.hadoopConfig); 
    }

   /**
    *Gets the value of the 'CassandraConfig' property.
    */ 
    public CassandraConfig getCassandraConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getCassandraConfig();
        }
        else{
            return cassandraConfig;
        }
    }

   /**
    *Gets the value of the 'CassandraConfig' property.
    */      
    public CassandraConfig getCassandraConfig()
    {
        if(cassandraConfig == null)
        {
            cassandraConfig = new CassandraConfig();
        }
        return cassandraConfig;
    }

   /**
    *Sets the value of the 'CassandraConfig' property.
    */   
    public void setCassandraConfig(CassandraConfig cassandraConfig)
    {
        CassandraConfig _oldCassandraConfig = this.cassandraConfig;
        this.cassandraConfig = cassandraConfig;
        firePropertyChange(Fields.CASSANDRA_CONFIG, _oldCassandraConfig, this.cassandraConfig); 
    }

   /**
    *Gets the value of the 'GpConfig' property.
    */ 
    public GreenPlumConfig getGpConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getGpConfig();
        }
        else{
            return gpConfig;
        }
    }

   /**
    *Gets the value of the 'GpConfig' property.
    */      
    public GreenPlumConfig getGpConfig()
    {
        if(gpConfig == null)
        {
            gpConfig = new GreenPlumConfig();
        }
        return gpConfig;
    }

   /**
    *Sets the value of the 'GpConfig' property.
    */   
    public void setGpConfig(GreenPlumConfig gpConfig)
    {
        GreenPlumConfig _oldGpConfig = this.gpConfig;
        this.gpConfig = gpConfig;
        firePropertyChange(Fields.GP_CONFIG, _oldGpConfig, this.gpConfig); 
    }

   /**
    *Gets the value of the 'UxfsConfig' property.
    */ 
    public ValueModel getUxfsConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getUxfsConfig();
        }
        else{
            return uxfsConfig;
        }
    }

   /**
    *Gets the value of the 'UxfsConfig' property.
    */      
    public ValueModel getUxfsConfig()
    {
        return uxfsConfig;
    }

   /**
    *Sets the value of the 'UxfsConfig' property.
    */   
    public void setUxfsConfig(ValueModel uxfsConfig)
    {
        ValueModel _oldUxfsConfig = this.uxfsConfig;
        this.uxfsConfig = uxfsConfig;
        firePropertyChange(Fields.UXFS_CONFIG, _oldUxfsConfig, this.uxfsConfig); 
    }

   /**
    *Gets the names of the fields declared in the DISTRIBUTEDCLUSTERCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MDB_CONFIG);
        allFields.add(Fields.HADOOP_CONFIG);
        allFields.add(Fields.CASSANDRA_CONFIG);
        allFields.add(Fields.GP_CONFIG);
        allFields.add(Fields.UXFS_CONFIG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISTRIBUTEDCLUSTERCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MdbConfig);
        fDefList.add(FieldDefs.HadoopConfig);
        fDefList.add(FieldDefs.CassandraConfig);
        fDefList.add(FieldDefs.GpConfig);
        fDefList.add(FieldDefs.UxfsConfig);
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
                if (id == 16214411)
                    return FieldDefs.GpConfig;
            case 2:
                if (id == 7186962)
                    return FieldDefs.UxfsConfig;
            case 3:
                if (id == 3148743)
                    return FieldDefs.HadoopConfig;
            case 4:
                if (id == 10830634)
                    return FieldDefs.CassandraConfig;
            case 5:
                if (id == 14674125)
                    return FieldDefs.MdbConfig;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10648601;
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
                if (id == 16214411)
                        return this.gpConfig;
            case 2:
                if (id == 7186962)
                        return this.uxfsConfig;
            case 3:
                if (id == 3148743)
                        return this.hadoopConfig;
            case 4:
                if (id == 10830634)
                        return this.cassandraConfig;
            case 5:
                if (id == 14674125)
                        return this.mdbConfig;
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
                if (id == 16214411)
                {
                    this.gpConfig = (GreenPlumConfig)value;
                    return;
                }
            case 2:
                if (id == 7186962)
                {
                    this.uxfsConfig = (ValueModel)value;
                    return;
                }
            case 3:
                if (id == 3148743)
                {
                    this.hadoopConfig = (HadoopConfig)value;
                    return;
                }
            case 4:
                if (id == 10830634)
                {
                    this.cassandraConfig = (CassandraConfig)value;
                    return;
                }
            case 5:
                if (id == 14674125)
                {
                    this.mdbConfig = (MdbConfig)value;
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
