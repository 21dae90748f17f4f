package telnerex.net;

/**
    SlotViewItem - one slot of a library's slot view (item 8197): the slot, the medium in it if
    any, and the drive the slot belongs to.
    */

    public final class SlotViewItem
    {
        public int SlotId;
        public int MediaId;
        public int SlotElementAddress;
        /** Non-zero when a medium is in the slot. */
        public int IsOccupied;
        public int SlotType;
        public int DriveId;
        public String SlotName;
        public String MediaBarCode;
        public String DriveName;

        public int getId()
        {
            return SlotId;
        }

        public String getName()
        {
            return SlotName;
        }

        public boolean isOccupied()
        {
            return IsOccupied != 0;
        }
    }
