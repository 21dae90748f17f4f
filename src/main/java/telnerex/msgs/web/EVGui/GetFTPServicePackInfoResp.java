/*
 * Holds service pack information: major, installed and mainstream service pack strings, two
 * release names, two cumulative-update numbers and a list of SPCUInfo entries, plus name/value
 * metadata. Each no-argument getter replaces a null field with a stored default: "" for strings, 0
 * for the numbers and an empty ArrayList for the list. The getter taking a boolean returns the raw
 * value when passed false, and setters return this for chaining. The copy constructor produces a
 * deep copy that includes a new list of copied SPCUInfo elements, and getAllFields lists the names
 * from Fields.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * &lt;p &gt;
 *
 * [Java Class] GetFTPServicePackInfoResp
 *
 * &lt;/p&gt;
 *
 */
public class GetFTPServicePackInfoResp implements Serializable
{
    /**
     * Each constant keeps the exact capitalized spelling of its field, such as MajorSP and
     * SPCUList; getAllFields returns them in this order.
     */
    public interface Fields
    {
        public static final String _MAJOR_SP = "MajorSP";
        public static final String _INSTALLED_SP = "InstalledSP";
        public static final String _LATEST_CUNUM_WITH_MAJOR_SP = "LatestCUNumWithMajorSP";
        public static final String _INSTALLED_CUNUM = "InstalledCUNum";
        public static final String _MAINSTREAM_SP = "MainstreamSP";
        public static final String _MAINSTREAM_RELEASE_NAME = "MainstreamReleaseName";
        public static final String _INSTALLED_RELEASE_NAME = "InstalledReleaseName";
        public static final String _SPCULIST = "SPCUList";
    }
    protected String MajorSP = null;
    protected String InstalledSP = null;
    protected Integer LatestCUNumWithMajorSP = null;
    protected Integer InstalledCUNum = null;
    protected String MainstreamSP = null;
    protected String MainstreamReleaseName = null;
    protected String InstalledReleaseName = null;
    /**
     * Left null until getSPCUList() or setSPCUList assigns it, so getSPCUList(false) can tell an
     * absent list from an empty one.
     */
    protected List<SPCUInfo> SPCUList = null;
    protected List<NameValue> metaInfo;

    public GetFTPServicePackInfoResp()
    {
    }

    /**
     * A null source leaves every field null. Strings and Integers are rewrapped into new objects
     * of the same value, fields null in the source stay null, and metaInfo is not copied.
     */
    public GetFTPServicePackInfoResp(
            GetFTPServicePackInfoResp obj)
    {
        if(obj==null)
        {
            return;
        }
        if(obj.MajorSP!=null)
        {
            this.MajorSP = new String(
                    obj.MajorSP);
        }
        if(obj.InstalledSP!=null)
        {
            this.InstalledSP = new String(
                    obj.InstalledSP);
        }
        if(obj.LatestCUNumWithMajorSP!=null)
        {
            this.LatestCUNumWithMajorSP = new Integer(
                    obj.LatestCUNumWithMajorSP);
        }
        if(obj.InstalledCUNum!=null)
        {
            this.InstalledCUNum = new Integer(
                    obj.InstalledCUNum);
        }
        if(obj.MainstreamSP!=null)
        {
            this.MainstreamSP = new String(
                    obj.MainstreamSP);
        }
        if(obj.MainstreamReleaseName!=null)
        {
            this.MainstreamReleaseName = new String(
                    obj.MainstreamReleaseName);
        }
        if(obj.InstalledReleaseName!=null)
        {
            this.InstalledReleaseName = new String(
                    obj.InstalledReleaseName);
        }
        if(obj.SPCUList!=null)
        {
            // Presizes the new list to the source's size. Calling obj.getSPCUList() here cannot
            // allocate, because the field was just checked to be non-null.
            this.SPCUList = new ArrayList<SPCUInfo>(
                    obj.getSPCUList().size());
            // Each element is duplicated through SPCUInfo's copy constructor, so the copy's list
            // and its entries are separate from the source's. For example, a source list of three
            // entries yields a new list of three new SPCUInfo objects in the same order.
            for(SPCUInfo listObj : obj.getSPCUList())
            {
                this.SPCUList.add(new SPCUInfo(
                        listObj));
            }
        }
    }

    public String getMajorSP(
            boolean init)
    {
        if(init)
        {
            return this.getMajorSP();
        }
        return this.MajorSP;
    }

    /**
     * Stores "" when unset, so a later getMajorSP(false) returns "" rather than null.
     */
    public String getMajorSP()
    {
        if(this.MajorSP==null)
        {
            this.MajorSP = "";
        }
        return this.MajorSP;
    }

    public GetFTPServicePackInfoResp setMajorSP(
            String MajorSP)
    {
        this.MajorSP = MajorSP;
        return this;
    }

    public String getInstalledSP(
            boolean init)
    {
        if(init)
        {
            return this.getInstalledSP();
        }
        return this.InstalledSP;
    }

    public String getInstalledSP()
    {
        if(this.InstalledSP==null)
        {
            this.InstalledSP = "";
        }
        return this.InstalledSP;
    }

