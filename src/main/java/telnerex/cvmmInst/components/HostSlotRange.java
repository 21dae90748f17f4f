/*
 * Parses, normalises and checks host slot ranges written as "host:ranges", optionally followed by
 * "~~" and a barcode part, with several entries joined by "|". utlParseWholeRangeString splits the
 * entries and hands each one to utlParseSingleRangeString. That method splits off host and
 * barcode, parses each comma-separated range through utlParseRange, sorts the nodes by start slot
 * and rewrites the range string in canonical form. CheckSlotRange then uses checkCount and
 * checkRange to test an instance against a slot limit and against overlapping ranges.
 */
package telnerex.cvmmInst.components;

import telnerex.cte.util.UTF8String;

import java.util.ArrayList;
import java.util.Collections;

public class HostSlotRange {

    private String sHost;
    private String sRangeString;
    private String sBarcodeRangeString;
    /**
     * Nodes of this entry, kept sorted by start slot after parsing.
     */
    ArrayList<SlotRangeNode> theRangeList;
    
    /**
     * Passed to String.split as a regex, where the two tildes match literally.
     */
    public final static String sSlotDelimitor = "~~";

    /**
     * One inclusive slot range; a single slot has equal start and end.
     */
    public class SlotRangeNode implements Comparable {

        public Integer iStartSlot = -1;
        public Integer iEndSlot = -1;

        /**
         * Orders by start slot only, so nodes with equal starts compare as equal whatever their
         * ends.
         */
        @Override
        public int compareTo(Object other) {
            SlotRangeNode myOther = (SlotRangeNode) other;
            int retCode = 0;
            if (this.iStartSlot < myOther.iStartSlot) {
                retCode = -1;
            } else {
                if (this.iStartSlot.intValue() == myOther.iStartSlot.intValue()) {
                    retCode = 0;
                } else {
                    retCode = 1;
                }
            }
            return retCode;
        }
    }

    /**
     * The barcode range string is not set here and stays null until a setter assigns it.
     */
    public HostSlotRange() {
        this.setHost(UTF8String.emptyString);
        this.setRangeString(UTF8String.emptyString);
        theRangeList = new ArrayList<SlotRangeNode>();
    }

    /**
     * Fails as soon as any node ends past maxCount; with maxCount 10, a range 8-12 fails.
     */
    public boolean checkCount(int maxCount) {
        boolean retVal = true;
        int rangeIdx;
        for (rangeIdx = 0; rangeIdx < theRangeList.size(); rangeIdx++) {
            final SlotRangeNode theNode = theRangeList.get(rangeIdx);
            if (theNode.iEndSlot > maxCount) {
                retVal = false;
                break;
            }
        }
        return retVal;
    }

    /**
     * Joins nodes with commas, writing a single slot as "7" and a span as "1-3"; an empty list
     * gives an empty string.
     */
    public String getProperRangeString() {
        String properRangeString = UTF8String.emptyString;
        int rangeIdx;
        for (rangeIdx = 0; rangeIdx < theRangeList.size(); rangeIdx++) {
            if (rangeIdx != 0) {
                properRangeString = properRangeString + ",";
            }
            if (theRangeList.get(rangeIdx).iStartSlot.intValue() == theRangeList.get(rangeIdx).iEndSlot.intValue()) {
                properRangeString = properRangeString + Integer.toString(theRangeList.get(rangeIdx).iStartSlot);
            } else {
                properRangeString = properRangeString + Integer.toString(theRangeList.get(rangeIdx).iStartSlot)
                        + "-" + Integer.toString(theRangeList.get(rangeIdx).iEndSlot);
            }

        }
        return properRangeString;
    }

