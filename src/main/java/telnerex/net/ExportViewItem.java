/*
 * Holds the state of one media export: request, host, media, library-controller and phase ids,
 * plus display strings such as the barcode, the location and the error text. PhaseId takes one of
 * the MLM_EXPORT constants, and isCancellable reads it to decide whether the export can still be
 * cancelled. getId and equals use the media id, while toString, getName and hashCode use the
 * barcode.
 */
package telnerex.net;

import telnerex.cte.util.UTF8String;

/**
    ExportViewItem  - class definition to hold the specifics of export view items
        
    */
    
    public final class ExportViewItem
    {
        public int MMRequestId;
        public int srcSlotElementAddress;
        public int MMHostId;
        public int MediaId;
        public int LibCtrlId;
        public int PhaseId;
        public String MediaBarCode;
        public String CurrentPhaseName;
        public String ExportLocationName;
        public String MAHostName;
        public String srcSlotName;
        public String ErrorString;

        /**
         * Phase codes stored in PhaseId, numbered from 0 to 16 with no gaps.
         */
        public static final int MLM_EXPORT_INIT = 0;
        public static final int MLM_EXPORT_DONE = 1;
        public static final int MLM_EXPORT_NOT_POSSIBLE_AS_RESERVED = 2;
        public static final int MLM_EXPORT_NOT_POSSIBLE_AS_INUSE = 3;
        public static final int MLM_EXPORT_NOT_POSSIBLE_AS_UNMOUNTFAILED = 4;
        public static final int MLM_EXPORT_NOT_POSSIBLE_AS_RESOURCE_NOT_READY = 5;
        public static final int MLM_EXPORT_NOT_POSSIBLE_AS_INTERNAL_ERROR = 6;
        public static final int MLM_EXPORT_NOT_POSSIBLE_AS_HOST_NOT_READY = 7;
        public static final int MLM_EXPORT_WAITING_AS_NO_FREE_MAIL_SLOTS = 8;
        public static final int MLM_EXPORT_MEDIA_IN_MOTION = 9;
        public static final int MLM_EXPORT_MEDIA_MOVED_TO_MAILSLOT = 10;
        public static final int MLM_EXPORT_SUCCESS = 11;
        public static final int MLM_EXPORT_FAILURE = 12;
        public static final int MLM_EXPORT_VERIFY_IN_PROGRESS = 13;
        public static final int MLM_EXPORT_VERIFY_DONE = 14;
        public static final int MLM_EXPORT_NOT_POSSIBLE_AS_PINNED = 15;
        public static final int MLM_EXPORT_CANCELED = 16;

        /**
         * <P>Creates a new instance of ExportViewItem </P>
         */
        public ExportViewItem()
        {
            // Sets every id to 0 and every string to the shared empty string, so a new item holds
            // no null strings until a caller assigns one.
            MMRequestId = 0;
            srcSlotElementAddress = 0;
            MMHostId = 0;
            MediaId = 0;
            LibCtrlId = 0;
            PhaseId = 0;
            MediaBarCode = UTF8String.emptyString;
            CurrentPhaseName = UTF8String.emptyString;
            ExportLocationName = UTF8String.emptyString;
            MAHostName = UTF8String.emptyString;
            srcSlotName = UTF8String.emptyString;
            ErrorString = UTF8String.emptyString;
        }

        /**
         * Copies all twelve fields from other. The strings are assigned by reference rather than
         * duplicated, and a null argument throws NullPointerException on the first read.
         */
        public void copy( ExportViewItem other )
        {
            this.MMRequestId = other.MMRequestId;
            this.srcSlotElementAddress = other.srcSlotElementAddress;
            this.MMHostId = other.MMHostId;
            this.MediaId = other.MediaId;
            this.LibCtrlId = other.LibCtrlId;
            this.PhaseId = other.PhaseId;
            this.MediaBarCode = other.MediaBarCode;
            this.CurrentPhaseName = other.CurrentPhaseName;
            this.ExportLocationName = other.ExportLocationName;
            this.MAHostName = other.MAHostName;
            this.srcSlotName = other.srcSlotName;
            this.ErrorString = other.ErrorString;
        }

        public String toString()
        {
            return MediaBarCode;
        }

        public int getId()
        {
            return MediaId;
        }

        public String getName()
        {
            return MediaBarCode;
        }

        /**
         * Uses the barcode's hash when a barcode is set, and falls back to Object's identity hash
         * when it is null.
         */
        public int hashCode()
        {
            if( MediaBarCode != null )
            {
                return  MediaBarCode.hashCode();
            }
            else
            {
                return super.hashCode();
            }
            
        }

        /**
         * Two items are equal when their media ids match, whatever their other fields hold; for
         * example, two items that both have MediaId 42 compare equal.
         */
        public boolean equals( Object obj )
        {
            if( !(obj instanceof ExportViewItem) )
            {
                return false;
            }
            else
            {
                if( ((ExportViewItem)obj).getId() == this.getId() )
                {
                    return true;
                }
                else
                  return false;
            }
        }

        /**
         * Only the initial, waiting-for-mail-slot, verify-in-progress and verify-done phases are
         * cancellable. Every other phase returns false, including any value outside 0 to 16.
         */
        public boolean isCancellable()
        {
              switch(this.PhaseId)
              {
                    case MLM_EXPORT_INIT:
                    case MLM_EXPORT_WAITING_AS_NO_FREE_MAIL_SLOTS:
                    case MLM_EXPORT_VERIFY_IN_PROGRESS:
                    case MLM_EXPORT_VERIFY_DONE:
                        return true;

                    default:
                        return false;
                }
        }
    }
