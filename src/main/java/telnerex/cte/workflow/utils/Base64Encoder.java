package telnerex.cte.workflow.utils;

import java.util.Base64;

/**
 * Encodes bytes as base64 text.
 */
public class Base64Encoder
{
    public String encode(byte[] bytes)
    {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
