package telnerex.cte.component.table;

/**
 * How the cells of a cached column are read back and compared: as whole numbers, as decimals or
 * as text.
 */
public enum SortType
{
    LongType, FloatType, StringType
}
