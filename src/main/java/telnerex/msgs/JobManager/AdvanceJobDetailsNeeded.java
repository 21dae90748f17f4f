package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;

public enum AdvanceJobDetailsNeeded implements CVEnum
{
    RetentionInfo(1),

    RefernceCopyInfo(2),

    DASHCopyInfo(4),

    AdminDataInfo(8),

    BKPInfo(16),

    JobXMlInfo(32),

    RestoreInfo(64);

    int value;

    AdvanceJobDetailsNeeded(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AdvanceJobDetailsNeeded getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return RetentionInfo;
            case 2:
                return RefernceCopyInfo;
            case 4:
                return DASHCopyInfo;
            case 8:
                return AdminDataInfo;
            case 16:
                return BKPInfo;
            case 32:
                return JobXMlInfo;
            case 64:
                return RestoreInfo;
            default:
                return null;
        }
    }
}
