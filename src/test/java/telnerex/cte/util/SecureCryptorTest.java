package telnerex.cte.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The key exchange as the CommServe sees it, and the check of the CommServe's certificate. */
class SecureCryptorTest
{
    private static KeyPair commServeKeys;

    @BeforeAll
    static void keys() throws Exception
    {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        commServeKeys = gen.generateKeyPair();
    }

    /** The session key these tests made is no other connection's. */
    @AfterAll
    static void dropSessionKey()
    {
        SecureCryptor.instance().resetSessionKey();
    }

    private static byte[] certificate(String subject) throws Exception
    {
        long now = System.currentTimeMillis();
        X500Name name = new X500Name(subject);
        return new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(now - 60000), new Date(now + 3600000), name,
                commServeKeys.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(commServeKeys.getPrivate()))
                .getEncoded();
    }

    @Test
    void theCommServeRecoversTheSessionKeyAndReadsTheConsolesData() throws Exception
    {
        SecureCryptor cryptor = SecureCryptor.instance();
        // A key exchange of another test (e.g. an AES one) may have left its session key.
        cryptor.resetSessionKey();
        cryptor.setCommServPublicKey(commServeKeys.getPublic().getEncoded());
        byte[] sent = cryptor.getEncryptedSessionKey(false);

        byte[] reversed = new byte[sent.length];
        for (int i = 0; i < sent.length; i++)
        {
            reversed[i] = sent[sent.length - 1 - i];
        }
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, commServeKeys.getPrivate());
        byte[] sessionKey = rsa.doFinal(reversed);

        CryptoPacket packet = cryptor.encrypt("user admin".getBytes(StandardCharsets.UTF_8));
        Cipher des = Cipher.getInstance("DES/CBC/PKCS5Padding");
        des.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey, "DES"), new IvParameterSpec(packet.getIV()));
        assertArrayEquals("user admin".getBytes(StandardCharsets.UTF_8), des.doFinal(packet.getCipherData()));
    }

    @Test
    void aCertificateWithADomainMustNameTheHost() throws Exception
    {
        SecureCryptor cryptor = SecureCryptor.instance();
        assertTrue(cryptor.setPublicKeyFromCertificate(certificate("DC=cs1,CN=CommServe"), "CS1"));
        assertFalse(cryptor.setPublicKeyFromCertificate(certificate("DC=cs1,CN=CommServe"), "cs2"));
    }

    @Test
    void aCertificateWithoutADomainMustBeTheVendors() throws Exception
    {
        SecureCryptor cryptor = SecureCryptor.instance();
        assertTrue(cryptor.setPublicKeyFromCertificate(certificate("CN=cs.vendor.example"), "cs1"));
        assertFalse(cryptor.setPublicKeyFromCertificate(certificate("CN=cs.other.example"), "cs1"));
    }
}
