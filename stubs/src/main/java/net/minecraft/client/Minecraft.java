// Stand-in for Minecraft's client: the game directory, the player and the client thread's
// task queue, which the host's loop runs.
package net.minecraft.client;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;

public class Minecraft {
    public static final boolean f_91002_ = false;
    private static Minecraft instance;

    public final File f_91069_;
    public LocalPlayer f_91074_ = new LocalPlayer();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public Minecraft(File gameDirectory) {
        this.f_91069_ = gameDirectory;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public RenderBuffers m_91269_() {
        return renderBuffers;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** The host's loop calls this on the client thread. */
    public void runAllTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }
}
