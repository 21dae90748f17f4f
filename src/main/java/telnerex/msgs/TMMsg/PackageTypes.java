package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.common.xml.CVEnum;

import java.util.HashSet;
import java.util.Set;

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

    /** The group of the same name in AppTypes (the package ids of the group), or null if there is none. */
    private AppGroupDef getGroup()
    {
        try
        {
            Object group = AppTypes.class.getField(name()).get(null);
            return group instanceof AppGroupDef ? (AppGroupDef) group : null;
        }
        catch (NoSuchFieldException | IllegalAccessException e)
        {
            return null;
        }
    }

    /** Whether the package id belongs to the group. */
    public boolean isIdExists(int id)
    {
        AppGroupDef group = getGroup();
        return group != null && group.isIdExists(id);
    }

    /** The package ids of the group (empty if the group is not defined). */
    public Set<Integer> getApptypeIds()
    {
        AppGroupDef group = getGroup();
        return group == null ? new HashSet<Integer>() : group.getApptypeIds();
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
