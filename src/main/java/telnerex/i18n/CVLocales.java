package telnerex.i18n;

import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;

import java.util.List;
import java.util.Locale;

/**
 * The CommServe's locales looked up by their code ("en_US"): the CommServe's locale id with the
 * locale's display name or with the code itself. A code the CommServe does not list gets id 0.
 */
public class CVLocales
{
    public IdNameItem getLocaleAsIdDisplayName(String localeCode)
    {
        Locale locale = toLocale(localeCode);
        return new IdNameItem(getLocaleId(locale), locale.getDisplayName());
    }

    public IdNameItem getLocaleAsIdName(String localeCode)
    {
        return new IdNameItem(getLocaleId(toLocale(localeCode)), localeCode);
    }

    private static Locale toLocale(String localeCode)
    {
        String[] parts = localeCode == null ? new String[] { "" } : localeCode.split("_");
        return new Locale(parts[0], parts.length > 1 ? parts[1] : "");
    }

    /** The id of the master CommServe's locale whose name is the locale's display name (as MsgGetLocales names them). */
    private static int getLocaleId(Locale locale)
    {
        List<IdNameItem> locales = MsgGetLocales.getInstance(RuntimeContext.instance().getMasterCSContext()).getLocaleList();
        if (locales != null) {
            for (IdNameItem item : locales) {
                if (locale.getDisplayName().equals(item.getName()))
                    return item.getId();
            }
        }
        return 0;
    }
}
