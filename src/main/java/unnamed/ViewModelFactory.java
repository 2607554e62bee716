/*
 * ViewModelProvider.Factory in which every create path ends in
 * JvmViewModelProviders.createViewModel for the requested class, with creation extras ignored.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ViewModelFactory implements ViewModelProvider.Factory {

    public static ViewModelFactory instance;

    @Override
    public final ViewModel create(KClass j, CreationExtras extras) {
        // The KClass overload converts to a Java Class and reuses the Class-and-extras path, so
        // all three overloads behave the same.
        Class modelClass = JvmClassMappingKt.getJavaClass(j);
        modelClass.getClass();
        return create(modelClass, extras);
    }

    @Override
    public ViewModel create(Class cls) {
        return JvmViewModelProviders.INSTANCE.createViewModel(cls);
    }

    @Override
    public ViewModel create(Class cls, CreationExtras extras) {
        // Extras are ignored. Overriding create(Class) alone changes every creation path.
        return create(cls);
    }
}
