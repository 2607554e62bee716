/*
 * Supplies one object per get() call, with the type chosen by kind and built from the stored
 * context. Kinds 0 to 3 build a new object on every call. Any other kind returns one shared
 * Interceptor, which is created on first use under the class lock and reused afterwards.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ServiceSupplier implements Provider2 {
    public final byte kind;
    public final Context context;

    public ServiceSupplier(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                return ComponentFactory.create(context);
            case 1:
                return new RendererSetFactory(context);
            case 2:
                {
                    ExtractorBuilder extractorBuilder = new ExtractorBuilder();
                    DataSourceBuilder dataSourceBuilder = new DataSourceBuilder(context);
                    // The data source and extractor builders are created fresh for each call and
                    // are not shared between builders.
                    return new MediaSourceBuilder(dataSourceBuilder, extractorBuilder);
                }
            case 3:
                return new TrackPicker(context);
            default:
                {
                    EstimateTable lock = Interceptor.lock;
                    Interceptor instance;
                    // Reading and creating the instance under the same lock means concurrent first
                    // calls create only one Interceptor.
                    synchronized (Interceptor.class) {
                        instance = Interceptor.instance;
                        if (instance == null) {
                            Long unset = -9223372036854775807L;
                            // A null context is allowed and gives a null application context. The
                            // application context is kept rather than the context that was passed
                            // in.
                            Context applicationContext = context == null ? null : context.getApplicationContext();
                            // The eight entries fit the initial capacity of 8. Key 0 gets
                            // 1,000,000, and every other key gets the value held in unset.
                            HashMap map = new HashMap<>(8);
                            map.put(0, 1000000L);
                            map.put(2, unset);
                            map.put(3, unset);
                            map.put(4, unset);
                            map.put(5, unset);
                            map.put(10, unset);
                            map.put(9, unset);
                            map.put(7, unset);
                            instance = new Interceptor(applicationContext, map, null);
                            Interceptor.instance = instance;
                        }
                    }
                    return instance;
                }
        }
    }
}
