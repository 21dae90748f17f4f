/*
 * Holds one backup server's id, network name, alias name, class and status as mutable fields with
 * plain getters and setters. toString shows the network name, and returns UTF8String.emptyString
 * instead of null when no name is set. getCopy gives an independent object to work on.
 */
package telnerex.ida.sybase;

import telnerex.cte.util.UTF8String;
import telnerex.net.IdNameItem;

public class SybaseBackupServerData {
    /**
     * Server id and name pair; may be null, and getCopy keeps it null in that case.
     */
    IdNameItem m_servereId = null;
    int m_serverClass = 0;
    int m_status=0;
    String m_serverNetName = null;
    String m_serverAliasName = null;
    
    public SybaseBackupServerData() {
    }

    public String toString() {
        if (m_serverNetName == null)
            return UTF8String.emptyString;
        return (m_serverNetName);
    }
    
    public SybaseBackupServerData getCopy() {
        // The id is duplicated through IdNameItem.copy, while the Strings and ints are assigned
        // directly, which is enough since Strings are immutable.
        SybaseBackupServerData DTSO = new SybaseBackupServerData();
        if (m_servereId != null)
        	DTSO.m_servereId = m_servereId.copy();
        DTSO.m_serverNetName = m_serverNetName;
        DTSO.m_status = m_status;
        DTSO.m_serverClass=m_serverClass;
        DTSO.m_serverAliasName = m_serverAliasName;
        
        return DTSO;
    }


    public void setServerId(IdNameItem serverId){
        m_servereId=serverId;
    }
    
    public IdNameItem getServerId(){
        return m_servereId;
    }

    public void setServerNetName(String serverNetName){
        m_serverNetName=serverNetName;
    }
    
    public String getServerNetName(){
        return m_serverNetName;
    }
    
    public void setServerAliasName(String serverAliasName){
        m_serverAliasName=serverAliasName;
    }
    
    
    
    public String getServerAliasName(){
        return m_serverAliasName;
    }

    public void setServerClass(int serverClass){
        m_serverClass=serverClass;
    }

    public int getServerClass(){
        return  m_serverClass;
    }
    
    public void setServerStatus(int status){
        m_status=status;
    }
    
    public int getServerStatus(){
        return m_status;
    }
    
    
}
