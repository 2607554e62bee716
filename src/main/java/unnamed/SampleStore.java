package unnamed;

import java.nio.ByteBuffer;

// SampleStore: the sample buffers of a time-stretching audio processor (input history, output, pitch trend and the
// period search over them); SignalBuffer implements it.
public interface SampleStore {
    void computeMeans(int start, int skip);

    void expandHistory(int extra);

    void expandOutput(int extra);

    void expandTrend(int extra);

    int findPeriodInHistory(int start, int minPeriod, int maxPeriod);

    int findPeriodInMeans(int minPeriod, int maxPeriod);

    void flush();

    Object getHistory();

    Object getOutput();

    Object getTrend();

    boolean hasCycle();

    void interpolate(int position, long sourceRate, long targetRate);

    void clearRange(int offset, int frameCount);

    void blend(int frameCount, int channelCount, int outPos, int rampDownPos, int rampUpPos);

    void commit();

    int getFloatSize();

    void readFloats(int byteCount, ByteBuffer byteBuffer);

    void writeFloats(int frameCount, ByteBuffer byteBuffer);
}
