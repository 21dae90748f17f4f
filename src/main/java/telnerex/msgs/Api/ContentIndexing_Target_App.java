package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum ContentIndexing_Target_App implements CVEnum
{
    @Text(text="Not available")
    CI_TARGET_UNDEFINED(0),

    @Text(text="File storage optimization")
    CI_TARGET_FSO(1),

    @Text(text="Sensitive data governance")
    CI_TARGET_SDG(2),

    @Text(text="Case manager")
    CI_TARGET_CM(4),

    @Text(text="Content indexing")
    CI_TARGET_FS(8),

    CI_TARGET_VSA(16),

    CI_TARGET_THREAT_ANALYSIS(32),

    CI_TARGET_FILEDATA_ANALYSIS(64);

    int value;

    ContentIndexing_Target_App(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ContentIndexing_Target_App getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CI_TARGET_UNDEFINED;
            case 1:
                return CI_TARGET_FSO;
            case 2:
                return CI_TARGET_SDG;
            case 4:
                return CI_TARGET_CM;
            case 8:
                return CI_TARGET_FS;
            case 16:
                return CI_TARGET_VSA;
            case 32:
                return CI_TARGET_THREAT_ANALYSIS;
            case 64:
                return CI_TARGET_FILEDATA_ANALYSIS;
            default:
                return null;
        }
    }
}
