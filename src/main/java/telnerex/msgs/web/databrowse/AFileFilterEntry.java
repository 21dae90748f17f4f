/*
 * Carries a commCell number, an aFile number and two Boolean switches, hasExtents and
 * fetchMountPoint, together with an extra NameValue list. Each field is null until set.
 * No-argument getters turn null into 0, false or an empty list and store that value. The init-flag
 * getters, with init false, return the raw value. Setters return this for chaining.
 */
package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AFileFilterEntry implements Serializable
{
    protected Integer commCell = null;
    protected Integer aFile = null;
    protected Boolean hasExtents = null;
    protected Boolean fetchMountPoint = null;
    protected List<NameValue> metaInfo;

    public AFileFilterEntry()
    {
    }

    /**
     * Returns an empty object for a null source; otherwise each set field is rebuilt as a new
     * boxed value and unset fields stay null.
     */
    public AFileFilterEntry(AFileFilterEntry obj)
    {
        if(obj == null)
        {
            return;
        }

        if(obj.commCell != null)
        {
            this.commCell = new Integer(obj.commCell);
        }

        if(obj.aFile != null)
        {
            this.aFile = new Integer(obj.aFile);
        }

        if(obj.hasExtents != null)
        {
            this.hasExtents = new Boolean(obj.hasExtents);
        }

        if(obj.fetchMountPoint != null)
        {
            this.fetchMountPoint = new Boolean(obj.fetchMountPoint);
        }

    }

    /**
     * Pass false to see whether commCell was ever set without changing the object; pass true to
     * get 0 for an unset value, which is then stored.
     */
    public Integer getCommCell(boolean init)
    {
        if(init)
        {
            return getCommCell();
        }
        return commCell;
    }
    public Integer getCommCell()
    {
        if(this.commCell == null)
        {
            this.commCell = 0;
        }
        return commCell;
	}

    public AFileFilterEntry  setCommCell(Integer commCell)
    {
        this.commCell = commCell;
        return this;
    }

    public Integer getAFile(boolean init)
    {
        if(init)
        {
            return getAFile();
        }
        return aFile;
    }
    public Integer getAFile()
    {
        if(this.aFile == null)
        {
            this.aFile = 0;
        }
        return aFile;
	}

    public AFileFilterEntry  setAFile(Integer aFile)
    {
        this.aFile = aFile;
        return this;
    }

    public Boolean getHasExtents(boolean init)
    {
        if(init)
        {
            return getHasExtents();
        }
        return hasExtents;
    }
    /**
     * The stored default is a newly built Boolean holding false, so compare it by value with
     * equals or booleanValue rather than by reference.
     */
    public Boolean getHasExtents()
    {
        if(this.hasExtents == null)
        {
            this.hasExtents = new Boolean(false);
        }
        return hasExtents;
	}

    public AFileFilterEntry  setHasExtents(Boolean hasExtents)
    {
        this.hasExtents = hasExtents;
        return this;
    }

    public Boolean getFetchMountPoint(boolean init)
    {
        if(init)
        {
            return getFetchMountPoint();
        }
        return fetchMountPoint;
    }
    /**
     * An unset value reads as false, and that false is stored, so getFetchMountPoint(false) then
     * returns false instead of null.
     */
    public Boolean getFetchMountPoint()
    {
        if(this.fetchMountPoint == null)
        {
            this.fetchMountPoint = false;
        }
        return fetchMountPoint;
	}

    public AFileFilterEntry  setFetchMountPoint(Boolean fetchMountPoint)
    {
        this.fetchMountPoint = fetchMountPoint;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * The given list is kept by reference; null returns the field to unset.
     */
    public AFileFilterEntry  setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public AFileFilterEntry  addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public AFileFilterEntry  addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a fresh list of the four property names in declaration order; the Fields constants
     * hold the same strings.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add("commCell");
        list.add("aFile");
        list.add("hasExtents");
        list.add("fetchMountPoint");
        return list;
    }

    public interface Fields
    {
        public final static String COMM_CELL = "commCell";
        public final static String A_FILE = "aFile";
        public final static String HAS_EXTENTS = "hasExtents";
        public final static String FETCH_MOUNT_POINT = "fetchMountPoint";
    }
}
