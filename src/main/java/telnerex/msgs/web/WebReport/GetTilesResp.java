package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetTilesResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected List<TileInfo> tiles = null;
    protected Integer critical = null;
    protected Integer warning = null;
    protected Integer good = null;
    protected Integer info = null;
    protected CommCellEntity commcell = null;

    public GetTilesResp()
    {
    }

    public List<TileInfo> getTiles(boolean init)
    {
        if(init)
        {
            return this.getTiles();
        }
        return this.tiles;
    }
    public List<TileInfo> getTiles()
    {
        if(this.tiles == null)
        {
            this.tiles = new ArrayList<TileInfo>();
        }
        return this.tiles;
    }

    public GetTilesResp setTiles(List<TileInfo> tiles)
    {
        this.tiles = tiles;
        return this;
    }

    public Integer getCritical(boolean init)
    {
        if(init)
        {
            return this.getCritical();
        }
        return this.critical;
    }
    public Integer getCritical()
    {
        if(this.critical == null)
        {
            this.critical = 0;
        }
        return this.critical;
    }

    public GetTilesResp setCritical(Integer critical)
    {
        this.critical = critical;
        return this;
    }

    public Integer getWarning(boolean init)
    {
        if(init)
        {
            return this.getWarning();
        }
        return this.warning;
    }
    public Integer getWarning()
    {
        if(this.warning == null)
        {
            this.warning = 0;
        }
        return this.warning;
    }

    public GetTilesResp setWarning(Integer warning)
    {
        this.warning = warning;
        return this;
    }

    public Integer getGood(boolean init)
    {
        if(init)
        {
            return this.getGood();
        }
        return this.good;
    }
    public Integer getGood()
    {
        if(this.good == null)
        {
            this.good = 0;
        }
        return this.good;
    }

    public GetTilesResp setGood(Integer good)
    {
        this.good = good;
        return this;
    }

    public Integer getInfo(boolean init)
    {
        if(init)
        {
            return this.getInfo();
        }
        return this.info;
    }
    public Integer getInfo()
    {
        if(this.info == null)
        {
            this.info = 0;
        }
        return this.info;
    }

    public GetTilesResp setInfo(Integer info)
    {
        this.info = info;
        return this;
    }

    public CommCellEntity getCommcell(boolean init)
    {
        if(init)
        {
            return this.getCommcell();
        }
        return this.commcell;
    }
    public CommCellEntity getCommcell()
    {
        if(this.commcell == null)
        {
            this.commcell = new CommCellEntity();
        }
        return this.commcell;
    }

    public GetTilesResp setCommcell(CommCellEntity commcell)
    {
        this.commcell = commcell;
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
    public GetTilesResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetTilesResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetTilesResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("tiles");
        list.add("critical");
        list.add("warning");
        list.add("good");
        list.add("info");
        list.add("commcell");
        return list;
    }

    public interface Fields
    {
        String TILES = "tiles";
        String CRITICAL = "critical";
        String WARNING = "warning";
        String GOOD = "good";
        String INFO = "info";
        String COMMCELL = "commcell";
    }

}
