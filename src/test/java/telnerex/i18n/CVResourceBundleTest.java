package telnerex.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Locale;
import java.util.MissingResourceException;

import org.junit.jupiter.api.Test;

import telnerex.treenode.TreenodeStringBank;

class CVResourceBundleTest {

    @Test
    void loadsTheBundleNamedAfterTheEnum() {
        assertEquals("telnerex.treenode.TreenodeStringBank",
                CVResourceBundle.getBundle(TreenodeStringBank._END_).getBaseBundleName());
        assertEquals("Can't Delete",
                CVResourceBundle.getBundle(TreenodeStringBank._END_).getString("Can2t_Delete"));
    }

    @Test
    void anEnumWithoutBundleIsAnError() {
        assertThrows(MissingResourceException.class, () -> CVResourceBundle.getBundle(Thread.State.NEW));
    }

    @Test
    void resetFollowsTheNewDefaultLocale() {
        Locale before = Locale.getDefault();
        try {
            CVResourceBundle.instance().setGUILocal(Locale.JAPAN);
            assertEquals(Locale.JAPAN, CVResourceBundle.instance().getPlatformLocale());
            Locale.setDefault(Locale.FRANCE);
            assertEquals(Locale.JAPAN, CVResourceBundle.instance().getGUILocale());
            CVResourceBundle.reset();
            assertEquals(Locale.FRANCE, CVResourceBundle.instance().getGUILocale());
        } finally {
            Locale.setDefault(before);
            CVResourceBundle.reset();
        }
    }
}
