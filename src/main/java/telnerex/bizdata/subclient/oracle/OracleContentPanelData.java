/*
 * Holds the content settings of an Oracle subclient: backup mode flags, archive options and the
 * list of tablespaces, datafiles or databases to protect. The Vector overload of setDataContent
 * parses content strings into SubClientContents entries and looks up the owning client through the
 * IOCompositeData to learn its OS type. getDataContent(boolean) turns the stored entries back into
 * strings. Every setter except the List overload of setDataContent calls fireUpdate after storing
 * its value. getDataContent(boolean) iterates dataContent without a null check, so one of the
 * setDataContent overloads must run first.
 */
package telnerex.bizdata.subclient.oracle;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.IClient;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.msgs.App.BackupDevice;
import telnerex.msgs.App.DBFileType;
import telnerex.msgs.App.DatabaseArchiveOptions;
import telnerex.msgs.App.OracleBackupMode;
import telnerex.msgs.App.SubClientContents;
import telnerex.net.GUIMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Content panel data. This includes backup mode and data content of subclient
 */
public class OracleContentPanelData extends GenericPanelData {
    
    /**
     * The values of these string keys follow this class's property names; ORACLE_BACKUP_MODE
     * matches getOracleBackupMode rather than the field backupMode. The archive fields,
     * sapBackupDevice and dataContent have no key here.
     */
    public interface Fields {
        String SELECTIVE_ONLINE_FULL="selectiveOnlineFull";
        String BACKUP_CONTROL_FILE="backupControlFile";
        String BACKUP_SP_FILE="backupSPFile";
        String PROTECT_BACKUP_RECOVERY_AREA="protectBackupRecoveryArea";
        String ORACLE_BACKUP_MODE="oracleBackupMode";
        String DATA="data";
    }
    
    private boolean selectiveOnlineFull;
    private boolean data;

    private OracleBackupMode backupMode;
    private boolean backupControlFile;
    private boolean backupSPFile;
    private boolean protectBackupRecoveryArea;
    
    // Archive Content data
    private String archiveContent;
    private boolean dataExport;
    private DatabaseArchiveOptions archiveOptions;
    private BackupDevice sapBackupDevice;
    
    /**
     * This stays null until a setDataContent overload runs. The Vector overload always builds a
     * fresh ArrayList, while the List overload keeps the caller's list.
     */
    private List<SubClientContents> dataContent;
    
    public OracleContentPanelData() {
    }

    public void setSelectiveOnlineFull(boolean selectiveOnlineFull) {
        this.selectiveOnlineFull = selectiveOnlineFull;
        fireUpdate(fireUpdate);
    }
    
    public boolean getSelectiveOnlineFull() {
        return this.selectiveOnlineFull;
    }
    
    /**
     * Produces one entry per element of vecContent, in order, and a non-String element still adds
     * an entry whose OracleContent is left unfilled. The client is resolved once before the loop
     * and is used only for its OS type.
     */
    public void setDataContent(Vector vecContent,IOCompositeData ioData,OInstanceNode oInstanceNode) {
        List<SubClientContents> listSubClientContents=new ArrayList<SubClientContents>();
        IClient client =ClientsUtil.getInstance(ioData.getContext()).getClient(ioData.getGenericData().getSubClientEntity().getClientId());
        for (Object obj : vecContent) {
            SubClientContents contentsValue = new SubClientContents();
            // With no pluggable database (a value of zero or less), an entry is split at its first
            // slash. USERS/u01/a.dbf gives tablespace USERS and datafile /u01/a.dbf, or u01/a.dbf
            // on Windows, where the slash is dropped. A plain USERS becomes a TABLESPACE entry.
            if(oInstanceNode.getOraclePlugDb() <= 0){
                if (obj instanceof String) {
                    String subContent = (String) obj;
                    if (subContent.contains("/")) {
                        contentsValue.getOracleContent().setTableSpace(subContent.substring(0, subContent.indexOf("/")));
                        if(GUIMessage.isWindowsOS(client.getOsType())) {                            
                            contentsValue.getOracleContent().setDataFile(subContent.substring(subContent.indexOf("/")+1));
                        } else {
                            contentsValue.getOracleContent().setDataFile(subContent.substring(subContent.indexOf("/")));
                        }
                        contentsValue.getOracleContent().setFileType(DBFileType.DATAFILE);
                    } else {
                        contentsValue.getOracleContent().setTableSpace(subContent);
                        contentsValue.getOracleContent().setFileType(DBFileType.TABLESPACE);
                    }
                }
            }else{
                if (obj instanceof String) {
                    String subContent = (String) obj;
                    // With a pluggable database, an entry is split at its first colon and its
                    // first backslash. PDB1:USERS\a.dbf gives database PDB1, tablespace USERS, and
                    // datafile a.dbf on Windows or \a.dbf elsewhere. Such an entry must have a
                    // colon before its first backslash, or substring throws
                    // StringIndexOutOfBoundsException.
                    if (subContent.contains("\\")) {
                        contentsValue.getOracleContent().setDatabase(subContent.substring(0, subContent.indexOf(":")));
                        contentsValue.getOracleContent().setTableSpace(subContent.substring(subContent.indexOf(":")+1, subContent.indexOf("\\")));
                        if(GUIMessage.isWindowsOS(client.getOsType())) {
                            contentsValue.getOracleContent().setDataFile(subContent.substring(subContent.indexOf("\\")+1));
                        } else {
                            contentsValue.getOracleContent().setDataFile(subContent.substring(subContent.indexOf("\\")));
                        }
                        contentsValue.getOracleContent().setFileType(DBFileType.DATAFILE);
                    } else {
                        // PDB1:USERS becomes a TABLESPACE entry with database PDB1. A string with
                        // neither a colon nor a backslash, such as PDB1, becomes a DATABASE entry.
                        if(subContent.contains(":")) {
                            contentsValue.getOracleContent().setDatabase(subContent.substring(0, subContent.indexOf(":")));
                            contentsValue.getOracleContent().setTableSpace(subContent.substring(subContent.indexOf(":")+1));
                            contentsValue.getOracleContent().setFileType(DBFileType.TABLESPACE);
                        } else {
                            contentsValue.getOracleContent().setDatabase(subContent);
                            contentsValue.getOracleContent().setFileType(DBFileType.DATABASE);
                        }
                    }
                }
            }
            listSubClientContents.add(contentsValue);
        }
        this.dataContent = listSubClientContents;
        // Fires a single update after the whole list is replaced, not one per entry.
        fireUpdate(fireUpdate);
    }
    
