package telnerex.web.model;

import telnerex.msgs.web.CVInstallManager.PackageInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * One installable package of the admin console's table (util/PackageUtil): its code, OS type,
 * number and name, and the packages (number and OS) it needs installed with it.
 */
public class PackageItem {
    private String code;
    private String osType;
    private int packageId;
    private String packageName;
    private final List<PackageInformation> requiredPackages = new ArrayList<>();

    private PackageItem() {
    }

    public String getCode() {
        return code;
    }

    public String getOsType() {
        return osType;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * The package itself followed by the packages it requires, as new message objects each time.
     */
    public List<PackageInformation> getAllPackages() {
        List<PackageInformation> packages = new ArrayList<>();
        packages.add(new PackageInformation().setComponentId(packageId).setComponentName(packageName).setOsType(osType));
        for (PackageInformation required : requiredPackages) {
            packages.add(new PackageInformation().setComponentId(required.getComponentId()).setOsType(required.getOsType()));
        }
        return packages;
    }

    public static class Builder {
        private final PackageItem item = new PackageItem();

        public Builder withPackageInfo(int packageId, String packageName) {
            item.packageId = packageId;
            item.packageName = packageName;
            return this;
        }

        public Builder withCode(String code) {
            item.code = code;
            return this;
        }

        public Builder withOsType(String osType) {
            item.osType = osType;
            return this;
        }

        public Builder withRequiredPackageInfo(int packageId, String osType) {
            item.requiredPackages.add(new PackageInformation().setComponentId(packageId).setOsType(osType));
            return this;
        }

        public PackageItem build() {
            return item;
        }
    }
}
