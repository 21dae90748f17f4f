/*
 * Extends the common subclient data handler with Oracle panel data, as get/set pairs for the
 * advanced, log backup, content, archive options and logical dump panels. Each getter returns
 * panel data for a SubClientInfo. Each setter takes the Oracle composite data plus an untyped info
 * object, so the caller decides what that object holds.
 */
package telnerex.ida.oracle.XML;

import telnerex.bizdata.subclient.oracle.IOCompositeData;
import telnerex.bizdata.subclient.oracle.OracleAdvancedPanelData;
import telnerex.bizdata.subclient.oracle.OracleContentPanelData;
import telnerex.bizdata.subclient.oracle.OracleDatabaseArchiveOptionsData;
import telnerex.bizdata.subclient.oracle.OracleLogBackupPanelData;
import telnerex.ida.common.subclient.ICommonDataHandler;
import telnerex.ida.db.LogicalDumpPanelData;
import telnerex.msgs.App.SubClientInfo;

public interface IODataHandler extends ICommonDataHandler {

    OracleAdvancedPanelData getOracleAdvancedPanelData(SubClientInfo info);

    void setOracleAdvancedPanelData(IOCompositeData compositeData, Object info);

    OracleLogBackupPanelData getOracleLogBackupPanelData(SubClientInfo info);

    void setOracleLogBackupPanelData(IOCompositeData compositeData, Object info);

    OracleContentPanelData getOracleContentPanelData(SubClientInfo info);

    void setOracleContentPanelData(IOCompositeData compositeData, Object info);

    OracleDatabaseArchiveOptionsData getOracleDatabaseArchiveOptions(SubClientInfo info);

    void setOracleDatabaseArchiveOptions(IOCompositeData compositeData, Object info);

    LogicalDumpPanelData getLogicalDumpPanelData(SubClientInfo info);

    void setLogicalDumpPanelData(IOCompositeData compositeData, Object info);
}
