package telnerex.msgs.web.Common;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeneralPreferences
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected CVDateFormat dateFormat = null;
    protected Long rowsPerPage = null;
    protected Float costPerSizeUnit = null;
    protected DataSizeUnit sizeUnit = null;
    protected String saveOnExit = null;

    public GeneralPreferences()
    {
    }

    public CVDateFormat getDateFormat(boolean init)
    {
        if(init)
        {
            return this.getDateFormat();
        }
        return this.dateFormat;
    }
    public CVDateFormat getDateFormat()
    {
        return this.dateFormat;
    }

    public GeneralPreferences setDateFormat(CVDateFormat dateFormat)
    {
        this.dateFormat = dateFormat;
        return this;
    }

    public Long getRowsPerPage(boolean init)
    {
        if(init)
        {
            return this.getRowsPerPage();
        }
        return this.rowsPerPage;
    }
    public Long getRowsPerPage()
    {
        if(this.rowsPerPage == null)
        {
            this.rowsPerPage = 0L;
        }
        return this.rowsPerPage;
    }

    public GeneralPreferences setRowsPerPage(Long rowsPerPage)
    {
        this.rowsPerPage = rowsPerPage;
        return this;
    }

    public Float getCostPerSizeUnit(boolean init)
    {
        if(init)
        {
            return this.getCostPerSizeUnit();
        }
        return this.costPerSizeUnit;
    }
    public Float getCostPerSizeUnit()
    {
        if(this.costPerSizeUnit == null)
        {
            this.costPerSizeUnit = 0.0f;
        }
        return this.costPerSizeUnit;
    }

    public GeneralPreferences setCostPerSizeUnit(Float costPerSizeUnit)
    {
        this.costPerSizeUnit = costPerSizeUnit;
        return this;
    }

    public DataSizeUnit getSizeUnit(boolean init)
    {
        if(init)
        {
            return this.getSizeUnit();
        }
        return this.sizeUnit;
    }
    public DataSizeUnit getSizeUnit()
    {
        return this.sizeUnit;
    }

    public GeneralPreferences setSizeUnit(DataSizeUnit sizeUnit)
    {
        this.sizeUnit = sizeUnit;
        return this;
    }

    public String getSaveOnExit(boolean init)
    {
        if(init)
        {
            return this.getSaveOnExit();
        }
        return this.saveOnExit;
    }
    public String getSaveOnExit()
    {
        if(this.saveOnExit == null)
        {
            this.saveOnExit = "";
        }
        return this.saveOnExit;
    }

    public GeneralPreferences setSaveOnExit(String saveOnExit)
    {
        this.saveOnExit = saveOnExit;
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
    public GeneralPreferences setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GeneralPreferences addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GeneralPreferences addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("dateFormat");
        list.add("rowsPerPage");
        list.add("costPerSizeUnit");
        list.add("sizeUnit");
        list.add("saveOnExit");
        return list;
    }

    public interface Fields
    {
        String DATE_FORMAT = "dateFormat";
        String ROWS_PER_PAGE = "rowsPerPage";
        String COST_PER_SIZE_UNIT = "costPerSizeUnit";
        String SIZE_UNIT = "sizeUnit";
        String SAVE_ON_EXIT = "saveOnExit";
    }

}
