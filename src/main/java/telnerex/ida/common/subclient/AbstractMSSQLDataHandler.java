/*
 * Gives the methods shown an empty default: getters, both retrieve overloads and
 * createNewSubClientInfo return null, while setters, setMode and clear do nothing. Unlike
 * AbstractDataHandler, setters take an ICommonCompositeData, and there are SQL-specific pairs for
 * settings, backup rules and content. A concrete SQL handler subclasses this and overrides what it
 * needs; anything left alone yields null or drops the write. Nothing is stored, so calls may come
 * in any order.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.subclient.ActivityControlPanelData;
import telnerex.bizdata.subclient.EncryptionPanelData;
import telnerex.bizdata.subclient.GeneralPanelData;
import telnerex.bizdata.subclient.IntelliSnapOperationsPanelData;
import telnerex.bizdata.subclient.MSSQLBackupRulesPanelData;
import telnerex.bizdata.subclient.MSSQLContentPanelData;
import telnerex.bizdata.subclient.MSSQLSettingsPanelData;
import telnerex.bizdata.subclient.PrePostProcessPanelData;
import telnerex.bizdata.subclient.SecurityPanelData;
import telnerex.bizdata.subclient.StorageDevicePanelData;
import telnerex.components.IRequest;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.IDataHandler;
import telnerex.msgs.App.SubClientInfo;
import telnerex.net.CvEntity;

/**
 * An abstract class implementing the {@link IMSSQLDataHandler} interface.
 */
public abstract class AbstractMSSQLDataHandler implements IMSSQLDataHandler {

    @Override
    public SubClientInfo retrieve(IContext context, CvEntity entity) {
    	return null;
    }

    /**
     * The overload that also takes an IRequest returns null too, so overriding only one retrieve
     * leaves the other returning no SubClientInfo.
     */
    @Override
    public SubClientInfo retrieve(IContext context, CvEntity entity,IRequest request) {
        return null;
    }

    /**
     * Returns null, so a subclass that never overrides this gives callers no new subclient to
     * fill.
     */
    @Override
    public SubClientInfo createNewSubClientInfo(CvEntity backupSet) {
        return null;
    }


    @Override
    public ICommonCompositeData getCompositeData(SubClientInfo subClientObject) {
        return null;
    }



    @Override
    public GeneralPanelData getGeneralPanelData(SubClientInfo subClientObject) {
        return null;
    }



    /**
     * Takes an ICommonCompositeData, the same type getCompositeData returns, and discards both
     * arguments.
     */
    @Override
    public void setGeneralPanelData(ICommonCompositeData subClientObject, Object panelData) {

    }



    @Override
    public ActivityControlPanelData getActivityControlPanelData(SubClientInfo subClientObject) {
        return null;
    }



    @Override
    public void setActivityControlPanelData(ICommonCompositeData subClientObject, Object panelData) {

    }
    
    @Override
    public IntelliSnapOperationsPanelData getIntelliSnapOperationsPanelData(SubClientInfo subClientObject) {
        return null;
    }



    @Override
    public void setIntelliSnapOperationsPanelData(ICommonCompositeData subClientObject,  Object panelData) {

    }
    
    @Override
    public PrePostProcessPanelData getPrePostProcessPanelData(SubClientInfo subClientObject) {
        return null;
    }



    @Override
    public void setPrePostProcessPanelData(ICommonCompositeData subClientObject,  Object panelData) {

    }

    @Override
    public StorageDevicePanelData getStorageDevicePanelData(SubClientInfo subClientObject) {
        return null;
    }



    @Override
    public void setStorageDevicePanelData(ICommonCompositeData subClientObject,  Object panelData) {

    }

    @Override
    public SecurityPanelData getSecurityPanelData(SubClientInfo subClientObject) {
        return null;
    }



    @Override
    public void setSecurityPanelData(ICommonCompositeData subClientObject,  Object panelData) {

    }

    @Override
    public EncryptionPanelData getEncryptionPanelData(SubClientInfo subClientObject) {
        return null;
    }



    /**
     * The first parameter is typed EncryptionPanelData and named subClientObject; neither argument
     * is used.
     */
    @Override
    public void setEncryptionPanelData(EncryptionPanelData subClientObject, Object panelData) {

    }
    
    
    
    /**
     * Mode is not stored: setMode below throws its argument away, so this returns null until a
     * subclass overrides both.
     */
    @Override
    public IDataHandler.Mode getMode() {
        return null;
    }


    @Override
    public void setMode(IDataHandler.Mode mode) {

    }


    @Override
    public void clear() {

    }


    /**
     * The three SQL-specific pairs that follow (settings, backup rules, content) share the same
     * null-read, ignored-write pattern, so a subclass showing these panels must override each get
     * and set it uses.
     */
    @Override
    public MSSQLSettingsPanelData getMssqlSettingsPanelData(SubClientInfo subClientObject) {
        return null;
    }


    @Override
    public void setMssqlSettingsPanelData(ICommonCompositeData subClientObject, Object panelData) {

    }


    @Override
    public MSSQLBackupRulesPanelData getMssqlBackupRulesPanelData(SubClientInfo subClientObject) {
        return null;
    }


    @Override
    public void setMssqlBackupRulesPanelData(ICommonCompositeData subClientObject, Object panelData) {

    }


    @Override
    public MSSQLContentPanelData getMssqlContentPanelData(SubClientInfo subClientObject) {
        return null;
    }


    @Override
    public void setMssqlContentPanelData(ICommonCompositeData subClientObject, Object panelData) {

    }
}
