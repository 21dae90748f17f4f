/*
 * An immutable value object describing one client: its name and client name, its type as text, a
 * numeric value and a localized label, plus a numeric id and a host name. Callers fill a mutable
 * Builder through chained with… calls and then call build(). build() copies every builder field
 * into the final fields of a new instance, so later changes to the builder never reach objects
 * already built.
 */
package telnerex.web.capps.model;

public class CAppsClient
{
    private final String name;
    private final String clientName;
    private final String type;
    private final int typeValue;
    private final String localizedType;
    private final int clientId;
    private final String hostName;

    public String getName() {
        return name;
    }

    public String getClientName() {
        return clientName;
    }

    public String getType() {
        return type;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public String getLocalizedType() {
        return localizedType;
    }

    public int getClientId() {
        return clientId;
    }

    public String getHostName() {
        return hostName;
    }

    /**
     * The constructor is private, so instances come only from Builder.build(). Nothing checks the
     * fields, so any value never set on the builder stays null for strings and 0 for ints.
     */
    private CAppsClient(Builder builder) {
        this.name = builder.name;
        this.clientName = builder.clientName;
        this.type = builder.type;
        this.clientId = builder.clientId;
        this.localizedType = builder.localizedType;
        this.hostName = builder.hostName;
        this.typeValue = builder.typeValue;
    }

    /**
     * Each with… setter returns this so the calls can chain, for example new
     * Builder().withName(n).withClientId(5).build(). Setting the same field twice keeps the last
     * value.
     */
    public static class Builder
    {
        private String name;
        private String clientName;
        private String type;
        private int typeValue;
        private int clientId;
        private String localizedType;
        private String hostName;

        public Builder()
        {

        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withClientName(String clientName) {
            this.clientName = clientName;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withTypeValue(int typeValue) {
            this.typeValue = typeValue;
            return this;
        }

        public Builder withLocalizedType(String localizedType) {
            this.localizedType = localizedType;
            return this;
        }

        public Builder withClientId(int clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder withHostName(String hostName) {
            this.hostName = hostName;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current fields, so two calls give two
         * separate objects with the same values.
         */
        public CAppsClient build() {
            return new CAppsClient(this);
        }
    }
}
