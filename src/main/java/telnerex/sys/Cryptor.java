/*
 * Encrypts and decrypts bytes by position-dependent substitution. The byte at index i is replaced
 * with an entry from table i % 16, picked by the byte's value minus 32. Decryption looks the byte
 * up in that same table and adds 32 back to the offset where it is found. The static initializer
 * fills all sixteen tables before any method runs. The String methods convert through Cp1252, call
 * the byte-array methods and convert back.
 */
package telnerex.sys;

import telnerex.cte.util.Logger;

import java.io.UnsupportedEncodingException;

/**
 * Encrypts/Decrypts strings with per-position substitution tables
 * <br>
 */
public class Cryptor
{
   /**
    * Used for both directions of the String wrappers, so each table character and each input
    * character becomes a single byte.
    */
   public static final String ENCODING = "Cp1252";  // Super set of ISO-8859-1

   /**
    * Count of tables; positions cycle through them, so index 17 uses table 1 and index 32 uses
    * table 0 again.
    */
   private static final int seedLength = 16;
   /**
    * Row k is the table for positions k, k+16, k+32 and so on; entry b-32 of a row is the cipher
    * byte for plain byte b.
    */
   private static byte[][] seed = new byte[seedLength][];
   /**
    * Holds the same characters as row 0, encoded with Cp1252.
    */
   private static byte[]   primarySeed;
   /**
    * Same text again, but see the conversion below.
    */
   private static         byte[] primarySeedDefault;

