/*
 * A listener that only keeps a reference to the chunk it was created with.
 */
package com.kwad.sdk.pngencrypt;

final class PngChunkCallback implements PngChunkListener {

    public final /* synthetic */ PngChunk chunk;

    public PngChunkCallback(PngChunk pngChunk) {
        this.chunk = pngChunk;
    }
}
