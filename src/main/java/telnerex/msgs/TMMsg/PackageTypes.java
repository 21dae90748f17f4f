package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum PackageTypes implements CVEnum
{
    PACKAGEGRP_WEB_CONSOLE(0),

    PACKAGEGRP_MA(1),

    PACKAGEGRP_UNIX_SAP_HANA(2),

    PACKAGEGRP_BASECLIENT(3),

    PACKAGEGRP_NOT_SUPPORTS_UNINSTALL_FROM_CS(4);

    int value;

    PackageTypes(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    /** The group's name, as install options name their package groups (e.g. "PACKAGEGRP_MA"). */
    public String getName()
    {
        return name();
    }

    public static PackageTypes getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return PACKAGEGRP_WEB_CONSOLE;
            case 1:
                return PACKAGEGRP_MA;
            case 2:
                return PACKAGEGRP_UNIX_SAP_HANA;
            case 3:
                return PACKAGEGRP_BASECLIENT;
            case 4:
                return PACKAGEGRP_NOT_SUPPORTS_UNINSTALL_FROM_CS;
            default:
                return null;
        }
    }
}
