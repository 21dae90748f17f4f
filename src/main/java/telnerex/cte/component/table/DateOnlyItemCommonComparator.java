package telnerex.cte.component.table;

/** Orders shown dates by the value they stand for (not their text). null sorts first. */
public class DateOnlyItemCommonComparator extends DateNameItemCommonComparartor
{
}
