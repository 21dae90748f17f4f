/*
 * Answers translation lookups from a binary language pack that loadLangPack reads whole from the
 * classpath resource cvJavaGuiLangPack.langpack into RelocatableUtils. A lookup resolves the
 * locale to a code, the file name through lp.fileMap to a FileInfo, the cvkey by binary search,
 * and then goes through per-locale maps whose values are offsets that RelocatableUtils turns into
 * objects. Results come back as LangString with a number: 0 with text when found, 1 when the key
 * is flagged as an English duplicate, 2 when absent, and -1 when a duplicate's locale map lacks
 * the entry. An unknown file name or locale raises ExceptionFileNotFoundInLangPack.
 */
package telnerex.cte.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LookupInLangpack {
    private static LookupInLangpack instance = null; 
    
    private JavaGuiLanguagePack lp;
    private LookupInLangpack() {
    }
    
    /**
     * The pack data is loaded first and lp built after it; the shared field is assigned only once
     * both steps have run.
     */
    public static LookupInLangpack getInstance() {
        if (instance == null) {
            synchronized(LookupInLangpack.class) {
                if (instance == null) {
                    LookupInLangpack inst = new LookupInLangpack();
                    inst.loadLangPack();
                    inst.lp = new JavaGuiLanguagePack();
                    instance = inst;
                }
            }
        }
        return instance;
    }
    
    /**
     * Tries the full locale first, then the part before the first underscore: if "fr_CA" has no
     * entry, "fr" is tried. A locale without an underscore gets no second try. The map value is a
     * location whose int, read through RelocatableUtils, is the locale code.
     */
    public int getLocaleCode(String client_locale) throws ExceptionFileNotFoundInLangPack {
        int localeLoc = lp.extToLangCodeMap.getValueForStringKey(client_locale);
        if (localeLoc == -1) {
            //try for locale without country info
            int u = client_locale.indexOf('_');
            if (u != -1) {
                client_locale = client_locale.substring(0, u);
                localeLoc = lp.extToLangCodeMap.getValueForStringKey(client_locale);
            }
        }
        if (localeLoc == -1) throw new ExceptionFileNotFoundInLangPack(client_locale);
        return RelocatableUtils.getInstance().getIntAtLoc(localeLoc);
    }
    
    /**
     * Resolves a key flagged as an English duplicate. It scans the key's duplicate list for the
     * entry whose English text equals englishString exactly, then looks up that entry's cvkeyid in
     * the locale's languageDuplicates map. It returns 0 with the text, -1 when the locale map
     * exists but lacks that id, and 2 for every other miss, including an unknown cvkey.
     */
    public LangString lookupDuplicateInFileInfo(String csFileName, String client_locale, String cvkey, String englishString) throws ExceptionFileNotFoundInLangPack {
        int localeCode = getLocaleCode(client_locale);
        int fileMap = lp.fileMap.getValueForStringKey(csFileName);
        if (fileMap != -1) {
            FileInfo fileInfo = new FileInfo(RelocatableUtils.getInstance().getRelocatablePointer(fileMap));
            
            int cvkeyLoc = fileInfo.cvkeys.runCaseSensitiveBinarySearchForString(cvkey);
            if (cvkeyLoc != -1) {
                int duplicatesList = fileInfo.englishDuplicates.getValueForIntKey(cvkeyLoc);
                
                if (duplicatesList != -1) {
                    //a english string list available
                    //find cvkey for duplicate string
                    RelocatableVector rv = new RelocatableVector(RelocatableUtils.getInstance().getRelocatablePointer(duplicatesList), 4);
                    int duplicateCVKEY = -1; 
                    // Linear scan; when several entries share the same English text, the first one
                    // wins.
                    for (int i = 0; i < rv.vecsize; i++) {
                        EnglishDuplicateStringInfo efInfo = new EnglishDuplicateStringInfo(RelocatableUtils.getInstance().getRelocatablePointer(rv.getAtIndex(i)));
                        if (efInfo.endlishDuplicateString.equals(englishString)) {
                            duplicateCVKEY = efInfo.cvkeyid;
                            break;
                        }
                    }
                    
                    if (duplicateCVKEY != -1) {
                        //found duplicate cvkey
                        int langStringsMap = fileInfo.languageDuplicates.getValueForShortKey((short) localeCode);
                        if (langStringsMap != -1) {
                            RelocatableMap strings = new RelocatableMap(RelocatableUtils.getInstance().getRelocatablePointer(langStringsMap), 4, 4);
                            int langstringInfoPtr = strings.getValueForIntKey(duplicateCVKEY);
                            if(langstringInfoPtr != -1 ) {
                                LangStringInfo langStrInfo = new LangStringInfo(RelocatableUtils.getInstance().getRelocatablePointer(langstringInfoPtr));
                                return new LangString(langStrInfo.langString, 0);
                                
                            }
                            return new LangString("", -1);
                        }
                    }
                }
                
            } else {
                return new LangString("", 2);
            }
        } else {
            throw new ExceptionFileNotFoundInLangPack(csFileName);
        }
        
        return new LangString("", 2);
    }
    
    /**
     * A key listed in englishDuplicates returns 1 with no text, the case that
     * lookupDuplicateInFileInfo resolves by English text. Otherwise the key's index cvkeyLoc, not
     * the key text, selects the entry in the locale's langStrings map. The locale is resolved
     * first, so an unknown locale throws even when the file name is unknown too.
     */
    public LangString lookupInFileInfo(String csFileName, String client_locale, String cvkey) throws ExceptionFileNotFoundInLangPack {
        int localeCode = getLocaleCode(client_locale);
        int fileMap = lp.fileMap.getValueForStringKey(csFileName);
        if (fileMap != -1) {
            FileInfo fileInfo = new FileInfo(RelocatableUtils.getInstance().getRelocatablePointer(fileMap));
            
            int cvkeyLoc = fileInfo.cvkeys.runCaseSensitiveBinarySearchForString(cvkey);
            if (cvkeyLoc != -1) {
                int duplicatesList = fileInfo.englishDuplicates.getValueForIntKey(cvkeyLoc);
                
                if (duplicatesList != -1) {
                    // a english string is duplicate of other string in this language pack file
                    return new LangString("", 1);
                }

                // string is not duplicate so search in string map
                int langStringsMap = fileInfo.langStrings.getValueForShortKey((short) localeCode);

                if (langStringsMap != -1) {
                    RelocatableMap langStrings = new RelocatableMap(RelocatableUtils.getInstance().getRelocatablePointer(
                            langStringsMap), 4, 4);
                    int langstringInfo = langStrings.getValueForIntKey(cvkeyLoc);
                    if (langstringInfo != -1) {
                        LangStringInfo langStrInfo = new LangStringInfo(RelocatableUtils.getInstance().getRelocatablePointer(
                                langstringInfo));
                        return new LangString(langStrInfo.langString, 0);
                    }
                }
                return new LangString("", 2);

            } else {
                return new LangString("", 2);
            }
        }
        throw new ExceptionFileNotFoundInLangPack(csFileName);
    }
    
    
    /**
     * Reads the resource in 4096-byte chunks into memory and passes the whole array to
     * RelocatableUtils.setData, which every later lookup reads from. A missing resource or an
     * IOException is only logged, and no data is set.
     */
    public void loadLangPack() {
        // load complete lang pack file
        String err = "";
        try {
            InputStream in = getClass().getClassLoader().getResourceAsStream("cvJavaGuiLangPack.langpack");

            if (in == null)
                Logger.instance().println("cvJavaGuiLangPack inputstream null");
            else {
                Logger.instance().println("Found cvJavaGuiLangPack");
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int length;
                // read blocks until it gets at least one byte or returns -1 at the end, so the
                // loop stops only at the end of the stream.
                while ((length = in.read(buffer)) > 0) {
                    bos.write(buffer, 0, length);
                }
                byte[] blob = bos.toByteArray();
                RelocatableUtils.getInstance().setData(blob);
                in.close();
            }
        } catch (IOException e) {
            Logger.instance().println("Java gui langpack not found: " + err);
        }
    }    
}
