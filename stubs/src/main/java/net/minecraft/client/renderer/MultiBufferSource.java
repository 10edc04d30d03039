// Stand-in for Minecraft's MultiBufferSource: draws are queued and land in the bound target
// only when the batch ends, as with GL buffers.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
    class BufferSource implements MultiBufferSource {
        private final List<Runnable> draws = new ArrayList<>();

        /** The stand-in's own: queues a draw for the end of the batch. */
        public void add(Runnable draw) {
            draws.add(draw);
        }

        public void m_109911_() {
            draws.forEach(Runnable::run);
            draws.clear();
        }
    }
}
