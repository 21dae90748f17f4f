/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.filter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The filter factories registered for each value type. */
public class FilterFactoryManager
{
    private static FilterFactoryManager defaultInstance;

    private final Map<Class<?>, List<FilterFactory>> factories = new HashMap<Class<?>, List<FilterFactory>>();
    /** Factories of a super type that were unregistered for one type. */
    private final Map<Class<?>, List<FilterFactory>> excluded = new HashMap<Class<?>, List<FilterFactory>>();

    public static synchronized FilterFactoryManager getDefaultInstance()
    {
        if (defaultInstance == null) {
            defaultInstance = new FilterFactoryManager();
        }
        return defaultInstance;
    }

    public void registerFilterFactory(Class<?> type, FilterFactory factory)
    {
        List<FilterFactory> list = factories.get(type);
        if (list == null) {
            list = new ArrayList<FilterFactory>();
            factories.put(type, list);
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(factory.getName())) {
                list.set(i, factory);
                return;
            }
        }
        list.add(factory);
    }

    public void unregisterFilterFactory(Class<?> type, FilterFactory factory)
    {
        List<FilterFactory> list = factories.get(type);
        if (list == null || !list.remove(factory)) {
            excluded.computeIfAbsent(type, t -> new ArrayList<FilterFactory>()).add(factory);
        }
    }

    /**
     * The factories of the type: its own, then those of its super classes and interfaces that it
     * doesn't have by name, less those unregistered for it. A copy, so that callers may unregister
     * while going through it.
     */
    public List<FilterFactory> getFilterFactories(Class<?> type)
    {
        List<FilterFactory> result = new ArrayList<FilterFactory>();
        List<FilterFactory> removed = excluded.getOrDefault(type, new ArrayList<FilterFactory>());
        for (Class<?> t : lookupOrder(type)) {
            for (FilterFactory factory : factories.getOrDefault(t, new ArrayList<FilterFactory>())) {
                boolean named = result.stream().anyMatch(f -> f.getName().equals(factory.getName()));
                if (!named && !removed.contains(factory)) {
                    result.add(factory);
                }
            }
        }
        return result;
    }

    private static List<Class<?>> lookupOrder(Class<?> type)
    {
        List<Class<?>> order = new ArrayList<Class<?>>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            order.add(c);
        }
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (!order.contains(i)) {
                    order.add(order.size() - (order.contains(Object.class) ? 1 : 0), i);
                }
            }
        }
        if (!order.contains(Object.class)) {
            order.add(Object.class);
        }
        return order;
    }

    /** Makes a filter with the factory from the values. */
    @SuppressWarnings("rawtypes")
    public Filter createFilter(FilterFactory factory, Object... values)
    {
        return factory.createFilter(values);
    }

    /**
     * Registers the usual conditions: equal, not.equal, in, not.in, empty, not.empty for every type;
     * greater, greaterOrEqual, less, lessOrEqual, between, not.between for Comparable values; and,
     * when asked, contain, not.contain, beginWith, endWith for text.
     */
    public void registerDefaultFilterFactories(boolean includeText)
    {
        registerFilterFactory(Object.class, new Simple("equal", 1, v -> new EqualFilter<Object>(v[0])));
        registerFilterFactory(Object.class, new Simple("not.equal", 1, v -> new NotEqualFilter<Object>(v[0])));
        registerFilterFactory(Object.class, new Simple("in", 1, v -> new InFilter<Object>(v[0] instanceof Object[] ? (Object[]) v[0] : v)));
        registerFilterFactory(Object.class, new Simple("not.in", 1, v -> new NotFilter<Object>(new InFilter<Object>(v[0] instanceof Object[] ? (Object[]) v[0] : v))));
        registerFilterFactory(Object.class, new Simple("empty", 0, v -> new EmptyFilter<Object>()));
        registerFilterFactory(Object.class, new Simple("not.empty", 0, v -> new NotFilter<Object>(new EmptyFilter<Object>())));
        registerFilterFactory(Comparable.class, new Simple("greater", 1, v -> new Comparison(v[0], null, false, true)));
        registerFilterFactory(Comparable.class, new Simple("greaterOrEqual", 1, v -> new Comparison(v[0], null, true, true)));
        registerFilterFactory(Comparable.class, new Simple("less", 1, v -> new Comparison(null, v[0], true, false)));
        registerFilterFactory(Comparable.class, new Simple("lessOrEqual", 1, v -> new Comparison(null, v[0], true, true)));
        registerFilterFactory(Comparable.class, new Simple("between", 2, v -> new Comparison(v[0], v[1], true, true)));
        registerFilterFactory(Comparable.class, new Simple("not.between", 2, v -> new NotFilter<Object>(new Comparison(v[0], v[1], true, true))));
        if (includeText) {
            registerFilterFactory(String.class, new Simple("contain", 1, v -> wildcard(v[0], false, false)));
            registerFilterFactory(String.class, new Simple("not.contain", 1, v -> new NotFilter<Object>(wildcard(v[0], false, false))));
            registerFilterFactory(String.class, new Simple("beginWith", 1, v -> wildcard(v[0], true, false)));
            registerFilterFactory(String.class, new Simple("endWith", 1, v -> wildcard(v[0], false, true)));
        }
    }

    private static Filter<Object> wildcard(Object value, boolean beginWith, boolean endWith)
    {
        WildcardFilter<Object> filter = new WildcardFilter<Object>(String.valueOf(value));
        filter.setBeginWith(beginWith);
        filter.setEndWith(endWith);
        return filter;
    }

    /** A factory of the given name that takes the given number of values. */
    private static class Simple implements FilterFactory
    {
        private final String name;
        private final int values;
        private final java.util.function.Function<Object[], Filter<Object>> maker;

        Simple(String name, int values, java.util.function.Function<Object[], Filter<Object>> maker)
        {
            this.name = name;
            this.values = values;
            this.maker = maker;
        }

        @SuppressWarnings("rawtypes")
        public Filter createFilter(Object... v)
        {
            Filter<Object> filter = maker.apply(v);
            filter.setName(name);
            return filter;
        }

        @SuppressWarnings("rawtypes")
        public Class[] getExpectedDataTypes()
        {
            Class[] types = new Class[values];
            java.util.Arrays.fill(types, Object.class);
            return types;
        }

        public String getName()
        {
            return name;
        }

        public String getConditionString(java.util.Locale locale)
        {
            return AbstractFilter.getConditionString(locale, "", name);
        }
    }

    /** Shows the values from a lower to an upper bound (either may be missing), each bound included or not. */
    private static class Comparison extends AbstractFilter<Object>
    {
        private final Object lower;
        private final Object upper;
        private final boolean lowerIncluded;
        private final boolean upperIncluded;

        Comparison(Object lower, Object upper, boolean lowerIncluded, boolean upperIncluded)
        {
            this.lower = lower;
            this.upper = upper;
            this.lowerIncluded = lowerIncluded;
            this.upperIncluded = upperIncluded;
        }

        @SuppressWarnings({ "unchecked", "rawtypes" })
        public boolean isValueFiltered(Object value)
        {
            if (!(value instanceof Comparable)) {
                return true;
            }
            Comparable c = (Comparable) value;
            try {
                if (lower != null && (lowerIncluded ? c.compareTo(lower) < 0 : c.compareTo(lower) <= 0)) {
                    return true;
                }
                return upper != null && (upperIncluded ? c.compareTo(upper) > 0 : c.compareTo(upper) >= 0);
            }
            catch (ClassCastException e) {
                return true;
            }
        }
    }
}
