/*
 * Declares the accessors an ILM subclient exposes to its users: identity, query string, entity,
 * stub and index settings, pre and post commands, data path, compression, network, department and
 * archive group.
 */
package telnerex.ida.fsdm;

import telnerex.cte.component.dock.IContext;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

public interface ILMSubClientNode {
    public IContext getContext();
    public String getName();
    public String getILMQueryString();
    public CvEntity getEntity();
    public int getActivityControll();
    public int getEncryptionType();
    public IdNameItem getUserNameItem();
    public long getSubClientPropertiesFlags();
    public String getPreIfind();
    public String getPreBackup();
    public String getPostBackup();
    public AppToDataPathItems getAppToDataPathItemsFromServer();
    public int getCompressionWhere();
    public int getNetworkThrottle();
    public int getNetworkAgents();
    public int getSingleInstancingWhere();
    public boolean isManualQueryString();
    public String getDepartmentString();
    public int getCreateIndexAfter();
    public int getStubRetentionDaysOld();
    public boolean getDoNotCreateStub();
    public IdNameItem getDataArchiveGroup();
    public int getId(); 
    /**
     * The setter takes a String while getUserObject returns Object, so callers must cast what they
     * read back.
     */
    public void setUserObject (String data);
    public String getPostIfind();
    public Object getUserObject();
}
