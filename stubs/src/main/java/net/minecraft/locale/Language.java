// Stand-in for Minecraft's language table: assets/<namespace>/lang/en_us.json from the class
// path, for the game itself, the installed AE2 and each mod that the loader loads.
package net.minecraft.locale;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Language {
    private static final Map<String, String> TABLE = new ConcurrentHashMap<>();

    static {
        load("minecraft");
        load("ae2");
    }

    private Language() {
    }

    @SuppressWarnings("unchecked")
    public static void load(String namespace) {
        String path = "/assets/" + namespace + "/lang/en_us.json";
        try (InputStream in = Language.class.getResourceAsStream(path)) {
            if (in != null) {
                TABLE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
            }
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    /** The translation of key, or null when there is none. */
    public static String get(String key) {
        return TABLE.get(key);
    }
}
