package telnerex.net;

import telnerex.cte.util.UTF8String;

/**
 * A barcode pattern of a media group. patternType holds one bit per condition that applies:
 * begins with 1, ends with 2, contains 4, excludes 8, range 0x10, exclude range 0x20. operationId
 * says what the server does with it (1 add, 4 edit).
 */
public class BarcodePatternItem
{
    public int operationId;

    public int patternId;

    public String patternName = UTF8String.emptyString;

    public int patternType;

    public String patternParamBeginsWith = UTF8String.emptyString;

    public String patternParamEndsWith = UTF8String.emptyString;

    public String patternParamContains = UTF8String.emptyString;

    public String patternParamExcludes = UTF8String.emptyString;

    public String patternParamRangeFrom = UTF8String.emptyString;

    public String patternParamRangeTo = UTF8String.emptyString;

    public String patternParamExcludeRangeFrom = UTF8String.emptyString;

    public String patternParamExcludeRangeTo = UTF8String.emptyString;

    /** The media label a stand-alone library matched to this pattern. */
    public String stdAlnMediaLabel = UTF8String.emptyString;

    public int getId()
    {
        return patternId;
    }

    public String getName()
    {
        return patternName;
    }

    public String toString()
    {
        return patternName;
    }

    /** True when both have the same name, condition bits and condition values. */
    public boolean patternEquals(BarcodePatternItem other)
    {
        return other != null
            && patternType == other.patternType
            && patternName.equals(other.patternName)
            && patternParamBeginsWith.equals(other.patternParamBeginsWith)
            && patternParamEndsWith.equals(other.patternParamEndsWith)
            && patternParamContains.equals(other.patternParamContains)
            && patternParamExcludes.equals(other.patternParamExcludes)
            && patternParamRangeFrom.equals(other.patternParamRangeFrom)
            && patternParamRangeTo.equals(other.patternParamRangeTo)
            && patternParamExcludeRangeFrom.equals(other.patternParamExcludeRangeFrom)
            && patternParamExcludeRangeTo.equals(other.patternParamExcludeRangeTo);
    }
}
