package app.ads;

/** One pass of a block transform from in to out (the bitsliced ones work on their CipherState). */
public interface BlockTransform {
    void process(byte[] in, byte[] out);
}