    public List<SubClientContents> getDataContent() {
        return this.dataContent;
    }
    
    /**
     * The boolean is never read and only separates this overload from the List getter. Entries of
     * any other file type are skipped.
     */
    public Vector getDataContent(boolean dummy) {
        Vector retValue = new Vector();
        for(SubClientContents content:dataContent) {
            if (content.getOracleContent().getFileType() == DBFileType.TABLESPACE) {
                String tableSpace = content.getOracleContent().getTableSpace();
                // Keeps the text after the first colon. With no colon, indexOf gives -1, so the
                // start index is 0 and the whole tablespace name is returned.
                retValue.add(tableSpace.substring(tableSpace.indexOf(':') + 1, tableSpace.length()));
            } else {
                if (content.getOracleContent().getFileType() == DBFileType.DATAFILE) {
                    // Tablespace and datafile are joined with no separator, so USERS plus
                    // /u01/a.dbf yields USERS/u01/a.dbf, the same string the non-Windows branch of
                    // setDataContent parsed.
                    retValue.add(content.getOracleContent().getTableSpace().concat(content.getOracleContent().getDataFile()));
                } else {
                    if (content.getOracleContent().getFileType() == DBFileType.DATABASE) {
                        retValue.add(content.getOracleContent().getDatabase());
                    }
                }
            }
        }
        return retValue;
    }
    
    // Archive Panel
    
    public void setArchiveOptions(DatabaseArchiveOptions archiveOptions) {
        this.archiveOptions = archiveOptions;
        fireUpdate(fireUpdate);
    }
    
    public DatabaseArchiveOptions getArchiveOptions() {
        return this.archiveOptions;
    }
    
    public void setDataExport(boolean dataExport) {
        this.dataExport = dataExport;
        fireUpdate(fireUpdate);
    }
    
    public boolean getDataExport() {
        return this.dataExport;
    }
    
    public void setArchiveContent(String archiveContent) {
        this.archiveContent = archiveContent;
        fireUpdate(fireUpdate);
    }
    
    public String getArchiveContent() {
        return this.archiveContent;
    }

    public void setData(boolean data) {
        this.data = data;
        fireUpdate(fireUpdate);
    }

    public boolean getData() {
        return this.data;
    }

    public void setOracleBackupMode(OracleBackupMode backupMode) {
        this.backupMode = backupMode;
        fireUpdate(fireUpdate);
    }

    public OracleBackupMode getOracleBackupMode() {
        return this.backupMode;
    }

    public void setBackupControlFile(boolean backupControlFile) {
        this.backupControlFile = backupControlFile;
        fireUpdate(fireUpdate);
    }

    public boolean getBackupControlFile() {
        return this.backupControlFile;
    }

    public void setBackupSPFile(boolean backupSPFile) {
        this.backupSPFile = backupSPFile;
        fireUpdate(fireUpdate);
    }

    public boolean getBackupSPFile() {
        return this.backupSPFile;
    }

    public void setProtectBackupRecoveryArea(boolean protectBackupRecoveryArea) {
        this.protectBackupRecoveryArea = protectBackupRecoveryArea;
        fireUpdate(fireUpdate);
    }

    public boolean getProtectBackupRecoveryArea() {
        return this.protectBackupRecoveryArea;
    }
    
    public void setSapBackupDevice(BackupDevice sapBackupDevice) {
        this.sapBackupDevice = sapBackupDevice;
        fireUpdate(fireUpdate);
    }
    
    public BackupDevice getSapBackupDevice() {
        return this.sapBackupDevice;
    }
    
    /**
     * Stores the caller's list itself and, unlike the other setters, calls no fireUpdate, so
     * listeners are not told of this change.
     */
    public void setDataContent(List<SubClientContents> dataContent) {
        this.dataContent = dataContent;
    }
}