    static {

        // If Cp1252 is unavailable, the trace is printed and the tables from the failing
        // assignment onward stay null.
        try
        {
            seed[0] =
                ("Y_CPa]2MQ<-k*rpS0+~cR6@)%wbJ\\E84uGzOi,sZ.?7" +
                "\u00a65do &gf;VAF[It=:Kq/WnH|yeB\"}^>!9{h3`TL'Uj1Nlv$#Dx(Xm").
                getBytes(ENCODING);

            seed[1] =
                ("0TJ,&D<\u00a6p 8P\"c\\4eGLM9{dag;b-Q@)CK/$i5S*HxI2" +
                "1f}zBNs%|#r_hWAtnqEUvuj]wkym:+(X.?`[Y=F~6>ZlR^'OV!73o").
                getBytes(ENCODING);

            seed[2] =
                ("%?]@$X<HKOJAt#,7){`>z!Z}qU[+|VTwFly\u00a6^B9iN4YgnLP*_;" +
                "2vR:Qp& I-sj6bk=8fDWurCmEMaSoxch(~/.eG1\\\"d5'30").
                getBytes(ENCODING);

            seed[3] =
                ("C40FbaP1 \u00a6GDkx_n=E(gV}[$hyO-\"z!:*rMsU5)%]l~^e|L.dT\\@" +
                "3o7/j>S?<,&m+Yc6i9uK8WQpf;RqB#Zt'XwIA2J`vNH{").
                getBytes(ENCODING);

            seed[4] =
                ("trYC:@G<)P$BkWJ5x*28^fj3wdZ+,%#H>F.VTNu_p`'iXa&lA1]" +
                "0/|ySMREqKvQ~}U ?6749h\\\"mnzs-!O;\u00a6{cI[D=gL(eob").
                getBytes(ENCODING);

            seed[5] =
                ("LKA=xp8El[R*W5muY\"'c6H$Q]za+^;C09BgrIJ%#{NqD vo3b&?i>dF\\" +
                ")}e_:Pkj7nsT-2|Vt\u00a61ZO4yX<S/`~!h@(wGUfM.,").
                getBytes(ENCODING);

            seed[6] =
                ("/7-jXV],H}ob!xKnP|MhLENkqt4F)v1W\"B $Z38sR@fI[(2Da.ST~O{mz?w" +
                "\u00a6r+9U*6\\5p=A`%d0&>_Q:lCiuc^gG<eyJ'Y#;").
                getBytes(ENCODING);

            seed[7] =
                ("3H@9t$/X}+\"&:4sKv;h![S~5>0jUV2_wkOzLpoE*mc(BCF%8]q?" +
                " lNZYiT`)DJG,dyQ.\\bnug{Ae#Wa\u00a6RPxI<rM|=f'-7^61").
                getBytes(ENCODING);
            
            seed[8] =
                ("u^!Mqm)*8g|Wkxl_@\"ehRjap.D/JN2(CTX\u00a6>:O]\\%' H,#{Kd$YL" +
                "bE7I-iSPy5V6Qs<~UB4f+3vc1?w&;}`[ArtnFozZ=0G9").
                getBytes(ENCODING);
            
            seed[9] =
                ("2=qxBwye35!8<SNE@st6FkXP$)Yh4OIr\"\u00a6_n~l^Cj9ibc" +
                ",d1+|v7\\maLf. AJ%o{R'}&zWVKp(:`0?[D/Uug->HZ;TQ*]G#M").
                getBytes(ENCODING);
            
            seed[10] =
                ("^Ufk8a.}(,2MR|u1VG!/I\"*HQz)D$<rJW;_\\jxy\u00a6[si" +
                "%pc4 wAE>qKP'@+`l?gmv]07S&Y6{dn-X~CBt5O#FhL9oN:bTZ3=e").
                getBytes(ENCODING);
            
            seed[11] =
                ("zi_Nf~!t<O&$b7yAK?wJh9\u00a6}-gRXrklp;\"{m6SoGs1F" +
                "L:T)c@#`MaYI\\PD'B.+235,([E8CW/|Z>V%04nj*d]q=v^HU xQue").
                getBytes(ENCODING);
            
            seed[12] = 
                ("]v\"kB[bd)a0hY<3MfU+_$64wjZ>RJ#-GKyz!Vi'%*eS~\u00a6X}" +
                "pC/FTLu|E?25;{tI. ,@o7m9\\N1^`nHqOA:(WQr&8lPc=sgDx").
                getBytes(ENCODING);
            
            seed[13] =
                ("aJpN` u.vDC|?/lhyI8FX-^6RWzG>[s#%(T)qkd4:m9{]x" +
                "~cQ$2o7fOE3rM,@<_0*YS\\&P}VKj\u00a6HB5wL+Z='nAeU!i\"t;1gb").
                getBytes(ENCODING);
            
            seed[14] =
                ("l8:.,F[J5!9mn\\NSp*Oot&46hcQX}W#RM\"U_<+^f$" +
                "PKvk2YbrqG)0Hz1?s]~T% j3@C-7BV|`ge=yAx;\u00a6d(>'iuZ{a/EwLDI").
                getBytes(ENCODING);
            
            seed[15] =
                ("in|f \":z-`LvCe$mwjyXV#6YH{N8^S=3RM?x['~" +
                "\\\u00a6rQJ}_<DAPqFa);2gT%cp9&Z./!IE4lW@uO](o*k50sb1B>Ktd7+U,Gh").
                getBytes(ENCODING);

            primarySeed =
                ("Y_CPa]2MQ<-k*rpS0+~cR6@)%wbJ\\E84uGzOi,sZ.?" +
                "7\u00a65do &gf;VAF[It=:Kq/WnH|yeB\"}^>!9{h3`TL'U" +
                "j1Nlv$#Dx(Xm").
                getBytes(ENCODING);

            // getBytes() with no charset uses the platform default, so these bytes can differ from
            // primarySeed for the non-ASCII character.
            primarySeedDefault =
                ("Y_CPa]2MQ<-k*rpS0+~cR6@)%wbJ\\E84uGzOi,sZ.?" +
                "7\u00a65do &gf;VAF[It=:Kq/WnH|yeB\"}^>!9{h3`TL'U" +
                "j1Nlv$#Dx(Xm").
                getBytes();
        }
        catch(java.io.UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * "-d" decrypts args[1], "-e" encrypts args[1], anything else encrypts args[0] and prints the
     * cipher and its decryption; with no arguments args[0] throws. Conversions here use the
     * platform default charset, not ENCODING.
     */
    public static void main(String args[]) {
        // the console's log is off until it is turned on; a run of this tool prints to the console
        Logger.instance().setOutput(Logger.LoggerType.LOG_TO_CONSOLE);
        if(args[0].equals("-d")) {
            final Object[] printed = new Object[]{new String(decrypt(args[1].getBytes()))};
            Logger.instance().println(printed);
        }
        else if(args[0].equals("-e")) {
            final Object[] printed = new Object[]{new String(encrypt(args[1].getBytes()))};
            Logger.instance().println(printed);
        }
        else {
            // Round trip: decrypting the cipher just printed shows whether the text survives.
            final byte[] encrypted = encrypt(args[0].getBytes());
            Object[] printed = new Object[]{new String(encrypted)};
            Logger.instance().println(printed);
            final Object[] printedDecrypted = new Object[]{new String(decrypt(encrypted))};
            Logger.instance().println(printedDecrypted);
        }
    }

    /**
     * Every member is static, so an instance carries no state.
     */
    public Cryptor() {
        super();
    }

    /**
     * Encrypts the string and returns an encrypted string. This is basically
     * a wrapper around encrypt(byte[] inStr);
     */
    public static String encrypt(String inStr) {
        // Returned as-is for null or empty input, and also when the encoding step throws.
        String outStr = new String();
        if(inStr == null || inStr.length() == 0)
            return outStr;
        else {
            try
            {
                // Cp1252 bytes, so each character maps to one byte that the tables can index.
                final byte[] strByte = inStr.getBytes(ENCODING);
                final byte[] encrypted = encrypt(strByte);
                outStr = new String(encrypted, ENCODING);
            }
            catch(UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return outStr;
    }

    /**
     * Decrypts the string and returns the decrypted string. This is basically
     * wrapper around decrypt(byte[] inStr)
     */
    public static String decrypt(String inStr) {
        // Empty for null or empty input, or when conversion fails.
        String outStr = new String();
        if(inStr == null || inStr.length() == 0)
            return outStr;
        else {
            try
            {
                // Must use the same charset as encrypt(String) so the cipher bytes come back
                // unchanged.
                final byte[] strByte = inStr.getBytes(ENCODING);
                final byte[] decrypted = decrypt(strByte);
                outStr = new String(decrypted, ENCODING);
            }
            catch(UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return outStr;
    }

    /**
     * Encrypts byte array and returns encrypted byte array.
     * Stops at the first zero byte.
     */
    public static byte[] encrypt(byte[] inStr) {
        // Same length as the input; slots from the first zero byte onward are left 0, so a zero
        // terminator survives encryption.
        byte[] outStr = new byte[inStr.length];

        // For example, 'A' (65) at position 3 becomes seed[3][33]; the loop ends at the first zero
        // byte.
        for(int i = 0; i  < inStr.length && inStr[i] != 0; i++)
            outStr[i] = seed[i%(seedLength)][inStr[i] - 32];
        return outStr;
    }
    
    /**
     * Decrypts byte array and returns decrypted byte array.
     * Stops at the first zero byte.
     */
    public static byte[] decrypt(byte[] inStr) {
        // Like encrypt, positions after the first zero byte stay 0.
        byte[] outStr = new byte[inStr.length];

        // Builds a String from the row of table i % 16 and takes the first index of the cipher
        // byte; offset 33 at position 3 gives 32 + 33 = 65, 'A'.
        for(int i = 0; i  < inStr.length && inStr[i] != 0; i++)
            outStr[i] = (byte)(32 + (new String(seed[i%(seedLength)])).indexOf(inStr[i]));
        return outStr;
    }
}
