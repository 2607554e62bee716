package unnamed;

public class ViewModelFactory implements d35 {

    public static ViewModelFactory instance;

    @Override
    public final a35 c(j40 j, ex2 extras) {
        // Unwraps the class from j and ignores nothing else but extras.
        Class modelClass = j.a;
        modelClass.getClass();
        return b(modelClass, extras);
    }

    @Override
    public a35 a(Class cls) {
        return sh1.t(cls);
    }

    @Override
    public a35 b(Class cls, ex2 extras) {
        // Extras are ignored. Overriding a() alone changes every creation path.
        return a(cls);
    }
}
