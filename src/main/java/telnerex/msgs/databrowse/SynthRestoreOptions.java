package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum SynthRestoreOptions implements CVEnum
{
    USE_SYNTH_RESTORE_ON(0),

    USE_SYNTH_RESTORE_OFF(1),

    USE_SYNTH_RESTORE_SYSRECOM(2);

    int value;

    SynthRestoreOptions(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SynthRestoreOptions getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return USE_SYNTH_RESTORE_ON;
            case 1:
                return USE_SYNTH_RESTORE_OFF;
            case 2:
                return USE_SYNTH_RESTORE_SYSRECOM;
            default:
                return null;
        }
    }
}
