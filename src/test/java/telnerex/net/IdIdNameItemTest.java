package telnerex.net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class IdIdNameItemTest
{
    /** Copies are looked up by policy id, copy id and name together (as the media reports do). */
    @Test
    void itemsMatchOnBothIdsAndTheName()
    {
        List<IdIdNameItem> copies = List.of(new IdIdNameItem(1, 2, "Primary"));
        assertTrue(copies.contains(new IdIdNameItem(1, 2, "Primary")));
        assertTrue(copies.contains(copies.get(0).copy()));
        assertFalse(copies.contains(new IdIdNameItem(1, 3, "Primary")));
        assertFalse(copies.contains(new IdIdNameItem(1, 2, "Secondary")));
    }
}