    /**
     * Returns false if any range here overlaps any range of newRange, ends included. The three
     * cases together cover every overlap; for example, 5-8 against 6-7 is caught only by case 3.
     */
    public boolean checkRange(HostSlotRange newRange) {
        boolean retVal = true;
        int rangeIdx;
        for (rangeIdx = 0; rangeIdx < this.theRangeList.size(); rangeIdx++) {
            final SlotRangeNode currNode = this.theRangeList.get(rangeIdx);

            int existingRangeIdx;
            for (existingRangeIdx = 0; existingRangeIdx < newRange.theRangeList.size(); existingRangeIdx++) {
                final SlotRangeNode existingNode = newRange.theRangeList.get(existingRangeIdx);

                //  case 1: start slot lies inside the other range
                if (currNode.iStartSlot >= existingNode.iStartSlot && currNode.iStartSlot <= existingNode.iEndSlot) {
                    retVal = false;
                    break;
                }

                //  case 2: end slot lies inside the other range
                if (currNode.iEndSlot >= existingNode.iStartSlot && currNode.iEndSlot <= existingNode.iEndSlot) {
                    retVal = false;
                    break;
                }

                //  case 3: this range encloses the other range
                if (currNode.iStartSlot <= existingNode.iStartSlot && currNode.iEndSlot >= existingNode.iEndSlot) {
                    retVal = false;
                    break;
                }
            }
            if (!retVal) {
                break;
            }
        }
        return retVal;
    }

    public static ArrayList<HostSlotRange> utlParseWholeRangeString(String wholeRangeString) {
        ArrayList<HostSlotRange> wholeRangeList = new ArrayList<HostSlotRange>();

        // The limit of -1 keeps trailing empty parts, which are then dropped because parsing an
        // empty string yields null.
        final String parts[] = wholeRangeString.split("[|]", -1);
        if (parts.length >= 1) {
            for (int ii = 0; ii < parts.length; ii++) {
                final HostSlotRange retVal = HostSlotRange.utlParseSingleRangeString(parts[ii]);
                if (null != retVal) {
                    wholeRangeList.add(retVal);
                }
            }
        } else {
            final HostSlotRange retVal = HostSlotRange.utlParseSingleRangeString(wholeRangeString);
            if (null != retVal) {
                wholeRangeList.add(retVal);
            }
        }
        return wholeRangeList;
    }

    /**
     * Returns null for an empty string, for a string without ":", or for one whose range part
     * yields no valid range.
     */
    public static HostSlotRange utlParseSingleRangeString(String rangeString) {
        String hostAndRangeString;
        String barcodeRangeString = UTF8String.emptyString;

        if (rangeString.isEmpty()) {
            return null;
        }

        //
        // first split out the host and slot range
        // If there is a barcode string, then it will be in the 2nd part
        // separated by "~~"
        //
        String parts[] = rangeString.split(sSlotDelimitor, -1);
        // Only the first two "~~" parts are used; anything after a second "~~" is discarded.
        if (parts.length > 1) {
            hostAndRangeString = parts[0];
            barcodeRangeString = parts[1];
        }
        else {
            hostAndRangeString = rangeString;
        }
        
        // Splits at the first colon only, so any later colon stays in the range part and makes
        // that range fail to parse.
        final String hostRangeSplit[] = hostAndRangeString.split(":", 2);
        if (hostRangeSplit.length != 2) {
            return null;
        }

        HostSlotRange newHostSlotRange = new HostSlotRange();
        newHostSlotRange.setHost(hostRangeSplit[0]);
        newHostSlotRange.setRangeString(hostRangeSplit[1]);
        
        //
        // set up the barcode string
        //
        newHostSlotRange.setBarcodeRangeString(barcodeRangeString);

        newHostSlotRange.theRangeList = new ArrayList<SlotRangeNode>();

        String remainingRangeList = hostRangeSplit[1];
        boolean doItAgain;

        int parseIdx;
        // Walks the range part one comma at a time: "1,,3" yields ranges 1 and 3, and a leading or
        // doubled comma is skipped. A continue inside a do-while jumps to the condition test, so
        // doItAgain is set before it.
        do {
            parseIdx = remainingRangeList.indexOf(",");
            if (parseIdx == 0) {
                if (remainingRangeList.length() == 1) {
                    break;
                }
                remainingRangeList = remainingRangeList.substring(parseIdx + 1);
                doItAgain = !remainingRangeList.isEmpty();
                continue;
            }
            String currRangeString = null;
            if (parseIdx > 0) {
                currRangeString = remainingRangeList.substring(0, parseIdx);
                remainingRangeList = remainingRangeList.substring(parseIdx + 1);
            } else {
                currRangeString = remainingRangeList;
            }
            SlotRangeNode newNode = null;
            // Invalid pieces are skipped silently rather than failing the whole entry.
            newNode = newHostSlotRange.utlParseRange(currRangeString);
            if (null != newNode) {
                newHostSlotRange.theRangeList.add(newNode);
            }
            if (parseIdx >= 0 && remainingRangeList.isEmpty() == false) {
                doItAgain = true;
            } else {
                doItAgain = false;
            }
        } while (doItAgain);

        // Sorting before rewriting turns "7, 1-3" into "1-3,7".
        if (newHostSlotRange.theRangeList.size() > 0) {
            Collections.sort(newHostSlotRange.theRangeList);
            newHostSlotRange.setRangeString(newHostSlotRange.getProperRangeString());
            return newHostSlotRange;
        } else {
            return null;
        }
    }

