/*
 * Result5 whose output is always Data.EMPTY, set by the sole constructor. equals compares the
 * runtime class and outputData, so every instance of this final class equals every other and
 * shares one hashCode.
 */
package unnamed;

import androidx.work.Data;

public final class SuccessResult extends Result5 {
    public final Data outputData;

    public SuccessResult() {
        this.outputData = Data.EMPTY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        SuccessResult that = (SuccessResult) other;
        return this.outputData.equals(that.outputData);
    }

    @Override
    public int hashCode() {
        int result = SuccessResult.class.getName().hashCode();
        result = 31 * result + this.outputData.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Success {mOutputData=" + this.outputData + '}';
    }
}
