package telnerex.net;

/**
    MediaErrorCounterItem - the error counters of a medium: soft and hard errors of side A, then
    soft and hard errors of side B (optical media have two sides).
    */

    public final class MediaErrorCounterItem
    {
        private int firstId;
        private int secondId;
        private int thirdId;
        private int fourthId;

        public MediaErrorCounterItem(int softErrorsA, int hardErrorsA, int softErrorsB, int hardErrorsB)
        {
            firstId = softErrorsA;
            secondId = hardErrorsA;
            thirdId = softErrorsB;
            fourthId = hardErrorsB;
        }

        public int getfirstId()
        {
            return firstId;
        }

        public int getsecondId()
        {
            return secondId;
        }

        public int getthirdId()
        {
            return thirdId;
        }

        public int getfourthId()
        {
            return fourthId;
        }

        public String toString()
        {
            return firstId + "," + secondId + "," + thirdId + "," + fourthId;
        }
    }
