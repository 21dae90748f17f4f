package telnerex.cte.util;

public class FileInfo {

    FileInfo(int loc) {
        // Gather the offsets to the on-disk structures of this type.
        loc += 12;
        this.cvkeys = new RelocatableVector(loc, 4);
        loc += 8;
        this.englishDuplicates = new RelocatableMap(loc, 4, 4);
        loc += 16;
        this.languageDuplicates = new RelocatableMap(loc, 2, 4);
        loc += 16;
        // now we need to read langMap
        this.langStrings = new RelocatableMap(loc, 2, 4);
    }

    RelocatableVector cvkeys;
    RelocatableMap englishDuplicates;
    RelocatableMap languageDuplicates;
    RelocatableMap langStrings;
}
