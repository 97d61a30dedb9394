package app.engine;

/** Holds the Processor contract of the crypto engine. */
public interface Engine {
    /** Processes a block from in to out, and yields its result. */
    interface Processor {
        void process(byte[] in, byte[] out);

        Object getResult();
    }
}
