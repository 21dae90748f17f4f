package telnerex.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ComponentsStringBankTest {

    @Test
    void givesTheTextOfAConstant() {
        assertEquals("Add >>", ComponentsStringBank.Add_2525.getI18n());
        assertEquals("<< Remove All", ComponentsStringBank._2424_Remove_All.getI18n());
    }
}
