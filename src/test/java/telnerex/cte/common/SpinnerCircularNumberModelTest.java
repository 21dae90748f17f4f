package telnerex.cte.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SpinnerCircularNumberModelTest {

    @Test
    void wrapsAroundAtBothEnds() {
        SpinnerCircularNumberModel minutes = new SpinnerCircularNumberModel(59, 0, 59, 1);
        assertEquals(0, minutes.getNextValue());
        minutes.setValue(0);
        assertEquals(59, minutes.getPreviousValue());
        assertEquals(1, minutes.getNextValue());
    }
}
