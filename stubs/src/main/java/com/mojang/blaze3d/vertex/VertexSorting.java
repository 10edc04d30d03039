// Stand-in for Minecraft's VertexSorting; the stand-in draws flat fills, so sorting is only
// passed on.
package com.mojang.blaze3d.vertex;

public interface VertexSorting {
    VertexSorting f_276633_ = new VertexSorting() {
    };
}
