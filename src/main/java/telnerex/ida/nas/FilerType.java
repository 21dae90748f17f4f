/*
 * Lists the filer vendors, each with a stored numeric code, a display string read from StringBank
 * when the enum initializes, and an advisory prefix. getFilerType maps a stored code back to its
 * constant.
 */
package telnerex.ida.nas;

import telnerex.components.StringBank;

public enum FilerType {
    UNKNOWN(0, StringBank.UNKNOWN_2.getI18n(), ""),
    NETAPP(1, StringBank.NetworkAppliance.getI18n(), "NASNetApp"),
    EMC_CELERRA(2, StringBank.EMCCelerra.getI18n(), "NASEMC;Celerras");

    /**
     * Kept separate from Enum.ordinal(), so lookups by code do not depend on declaration order.
     */
    private final int _ordinal;
    private final String _displayText;
    private final String _advisoryPrefix;

    private FilerType(int ordinal, String displayText, String advisoryPrefix) {
        _ordinal = ordinal;
        _displayText = displayText;
        _advisoryPrefix = advisoryPrefix;
    }

    @Override
    public String toString() {
        return _displayText;
    }

    public int getOrdinal() {
        return _ordinal;
    }

    public String getAdvisoryPrefix() {
        return _advisoryPrefix;
    }

    public static FilerType getFilerType(int ordinal) {
        FilerType[] vals = values();
        for (FilerType val : vals) {
            if (val._ordinal == ordinal) {
                return val;
            }
        }

        // Any unmatched code, such as 7 or -1, falls back to UNKNOWN instead of null.
        return UNKNOWN;
    }
}
