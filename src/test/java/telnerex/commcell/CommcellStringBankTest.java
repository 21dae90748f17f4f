package telnerex.commcell;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

import telnerex.i18n.CVResourceBundle;

class CommcellStringBankTest {

    @Test
    void showsTheNewLanguageOnceTheLocaleChangeIsSignalled() {
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.US);
            CVResourceBundle.reset();
            CommcellStringBank.resetRb();
            CommcellStringBank.Error_Control.setIsLocalChanged();
            assertEquals("Error Control", CommcellStringBank.Error_Control.getI18n());

            CVResourceBundle.instance().setGUILocal(Locale.GERMANY);
            CommcellStringBank.resetRb();
            assertEquals("Error Control", CommcellStringBank.Error_Control.getI18n());
            CommcellStringBank.Error_Control.setIsLocalChanged();
            assertEquals("Fehlerkontrolle", CommcellStringBank.Error_Control.getI18n());
        } finally {
            Locale.setDefault(before);
            CVResourceBundle.reset();
            CommcellStringBank.resetRb();
            CommcellStringBank.Error_Control.setIsLocalChanged();
        }
    }
}
