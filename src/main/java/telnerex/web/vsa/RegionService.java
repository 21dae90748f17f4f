/*
 * Suggests locations (regions) for plans as the user types: the web server writes the regions
 * once into a CSV file (regions.csv in the temporary folder: code and name of each country, in the
 * server's locale), and suggestions are the regions whose name contains the keyword, in any case.
 */
package telnerex.web.vsa;

import jakarta.enterprise.context.ApplicationScoped;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@ApplicationScoped
public class RegionService {

    private File regionCsv() {
        return new File(System.getProperty("java.io.tmpdir"), "regions.csv");
    }

    public void createRegionCsv() throws IOException {
        List<String> lines = new ArrayList<String>();
        for (String code : Locale.getISOCountries()) {
            lines.add(code + "," + new Locale("", code).getDisplayCountry().replace(",", " "));
        }
        Files.write(regionCsv().toPath(), lines, StandardCharsets.UTF_8);
    }

    public List<RegionInfo> getLocationSuggestions(String keyword) {
        List<RegionInfo> suggestions = new ArrayList<RegionInfo>();
        try {
            if (!regionCsv().exists()) {
                createRegionCsv();
            }
            String wanted = keyword == null ? "" : keyword.toLowerCase();
            for (String line : Files.readAllLines(regionCsv().toPath(), StandardCharsets.UTF_8)) {
                int comma = line.indexOf(',');
                String name = line.substring(comma + 1);
                if (comma > 0 && name.toLowerCase().contains(wanted)) {
                    suggestions.add(new RegionInfo(line.substring(0, comma), name));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read the region CSV", e);
        }
        return suggestions;
    }
}
