/*
 * Builds a checksummed object ID from an enterprise ID and a short payload string, rendered as
 * upper-case hex, and extracts the payload back from such an ID. createObjectID fills in the
 * header and payload, then has computeCRC16 checksum the whole buffer and writes the result into
 * bytes 6-7. Decoding relies only on the fixed header width.
 */
package telnerex.web.api.snia.cdmi.util;

import java.security.InvalidParameterException;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates and decodes CDMI object IDs. An object ID consists of an 8-byte header followed by the payload, and is
 * represented as upper-case hexadecimal, two hex digits per byte.
 * <ul>
 * <li>Bytes 0-3: enterprise ID
 * <li>Byte 4: zero
 * <li>Byte 5: total length of the object ID in bytes
 * <li>Bytes 6-7: CRC16-CCITT of the object ID, computed with these two bytes set to zero
 * <li>Remaining bytes: the payload characters
 * </ul>
 */
public class ObjectID {

    private static final Logger logging = LoggerFactory.getLogger(ObjectID.class.getName());

    /**
     * Computes the CRC16-CCITT checksum of the given bytes.
     * 
     * @param arrBytes Array of byte values which create a buffer from where to compute checksum
     * @return checksum in the low 16 bits
     */
    private static int computeCRC16(byte[] arrBytes) {
        int crc16Value = 0; // crc16 generated value
        int genValue = 0x1021; // Generator value for CRC16 calculation
        int currentByte; // Current byte to compare


        // Starting from zero, the register takes in one message bit per step, most significant bit
        // first, and is XORed with the generator whenever its top bit was set before the shift.
        for (int crcCounter = 0; crcCounter < arrBytes.length; crcCounter++) {
            currentByte = arrBytes[crcCounter];
            for (int flagCounter = 7; flagCounter >= 0; flagCounter--) {
                // Sign extension of a negative byte only fills bits above bit 8, so after each
                // shift bit 8 holds the next original bit, from bit 7 down to bit 0.
                currentByte = (currentByte << 1);
                int b = (currentByte >>> 8) & 1;
                if ((crc16Value & 0x8000) != 0) {
                    crc16Value = ((crc16Value << 1) + b) ^ genValue;
                } else {
                    crc16Value = (crc16Value << 1) + b;
                }
            }
            // Masking once per byte drops the bits shifted past bit 15, so the result stays a
            // 16-bit value.
            crc16Value &= 0xFFFF;
        }
        return (crc16Value);
    }


    /**
     * Takes application data and translates it to a hexadecimal object ID which can be passed to CDMI.
     */
    public static String createObjectID(int enterpriseID, String payload) throws InvalidParameterException {

        // A payload of 1 to 32 characters keeps the total length at 9 to 40 bytes, which fits in
        // the single length byte.
        if ((payload == null) || (payload.length() == 0) || (payload.length() > 32)) {
            logging.error("payload length must be greater than zero and less than 32 characters");
            throw new InvalidParameterException("payload length must be greater than zero and less than 32 characters");
        }

        byte[] objectIDBytes = new byte[8 + payload.length()];
        int position = 0;

        objectIDBytes[position++] = (byte) (enterpriseID >> 24);
        objectIDBytes[position++] = (byte) (enterpriseID >> 16);
        objectIDBytes[position++] = (byte) (enterpriseID >> 8);
        objectIDBytes[position++] = (byte) enterpriseID;
        objectIDBytes[position++] = 0;
        objectIDBytes[position++] = (byte) (8 + payload.length());
        objectIDBytes[position++] = 0;
        objectIDBytes[position++] = 0;

        for (int i = 0; i < payload.length(); i++) {
            // The cast keeps only the low 8 bits of each char.
            objectIDBytes[position++] = (byte) payload.charAt(i);
        }

        position = 6; // CRC bytes start at index 6
        // The checksum is taken while bytes 6-7 are still zero. For example, the payload "abc"
        // gives an 11-byte buffer, a length byte of 0x0B and 22 hex digits.
        int crc16Value = computeCRC16(objectIDBytes);
        objectIDBytes[position++] = (byte) (crc16Value >> 8);
        objectIDBytes[position++] = (byte) (crc16Value);

        String objectIDInHex = Hex.encodeHexString(objectIDBytes).toUpperCase();

        logging.info("payload {} encoded as CDMI Object ID {}", payload, objectIDInHex);

        return objectIDInHex;
    }


    public static String getPayloadFromObjectID(String objectID) throws DecoderException {
        // Skipping the first 16 hex digits drops the 8-byte header, and neither the CRC nor the
        // length byte is checked. An ID shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        String payloadInHex = objectID.substring(16, objectID.length());

        // An odd number of digits or a non-hex character raises DecoderException.
        byte[] payloadBytes = Hex.decodeHex(payloadInHex.toCharArray());

        char payloadChars[] = new char[(objectID.length() - 16) / 2];

        for (int i = 0; i < payloadBytes.length; i++) {
            payloadChars[i] = (char) payloadBytes[i];
        }

        String payload = new String(payloadChars);

        logging.info("CDMI Object ID {} decoded as payload {}", objectID, payload);

        return payload;
    }
}
