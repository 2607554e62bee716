/*
 * ValueTransform that stores a response's data in a shared Ref.ObjectRef and then calls
 * onComplete. Mode 0 reads a ScorecardResponse; any other mode reads an ApiResponse holding a
 * CategoryRepository.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class ResultCallback implements ValueTransform {
    public final byte mode;
    public final Ref.ObjectRef target;
    public final ManageCategoriesAction onComplete;

    public ResultCallback(Ref.ObjectRef awaitHolder, ManageCategoriesAction runnable, byte b) {
        this.mode = b;
        this.target = awaitHolder;
        this.onComplete = runnable;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (b) {
            case 0:
                ScorecardResponse response = (ScorecardResponse) obj;
                response.getClass();
                // Data is stored as returned, with no default put in its place.
                this.target.element = response.getData();
                // target is written before onComplete runs, so the completion code reads the new
                // value.
                this.onComplete.invoke();
                return unitObject;
            default:
                ApiResponse apiResponse = (ApiResponse) obj;
                apiResponse.getClass();
                CategoryRepository categoryModel = apiResponse.getData();
                // Missing data becomes an empty CategoryRepository, so target.element is never null on
                // this path.
                this.target.element = categoryModel == null ? new CategoryRepository(null, null, null, false, 15, null) : categoryModel;
                this.onComplete.invoke();
                return unitObject;
        }
    }
}
