/*
 * Defines fixed network-rate units from bps upward, each pairing a label with a divisor equal to
 * 1024 raised to its rank, and exposes both to chart code through ChartUnitConverter.
 */
package telnerex.cte.reports;

import telnerex.cte.util.ChartUnitConverter;

/**
 * 
 * Useful for converting network rates to Kbps, Mbps or Gbps with ChartUnitConverters.
 * 
 *
 */

public final class NetworkFormatter implements ChartUnitConverter
  {
    /**
     * Units step by 1024 rather than 1000.
     */
    static final private long MULTIPLIER = 1024;

    public static final NetworkFormatter BPS = new NetworkFormatter(0, "bps");
    public static final NetworkFormatter KBPS = new NetworkFormatter(1, "Kbps");
    public static final NetworkFormatter MBPS = new NetworkFormatter(2, "Mbps");
    public static final NetworkFormatter GBPS = new NetworkFormatter(3, "Gbps");
    public static final NetworkFormatter TBPS = new NetworkFormatter(4, "Tbps");
    public static final NetworkFormatter PBPS = new NetworkFormatter(5, "Pbps");
    public static final NetworkFormatter EBPS = new NetworkFormatter(6, "Xbps");
    
    /**
     * Constants are listed in increasing order of factor, so index i holds the unit whose factor
     * is 1024^i.
     */
    public static final NetworkFormatter _formats[] =
      {BPS, KBPS, MBPS, GBPS, TBPS, PBPS, EBPS};
      
    private long _minfactor=1;
    private final String _units;

    public NetworkFormatter(int power, String units)
      {
        // Math.pow works in doubles, but powers of 1024 are powers of two and stay exact: power 2
        // gives 1,048,576, and power 6 gives 2^60, which still fits in a long.
        _minfactor=((long) Math.pow(MULTIPLIER, power));
        _units=units;
      }

    public long getMinFactor()
      {
        return _minfactor;
      }

    public String getUnits()
      {
        return _units;
      }

    public String toString()
      {
        return _units;
      }

    @Override
    public String getDisplayName()
      {
        return _units;
      }

    @Override
    public String getUnitString()
      {
        return _units;
      }

    @Override
    public long getUnitValue()
      {
        // Returns the same factor as getMinFactor, the divisor that turns a raw bps figure into
        // this unit.
        return _minfactor;
      }
  };
