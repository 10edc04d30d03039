// Stand-in for Minecraft's Util: the file-name timestamp and the background executor.
package net.minecraft;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Util {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "Worker-Main");
        // Daemon threads let the runner's JVM end once the chat line is printed.
        thread.setDaemon(true);
        return thread;
    });

    public static String m_241986_() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd_HH.mm.ss"));
    }

    public static ExecutorService m_183992_() {
        return BACKGROUND;
    }
}
