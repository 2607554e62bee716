package unnamed;

import com.airbnb.lottie.LottieResult;

// ResultListener2: takes the result of a finished load (Lottie's LottieTask.setResult); its caller,
// CallbackFutureTask (Lottie's LottieFutureTask), hands over the task's result or its failure.
public interface ResultListener2 {
    void deliver(LottieResult result);
}
