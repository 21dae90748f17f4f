package telnerex.oldschedule.restore;

import telnerex.components.StringBank;

/**
 * What the older restore dialogs (SQL, Oracle, Informix) share of the old restore options
 * dialog: the text of their pre/post process button.
 */
public class RestoreOptionDialog
{
    public static final String PRE_POST_BT = StringBank.PRE_POST_PROCESS.getI18n();
}
