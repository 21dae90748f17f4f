/*
 * Holds one tape library's identity and counts as plain fields, and derives from the spare count
 * and the low watermark whether spares suffice and how many are short. The detail dialog reads
 * these values to fill its fields and to pick its colored status message.
 */
package telnerex.features.eztaperotate;

public class TapeLibrary {

    private int libraryId;
    private int libraryAttribute;
    private int libraryTypeId;
    private String libraryName;
    private String description;

    private int numSpares;
    /**
     * Threshold that numSpares is compared against; it has a setter but no getter, so other code
     * sees it only through isSparesAreEnough and getSparesNeeded.
     */
    private int lowWatermark;
    private int numTotalSlots;
    private int numTotalDrives;
    private int numTapes;


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public boolean isSparesAreEnough() {
        // Spares equal to the watermark count as enough; with both fields left at their int
        // default of 0 this returns true.
        return numSpares >= lowWatermark;
    }

    // number of spares still missing to reach the low watermark
    public int getSparesNeeded() {
        // Example: watermark 5 and 3 spares give 2. When spares are enough the result is zero or
        // negative, so it only makes sense after isSparesAreEnough returned false.
        return lowWatermark - numSpares;
    }


    public int getLibraryAttribute() {
        return libraryAttribute;
    }

    public void setLibraryAttribute(int libraryAttribute) {
        this.libraryAttribute = libraryAttribute;
    }

    public int getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(int libraryId) {
        this.libraryId = libraryId;
    }

    public int getLibraryTypeId() {
        return libraryTypeId;
    }

    public void setLibraryTypeId(int libraryTypeId) {
        this.libraryTypeId = libraryTypeId;
    }

    public int getNumSpares() {
        return numSpares;
    }

    public void setNumSpares(int numSpares) {
        this.numSpares = numSpares;
    }

    public int getNumTapes() {
        return numTapes;
    }

    public void setNumTapes(int numTapes) {
        this.numTapes = numTapes;
    }

    public int getNumTotalDrives() {
        return numTotalDrives;
    }

    public void setNumTotalDrives(int numTotalDrives) {
        this.numTotalDrives = numTotalDrives;
    }

    public int getNumTotalSlots() {
        return numTotalSlots;
    }

    public void setNumTotalSlots(int numTotalSlots) {
        this.numTotalSlots = numTotalSlots;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public void setLowWatermark(int lowWatermark) {
        this.lowWatermark = lowWatermark;
    }


}
