package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum OsPlatform implements CVEnum
{
    NONE(0),

    WINDOWS_32(1),

    WINDOWS_X64(2),

    AIX_PPC(3),

    FREEBSD_X86(4),

    FREEBSD_X86_64(5),

    HP_IA64(6),

    LINUX_PPC64(7),

    LINUX_PPC64LE(8),

    LINUX_S390(9),

    LINUX_X86(10),

    LINUX_X86_64(11),

    SOLARIS_SPARC(12),

    SOLARIS_X86_64(13),

    LINUX_ARM64(14),

    DARWIN_x8664(15);

    int value;

    OsPlatform(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OsPlatform getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return WINDOWS_32;
            case 2:
                return WINDOWS_X64;
            case 3:
                return AIX_PPC;
            case 4:
                return FREEBSD_X86;
            case 5:
                return FREEBSD_X86_64;
            case 6:
                return HP_IA64;
            case 7:
                return LINUX_PPC64;
            case 8:
                return LINUX_PPC64LE;
            case 9:
                return LINUX_S390;
            case 10:
                return LINUX_X86;
            case 11:
                return LINUX_X86_64;
            case 12:
                return SOLARIS_SPARC;
            case 13:
                return SOLARIS_X86_64;
            case 14:
                return LINUX_ARM64;
            case 15:
                return DARWIN_x8664;
            default:
                return null;
        }
    }
}
