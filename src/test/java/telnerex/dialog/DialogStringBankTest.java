package telnerex.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DialogStringBankTest {

    @Test
    void anEmptyDefaultTextStaysEmpty() {
        assertEquals("", DialogStringBank.Move_Indices_Warning_Title.getI18n());
        assertEquals("Loaded Component", DialogStringBank.Loaded_Component.getI18n());
    }
}
