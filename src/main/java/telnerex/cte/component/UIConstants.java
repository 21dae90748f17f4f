package telnerex.cte.component;

import telnerex.cte.CteStringBank;

/**
 * Texts of the standard dialog buttons, also the values an option dialog gives back for them.
 */
public interface UIConstants
{
    public static final String OK = CteStringBank.OK.getI18n();
    public static final String CANCEL = CteStringBank.Cancel.getI18n();
}
