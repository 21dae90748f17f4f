package telnerex.cte.component;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class IPTextFieldTest {

    @Test
    void onlyFourPartsFrom0To255AreAValidAddress() {
        assertTrue(new IPTextField("10.0.255.1").isValueValid());
        assertFalse(new IPTextField("10.0.256.1").isValueValid());
        assertFalse(new IPTextField("10.0.1").isValueValid());
        assertFalse(new IPTextField("10.a.1.1").isValueValid());
        assertFalse(new IPTextField().isValueValid());
    }

    @Test
    void theNetworkOfAnAddressIsItsPartsMaskedBySubnet() {
        int[] ip = new IPTextField("192.168.7.20").getValue();
        int[] mask = IPTextField.convertStringToIP("255.255.255.0");
        int[] network = new int[4];
        for (int i = 0; i < 4; i++) {
            network[i] = ip[i] & mask[i];
        }
        assertArrayEquals(new int[] {192, 168, 7, 0}, network);
        assertArrayEquals(new int[] {1, 2, 0, 0}, IPTextField.convertStringToIP("1.2"));
    }
}
