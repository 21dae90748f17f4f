package telnerex.msgs.SQLiDA;

import telnerex.cte.common.xml.CVEnum;

public enum CvBackupRestoreMethodType implements CVEnum
{
    CV_BLKLEVEL(0),

    CV_SNAP(1);

    int value;

    CvBackupRestoreMethodType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CvBackupRestoreMethodType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CV_BLKLEVEL;
            case 1:
                return CV_SNAP;
            default:
                return null;
        }
    }
}
