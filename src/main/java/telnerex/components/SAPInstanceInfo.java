/*
 * Declares read-only accessors for an SAP instance's settings: ids, credentials, paths, connect
 * strings, storage policies, stream, compression, encryption and network values, and data path
 * items. There are no setters, so how values get in is up to each implementation.
 */
package telnerex.components;

import telnerex.net.AppToDataPathItems;
import telnerex.net.IdNameItem;

public interface SAPInstanceInfo
{
    public int getOperation();
    public int getClientId();
    public int getAppTypeId();
    public int getId();
    /**
     * Every object already has toString, so redeclaring it puts no extra obligation on
     * implementers.
     */
    public String toString();
    public String getPassword();
    public String getUser();
    public String getHome();
    public String getSAPDataPath();
    public String getCatalogConnect1();
    public String getCatalogConnect2();
    public String getCatalogConnect3();
    public String getConnectString1();
    public String getConnectString2();
    public String getConnectString3();
    public String getTNSAdminDir();
    public IdNameItem getCStoragePolicy();    
    public IdNameItem getLogStoragePolicy();
    public int getIndexStream();
    public IdNameItem getCompressionWhere();
    public int getSingleInstancingWhere();
    public int getInstancePropertiesFlags();
    public int getEncryptionType();
    public String getDescription();
    public int getNetworkThrottle();
    public int getNetworkAgents();
    public AppToDataPathItems getAppToDataPathItemsToServerForLogSP();
    public AppToDataPathItems getAppToDataPathItemsToServerForCmdLineSP();
}
