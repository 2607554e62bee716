package unnamed;

/**
 * A function reference with a fixed arity; equal when name, signature, receiver and owner all
 * match.
 */
public abstract class KotlinFunctionRef extends CallableRef implements FunctionWithArity, ReflectedCallable, Callbacks {
    public final byte _arity;

    public KotlinFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        // Without a receiver argument, EmptyObject.NO_RECEIVER is stored as the receiver.
        this(arity, EmptyObject.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override // unnamed.FunctionWithArity
    public final int getFlags() {
        return this._arity;
    }

    @Override // unnamed.ReflectedCallable
    public final ReflectedCallable asKotlinFunction() {
        // This object serves as its own reflected form.
        ReflectionHelper.factory.getClass();
        return this;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KotlinFunctionRef)) {
            if (obj instanceof KotlinFunctionRef) {
                ReflectedCallable reflected = this.reflected;
                if (reflected == null) {
                    reflected = this;
                    asKotlinFunction();
                    this.reflected = reflected;
                }
                return obj.equals(reflected);
            }
            return false;
        }
        KotlinFunctionRef kotlinFunctionRef = (KotlinFunctionRef) obj;
        return name.equals(kotlinFunctionRef.name) && this.signature.equals(kotlinFunctionRef.signature) && SportsUiUtils.objectsEqual(receiver, kotlinFunctionRef.receiver) && getOwner().equals(kotlinFunctionRef.getOwner());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        getOwner();
        // The receiver is left out of the hash, which stays consistent with equals since equal
        // objects share owner, name and signature.
        return this.signature.hashCode() + UrlJoiner.hashStep(this.name, getOwner().hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        ReflectedCallable reflected = this.reflected;
        if (reflected == null) {
            reflected = this;
            asKotlinFunction();
            this.reflected = reflected;
        }
        // The name "<init>" marks a constructor, which gets its own message.
        return reflected != this ? reflected.toString() : "<init>".equals(this.name) ? "constructor (Kotlin reflection is not available)" : RequestFactory.concat3("function ", this.name, " (Kotlin reflection is not available)");
    }

    public KotlinFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 1 of flags is passed on, as a boolean.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // Arity is kept as a byte, so values above 127 do not survive the cast.
        this._arity = (byte) arity;
    }
}
