package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum TDFSSPType implements CVEnum
{
    Add3DFSShare(0),

    Delete3DFSShare(1),

    Update3DFSShare(2),

    Get3DFSSharesForSubClientId(3),

    Get3DFSSharesForBackupSetId(4),

    Get3DFSSharesForClientId(5);

    int value;

    TDFSSPType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TDFSSPType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Add3DFSShare;
            case 1:
                return Delete3DFSShare;
            case 2:
                return Update3DFSShare;
            case 3:
                return Get3DFSSharesForSubClientId;
            case 4:
                return Get3DFSSharesForBackupSetId;
            case 5:
                return Get3DFSSharesForClientId;
            default:
                return null;
        }
    }
}