    public GetFTPServicePackInfoResp setInstalledSP(
            String InstalledSP)
    {
        this.InstalledSP = InstalledSP;
        return this;
    }

    public Integer getLatestCUNumWithMajorSP(
            boolean init)
    {
        if(init)
        {
            return this.getLatestCUNumWithMajorSP();
        }
        return this.LatestCUNumWithMajorSP;
    }

    /**
     * Defaults to 0 and stores it. For example, on a fresh object this returns 0, and
     * getLatestCUNumWithMajorSP(false) then also returns 0.
     */
    public Integer getLatestCUNumWithMajorSP()
    {
        if(this.LatestCUNumWithMajorSP==null)
        {
            this.LatestCUNumWithMajorSP = 0;
        }
        return this.LatestCUNumWithMajorSP;
    }

    public GetFTPServicePackInfoResp setLatestCUNumWithMajorSP(
            Integer LatestCUNumWithMajorSP)
    {
        this.LatestCUNumWithMajorSP = LatestCUNumWithMajorSP;
        return this;
    }

    public Integer getInstalledCUNum(
            boolean init)
    {
        if(init)
        {
            return this.getInstalledCUNum();
        }
        return this.InstalledCUNum;
    }

    public Integer getInstalledCUNum()
    {
        if(this.InstalledCUNum==null)
        {
            this.InstalledCUNum = 0;
        }
        return this.InstalledCUNum;
    }

    public GetFTPServicePackInfoResp setInstalledCUNum(
            Integer InstalledCUNum)
    {
        this.InstalledCUNum = InstalledCUNum;
        return this;
    }

    public String getMainstreamSP(
            boolean init)
    {
        if(init)
        {
            return this.getMainstreamSP();
        }
        return this.MainstreamSP;
    }

    public String getMainstreamSP()
    {
        if(this.MainstreamSP==null)
        {
            this.MainstreamSP = "";
        }
        return this.MainstreamSP;
    }

    public GetFTPServicePackInfoResp setMainstreamSP(
            String MainstreamSP)
    {
        this.MainstreamSP = MainstreamSP;
        return this;
    }

    public String getMainstreamReleaseName(
            boolean init)
    {
        if(init)
        {
            return this.getMainstreamReleaseName();
        }
        return this.MainstreamReleaseName;
    }

    public String getMainstreamReleaseName()
    {
        if(this.MainstreamReleaseName==null)
        {
            this.MainstreamReleaseName = "";
        }
        return this.MainstreamReleaseName;
    }

    public GetFTPServicePackInfoResp setMainstreamReleaseName(
            String MainstreamReleaseName)
    {
        this.MainstreamReleaseName = MainstreamReleaseName;
        return this;
    }

    public String getInstalledReleaseName(
            boolean init)
    {
        if(init)
        {
            return this.getInstalledReleaseName();
        }
        return this.InstalledReleaseName;
    }

    public String getInstalledReleaseName()
    {
        if(this.InstalledReleaseName==null)
        {
            this.InstalledReleaseName = "";
        }
        return this.InstalledReleaseName;
    }

    public GetFTPServicePackInfoResp setInstalledReleaseName(
            String InstalledReleaseName)
    {
        this.InstalledReleaseName = InstalledReleaseName;
        return this;
    }

    /**
     * With false, returns null when no list has been set; with true, creates and stores an empty
     * list first.
     */
    public List<SPCUInfo> getSPCUList(
            boolean init)
    {
        if(init)
        {
            return this.getSPCUList();
        }
        return this.SPCUList;
    }

    public List<SPCUInfo> getSPCUList()
    {
        if(this.SPCUList==null)
        {
            this.SPCUList = new ArrayList<SPCUInfo>();
        }
        return this.SPCUList;
    }

    /**
     * Keeps the caller's list reference, so later changes through getSPCUList() modify that
     * caller-owned list.
     */
    public GetFTPServicePackInfoResp setSPCUList(
            List<SPCUInfo> SPCUList)
    {
        this.SPCUList = SPCUList;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(metaInfo==null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(
            boolean init)
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }

    public GetFTPServicePackInfoResp setMetaInfo(
            List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetFTPServicePackInfoResp addMetaInfo(
            NameValue nv)
    {
        // Relies on getMetaInfo() to create the list on first use; entries with the same name are
        // appended separately.
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetFTPServicePackInfoResp addMetaInfo(
            String name,
            String val)
    {
        // Builds a NameValue through its chained setters, then delegates to
        // addMetaInfo(NameValue).
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     *
     * Name          : getAllFields
     *
     * Description   : Get all fields
     *
     */
    public static List<String> getAllFields()
    {
        // A fresh list per call holding the eight Fields names; metaInfo is not part of it.
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields._MAJOR_SP);
        list.add(Fields._INSTALLED_SP);
        list.add(Fields._LATEST_CUNUM_WITH_MAJOR_SP);
        list.add(Fields._INSTALLED_CUNUM);
        list.add(Fields._MAINSTREAM_SP);
        list.add(Fields._MAINSTREAM_RELEASE_NAME);
        list.add(Fields._INSTALLED_RELEASE_NAME);
        list.add(Fields._SPCULIST);
        return list;
    }
}
