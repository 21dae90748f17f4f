/*
 * Holds a tab's type, canvas id, plan id and default-tab flag, plus optional name/value pairs. It
 * is read through getters that default unset values and written through setters that return this
 * for chaining. Strings default to an empty string and the flag to false, each stored on first
 * read. The getters taking a boolean skip that default when passed false and may return null.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamsTabData implements Serializable {

    public interface Fields {

        public static final String TAB_TYPE = "tabType";
        public static final String CANVAS_ID = "canvasId";
        public static final String IS_DEFAULT_TAB = "isDefaultTab";
        public static final String PLAN_ID = "planId";
    }


    protected   String  tabType = null;
    protected   String  canvasId = null;
    protected   Boolean  isDefaultTab = null;
    protected   String  planId = null;

    protected   List<NameValue>  metaInfo;



    public TeamsTabData()
    {

    }

    /**
     * Duplicates the four typed fields into new String and Boolean objects, leaving null fields
     * null; metaInfo is not copied.
     */
    public TeamsTabData(TeamsTabData obj)
    {
        if ( obj == null )
        { return; }

        if ( obj.tabType != null )
        { this.tabType = new String(obj.tabType); }
        if ( obj.canvasId != null )
        { this.canvasId = new String(obj.canvasId); }
        if ( obj.isDefaultTab != null )
        { this.isDefaultTab = new Boolean(obj.isDefaultTab); }
        if ( obj.planId != null )
        { this.planId = new String(obj.planId); }

    }

    public String getTabType(boolean init)
    {
        if ( init )
        { return getTabType(); }
        return this.tabType;
    }

    public String getTabType()
    {
        if ( tabType == null )
        { this.tabType = ""; }
        return this.tabType;
    }

    public TeamsTabData setTabType( String tabType )
    {

        this.tabType = tabType;
        return this;
    }


    public String getCanvasId(boolean init)
    {
        if ( init )
        { return getCanvasId(); }
        return this.canvasId;
    }

    public String getCanvasId()
    {
        if ( canvasId == null )
        { this.canvasId = ""; }
        return this.canvasId;
    }

    public TeamsTabData setCanvasId( String canvasId )
    {

        this.canvasId = canvasId;
        return this;
    }


    /**
     * Passing false returns null for an unset flag, which lets a caller tell "never set" from an
     * explicit false.
     */
    public Boolean getIsDefaultTab(boolean init)
    {
        if ( init )
        { return getIsDefaultTab(); }
        return this.isDefaultTab;
    }

    /**
     * A null flag is stored as false on first read, so a later getIsDefaultTab(false) also reports
     * false rather than null.
     */
    public Boolean getIsDefaultTab()
    {
        if ( isDefaultTab == null )
        { this.isDefaultTab = false; }
        return this.isDefaultTab;
    }

    public TeamsTabData setIsDefaultTab( Boolean isDefaultTab )
    {

        this.isDefaultTab = isDefaultTab;
        return this;
    }


    public String getPlanId(boolean init)
    {
        if ( init )
        { return getPlanId(); }
        return this.planId;
    }

    public String getPlanId()
    {
        if ( planId == null )
        { this.planId = ""; }
        return this.planId;
    }

    public TeamsTabData setPlanId( String planId )
    {

        this.planId = planId;
        return this;
    }


    /**
     * Creates the list on first call and keeps it, so additions made through the returned
     * reference persist.
     */
    public List<NameValue> getMetaInfo()
    {
        if ( metaInfo == null )
        { metaInfo = new ArrayList<NameValue>(); }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if ( init )
        { return getMetaInfo() ; }
        return metaInfo;
    }

    /**
     * Keeps the caller's list itself, so later additions show up in that list too.
     */
    public TeamsTabData setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public TeamsTabData addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public TeamsTabData addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Fresh list in Fields order (tabType, canvasId, isDefaultTab, planId); metaInfo is excluded.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add( "tabType" );
        list.add( "canvasId" );
        list.add( "isDefaultTab" );
        list.add( "planId" );
        return list;
    }
}
