/*
 * Holds two relocatable maps read at fixed offsets, the second placed 16 bytes after the first.
 */
package telnerex.cte.util;

public class JavaGuiLanguagePack {

    JavaGuiLanguagePack(){

    }
    private static final int mapstartloc = 44;
    public RelocatableMap extToLangCodeMap = new RelocatableMap(mapstartloc, 4, 4);
    public RelocatableMap fileMap = new RelocatableMap(mapstartloc+16, 4, 4);


}
