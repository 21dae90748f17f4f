package telnerex.cte;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CteStringBankTest {

    @Test
    void givesTheTextOfAConstant() {
        assertEquals("Look In:", CteStringBank.Look_In_.getI18n());
        assertEquals("Steps", CteStringBank.Steps.getI18n());
    }
}
