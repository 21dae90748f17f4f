/*
 * Holds snapshot settings for one subclient: proxy hosts, the chosen proxy, engine, use-source
 * value, enabled and block-level flags, and Sybase snap options. The derived getters read appId,
 * which stays null until setAppId is called. Calling them earlier throws a NullPointerException.
 */
package telnerex.ida.common.services;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.sybase.SybaseSnapOptions;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

public class BlockLevelSnapData {


    public List<IdNameItem> getSnapProxyHostsIdNames() {
        return snapProxyHostsIdNames;
    }

    public void setSnapProxyHostsIdNames(List<IdNameItem> snapProxyHostsIdNames) {
        this.snapProxyHostsIdNames = snapProxyHostsIdNames;
    }

    public IdNameItem getSnapProxyIdName() {
        return snapProxyIdName;
    }

    public void setSnapProxyIdName(IdNameItem snapProxyIdName) {
        this.snapProxyIdName = snapProxyIdName;
    }

    public int getSnapEngine() {
        return snapEngine;
    }

    public void setSnapEngine(int snapEngine) {
        this.snapEngine = snapEngine;
    }

    public int getUseSourceForSnap() {
        return useSourceForSnap;
    }

    public void setUseSourceForSnap(int useSourceForSnap) {
        this.useSourceForSnap = useSourceForSnap;
    }

    public boolean isSnapEnabled() {
        return snapEnabled;
    }

    public void setSnapEnabled(boolean snapEnabled) {
        this.snapEnabled = snapEnabled;
    }

    /**
     * Starts as an empty list. The setter replaces it with the caller's list by reference.
     */
    private List<IdNameItem> snapProxyHostsIdNames = new ArrayList<IdNameItem> ();
    /**
     * Default proxy item with id 0, used until a proxy is set.
     */
    private IdNameItem snapProxyIdName = new IdNameItem(0 ,"");
    private  int snapEngine = 0;
    private  int useSourceForSnap  = 0;
    private  boolean snapEnabled = false;
    private boolean isBlockLevel;

    public void setBlockLevel(boolean blockLevel) {
        isBlockLevel = blockLevel;
    }

    public boolean isBlockLevel() {
        return isBlockLevel;
    }

    private SybaseSnapOptions sybaseSnapOption = null;
    public SybaseSnapOptions getSybaseSnapOption() {
        return sybaseSnapOption;
    }

    public void setSybaseSnapOption(SybaseSnapOptions sybaseSnapOption) {
        this.sybaseSnapOption = sybaseSnapOption;
    }

    public boolean isNewSubclient() {
        // True when the subclient id is zero or negative; for example, 0 gives true and 12 gives
        // false.
        return this.appId.getSubclientId() <= 0;
    }


    private boolean isSybaseSnapPanelApplicable = false;

    public void setSybaseSnapPanelApplicable(boolean sybaseSnapPanelApplicable) {
        isSybaseSnapPanelApplicable = sybaseSnapPanelApplicable;
    }

    public boolean isSybaseSnapPanelApplicable() {
        return isSybaseSnapPanelApplicable;
    }

    /**
     * Source of the client, app type, application and context values returned below.
     */
    protected CvEntity appId;


    /**
     * @return the appId
     */

    public CvEntity getAppId() {
        return appId;
    }

    /**
     * @param appId the appId to set
     */
    public void setAppId(CvEntity appId) {
        this.appId = appId;
    }

    public int getClientId() {
        return appId.getClientId();
    }

    public int getAppTypeId() {
        return appId.getAppTypeIdNameItem().getId();
    }

    public int getApplicationId() {
        return appId.getApplicationId();
    }

    /**
     * @return context
     */
    public IContext getContext() {
        return appId.getContext();
    }


}
