package telnerex.msgs.GuiServer;

import telnerex.cte.common.xml.CVEnum;

public enum CertificateStatus implements CVEnum
{
    ;

    int value;

    CertificateStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CertificateStatus getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
