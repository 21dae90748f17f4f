package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnalyticsJobColumn
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String name = null;
    protected String type = null;
    protected String solrFieldName = null;
    protected AnalyticsColumnRole role = null;
    protected AnalyticsOutputColumnType outputRole = null;
    protected Integer pushFlags = null;
    protected Integer uiFlags = null;
    protected String dispName = null;
    protected Integer dispOrder = null;
    protected String formatter = null;
    protected TimeSeriesPrediction timePredictionMethod = null;

    public AnalyticsJobColumn()
    {
    }

    public String getName(boolean init)
    {
        if(init)
        {
            return this.getName();
        }
        return this.name;
    }
    public String getName()
    {
        if(this.name == null)
        {
            this.name = "";
        }
        return this.name;
    }

    public AnalyticsJobColumn setName(String name)
    {
        this.name = name;
        return this;
    }

    public String getType(boolean init)
    {
        if(init)
        {
            return this.getType();
        }
        return this.type;
    }
    public String getType()
    {
        if(this.type == null)
        {
            this.type = "";
        }
        return this.type;
    }

    public AnalyticsJobColumn setType(String type)
    {
        this.type = type;
        return this;
    }

    public String getSolrFieldName(boolean init)
    {
        if(init)
        {
            return this.getSolrFieldName();
        }
        return this.solrFieldName;
    }
    public String getSolrFieldName()
    {
        if(this.solrFieldName == null)
        {
            this.solrFieldName = "";
        }
        return this.solrFieldName;
    }

    public AnalyticsJobColumn setSolrFieldName(String solrFieldName)
    {
        this.solrFieldName = solrFieldName;
        return this;
    }

    public AnalyticsColumnRole getRole(boolean init)
    {
        if(init)
        {
            return this.getRole();
        }
        return this.role;
    }
    public AnalyticsColumnRole getRole()
    {
        return this.role;
    }

    public AnalyticsJobColumn setRole(AnalyticsColumnRole role)
    {
        this.role = role;
        return this;
    }

    public AnalyticsOutputColumnType getOutputRole(boolean init)
    {
        if(init)
        {
            return this.getOutputRole();
        }
        return this.outputRole;
    }
    public AnalyticsOutputColumnType getOutputRole()
    {
        return this.outputRole;
    }

    public AnalyticsJobColumn setOutputRole(AnalyticsOutputColumnType outputRole)
    {
        this.outputRole = outputRole;
        return this;
    }

    public Integer getPushFlags(boolean init)
    {
        if(init)
        {
            return this.getPushFlags();
        }
        return this.pushFlags;
    }
    public Integer getPushFlags()
    {
        if(this.pushFlags == null)
        {
            this.pushFlags = 0;
        }
        return this.pushFlags;
    }

    public AnalyticsJobColumn setPushFlags(Integer pushFlags)
    {
        this.pushFlags = pushFlags;
        return this;
    }

    public Integer getUiFlags(boolean init)
    {
        if(init)
        {
            return this.getUiFlags();
        }
        return this.uiFlags;
    }
    public Integer getUiFlags()
    {
        if(this.uiFlags == null)
        {
            this.uiFlags = 0;
        }
        return this.uiFlags;
    }

    public AnalyticsJobColumn setUiFlags(Integer uiFlags)
    {
        this.uiFlags = uiFlags;
        return this;
    }

    public String getDispName(boolean init)
    {
        if(init)
        {
            return this.getDispName();
        }
        return this.dispName;
    }
    public String getDispName()
    {
        if(this.dispName == null)
        {
            this.dispName = "";
        }
        return this.dispName;
    }

    public AnalyticsJobColumn setDispName(String dispName)
    {
        this.dispName = dispName;
        return this;
    }

    public Integer getDispOrder(boolean init)
    {
        if(init)
        {
            return this.getDispOrder();
        }
        return this.dispOrder;
    }
    public Integer getDispOrder()
    {
        if(this.dispOrder == null)
        {
            this.dispOrder = 0;
        }
        return this.dispOrder;
    }

    public AnalyticsJobColumn setDispOrder(Integer dispOrder)
    {
        this.dispOrder = dispOrder;
        return this;
    }

    public String getFormatter(boolean init)
    {
        if(init)
        {
            return this.getFormatter();
        }
        return this.formatter;
    }
    public String getFormatter()
    {
        if(this.formatter == null)
        {
            this.formatter = "";
        }
        return this.formatter;
    }

    public AnalyticsJobColumn setFormatter(String formatter)
    {
        this.formatter = formatter;
        return this;
    }

    public TimeSeriesPrediction getTimePredictionMethod(boolean init)
    {
        if(init)
        {
            return this.getTimePredictionMethod();
        }
        return this.timePredictionMethod;
    }
    public TimeSeriesPrediction getTimePredictionMethod()
    {
        return this.timePredictionMethod;
    }

    public AnalyticsJobColumn setTimePredictionMethod(TimeSeriesPrediction timePredictionMethod)
    {
        this.timePredictionMethod = timePredictionMethod;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public AnalyticsJobColumn setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AnalyticsJobColumn addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AnalyticsJobColumn addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("name");
        list.add("type");
        list.add("solrFieldName");
        list.add("role");
        list.add("outputRole");
        list.add("pushFlags");
        list.add("uiFlags");
        list.add("dispName");
        list.add("dispOrder");
        list.add("formatter");
        list.add("timePredictionMethod");
        return list;
    }

    public interface Fields
    {
        String NAME = "name";
        String TYPE = "type";
        String SOLR_FIELD_NAME = "solrFieldName";
        String ROLE = "role";
        String OUTPUT_ROLE = "outputRole";
        String PUSH_FLAGS = "pushFlags";
        String UI_FLAGS = "uiFlags";
        String DISP_NAME = "dispName";
        String DISP_ORDER = "dispOrder";
        String FORMATTER = "formatter";
        String TIME_PREDICTION_METHOD = "timePredictionMethod";
    }

}
