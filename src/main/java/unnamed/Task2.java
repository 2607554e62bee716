package unnamed;

// Task2: a unit of work that may fail with a DecoderInitException; ReadTask implements
// run.
public interface Task2 {
    void run() throws DecoderInitException;
}
