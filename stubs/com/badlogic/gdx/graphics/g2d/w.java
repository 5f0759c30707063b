// Stand-in for libGDX's TextureAtlas (obfuscated name as the app imports it): reads the region
// names and sizes of a libGDX text pack file.
package com.badlogic.gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public final class w {
    private final Map<String, x> regions = new HashMap<>();

    public w(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        // A page starts with its image name after a blank line; each region name is followed by
        // its indented "key: value" lines.
        boolean pageStart = true;
        String region = null;
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                pageStart = true;
                region = null;
            } else if (!line.contains(":")) {
                region = pageStart ? null : line;
                pageStart = false;
            } else if (region != null && line.startsWith("size:")) {
                String[] size = line.substring(5).split(",");
                regions.put(region, new x(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim())));
            }
        }
    }

    // findRegion: null when the atlas has no such region
    public x a(String name) {
        return regions.get(name);
    }

    public void dispose() {
    }
}
