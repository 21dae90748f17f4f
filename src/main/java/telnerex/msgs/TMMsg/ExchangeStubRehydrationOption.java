package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ExchangeStubRehydrationOption implements CVEnum
{
    RESTORE_ONLY_STUBS(0),

    REPORT_STUB_DETAILS(1),

    UPADTE_RECALL_LINK(2);

    int value;

    ExchangeStubRehydrationOption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExchangeStubRehydrationOption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RESTORE_ONLY_STUBS;
            case 1:
                return REPORT_STUB_DETAILS;
            case 2:
                return UPADTE_RECALL_LINK;
            default:
                return null;
        }
    }
}
