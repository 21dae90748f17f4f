/*
 * Plain data holder for instance details, exposed through the InformixInstanceInfo interface.
 * Callers assign its public fields directly, and the getters return those fields unchanged, with
 * no checks or copying. Ints start at 0 except operation at -1, and strings start as either "" or
 * null.
 */
package telnerex.ida.informix;

import telnerex.net.IdNameItem;

import java.util.Vector;

public class SimpleOracleInstanceInfo implements InformixInstanceInfo
{
    /**
     * Untyped Vector with no getter; callers read and write it directly.
     */
    public Vector peer;
    
    public int seqNo = 0 ;
    public String version = "";

    public int indexStream = 0;
    public int getIndexStream()
    {
        return indexStream;
    }

    public String clientName = "";
    public String getClientName(){
        return clientName;
    }

    public String appTypeName = "";
    public String getAppTypeName()
    {
        return appTypeName;
    }

    /**
     * Starts at -1, so an operation that was never set can be told apart from operation 0.
     */
    public int operation = -1;
    public int getOperation()
    {
    	return operation;
    }
    
    public int clientId = 0 ;

   
    public int getClientId()
    {
        return clientId;
    }

    public int appId = 0 ;

    /**
     * Returns the appId field despite the getter's name.
     */
    public int getAppTypeId()
    {
        return appId;
    }

    public int id = 0 ;

    public String string;
    
    public int getId(){
        return id;
    }

    /**
     * Returns whatever was placed in string, which is null until set.
     */
    public String toString(){
      return string;
    }

    public String password = null ;
    public String getPassword(){
      return password;
    }
    public String user = null ;
    public String getUser(){
      return user;
    }

    public String home = null ;
    public String getHome(){
      return home;
    }

    /**
     * Backed by the adminDir field declared further down.
     */
    public String getTNSAdminDir()
    {
        return adminDir;
    }
    public String getCatalogConnect1()
    {
        return catalogConnect1;
    }
    public String getCatalogConnect2()
    {
        return catalogConnect2;
    }
    public String getCatalogConnect3()
    {
        return catalogConnect3;
    }
    public String getConnectString1()
    {
        return connect1;
    }
    public String getConnectString2()
    {
        return connect2;
    }
    public String getConnectString3()
    {
        return connect3;
    }
    public String getStartupFile()
    {
        return startupFile;
    }
    public boolean getProxyCopy()
    {
        return proxyCopy;
    }
    public String getDest1()
    {
        return dest1;
    }
    public String getDest2()
    {
        return dest2;
    }
    public String getDest3()
    {
        return dest3;
    }
    public String getDest4()
    {
        return dest4;
    }
    public String getDest5()
    {
        return dest5;
    }

    /**
     * These fields back the getters above and default to null, with proxyCopy defaulting to false.
     */
    public String adminDir;
    public String catalogConnect1;
    public String catalogConnect2;
    public String catalogConnect3;
    public String connect1;
    public String connect2;
    public String connect3;
    public String startupFile;
    public boolean proxyCopy;
    public String dest1;
    public String dest2;
    public String dest3;
    public String dest4;
    public String dest5;

    /**
     * The three policy fields stay null until assigned, so each matching getter can return null.
     */
    public IdNameItem csp = null;
    public IdNameItem getCStoragePolicy()
    {
        return csp;
    }
    public IdNameItem dsp = null;
    public IdNameItem getDefaultStoragePolicy()
    {
        return dsp;
    }
    public IdNameItem isp = null;
    public IdNameItem getDefaultIStoragePolicy()
    {
        return isp;
    }
}
