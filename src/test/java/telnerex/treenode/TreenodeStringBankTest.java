package telnerex.treenode;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.MessageFormat;

import org.junit.jupiter.api.Test;

class TreenodeStringBankTest {

    @Test
    void givesTheTextThatTheConstantNameSpells() {
        assertEquals("Can't Delete", TreenodeStringBank.Can2t_Delete.getI18n());
        assertEquals("Are you sure you want to delete this Copy?",
                TreenodeStringBank.Are_you_sure_you_want_to_delete_this_Copy9.getI18n());
        assertEquals("At Shelf [Vault]",
                MessageFormat.format(TreenodeStringBank.At_Shelf_111001213.getI18n(), "Vault"));
    }
}
