package telnerex.cte.common.xml;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Search criteria definition of a search field constant.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SearchCriteriaDef {
    String text() default "";

    FieldType type() default FieldType.literal;

    SearchGroupType searchGroupType() default SearchGroupType.common;

    FilteredSearchGroup filteredSearchGroup() default FilteredSearchGroup.common;

    FilterSupportedVersion filterSupportedVersion() default FilterSupportedVersion.ALL;

    boolean DefaultVisibility() default false;

    boolean And() default false;

    boolean Or() default false;

    boolean Nor() default false;

    boolean Between() default false;

    boolean Gt() default false;

    boolean Gte() default false;

    boolean Lt() default false;

    boolean Lte() default false;

    boolean Equals1() default false;
}
