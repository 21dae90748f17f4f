package telnerex.msgs.web.Common;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVUserPreferences
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected GeneralPreferences general = null;
    protected List<TableDetails> tableDetails = null;
    protected List<Integer> hiddenCustomReports = null;

    public CVUserPreferences()
    {
    }

    public GeneralPreferences getGeneral(boolean init)
    {
        if(init)
        {
            return this.getGeneral();
        }
        return this.general;
    }
    public GeneralPreferences getGeneral()
    {
        if(this.general == null)
        {
            this.general = new GeneralPreferences();
        }
        return this.general;
    }

    public CVUserPreferences setGeneral(GeneralPreferences general)
    {
        this.general = general;
        return this;
    }

    public List<TableDetails> getTableDetails(boolean init)
    {
        if(init)
        {
            return this.getTableDetails();
        }
        return this.tableDetails;
    }
    public List<TableDetails> getTableDetails()
    {
        if(this.tableDetails == null)
        {
            this.tableDetails = new ArrayList<TableDetails>();
        }
        return this.tableDetails;
    }

    public CVUserPreferences setTableDetails(List<TableDetails> tableDetails)
    {
        this.tableDetails = tableDetails;
        return this;
    }

    public List<Integer> getHiddenCustomReports(boolean init)
    {
        if(init)
        {
            return this.getHiddenCustomReports();
        }
        return this.hiddenCustomReports;
    }
    public List<Integer> getHiddenCustomReports()
    {
        if(this.hiddenCustomReports == null)
        {
            this.hiddenCustomReports = new ArrayList<Integer>();
        }
        return this.hiddenCustomReports;
    }

    public CVUserPreferences setHiddenCustomReports(List<Integer> hiddenCustomReports)
    {
        this.hiddenCustomReports = hiddenCustomReports;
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
    public CVUserPreferences setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CVUserPreferences addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public CVUserPreferences addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("general");
        list.add("tableDetails");
        list.add("hiddenCustomReports");
        return list;
    }

    public interface Fields
    {
        String GENERAL = "general";
        String TABLE_DETAILS = "tableDetails";
        String HIDDEN_CUSTOM_REPORTS = "hiddenCustomReports";
    }

}