    /**
     * Accepts "n" or "a-b" with optional spaces, so " 3 - 5" gives 3 to 5. Rejects starts below 1,
     * ends below starts, and text that is not exactly the decimal form of its number, such as "05"
     * or "+5".
     */
    public SlotRangeNode utlParseRange(String rangeString) {
        //  convert the string into the new node
        String startString;
        String endString;
        SlotRangeNode newNode = new SlotRangeNode();

        if (rangeString.isEmpty()) {
            return null;
        }

        if (newNode == null) {
            return null;
        }
        String ccpRangeString = rangeString;
        // The first hyphen separates start from end, so "-5" leaves an empty start and is
        // rejected.
        int sepIdx = ccpRangeString.indexOf("-");
        if (0 > sepIdx) {
            startString = rangeString.trim();
            endString = rangeString.trim();
        } else {
            startString = ccpRangeString.substring(0, sepIdx).trim();
            endString = ccpRangeString.substring(sepIdx + 1).trim();
        }
        try {
            newNode.iStartSlot = Integer.parseInt(startString);
            newNode.iEndSlot = Integer.parseInt(endString);
        } catch (NumberFormatException e) {
            return null;
        }
        if (newNode.iStartSlot < 1 || newNode.iEndSlot < newNode.iStartSlot) {
            return null;
        }
        if (!startString.equalsIgnoreCase(Integer.toString(newNode.iStartSlot))) {
            return null;
        }
        if (!endString.equalsIgnoreCase(Integer.toString(newNode.iEndSlot))) {
            return null;
        }
        return newNode;
    }

    /**
     * First checks this instance's own ranges against MaxCount, then checks each entry parsed from
     * slotRangeString for overlap with this one. Only slot numbers are compared, not hosts. An
     * entry whose canonical range equals prevRange's range string, ignoring case, skips the
     * overlap test.
     */
    public boolean CheckSlotRange(String slotRangeString, int MaxCount, HostSlotRange prevRange) {
        if (!this.checkCount(MaxCount)) {
            return false;
        }
        // An empty string passes once the count check has passed, since there is nothing to
        // overlap.
        if (slotRangeString.isEmpty()) {
            return true;
        }

        ArrayList<HostSlotRange> theNewSlotRangeList = HostSlotRange.utlParseWholeRangeString(slotRangeString);
        if (null == theNewSlotRangeList) {
            return false;
        }

        for (int ii = 0; ii < theNewSlotRangeList.size(); ii++) {

            if ((null == prevRange || !prevRange.getRangeString().equalsIgnoreCase(theNewSlotRangeList.get(ii).getRangeString())) && !this.checkRange(theNewSlotRangeList.get(ii))) {
                return false;
            }
        }
        return true;
    }

    public void setHost(String sHost) {
        this.sHost = sHost;
    }

    public String getHost() {
        return this.sHost;
    }

    public void setRangeString(String sRangeString) {
        this.sRangeString = sRangeString;
    }

    public String getRangeString() {
        return this.sRangeString;
    }
    
    public void setBarcodeRangeString(String sBarcodeRangeString) {
        this.sBarcodeRangeString = sBarcodeRangeString;
    }

    public String getBarcodeRangeString() {
        return this.sBarcodeRangeString;
    }    
}
